/*
 * Binds the users who are on the mic in a live room: an avatar that rotates, a level badge, a mute
 * icon and a wave that shows speech. A full bind sets everything and restarts the rotation.
 * Partial binds with the payload strings "payload_mute" and "payload_talk" change only the mute
 * icon and the wave, so the avatar is not loaded again. The host's mute (anchorMuteUser == 1)
 * always wins over the user's own mute. Speaking wins over the user's own mute.
 */
package com.ralvarel.money.elsalix.ui.live.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.databinding.ItemLiveWheatUserLayoutBinding
import com.elsalix.base_lib.image.load.ImageManager
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp
import com.tencent.liteav.trtcvoiceroom.UserLeverUtils

//直播间麦上的用户
class LiveWheatUserAdapter : BaseQuickAdapter<LiveItemResp, LiveWheatUserAdapter.VH>() {
    /**
     * By default the item layout is inflated from the parent's context with attach false, because
     * RecyclerView attaches the row itself.
     */
    class VH(parent : ViewGroup,val binding : ItemLiveWheatUserLayoutBinding = ItemLiveWheatUserLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)): RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: LiveItemResp?
    ) {
        /**
         * A new rotation animator is created and started on every full bind.
         */
        val mRotateAnimator = RotationAnimator(holder.binding.ivAvatar)
        holder.binding.apply {
            // Wave styling is reapplied on every full bind because holders are recycled.
            waveView.setDuration(3000)
            waveView.setSpeed(400)
            waveView.setStyle(Paint.Style.FILL);
            waveView.setColor(Color.parseColor("#6CA0A6"));
            waveView.setInterpolator(LinearOutSlowInInterpolator());

            //用户是否被主播禁麦
            if (item?.anchorMuteUser == 1 ) {
                // The anchor's mute is checked before the self-mute flag, so it takes precedence.
                holder.binding.ivMute.visibility = View.VISIBLE
                // The full bind only ever stops the wave; it never starts it, so speech is shown
                // only after a "payload_talk" partial bind.
                holder.binding.waveView.stop()
                //用户是否被自己禁言
            } else if (item?.isMute == true) {
                holder.binding.waveView.stop()
                holder.binding.ivMute.visibility = View.VISIBLE
            }else{
                holder.binding.ivMute.visibility = View.GONE
            }
            // A null item gives a null URL, and the avatar is loaded without any placeholder.
            ImageManager.getInstance().loadNoPlaceholder(item?.avatarUrl,ivAvatar)
            // A missing level defaults to 1 here, not 0 as in the user list.
            ivLevel.setLevel(item?.warrior ?: 1, UserLeverUtils.LevelType.BRAVE)

        }
        /**
         * Starts only after the avatar and other views are bound.
         */
        mRotateAnimator.start() // 调用开始动画
    }

    /**
     * A partial rebind that looks only at payloads[0]. Unknown payloads do nothing, and an empty
     * list falls back to a full bind.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: LiveItemResp?,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, item, payloads)
        } else if (payloads[0] == "payload_mute") {
            // The anchor's mute wins and returns early, so isMute is not consulted.
            if (item?.anchorMuteUser == 1 ) {
                holder.binding.ivMute.visibility = View.VISIBLE
                holder.binding.waveView.stop()
                // Returning here keeps the isMute branch below from hiding the icon for a user the
                // host has muted.
                return
            }
            if (item?.isMute == true) {
                holder.binding.waveView.stop()
                holder.binding.ivMute.visibility = View.VISIBLE
            }else{
                holder.binding.ivMute.visibility = View.GONE
            }
        } else if (payloads[0] == "payload_talk") {
            //是否正在说话
            if (item?.isSpeech == true) {
                // Speaking overrides the self-mute flag: the icon is hidden and the wave is
                // started.
                holder.binding.ivMute.visibility = View.GONE
                holder.binding.waveView.start()
            } else if (item?.isMute == true) {
                holder.binding.waveView.stop()
                holder.binding.ivMute.visibility = View.VISIBLE
            }else{
                // When the user is neither speaking nor muted, the wave is left in whatever state
                // it was in.
                holder.binding.ivMute.visibility = View.GONE
            }
        }
    }

    /**
     * The context argument is not used; VH inflates from the parent.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }


}
