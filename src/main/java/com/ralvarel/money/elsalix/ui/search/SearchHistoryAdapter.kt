/*
 * Shows a list of plain strings, one per row, each bound into the text view of an inflated
 * search-history item layout.
 */
package com.ralvarel.money.elsalix.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.databinding.ItemSearchHistoryBinding

class SearchHistoryAdapter : BaseQuickAdapter<String, SearchHistoryAdapter.VH>() {

    /**
     * The binding is inflated from the parent's context without attaching to it, because
     * RecyclerView attaches the row itself.
     */
    class VH(parent: ViewGroup, val binding: ItemSearchHistoryBinding =
        ItemSearchHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        holder.binding.tvContent.text = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
