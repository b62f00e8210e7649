// Stand-in for Tencent TIMPush (com.tencent.timpush:timpush, not served): pushes come from the vendor
// cloud, absent here, so no push reaches a listener and none is kept.
package com.tencent.qcloud.tim.push;

public class TIMPushManager {
    private static final TIMPushManager instance = new TIMPushManager();

    public static TIMPushManager getInstance() { return instance; }

    public void addPushListener(TIMPushListener listener) { }

    public void removePushListener(TIMPushListener listener) { }
}
