/*
 * Binds a list of CountryResp entries into rows that show a flag, the country name and its dialing
 * code, with BaseQuickAdapter holding the items.
 */
package com.ralvarel.money.elsalix.ui.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.databinding.ItemCountryLayoutBinding
import com.elsalix.base_lib.image.load.ImageManager
import com.ralvarel.money.elsalix.ui.login.resp.CountryResp

class CountryListAdapter :
    BaseQuickAdapter<CountryResp, CountryListAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: CountryResp?) {
        holder.binding.apply {
            // The flag is loaded from its URL through the shared ImageManager into ivCountry.
            ImageManager.getInstance().loadForFresco(item?.nationalFlagUrl, ivCountry)
            tvName.text = item?.countryName
            // A countryCode of 52 shows as "+52".
            tvCode.text = "+${item?.countryCode}"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    /**
     * Inflates the row without attaching it, because RecyclerView adds the root view to the parent
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemCountryLayoutBinding = ItemCountryLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
