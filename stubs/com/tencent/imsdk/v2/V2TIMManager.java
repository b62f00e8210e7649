// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus: native and cloud-backed, not served); works in process memory.
// The "server" is this process: accounts, profiles, status, messages, conversations, groups and signaling live here.
// One user is logged in at a time; what is sent to another user reaches them when they log in (at once if logged in).
// A user logged in before stays online (on their own phone) until they log out.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final String GROUP_TYPE_WORK = "Work", GROUP_TYPE_PUBLIC = "Public", GROUP_TYPE_MEETING = "Meeting",
            GROUP_TYPE_AVCHATROOM = "AVChatRoom";
    public static final int V2TIM_STATUS_LOGINED = 1, V2TIM_STATUS_LOGOUT = 3;
    static final int ERR_NOT_INIT = 6013, ERR_NOT_LOGIN = 6014, ERR_PARAMS = 6017, ERR_NO_PERMISSION = 10007,
            ERR_NO_GROUP = 10010, ERR_GROUP_ID_USED = 10021, ERR_GROUP_ID_OWN = 10025;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private static final V2TIMSignalingManager signalingManager = new V2TIMSignalingManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    static boolean initialized;
    static String login;
    /** Last message sequence / id number handed out. */
    static long seq;
    static final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    static final Map<String, V2TIMUserStatus> statuses = new HashMap<>();
    static final Map<String, Set<String>> subscriptions = new HashMap<>();
    static final Map<String, V2TIMGroupInfo> groups = new HashMap<>();
    /** Events waiting for a user who is not logged in. */
    static final Map<String, List<Runnable>> inbox = new HashMap<>();
    static final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();

    private V2TIMManager() {}

    public static V2TIMManager getInstance() { return instance; }

    public static V2TIMMessageManager getMessageManager() { return messageManager; }

    public static V2TIMConversationManager getConversationManager() { return conversationManager; }

    public static V2TIMGroupManager getGroupManager() { return groupManager; }

    public static V2TIMSignalingManager getSignalingManager() { return signalingManager; }

    public static V2TIMOfflinePushManager getOfflinePushManager() { return offlinePushManager; }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        // The context, sdkAppID and config are ignored, and this always returns true, while the
        // SDK's initSDK can report failure by returning false.
        initialized = true;
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) { sdkListeners.add(listener); }

    /** The user sig is a sign-in credential of the cloud: accepted as given. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) { fail(callback, ERR_NOT_INIT, "sdk not init"); return; }
        if (TextUtils.isEmpty(userID)) { fail(callback, ERR_PARAMS, "invalid userID"); return; }
        if (userID.equals(login)) { ok(callback); return; }
        login = userID;
        profile(userID);
        setStatus(userID, V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE);
        ok(callback);
        conversationManager.sync(userID, inbox.remove(userID));
    }

    public void logout(V2TIMCallback callback) {
        if (login != null) setStatus(login, V2TIMUserStatus.V2TIM_USER_STATUS_UNLOGINED);
        login = null;
        ok(callback);
    }

    public String getLoginUser() { return login; }

    public int getLoginStatus() { return login != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT; }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) { simpleMsgListeners.add(listener); }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) { simpleMsgListeners.remove(listener); }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return messageManager.send(messageManager.createTextMessage(text), userID, null, false, callback);
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        // priority is ignored and every message is stored and delivered, while the SDK's server
        // may drop low-priority messages in a busy group.
        return messageManager.send(messageManager.createTextMessage(text), null, groupID, false, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return messageManager.send(messageManager.createCustomMessage(customData), null, groupID, false, callback);
    }

    public void addGroupListener(V2TIMGroupListener listener) { groupListeners.add(listener); }

    public void removeGroupListener(V2TIMGroupListener listener) { groupListeners.remove(listener); }

    /** The IM server's REST push of customData to every member of a group, as the app's backend sends it (StubServer). */
    public static void serverPush(String groupID, byte[] customData) {
        V2TIMGroupInfo group = groups.get(groupID);
        if (group == null) return;
        for (String member : new ArrayList<>(group.members))
            deliver(member, () -> { for (V2TIMGroupListener l : groupListeners) l.onReceiveRESTCustomData(groupID, customData); }, group);
    }

    /** An empty groupID gets one made up; the creator is the owner and first member. */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        if (login == null) { fail(callback, ERR_NOT_LOGIN, "not logged in"); return; }
        if (TextUtils.isEmpty(groupID)) groupID = "@TGS#" + (++seq);
        V2TIMGroupInfo group = groups.get(groupID);
        if (group != null) {
            if (login.equals(group.owner)) fail(callback, ERR_GROUP_ID_OWN, "group id used by yourself");
            else fail(callback, ERR_GROUP_ID_USED, "group id used");
            return;
        }
        group = new V2TIMGroupInfo();
        group.groupID = groupID;
        group.groupType = groupType;
        group.groupName = groupName;
        group.owner = login;
        group.members.add(login);
        groups.put(groupID, group);
        ok(callback, groupID);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        V2TIMGroupInfo group = group(groupID, callback);
        if (group == null) return;
        // Any group type is joined at once and message is ignored, whereas in the SDK Work groups
        // are joined only by invitation and Public groups by default wait for approval.
        if (group.members.add(login)) {
            V2TIMGroupMemberInfo member = new V2TIMGroupMemberInfo(profile(login));
            groupEvent(group, l -> l.onMemberEnter(group.groupID, new ArrayList<>(Collections.singletonList(member))));
        }
        ok(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        V2TIMGroupInfo group = group(groupID, callback);
        if (group == null) return;
        // The owner may quit any group here, while the SDK refuses an owner quitting a Public,
        // Meeting or AVChatRoom group.
        if (!group.members.remove(login)) { fail(callback, ERR_NO_PERMISSION, "not a group member"); return; }
        V2TIMGroupMemberInfo member = new V2TIMGroupMemberInfo(profile(login));
        groupEvent(group, l -> l.onMemberLeave(group.groupID, member));
        ok(callback);
    }

    /** Only the owner may dismiss. */
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        V2TIMGroupInfo group = group(groupID, callback);
        if (group == null) return;
        if (!login.equals(group.owner)) { fail(callback, ERR_NO_PERMISSION, "only the owner can dismiss the group"); return; }
        groups.remove(groupID);
        V2TIMGroupMemberInfo owner = new V2TIMGroupMemberInfo(profile(login));
        groupEvent(group, l -> l.onGroupDismissed(group.groupID, owner));
        ok(callback);
    }

    /** The IM server's REST group creation, as the app's backend makes a live's group for its anchor (StubServer); a group already there is kept. */
    public static void serverCreateGroup(String groupType, String groupID, String owner) {
        if (groups.containsKey(groupID)) return;
        V2TIMGroupInfo group = new V2TIMGroupInfo();
        group.groupID = groupID;
        group.groupType = groupType;
        group.owner = owner;
        group.members.add(owner);
        groups.put(groupID, group);
    }

    /** An existing group, or null after reporting the error. */
    private static V2TIMGroupInfo group(String groupID, V2TIMCallback callback) {
        if (login == null) { fail(callback, ERR_NOT_LOGIN, "not logged in"); return null; }
        V2TIMGroupInfo group = groupID == null ? null : groups.get(groupID);
        if (group == null) fail(callback, ERR_NO_GROUP, "group not found");
        return group;
    }

    private static void groupEvent(V2TIMGroupInfo group, Event<V2TIMGroupListener> event) {
        for (String member : new ArrayList<>(group.members)) {
            if (!member.equals(login)) deliver(member, () -> { for (V2TIMGroupListener l : groupListeners) event.on(l); }, group);
        }
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (login == null) { fail(callback, ERR_NOT_LOGIN, "not logged in"); return; }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (String userID : userIDList) result.add(profile(userID).copy());
        ok(callback, result);
    }

    /** Fields left null in info keep their value. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (login == null) { fail(callback, ERR_NOT_LOGIN, "not logged in"); return; }
        V2TIMUserFullInfo self = profile(login);
        if (info.nickName != null) self.nickName = info.nickName;
        if (info.faceUrl != null) self.faceUrl = info.faceUrl;
        ok(callback);
    }

    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        if (login == null) { fail(callback, ERR_NOT_LOGIN, "not logged in"); return; }
        List<V2TIMUserStatus> result = new ArrayList<>();
        for (String userID : userIDList) result.add(status(userID).copy());
        ok(callback, result);
    }

    /** Sets the logged-in user's custom status. */
    public void setSelfStatus(V2TIMUserStatus status, V2TIMCallback callback) {
        if (login == null) { fail(callback, ERR_NOT_LOGIN, "not logged in"); return; }
        status(login).customStatus = status.customStatus;
        statusChanged(login);
        ok(callback);
    }

    public void subscribeUserStatus(List<String> userIDList, V2TIMCallback callback) {
        if (login == null) { fail(callback, ERR_NOT_LOGIN, "not logged in"); return; }
        subscriptions.computeIfAbsent(login, k -> new HashSet<>()).addAll(userIDList);
        ok(callback);
    }

    /** An empty or null list ends every subscription. */
    public void unsubscribeUserStatus(List<String> userIDList, V2TIMCallback callback) {
        if (login == null) { fail(callback, ERR_NOT_LOGIN, "not logged in"); return; }
        Set<String> watched = subscriptions.computeIfAbsent(login, k -> new HashSet<>());
        if (userIDList == null || userIDList.isEmpty()) watched.clear();
        else watched.removeAll(userIDList);
        ok(callback);
    }

    static V2TIMUserFullInfo profile(String userID) {
        return profiles.computeIfAbsent(userID, k -> {
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            info.userID = k;
            // an account's unset profile fields read as empty, like the SDK's
            info.nickName = "";
            info.faceUrl = "";
            return info;
        });
    }

    static V2TIMUserStatus status(String userID) {
        return statuses.computeIfAbsent(userID, k -> {
            V2TIMUserStatus status = new V2TIMUserStatus();
            status.userID = k;
            return status;
        });
    }

    private static void setStatus(String userID, int type) {
        V2TIMUserStatus status = status(userID);
        status.statusType = type;
        status.customStatus = null;
        statusChanged(userID);
    }

    /** Tells the logged-in user, if it is them or they subscribed to them. */
    private static void statusChanged(String userID) {
        if (login == null || !login.equals(userID) && !subscriptions.getOrDefault(login, Collections.emptySet()).contains(userID)) return;
        List<V2TIMUserStatus> list = new ArrayList<>(Collections.singletonList(status(userID).copy()));
        post(() -> { for (V2TIMSDKListener l : sdkListeners) l.onUserStatusChanged(list); });
    }

    /** Runs event for user now if they are logged in, else when they next log in (not for live-room groups). */
    static void deliver(String user, Runnable event, V2TIMGroupInfo group) {
        if (user.equals(login)) post(event);
        else if (group == null || !GROUP_TYPE_AVCHATROOM.equals(group.groupType)) inbox.computeIfAbsent(user, k -> new ArrayList<>()).add(event);
    }

    interface Event<L> {
        void on(L listener);
    }

    /** Callbacks run on the main thread, like the SDK's. */
    static void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    static void ok(V2TIMCallback callback) {
        if (callback != null) post(callback::onSuccess);
    }

    static <T> void ok(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) post(() -> callback.onSuccess(value));
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }
}
