// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus: native and cloud-backed, not served); works in process memory.
package com.tencent.imsdk.v2;

import java.util.Set;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_DEFAULT = 0, V2TIM_PRIORITY_HIGH = 1, V2TIM_PRIORITY_NORMAL = 2, V2TIM_PRIORITY_LOW = 3;
    /**
     * Only the three send states exist here, while the SDK also defines states for deleted,
     * locally imported and locally revoked messages.
     */
    public static final int V2TIM_MSG_STATUS_SENDING = 1, V2TIM_MSG_STATUS_SEND_SUCC = 2, V2TIM_MSG_STATUS_SEND_FAIL = 3;
    String msgID, sender, receiver, groupID, nickName, faceUrl;
    long timestamp, seq;
    int elemType, status = V2TIM_MSG_STATUS_SENDING;
    V2TIMTextElem textElem;
    V2TIMImageElem imageElem;
    V2TIMCustomElem customElem;
    /** Everyone who can see the message: sender and receiver, or the group's members when it was sent. */
    Set<String> to;

    V2TIMMessage(int elemType) { this.elemType = elemType; }

    public String getMsgID() { return msgID; }

    public String getSender() { return sender; }

    /** For a one-to-one message the other party of the logged-in user, else null. */
    public String getUserID() {
        return groupID != null ? null : sender != null && sender.equals(V2TIMManager.login) ? receiver : sender;
    }

    public String getGroupID() { return groupID; }

    public String getNickName() { return nickName; }

    public String getFaceUrl() { return faceUrl; }

    /** Seconds. */
    public long getTimestamp() { return timestamp; }

    public long getSeq() { return seq; }

    public boolean isSelf() { return sender != null && sender.equals(V2TIMManager.login); }

    public int getStatus() { return status; }

    public int getElemType() { return elemType; }

    public V2TIMTextElem getTextElem() { return textElem; }

    public V2TIMImageElem getImageElem() { return imageElem; }

    public V2TIMCustomElem getCustomElem() { return customElem; }
}
