/*
 * Handles the anchor down microphone result by posting the request captured at construction to the
 * view model.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.ralvarel.money.elsalix.ui.live.req.DownMicrophoneReq

internal class AnchorDownMicrophoneCallback(private val req: DownMicrophoneReq, private val viewModel: LiveViewModel) :
    (DownMicrophoneReq) -> Unit {
    override operator fun invoke(p1: DownMicrophoneReq) {
        // The argument is ignored; only the captured request reaches anchorDownMicrophoneResp.
        viewModel.anchorDownMicrophoneResp.value = req
    }
}
