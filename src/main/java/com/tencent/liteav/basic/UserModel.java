/*
 * Plain fields saved as JSON by UserModelManager; userId starts empty, the other strings null and
 * sdkAppId zero.
 */
package com.tencent.liteav.basic;

/**
 * The signed-in user as the voice room and IM know it.
 */
public class UserModel {
    public String userId = "";
    public String userName;
    public String userAvatar;
    public String userSig;
    public int sdkAppId;
    /** "charm,warrior" levels. */
    public String extra;
    public String token;
}
