/*
 * Posts the records of one page of online members to the view model.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.elsalix.base_lib.base.ListItemModel
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp

internal class PageMembersCallback(private val viewModel: LiveViewModel) :
    (ListItemModel<LiveItemResp>?) -> Unit {
    override fun invoke(p1: ListItemModel<LiveItemResp>?) {
        // A null page or null records posts null.
        viewModel.onLineMemberResp.value = p1?.records
    }
}
