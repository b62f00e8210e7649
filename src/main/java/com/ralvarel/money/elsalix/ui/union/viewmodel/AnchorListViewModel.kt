/*
 * Loads anchor pages by writing the requested page into one shared PageReq, fetching from
 * UnionRepository, and returning the response records, or null when data is absent.
 */
package com.ralvarel.money.elsalix.ui.union.viewmodel

import com.elsalix.base_lib.base.ListItemModel
import com.elsalix.base_lib.base.activity.refresh.RefreshListViewModel
import com.ralvarel.money.elsalix.common.BaseResp
import com.ralvarel.money.elsalix.ui.union.AnchorItem
import com.ralvarel.money.elsalix.ui.union.PageReq
import com.ralvarel.money.elsalix.ui.union.UnionRepository

class AnchorListViewModel: RefreshListViewModel<AnchorItem>() {
    val repository: UnionRepository by lazy { UnionRepository() }

    var req = PageReq()

    override suspend fun loadByPage(page: Int): List<AnchorItem>? {
        // req persists between calls, so only page changes per load and any other fields set on it
        // carry over.
        req.page = page
        val response = repository.getAnchorList(req)
        return response.data?.records
    }

}
