/*
 * Creates WebViews and applies one fixed configuration to them. createWebView builds the view on
 * the application context from LibCore, so the view does not hold an activity. setWebSettings must
 * be called before a page loads, because it enables JavaScript, DOM storage and the extended user
 * agent.
 */
package com.ralvarel.money.elsalix.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import com.blankj.utilcode.util.LogUtils
import com.elsalix.base_lib.LibCore

class WebSettingHelper {
    companion object {
        /**
         * 创建 WebView
         */
        fun createWebView(): WebView {
            return WebView(LibCore.mContext.applicationContext)
        }

        /**
         * webView 配置
         */
        @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
        fun setWebSettings(webView: WebView, context: Context) {
            // Reads the current agent before extending it, so calling this twice on one view
            // appends " Mobile/Android" twice.
            var userAgent = "${webView.settings.userAgentString} Mobile/Android"
            LogUtils.d(userAgent)
            webView.settings.apply {
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                userAgentString = userAgent
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = true
                domStorageEnabled = true
                // Keeps page text at its CSS size regardless of the system font scale.
                textZoom = 100
                domStorageEnabled = true
                databaseEnabled = true
                javaScriptEnabled = true
                allowFileAccess = true
                javaScriptEnabled = true
                blockNetworkImage = false
                domStorageEnabled = true
                allowFileAccess = true
                databaseEnabled = true
                setGeolocationEnabled(true)
                defaultTextEncodingName = "UTF-8"
                setSupportZoom(false)
                // Together with overview mode, this lets the page's viewport meta tag set the
                // layout width and fits the content to the screen.
                useWideViewPort = true
                loadWithOverviewMode = true
                builtInZoomControls = false
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                // Lets an HTTPS page still load some plain HTTP content, such as images.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // The safe browsing setter exists only from API 26.
                if (Build.VERSION.SDK_INT >= 26) {
                    safeBrowsingEnabled = true
                }
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
    }
}
