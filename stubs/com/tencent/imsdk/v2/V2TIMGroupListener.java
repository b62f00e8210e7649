// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus: native and cloud-backed, not served); works in process memory.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {}

    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {}

    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {}

    /** Data a server pushes to a group through the REST API; there is no such server in this process. */
    public void onReceiveRESTCustomData(String groupID, byte[] customData) {}
}
