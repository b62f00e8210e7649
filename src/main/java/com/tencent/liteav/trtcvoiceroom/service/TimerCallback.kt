/*
 * Receives HeartbeatService's minute reports on the main thread, always with 60 seconds.
 */
package com.tencent.liteav.trtcvoiceroom.service

/**
 * Told by HeartbeatService each time another minute of live time has been counted, with its seconds.
 */
interface TimerCallback {
    fun onTimeReached(seconds: Int)
}
