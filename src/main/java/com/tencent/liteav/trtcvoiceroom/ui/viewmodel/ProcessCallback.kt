/*
 * Forwards the process response, null included, into the view model's process value.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import com.tencent.liteav.trtcvoiceroom.resp.ProcessResp

class ProcessCallback(
    private val viewModel: VoiceRoomViewModel,
) : (ProcessResp?) -> Unit {
    override fun invoke(t: ProcessResp?) {
        viewModel.process.value = t
    }

}
