/*
 * Shows a web page as the main screen and links its JavaScript bridge (H5Action) to native audio
 * playback, face liveness checks, voice room entry and voice room creation. onCreate loads the
 * page with the user JSON and token as extra request headers. A Lottie animation plays until
 * onLoadFinish reveals the page, and on first launch a ten-second countdown plays too. onCreate
 * also registers LiveData observers. The page's onClick calls drive the flows. Type 3 asks
 * mainViewModel for authentication status, which either opens the create-room dialog or asks for
 * face recognition. Liveness loads a license and runs LivenessActivity under request 1002, and
 * success there reports authentication. The user signature observer logs into the TRTC voice room
 * with the user id and signature.
 */
package com.ralvarel.money.elsalix.ui.main

import app.liveness.GuardianLivenessDetectionSDK
import app.liveness.LivenessResult
import aai.liveness.activity.LivenessActivity

import ai.advance.common.utils.LogUtil

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.isVisible

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bralenia.elsalix.R
import com.elsalix.base_lib.base.activity.ActivityStackManager
import com.elsalix.base_lib.common.dialog.LoadingDialog
import com.elsalix.base_lib.util.ToastUtils
import com.ralvarel.money.elsalix.ui.main.dialog.DialogUpdate
import com.ralvarel.money.elsalix.ui.main.dialog.UpdateResp
import com.ralvarel.money.elsalix.ui.main.viewmodel.MainViewModel
import com.ralvarel.money.elsalix.ui.voiceroom.CreateVoiceRoomDialog
import com.ralvarel.money.elsalix.ui.voiceroom.TRTCConstant
import com.ralvarel.money.elsalix.ui.voiceroom.viewmodel.TRTCVoiceRoomViewModel
import com.ralvarel.money.elsalix.ui.web.dialog.DlgPermission
import com.ralvarel.money.elsalix.ui.web.h5action.H5Action
import com.ralvarel.money.elsalix.ui.web.h5action.IMP3Player
import com.ralvarel.money.elsalix.utils.AudioHelper
import com.ralvarel.money.elsalix.utils.ElsaLixLog
import com.ralvarel.money.elsalix.utils.LocalDataSaver
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.ralvarel.money.elsalix.utils.perm.IPermHandler
import com.ralvarel.money.elsalix.utils.perm.PermChecker
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomDetailResp
import com.tencent.liteav.trtcvoiceroom.ui.dialog.VoiceRoomAlertDialog
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity
import com.tencent.qcloud.tuicore.util.ToastUtil

import kotlin.jvm.JvmStatic

/**
 * Implements IMP3Player and H5Action.OnWebClickListener so that H5Action can route audio requests
 * to play and page actions to onClick.
 */
class MainActivity : BaseActivity(), IMP3Player, H5Action.OnWebClickListener {

    var h5Action: H5Action? = null
    private lateinit var mWebView: WebView
    /**
     * Uses the "url" extra, or the fixed default when it is absent or null, which includes start()
     * being called with a null url.
     */
    private val mUrl: String by lazy { intent.getStringExtra("url") ?: "https://app.example/pages/index/index" }
    /**
     * Is "main" only when launched through start(); onClick type 4 reads it to decide whether to
     * finish after a RuntimeException.
     */
    private val from: String? by lazy { intent.getStringExtra("from") }
    var ll: LinearLayout? = null
    private var timer: CountDownTimer? = null
    private var tv: TextView? = null

    private var mTRTCVoiceRoom: TRTCVoiceRoom? = null
    /**
     * Supplies the userSig and license LiveData observed in onCreate.
     */
    var mViewModel = TRTCVoiceRoomViewModel()
    private val mainViewModel = MainViewModel()
    /**
     * Shown before each license or authentication request and dismissed by the license and
     * isAuthon observers.
     */
    var loading = LoadingDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in the activity stack here and removed again in onDestroy.
        ActivityStackManager.getInstance().addActivity(this)
        setContentView(com.bralenia.elsalix.R.layout.activity_main)
        mViewModel.loadUserSig()
        mainViewModel.loadAppVersion()

