/*
 * Handles a failed follow request by toasting the server message and marking followSuccess as
 * failed.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.tencent.liteav.basic.VoiceBaseResp

import kotlin.Pair

class FollowUserErrorCallback(
    private val viewModel: VoiceRoomViewModel,
) : (VoiceBaseResp<String>?) -> Unit {
    override fun invoke(t: VoiceBaseResp<String>?) {
        ToastUtils.showShort(t?.msg)
        // The pair is always (0, false), whatever the response holds.
        viewModel.followSuccess.value = Pair(0, false)
    }

}
