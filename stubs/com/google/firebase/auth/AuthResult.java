// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here: a
// provider sign-in cannot reach the provider, so it signs in a local account for that provider.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
