/*
 * Handles a failed receive by toasting the server message and setting receiveSuccess to (false,
 * null).
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.tencent.liteav.basic.VoiceBaseResp
import com.tencent.liteav.trtcvoiceroom.resp.BraveReceiveResp

import kotlin.Pair

class ReceiveErrorCallback(
    private val viewModel: VoiceRoomViewModel
) : (VoiceBaseResp<BraveReceiveResp>?) -> Unit {
    override fun invoke(t: VoiceBaseResp<BraveReceiveResp>?) {
        ToastUtils.showShort(t?.msg)
        // The flag comes first here, unlike in braveResp and partyDetail.
        viewModel.receiveSuccess.value = Pair(false, null)
    }

}
