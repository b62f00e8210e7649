/*
 * Remembers the last touch y between events. On each move it decides again, from that move's
 * direction, whether the parents may take the touch, then hands the event to normal RecyclerView
 * handling.
 */
package com.ralvarel.money.elsalix.ui.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView inside the vertical ViewPager2 of the live rooms: while it can still scroll in the
 * direction of the drag, the parents are asked not to take the touch, so the message list scrolls
 * instead of the room changing.
 */
class NestedScrollableRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private var lastY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.y
                // A new touch always starts by keeping the parents out.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = lastY - ev.y
                lastY = ev.y
                // Example: lastY 300, ev.y 290 gives dy 10, so the list checks
                // canScrollVertically(1). At the end of the list that is false and the pager takes
                // over. A dy of 0 checks -1.
                parent?.requestDisallowInterceptTouchEvent(canScrollVertically(if (dy > 0) 1 else -1))
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
