/*
 * Fetches user search results page by page, writing each page number into one reused request whose
 * conditions carry across pages.
 */
package com.ralvarel.money.elsalix.ui.search

import com.elsalix.base_lib.base.activity.refresh.RefreshListViewModel
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp

class SearchListViewModel : RefreshListViewModel<UserInfoResp>() {

    val repository by lazy {
        SearchRepository()
    }
    var req = SearchReq()

    override suspend fun loadByPage(page: Int): List<UserInfoResp>? {
        req.page = page
        // Returns null when the response has no data.
        return repository.getSearchForUser(req).data?.list
    }
}
