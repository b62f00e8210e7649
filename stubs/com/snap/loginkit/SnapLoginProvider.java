// Stand-in for Snap Login Kit (com.snap.loginkit), which Snap publishes only on its own repository:
// the Snapchat app cannot be reached here, so a token grant issues a locally generated token.
package com.snap.loginkit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.snap.loginkit.exceptions.UserDataException;
import com.snap.loginkit.models.MeData;
import com.snap.loginkit.models.UserData;
import com.snap.loginkit.models.UserDataResult;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SnapLoginProvider {
    private static SnapLogin instance;

    public static synchronized SnapLogin get(Context context) {
        if (instance == null) {
            instance = new LocalSnapLogin();
        }
        return instance;
    }

    private static class LocalSnapLogin implements SnapLogin {
        private final List<LoginStateCallback> stateCallbacks = new ArrayList<>();
        private String token;

        @Override
        public View getButton(ViewGroup parent) {
            Button button = new Button(parent.getContext());
            button.setText("Snapchat");
            button.setOnClickListener(v -> startTokenGrant(null));
            return button;
        }

        @Override
        public void startTokenGrant(LoginResultCallback callback) {
            // Completes at once with no Snapchat step and keeps the token only in memory, whereas
            // Login Kit calls back after the user approves in Snapchat.
            if (callback != null) callback.onStart();
            token = UUID.randomUUID().toString();
            for (LoginStateCallback c : new ArrayList<>(stateCallbacks)) c.onLoginSucceeded();
            if (callback != null) callback.onSuccess(token);
        }

        @Override
        public void addLoginStateCallback(LoginStateCallback callback) {
            stateCallbacks.add(callback);
        }

        @Override
        public void removeLoginStateCallback(LoginStateCallback callback) {
            stateCallbacks.remove(callback);
        }

        @Override
        public boolean isUserLoggedIn() {
            return token != null;
        }

        @Override
        public void fetchUserData(UserDataQuery query, UserDataResultCallback callback) {
            // Ignores the query and returns an empty MeData, where Login Kit returns the requested
            // profile fields.
            if (token == null) {
                callback.onFailure(new UserDataException("not logged in"));
            } else {
                callback.onSuccess(new UserDataResult(new UserData(new MeData())));
            }
        }

        @Override
        public void clearToken() {
            token = null;
            for (LoginStateCallback c : new ArrayList<>(stateCallbacks)) c.onLogout();
        }
    }
}
