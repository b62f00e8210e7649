/*
 * Wraps a gift-send reply in a new SendGiftResp that carries the original request. It then
 * publishes that object through the view model's sendGiftResp value.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import com.tencent.liteav.trtcvoiceroom.req.SendGiftReq
import com.tencent.liteav.trtcvoiceroom.resp.SendGiftResp

class SendGiftCallback(private val req: SendGiftReq, private val model: VoiceRoomViewModel) :
    (SendGiftResp?) -> Unit {
    override fun invoke(response: SendGiftResp?) {
        // A new object is built even when response is null, so observers still get the request,
        // with every reply-derived field set to null.
        val resp = SendGiftResp().apply {
            this.data = req
            this.winPrize = response?.winPrize
            this.winMultiple = response?.winMultiple
            this.prizePoolAmount = response?.prizePoolAmount
            this.allAmount = response?.allAmount
            this.multipleAmount = response?.multipleAmount
            this.amount = response?.amount
        }
        model.sendGiftResp.value = resp
    }
}
