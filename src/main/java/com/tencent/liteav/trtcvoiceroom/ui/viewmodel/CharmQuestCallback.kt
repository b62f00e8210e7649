/*
 * Forwards the charm list, null included, straight into the view model's charmResp.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import com.tencent.liteav.trtcvoiceroom.resp.BraveResp

class CharmQuestCallback(
    private val viewModel: VoiceRoomViewModel,
) : (List<BraveResp>?) -> Unit {
    override fun invoke(t: List<BraveResp>?) {
        viewModel.charmResp.value = t
    }

}
