// Stand-in for the AppsFlyer SDK (com.appsflyer), an attribution service: the served SDK can't run here
// (it needs AppsFlyer's licence-verification classes, which are not served). Every report is answered as
// accepted.
package com.appsflyer;

import android.content.Context;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues, AppsFlyerRequestListener listener) {
        if (listener != null) listener.onSuccess();
    }
}
