/*
 * Thin suspend wrappers over the network layer for the voice room screens. Each call forwards its
 * request to a service from NetService and returns the BaseResp unchanged, with no caching or
 * error handling. Callers must invoke them from a coroutine.
 */
package com.ralvarel.money.elsalix.ui.voiceroom.repository

import com.elsalix.base_lib.base.ListItemModel
import com.ralvarel.money.elsalix.api.NetService
import com.ralvarel.money.elsalix.common.BaseResp
import com.ralvarel.money.elsalix.ui.voiceroom.req.CreateVoiceRoomReq
import com.ralvarel.money.elsalix.ui.voiceroom.req.JoinRoomDetailReq
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomDetailResp
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomResp

class VoiceRoomRepository {
    //创建语音房接口
    suspend fun createParty(req: CreateVoiceRoomReq): BaseResp<VoiceRoomDetailResp> {
        return NetService.getVoiceRoomApiService().createParty(req)
    }

    //加入房间
    suspend fun joinParty(req:JoinRoomDetailReq):BaseResp<VoiceRoomDetailResp>{
        return NetService.getVoiceRoomApiService().joinParty(req)
    }

    //获取lic
    suspend fun getLicense():BaseResp<String>{
        return NetService.getApiService().getLicense()
    }
    //获取usersig
    suspend fun getUserSig():BaseResp<String>{
        return NetService.getVoiceRoomApiService().getUserSig()
    }
    //派对列表
    suspend fun getPartyList():BaseResp<ListItemModel<VoiceRoomResp>>{
        return NetService.getVoiceRoomApiService().getPartyList()
    }

}
