/*
 * Binds each AnchorItem to one row of an anchor list: name, ID, avatar, gender icon, charm and
 * brave level badges, two amount fields and a live tag. The constructor's type, fixed per adapter,
 * picks whether the amount fields show month and today totals (1 or 2) or week and day income (any
 * other value). The isDelete flag, changed through setAction, swaps the follow label for the
 * delete label on every row at once. A null item still binds, leaving texts empty, hiding the
 * gender icon and showing level 1 badges.
 */
package com.ralvarel.money.elsalix.ui.union.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ItemAnchorLayoutBinding
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.DipUtil
import com.ralvarel.money.elsalix.ui.union.AnchorItem
import com.tencent.liteav.trtcvoiceroom.UserLeverUtils

class AnchorItemAdapter(type: Int) :
    BaseQuickAdapter<AnchorItem, AnchorItemAdapter.VH>() {

    val type: Int

    init {
        this.type = type
    }
    /**
     * The binding defaults to a fresh inflation with attachToRoot false, because RecyclerView
     * attaches the row view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemAnchorLayoutBinding = ItemAnchorLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Read on each bind, so changing it only shows on rows that are bound again, which setAction
     * triggers.
     */
    var isDelete = false

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: AnchorItem?) {
        // Every branch sets views both ways (visible and gone, seguido and seguir) because rows
        // are recycled and would otherwise keep the previous item's state.
        holder.binding.apply {
            if (isDelete) {
                tvFollow.visibility = View.GONE
                tvDelete.visibility = View.VISIBLE
            } else {
                tvFollow.visibility = View.VISIBLE
                tvDelete.visibility = View.GONE
            }
            // Types 1 and 2 fill the same fields with the same values.
            if (type == 1) {
                tv6.text = context.getString(R.string.month_money)
                tvUnionCount.text = item?.thisMonthAmount
                tvAnchorCount.text = item?.todayAllAmount
                // Only isFans == 1 counts as followed; null items and other values show the follow
                // prompt.
                if (item != null && item.isFans == 1){
                    tvFollow.text = context.getString(R.string.seguido)
                }else{
                    tvFollow.text = context.getString(R.string.seguir)
                }
            } else if (type == 2){
                tv6.text = context.getString(R.string.month_money)
                tvUnionCount.text = item?.thisMonthAmount
                tvAnchorCount.text = item?.todayAllAmount
                if (item != null && item.isFans == 1){
                    tvFollow.text = context.getString(R.string.seguido)
                }else{
                    tvFollow.text = context.getString(R.string.seguir)
                }
            } else {
                tv6.text = context.getString(R.string.ingresos_de_la_semana)
                tv7.text = context.getString(R.string.ingreso_del_d_a)
                tvUnionCount.text = item?.weekAnchorIncome
                tvAnchorCount.text = item?.dayAnchorIncome
                if (item != null && item.isFans == 1){
                    tvFollow.text = context.getString(R.string.seguido)
                }else{
                    tvFollow.text = context.getString(R.string.seguir)
                }
            }
            ImageManager.getInstance().load(item?.avatarUrl, ivAvatar)
            tvName.text = item?.nickName
            tvAnchorCount.setDrawableLeft(
                R.drawable.ic_mine_diamond,
                DipUtil.getIntDip(13.0f),
                DipUtil.getIntDip(13.0f)
            )
            tvUnionCount.setDrawableLeft(
                R.drawable.ic_mine_diamond,
                DipUtil.getIntDip(13.0f),
                DipUtil.getIntDip(13.0f)
            )
            // A null item gives the text "ID:null", since Kotlin's string template prints null as
            // that word.
            tvId.text = "ID:${item?.userId}"
            // Gender 1 shows male, 2 female, any other non-null value neutral, and null hides the
            // icon.
            if (item?.gender != null){
                ivSix.visibility = View.VISIBLE
                when (item.gender) {
                    1 -> {
                        ivSix.setImageResource(R.drawable.ic_male)
                    }

                    2 -> {
                        ivSix.setImageResource(R.drawable.ic_female)
                    }

                    else -> {
                        ivSix.setImageResource(R.drawable.ic_neutral)
                    }
                }
            }else{
                ivSix.visibility = View.GONE
            }
            // A null item or null charm falls back to level 1, and the same holds for warrior
            // below.
            ivCharm.setImageResource(
                UserLeverUtils.getLevelImage(
                    UserLeverUtils.LevelType.CHARM, item?.charm ?: 1
                )
            )
            ivBrave.setImageResource(
                UserLeverUtils.getLevelImage(
                    UserLeverUtils.LevelType.BRAVE, item?.warrior ?: 1
                )
            )

            // Only status == 1 shows the tag, which plays the raw live animation from the app's
            // own package through a Fresco controller that starts playing once loaded.
            if (item != null && item.status == 1){
                val controller = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse("android.resource://${holder.itemView.context.packageName}/${R.raw.live}"))
                    .setAutoPlayAnimations(true)
                    .build()
                ivTag.controller = controller
                ivTag.visibility = View.VISIBLE
            }else{
                ivTag.visibility = View.GONE
            }
        }
    }

    /**
     * Rebinds positions 0 to itemCount - 1, so with 5 items rows 0 to 4 all pick up the new follow
     * or delete label.
     */
    fun setAction(isDelete:Boolean){
        this.isDelete = isDelete
        notifyItemRangeChanged(0, itemCount)
    }
}
