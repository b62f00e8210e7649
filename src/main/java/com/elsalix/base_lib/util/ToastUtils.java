/*
 * Shows toasts for the app. error and show forward to normal. The string overloads of normal,
 * success, info and warning, and success(int), each build a toast through the utilcode ToastUtils
 * builder, centered, with the logo drawable as the left icon. The int overloads of normal and
 * error instead go through Toasty with the application context held in LibCore.
 */
package com.elsalix.base_lib.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;

import com.elsalix.base_lib.LibCore;
import com.elsalix.base_lib.R;

import es.dmoral.toasty.Toasty;

public class ToastUtils {
    public static void test() {
    }

    public static void error(String msg) {
        normal(msg);
    }

    public static void show(String msg) {
        normal(msg);
    }

    public static void error(int msg) {
        normal(msg);
    }

    public static void success(String msg) {
        com.blankj.utilcode.util.ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .setLeftIcon(R.drawable.ic_login_logo)
                .show(msg);
    }

    /**
     * msg is a string resource id passed straight to the builder.
     */
    public static void success(int msg) {
        com.blankj.utilcode.util.ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .setLeftIcon(R.drawable.ic_login_logo)
                .show(msg);
    }

    public static void info(String msg) {
        com.blankj.utilcode.util.ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .setLeftIcon(R.drawable.ic_login_logo)
                .show(msg);
    }

    public static void warning(String msg) {
        com.blankj.utilcode.util.ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .setLeftIcon(R.drawable.ic_login_logo)
                .show(msg);
    }

    public static void custom(String msg, Drawable icon, int textColor) {

    }

    /**
     * Null or empty messages are dropped here, which also covers error(String) and show(String);
     * success, info and warning pass msg on without this check.
     */
    public static void normal(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        com.blankj.utilcode.util.ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .setLeftIcon(R.drawable.ic_login_logo)
                .show(msg);
    }

    public static void normal(int msg) {
        // msg is a string resource id; this path needs LibCore.mContext to be set.
        Toasty.normal(LibCore.mContext, msg).show();
    }
}
