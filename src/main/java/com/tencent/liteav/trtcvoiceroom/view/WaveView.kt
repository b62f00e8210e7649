/*
 * Draws expanding, fading rings, each kept only as its start time. start() begins a runnable that
 * reposts itself and adds a timestamp every speed ms. onDraw drops stamps older than duration,
 * draws the rest and keeps redrawing while any remain. stop() only ends new rings, so rings
 * already showing finish their fade.
 */
package com.tencent.liteav.trtcvoiceroom.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

/**
 * Voice wave behind a speaking seat: while running, a circle is started every [speed] ms; each grows
 * from half the view to its edge and fades out over [duration] ms.
 */
class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var duration: Long = 2000
    var speed: Int = 500
    var interpolator: Interpolator = LinearOutSlowInInterpolator()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    var style: Paint.Style
        get() = paint.style
        set(value) { paint.style = value }
    var color: Int
        get() = paint.color
        set(value) { paint.color = value; invalidate() }

    /**
     * Creation times in ms, oldest first. The runnable appends to this list and onDraw prunes it.
     */
    private val circles = mutableListOf<Long>()
    private var running = false
    private val createCircle = object : Runnable {
        override fun run() {
            // After stop() the runnable returns here without reposting, which ends the chain.
            if (!running) return
            circles.add(System.currentTimeMillis())
            invalidate()
            postDelayed(this, speed.toLong())
        }
    }

    fun start() {
        if (!running) {
            running = true
            createCircle.run()
        }
    }

    fun stop() {
        running = false
    }

    override fun onDraw(canvas: Canvas) {
        val maxRadius = minOf(width, height) / 2f
        val now = System.currentTimeMillis()
        circles.removeAll { now - it >= duration }
        for (created in circles) {
            // Example: with duration 2000, a ring 1000 ms old gives 0.5 before the interpolator.
            // If percent is 0.5, alpha is 127 and the radius is 75% of maxRadius.
            val percent = interpolator.getInterpolation((now - created).toFloat() / duration)
            paint.alpha = ((1f - percent) * 255).toInt()
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * (0.5f + percent * 0.5f), paint)
        }
        // Frames keep coming about every 10 ms only while rings are alive. Once the list is empty,
        // drawing stops until the runnable adds another ring.
        if (circles.isNotEmpty()) postInvalidateDelayed(10)
    }
}
