/*
 * Posts the user data returned on entering a live room to the view model's inBroadcastResp.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.ralvarel.money.elsalix.ui.live.resp.LiveUserResp

internal class EnterLiveRoomCallback(private val viewModel: LiveViewModel) :
    (LiveUserResp) -> Unit {
    override operator fun invoke(p1: LiveUserResp) {
        viewModel.inBroadcastResp.value = p1
    }
}
