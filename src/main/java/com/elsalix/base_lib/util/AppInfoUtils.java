/*
 * Reads this app's versionName from PackageManager and turns both a failed lookup and a null name
 * into an empty string, so callers can concatenate the result.
 */
package com.elsalix.base_lib.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App package info.
 */
public class AppInfoUtils {

    /** The versionName of this app, or "" when the package cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
