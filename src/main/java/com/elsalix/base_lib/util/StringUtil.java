/*
 * Looks up string resources through the activity that ActivityStackManager reports as current, so
 * callers need no Context of their own. Every lookup catches any exception, prints it and returns
 * a fallback: "" for strings and null for arrays.
 */
package com.elsalix.base_lib.util;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.elsalix.base_lib.base.activity.ActivityStackManager;

/**
 * @ClassName StringUtil
 * @Description String工具类
 */
public final class StringUtil {
    public static String getResourceStr(int resId) {
        try {
            return ActivityStackManager.getInstance().getCurrentActivity().getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String[] getResourceStrArr(int resId) {
        try {
            return ActivityStackManager.getInstance().getCurrentActivity().getResources().getStringArray(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getResourceStr(int resId, Context context) {
        try {
            // The given context is used only when there is no current activity; if that context is
            // also null, the exception is caught and "" is returned.
            FragmentActivity activity = ActivityStackManager.getInstance().getCurrentActivity();
            if (activity != null) {
                return activity.getString(resId);
            } else {
                return context.getString(resId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getResourceStrFormat(int resId, Object... format) {
        try {
            // A failed lookup yields "", which formats to "".
            return String.format(getResourceStr(resId), format);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
