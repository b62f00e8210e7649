/*
 * Mutable holder where agree defaults to false and groupId and tarUserId default to null.
 */
package com.ralvarel.money.elsalix.ui.live.req

data class DownMicrophoneReq(
    var agree: Boolean? = false,
    var groupId: String? = null,
    var tarUserId: Int? = null
)
