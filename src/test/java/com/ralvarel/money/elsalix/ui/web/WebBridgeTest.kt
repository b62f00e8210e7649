/*
 * Drives the app's H5 pages and their "H5Action" JavaScript bridge without any page script. The
 * open helper builds a WebViewActivity for a URL, finds its WebView in the view tree and takes the
 * registered bridge object from Robolectric's WebView shadow; dialogs, MainActivity and
 * NewMainActivity are reached the same way. Each test calls bridge methods as a page would.
 * Results are read from shadows: the loaded URL and headers, started intents through started(),
 * which drains the queue, reload counts, the last evaluated JavaScript, toasts, dialogs and media
 * players. The main looper is idled after calls that post work to the main thread.
 */
package com.ralvarel.money.elsalix.ui.web

import android.content.Intent
import android.net.DhcpInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.Manifest
import android.media.MediaPlayer
import android.os.Looper
import android.webkit.WebChromeClient
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.bralenia.elsalix.waitUntil
import com.bralenia.elsalix.withSettings
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import com.elsalix.base_lib.base.activity.ActivityStackManager
import com.ralvarel.money.elsalix.common.share.ShareDialog
import com.ralvarel.money.elsalix.ui.login.LoginSwitchActivity
import com.ralvarel.money.elsalix.ui.main.NewMainActivity
import com.ralvarel.money.elsalix.ui.main.login
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.liteav.trtcvoiceroom.ui.dialog.GiftDialog
import org.robolectric.shadows.ShadowLog
import com.bralenia.elsalix.R
import com.bralenia.elsalix.visibleTexts
import com.ralvarel.money.elsalix.ui.chat.ChatConversationActivity
import com.ralvarel.money.elsalix.ui.live.fragment.LivePlayFragment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import com.ralvarel.money.elsalix.ui.main.MainActivity
import com.ralvarel.money.elsalix.ui.web.h5action.H5Action
import com.ralvarel.money.elsalix.ui.mine.EditUserInfoActivity
import com.ralvarel.money.elsalix.ui.mine.MineFragment
import com.ralvarel.money.elsalix.ui.search.SearchUserActivity
import org.robolectric.shadows.ShadowToast
import com.ralvarel.money.elsalix.utils.LocalDataSaver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** H5 pages and the "H5Action" bridge, driven as the page's JS would. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {
    /**
     * A getter, so it is read afresh for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Depth-first search for the first WebView under v, in child order; returns null if there is
     * none.
     */
    private fun webIn(v: View): WebView? = if (v is WebView) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webIn(g.getChildAt(it)) } }

    /** Pages open only once signed in: else their first call (api/party/getUserSig) answers "100004" and ends in login. */
    private fun signIn() { if (!UserInfoUtils.checkLogin()) login("t7-web-${++n}") }

    /**
     * Signs in first, then builds the activity with the url extra. Idling the main looper lets
     * posted work run before the WebView is looked up.
     */
    private fun open(url: String): Pair<WebViewActivity, WebView> {
        signIn()
        val intent = Intent(app, WebViewActivity::class.java).putExtra("url", url)
        val act = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return act to webIn(act.window.decorView)!!
    }

    /**
     * The cast expects a WebJsHandlerHelper. MainActivity registers an H5Action instead, which its
     * own test reads directly.
     */
    private fun bridge(web: WebView) = shadowOf(web).getJavascriptInterface("H5Action") as WebJsHandlerHelper

    /** What the app started since the last call. */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.toList()
    /**
     * Asserts that exactly one start happened since the last drain, and that it targets cls,
     * matched by component class or, for implicit intents, by action.
     */
    private fun startedOne(cls: String) = started().single().also { assertEquals(cls, it.component?.className ?: it.action) }

    /**
     * The loaded URL carries a JSON "param" query holding toolbarHeight, language, t and channel.
     * The extra headers hold userInfo, token and language, and the bridge's getHeaders returns the
     * same token.
     */
    @Test
    fun pageLoadsWithUserInfoAndHeaders() {
        val (_, web) = open("https://h5.example/home")
        val sw = shadowOf(web)
        assertTrue(sw.lastLoadedUrl, sw.lastLoadedUrl.startsWith("https://h5.example/home"))
        // param is a JSON object carried in the query string, so it is parsed after Uri decoding.
        val param = JSONObject(Uri.parse(sw.lastLoadedUrl).getQueryParameter("param")!!)
        assertTrue(listOf("toolbarHeight", "language", "t", "channel").all { param.has(it) })
        assertTrue(sw.lastAdditionalHttpHeaders.keys.containsAll(listOf("userInfo", "token", "language")))
        val headers = JSONObject(bridge(web).getHeaders())
        assertEquals(sw.lastAdditionalHttpHeaders["token"], headers.getString("token"))
    }

    /**
     * startWebView starts a new page. A WebViewDialog's headers carry its group and anchor ids.
     * onDismissWebDialog removes the dialog, and onBack finishes the activity.
     */
    @Test
    fun startWebViewOpensPageAndOnBackCloses() {
        val (act, web) = open("https://h5.example/a")
        bridge(web).startWebView("https://h5.example/b")
        val next = startedOne(WebViewActivity::class.java.name)
        assertEquals("https://h5.example/b", next.getStringExtra("url"))
        // The second and third arguments are the anchor id "7" and the group id "g-1", as the
        // header checks below confirm.
        val dlg = WebViewDialog.newInstance("https://h5.example/d", "7", "g-1", "1", "room", null)
        dlg.show(act.supportFragmentManager, "w")
        // The dialog's fragment and its WebView are added by posted transactions, hence the idle.
        shadowOf(Looper.getMainLooper()).idle()
        val inDlg = webIn(dlg.childFragmentManager.findFragmentByTag("WebViewFragment")!!.requireView())!!
        val headers = JSONObject(bridge(inDlg).getHeaders())
        assertEquals("g-1", headers.getString("groupId"))
        assertEquals("7", headers.getString("anchorId"))
        // Both closing commands post to the main thread, so each one is followed by an idle before
        // checking.
        bridge(inDlg).onDismissWebDialog("")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dlg.isAdded)
        bridge(web).onBack("")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(act.isFinishing)
    }

    /**
     * A file chooser opens a picker dialog once camera and storage permissions are granted. Its
     * file entry starts ACTION_GET_CONTENT with the page's accept type.
     */
    @Test
    fun fileChooserOffersFilesOnceGranted() {
        val (act, web) = open("https://h5.example/f")
        // Granted up front, so no permission request comes before the dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent()
        }
        // The callback does nothing; only the picker's intent is checked.
        shadowOf(web).webChromeClient.onShowFileChooser(web, {}, params)
        shadowOf(Looper.getMainLooper()).idle()
        val dlg = ShadowDialog.getLatestDialog()
        assertTrue(dlg.isShowing)
        dlg.findViewById<View>(R.id.txt_from_file).performClick()
        // The picker is started for a result, so it is read from nextStartedActivityForResult, not
        // from the plain queue.
        val pick = shadowOf(act).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
    }

    /**
     * Room-opening commands are refused while mIsSmall marks a minimised room, and openBrowser
     * starts nothing for an ftp URL.
     */
    @Test
    fun refusedWhileInARoomOrWithBadUrl() {
        val (act, web) = open("https://h5.example/g")
        // The flag is static, so it is cleared in finally; otherwise a failing assertion would
        // carry it into later tests.
        LivePlayFragment.mIsSmall = true
        try {
            bridge(web).createParty("")
            bridge(web).onLiveClick("{\"groupId\":\"g\"}")
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(visibleTexts(act.window.decorView).contains(act.getString(R.string.ing_live_plz)))
        } finally {
            LivePlayFragment.mIsSmall = false
        }
        bridge(web).h5ActionMessage("{\"type\":\"openBrowser\",\"params\":{\"url\":\"ftp://x\"}}")
        // None of the calls started a browser view intent or any screen whose class name contains
        // "Live".
        assertTrue(started().none { it.action == Intent.ACTION_VIEW || it.component?.className?.contains("Live") == true })
    }

    /** The page calls the bridge on the WebView's own thread; the commands still run on the main thread. */
    @Test
    fun bridgeThreadCommandsRunOnMainThread() {
        val (_, web) = open("https://h5.example/t")
        // An empty DhcpInfo gives queryDevInfo wifi data to read.
        shadowOf(app.getSystemService(WifiManager::class.java)).setDhcpInfo(DhcpInfo())
        var failed: Throwable? = null
        // Runs three commands on a plain thread, as the WebView would. Any exception is kept so it
        // can be asserted on the test thread.
        Thread { try { bridge(web).run { openBrowser("x.example/a"); reloadWebView(""); queryDevInfo("") } } catch (e: Throwable) { failed = e } }
            .apply { start(); join() }
        // Right after join, the call has not thrown and nothing has reloaded: the commands were
        // posted, not run on the calling thread.
        assertEquals(null to 0, failed to shadowOf(web).reloadInvocations)
        shadowOf(Looper.getMainLooper()).idle()
        // The reload runs only after the main looper is idled, and it runs once.
        assertEquals(1, shadowOf(web).reloadInvocations)
        assertTrue(shadowOf(web).lastEvaluatedJavascript.startsWith("getDeviceInfo("))
        // openBrowser's URL has no scheme, so that command ends in the urlLinkError toast.
        assertEquals(app.getString(R.string.urlLinkError), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mineRechargeRowOpensPayPageInApp() {
        // This page is opened only to get a signed-in host activity for Mine.
        val (act, _) = open("https://h5.example/h")
        val mine = MineFragment()
        // commitNow attaches Mine synchronously; the idle lets its posted loads run.
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains the starts made while Mine attached, so startedOne below sees only the recharge
        // page.
        started()
        mine.requireView().findViewById<View>(R.id.cl_coin).performClick()
        val page = startedOne(WebViewActivity::class.java.name)
        // The started URL is opened as a page, so the URL actually loaded can be checked.
        val (_, web) = open(page.getStringExtra("url")!!)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://app.service.example/pages/user/charge?param="))
    }

    /**
     * MainActivity hosts its own WebView with an H5Action bridge. Its URL gets a timestamp query,
     * its headers carry the token, and reload and onBack both post to the main thread.
     */
    @Test
    fun mainActivity_h5ActionBridge() {
        signIn()
        val act = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("url", "https://h5.example/m")).setup().get()
        val web = webIn(act.window.decorView)!!
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://h5.example/m?timestamp="))
        val h5 = shadowOf(web).getJavascriptInterface("H5Action") as H5Action
        assertTrue(JSONObject(h5.getHeaders()).has("token"))
        h5.reloadWebView("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadowOf(web).reloadInvocations)
        h5.onBack("")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(act.isFinishing)
    }

    /**
     * Each command is checked against its native effect in turn: started screens, the active flag,
     * the loading dialog, logs, a refetched user, device info, sound, payment and finishing.
     */
    @Test
    fun bridgeCommandsReachNativeResults() {
        val (act, web) = open("https://h5.example/c")
        val h5 = bridge(web)
        h5.onSearch("")
        startedOne(SearchUserActivity::class.java.name)
        h5.editUserInfo("")
        startedOne(EditUserInfoActivity::class.java.name)
        h5.h5ActionMessage("{\"type\":\"toChat\",\"params\":{\"userId\":\"42\"}}")
        assertEquals("42", startedOne(ChatConversationActivity::class.java.name).getStringExtra("uid"))
        h5.h5ActionMessage("{\"type\":\"openBrowser\",\"params\":{\"url\":\"https://x.example/\"}}")
        assertEquals("https://x.example/", startedOne(Intent.ACTION_VIEW).dataString)
        h5.doAppActive("")
        assertTrue(LocalDataSaver.getInstance().active)
        h5.showLoading("")
        shadowOf(Looper.getMainLooper()).idle()
        // The page's fragment is added under the tag "tag", and the loading dialog is one of its
        // children.
        val frag = act.supportFragmentManager.findFragmentByTag("tag")!!
        fun loading() = frag.childFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true }
        assertTrue(loading())
        h5.hideLoading("")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(loading())
        h5.openWeb("{\"url\":\"https://h5.example/o\",\"openType\":\"own\"}")
        assertEquals("https://h5.example/o", startedOne(WebViewActivity::class.java.name).getStringExtra("url"))
        h5.openWeb("{\"url\":\"https://o.example/\",\"openType\":\"out\"}")
        assertEquals("https://o.example/", startedOne(Intent.ACTION_VIEW).dataString)
        h5.uploadActionEvent("{\"eventName\":\"e\",\"eventParam\":{\"t7k\":\"v\"}}")
        // uploadActionEvent logs each event parameter as "key = value" under the ElsaLix tag.
        assertTrue(ShadowLog.getLogsForTag("ElsaLix").any { it.msg == "t7k = v" })
        val me = UserInfoUtils.getUser()
        val name = me.nickName
        // The cached name is changed only locally, so the wait proves that toUpdateUser fetched
        // the user again.
        me.nickName = "stale"
        h5.h5ActionMessage("{\"type\":\"toUpdateUser\"}")
        waitUntil { UserInfoUtils.getUser().nickName == name }
        h5.reloadWebView("")
        // Called on the test's main thread, so the reload counts without an idle.
        assertEquals(1, shadowOf(web).reloadInvocations)
        shadowOf(app.getSystemService(WifiManager::class.java)).setDhcpInfo(DhcpInfo())
        h5.queryDevInfo("")
        assertTrue(shadowOf(web).lastEvaluatedJavascript.startsWith("getDeviceInfo("))
        val mp3 = "https://h5.example/s.mp3"
        // Registers the mp3 with a 1000 ms duration, so the shadow player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3), ShadowMediaPlayer.MediaInfo(1000, 0))
        var player: MediaPlayer? = null
        // Captures the player that the command creates.
        ShadowMediaPlayer.setCreateListener { p, _ -> player = p }
        h5.playSound("{\"url\":\"$mp3\",\"action\":\"start\",\"isLoop\":\"1\"}")
        shadowOf(Looper.getMainLooper()).idle()
        // isLoop "1" turns looping on.
        assertTrue(player!!.isPlaying && player!!.isLooping)
        h5.playSound("{\"url\":\"$mp3\",\"action\":\"stop\"}")
        // stop leaves the player in END, which is the released state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        val toasts = ShadowToast.shownToastCount()
        h5.doEpPay("{\"amount\":\"9\"}")
        shadowOf(Looper.getMainLooper()).idle()
        // Without an orderNo, the payment command shows no toast, so the count stays the same.
        assertEquals(toasts, ShadowToast.shownToastCount())
        h5.doEpPay("{\"orderNo\":\"o-1\",\"amount\":\"9\"}")
        shadowOf(Looper.getMainLooper()).idle()
        // With an order number, the payment ends in the not-completed toast.
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast())
        h5.onNativeIntent("")
        assertTrue(act.isFinishing)
    }

    /**
     * A share command whose link carries af_sub4 c9 and af_sub3 2.
     */
    private val share = "{\"type\":\"showShareDialog\",\"params\":{\"title\":\"T\",\"url\":\"https://s.example/?af_sub4=c9&af_sub3=2\"}}"

    /** A room's H5 dialog: its page's bridge and its WebViewFragment. */
    private fun roomDialog(): Pair<WebJsHandlerHelper, Fragment> {
        // Opens a host page and then a room WebViewDialog with anchor 7 and group g-7. Returns the
        // dialog page's bridge and its WebViewFragment.
        val (act, _) = open("https://h5.example/r")
        val dlg = WebViewDialog.newInstance("https://h5.example/gift", "7", "g-7", "1", "room", null)
        dlg.show(act.supportFragmentManager, "w")
        shadowOf(Looper.getMainLooper()).idle()
        val frag = dlg.childFragmentManager.findFragmentByTag("WebViewFragment")!!
        return bridge(webIn(frag.requireView())!!) to frag
    }

    /** The dialog of [cls] that the page opened last, showing. */
    private fun <T : DialogFragment> Fragment.shown(cls: Class<T>): T {
        // Dialogs are added by posted transactions, so the looper is idled before searching.
        shadowOf(Looper.getMainLooper()).idle()
        // last() takes the newest dialog of cls if several were added, and the check requires its
        // dialog to be showing.
        return childFragmentManager.fragments.filterIsInstance(cls).last().also { assertTrue(it.dialog!!.isShowing) }
    }

    /**
     * In a room dialog, the share command shows ShareDialog with the page's link unchanged, and
     * showGiftDialog targets the room's anchor, 7.
     */
    @Test
    fun shareAndGiftDialogsShown() {
        val (h5, frag) = roomDialog()
        h5.h5ActionMessage(share)
        assertEquals("https://s.example/?af_sub4=c9&af_sub3=2", frag.shown(ShareDialog::class.java).link)
        h5.showGiftDialog("")
        assertEquals(7, frag.shown(GiftDialog::class.java).req!!.tarUserId)
    }

    /** On the "official" channel (the setting elsalix.channel): the share link is built from the page's af_sub4 and af_sub3. */
    @Test
    @LazyApplication(LazyLoad.ON)
    fun officialShareLinkBuiltFromInvite() = withSettings("elsalix.channel" to "official") {
        // Same flow as above. On this channel the link is rebuilt: af_sub4 c9 becomes shareCode=c9
        // and af_sub3 2 becomes type=2.
        val (h5, frag) = roomDialog()
        h5.h5ActionMessage(share)
        assertEquals("http://yc.example/web/index.html?shareCode=c9&type=2", frag.shown(ShareDialog::class.java).link)
    }

    /** The home page hides and shows the tab bar; its loginOut logs out (of IM too) and opens the login chooser. */
    @Test
    fun homePageTogglesTabBarAndLogsOut() {
        // Signs in before the main screen is built, so it starts as a logged-in user.
        signIn()
        ActivityStackManager.getInstance().finishAllActivity() // earlier tests' screens (a login screen there changes loginOut's branch)
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get() as NewMainActivity
        // HomeFragment must be visible, so that its WebView exists.
        waitUntil { main.supportFragmentManager.findFragmentByTag("HomeFragment")?.isVisible == true }
        val h5 = bridge(webIn(main.supportFragmentManager.findFragmentByTag("HomeFragment")!!.requireView())!!)
        // "0" hides the tab bar and "1" shows it again; each change is awaited.
        h5.showTabBar("0")
        waitUntil { main.mBinding.clBtn.visibility == View.GONE }
        h5.showTabBar("1")
        waitUntil { main.mBinding.clBtn.visibility == View.VISIBLE }
        // Drains the starts from the main screen's launch, so only the logout's start is counted.
        started()
        val im = V2TIMManager.getInstance()
        waitUntil { im.loginUser == UserInfoUtils.getUser().id.toString() } // the main screen signs in to IM
        h5.loginOut("")
        startedOne(LoginSwitchActivity::class.java.name)
        // After loginOut, the main screen is finishing, the app no longer counts as logged in, and
        // IM has no user.
        assertTrue(main.isFinishing && !UserInfoUtils.checkLogin() && im.loginUser == null)
    }

    /**
     * Increases on each signIn that has to log in, giving the names t7-web-1, t7-web-2 and so on.
     */
    companion object { private var n = 0 }
}
