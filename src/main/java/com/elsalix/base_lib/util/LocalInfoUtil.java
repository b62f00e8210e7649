/*
 * Builds labelled display rows from PackageManager, Build, Settings, Runtime, ActivityManager,
 * ConnectivityManager and values stored in MMKV. It also returns a few unlabelled values: a
 * manufacturer-and-model name, an emulator check and the time zone ID. Rows based on the package
 * share packageInfo, and each prints its label with an empty value when the lookup fails. Memory
 * rows format byte counts into readable sizes with Formatter.
 */
package com.elsalix.base_lib.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;
import android.text.format.Formatter;

import com.elsalix.base_lib.storage.MMKVUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Device and app info as display rows for the debug info page, and values for the request headers.
 */
public class LocalInfoUtil {

    /**
     * Returns null instead of throwing, so each row can fall back to an empty value.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String time(long millis) {
        // Formats as yyyy-MM-dd HH:mm:ss in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    public static String getAppName(Context context) {
        return "应用名称：" + context.getApplicationInfo().loadLabel(context.getPackageManager());
    }

    public static String getAppPackName(Context context) {
        return "应用包名：" + context.getPackageName();
    }

    public static String getAppVersion(Context context) {
        PackageInfo info = packageInfo(context);
        // Prints versionName followed by the version code in brackets, such as "1.2.0 (12)".
        return "应用版本：" + (info == null ? "" : info.versionName + " (" + info.getLongVersionCode() + ")");
    }

    public static String getDeviceName() {
        // Unlabelled; the manufacturer and model are joined by one space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceName(Context context) {
        // Uses the name set in global settings, and falls back to Build.MODEL when it is null.
        String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        return "设备型号：" + (name == null ? Build.MODEL : name) + "  Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }

    public static String getDeviceBrand(Context context) {
        return "设备品牌：" + Build.BRAND;
    }

    public static boolean getIsEmulator(Context context) {
        // Returns true on the first common emulator signature found in the fingerprint, model,
        // hardware, product or brand.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk") || Build.BRAND.startsWith("generic");
    }

    public static String getFirstInstallTime(Context context) {
        PackageInfo info = packageInfo(context);
        return "首次安装时间：" + (info == null ? "" : time(info.firstInstallTime));
    }

    public static String getLastUpdateTime(Context context) {
        PackageInfo info = packageInfo(context);
        return "最近更新时间：" + (info == null ? "" : time(info.lastUpdateTime));
    }

    public static String getAppMemory(Context context) {
        Runtime rt = Runtime.getRuntime();
        // Used is the Java heap's total minus its free memory; maxMemory is the heap limit, and
        // the native figure comes from Debug.
        long used = rt.totalMemory() - rt.freeMemory();
        return "应用内存：已用 " + Formatter.formatFileSize(context, used) + " / 上限 " + Formatter.formatFileSize(context, rt.maxMemory())
                + "，Native " + Formatter.formatFileSize(context, Debug.getNativeHeapAllocatedSize());
    }

    public static String getOsMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // Fills the struct with available and total system memory in bytes.
        am.getMemoryInfo(mi);
        return "系统内存：可用 " + Formatter.formatFileSize(context, mi.availMem) + " / 总共 " + Formatter.formatFileSize(context, mi.totalMem);
    }

    public static String getNetWorkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        String type;
        // With no capabilities (no manager or no active network info), the row reports no network;
        // otherwise Wi-Fi, cellular and ethernet are checked in that order.
        if (caps == null) type = "无网络";
        else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) type = "WIFI";
        else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) type = "移动网络";
        else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) type = "以太网";
        else type = "其他";
        return "网络类型：" + type;
    }

    public static String getUserId(Context context) {
        // Reads the "UID" key; an absent value prints as "null" after the label through string
        // concatenation.
        return "用户ID：" + MMKVUtils.getInstance().getString("UID");
    }

    public static String getUserToken(Context context) {
        return "用户Token：" + MMKVUtils.getInstance().getString("TOKEN");
    }

    public static String getTimeZone() {
        // Returns an ID such as "Asia/Shanghai".
        return TimeZone.getDefault().getID();
    }
}
