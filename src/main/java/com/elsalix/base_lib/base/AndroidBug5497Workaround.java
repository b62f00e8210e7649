/*
 * Resizes a chosen view to the visible window height while the soft keyboard covers part of the
 * screen, and back to the full root view height when it does not. Each static entry point builds
 * an instance that registers a global layout listener on that view, and the listener keeps the
 * instance reachable. On every layout pass, possiblyResizeChildOfContent compares the current
 * visible height with the last one seen. It rewrites the view's layout params only when that
 * height has changed.
 */
package com.elsalix.base_lib.base;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 解决键盘输入框输入时被键盘遮拦问题
 */
public class AndroidBug5497Workaround {
    private Activity activity;
    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    /**
     * main页面用来检测键盘高度变化
     */
    public static void assistActivity(Activity activity, ViewGroup rootView) {
        new AndroidBug5497Workaround(activity, rootView);
    }

    private boolean isRootContentView;//是否是通过父布局来检测
    private View mChildOfContent;//冲突的界面
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        this.activity = activity;
        this.isRootContentView = false;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);//获取第一个容器
        // With no content view set yet, the content frame itself is resized instead.
        if (mChildOfContent == null) {
            mChildOfContent = (FrameLayout) activity.findViewById(android.R.id.content);
        }

        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // These params are edited in place and reapplied on each resize.
        frameLayoutParams = mChildOfContent.getLayoutParams();
    }

    private AndroidBug5497Workaround(Activity activity, ViewGroup statusView) {
        this.activity = activity;
        this.isRootContentView = true;
        this.mChildOfContent = statusView;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = mChildOfContent.getLayoutParams();
    }


    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always applies a height.
        if (usableHeightNow != usableHeightPrevious) {

            int rootViewHeight = mChildOfContent.getRootView().getHeight();
            // A gap above a sixth of the root height counts as keyboard open. With a 1920 px root,
            // a visible height of 1100 gives 820 > 320, so the view gets 1100; a visible height of
            // 1850 gives 70, so it gets 1920.
            int heightDifference = Math.abs(rootViewHeight - usableHeightNow);
            // 说明键盘是弹出状态
            if (heightDifference > (rootViewHeight / 6)) {
                // 键盘弹出的时候 设置弹出的高度
                frameLayoutParams.height = usableHeightNow;
            } else {
                // 键盘隐藏的时候 设置高度为 根布局的高度
                frameLayoutParams.height = rootViewHeight;
            }
            mChildOfContent.setLayoutParams(frameLayoutParams);
            mChildOfContent.requestLayout();

            Log.i("min77", "computeUsableHeight 刷新 rootViewHeight = " + rootViewHeight + " ,frameLayoutParams.height = "
                    + frameLayoutParams.height + " , usableHeightPrevious = " + usableHeightPrevious);

            // Recorded after resizing, so a later layout pass at the same visible height changes
            // nothing.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        Log.i("min77", "computeUsableHeight  = " + (r.bottom - r.top));

        // Height in pixels of the window area left visible, excluding what system bars or the
        // keyboard cover.
        return (r.bottom - r.top);
    }

}
