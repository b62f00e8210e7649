/*
 * Declares the voice-room HTTP API as a Retrofit interface in which each suspend method maps to
 * one POST endpoint and sends its request object as the body through the configured converter.
 * Every method wraps its payload in VoiceBaseResp, so callers unwrap one envelope type whatever
 * the endpoint. Calls must run inside a coroutine. Retrofit suspends until the response arrives
 * and throws on an HTTP error or a network failure instead of returning. Several endpoints share
 * one request type, so changing the fields of such a type changes the body of each of them.
 */
package com.tencent.liteav.trtcvoiceroom

import com.elsalix.base_lib.base.ListItemModel
import com.tencent.liteav.basic.VoiceBaseResp
import com.tencent.liteav.trtcvoiceroom.req.FollowReq
import com.tencent.liteav.trtcvoiceroom.req.GiftReq
import com.tencent.liteav.trtcvoiceroom.req.JoinRoomDetailReq
import com.tencent.liteav.trtcvoiceroom.req.LeaveMicReq
import com.tencent.liteav.trtcvoiceroom.req.LeavePartyReq
import com.tencent.liteav.trtcvoiceroom.req.MuteReq
import com.tencent.liteav.trtcvoiceroom.req.OpenBoxReq
import com.tencent.liteav.trtcvoiceroom.req.QuestReq
import com.tencent.liteav.trtcvoiceroom.req.SeatReq
import com.tencent.liteav.trtcvoiceroom.req.SendGiftReq
import com.tencent.liteav.trtcvoiceroom.req.UpdateDurationReq
import com.tencent.liteav.trtcvoiceroom.req.UserListReq
import com.tencent.liteav.trtcvoiceroom.req.VoiceRoomUserReq
import com.tencent.liteav.trtcvoiceroom.resp.BraveReceiveResp
import com.tencent.liteav.trtcvoiceroom.resp.BraveResp
import com.tencent.liteav.trtcvoiceroom.resp.DetailResponse
import com.tencent.liteav.trtcvoiceroom.resp.GamePointsResp
import com.tencent.liteav.trtcvoiceroom.resp.GiftDetail
import com.tencent.liteav.trtcvoiceroom.resp.GiftRecord
import com.tencent.liteav.trtcvoiceroom.resp.GiftResp
import com.tencent.liteav.trtcvoiceroom.resp.GiftTypeResp
import com.tencent.liteav.trtcvoiceroom.resp.HotGiftResp
import com.tencent.liteav.trtcvoiceroom.resp.ProcessResp
import com.tencent.liteav.trtcvoiceroom.resp.RoomUserDetailResp
import com.tencent.liteav.trtcvoiceroom.resp.SendGiftResp
import com.tencent.liteav.trtcvoiceroom.resp.UserMoney
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomDetailResp
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomUserResp
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime through Retrofit.create, and each path without a
 * leading slash is joined to the base URL configured there.
 */
interface VoiceRoomService {
    @POST("api/user/getUserInfo")
    suspend fun getVoiceRoomUserInfo(@Body req: VoiceRoomUserReq): VoiceBaseResp<VoiceRoomUserResp>

    /**
     * joinParty and getPartyDetail send the same JoinRoomDetailReq and decode the same
     * VoiceRoomDetailResp. They differ only in endpoint.
     */
    @POST("api/party/importParty")
    suspend fun joinParty(@Body req: JoinRoomDetailReq): VoiceBaseResp<VoiceRoomDetailResp>

    @POST("api/party/getDetail")
    suspend fun getPartyDetail(@Body req: JoinRoomDetailReq): VoiceBaseResp<VoiceRoomDetailResp>

    /**
     * Uses the same endpoint and request as getPartyUserList2, and the two differ only in the
     * element type each page is decoded into.
     */
    @POST("api/party/pagePartyUser")
    suspend fun getPartyUserList(@Body req: UserListReq): VoiceBaseResp<ListItemModel<RoomUserDetailResp>>

    @POST("api/party/pagePartyUser")
    suspend fun getPartyUserList2(@Body req: UserListReq): VoiceBaseResp<ListItemModel<DetailResponse>>

    /**
     * takeMic, isToSeat and leaveMic all post a LeaveMicReq, and each decodes only a string
     * payload.
     */
    @POST("api/party/wheatServing")
    suspend fun takeMic(@Body req: LeaveMicReq): VoiceBaseResp<String>

    @POST("api/party/wheatServingOk")
    suspend fun isToSeat(@Body req: LeaveMicReq): VoiceBaseResp<String>

    /**
     * SeatReq is shared with kiktParty and roomAddPeople below, so any change to its fields
     * reaches all three endpoints.
     */
    @POST("api/party/outWheatServing")
    suspend fun takeSeat(@Body req: SeatReq): VoiceBaseResp<String>

    @POST("api/party/outPartyNow")
    suspend fun kiktParty(@Body req: SeatReq): VoiceBaseResp<String>

    @POST("api/party/roomAddPeople")
    suspend fun roomAddPeople(@Body req: SeatReq): VoiceBaseResp<String>

