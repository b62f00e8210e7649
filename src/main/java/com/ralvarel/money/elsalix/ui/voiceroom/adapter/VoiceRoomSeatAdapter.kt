/*
 * Renders voice-room seat cells from VoiceRoomSeatEntity items and reports taps through
 * onItemClick. A full bind picks one of three looks: a closed seat shows a lock, an occupied seat
 * shows its avatar, name, mute icon and talking wave, and any other seat shows an add-seat icon.
 * Updates carrying PAYLOAD_TALK touch only the wave view, so speaking state refreshes without
 * reloading the avatar. The payload overload also colours each row and styles the index badge,
 * including for full updates handed on to super.
 */
package com.ralvarel.money.elsalix.ui.voiceroom.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.R
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.tuivoice.databinding.TrtcvoiceroomItemSeatLayoutBinding
import com.ralvarel.money.elsalix.ui.voiceroom.req.VoiceRoomSeatEntity
import com.tencent.liteav.basic.ImageLoader

class VoiceRoomSeatAdapter :
    BaseQuickAdapter<VoiceRoomSeatEntity, VoiceRoomSeatAdapter.SeatVH>() {
    /**
     * Only the first payload is compared with this string; other payload values skip the wave
     * update but still get the row styling below.
     */
    val PAYLOAD_TALK = "payload_talk"
    var onItemClick: ((index: Int) -> Unit)? = null

    class SeatVH internal constructor(
        parent: ViewGroup,
        val binding: TrtcvoiceroomItemSeatLayoutBinding = TrtcvoiceroomItemSeatLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): SeatVH {
        return SeatVH(parent)
    }

    override fun onBindViewHolder(
        holder: SeatVH,
        position: Int,
        item: VoiceRoomSeatEntity?
    ) {
        val binding = holder.binding
        // The lambda captures the position of this bind; payload-only updates do not replace it.
        holder.itemView.setOnClickListener { onItemClick?.invoke(position) }
        // Wave settings are reset on every full bind since a recycled holder may carry another
        // seat's state, and visibility is restored here after a payload update may have hidden it.
        binding.waveView.duration = 3000
        binding.waveView.speed = 400
        binding.waveView.style = Paint.Style.FILL
        binding.waveView.color = Color.parseColor("#6CA0A6")
        binding.waveView.interpolator = LinearOutSlowInInterpolator()
        binding.waveView.visibility = View.VISIBLE
        // Closed takes priority over occupied: a closed seat returns early, so user data on it is
        // never shown.
        if (item != null && item.isClose) {
            ImageLoader.loadImage(
                context,
                binding.imgHead,
                R.drawable.trtcvoiceroom_ic_lock
            )
            binding.tvName.text = ""
            binding.ivMute.visibility = View.GONE
            binding.waveView.stop()
            return
        }
        if (item != null && item.isUsed) {
            LogUtils.e("userAvatar",item.userAvatar,position)
            ImageManager.getInstance().load(item.userAvatar,binding.imgHead)
            if (!TextUtils.isEmpty(item.userName)) {
                binding.tvName.text = item.userName
            } else {
                binding.tvName.setText(R.string.trtcvoiceroom_tv_the_anchor_name_is_still_looking_up)
            }
            // 设置静音
            val isMute: Boolean = item.isUserMute || item.isSeatMute
            binding.ivMute.visibility = if (isMute) View.VISIBLE else View.GONE
            // 设置声波
            if (isMute) {
                binding.waveView.stop()
            } else {
                if (item.isTalk) {
                    binding.waveView.start()
                } else {
                    binding.waveView.stop()
                }
            }
        } else {
            // A null item also lands here, so it renders like an empty seat.
            ImageLoader.loadImage(
                context,
                binding.imgHead,
                R.drawable.trtcvoiceroom_add_seat
            )
            binding.tvName.text = ""
            binding.ivMute.visibility = View.GONE
            binding.waveView.stop()
        }
    }

    override fun onBindViewHolder(
        holder: SeatVH,
        position: Int,
        item: VoiceRoomSeatEntity?,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, item, payloads)
        } else if (PAYLOAD_TALK == payloads[0]) {
            // Visibility follows isTalk alone, so a muted talker keeps a visible but stopped wave
            // after the check below.
            holder.binding.waveView.visibility =
                if (item != null && item.isTalk) View.VISIBLE else View.GONE
            if (item != null && item.isTalk) {
                holder.binding.waveView.start()
            } else {
                holder.binding.waveView.stop()
            }
            val isMute: Boolean = ((item != null && item.isUserMute) || (item != null && item.isSeatMute))
            // This runs after the start above, so for empty, closed or muted seats a wave just
            // started by isTalk is stopped again at once.
            if (item == null || !item.isUsed || item.isClose || isMute) {
                holder.binding.waveView.stop()
            }
        }
        //区分行背景颜色
        if (position and 1 != 0) {
            // Odd positions get the 08 colour and even ones the 12 colour, e.g. positions 0 and 2
            // share one shade while 1 uses the other.
            holder.binding.clParent.setBackgroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_08ffffff))
        } else {
            holder.binding.clParent.setBackgroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_12ffffff))
        }
        //区分管理序号背景
        if(position == 0){
            // Only position 0 gets the anchor badge, and no index text is set for it.
            holder.binding.tvIndex.background = context.getDrawable(R.drawable.ic_voiceroom_anchor)
        }else{
            holder.binding.tvIndex.background = context.getDrawable(R.drawable.ic_voiceroom_index)
            // The label is one-based, so position 3 shows "4".
            holder.binding.tvIndex.text = "${position + 1}"
        }

    }
}
