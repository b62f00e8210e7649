/*
 * Binds each GiftRecord in a gift-back history list to one inflated row, filling an image, a "name
 * xcount" label, a formatted time, the price and the getFrom text. VH inflates the row layout
 * against the parent without attaching it. onBindViewHolder reads every field through the nullable
 * item, so a null record still binds and leaves null-derived text in the row.
 */
package com.tencent.liteav.trtcvoiceroom.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.DateUtil
import com.elsalix.tuivoice.databinding.ItemGiftBackLayoutBinding
import com.tencent.liteav.trtcvoiceroom.resp.GiftRecord

class GiftBackHistoryAdapter : BaseQuickAdapter<GiftRecord, GiftBackHistoryAdapter.VH>() {
    var onItemClick: ((Int) -> Unit)? = null

    class VH(parent: ViewGroup, val binding: ItemGiftBackLayoutBinding = ItemGiftBackLayoutBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: GiftRecord?) {
        holder.binding.apply {
            ImageManager.getInstance().loadNoPlaceholder(item?.image, iv)
            // Renders as name, a space, "x" and the count, e.g. "Rose x3".
            tvName.text = "${item?.name} x${item?.giftNum}"
            // createTime is multiplied by 1000 before formatting, e.g. 1700000000 becomes
            // 1700000000000, and a null createTime sets the text to null without calling DateUtil.
            tvTime.text = item?.createTime?.times(1000)?.let { DateUtil.getCurrentTime_y1M1d1h1m1s1(it) }
            tvCoin.text = item?.price.toString()
            tvGame.text = item?.getFrom
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
