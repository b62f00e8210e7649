/*
 * Bridge object a web page calls from JavaScript: the page reads request headers from the cookies
 * map and sends commands, sounds and reloads back to the app. Page calls arrive off the UI thread,
 * so every command goes through send, which posts listener.onClick to the UI thread and turns a
 * null payload into an empty string. Sounds go to the IMP3Player set with setMP3Listener; until
 * one is set, playSound does nothing.
 */
package com.ralvarel.money.elsalix.ui.web.h5action

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.ralvarel.money.elsalix.utils.ElsaLixLog
import org.json.JSONException
import org.json.JSONObject

/**
 * JS object "H5Action" of the web-shell MainActivity. Commands reach the listener on the UI
 * thread with a type: 1 enter a party (VoiceRoomDetailResp JSON), 2 start liveness,
 * 3 create a party, 4 back.
 */
class H5Action(
    private val activity: Activity,
    private val webView: WebView,
    private val cookies: MutableMap<String, String>,
    private val listener: OnWebClickListener
) {

    interface OnWebClickListener {
        fun onClick(str: String, type: Int)
    }

    private var mp3Player: IMP3Player? = null

    fun setMP3Listener(player: IMP3Player) {
        mp3Player = player
    }

    private fun send(data: String?, type: Int) {
        activity.runOnUiThread { listener.onClick(data ?: "", type) }
    }

    @JavascriptInterface
    fun getHeaders(): String = JSONObject(cookies as Map<*, *>).toString()

    @JavascriptInterface
    fun enterParty(data: String?) = send(data, 1)

    @JavascriptInterface
    fun startLivenes(data: String?) = send(data, 2)

    @JavascriptInterface
    fun createParty(data: String?) = send(data, 3)

    @JavascriptInterface
    fun onBack(data: String?) = send(data, 4)

    @JavascriptInterface
    fun reloadWebView(data: String?) {
        activity.runOnUiThread { webView.reload() }
    }

    @JavascriptInterface
    fun playSound(data: String?) {
        try {
            // Null data becomes an empty string, which JSONObject rejects, so the catch below logs
            // it.
            val json = JSONObject(data ?: "")
            val url = json.optString("url", "")
            val action = json.optString("action", "")
            if (url.isEmpty() || action.isEmpty()) {
                ElsaLixLog.log("playSound = url or action is null")
                return
            }
            // isLoop defaults to "0" when the page leaves it out.
            mp3Player?.play(url, action, json.optString("isLoop", "0"))
        } catch (e: JSONException) {
            ElsaLixLog.log("playSound = " + e.localizedMessage)
        }
    }
}
