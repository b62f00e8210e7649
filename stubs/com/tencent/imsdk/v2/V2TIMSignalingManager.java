// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus: native and cloud-backed, not served); works in process memory.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMSignalingManager {
    private static final class Invitation {
        String id, inviter, groupID, data;
        List<String> invitees;
        /** Invitees who have not answered. */
        Set<String> waiting;
        boolean onlineUserOnly;
    }

    private final Map<String, Invitation> invitations = new HashMap<>();
    private final List<V2TIMSignalingListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMSignalingManager() {}

    public void addSignalingListener(V2TIMSignalingListener listener) { listeners.add(listener); }

    public void removeSignalingListener(V2TIMSignalingListener listener) { listeners.remove(listener); }

    /** timeout in seconds, 0 for none. Returns the invite id. */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo, int timeout,
                         V2TIMCallback callback) {
        // Here offlinePushInfo is dropped, while the SDK uses it for the offline push to the
        // invitee.
        return start(null, Collections.singletonList(invitee), data, onlineUserOnly, timeout, callback);
    }

    public String inviteInGroup(String groupID, List<String> inviteeList, String data, boolean onlineUserOnly, int timeout,
                                V2TIMCallback callback) {
        return start(groupID, inviteeList, data, onlineUserOnly, timeout, callback);
    }

    private String start(String groupID, List<String> invitees, String data, boolean onlineUserOnly, int timeout, V2TIMCallback callback) {
        String me = V2TIMManager.login;
        if (me == null) { V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGIN, "not logged in"); return null; }
        if (invitees == null || invitees.isEmpty()) { V2TIMManager.fail(callback, V2TIMManager.ERR_PARAMS, "no invitee"); return null; }
        Invitation inv = new Invitation();
        inv.id = "invite-" + (++V2TIMManager.seq);
        inv.inviter = me;
        inv.groupID = groupID;
        inv.data = data;
        inv.invitees = new ArrayList<>(invitees);
        inv.waiting = new LinkedHashSet<>(invitees);
        inv.onlineUserOnly = onlineUserOnly;
        invitations.put(inv.id, inv);
        for (String user : inv.invitees) {
            tell(user, inv, l -> { if (inv.waiting.contains(user)) l.onReceiveNewInvitation(inv.id, inv.inviter, inv.groupID, new ArrayList<>(inv.invitees), inv.data); });
        }
        if (timeout > 0) new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (inv.waiting.isEmpty()) return;
            List<String> left = new ArrayList<>(inv.waiting);
            inv.waiting.clear();
            tell(inv.inviter, inv, l -> l.onInvitationTimeout(inv.id, left));
            for (String user : left) tell(user, inv, l -> l.onInvitationTimeout(inv.id, left));
        }, timeout * 1000L);
        V2TIMManager.ok(callback);
        return inv.id;
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) { answer(inviteID, data, true, callback); }

    public void reject(String inviteID, String data, V2TIMCallback callback) { answer(inviteID, data, false, callback); }

    private void answer(String inviteID, String data, boolean accept, V2TIMCallback callback) {
        String me = V2TIMManager.login;
        Invitation inv = invitations.get(inviteID);
        if (me == null || inv == null || !inv.waiting.remove(me)) { V2TIMManager.fail(callback, 8010, "invalid invitation"); return; }
        Set<String> others = new LinkedHashSet<>(inv.invitees);
        others.add(inv.inviter);
        others.remove(me);
        for (String user : others) {
            tell(user, inv, l -> { if (accept) l.onInviteeAccepted(inviteID, me, data); else l.onInviteeRejected(inviteID, me, data); });
        }
        V2TIMManager.ok(callback);
    }

    /** Only the inviter may cancel, while someone has not answered. */
    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        String me = V2TIMManager.login;
        Invitation inv = invitations.get(inviteID);
        if (me == null || inv == null || !me.equals(inv.inviter) || inv.waiting.isEmpty()) { V2TIMManager.fail(callback, 8010, "invalid invitation"); return; }
        inv.waiting.clear();
        for (String user : inv.invitees) tell(user, inv, l -> l.onInvitationCancelled(inviteID, me, data));
        V2TIMManager.ok(callback);
    }

    private void tell(String user, Invitation inv, V2TIMManager.Event<V2TIMSignalingListener> event) {
        if (inv.onlineUserOnly && !user.equals(V2TIMManager.login)) return;
        V2TIMManager.deliver(user, () -> { for (V2TIMSignalingListener l : listeners) event.on(l); }, null);
    }
}
