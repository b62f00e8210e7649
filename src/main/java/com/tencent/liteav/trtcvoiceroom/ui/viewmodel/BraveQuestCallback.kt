/*
 * Turns a brave-quest response into a pair of data and success flag on the view model's braveResp.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import com.tencent.liteav.basic.VoiceBaseResp
import com.tencent.liteav.trtcvoiceroom.resp.BraveResp

import kotlin.Pair

class BraveQuestCallback(
    private val viewModel: VoiceRoomViewModel,
) : (VoiceBaseResp<BraveResp>?) -> Unit {
    override fun invoke(t: VoiceBaseResp<BraveResp>?) {
        // Success needs a status of exactly "1"; a null response takes the failure branch.
        if (t?.status == "1") {
            viewModel.braveResp.value = Pair(t?.data, true)
        } else {
            viewModel.braveResp.value = Pair(null, false)
        }

    }

}
