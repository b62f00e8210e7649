/*
 * Reports a failed seat request on singleLiveEvent as an IsSeatResp holding false and the server
 * message.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import com.tencent.liteav.basic.VoiceBaseResp
import com.tencent.liteav.trtcvoiceroom.resp.IsSeatResp

class IsToSeatErrorCallback(
    private val viewModel: VoiceRoomViewModel,
) : (VoiceBaseResp<String>?) -> Unit {
    override fun invoke(t: VoiceBaseResp<String>?) {
        val resp = IsSeatResp(false, t?.msg)
        viewModel.singleLiveEvent.value = resp
    }

}
