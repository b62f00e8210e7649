/*
 * Runs a voice-room screen that either creates a room as its host or joins an existing one, chosen
 * by the "join" extra that start writes beside the room details. In create mode initData calls
 * initTRTC straight away, which registers this activity as the room delegate and creates a
 * nine-seat room, then fills the header views on success. In join mode the view model first loads
 * a user signature; the userSig observer logs in with it, and only after a successful login does
 * initTRTC enter the room. Both paths share the single trtcRoom instance, which onDestroy detaches
 * and tears down.
 */
package com.ralvarel.money.elsalix.ui.voiceroom

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityVoiceRoomBinding
import com.elsalix.base_lib.base.activity.BaseMvvmActivity
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.ToastUtils
import com.ralvarel.money.elsalix.ui.voiceroom.adapter.VoiceRoomSeatAdapter
import com.ralvarel.money.elsalix.ui.voiceroom.req.VoiceRoomSeatEntity
import com.ralvarel.money.elsalix.ui.voiceroom.viewmodel.TRTCVoiceRoomViewModel
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomDetailResp
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomNotify
import com.tencent.trtc.TRTCCloudDef

import kotlin.jvm.JvmStatic

class VoiceRoomActivity : BaseMvvmActivity<ActivityVoiceRoomBinding, TRTCVoiceRoomViewModel>(),
    TRTCVoiceRoomDelegate {

    /**
     * Read once on first use; API 33 and later use the typed getParcelableExtra overload, older
     * versions cast the untyped result, so a missing or differently typed extra yields null and
     * every later use reaches fields through safe calls.
     */
    val model: VoiceRoomDetailResp? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "model",
                VoiceRoomDetailResp::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>("model") as? VoiceRoomDetailResp
        }
    }

    /**
     * False unless the launcher passed join = true, so a plain start call opens the screen in
     * create mode.
     */
    val isJoin: Boolean by lazy {
        intent.getBooleanExtra("join", false)
    }

    /**
     * Obtained through sharedInstance, so delegate, login and room calls across this activity all
     * act on the same SDK object.
     */
    val trtcRoom: TRTCVoiceRoom by lazy {
        TRTCVoiceRoom.sharedInstance(this)
    }

    val voiceRoomSeatAdapter by lazy { VoiceRoomSeatAdapter() }

    /**
     * Starts empty and is handed to the adapter in initView.
     */
    var seatList: List<VoiceRoomSeatEntity> = mutableListOf()


    override fun initView() {
        // Three columns, so the nine seats requested below lay out as three rows of three.
        mBinding.rvSeat.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvSeat.adapter = voiceRoomSeatAdapter
        voiceRoomSeatAdapter.submitList(seatList)

        initListener()
    }

    override fun initData() {
        // createRoom runs only outside join mode. In join mode the room is entered once login
        // succeeds.
        if (!isJoin) {
            initTRTC()
        }

        if (isJoin) {
            mViewModel?.loadUserSig()
        }
    }

    override fun initObserver() {
        // Each userSig value triggers a login with the app id and the current user's id as a
        // string; nothing further happens unless the callback code is 0.
        mViewModel?.userSig?.observe(this, Observer {
            // TRTC SDK app id
            trtcRoom.login(TRTCConstant.SDKAppID, UserInfoUtils.getUser().id.toString(), it) { code, msg ->
                if (code == 0) {
                    // In join mode entering the room waits for this point, because entry needs a
                    // logged-in session.
                    if (isJoin) {
                        initTRTC()
                    }
                    // The third profile argument is passed as null; a failure is shown to the user
                    // as an error toast, while success is only logged.
                    trtcRoom.setSelfProfile(
                        UserInfoUtils.getUser().nickName,
                        UserInfoUtils.getUser().avatarurl,
                        null
                    ) { profileCode, profileMsg ->
                        if (profileCode == 0) {
                            LogUtils.d("setSelfProfile success")
                        } else {
                            ToastUtils.error(profileMsg)
                        }
                    }

                }
            }
        })
    }

    private fun initTRTC() {
        // The delegate is set before creating or entering, so room events raised by those calls
        // reach this activity.
        trtcRoom.setDelegate(this)
        if (isJoin) {
            // The room id is passed as a string; a non-zero result code is only logged.
            trtcRoom.enterRoom(model?.roomId?.toString(), 9) { code, msg ->
                if (code != 0) {
                    LogUtils.d("TRTCVoiceRoom", msg)
                }
            }
            return
        }
        // Nine seats match the grid above, and needRequest is set to true for the new room.
        val param = TRTCVoiceRoomDef.RoomParam()
        param.roomName = model?.partyName
        param.seatCount = 9
        param.needRequest = true
        trtcRoom.createRoom(model?.roomId?.toString(), param) { code, msg ->
            if (code == 0) {
                mBinding.tvName.text = model?.partyName
                // The header shows the id after a fixed prefix, so room 1024 displays as
                // "Roomid:1024".
                mBinding.tvRoomId.text = "Roomid:" + model?.roomId
                mBinding.tvDescribe.text = model?.partyManifesto
                // The anchor avatar comes from the first entry of the model's positions.
                ImageManager.getInstance()
                    .load(
                        model?.positions?.get(0)?.avatarUrl,
                        mBinding.ivAnchorHead
                    )


            } else {
                LogUtils.d("TRTCVoiceRoom", msg)
            }
        }
    }


    private fun initListener() {
        mBinding.apply {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The delegate is cleared before destroyRoom so callbacks from the shared instance no
        // longer reach this finishing activity.
        trtcRoom.setDelegate(null)
        trtcRoom.destroyRoom { _, _ ->

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_voice_room
    }

    override fun onError(code: Int, message: String) {
    }

    override fun onWarning(code: Int, message: String) {
    }

    override fun onDebugLog(message: String) {
    }

    override fun onRoomDestroy(roomId: String) {
    }

    override fun onRoomInfoChange(roomInfo: TRTCVoiceRoomDef.RoomInfo) {
    }

    override fun onSeatListChange(seatInfoList: MutableList<TRTCVoiceRoomDef.SeatInfo>) {
    }

    override fun onAnchorEnterSeat(index: Int, user: TRTCVoiceRoomDef.UserInfo) {
    }

    override fun onAnchorLeaveSeat(index: Int, user: TRTCVoiceRoomDef.UserInfo) {
    }

    override fun onSeatMute(index: Int, isMute: Boolean) {
    }

    override fun onSeatClose(index: Int, isClose: Boolean) {
    }

    override fun onReceiveNewInvitation(
        id: String,
        inviter: String,
        cmd: String,
        content: String
    ) {
    }

    override fun onInviteeAccepted(id: String, invitee: String) {
    }

    override fun onInviteeRejected(id: String, invitee: String) {
    }

    override fun onInvitationCancelled(id: String, inviter: String) {
    }

    override fun onUserVolumeUpdate(
        userVolumes: MutableList<TRTCCloudDef.TRTCVolumeInfo>,
        totalVolume: Int
    ) {
    }

    override fun onAudienceEnter(userInfo: TRTCVoiceRoomDef.UserInfo) {
    }

    override fun onAudienceExit(userInfo: TRTCVoiceRoomDef.UserInfo) {
    }

    override fun onUserMicrophoneMute(userId: String, mute: Boolean) {
    }

    override fun onRecvRoomTextMsg(message: String, userInfo: TRTCVoiceRoomDef.UserInfo) {
    }

    override fun onRecvRoomCustomMsg(
        cmd: String,
        message: String,
        userInfo: TRTCVoiceRoomDef.UserInfo
    ) {
    }

    override fun onRecvGroupCustomMessage(id: String, mo: VoiceRoomNotify) {
    }


    companion object {
        /**
         * JvmStatic lets Java callers use VoiceRoomActivity.start directly; the extra keys written
         * here must match the "model" and "join" keys read by the lazy properties above.
         */
        @JvmStatic
        fun start(context: Context, model: VoiceRoomDetailResp, join: Boolean = false) {
            context.startActivity(
                Intent(context, VoiceRoomActivity::class.java)
                    .putExtra("model", model)
                    .putExtra("join", join)
            )
        }
    }

}
