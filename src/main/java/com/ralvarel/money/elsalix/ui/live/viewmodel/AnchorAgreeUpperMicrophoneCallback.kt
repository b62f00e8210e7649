package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.ralvarel.money.elsalix.ui.live.req.LiveDetailReq

internal class AnchorAgreeUpperMicrophoneCallback(private val req: LiveDetailReq, private val viewModel: LiveViewModel) :
    (String) -> Unit {
    /**
     * Observers receive the captured request, not the callback string, so they know which request
     * succeeded.
     */
    override operator fun invoke(p1: String)  {
        // the copy is not used; the original request is posted
        req.copy()
        viewModel.anchorAgreeUpperMicrophoneResp.value = req
    }
}
