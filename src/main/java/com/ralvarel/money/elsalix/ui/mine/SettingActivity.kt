/*
 * Settings screen whose rows open account and policy pages inside the app's web activities, plus
 * logout and language entries. Logout asks for confirmation in a dialog and calls
 * LoginManager.reLogin only when confirmed. The language row opens LanguageListActivity, and only
 * the "gp" channel makes that row visible from code. initData shows the current language's display
 * name, matching the names offered in LanguageListActivity.
 */
package com.ralvarel.money.elsalix.ui.mine

import android.content.Context
import android.content.Intent
import android.view.View
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivitySettingBinding
import com.elsalix.base_lib.LibCore
import com.elsalix.base_lib.base.activity.BaseMvvmActivity
import com.elsalix.base_lib.util.LanguageUtils
import com.ralvarel.money.elsalix.common.LoginManager
import com.ralvarel.money.elsalix.ui.login.viewmodel.LoginViewModel
import com.ralvarel.money.elsalix.ui.web.WebActivity
import com.ralvarel.money.elsalix.ui.web.WebViewActivity
import com.tencent.liteav.trtcvoiceroom.ui.dialog.VoiceRoomAlertDialog

class SettingActivity : BaseMvvmActivity<ActivitySettingBinding, LoginViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen directly from the given context and returns nothing.
            context.startActivity(Intent(context, SettingActivity::class.java));
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        setTitle(getString(R.string.configuraci_n_del_sistema));
        mBinding.apply {
            tvPrivacy.setOnClickListener {
                // The privacy and user-agreement rows open WebActivity, while the account rows
                // below open WebViewActivity.
                WebActivity.start(
                    this@SettingActivity, "https://app.sample-portal.example/pages/common/privacy"
                )
            }
            tvUserAgreement.setOnClickListener {
                WebActivity.start(
                    this@SettingActivity, "https://app.sample-portal.example/pages/common/user"
                )
            }
            clPayPwd.setOnClickListener {
                WebViewActivity.start(
                    this@SettingActivity,
                    "https://app.sample-portal.example/pages/user/set_password1"
                )
            }

            clAccount.setOnClickListener {
                WebViewActivity.start(
                    this@SettingActivity,
                    "https://app.sample-portal.example/pages/mine/methodList"
                )
            }

            clAddress.setOnClickListener {
                WebViewActivity.start(
                    this@SettingActivity,
                    "https://app.sample-portal.example/pages/user/address"
                )
            }

            clDestory.setOnClickListener {
                WebViewActivity.start(
                    this@SettingActivity,
                    "https://app.sample-portal.example/pages/user/cancel"
                )
            }

            btnSub.setOnClickListener {
                val dialog =
                    VoiceRoomAlertDialog.newInstance(getString(R.string.login_out))
                // reLogin runs only from the confirm callback, so dismissing the dialog keeps the
                // session.
                dialog.setOnConfirm {
                    LoginManager.reLogin()
                }
                dialog.show(supportFragmentManager, "VoiceRoomAlertDialog")
            }

            clLanguage.setOnClickListener {
                startActivity(Intent(this@SettingActivity, LanguageListActivity::class.java))
            }

            // Only the "gp" channel sets this row visible; other channels keep the visibility the
            // layout gives it.
            if (LibCore.mAppChannel=="gp"){
                clLanguage.visibility= View.VISIBLE
            }
        }
    }

    override fun initData() {

        // A language code other than these three leaves tvLanguage with its layout text.
        when (LanguageUtils.getCurrentLanguage()) {
            "zh" -> mBinding.tvLanguage.text = "中文"
            "es" -> mBinding.tvLanguage.text = "Español"
            "en" -> mBinding.tvLanguage.text = "English"
        }
    }

    /**
     * Left empty because this screen observes nothing from the view model.
     */
    override fun initObserver() {

    }
}
