// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus: native and cloud-backed, not served); works in process memory.
package com.tencent.imsdk.v2;

public class V2TIMConversationOperationResult {
    private final String conversationID;
    private final int resultCode;

    V2TIMConversationOperationResult(String conversationID, int resultCode) {
        this.conversationID = conversationID;
        this.resultCode = resultCode;
    }

    public String getConversationID() { return conversationID; }

    public int getResultCode() { return resultCode; }
}
