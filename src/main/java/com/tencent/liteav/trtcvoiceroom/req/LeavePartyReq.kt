/*
 * Wraps a single nullable roomId string, which is null by default.
 */
package com.tencent.liteav.trtcvoiceroom.req

data class LeavePartyReq(
    var roomId: String? = null,
)
