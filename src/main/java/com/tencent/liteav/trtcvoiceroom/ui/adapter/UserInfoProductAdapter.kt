/*
 * Shows each Product as a single image, loading item.image into the row's iv view. AvatarVH
 * inflates the item layout against the parent without attaching it. onCreateViewHolder ignores
 * viewType, so every row uses the same layout.
 */
package com.tencent.liteav.trtcvoiceroom.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.tuivoice.databinding.ItemDialogUserTreasureBinding
import com.tencent.liteav.trtcvoiceroom.resp.Product

class UserInfoProductAdapter() : BaseQuickAdapter<Product, UserInfoProductAdapter.AvatarVH>() {

    class AvatarVH(parent: ViewGroup, val binding: ItemDialogUserTreasureBinding = ItemDialogUserTreasureBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: AvatarVH, position: Int, item: Product?) {
        /**
         * For a null item, item?.image evaluates to null, and that null is passed to load
         * unchanged.
         */
        holder.binding.iv.let { ImageManager.getInstance().load(item?.image,it) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): AvatarVH {
        return AvatarVH(parent)
    }
}
