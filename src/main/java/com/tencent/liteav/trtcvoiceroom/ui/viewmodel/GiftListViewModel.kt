/*
 * Loads pages of gift records through one of two repository calls, chosen by the request id. Only
 * the detail call also publishes its full response through giftResp.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elsalix.base_lib.base.activity.refresh.RefreshListViewModel
import com.tencent.liteav.trtcvoiceroom.req.GiftReq
import com.tencent.liteav.trtcvoiceroom.resp.GiftRecord
import com.tencent.liteav.trtcvoiceroom.resp.GiftResp
import com.tencent.liteav.trtcvoiceroom.ui.repository.VoiceRoomRepository

class GiftListViewModel : RefreshListViewModel<GiftRecord>() {
    val repository by lazy { VoiceRoomRepository() }
    var giftResp = MutableLiveData<GiftResp?>()
    var req = GiftReq()

    override suspend fun loadByPage(page: Int): List<GiftRecord>? {
        req.page = page
        // An id of -1 selects the backpack call; any other id, including the default 0, loads gift
        // details.
        return if (req.id != -1) {
            val resp = repository.getGiftDetail(req)
            giftResp.value = resp?.data
            resp?.data?.records
        } else {
            val resp = repository.giftBackpack(req)
            // This path never writes giftResp, so observers keep the last detail response.
            resp.data?.records
        }

    }
}
