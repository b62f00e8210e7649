/*
 * Runs a phone-number sign-in screen. The user picks a country dial code and types a number, then
 * passes a captcha to request a verification code, then submits number and code to log in. That
 * login is either plain or tied to Google account data passed in the starting intent. Requests go
 * through LoginViewModel, and initObserver reacts to three LiveData results: the country list sets
 * the default dial code, the code response fills the code field, and the login response routes
 * onward. The dial text in tvCode is shared state: both the send-code request and getTel strip its
 * "+" and put it in front of the typed number.
 */
package com.ralvarel.money.elsalix.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.LogUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityTelLoginBinding
import com.elsalix.base_lib.base.activity.ActivityStackManager
import com.elsalix.base_lib.base.activity.BaseMvvmActivity
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.network.TokenUtils
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.util.Utils
import com.ralvarel.money.elsalix.common.LoginManager
import com.ralvarel.money.elsalix.ui.login.helper.HCaptchaHelper
import com.ralvarel.money.elsalix.ui.login.req.LoginReq
import com.ralvarel.money.elsalix.ui.login.req.SendCodeReq
import com.ralvarel.money.elsalix.ui.login.resp.CheckMobileResp
import com.ralvarel.money.elsalix.ui.login.resp.CountryResp
import com.ralvarel.money.elsalix.ui.login.viewmodel.LoginViewModel
import com.ralvarel.money.elsalix.ui.main.NewMainActivity
import com.noober.background.drawable.DrawableCreator

class LoginTelActivity : BaseMvvmActivity<ActivityTelLoginBinding, LoginViewModel>() {

