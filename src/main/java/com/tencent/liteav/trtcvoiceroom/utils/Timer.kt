/*
 * Measures running time in milliseconds across start and stop pauses. While running, it pushes the
 * total to a callback on the main thread about every updateInterval ms. Each stop adds the
 * finished span to elapsedTime, start resumes from that total, and reset clears it.
 */
package com.tencent.liteav.trtcvoiceroom.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

class Timer {
    private var startTime: Long = 0
    private var elapsedTime: Long = 0
    private var isRunning: Boolean = false
    private var handler: Handler = Handler(Looper.getMainLooper())
    private var callback: ((Long) -> Unit)? = null
    private var updateInterval: Long = 10 // 默认每10毫秒更新一次

    // 开始计时
    fun start() {
        if (!isRunning) {
            startTime = SystemClock.elapsedRealtime()
            isRunning = true
            handler.post(updateRunnable)
        }
    }

    // 停止计时
    fun stop() {
        if (isRunning) {
            // Adds this run's span to the total, so pausing keeps earlier time: runs of 300 ms and
            // 200 ms give 500.
            elapsedTime += SystemClock.elapsedRealtime() - startTime
            isRunning = false
            handler.removeCallbacks(updateRunnable)
        }
    }

    // 获取当前计时（毫秒）
    val currentSeconds: Long
        get() = if (isRunning) {
            elapsedTime + (SystemClock.elapsedRealtime() - startTime)
        } else {
            elapsedTime
        }

    // 重置计时
    fun reset() {
        startTime = 0
        elapsedTime = 0
        isRunning = false
        handler.removeCallbacks(updateRunnable)
    }

    // 设置回调函数，用于实时更新计时（毫秒）
    fun setUpdateCallback(callback: (Long) -> Unit) {
        this.callback = callback
    }

    // 实时更新的任务
    private val updateRunnable = object : Runnable {
        override fun run() {
            if (isRunning) {
                callback?.invoke(currentSeconds)
                // Reposts itself while running; stop and reset remove the pending post and clear
                // isRunning, which ends the loop.
                handler.postDelayed(this, updateInterval)
            }
        }
    }
}
