/*
 * Logcat wrappers under one tag, switched by a public flag that starts as the opposite of
 * AppConfig.releaseConfig and can be changed at runtime.
 */
package com.elsalix.base_lib.util;

import android.util.Log;

import com.elsalix.base_lib.config.AppConfig;

/**
 * Debug logger: writes to logcat only in the debug configuration.
 */
public class L {
    private static final String TAG = "base_lib";
    public static boolean isDebug = !AppConfig.releaseConfig;

    public static void d(String msg) {
        // String.valueOf turns a null message into "null".
        if (isDebug) Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (isDebug) Log.e(TAG, String.valueOf(msg));
    }
}
