/*
 * Scales a view up, below normal and back, keeping one AnimatorSet per instance.
 */
package com.tencent.liteav.trtcvoiceroom.view.gift

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * The "pop" of a combo count: the view swells and settles back to its size.
 */
class NumAnim {
    private var last: AnimatorSet? = null

    fun start(view: View) {
        // Cancelling the previous set first stops two runs from fighting over the same scale
        // properties when counts arrive quickly.
        last?.cancel()
        val x = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.7f, 0.8f, 1f)
        val y = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.7f, 0.8f, 1f)
        last = AnimatorSet().apply {
            playTogether(x, y)
            duration = 400
            start()
        }
    }
}
