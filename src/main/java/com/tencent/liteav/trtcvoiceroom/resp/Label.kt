/*
 * Pairs a numeric id with a name, and equality compares both fields.
 */
package com.tencent.liteav.trtcvoiceroom.resp

data class Label(
    val id: Int,
    val name: String
)
