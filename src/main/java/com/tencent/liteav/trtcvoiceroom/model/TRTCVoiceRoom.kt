/*
 * Drives the process-wide TRTCCloud for audio and the IM SDK for the room's group, and keeps a
 * local seat list in step with both. A caller logs in first; createRoom and enterRoom both end in
 * open, which resets the seats, attaches the three listeners and enters TRTC. The entry callback
 * is answered later, from onEnterRoom. Every seat change, local or received, goes through
 * changeSeat, which updates the list and notifies the delegate; local changes are then broadcast
 * with send. exitRoom, destroyRoom and a dismissed group all run close, which detaches the
 * listeners and clears roomId and the seats.
 */
package com.tencent.liteav.trtcvoiceroom.model

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback.ActionCallback
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomNotify
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

/**
 * The voice room on TRTC (audio) and IM (the room's group: members, text, seat changes, server pushes).
 * The room id is the IM group id and the TRTC room id. Seat changes are announced to the group as custom
 * messages {"cmd": "enterSeat" | "leaveSeat" | "muteSeat", "index": n}, so every member's seat list follows.
 */
class TRTCVoiceRoom private constructor(private val context: Context) {
    private val trtcCloud = TRTCCloud.sharedInstance(context)
    private val im = V2TIMManager.getInstance()
    private val gson = Gson()
    /**
     * All room events go to the delegate; while none is set, they are dropped.
     */
    private var delegate: TRTCVoiceRoomDelegate? = null
    private var sdkAppId = 0
    private var userId: String? = null
    private var userSig: String? = null
    private var roomId: String? = null
    /**
     * Held from open until TRTC reports onEnterRoom, so the caller of createRoom or enterRoom
     * hears the result only once the audio room is entered.
     */
    private var enterCallback: ActionCallback? = null
    /**
     * Index is the seat number. The list is empty until open and again after close, so seat calls
     * then fail or do nothing.
     */
    private val seats = mutableListOf<TRTCVoiceRoomDef.SeatInfo>()

    fun setDelegate(delegate: TRTCVoiceRoomDelegate?) {
        this.delegate = delegate
    }

    fun login(sdkAppId: Int, userId: String, userSig: String, callback: ActionCallback?) {
        // A second login for the same user, while IM still has that user signed in, is skipped and
        // reported as success (code 0).
        if (userId == this.userId && im.loginUser == userId) {
            callback?.onCallback(0, "already logged in")
            return
        }
        this.sdkAppId = sdkAppId
        this.userSig = userSig
        // sdkAppId and userSig are stored before the result so open can use them; the IM SDK is
        // initialised only when it is not already logged in.
        if (im.loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) im.initSDK(context, sdkAppId, V2TIMSDKConfig())
        im.login(userId, userSig, imCallback { code, msg ->
            if (code == 0) this.userId = userId
            callback?.onCallback(code, msg)
        })
    }

    /** customInfo is kept by the IM profile stand-in only as far as it supports it (name and avatar here). */
    fun setSelfProfile(userName: String?, avatarUrl: String?, customInfo: HashMap<String, ByteArray>?,
                       callback: ActionCallback?) {
        val info = V2TIMUserFullInfo()
        info.setNickname(userName)
        info.setFaceUrl(avatarUrl)
        im.setSelfInfo(info, imCallback { code, msg -> callback?.onCallback(code, msg) })
    }

