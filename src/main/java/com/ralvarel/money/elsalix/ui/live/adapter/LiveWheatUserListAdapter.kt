/*
 * A RecyclerView adapter that turns LiveItemResp entries into one row each, showing an avatar,
 * nickname, signature, gender icon and two level badges. Every row uses the single AvatarVH type.
 * AvatarVH inflates the row binding when it is constructed, and onBindViewHolder fills that
 * binding from the item at the given position.
 */
package com.ralvarel.money.elsalix.ui.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ItemLiveWheatUserListBinding
import com.elsalix.base_lib.image.load.ImageManager
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp
import com.tencent.liteav.trtcvoiceroom.UserLeverUtils

class LiveWheatUserListAdapter :
    BaseQuickAdapter<LiveItemResp, LiveWheatUserListAdapter.AvatarVH>() {

    /**
     * The item may be null, so every field is read null-safely. A null name or signature simply
     * clears the matching text view.
     */
    override fun onBindViewHolder(holder: AvatarVH, position: Int, item: LiveItemResp?) {
        holder.binding.apply {
            ImageManager.getInstance().load(item?.avatarUrl, imageProfile)
            textName.text = item?.nickName
            textDescription.text = item?.userSignature
            // A null gender hides the icon. Any non-null value other than 1 or 2 shows the neutral
            // icon, so 0 or 3 also get a neutral icon.
            if (item?.gender != null) {
                imageGender.visibility = View.VISIBLE
                when (item?.gender) {
                    1 -> {
                        imageGender.setImageResource(R.drawable.ic_male)
                    }
                    2 -> {
                        imageGender.setImageResource(R.drawable.ic_female)
                    }
                    else -> {
                        imageGender.setImageResource(R.drawable.ic_neutral)
                    }
                }
            } else {
                imageGender.visibility = View.GONE
            }
            // The level falls back to 1 when the item or its field is null. For example, warrior =
            // null shows a brave level of 1.
            ivBrave.setLevel(item?.warrior ?: 1, UserLeverUtils.LevelType.BRAVE)
            ivCharm.setLevel(item?.charm ?: 1, UserLeverUtils.LevelType.CHARM)
        }
    }

    /**
     * The context and viewType arguments are ignored because there is only one row layout.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): AvatarVH {
        return AvatarVH(parent)
    }

    /**
     * The binding is inflated with attachToRoot false, because RecyclerView attaches the row view
     * itself.
     */
    class AvatarVH(
        parent: ViewGroup,
        val binding: ItemLiveWheatUserListBinding = ItemLiveWheatUserListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
