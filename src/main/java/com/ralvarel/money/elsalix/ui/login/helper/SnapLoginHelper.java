/*
 * Wraps the SnapLogin instance obtained for a context to provide Snapchat login, login state
 * subscriptions, token clearing and a profile fetch. Login can use the SDK's own button or any
 * view whose click starts a token grant, with the results passed on to the caller. fetchUserData
 * asks for the display name and the 2D Bitmoji avatar URL and hands back the MeData.
 */
package com.ralvarel.money.elsalix.ui.login.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.snap.loginkit.BitmojiQuery;
import com.snap.loginkit.LoginResultCallback;
import com.snap.loginkit.LoginStateCallback;
import com.snap.loginkit.SnapLogin;
import com.snap.loginkit.SnapLoginProvider;
import com.snap.loginkit.UserDataQuery;
import com.snap.loginkit.UserDataResultCallback;
import com.snap.loginkit.exceptions.LoginException;
import com.snap.loginkit.exceptions.UserDataException;
import com.snap.loginkit.models.MeData;
import com.snap.loginkit.models.UserDataResult;

public class  SnapLoginHelper {

    private final SnapLogin snapLogin;
    public SnapLoginHelper(Context context) {
        snapLogin = SnapLoginProvider.get(context);
    }

    // Snapchat提供的登录按钮
    public void addSnapchatLoginButton(ViewGroup viewGroup) {
        // The SDK builds the button for viewGroup, and the button is added after any existing
        // children.
        viewGroup.addView(snapLogin.getButton(viewGroup));
    }

    // 自定义登录按钮
    public void setupCustomLoginButton(View loginButton, LoginResultCallback loginCallback) {
        // Replaces any click listener already on loginButton, and each click starts a new token
        // grant. Every callback is passed on only when loginCallback is non-null, so passing null
        // still runs the grant.
        loginButton.setOnClickListener(v -> snapLogin.startTokenGrant(new LoginResultCallback() {
            @Override
            public void onStart() {
                if (loginCallback != null) {
                    loginCallback.onStart();
                }
            }

            @Override
            public void onSuccess(String authCode) {
                if (loginCallback != null) {
                    loginCallback.onSuccess(authCode);
                }
            }

             @Override
            public void onFailure(LoginException exception) {
                if (loginCallback != null) {
                    loginCallback.onFailure(exception);
                }
            }
        }));
    }

    // 订阅登录状态
    public void subscribeLoginState(LoginStateCallback loginStateCallback) {
        // The same callback instance must be passed to unsubscribeLoginState to remove it.
        snapLogin.addLoginStateCallback(loginStateCallback);
    }

    // 取消订阅登录状态
    public void unsubscribeLoginState(LoginStateCallback loginStateCallback) {
        snapLogin.removeLoginStateCallback(loginStateCallback);
    }

    // 判断用户是否登录
    public boolean isUserLoggedIn() {
        return snapLogin.isUserLoggedIn();
    }

    // 获取用户信息
    public void fetchUserData(UserDataCallback callback) {
        UserDataQuery query = UserDataQuery.newBuilder()
                .withDisplayName()
                .withBitmoji(BitmojiQuery.newBuilder()
                        .withTwoDAvatarUrl()
                        .build())
                .build();

        snapLogin.fetchUserData(query, new UserDataResultCallback() {
            @Override
            public void onSuccess(UserDataResult userDataResult) {
                MeData meData = userDataResult.getData().getMeData();
                // A successful result without MeData reaches neither callback, so the caller is
                // not told anything in that case.
                if (meData != null && callback != null) {
                    callback.onUserDataSuccess(meData);
                }
            }

            @Override
            public void onFailure(UserDataException exception) {
                if (callback != null) {
                    callback.onUserDataFailure(exception);
                }
            }
        });
    }

    // token清除动作
    public void clearToken() {
        snapLogin.clearToken();
    }

    public interface UserDataCallback {
        void onUserDataSuccess(MeData meData);
        void onUserDataFailure(UserDataException exception);
    }
}
