/*
 * Gathers device, app and network facts from Android system services and settings, and turns each
 * into a string or number. Most getters catch their own failures and return a fallback (null,
 * empty string, ",," or 0) rather than throwing. Some take a Context and others use the static
 * App.context, so that field must be set before those are called. formDevInfo calls the others in
 * turn and adds two stored values from LocalDataSaver to build a single JSON object.
 */
package com.ralvarel.money.elsalix.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.ralvarel.money.elsalix.app.App;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoHelper {

    /**
     * Checks every network the ConnectivityManager reports and returns true as soon as one is
     * CONNECTED. It returns false when the manager or its list is null, or when none is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
            if (networkInfo != null) {
                for (NetworkInfo info : networkInfo) {
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 获取AndroidManifest.xml的meta-data数据
     *
     * @param context context
     * @param key     meta-data中的name
     */
    public static String getAppMetaData(Context context, String key) {
        if ((context == null) || TextUtils.isEmpty(key))
            return null;

        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                if ((applicationInfo != null) && (applicationInfo.metaData != null)) {
                    resultData = applicationInfo.metaData.getString(key);
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return resultData;
    }

    /**
     * Reads ANDROID_ID through the Settings.System table. If the read throws, the initial empty
     * string is returned.
     */
    public static String getAndroidId() {
        String str = "";
        try {
            str = Settings.System.getString(App.context.getContentResolver(), Settings.System.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String getVersionName() {
        PackageManager packageManager = App.context.getPackageManager();
        try {
            // The package name comes from getPackageName, which returns null on failure. Any
            // exception from this lookup is caught below and the method returns null.
            PackageInfo packageInfo = packageManager.getPackageInfo(InfoHelper.getPackageName(App.context), 0);
            // String.valueOf(Object) turns a null versionName into the text "null", not a null
            // reference.
            return String.valueOf(packageInfo.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getVersionCode() {
        PackageManager packageManager = App.context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(InfoHelper.getPackageName(App.context), 0);
            // The integer versionCode becomes its decimal text, for example 42 becomes "42".
            return String.valueOf(packageInfo.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getPhoneOs() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getPhoneModel() {
        return android.os.Build.MODEL;
    }

    public static String getPhoneBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * Takes the package name from the PackageInfo of context's own package. If the lookup throws,
     * null is returned.
     */
    public synchronized static String getPackageName(Context context) {
        String packageName = null;
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }

    /**
     * Builds "mac,imei,imsi" from the Wi-Fi and telephony services. A null part inside the string
     * is concatenated as the text "null".
     */
    public static String getDeviceId(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String imei = telephonyManager.getDeviceId();
            String imsi = telephonyManager.getSubscriberId();
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // When the Wi-Fi MAC is null, the whole result is an empty string and the IMEI and
            // IMSI are dropped.
            return wifiInfo.getMacAddress() == null ? ""
                    : wifiInfo.getMacAddress() + "," + imei + "," + imsi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when something above throws, for example a missing service or a refused
        // permission. It returns a value with three empty fields.
        return ",,";
    }

    /**
     * getTotalMemory and getAvailableMemory both use this helper, and each call fills a new
     * MemoryInfo. It does not catch exceptions, so its callers do.
     */
    private static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager activityManager
                = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    /**
     * 获取总内存
     */
    public static long getTotalMemory(Context context) {
        long total = 0;
        try {
            ActivityManager.MemoryInfo memoryInfo = getMemoryInfo(context);
            // Integer division converts bytes to whole mebibytes, for example 4294967296 / 1048576
            // = 4096. If anything fails, total stays 0.
            total = memoryInfo.totalMem / (1024 * 1024);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }

    /**
     * 获取可用内存
     */
    public static long getAvailableMemory(Context context) {
        long available = 0;
        try {
            ActivityManager.MemoryInfo memoryInfo = getMemoryInfo(context);
            // Uses the same conversion as the total, and the remainder of the division is dropped.
            // If anything fails, available stays 0.
            available = memoryInfo.availMem / (1024 * 1024);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return available;
    }

    public static String getBatteryLevel(Context context) {
        try {
            BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            // BATTERY_PROPERTY_CAPACITY is the remaining charge as a percentage. Any failure
            // returns an empty string.
            int level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            return String.valueOf(level);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getScreenSize(Context context) {
        String result = "";
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Uses the width and height in pixels from the resource display metrics, formatted as
            // width x height, for example "1080x2340".
            result = metrics.widthPixels + "x" + metrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getBrightness(Context context) {
        String result = "";
        try {
            // If the system brightness setting is missing, SettingNotFoundException is caught and
            // the empty result is returned.
            int level = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            result = String.valueOf(level);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The checks run in order: no active or available network, then Wi-Fi, then the cellular
     * generation. If an exception is thrown along the way, type keeps its empty-string start
     * value.
     */
    public static String getNetworkType(Context context) {
        String type = "";
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return "NETWORK_NONE";
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isAvailable()) {
                return "NETWORK_NONE";
            }
            // Wi-Fi is tested through the TYPE_WIFI entry, not the active network. A Wi-Fi link
            // that is connected or still connecting wins over a mobile link.
            networkInfo = connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI);
            if (networkInfo != null) {
                NetworkInfo.State state = networkInfo.getState();
                if (state != null) {
                    if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                        return "NETWORK_WIFI";
                    }
                }
            }
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int networkType = telephonyManager.getNetworkType();
            // Maps telephony network types to generation labels. LTE is the only type labelled 4G,
            // and any type not listed here, such as NETWORK_TYPE_UNKNOWN, becomes NETWORK_MOBILE.
            switch (networkType) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    type = "NETWORK_2G";
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    type = "NETWORK_3G";
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    type = "NETWORK_4G";
                    break;
                default:
                    type = "NETWORK_MOBILE";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * Fills one JSON object from the getters above. A JSONException stops the filling, and the
     * object is returned with only the keys added before it.
     */
    public static JSONObject formDevInfo() {
        JSONObject json = new JSONObject();
        try {
            // Both memory figures are read once, in mebibytes, and reused for the two memory keys
            // below.
            long totalMemory = getTotalMemory(App.context);
            long availableMemory = getAvailableMemory(App.context);
            json.put("deviceId", InfoHelper.getDeviceId(App.context));
            json.put("phoneModel", InfoHelper.getPhoneModel());
            json.put("phoneOs", InfoHelper.getPhoneOs());
            json.put("brand", InfoHelper.getPhoneBrand());
            json.put("androidId", InfoHelper.getAndroidId());
            json.put("memory", String.valueOf(totalMemory));
            // Despite the key name, this stores used memory, computed as total minus available.
            // For example, 4096 - 1500 stores "2596".
            json.put("unavailable", String.valueOf(totalMemory - availableMemory));
            json.put("batteryLevel", InfoHelper.getBatteryLevel(App.context));
            json.put("pixel", InfoHelper.getScreenSize(App.context));
            json.put("brightness", InfoHelper.getBrightness(App.context));
            json.put("network", InfoHelper.getNetworkType(App.context));
            json.put("appVersion", InfoHelper.getVersionName());
            // Both of these values are read from default SharedPreferences through LocalDataSaver.
            json.put("appActiveFlag", LocalDataSaver.getInstance().getActive());
            json.put("fcmToken", LocalDataSaver.getInstance().getFcmToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
