/*
 * Reports a successful follow request on followSuccess.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import kotlin.Pair

class FollowUserSuccessCallback(
    private val type: Int, private val viewModel: VoiceRoomViewModel,
) : (String?) -> Unit {
    override fun invoke(t: String?) {
        // Type 0 yields (1, true), and any other type yields (0, true); the response string is
        // ignored.
        when (type) {
            0 -> viewModel.followSuccess.value = Pair(1, true)
            else -> viewModel.followSuccess.value = Pair(0, true)
        }

    }


}
