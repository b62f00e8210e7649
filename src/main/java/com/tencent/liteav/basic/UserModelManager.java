/*
 * getUser loads the saved JSON once and then serves the cached object; updateUser replaces both
 * the cache and the stored copy. Both methods are synchronized on the class.
 */
package com.tencent.liteav.basic;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * Keeps the signed-in user (in memory and in SharedPreferences, so it survives a restart).
 */
public class UserModelManager {
    private static final String KEY = "voiceroom_user_model";
    private static UserModel sUser;

    public static synchronized UserModel getUser() {
        if (sUser == null) {
            String json = SPUtils.getInstance().getString(KEY, "");
            // With nothing saved yet, callers get an empty UserModel rather than null.
            sUser = json.isEmpty() ? new UserModel() : GsonUtils.fromJson(json, UserModel.class);
        }
        return sUser;
    }

    public static synchronized void updateUser(String userId, String userName, String userAvatar, String userSig,
                                               int sdkAppId, String extra, String token) {
        // A fresh object, so a UserModel fetched earlier keeps its old values.
        UserModel user = new UserModel();
        user.userId = userId;
        user.userName = userName;
        user.userAvatar = userAvatar;
        user.userSig = userSig;
        user.sdkAppId = sdkAppId;
        user.extra = extra;
        user.token = token;
        sUser = user;
        SPUtils.getInstance().put(KEY, GsonUtils.toJson(user));
    }
}
