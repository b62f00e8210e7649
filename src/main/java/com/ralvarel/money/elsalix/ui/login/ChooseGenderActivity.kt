/*
 * Gender-selection screen that receives a UserInfoResp through the "userInfo" extra. Before any
 * request is made, it copies that user's token and id into TokenUtils. Each of the three options
 * writes its gender code into genderReq and turns on the submit button. Submit sends genderReq
 * through LoginViewModel.setSex. When setSexResp reports true, the screen stores the gender on the
 * user, opens NewMainActivity, records the login and finishes the activity stack. Launch it
 * through start so that the extra is present.
 */
package com.ralvarel.money.elsalix.ui.login

import android.content.Context
import android.content.Intent
import android.os.Build

import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityChooseGenderBinding
import com.elsalix.base_lib.base.activity.ActivityStackManager
import com.elsalix.base_lib.base.activity.BaseMvvmActivity
import com.elsalix.base_lib.network.TokenUtils
import com.ralvarel.money.elsalix.common.LoginManager
import com.ralvarel.money.elsalix.ui.login.resp.SetSexReq
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp
import com.ralvarel.money.elsalix.ui.login.viewmodel.LoginViewModel
import com.ralvarel.money.elsalix.ui.main.NewMainActivity

class ChooseGenderActivity : BaseMvvmActivity<ActivityChooseGenderBinding, LoginViewModel>() {

    /**
     * On API 33 and above this uses the typed getParcelableExtra overload, and on older versions
     * the untyped one with a safe cast; a missing extra gives null.
     */
    val userInfo by lazy {
        intent.run {
            if (Build.VERSION.SDK_INT >= 33) {
                getParcelableExtra("userInfo", UserInfoResp::class.java)
            } else {
                getParcelableExtra<UserInfoResp>("userInfo") as? UserInfoResp
            }
        }
    }

    /**
     * The gender stays at its default until an option is tapped, and submit is enabled only after
     * such a tap.
     */
    var genderReq = SetSexReq()

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_gender
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun isAddStatusBarHeight(): Boolean {
        return false
    }

    override fun isSetFitSystemWindow(): Boolean {
        return true
    }

    override fun initView() {
        mBinding.tvFemale.setContent(
            getString(R.string.sexo_femenino),
            R.drawable.ic_female
        )

        mBinding.tvMale.setContent(
            getString(R.string.sexo_var_n),
            R.drawable.ic_male
        )

        mBinding.tvNeutral.setContent(
            getString(R.string.Tercer_sexo),
            R.drawable.ic_neutral
        )

    }

    override fun initData() {
        //先保存有中，用来进行性别设置
        TokenUtils.token = userInfo?.currentToken
        // When userInfo or its id is null, this stores the text "null", because toString is called
        // on the nullable value.
        TokenUtils.uid = userInfo?.id.toString()

        mBinding.run {
            icBack.setOnClickListener {
               finish()
            }
            tvFemale.setOnClickListener {
                // Female maps to 2, male to 1 and neutral to 3. Each handler checks its own option
                // and unchecks the other two, so only one option shows as checked.
                genderReq.gender = 2
                btnSubmit.setEnable(true)
                tvFemale.setCheck(true)
                tvMale.setCheck(false)
                tvNeutral.setCheck(false)
            }
            tvMale.setOnClickListener {
                genderReq.gender = 1
                btnSubmit.setEnable(true)
                tvFemale.setCheck(false)
                tvMale.setCheck(true)
                tvNeutral.setCheck(false)
            }
            tvNeutral.setOnClickListener {
                genderReq.gender = 3
                btnSubmit.setEnable(true)
                tvFemale.setCheck(false)
                tvMale.setCheck(false)
                tvNeutral.setCheck(true)
            }
            btnSubmit.setOnClickListener {
                // The button is disabled before sending so that a second tap cannot send the
                // request again while the first is pending.
                btnSubmit.setEnable(false)
                mViewModel?.setSex(genderReq)
            }
        }


    }

    override fun initObserver() {
        mViewModel?.setSexResp?.observe(this) {
            // Only a true result moves on; false leaves the user on this screen.
            if (it) {
                userInfo?.gender = genderReq.gender
                NewMainActivity.start(this)
                LoginManager.loginSuccess(this, userInfo)
                ActivityStackManager.getInstance().finishAllActivity()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, resp: UserInfoResp?) {
            val intent = Intent(context, ChooseGenderActivity::class.java)
            intent.putExtra("userInfo", resp)
            context.startActivity(intent)
        }
    }
}
