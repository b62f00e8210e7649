/*
 * Shows gift records as cards in a list where at most one position is highlighted at a time.
 * selectedPosition is the shared state: setChecked moves it and refreshes the old and new rows,
 * and onBindViewHolder compares each position against it to choose a background from switchShape.
 * The isBack flag adds a quantity label to each card.
 */
package com.tencent.liteav.trtcvoiceroom.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.ItemGiftDialogBinding
import com.noober.background.drawable.DrawableCreator
import com.tencent.liteav.trtcvoiceroom.resp.GiftRecord

class GiftItemAdapter(isBack: Boolean) : BaseQuickAdapter<GiftRecord, GiftItemAdapter.VH>() {
    var onItemClick: ((Int) -> Unit)? = null
    var isBack = isBack
    /**
     * -1 means nothing is selected, since no adapter position is negative.
     */
    private var selectedPosition = -1

    class VH(parent: ViewGroup, val binding: ItemGiftDialogBinding = ItemGiftDialogBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: GiftRecord?) {
        holder.binding.apply {
            ImageManager.getInstance().loadForGift(item?.image,iv)
            // With isBack true the count appears as "x" followed by giftNum, e.g. "x5".
            if(isBack){
                tvNum.text="x"+item?.giftNum
                tvNum.visibility=View.VISIBLE
            }
            tvName.text = item?.nameEsp
            tvCoin.text = item?.price
            // Both branches assign a background, so a recycled holder never keeps a stale
            // highlight from its previous position.
            if (selectedPosition == position) {
                clParent.background = switchShape(true)
            } else {
                clParent.background = switchShape(false)
            }

        }
    }

    fun setChecked(position: Int) {
        val lastSelectedPosition = selectedPosition
        selectedPosition = position
        // Only the previous row and the new row are rebound, rather than the whole list, which
        // clears the old highlight and draws the new one.
        notifyItemChanged(lastSelectedPosition)
        notifyItemChanged(selectedPosition)
    }

    /**
     * true gives a tinted fill with a 1dp accent stroke, and false keeps the same 12dp corners and
     * 1dp stroke but with transparent colours, so the two states differ only in colour.
     */
    private fun switchShape(status: Boolean): Drawable {
        return DrawableCreator.Builder()
            .setSolidColor(ColorUtils.getColor(if (status) R.color.color_1098F6F8 else R.color.color_transparent))
            .setStrokeColor(ColorUtils.getColor(if (status) R.color.color_02D6C7 else R.color.color_transparent))
            .setStrokeWidth(DipUtil.getFloatDip(1f))
            .setCornersRadius(DipUtil.getFloatDip(12f))
            .build()!!
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
