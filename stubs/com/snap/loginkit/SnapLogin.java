// Stand-in for Snap Login Kit (com.snap.loginkit), which Snap publishes only on its own repository:
// the Snapchat app cannot be reached here, so a token grant issues a locally generated token.
package com.snap.loginkit;

import android.view.View;
import android.view.ViewGroup;

public interface SnapLogin {
    View getButton(ViewGroup parent);

    void startTokenGrant(LoginResultCallback callback);

    void addLoginStateCallback(LoginStateCallback callback);

    void removeLoginStateCallback(LoginStateCallback callback);

    boolean isUserLoggedIn();

    void fetchUserData(UserDataQuery query, UserDataResultCallback callback);

    void clearToken();
}
