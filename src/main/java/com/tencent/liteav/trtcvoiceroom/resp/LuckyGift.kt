/*
 * Immutable holder for gift amounts, a gift URL, user names, an avatar and two win flags.
 */
package com.tencent.liteav.trtcvoiceroom.resp

data class LuckyGift(
    val allAmount: Int,
    val giftUrl: String,
    val multipleAmount: Int,
    val prizePoolAmount: Int,
    val tarUserName: String,
    val userAvatar: String,
    val userName: String,
    val winMultiple: Boolean,
    val winPrize: Boolean
)
