/*
 * Pairs a nullable integer user id with a nullable room id string.
 */
package com.tencent.liteav.trtcvoiceroom.req

data class SeatReq(
    var outUserId :Int? = null,
    var roomId  :String? = null
)
