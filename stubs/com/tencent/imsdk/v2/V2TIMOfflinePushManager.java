// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus: native and cloud-backed, not served); works in process memory.
package com.tencent.imsdk.v2;

/** Accepts the push registration and app state; the push itself needs the vendor cloud, absent here. */
public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {}

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (V2TIMManager.login == null) { V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGIN, "not logged in"); return; }
        V2TIMManager.ok(callback);
    }

    public void doForeground(V2TIMCallback callback) {
        V2TIMManager.ok(callback);
    }

    /**
     * Here unreadCount is ignored, while the SDK uses it as the badge number for offline pushes.
     */
    public void doBackground(int unreadCount, V2TIMCallback callback) {
        V2TIMManager.ok(callback);
    }
}
