/*
 * An eagerly built singleton that asks the IM SDK for one group's info. It reduces the list reply
 * to a single result or a failure, and forwards the SDK's asynchronous answer to the
 * GetGroupInfoCallback. onSuccess passes the first result on as it is, so callers still have to
 * check that result's own resultCode.
 */
package com.tencent.liteav.trtcvoiceroom.model;

import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

/**
 * Looks up a party's IM group before entering it: resultCode 0 means the group (the room) exists.
 */
public class VoiceRoomManager {
    private static final VoiceRoomManager INSTANCE = new VoiceRoomManager();

    public static VoiceRoomManager getInstance() {
        return INSTANCE;
    }

    public void getGroupInfo(String groupId, GetGroupInfoCallback callback) {
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId),
                new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfoResult> results) {
                        // A null or empty reply becomes onFailed with code -1.
                        if (results == null || results.isEmpty()) callback.onFailed(-1, "group not found");
                        else callback.onSuccess(results.get(0));
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onFailed(code, desc);
                    }
                });
    }

    public interface GetGroupInfoCallback {
        void onSuccess(V2TIMGroupInfoResult result);

        void onFailed(int code, String msg);
    }
}
