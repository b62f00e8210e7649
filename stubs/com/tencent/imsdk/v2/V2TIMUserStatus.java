// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus: native and cloud-backed, not served); works in process memory.
package com.tencent.imsdk.v2;

public class V2TIMUserStatus {
    public static final int V2TIM_USER_STATUS_UNKNOWN = 0, V2TIM_USER_STATUS_ONLINE = 1, V2TIM_USER_STATUS_OFFLINE = 2,
            V2TIM_USER_STATUS_UNLOGINED = 3;
    String userID;
    int statusType = V2TIM_USER_STATUS_UNLOGINED;
    String customStatus;

    public String getUserID() { return userID; }

    public int getStatusType() { return statusType; }

    public String getCustomStatus() { return customStatus; }

    public void setCustomStatus(String customStatus) { this.customStatus = customStatus; }

    V2TIMUserStatus copy() {
        V2TIMUserStatus c = new V2TIMUserStatus();
        c.userID = userID;
        c.statusType = statusType;
        c.customStatus = customStatus;
        return c;
    }
}
