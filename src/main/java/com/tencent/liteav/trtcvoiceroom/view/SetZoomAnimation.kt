/*
 * Extension that makes a view pulse on click. It scales up to scaleFactor over duration ms, then
 * back to 1 over the same time.
 */
package com.tencent.liteav.trtcvoiceroom.view

import android.view.View

/**
 * Calling this replaces any click listener already set on the view.
 */
fun View.setZoomAnimation(scaleFactor: Float = 1.5f, duration: Long = 300) {
    this.setOnClickListener {
        this.animate()
            .scaleX(scaleFactor)
            .scaleY(scaleFactor)
            .setDuration(duration)
            .withEndAction {
                this.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(duration)
                    .start()
            }
            .start()
    }
}
