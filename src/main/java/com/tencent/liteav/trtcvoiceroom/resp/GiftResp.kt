/*
 * Holds one page of gift records with its paging counters. Records defaults to an empty list.
 */
package com.tencent.liteav.trtcvoiceroom.resp

data class GiftResp(
    val current: Int,
    val hitCount: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<GiftRecord> = arrayListOf(),
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
