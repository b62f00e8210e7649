package com.ralvarel.money.elsalix.ui.main

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bralenia.elsalix.Backend
import com.bralenia.elsalix.R
import com.bralenia.elsalix.waitUntil
import com.ralvarel.money.elsalix.ui.main.dialog.DialogSignBenefits
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp
import com.ralvarel.money.elsalix.ui.mine.MineFragment
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** Calls the backend stand-in directly (setup only); returns "data", failing on any other status. */
fun api(path: String, token: String?, vararg kv: Any?): JsonElement {
    val body = JsonObject().apply { for (i in kv.indices step 2) add(kv[i] as String, Gson().toJsonTree(kv[i + 1])) }
    val c = URL(Backend.server.baseUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json"); token?.let { c.setRequestProperty("Token", it) }
    c.outputStream.use { it.write(body.toString().toByteArray()) }
    val r = JsonParser.parseString(c.inputStream.readBytes().decodeToString()).asJsonObject
    check(r["status"].asString == "1") { r.toString() }
    return r["data"]
}

/** Logs a phone account in through the stand-in and stores it the way the login screen does. */
fun login(phone: String, store: Boolean = true): UserInfoResp {
    val code = api("api/code/send", null, "mobile", phone).asJsonObject["code"].asString
    val u = Gson().fromJson(api("api/user/login", null, "mobile", phone, "code", code), UserInfoResp::class.java)
    if (store) UserInfoUtils.updateUser(u)
    return u
}

/** Starts the main screen logged in and opens its Mine tab. */
fun openMine(): Pair<NewMainActivity, MineFragment> {
    val a = Robolectric.buildActivity(NewMainActivity::class.java).setup().get() as NewMainActivity
    a.mBinding.clMine.performClick()
    waitUntil { (a.supportFragmentManager.findFragmentByTag("MineFragment") as MineFragment?)?.isVisible == true }
    return a to a.supportFragmentManager.findFragmentByTag("MineFragment") as MineFragment
}

fun FragmentActivity.dialog(cls: Class<*>): DialogFragment? =
    supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) } as DialogFragment?

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /** J11: each tab shows its own fragment (Home/Mall web pages, Messages, Mine) and only Home is "selected". */
    @Test
    fun j11TabsSwitchFragments() {
        login("tm-main-1")
        val a = Robolectric.buildActivity(NewMainActivity::class.java).setup().get() as NewMainActivity
        val b = a.mBinding
        fun shown() = a.supportFragmentManager.fragments.filter { it.isVisible && it !is DialogFragment }.map { it.tag }
        waitUntil { shown() == listOf("HomeFragment") }
        for ((tab, tag) in listOf(b.clPlanet to "ComprasFragment", b.clMsg to "MioFragment", b.clMine to "MineFragment", b.clHome to "HomeFragment")) {
            tab.performClick()
            waitUntil { shown() == listOf(tag) }
            assertEquals(tag == "HomeFragment", b.clHome.isSelected)
        }
    }

    /** J14: the daily-benefits dialog shows once a day; its button saves the hot gift on the server. */
    @Test
    fun j14DailyBenefitsSaved() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0) }
        val u = login("tm-main-3")
        val a = Robolectric.buildActivity(NewMainActivity::class.java).setup().get() as NewMainActivity
        waitUntil { a.dialog(DialogSignBenefits::class.java)?.view != null }
        val d = a.dialog(DialogSignBenefits::class.java)!!
        d.requireView().findViewById<View>(R.id.iv_btn).performClick()
        waitUntil { api("api/giftDetail/getHotGift", u.currentToken).asJsonObject["isReceived"].asBoolean.not() }
        waitUntil { a.dialog(DialogSignBenefits::class.java) == null }
    }

    /** J17: a newer version on the server opens the update dialog at start. */
    @Test
    fun j17UpdateDialogAtStart() {
        login("tm-17-1")
        val a = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        waitUntil { a.dialog(com.ralvarel.money.elsalix.ui.main.dialog.DialogUpdate::class.java) != null }
    }
}
