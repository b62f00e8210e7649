// Stand-in for Snap Login Kit (com.snap.loginkit), which Snap publishes only on its own repository:
// the Snapchat app cannot be reached here, so a token grant issues a locally generated token.
package com.snap.loginkit;

import com.snap.loginkit.exceptions.LoginException;

public interface LoginResultCallback {
    void onStart();

    void onSuccess(String accessToken);

    void onFailure(LoginException exception);
}
