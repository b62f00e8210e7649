// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus: native and cloud-backed, not served); works in process memory.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    /** One user's side of a conversation. */
    static final class State {
        int unread;
        boolean pinned, shown;
        /** Messages up to this sequence are cleared for this user. */
        long clearSeq;
    }

    /** owner + "|" + conversationID */
    private final Map<String, State> states = new HashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {}

    public void addConversationListener(V2TIMConversationListener listener) { listeners.add(listener); }

    public void removeConversationListener(V2TIMConversationListener listener) { listeners.remove(listener); }

    State state(String owner, String conversationID) {
        return states.computeIfAbsent(owner + "|" + conversationID, k -> new State());
    }

    /** The conversation a message belongs to for owner, or null if owner can't see it. */
    static String id(V2TIMMessage m, String owner) {
        if (m.to == null || !m.to.contains(owner)) return null;
        return m.groupID != null ? "group_" + m.groupID : "c2c_" + (owner.equals(m.sender) ? m.receiver : m.sender);
    }

    /** A stored message: its conversation shows up for everyone who sees it, unread for all but the sender. */
    void sent(V2TIMMessage m) {
        for (String user : m.to) {
            State s = state(user, id(m, user));
            boolean isNew = !s.shown;
            s.shown = true;
            if (!user.equals(m.sender)) s.unread++;
            if (user.equals(V2TIMManager.login)) changed(user, id(m, user), isNew);
        }
    }

    /** A fresh snapshot of owner's conversation. */
    private V2TIMConversation snapshot(String owner, String conversationID) {
        State s = state(owner, conversationID);
        V2TIMConversation c = new V2TIMConversation();
        c.conversationID = conversationID;
        c.unreadCount = s.unread;
        c.pinned = s.pinned;
        if (conversationID.startsWith("group_")) {
            c.type = V2TIMConversation.V2TIM_GROUP;
            c.groupID = conversationID.substring(6);
            V2TIMGroupInfo group = V2TIMManager.groups.get(c.groupID);
            c.showName = group != null && !TextUtils.isEmpty(group.groupName) ? group.groupName : c.groupID;
        } else {
            c.type = V2TIMConversation.V2TIM_C2C;
            c.userID = conversationID.substring(4);
            V2TIMUserFullInfo user = V2TIMManager.profile(c.userID);
            c.showName = TextUtils.isEmpty(user.nickName) ? c.userID : user.nickName;
            c.faceUrl = user.faceUrl;
        }
        List<V2TIMMessage> messages = V2TIMMessageManager.messages;
        for (int i = messages.size() - 1; i >= 0 && c.lastMessage == null; i--) {
            V2TIMMessage m = messages.get(i);
            if (m.seq > s.clearSeq && conversationID.equals(id(m, owner))) c.lastMessage = m;
        }
        c.orderKey = c.lastMessage != null ? c.lastMessage.seq : 0;
        return c;
    }

    /** owner's shown conversations of a type (0: all), pinned first, then newest. */
    private List<V2TIMConversation> list(String owner, int type) {
        List<V2TIMConversation> list = new ArrayList<>();
        for (Map.Entry<String, State> e : states.entrySet()) {
            String[] key = e.getKey().split("\\|", 2);
            if (!key[0].equals(owner) || !e.getValue().shown) continue;
            V2TIMConversation c = snapshot(owner, key[1]);
            if (type == 0 || c.type == type) list.add(c);
        }
        Collections.sort(list, Comparator.comparing(V2TIMConversation::isPinned).thenComparingLong(V2TIMConversation::getOrderKey).reversed());
        return list;
    }

    private long total(String owner) {
        long total = 0;
        for (Map.Entry<String, State> e : states.entrySet()) {
            if (e.getKey().startsWith(owner + "|") && e.getValue().shown) total += e.getValue().unread;
        }
        return total;
    }

    private void changed(String owner, String conversationID, boolean isNew) {
        List<V2TIMConversation> list = new ArrayList<>(Collections.singletonList(snapshot(owner, conversationID)));
        long total = total(owner);
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener l : listeners) {
                if (isNew) l.onNewConversation(list);
                else l.onConversationChanged(list);
                l.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    /** After a login: events queued for the user, then their conversations and unread total. */
    void sync(String owner, List<Runnable> queued) {
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener l : listeners) l.onSyncServerStart();
            if (queued != null) for (Runnable r : queued) r.run();
            List<V2TIMConversation> list = list(owner, 0);
            long total = total(owner);
            for (V2TIMConversationListener l : listeners) {
                if (!list.isEmpty()) l.onConversationChanged(list);
                l.onSyncServerFinish();
                l.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    /** Pages of nextSeq (an index) and count. */
    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count,
                                            V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = V2TIMManager.login;
        if (me == null) { V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGIN, "not logged in"); return; }
        List<V2TIMConversation> all = list(me, filter == null ? 0 : filter.getConversationType());
        // The SDK's nextSeq is a cursor to pass back as returned; here it is a position in the
        // freshly sorted list, so a conversation that moves between two calls can appear twice or
        // be skipped.
        int from = (int) Math.min(nextSeq, all.size()), to = Math.min(from + count, all.size());
        V2TIMManager.ok(callback, new V2TIMConversationResult(to, to >= all.size(), new ArrayList<>(all.subList(from, to))));
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String me = V2TIMManager.login;
        if (me == null) { V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGIN, "not logged in"); return; }
        State s = state(me, conversationID);
        if (s.pinned != isPinned) {
            s.pinned = isPinned;
            changed(me, conversationID, false);
        }
        V2TIMManager.ok(callback);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (V2TIMManager.login == null) { V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGIN, "not logged in"); return; }
        V2TIMManager.ok(callback, total(V2TIMManager.login));
    }

    /** Marks the conversation read (every conversation for an empty id); the timestamp and sequence are not needed here. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        // A non-zero cleanTimestamp or cleanSequence, which in the SDK clears only up to that time
        // or sequence, is ignored here, and all unread messages are cleared.
        String me = V2TIMManager.login;
        if (me == null) { V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGIN, "not logged in"); return; }
        for (Map.Entry<String, State> e : new ArrayList<>(states.entrySet())) {
            String[] key = e.getKey().split("\\|", 2);
            if (!key[0].equals(me) || !TextUtils.isEmpty(conversationID) && !key[1].equals(conversationID) || e.getValue().unread == 0) continue;
            e.getValue().unread = 0;
            if (e.getValue().shown) changed(me, key[1], false);
        }
        V2TIMManager.ok(callback);
    }

    public void deleteConversationList(List<String> conversationIDList, boolean clearMessage,
                                       V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        String me = V2TIMManager.login;
        if (me == null) { V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGIN, "not logged in"); return; }
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        for (String conversationID : conversationIDList) {
            State s = state(me, conversationID);
            s.shown = false;
            s.unread = 0;
            if (clearMessage) s.clearSeq = V2TIMManager.seq;
            results.add(new V2TIMConversationOperationResult(conversationID, 0));
        }
        List<String> ids = new ArrayList<>(conversationIDList);
        long total = total(me);
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener l : listeners) {
                l.onConversationDeleted(ids);
                l.onTotalUnreadMessageCountChanged(total);
            }
        });
        V2TIMManager.ok(callback, results);
    }

    /** Clears owner's messages and unread count of the conversation. */
    void clear(String owner, String conversationID) {
        State s = state(owner, conversationID);
        s.clearSeq = V2TIMManager.seq;
        s.unread = 0;
        if (s.shown) changed(owner, conversationID, false);
    }
}
