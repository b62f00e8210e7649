/*
 * Draws each UserLabelResp as a rounded chip whose colours come from one random entry of
 * LabelColorUtils.colorMap. The entry's key is the background colour and its value is the text
 * colour. A tap reports the bound position through onItemClick, which LabelsAdapter sets.
 */
package com.ralvarel.money.elsalix.ui.mine.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.databinding.ItemUserLabelTitleBinding
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.util.LabelColorUtils
import com.ralvarel.money.elsalix.ui.login.resp.UserLabelResp
import com.noober.background.drawable.DrawableCreator

import kotlin.random.Random

class LabelsItemAdapter : BaseQuickAdapter<UserLabelResp, LabelsItemAdapter.VH>() {
    var onItemClick: ((position: Int) -> Unit)? = null
    override fun onBindViewHolder(holder: VH, position: Int, item: UserLabelResp?) {
        holder.binding.apply {
            val colorKeys = LabelColorUtils.colorMap.keys.toList()
            // nextInt(size) gives an index from 0 to size-1, so colorMap must not be empty. The
            // pick is made again on every bind, so a label can change colour when its row is
            // rebound.
            val randomColor = colorKeys.get(Random.nextInt(colorKeys.size))
            val checkBackgroundColor = LabelColorUtils.colorMap[randomColor]// 选中
            val unCheckBackgroundColor = randomColor // 背景色
            val background = DrawableCreator.Builder()
                .setSolidColor(Color.parseColor(unCheckBackgroundColor))
                .setCornersRadius(DipUtil.getFloatDip(50f))
                .build()
            tvContent.background = background
            tvContent.setTextColor(Color.parseColor(checkBackgroundColor))
            tvContent.text = item?.name
            tvContent.setOnClickListener {
                // The position is captured when the row is bound and reaches the parent adapter as
                // the chip index.
                onItemClick?.invoke(position)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemUserLabelTitleBinding = ItemUserLabelTitleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
