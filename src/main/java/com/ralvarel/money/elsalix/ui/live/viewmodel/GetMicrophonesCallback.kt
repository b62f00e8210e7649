/*
 * Posts the received list of microphone items unchanged to the view model's getMicrophonesResp.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp

internal class GetMicrophonesCallback(private val viewModel: LiveViewModel) : (List<LiveItemResp>) -> Unit {
    override fun invoke(p1: List<LiveItemResp>) {
        viewModel.getMicrophonesResp.value = p1
    }
}
