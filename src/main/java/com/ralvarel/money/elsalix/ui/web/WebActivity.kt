/*
 * Hosts a full-screen WebView that loads the URL passed in the "url" extra and exposes the current
 * user to the page. initView must run before initData: it builds the WebView, attaches a bridge
 * carrying the user JSON and token under the script name android, adds a thin progress bar and
 * installs both clients, and only then does initData load the page and register back handling. The
 * chrome client drives the title and progress and opens an image picker whose callback waits in
 * webViewFilePathCallback until onResult answers it. The view client sends non-http links to other
 * apps and, after each page on the start URL's origin, writes userInfo into localStorage.
 */
package com.ralvarel.money.elsalix.ui.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityWebviewBinding
import com.elsalix.base_lib.base.activity.BaseMvvmActivity
import com.elsalix.base_lib.util.DipUtil
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import org.json.JSONObject
import java.util.HashMap

class WebActivity : BaseMvvmActivity<ActivityWebviewBinding, WebViewModel>(),WebJsHandlerHelper.OnClickListener {

    private lateinit var mWebView: WebView
    private lateinit var progressBar:ProgressBar
    var webHandler: WebJsHandlerHelper?=null
    /**
     * Lives only between onShowFileChooser and onResult, and is cleared after one answer so the
     * WebView's callback is never invoked twice.
     */
    private var webViewFilePathCallback: ValueCallback<Array<Uri>>?= null
    /**
     * Read once on first use; a missing extra becomes an empty string, which both loadUrl and the
     * origin check in onPageFinished then use.
     */
    private val url:String by lazy {
        intent.getStringExtra("url")?:""
    }
    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun initObserver() {}
    override fun initView() {
        addWebView()
        initProgressBar()
        setWebClient()
    }

    override fun initData() {
        mWebView.loadUrl(url)
        onBackPressedDispatcher.addCallback(this,callback)
    }

