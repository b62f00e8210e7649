/*
 * Models the result of sending a gift, bundling the original request with prize and amount
 * details.
 */
package com.tencent.liteav.trtcvoiceroom.resp

import com.tencent.liteav.trtcvoiceroom.req.SendGiftReq

/**
 * Every property has a default, so it can be built with no arguments; mark is non-null at zero,
 * while the win flags stay nullable despite defaulting to false.
 */
data class SendGiftResp(
    var winMultiple: Boolean? = false,
    var winPrize: Boolean? = false, //是否中奖
    var formAvatar: String? = null,
    var toAvatar: String? = null,
    var number: Int? = null,
    var giftUrl: String? = null, // 礼物动画链接
    var id: String? = null, // 礼物id
    var targetId: String? = null,
    var mark: Int = 0,
    var data: SendGiftReq? = null, // 送礼发送的内容
    var prizePoolAmount : String? = null,// 奖池金额
    var multipleAmount: String? = null,
    var allAmount : String? = null, // 奖励总计
    var amount: Int? = null
)
