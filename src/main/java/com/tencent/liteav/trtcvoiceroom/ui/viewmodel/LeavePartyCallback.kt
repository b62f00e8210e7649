/*
 * Passes the leave-party response string, possibly null, to leavePartyResp.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

class LeavePartyCallback(
    private val viewModel: VoiceRoomViewModel
) : (String?) -> Unit {
    override fun invoke(t: String?) {
        viewModel.leavePartyResp.value = t
    }

}
