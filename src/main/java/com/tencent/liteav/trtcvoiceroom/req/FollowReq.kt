/*
 * Holds one nullable tarUserId, which stays null unless it is set.
 */
package com.tencent.liteav.trtcvoiceroom.req

data class FollowReq(
    var tarUserId: Int? = null,
)
