// Stand-in for Snap Login Kit (com.snap.loginkit), which Snap publishes only on its own repository:
// the Snapchat app cannot be reached here, so a token grant issues a locally generated token.
package com.snap.loginkit;

import com.snap.loginkit.exceptions.UserDataException;
import com.snap.loginkit.models.UserDataResult;

public interface UserDataResultCallback {
    void onSuccess(UserDataResult result);

    void onFailure(UserDataException exception);
}
