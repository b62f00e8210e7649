/*
 * Wraps one nullable string field, dat, which starts as null.
 */
package com.tencent.liteav.trtcvoiceroom.req

data class TestSend(
    var dat:String? = null
)
