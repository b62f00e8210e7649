/*
 * Posts the received list of live play types unchanged to the view model's liveTypeResp.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.ralvarel.money.elsalix.ui.live.resp.LivePlayTypeResp

internal class GetLiveTypeCallback(private val viewModel: LiveViewModel) : (List<LivePlayTypeResp>) -> Unit {
    override fun invoke(p1: List<LivePlayTypeResp>) {
        viewModel.liveTypeResp.value = p1
    }
}