    /**
     * Read once from the intent. "bind" changes the titles in initView and "login" selects the
     * plain login request; any other value, null included, takes the Google-linked branch.
     */
    val type: String? by lazy {
        intent.getStringExtra("type")
    }
    /**
     * On Android 13 and later the typed getParcelableExtra is used; older versions cast the
     * untyped result, which yields null if the extra is missing or of another type.
     */
    val googleReq: CheckMobileResp? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("googleReq", CheckMobileResp::class.java)
        } else {
            // 旧方法，在 Android 13 以下也能用
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("googleReq") as? CheckMobileResp
        }
    }

    /**
     * Country name sent only with the plain login; set from the first country loaded and replaced
     * whenever a picked country comes back.
     */
    var questCountry: String? = null

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun isAddStatusBarHeight(): Boolean {
        return false
    }
    override fun isSetFitSystemWindow(): Boolean {
        return true
    }
    /**
     * Millisecond timestamp taken in initView; onDestroy subtracts it to report how long the
     * screen stayed open.
     */
    var staryDuration: Long = 0

    override fun initView() {
        staryDuration = System.currentTimeMillis()
        if (type == "bind") {
            getMBinding().tvBindTitle.visibility = View.VISIBLE
            getMBinding().tvSub.setText(getString(R.string.vincular))
        }

        getMBinding().icBack.setOnClickListener {
            finish()
        }

        getMBinding().etTel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Six or more characters enable the send button with the solid background; for
                // example, five digits keeps it dimmed and disabled.
                if (s.length >= 6) {
                    getMBinding().tvSend.background = switchShape(true)
                    getMBinding().tvSend.isEnabled = true
                } else {
                    getMBinding().tvSend.background = switchShape(false)
                    getMBinding().tvSend.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        getMBinding().etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
               // Submit needs both number and code at six or more characters. This check runs only
               // when the code field changes, so editing the number afterwards does not update the
               // submit state.
               if ( getMBinding().etTel.text.length>=6){
                   if (s.length >= 6) {
                       getMBinding().tvSub.setEnable(true)
                   } else {
                       getMBinding().tvSub.setEnable(false)
                   }
               } else {
                   getMBinding().tvSub.setEnable(false)
               }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        getMBinding().tvSend.setOnClickListener {
            if (DebouncingUtils.isValid(it)) {
                // The code is requested only after the captcha succeeds. Then the number field is
                // locked and a countdown started with 40 shows ticks such as "40 S" on the button
                // until onFinish restores the label and unlocks the field. A captcha error leaves
                // the screen as it was.
                HCaptchaHelper(this, onSuccess = {
                    setAnalytics("Login_Sendcode",mutableMapOf())
                    getMBinding().etTel.isEnabled = false
                    getMBinding().etTel.clearFocus()
                    getMBinding().tvSend.background = switchShape(false)
                    mViewModel?.sendCode(
                        SendCodeReq(
                            getMBinding().tvCode.text.toString().replace("+", "") + getMBinding().etTel.text,
                            "login",
                        )
                    )
                    Utils.countDownCoroutines(
                        40,
                        onTick = { s ->
                            getMBinding().tvSend.text = "$s S"
                            getMBinding().tvSend.isEnabled = false
                        },
                        onFinish = {
                            getMBinding().tvSend.text = getString(R.string.obtene)
                            getMBinding().etTel.isEnabled = true
                            getMBinding().tvSend.background = switchShape(true)
                            getMBinding().tvSend.isEnabled = true
                        }
                    )

                }, onError = {

                })
            }

        }

        getMBinding().tvCode.setOnClickListener {
            // A picked country that comes back with RESULT_OK in a "country" extra is applied by
            // onActivityResult.
            startActivitylaunch?.launch(CountryListActivity.start(this))
        }

        getMBinding().tvSub.setOnClickListener {
            if (DebouncingUtils.isValid(it)) {
                // A null binding or checkbox counts as unchecked, so login is blocked until the
                // box is ticked.
                val isChecked = getMBinding().policyView.vb?.cbox?.isChecked == true

                if (!isChecked) {
                    // Agreeing in the dialog only ticks the box; the user must tap submit again to
                    // log in.
                    val dialogAgree = DialogAgree()
                    dialogAgree.onClick = { isCheck ->
                        if(isCheck){
                            getMBinding().policyView.vb?.cbox?.isChecked = true
                        }
                    }
                    dialogAgree.show(supportFragmentManager)
                } else {
                    setAnalytics("Login_in",mutableMapOf())
                    // Plain login sends channel 0 with the country name. The other branch sends
                    // channel 2 with the Google openid and email instead.
                    if(type=="login"){
                        mViewModel?.login(
                            LoginReq(
                                mobile=getTel(),
                                code=getMBinding().etCode.text.toString(),
                                registrationChannel=0,
                                countryName = questCountry
                            )
                        )
                    }else{
                        mViewModel?.login(
                            LoginReq(
                                mobile=getTel(),
                                code=getMBinding().etCode.text.toString(),
                                openId = googleReq?.openid,
                                email = googleReq?.email,
                                registrationChannel=2
                            )
                        )
                    }
                    // Submit stays disabled after a login request until the code field changes
                    // again and the watcher re-enables it.
                    getMBinding().tvSub.setEnable(false)
                }
            }
        }

    }

    override fun initData() {
        showLoadingDialog()
        mViewModel?.getCountry()
    }

    override fun initObserver() {
        mViewModel?.codeResp?.observe(this) {
            // Setting the returned code fires the etCode watcher, which enables submit if the
            // number is also long enough.
            getMBinding().etCode.setText(it.code)
            TokenUtils.recaptcha = ""
        }
        mViewModel?.loginResp?.observe(this) {
            // The stored captcha token is cleared after each send-code or login response.
            TokenUtils.recaptcha = ""
            setAnalytics("login_click",mutableMapOf("userid" to "${it.id}","type" to "tel","tel" to it.mobile.orEmpty() ))
            // When isSetSex is false, the user goes to the main screen, the login is stored via
            // LoginManager and the activity stack is cleared. Otherwise the response is handed to
            // the gender screen and only this activity closes.
            if (it.isSetSex == false) {
                NewMainActivity.start(this)
                LoginManager.loginSuccess(this,it)
                ActivityStackManager.getInstance().finishAllActivity()
            }else{
                ChooseGenderActivity.start(this,it)
                finish()
            }


            LogUtils.d(it)
        }
        mViewModel?.countryList?.observe(this) {
            hideLoadingDialog()
            // The first list entry becomes the default, so the list is expected to hold at least
            // one country.
            ImageManager.getInstance().load(it[0].nationalFlagUrl, getMBinding().ivCountry)
            getMBinding().tvCode.text = "+${it[0].countryCode}"
            questCountry = it[0].countryName
        }
    }

    /**
     * Dial code without "+" followed by the typed digits, e.g. "+34" and "612345" give "34612345",
     * the same form the send-code request uses.
     */
    private fun getTel(): String {

        return getMBinding().tvCode.text.toString().replace("+", "") + getMBinding().etTel.text
    }


    /**
     * Pill-shaped background with a 50dp corner radius. true gives the full colour for an active
     * button, false gives the second colour resource for the dimmed state.
     */
    fun switchShape(status: Boolean):Drawable {
        return DrawableCreator.Builder()
            .setSolidColor(
                ColorUtils.getColor(
                    if (status) com.mh.mhui.R.color.color_02D6C7 else com.mh.mhui.R.color.color_6002d6c7
                )
            )
            .setCornersRadius(
                DipUtil.getFloatDip(50f)
            )
            .build()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tel_login
    }

    companion object {



        @JvmStatic
        fun start(context: Context,type:String, googleReq: CheckMobileResp?=null) {
            val starter = Intent(context, LoginTelActivity::class.java)
                .putExtra("type", type)
                .putExtra("googleReq", googleReq)

            context.startActivity(starter)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The country is read the same version-dependent way as googleReq. Dial code, country name
        // and flag are then updated together so the next request uses the picked country.
        if (resultCode == RESULT_OK) {
            val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getParcelableExtra("country", CountryResp::class.java)
            } else {
                // 旧方法，在 Android 13 以下也能用
                @Suppress("DEPRECATION")
                data?.getParcelableExtra<Parcelable>("country") as? CountryResp
            }

            getMBinding().tvCode.text = "+${country?.countryCode}"
            questCountry = country?.countryName
            ImageManager.getInstance().load(country?.nationalFlagUrl, getMBinding().ivCountry)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Duration is sent as a string of the milliseconds elapsed since initView stored
        // staryDuration.
        setAnalytics("Login_StayDuration",mutableMapOf("Duration" to "${(System.currentTimeMillis()-staryDuration)}"))
        HCaptchaHelper(this, onSuccess = {

        }, onError = {

        }).destroy()
    }

}
