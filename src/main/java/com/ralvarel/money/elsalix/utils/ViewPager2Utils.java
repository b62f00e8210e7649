/*
 * Turns swiping on or off for a ViewPager2 by setting or removing a touch listener on the
 * RecyclerView that is its first child. The listener records where each gesture starts and
 * consumes move events that travel further vertically than horizontally.
 */
package com.ralvarel.money.elsalix.utils;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPager2Utils {
    public static void setViewPager2SwipeEnabled(ViewPager2 viewPager2, boolean isEnabled) {
        // 禁用或启用 ViewPager2 的滑动功能
        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        if (isEnabled) {
            // Clearing the listener also removes any other OnTouchListener that was set on this
            // RecyclerView.
            recyclerView.setOnTouchListener(null);
        } else {
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                private float mInitialX;
                private float mInitialY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // 侦测手指按下时的初始位置
                            mInitialX = event.getX();
                            mInitialY = event.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // 侦测手指是否有上下滑动趋势
                            float dX = Math.abs(event.getX() - mInitialX);
                            float dY = Math.abs(event.getY() - mInitialY);
                            // Example: a touch down at (100,100) followed by a move to (110,150)
                            // gives dX = 10 and dY = 50, so the move is consumed. Moves where
                            // horizontal travel is equal or larger still reach the RecyclerView.
                            if (dY > dX) {
                                // 上下滑动，禁用 ViewPager2 禁止上下滑动
                                return true;
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            // 松开点击事件后，进行点击事件处理
                            v.performClick();
                            break;
                    }
                    // Returning false lets down, up and horizontal-dominant moves continue to the
                    // RecyclerView's own handling.
                    return false;
                }
            });
        }
    }
}
