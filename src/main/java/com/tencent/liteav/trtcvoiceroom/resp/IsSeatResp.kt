/*
 * Holds a success flag, false by default, and an optional message.
 */
package com.tencent.liteav.trtcvoiceroom.resp

data class IsSeatResp(
    var succc : Boolean = false,
    var msg : String ? =null
)
