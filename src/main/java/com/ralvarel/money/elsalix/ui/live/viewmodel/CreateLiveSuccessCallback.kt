/*
 * Posts a successful live room creation as a pair of true and the returned room data.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.ralvarel.money.elsalix.ui.live.resp.LiveCreateResp

internal class CreateLiveSuccessCallback(private val viewModel: LiveViewModel) :
    (LiveCreateResp) -> Unit {
    override operator fun invoke(p1: LiveCreateResp) {
        viewModel.createLiveResp.value = Pair(true, p1)
    }
}
