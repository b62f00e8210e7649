// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here: a
// provider sign-in cannot reach the provider, so it signs in a local account for that provider.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Provider sign-in opens nothing and makes a nameless user, ID provider ID plus random UUID, kept
 * only in memory.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** No sign-in is ever left half done here. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        currentUser = new FirebaseUser(provider.getProviderId() + ":" + UUID.randomUUID(), null, null);
        FirebaseUser user = currentUser;
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        currentUser = null;
    }
}
