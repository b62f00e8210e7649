/*
 * Runs Google sign-in through an activity result round trip and reports the account or the failure
 * to an OnLoginListener. initGoogle builds the sign-in options and launches the sign-in screen
 * under a request code the caller chooses. The host activity must then pass its result to
 * onActivityResult with that same code, which unpacks the account in handleSignInResult.
 * GoogleSingOut builds a separate client and reports when sign-out finishes.
 */
package com.ralvarel.money.elsalix.ui.login.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GoogleLoginManager {
    private static final String TAG =  GoogleLoginManager.class.getSimpleName();
    public GoogleLoginManager(){

    }
    /**
     * Requests an ID token and a server auth code for serverClientId, plus one extra scope and the
     * email. The result arrives later in the activity's onActivityResult, not here.
     */
    public void initGoogle(Activity activity,String serverClientId,int requestId){
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId)

                // Google 云端硬盘使用
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata"))

                .requestServerAuthCode(serverClientId)

                .requestEmail()
                .build();

        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(
                activity, gso);

        // 去登陆
        Intent signInIntent = googleSignInClient.getSignInIntent();
        activity.startActivityForResult(signInIntent, requestId);
    }

    public void onActivityResult(int requestCode, Intent data , int requestId, OnLoginListener mListener) {
        // Results with any other request code are ignored, so the host may forward every result
        // here.
        if(requestCode==requestId){
            Task<GoogleSignInAccount> task = GoogleSignIn
                    .getSignedInAccountFromIntent(data);
            handleSignInResult(task,mListener);
        }
    }
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask, OnLoginListener mListener) {
        try {
            // getResult throws ApiException when sign-in did not succeed, which sends the
            // exception message to onFaildResult.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            String id =account.getId();

            LogUtils.d(account.getDisplayName(),account.getFamilyName(),account.getPhotoUrl());
            mListener.onSuccessResult(id,account.getEmail(),account.getPhotoUrl(),account.getDisplayName());
        } catch (ApiException e) {
            e.printStackTrace();
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            mListener.onFaildResult(e.getMessage());
        }
    }
    /**
     * The listener is called directly, so it must be non-null. The first two methods are called
     * from onActivityResult, and onSignOutSuccess only from GoogleSingOut.
     */
    public interface OnLoginListener{
        void onSuccessResult(String id, String email, Uri photoUrl,String name);
        void onFaildResult(String message);

        void onSignOutSuccess();
    }
    /**
     * context must be an AppCompatActivity because it is cast to one for the completion listener.
     * onSignOutSuccess is called once the sign-out task completes, whether or not the task
     * succeeded.
     */
    public void GoogleSingOut(Context context, String serverClientId, OnLoginListener mListener){
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId)
                .requestEmail()
                .build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(context, gso);
        mGoogleSignInClient.signOut()
                .addOnCompleteListener((AppCompatActivity)context, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        mListener.onSignOutSuccess();
                    }
                });
    }
}
