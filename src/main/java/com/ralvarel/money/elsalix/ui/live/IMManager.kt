/*
 * Per-room IM plumbing held in one process-wide object. initialize swaps in the group, message and
 * signalling listeners for the room on show, and the default listeners built here forward SDK
 * events to whichever IMCallback was stored last. joinGroup records the group id that quit,
 * dismiss and the send calls target, and that group messages are filtered by. Outgoing signalling
 * data gets the room and the sender filled in by signal() before it is serialised to JSON.
 */
package com.ralvarel.money.elsalix.ui.live

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSignalingListener
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomNotify

/**
 * IM of the live room on show: one IM group per room (joined, left, dismissed by the host), text
 * and custom messages to it, and signalling invitations for the mic (viewer asks the host, host
 * invites a viewer). Everything received is handed to the [IMCallback] of the current room.
 * Invitation data is a LiveItemResp in JSON carrying the room (groupId) and the sender (userId).
 */
object IMManager {
    /**
     * Implemented by the room screen; the default listeners below are the only callers shown, and
     * each of their SDK events maps to one method here.
     */
    interface IMCallback {
        fun onRecvGroupTextMessage(msgID: String?, message: String?)
        fun onReceiveRESTCustomData(groupID: String?, data: VoiceRoomNotify)
        fun onMemberEnter(groupID: String?, data: LiveItemResp)
        fun onMemberLeave(groupID: String?, data: LiveItemResp)
        fun onReceiveNewInvitation(inviteID: String?, inviter: String?, groupID: String?, inviteeList: MutableList<String>?, data: String?)
        fun onInviteeAccepted(inviteID: String?, invitee: String?, data: String?)
        fun onInviteeRejected(inviteID: String?, invitee: String?, data: String?)
        fun onInvitationCancelled(inviteID: String?, inviter: String?, data: String?)
        fun onInvitationTimeout(inviteID: String?, inviteeList: MutableList<String>?)
        fun onRecvGroupCustomMessage(msgID: String?, groupID: String?, sender: V2TIMGroupMemberInfo?, customData: ByteArray?)
        fun onRecvC2CCustomMessage(msgID: String?, customData: ByteArray?, message: V2TIMMessage?)
        fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?)
    }

    /**
     * Read when each event arrives, so a new initialize sends events to the new callback at once;
     * while it is null, events are dropped.
     */
    private var callback: IMCallback? = null
    /**
     * The three listener fields are kept only so the next initialize can unregister them.
     */
    private var groupListener: V2TIMGroupListener? = null
    private var simpleMsgListener: V2TIMSimpleMsgListener? = null
    private var signalingListener: V2TIMSignalingListener? = null
    /**
     * Null until joinGroup runs; quitGroup does not clear it, so it keeps naming the last joined
     * room.
     */
    private var groupId: String? = null

    /** Replaces the listeners of the previous room with these, all reporting to [cb]. */
    fun initialize(
        groupL: V2TIMGroupListener,
        simpleMsgL: V2TIMSimpleMsgListener,
        signalingL: V2TIMSignalingListener,
        cb: IMCallback
    ) {
        // The old listeners are removed before the new ones are added, so opening a second room
        // does not deliver each event twice.
        groupListener?.let { V2TIMManager.getInstance().removeGroupListener(it) }
        simpleMsgListener?.let { V2TIMManager.getInstance().removeSimpleMsgListener(it) }
        signalingListener?.let { V2TIMManager.getSignalingManager().removeSignalingListener(it) }
        groupListener = groupL
        simpleMsgListener = simpleMsgL
        signalingListener = signalingL
        callback = cb
        V2TIMManager.getInstance().addGroupListener(groupL)
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgL)
        V2TIMManager.getSignalingManager().addSignalingListener(signalingL)
    }

    /**
     * Maps a member to a LiveItemResp with only id, nickName and avatarUrl; a null member gives
     * all three as null.
     */
    private fun member(info: V2TIMGroupMemberInfo?) =
        LiveItemResp(id = info?.userID, nickName = info?.nickName, avatarUrl = info?.faceUrl)

    fun createDefaultGroupListener(): V2TIMGroupListener = object : V2TIMGroupListener() {
        override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            // One callback per member in the list; a null list produces none.
            memberList?.forEach { callback?.onMemberEnter(groupID, member(it)) }
        }

        override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
            // Unlike the message listener, group events are not filtered by groupId, so events
            // from any joined group reach the callback.
            callback?.onMemberLeave(groupID, member(member))
        }

        override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
            callback?.onGroupDismissed(groupID, opUser)
        }

        override fun onReceiveRESTCustomData(groupID: String?, customData: ByteArray?) {
            val notify = try {
                // String(bytes) decodes as UTF-8. Bad JSON is logged and yields null, and a null
                // result is dropped without calling the callback.
                GsonUtils.fromJson(customData?.let { String(it) }, VoiceRoomNotify::class.java)
            } catch (e: Exception) {
                LogUtils.e("IMManager", e)
                null
            }
            notify?.let { callback?.onReceiveRESTCustomData(groupID, it) }
        }
    }

    fun createDefaultSimpleMsgListener(): V2TIMSimpleMsgListener = object : V2TIMSimpleMsgListener() {
        override fun onRecvGroupTextMessage(msgID: String?, groupID: String?, sender: V2TIMGroupMemberInfo?, text: String?) {
            // Only messages for the stored groupId pass. Example: after joining "A", a text for
            // group "B" is ignored.
            if (groupID == groupId) callback?.onRecvGroupTextMessage(msgID, text)
        }

        override fun onRecvGroupCustomMessage(msgID: String?, groupID: String?, sender: V2TIMGroupMemberInfo?, customData: ByteArray?) {
            if (groupID == groupId) callback?.onRecvGroupCustomMessage(msgID, groupID, sender, customData)
        }

        override fun onRecvC2CCustomMessage(msgID: String?, sender: V2TIMUserInfo?, customData: ByteArray?) {
            // Messages from one user to another are not filtered by room; the sender is not passed
            // on, and the message argument is null.
            callback?.onRecvC2CCustomMessage(msgID, customData, null)
        }
    }

    fun createDefaultSignalingListener(): V2TIMSignalingListener = object : V2TIMSignalingListener() {
        override fun onReceiveNewInvitation(inviteID: String?, inviter: String?, groupID: String?, inviteeList: MutableList<String>?, data: String?) {
            // Invitations pass through unfiltered; the callback receives the groupID and the JSON
            // data as they arrived.
            callback?.onReceiveNewInvitation(inviteID, inviter, groupID, inviteeList, data)
        }

        override fun onInviteeAccepted(inviteID: String?, invitee: String?, data: String?) {
            callback?.onInviteeAccepted(inviteID, invitee, data)
        }

        override fun onInviteeRejected(inviteID: String?, invitee: String?, data: String?) {
            callback?.onInviteeRejected(inviteID, invitee, data)
        }

        override fun onInvitationCancelled(inviteID: String?, inviter: String?, data: String?) {
            callback?.onInvitationCancelled(inviteID, inviter, data)
        }

        override fun onInvitationTimeout(inviteID: String?, inviteeList: MutableList<String>?) {
            callback?.onInvitationTimeout(inviteID, inviteeList)
        }
    }

    fun joinGroup(groupId: String?, cb: V2TIMCallback) {
        // Stored before the SDK call, so the id is set even if joining fails; the empty string is
        // the join message.
        this.groupId = groupId
        V2TIMManager.getInstance().joinGroup(groupId, "", cb)
    }

    fun quitGroup(cb: V2TIMCallback?) {
        // Uses the stored groupId, and a null cb means the outcome is not reported.
        V2TIMManager.getInstance().quitGroup(groupId, cb)
    }

    fun dismissGroup(cb: V2TIMCallback?) {
        V2TIMManager.getInstance().dismissGroup(groupId, cb)
    }

    /** The signed-in IM user, which is the app user id. */
    private fun self(): Int? = V2TIMManager.getInstance().loginUser?.toIntOrNull()

    /** Fills in the room and the sender when the caller left them out. */
    private fun signal(data: LiveItemResp): String {
        // This changes the caller's object: after accept, data.groupId and data.userId keep the
        // values filled in here, while fields that were already set are left alone.
        if (data.groupId == null) data.groupId = groupId
        if (data.userId == null) data.userId = self()
        return GsonUtils.toJson(data)
    }

    fun accept(inviteId: String?, data: LiveItemResp, cb: V2TIMCallback) {
        // The inviteId comes from the invitation event, and the completed data is sent back with
        // the answer.
        V2TIMManager.getSignalingManager().accept(inviteId, signal(data), cb)
    }

    fun reject(inviteId: String?, data: LiveItemResp, cb: V2TIMCallback) {
        V2TIMManager.getSignalingManager().reject(inviteId, signal(data), cb)
    }

    /**
     * Invites [userId]: the host invites a viewer to the mic, or a viewer asks the host for it. The
     * data names the sender as tarUserId too, the user the host lets up. Returns the invite id.
     */
    fun invite(userId: Int?, text: String, cb: V2TIMCallback): String? {
        val data = LiveItemResp(content = text, tarUserId = self())
        // With self 42 in room "g1", the JSON carries content, tarUserId 42, userId 42 and groupId
        // "g1". A null userId gives a null invitee, and the returned invite id is the one later
        // events carry.
        return V2TIMManager.getSignalingManager().invite(userId?.toString(), signal(data), true, null, 0, cb)
    }

    /** Sends a text message (a LiveMsgResp in JSON) to the room. */
    fun sendGroupTextMessage(json: String, cb: V2TIMValueCallback<V2TIMMessage>?) {
        // Sent to the stored groupId, so joinGroup must have run first.
        V2TIMManager.getInstance().sendGroupTextMessage(json, groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, cb)
    }

    /** Sends a custom message (a LiveMsgEvent in JSON) to the room. */
    fun setCustomMessage(json: String) {
        // The JSON goes out as UTF-8 bytes with no callback, so a failed send is not reported.
        V2TIMManager.getInstance().sendGroupCustomMessage(json.toByteArray(), groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, null)
    }
}
