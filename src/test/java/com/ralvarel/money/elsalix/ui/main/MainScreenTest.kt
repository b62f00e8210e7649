/*
 * Tests the main screen's tabs, start-up dialogs, invite binding, create button and share dialog,
 * and holds top-level helpers that other test files import. `api` posts JSON straight to
 * Backend.server for setup and for server-side checks. `login` uses it to fetch a code and log a
 * phone account in, optionally storing the account through UserInfoUtils so that a NewMainActivity
 * built afterwards starts signed in. `openMine`, `dialog`, `toasted` and `find` locate the Mine
 * tab, dialog fragments, toast texts and views by type. Tests usually log in, build
 * NewMainActivity, wait for a dialog or fragment, and confirm effects through `api`.
 */
package com.ralvarel.money.elsalix.ui.main

import org.junit.After
import com.bralenia.elsalix.settle
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bralenia.elsalix.Backend
import com.bralenia.elsalix.R
import com.bralenia.elsalix.startNext
import com.bralenia.elsalix.tap
import com.bralenia.elsalix.visibleTexts
import com.bralenia.elsalix.waitUntil
import com.blankj.utilcode.util.ClipboardUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ralvarel.money.elsalix.common.share.ShareDialog
import com.ralvarel.money.elsalix.ui.main.dialog.PopCreate
import com.tencent.liteav.trtcvoiceroom.ui.dialog.QuestReceiveDialog
import com.ralvarel.money.elsalix.ui.union.dialog.WelcomeInviteDialog
import com.ralvarel.money.elsalix.ui.web.WebJsHandlerHelper
import com.tencent.liteav.trtcvoiceroom.ui.dialog.VoiceRoomAlertDialog
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomBaseActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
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
    // kv alternates keys and values: ("mobile", "x", "code", "1") becomes
    // {"mobile":"x","code":"1"}. Each value goes through Gson, and an odd count runs past the end
    // of kv and throws.
    val body = JsonObject().apply { for (i in kv.indices step 2) add(kv[i] as String, Gson().toJsonTree(kv[i + 1])) }
    val c = URL(Backend.server.baseUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    // The Token header is sent only when token is non-null; code sending and login go without it.
    c.setRequestProperty("Content-Type", "application/json"); token?.let { c.setRequestProperty("Token", it) }
    c.outputStream.use { it.write(body.toString().toByteArray()) }
    // HttpURLConnection throws on an HTTP error status before the reply is parsed.
    val r = JsonParser.parseString(c.inputStream.readBytes().decodeToString()).asJsonObject
    // Any status other than "1" fails with the whole reply as the message.
    check(r["status"].asString == "1") { r.toString() }
    return r["data"]
}

/** Logs a phone account in through the stand-in and stores it the way the login screen does. */
fun login(phone: String, store: Boolean = true): UserInfoResp {
    // The code is taken from the backend's reply, so login needs no SMS.
    val code = api("api/code/send", null, "mobile", phone).asJsonObject["code"].asString
    val u = Gson().fromJson(api("api/user/login", null, "mobile", phone, "code", code), UserInfoResp::class.java)
    // Accounts built with store = false, such as receivers, inviters and operators, stay off the
    // device, so the account the app uses is the last one stored.
    if (store) { com.bralenia.elsalix.settle(); UserInfoUtils.updateUser(u) }
    return u
}

/** Starts the main screen logged in and opens its Mine tab. */
fun openMine(): Pair<NewMainActivity, MineFragment> {
    val a = Robolectric.buildActivity(NewMainActivity::class.java).setup().get() as NewMainActivity
    tap(a.mBinding.clMine)
    // The Mine tab is found by its fragment tag, and only once it is visible.
    waitUntil { (a.supportFragmentManager.findFragmentByTag("MineFragment") as MineFragment?)?.isVisible == true }
    return a to a.supportFragmentManager.findFragmentByTag("MineFragment") as MineFragment
}

/**
 * Returns the first fragment of type cls, or null. A match that is not a DialogFragment fails the
 * cast.
 */
fun FragmentActivity.dialog(cls: Class<*>): DialogFragment? =
    supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) } as DialogFragment?

