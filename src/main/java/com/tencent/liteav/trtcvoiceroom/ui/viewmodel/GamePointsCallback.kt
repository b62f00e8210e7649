/*
 * Stores the game-points response, null included, in the view model's gamePointsResp.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import com.tencent.liteav.trtcvoiceroom.resp.GamePointsResp

class GamePointsCallback(
    private val viewModel: VoiceRoomViewModel,
) : (GamePointsResp?) -> Unit {
    override fun invoke(t: GamePointsResp?) {
        viewModel.gamePointsResp.value = t
    }

}
