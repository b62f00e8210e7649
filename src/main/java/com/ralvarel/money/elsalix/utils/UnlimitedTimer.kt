/*
 * One Runnable re-posts itself on the main Handler after each tick, so it keeps running until
 * destroy removes it.
 */
package com.ralvarel.money.elsalix.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Calls [onTick] on the main thread every [period] [unit] with the seconds elapsed since [start],
 * with no end, until [destroy].
 */
class UnlimitedTimer(period: Long, unit: TimeUnit, private val onTick: (Long) -> Unit) {
    private val periodMs = unit.toMillis(period)
    private val handler = Handler(Looper.getMainLooper())
    private var startedAt = 0L
    private val tick = object : Runnable {
        override fun run() {
            // Whole seconds, rounded down: 2500 ms after start gives 2.
            onTick((System.currentTimeMillis() - startedAt) / 1000)
            handler.postDelayed(this, periodMs)
        }
    }

    fun start() {
        // Removing the callback first keeps a restart from running two tick chains; the first tick
        // comes one period later, not at once.
        handler.removeCallbacks(tick)
        startedAt = System.currentTimeMillis()
        handler.postDelayed(tick, periodMs)
    }

    fun destroy() {
        handler.removeCallbacks(tick)
    }
}
