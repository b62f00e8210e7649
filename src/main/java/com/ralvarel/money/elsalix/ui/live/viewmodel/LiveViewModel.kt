/*
 * Backs the live-room screens. Each public method starts a repository call in a coroutine and,
 * through fetchData, posts the result into one of the MutableLiveData fields that the UI observes;
 * some methods post the request object itself instead. Most calls run in launchOnUI from
 * BaseViewModel, and only exitLiveRoom uses GlobalScope. The methods share two pieces of state:
 * the repository, which is created lazily on first use, and the mutable paging request req. Only
 * createLive and canInBroadcast pass a second, failure lambda that also publishes a value.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elsalix.base_lib.base.mvvm.BaseViewModel
import com.ralvarel.money.elsalix.ui.live.LiveRepository
import com.ralvarel.money.elsalix.ui.live.fragment.LiveAudienceFragment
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LiveViewModel : BaseViewModel() {
    val repository: LiveRepository by lazy { LiveRepository() }
    /**
     * This is the shared paging request. pageBroadcast takes no arguments and sends this object as
     * it stands, so callers set its fields before they call.
     */
    var req: LivePageReq = LivePageReq()
    var liveTypeResp = MutableLiveData<List<LivePlayTypeResp>>()
    var livePagesResp = MutableLiveData<List<LiveItemResp>>()
    var liveDetailResp = MutableLiveData<LiveItemResp>()
    var inBroadcastResp = MutableLiveData<LiveUserResp>()
    var onLineMemberResp = MutableLiveData<List<LiveItemResp>>()
    var downMicrophoneResp = MutableLiveData<String>()
    var anchorUpperMicrophoneResp = MutableLiveData<String>()
    var anchorDownMicrophoneResp = MutableLiveData<DownMicrophoneReq>()
    var closeBroadcastResp = MutableLiveData<DownMicrophoneReq>()
    var getOnlineMemberNumResp = MutableLiveData<String>()
    /**
     * The first value is the success flag. After a failure, the second value is a newly built
     * LiveCreateResp, not null. After a success, it is whatever fetchData delivered.
     */
    var createLiveResp = MutableLiveData<Pair<Boolean, LiveCreateResp?>>()
    var liveDataResp = MutableLiveData<MutableList<LiveAudienceFragment>>()
    val wheatListData = MutableLiveData<List<LiveItemResp>>()
    val agreeUpperMicro = MutableLiveData<String>()
    val getMicrophonesResp = MutableLiveData<List<LiveItemResp>>()
    val upperMicrophonePositionResp = MutableLiveData<String>()
    val anchorAgreeUpperMicrophoneResp = MutableLiveData<LiveDetailReq>()
    val saveMuteResp = MutableLiveData<LiveMuteReq>()
    val userAgreeDownMicrophoneResp = MutableLiveData<LiveDetailReq>()
    /**
     * Holds the success flag, the room id or error message, and the request's agree flag; see
     * canInBroadcast.
     */
    val canInBroadcastResp = MutableLiveData<Triple<Boolean, String, Boolean>>()
    val monstersResp = MutableLiveData<String>()
    val freeGiftResp = MutableLiveData<HotGiftResp>()
    val saveHotGiftResp = MutableLiveData<List<GiftDetail>>()
    val gamePointsResp = MutableLiveData<GamePointsResp>()
    fun enterLiveRoom(groupId: String?) {
        launchOnUI {
            // The nullable group id is wrapped in a LiveDetailReq. A null id is still sent.
            repository.inBroadcast(LiveDetailReq(groupId)).fetchData { inBroadcastResp.value = it }
        }
    }

    fun getLiveType() {
        launchOnUI {
            repository.getBroadcastType().fetchData { liveTypeResp.value = it }
        }
    }

    fun anchorDownMicrophone(req: DownMicrophoneReq) {
        launchOnUI {
            // The request is echoed back, not the server reply. Observers of
            // anchorDownMicrophoneResp can then tell which user or seat the success refers to.
            repository.anchorAgreeDownMicrophone(req)
                .fetchData { anchorDownMicrophoneResp.value = req }
        }
    }

    fun anchorUpperMicrophone(req: DownMicrophoneReq) {
        launchOnUI {
            // Unlike anchorDownMicrophone, this publishes the server's string reply rather than
            // the request.
            repository.anchorAgreeUpperMicrophone(req)
                .fetchData { anchorUpperMicrophoneResp.value = it }
        }
    }

    fun closeBroadcast(req: DownMicrophoneReq) {
        launchOnUI {
            // The request is echoed back on success, so observers know which room the close
            // applied to.
            repository.closeBroadcast(req).fetchData { closeBroadcastResp.value = req }
        }
    }

    fun createLive(req: CreateLiveReq) {
        launchOnUI {
            // Both outcomes post to createLiveResp. Observers must check the flag, because the
            // failure value is never null.
            repository.createGroup(req).fetchData(
                { createLiveResp.value = Pair(true, it) },
                { createLiveResp.value = Pair(false, LiveCreateResp()) }
            )
        }
    }

    fun downMicrophone(req: DownMicrophoneReq) {
        launchOnUI {
            repository.downMicrophone(req).fetchData { downMicrophoneResp.value = it }
        }
    }

    fun getOnlineMemberNum(req: LiveListReq) {
        launchOnUI {
            repository.getOnlineMemberNum(req).fetchData { getOnlineMemberNumResp.value = it }
        }
    }

    fun pageBroadcast() {
        launchOnUI {
            // Results go to a PageBroadcastCallback that holds this view model, not to an inline
            // lambda. req is read when the coroutine runs, so changes made before then are
            // included.
            repository.pageBroadcast(req).fetchData(PageBroadcastCallback(this@LiveViewModel))
        }
    }

    fun getLiveDetail(liveRoomId: String?) {
        launchOnUI {
            repository.getLiveDetail(liveRoomId).fetchData { liveDetailResp.value = it }
        }
    }

    fun pageMembers(req: String?) {
        launchOnUI {
            // The id is wrapped in a LiveListReq. Only the records list is posted, which is null
            // when the response itself is null.
            repository.pageMembers(LiveListReq(req))
                .fetchData { onLineMemberResp.value = it?.records }
        }
    }

    fun exitLiveRoom(req: String?) {
        // Left as the page goes, once its view-model scope is already cancelled: not in that scope.
        GlobalScope.launch {
            // runCatching swallows any failure of the leave call. Nothing is published and nothing
            // is retried.
            runCatching { repository.outBroadcast(LiveDetailReq(req)) }
        }
    }

    fun agreeUpperMicrophone(req: LiveDetailReq) {
        launchOnUI {
            repository.agreeUpperMicrophone(req)
                .fetchData { agreeUpperMicro.value = it }
        }
    }

    fun getMicrophones(req: String?) {
        launchOnUI {
            // The nullable room id is wrapped in a LiveDetailReq, as in upperMicrophonePosition
            // below.
            repository.getMicrophones(LiveDetailReq(req))
                .fetchData { getMicrophonesResp.value = it }
        }
    }

    fun upperMicrophonePosition(req: String?) {
        launchOnUI {
            repository.upperMicrophonePosition(LiveDetailReq(req))
                .fetchData { upperMicrophonePositionResp.value = it }
        }
    }

    fun anchorAgreeUpperMicrophone(req: LiveDetailReq) {
        launchOnUI {
            // This uses the same repository method name as anchorUpperMicrophone, but with a
            // LiveDetailReq. It echoes the request into its own LiveData instead of posting the
            // reply.
            repository.anchorAgreeUpperMicrophone(req)
                .fetchData { anchorAgreeUpperMicrophoneResp.value = req }
        }
    }

    fun saveMute(req: LiveMuteReq) {
        launchOnUI {
            // Echoing the request lets observers apply the mute state they asked for once the
            // server accepts it.
            repository.saveMute(req).fetchData { saveMuteResp.value = req }
        }
    }

    fun userAgreeDownMicrophone(req: LiveDetailReq) {
        launchOnUI {
            // The request is echoed on success, so the UI knows which member agreed to leave the
            // microphone.
            repository.userAgreeDownMicrophone(req)
                .fetchData { userAgreeDownMicrophoneResp.value = req }
        }
    }

    /**
     * Both outcomes publish a value. The first field is the success flag and the third the
     * request's agree flag; the second is the room id on success and the server's message on
     * refusal ("" when null).
     */
    fun canInBroadcast(req: LiveDetailReq) {
        launchOnUI {
            repository.canInBroadcast(req).fetchData(
                { canInBroadcastResp.value = Triple(true, req.groupId.orEmpty(), req.agree == true) },
                { canInBroadcastResp.value = Triple(false, it?.msg.orEmpty(), req.agree == true) }
            )
        }
    }

    fun anchorHealth(req: String?) {
        launchOnUI {
            // This is a keep-alive style call. The success lambda is empty, so the result is
            // discarded and no LiveData changes.
            repository.anchorHealth(req).fetchData { }
        }
    }

    fun audienceHealth(req: String?) {
        launchOnUI {
            // Same as anchorHealth, but for the audience side; its result is also ignored.
            repository.audienceHealth(req).fetchData { }
        }
    }

    fun getMonsters() {
        launchOnUI {
            repository.getMonsters().fetchData { monstersResp.value = it }
        }
    }

    fun getHotGiftInBro() {
        launchOnUI {
            // The hot-gift response is posted to freeGiftResp, whose name differs from the
            // method's.
            repository.getHotGiftInBro().fetchData { freeGiftResp.value = it }
        }
    }

    fun saveHotGift() {
        launchOnUI {
            repository.saveHotGift().fetchData { saveHotGiftResp.value = it }
        }
    }

    fun getGamePoints() {
        launchOnUI {
            // Posts the points response unchanged. Any null handling is left to observers.
            repository.getGamePoints().fetchData { gamePointsResp.value = it }
        }
    }
}
