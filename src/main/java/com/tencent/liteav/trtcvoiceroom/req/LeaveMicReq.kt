/*
 * Groups position, roomId and upUserId, all nullable and null by default.
 */
package com.tencent.liteav.trtcvoiceroom.req

data class LeaveMicReq(
    var position: Int? = null,
    var roomId: String? = null,
    var upUserId: Int? = null
)
