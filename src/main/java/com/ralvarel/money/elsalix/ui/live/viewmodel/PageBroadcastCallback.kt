/*
 * Appends one page of live rooms to the view model's fragment list and advances the shared page
 * counter. Each room except the current one becomes a new audience fragment.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.elsalix.base_lib.base.ListItemModel
import com.ralvarel.money.elsalix.ui.live.fragment.LiveAudienceFragment
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp

internal class PageBroadcastCallback(private val viewModel: LiveViewModel) :
    (ListItemModel<LiveItemResp>?) -> Unit {
    override fun invoke(p1: ListItemModel<LiveItemResp>?) {
        // An empty page returns here, leaving the page number and list untouched.
        if (p1?.records?.isNullOrEmpty() == true) return
        // Advancing only after a non-empty page makes the next request fetch the following page;
        // page must already be set, or this throws.
        viewModel.req.page = viewModel.req.page!! + 1
        val liveDataResp: MutableList<LiveAudienceFragment> = viewModel.liveDataResp.value ?: mutableListOf()
        p1?.records?.forEach {
            // Skips the room already being watched; e.g. page 2 with three records, one matching,
            // yields page 3 and two fragments.
            if (viewModel.req.currentGroupId != it.groupId) {
                liveDataResp.add(LiveAudienceFragment.newInstance(it))
            }
        }
        // Writing back stores the list even when it was created fresh above.
        viewModel.liveDataResp.value = liveDataResp
    }
}
