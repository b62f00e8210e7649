/*
 * Wraps a single nullable silenceUserId integer, which is null by default.
 */
package com.tencent.liteav.trtcvoiceroom.req

data class MuteReq(
    var silenceUserId: Int? = null
)
