/*
 * Builds and configures WebViews and appends query parameters to page URLs. createWebView and
 * setWebSettings prepare the view; the three URL builders each collect values into a JSONObject
 * and URL-encode it as a param query value. They append with & or ?, depending on whether the URL
 * already has a query. Each builder catches any exception, prints it, and returns the URL as far
 * as it was built.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import com.blankj.utilcode.util.LogUtils
import com.elsalix.base_lib.LibCore
import com.elsalix.base_lib.base.activity.ActivityStackManager
import com.elsalix.base_lib.network.interceptor.HeaderInterceptor
import com.elsalix.base_lib.statusbar.StatusBarUtil
import com.elsalix.base_lib.util.LanguageUtils
import com.tencent.liteav.basic.UserModelManager
import org.json.JSONObject
import java.net.URLEncoder

class WebHelper {

  companion object {

    /**
     * 创建WebView对象
     */
    fun createWebView(): WebView {
      // Uses the application context, so the WebView does not hold on to any Activity.
      return WebView(LibCore.mContext.applicationContext)
    }

    /**
     * WebView基本设置
     */
    fun setWebSettings(webView: WebView, context: Context) {
      val webSettings = webView.settings
      // The suffix is appended directly to the existing agent string, with no separator added.
      val userAgentString = webSettings.userAgentString + "Mobile/Android"
      LogUtils.d(userAgentString)
      webSettings.javaScriptEnabled = true
      webSettings.cacheMode = WebSettings.LOAD_DEFAULT
      webSettings.userAgentString = userAgentString
      webSettings.javaScriptCanOpenWindowsAutomatically = true
      webSettings.allowFileAccess = true
      webSettings.domStorageEnabled = true
      webSettings.textZoom = 100 //关闭字体自适应
      webSettings.domStorageEnabled=true
      webSettings.databaseEnabled=true
      webSettings.mixedContentMode=-1
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        webSettings.safeBrowsingEnabled = false
      }
    }


    /**
     * 加载时加上状态栏高度、语言等参数
     */
    fun getUrlWithUserInfo(url: String): String {
      var tmpUrl = url
      try {
        val jsonObject = JSONObject()
        val language = LanguageUtils.getCurrentLanguage()
        // The status bar height is read from the activity on top of ActivityStackManager's stack,
        // so this should be called while an activity is showing.
        jsonObject.put("toolbarHeight", StatusBarUtil.getStatusBarHeight(ActivityStackManager.getInstance().currentActivity))
        // Spanish is sent as esp; every other language code is passed through unchanged.
        jsonObject.put("language", if ("es" == language) "esp" else language)
        // The current time in milliseconds makes each generated URL different.
        jsonObject.put("t", System.currentTimeMillis())
        // Joins with & when the URL already has a query, or starts one with ?. For example
        // page?x=1 becomes page?x=1&param=<encoded JSON>.
        tmpUrl += if (tmpUrl.contains("?")) "&" else "?"
        tmpUrl = tmpUrl + "param=" + URLEncoder.encode(jsonObject.toString(), "utf-8")
      } catch (e: Exception) {
        e.printStackTrace()
      }
      return tmpUrl
    }


    //返回一个新的字符串URL，该URL包含了原始URL以及用户信息。用户信息包括头像URL、用户ID、用户名和房间用户ID。
    fun getUrlWithUserInfo(
      url: String, avatarUrl: String?, userId: String?,
      userName: String?, roomUserid: String?
    ): String? {
      var tmpUrl = url
      try {
        val jsonObject = JSONObject()
        // With org.json, putting a null value removes the key, so a null avatarUrl, userId or
        // userName is simply absent from the JSON.
        jsonObject.put("avatarUrl", avatarUrl)
        jsonObject.put("tagUserId", userId)
        // The viewer's own id comes from UserModelManager, while tagUserId is the id that was
        // passed in.
        jsonObject.put("userId", UserModelManager.getUser().userId)
        jsonObject.put("userName", userName)
        if (roomUserid != null) {
          jsonObject.put("roomUserid", roomUserid)
        }
        tmpUrl += if (tmpUrl.contains("?")) "&" else "?"
        tmpUrl = tmpUrl + "param=" + URLEncoder.encode(jsonObject.toString(), "utf-8")
        // The declared return type is nullable, but both paths return a non-null string.
        return tmpUrl
      } catch (e: Exception) {
        e.printStackTrace()
      }
      return tmpUrl
    }

    /**
     * 加上authtype以及系统、版本参数
     */
    fun getUrlWithAuthtype(url: String, type: String?): String {
      var tmpUrl = url
      try {
        val jsonObject = JSONObject()
        jsonObject.put("os", "android")
        jsonObject.put("version", HeaderInterceptor.version())
        tmpUrl += if (tmpUrl.contains("?")) "&" else "?"
        // type is appended without URL encoding, and a null type becomes the literal text null.
        tmpUrl = tmpUrl + "authtype=" + type + "&param=" + URLEncoder.encode(jsonObject.toString(), "utf-8")
      } catch (e: Exception) {
        e.printStackTrace()
      }
      return tmpUrl
    }
  }
}
