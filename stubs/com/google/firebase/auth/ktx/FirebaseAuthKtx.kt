// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here: a
// provider sign-in cannot reach the provider, so it signs in a local account for that provider.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
