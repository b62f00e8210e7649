/*
 * Shows ErrorLogModel entries in a RecyclerView, one inflated ItemErrorLogBinding row each, with
 * the time and title on separate lines.
 */
package com.elsalix.base_lib.debugtools.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.elsalix.base_lib.databinding.ItemErrorLogBinding
import com.elsalix.base_lib.debugtools.bean.ErrorLogModel

class TestAdapter : BaseQuickAdapter<ErrorLogModel,TestAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup,
             val binding: ItemErrorLogBinding = ItemErrorLogBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ErrorLogModel?
    ) {
        /**
         * Kotlin's nullable string plus writes a null time or title as the text "null", so time
         * null and title "x" gives "null:\nx"; logContent is not shown.
         */
        holder.binding.tvTitle.text = item?.time + ":\n" + item?.title
    }
}
