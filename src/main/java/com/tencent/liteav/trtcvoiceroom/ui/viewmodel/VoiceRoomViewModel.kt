/*
 * Connects the voice-room screens to VoiceRoomRepository. Each public method starts a coroutine
 * with launchOnUI, awaits one repository call and, through fetchData or a callback object, writes
 * the outcome into one of the observable fields below. Screens start work by calling methods and
 * learn results only by observing those fields. A method that ignores the repository result gives
 * no signal back. Several fields hold a Pair whose Boolean marks success, so one observer can
 * handle both outcomes.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.elsalix.base_lib.base.mvvm.BaseViewModel
import com.tencent.liteav.trtcvoiceroom.event.SingleLiveEvent
import com.tencent.liteav.trtcvoiceroom.req.FollowReq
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
import com.tencent.liteav.trtcvoiceroom.resp.HotGiftResp
import com.tencent.liteav.trtcvoiceroom.resp.IsSeatResp
import com.tencent.liteav.trtcvoiceroom.resp.ProcessResp
import com.tencent.liteav.trtcvoiceroom.resp.SendGiftResp
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomDetailResp
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomUserResp
import com.tencent.liteav.trtcvoiceroom.ui.repository.VoiceRoomRepository

class VoiceRoomViewModel : BaseViewModel() {
    /**
     * Built on first access, inside the first launched coroutine; every method then shares this
     * one instance.
     */
    val repository: VoiceRoomRepository by lazy { VoiceRoomRepository() }
    /**
     * First is the room detail, or null when the request failed; second is true only on success.
     * Both joinParty and getPartyDetail write here, so a value does not show which call produced
     * it.
     */
    var partyDetail = SingleLiveEvent<Pair<VoiceRoomDetailResp?, Boolean>>()
    var userInfo = MutableLiveData<VoiceRoomUserResp>()
    var followSuccess = MutableLiveData<Pair<Int, Boolean>>()
    var process = MutableLiveData<ProcessResp>()
    var userList = SingleLiveEvent<List<DetailResponse>>()
    var braveResp = SingleLiveEvent<Pair<BraveResp?, Boolean>>()
    var charmResp = SingleLiveEvent<List<BraveResp>?>()
    var toSeatSuccess = MutableLiveData<IsSeatResp>()
    val singleLiveEvent = SingleLiveEvent<IsSeatResp>()
    val sendGiftResp = SingleLiveEvent<SendGiftResp>()
    val sendFreeGiftResp = SingleLiveEvent<SendGiftResp>()
    val leavePartyResp = MutableLiveData<String>()
    val receiveSuccess = MutableLiveData<Pair<Boolean, BraveReceiveResp?>>()
    val errorLeaveParty = MutableLiveData<String>()
    val monsterResp = SingleLiveEvent<String?>()
    val freeGiftResp = MutableLiveData<HotGiftResp?>()

    val saveHotGiftResp= MutableLiveData<List<GiftDetail>?>()
    val gamePointsResp= MutableLiveData<GamePointsResp?>()

    /**
     * Differs from getPartyDetail only in calling the repository's getPartyDetail instead of
     * reloadPartyDetail.
     */
    fun joinParty(req: JoinRoomDetailReq) {
        launchOnUI {
            val detailResp = repository.getPartyDetail(req)
            detailResp.fetchData({
                // LiveData.setValue must run on the main thread, so these assignments rely on
                // launchOnUI running its block there.
                partyDetail.value = Pair(it, true)
            }, {
                partyDetail.value = Pair(null, false)
            })
        }
    }

    fun getPartyDetail(req: JoinRoomDetailReq) {
        launchOnUI {
            repository.reloadPartyDetail(req).fetchData({
                partyDetail.value = Pair(it, true)
            }, {
                partyDetail.value = Pair(null, false)
            })
        }
    }

    fun getVoiceUserInfo(req: VoiceRoomUserReq?) {
        // A null request returns before any coroutine starts, so userInfo keeps its previous
        // value.
        req ?: return
        launchOnUI {
            val voiceRoomUserResp = repository.getVoiceRoomUserInfo(req)
            voiceRoomUserResp.fetchData({
                userInfo.value = it
            })
        }
    }

    fun leaveMic(req: LeaveMicReq, type: Boolean) {
        launchOnUI {
            val resp = repository.leaveMic(req, type)
            // Nothing is posted on success, so callers get no observable result from this call.
            resp.fetchData({
            })
        }
    }


    fun leaveParty(req: LeavePartyReq) {
        launchOnUI {
            val resp = repository.leaveParty(req)
            resp.fetchData({
                // The posted text is a constant, so every success sets an equal value; as
                // MutableLiveData, a late observer still receives the last one.
                leavePartyResp.value = "成功"
            })
        }
    }

    /**
     * The repository result is not inspected and no field is updated; takeSeat, openBox, outBox,
     * kiktParty, addUser, giveNewGifts and updateDuation behave the same way.
     */
    fun mute(req: MuteReq, type: Boolean) {
        launchOnUI {
            repository.mute(req, type)
        }
    }

    fun followUser(req: FollowReq, type: Int) {
        launchOnUI {
            val resp = repository.followUser(req, type)
            resp.fetchData({
                // Success maps type 0 to 1 and any other type to 0: followUser(req, 0) posts
                // Pair(1, true), while followUser(req, 2) posts Pair(0, true).
                followSuccess.value = Pair(if (type == 0) 1 else 0, true)
            }, {
                // On failure the requested type is replaced by 0 and the flag by false, so
                // observers cannot tell which follow type failed.
                followSuccess.value = Pair(0, false)
            })
        }

    }

    fun getProcess() {
        launchOnUI {
            val resp = repository.getProcess()
            resp.fetchData({
                process.value = it
            })
        }
    }

    fun getUserList(roomid:String) {
        launchOnUI {
            val req= UserListReq(roomId = roomid)
            val resp = repository.getPartyUserList2(req)
            // The result goes to a UserListCallback that is given this view model, not to an
            // inline lambda.
            resp.fetchData(UserListCallback(this@VoiceRoomViewModel))
        }
    }

    fun takeSeat(req: SeatReq) {
        launchOnUI {
            repository.takeSeat(req)
        }
    }

    fun openBox(groupId:String) {
        launchOnUI {
            val req= OpenBoxReq(groupId)
            repository.openBox(req)
        }
    }

    fun outBox() {
        launchOnUI {
            repository.outBox()
        }
    }


    fun kiktParty(req: SeatReq) {
        launchOnUI {
            repository.kiktParty(req)
        }
    }

    fun isToSeat(req: LeaveMicReq) {
        launchOnUI {
            val resp = repository.isToSeat(req)
            resp.fetchData(IsToSeatSuccessCallback(this@VoiceRoomViewModel), {
                // On failure the token check runs with the response status first, then
                // IsToSeatErrorCallback is created and invoked with the same error.
                checkToken(it.status)
                IsToSeatErrorCallback(this@VoiceRoomViewModel)(it)
            })
        }
    }

    fun addUser(req: SeatReq) {
        launchOnUI {
            repository.roomAddPeople(req)
        }
    }

    fun sendGift(req: SendGiftReq?) {
        // Same early return on null as getVoiceUserInfo; sendGiftResp is set only when fetchData
        // reports success.
        req ?: return
        launchOnUI {
            val resp = repository.sendGift(req)
            resp.fetchData({
                sendGiftResp.value = it
            })
        }
    }

    fun giveNewGifts(req:SendGiftReq?){
        req ?: return
        launchOnUI {
            repository.giveNewGifts(req)
        }
    }

    /**
     * Posts to sendFreeGiftResp a response whose data is the sent request.
     */
    fun giveHotGifts(req:SendGiftReq?){
        req ?: return
        launchOnUI {
            val resp = repository.giveHotGifts(req)
            // Both the original request and this view model are handed to the callback.
            resp.fetchData(GiveHotGiftsCallback(req, this@VoiceRoomViewModel))
        }
    }

    fun errorleaveParty(req: LeavePartyReq) {
        launchOnUI {
            val resp = repository.errorOutParty(req)
            resp.fetchData({
                // Set only when errorOutParty succeeds; a failed call leaves errorLeaveParty
                // unchanged.
                errorLeaveParty.value = "失败"
            })
        }
    }

    fun updateDuation(req: Int) {
        launchOnUI {
            repository.updateDuration(UpdateDurationReq(req))
        }

    }

    fun getBraveQuest() {
        launchOnUI {
            val resp = repository.getBraveQuest()
            // Uses fetchDataForResp instead of fetchData, passing the response to
            // BraveQuestCallback.
            resp.fetchDataForResp(BraveQuestCallback(this@VoiceRoomViewModel))
        }
    }

    fun getCharmQuest() {
        launchOnUI {
            val resp = repository.getCharmQuest()
            resp.fetchData({
                charmResp.value = it
            })
        }
    }

    fun receive(req: Int?) {
        launchOnUI {
            // This local shadows the Int? parameter, which is passed unchanged as the id, null
            // included.
            val req = QuestReq(id = req)

            val resp = repository.receive(req)
            resp.fetchData({
                receiveSuccess.value = Pair(true, it)
            }, {
                // Failure posts a new BraveReceiveResp instead of null, so the second element is
                // non-null in both cases; observers must check the Boolean to tell them apart.
                receiveSuccess.value = Pair(false, BraveReceiveResp())
            })
        }
    }

    fun getMonster() {
        launchOnUI {
            val resp = repository.getMonsters()
            resp.fetchData({
                monsterResp.value = it
            })
        }
    }

    fun partyHartBeat(roomid:String) {
        launchOnUI {
            // Each call builds a new LeavePartyReq from the room id; the reply is passed to
            // fetchData with an empty success lambda, so nothing is posted.
            val req= LeavePartyReq(roomid)
            val resp = repository.partyHartBeat(req)

            resp.fetchData({
            })
        }
    }

    fun getHotGiftInBro(){
        launchOnUI {
            val resp = repository.getHotGiftInBro()
            resp.fetchData({
                // This field, saveHotGiftResp and gamePointsResp are written only on success, so a
                // failed refresh keeps the previously observed value.
                freeGiftResp.value=it
            })
        }
    }

    fun saveHotGift(){
        launchOnUI {
            val resp = repository.saveHotGift()
            resp.fetchData({
                saveHotGiftResp.value=it
            })
        }
    }

    fun getGamePoints(){
        launchOnUI {
            val resp = repository.getGamePoints()
            resp.fetchData({
                gamePointsResp.value=it
            })
        }
    }


}
