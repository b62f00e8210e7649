/*
 * Holds the signed-in user's profile in a static cache backed by MMKV storage, and copies the
 * token and user id into the static fields of TokenUtils. updateUser stores a fresh profile and
 * passes it on to UserModelManager. logout clears the cache, the stored keys and the V2TIMManager
 * session. checkLogin treats a stored non-empty "TOKEN" as signed in. checkLoginAndForward either
 * runs the callback straight away or hands it to a login fragment.
 */
package com.ralvarel.money.elsalix.utils;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.LogUtils;
import com.elsalix.base_lib.base.activity.ActivityStackManager;
import com.elsalix.base_lib.debugtools.utils.JsonUtils;
import com.elsalix.base_lib.network.TokenUtils;
import com.elsalix.base_lib.storage.MMKVUtils;
import com.ralvarel.money.elsalix.common.ForwardLoginAndHandleResultFragment;
import com.ralvarel.money.elsalix.common.OnLoginSuccessListener;
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp;
import com.ralvarel.money.elsalix.ui.main.NewMainActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;

import java.util.Objects;

public class UserInfoUtils {

    private static UserInfoResp mUserInfo;

    /**
     * Loads the profile from MMKV the first time and caches it. If nothing is stored, or it does
     * not parse, it caches and returns a new empty UserInfoResp, so the result is never null.
     */
    public synchronized static UserInfoResp getUser() {
        if (mUserInfo == null) {
            mUserInfo = getUserInfoFromLocal();
        }
        if (mUserInfo == null) {
            mUserInfo = new UserInfoResp();
        }
        return mUserInfo;
    }


    /**
     * The passed object itself becomes the cache, and its id and avatarurl are copied into its
     * userId and avatarUrl fields. It is then saved and sent to UserModelManager, with charm and
     * warrior joined as "charm,warrior".
     */
    public static void updateUser(UserInfoResp userInfoResp) {
        mUserInfo = userInfoResp;
        mUserInfo.setUserId(userInfoResp.getId());
        mUserInfo.setAvatarUrl(userInfoResp.getAvatarurl());
        saveUserInfoToLocal(mUserInfo);
        UserModel userModel = new UserModel();
        userModel.userId = userInfoResp.getId().toString();
        userModel.userName = userInfoResp.getNickName();
        userModel.userAvatar = userInfoResp.getAvatarurl();
        LogUtils.d("updateUser: " + mUserInfo.toString());
        UserModelManager.updateUser(userInfoResp.getId().toString(),
                userInfoResp.getNickName(),
                userInfoResp.getAvatarurl(),
                userInfoResp.getUserSig(),
                1600039536,
                userInfoResp.getCharm()+","+userInfoResp.getWarrior(),
                userInfoResp.getCurrentToken());
    }


    private static void saveUserInfoToLocal(UserInfoResp mUserInfo) {
        // Only a non-empty token overwrites the stored "TOKEN" and TokenUtils.token. A null token
        // also passes this check, because Objects.equals(null, "") is false.
        if (!Objects.equals(mUserInfo.getCurrentToken(), "")) {
            MMKVUtils.getInstance().putString("TOKEN", mUserInfo.getCurrentToken());
            TokenUtils.token = mUserInfo.getCurrentToken();
        }
        TokenUtils.uid = mUserInfo.getId().toString();
        MMKVUtils.getInstance().putString("UID", mUserInfo.getId().toString());
        MMKVUtils.getInstance().putString("USERINFO", JsonUtils.toJson(mUserInfo));
    }

    private static UserInfoResp getUserInfoFromLocal() {
        // Reads back the JSON that saveUserInfoToLocal wrote under the "USERINFO" key.
        return JsonUtils.toObject(MMKVUtils.getInstance().getString("USERINFO"), UserInfoResp.class);
    }

    /**
     * Writes the token to both MMKV and TokenUtils so that checkLogin and TokenUtils agree.
     */
    public static void updateToken(String token) {
        MMKVUtils.getInstance().putString("TOKEN", token);
        TokenUtils.token = token;
    }

    public static void updateUserSig(String userSig) {
        MMKVUtils.getInstance().putString("USER_SIG", userSig);
    }

    public static String getUserSig() {
        return MMKVUtils.getInstance().getString("USER_SIG");
    }

    public static boolean checkLogin() {
        return !TextUtils.isEmpty(MMKVUtils.getInstance().getString("TOKEN"));
    }

    /**
     * Clears the in-memory state first, then each stored key, including "TRTCUSERINFO", which
     * nothing shown here writes. The next getUser call reloads from storage, which is now empty.
     */
    public static void logout() {
        TokenUtils.token = null;
        mUserInfo = null;

        MMKVUtils.getInstance().clear("TOKEN");
        MMKVUtils.getInstance().clear("UID");
        MMKVUtils.getInstance().clear("USERINFO");
        MMKVUtils.getInstance().clear("USER_SIG");
        MMKVUtils.getInstance().clear("TRTCUSERINFO");
        V2TIMManager.getInstance().logout(null);
    }

    /**
     * If a token is stored, the listener runs at once. Otherwise a login flow is started through a
     * headless fragment attached to NewMainActivity, or to the current activity if NewMainActivity
     * is not in the stack. If neither activity exists, nothing happens and the listener is never
     * called.
     */
    public static void checkLoginAndForward(OnLoginSuccessListener invoke) {
        if (checkLogin()) {
            if (invoke != null) {
                invoke.invoke();
            }
            return;
        }
        FragmentActivity activity = ActivityStackManager.getInstance().findActivity(NewMainActivity.class);
        if (activity == null) {
            activity = ActivityStackManager.getInstance().getCurrentActivity();
        }
        if (activity != null) {
            LogUtils.e("ForwardLoginAndHandleResultFragment activity:   " + activity.getClass().getSimpleName());
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("ForwardLoginAndHandleResultFragment");
            // An already-added fragment with this tag is reused, so repeated calls do not stack up
            // fragments.
            if (fragment instanceof ForwardLoginAndHandleResultFragment && fragment.isAdded()) {
                ((ForwardLoginAndHandleResultFragment) fragment).forwardLogin(invoke);
            } else {
                Fragment fragment1 = ForwardLoginAndHandleResultFragment.newInstance(invoke);
                if (!fragment1.isAdded()) {
                    // commitAllowingStateLoss lets the add go through even after the activity has
                    // saved its state.
                    fragmentManager.beginTransaction().add(fragment1, "ForwardLoginAndHandleResultFragment").show(fragment1).commitAllowingStateLoss();
                }
            }
        }
    }
}
