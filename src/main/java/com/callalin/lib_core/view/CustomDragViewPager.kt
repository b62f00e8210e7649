/*
 * A ViewPager whose paging can be vetoed per touch event: a registered listener sees each event
 * first, and when it returns true both handlers answer false instead of running the ViewPager
 * logic.
 */
package com.callalin.lib_core.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 拖动监听返回 true 时不处理触摸事件的 ViewPager
 */
class CustomDragViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var mOnDragListener: OnDragListener? = null

    interface OnDragListener {
        fun inTouchCbk(event: MotionEvent): Boolean
    }

    fun setOnDragListener(dragListener: OnDragListener) {
        mOnDragListener = dragListener
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (inTouchCbk(event)) false else super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (inTouchCbk(event)) false else super.onInterceptTouchEvent(event)
    }

    /**
     * A null event or no listener counts as no veto, so the normal ViewPager handling runs.
     */
    private fun inTouchCbk(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        return mOnDragListener?.inTouchCbk(event) ?: false
    }
}
