/*
 * Shows the signed-in user's profile page. initView wires taps to screens, web pages and
 * view-model requests; initData paints the cached user and fires the first loads; initObserver
 * turns each LiveData reply into view state. Replies also write back into the cached user held by
 * UserInfoUtils and into the chat SDK's own profile, so other screens see the refreshed nickname
 * and avatar. The authentication tap runs a chain: loadLicense, then the license observer sets up
 * the liveness SDK and launches LivenessActivity, then onResult handles the outcome through
 * setAuthentication. When the page is shown again after its first showing, the profile, coin and
 * fan data are requested again.
 */
package com.ralvarel.money.elsalix.ui.mine

import app.liveness.GuardianLivenessDetectionSDK
import app.liveness.LivenessResult
import aai.liveness.activity.LivenessActivity

import ai.advance.common.utils.LogUtil

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.FragmentMineBinding
import com.elsalix.base_lib.base.fragment.BaseMvvmFragment
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.statusbar.StatusBarUtil
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.util.ToastUtils
import com.ralvarel.money.elsalix.common.share.ShareDialog
import com.ralvarel.money.elsalix.ui.login.viewmodel.LoginViewModel
import com.ralvarel.money.elsalix.ui.main.dialog.DialogUpdate
import com.ralvarel.money.elsalix.ui.union.activity.OperateActivity
import com.ralvarel.money.elsalix.ui.union.activity.UnionDetailActivity
import com.ralvarel.money.elsalix.ui.union.viewmodel.UnionViewModel
import com.ralvarel.money.elsalix.ui.web.WebViewActivity
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.liteav.trtcvoiceroom.UserLeverUtils
import com.tencent.liteav.trtcvoiceroom.utils.FormatUtils

