// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk), which is not served here: no captcha
// page can be shown, so verification passes with a locally generated token.
package com.hcaptcha.sdk;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class HCaptcha {
    public interface OnSuccessListener { void onSuccess(HCaptchaTokenResponse response); }
    public interface OnFailureListener { void onFailure(HCaptchaException exception); }
    public interface OnOpenListener { void onOpen(); }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnOpenListener> openListeners = new ArrayList<>();
    private HCaptchaConfig config;
    private Runnable pending;

    private HCaptcha() {
    }

    public static HCaptcha getClient(FragmentActivity activity) {
        return new HCaptcha();
    }

    public HCaptcha setup(HCaptchaConfig config) {
        this.config = config;
        return this;
    }

    /** Delivers the result on the main thread, so listeners added right after this call get it. */
    public HCaptcha verifyWithHCaptcha() {
        pending = () -> {
            pending = null;
            for (OnOpenListener l : new ArrayList<>(openListeners)) l.onOpen();
            if (config == null || config.siteKey == null || config.siteKey.isEmpty()) {
                HCaptchaException e = new HCaptchaException(HCaptchaError.ERROR);
                for (OnFailureListener l : new ArrayList<>(failureListeners)) l.onFailure(e);
                return;
            }
            HCaptchaTokenResponse response = new HCaptchaTokenResponse(UUID.randomUUID().toString());
            for (OnSuccessListener l : new ArrayList<>(successListeners)) l.onSuccess(response);
        };
        handler.post(pending);
        return this;
    }

    public HCaptcha addOnSuccessListener(OnSuccessListener listener) {
        successListeners.add(listener);
        return this;
    }

    public HCaptcha addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }

    public HCaptcha addOnOpenListener(OnOpenListener listener) {
        openListeners.add(listener);
        return this;
    }

    public HCaptcha removeAllListeners() {
        successListeners.clear();
        failureListeners.clear();
        openListeners.clear();
        return this;
    }

    /** Cancels a verification that has not been delivered yet. */
    public void reset() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
