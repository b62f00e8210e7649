/*
 * Renders one beauty-panel option per row, drawing each row according to the runtime subclass of
 * MHCommonBean it holds. Both bind entry points pass the item to setData. setData picks a branch
 * by bean type and reads only that bean's checked, thumbnail, name and download fields. Selection
 * and download state live in the beans, so callers change those fields and then notify the adapter
 * to redraw the row.
 */
package com.ralvarel.money.elsalix.ui.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.databinding.ItemBeautyDialogLayoutBinding
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.ColorUtils
import com.meihu.beautylibrary.bean.MHCommonBean
import com.mh.mhui.R
import com.mh.mhui.bean.HaHaBean
import com.mh.mhui.bean.MeiYanBean
import com.mh.mhui.bean.MeiYanFilterBean
import com.mh.mhui.bean.TeXiaoSpecialBean
import com.mh.mhui.bean.TieZhiBean
import com.mh.mhui.utils.MhDataManager
import com.mh.mhui.utils.WordUtil

class BeautyItemAdapter : BaseQuickAdapter<MHCommonBean, BeautyItemAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: MHCommonBean?) {
        setData(item, position,null,holder)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MHCommonBean?,
        payloads: List<Any>
    ) {
        // The payload list is handed to setData, which does not read it, so a partial refresh
        // redraws the same fields as a full bind.
        super.onBindViewHolder(holder, position, item, payloads)
        setData(item, position,payloads,holder)
    }

     /**
      * Branches on the bean's runtime type. A null item, or a subclass not listed here, leaves the
      * recycled row showing what it displayed before. Rows are reused, so the branches set the
      * checked and the unchecked look explicitly rather than relying on the view's starting state.
      */
     fun setData(data: MHCommonBean?, position: Int,payload: Any?,holder: VH) {
        val binding = holder.binding

        if (data is MeiYanBean) {
            // The adapter position is stored as the image view's tag; nothing in this adapter
            // reads it back.
            binding.iv.setTag(position)
            // MeiYanBean rows never show the clBg frame. Their checked state is shown by swapping
            // drawable1 in for drawable0 and by the highlight text colour.
            binding.clBg.visibility = View.GONE
            if (data.isChecked) {
                binding.iv.setImageDrawable(data.drawable1)
                binding.tvName.setTextColor(ColorUtils.getColor(R.color.color_F266EE))
            } else {
                binding.iv.setImageDrawable(data.drawable0)
                binding.tvName.setTextColor(ColorUtils.getColor(R.color.color_333333))
            }
            // The name field is passed through WordUtil.getString with the MhDataManager context
            // rather than being set on the view directly.
            binding.tvName.setText(
                WordUtil.getString(
                    MhDataManager.getInstance().context,
                    data.name
                )
            )
        } else if (data is MeiYanFilterBean) {
            // Checked rows show the clBg frame and the highlight colour, and unchecked rows hide
            // it and use the default colour. The TeXiaoSpecialBean and HaHaBean branches follow
            // the same pattern.
            if (data.isChecked) {
                binding.clBg.visibility = View.VISIBLE
                binding.tvName.setTextColor(ColorUtils.getColor(R.color.color_F266EE))
            } else {
                binding.clBg.visibility = View.GONE
                binding.tvName.setTextColor(ColorUtils.getColor(R.color.color_333333))
            }
            binding.iv.setImageResource(data.thumb)
            binding.tvName.setText(
                WordUtil.getString(
                    MhDataManager.getInstance().context,
                    data.name
                )
            )
        } else if (data is TeXiaoSpecialBean) {
            if (data.isChecked) {
                binding.clBg.visibility = View.VISIBLE
                binding.tvName.setTextColor(ColorUtils.getColor(R.color.color_F266EE))
            } else {
                binding.clBg.visibility = View.GONE
                binding.tvName.setTextColor(ColorUtils.getColor(R.color.color_333333))
            }
            binding.iv.setImageResource(data.thumb)
            binding.tvName.setText(
                WordUtil.getString(
                    MhDataManager.getInstance().context,
                    data.name
                )
            )
        } else if (data is TieZhiBean) {
            // Selection is marked by the llParent background. Setting it to null when unchecked
            // clears a frame that a reused row may still carry.
            binding.llParent.background = if (data.isChecked) {
                ContextCompat.getDrawable(context, com.bralenia.elsalix.R.drawable.bg_tiezhi_check)
            } else {
                null
            }
            // The entry whose name equals the beauty_mh_filter_no string gets a fixed local icon
            // and never shows either download indicator.
            if (data.name == WordUtil.getString(
                    MhDataManager.getInstance().context,
                    com.bralenia.elsalix.R.string.beauty_mh_filter_no
                )
            ) {
                binding.iv.setImageResource(com.bralenia.elsalix.R.mipmap.ic_mh_none)
                binding.downArrow.visibility = View.INVISIBLE
                binding.downloadIng.visibility = View.INVISIBLE
            } else {
                // All other entries load their thumbnail without a placeholder and clear the name
                // text.
                ImageManager.getInstance().loadNoPlaceholder(data.thumb, binding.iv)
                binding.tvName.setText("")
                // downloadIng is visible only while isDownLoading is true, and downArrow only
                // until isDownLoaded is true. Each visibility is written only when it differs from
                // the current one. For example, an entry that is downloaded and not downloading
                // hides both.
                if (data.isDownLoading) {
                    if (binding.downloadIng.visibility != View.VISIBLE) {
                        binding.downloadIng.visibility = View.VISIBLE
                    }
                } else {
                    if (binding.downloadIng.visibility == View.VISIBLE) {
                        binding.downloadIng.visibility = View.INVISIBLE
                    }
                }
                if (data.isDownLoaded) {
                    if (binding.downArrow.visibility == View.VISIBLE) {
                        binding.downArrow.visibility = View.INVISIBLE
                    }
                } else {
                    if (binding.downArrow.visibility != View.VISIBLE) {
                        binding.downArrow.visibility = View.VISIBLE
                    }
                }
            }

        } else if (data is HaHaBean) {
            // This GONE is always overwritten by one of the two branches below.
            binding.clBg.visibility = View.GONE
            if (data.isChecked) {
                binding.clBg.visibility = View.VISIBLE
                binding.tvName.setTextColor(ColorUtils.getColor(R.color.color_F266EE))
            } else {
                binding.clBg.visibility = View.GONE
                binding.tvName.setTextColor(ColorUtils.getColor(R.color.color_333333))
            }
            binding.iv.setImageResource(data.thumb)
            binding.tvName.setText(
                WordUtil.getString(
                    MhDataManager.getInstance().context,
                    data.name
                )
            )
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches the row view
     * itself. Passing the parent still lets the row's layout params resolve.
     */
    class VH(parent: ViewGroup, val binding: ItemBeautyDialogLayoutBinding =
        ItemBeautyDialogLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )) :
        RecyclerView.ViewHolder(binding.root)
}
