// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus: native and cloud-backed, not served); works in process memory.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Of the SDK listener's callbacks, such as connection and kick-offline events, only the status
 * change exists here.
 */
public abstract class V2TIMSDKListener {
    /** Status changes of subscribed users and of the logged-in user. */
    public void onUserStatusChanged(List<V2TIMUserStatus> userStatusList) {}
}
