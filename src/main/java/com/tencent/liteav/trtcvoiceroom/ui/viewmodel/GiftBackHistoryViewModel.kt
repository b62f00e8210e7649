/*
 * Loads pages of gift records through the repository's record endpoint, using one request object
 * that is reused across pages.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elsalix.base_lib.base.activity.refresh.RefreshListViewModel
import com.tencent.liteav.trtcvoiceroom.req.GiftReq
import com.tencent.liteav.trtcvoiceroom.resp.GiftRecord
import com.tencent.liteav.trtcvoiceroom.resp.GiftResp
import com.tencent.liteav.trtcvoiceroom.ui.repository.VoiceRoomRepository

class GiftBackHistoryViewModel : RefreshListViewModel<GiftRecord>() {
    val repository by lazy { VoiceRoomRepository() }
    var giftResp = MutableLiveData<GiftResp?>()
    var req = GiftReq()

    override suspend fun loadByPage(page: Int): List<GiftRecord>? {
        // Only the page is written here, so any other fields a caller set on req are kept for
        // every page.
        req.page = page
        val resp = repository.getRecord(req)
        return resp.data?.records
    }
}
