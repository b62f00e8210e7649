/*
 * Holds an id with paging values that default to page 1, limit 30.
 */
package com.tencent.liteav.trtcvoiceroom.req

data class GiftReq(
    var id: Int? = null,
    var limit: Int = 30,
    var page: Int = 1
)
