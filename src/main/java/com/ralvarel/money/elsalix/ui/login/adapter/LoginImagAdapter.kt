/*
 * Feeds a list of drawable resource IDs to a RecyclerView as an endless, repeating strip of
 * images.
 */
package com.ralvarel.money.elsalix.ui.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.databinding.ItemLoginImgLayoutBinding

class LoginImagAdapter :
    BaseQuickAdapter<Int, LoginImagAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: Int?) {
        // Positions wrap around the image list for endless scrolling
        val res = items[position % items.size]
        holder.binding.iv.setImageResource(res)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun getItemCount(items: List<Int>): Int {
        // Reporting Int.MAX_VALUE makes the list look endless, and returning 0 when the list is
        // empty keeps onBindViewHolder from taking a modulo by a zero size.
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }


    class VH(
        parent: ViewGroup,
        val binding: ItemLoginImgLayoutBinding = ItemLoginImgLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
