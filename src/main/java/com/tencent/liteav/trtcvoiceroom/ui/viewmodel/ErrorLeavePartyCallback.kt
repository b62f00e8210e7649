/*
 * Passes a leave-party error message, possibly null, to errorLeaveParty.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

class ErrorLeavePartyCallback(
    private val viewModel: VoiceRoomViewModel,
) : (String?) -> Unit {
    override fun invoke(t: String?) {
        viewModel.errorLeaveParty.value = t
    }

}
