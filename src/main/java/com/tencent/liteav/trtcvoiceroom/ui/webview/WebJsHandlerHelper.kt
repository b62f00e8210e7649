/*
 * Exposes methods to page JavaScript through @JavascriptInterface. Each call is forwarded to a
 * single OnClickListener as an action name plus an optional string payload. getHeaders returns the
 * mHeaders map serialized as a JSON object string.
 */
package com.tencent.liteav.trtcvoiceroom.ui.webview

import android.webkit.JavascriptInterface
import org.json.JSONObject

class WebJsHandlerHelper(var mHeaders: Map<String, Any>) {


    @JavascriptInterface
    fun onDismiss(result: String) {
        // The page's string is ignored; only the action name reaches the listener, and the call
        // does nothing while no listener is set.
        onClickListener?.onClick("dismiss", null)
    }


    @JavascriptInterface
    fun onBack(result: String) {
        onClickListener?.onClick("onBack", null)
    }

    @JavascriptInterface
    fun openBox(result: String) {
        onClickListener?.onClick("openBox", null)
    }

    @JavascriptInterface
    fun onCreateGroup(groupId: String) {
        onClickListener?.onClick("onCreateGroup", groupId)
    }


    interface OnClickListener {
        fun onClick(action: String, json: String?)
    }

    private var onClickListener: OnClickListener? = null

    /**
     * Replaces any earlier listener and returns this, so registration can be chained right after
     * construction.
     */
    fun setOnClickListener(listener: OnClickListener): WebJsHandlerHelper {
        this.onClickListener = listener
        return this
    }

    @JavascriptInterface
    fun getHeaders(): String {
        val headersJson = JSONObject(mHeaders).toString()
        return headersJson;
    }


    @JavascriptInterface
    fun startWebView(json: String?) {
        onClickListener?.onClick("startWebView", json)
    }

    @JavascriptInterface
    fun onDismissWebDialog(json: String?) {
        onClickListener?.onClick("onDismissWebDialog", json)
    }


    @JavascriptInterface
    fun showGiftDialog(json: String?) {
        onClickListener?.onClick("showGiftDialog", json)
    }


}
