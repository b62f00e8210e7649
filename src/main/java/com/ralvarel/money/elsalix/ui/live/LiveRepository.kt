/*
 * Turns each live-room screen action into one suspend call on the API service and returns its
 * BaseResp unchanged. Nothing is cached and nothing is checked here, so a thrown failure reaches
 * the caller's coroutine, and every call must be made from a coroutine. The gift and game-points
 * calls at the end take no arguments and simply forward.
 */
package com.ralvarel.money.elsalix.ui.live

import com.elsalix.base_lib.base.ListItemModel
import com.ralvarel.money.elsalix.api.NetService
import com.ralvarel.money.elsalix.common.BaseResp
import com.ralvarel.money.elsalix.ui.live.req.CreateLiveReq
import com.ralvarel.money.elsalix.ui.live.req.DownMicrophoneReq
import com.ralvarel.money.elsalix.ui.live.req.LiveDetailReq
import com.ralvarel.money.elsalix.ui.live.req.LiveListReq
import com.ralvarel.money.elsalix.ui.live.req.LiveMuteReq
import com.ralvarel.money.elsalix.ui.live.req.LivePageReq
import com.ralvarel.money.elsalix.ui.live.resp.LiveCreateResp
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp
import com.ralvarel.money.elsalix.ui.live.resp.LivePlayTypeResp
import com.ralvarel.money.elsalix.ui.live.resp.LiveUserResp
import com.tencent.liteav.trtcvoiceroom.resp.GamePointsResp
import com.tencent.liteav.trtcvoiceroom.resp.GiftDetail
import com.tencent.liteav.trtcvoiceroom.resp.HotGiftResp

/**
 * Live-room requests: suspend pass-throughs to NetService.getApiService(); the calls that take a
 * room id wrap it in a LiveDetailReq.
 */
class LiveRepository {
    /**
     * A getter with no backing field, so the service is looked up again on every call and never
     * held by the repository.
     */
    private val api get() = NetService.getApiService()

    /**
     * Entering a room answers with a LiveUserResp; leaving and the pre-entry check below only
     * carry a String body.
     */
    suspend fun inBroadcast(req: LiveDetailReq): BaseResp<LiveUserResp> = api.inBroadcast(req)

    suspend fun outBroadcast(req: LiveDetailReq): BaseResp<String> = api.outBroadcast(req)

    suspend fun canInBroadcast(req: LiveDetailReq): BaseResp<String> = api.canInBroadcast(req)

    suspend fun getBroadcastType(): BaseResp<List<LivePlayTypeResp>> = api.getBroadcastType()

    suspend fun createGroup(req: CreateLiveReq): BaseResp<LiveCreateResp> = api.createGroup(req)

    /**
     * The body type is the request type itself, DownMicrophoneReq, as the API declares.
     */
    suspend fun closeBroadcast(req: DownMicrophoneReq): BaseResp<DownMicrophoneReq> = api.closeBroadcast(req)

    suspend fun pageBroadcast(req: LivePageReq): BaseResp<ListItemModel<LiveItemResp>> = api.pageBroadcast(req)

    /**
     * A null groupId is passed on as is; the wrapped LiveDetailReq keeps its defaults, tarUserId
     * null and agree false.
     */
    suspend fun getLiveDetail(groupId: String?): BaseResp<LiveItemResp> = api.getLiveDetail(LiveDetailReq(groupId))

    suspend fun pageMembers(req: LiveListReq): BaseResp<ListItemModel<LiveItemResp>> = api.pageMembers(req)

    suspend fun getContribution(req: LiveListReq): BaseResp<ListItemModel<LiveItemResp>> = api.getContribution(req)

    suspend fun getOnlineMemberNum(req: LiveListReq): BaseResp<String> = api.getOnlineMemberNum(req)

    suspend fun getMicrophones(req: LiveDetailReq): BaseResp<List<LiveItemResp>> = api.getMicrophones(req)

    suspend fun upperMicrophonePosition(req: LiveDetailReq): BaseResp<String> = api.upperMicrophonePosition(req)

    suspend fun getUpperMicrophonePosition(req: LiveListReq): BaseResp<ListItemModel<LiveItemResp>> =
        api.getUpperMicrophonePosition(req)

    suspend fun agreeUpperMicrophone(req: LiveDetailReq): BaseResp<String> = api.agreeUpperMicrophone(req)

    /**
     * Two overloads share this name, and the argument's type picks which one at compile time:
     * LiveDetailReq here, DownMicrophoneReq below.
     */
    suspend fun anchorAgreeUpperMicrophone(req: LiveDetailReq): BaseResp<String> = api.anchorAgreeUpperMicrophone(req)

    suspend fun anchorAgreeUpperMicrophone(req: DownMicrophoneReq): BaseResp<String> = api.anchorAgreeUpperMicrophone(req)

    suspend fun anchorAgreeDownMicrophone(req: DownMicrophoneReq): BaseResp<DownMicrophoneReq> =
        api.anchorAgreeDownMicrophone(req)

    suspend fun userAgreeDownMicrophone(req: LiveDetailReq): BaseResp<LiveDetailReq> = api.userAgreeDownMicrophone(req)

    suspend fun downMicrophone(req: DownMicrophoneReq): BaseResp<String> = api.downMicrophone(req)

    suspend fun saveMute(req: LiveMuteReq): BaseResp<LiveMuteReq> = api.saveMute(req)

    /**
     * Like getLiveDetail, the room id is wrapped in a default LiveDetailReq; the host and the
     * viewer each have their own heartbeat call.
     */
    suspend fun anchorHealth(groupId: String?): BaseResp<String> = api.anchorHealth(LiveDetailReq(groupId))

    suspend fun audienceHealth(groupId: String?): BaseResp<String> = api.audienceHealth(LiveDetailReq(groupId))

    suspend fun getMonsters(): BaseResp<String> = api.getMonsters()

    suspend fun getHotGiftInBro(): BaseResp<HotGiftResp> = api.getHotGiftInBro()

    suspend fun saveHotGift(): BaseResp<List<GiftDetail>> = api.saveHotGift()

    suspend fun getGamePoints(): BaseResp<GamePointsResp> = api.getGamePoints()
}
