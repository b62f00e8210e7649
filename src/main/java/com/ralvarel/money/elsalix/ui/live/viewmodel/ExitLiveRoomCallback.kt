/*
 * Accepts the exit live room string result and discards it without touching any state.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

internal object ExitLiveRoomCallback : (String) -> Unit {
    override operator fun invoke(p1: String) {
    }
}
