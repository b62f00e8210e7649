/*
 * Lists integer gift quantities as rounded labels and marks one checked position with a white
 * fill. checkedPosition is public state that every bind reads. setChecked updates it and redraws
 * the whole list, so the previously checked label loses its fill.
 */
package com.tencent.liteav.trtcvoiceroom.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.ItemGiftNumberLayoutBinding
import com.noober.background.drawable.DrawableCreator

class GiftNumberAdapter : BaseQuickAdapter<Int, GiftNumberAdapter.VH>() {
    var onItemClick: ((Int) -> Unit)? = null
    /**
     * -1 leaves every label unhighlighted, and any value outside the list's range has the same
     * effect.
     */
    var checkedPosition = -1

    class VH(parent: ViewGroup, val binding: ItemGiftNumberLayoutBinding = ItemGiftNumberLayoutBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: Int?) {
        holder.binding.apply {
            tvNumber.text = item.toString()
            if (checkedPosition == position) {
                tvNumber.background = switchShape(true)
            } else {
                tvNumber.background = switchShape(false)
            }
        }
    }

    fun setChecked(position: Int) {
        checkedPosition = position
       // Every row is rebound because the previously checked position is not kept anywhere to
       // refresh it alone.
       notifyDataSetChanged()
    }

    /**
     * The 50dp corner radius turns a short label into a pill shape, and the unchecked state uses a
     * transparent fill with the same shape.
     */
    private fun switchShape(status: Boolean): Drawable {
        return DrawableCreator.Builder()
            .setSolidColor(ColorUtils.getColor(if (status) R.color.color_FFFFFF else R.color.color_transparent))
            .setCornersRadius(DipUtil.getFloatDip(50f))
            .build()!!
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
