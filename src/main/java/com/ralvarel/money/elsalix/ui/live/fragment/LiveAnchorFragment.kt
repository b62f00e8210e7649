/*
 * Runs the broadcaster side of a live room. On view setup it joins the TRTC room as anchor with
 * portrait video settings and starts the camera and microphone. It also starts a two-minute health
 * report, a screen on/off receiver and, once permission is granted, a bound foreground
 * HeartbeatService. Seat requests from viewers are collected in mInviteeList and later accepted or
 * rejected through the view model, whose responses go out as IM replies and custom group messages.
 * Seat actions from the event bus (mute, invite, kick, remove) follow the same path: request
 * first, then broadcast on the response. The exit dialog and the close event both end in
 * closeBroadcast, whose response tears the room down and finishes the activity.
 */
package com.ralvarel.money.elsalix.ui.live.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bralenia.elsalix.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralvarel.money.elsalix.app.App
import com.ralvarel.money.elsalix.common.share.ShareDialog
import com.ralvarel.money.elsalix.ui.chat.UserStatusUtils
import com.ralvarel.money.elsalix.ui.live.IMManager
import com.ralvarel.money.elsalix.ui.live.activity.LivePlayActivity
import com.ralvarel.money.elsalix.ui.live.dialog.BeautyDialog
import com.ralvarel.money.elsalix.ui.live.dialog.DialogLiveWheatUserList
import com.ralvarel.money.elsalix.ui.live.event.LiveOpenParty
import com.ralvarel.money.elsalix.ui.live.event.LiveSmallEvent
import com.ralvarel.money.elsalix.ui.live.req.DownMicrophoneReq
import com.ralvarel.money.elsalix.ui.live.req.LiveDetailReq
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp
import com.ralvarel.money.elsalix.ui.live.resp.LiveMsgEvent
import com.ralvarel.money.elsalix.utils.UnlimitedTimer
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.permissionx.guolindev.PermissionX
import com.tencent.imsdk.v2.V2TIMCallback
import com.ralvarel.money.elsalix.ui.voiceroom.TRTCConstant
import com.tencent.liteav.trtcvoiceroom.event.ACTION
import com.tencent.liteav.trtcvoiceroom.event.VoiceRoomAction
import com.tencent.liteav.trtcvoiceroom.service.HeartbeatService
import com.tencent.liteav.trtcvoiceroom.service.TimerCallback
import com.tencent.liteav.trtcvoiceroom.ui.dialog.VoiceRoomAlertDialog
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudDef.TRTCParams
import java.util.concurrent.TimeUnit

/**
 * Also acts as the HeartbeatService TimerCallback, so the service's timer ticks arrive in
 * onTimeReached.
 */
class LiveAnchorFragment : LivePlayFragment(), TimerCallback {
    /**
     * Stays null until the service connects, and is cleared again on disconnect. Every pause and
     * resume call checks it first, so without the permission or a connection those calls do
     * nothing.
     */
    private var heartbeatService: HeartbeatService? = null
    /**
     * Set only by the connection callbacks. onDestroy unbinds only when this is true, because
     * unbinding a connection that was never bound would throw.
     */
    private var isBound = false

    companion object {
        // TRTC SDKAppID
        private const val SDK_APP_ID = TRTCConstant.SDKAppID

        /**
         * Puts only the group id into a LiveItemResp under the "data" argument key. Every other
         * field keeps its default value.
         */
        fun newInstance(data: String?): LiveAnchorFragment {
            val liveAnchorFragment = LiveAnchorFragment()
            val bundle = Bundle()
            val liveItemResp =
                LiveItemResp(groupId = data)
            bundle.putParcelable("data", liveItemResp)
            liveAnchorFragment.arguments = bundle
            return liveAnchorFragment
        }
    }

    /**
     * Lazy, so the same dialog instance is reused on every beauty-button click.
     */
    private val beautyDialog by lazy { BeautyDialog() }

