/*
 * Wraps a LiveViewModel as a plain (LiveItemResp) -> Unit, so a fetched live item can be handed
 * over as a callback.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp

internal class GetLiveDetailCallback(private val viewModel: LiveViewModel) : (LiveItemResp) -> Unit {
    /**
     * Replaces liveDetailResp with the latest item; nothing is merged with earlier values.
     */
    override fun invoke(p1: LiveItemResp) {
        viewModel.liveDetailResp.value = p1
    }
}
