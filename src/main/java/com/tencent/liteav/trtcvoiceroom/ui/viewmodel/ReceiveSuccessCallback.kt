/*
 * Publishes (true, data) on receiveSuccess; a null body still carries the true flag.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import com.tencent.liteav.trtcvoiceroom.resp.BraveReceiveResp

import kotlin.Pair

class ReceiveSuccessCallback(
    private val viewModel: VoiceRoomViewModel,
) : (BraveReceiveResp?) -> Unit {
    override fun invoke(t: BraveReceiveResp?) {
        viewModel.receiveSuccess.value = Pair(true, t)
    }

}
