/*
 * initView reads the party detail from the intent and wires up the seat grid, the message list and
 * the buttons. initData makes this screen the room delegate, logs in, lets the subclass open the
 * room and starts a 30-second heartbeat. The server's detail, fetched again on most room events,
 * redraws the seats and decides what the current user must do; between fetches, delegate callbacks
 * patch single seats. Leaving marks left, tells the server and exits the room. Either outcome of
 * the server call finishes the screen, so closing waits on the network.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.elsalix.base_lib.base.activity.BaseMvvmActivity
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.ToastUtils
import com.blankj.utilcode.util.VibrateUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.TrtcvoiceroomActivityMainBinding
import com.elsalix.tuivoice.databinding.TrtcvoiceroomItemMsgBinding
import com.ralvarel.money.elsalix.ui.voiceroom.adapter.VoiceRoomSeatAdapter
import com.ralvarel.money.elsalix.ui.voiceroom.req.VoiceRoomSeatEntity
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.event.ACTION
import com.tencent.liteav.trtcvoiceroom.event.GiftAction
import com.tencent.liteav.trtcvoiceroom.event.VoiceRoomAction
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate
import com.tencent.liteav.trtcvoiceroom.req.JoinRoomDetailReq
import com.tencent.liteav.trtcvoiceroom.req.LeaveMicReq
import com.tencent.liteav.trtcvoiceroom.req.LeavePartyReq
import com.tencent.liteav.trtcvoiceroom.req.MuteReq
import com.tencent.liteav.trtcvoiceroom.req.SeatReq
import com.tencent.liteav.trtcvoiceroom.resp.GiftRecord
import com.tencent.liteav.trtcvoiceroom.req.SendGiftReq
import com.tencent.liteav.trtcvoiceroom.req.VoiceRoomUserReq
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomDetailResp
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomNotify
import com.tencent.liteav.trtcvoiceroom.ui.dialog.CommentKeyBoardDialog
import com.tencent.liteav.trtcvoiceroom.ui.dialog.DialogUserInfo
import com.tencent.liteav.trtcvoiceroom.ui.dialog.DialogUserList
import com.tencent.liteav.trtcvoiceroom.ui.dialog.GiftDialog
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.GiftSendViewModel
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.VoiceRoomViewModel
import com.tencent.liteav.trtcvoiceroom.ui.webview.GameWebViewDialog
import com.tencent.liteav.trtcvoiceroom.utils.LiveBanUtils
import com.tencent.liteav.trtcvoiceroom.view.effects.LuckyQueueManager
import com.tencent.liteav.trtcvoiceroom.view.effects.VideoQueueManager
import com.tencent.trtc.TRTCCloudDef

/**
 * The party room (host and listeners): header, 9 mic seats, room messages, mic, gifts, the user list and
 * the user cards, the heartbeat and leaving. Seats follow the server's detail (positions) and the seat
 * changes TRTCVoiceRoom reports; moderation from the user card arrives on "VOICE_ROOM_ACTION".
 */
