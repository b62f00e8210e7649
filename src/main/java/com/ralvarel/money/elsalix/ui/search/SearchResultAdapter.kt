/*
 * Binds each user search result to a row showing the avatar, name, signature, a gender icon, a
 * live-tag animation and an action label. Each row is inflated once per view holder. Every
 * visibility and text is set again on every bind, so a recycled row keeps nothing from the
 * previous user.
 */
package com.ralvarel.money.elsalix.ui.search

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ItemSearchResultBinding
import com.elsalix.base_lib.image.load.ImageManager
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp

class SearchResultAdapter : BaseQuickAdapter<UserInfoResp, SearchResultAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemSearchResultBinding = ItemSearchResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: VH, position: Int, item: UserInfoResp?) {
        val binding = holder.binding

        ImageManager.getInstance().load(item?.avatarUrl, binding.ivAvatar)
        binding.tvName.text = item?.nickName
        binding.tvSignature.text = item?.userSignature

        /**
         * A null gender hides the icon. Gender 1 shows male, 2 shows female, and any other number
         * shows neutral; for example, 0 gives neutral.
         */
        if (item?.gender != null) {
            binding.icSix.visibility = View.VISIBLE
            when (item.gender) {
                1 -> binding.icSix.setImageResource(R.drawable.ic_male)
                2 -> binding.icSix.setImageResource(R.drawable.ic_female)
                else -> binding.icSix.setImageResource(R.drawable.ic_neutral)
            }
        } else {
            binding.icSix.visibility = View.GONE
        }

        if (item?.status == 1) {
            // The animated live drawable is loaded through Fresco from an android.resource URI
            // built from the package name and the resource id, and its animation starts
            // automatically.
            val roomDraweeController = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("android.resource://" + context.packageName + "/" + R.drawable.live))
                .setAutoPlayAnimations(true)
                .build()
            binding.ivTag.controller = roomDraweeController
            binding.ivTag.visibility = View.VISIBLE
        } else {
            binding.ivTag.visibility = View.GONE
        }

        /**
         * With isFans 1, status 1 gives enter and any other status gives unfollow. Anything else,
         * including a null item, gives follow.
         */
        if (item?.isFans == 1) {
            if (item.status == 1) {
                binding.tvAction.text = context.getString(R.string.enter)
            } else {
                binding.tvAction.text = context.getString(R.string.unfollow)
            }
        } else {
            binding.tvAction.text = context.getString(R.string.follow)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
