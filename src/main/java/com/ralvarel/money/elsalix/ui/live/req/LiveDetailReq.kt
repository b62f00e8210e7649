/*
 * Has the same fields and defaults as DownMicrophoneReq, but agree comes last in the constructor
 * order.
 */
package com.ralvarel.money.elsalix.ui.live.req

data class LiveDetailReq(
    var groupId: String? = null,
    var tarUserId: Int? = null,
    var agree: Boolean? = false
)
