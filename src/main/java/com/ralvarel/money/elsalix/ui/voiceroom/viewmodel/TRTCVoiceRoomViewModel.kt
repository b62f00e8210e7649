/*
 * Exposes voice-room server calls to the UI as LiveData: each public method starts a coroutine
 * through launchOnUI and calls the matching repository method, and its fetchData callback stores
 * the result in one LiveData field. Nothing is returned directly, so callers get results only by
 * observing those fields.
 */
package com.ralvarel.money.elsalix.ui.voiceroom.viewmodel

import androidx.lifecycle.MutableLiveData

import com.elsalix.base_lib.base.mvvm.BaseViewModel
import com.ralvarel.money.elsalix.ui.voiceroom.repository.VoiceRoomRepository
import com.ralvarel.money.elsalix.ui.voiceroom.req.CreateVoiceRoomReq
import com.ralvarel.money.elsalix.ui.voiceroom.req.JoinRoomDetailReq
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomDetailResp
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomResp

class TRTCVoiceRoomViewModel:BaseViewModel() {
    /**
     * Built on first access, so the repository is created only once a request is made.
     */
    val repository by lazy {
        VoiceRoomRepository()
    }
    var license = MutableLiveData<String>()
    var partyDetail = MutableLiveData<VoiceRoomDetailResp>()
    /**
     * Same response type as partyDetail, but kept separate so create and join results reach
     * different observers.
     */
    var joinDetail = MutableLiveData<VoiceRoomDetailResp>()
    var userSig = MutableLiveData<String>()
    var partyList = MutableLiveData<List<VoiceRoomResp>>()

    fun createParty(param: CreateVoiceRoomReq) {
        launchOnUI {
            repository.createParty(param).fetchData { partyDetail.value = it }
        }
    }

    fun joinParty(param: JoinRoomDetailReq) {
        launchOnUI {
            repository.joinParty(param).fetchData { joinDetail.value = it }
        }
    }

    /**
     * 获取 license
     *
     */
    fun loadLicense() {
        launchOnUI {
            repository.getLicense().fetchData { license.value = it }
        }
    }

    /**
     * 用户签名
     *
     */
    fun loadUserSig() {
        launchOnUI {
            repository.getUserSig().fetchData { userSig.value = it }
        }
    }

    /**
     * 获取语聊房列表
     *
     */
    fun getPartyList() {
        launchOnUI {
            // Only the response's list field is published; a null response publishes null.
            repository.getPartyList().fetchData { partyList.value = it?.list }
        }

    }

}
