package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp

internal class GetLiveDeatilCallback(private val viewModel: LiveViewModel) : (LiveItemResp) -> Unit {
    /**
     * Replaces liveDeatilResp with the latest item; nothing is merged with earlier values.
     */
    override fun invoke(p1: LiveItemResp) {
        viewModel.liveDeatilResp.value = p1
    }
}
