/*
 * Shows the login choice screen: phone, WhatsApp, Google, X and a Snapchat button, over a
 * background image list that scrolls by itself. The WhatsApp, Google and X entries first require
 * the policy checkbox, then call mViewModel.login with a LoginReq whose loginType is 1, 2 or 3,
 * after setting the loginType text used for analytics. The loginResp observer routes the user
 * either into the main screen or to gender selection, while checkMobileResp either opens phone
 * binding or logs in again reusing the stored Google avatar and nickname. The auto-scroll handler
 * runs from initView until onDestroy.
 */
package com.ralvarel.money.elsalix.ui.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.negotiator.gc.customer.service.CustomerServiceManager
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityLoginBinding
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.elsalix.base_lib.base.activity.ActivityStackManager
import com.elsalix.base_lib.base.activity.BaseMvvmActivity
import com.elsalix.base_lib.network.TokenUtils
import com.ralvarel.money.elsalix.ui.login.adapter.LoginImagAdapter
import com.ralvarel.money.elsalix.ui.login.helper.GoogleLoginManager
import com.ralvarel.money.elsalix.ui.login.helper.SnapLoginHelper
import com.ralvarel.money.elsalix.ui.login.helper.TwitterAuthProvider
import com.ralvarel.money.elsalix.ui.login.req.LoginReq
import com.ralvarel.money.elsalix.ui.login.resp.CheckMobileResp
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp
import com.ralvarel.money.elsalix.ui.login.viewmodel.LoginViewModel
import com.ralvarel.money.elsalix.ui.main.NewMainActivity
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.snap.loginkit.LoginResultCallback
import com.snap.loginkit.exceptions.LoginException
import java.security.SecureRandom

/**
 * 登录方式选择
 */
class LoginSwitchActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>(),
    GoogleLoginManager.OnLoginListener {
    /**
     * Set only by a Google sign-in success and read again by handleMobileLoginResponse, so the
     * mobile re-login keeps the Google avatar and nickname.
     */
    private var google_avatar: String? = null
    private var google_nickname: String? = null
    private lateinit var twitterAuthProvider: TwitterAuthProvider
    var snapLoginHelper: SnapLoginHelper? = null
    private var googleLoginManager: GoogleLoginManager? = null
    /**
     * Passed to initGoogle and matched again in onActivityResult so the Google result reaches the
     * manager.
     */
    private val GOOGLE_LOGIN_REQUEST_CODE = 100425
    private lateinit var layoutManager: LinearLayoutManager
    private val imagAdapter: LoginImagAdapter by lazy {
        LoginImagAdapter()
    }
    /**
     * Bound to the main looper so every scroll step runs on the UI thread.
     */
    private val scrollHandler = Handler(Looper.getMainLooper())
    private var scrollRunnable: Runnable? = null
    /**
     * 10 px every 30 ms gives roughly 333 px per second (10 × 1000 / 30).
     */
    private val scrollDelay: Long = 30
    private val scrollAmount: Int = 10
    /**
     * Set just before each login request and sent as the "type" value in handleLoginResponse
     * analytics.
     */
    private var loginType = ""
    override fun initView() {
        // Also ensures Firebase.auth.currentUser, logged during X login, belongs only to the new
        // sign-in.
        Firebase.auth.signOut() //清除上次登录的Firebase数据
        twitterAuthProvider = TwitterAuthProvider(this)

        // 初始化Snap SDK服务
        snapLoginHelper = SnapLoginHelper(this)

        // 设置默认Snapchat登录回调
        snapLoginHelper!!.setupCustomLoginButton(mBinding.ivSnapchat, object : LoginResultCallback {
            // All three callbacks only write to the log; none of them calls mViewModel.login.
            override fun onStart() {

                LogUtils.d("SnapLogin", "onStart")
            }

            override fun onSuccess(oAuthToken: String) {
                LogUtils.d("SnapLogin", oAuthToken)
            }

            override fun onFailure(exception: LoginException) {
                LogUtils.d("SnapLogin", exception.statusCode, exception.message)
            }
        })
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.ry.layoutManager = layoutManager
        mBinding.ry.setHasFixedSize(true)
        // Starting at Integer.MAX_VALUE / 2 (1073741823) requires the adapter to report at least
        // that many items, so the two images appear to repeat endlessly in both directions.
        mBinding.ry.adapter = imagAdapter

        // 设置初始位置为中间
        mBinding.ry.scrollToPosition(Integer.MAX_VALUE / 2)
        // 确保中间位置正确
        mBinding.ry.scrollToPosition(Integer.MAX_VALUE / 2)

        // 监听滚动事件，当接近边界时重置位置
        mBinding.ry.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisiblePosition: Int = layoutManager.findLastVisibleItemPosition()
                // With itemCount n, reaching visible position n - 2 triggers the jump back toward
                // the middle.
                if (lastVisiblePosition >= layoutManager.itemCount - 2) {
                    // 接近最后一个item时，平滑滚动到中间位置
                    recyclerView.smoothScrollToPosition(Integer.MAX_VALUE / 2)
                }
            }
        })
        // The phone entry opens LoginTelActivity in "login" mode without checking the policy
        // checkbox.
        mBinding.ivTel.setOnClickListener {
            LoginTelActivity.start(this, "login")
        }
        mBinding.ivWhatsapp.setOnClickListener {
            handleWhatsAppLogin()
        }
        //开始滚动
        startAutoScroll()
        setAnalytics("Login_Page", mutableMapOf())
    }

    /**
     * The Google manager is created here, so googleLogin and onActivityResult do nothing through
     * their safe calls until initData has run.
     */
    override fun initData() {
        googleLoginManager = GoogleLoginManager()
        imagAdapter.submitList(
            mutableListOf(R.drawable.bg_login_scroll_two, R.drawable.bl_login_scroll_one)
        )
        // Clears a leftover Snap token so the next Snap tap starts without an earlier session.
        if (snapLoginHelper?.isUserLoggedIn() == true) {
            snapLoginHelper?.clearToken()
        }

    }

    override fun initObserver() {
        mViewModel?.checkMobileResp?.observe(this) {
            handleMobileLoginResponse(it)
        }
        // hideLoadingDialog runs on every response; only the X path shows the dialog first.
        mViewModel?.loginResp?.observe(this) {
            hideLoadingDialog()
            handleLoginResponse(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun isSetFitSystemWindow(): Boolean {
        return true
    }

    override fun isAddStatusBarHeight(): Boolean {
        return false
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    /**
     * 开始自动滚动
     */
    private fun startAutoScroll() {
        // The runnable reposts itself, forming a loop that ends only when stopAutoScroll removes
        // it.
        scrollRunnable = Runnable {
            mBinding.ry.smoothScrollBy(0, scrollAmount)
            scrollHandler.postDelayed(scrollRunnable!!, scrollDelay)
        }
        scrollHandler.postDelayed(scrollRunnable!!, scrollDelay)
    }

    /**
     * 停止自动滚动
     */
    private fun stopAutoScroll() {
        // Needs startAutoScroll to have run first, because scrollRunnable is read with !!.
        scrollHandler.removeCallbacks(scrollRunnable!!)
    }

    private fun handleWhatsAppLogin() {
        // Every login entry needs the policy checkbox. If it is unchecked and the user agrees in the
        // dialog, it is ticked and the same login continues.
        if (DebouncingUtils.isValid(mBinding.ivWhatsapp)) {
            if (mBinding.prlicyView.vb?.cbox?.isChecked == true) {
                whatsAppLogin()
            } else {
                // 弹框
                showPolicyDialog {
                    if (!it) return@showPolicyDialog
                    mBinding.prlicyView.vb?.cbox?.isChecked = true
                    whatsAppLogin()
                }
            }
        }
    }

    private fun whatsAppLogin() {
        // nextDouble is in [0, 1), so the suffix lies in [100000000, 1000000000) and always has 9
        // digits; e.g. 0.5 gives 5.5 × 10^8 = 550000000, so taskId = "100007550000000".
        val taskId = "100007" + ((SecureRandom().nextDouble() * 9 + 1) * 100000000).toInt()
        CustomerServiceManager.getInstance(this).startLogin(
            "YOUR_CUSTOMER_SERVICE_APP_ID", taskId, "", "", "",
            object : CustomerServiceManager.LoginCallBack {
                // The same taskId becomes the userToken of the login request, tying the server
                // login to this WhatsApp session.
                override fun onSucess() {
                    ToastUtils.showShort(getString(R.string.wh_login_suess))
                    loginType = "whatsApp"
                    mViewModel?.login(LoginReq(userToken = taskId, loginType = 1))
                }

                // Failure only shows the message; no login request is sent.
                override fun onFail(errorCode: Int, errorMessage: String) {
                    ToastUtils.showShort(errorMessage)
                }
            })
    }

    fun googleLoginClick(view: View) {
        // Debounced on the tapped view, then gated by the policy checkbox like the other entries.
        if (DebouncingUtils.isValid(view)) {
            if (mBinding.prlicyView.vb?.cbox?.isChecked == true) {
                googleLogin()
            } else {
                // 弹框
                showPolicyDialog {
                    if (!it) return@showPolicyDialog
                    mBinding.prlicyView.vb?.cbox?.isChecked = true
                    googleLogin()

                }
            }
        }
    }

    /**
     * Signs out first, then starts the sign-in with GOOGLE_LOGIN_REQUEST_CODE; the result comes
     * back through onActivityResult and then onSuccessResult or onFaildResult.
     */
    private fun googleLogin() {
        googleLoginManager?.apply {
            GoogleSingOut(
                mContext, getString(com.mh.mhui.R.string.default_web_client_id), this@LoginSwitchActivity
            )
            initGoogle(
                this@LoginSwitchActivity, getString(
                    com.mh.mhui.R.string.default_web_client_id,
                ), GOOGLE_LOGIN_REQUEST_CODE
            )
        }
    }

    fun xLoginClick(view: View) {
        // Debounces on mBinding.clX rather than on the view passed in.
        if (DebouncingUtils.isValid(mBinding.clX)) {
            if (mBinding.prlicyView.vb?.cbox?.isChecked == true) {
                handleXLogin()
            } else {
                // 弹框
                showPolicyDialog {
                    if (!it) return@showPolicyDialog
                    mBinding.prlicyView.vb?.cbox?.isChecked = true
                    handleXLogin()
                }
            }
        }
    }


    /**
     * 处理X平台登录
     */
    private fun handleXLogin() {

        // On success the Firebase user's uid becomes openId with loginType 3; the loading dialog
        // shown here is hidden by the loginResp observer.
        twitterAuthProvider.signInWithTwitter({ provider, authResult ->
            showLoadingDialog()
            LogUtils.d("signInWithTwitter", Firebase.auth.currentUser)
            loginType = "x"
            mViewModel?.login(
                LoginReq(
                    openId = authResult.user?.uid,
                    loginType = 3,
                    avatarUrl = authResult.user?.photoUrl?.toString(),
                    nickname = authResult.user?.displayName
                )
            )
        }, { exception ->
            exception.printStackTrace()
            // Failure shows a toast and logs; no loading dialog was shown on this path.
            ToastUtils.showShort(exception.message)
            LogUtils.e("signInWithTwitter", exception.message)
        })
    }

    /**
     * 谷歌登录成功
     */
    override fun onSuccessResult(result: String, email: String, account: Uri?, name: String) {
        // A null account Uri turns into the text "null" here, because Kotlin's toString on a null
        // value returns "null".
        google_avatar = account.toString()
        google_nickname = name
        loginType = "google"
        mViewModel?.login(
            LoginReq(
                openId = result, avatarUrl = google_avatar, nickname = google_nickname, loginType = 2
            )
        )
    }

    /**
     * 谷歌登录失败回调
     */
    override fun onFaildResult(result: String) {
        // Google failures are only logged; the user stays on this screen.
        LogUtils.e(result)
    }

    /**
     * Intents with null data are ignored; the manager compares requestCode with
     * GOOGLE_LOGIN_REQUEST_CODE itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 处理谷歌登录回调
        if (data != null) googleLoginManager?.onActivityResult(requestCode, data, GOOGLE_LOGIN_REQUEST_CODE, this)
    }

    override fun onSignOutSuccess() {
    }

    /**
     * Removing the runnable stops the handler from posting scroll steps after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 停止滚动
        stopAutoScroll()
    }

    private fun showPolicyDialog(onClick: (Boolean) -> Unit) {
        // The callback receives true when the user agrees; the callers then tick the checkbox and
        // continue, and on false they return without logging in.
        DialogAgree().apply {
            this.onClick = {
                onClick(it)
            }
        }.show(supportFragmentManager, "")
    }

    private fun handleLoginResponse(it: UserInfoResp) {
        // Analytics are sent before routing, so the event fires for both outcomes.
        setAnalytics("login_click", mutableMapOf("userid" to it.id.toString(), "type" to loginType))
        // Only an explicit false leads to the main screen; true or null goes to
        // ChooseGenderActivity.
        if (it.isSetSex == false) {
            // NewMainActivity is started before user info and token are stored and the activity
            // stack is cleared.
            NewMainActivity.start(this)
            UserInfoUtils.updateUser(it)
            TokenUtils.token = it.currentToken
            TokenUtils.uid = it.id.toString()
            ActivityStackManager.getInstance().finishAllActivity()
        } else {
            ChooseGenderActivity.start(this, it)
            finish()
        }
    }

    private fun handleMobileLoginResponse(response: CheckMobileResp) {
        // Status 0 opens LoginTelActivity in "bind" mode with the response; any other status logs
        // in with the returned mobile and openid as a Google login (type 2).
        if (response.status == 0) {
            LoginTelActivity.start(this, "bind", response)
        } else {
            mViewModel?.login(LoginReq(mobile = response.mobile, openId = response.openid, avatarUrl = google_avatar, nickname = google_nickname, loginType = 2))

        }
    }

    companion object {
        /**
         * JvmStatic exposes start as a static method to Java callers.
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, LoginSwitchActivity::class.java)
            context.startActivity(starter)
        }
    }
}
