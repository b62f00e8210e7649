/*
 * Forwards the saved hot-gift list, null included, into the view model's saveHotGiftResp.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import com.tencent.liteav.trtcvoiceroom.resp.GiftDetail

class SaveHotGiftCallback(
    private val viewModel: VoiceRoomViewModel,
) : (List<GiftDetail>?) -> Unit {
    override fun invoke(t: List<GiftDetail>?) {
        viewModel.saveHotGiftResp.value = t
    }

}
