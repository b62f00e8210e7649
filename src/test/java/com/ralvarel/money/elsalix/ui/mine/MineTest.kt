package com.ralvarel.money.elsalix.ui.mine

import org.junit.After
import com.bralenia.elsalix.settle
import com.bralenia.elsalix.Backend
import com.bralenia.elsalix.R
import com.bralenia.elsalix.startNext
import com.bralenia.elsalix.tap
import com.bralenia.elsalix.visibleTexts
import com.bralenia.elsalix.waitUntil
import com.elsalix.base_lib.storage.MMKVUtils
import com.ralvarel.money.elsalix.ui.login.LoginSwitchActivity
import com.ralvarel.money.elsalix.ui.main.api
import com.ralvarel.money.elsalix.ui.main.dialog
import com.ralvarel.money.elsalix.ui.main.login
import com.ralvarel.money.elsalix.ui.main.openMine
import com.ralvarel.money.elsalix.ui.main.toasted
import com.ralvarel.money.elsalix.ui.main.dialog.DialogUpdate
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp
import com.ralvarel.money.elsalix.ui.web.WebViewActivity
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.google.gson.Gson
import com.tencent.liteav.trtcvoiceroom.ui.dialog.VoiceRoomAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.view.View

@RunWith(RobolectricTestRunner::class)
class MineTest {
    /** The main screen's calls land within the test, so none of its screens acts on the next test's start. */
    @After
    fun settled() = settle()

    /** Mine shows the server's user (name, id) and its follow and fans counts. */
    @Test
    fun mineShowsUserAndCounts() {
        val fan = login("tm-mine-fan", store = false)
        val me = login("tm-mine-1")
        api("api/fans/add", fan.currentToken, "tarUserId", me.id)
        val (_, f) = openMine()
        waitUntil { f.mBinding.tvFansCount.text == "1" }
        assertEquals("0", f.mBinding.tvFollowingCount.text)
        assertTrue(visibleTexts(f.requireView()).containsAll(listOf(me.nickName, "ID: ${me.id}")))
    }

    /** Mine shows the levels the user's gift totals reach: 150 coins sent is brave Lv.2, nothing received charm Lv.1,
     *  each on its own type's badge with its number. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text bounds size the badges' numbers
    fun mineShowsLevels() {
        val to = login("tm-mine-lv-to", store = false)
        val me = login("tm-mine-lv")
        Backend.server.grantCoins(me.id!!, 150)
        api("api/giftDetail/giveGifts", me.currentToken, "giftId", 1, "number", 150, "tarUserId", to.id)
        val (_, f) = openMine()
        waitUntil { f.mBinding.tvBraveLevel.text == "Lv.2" }
        assertEquals("Lv.1", f.mBinding.tvCharmeLevel.text)
        fun badge(v: com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView) = shadowOf(v.binding.iv.drawable).createdFromResId
        assertEquals(com.elsalix.tuivoice.R.drawable.iv_brave_level_a to com.elsalix.tuivoice.R.drawable.iv_charm_level_a,
            badge(f.mBinding.ivBraveLevel) to badge(f.mBinding.ivCharmLevel))
        // each badge's number is laid out at the size it measures to, so it isn't cut off
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        for (tv in listOf(f.mBinding.ivBraveLevel.binding.tv, f.mBinding.ivCharmLevel.binding.tv)) {
            val shown = tv.width to tv.height
            tv.measure(0, 0)
            assertEquals(tv.measuredWidth to tv.measuredHeight, shown)
        }
    }

    /** The verification row says "Finished" only once the user is verified; until then it shows the alert. */
    @Test
    fun verificationRowBothStates() {
        val me = login("tm-mine-auth")
        val (_, f) = openMine()
        waitUntil { f.mBinding.tvBindPhone.text == f.getString(R.string.already_linked) }
        assertEquals("" to View.VISIBLE, f.mBinding.tvAuthStatus.text.toString() to f.mBinding.tvAuthAlert.visibility)
        api("api/user/setAuthentication", me.currentToken)
        val (_, f2) = openMine()
        waitUntil { f2.mBinding.tvAuthStatus.text == f2.getString(R.string.finalizado) }
    }

    /** With the newest version installed, Mine's version row asks the server and says there is no new version. */
    @Test
    fun noNewVersionFromMine() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName =
            api("api/appVersion/update", null, "appVersion", "0").asJsonObject["newVersion"].asString
        login("tm-17-2")
        val (_, f) = openMine()
        val none = f.getString(R.string.no_hay_nueva_versi_n)
        assertTrue(none !in toasted())
        f.mBinding.obsScroll.scrollTo(0, 10_000)
        tap(f.mBinding.tvVersion)
        waitUntil { none in toasted() }
        assertTrue(f.childFragmentManager.fragments.none { it is DialogUpdate })
    }

    /** Mine's phone row says once a month to a user whose phone was set this month, else opens the page (a Google user binds one). */
    @Test
    fun changePhoneOnceAMonth() {
        login("tm-44b-1")
        val (_, f) = openMine()
        f.mBinding.obsScroll.scrollTo(0, 10_000)
        tap(f.mBinding.clBind)
        waitUntil { f.getString(R.string.the_phone_number_can_only_be_changed_once_a_month) in toasted() }
        val g = api("api/user/login", null, "loginType", 2, "openid", "tm-44b-g")
        com.bralenia.elsalix.settle()
        UserInfoUtils.updateUser(Gson().fromJson(g, UserInfoResp::class.java))
        val (_, f2) = openMine()
        f2.mBinding.obsScroll.scrollTo(0, 10_000)
        tap(f2.mBinding.clBind)
        var next: android.content.Intent? = null // the page (the main screen also asks for permissions)
        waitUntil { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component != null }?.also { next = it } != null }
        assertEquals(WebViewActivity::class.java.name to "https://app.service.example/pages/androidPage/updateMobilePages/index",
            next!!.component!!.className to next!!.getStringExtra("url"))
    }

    /** Settings → logout → confirm clears the stored token and opens the login chooser. */
    @Test
    fun logoutBackToLogin() {
        login("tm-mine-2")
        val (_, f) = openMine()
        tap(f.mBinding.ivSetting)
        val s = startNext() as SettingActivity
        s.mBinding.btnSub.performClick()
        waitUntil { s.dialog(VoiceRoomAlertDialog::class.java)?.view != null }
        tap(s.dialog(VoiceRoomAlertDialog::class.java)!!.requireView().findViewById(R.id.tv_confirm))
        var next: android.content.Intent? = null
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(LoginSwitchActivity::class.java.name, next!!.component!!.className)
        assertTrue(MMKVUtils.getInstance().getString("TOKEN").isNullOrEmpty())
        assertTrue(s.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    /** Settings → language → "Español" stores "es" and restarts the main screen. */
    @Test
    fun pickSpanish() {
        login("tm-lang-1")
        val s = org.robolectric.Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        s.mBinding.clLanguage.performClick()
        val l = startNext()
        var row: View = l.window.decorView.findViewWithTextOrNull("Español")!!
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(com.ralvarel.money.elsalix.ui.main.NewMainActivity::class.java.name, next.component!!.className)
        assertEquals("es", com.elsalix.base_lib.util.LanguageUtils.getCurrentLanguage())
    }

    private fun View.findViewWithTextOrNull(t: String): View? = when {
        this is android.widget.TextView && text.toString() == t -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findViewWithTextOrNull(t) }
        else -> null
    }
}