class MineFragment : BaseMvvmFragment<FragmentMineBinding, LoginViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = MineFragment()
    }

    /**
     * Built by a plain constructor call on first access, which happens in initObserver when its
     * LiveData fields are observed; the coin reply later calls it for the role-specific counts.
     */
    val unionViewModel: UnionViewModel by lazy {
        UnionViewModel()
    }

    override fun initView(mRootView: View?) {
        // Moves the settings icon below the status bar by using the status bar height as its top
        // margin, with a 15dp right margin. The params are assigned back to the view so the new
        // margins take effect.
        mBinding.clTop.elevation = 0f
        val params = mBinding.ivSetting.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, StatusBarUtil.getStatusBarHeight(requireActivity()), DipUtil.getIntDip(15f), 0)
        mBinding.ivSetting.layoutParams = params
        mBinding.ivSetting.setOnClickListener {
            SettingActivity.start(requireActivity())
        }
        mBinding.ivEdit.setOnClickListener {
            EditUserInfoActivity.start(requireActivity())
        }
        mBinding.clFeedback.setOnClickListener {
            WebViewActivity.start(requireActivity(), "https://app.service.example/pages/agreement/feed_back")
        }
        mBinding.clVip.setOnClickListener {
            WebViewActivity.start(requireActivity(), "https://app.service.example/pages/vip/vip")
        }
        mBinding.tvVersion.setOnClickListener {
            // The reply arrives in the appVersion observer, which shows either the update dialog
            // or a toast.
            mViewModel.loadAppVersion()
        }
        mBinding.clAuth.setOnClickListener {
            // Only an authentication value of exactly 0 starts the liveness flow; null (profile
            // not loaded yet) or 1 makes the tap do nothing. After the license arrives, its
            // observer calls hideLoading on the view model.
            if (mViewModel.userInfoResp.value?.authentication == 0) {
                showLoadingDialog()
                mViewModel.loadLicense()
            }
        }
        mBinding.clCoin.setOnClickListener {
            WebViewActivity.start(requireActivity(), "https://app.service.example/pages/user/charge")
        }
        mBinding.clDiamond.setOnClickListener {
            WebViewActivity.start(requireActivity(), "https://app.service.example/pages/user/commission")
        }
        mBinding.llFollow.setOnClickListener {
            WebViewActivity.start(requireActivity(), "https://app.service.example/pages/common/attention_list")
        }
        mBinding.llFans.setOnClickListener {
            WebViewActivity.start(requireActivity(), "https://app.service.example/pages/common/fans_list")
        }
        mBinding.clOperations.setOnClickListener {
            // Hides the new-count badges before the screen opens; a later operateCountResp reply
            // with non-null counts can show them again.
            mBinding.tvOpUnionNum.visibility = View.GONE
            mBinding.tvOpAnchorNum.visibility = View.GONE
            OperateActivity.start(requireActivity())
        }
        mBinding.clInvite.setOnClickListener {
            // showNow adds the dialog synchronously under an empty tag, and the child fragment
            // manager ties it to this fragment's lifecycle.
            ShareDialog.newInstance(getString(R.string.invitaci_n_a_descargar), "http://share.service.example/web/")
                .showNow(childFragmentManager, "")
        }
        mBinding.clUnion.setOnClickListener {
            mBinding.tvUnionNum.visibility = View.GONE
            UnionDetailActivity.start(requireActivity())
        }
        mBinding.llBraveLever.setOnClickListener {
            WebViewActivity.start(requireActivity(), "https://app.service.example/pages/androidPage/braveGrade")
        }
        mBinding.llCharmLever.setOnClickListener {
            WebViewActivity.start(requireActivity(), "https://app.service.example/pages/androidPage/charmGrade")
        }
        mBinding.clGang.setOnClickListener {
            mBinding.tvGangNum.visibility = View.GONE
            WebViewActivity.start(requireActivity(), "https://app.service.example/pages/androidPage/faction/index")
        }
        mBinding.clBind.setOnClickListener {
            // DebouncingUtils rejects repeat taps on the same view inside its debounce window, so
            // a burst of taps starts only one mobile check and one loading dialog. The checkMobile
            // observer closes the dialog.
            if (DebouncingUtils.isValid(it)) {
                showLoadingDialog()
                mViewModel.canUpdateMobile()
            }
        }
    }

    override fun initData() {
        // Paints the locally cached user at once so the header is filled while the four requests
        // run; userInfoResp later overwrites avatar, name and ID with server values.
        mBinding.tvVersion.text = getString(R.string.version, AppUtils.getAppVersionName())
        mViewModel.getMine()
        mViewModel.getFansAndFollow()
        mViewModel.getUserInfo()
        mViewModel.getUserLevel()
        val user = UserInfoUtils.getUser()
        ImageManager.getInstance().load(user.avatarurl, mBinding.ivAvatar)
        mBinding.tvName.text = user.nickName
        mBinding.tvUid.text = "ID: ${user.id}"
    }

    override fun initObserver() {
        mViewModel.userInfoResp.observe(this) {
            it ?: return@observe
            ImageManager.getInstance().load(it.avatarUrl, mBinding.ivAvatar)
            ImageManager.getInstance().load(it.avatarUrl, mBinding.ivOperationsAvatar)
            val user = UserInfoUtils.getUser()
            // Both avatar field spellings on the cached user are set. The object is saved by
            // updateUser only after the nickname is copied as well.
            user.avatarurl = it.avatarUrl
            user.avatarUrl = it.avatarUrl
            // A null mobile only changes the label; the cached mobile is not cleared.
            if (it.mobile != null) {
                user.mobile = it.mobile
                mBinding.tvBindPhone.text = getString(R.string.already_linked)
            } else {
                mBinding.tvBindPhone.text = getString(R.string.Unlinked)
            }
            setSex(it.gender)
            // A null authentication or any value but 1 shows the alert and clears the status icon. Only 1
            // shows the finished label. The same UI state is set locally in onResult after a
            // successful liveness check.
            if (it.authentication == null || it.authentication != 1) {
                mBinding.tvAuthStatus.text = ""
                mBinding.tvAuthAlert.visibility = View.VISIBLE
                mBinding.tvAuthStatus.setClearDrawableRight()
            } else {
                mBinding.tvAuthStatus.text = getString(R.string.finalizado)
            }
            mBinding.tvName.text = it.nickName
            user.nickName = it.nickName
            mBinding.tvUid.text = "ID: ${it.userId}"
            UserInfoUtils.updateUser(user)
            // Pushes the same nickname and avatar into the chat SDK's own profile; the null
            // callback means the outcome is not checked.
            val info = V2TIMUserFullInfo().apply {
                setNickname(it.nickName)
                setFaceUrl(it.avatarUrl)
            }
            V2TIMManager.getInstance().setSelfInfo(info, null)
        }
        mViewModel.coinResp.observe(this) {
            it ?: return@observe
            mBinding.tvBraveLevel.text = "Lv.${it.warrior}"
            mBinding.tvCharmeLevel.text = "Lv.${it.charm}"
            mBinding.tvGangAlert.text = it.factionRemark
            // warrior and charm fall back to 1 only for the level icons.
            mBinding.ivBraveLevel.setLevel(it.warrior ?: 1, UserLeverUtils.LevelType.BRAVE)
            mBinding.ivCharmLevel.setLevel(it.charm ?: 1, UserLeverUtils.LevelType.CHARM)
            UserInfoUtils.updateUser(it)
            mBinding.tvCoinCount.text = FormatUtils.formatBigDecimal(it.userMoney)
            mBinding.tvDiamondCount.text = FormatUtils.formatBigDecimal(it.diamond)
            // roleType 1 reveals the operations card and requests operator counts; roleType 2
            // requests anchor counts and reveals the guild card. Any other value leaves both cards
            // as the layout has them.
            when (it.roleType) {
                1 -> {
                    mBinding.clOperations.visibility = View.VISIBLE
                    unionViewModel.getOperateCount()
                }
                2 -> {
                    unionViewModel.getAddAnchorCount()
                    mBinding.clUnion.visibility = View.VISIBLE
                }
            }
            // The gang badge shows only for a non-zero add; for example, add = 3 gives "+3", and
            // null or 0 hides it.
            if (it.add != null && it.add != 0) {
                mBinding.tvGangNum.text = "+${it.add}"
                mBinding.tvGangNum.visibility = View.VISIBLE
            } else {
                mBinding.tvGangNum.visibility = View.GONE
            }
            mBinding.tvGangLevel.text = getString(R.string.n_mero_de_personas, "${it.total}")
        }
        mViewModel.fansResp.observe(this) {
            it ?: return@observe
            mBinding.tvFollowingCount.text = "${it.followNum}"
            mBinding.tvFansCount.text = "${it.fansNum}"
        }
        mViewModel.appVersion.observe(this) {
            it ?: return@observe
            // Compares by string inequality, not by order: any non-null newVersion that differs
            // from the installed version name opens the dialog. An equal or null value shows the
            // no-new-version toast.
            if (it.newVersion != null && it.newVersion != AppUtils.getAppVersionName()) {
                DialogUpdate.newInstance(it).show(childFragmentManager)
            } else {
                ToastUtils.error(getString(R.string.no_hay_nueva_versi_n))
            }
        }
        mViewModel.license.observe(this) {
            mViewModel.hideLoading()
            // The detection level is set and the license checked before bindUser and the launch;
            // only the exact string SUCCESS proceeds. The launcher is nullable, so if it is null
            // the launch is skipped with no message, and the result otherwise comes back through
            // onResult.
            GuardianLivenessDetectionSDK.setDetectionLevel(GuardianLivenessDetectionSDK.DetectionLevel.EASY)
            val result = GuardianLivenessDetectionSDK.setLicenseAndCheck(it)
            if ("SUCCESS" == result) {
                GuardianLivenessDetectionSDK.bindUser(UserInfoUtils.getUser().id.toString())
                startActivitylaunch?.launch(Intent(requireActivity(), LivenessActivity::class.java))
            } else {
                ToastUtils.error(getString(R.string.init_fail))
            }
        }
        mViewModel.levelResp.observe(this) {
            it ?: return@observe
            mBinding.tvLevel.text = "Lv ${it.memberRank}"
        }
        mViewModel.checkMobile.observe(this) {
            hideLoadingDialog()
            // Comparing with true makes a null reply take the same path as false.
            if (it == true) {
                WebViewActivity.start(requireActivity(), "https://app.service.example/pages/androidPage/updateMobilePages/index")
            } else {
                ToastUtils.error(getString(R.string.the_phone_number_can_only_be_changed_once_a_month))
            }
        }
        unionViewModel.operateCountResp.observe(this) {
            mBinding.tvUnionCount.text = "${it.guildCount}"
            mBinding.tvAnchorCount.text = "${it.anchorCount}"
            // A null new count leaves that badge as it was; the operations tap is what hides it.
            if (it.addGuildCount != null) {
                mBinding.tvOpUnionNum.visibility = View.VISIBLE
                mBinding.tvOpUnionNum.text = "+${it.addGuildCount}"
            }
            if (it.addAnchorCount != null) {
                mBinding.tvOpAnchorNum.visibility = View.VISIBLE
                mBinding.tvOpAnchorNum.text = "+${it.addAnchorCount}"
            }
        }
        unionViewModel.getAddAnchorCountResp.observe(this) {
            mBinding.tvUnionNum.text = "+${it.addAnchorCount}"
            mBinding.tvUnionLevel.text = getString(R.string.n_mero_de_personas, "${it.anchorCount}")
            mBinding.tvUnionNum.visibility = View.GONE
        }
    }

    /**
     * Gender 1 and 2 pick the male and female icons at 18dp square; null leaves any icon already
     * set, and every other number gets the neutral icon.
     */
    private fun setSex(gender: Int?) {
        when (gender) {
            null -> {
            }
            1 -> {
                mBinding.tvName.setDrawableRight(R.drawable.ic_male, DipUtil.getIntDip(18f), DipUtil.getIntDip(18f))
            }
            2 -> {
                mBinding.tvName.setDrawableRight(R.drawable.ic_female, DipUtil.getIntDip(18f), DipUtil.getIntDip(18f))
            }
            else -> {
                mBinding.tvName.setDrawableRight(R.drawable.ic_neutral, DipUtil.getIntDip(18f), DipUtil.getIntDip(18f))
            }
        }
    }

    /**
     * Receives the result of the LivenessActivity launch made in the license observer. Only
     * RESULT_OK is handled, so a cancel does nothing. On SDK success the liveness ID is logged,
     * setAuthentication is called and the auth row is updated; otherwise the SDK's error message
     * is shown as a toast.
     */
    override fun onResult(result: ActivityResult) {
        super.onResult(result)
        if (result?.resultCode == Activity.RESULT_OK) {
            if (LivenessResult.isSuccess()) {
                LogUtil.sdkLogE("livenessId:" + LivenessResult.getLivenessId())
                mViewModel.setAuthentication()
                mBinding.tvAuthStatus.text = ""
                mBinding.tvAuthAlert.visibility = View.VISIBLE
                mBinding.tvAuthStatus.setClearDrawableRight()
            } else {
                ToastUtils.error(LivenessResult.getErrorMsg())
            }
        }
    }

    /**
     * Runs on every showing except the first, which initData covers; getUserLevel is not repeated
     * here.
     */
    override fun onVisibleExceptFirst() {
        super.onVisibleExceptFirst()
        mViewModel.getFansAndFollow()
        mViewModel.getMine()
        mViewModel.getUserInfo()
    }

    override val layoutRes: Int = R.layout.fragment_mine

}
