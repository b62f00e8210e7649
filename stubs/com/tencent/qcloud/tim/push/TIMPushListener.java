// Stand-in for Tencent TIMPush (com.tencent.timpush:timpush, not served).
package com.tencent.qcloud.tim.push;

public abstract class TIMPushListener {
    public void onRecvPushMessage(TIMPushMessage message) {}

    public void onRevokePushMessage(String messageID) {}
}
