/*
 * Merges the sent gift request with the server's prize figures and posts the result to
 * sendFreeGiftResp.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import com.tencent.liteav.trtcvoiceroom.req.SendGiftReq
import com.tencent.liteav.trtcvoiceroom.resp.SendGiftResp

class GiveHotGiftsCallback(
    private val req: SendGiftReq,
    private val viewModel: VoiceRoomViewModel,
) : (SendGiftResp?) -> Unit {
    override fun invoke(t: SendGiftResp?) {
        var resp = SendGiftResp()
        // The request, not the server reply, becomes the data; with a null reply every copied
        // figure is null.
        resp.data = req
        resp.winPrize = t?.winPrize
        resp.winMultiple = t?.winMultiple
        resp.prizePoolAmount = t?.prizePoolAmount
        resp.allAmount = t?.allAmount
        resp.multipleAmount = t?.multipleAmount
        resp.amount = t?.amount
        viewModel.sendFreeGiftResp.value = resp
    }

}
