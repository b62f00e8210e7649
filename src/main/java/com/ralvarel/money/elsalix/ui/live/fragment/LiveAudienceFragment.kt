package com.ralvarel.money.elsalix.ui.live.fragment

import android.Manifest
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bralenia.elsalix.R
import com.elsalix.base_lib.util.ToastUtils
import com.permissionx.guolindev.PermissionX
import com.ralvarel.money.elsalix.app.App
import com.ralvarel.money.elsalix.ui.live.IMManager
import com.ralvarel.money.elsalix.ui.live.req.DownMicrophoneReq
import com.ralvarel.money.elsalix.ui.live.req.LiveDetailReq
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp
import com.ralvarel.money.elsalix.ui.live.resp.LiveMsgResp
import com.ralvarel.money.elsalix.utils.UnlimitedTimer
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.ralvarel.money.elsalix.ui.voiceroom.TRTCConstant
import com.tencent.liteav.trtcvoiceroom.req.FollowReq
import com.tencent.liteav.trtcvoiceroom.ui.dialog.CommentKeyBoardDialog
import com.tencent.liteav.trtcvoiceroom.ui.dialog.VoiceRoomAlertDialog
import com.tencent.trtc.TRTCCloudDef
import java.util.concurrent.TimeUnit

/**
 * A viewer's page of one live room (a page of LiveItemFragment). The room is entered on request:
 * [enterRoom] for the first page, [canInLive] (asks the server first) or [switchRoom] when swiped
 * to, and left with [exitRoom] when swiped away. Inside: the host's video, comments, follow,
 * asking for the mic or answering the host's invitation, and leaving the mic.
 */
class LiveAudienceFragment : LivePlayFragment() {

    companion object {
        fun newInstance(data: LiveItemResp): LiveAudienceFragment {
            val fragment = LiveAudienceFragment()
            fragment.arguments = Bundle().apply { putParcelable("data", data) }
            return fragment
        }
    }

    /** A room action asked for before the page had its view; run once it has. */
    private var pending: (() -> Unit)? = null
    private var inRoom = false
    private var onMic = false
    private var healthTimer: UnlimitedTimer? = null

    private fun whenReady(action: () -> Unit) {
        if (view != null) action() else pending = action
    }

    /** Enters the room without asking the server first (the room the user opened). */
    fun enterRoom() = whenReady { joinRoom() }

    /** Enters the room again after the same room was left on another page. */
    fun switchRoom() = whenReady { joinRoom() }

    /** Asks the server whether the room can be entered; enters it, or shows why not. */
    fun canInLive() = whenReady { mViewModel.canInBroadcast(LiveDetailReq(liveData?.groupId)) }

    fun exitRoom() {
        pending = null
        if (!inRoom) return
        inRoom = false
        healthTimer?.destroy()
        if (onMic) leaveMic()
        super.destroyLiveRoom()
    }

    /** Pages that never entered their room (or already left it) have nothing to leave. */
    override fun destroyLiveRoom() {
        exitRoom()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pending?.invoke()
        pending = null
    }

    private fun joinRoom() {
        if (inRoom) return
        inRoom = true
        mBinding.emptyView.root.visibility = View.GONE
        val userId = UserInfoUtils.getUser().id?.toString()
        val params = TRTCCloudDef.TRTCParams()
        params.sdkAppId = TRTCConstant.SDKAppID
        params.userId = userId
        params.strRoomId = liveData?.groupId
        params.userSig = UserInfoUtils.getUserSig()
        params.role = TRTCCloudDef.TRTCRoleAudience
        App.trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
        createIMListener()
        mViewModel.enterLiveRoom(liveData?.groupId)
        healthTimer = UnlimitedTimer(2, TimeUnit.MINUTES) { mViewModel.audienceHealth(liveData?.groupId) }
        healthTimer?.start()
        LogUtils.d("LiveAudienceFragment", "enter", liveData?.groupId)
    }

