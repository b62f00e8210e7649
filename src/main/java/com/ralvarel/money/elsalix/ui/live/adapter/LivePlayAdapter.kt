/*
 * Shows one Fragment per RecyclerView item: each holder inflates the play layout and gives its
 * container view a newly generated id, and binding adds the item fragment into that container
 * through the current activity's fragment manager. A fragment that is already added is skipped, so
 * rebinding does not add it twice.
 */
package com.ralvarel.money.elsalix.ui.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityLivePlayLayoutBinding
import com.elsalix.base_lib.base.activity.ActivityStackManager

class LivePlayAdapter : BaseQuickAdapter<Fragment, LivePlayAdapter.VH>() {
    class VH(parent : ViewGroup,val binding : ActivityLivePlayLayoutBinding = ActivityLivePlayLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)): RecyclerView.ViewHolder(binding.root) {
        /**
         * Renames the fl_container view to a unique generated id when the holder is created, so
         * each holder has its own target and the add on bind never lands in another holder's
         * container.
         */
        val containerId: Int = View.generateViewId().also { binding.root.findViewById<View>(R.id.fl_container).id = it }
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: Fragment?
    ) {
        /**
         * The fragment goes into the current top activity's fragment manager, placed in this holder's container. If
         * there is no item, an empty transaction is still committed.
         */
        val activity = ActivityStackManager.getInstance().getCurrentActivity()
        val childFragmentManager = activity?.supportFragmentManager
        val beginTransaction = childFragmentManager?.beginTransaction()

        if(item!=null && !item.isAdded && beginTransaction!=null){
            beginTransaction.add(holder.containerId,item)
        }
        beginTransaction?.commit()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }
}
