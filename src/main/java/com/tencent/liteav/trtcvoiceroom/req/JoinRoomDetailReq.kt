/*
 * Pairs a string roomId with an integer partyCode, both null until set.
 */
package com.tencent.liteav.trtcvoiceroom.req

data class JoinRoomDetailReq(
    var roomId: String? = null,
    var partyCode: Int? = null,
)
