/*
 * Holds a gift type id with an optional md5 and three optional names.
 */
package com.tencent.liteav.trtcvoiceroom.resp

data class GiftTypeResp(
    val id: Int,
    val md5 : String?=null,
    val nameCn: String ? =null,
    val nameEn: String? =null,
    val nameEsp: String?=null
)
