/*
 * Drives the debug tools under Robolectric with the system property elsalix.debug set before the
 * lazily loaded application starts. The float opens the control panel, and the panel's buttons
 * lead to the API log, the crash log and the device info page. Each test taps its way forward,
 * takes the started screen with startNext, and checks both the views and the stores behind them:
 * MMKVUtils, ApiLogHelper and ErrorLogUtil. The property is set in the @Before method and cleared,
 * with the test float dismissed, in the @After method.
 */
package com.elsalix.base_lib.debugtools

import android.content.ClipboardManager
import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import com.bralenia.elsalix.startNext
import com.bralenia.elsalix.tap
import com.bralenia.elsalix.waitUntil
import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.callThroughLogInterceptor
import com.bralenia.elsalix.row
import com.elsalix.base_lib.debugtools.activity.*
import com.elsalix.base_lib.debugtools.utils.ApiLogHelper
import com.elsalix.base_lib.debugtools.utils.ErrorLogUtil
import com.elsalix.base_lib.storage.MMKVUtils
import com.lzf.easyfloat.EasyFloat
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.junit.Before
import com.ralvarel.money.elsalix.ui.main.SplashScreenActivity

/** The debug tools as the app opens them, in the debug configuration (the setting elsalix.debug=true). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class DebugToolsTest {
    /**
     * A getter rather than a stored value, because with lazy loading the application is created on
     * first read, and that read must come after the property is set.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Builds a new panel on each call, so its checkboxes show whatever is stored at that moment;
     * the production check after saving relies on this.
     */
    private fun panel() = Robolectric.buildActivity(ControlPanelActivity::class.java).setup().get()
    /**
     * Text of the first clip item; the !! fails the test if nothing was copied.
     */
    private fun clip() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
    /**
     * The share starts an intent that wraps the real share intent in EXTRA_INTENT; this unwraps it
     * and reads its EXTRA_TEXT. It consumes the next started activity, so it must be the first
     * such read after the share tap.
     */
    private fun shared() = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        .getStringExtra(Intent.EXTRA_TEXT)

    @Before
    fun startInDebug() {
        System.setProperty("elsalix.debug", "true")
        app // the app starts now, under the setting
    }

    /**
     * Dismisses the float with the tag "testFloat" and clears the property, so later tests start
     * without the debug setting.
     */
    @After
    fun removeFloat() { EasyFloat.dismiss("testFloat"); System.clearProperty("elsalix.debug") }

    @Test
    fun floatOpensControlPanelWhichSavesTheEnvironmentAndRestarts() {
        // the app's launcher shows the debug float from the start
        val host = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val decor = host.window.decorView as ViewGroup
        // The test takes the float to be the decor view's last child and taps it as a user would.
        tap(decor.getChildAt(decor.childCount - 1))
        val panel = startNext() as ControlPanelActivity
        tap(panel.mBinding.cbProduction)
        tap(panel.mBinding.btnSave)
        var restart: Intent? = null
        // Saving starts a service; its intent is kept so that KillSelfService can be run by hand
        // below, since Robolectric does not run started services on its own.
        waitUntil { shadowOf(app).nextStartedService?.also { restart = it } != null }
        // Choosing production stores false; the default of true makes a missing key fail the
        // check.
        assertFalse(MMKVUtils.getInstance().getBoolean("isTestEnvironment", true))
        // A fresh panel reads the saved value back into its checkbox.
        assertTrue(panel().mBinding.cbProduction.isChecked)
        Robolectric.buildService(KillSelfService::class.java, restart).create().startCommand(0, 1)
        // the app starts again at its launcher (the first splash has gone on to login meanwhile)
        waitUntil { shadowOf(app).nextStartedActivity?.component?.className == SplashScreenActivity::class.java.name }
    }

    @Test
    fun apiLogListsCallsOpensDetailSharesAndClears() {
        val panel = panel()
        // createDebugFloat gets the panel as its host activity.
        DebugToolsManager.createDebugFloat(panel)
        ApiLogHelper.getInstance().clear()
        // Sends one request and response through the log interceptor, so after the clear above
        // ApiLogHelper holds exactly this one entry.
        callThroughLogInterceptor("https://api.example/user", """{"uid":7}""", """{"status":"1","data":{"nick":"Ann"}}""")
        tap(panel.mBinding.btnLog)
        val list = startNext() as LogListActivity
        val row = list.mBinding.rvList.row(0) as LogListAdapter.VH
        // The row shows the response's status, "1" here, as "Code = 1".
        assertEquals("Code = 1", row.binding.tvCode.text)
        assertEquals("https://api.example/user", row.binding.tvDevUrl.text)
        row.itemView.performClick()
        val detail = startNext() as LogDetailActivity
        // The detail text fills in asynchronously, so the test waits for the nickname from the
        // response body.
        waitUntil { detail.mBinding.tvContent.text.contains("Ann") }
        // The title's right-hand text copies the trimmed content to the clipboard and shares the
        // same text.
        detail.titleVB!!.tvTitleRightText.performClick()
        assertEquals(detail.mBinding.tvContent.text.toString().trim(), clip())
        assertEquals(clip(), shared())
        // On the list, the same title button empties both the adapter and ApiLogHelper.
        list.titleVB!!.tvTitleRightText.performClick()
        assertEquals(0, list.mBinding.rvList.adapter!!.itemCount)
        assertTrue(ApiLogHelper.getInstance().apiLogList.isEmpty())
    }

    @Test
    fun crashIsLoggedListedSharedAndCleared() {
        // Calling start and then join inside run lets the uncaught exception reach the thread's
        // default handler and be recorded before the panel opens.
        Thread { throw IllegalStateException("boom in ${app.packageName}") }.run { start(); join() }
        tap(panel().mBinding.btnErrorLog)
        val list = startNext() as ErrorLogListActivity
        val row = list.mBinding.rvErrorList.row(0) as TestAdapter.VH
        assertTrue(row.binding.tvTitle.text.contains("IllegalStateException: boom"))
        row.itemView.performClick()
        val detail = startNext() as ErrorLogActivity
        val text = detail.mBinding.tvErrorLog.text as Spanned
        assertTrue(text.contains("\tat "))
        // Exactly one colored span is expected in the detail text.
        assertEquals(1, text.getSpans(0, text.length, ForegroundColorSpan::class.java).size)
        detail.titleVB!!.tvTitleRightText.performClick()
        assertEquals(text.toString(), shared())
        list.titleVB!!.tvTitleRightText.performClick()
        assertEquals(0, list.mBinding.rvErrorList.adapter!!.itemCount)
        assertTrue(ErrorLogUtil.getInstance().errorLogList!!.isEmpty())
    }

    @Test
    fun infoPageListsAppDeviceAndLogin() {
        // The token is stored before the page opens, so the page's login row can show it.
        MMKVUtils.getInstance().putString("TOKEN", "tok-9")
        tap(panel().mBinding.tvLocalInfo)
        val info = startNext() as AppBaseInfoActivity
        val rows = (info.mBinding.rvInfo.adapter as BaseQuickAdapter<*, *>).items
        // The info page lists 17 rows in all.
        assertEquals(17, rows.size)
        assertTrue(rows.contains("应用包名：${app.packageName}"))
        assertTrue(rows.contains("用户Token：tok-9"))
    }
}
