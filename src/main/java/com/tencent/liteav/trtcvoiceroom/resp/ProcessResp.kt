/*
 * Mutable wrapper around a single required process string.
 */
package com.tencent.liteav.trtcvoiceroom.resp

data class ProcessResp(
    var process: String
)
