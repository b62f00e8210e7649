/*
 * Spins a view through one full turn per period, repeating forever. The ValueAnimator is built in
 * init, so start, pause, resume and stop only drive that one animator.
 */
package com.ralvarel.money.elsalix.ui.live.adapter

import android.animation.ValueAnimator
import android.view.View

class RotationAnimator(private val view: View, private val durations: Long = 20000) {
    private var rotationAnimator: ValueAnimator? = null

    init {
        rotationAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = durations
            repeatCount = ValueAnimator.INFINITE
            // A null interpolator makes ValueAnimator run linearly, so the spin speed stays
            // constant with no easing at each lap.
            interpolator = null
            addUpdateListener { animator ->
                val rotation = animator.animatedValue as Float
                view.rotation = rotation
            }
        }
    }

    fun start() {
        rotationAnimator?.start()
    }

    fun pause() {
        rotationAnimator?.pause()
    }

    fun resume() {
        rotationAnimator?.resume()
    }

    fun stop() {
        // Cancelling leaves the view at whatever angle it had reached, so the rotation is reset to
        // 0 here.
        rotationAnimator?.cancel()
        view.rotation = 0f
    }
}