        mWebView = findViewById(R.id.webView)
        // 启用网页调试
        WebView.setWebContentsDebuggingEnabled(true)
        lottie = findViewById<LottieAnimationView>(R.id.lottie)
        // Stays invisible while the Lottie animation plays and becomes visible in onLoadFinish.
        mWebView.visibility = View.INVISIBLE
        tv = findViewById(R.id.tv)
        ll = findViewById(R.id.ll_count);
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this)

        // The countdown runs only while getFirstOpen returns false, and the flag is set straight
        // away, so later launches skip it.
        if (!LocalDataSaver.getInstance().getFirstOpen()) {
            countDownTimer(tv!!)
            LocalDataSaver.getInstance().setFirstOpen()
        }
        initWebView(mWebView)

        // 附加请求头
        val cookies = mutableMapOf<String, String>()
        // This map goes both to H5Action and to loadUrl, where its entries are sent as HTTP
        // request headers rather than as cookies.
        cookies["userInfo"] = GsonUtils.toJson(UserInfoUtils.getUser())
        cookies["token"] = UserInfoUtils.getUser().currentToken.toString()

        h5Action = H5Action(this, mWebView, cookies, this)
        // Routes the bridge's audio calls to play below.
        h5Action?.setMP3Listener(this)
        // 注入 javascript 接口
        mWebView.addJavascriptInterface(h5Action!!, "H5Action")

        // Appends the current epoch milliseconds, e.g. "?timestamp=1700000000000", so that each
        // launch requests a distinct URL.
        val t = System.currentTimeMillis().toString()
        runOnUiThread {
            mWebView.loadUrl("$mUrl?timestamp=$t", cookies.toMap())
        }

        lottie?.setAnimation("web_lottie.json")
        lottie?.playAnimation()
        // Permissions are requested only on the run where the agreement flag is first recorded.
        if (!LocalDataSaver.getInstance().getPermAgree()) {
            LocalDataSaver.getInstance().setPermAgree()
            reqPerms()
        }

        // Stores the new signature on the saved user first, because the login below and later
        // reads of the user depend on it.
        mViewModel.userSig.observe(this) {
            UserInfoUtils.getUser().apply {
                userSig = it
            }.also {
                UserInfoUtils.updateUser(it)
            }
            // 使用userId和userSig登录trtc
            mTRTCVoiceRoom?.login(SDK_APP_ID, UserInfoUtils.getUser().id.toString(), it) { code, _ ->
                if (code == 0) {
                    // Runs only after a successful login (code 0); a failure here is shown as an
                    // error toast.
                    mTRTCVoiceRoom?.setSelfProfile(UserInfoUtils.getUser().nickName, UserInfoUtils.getUser().avatarurl,null){ code, msg ->
                        if (code == 0) {
                            LogUtils.d("setSelfProfile success")
                        } else {
                            ToastUtils.error(msg)
                        }
                    }
                }
            }

        }
        // Dismisses the loading dialog and sets EASY detection. Only the exact result "SUCCESS"
        // binds the user id and starts LivenessActivity under request 1002, which onActivityResult
        // matches; any other result shows an error toast.
        mViewModel.license.observe(this) {
            loading.dismiss()
            GuardianLivenessDetectionSDK.setDetectionLevel(GuardianLivenessDetectionSDK.DetectionLevel.EASY)
            val liveMsg = GuardianLivenessDetectionSDK.setLicenseAndCheck(it)
            if ("SUCCESS" == liveMsg) {
                GuardianLivenessDetectionSDK.bindUser(UserInfoUtils.getUser().id.toString())
                startActivityForResult(
                    Intent(this, LivenessActivity::class.java),
                    1002
                )

            } else {
                ToastUtils.error("初始化失败")
            }
        }
        mainViewModel.appVersion
            .observe(this){
                // Any difference from the installed version name shows the dialog, whether the
                // server version is newer or older; a null newVersion shows nothing.
                if (it.newVersion!=null && it.newVersion!= AppUtils.getAppVersionName()){
                    DialogUpdate.newInstance(it as UpdateResp).show(supportFragmentManager)
                }
            }

        // True opens the create-room dialog. False shows an alert whose confirm shows loading and
        // loads the license, which feeds the liveness flow above.
        mainViewModel.isAuthon.observe(this){
            loading.dismiss()
            if (it){
                CreateVoiceRoomDialog.newInstance().show(supportFragmentManager,"createVoiceRoom")
            }else{
                VoiceRoomAlertDialog.newInstance("Por favor, proceda con el reconocimiento facial ").apply {
                    this.setOnConfirm {
                        loading.show(supportFragmentManager)
                        mViewModel.loadLicense()
                    }
                }.show(supportFragmentManager,"voiceRoom")

            }
        }

        // Runs at creation whether or not the TRTC login has happened; errors here are only
        // logged.
        mTRTCVoiceRoom?.setSelfProfile(UserInfoUtils.getUser().nickName, UserInfoUtils.getUser().avatarurl,null){ code, msg ->
            if (code == 0) {
                LogUtils.d("setSelfProfile success")
            } else {
                LogUtils.d(msg)
            }
        }
    }

    override fun onLoadBegin() {
    }

    override fun onLoadFinish() {
        // Ends the loading state: it stops the animation, reveals the page, and cancels and hides
        // the first-launch countdown even if time remains.
        lottie?.cancelAnimation()
        lottie?.isVisible = false
        mWebView.isVisible = true
        timer?.cancel()
        ll?.isVisible = false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, and asks the page to refresh its 'mine'
        // section.
        mWebView.evaluateJavascript("javascript:onRefresh('mine')", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        ActivityStackManager.getInstance().removeActivity(this)
    }


    /**
     * Counts down ten seconds in one-second ticks. Each tick shows num and then decrements it, so
     * the first tick shows 10 and later ticks show one less each time. The guard keeps num from
     * going below 0, and onFinish hides the counter.
     */
    private fun countDownTimer(tv: TextView) {
        var num = 10
        ll?.isVisible = true;
        timer = object : CountDownTimer((num * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tv.text = num.toString()
                if (num != 0) {
                    num--
                }
            }

            override fun onFinish() {
                ll?.isVisible = false
            }
        }
        timer?.start()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back moves through the page history while there is any; otherwise the default back
        // handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private var mMP3Url: String? = null

    override fun onPause() {
        super.onPause()
        AudioHelper.getInstance(this).pause()
    }

    override fun play(url: String, action: String, isLoop: String) {
        // Stores the URL, then posts playback to the UI thread, because WebView JavaScript
        // interface calls arrive on a background thread.
        mMP3Url = url
        runOnUiThread { playMP3(action, isLoop) }
    }

    private fun playMP3(action: String, isLoop: String) {
        mMP3Url?.let {
            // The action is matched ignoring case, so "START" also plays; any action other than
            // start or stop does nothing, and isLoop is passed through as a string.
            if (action.equals("start", true)) {
                AudioHelper.getInstance(this).playAudio(it, isLoop)
            } else if (action.equals("stop", true)) {
                AudioHelper.getInstance(this).stopAudio(it)
            }
        }
    }

    /**
     * Builds a dialog the user cannot cancel. Confirm records agreement and requests permissions;
     * disagree finishes the activity.
     */
    private fun showPermDlg() {
        DlgPermission.Builder(this).run {
            this.setTitle(getString(R.string.perm_title))
            this.setMessage(getString(R.string.perm_content))
            this.setActivity(this@MainActivity)
            this.setConfirm { dialog, which ->
                dialog.dismiss()
                LocalDataSaver.getInstance().setPermAgree()
                reqPerms()
            }
            this.setDisagree { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            this.create()
        }.also {
            it.setCancelable(false)
            it.show()
        }
    }

    /**
     * Every handler callback is empty, so whether permissions are granted or refused, nothing else
     * happens here.
     */
    private fun reqPerms() {
        runOnUiThread {
            PermChecker.reqPerm(this, object : IPermHandler {
                override fun onAccept() {}
                override fun onRefuse() {}
                override fun onNeverAsk() {}
            }, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun getFcmNotifyCation() {
        // Notification channels exist only on API 26 and up, so older versions skip this; the
        // channel uses low importance with its id and name from resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// 必须大于或等于 Android 8.0
            val channelId = getString(R.string.default_notification_channel_id)
            val channelN = getString(R.string.default_notification_channel_name)
            // 创建通知渠道的方法，参数需包含唯一的通知渠道 ID、用户可以看到的通道名称，以及通道的重要性
            val createChannel = NotificationChannel(
                channelId, /* The id of the channel. */
                channelN, /* The user-visible name of the channel. */
                NotificationManager.IMPORTANCE_LOW
            ) // importance of the channel.
            // Register the channel with the system.
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(createChannel)
        }
    }

    private fun ElsaLixGo() {
        ElsaLixLog.log("high box go go go...")
    }

    private var lottie: LottieAnimationView? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The outcome is read from LivenessResult's static state rather than from resultCode or
        // data. Success reports authentication to the view model, and failure shows a toast with
        // the SDK error code.
        if (requestCode == 1002) {
            if (LivenessResult.isSuccess()) {
                LogUtil.sdkLogE("livenessId:" + LivenessResult.getLivenessId())
                mainViewModel.setAuthentication()

            } else {
                Toast.makeText(
                    this,
                    "Detection failed,errorCode:" + LivenessResult.getErrorCode(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onClick(str: String, type: Int) {
        // Type 1 enters a room described by the JSON string, 2 starts liveness, 3 checks
        // authentication, and 4 navigates back; any other type is ignored.
        when(type){
            1->{
                val model = GsonUtils.fromJson(str,VoiceRoomDetailResp::class.java)
                // The audience screen opens only after enterRoom confirms that the room's IM group
                // still exists.
                enterRoom(model.imId.toString()) {
                    VoiceRoomAudienceActivity.enterRoom(this, model)
                }
                LogUtils.d(model)
            }
            2-> {
                loading.show(supportFragmentManager)
                mViewModel.loadLicense()
            }
            3->{
                loading.show(supportFragmentManager)
                mainViewModel.getAuthon()
            }

            4 -> {
                // Type 4 goes back in the page history if it can, and otherwise closes the screen.
                // If the WebView throws a RuntimeException, the screen closes only when it was not
                // launched through start().
                if (::mWebView.isInitialized) {
                    try {
                        if (mWebView.canGoBack()) {
                            mWebView.goBack()
                        } else {
                            finish()
                        }
                    } catch (e: RuntimeException) {
                        if (from != "main") {
                            finish()
                        }
                    }
                } else {
                    finish()
                }
            }
        }


    }

    private fun enterRoom(roomIdStr: String, onEnter: () -> Unit) {
        // onEnter runs only when the group lookup returns result code 0. A lookup that does not
        // find the room toasts "La fiesta ha terminado", and a failed lookup toasts the SDK
        // message.
        VoiceRoomManager.getInstance().getGroupInfo(roomIdStr, object : VoiceRoomManager.GetGroupInfoCallback {
            override fun onSuccess(result: V2TIMGroupInfoResult) {
                if (isRoomExist(result)) {
                    onEnter.invoke()
                } else {
                    ToastUtil.toastLongMessage("La fiesta ha terminado")
                }
            }

            override fun onFailed(code: Int, msg: String) {
                ToastUtil.toastLongMessage(msg)
            }
        })
    }

    private fun isRoomExist(result: V2TIMGroupInfoResult?): Boolean {
        // A null result counts as a room that does not exist.
        if (result == null) {
            Log.e("ChooseGenderActivity", "room not exist result is null")
            return false
        }
        return result.resultCode == 0
    }

    companion object {
        // TRTC SDKAppID
        private const val SDK_APP_ID = TRTCConstant.SDKAppID

        @JvmStatic
        fun start(context: Context, url: String?) {
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                putExtra("url", url)
                putExtra("from", "main")
            })
        }
    }


}
