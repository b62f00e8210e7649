// Stands in for ai.advance.sdk.GuardianSDK, the base class of the ADVANCE.AI Guardian SDKs (not served):
// keeps the application, the bound user and whether the app runs on an emulator.
package ai.advance.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Build;

public class GuardianSDK {

    public static boolean isEmulator = Build.FINGERPRINT.startsWith("generic")
            || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
    private static Application application;
    private static String userId;

    public static void initGuardianSDK(Application app) {
        application = app;
    }

    public static Context getApplicationContext() {
        return application;
    }

    /**
     * Binds the app's user id to the following detections' events.
     */
    public static void bindUser(String id) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }
}
