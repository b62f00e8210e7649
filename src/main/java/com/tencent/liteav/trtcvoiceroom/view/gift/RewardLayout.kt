/*
 * Runs a queue of gift-combo rows on a vertical LinearLayout, handing every bean to the caller's
 * adapter. Each row pairs an inflated view with the bean it shows. Each row also owns its end
 * runnable on a main-looper handler, so timers can be reset or removed per row. setGiftItemRes and
 * setGiftAdapter must be called first; until both are set, put ignores every bean.
 */
package com.tencent.liteav.trtcvoiceroom.view.gift

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.LinearLayout

/**
 * Stacked gift-combo rows. [put] either counts a gift into the row already showing the same gift
 * of the same sender ([GiftAdapter.checkUnique] → [GiftAdapter.onUpdate], and the row stays longer)
 * or opens a new row ([GiftAdapter.generateBean] → [GiftAdapter.onInit] → [GiftAdapter.addAnim]).
 * When all [maxRows] rows are busy the oldest is kicked out at once ([GiftAdapter.onKickEnd]); a
 * row left alone for [stayTime] ms leaves with [GiftAdapter.outAnim] ([GiftAdapter.onComboEnd]).
 */
class RewardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Callbacks the host supplies to fill, animate, match and end rows. Inside the layout, T is
     * treated as Any.
     */
    abstract class GiftAdapter<T> {
        abstract fun onInit(view: View, bean: T): View
        abstract fun onUpdate(view: View, o: T, giftIdentify: T): View
        abstract fun addAnim(view: View)
        abstract fun outAnim(): AnimationSet
        abstract fun checkUnique(o: T, t: T): Boolean
        abstract fun generateBean(bean: T): T?
        abstract fun onComboEnd(bean: T)
        abstract fun onKickEnd(bean: T)
    }

    /**
     * end is created once per row, so that same instance can be removed and reposted on every
     * combo.
     */
    private inner class Row(val view: View, val bean: Any) {
        val end = Runnable { leave(this) }
    }

    var maxRows = 3
    var stayTime = 3000L
    private var itemRes = 0
    private var adapter: GiftAdapter<Any>? = null
    private val rows = mutableListOf<Row>()
    private val handler = Handler(Looper.getMainLooper())

    init {
        orientation = VERTICAL
    }

    fun setGiftItemRes(layoutRes: Int) {
        itemRes = layoutRes
    }

    @Suppress("UNCHECKED_CAST")
    fun setGiftAdapter(adapter: GiftAdapter<*>) {
        this.adapter = adapter as GiftAdapter<Any>
    }

    fun put(bean: Any?) {
        val adapter = adapter ?: return
        // itemRes 0 means no item layout has been set.
        if (bean == null || itemRes == 0) return
        // checkUnique receives the row's stored bean first and the incoming bean second. On a
        // match the stay timer restarts, so with stayTime 3000 a burst of quick gifts keeps the
        // row until 3000 ms after the last one.
        rows.firstOrNull { adapter.checkUnique(it.bean, bean) }?.let { row ->
            adapter.onUpdate(row.view, row.bean, bean)
            handler.removeCallbacks(row.end)
            handler.postDelayed(row.end, stayTime)
            return
        }
        // A kicked row leaves without the out animation and is reported through onKickEnd, not
        // onComboEnd. With maxRows 3, a fourth distinct gift removes the top row before the new
        // one is added.
        if (rows.size >= maxRows) {
            val oldest = rows.removeAt(0)
            handler.removeCallbacks(oldest.end)
            removeView(oldest.view)
            adapter.onKickEnd(oldest.bean)
        }
        // The row keeps the adapter's copy when generateBean returns one, and otherwise the
        // incoming bean itself.
        val own = adapter.generateBean(bean) ?: bean
        val view = adapter.onInit(LayoutInflater.from(context).inflate(itemRes, this, false), own)
        val row = Row(view, own)
        rows.add(row)
        // Rows are appended at the bottom, so index 0 of rows is also the top child.
        addView(view)
        adapter.addAnim(view)
        handler.postDelayed(row.end, stayTime)
    }

    private fun leave(row: Row) {
        val adapter = adapter ?: return
        // Removing from rows first turns a second leave for the same row, or a leave after a kick,
        // into a no-op.
        if (!rows.remove(row)) return
        val done = Runnable {
            removeView(row.view)
            adapter.onComboEnd(row.bean)
        }
        // Without a window the animation cannot be relied on to reach its end, so the row is
        // finished at once.
        if (!row.view.isAttachedToWindow) return done.run()
        val out = adapter.outAnim()
        out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Posted rather than run directly, so the view is removed after the animation
                // callback has returned.
                handler.post(done)
            }
        })
        row.view.startAnimation(out)
    }

    override fun onDetachedFromWindow() {
        // Pending timers are dropped so that no row leaves after detachment; the rows list keeps
        // its entries.
        rows.forEach { handler.removeCallbacks(it.end) }
        super.onDetachedFromWindow()
    }
}
