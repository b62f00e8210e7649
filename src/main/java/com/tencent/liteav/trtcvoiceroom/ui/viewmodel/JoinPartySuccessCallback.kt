/*
 * Publishes the joined party's detail with a true flag on partyDetail; a null detail still counts
 * as success.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomDetailResp

import kotlin.Pair

class JoinPartySuccessCallback(
    private val viewModel: VoiceRoomViewModel
) : (VoiceRoomDetailResp?) -> Unit {
    override fun invoke(t: VoiceRoomDetailResp?) {
        viewModel.partyDetail.value = Pair(t, true)
    }

}
