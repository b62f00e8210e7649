package com.tencent.liteav.trtcvoiceroom

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.elsalix.R
import com.ralvarel.money.elsalix.ui.voiceroom.VoiceRoomUtils
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity
import com.tencent.liteav.trtcvoiceroom.ui.room.fragment.GiftFragment
import com.tencent.liteav.trtcvoiceroom.ui.dialog.GiftDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.bralenia.elsalix.Backend
import com.bralenia.elsalix.startNext
import com.bralenia.elsalix.visibleTexts
import com.bralenia.elsalix.waitUntil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp
import com.ralvarel.money.elsalix.ui.voiceroom.VoiceRoomActivity
import com.ralvarel.money.elsalix.ui.web.WebJsHandlerHelper
import com.ralvarel.money.elsalix.ui.web.WebViewActivity
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** Voice rooms (J28–J37) against the backend stand-in, with the IM user logged in as the app does. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val http = OkHttpClient()

    private fun post(path: String, body: Any, token: String? = null): JsonObject {
        val rb = Request.Builder().url(Backend.server.baseUrl() + path)
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
        token?.let { rb.header("Token", it) }
        return http.newCall(rb.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun account(): JsonObject {
        val mobile = "5588${n++}"
        val code = post("api/code/send", mapOf("mobile" to mobile, "type" to "login"))["data"].asJsonObject["code"].asString
        return post("api/user/login", mapOf("mobile" to mobile, "code" to code))["data"].asJsonObject
    }

    private fun tok(u: JsonObject) = u["currentToken"].asString

    private fun imLogin(u: JsonObject) {
        V2TIMManager.getInstance().initSDK(app, 1, null)
        V2TIMManager.getInstance().login(u["id"].asString, "sig", null)
    }

    private fun signIn(u: JsonObject) {
        UserInfoUtils.updateUser(Gson().fromJson(u, UserInfoResp::class.java))
        imLogin(u)
    }

    /** A host with an open party (private with [code]) and its IM group. */
    private fun party(code: String? = null): Pair<JsonObject, JsonObject> {
        val host = account()
        val p = post("api/party/createParty", mapOf("partyManifesto" to "come in", "partyType" to if (code == null) 0 else 1,
            "partyCode" to code), tok(host))["data"].asJsonObject
        imLogin(host)
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, p["imId"].asString, "party", null as V2TIMValueCallback<String>?)
        return host to p
    }

    private fun <T : View> find(v: View, cls: Class<T>): T? = when {
        cls.isInstance(v) -> cls.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), cls) }
        else -> null
    }

    private fun h5(): WebJsHandlerHelper {
        val web = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("url", "about:blank")).setup().get()
        return shadowOf(find(web.window.decorView, WebView::class.java)!!).getJavascriptInterface("H5Action") as WebJsHandlerHelper
    }

    /** J28: the H5 list's enterParty joins on the server and opens the room showing its name, id and manifesto. */
    @Test
    fun entersPartyFromH5() {
        val (host, p) = party()
        val me = account()
        signIn(me)
        h5().enterParty(p.toString())
        val room = startNext()
        assertTrue(room is VoiceRoomActivity)
        waitUntil { visibleTexts(room.window.decorView).containsAll(listOf("Roomid:" + p["roomId"].asString, "come in")) }
        val users = post("api/party/pagePartyUser", mapOf("roomId" to p["roomId"].asString), tok(host))["data"].asJsonObject["list"].asJsonArray
        assertTrue(users.any { it.asJsonObject["userId"].asString == me["id"].asString })
    }

    /** Enters [p] as a listener the way the chat list does (VoiceRoomUtils); a private party asks for its code first. */
    private fun enter(p: JsonObject, code: String? = null): VoiceRoomAudienceActivity {
        val web = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("url", "about:blank")).setup().get()
        VoiceRoomUtils(web, p["imId"].asString, p["partyType"].asInt)
        if (code != null) {
            shadowOf(Looper.getMainLooper()).idle()
            val d = (web.supportFragmentManager.fragments.last() as DialogFragment).requireDialog()
            val et = d.findViewById<EditText>(R.id.et_content); val submit = d.findViewById<View>(R.id.btn_submit)
            et.setText(code.dropLast(1)); assertFalse(submit.isEnabled)
            et.setText(code); assertTrue(submit.isEnabled)
            submit.performClick()
        }
        return startNext() as VoiceRoomAudienceActivity
    }

    /** J30: a private party from the chat list takes exactly 3 digits, then opens the listener's room. */
    @Test
    fun entersPrivatePartyWithCode() {
        val (_, p) = party("123")
        signIn(account())
        val room = enter(p, "123")
        waitUntil { "Roomid:" + p["roomId"].asString in visibleTexts(room.window.decorView) }
    }

    private fun giftDialog(room: VoiceRoomAudienceActivity): Dialog {
        room.findViewById<View>(R.id.iv_gift).performClick()
        lateinit var d: Dialog
        waitUntil { (room.supportFragmentManager.findFragmentByTag("gift") as? DialogFragment)?.dialog?.also { d = it } != null }
        return d
    }

    /** Picks the gift at [pos] of the first tab once the tab's list has loaded. */
    private fun pick(room: VoiceRoomAudienceActivity, d: Dialog, pos: Int) {
        val root = d.window!!.decorView
        lateinit var rv: RecyclerView
        waitUntil {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            root.layout(0, 0, 1080, root.measuredHeight)
            val f = room.supportFragmentManager.fragments.filterIsInstance<GiftFragment>().firstOrNull()
            f?.view?.let { find(it, RecyclerView::class.java) }?.takeIf { (it.adapter?.itemCount ?: 0) > pos }?.also { rv = it } != null
        }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1000)
        val gd = room.supportFragmentManager.findFragmentByTag("gift") as GiftDialog
        waitUntil { gd.giftItem != null }
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    private fun coins(u: JsonObject) = post("api/user/readUserMoney", emptyMap<String, Any>(), tok(u))["data"].asJsonObject["userMoney"].asLong

    /** J35: a listener sends the host a 10-coin gift from the gift button; the server takes the coins. */
    @Test
    fun sendsGiftToHost() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val (_, p) = party()
        val me = account()
        signIn(me)
        val room = enter(p)
        val d = giftDialog(room)
        pick(room, d, 1)
        val before = coins(me)
        d.findViewById<View>(R.id.tv_send).performClick()
        waitUntil { coins(me) == before - 10 }
    }

    /** J31: a listener taps an empty seat and is seated there on the server. */
    @Test
    fun takesEmptySeat() {
        val (host, p) = party()
        val me = account()
        signIn(me)
        val rv = enter(p).findViewById<RecyclerView>(R.id.rv_seat)
        waitUntil { rv.childCount > 2 }
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitUntil { post("api/party/pagePartyUser", mapOf("roomId" to p["roomId"].asString), tok(host))["data"].asJsonObject["list"]
            .asJsonArray.any { it.asJsonObject["userId"].asString == me["id"].asString && it.asJsonObject["position"]?.toString() == "2" } }
    }

    /** J37: the host's avatar opens the user card; follow, once the card has loaded, is kept on the server. */
    @Test
    fun followsHostFromUserCard() {
        val (host, p) = party()
        val me = account()
        signIn(me)
        val room = enter(p)
        room.findViewById<View>(R.id.iv_anchor_head).performClick()
        lateinit var d: Dialog
        waitUntil { (room.supportFragmentManager.findFragmentByTag("user") as? DialogFragment)?.dialog?.also { d = it } != null }
        waitUntil { host["nickName"].asString in visibleTexts(d.window!!.decorView) }
        d.findViewById<View>(R.id.button_follow).performClick()
        waitUntil { post("api/fans/getMyFollowAndFansNum", emptyMap<String, Any>(), tok(me))["data"].asJsonObject["followNum"].asInt == 1 }
    }

    /** Gift rules: too few coins shows the toast and opens the recharge page, nothing is sent. */
    @Test
    fun tooFewCoinsOpensRecharge() {
        val (host, p) = party()
        val me = account()
        post("api/giftDetail/giveGifts", mapOf("giftId" to 3, "number" to coins(me) / 100, "tarUserId" to host["id"].asInt), tok(me))
        assertEquals(0L, coins(me))
        signIn(me)
        val room = enter(p)
        val d = giftDialog(room)
        pick(room, d, 1)
        d.findViewById<View>(R.id.tv_send).performClick()
        waitUntil { shadowOf(app).nextStartedActivity?.getStringExtra("url")?.endsWith("/charge") == true }
        assertEquals(0L, coins(me))
    }

    companion object { private var n = (System.nanoTime() % 100000).toInt() }
}
