// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus: native and cloud-backed, not served); works in process memory.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    /** Every stored message, oldest first. */
    static final List<V2TIMMessage> messages = new ArrayList<>();
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {}

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) { listeners.add(listener); }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) { listeners.remove(listener); }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage(V2TIMElem.V2TIM_ELEM_TYPE_TEXT);
        message.textElem = new V2TIMTextElem();
        message.textElem.text = text;
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage(V2TIMElem.V2TIM_ELEM_TYPE_CUSTOM);
        message.customElem = new V2TIMCustomElem();
        message.customElem.data = data;
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage(V2TIMElem.V2TIM_ELEM_TYPE_IMAGE);
        message.imageElem = new V2TIMImageElem();
        message.imageElem.path = imagePath;
        return message;
    }

    /** To receiver (one-to-one) or else to groupID. onlineUserOnly messages are not stored nor counted unread. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // Here priority and offlinePushInfo are dropped unread, while the SDK uses priority to
        // rank group messages and offlinePushInfo to build the offline push.
        return send(message, receiver, groupID, onlineUserOnly, callback);
    }

    String send(V2TIMMessage message, String receiver, String groupID, boolean onlineUserOnly, V2TIMValueCallback<V2TIMMessage> callback) {
        String me = V2TIMManager.login;
        V2TIMGroupInfo group = TextUtils.isEmpty(receiver) && groupID != null ? V2TIMManager.groups.get(groupID) : null;
        int error = me == null ? V2TIMManager.ERR_NOT_LOGIN
                : TextUtils.isEmpty(receiver) && TextUtils.isEmpty(groupID) ? V2TIMManager.ERR_PARAMS
                : TextUtils.isEmpty(receiver) && group == null ? V2TIMManager.ERR_NO_GROUP
                : group != null && !group.members.contains(me) ? V2TIMManager.ERR_NO_PERMISSION
                : message.imageElem != null && (message.imageElem.path == null || !new File(message.imageElem.path).isFile()) ? 6022 : 0;
        if (error != 0) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            V2TIMManager.fail(callback, error, error == 6022 ? "file not found" : "send failed");
            return null;
        }
        message.seq = ++V2TIMManager.seq;
        // This is the local clock in seconds, while the SDK stamps a message with server time.
        message.timestamp = System.currentTimeMillis() / 1000;
        message.msgID = me + "-" + message.timestamp + "-" + message.seq;
        message.sender = me;
        message.nickName = V2TIMManager.profile(me).nickName;
        message.faceUrl = V2TIMManager.profile(me).faceUrl;
        message.to = new LinkedHashSet<>(Collections.singletonList(me));
        if (group != null) {
            message.groupID = groupID;
            message.to.addAll(group.members);
        } else {
            message.receiver = receiver;
            message.to.add(receiver);
        }
        if (message.imageElem != null) message.imageElem.upload();
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        // a live room keeps no conversations
        boolean stored = !onlineUserOnly && (group == null || !V2TIMManager.GROUP_TYPE_AVCHATROOM.equals(group.groupType));
        if (stored) {
            messages.add(message);
            V2TIMManager.getConversationManager().sent(message);
        }
        for (String user : message.to) {
            if (user.equals(me) || onlineUserOnly && !user.equals(V2TIMManager.login)) continue;
            V2TIMManager.deliver(user, () -> received(message), group);
        }
        if (callback instanceof V2TIMSendCallback) ((V2TIMSendCallback<V2TIMMessage>) callback).onProgress(100);
        V2TIMManager.ok(callback, message);
        return message.msgID;
    }

    /** Hands a message to the logged-in receiver's listeners. */
    private void received(V2TIMMessage m) {
        for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(m);
        V2TIMUserFullInfo sender = V2TIMManager.profile(m.sender);
        for (V2TIMSimpleMsgListener l : V2TIMManager.simpleMsgListeners) {
            if (m.groupID == null && m.textElem != null) l.onRecvC2CTextMessage(m.msgID, sender, m.textElem.text);
            if (m.groupID == null && m.customElem != null) l.onRecvC2CCustomMessage(m.msgID, sender, m.customElem.data);
            if (m.groupID != null && m.textElem != null) l.onRecvGroupTextMessage(m.msgID, m.groupID, new V2TIMGroupMemberInfo(sender), m.textElem.text);
            if (m.groupID != null && m.customElem != null) l.onRecvGroupCustomMessage(m.msgID, m.groupID, new V2TIMGroupMemberInfo(sender), m.customElem.data);
        }
    }

    /** Newest first, older than lastMsg when given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.login;
        if (me == null) { V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGIN, "not logged in"); return; }
        long clearSeq = V2TIMManager.getConversationManager().state(me, conversationID).clearSeq;
        List<V2TIMMessage> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
            V2TIMMessage m = messages.get(i);
            if (m.seq > clearSeq && (lastMsg == null || m.seq < lastMsg.seq) && conversationID.equals(V2TIMConversationManager.id(m, me)))
                result.add(m);
        }
        V2TIMManager.ok(callback, result);
    }

    /** Clears the logged-in user's copy of the one-to-one history with userID. */
    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        String me = V2TIMManager.login;
        if (me == null) { V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGIN, "not logged in"); return; }
        V2TIMManager.getConversationManager().clear(me, "c2c_" + userID);
        V2TIMManager.ok(callback);
    }
}
