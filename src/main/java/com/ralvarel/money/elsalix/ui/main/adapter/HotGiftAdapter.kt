/*
 * Shows a list of GiftDetail items through BaseQuickAdapter. Each view holder inflates the
 * hot-gift item layout when it is created. Binding loads the gift image through ImageManager
 * without a placeholder and writes the name and count joined by an asterisk.
 */
package com.ralvarel.money.elsalix.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.databinding.ItemHotGiftLayoutBinding
import com.elsalix.base_lib.image.load.ImageManager
import com.tencent.liteav.trtcvoiceroom.resp.GiftDetail

class HotGiftAdapter : BaseQuickAdapter<GiftDetail, HotGiftAdapter.VH>() {
    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemHotGiftLayoutBinding = ItemHotGiftLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: GiftDetail?
    ) {
        holder.binding.apply {
            ImageManager.getInstance().loadNoPlaceholder(item?.image, this.iv)
            // For example, the name Rose with num 3 shows "Rose*3".
            this.tvName.text = "${item?.name}*${item?.num}"
        }
    }
}
