// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus: native and cloud-backed, not served); works in process memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    V2TIMGroupManager() {}

    /** One result per id: code 0 with the info when the group exists. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (V2TIMManager.login == null) { V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGIN, "not logged in"); return; }
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        for (String groupID : groupIDList) {
            V2TIMGroupInfo group = groupID == null ? null : V2TIMManager.groups.get(groupID);
            results.add(group != null ? new V2TIMGroupInfoResult(0, "", group)
                    : new V2TIMGroupInfoResult(V2TIMManager.ERR_NO_GROUP, "group not found", null));
        }
        V2TIMManager.ok(callback, results);
    }
}
