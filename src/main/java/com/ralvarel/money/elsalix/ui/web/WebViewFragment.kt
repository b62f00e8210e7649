/*
 * Hosts a full-size WebView inside a fragment and acts as the native side of a JavaScript bridge.
 * Page actions arrive in onClick as an action name plus a parameter string, usually JSON, and are
 * sent on to native screens, dialogs, view models, audio, payment and analytics helpers. During
 * setup, addWebView builds a header map from the stored user and the fragment arguments, and that
 * same map goes to both the first loadUrl and the bridge object. A page file upload passes through
 * a permission request, a chooser dialog, a camera or picker activity and then onActivityResult,
 * which must answer the stored ValueCallback once. Several actions only start a view-model
 * request; the LiveData observers set up in initObserver then turn the results into navigation.
 */
package com.ralvarel.money.elsalix.ui.web

import app.liveness.GuardianLivenessDetectionSDK
import app.liveness.LivenessResult
import aai.liveness.activity.LivenessActivity
import ai.advance.common.utils.LogUtil
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Nullable
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityWebviewBinding
import com.google.android.material.snackbar.Snackbar
import com.elsalix.base_lib.LibCore
import com.elsalix.base_lib.base.activity.ActivityStackManager
import com.elsalix.base_lib.base.fragment.BaseMvvmFragment
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.util.LanguageUtils
import com.elsalix.base_lib.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralvarel.money.elsalix.common.share.ShareDialog
import com.ralvarel.money.elsalix.event.ShowTabBar
import com.ralvarel.money.elsalix.ui.chat.ChatConversationActivity
import com.ralvarel.money.elsalix.ui.live.activity.LivePlayActivity
import com.ralvarel.money.elsalix.ui.live.fragment.LivePlayFragment
import com.ralvarel.money.elsalix.ui.live.req.LiveDetailReq
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp
import com.ralvarel.money.elsalix.ui.live.viewmodel.LiveViewModel
import com.ralvarel.money.elsalix.ui.login.LoginSwitchActivity
import com.ralvarel.money.elsalix.ui.login.viewmodel.LoginViewModel
import com.ralvarel.money.elsalix.ui.main.MainActivity
import com.ralvarel.money.elsalix.ui.main.viewmodel.MainViewModel
import com.ralvarel.money.elsalix.ui.mine.EditUserInfoActivity
import com.ralvarel.money.elsalix.ui.search.SearchUserActivity
import com.ralvarel.money.elsalix.ui.voiceroom.CreatePwdDialog
import com.ralvarel.money.elsalix.ui.voiceroom.CreateVoiceRoomDialog
import com.ralvarel.money.elsalix.ui.voiceroom.VoiceRoomActivity
import com.ralvarel.money.elsalix.ui.web.dialog.DlgChooseFile
import com.ralvarel.money.elsalix.ui.web.dialog.DlgPermission
import com.ralvarel.money.elsalix.utils.AudioHelper
import com.ralvarel.money.elsalix.utils.CameraHelper
import com.ralvarel.money.elsalix.utils.EpHelper
import com.ralvarel.money.elsalix.utils.ElsaLixLog
import com.ralvarel.money.elsalix.utils.LocalDataSaver
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.ralvarel.money.elsalix.utils.Utils
import com.ralvarel.money.elsalix.utils.perm.IPermHandler
import com.ralvarel.money.elsalix.utils.perm.PermChecker
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.tencent.liteav.trtcvoiceroom.req.JoinRoomDetailReq
import com.tencent.liteav.trtcvoiceroom.req.LeavePartyReq
import com.tencent.liteav.trtcvoiceroom.req.SendGiftReq
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomResp
import com.tencent.liteav.trtcvoiceroom.ui.dialog.GiftDialog
import com.tencent.liteav.trtcvoiceroom.ui.dialog.VoiceRoomAlertDialog
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomBaseActivity
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.VoiceRoomViewModel
import com.tencent.qcloud.tuicore.util.ToastUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements WebJsHandlerHelper.OnClickListener so that the helper, exposed to the page as
 * H5Action, can call back into onClick.
 */
class WebViewFragment : BaseMvvmFragment<ActivityWebviewBinding, MainViewModel>(), WebJsHandlerHelper.OnClickListener {

    /**
     * Request code used both by CameraHelper.useCameraForResult and by the matching branch in
     * onActivityResult; it differs from the liveness code 1002 and the settings code 1012.
     */
    protected val RESULT_CODE_FILE_CHOOSE = 1027
    /**
     * Single-Uri upload callback, set only by the openFileChooser overloads and set back to null
     * once a value has been delivered.
     */
    protected var mValueCallback: ValueCallback<Uri>? = null
    /**
     * Array upload callback set by onShowFileChooser; whenever a result or cancel is delivered, it
     * is checked before mValueCallback.
     */
    protected var mValueCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * MediaStore Uri prepared by actionChooseFile before the chooser opens; it becomes the
     * fallback result when the returned intent carries no data.
     */
    protected var mMediaUri: Uri? = null
    protected var mMediaType: String? = null

