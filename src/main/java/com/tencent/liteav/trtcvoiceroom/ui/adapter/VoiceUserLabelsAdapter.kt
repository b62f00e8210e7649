/*
 * Shows user labels as rounded chips, each drawn with a background and text colour pair picked at
 * random from a shared colour map. A click on a chip reports the adapter position it was bound at
 * through onItemClick.
 */
package com.tencent.liteav.trtcvoiceroom.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.util.LabelColorUtils
import com.elsalix.tuivoice.databinding.ItemDialogUserLabelTitleBinding
import com.noober.background.drawable.DrawableCreator
import com.tencent.liteav.trtcvoiceroom.resp.Label

import kotlin.random.Random

class VoiceUserLabelsAdapter : BaseQuickAdapter<Label, VoiceUserLabelsAdapter.VH>() {

    /**
     * Set by the host to receive the clicked label's position; with null, clicks are ignored.
     */
    var onItemClick:((Int)->Unit)?=null

    override fun onBindViewHolder(holder: VH, position: Int, item: Label?) {

        holder.run {
            // 随机取一组背景色和文字颜色
            val colorMap = LabelColorUtils.colorMap.keys.toList()
            // A new pair is drawn on every bind, so a chip's colours can change when it scrolls
            // back into view; an empty colour map would make nextInt throw.
            val index = Random.nextInt(colorMap.size)
            val  backGroundColor = colorMap[index]
            // The key was taken from the same map, so the lookup finds its text colour.
            val  textColor =  LabelColorUtils.colorMap[backGroundColor]!!
            // 创建标签的圆角和背景色
            val drawable = DrawableCreator.Builder()
                .setSolidColor(Color.parseColor(backGroundColor))
                .setCornersRadius(DipUtil.getFloatDip( 50f))
                .build()
            binding.tvContent.background=drawable
            binding.tvContent.setTextColor(Color.parseColor(textColor))
            binding.tvContent.text=item?.name
            binding.tvContent.setOnClickListener {
                // The position passed is the one captured when this row was bound.
                onItemClick?.invoke(position)
            }
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): VH  =  VH(parent)

    /**
     * Inflates the label layout per holder without attaching it to the parent.
     */
    class VH(parent: ViewGroup,val binding: ItemDialogUserLabelTitleBinding  = ItemDialogUserLabelTitleBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
