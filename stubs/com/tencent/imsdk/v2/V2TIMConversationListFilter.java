// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus: native and cloud-backed, not served); works in process memory.
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    /** 0: every type, else V2TIMConversation.V2TIM_C2C or V2TIM_GROUP. */
    private int conversationType;

    public int getConversationType() { return conversationType; }

    public void setConversationType(int conversationType) { this.conversationType = conversationType; }
}