    @POST("api/party/threshing")
    suspend fun leaveMic(@Body req: LeaveMicReq): VoiceBaseResp<String>

    /**
     * partyHartBeat, errorOutParty and leaveParty share LeavePartyReq. Each call is a single
     * request, so repeating the heartbeat is left to the caller.
     */
    @POST("api/party/partyHartBeat")
    suspend fun partyHartBeat(@Body req: LeavePartyReq): VoiceBaseResp<String>

    @POST("api/party/errorOutParty")
    suspend fun errorOutParty(@Body req: LeavePartyReq): VoiceBaseResp<String>

    @POST("api/party/outParty")
    suspend fun leaveParty(@Body req: LeavePartyReq): VoiceBaseResp<String>

    /**
     * unmute and mute send the same MuteReq type to two different endpoints.
     */
    @POST("api/party/closeSilence")
    suspend fun unmute(@Body req: MuteReq): VoiceBaseResp<String>

    @POST("api/party/silence")
    suspend fun mute(@Body req: MuteReq): VoiceBaseResp<String>

    @POST("api/party/openBox")
    suspend fun openBox(@Body req: OpenBoxReq): VoiceBaseResp<String>

    //泡泡背包
    @POST("api/giftBackpack/getList")
    suspend fun giftBackpack(@Body req: GiftReq): VoiceBaseResp<ListItemModel<GiftRecord>>

    //泡泡捡取
    @POST("api/giftBackpack/getRecord")
    suspend fun getRecord(@Body req: GiftReq): VoiceBaseResp<ListItemModel<GiftRecord>>

    @POST("api/party/outBox")
    suspend fun outBox(): VoiceBaseResp<String>

    //获取礼物列表
    @POST("api/giftType/getGiftType")
    suspend fun getGiftType(): VoiceBaseResp<List<GiftTypeResp>>

    //获取热门礼物
    @POST("api/giftDetail/getHotGiftInBro")
    suspend fun getHotGiftInBro(): VoiceBaseResp<HotGiftResp>

    //获取对应分类礼物
    @POST("api/giftDetail/pageGiftDetail")
    suspend fun getGiftDetail(@Body req: GiftReq): VoiceBaseResp<GiftResp>

    /**
     * Takes no request body and decodes the reply as a list of GiftDetail.
     */
    @POST("api/giftDetail/saveHotGift")
    suspend fun saveHotGift(): VoiceBaseResp<List<GiftDetail>>

    @POST("/api/gameTransfer/getMonsters")
    suspend fun getMonsters(): VoiceBaseResp<String>

    @POST("api/gameTransfer/getGamePoints")
    suspend fun getGamePoints(): VoiceBaseResp<GamePointsResp>

    /**
     * 查看用户的余额
     */
    @POST("api/user/readUserMoney")
    suspend fun getUserMoney(): VoiceBaseResp<UserMoney>

    /**
     * Decodes into UserMoney just as getUserMoney does, but from a different endpoint.
     */
    @POST("api/user/getMine")
    suspend fun getMine(): VoiceBaseResp<UserMoney>

    /**
     * 发送热门礼物
     */
    @POST("api/giftDetail/giveHotGifts")
    suspend fun giveHotGifts(@Body req: SendGiftReq): VoiceBaseResp<SendGiftResp>

    /**
     * giveHotGifts, giveNewGifts and sendGift share SendGiftReq and SendGiftResp and differ only
     * in endpoint.
     */
    @POST("api/giftDetail/giveNewGifts")
    suspend fun giveNewGifts(@Body req: SendGiftReq): VoiceBaseResp<SendGiftResp>

    @POST("api/giftDetail/giveGifts")
    suspend fun sendGift(@Body req: SendGiftReq): VoiceBaseResp<SendGiftResp>

    //修改语聊房时长
    @POST("api/partyDuration/updateDuration")
    suspend fun updateDuration(@Body req: UpdateDurationReq): VoiceBaseResp<String>

    /**
     * 关注用户
     */
    @POST("api/fans/add")
    suspend fun followUser(@Body req: FollowReq): VoiceBaseResp<String>

    /**
     * 取消关注用户
     */
    @POST("api/fans/delete")
    suspend fun unfollowUser(@Body req: FollowReq): VoiceBaseResp<String>

    //获取挑战详情
    @POST("api/questRecord/getBraveQuest")
    suspend fun getBraveQuest():VoiceBaseResp<BraveResp>

    /**
     * getBraveQuest decodes a single BraveResp, while this call decodes a list of them.
     */
    @POST("api/questRecord/getCharmQuest")
    suspend fun getCharmQuest():VoiceBaseResp<List<BraveResp>>

    /**
     * Posts a QuestReq and decodes the reply as a BraveReceiveResp.
     */
    @POST("api/questRecord/receive")
    suspend fun receive(@Body req: QuestReq):VoiceBaseResp<BraveReceiveResp>

    //获取进度
    @POST("api/spectator/getProcess")
    suspend fun getProcess():VoiceBaseResp<ProcessResp>
}