    private lateinit var mWebView: WebView
    /**
     * Last URL given to playMP3, whether to start or stop; entering a party or a liveness check
     * stops it. It stays null if no sound has been requested.
     */
    private var mp3Url: String? = null
    /**
     * Invoked when the page sends the onDismissWebDialog action; if unset, that action does
     * nothing.
     */
    var onDismissWebDialog: (() -> Unit)? = null

    private lateinit var progressBar: ProgressBar
    private lateinit var webHandler: WebJsHandlerHelper
    /**
     * Stays true while the chooser dialog is open with no option picked. Both option handlers set
     * it to false, so the dismiss handler cancels the upload only when the dialog closed without a
     * choice.
     */
    private var fileSelected = true

    /**
     * These arguments are read lazily on first access and are filled in by the newInstance
     * factories; a key that was never put reads as null.
     */
    private val from: String? by lazy { arguments?.getString("from") }
    /**
     * A single map object: it is sent as extra request headers on the first loadUrl and also
     * handed to WebJsHandlerHelper, so entries added in addWebView are visible to both.
     */
    val header = HashMap<String, String>()
    /**
     * A missing url argument falls back to a fixed default address.
     */
    val mUrl: String by lazy { arguments?.getString("url") ?: "https://app.example/" }
    val groupId: String? by lazy { arguments?.getString("groupId") }
    val groupType: String? by lazy { arguments?.getString("groupType") }
    val anchorId: String? by lazy { arguments?.getString("anchorId") }
    val groupName: String? by lazy { arguments?.getString("groupName") }
    val anchorAvatar: String? by lazy { arguments?.getString("anchorAvatar") }
    /**
     * These three view models are built with their constructors, so each fragment instance has its
     * own copies, separate from mViewModel.
     */
    val voiceRoomViewModel: VoiceRoomViewModel by lazy { VoiceRoomViewModel() }
    val liveViewModel: LiveViewModel by lazy { LiveViewModel() }
    val mineViewModel: LoginViewModel by lazy { LoginViewModel() }

    override val layoutRes: Int = R.layout.activity_webview

