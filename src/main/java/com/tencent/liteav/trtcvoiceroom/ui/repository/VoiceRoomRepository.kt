/*
 * Forwards voice-room requests to the API service from NetService and returns each VoiceBaseResp
 * unchanged. Every method is a suspend function, so it must be called from a coroutine. The only
 * logic is in leaveMic, mute and followUser, where a flag picks one of two endpoints. The
 * repository catches nothing, so any exception thrown by a service call passes straight to the
 * caller.
 */
package com.tencent.liteav.trtcvoiceroom.ui.repository

import com.elsalix.base_lib.base.ListItemModel
import com.tencent.liteav.basic.VoiceBaseResp
import com.tencent.liteav.trtcvoiceroom.NetService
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

/**
 * Holds no fields and caches nothing: each method asks NetService for the service again on every
 * call, so two calls share no state here.
 */
class VoiceRoomRepository {
    /**
     * Calls the service's joinParty, not its getPartyDetail; reloadPartyDetail below is the method
     * that reaches getPartyDetail, and both take the same JoinRoomDetailReq.
     */
    suspend fun getPartyDetail(req: JoinRoomDetailReq): VoiceBaseResp<VoiceRoomDetailResp> {
        return NetService.getVoiceRoomApiService().joinParty(req)
    }

    suspend fun reloadPartyDetail(req: JoinRoomDetailReq): VoiceBaseResp<VoiceRoomDetailResp> {
        return NetService.getVoiceRoomApiService().getPartyDetail(req)
    }

    /**
     * Same UserListReq as getPartyUserList2, but this endpoint pages RoomUserDetailResp items
     * while the other pages DetailResponse items.
     */
    suspend fun getPartyUserList(req: UserListReq): VoiceBaseResp<ListItemModel<RoomUserDetailResp>> {
        return NetService.getVoiceRoomApiService().getPartyUserList(req)
    }

    suspend fun getPartyUserList2(req: UserListReq): VoiceBaseResp<ListItemModel<DetailResponse>> {
        return NetService.getVoiceRoomApiService().getPartyUserList2(req)
    }

    suspend fun getVoiceRoomUserInfo(req: VoiceRoomUserReq): VoiceBaseResp<VoiceRoomUserResp> {
        return NetService.getVoiceRoomApiService().getVoiceRoomUserInfo(req)
    }

    /**
     * The Boolean picks the endpoint: true calls leaveMic, false calls takeMic, both with the same
     * LeaveMicReq, so leaveMic(req, false) puts the user on the mic.
     */
    suspend fun leaveMic(req: LeaveMicReq, type: Boolean): VoiceBaseResp<String> {
        return if (type) {
            NetService.getVoiceRoomApiService().leaveMic(req)
        } else {
            NetService.getVoiceRoomApiService().takeMic(req)
        }
    }

    suspend fun leaveParty(req: LeavePartyReq): VoiceBaseResp<String> {
        return NetService.getVoiceRoomApiService().leaveParty(req)
    }

    /**
     * true calls mute and false calls unmute with the same MuteReq, so the flag alone decides the
     * direction.
     */
    suspend fun mute(req: MuteReq, type: Boolean): VoiceBaseResp<String> {
        return if (type) {
            NetService.getVoiceRoomApiService().mute(req)
        } else {
            NetService.getVoiceRoomApiService().unmute(req)
        }
    }

    /**
     * Only 0 follows; any other value unfollows, so 1, 2 or -1 all reach unfollowUser.
     */
    suspend fun followUser(req: FollowReq, type: Int): VoiceBaseResp<String> {
        return if (type == 0) {
            NetService.getVoiceRoomApiService().followUser(req)
        } else {
            NetService.getVoiceRoomApiService().unfollowUser(req)
        }
    }

    suspend fun getProcess(): VoiceBaseResp<ProcessResp> {
        return NetService.getVoiceRoomApiService().getProcess()
    }

    suspend fun takeSeat(req: SeatReq): VoiceBaseResp<String> {
        return NetService.getVoiceRoomApiService().takeSeat(req)
    }

    suspend fun openBox(req: OpenBoxReq): VoiceBaseResp<String> {
        return NetService.getVoiceRoomApiService().openBox(req)
    }

    suspend fun outBox(): VoiceBaseResp<String> {
        return NetService.getVoiceRoomApiService().outBox()
    }

    /**
     * Takes the same SeatReq as takeSeat and roomAddPeople, so one request shape serves all three
     * seat and membership calls.
     */
    suspend fun kiktParty(req: SeatReq): VoiceBaseResp<String> {
        return NetService.getVoiceRoomApiService().kiktParty(req)
    }

