/*
 * Loads live items for a refreshable list by sending the shared req to
 * LiveRepository.getUpperMicrophonePosition and returning the records of the response data.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.elsalix.base_lib.base.activity.refresh.RefreshListViewModel
import com.ralvarel.money.elsalix.ui.live.LiveRepository
import com.ralvarel.money.elsalix.ui.live.req.LiveListReq
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp

class LiveWheatUserListViewModel : RefreshListViewModel<LiveItemResp>() {

    val repository by lazy {
        LiveRepository()
    }

    var req: LiveListReq = LiveListReq()

    /**
     * The page number is not passed on, so set req before a refresh; a null data or records gives
     * null.
     */
    override suspend fun loadByPage(page: Int): List<LiveItemResp>? {
        return repository.getUpperMicrophonePosition(req).data?.records
    }
}