    /**
     * Order matters here: addWebView creates mWebView, and both setWebClient and the load posted
     * in initData depend on it. Any exception is printed and then ignored.
     */
    override fun initView(mRootView: View?) {
        try {
            // Keeps the activity's content height in step with the soft keyboard, so inputs on the
            // page are not hidden.
            KeyboardUtils.fixAndroidBug5497(requireActivity())
            addWebView()
            initProgressBar()
            setWebClient()
            // While the fragment's lifecycle is active, back presses go to onCustomBack, which
            // steps back through the web history before closing the activity.
            requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onCustomBack()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun initData() {
        // Posting delays the load until the WebView's queue runs. The URL gets the user info added
        // by WebViewHelper, and the shared header map is sent with it.
        mWebView.post {
            mWebView.loadUrl(WebViewHelper.getUrlWithUserInfo(mUrl), header)
            LogUtils.d(WebViewHelper.getUrlWithUserInfo(mUrl), header)
            mBinding.lottie.setAnimation("loading.json")
            mBinding.lottie.playAnimation()
        }
        // The result arrives through the userSig observer, which stores it with UserInfoUtils.
        mViewModel.loadUserSig()
    }

    override fun initObserver() {
        voiceRoomViewModel.apply {
            // After leaving a party, the page's onRefresh function is called with "voiceroom"; its
            // return value is only logged.
            leavePartyResp.observe(this@WebViewFragment) {
                mWebView.evaluateJavascript("onRefresh(\"voiceroom\")") { LogUtils.d(it) }
            }
            // partyDetail is a pair of the room and a flag for whether the join succeeded.
            // enterRoom first checks that the IM group still exists, and only then is
            // VoiceRoomActivity started.
            partyDetail.observe(this@WebViewFragment) {
                hideLoadingDialog()
                if (it.second) enterRoom(it.first?.imId.toString()) {
                    it.first?.let { room -> VoiceRoomActivity.start(requireActivity(), room) }
                }
            }
        }
        mViewModel.apply {
            // A true value opens the create-room dialog directly. A false value shows an alert
            // whose confirm button starts the license request, which the license observer then
            // turns into a liveness check.
            isAuthon.observe(this@WebViewFragment) {
                hideLoadingDialog()
                if (it) {
                    val dialog = CreateVoiceRoomDialog.newInstance()
                    dialog.show(childFragmentManager, "createVoiceRoom")
                } else {
                    val dialog = VoiceRoomAlertDialog.newInstance(getString(R.string.por_favor_proceda_con_el_reconocimiento_facial))
                    dialog.setOnConfirm {
                        showLoadingDialog()
                        mViewModel.loadLicense()
                    }
                    dialog.show(childFragmentManager, "voiceRoom")
                }
            }
            // Only the exact result "SUCCESS" from setLicenseAndCheck binds the current user id
            // and opens LivenessActivity with request code 1002, the code the liveness branch of
            // onActivityResult checks.
            license.observe(this@WebViewFragment) {
                hideLoadingDialog()
                GuardianLivenessDetectionSDK.setDetectionLevel(GuardianLivenessDetectionSDK.DetectionLevel.EASY)
                if ("SUCCESS" == GuardianLivenessDetectionSDK.setLicenseAndCheck(it)) {
                    GuardianLivenessDetectionSDK.bindUser(UserInfoUtils.getUser().id.toString())
                    requireActivity().startActivityForResult(Intent(requireActivity(), LivenessActivity::class.java), 1002)
                } else {
                    ToastUtils.error(getString(R.string.authon_license_no))
                }
            }
            // Keeps the stored user signature current; the request is started in initData.
            userSig.observe(this@WebViewFragment) { UserInfoUtils.updateUserSig(it) }
        }

        liveViewModel.apply {
            // The pair's first value decides the outcome: when true, the second value goes to
            // LivePlayActivity.enterLive, and otherwise it is shown as an error toast.
            canInBroadcastResp.observe(this@WebViewFragment) {
                hideLoadingDialog()
                if (it.first) LivePlayActivity.enterLive(requireActivity(), it.second)
                else ToastUtils.error(it.second)
            }
        }

        mineViewModel.apply {
            // Refreshes the stored user after the page sends toUpdateUser.
            coinResp.observe(this@WebViewFragment) { UserInfoUtils.updateUser(it) }
        }

    }

    private fun addWebView() {
        this.mWebView = WebSettingHelper.createWebView()
        // A transparent background with a zero-alpha drawable lets the layout behind the WebView
        // show until the page draws.
        this.mWebView.setBackgroundColor(Color.TRANSPARENT)
        this.mWebView.background?.alpha = 0
        mBinding.webFl.addView(mWebView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // The user object gets the stored signature before it is serialized, so the userInfo
        // header's JSON includes it.
        val user = UserInfoUtils.getUser()
        user.userSig = UserInfoUtils.getUserSig()
        val userInfo = GsonUtils.toJson(user)
        header["userInfo"] = userInfo
        header["token"] = UserInfoUtils.getUser().currentToken.toString()
        header["language"] = LanguageUtils.getCurrentLanguage()
        // Group headers are added only when a groupId argument exists. Kotlin's toString on a null
        // gives the text "null", so a missing groupType is sent as "null".
        if (groupId != null) {
            header["groupId"] = groupId.toString()
            header["groupType"] = groupType.toString()
            header["anchorId"] = anchorId.toString()
        }

        WebSettingHelper.setWebSettings(mWebView, requireActivity())
        // The helper gets the same header map, not a snapshot of it.
        webHandler = WebJsHandlerHelper(header)
        webHandler.setOnClickListener(this)
        // Page scripts reach the bridge through the global H5Action object.
        mWebView.addJavascriptInterface(webHandler, "H5Action")

        // When the WebView gains focus, it scrolls its content to the view's top coordinate.
        mWebView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) mWebView.scrollTo(0, v.top)
        }
    }

    /**
     * Builds a horizontal bar 2dp tall that uses the web_progress_bg drawable; progressChanged
     * controls its visibility and value.
     */
    private fun initProgressBar() {
        progressBar = ProgressBar(requireActivity(), null, android.R.attr.progressBarStyleHorizontal)
        progressBar.progressDrawable = ResourcesCompat.getDrawable(resources, R.drawable.web_progress_bg, requireActivity().theme)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DipUtil.getIntDip(2f))
        progressBar.layoutParams = params
    }

