/*
 * Lists CountryResp entries by countryName and marks the one at checkPosition with a highlight
 * text colour. Every other row uses the normal colour. setCheck moves the mark and rebinds the
 * rows so the colours are redrawn.
 */
package com.ralvarel.money.elsalix.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.databinding.ItemCountryLayoutBinding
import com.elsalix.base_lib.util.ColorUtils
import com.mh.mhui.R
import com.ralvarel.money.elsalix.ui.login.resp.CountryResp

class LanguageListAdapter : BaseQuickAdapter<CountryResp, LanguageListAdapter.VH>() {
    /**
     * -1 matches no adapter position, so no row is highlighted until setCheck is called.
     */
    var checkPosition: Int = -1
    override fun onBindViewHolder(holder: VH, position: Int, item: CountryResp?) {
        holder.binding.apply {
            if (checkPosition == position) {
                tvName.setTextColor(ColorUtils.getColor(R.color.color_02D6C7))
            } else {
                tvName.setTextColor(ColorUtils.getColor(R.color.color_222222))
            }
            tvName.text = item?.countryName
        }
    }

    fun setCheck(checkPosition: Int) {
        this.checkPosition = checkPosition
        // A full refresh rebinds both the row that was marked and the one that is now marked, so
        // the old highlight is cleared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemCountryLayoutBinding = ItemCountryLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
