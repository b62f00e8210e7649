// Stand-in for the AppsFlyer SDK (com.appsflyer), an attribution service: the served SDK can't run here
// (it needs AppsFlyer's licence-verification classes, which are not served). Every report is answered as
// accepted. After start() it hands the deep-link listener the link (an ACTION_VIEW intent's data) that opens a
// screen of the app, with its af_sub1..af_sub5 values.
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    private DeepLinkListener deepLinkListener;

    /**
     * All three arguments are ignored here, while AppsFlyer's init keeps the dev key and the
     * conversion listener.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
    }

    /** From now on each screen opened by a link (ACTION_VIEW with data) hands that link to the deep-link listener. */
    public void start(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) {
                Intent intent = activity.getIntent();
                Uri link = intent == null || !Intent.ACTION_VIEW.equals(intent.getAction()) ? null : intent.getData();
                if (link != null && state == null && deepLinkListener != null) deepLinkListener.onDeepLinking(new DeepLinkResult(new DeepLink(link)));
            }
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    /**
     * Nothing is sent in this stub, and a given listener always hears onSuccess; AppsFlyer's
     * logEvent reports to its servers and can answer onError.
     */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues, AppsFlyerRequestListener listener) {
        if (listener != null) listener.onSuccess();
    }
}
