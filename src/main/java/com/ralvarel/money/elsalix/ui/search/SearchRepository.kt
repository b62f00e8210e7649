/*
 * Passes a search request straight to the API service and returns its wrapped list of users, with
 * no handling of its own.
 */
package com.ralvarel.money.elsalix.ui.search

import com.elsalix.base_lib.base.ListItemModel
import com.ralvarel.money.elsalix.api.NetService
import com.ralvarel.money.elsalix.common.BaseResp
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp

class SearchRepository {
    suspend fun getSearchForUser(req: SearchReq): BaseResp<ListItemModel<UserInfoResp>> {
        return NetService.getApiService().getSearchForUser(req)
    }
}