    suspend fun isToSeat(req: LeaveMicReq): VoiceBaseResp<String> {
        return NetService.getVoiceRoomApiService().isToSeat(req)
    }

    suspend fun roomAddPeople(req: SeatReq): VoiceBaseResp<String> {
        return NetService.getVoiceRoomApiService().roomAddPeople(req)
    }

    suspend fun getGiftType(): VoiceBaseResp<List<GiftTypeResp>> {
        return NetService.getVoiceRoomApiService().getGiftType()
    }

    suspend fun getGiftDetail(req: GiftReq): VoiceBaseResp<GiftResp> {
        return NetService.getVoiceRoomApiService().getGiftDetail(req)
    }

    /**
     * Returns the same UserMoney type as getUserMoney below but calls a different endpoint
     * (getMine).
     */
    suspend fun getMine(): VoiceBaseResp<UserMoney> {
        return NetService.getVoiceRoomApiService().getMine()
    }

    /**
     * sendGift, giveNewGifts and giveHotGifts share SendGiftReq and SendGiftResp and differ only
     * in the endpoint called.
     */
    suspend fun sendGift(req: SendGiftReq): VoiceBaseResp<SendGiftResp> {
        return NetService.getVoiceRoomApiService().sendGift(req)
    }

    suspend fun giveNewGifts(req: SendGiftReq): VoiceBaseResp<SendGiftResp> {
        return NetService.getVoiceRoomApiService().giveNewGifts(req)
    }

    suspend fun giveHotGifts(req: SendGiftReq): VoiceBaseResp<SendGiftResp> {
        return NetService.getVoiceRoomApiService().giveHotGifts(req)
    }

    suspend fun getUserMoney(): VoiceBaseResp<UserMoney> {
        return NetService.getVoiceRoomApiService().getUserMoney()
    }

    /**
     * Shares LeavePartyReq with leaveParty and partyHartBeat; only the endpoint differs.
     */
    suspend fun errorOutParty(req: LeavePartyReq): VoiceBaseResp<String> {
        return NetService.getVoiceRoomApiService().errorOutParty(req)
    }

    /**
     * Sends an UpdateDurationReq and returns the service's String-typed response as is.
     */
    suspend fun updateDuration(req: UpdateDurationReq): VoiceBaseResp<String> {
        return NetService.getVoiceRoomApiService().updateDuration(req)
    }

    suspend fun getBraveQuest(): VoiceBaseResp<BraveResp> {
        return NetService.getVoiceRoomApiService().getBraveQuest()
    }

    /**
     * Returns a list of BraveResp, while getBraveQuest returns a single BraveResp.
     */
    suspend fun getCharmQuest(): VoiceBaseResp<List<BraveResp>> {
        return NetService.getVoiceRoomApiService().getCharmQuest()
    }

    /**
     * Takes a QuestReq and returns a BraveReceiveResp.
     */
    suspend fun receive(req: QuestReq): VoiceBaseResp<BraveReceiveResp> {
        return NetService.getVoiceRoomApiService().receive(req)
    }

    /**
     * Same GiftReq in and paged GiftRecord out as getRecord; only the endpoint differs.
     */
    suspend fun giftBackpack(req: GiftReq): VoiceBaseResp<ListItemModel<GiftRecord>> {
        return NetService.getVoiceRoomApiService().giftBackpack(req)
    }

    suspend fun getRecord(req: GiftReq): VoiceBaseResp<ListItemModel<GiftRecord>> {
        return NetService.getVoiceRoomApiService().getRecord(req)
    }

    suspend fun getMonsters(): VoiceBaseResp<String> {
        return NetService.getVoiceRoomApiService().getMonsters()
    }

    /**
     * Reuses LeavePartyReq as its request body, the same type that leaveParty and errorOutParty
     * take.
     */
    suspend fun partyHartBeat(req: LeavePartyReq): VoiceBaseResp<String> {
        return NetService.getVoiceRoomApiService().partyHartBeat(req)
    }

    suspend fun getHotGiftInBro(): VoiceBaseResp<HotGiftResp> {
        return NetService.getVoiceRoomApiService().getHotGiftInBro()
    }

    /**
     * Takes no argument, yet returns a list of GiftDetail from the service.
     */
    suspend fun saveHotGift(): VoiceBaseResp<List<GiftDetail>> {
        return NetService.getVoiceRoomApiService().saveHotGift()
    }

    suspend fun getGamePoints(): VoiceBaseResp<GamePointsResp> {
        return NetService.getVoiceRoomApiService().getGamePoints()
    }
}
