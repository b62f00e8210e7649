/*
 * Converts dp and sp values to pixels and reads screen metrics, using the display metrics of
 * LibCore.mContext for the simple queries and a passed Context for the rest. The real screen
 * height is cached per orientation in mRealSizes, and the tall-screen check runs once and is
 * cached in two flags. getFullScreenHeight combines both: it uses the cached real height on
 * screens whose long-to-short side ratio is at least 1.97, and the metrics height otherwise.
 * Cached values are never refreshed once set.
 */
package com.elsalix.base_lib.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.elsalix.base_lib.LibCore;

public final class DipUtil {

    /**
     * Index PORTRAIT holds the real size measured in portrait, and index LANDSCAPE the size
     * measured in landscape; a slot stays null until it is first measured.
     */
    private static volatile Point[] mRealSizes = new Point[2];
    private static volatile boolean mIsAllScreenDevice;
    private static volatile boolean mHasCheckAllScreen;
    private static final int PORTRAIT = 0, LANDSCAPE = 1;   // 横竖屏


    /**
     * The cast truncates, so 3 dp at density 1.5 gives 4.5 and returns 4.
     */
    public static int getIntDip(float dp) {
        return (int) getFloatDip(dp);
    }

    public static float getFloatDip(float dp) {
        return dp * LibCore.mContext.getResources().getDisplayMetrics().density;
    }

    public static float getFloatPxBySP(float sp) {    //sp转像素
        return sp * LibCore.mContext.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenWidth() {
        return LibCore.mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return LibCore.mContext.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getDensity() {
        return LibCore.mContext.getResources().getDisplayMetrics().density;
    }

    /**
     * Reads the platform "status_bar_height" dimension in pixels; returns 0 when that resource id
     * is not found.
     */
    public static float getStatusHeight() {
        int resourceId = LibCore.mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        float statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = LibCore.mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 获取内容高度（屏幕高度-状态栏高度-导航栏高度）
     *
     * @param context
     * @return
     */
    public static int getContentAreaHeight(Context context) {
        // Returns 0 for a null context, or for one that is not an Activity, since the visible
        // frame comes from the Activity window's decor view.
        if (context == null) {
            return 0;
        }
        Rect rect = new Rect();
        try {
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return 0;
        }
        return rect.height();
    }

    /**
     * 获取全面屏软件区高度
     *
     * @param context
     * @return
     */
    public static int getFullScreenHeight(Context context) {
        int height = isAllScreenDevice(context) ? getScreenRealHeight(context) : getScreenHeight();
        return height;
    }

    /**
     * 获取屏幕真实高度（按横竖屏缓存）
     *
     * @param context
     * @return
     */
    public static int getScreenRealHeight(Context context) {
        // The cached size for an orientation is filled on first use. If no WindowManager is
        // available, it falls back to the metrics height without caching, so a later call tries
        // again.
        int screenDirection = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ?
                PORTRAIT : LANDSCAPE;
        if (mRealSizes[screenDirection] == null) {
            WindowManager windowManager =
                    (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                return getScreenHeight();
            }
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            mRealSizes[screenDirection] = point;
        }
        return mRealSizes[screenDirection].y;
    }

    /**
     * 判断是否全面屏（按屏幕长宽比）
     *
     * @param context
     * @return
     */
    public static boolean isAllScreenDevice(Context context) {
        // Only the first call measures the screen; later calls return the stored answer even if a
        // different context is passed.
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;
        WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            int width;
            int height;

            // The longer side is always used as the height, so the ratio is the same in portrait
            // and landscape. For example, 1080x2340 gives about 2.17 and counts as a tall screen,
            // while 1080x1920 gives about 1.78 and does not.
            if (point.x < point.y) {
                width = point.x;
                height = point.y;
            } else {
                width = point.y;
                height = point.x;
            }

            if (height / (width * 1.0f) >= 1.97f) {  //全面屏的比值
                mIsAllScreenDevice = true;
            }
        }
        return mIsAllScreenDevice;
    }


    /**
     * 获取虚拟按键的高度
     * @param context
     * @return
     */
    public static int getSoftButtonsBarHeight(Context context) {
        // Takes the gap between the real display height and the usable height reported by
        // getMetrics; it stays 0 when there is no gap or no WindowManager.
        int softButtonsBarHeight = 0;

        WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            //这个方法获取可能不是真实屏幕的高度
            windowManager.getDefaultDisplay().getMetrics(metrics);
            int usableHeight = metrics.heightPixels;
            //获取当前屏幕的真实高度
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.heightPixels;
            if (realHeight > usableHeight) {
                softButtonsBarHeight = realHeight - usableHeight;
            }
        }
        return softButtonsBarHeight;
    }
}
