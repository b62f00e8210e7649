/*
 * Binds live room user rows: avatar, nickname, a description line chosen by the constructor type,
 * a follow or chat control, a gender icon and two level badges. The user from UserModelManager
 * decides whether the follow controls show at all, and isFans picks between the follow icon and
 * the chat label.
 */
package com.ralvarel.money.elsalix.ui.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.databinding.ItemLiveUserListBinding
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.ColorUtils
import com.mh.mhui.R
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.UserLeverUtils

/**
 * A type of 0 shows the user's signature; any other value shows a contribution line formatted with
 * allAmount.
 */
class LiveUserListAdapter(val type : Int) : BaseQuickAdapter<LiveItemResp, LiveUserListAdapter.AvatarVH>() {
    class AvatarVH(parent : ViewGroup,val binding : ItemLiveUserListBinding = ItemLiveUserListBinding.inflate(LayoutInflater.from(parent.context),parent,false)): RecyclerView.ViewHolder(binding.root){

    }
    override fun onBindViewHolder(
        holder: AvatarVH,
        position: Int,
        item: LiveItemResp?
    ) {
        holder.binding.apply {
            ImageManager.getInstance().load(item?.avatarUrl,imageProfile)
            textName.text = item?.nickName
            when(type){
                0 -> {textDescription.text = item?.userSignature}
                else -> {
                    // Unqualified R is the imported com.mh.mhui.R, so this color comes from that
                    // library, while app strings and drawables are named through
                    // com.bralenia.elsalix.R explicitly.
                    textDescription.setTextColor(ColorUtils.getColor(R.color.color_FFAD5B))
                    textDescription.text = context.getString(com.bralenia.elsalix.R.string.Contribution_value,item?.allAmount)
                }
            }
            // The user's own row hides both controls. Other rows show the add button; isFans equal
            // to 1 swaps it for the chat label, and any other value shows the follow icon. A null
            // item has a null id, so unless userId is also null it takes this branch and gets the
            // follow icon.
            if(UserModelManager.getUser().userId!=item?.id) {
                buttonAdd.visibility = View.VISIBLE
                if(item!=null) {
                    val anInt = item.isFans
                    if (anInt == 1) {
                        buttonAdd.visibility = View.GONE
                        tvChat.visibility = View.VISIBLE

                    } else {
                        tvChat.visibility = View.GONE
                        buttonAdd.setImageResource(com.bralenia.elsalix.R.drawable.ic_voiceroom_fcouson)
                    }
                }else{
                    tvChat.visibility = View.GONE
                    buttonAdd.setImageResource(com.bralenia.elsalix.R.drawable.ic_voiceroom_fcouson)
                }

            } else {
                tvChat.visibility = View.GONE
                buttonAdd.visibility = View.GONE
            }

            // A null gender, or a null item, hides the icon; 1 and 2 select the male and female
            // icons, and any other value selects neutral.
            if (item?.gender!=null){
                imageGender.visibility = View.VISIBLE
                when( item.gender) {
                    1 -> { imageGender.setImageResource(com.bralenia.elsalix.R.drawable.ic_male)}
                    2 -> { imageGender.setImageResource(com.bralenia.elsalix.R.drawable.ic_female)}
                    else -> {imageGender.setImageResource(com.bralenia.elsalix.R.drawable.ic_neutral)}
                }
            }else{
                imageGender.visibility = View.GONE
            }

            // A missing item or level falls back to 0 before setLevel.
            ivBrave.setLevel(item?.warrior ?: 0, UserLeverUtils.LevelType.BRAVE)
            ivCharm.setLevel(item?.charm ?: 0, UserLeverUtils.LevelType.CHARM)

        }

    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): AvatarVH {
        return AvatarVH(parent)
    }


}
