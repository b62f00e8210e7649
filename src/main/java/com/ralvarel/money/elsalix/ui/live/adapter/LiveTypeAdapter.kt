/*
 * Lists live play types as an icon plus a name and highlights one row. checkPosition holds the
 * selected adapter position, and each bind paints the row gray when its position matches and
 * transparent otherwise.
 */
package com.ralvarel.money.elsalix.ui.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ItemLiveTypeLayoutBinding
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.ColorUtils
import com.ralvarel.money.elsalix.ui.live.resp.LivePlayTypeResp

class LiveTypeAdapter : BaseQuickAdapter<LivePlayTypeResp, LiveTypeAdapter.VH>() {
    class VH(parent : ViewGroup,val binding : ItemLiveTypeLayoutBinding = ItemLiveTypeLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)): RecyclerView.ViewHolder(binding.root)

    /**
     * Starts at -1, which matches no position, so no row is highlighted until setCheckedPosition
     * is called.
     */
    var checkPosition : Int = -1

    fun setCheckedPosition(position: Int){
        this.checkPosition = position
        // Rebinds every row so the previous highlight is cleared too; for example, moving from 1
        // to 3 turns row 1 transparent and row 3 gray.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: LivePlayTypeResp?
    ) {
        ImageManager.getInstance().loadNoPlaceholder(item?.pictureUrl,holder.binding.iv)

        holder.binding.tvName.text = item?.name

        if(checkPosition == position){
            holder.binding.clParent.setBackgroundColor(ColorUtils.getColor(R.color.color_D2D2D2))
        }else{
            holder.binding.clParent.setBackgroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_transparent))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }
}
