/*
 * Carries one nullable integer duration, which stays null until the caller assigns it.
 */
package com.tencent.liteav.trtcvoiceroom.req

data class UpdateDurationReq(
    var duration:Int? = null
)
