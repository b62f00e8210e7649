/*
 * Drives a row of room header icons: up to three user avatars followed by fixed action icons.
 * Every item is a DetailResponse told apart by iconType. An AVATAR entry loads a remote avatar and
 * a brave-level tag, while any other type shows the bundled drawable in iconScr with the tag
 * hidden. updateUsers rebuilds and resubmits the whole list, whereas addUsersIfUnique merges users
 * into a caller's list and then appends that list to the adapter.
 */
package com.tencent.liteav.trtcvoiceroom.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.ItemRoomTopAvaterBinding
import com.tencent.liteav.trtcvoiceroom.UserLeverUtils
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.liteav.trtcvoiceroom.resp.DetailResponse

class RoomTopAvatarAdapter : BaseQuickAdapter<DetailResponse, RoomTopAvatarAdapter.AvatarVH>() {

    class AvatarVH(parent: ViewGroup, val binding: ItemRoomTopAvaterBinding = ItemRoomTopAvaterBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: AvatarVH, position: Int, item: DetailResponse?) {
        /**
         * A null item fails this check and falls into the else branch, which hides the tag and
         * sets no image.
         */
        if (item?.iconType == TRTCVoiceRoomDef.IconAction.AVATAR){
            ImageManager.getInstance().load(item.avatarUrl,holder.binding.ivAvatar)
            holder.binding.ivTag.visibility=View.VISIBLE
            // A null warrior value is shown as level 0.
            holder.binding.ivTag.setLevel(item.warrior ?: 0,UserLeverUtils.LevelType.BRAVE)
        }else{
            holder.binding.ivTag.visibility=View.GONE
            item?.iconScr?.let { holder.binding.ivAvatar.setImageResource(it) }
        }


    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): AvatarVH {
        return AvatarVH(parent)
    }




    /**
     * Replaces the items with a freshly built list. It keeps only AVATAR entries, drops later
     * repeats of a userId, takes the first three, then appends the ALL, FLOAT and CLOSE icons in
     * that order. For example, users A, B, A, C, D become A, B, C, D after deduplication, then A,
     * B, C plus three icons, giving six items.
     */
    fun updateUsers(newUsers: List<DetailResponse>) {
        val currentUsers = items.toMutableList()
        val uniqueUsers = newUsers.filter { it.iconType == TRTCVoiceRoomDef.IconAction.AVATAR } // 只保留头像类型
            .distinctBy { it.userId } // 确保唯一性
        val allUser = currentUsers.find { it.iconType == TRTCVoiceRoomDef.IconAction.ALL }
        val closeUser = currentUsers.find { it.iconType == TRTCVoiceRoomDef.IconAction.CLOSE }
        // 添加新的去重用户
        val limitedUsers= uniqueUsers.take(3).toMutableList() // 只保留前3个用户
        // Clearing first drops the earlier avatars and action icons, so repeated calls never stack
        // duplicate icons.
        currentUsers.clear() // 清空现有的用户头像，避免重复添加
        currentUsers.addAll(limitedUsers)
        currentUsers.add(DetailResponse(iconScr = R.drawable.ic_room_all, iconType = TRTCVoiceRoomDef.IconAction.ALL))
        currentUsers.add(DetailResponse(iconScr = R.drawable.ic_voiceroom_float, iconType = TRTCVoiceRoomDef.IconAction.FLOAT))
        currentUsers.add(DetailResponse(iconScr = R.drawable.ic_room_close, iconType = TRTCVoiceRoomDef.IconAction.CLOSE))
        LogUtils.d(currentUsers)
        // 刷新适配器
        submitList(currentUsers)
    }

    /**
     * Adds each new user whose userId is not already in existingUsers, which mutates the caller's
     * list in place, then hands the whole merged list to addAll.
     */
    fun addUsersIfUnique(existingUsers: MutableList<DetailResponse>, newUsers: List<DetailResponse>) {
        // 检查新用户列表中的 userId 是否与现有列表中的任何用户的 userId 不同
        for (newUser in newUsers) {
            var userExists = false
            for (user in existingUsers) {
                // Users added earlier in this same loop are also checked, so a repeated userId
                // within newUsers is added only once, and two null userIds count as equal under
                // ==.
                if (user.userId==newUser.userId) {
                    userExists = true
                    break
                }
            }
            if (!userExists) {
                existingUsers.add(newUser)
            }
        }

        // 提交更新后的列表到 RecyclerView
        addAll(existingUsers)
    }
}