    override fun initView(mRootView: View?) {
        super.initView(mRootView)
        mBinding.ivWhea.visibility = View.VISIBLE
        mBinding.ivClose.setOnClickListener {
            exitRoom()
            requireActivity().finish()
        }
        mBinding.ivWhea.setOnClickListener {
            if (onMic) return@setOnClickListener
            PermissionX.init(this).permissions(Manifest.permission.RECORD_AUDIO)
                .request { allGranted, _, _ ->
                    if (allGranted) mViewModel.upperMicrophonePosition(liveData?.groupId)
                    else ToastUtils.error(getString(R.string.permisos_insuficientes))
                }
        }
        mBinding.tvOut.setOnClickListener {
            mViewModel.downMicrophone(DownMicrophoneReq(true, liveData?.groupId, UserInfoUtils.getUser().id))
        }
        mBinding.btnMic.setOnClickListener { muteAudio() }
        mBinding.ivFollow.setOnClickListener {
            questViewModel.followUser(FollowReq(liveData?.userId), 0)
        }
        mBinding.tvSend.setOnClickListener {
            val dialog = CommentKeyBoardDialog.newInstance()
            dialog.setOnContentClick { sendComment(it) }
            dialog.showNow(childFragmentManager, "")
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.canInBroadcastResp.observe(this) {
            if (it.first) joinRoom() else {
                ToastUtils.error(it.second)
                mBinding.emptyView.root.visibility = View.VISIBLE
            }
        }
        mViewModel.upperMicrophonePositionResp.observe(this) {
            IMManager.invite(liveData?.userId, getString(R.string.i_want_to_play_too), object : V2TIMCallback {
                override fun onSuccess() {
                    LogUtils.d("LiveAudienceFragment", "mic request sent")
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.error(desc)
                }
            })
        }
        mViewModel.downMicrophoneResp.observe(this) {
            leaveMic()
            mViewModel.getMicrophones(liveData?.groupId)
        }
        questViewModel.followSuccess.observe(this) {
            if (it.second == true) {
                mBinding.ivFollow.visibility = View.INVISIBLE
                isfans = 1
                ToastUtils.success(getString(R.string.seguido))
            }
        }
    }

    private fun sendComment(text: String?) {
        if (text.isNullOrBlank()) return
        val user = UserInfoUtils.getUser()
        val msg = LiveMsgResp(
            avatarUrl = user.avatarUrl, charm = user.charmRank, gender = user.gender, id = user.id,
            member = user.member, nickname = user.nickName, userSignature = user.userSignature,
            content = text, type = 1
        )
        val json = GsonUtils.toJson(msg)
        IMManager.sendGroupTextMessage(json, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(message: V2TIMMessage?) {
                showImMsg(msg)
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.error(getString(R.string.send_msg_fail))
            }
        })
    }

    /** Joins the mic: publishes this user's voice in the room. */
    private fun goOnMic() {
        onMic = true
        mMuteAudioFlag = false
        App.trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor)
        App.trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
        App.trtcCloud.muteLocalAudio(false)
        mBinding.btnMic.isSelected = true
        mBinding.btnMic.isActivated = true
        mBinding.btnMic.visibility = View.VISIBLE
        mBinding.tvMute.visibility = View.VISIBLE
        mBinding.tvOut.visibility = View.VISIBLE
    }

    private fun leaveMic() {
        onMic = false
        App.trtcCloud.stopLocalAudio()
        App.trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience)
        mBinding.btnMic.visibility = View.GONE
        mBinding.tvMute.visibility = View.GONE
        mBinding.tvOut.visibility = View.GONE
    }

    override fun onUserVideoAvailable(userId: String, available: Boolean) {
        if (!inRoom) return
        if (available) {
            App.trtcCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, mBinding.txVideoView)
            mBinding.ivCover.visibility = View.GONE
        } else {
            App.trtcCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
            mBinding.ivCover.visibility = View.VISIBLE
        }
    }

    /** The host invites this viewer to the mic. */
    override fun onReceiveNewInvitation(inviteID: String?, inviter: String?, groupID: String?, inviteeList: MutableList<String>?, data: String?) {
        super.onReceiveNewInvitation(inviteID, inviter, groupID, inviteeList, data)
        val invite = GsonUtils.fromJson(data, LiveItemResp::class.java)
        if (invite?.groupId != liveData?.groupId || onMic) return
        val answer = object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {
                LogUtils.d("LiveAudienceFragment", code, desc)
            }
        }
        val dialog = VoiceRoomAlertDialog.newInstance(invite.content)
        dialog.setOnConfirm {
            IMManager.accept(inviteID, LiveItemResp(), answer)
            goOnMic()
        }
        dialog.onCancel = { IMManager.reject(inviteID, LiveItemResp(), answer) }
        dialog.showNow(childFragmentManager, "VoiceRoomAlertDialog")
    }

    /** The host let this viewer up to the mic. */
    override fun onInviteeAccepted(inviteID: String?, invitee: String?, data: String?) {
        super.onInviteeAccepted(inviteID, invitee, data)
        goOnMic()
    }

    override fun onInviteeRejected(inviteID: String?, invitee: String?, data: String?) {
        super.onInviteeRejected(inviteID, invitee, data)
        ToastUtils.error(GsonUtils.fromJson(data, LiveItemResp::class.java)?.content)
    }

    /** The host ended the live. */
    override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
        super.onGroupDismissed(groupID, opUser)
        if (groupID != liveData?.groupId) return
        exitRoom()
        mBinding.emptyView.root.visibility = View.VISIBLE
    }

}
