/*
 * A plain field holder for one party member as the user list receives it.
 */
package com.tencent.liteav.trtcvoiceroom.resp;

/**
 * One user in a party's user list (api/party/pagePartyUser). status 1: on a mic. isFans 1: already followed.
 */
public class RoomUserDetailResp {
    public Integer userId;
    public String avatarUrl;
    public String nickName;
    public String userSignature;
    public Integer gender;
    public Integer warrior;
    public Integer charm;
    public Integer status;
    /**
     * isFans is a primitive, so a missing isFans reads 0, while the boxed fields stay null.
     */
    public int isFans;

    public int isFans() {
        return isFans;
    }

    public void setFans(int fans) {
        isFans = fans;
    }
}
