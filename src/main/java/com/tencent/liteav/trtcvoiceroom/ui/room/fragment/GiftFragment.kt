/*
 * Shows one category of gift records as a paged four-column grid and reports the selected record
 * to whoever set onClick. On first visibility it copies gId into the view model request and loads
 * page one. When page one finishes, the first item is checked and passed to the callback, or null
 * if the page is empty. Item clicks and later re-showings of the fragment keep index, the
 * adapter's checked item and the callback in step.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.elsalix.base_lib.base.fragment.refresh.RefreshListMvvmFragment
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.tuivoice.R
import com.tencent.liteav.trtcvoiceroom.resp.GiftRecord
import com.tencent.liteav.trtcvoiceroom.ui.adapter.GiftItemAdapter
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.GiftListViewModel

class GiftFragment :
    RefreshListMvvmFragment<GiftListViewModel, GiftRecord, GiftItemAdapter.VH>() {
    /**
     * Position of the selected item, restored on each later visibility; 0 matches the default
     * selection made after page one loads.
     */
    private var index = 0
    /**
     * 0 when there are no arguments, e.g. when the fragment is built without newInstance.
     */
    val gId by lazy { arguments?.getInt("id") ?: 0 }
    private var onClick: ((GiftRecord?) -> Unit)? = null
    /**
     * Passes true only for -1, the same id that makes GiftListViewModel load the backpack instead
     * of gift details.
     */
    val adapter by lazy { GiftItemAdapter(gId == -1) }

    companion object {
        @JvmStatic
        fun newInstance(id: Int) =
            GiftFragment().apply {
                arguments =
                    Bundle().apply {
                        putInt("id", id)
                    }
            }
    }

    fun getIndex(): Int {
        return index
    }

    fun setIndex(index: Int) {
        this.index = index
    }

    fun getOnClick(): ((GiftRecord?) -> Unit)? {
        return onClick
    }

    fun setOnClick(onClick: ((GiftRecord?) -> Unit)?) {
        this.onClick = onClick
    }

    override fun initData() {
        mBinding.emptyLayout.tvNoData.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 4)
        mAdapter.setOnItemClickListener { l, v, i ->
            index = i
            adapter.setChecked(i)
            onClick?.invoke(l.getItem(i))
        }
    }

    override fun initRefreshAdapter(): BaseQuickAdapter<GiftRecord, GiftItemAdapter.VH> {
        return adapter
    }

    override fun loadFinish(records: List<GiftRecord?>?) {
        super.loadFinish(records)
        // Only a fresh first page resets the selection to the first item; later pages leave the
        // current selection alone.
        if (mCurrentPage == 1) {
            adapter.setChecked(0)
            onClick?.invoke(records?.firstOrNull())
        }
    }

    override fun onVisibleExceptFirst() {
        super.onVisibleExceptFirst()
        adapter.setChecked(index)
        onClick?.invoke(mAdapter.getItem(index))
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        // Must come before the load, because loadByPage reads req.id to choose which repository
        // call to make.
        mViewModel.req.id = gId
        loadFirstPageData()
    }
}