    private fun setWebClient() {
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            override fun onProgressChanged(view: WebView?, progress: Int) {
                super.onProgressChanged(view, progress)
                progressChanged(progress)
            }

            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                return true
            }
        }

        // Installing any WebViewClient makes link navigation load inside this WebView instead of
        // going to an outside app.
        mWebView.webViewClient = object : WebViewClient() {}
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }

            // Logs the alert text; returning false lets the WebView show its default alert.
            override fun onJsAlert(view: WebView,
                                   url: String,
                                   message: String,
                                   result: JsResult): Boolean {
                ElsaLixLog.log("onJsAlert = $message")
                return false
            }

            // When loading reaches 100, the lottie animation started in initData is stopped and
            // hidden.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    mBinding.lottie.cancelAnimation()
                    mBinding.lottie.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
                                           fileChooserParams: FileChooserParams): Boolean {
                ElsaLixLog.log("onShowFileChooser!!!")
                mValueCallbackAboveL = filePathCallback
                mMediaType = fileChooserParams.acceptTypes[0];
                if (mMediaType == null || mMediaType == "") {
                    mMediaType = "image/*"
                    ElsaLixLog.log("set media type!!!")
                }
                reqChooseFile()
                return true
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>,
                                acceptType: String) {
                mValueCallback = uploadMsg
                mMediaType = acceptType
                if (mMediaType == null || mMediaType == "") {
                    mMediaType = "image/*"
                    ElsaLixLog.log("set media type!!!")
                }
                reqChooseFile()
            }

            // Stores the single-Uri callback, so onActivityResult takes its single-Uri branch.
            override fun openFileChooser(uploadMsg: ValueCallback<Uri>,
                                acceptType: String,
                                capture: String) {
                mValueCallback = uploadMsg
                mMediaType = acceptType
                if (mMediaType == null || mMediaType == "") {
                    mMediaType = "image/*"
                    ElsaLixLog.log("set media type!!!")
                }
                reqChooseFile()
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }

    /**
     * Runs on the UI thread because it is called from WebChromeClient callbacks. The camera and
     * storage permissions are requested together: a grant opens the chooser, and a denial shows
     * the settings prompt.
     */
    fun reqChooseFile() {
        requireActivity().runOnUiThread {
            PermChecker.reqPerm(requireActivity(),
                    object : IPermHandler {
                        override fun onGranted() {
                            actionChooseFile()
                        }

                        override fun onDenied() {
                            showPermSettingDlg()
                        }
                    },
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * A MediaStore Uri is created for the type before any activity starts, so a capture has
     * somewhere to write; when none can be made, the method returns early.
     */
    fun actionChooseFile() {
        fileSelected = true
        ElsaLixLog.log("mediaType = $mMediaType")
        mMediaUri = CameraHelper.getMediaStoreUri(requireActivity(), mMediaType!!)
        if (mMediaUri == null) {
            ElsaLixLog.log("mMediaUri = null")
            return
        }
        // The two option handlers differ only in the last flag passed to useCameraForResult. Both
        // use RESULT_CODE_FILE_CHOOSE and the prepared mMediaUri.
        DlgChooseFile(requireActivity(), {
            fileSelected = false
            CameraHelper.useCameraForResult(requireActivity(), mMediaType!!, mMediaUri, RESULT_CODE_FILE_CHOOSE, false)
        }, {
            fileSelected = false
            CameraHelper.useCameraForResult(requireActivity(), mMediaType!!, mMediaUri, RESULT_CODE_FILE_CHOOSE, true)
        }) {
            // fileSelected is still true only when neither option ran, so the page receives null
            // as a cancel.
            if (fileSelected) {
                chooseFileCancel(false)
            }
        }
    }

    /**
     * Delivers null to whichever callback is pending, checking the array callback first, and then
     * clears it so no second value is sent. With renewMediaUri true, it first prepares a new Uri
     * and returns early if that fails.
     */
    fun chooseFileCancel(renewMediaUri: Boolean) {
        if (renewMediaUri) {
            mMediaUri = CameraHelper.getMediaStoreUri(requireActivity(), mMediaType!!)
            if (mMediaUri == null) {
                ElsaLixLog.log("mMediaUri = null")
                return
            }
        }

        if (mValueCallback == null && mValueCallbackAboveL == null) return

        if (mValueCallbackAboveL != null) {
            mValueCallbackAboveL!!.onReceiveValue(null)
            mValueCallbackAboveL = null
        } else if (mValueCallback != null) {
            mValueCallback!!.onReceiveValue(null)
            mValueCallback = null
        }
    }

    /**
     * Shows a prompt that can't be cancelled. Confirming opens this app's system details screen
     * with request code 1012, which onActivityResult does not handle separately; declining only
     * closes the prompt.
     */
    fun showPermSettingDlg() {
        val builder = DlgPermission.Builder(requireActivity())
        builder.setTitle(getString(R.string.perm_title))
        builder.setMessage(getString(R.string.perms_must))
        builder.setActivity(requireActivity())
        builder.setConfirm { dialog, _ ->
            dialog.dismiss()
            val permIntent = Intent()
            permIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.parse("package:${requireActivity().packageName}")
            permIntent.data = uri
            startActivityForResult(permIntent, 1012)
        }
        builder.setDisagree { dialog, _ -> dialog.dismiss() }
        val permDlg = builder.create()
        permDlg.setCancelable(false)
        permDlg.show()
    }

    // Falls back to the media uri prepared for the camera when nothing was picked.
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only for the file-chooser request code and only while an array callback is pending.
        ElsaLixLog.log("onActivityResultAboveL")
        if (requestCode != RESULT_CODE_FILE_CHOOSE || mValueCallbackAboveL == null) {
            return
        }
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val dataString = data.dataString
                val clipData = data.clipData
                // A multi-select result gives one Uri for each clip item.
                if (clipData != null) {
                    results = Array(clipData.itemCount) {
                        val item = clipData.getItemAt(it)
                        item.uri
                    }
                }
                // When both are present, the single data URI replaces the clip list.
                if (dataString != null) {
                    val dataUri = Uri.parse(dataString)
                    results = arrayOf(dataUri)
                }
            } else {
                // An OK result with no intent is taken to be a capture written to mMediaUri.
                if (mMediaUri != null) {
                    results = arrayOf(mMediaUri!!)
                }
            }
        }
        // This also covers a cancelled result: for example, RESULT_CANCELED while mMediaUri is set
        // still ends with results = [mMediaUri].
        if (results == null && mMediaUri != null) {
            results = arrayOf(mMediaUri!!)
        }
        // The callback is cleared right after delivery, so it fires only once.
        mValueCallbackAboveL!!.onReceiveValue(results)
        mValueCallbackAboveL = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ElsaLixLog.log("onActivityResult requestCode = $requestCode")
        ElsaLixLog.log("onActivityResult resultCode = $resultCode")
        if (requestCode == RESULT_CODE_FILE_CHOOSE) {
            try {
                // The return inside try exits the whole method when no upload is pending.
                if (mValueCallback == null && mValueCallbackAboveL == null) return
                // Null for a cancel or an empty intent; otherwise the intent's single data Uri.
                val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                if (mValueCallbackAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, data)
                } else if (mValueCallback != null) {
                    // In the single-Uri path, a missing result falls back to the prepared
                    // mMediaUri.
                    if (result == null) {
                        if (mMediaUri != null) {
                            mValueCallback!!.onReceiveValue(mMediaUri)
                            mValueCallback = null
                        }
                    } else {
                        mValueCallback!!.onReceiveValue(result)
                        mValueCallback = null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == 1002) {
            if (LivenessResult.isSuccess()) {
                LogUtil.sdkLogE("livenessId:" + LivenessResult.getLivenessId())
                mViewModel?.setAuthentication()
            } else ToastUtils.error("Detection failed,errorCode:" + LivenessResult.getErrorCode())
        }
    }

    /**
     * At 100 or above the bar is hidden. Below that it is made visible if it was hidden and then
     * given the new value.
     */
    private fun progressChanged(progress: Int) {
        if (progress >= 100) {
            progressBar.visibility = View.GONE
        } else {
            if (progressBar.visibility == View.GONE) progressBar.visibility = View.VISIBLE
            progressBar.progress = progress
        }
    }

    /**
     * On each return to view after the first, the warehouse page is reloaded, and every page's
     * onH5Refresh function is called with "voiceroom".
     */
    override fun onVisibleExceptFirst() {
        super.onVisibleExceptFirst()
        if (mUrl.contains("pages/index/warehouse")) mWebView.reload()
        mWebView.evaluateJavascript("onH5Refresh(\"voiceroom\")") { LogUtils.d(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the WebView's resources along with the fragment.
        mWebView.destroy()
        mWebView.removeAllViews()
    }

    /**
     * Handles one bridge action. params is usually a JSON string whose shape depends on the
     * action, and actions not listed are ignored because the when has no else branch. Some
     * branches move their work onto the UI thread with runOnUiThread.
     */
    override fun onClick(action: String?, params: String?) {
        LogUtils.d(action, params)
        when (action) {
            "startWebView" -> if (params != null) WebViewActivity.start(requireActivity(), params)
            "h5ActionMessage" -> {
                // The nested message carries its own type and a params object; the type picks the
                // sub-action.
                val webJson = GsonUtils.fromJson(params, WebJson::class.java)
                when (webJson.type) {
                    "openBrowser" -> requireActivity().runOnUiThread { Utils.openBrowser(webJson.params?.url, requireActivity()) }
                    "showShareDialog" -> {
                        // On the "gp" channel the page's URL is shared as it is. Other channels
                        // build a share link from that URL's af_sub4 and af_sub3 query values; for
                        // example, ?af_sub4=abc&af_sub3=2 gives shareCode=abc&type=2, and a
                        // missing key appears as "null".
                        if (LibCore.mAppChannel == "gp") {
                            val shareDialog = ShareDialog.newInstance(webJson.params?.title, webJson.params?.url, webJson.params?.showQRCode)
                            shareDialog.show(childFragmentManager)
                        } else {
                            val urlMap = parseUrlParams(webJson.params?.url)
                            val shareUrl = "http://yc.example/web/index.html?shareCode=${urlMap["af_sub4"]}" +
                                    "&type=${urlMap["af_sub3"]}"
                            val shareDialog = ShareDialog.newInstance(webJson.params?.title, shareUrl, webJson.params?.showQRCode)
                            shareDialog.show(childFragmentManager)
                        }
                    }
                    "toChat" -> ChatConversationActivity.start(requireActivity(), webJson.params?.userId)
                    "toUpdateUser" -> mineViewModel.getMine()
                    "setAnalytics" -> {
                        try {
                            // Analytics are sent only when both the event name and the map are
                            // present; any exception is printed.
                            webJson.params?.apply { if (analyticsEvent != null && analyticsMap != null) setAnalytics(analyticsEvent, analyticsMap) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            "startLivenes" -> {
                // Stops any sound and requests the license; the license observer then launches the
                // liveness activity.
                AudioHelper.getInstance(requireActivity()).stopAudio(mp3Url)
                showLoadingDialog()
                mViewModel.loadLicense()
            }
            "createParty" -> {
                // This goes ahead only when neither VoiceRoomBaseActivity.mIsSmall nor
                // LivePlayFragment.mIsSmall is set. The getAuthon result is handled by the
                // isAuthon observer.
                if (!VoiceRoomBaseActivity.mIsSmall && !LivePlayFragment.mIsSmall) {
                    AudioHelper.getInstance(requireActivity()).stopAudio(mp3Url)
                    showLoadingDialog()
                    mViewModel.getAuthon()
                } else {
                    Snackbar.make(mBinding.root, getString(R.string.ing_live_plz), Snackbar.LENGTH_SHORT).show()
                }
            }
            "enterParty" -> {
                if (!VoiceRoomBaseActivity.mIsSmall && !LivePlayFragment.mIsSmall) {
                    val voiceRoom = GsonUtils.fromJson(params, VoiceRoomResp::class.java)
                    // partyType 1 asks for a password first, and an empty entry sends nothing. In
                    // both cases the join result reaches the partyDetail observer, which checks
                    // the room before entering.
                    if (voiceRoom.partyType == 1) {
                        val dialog = CreatePwdDialog.newInstance(null)
                        dialog.setOnContentSuss { content ->
                            if (content != "") {
                                showLoadingDialog()
                                voiceRoomViewModel.joinParty(JoinRoomDetailReq(voiceRoom.imId, content.toInt()))
                            }
                        }
                        dialog.show(childFragmentManager)
                    } else {
                        showLoadingDialog()
                        voiceRoomViewModel.joinParty(JoinRoomDetailReq(voiceRoom.imId, null))
                    }
                    // Sound stops right away, whatever the outcome of the password dialog.
                    AudioHelper.getInstance(requireActivity()).stopAudio(mp3Url)
                } else {
                    Snackbar.make(mBinding.root, getString(R.string.ing_live_plz), Snackbar.LENGTH_SHORT).show()
                }
            }
            "doAppActive" -> {
                LocalDataSaver.getInstance().setActive()
            }
            "showLoading" -> showLoadingDialog()
            "hideLoading" -> hideLoadingDialog()
            "reloadWebView" -> requireActivity().runOnUiThread { mWebView.reload() }
            "loginOut" -> {
                // If LoginSwitchActivity is not in the activity stack, the user is logged out,
                // this activity closes and login starts. If it is already there, only MainActivity
                // is finished.
                if (!ActivityStackManager.getInstance().checkActivity(LoginSwitchActivity::class.java)) {
                    UserInfoUtils.logout()
                    requireActivity().finish()
                    LoginSwitchActivity.start(mContext!!)
                } else ActivityStackManager.getInstance().finishActivity(MainActivity::class.java)
            }
            "onLiveClick" -> {
                // Parses the live item and asks whether the broadcast can be joined;
                // canInBroadcastResp either enters the broadcast or shows the error.
                if (!LivePlayFragment.mIsSmall && !VoiceRoomBaseActivity.mIsSmall) {
                    LogUtils.d(action)
                    showLoadingDialog()
                    val liveInfo = GsonUtils.fromJson(params, LiveItemResp::class.java)
                    val liveDetailReq = LiveDetailReq(liveInfo.groupId)
                    liveViewModel.canInBroadcast(liveDetailReq)
                } else {
                    Snackbar.make(mBinding.root, getString(R.string.ing_live_plz), Snackbar.LENGTH_SHORT).show()
                }
            }
            "openBrowser" -> {
                requireActivity().runOnUiThread { Utils.openBrowser(params, requireActivity()) }
            }
            "openWeb" -> {
                // Both url and openType are required, and a missing one ends onClick with a log
                // entry. An openType of "own", in any case, opens WebViewActivity inside the app;
                // any other value sends an ACTION_VIEW intent to the system.
                try {
                    val jsonObject = JSONObject(params)
                    val url = jsonObject.optString("url", "")
                    val openType = jsonObject.optString("openType", "")
                    if (TextUtils.isEmpty(url)) {
                        ElsaLixLog.log("openWeb = url is null")
                        return
                    }
                    if (TextUtils.isEmpty(openType)) {
                        ElsaLixLog.log("openWeb = openType is null")
                        return
                    }
                    requireActivity().runOnUiThread {
                        val intent: Intent
                        if ("own".equals(openType, ignoreCase = true)) {
                            intent = Intent(mContext, WebViewActivity::class.java)
                            intent.putExtra("url", url)
                        } else {
                            intent = Intent()
                            intent.action = "android.intent.action.VIEW"
                            intent.data = Uri.parse(url)
                        }
                        mContext!!.startActivity(intent)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ElsaLixLog.log("openWeb = " + e.localizedMessage)
                }
            }
            "playSound" -> {
                // url and action are required, and isLoop defaults to "0". playMP3 then starts or
                // stops according to action.
                try {
                    val jsonObj = JSONObject(params)
                    val url = jsonObj.optString("url", "")
                    val action = jsonObj.optString("action", "")
                    val isLoop = jsonObj.optString("isLoop", "0")
                    if (TextUtils.isEmpty(url)) {
                        ElsaLixLog.log("playSound = url is null")
                        return
                    }
                    if (TextUtils.isEmpty(action)) {
                        ElsaLixLog.log("playSound = action is null")
                        return
                    }
                    playMP3(url, action, isLoop)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ElsaLixLog.log("playSound = " + e.localizedMessage)
                }
            }
            "editUserInfo" -> {
                EditUserInfoActivity.start(requireActivity())
            }
            "doEpPay" -> {
                try {
                    val jsonObject = JSONObject(params)
                    // A true result from checkMandatoryParams ends the action with no payment.
                    if (EpHelper.checkMandatoryParams(jsonObject)) return
                    requireActivity().runOnUiThread { EpHelper.doEpPay(requireActivity(), jsonObject) }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            "onNativeIntent" -> {
                // Closes the host activity.
                requireActivity().finish()
            }
            "queryDevInfo" -> {
                // Gathers device, SIM and network identifiers into one JSON object and returns it
                // by calling the page's getDeviceInfo function.
                try {
                    val telephonyManager = mContext!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    @SuppressLint("MissingPermission") val tel = telephonyManager.line1Number
                    val deviceInfo = JSONObject()
                    deviceInfo.put("deviceId", PhoneUtils.getDeviceId())
                    deviceInfo.put("IMSI", PhoneUtils.getIMSI())
                    deviceInfo.put("IMEI", DeviceUtils.getAndroidID())
                    deviceInfo.put("edition", "Android " + DeviceUtils.getSDKVersionName())
                    deviceInfo.put("model", DeviceUtils.getManufacturer() + DeviceUtils.getModel())
                    deviceInfo.put("dd", DeviceUtils.getUniqueDeviceId())
                    deviceInfo.put("macAddress", DeviceUtils.getMacAddress())
                    deviceInfo.put("wifiIP", NetworkUtils.getIpAddressByWifi())
                    deviceInfo.put("v4Ip", NetworkUtils.getIPAddress(true))
                    deviceInfo.put("tel", tel)
                    requireActivity().runOnUiThread {
                        // The data is sent only when the loaded page's host equals mUrl's host.
                        // For example, after the page navigates to another host, nothing is sent.
                        val pageHost = Uri.parse(mWebView.url ?: "").host
                        if (pageHost != null && pageHost == Uri.parse(mUrl).host) {
                            mWebView.evaluateJavascript("getDeviceInfo($deviceInfo)") {}
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            "onBack" -> {
                onCustomBack()
            }
            "onDismissWebDialog" -> {
                onDismissWebDialog?.invoke()
            }
            "showGiftDialog" -> {
                // The request is built from the anchor and group arguments and the current user;
                // with no anchorId argument, both homeownerId and tarUserId stay null.
                val sendGiftReq = SendGiftReq().apply {
                    homeowner = true
                    homeownerId = anchorId?.toInt()
                    userId = UserModelManager.getUser().userId.toInt()
                    tarUserId = anchorId?.toInt()
                    fromName = UserModelManager.getUser().userName
                    fromAvatar = UserModelManager.getUser().userAvatar
                    mainAvatar = anchorAvatar
                    this.groupId = this@WebViewFragment.groupId
                    roomName = groupName
                }
                val giftDialog = GiftDialog.newInstance(sendGiftReq, 2)
                giftDialog.show(childFragmentManager)
            }
            "showTabBar" -> LiveEventBus.get<ShowTabBar>("EVENT_SHOW_TAB").post(ShowTabBar(params))
            "uploadActionEvent" -> {
                // eventName is required. Each eventParam value is copied into the Bundle as a
                // string, so {"n":5} becomes "n" = "5".
                try {
                    val jsonObject = JSONObject(params)
                    val evtName = jsonObject.optString("eventName", "")
                    if (TextUtils.isEmpty(evtName)) {
                        ElsaLixLog.log("eventName is null")
                        return
                    }
                    val bundle = Bundle()
                    val evtParam = jsonObject.optJSONObject("eventParam")
                    if (evtParam != null) {
                        val keys = evtParam.keys()
                        var curKey: String
                        while (keys.hasNext()) {
                            curKey = keys.next()
                            bundle.putString(curKey, evtParam.optString(curKey))
                            ElsaLixLog.log("$curKey = " + evtParam.optString(curKey))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            "onSearch" -> SearchUserActivity.start(requireActivity())


        }
    }

    /**
     * Builds a name-to-value map from the query. getQueryParameter returns the first decoded
     * value, so ?a=1&a=2 gives a = 1, and a name with no value maps to an empty string.
     */
    private fun parseUrlParams(url: String?): Map<String, String> {
        val uri = Uri.parse(url)
        val queryParams = mutableMapOf<String, String>()

        val paramNames = uri.queryParameterNames
        for (paramName in paramNames) {
            val paramValue = uri.getQueryParameter(paramName) ?: ""
            queryParams[paramName] = paramValue
        }
        return queryParams
    }

    // Goes back in the web history, or closes the page when there is none.
    fun onCustomBack() {
        // Runs on the WebView's queue. With history it goes back one page; without history it
        // posts ShowTabBar("1") on EVENT_SHOW_TAB and then finishes the host activity.
        mWebView.post {
            if (::mWebView.isInitialized) {
                try {
                    if (mWebView.canGoBack()) mWebView.goBack() else {
                        LiveEventBus.get<ShowTabBar>("EVENT_SHOW_TAB").post(ShowTabBar("1"))
                        requireActivity().finish()
                    }
                } catch (e: RuntimeException) {
                    // When the history check throws, the activity closes only if the fragment was
                    // not created with from = "main".
                    if (from != "main") {
                        LiveEventBus.get<ShowTabBar>("EVENT_SHOW_TAB").post(ShowTabBar("1"))
                        requireActivity().finish()
                    }
                }
            } else {
                LiveEventBus.get<ShowTabBar>("EVENT_SHOW_TAB").post(ShowTabBar("1"))
                requireActivity().finish()
            }
        }
    }


    /**
     * Asks VoiceRoomManager for the IM group. If the group exists, onEntered runs; if not, the
     * party is left on the server, and the leavePartyResp observer then refreshes the page's list.
     * A failed lookup only shows the message.
     */
    private fun enterRoom(roomIdStr: String, onEntered: () -> Unit) {
        VoiceRoomManager.getInstance().getGroupInfo(roomIdStr, object : VoiceRoomManager.GetGroupInfoCallback {
            override fun onSuccess(result: V2TIMGroupInfoResult) {
                if (isRoomExist(result)) onEntered()
                else {
                    voiceRoomViewModel.leaveParty(LeavePartyReq(roomIdStr))
                    ToastUtil.toastLongMessage(getString(R.string.la_fiesta_ha_terminado))
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                ToastUtil.toastLongMessage(msg)
            }
        })
    }

    /**
     * A result code of 0 counts as an existing room, and a null result counts as missing.
     */
    private fun isRoomExist(result: V2TIMGroupInfoResult?): Boolean {
        return if (result == null) {
            Log.e("ChooseGenderActivity", "room not exist result is null")
            false
        } else {
            result.resultCode == 0
        }
    }

   /**
    * The URL is remembered even for a stop request. Only "start" and "stop" are acted on, in any
    * case, and other actions are ignored.
    */
   private fun playMP3(@Nullable mp3Url: String?, @Nullable action: String?, isLoop: String?) {
        if (mp3Url != null) {
            this.mp3Url = mp3Url
            if ("start".equals(action, ignoreCase = true)) {
                AudioHelper.getInstance(requireActivity()).playAudio(mp3Url, isLoop)
            } else if ("stop".equals(action, ignoreCase = true)) {
                AudioHelper.getInstance(requireActivity()).stopAudio(mp3Url)
            }
        }
    }


    /**
     * The three factories differ only in which argument keys they fill; a key that is left out
     * reads as null through the lazy properties, and a null url falls back to the default address.
     */
    companion object {

        @JvmStatic
        fun newInstance(url: String?) =
            WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                }
            }

        @JvmStatic
        fun newInstance(url: String?, from: String?) =
            WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putString("from", from)
                }
            }

        /**
         * anchorId comes before groupId in the parameter list, but each value is stored under its
         * own key, so the order in the Bundle has no effect.
         */
        @JvmStatic
        fun newInstance(url: String?, anchorId: String?, groupId: String?, groupType: String?, groupName: String?, anchorAvatar: String?) =
            WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putString("groupId", groupId)
                    putString("anchorId", anchorId)
                    putString("groupType", groupType)
                    putString("groupName", groupName)
                    putString("anchorAvatar", anchorAvatar)
                }
            }
    }
}
