package com.ralvarel.money.elsalix.ui.live

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import android.widget.TextView
import com.bralenia.elsalix.Backend
import com.bralenia.elsalix.R
import com.bralenia.elsalix.tap
import com.ralvarel.money.elsalix.ui.chat.UserStatusUtils
import com.ralvarel.money.elsalix.ui.main.NewMainActivity
import com.bralenia.elsalix.startNext
import com.bralenia.elsalix.visibleTexts
import com.bralenia.elsalix.waitUntil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralvarel.money.elsalix.ui.live.activity.LivePlayActivity
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp
import com.ralvarel.money.elsalix.ui.web.WebJsHandlerHelper
import com.ralvarel.money.elsalix.ui.web.WebViewActivity
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.tencent.imsdk.v2.V2TIMManager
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
import org.robolectric.shadows.ShadowToast

/** What a backend client does for a user: HTTP to the stand-in, plus the IM login the app does at start. */
object Live {
    private val http = OkHttpClient()
    private var n = (System.nanoTime() % 100000).toInt()

    fun post(path: String, body: Any, token: String? = null): JsonObject {
        val rb = Request.Builder().url(Backend.server.baseUrl() + path)
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
        token?.let { rb.header("Token", it) }
        return http.newCall(rb.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A new account logged in by phone: the server's user (with its token). */
    fun account(): JsonObject {
        val mobile = "5577${n++}"
        val code = post("api/code/send", mapOf("mobile" to mobile, "type" to "login"))["data"].asJsonObject["code"].asString
        return post("api/user/login", mapOf("mobile" to mobile, "code" to code))["data"].asJsonObject
    }

    fun token(u: JsonObject) = u["currentToken"].asString

    /** The app's user becomes [u] (as after login); with [im] the IM user is logged in too. */
    fun signIn(u: JsonObject, im: Boolean = true) {
        com.bralenia.elsalix.settle()
        UserInfoUtils.updateUser(Gson().fromJson(u, UserInfoResp::class.java))
        if (!im) return
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, null)
        V2TIMManager.getInstance().login(u["id"].asString, "sig", null)
    }

    /** An anchor with an open live room (the backend makes its IM group). */
    fun openRoom(): Pair<JsonObject, String> {
        val anchor = account()
        val gid = post("api/broadcast/createGroup", mapOf("name" to "room of ${anchor["nickName"].asString}"), token(anchor))["data"].asJsonObject["groupId"].asString
        return anchor to gid
    }

    fun <T : View> find(v: View, cls: Class<T>): T? = when {
        cls.isInstance(v) -> cls.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), cls) }
        else -> null
    }

    /** Every fragment under [fm], at any depth. */
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The window of the shown dialog fragment of class [cls], at any depth. */
    fun dialog(a: FragmentActivity, cls: Class<*>): View {
        var v: View? = null
        waitUntil { all(a.supportFragmentManager).firstOrNull { cls.isInstance(it) }
            ?.let { (it as DialogFragment).dialog?.window?.decorView }?.also { v = it } != null }
        return v!!
    }

    fun findText(v: View, text: String): View? = when (v) {
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        is TextView -> v.takeIf { it.text.toString() == text }
        else -> null
    }

    fun toastText(): String? = ShadowToast.getLatestToast()?.let { t ->
        t.view?.let { v -> allTexts(v).joinToString(" ") } ?: ShadowToast.getTextOfLatestToast()
    }

    private fun allTexts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }
}

@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {
    /** The H5 list's onLiveClick asks the server, opens the room and shows its anchor; a refusal toasts the server's message. */
    @Test
    fun opensLiveRoomFromH5List() {
        val (anchor, gid) = Live.openRoom()
        val viewer = Live.account()
        Live.signIn(viewer)
        val web = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("url", "about:blank")).setup().get()
        val h5 = shadowOf(Live.find(web.window.decorView, WebView::class.java)!!).getJavascriptInterface("H5Action") as WebJsHandlerHelper
        h5.onLiveClick("""{"groupId":"$gid"}""")
        val room = startNext()
        assertTrue(room is LivePlayActivity)
        waitUntil { anchor["nickName"].asString in visibleTexts(room.window.decorView) }

        Live.post("api/broadcast/closeBroadcast", mapOf("groupId" to gid, "agree" to false), Live.token(anchor))
        h5.onLiveClick("""{"groupId":"$gid"}""")
        waitUntil { Live.toastText()?.contains("the live has ended") == true }
    }

    /** From the chat list, the avatar of a user who is live opens their room. */
    @Test
    fun opensLiveRoomFromChatList() {
        val (anchor, gid) = Live.openRoom()
        val viewer = Live.account()
        Live.signIn(viewer, im = false) // first: its wait for earlier screens' calls could let one of them reset the host's status
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, null)
        V2TIMManager.getInstance().login(anchor["id"].asString, "sig", null) // the host's phone: live status (as the host's room sets it) and a message
        UserStatusUtils.setSelfStatus("live", null)
        V2TIMManager.getInstance().sendC2CTextMessage("live now ${anchor["id"]}", viewer["id"].asString, null)
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        tap(main.findViewById(R.id.cl_msg))
        var row: View? = null
        waitUntil { row = Live.findText(main.window.decorView, "live now ${anchor["id"]}"); row != null }
        while (row!!.findViewById<View>(R.id.iv_tag) == null) row = row!!.parent as View
        waitUntil { row!!.findViewById<View>(R.id.iv_tag).isShown }
        tap(row!!.findViewById(R.id.ivAvatar))
        val room = startNext()
        waitUntil { anchor["nickName"].asString in visibleTexts(room.window.decorView) &&
            Live.post("api/broadcast/pageMembers", mapOf("groupId" to gid), Live.token(viewer))["data"].asJsonObject["list"].asJsonArray
                .any { it.asJsonObject["userId"].asInt == viewer["id"].asInt } }
    }
}
