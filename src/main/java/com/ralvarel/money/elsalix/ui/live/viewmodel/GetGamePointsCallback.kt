/*
 * Posts the received game points response to the view model's gamePointsResp for observers.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.tencent.liteav.trtcvoiceroom.resp.GamePointsResp

internal class GetGamePointsCallback(private val viewModel: LiveViewModel) :
    (GamePointsResp) -> Unit {
    override operator fun invoke(p1: GamePointsResp) {
        viewModel.gamePointsResp.value = p1
    }
}
