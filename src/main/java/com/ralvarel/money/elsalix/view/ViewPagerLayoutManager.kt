/*
 * A LinearLayoutManager that pairs with a PagerSnapHelper to page a RecyclerView one item at a
 * time and report page changes to an OnPageChangeListener. The snap helper attaches when the
 * RecyclerView attaches to a window, and the view reference is dropped on detach. When scrolling
 * goes idle, onScrollStateChanged finds the child whose vertical center is nearest the middle. It
 * compares that child's adapter position with currentPosition to choose the next or previous
 * callback, stores the new position, and then smooth-scrolls there.
 */
package com.ralvarel.money.elsalix.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ViewPagerLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private var onPageChangeListener: OnPageChangeListener? = null
    private var recyclerViewInstance: RecyclerView? = null
    /**
     * Stays NO_POSITION (-1) until attach finds a visible child or a scroll first settles. Any
     * settle at position 0 or higher is then reported as a next-page move.
     */
    private var currentPosition: Int = RecyclerView.NO_POSITION
    private val snapHelper: PagerSnapHelper = PagerSnapHelper()

    init {
        // Passing null binds the snap helper to no view. The real binding waits for
        // onAttachedToWindow.
        snapHelper.attachToRecyclerView(null)
    }

    /**
     * 设置页面滚动监听器。
     *
     * @param listener 实现 OnPageChangeListener 接口的监听器。
     */
    fun setOnPageChangeListener(listener: OnPageChangeListener) {
        this.onPageChangeListener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        this.recyclerViewInstance = view
        snapHelper.attachToRecyclerView(view)
        if (currentPosition == RecyclerView.NO_POSITION && childCount > 0) {
            currentPosition = findFirstVisibleItemPosition()
        }
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        this.recyclerViewInstance = null
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)

        // A detached manager ignores scroll-state changes.
        val recyclerView = recyclerViewInstance ?: return

        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Centers are compared in this manager's coordinates. With a height of 800 the middle
            // is 400, so a child spanning 350 to 1150 has center 750 and distance 350.
            val recyclerViewCenterY = height / 2

            var closestChild: View? = null
            var minDistance = Int.MAX_VALUE

            for (i in 0 until childCount) {
                val child = getChildAt(i) ?: continue

                val childCenterY = (child.top + child.bottom) / 2
                val distance = abs(childCenterY - recyclerViewCenterY)

                // The comparison is strict, so on a tie the child that comes earlier in child
                // order wins.
                if (distance < minDistance) {
                    minDistance = distance
                    closestChild = child
                }
            }

            closestChild?.let { centerChild ->
                val newPosition = getPosition(centerChild)
                if (newPosition != RecyclerView.NO_POSITION && newPosition != currentPosition) {
                    // 通知监听器页面变化
                    if (newPosition > currentPosition) {
                        onPageChangeListener?.onScrolledToNextPage(newPosition)
                    } else if (newPosition < currentPosition) {
                        onPageChangeListener?.onScrolledToPreviousPage(newPosition)
                    }
                    currentPosition = newPosition
                }
                // 确保滚动到正确的位置
                smoothScrollToPosition(recyclerView, RecyclerView.State(), newPosition)
            }
        }
    }
}