abstract class VoiceRoomBaseActivity : BaseMvvmActivity<TrtcvoiceroomActivityMainBinding, VoiceRoomViewModel>(),
    TRTCVoiceRoomDelegate {

    /**
     * Created on first use, which is setDelegate in initData.
     */
    protected val trtcRoom: TRTCVoiceRoom by lazy { TRTCVoiceRoom.sharedInstance(this) }
    /**
     * Null until initView reads the intent. For a by-id audience start it stays null until
     * partyDetail delivers the detail.
     */
    protected var model: VoiceRoomDetailResp? = null
    protected val roomId: String get() = model?.roomId?.toString() ?: ""
    /**
     * The IM group id, or the room id as text when the detail has no imId. Example: roomId 42
     * without an imId gives "42".
     */
    protected val groupId: String get() = model?.imId ?: roomId
    /**
     * Compares the two ids as strings; always false while model is null.
     */
    protected val isOwner: Boolean get() = model?.userId?.toString() == UserModelManager.getUser().userId
    private val seatAdapter = VoiceRoomSeatAdapter()
    /**
     * The adapter is handed this same list, so seats are changed in place and then notified. Index
     * i is the server's position i, from 0 to 8.
     */
    private val seats = MutableList(SEAT_COUNT) { VoiceRoomSeatEntity() }
    private val msgAdapter = MsgAdapter()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reads roomId on every run, so it always reports whichever detail is current. It reschedules
     * itself until onDestroy removes it.
     */
    private val heartbeat = object : Runnable {
        override fun run() {
            mViewModel.partyHartBeat(roomId)
            handler.postDelayed(this, HEARTBEAT_MS)
        }
    }
    /**
     * The mic button's local state. applyToSelf overwrites it only when the server's mute state
     * changes.
     */
    private var micMuted = false
    /**
     * The seat index asked for in onSeatClick; the seat is entered once the server answers through
     * singleLiveEvent.
     */
    private var pendingSeat = 0
    /**
     * The seat the server last listed for the current user, or null when they are off the mic.
     */
    private var myPos: Int? = null
    /**
     * The last server mute state that was applied, so each refresh acts only on a change.
     */
    private var serverMuted = false
    /**
     * Set once leaving starts. It stops back and onDestroy from leaving a second time.
     */
    private var left = false
    /**
     * Built on first use in initView, when the bound views exist.
     */
    private val luckyQueue by lazy { LuckyQueueManager(mBinding.luckyView) }
    private val videoQueue by lazy { VideoQueueManager(mBinding.effectsView) }

    override fun getLayoutId(): Int = R.layout.trtcvoiceroom_activity_main

    /**
     * Events on this key reach onReceiverEvent, which handles the user card's moderation actions.
     */
    override fun registerEvent(): String = "VOICE_ROOM_ACTION"

    override fun initView() {
        // Null for the by-id audience start, which waits for partyDetail.
        model = intent.getParcelableExtra(KEY_MODEL)
        mBinding.rvSeat.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvSeat.adapter = seatAdapter
        seatAdapter.submitList(seats)
        seatAdapter.onItemClick = { onSeatClick(it) }
        mBinding.rvImMsg.layoutManager = LinearLayoutManager(this)
        mBinding.rvImMsg.adapter = msgAdapter
        // Mutes only local sending. The server's own mute for this user is applied separately in
        // applyToSelf.
        mBinding.btnMic.setOnClickListener {
            micMuted = !micMuted
            trtcRoom.muteLocalAudio(micMuted)
            mBinding.btnMic.isSelected = micMuted
        }
        mBinding.tvSend.setOnClickListener {
            val dialog = CommentKeyBoardDialog.newInstance()
            dialog.setOnContentClick { text -> sendText(text) }
            dialog.show(supportFragmentManager, "comment")
        }
        mBinding.ivGift.setOnClickListener { showGift(model?.userId, model?.nickName, model?.avatarUrl) }
        mBinding.tvPopularity.setOnClickListener {
            DialogUserList.newInstance(roomId, model?.userId.toString(), model?.nickName, model?.avatarUrl)
                .show(supportFragmentManager, "users")
        }
        mBinding.ivAnchorHead.setOnClickListener { showUser(model?.userId, 0) }
        mBinding.ivOut.setOnClickListener { leave() }
        // Once leave has started, the back key only closes the screen instead of leaving again.
        onBackPressedDispatcher.addCallback(this) { if (left) finish() else leave() }
        mBinding.luckyView.setUp(this)
        // Each effect view is hidden when its queue runs dry, and shown again in
        // onRecvGroupCustomMessage when an item is added.
        luckyQueue.setOnAnimationEnd { mBinding.luckyView.visibility = View.GONE }
        mBinding.effectsView.setUp(this)
        videoQueue.setUp(this)
        videoQueue.setOnAnimationEnd { mBinding.effectsView.visibility = View.GONE }
        // The monster game (it can open the room's box) and its shop, the pages the live room uses too.
        mBinding.ivMonster.setOnClickListener {
            GameWebViewDialog.newInstance("https://app.liveroom.example/game/", model?.userId?.toString(), groupId,
                "party", model?.partyName, model?.avatarUrl).show(supportFragmentManager, "game")
        }
        mBinding.ivStore.setOnClickListener {
            // Opens the page by explicit package and class name, so it only starts where that
            // package is installed.
            startActivity(Intent().setClassName("com.bralenia.highlanderbox", "com.ralvarel.money.elsalix.ui.web.WebViewActivity")
                .putExtra("url", "https://app.liveroom.example/pages/androidPage/monsterShop"))
        }
        showDetail()
    }

    override fun initData() {
        trtcRoom.setDelegate(this)
        val user = UserModelManager.getUser()
        // A missing userSig is passed as an empty string. Any login failure ends the screen before
        // the room is opened.
        trtcRoom.login(user.sdkAppId, user.userId, user.userSig ?: "") { code, msg ->
            if (code != 0) {
                ToastUtils.error(msg)
                finish()
                return@login
            }
            // The room is opened right after the profile call is started, without waiting for that
            // call's result.
            trtcRoom.setSelfProfile(user.userName, user.userAvatar, null) { _, _ -> }
            openRoom()
        }
        // Scheduled whatever the login result; the first beat goes out 30 s after start.
        handler.postDelayed(heartbeat, HEARTBEAT_MS)
    }

    override fun initObserver() {
        mViewModel.partyDetail.observe(this) {
            // Only the pair's first element matters; a null detail is ignored.
            val detail = it?.first ?: return@observe
            // True only for the by-id audience start, so openRoom runs once more with the detail;
            // later refreshes only redraw. Example: room id 42 is joined, the detail arrives,
            // model is set, and openRoom enters the room.
            val first = model == null
            model = detail
            showDetail()
            if (first) openRoom()
        }
        // Both outcomes of the leave request close the screen, so a refused leave still ends it.
        mViewModel.leavePartyResp.observe(this) { finish() }
        mViewModel.errorLeaveParty.observe(this) { finish() }
        mViewModel.singleLiveEvent.observe(this) {
            // The answer to isToSeat. On success the room seat pendingSeat is taken; a failed
            // enterSeat only shows a toast.
            if (it.succc) trtcRoom.enterSeat(pendingSeat) { code, msg -> if (code != 0) ToastUtils.error(msg) }
            else ToastUtils.error(it.msg)
        }
        // Gift requests raised through the activity-scoped GiftSendViewModel are sent by this
        // screen's ViewModel.
        ViewModelProvider(this)[GiftSendViewModel::class.java].sendGift.observe(this) { mViewModel.sendGift(it) }
        // The sender's own notice is added here, because type "3" notices from the current user
        // are skipped further down.
        mViewModel.sendGiftResp.observe(this) { resp ->
            addMsg((UserModelManager.getUser().userName ?: "") + getString(R.string.has_regalado) + (resp.data?.giftName ?: ""))
        }
    }

    /** Creates (host) or joins (listener) the TRTC/IM room; code 0 on success. */
    protected abstract fun openRoom()

    /**
     * A failed create or join ends the screen. Success adds the current user's entry line to the
     * messages.
     */
    protected fun onRoomOpened(code: Int, msg: String?) {
        if (code == 0) {
            addMsg((UserModelManager.getUser().userName ?: "") + getString(R.string.trtcvoiceroom_tv_enter_room))
        } else {
            ToastUtils.error(msg)
            finish()
        }
    }

    private fun showDetail() {
        val detail = model ?: return
        mBinding.tvName.text = detail.partyName
        mBinding.tvRoomId.text = "Roomid:" + detail.roomId
        mBinding.tvDescribe.text = detail.partyManifesto
        mBinding.tvPopularity.text = (detail.popularity ?: 0).toString()
        ImageManager.getInstance().load(detail.avatarUrl, mBinding.ivAnchorHead)
        // All seats are emptied first, so a user the server no longer lists disappears. isClose,
        // isTalk and isUserMute are left as the delegate callbacks set them.
        seats.forEach { it.isUsed = false; it.userId = null; it.userName = null; it.userAvatar = null }
        detail.positions?.forEach { p ->
            val seat = seats.getOrNull(p.position ?: -1) ?: return@forEach
            // A listed position without a user shows as empty, but its status still sets the
            // seat's mute; status 1 means muted.
            seat.isUsed = p.userId != null
            seat.userId = p.userId?.toString()
            seat.userName = p.nickName
            seat.userAvatar = p.avatarUrl
            seat.isSeatMute = p.status == 1
        }
        seatAdapter.notifyDataSetChanged()
        // Runs after the seats are drawn, so the current user's position is read from the same
        // detail.
        applyToSelf(detail)
    }

    /** The server's word on the user herself: off the mic or muted by the host she stops sending; no longer in the party, she leaves. */
    private fun applyToSelf(detail: VoiceRoomDetailResp) {
        val me = UserModelManager.getUser().userId
        // A null member list leaves this check false, so a listener leaves only when a list exists
        // and lacks them. The host is never made to leave here.
        if (!isOwner && detail.detailResponseList?.none { it.userId?.toString() == me } == true) {
            if (!left) leave()
            return
        }
        val mine = detail.positions?.firstOrNull { it.userId?.toString() == me }
        // The user had a seat and the server no longer lists one, so the room seat is released as
        // well.
        if (myPos != null && mine == null) trtcRoom.leaveSeat { _, _ -> }
        myPos = mine?.position
        val muted = mine?.status == 1
        // Acts only on a change, so a local unmute with the mic button survives refreshes while
        // the server's status stays the same. Example: the status turns 1, so muted is true,
        // unlike serverMuted (false); sending stops and the button shows muted.
        if (muted != serverMuted) {
            serverMuted = muted
            micMuted = muted
            trtcRoom.muteLocalAudio(muted)
            mBinding.btnMic.isSelected = muted
        }
    }

    private fun refresh() {
        // The answer arrives through the partyDetail observer, which redraws the seats.
        mViewModel.getPartyDetail(JoinRoomDetailReq(groupId))
    }

    private fun onSeatClick(index: Int) {
        val seat = seats[index]
        // Tapping your own seat sends OUT for yourself and leaves the mic. Tapping someone else's
        // seat opens their card with the seat index.
        if (seat.isUsed) {
            // the card offers the mic actions to the host only: a listener leaves the mic from their own seat
            if (seat.userId == UserModelManager.getUser().userId) onReceiverEvent(VoiceRoomAction(ACTION.OUT, seat.userId?.toIntOrNull(), true, index))
            else showUser(seat.userId?.toIntOrNull(), index)
        } else if (!seat.isClose) {
            pendingSeat = index
            mViewModel.isToSeat(LeaveMicReq(index, roomId, UserModelManager.getUser().userId.toIntOrNull()))
        }
    }

    private fun showUser(userId: Int?, index: Int) {
        userId ?: return
        // 2 when the viewer is the host, 1 otherwise. The index lets the card act on that seat.
        val req = VoiceRoomUserReq(roomId, userId, if (isOwner) 2 else 1, model?.avatarUrl, model?.nickName)
        DialogUserInfo.newInstance(req, index, model?.userId).show(supportFragmentManager, "user")
    }

    protected fun showGift(toUserId: Int?, toName: String?, toAvatar: String?) {
        val me = UserModelManager.getUser()
        // The gift fields stay empty here for GiftDialog to fill. From the gift button, the
        // receiver is the host.
        val req = SendGiftReq(userId = me.userId.toIntOrNull(), tarUserId = toUserId, homeowner = isOwner,
            homeownerId = model?.userId, fromName = me.userName, toName = toName, fromAvatar = me.userAvatar,
            toAvatar = toAvatar, mainAvatar = model?.avatarUrl, roomName = model?.partyName, groupId = groupId)
        GiftDialog.newInstance(req).show(supportFragmentManager, "gift")
    }

    private fun sendText(text: String) {
        // Blank text is dropped. The sender's own line is shown only after the send succeeds.
        if (text.isBlank()) return
        trtcRoom.sendRoomTextMsg(text) { code, msg ->
            if (code == 0) addMsg((UserModelManager.getUser().userName ?: "") + ": " + text) else ToastUtils.error(msg)
        }
    }

    private fun addMsg(text: String) {
        msgAdapter.add(text)
        mBinding.rvImMsg.scrollToPosition(msgAdapter.itemCount - 1)
    }

    /** Leaves the party on the server and the room; [vm] is one of its own once this screen's is cleared (onDestroy). */
    protected fun leave(vm: VoiceRoomViewModel = mViewModel) {
        // Set before the network call, so back and onDestroy do not leave again while waiting.
        // With mViewModel, the leave result finishes the screen through initObserver.
        left = true
        vm.leaveParty(LeavePartyReq(roomId))
        exitRoom()
    }

    /**
     * A listener only exits; the host overrides this to end the room.
     */
    protected open fun exitRoom() = trtcRoom.exitRoom { _, _ -> }

    override fun onReceiverEvent(event: Any?) {
        // Other events, and actions without a user id, are ignored.
        val action = event as? VoiceRoomAction ?: return
        val userId = action.userid ?: return
        when (action.type) {
            // MUTE, INVITE and KICK only call the server; nothing in the room is changed here.
            ACTION.MUTE -> mViewModel.mute(MuteReq(userId), action.mute == true)
            ACTION.INVITE -> mViewModel.addUser(SeatReq(userId, roomId))
            ACTION.KICK -> mViewModel.kiktParty(SeatReq(userId, roomId))
            ACTION.OUT -> {
                mViewModel.leaveMic(LeaveMicReq(action.position, roomId, userId), action.mute == true)
                // For the current user, the room seat is released at once instead of waiting for
                // the next detail.
                if (userId.toString() == UserModelManager.getUser().userId) trtcRoom.leaveSeat { _, _ -> }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        mIsSmall = false
    }

    override fun onStop() {
        super.onStop()
        // Still in the party while another screen is in front: entering another room is refused meanwhile.
        mIsSmall = !isFinishing
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared whatever onStop set, since the party no longer runs behind anything.
        mIsSmall = false
        // A screen closed without leaving, for example after onRoomDestroy, still tells the
        // server. Without a detail there is no room id to leave.
        if (!left && model != null) leave(VoiceRoomViewModel())
        luckyQueue.clearQueue()
        videoQueue.clearQueue()
        handler.removeCallbacks(heartbeat)
        // Room events stop reaching this destroyed screen.
        trtcRoom.setDelegate(null)
    }

    override fun onError(code: Int, message: String) = ToastUtils.error(message)
    override fun onWarning(code: Int, message: String) {}
    override fun onDebugLog(message: String) {}
    /**
     * left stays false here, so onDestroy still sends the leave request.
     */
    override fun onRoomDestroy(roomId: String) {
        ToastUtils.error(getString(R.string.la_fiesta_ha_terminado))
        finish()
    }

    override fun onRoomInfoChange(roomInfo: TRTCVoiceRoomDef.RoomInfo) {}
    override fun onSeatListChange(seatInfoList: MutableList<TRTCVoiceRoomDef.SeatInfo>) {}
    /**
     * Only the current user's name and avatar are known here; refresh fetches everyone else's from
     * the server.
     */
    override fun onAnchorEnterSeat(index: Int, user: TRTCVoiceRoomDef.UserInfo) {
        seats.getOrNull(index)?.let {
            it.isUsed = true
            it.userId = user.userId
            if (user.userId == UserModelManager.getUser().userId) {
                it.userName = UserModelManager.getUser().userName
                it.userAvatar = UserModelManager.getUser().userAvatar
            }
            seatAdapter.notifyItemChanged(index)
        }
        refresh()
    }

    override fun onAnchorLeaveSeat(index: Int, user: TRTCVoiceRoomDef.UserInfo) {
        // Only isUsed and userId are cleared; the name and avatar stay until the next detail.
        seats.getOrNull(index)?.let {
            it.isUsed = false
            it.userId = null
            seatAdapter.notifyItemChanged(index)
        }
    }

    override fun onSeatMute(index: Int, isMute: Boolean) {
        seats.getOrNull(index)?.let { it.isSeatMute = isMute; seatAdapter.notifyItemChanged(index) }
    }

    override fun onSeatClose(index: Int, isClose: Boolean) {
        seats.getOrNull(index)?.let { it.isClose = isClose; seatAdapter.notifyItemChanged(index) }
    }

    override fun onReceiveNewInvitation(id: String, inviter: String, cmd: String, content: String) {}
    override fun onInviteeAccepted(id: String, invitee: String) {}
    override fun onInviteeRejected(id: String, invitee: String) {}
    override fun onInvitationCancelled(id: String, inviter: String) {}
    override fun onUserVolumeUpdate(userVolumes: MutableList<TRTCCloudDef.TRTCVolumeInfo>, totalVolume: Int) {
        // Rebinds a seat only when it switches between silent and talking, using a partial
        // payload. Example: volume 0 then 15 sets isTalk and rebinds once; a following 20 changes
        // nothing.
        userVolumes.forEach { v ->
            val index = seats.indexOfFirst { it.userId == v.userId }
            if (index >= 0 && seats[index].isTalk != v.volume > 0) {
                seats[index].isTalk = v.volume > 0
                seatAdapter.notifyItemChanged(index, seatAdapter.PAYLOAD_TALK)
            }
        }
    }

    override fun onAudienceEnter(userInfo: TRTCVoiceRoomDef.UserInfo) {
        mBinding.enterView.showWithData(userInfo.userAvatar, userInfo.userName)
        // The name falls back to the user id, then to empty text.
        addMsg((userInfo.userName ?: userInfo.userId ?: "") + getString(R.string.trtcvoiceroom_tv_enter_room))
    }

    override fun onAudienceExit(userInfo: TRTCVoiceRoomDef.UserInfo) {}
    override fun onUserMicrophoneMute(userId: String, mute: Boolean) {
        // Users who are not on a seat are ignored.
        val index = seats.indexOfFirst { it.userId == userId }
        if (index >= 0) {
            seats[index].isUserMute = mute
            seatAdapter.notifyItemChanged(index)
        }
    }

    /**
     * The name falls back to the user id when it is missing.
     */
    override fun onRecvRoomTextMsg(message: String, userInfo: TRTCVoiceRoomDef.UserInfo) =
        addMsg((userInfo.userName ?: userInfo.userId ?: "") + ": " + message)

    override fun onRecvRoomCustomMsg(cmd: String, message: String, userInfo: TRTCVoiceRoomDef.UserInfo) {}

    override fun onRecvGroupCustomMessage(id: String, mo: VoiceRoomNotify) {
        // Every notice goes to LiveBanUtils first, whatever its type.
        LiveBanUtils(mo, this)
        val c = mo.msgContent
        val me = UserModelManager.getUser().userId
        // Types "3", "15" and "16" only update the screen; any other type fetches the detail
        // again.
        when (mo.type) {
            // gift notices, as the live room reads them (LivePlayFragment.onReceiveRESTCustomData)
            "3" -> if (c?.userId != me) addMsg("${c?.providerNickName}${getString(R.string.regala_a)}${c?.receiverNickName} ${c?.giftName} x ${c?.giftNum}")
            "15" -> c?.luckyGift?.let { lucky ->
                val mine = lucky.toUerId?.toString() == me
                // When toUerId is the current user, the multiple and prize amounts are posted to
                // VOICE_ROOM_SENDGIFT. The prize vibration and animation play for everyone.
                if (mine && lucky.winMultiple == true) LiveEventBus.get<GiftAction>("VOICE_ROOM_SENDGIFT").post(GiftAction(1, lucky.multipleAmount))
                if (lucky.winPrize == true) {
                    if (mine) LiveEventBus.get<GiftAction>("VOICE_ROOM_SENDGIFT").post(GiftAction(1, lucky.prizePoolAmount))
                    VibrateUtils.vibrate(400)
                    mBinding.luckyView.visibility = View.VISIBLE
                    luckyQueue.addVideo(lucky)
                }
            }
            "16" -> c?.specialGift?.let {
                // Wraps the image and price into gift before queueing it.
                it.gift = GiftRecord().apply { image = it.image; price = it.price }
                mBinding.effectsView.visibility = View.VISIBLE
                videoQueue.addVideo(it)
            }
            else -> refresh()
        }
    }

    /**
     * Room messages as plain lines, one text view each.
     */
    private class MsgAdapter : BaseQuickAdapter<String, MsgAdapter.VH>() {
        class VH(val binding: TrtcvoiceroomItemMsgBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            VH(TrtcvoiceroomItemMsgBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
            holder.binding.tvMsg.text = item
        }
    }

    companion object {
        /**
         * The extra key under which the subclasses' starters put the detail.
         */
        const val KEY_MODEL = "model"
        private const val SEAT_COUNT = 9
        /**
         * Time between party heartbeats, and also the delay before the first one.
         */
        private const val HEARTBEAT_MS = 30_000L

        /** A party is running behind another screen (the user left it open). */
        @JvmStatic
        var mIsSmall: Boolean = false
    }
}
