/*
 * Posts the received list of gift details to the view model's saveHotGiftResp.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.tencent.liteav.trtcvoiceroom.resp.GiftDetail

internal class SaveHotGiftCallback(private val viewModel: LiveViewModel) :
    (List<GiftDetail>) -> Unit {
    override operator fun invoke(p1: List<GiftDetail>) {
        viewModel.saveHotGiftResp.value = p1
    }
}
