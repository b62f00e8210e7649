/*
 * Forwards the hot-gift response, null included, into the view model's freeGiftResp.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import com.tencent.liteav.trtcvoiceroom.resp.HotGiftResp

class HotGiftInBroCallback
    (
    private val viewModel: VoiceRoomViewModel,
) : (HotGiftResp?) -> Unit {
    override fun invoke(t: HotGiftResp?) {
        viewModel.freeGiftResp.value = t
    }

}
