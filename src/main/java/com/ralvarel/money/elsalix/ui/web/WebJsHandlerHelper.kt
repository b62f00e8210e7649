/*
 * Bridges calls from a web page into native code. Page scripts call these annotated methods once
 * the object is registered as a JavaScript interface on a WebView, and each method passes its own
 * name and its raw string argument to one listener, which dispatches by that name. getHeaders is
 * the only method that returns data to the page, serializing the constructor's header map to JSON.
 * Android runs these methods on a WebView background thread, so the listener must switch to the
 * main thread before it touches views. Calls that arrive while no listener is set are dropped
 * without error.
 */
package com.ralvarel.money.elsalix.ui.web

import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.LogUtils
import org.json.JSONObject

/**
 * app 与 Js 交互回调类
 * 完成类似  URI_SCHEME 的 回调操作
 */
class WebJsHandlerHelper constructor(var headers: Map<String, String>) {

    /**
     * Receives the bridge method's name, spelled exactly as the Kotlin method, and the page's
     * argument unparsed; the argument is null when the page passes nothing.
     */
    interface OnClickListener {
        fun onClick(methodName: String?, result: String?)
    }

    /**
     * Only one listener is held, and setting it again replaces the previous one.
     */
    private var onClickListener: OnClickListener? = null

    /**
     * Returns this so the helper can be built and wired in one chained expression.
     */
    fun setOnClickListener(listener: OnClickListener?): WebJsHandlerHelper {
        this.onClickListener = listener
        return this
    }

    /**
     * 查询设备信息
     * @param data String?
     */
    @JavascriptInterface
    fun queryDevInfo(data: String?) {
        onClickListener?.onClick("queryDevInfo", data)
    }

    @JavascriptInterface
    fun reloadWebView(data: String?) {
        onClickListener?.onClick("reloadWebView", data)
    }

    /**
     * 播放音频
     * @param data String?
     */
    @JavascriptInterface
    fun playSound(data: String?) {
        onClickListener?.onClick("playSound", data)
        LogUtils.e("playSound")
    }

    @JavascriptInterface
    fun uploadActionEvent(data: String?) {
        onClickListener?.onClick("uploadActionEvent", data)
        LogUtils.e("stopSound")
    }

    // 打开网页
    @JavascriptInterface
    fun openWeb(url: String?) {
        onClickListener?.onClick("openWeb", url)
    }

    /**
     * 支付
     * @param data String?
     */
    @JavascriptInterface
    fun doEpPay(data: String?) {
        onClickListener?.onClick("doEpPay", data)
        LogUtils.e("doEpPay")
    }

    @JavascriptInterface
    fun doAppActive(data: String?) {
        onClickListener?.onClick("doAppActive", data)
        LogUtils.e("doAppActive")
    }


    @JavascriptInterface
    fun getHeaders(): String {
        LogUtils.d("getHeaders", JSONObject(headers).toString())
        // Returns a JSON object string, so a map holding key a with value b becomes {"a":"b"}, and
        // an empty map yields {}.
        return JSONObject(headers).toString()
    }

    //  退出登录
    @JavascriptInterface
    fun loginOut(data: String?) {
        onClickListener?.onClick("loginOut", data)
    }

    //  开始活体
    @JavascriptInterface
    fun startLivenes(data: String?) {
        // The name is forwarded as startLivenes with this spelling, so a listener comparing names
        // must match it exactly.
        onClickListener?.onClick("startLivenes", data)
    }

    //  创建语音派对
    @JavascriptInterface
    fun createParty(data: String?) {
        onClickListener?.onClick("createParty", data)
    }

    //  加入语音派对
    @JavascriptInterface
    fun enterParty(data: String?) {
        onClickListener?.onClick("enterParty", data)
    }

    //  打开编辑用户资料
    @JavascriptInterface
    fun editUserInfo(data: String?) {
        onClickListener?.onClick("editUserInfo", data)
    }


    // 关闭页面
    @JavascriptInterface
    fun onBack(data: String?) {
        onClickListener?.onClick("onBack", data)
    }

    // 打开页面
    @JavascriptInterface
    fun startWebView(data: String?) {
        onClickListener?.onClick("startWebView", data)
    }

    // 显示 TabBar
    @JavascriptInterface
    fun showTabBar(data: String?) {
        onClickListener?.onClick("showTabBar", data)
    }


    // 搜索
    @JavascriptInterface
    fun onSearch(data: String?) {
        onClickListener?.onClick("onSearch", data)
    }

    // 点击直播间
    @JavascriptInterface
    fun onLiveClick(data: String?) {
        onClickListener?.onClick("onLiveClick", data)
    }


    //关闭当前webview弹框
    @JavascriptInterface
    fun onDismissWebDialog(data: String?) {
        onClickListener?.onClick("onDismissWebDialog", data)

    }

    // 显示加载框
    @JavascriptInterface
    fun showLoading(data: String?) {
        onClickListener?.onClick("showLoading", data)
    }

    // 关闭加载框
    @JavascriptInterface
    fun hideLoading(data: String?) {
        onClickListener?.onClick("hideLoading", data)
    }
    // h5内部意图跳转
    @JavascriptInterface
    fun onNativeIntent(data: String?) {
        onClickListener?.onClick("onNativeIntent", data)
    }
    // 打开浏览器
    @JavascriptInterface
    fun openBrowser(data: String?) {
        onClickListener?.onClick("openBrowser", data)
    }

    /**
     * h5里面的事件需要回传
     */
    @JavascriptInterface
    fun h5ActionMessage(data: String?) {
        onClickListener?.onClick("h5ActionMessage", data)
    }
/**
     * 显示礼物弹窗
     */
    @JavascriptInterface
    fun showGiftDialog(data: String?) {
        onClickListener?.onClick("showGiftDialog", data)
    }
}
