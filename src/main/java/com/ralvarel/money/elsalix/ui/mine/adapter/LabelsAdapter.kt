/*
 * Shows each LabelsResp as a group: its name as a heading, above a wrapping row of its
 * labelDetails chips drawn by a nested LabelsItemAdapter. Each bind builds that nested list and
 * passes chip clicks up through onItemClick, so one callback reports both the chip tapped and the
 * group it belongs to.
 */
package com.ralvarel.money.elsalix.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.databinding.ItemUserLabelContentBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ralvarel.money.elsalix.ui.login.resp.LabelsResp

class LabelsAdapter : BaseQuickAdapter<LabelsResp, LabelsAdapter.VH>() {
    /**
     * Callback arguments are the chip's index inside the group, the group's position in this list,
     * and the group item itself.
     */
    private var onItemClick: ((position: Int, mineListPos: Int, data: LabelsResp?) -> Unit)? = null
    fun setOnItemClick(onItemClick: ((position: Int, mineListPos: Int, data: LabelsResp?) -> Unit)?) {
        this.onItemClick = onItemClick
    }
    override fun onBindViewHolder(holder: VH, position: Int, item: LabelsResp?) {
        holder.binding.apply {
            // A new inner adapter is made on every bind, so its click lambda captures this bind's
            // position and item and not those of a recycled row.
            val mAdapter = LabelsItemAdapter()
            tvContent.text = item?.name
            // Flexbox lays the chips out left to right and wraps them onto new lines when a row is
            // full, instead of scrolling them on one axis.
            val flexboxLayoutManager = FlexboxLayoutManager(holder.itemView.context)
            // 设置 FlexboxLayoutManager 的属性，例如排列方向、换行方式、对齐方式等
            flexboxLayoutManager.run {
                flexDirection = FlexDirection.ROW          // 横向排列
                flexWrap = FlexWrap.WRAP                   // 允许换行
                justifyContent = JustifyContent.FLEX_START // 靠左对齐
            }
            ry.layoutManager = flexboxLayoutManager
            mAdapter.submitList(item?.labelDetails)
            // The inner adapter passes the chip index as it; for example, tapping the third chip
            // of group 1 calls onItemClick(2, 1, item).
            mAdapter.onItemClick = {
                onItemClick?.invoke(it, position, item)
            }
            ry.adapter = mAdapter
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemUserLabelContentBinding = ItemUserLabelContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
