/*
 * Each suspend function POSTs to a party or gift endpoint and resumes with the body parsed into
 * BaseResp. Only createParty and joinParty send a JSON body, and the rest post without one.
 */
package com.ralvarel.money.elsalix.api

import com.elsalix.base_lib.base.ListItemModel
import com.elsalix.base_lib.common.AnimationResp
import com.ralvarel.money.elsalix.common.BaseResp
import com.ralvarel.money.elsalix.ui.voiceroom.req.CreateVoiceRoomReq
import com.ralvarel.money.elsalix.ui.voiceroom.req.JoinRoomDetailReq
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomDetailResp
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomResp
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's voice-room calls, answered in the app's BaseResp envelope.
 */
interface VoiceRoomApiService {
    /**
     * 创建派对
     */
    @POST("api/party/createParty")
    suspend fun createParty(@Body req: CreateVoiceRoomReq): BaseResp<VoiceRoomDetailResp>

    /**
     * 加入派对
     */
    @POST("api/party/importParty")
    suspend fun joinParty(@Body req: JoinRoomDetailReq): BaseResp<VoiceRoomDetailResp>

    /**
     * It sends no body, and the result comes back as a plain string in BaseResp.data.
     */
    @POST("api/party/getUserSig")
    suspend fun getUserSig(): BaseResp<String>

    /**
     * 派对列表
     */
    @POST("api/party/pageParty")
    suspend fun getPartyList(): BaseResp<ListItemModel<VoiceRoomResp>>

    /**
     * 礼物动画缓存配置
     */
    @POST("api/giftDetail/giftCacheConfig")
    suspend fun giftCacheConfig(): BaseResp<List<AnimationResp>>
}
