/*
 * Forwards the room user's info, null included, into the view model's userInfo.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomUserResp

class VoiceUserInfoCallback(
    private val viewModel: VoiceRoomViewModel
) : (VoiceRoomUserResp?) -> Unit {
    override fun invoke(t: VoiceRoomUserResp?) {
        viewModel.userInfo.value = t
    }

}