    /**
     * The host opens the room: the IM group (kept if the host made it already), then the TRTC room on seat 0. A room
     * whose group another user holds is entered as a listener.
     */
    fun createRoom(roomId: String?, param: TRTCVoiceRoomDef.RoomParam, callback: ActionCallback?) {
        // A null or empty id is rejected with -1 before any IM call.
        if (roomId.isNullOrEmpty()) {
            callback?.onCallback(-1, "room id is empty")
            return
        }
        // An AVChatRoom group named param.roomName with roomId as its id; each outcome below leads
        // to host entry, listener entry or failure.
        im.createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomId, param.roomName,
            object : V2TIMValueCallback<String> {
                override fun onSuccess(groupId: String) = open(roomId, param.seatCount, true, callback)
                override fun onError(code: Int, desc: String?) {
                    when (code) {
                        // Example: the host reopens a room whose group it created earlier; the
                        // group is reused and the host takes seat 0 again.
                        ERR_GROUP_ID_OWN -> open(roomId, param.seatCount, true, callback)
                        // Another user holds this group id, so the caller joins through enterRoom
                        // as a listener, with the same seat count.
                        ERR_GROUP_ID_USED -> enterRoom(roomId, param.seatCount, callback)
                        else -> callback?.onCallback(code, desc)
                    }
                }
            })
    }

    /** A listener joins the room's IM group and the TRTC room without a seat. */
    fun enterRoom(roomId: String?, seatCount: Int, callback: ActionCallback?) {
        if (roomId.isNullOrEmpty()) {
            callback?.onCallback(-1, "room id is empty")
            return
        }
        // TRTC is entered only after the group join succeeds; a failed join passes the IM code and
        // message through unchanged.
        im.joinGroup(roomId, "", imCallback { code, msg ->
            if (code == 0) open(roomId, seatCount, false, callback) else callback?.onCallback(code, msg)
        })
    }

    fun exitRoom(callback: ActionCallback?) {
        val id = roomId
        if (id == null) {
            // Not being in a room counts as success (code 0), so calling this twice reports
            // success both times.
            callback?.onCallback(0, "not in a room")
            return
        }
        // Local teardown runs before the IM quit, so the room is left on this device even if
        // quitGroup fails; other members free this user's seat in their own onMemberLeave.
        close()
        im.quitGroup(id, imCallback { code, msg -> callback?.onCallback(code, msg) })
    }

    fun destroyRoom(callback: ActionCallback?) {
        val id = roomId
        if (id == null) {
            callback?.onCallback(0, "not in a room")
            return
        }
        close()
        // Dismissing the group makes the other members' groupListener run close and onRoomDestroy.
        im.dismissGroup(id, imCallback { code, msg -> callback?.onCallback(code, msg) })
    }

    fun enterSeat(index: Int, callback: ActionCallback?) {
        // getOrNull turns an out-of-range index into the no-seat error instead of an exception.
        val seat = seats.getOrNull(index)
        when {
            seat == null -> callback?.onCallback(-1, "no seat $index")
            seat.status != TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED -> callback?.onCallback(-1, "seat $index is taken")
            else -> {
                // A user already on another seat is moved, and that seat is freed locally first.
                // Example: a user on seat 1 who calls enterSeat(3) clears seat 1 and then takes
                // seat 3.
                seatOf(userId)?.let { changeSeat(it, "leaveSeat", userId) }
                changeSeat(index, "enterSeat", userId)
                // The mic starts only after the seat is taken locally; success is reported at
                // once, without waiting for the broadcast.
                trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
                send(index, "enterSeat")
                callback?.onCallback(0, "enter seat success")
            }
        }
    }

    fun leaveSeat(callback: ActionCallback?) {
        // A null userId never matches in seatOf, so before a successful login this always reports
        // "not on a seat".
        val index = seatOf(userId)
        if (index == null) {
            callback?.onCallback(-1, "not on a seat")
            return
        }
        changeSeat(index, "leaveSeat", userId)
        trtcCloud.stopLocalAudio()
        send(index, "leaveSeat")
        callback?.onCallback(0, "leave seat success")
    }

    fun muteLocalAudio(mute: Boolean) {
        // The TRTC mute always applies; the seat flag and the broadcast follow only when the user
        // holds a seat.
        trtcCloud.muteLocalAudio(mute)
        seatOf(userId)?.let {
            changeSeat(it, if (mute) "muteSeat" else "unmuteSeat", userId)
            send(it, if (mute) "muteSeat" else "unmuteSeat")
        }
    }

    fun sendRoomTextMsg(message: String, callback: ActionCallback?) {
        val id = roomId
        if (id == null) {
            callback?.onCallback(-1, "not in a room")
            return
        }
        // Sent with priority 0; success, or the IM error code and description, goes to callback.
        im.sendGroupTextMessage(message, id, 0, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage?) {
                callback?.onCallback(0, "send success")
            }

            override fun onError(code: Int, desc: String?) {
                callback?.onCallback(code, desc)
            }
        })
    }

    /**
     * Shared end of createRoom and enterRoom. With owner true, this user takes seat 0 and the mic
     * starts. The delegate gets RoomInfo at once, before TRTC confirms entry.
     */
    private fun open(roomId: String, seatCount: Int, owner: Boolean, callback: ActionCallback?) {
        this.roomId = roomId
        seats.clear()
        // At least one seat is made: a seatCount of 0 or less gives 1, and a seatCount of 8 gives
        // 8.
        repeat(maxOf(seatCount, 1)) { seats.add(TRTCVoiceRoomDef.SeatInfo()) }
        im.addSimpleMsgListener(msgListener)
        im.addGroupListener(groupListener)
        trtcCloud.addListener(trtcListener)
        // Volume evaluation feeds onUserVoiceVolume, which forwards the levels to the delegate.
        trtcCloud.enableAudioVolumeEvaluation(true, TRTCCloudDef.TRTCAudioVolumeEvaluateParams())
        enterCallback = callback
        val params = TRTCCloudDef.TRTCParams()
        params.sdkAppId = sdkAppId
        params.userId = userId
        params.userSig = userSig
        params.strRoomId = roomId
        // Every member, host or listener, enters with the anchor role; startLocalAudio opens the
        // mic separately.
        params.role = TRTCCloudDef.TRTCRoleAnchor
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM)
        if (owner) {
            changeSeat(0, "enterSeat", userId)
            trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
        }
        delegate?.onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo().also {
            it.roomId = roomId
            // Only the host's side knows ownerId; listeners get null.
            it.ownerId = if (owner) userId else null
            it.seatCount = seats.size
        })
    }

    private fun close() {
        // The mic stops and TRTC is left before the listeners are removed. With roomId null
        // afterwards, send does nothing and room calls report that no room is open.
        trtcCloud.stopLocalAudio()
        trtcCloud.exitRoom()
        trtcCloud.removeListener(trtcListener)
        im.removeSimpleMsgListener(msgListener)
        im.removeGroupListener(groupListener)
        roomId = null
        seats.clear()
    }

    /**
     * Returns the index of the seat user holds, or null. Example: with seats held by A, nobody and
     * B, seatOf("B") is 2 and seatOf("C") is null; a null user never matches an empty seat.
     */
    private fun seatOf(user: String?) = seats.indexOfFirst { it.userId != null && it.userId == user }.takeIf { it >= 0 }

    /**
     * Single path for every seat change, local or from a group message; an index outside the list
     * is ignored, with no delegate call.
     */
    private fun changeSeat(index: Int, cmd: String, user: String?) {
        val seat = seats.getOrNull(index) ?: return
        val info = TRTCVoiceRoomDef.UserInfo(user)
        when (cmd) {
            "enterSeat" -> {
                seat.status = TRTCVoiceRoomDef.SeatInfo.STATUS_USED
                seat.userId = user
                delegate?.onAnchorEnterSeat(index, info)
            }
            "leaveSeat" -> {
                seat.status = TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED
                seat.userId = null
                // Leaving also clears mute, so the next occupant starts unmuted.
                seat.mute = false
                delegate?.onAnchorLeaveSeat(index, info)
            }
            else -> {
                // Any other cmd is a mute change: only "muteSeat" mutes, while "unmuteSeat" or any
                // unknown cmd unmutes.
                seat.mute = cmd == "muteSeat"
                delegate?.onSeatMute(index, seat.mute)
                delegate?.onUserMicrophoneMute(user ?: "", seat.mute)
            }
        }
        // Passes the live list itself, not a copy, after every change.
        delegate?.onSeatListChange(seats)
    }

    private fun send(index: Int, cmd: String) {
        // Nothing is sent outside a room. Example body: {"cmd":"enterSeat","index":2}.
        val id = roomId ?: return
        val body = JsonObject().apply { addProperty("cmd", cmd); addProperty("index", index) }
        // No callback is given, so a failed send is not reported.
        im.sendGroupCustomMessage(body.toString().toByteArray(), id, 0, null)
    }

    private fun userInfo(member: V2TIMGroupMemberInfo?) =
        TRTCVoiceRoomDef.UserInfo(member?.userID, member?.nickName, member?.faceUrl)

    private val msgListener = object : V2TIMSimpleMsgListener() {
        override fun onRecvGroupTextMessage(msgID: String?, groupID: String?, sender: V2TIMGroupMemberInfo?, text: String?) {
            // Messages from other groups are ignored by comparing the group id with roomId.
            if (groupID == roomId) delegate?.onRecvRoomTextMsg(text ?: "", userInfo(sender))
        }

        override fun onRecvGroupCustomMessage(msgID: String?, groupID: String?, sender: V2TIMGroupMemberInfo?,
                                              customData: ByteArray?) {
            if (groupID != roomId || customData == null) return
            val text = String(customData)
            // Text that is not JSON yields null instead of an exception.
            val json = runCatching { gson.fromJson(text, JsonObject::class.java) }.getOrNull()
            val cmd = json?.get("cmd")?.asString
            val index = json?.get("index")?.asInt
            // Only a body with both cmd and index is a seat change, applied under the sender's id.
            // Anything else, including plain text, goes to the delegate with cmd or an empty
            // string.
            if (cmd != null && index != null) changeSeat(index, cmd, sender?.userID)
            else delegate?.onRecvRoomCustomMsg(cmd ?: "", text, userInfo(sender))
        }
    }

    private val groupListener = object : V2TIMGroupListener() {
        override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            if (groupID == roomId) memberList?.forEach { delegate?.onAudienceEnter(userInfo(it)) }
        }

        override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
            if (groupID != roomId) return
            // A member who leaves the group loses any seat locally, so the seats stay right even
            // when no leaveSeat message arrived.
            seatOf(member?.userID)?.let { changeSeat(it, "leaveSeat", member?.userID) }
            delegate?.onAudienceExit(userInfo(member))
        }

        override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
            if (groupID != roomId) return
            // close runs first, so the room is already torn down on this device when onRoomDestroy
            // fires.
            close()
            delegate?.onRoomDestroy(groupID ?: "")
        }

        override fun onReceiveRESTCustomData(groupID: String?, customData: ByteArray?) {
            if (groupID != roomId || customData == null) return
            // Server pushes are parsed as VoiceRoomNotify; data that fails to parse is dropped
            // with no delegate call.
            runCatching { gson.fromJson(String(customData), VoiceRoomNotify::class.java) }.getOrNull()?.let {
                delegate?.onRecvGroupCustomMessage(groupID ?: "", it)
            }
        }
    }

    private val trtcListener = object : TRTCCloudListener() {
        override fun onEnterRoom(result: Long) {
            // A positive result counts as entry; otherwise the result itself becomes the error
            // code. The stored callback is answered once and then cleared.
            enterCallback?.onCallback(if (result > 0) 0 else result.toInt(), if (result > 0) "enter room success" else "enter room failed")
            enterCallback = null
            // The delegate gets the seat list only after a successful entry; on the host's side it
            // already shows seat 0 taken.
            if (result > 0) delegate?.onSeatListChange(seats)
        }

        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            delegate?.onError(errCode, errMsg ?: "")
        }

        override fun onWarning(warningCode: Int, warningMsg: String?, extraInfo: Bundle?) {
            delegate?.onWarning(warningCode, warningMsg ?: "")
        }

        override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
            delegate?.onUserVolumeUpdate(userVolumes ?: arrayListOf(), totalVolume)
        }
    }

    /**
     * Adapts the IM callback to (code, message), giving 0 and "success" on success.
     */
    private fun imCallback(result: (Int, String?) -> Unit) = object : V2TIMCallback {
        override fun onSuccess() = result(0, "success")
        override fun onError(code: Int, desc: String?) = result(code, desc)
    }

    companion object {
        /** The IM error for a group id its own user made already. */
        private const val ERR_GROUP_ID_OWN = 10025
        /**
         * Error code that createRoom treats as a group id held by another user, switching to
         * enterRoom.
         */
        private const val ERR_GROUP_ID_USED = 10021
        private var instance: TRTCVoiceRoom? = null

        /**
         * Process-wide instance, created on the first call; the application context is kept so
         * this long-lived object does not hold on to an Activity.
         */
        @JvmStatic
        @Synchronized
        fun sharedInstance(context: Context): TRTCVoiceRoom =
            instance ?: TRTCVoiceRoom(context.applicationContext ?: context).also { instance = it }
    }
}
