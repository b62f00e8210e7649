/*
 * Loads the union's detail and its rules text when the screen opens. The detail observer fills the
 * counts and incomes, then asks for the online count by union id. Renaming, receiving the share
 * and inviting each send a request. Their observers reload the detail or show a dialog. The
 * loading dialog shown in initData and by the invite tap is hidden in the detail observer and the
 * invite URL observer.
 */
package com.ralvarel.money.elsalix.ui.union.activity

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityUnionBinding
import com.elsalix.base_lib.base.activity.BaseMvvmActivity
import com.elsalix.base_lib.image.load.ImageManager
import com.ralvarel.money.elsalix.common.share.ShareDialog
import com.ralvarel.money.elsalix.ui.mine.dialog.EditContentDialog
import com.ralvarel.money.elsalix.ui.union.DialogReceive
import com.ralvarel.money.elsalix.ui.union.UpdateUnionReq
import com.ralvarel.money.elsalix.ui.union.viewmodel.UnionViewModel

/**
 * 公会详情: the own union of a union owner (Mine, role 2). Shows its counts, income and rules;
 * the name is edited from the title's right text, the week share received, anchors invited, and
 * the anchor list (type 3, where anchors are removed) opened from the anchor count.
 */
class UnionDetailActivity : BaseMvvmActivity<ActivityUnionBinding, UnionViewModel>() {
    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, UnionDetailActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_union

    override fun initView() {
        setTitle(getString(R.string.management))
        // The right text is the entry point for renaming; see onRightTextClickListener.
        setRightText(getString(R.string.gesti_n))
        mBinding.apply {
            tv1.text = getString(R.string.n_mero_de_streamers)
            tv2.text = getString(R.string.en_l_nea)
            tv7.text = getString(R.string.ingreso_del_d_a)
            tv3.text = "分成比例"
            tv4.text = getString(R.string.ingresos_de_la_semana)
            tv5.text = "新增主播"
            tv8.text = "今日分成"
            tv6.text = "本周分成"
            tvReceive.text = getString(R.string.obtene)
            tvIntiveUnion.text = "邀请主播"
            tvAnchorCount.setOnClickListener {
                // Taps before the detail has loaded do nothing, because the union id comes from
                // it.
                mViewModel?.getUnionDetailResp?.value?.let {
                    AnchorListActivity.start(this@UnionDetailActivity, AnchorListActivity.TYPE_UNION_ANCHOR, it.id)
                }
            }
            tvReceive.setOnClickListener {
                mViewModel?.getUnionDetailResp?.value?.let { mViewModel?.receiveShare(it.id) }
            }
            tvIntiveUnion.setOnClickListener {
                // The loading dialog stays until inviteUrl answers.
                showLoadingDialog()
                mViewModel?.inviteAnchor()
            }
        }
    }

    override fun onRightTextClickListener(v: View?) {
        super.onRightTextClickListener(v)
        // Without a loaded detail, no rename dialog opens.
        val detail = mViewModel?.getUnionDetailResp?.value ?: return
        val dialog = EditContentDialog.newInstance(detail.guildName, 20)
        dialog.setOnContentSuss {
            // An empty name is ignored. The current logo is sent back so that only the name
            // changes.
            if (it.isNotEmpty()) mViewModel?.updateUnion(UpdateUnionReq(detail.id, it, detail.guildLogo))
        }
        dialog.show(supportFragmentManager)
    }

    override fun initData() {
        showLoadingDialog()
        // Two separate requests: the union detail and the configuration whose value becomes the
        // rules text.
        mViewModel?.getUnionDetail()
        mViewModel?.getConfig()
    }

    override fun onRestart() {
        super.onRestart()
        // anchors may have been removed in the anchor list
        mViewModel?.getUnionDetail()
    }

    override fun initObserver() {
        mViewModel?.getUnionDetailResp?.observe(this) {
            // The loading dialog is hidden even when the detail is null.
            hideLoadingDialog()
            if (it == null) return@observe
            // The union's name replaces the "management" title set in initView.
            setTitle(it.guildName)
            ImageManager.getInstance().load(it.guildLogo, mBinding.ivLogo)
            // Missing counts show 0; income values are shown as received.
            mBinding.tvAnchorCount.text = "${it.anchorCount ?: 0}"
            mBinding.tvAnchorsTotal.text = it.dayAnchorIncome
            mBinding.tvDivideRate.text = it.divideRate
            mBinding.tvUnionTotal.text = it.weekAnchorIncome
            mBinding.tvTodayShare.text = it.dayDivideIncome
            mBinding.tvOperatingShare.text = "${it.addAnchorCount ?: 0}"
            mBinding.tvOperatingShareMonth.text = it.weekDivideIncome
            // the week share can be received once: 0 means not yet received
            mBinding.tvReceive.visibility = if (it.isGetWeekDivideIncome == 0) View.VISIBLE else View.GONE
            // The online count is fetched on every detail load, so a rename or a restart refreshes
            // it too.
            mViewModel?.getAnchorOnline(it.id)
        }
        mViewModel?.onLineResp?.observe(this) {
            mBinding.tvUnionCount.text = "${it?.onlineCount ?: 0}"
        }
        mViewModel?.congfigResp?.observe(this) {
            // Mode 0 is the legacy HTML mode; a null value shows empty text.
            mBinding.tvContent.text = Html.fromHtml(it?.value ?: "", 0)
        }
        mViewModel?.updateUnionResp?.observe(this) {
            // The detail is reloaded so the new name appears in the title.
            mViewModel?.getUnionDetail()
        }
        mViewModel?.inviteUrl?.observe(this) {
            hideLoadingDialog()
            ShareDialog.newInstance(getString(R.string.invitaci_n_a_descargar), it?.inviteUrl ?: "")
                .show(supportFragmentManager, "")
        }
        mViewModel?.receiveResp?.observe(this) {
            mBinding.tvReceive.visibility = View.GONE
            // The amount is taken from the week-share text already on screen, filled from
            // weekDivideIncome, and the detail is not reloaded.
            DialogReceive.newInstance("恭喜你已领取公会分成" + mBinding.tvOperatingShareMonth.text + "钻石\n 请注意查看钻石余额~")
                .showNow(supportFragmentManager, "")
        }
    }
}
