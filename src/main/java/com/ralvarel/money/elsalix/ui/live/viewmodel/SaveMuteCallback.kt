/*
 * Handles the mute save result by posting the request captured at construction to the view model.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.ralvarel.money.elsalix.ui.live.req.LiveMuteReq

internal class SaveMuteCallback(private val viewModel: LiveViewModel, private val req: LiveMuteReq) :
    (LiveMuteReq) -> Unit {
    override fun invoke(p1: LiveMuteReq) {
        // The argument is ignored; the captured request is posted.
        viewModel.saveMuteResp.value = req
    }
}
