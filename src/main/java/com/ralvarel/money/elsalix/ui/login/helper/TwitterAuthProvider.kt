/*
 * Signs a user in with Twitter through Firebase Authentication, either finishing a pending sign-in
 * or starting a new one in the given activity. Both paths pass the built provider and the
 * AuthResult to onSuccess, or pass the exception to onFailure.
 */
package com.ralvarel.money.elsalix.ui.login.helper

import android.app.Activity
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider

class TwitterAuthProvider(
    private val activity: Activity  // 传递Activity上下文
) {

    private val firebaseAuth = FirebaseAuth.getInstance()

    // 创建Twitter OAuth提供者
    fun createProvider(): OAuthProvider.Builder {
        return OAuthProvider.newBuilder("twitter.com").apply {
            // Sends lang=fr as a custom OAuth parameter, asking for the sign-in page in French.
            addCustomParameter("lang", "fr")
        }
    }

    // 请求Twitter登录并处理结果
    fun signInWithTwitter(
        onSuccess: (OAuthProvider, AuthResult) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        val provider = createProvider().build()

        // Firebase keeps a sign-in that is still in progress as a pending task; listening to that
        // task picks up its result instead of opening a new flow.
        val pendingResultTask = firebaseAuth.pendingAuthResult
        if (pendingResultTask != null) {
            // 有待完成的操作，处理结果
            pendingResultTask
                .addOnSuccessListener { authResult ->
                    onSuccess(provider, authResult)
                }
                .addOnFailureListener { exception ->
                    onFailure(exception)
                }
        } else {
            // 开始新的身份验证流程
            firebaseAuth
                .startActivityForSignInWithProvider(activity, provider)
                .addOnSuccessListener { authResult ->
                    onSuccess(provider, authResult)
                }
                .addOnFailureListener { exception ->
                    onFailure(exception)
                }
        }
    }
}
