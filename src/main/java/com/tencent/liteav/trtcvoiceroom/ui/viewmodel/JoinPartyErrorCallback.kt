/*
 * Handles a failed party join by toasting the server message and clearing partyDetail to (null,
 * false).
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.tencent.liteav.basic.VoiceBaseResp
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomDetailResp

import kotlin.Pair

class JoinPartyErrorCallback(
    private val viewModel: VoiceRoomViewModel
) : (VoiceBaseResp<VoiceRoomDetailResp>?) -> Unit {
    override fun invoke(t: VoiceBaseResp<VoiceRoomDetailResp>?) {
        ToastUtils.showShort(t?.msg)
        // This is the same pair shape as the success path, so observers branch on the flag.
        viewModel.partyDetail.value = Pair(
            null,
            false
        )
    }

}
