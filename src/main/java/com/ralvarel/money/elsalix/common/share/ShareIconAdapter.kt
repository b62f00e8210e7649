/*
 * Binds each `ShareModel` to a row that shows its icon and name; the dialog supplies the list
 * through `submitList` and reads items back by position on click.
 */
package com.ralvarel.money.elsalix.common.share

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.databinding.ItemShareDialogBinding

class ShareIconAdapter :BaseQuickAdapter<ShareModel, ShareIconAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: ShareModel?) {
        // A null item keeps whatever icon the recycled view held but clears the name.
        item?.let { holder.binding.iv.setImageResource(it.icon) }
        holder.binding.tvName.text = item?.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemShareDialogBinding = ItemShareDialogBinding.inflate(LayoutInflater.from(parent.context),parent,false)):RecyclerView.ViewHolder(binding.root)
}
