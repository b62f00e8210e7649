/*
 * Handles the close broadcast result by posting the request captured at construction to the view
 * model.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.ralvarel.money.elsalix.ui.live.req.DownMicrophoneReq

internal class CloseBroadcastCallback(private val viewModel: LiveViewModel, private val req: DownMicrophoneReq) :
    (DownMicrophoneReq) -> Unit {
    override operator fun invoke(p1: DownMicrophoneReq) {
        // The argument is ignored; observers receive the captured request.
        viewModel.closeBroadcastResp.value = req
    }
}
