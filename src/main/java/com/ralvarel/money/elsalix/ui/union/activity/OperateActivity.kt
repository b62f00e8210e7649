/*
 * Shows a guild operations screen: on start it shows a loading dialog and asks the view model for
 * operation details and config, then fills counts, diamond totals and HTML content as that data
 * arrives. The invite buttons open share dialogs with URLs from the last detail response, the two
 * list rows open AnchorListActivity with 1 or 2, and the receive button calls receive(). A receive
 * response hides that button and shows a dialog quoting the monthly share text.
 */
package com.ralvarel.money.elsalix.ui.union.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityOperateBinding
import com.elsalix.base_lib.base.activity.BaseMvvmActivity
import com.elsalix.base_lib.util.DipUtil
import com.ralvarel.money.elsalix.common.share.ShareDialog
import com.ralvarel.money.elsalix.ui.union.DialogReceive
import com.ralvarel.money.elsalix.ui.union.viewmodel.UnionViewModel

/**
 * 公会-运营
 */
class OperateActivity : BaseMvvmActivity<ActivityOperateBinding, UnionViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, OperateActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_operate

    override fun initView() {

        setTitle("运营")
        mBinding.apply {

            tvIntiveUnion.setOnClickListener {
                // Nothing happens until a detail response has arrived, so taps made before loading
                // finishes are ignored; a null guildUrl is passed as an empty string.
                mViewModel?.operateDetailResp?.value?.let { resp ->
                    ShareDialog.newInstance("邀请工会长", resp.guildUrl ?: "")
                        .show(supportFragmentManager, "")
                }
            }

            tvIntiveAnchor.setOnClickListener {
                mViewModel?.operateDetailResp?.value?.let { resp ->
                    ShareDialog.newInstance("邀请主播", resp.anchorUrl ?: "")
                            .show(supportFragmentManager, "")
                }
            }

            clAnchor.setOnClickListener {
                // Same target activity as clUnion; only the int argument differs, 1 here and 2
                // there.
                AnchorListActivity.start(this@OperateActivity, 1)
            }
            clUnion.setOnClickListener {
                AnchorListActivity.start(this@OperateActivity, 2)
            }

            tvReceive.setOnClickListener {
                mViewModel?.receive()
            }
        }
    }

    override fun initData() {
        // The loading dialog is dismissed only in the operateDetailResp observer, so it stays up
        // if that response never arrives.
        showLoadingDialog()
        mViewModel?.getOperateDetail()
        mViewModel?.getOperateConfig()
    }

    override fun initObserver() {
        mViewModel?.operateCountResp?.observe(this) {

        }

        mViewModel?.operateConfigResp?.observe(this) {
            // Flag 0 is Html.FROM_HTML_MODE_LEGACY; this overload needs API 24 or later.
            mBinding.tvContent.text = Html.fromHtml(it.content,0)
        }
        mViewModel?.operateDetailResp?.observe(this) {
            hideLoadingDialog()
            mBinding.tvAnchorCount.text =it.anchorCount.toString() + "人"
            mBinding.tvUnionCount.text =it.guildCount.toString() + "人"
            mBinding.tvAnchorsTotal.text = it.todayAnchorAllAmount
            mBinding.tvAnchorsTotal.setDrawableLeft(R.drawable.ic_mine_diamond,DipUtil.getIntDip(20F),DipUtil.getIntDip(20F))
            mBinding.tvUnionTotal.text = it.todayGuildAllAmount
            mBinding.tvUnionTotal.setDrawableLeft(R.drawable.ic_mine_diamond,DipUtil.getIntDip(20F),DipUtil.getIntDip(20F))
            mBinding.tvOperatingShare.text = it.todayOperateDivisionAmount
            mBinding.tvOperatingShare.setDrawableLeft(R.drawable.ic_mine_diamond,DipUtil.getIntDip(20F),DipUtil.getIntDip(20F))
            mBinding.tvOperatingShareMonth.text = it.thisMonthOperateDivisionAmount
            mBinding.tvOperatingShareMonth.setDrawableLeft(R.drawable.ic_mine_diamond,DipUtil.getIntDip(20F),DipUtil.getIntDip(20F))

            // The button is only ever made visible here and is not hidden when the flag is false,
            // so its starting state comes from the layout.
            if (it.isNotReceive == true){
                mBinding.tvReceive.visibility = View.VISIBLE
            }
        }

        mViewModel?.receiveResp?.observe(this) {
            mBinding.tvReceive.visibility = View.GONE
            // The amount is read back from the monthly share text view, so it shows whatever the
            // last detail response wrote there.
            DialogReceive.newInstance("恭喜你已领取公会分成"+ mBinding.tvOperatingShareMonth.text + "钻石\n 请注意查看钻石余额~")
                    .showNow(supportFragmentManager, "")
        }
    }
}
