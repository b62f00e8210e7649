// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus: native and cloud-backed, not served); works in process memory.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {}
}
