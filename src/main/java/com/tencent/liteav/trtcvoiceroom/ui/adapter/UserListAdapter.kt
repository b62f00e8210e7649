/*
 * Binds room user details into list rows: avatar, name, signature, follow or chat control, gender
 * icon, two level badges and a status tag with avatar border. Every view whose visibility depends
 * on the item is set in each branch, so a recycled row never keeps state from the user it showed
 * before.
 */
package com.tencent.liteav.trtcvoiceroom.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.ItemUserListBinding
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.UserLeverUtils
import com.tencent.liteav.trtcvoiceroom.resp.RoomUserDetailResp

class UserListAdapter :BaseQuickAdapter<RoomUserDetailResp, UserListAdapter.AvatarVH>() {

    override fun onBindViewHolder(
        holder: AvatarVH,
        position: Int,
        item: RoomUserDetailResp?,
    ) = holder.run{
        ImageManager.getInstance().load(item?.avatarUrl,binding.imageProfile)
        binding.textName.text = item?.nickName
        binding.textDescription.text= item?.userSignature
        // Chat starts hidden and is only re-shown below for a followed user other than the current
        // one.
        binding.tvChat.visibility=View.GONE
        // The local user's id is compared as a string; with a null item the right side becomes the
        // text "null", so the row is treated as another user.
        if(UserModelManager.getUser().userId!=item?.userId.toString()){
            binding.buttonAdd.visibility=View.VISIBLE
            // When isFans is 1 the chat label replaces the add button; any other value, null
            // included, shows the add button with the follow icon.
            if(item?.isFans==1){
                binding.tvChat.visibility=View.VISIBLE
                binding.buttonAdd.visibility=View.GONE
            }else{
                binding.buttonAdd.setImageResource(R.drawable.ic_voiceroom_fcouson)
            }
        }else{
            binding.buttonAdd.visibility=View.GONE
        }
        // A null gender hides the icon entirely, while any non-null value shows it: 1 is male, 2
        // is female, and anything else, such as 0 or 3, is neutral.
        item?.gender?.let {
            binding.imageGender.visibility= View.VISIBLE
            when (item?.gender) {
                1-> {
                    binding.imageGender.setImageResource(R.drawable.ic_male)
                }
                2 ->{
                    binding.imageGender.setImageResource(R.drawable.ic_female)
                }
                else ->{
                    binding.imageGender.setImageResource(R.drawable.ic_neutral)
                }
            }
        }?:run{
            binding.imageGender.visibility= View.GONE
        }

        // Missing warrior or charm values fall back to level 0 rather than skipping the badge.
        binding.ivBrave.setLevel((item?.warrior ?: 0), UserLeverUtils.LevelType.BRAVE)
        binding.ivCharm.setLevel((item?.charm ?: 0), UserLeverUtils.LevelType.CHARM)

        // Only status 1 shows the tag and a blue avatar border; the else branch resets both,
        // because the holder may be reused.
        if(item?.status==1){
            binding.ivTag.visibility=View.VISIBLE
            binding.imageProfile.setBordeColor(ColorUtils.getColor(R.color.color_97C9FF))
        }else{
            binding.ivTag.visibility=View.GONE
            binding.imageProfile.setBordeColor(ColorUtils.getColor(R.color.color_transparent))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): AvatarVH =AvatarVH(parent)

    /**
     * Each holder inflates its own binding from the parent's context without attaching it, leaving
     * attachment to the RecyclerView.
     */
    class AvatarVH(parent: ViewGroup,val binding: ItemUserListBinding = ItemUserListBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )): RecyclerView.ViewHolder(binding.root)

}
