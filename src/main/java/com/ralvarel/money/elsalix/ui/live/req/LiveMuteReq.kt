/*
 * Here mute defaults to 0, while groupId and tarUserId default to null, and every field is
 * mutable.
 */
package com.ralvarel.money.elsalix.ui.live.req

data class LiveMuteReq(
    var groupId: String? = null,
    var tarUserId: Int? = null,
    var mute: Int? = 0
)
