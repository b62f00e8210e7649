/*
 * Bottom sheet that lists GiftRecord entries through the refresh-list base class, which handles
 * loading and paging. This class only supplies the adapter, the header layout, the colours and the
 * height. initView restyles the sheet and wires the header back button, and initData resets the
 * request to page 1 before loading the first page.
 */
package com.tencent.liteav.trtcvoiceroom.ui.dialog

import android.view.View

import com.chad.library.adapter4.BaseQuickAdapter
import com.elsalix.base_lib.base.dialog.refresh.RefreshListMvvmBottomSheetDialog
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.HeaderDialogGiftBackLayoutBinding
import com.tencent.liteav.trtcvoiceroom.resp.GiftRecord
import com.tencent.liteav.trtcvoiceroom.ui.adapter.GiftBackHistoryAdapter
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.GiftBackHistoryViewModel

/**
 * 回收记录
 */
class GiftBackHistoryDialog :
    RefreshListMvvmBottomSheetDialog<GiftBackHistoryViewModel, GiftRecord, GiftBackHistoryAdapter.VH>() {

    override fun initView(view: View) {
        super.initView(view)
        // Rounds the corners by 24dp and paints them in a single dark colour. The content
        // container's own background is cleared below so that this colour shows through.
        setBackgroudDrawable(
            DipUtil.getIntDip(24f),
            ColorUtils.getColor(R.color.color_2F3D4E),
            ColorUtils.getColor(R.color.color_2F3D4E)
        )
        mBinding.apply {
            emptyLayout.tvNoData.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
            container.background = null
        }
        (headerVB as HeaderDialogGiftBackLayoutBinding).apply {
            ivBack.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun initAction() {

    }

    override fun initData() {
        // Resetting to page 1 makes each initData call start the list from the beginning instead
        // of continuing from a previous page.
        mViewModel.req.page = 1
        loadFirstPageData()
    }

    override fun initRefreshAdapter(): BaseQuickAdapter<GiftRecord, GiftBackHistoryAdapter.VH> {
        return GiftBackHistoryAdapter()
    }

    override fun getHeaderLayoutId(): Int {
        return R.layout.header_dialog_gift_back_layout
    }

    override fun getHeight(): Int {
        // Takes 60% of the screen height, truncated, so a 2000 px screen gives 1200 px.
        return (DipUtil.getScreenHeight() * 0.6f).toInt()
    }
}
