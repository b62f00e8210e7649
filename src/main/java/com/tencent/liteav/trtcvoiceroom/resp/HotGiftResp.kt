/*
 * Groups gift details with a received flag and a count that defaults to 0.
 */
package com.tencent.liteav.trtcvoiceroom.resp

data class HotGiftResp(
    val giftDetails: List<GiftDetail>,
    val isReceived: Boolean,
    val num: Int? = 0
)
