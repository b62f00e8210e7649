/*
 * Posts the received hot gift response to the view model's freeGiftResp field.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.tencent.liteav.trtcvoiceroom.resp.HotGiftResp

internal class GetHotGiftInBroCallback(private val viewModel: LiveViewModel) : (HotGiftResp) -> Unit {
    override fun invoke(p1: HotGiftResp) {
        viewModel.freeGiftResp.value = p1
    }
}
