/*
 * Sort instruction that names a column and whether it sorts ascending.
 */
package com.tencent.liteav.trtcvoiceroom.resp

data class Order(
    val asc: Boolean,
    val column: String
)
