/*
 * Helpers for talking to web pages. callbackData runs a named JavaScript function in a loaded
 * page, and getUrlWithUserInfo appends device context to a URL as one encoded query parameter.
 */
package com.ralvarel.money.elsalix.ui.web

import android.webkit.WebView
import com.elsalix.base_lib.LibCore
import com.elsalix.base_lib.base.activity.ActivityStackManager
import com.elsalix.base_lib.statusbar.StatusBarUtil
import com.elsalix.base_lib.util.LanguageUtils
import java.net.URLEncoder
import org.json.JSONObject

class WebViewHelper {

    companion object {

        /**
         * 回调给JS数据
         * @param webView WebView
         * @param callback String
         * @param data String
         */
        @JvmStatic
        fun callbackData(webView: WebView, callback: String, data: String) {
            // data is inserted verbatim as a JavaScript expression, so callback onResult with data
            // {"ok":1} runs javascript:onResult({"ok":1}); a plain text value must already carry
            // its quotes.
            webView.loadUrl("javascript:$callback($data);")
        }

        fun getUrlWithUserInfo(url: String): String {
            var url = url
            try {
                val jsonObject = JSONObject()
                val currentLanguage = LanguageUtils.getCurrentLanguage()
                jsonObject.put(
                    "toolbarHeight",
                    StatusBarUtil.getStatusBarHeight(ActivityStackManager.getInstance().currentActivity)
                )
                // Sends "es" as "esp" and passes every other language code through unchanged.
                jsonObject.put("language", if (currentLanguage == "es") "esp" else currentLanguage)
                // The current time makes each generated URL distinct.
                jsonObject.put("t", System.currentTimeMillis())
                jsonObject.put("channel", LibCore.mAppChannel)
                url =
                    "$url${if (url.contains("?")) "&" else "?"}" + "param=" + URLEncoder.encode(
                        jsonObject.toString(),
                        "utf-8"
                    )
            } catch (e: java.lang.Exception) {
                // The assignment to url is the last step inside try, so any failure returns the
                // original URL unchanged.
                e.printStackTrace()
            }
            return url
        }
    }

}