    /**
     * Built and filled in enterRoom and kept so its userId and roomId can be logged afterwards.
     */
    private var mTRTCParams: TRTCParams? = null
    /**
     * Created in initView and destroyed in onDestroy.
     */
    private var timer: UnlimitedTimer? = null
    /**
     * Calls enterRoom right after the base setup, so the anchor joins the room and starts the
     * preview before any controls are wired.
     */
    override fun initView(mRootView: View?) {
        super.initView(mRootView)
        enterRoom()
        // The mic button starts selected and activated, because enterRoom has already started
        // local audio.
        mBinding.btnMic.setSelected(true)
        mBinding.btnMic.isActivated = true
        //启动计时器
        timer = UnlimitedTimer(2, TimeUnit.MINUTES) { seconds: Long ->
            LogUtils.d("计时器已运行: $seconds 秒")
            // Fires once per two-minute period and reports anchor health for this group; the
            // elapsed seconds are only logged.
            mViewModel.anchorHealth(liveData?.groupId)
        }
        //开始
        timer?.start()
        mBinding.questView.setType(true)
        // Registered with this fragment as lifecycle owner, so the callback goes away with the
        // fragment. Back never leaves directly; it always goes through the exit dialog.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showExitRoom()
                }
            })
        mBinding.ivClose.setOnClickListener {
            showExitRoom()
        }
        mBinding.ivBeauty.setOnClickListener {
            beautyDialog.showNow(childFragmentManager, "BeautyDialog")
        }
        // mMuteAudioFlag is read before muteAudio runs, so the heartbeat timer is paused or
        // resumed based on the state before this click: true pauses, false resumes.
        mBinding.btnMic.setOnClickListener {
            if (mMuteAudioFlag) {
                if (heartbeatService != null) {
                    heartbeatService?.pauseTimer()
                }

            } else {
                if (heartbeatService != null) {
                    heartbeatService?.resumeTimer()
                }

            }
            muteAudio()
        }
        mBinding.ivWhea.setImageResource(R.drawable.ic_live_wheat_main)
        mBinding.ivWhea.visibility = View.VISIBLE
        // Opening the seat-request list hides the red dot that onReceiveNewInvitation shows.
        mBinding.ivWhea.setOnClickListener {
            mBinding.viewDot.visibility = View.GONE
            DialogLiveWheatUserList.newInstance(groupId = liveData?.groupId).apply {
                // Both branches send the same request and differ only in the accept flag. The
                // reply comes back through anchorAgreeUpperMicrophoneResp.
                onClickListener = { accept, liveItemResp ->
                    if (accept) {
                        mViewModel.anchorAgreeUpperMicrophone(
                            LiveDetailReq(
                                liveData?.groupId,
                                liveItemResp?.id?.toInt(),
                                accept
                            )
                        )
                    } else {
                        mViewModel.anchorAgreeUpperMicrophone(
                            LiveDetailReq(
                                liveData?.groupId,
                                liveItemResp?.id?.toInt(),
                                accept
                            )
                        )
                    }
                }
            }.showNow(childFragmentManager, "DialogLiveWheatUserList")
        }
        //美颜
        mBinding.ivBeauty.visibility = View.VISIBLE
        //静音
        mBinding.btnMic.visibility = View.VISIBLE
        //静音tv
        mBinding.tvMute.visibility = View.VISIBLE

    }

    /**
     * Loads the charm quest once; onTimeReached refreshes it again on every service tick.
     */
    override fun initData() {
        super.initData()
        questViewModel.getCharmQuest()
    }

    override fun initObserver() {
        super.initObserver()
        // Teardown runs in this order: optional party event, clear self status, reset the
        // small-window flag, destroy the TRTC room, dismiss the IM group, then finish the
        // activity. The party event is posted only when the response's agree is true.
        mViewModel.closeBroadcastResp.observe(this) {
            if (it.agree == true) {
                LiveEventBus.get<LiveOpenParty>("EVENT_LIVE_OPEN_PARTY").post(LiveOpenParty())
            }
            UserStatusUtils.setSelfStatus(null, null)
            LivePlayFragment.mIsSmall = false
            destroyLiveRoom()
            IMManager.dismissGroup(null)
            requireActivity().finish()
        }
        mViewModel.anchorAgreeUpperMicrophoneResp.observe(this) {
            // Matches the pending request by tarUserId. If no request matches, inviteId is null
            // and is still passed on.
            val inviteId =
                mInviteeList.find { liveItemResp -> liveItemResp.tarUserId == it.tarUserId }?.inviteID
            if (it.agree == true) {
                // Only the 21st constructor argument, the agree text, is set; all positional
                // fields before it are null.
                IMManager.accept(
                    inviteId,
                    LiveItemResp(
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        getString(R.string.live_anchor_agree)
                    ),
                    object : V2TIMCallback {
                        override fun onSuccess() {
                            LogUtils.d("onSuccess")
                            // Drops every pending entry for this user, duplicates included, then
                            // reloads the seat list. On error the entry stays in the list.
                            mInviteeList.removeIf { item -> item.tarUserId == it.tarUserId }
                            mViewModel.getMicrophones(liveData?.groupId)
                        }

                        override fun onError(code: Int, desc: String?) {
                            LogUtils.d(code, desc)
                        }
                    })
            } else {
                IMManager.reject(
                    inviteId,
                    LiveItemResp(
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        getString(R.string.live_anchor_reject)
                    ),
                    object : V2TIMCallback {
                        override fun onSuccess() {
                            LogUtils.d("onSuccess")
                            mInviteeList.removeIf { item -> item.tarUserId == it.tarUserId }
                            mViewModel.getMicrophones(liveData?.groupId)

                        }

                        override fun onError(code: Int, desc: String?) {
                            LogUtils.d(code, desc)
                        }
                    })
            }
        }
        // Removing a user from a seat first silences their audio locally, then reloads the seats.
        // Then it broadcasts "OutWheat", whose payload is itself a JSON string nested inside the
        // event JSON.
        mViewModel.anchorDownMicrophoneResp.observe(this) {
            App.trtcCloud.muteRemoteAudio(it.tarUserId?.toString(), true)
            mViewModel.getMicrophones(liveData?.groupId)
            IMManager.setCustomMessage(
                GsonUtils.toJson(
                    LiveMsgEvent(
                        "OutWheat",
                        GsonUtils.toJson(
                            LiveItemResp(tarUserId = it.tarUserId)
                        )
                    )
                )
            )
        }

        // The kick response only broadcasts "kickUser" with the target id, in the same
        // double-encoded form. No local audio or seat update happens here.
        mViewModel.userAgreeDownMicrophoneResp.observe(this) {
            IMManager.setCustomMessage(
                GsonUtils.toJson(
                    LiveMsgEvent(
                        "kickUser",
                        GsonUtils.toJson(
                            LiveItemResp(tarUserId = it?.tarUserId)
                        )
                    )
                )
            )
        }
        // A share dialog opens only when the detail carries an anchorShareUrl.
        mViewModel.liveDetailResp.observe(this) {
            it.anchorShareUrl?.let { url ->
                ShareDialog.newInstance(getString(R.string.live_share_room), url)
                    .showNow(childFragmentManager, "")
            }
        }
        // The quest view stays hidden until the first charm response arrives.
        questViewModel.charmResp.observe(this) {
            mBinding.questView.visibility = View.VISIBLE
            mBinding.questView.setData(it, requireActivity())
        }
    }

    /**
     * Room id and stream id are both the group id, and the user id is the logged-in user's id as a
     * string.
     */
    private fun enterRoom() {
        mTRTCParams = TRTCParams()
        mTRTCParams?.sdkAppId = SDK_APP_ID
        mTRTCParams?.userId = UserInfoUtils.getUser().id?.toString()
        mTRTCParams?.strRoomId = liveData?.groupId
        mTRTCParams?.streamId = liveData?.groupId
        mTRTCParams?.userSig = UserInfoUtils.getUserSig()
        mTRTCParams?.role = TRTCCloudDef.TRTCRoleAnchor

        // Fixed encoder settings: 20 fps, 960x540 in portrait, 1300 kbps target bitrate with a 100
        // kbps floor, and automatic resolution change off. They are applied before preview and
        // enterRoom.
        val videoEncParam = TRTCCloudDef.TRTCVideoEncParam()
        videoEncParam.videoFps = 20
        videoEncParam.enableAdjustRes = false
        videoEncParam.videoBitrate = 1300
        videoEncParam.minVideoBitrate = 100
        videoEncParam.videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_960_540
        videoEncParam.videoResolutionMode =
            TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT
        //默认视频采集、编码为竖屏模式
        App.trtcCloud.setVideoEncoderParam(videoEncParam)
        // 0: gravity sensor adaptation disabled
        App.trtcCloud.setGravitySensorAdaptiveMode(0)
        // true selects the front camera, rendering into txVideoView.
        App.trtcCloud.startLocalPreview(true, mBinding.txVideoView)
        App.trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
        App.trtcCloud.enterRoom(
            mTRTCParams,
            TRTCCloudDef.TRTC_APP_SCENE_LIVE
        )
        // The cover image is hidden once the local preview is showing.
        mBinding.ivCover.visibility = View.GONE
        // The heartbeat service is started only from the permission callback. The screen receiver
        // and the "live" status are set up regardless of the permission result.
        createIMListener()
        // 检查并请求权限
        checkAndRequestPermissions()
        registerScreenReceiver()
        UserStatusUtils.setSelfStatus("live", null)
        LogUtils.d("enterRoom userId=${mTRTCParams?.userId}, roomId=${mTRTCParams?.strRoomId}")
    }

    /**
     * Called when a user the anchor invited accepts. The user's own group id and user id from the
     * JSON payload are reported as agreeing to take a seat.
     */
    override fun onInviteeAccepted(inviteID: String?, invitee: String?, data: String?) {
        super.onInviteeAccepted(inviteID, invitee, data)
        val liveItemResp = GsonUtils.fromJson(data, LiveItemResp::class.java)
        mViewModel.agreeUpperMicrophone(
            LiveDetailReq(
                liveItemResp.groupId,
                liveItemResp.userId,
                true
            )
        )

    }

    /**
     * Holds seat requests from viewers, each tagged with its inviteID so a later accept or reject
     * can answer the right invitation. Entries are removed only after the IM reply succeeds.
     */
    private val mInviteeList = mutableListOf<LiveItemResp>()
    override fun onReceiveNewInvitation(
        inviteID: String?,
        inviter: String?,
        groupID: String?,
        inviteeList: MutableList<String>?,
        data: String?
    ) {
        super.onReceiveNewInvitation(inviteID, inviter, groupID, inviteeList, data)
        LogUtils.d("onReceiveNewInvitation", inviteID, inviter, groupID, inviteeList, data)
        val liveItemResp = GsonUtils.fromJson(data, LiveItemResp::class.java)
        // Requests for other groups are ignored; they neither show the dot nor enter the list.
        if (liveItemResp.groupId == liveData?.groupId) {
            mBinding.viewDot.visibility = View.VISIBLE
            liveItemResp?.inviteID = inviteID
            mInviteeList.add(liveItemResp!!)
        }
    }

    /**
     * Handles two event types: VoiceRoomAction seat actions and LiveSmallEvent close requests. Any
     * other object is ignored after the base handling.
     */
    override fun onReceiverEvent(obj: Any?) {
        super.onReceiverEvent(obj)
        if (obj is VoiceRoomAction) {
            when (obj.type) {
                ACTION.MUTE -> {
                    // Every seat row whose id matches the user id as a string gets anchorMuteUser
                    // set and is redrawn. For example, mute null counts as false and gives 0,
                    // meaning unmuted. The cast requires every adapter item to be a LiveItemResp.
                    mWheatUserAdapter.items.forEachIndexed { index, any ->
                        if ((any as LiveItemResp).id == obj.userid?.toString()) {
                            any.anchorMuteUser = if (obj.mute == true) 1 else 0
                            mWheatUserAdapter.notifyItemChanged(index)
                        }
                    }
                    // The remote audio is muted locally first, then the new state is broadcast as
                    // "MuteUser" so other members can update too.
                    App.trtcCloud.muteRemoteAudio(obj.userid.toString(), obj.mute == true)
                    val liveItemResp = LiveItemResp(
                        tarUserId = obj.userid,
                        anchorMuteUser = if (obj.mute == true) 1 else 0,
                    )
                    IMManager.setCustomMessage(
                        GsonUtils.toJson(
                            LiveMsgEvent(
                                "MuteUser",
                                GsonUtils.toJson(
                                    liveItemResp
                                )
                            )
                        )
                    )
                }

                ACTION.INVITE -> {
                    // The invite text includes the room's nickname; success and failure are only
                    // logged.
                    IMManager.invite(
                        obj.userid,
                        getString(R.string.live_anchor_invite, liveData?.nickName),
                        object : V2TIMCallback {
                            override fun onSuccess() {
                                LogUtils.d("invite", "onSuccess")
                            }

                            override fun onError(code: Int, desc: String?) {
                                LogUtils.d("invite", code, desc)
                            }
                        })
                }

                ACTION.KICK -> {
                    // Kicking goes through the view model first; the "kickUser" broadcast happens
                    // in the userAgreeDownMicrophoneResp observer.
                    mViewModel.userAgreeDownMicrophone(
                        LiveDetailReq(
                            liveData?.groupId,
                            obj.userid
                        )
                    )
                }

                ACTION.OUT -> {
                    // Removal goes through the view model first; the local mute and the "OutWheat"
                    // broadcast happen in the anchorDownMicrophoneResp observer.
                    mViewModel.anchorDownMicrophone(
                        DownMicrophoneReq(
                            true, liveData?.groupId, obj.userid
                        )
                    )
                }
            }
        } else if (obj is LiveSmallEvent) {
            if (obj.isClose) {
                // A close from the small-window event sends the same request as the first
                // exit-dialog button.
                mViewModel.closeBroadcast(DownMicrophoneReq(true, liveData?.groupId))
            }
        }
    }


    /**
     * The heartbeat timer is paused whenever the fragment pauses or is hidden, and resumed in the
     * matching resume hooks.
     */
    override fun onPause() {
        super.onPause()
        if (heartbeatService != null) {
            heartbeatService?.pauseTimer()
        }
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        if (heartbeatService != null) {
            heartbeatService?.pauseTimer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup order: stop the health timer, unregister the screen receiver if it was
        // registered, unbind if bound, then stop the heartbeat service. Stopping a service that is
        // not running does nothing.
        timer?.destroy()
        if (screenReceiver != null) {
            requireActivity().unregisterReceiver(screenReceiver)
        }
        if (isBound) {
            requireActivity().unbindService(serviceConnection)
        }
        requireActivity().stopService(Intent(requireActivity(), HeartbeatService::class.java))
    }

    override fun onResume() {
        super.onResume()
        if (heartbeatService != null) {
            heartbeatService?.resumeTimer()
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        if (heartbeatService != null) {
            heartbeatService?.resumeTimer()
        }

    }

    // 广播接收器，用于监听屏幕事件
    private var screenReceiver: BroadcastReceiver? = null

    /**
     * Registered on the activity, so onDestroy must unregister it there as well. Screen-off pauses
     * the heartbeat timer and screen-on resumes it, whatever the mic state is.
     */
    private fun registerScreenReceiver() {
        screenReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    Intent.ACTION_SCREEN_OFF -> {
                        if (heartbeatService != null) {
                            heartbeatService!!.pauseTimer()
                        }
                    }

                    Intent.ACTION_SCREEN_ON -> {
                        if (heartbeatService != null) {
                            heartbeatService!!.resumeTimer()
                        }
                    }
                }
            }
        }
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        requireActivity().registerReceiver(screenReceiver, filter)
    }

    private fun checkAndRequestPermissions() {
        // The heartbeat service starts only when every requested permission is granted. On denial
        // nothing happens and heartbeatService stays null.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.FOREGROUND_SERVICE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // 所有权限均已授予
                    startAndBindHeartbeatService()
                }
            }
    }

    private fun startAndBindHeartbeatService() {
        // The extras give the service the activity class name and the room id.
        val serviceIntent = Intent(requireActivity(), HeartbeatService::class.java)
        serviceIntent.putExtra("target_activity_class_name", LivePlayActivity::class.java.name)
        serviceIntent.putExtra("live_room_id", liveData?.groupId)
        // 设置计时器回调
        HeartbeatService.setTimerCallback(this)
        // 启动服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O on, a background start must be a foreground-service start.
            requireActivity().startForegroundService(serviceIntent)
        } else {
            requireActivity().startService(serviceIntent)
        }
        // 绑定服务
        requireActivity().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    // 服务连接器
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast works only with a binder from the same process; a different binder type
            // throws ClassCastException.
            val binder = service as HeartbeatService.LocalBinder
            heartbeatService = binder.getService()
            isBound = true
        }

        // Android calls this only when the service is lost unexpectedly, not on unbind. Clearing
        // both fields makes later pause/resume calls and onDestroy skip it.
        override fun onServiceDisconnected(name: ComponentName) {
            heartbeatService = null
            isBound = false
        }
    }

    override fun registerEventList(): MutableList<String> {
        // These keys match the event types handled in onReceiverEvent.
        return mutableListOf("VOICE_ROOM_ACTION", "EVENT_LIVE_SMALL")
    }

    private fun showExitRoom() {
        // Both confirm actions close the broadcast; they differ only in the first
        // DownMicrophoneReq flag, true for the first button and false for the second.
        val voiceRoomAlertDialog = VoiceRoomAlertDialog.newInstance(
            getString(R.string.live_colose_room),
            getString(R.string.live_close_room_open_voice),
            getString(R.string.confirmar)
        )
        voiceRoomAlertDialog.setOnConfirm {
            mViewModel.closeBroadcast(DownMicrophoneReq(true, liveData?.groupId))
        }
        voiceRoomAlertDialog.setOnConfirm2 {
            mViewModel.closeBroadcast(DownMicrophoneReq(false, liveData?.groupId))
        }
        voiceRoomAlertDialog.showNow(childFragmentManager, "VoiceRoomAlertDialog")
    }

    /**
     * Called by HeartbeatService on each tick. It refreshes the charm quest and reports the total
     * seconds counted so far.
     */
    override fun onTimeReached(seconds: Int) {
        questViewModel.getCharmQuest()
        questViewModel.updateDuation(seconds)
    }

}
