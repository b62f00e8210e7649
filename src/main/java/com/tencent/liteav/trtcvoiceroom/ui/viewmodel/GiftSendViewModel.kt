/*
 * Relays a gift-send request and charm-level changes between screens that share this view model.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.liteav.trtcvoiceroom.event.SingleLiveEvent
import com.tencent.liteav.trtcvoiceroom.req.SendGiftReq
import com.tencent.liteav.trtcvoiceroom.resp.LevelChange

class GiftSendViewModel :ViewModel() {
    val sendGift = SingleLiveEvent<SendGiftReq>()
    val charmPercent = MutableLiveData<LevelChange?>()
    fun send(req:SendGiftReq?){
        sendGift.value = req
    }
    /**
     * Reads sendGift's current value: the last request given to send, which may be null.
     */
    fun getSendReq() = sendGift.value
    fun changePercent(req:LevelChange){
        charmPercent.value = req
    }
}
