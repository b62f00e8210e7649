/*
 * Shows online users as avatars with a brave-level badge and limits the list to at most 50 rows,
 * whatever the size of the data.
 */
package com.ralvarel.money.elsalix.ui.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.databinding.ItemLiveOnlineUserLayoutBinding
import com.elsalix.base_lib.image.load.ImageManager
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp
import com.tencent.liteav.trtcvoiceroom.UserLeverUtils

/**
 * 在线用户的Adapter
 */
class LiveOnlineUserAdapter : BaseQuickAdapter<LiveItemResp, LiveOnlineUserAdapter.VH>(){

    override fun onBindViewHolder(holder: VH, position: Int, item: LiveItemResp?) {
        ImageManager.getInstance()
            .loadNoPlaceholder(item?.avatarUrl, holder.binding.ivAvatar)
        // A null warrior value shows level 1.
        holder.binding.ivLevel.setLevel(item?.warrior ?: 1,UserLeverUtils.LevelType.BRAVE)
    }
    //取的数据小于50个的时候 正常显示 否则显示50个
    override fun getItemCount(items: List<LiveItemResp>): Int {
        // For example, 120 users give 50 rows, bound from positions 0 to 49, while 30 users give
        // 30 rows.
        return if (items.size<50){
            items.size
        }else{
            50
        }
    }
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemLiveOnlineUserLayoutBinding =
        ItemLiveOnlineUserLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