    override fun isDarkThemer(): Boolean = true
    private fun addWebView(){
        mWebView = WebSettingHelper.createWebView()
        mBinding.webFl.addView(mWebView, FrameLayout.LayoutParams(-1,-1))
        // Bottom padding equal to the navigation bar height keeps page content above the system
        // navigation bar.
        mBinding.webFl.setPadding(0,0,0,BarUtils.getNavBarHeight())
        WebSettingHelper.setWebSettings(mWebView, this)

        //添加本地对象,别名 android
        val map = HashMap<String, String>()
        // The bridge keeps this snapshot from creation time, while onPageFinished serializes the
        // user again on every page load.
        val s = GsonUtils.toJson(UserInfoUtils.getUser())
        map["userInfo"] = s
        map["token"] = UserInfoUtils.getUser().currentToken.toString()
        webHandler = WebJsHandlerHelper(map)
        // Page scripts reach webHandler through the name android; it is added before initData
        // calls loadUrl, so the first page can already see it.
        mWebView.addJavascriptInterface(webHandler!!, "android")

    }
    private fun initProgressBar(){
        progressBar = ProgressBar(this,null,android.R.attr.progressBarStyleHorizontal).apply {
            progressDrawable = ResourcesCompat.getDrawable(resources,R.drawable.web_progress_bg, theme)
        }
        // The bar is 2 dp high, converted to pixels, and is added after the WebView so it draws on
        // top of it in the FrameLayout.
        val pb_params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DipUtil.getIntDip(2f))
        progressBar.layoutParams = pb_params
        mBinding?.webFl?.addView(progressBar)
    }
    private fun setWebClient(){
        mWebView.webChromeClient = object : WebChromeClient(){
            override fun onReceivedTitle(p0: WebView?, p1: String?) {
                super.onReceivedTitle(p0, p1)
                // Titles containing http are skipped, so a page whose reported title is just its
                // URL does not replace the screen title.
                if (!p1?.contains("http")!!) {
                    setTitle(p1)
                }
            }
            override fun onProgressChanged(p0: WebView?, p1: Int) {
                super.onProgressChanged(p0, p1)
                progressChanged(p1)

            }
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                    // Returning true tells the WebView that the app has taken this request and
                    // will answer the stored callback later.
                    webViewFilePathCallback = filePathCallback
                    val i =  Intent(Intent.ACTION_GET_CONTENT)
                    i.addCategory(Intent.CATEGORY_OPENABLE)
                    // Only images are offered, whatever accept types the page's fileChooserParams
                    // ask for.
                    i.type = "image/*"
                    startActivitylaunch?.launch((Intent.createChooser(i, "File Browser")));
                return true;
            }
        }
        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }
            override fun shouldOverrideUrlLoading(view: WebView?, s: String?): Boolean {
                try {
                    // A null URL counts as empty and so as non-http; such URLs, for example tel:,
                    // go to an external activity and are never loaded here, and a failed launch is
                    // only logged while still returning true.
                    if (!(s ?: "").startsWith("http")) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(s ?: ""))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // URLs starting with http, which includes https, fall through to the default so
                // the WebView loads them itself.
                return super.shouldOverrideUrlLoading(view, s)
            }
            override fun onPageFinished(view: WebView?, s: String?) {
                super.onPageFinished(view, s)
                val startUri = Uri.parse(url)
                val pageUri = Uri.parse(s ?: "")
                // Only a page with the same scheme, host and port as the starting URL receives the
                // user data, so a finished page on another host returns here without running any
                // script.
                if (pageUri.scheme != startUri.scheme || pageUri.host != startUri.host || pageUri.port != startUri.port) return
                // The JSON is passed as a properly quoted JS string literal
                val setUserInfo =
                    "window.localStorage.setItem('userInfo'," + JSONObject.quote(GsonUtils.toJson(UserInfoUtils.getUser())) + ");"
                // The null callback discards whatever the script returns.
                view?.evaluateJavascript(setUserInfo, null)
            }
        }
    }
    /**
     * Progress 100 hides the bar, and any lower value such as 40 shows it again if hidden and sets
     * it to 40, so each new navigation brings the bar back.
     */
    private fun progressChanged(progress: Int){
        if (progress>=100){
            progressBar.visibility = View.GONE
        }else{
            if (progressBar.visibility == View.GONE) {
                progressBar.visibility = View.VISIBLE
            }
            progressBar.progress = progress
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after super.onDestroy, so mWebView must not be used after this
        // point.
        mWebView.destroy()
    }
    override fun onResult(result: ActivityResult?) {
        super.onResult(result)
        // With no pending chooser callback, the result is ignored.
        if (webViewFilePathCallback == null){ return}
        // Check that the response is a good one
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val dataString = result.data
            // Success needs RESULT_OK and a non-null Uri, and that single Uri is wrapped in a
            // one-element array for the callback.
            if (dataString !=null && result.data?.data != null){
                val result = result.data?.data
                webViewFilePathCallback?.onReceiveValue(arrayOf(result!!))
                webViewFilePathCallback = null
                return
            }
        }
        // Cancelling or returning no data answers with null, which tells the WebView no file was
        // chosen so the page can open the chooser again.
        webViewFilePathCallback?.onReceiveValue(null)
        webViewFilePathCallback = null
    }
/**
 * Steps back through the WebView history when it can, otherwise falls through to the activity's
 * own back handling.
 */
override fun onBackPressed(v: View?) {
    if (mWebView.canGoBack()){
        mWebView.goBack()
    }else {
        onBackPressed()
    }
}

    /**
     * Registered in initData with this activity as owner and enabled from the start, so back first
     * walks the WebView history and finishes the activity only when no earlier page is left.
     */
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if(mWebView.canGoBack()){
                mWebView.goBack()
            }else {
                finish()
            }
        }
    }
override fun onRightIconClickListener(view: View?) {
    super.onRightIconClickListener(view)
}


    /**
     * The OnClickListener callback from WebJsHandlerHelper has an empty body, so nothing happens
     * here.
     */
    override fun onClick(url: String?, data: String?) {

    }

    companion object {
        /**
         * 跳转界面时打开这个界面
         */
        @JvmStatic
        fun start(context: Context?, url: String?) {
            // A null or empty URL opens nothing, and a null context also skips the launch.
            if (url.isNullOrEmpty()) return
            val intent = Intent(context, WebActivity::class.java)
                .putExtra("url" ,url)
            context?.startActivity(intent)
        }
    }
}
