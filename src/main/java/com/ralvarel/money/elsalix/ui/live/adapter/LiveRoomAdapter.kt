/*
 * Pages LiveAudienceFragment instances in a RecyclerView: each holder gets a container with a
 * generated id, and binding adds the fragment there through the fragment manager of the activity
 * returned by ActivityStackManager.
 */
package com.ralvarel.money.elsalix.ui.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityAnchorPreviewBinding
import com.elsalix.base_lib.base.activity.ActivityStackManager
import com.ralvarel.money.elsalix.ui.live.fragment.LiveAudienceFragment

class LiveRoomAdapter : BaseQuickAdapter<LiveAudienceFragment, LiveRoomAdapter.VH>() {
    class VH(parent : ViewGroup,val binding: ActivityAnchorPreviewBinding = ActivityAnchorPreviewBinding.inflate(LayoutInflater.from(parent.context),parent,false)): RecyclerView.ViewHolder(binding.root) {
        /**
         * Because of the safe call, a layout without fl_container leaves the generated id
         * unassigned to any view, yet containerId still holds it and the bind step still targets
         * it.
         */
        val containerId: Int = View.generateViewId().also { binding.root.findViewById<View>(R.id.fl_container)?.id = it }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: LiveAudienceFragment?) {
        val activity = ActivityStackManager.getInstance().getCurrentActivity()
        val childFragmentManager = activity?.supportFragmentManager
        val beginTransaction = childFragmentManager?.beginTransaction()
        /**
         * Adds only when the item and a current activity exist and the item is not yet added. With no activity, the
         * null-safe commit is skipped.
         */
        if(item!=null && beginTransaction!=null && !item.isAdded){
            beginTransaction.add(holder.containerId,item)
        }
        // commit schedules the transaction instead of running it at once, so the fragment is
        // attached after this bind returns.
        beginTransaction?.commit()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