/** All texts of the latest toast (blankj's toasts carry theirs in a custom view). */
fun toasted(v: View? = ShadowToast.getLatestToast()?.view): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { toasted(v.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Lists this view and then its descendants in pre-order. For a layout holding two TextViews,
 * find(TextView) gives both in child order, and a view that matches cls comes before its own
 * children.
 */
fun <T : View> View.find(cls: Class<T>): List<T> = listOfNotNull(takeIf { cls.isInstance(it) }?.let(cls::cast)) +
    ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).find(cls) } } ?: emptyList())

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /** The main screen's calls land within the test, so none of its screens acts on the next test's start. */
    @After
    fun settled() = settle()

    /** Each tab shows its own fragment (Home/Mall web pages, Messages, Mine) and only Home is "selected". */
    @Test
    fun tabsSwitchFragments() {
        login("tm-main-1")
        val a = Robolectric.buildActivity(NewMainActivity::class.java).setup().get() as NewMainActivity
        val b = a.mBinding
        // Tags of the visible fragments other than dialogs, so a start-up dialog does not upset
        // the comparison.
        fun shown() = a.supportFragmentManager.fragments.filter { it.isVisible && it !is DialogFragment }.map { it.tag }
        waitUntil { shown() == listOf("HomeFragment") }
        // The order ends on Home, so the selected state is checked both off and back on.
        for ((tab, tag) in listOf(b.clPlanet to "ComprasFragment", b.clMsg to "MioFragment", b.clMine to "MineFragment", b.clHome to "HomeFragment")) {
            tap(tab)
            waitUntil { shown() == listOf(tag) }
            assertEquals(tag == "HomeFragment", b.clHome.isSelected)
        }
    }

    /** The daily-benefits dialog shows once a day; its button saves the hot gift on the server. */
    @Test
    fun dailyBenefitsSaved() {
        // Gives every media source in ShadowMediaPlayer a 1000 ms length and no preparation delay,
        // so sound played at start can be prepared.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0) }
        val u = login("tm-main-3")
        val a = Robolectric.buildActivity(NewMainActivity::class.java).setup().get() as NewMainActivity
        waitUntil { a.dialog(DialogSignBenefits::class.java)?.view != null }
        val d = a.dialog(DialogSignBenefits::class.java)!!
        tap(d.requireView().findViewById(R.id.iv_btn))
        // Polls the server until getHotGift, read with this account's token, no longer reports
        // isReceived as true.
        waitUntil { api("api/giftDetail/getHotGift", u.currentToken).asJsonObject["isReceived"].asBoolean.not() }
        waitUntil { a.dialog(DialogSignBenefits::class.java) == null }
    }

    /** Home's quest strip shows the get button of a quest the user has completed (100 coins sent); the claim says it was claimed. */
    @Test
    fun claimCompletedQuest() {
        val to = login("tm-main-18-to", store = false)
        val me = login("tm-main-18")
        // The 100 granted coins pay for the single gift 3 sent next, which is what completes the
        // quest.
        Backend.server.grantCoins(me.id!!, 100)
        api("api/giftDetail/giveGifts", me.currentToken, "giftId", 3, "number", 1, "tarUserId", to.id)
        val a = main()
        lateinit var get: View
        // Looks through the switcher's whole view tree for a tv_get that is shown and keeps it for
        // the click.
        waitUntil { a.mBinding.customViewSwitcher.find(View::class.java).firstOrNull { it.id == R.id.tv_get && it.isShown }?.also { get = it } != null }
        get.performClick()
        val claimed = a.getString(R.string.se_ha_reclamado_con_exito)
        // The claimed text is matched by its start, since the dialog's line may go on after it.
        waitUntil { a.dialog(QuestReceiveDialog::class.java)?.view?.let { v -> visibleTexts(v).any { it.startsWith(claimed) } } == true }
    }

    /** A newer version on the server opens the update dialog at start. */
    @Test
    fun updateDialogAtStart() {
        login("tm-17-1")
        val a = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        waitUntil { a.dialog(com.ralvarel.money.elsalix.ui.main.dialog.DialogUpdate::class.java) != null }
    }

    private fun main() = Robolectric.buildActivity(NewMainActivity::class.java).setup().get() as NewMainActivity

    /** After start, a wake-up invite (OpenInstall) binds the user to its inviter's faction and an invite link on
     *  the clipboard joins the operator's union, shows WelcomeInviteDialog and is cleared. */
    @Test
    fun invitesBoundAfterStart() {
        val fac = login("tm-02-fac", store = false)
        val op = login("tm-02-op", store = false)
        // The operator's guildUrl is the invite link that gets put on the clipboard.
        val link = api("api/operate/getCount", op.currentToken).asJsonObject["guildUrl"].asString
        // Logged in and stored last, so the app starts as this account.
        val me = login("tm-02-me")
        val app = RuntimeEnvironment.getApplication()
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", link))
        // The wake-up Intent carries the inviter's id as shareCode.
        val wake = Intent(app, SplashScreenActivity::class.java).setData(Uri.parse("https://w.example/?shareCode=${fac.id}&type=1"))
        Robolectric.buildActivity(SplashScreenActivity::class.java, wake).create().start().resume()
        // The splash screen must go on to the main screen, which is where both invites are bound.
        val a = startNext() as NewMainActivity
        waitUntil { a.dialog(WelcomeInviteDialog::class.java)?.view != null }
        // The welcome names the operator as "nickName(ID:id)".
        assertTrue(visibleTexts(a.dialog(WelcomeInviteDialog::class.java)!!.requireView()).contains("${op.nickName}(ID:${op.id})"))
        assertEquals("", ClipboardUtils.getText().toString())
        // Checks the server's roleType for this account after the clipboard invite.
        assertEquals(2, api("api/user/getMine", me.currentToken).asJsonObject["roleType"].asInt)
        // The inviter's total becomes 1 once the wake-up invite is bound.
        waitUntil { api("api/user/getMine", fac.currentToken).asJsonObject["total"].asInt == 1 }
    }

    /** An invite link that opens the app (AppsFlyer's deep link, kept by App) joins the operator's union on the main screen. */
    @Test
    fun inviteLinkOpensApp() {
        val op = login("tm-02-op2", store = false)
        val link = api("api/operate/getCount", op.currentToken).asJsonObject["guildUrl"].asString
        val me = login("tm-02-me2")
        Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create().start().resume()
        val a = startNext() as NewMainActivity
        waitUntil { a.dialog(WelcomeInviteDialog::class.java)?.view != null }
        assertEquals(2, api("api/user/getMine", me.currentToken).asJsonObject["roleType"].asInt)
    }

    /** The create button is refused in a party, asks an unverified user for face verification, and gives a
     *  verified one PopCreate, whose party choice opens room creation. */
    @Test
    fun createGateAndPopCreate() {
        val u = login("tm-13-1")
        val a = main()
        // Setting the static flag stands for being in a party; `finally` clears it even if the tap
        // fails, so later taps and tests see it unset.
        VoiceRoomBaseActivity.mIsSmall = true
        try { tap(a.mBinding.rbCreate) } finally { VoiceRoomBaseActivity.mIsSmall = false }
        assertTrue(a.getString(R.string.estas_en_una_fiesta) in toasted())
        tap(a.mBinding.rbCreate)
        waitUntil { a.dialog(VoiceRoomAlertDialog::class.java)?.view != null }
        val alert = a.dialog(VoiceRoomAlertDialog::class.java)!!
        assertTrue(visibleTexts(alert.requireView()).contains(a.getString(R.string.por_favor_proceda_con_el_reconocimiento_facial)))
        alert.dismiss()
        // Marks the account as verified on the server, so the next tap passes the face check.
        api("api/user/setAuthentication", u.currentToken)
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS)
        tap(a.mBinding.rbCreate)
        // PopCreate is a view inside the decor view, not a fragment, so it is found by type.
        waitUntil { a.window.decorView.find(PopCreate::class.java).isNotEmpty() }
        tap(a.window.decorView.find(PopCreate::class.java)[0].findViewById(R.id.iv2))
        // Room creation shows up as the fragment tagged "createVoiceRoom".
        waitUntil { a.supportFragmentManager.findFragmentByTag("createVoiceRoom") != null }
    }

    /** The page's share action opens ShareDialog: copy puts the link on the clipboard; the link's QR code is made
     *  (ZXing) with the user's avatar; a target app gets the title and the link and the dialog closes. */
    @Test
    fun shareDialogFromPage() {
        login("tm-44-1")
        val a = main()
        waitUntil { a.supportFragmentManager.findFragmentByTag("HomeFragment")?.view != null }
        val home = a.supportFragmentManager.findFragmentByTag("HomeFragment")!!
        // The Home page's WebView is reached by type, so that its JavaScript bridge can be called.
        val web = home.requireView().find(WebView::class.java)[0]
        val link = "https://s.example/invite?c=7"
        // ShareDialog is a child fragment of Home, not of the activity.
        fun share() = home.childFragmentManager.fragments.firstOrNull { it is ShareDialog } as ShareDialog?
        fun open(): ShareDialog {
            (shadowOf(web).getJavascriptInterface("H5Action") as WebJsHandlerHelper)
                .h5ActionMessage("""{"type":"showShareDialog","params":{"title":"Join","url":"$link","showQRCode":true}}""")
            // open() calls the WebView's "H5Action" bridge with the same JSON a page would send,
            // and waits for ShareDialog to have a view.
            waitUntil { share()?.view != null }
            return share()!!
        }
        val d = open()
        d.mBinding.tvLink.performClick()
        assertEquals(link, ClipboardUtils.getText().toString())
        waitUntil { d.mBinding.ivQrcode.visibility == View.VISIBLE }
        val qr = (d.mBinding.ivQrcode.drawable as BitmapDrawable).bitmap
        // Copies the bitmap's ARGB pixels for RGBLuminanceSource. Decoding them back to the link
        // shows the avatar drawn on the code still leaves it readable.
        val px = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        assertEquals(link, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, px)))).text)
        val pos = d.shareIconAdapter.items.indexOfFirst { it.name == "Whatsapp" }
        // The row must be scrolled into view and laid out before its view holder exists.
        d.mBinding.ryApp.scrollToPosition(pos)
        ShadowLooper.idleMainLooper()
        d.mBinding.ryApp.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The share goes out as ACTION_SEND to com.whatsapp, with the text "title link" ("Join " +
        // link).
        assertEquals(listOf(Intent.ACTION_SEND, "com.whatsapp", "Join $link"), listOf(sent.action, sent.`package`, sent.getStringExtra(Intent.EXTRA_TEXT)))
        // The dialog closes after the share.
        waitUntil { share() == null }
    }
}
