/*
 * Reports a successful seat request on singleLiveEvent with true and an empty message, ignoring
 * the response string.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import com.tencent.liteav.trtcvoiceroom.resp.IsSeatResp

class IsToSeatSuccessCallback(
    private val viewModel: VoiceRoomViewModel,
) : (String?) -> Unit {
    override fun invoke(t: String?) {
        val resp = IsSeatResp(true, "")
        viewModel.singleLiveEvent.value = resp
    }

}
