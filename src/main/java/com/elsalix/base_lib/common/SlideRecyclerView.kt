/*
 * Moves a row by scrolling its own content, between 0 and the total width of its menu children.
 * onInterceptTouchEvent records where a gesture starts and claims it once it becomes a horizontal
 * drag. onTouchEvent then scrolls the row and snaps it on release, and openRow remembers the one
 * open row.
 */
package com.elsalix.base_lib.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A RecyclerView whose rows slide left to reveal a menu. A row is a ViewGroup whose first child is
 * the content and whose other children form the menu on its right. Releasing past half the menu
 * opens it; touching another row closes the open one.
 */
class SlideRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * The distance in pixels a finger must travel before a move counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var sliding = false
    private var row: ViewGroup? = null
    private var openRow: ViewGroup? = null

    private fun menuWidth(v: ViewGroup): Int {
        var w = 0
        for (i in 1 until v.childCount) w += v.getChildAt(i).width
        return w
    }

    fun closeMenu() {
        openRow?.scrollTo(0, 0)
        openRow = null
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x; downY = e.y; lastX = e.x; sliding = false
                row = findChildViewUnder(e.x, e.y) as? ViewGroup
                if (openRow != null && openRow != row) {
                    // Returning true takes this gesture away from the children, so the touch that
                    // closes a menu does not also click a row. A touch on empty space, where row
                    // is null, closes the menu too.
                    closeMenu()
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                // Only a move that is mostly horizontal, longer than touchSlop and on a row with a
                // nonzero menu width starts a slide. Rows that are not ViewGroups never slide.
                if (row != null && abs(dx) > touchSlop && abs(dx) > abs(e.y - downY) && menuWidth(row!!) > 0) {
                    sliding = true
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val r = row
        if (sliding && r != null) {
            val max = menuWidth(r)
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    // On the first move lastX still holds the DOWN position, so the row catches up
                    // by the whole distance, slop included. A finger moving left makes the delta
                    // positive and reveals more of the menu.
                    r.scrollTo((r.scrollX + (lastX - e.x).toInt()).coerceIn(0, max), 0)
                    lastX = e.x
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // With menu children 120 and 80 wide, max is 200. Releasing at scrollX 101
                    // snaps open to 200; releasing at 100 closes to 0.
                    if (r.scrollX > max / 2) {
                        r.scrollTo(max, 0); openRow = r
                    } else {
                        r.scrollTo(0, 0); if (openRow == r) openRow = null
                    }
                    sliding = false
                }
            }
            return true
        }
        return super.onTouchEvent(e)
    }

    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
        // A detached row can be reused for another position, so it is scrolled back before that
        // happens.
        if (child == openRow) closeMenu()
    }
}
