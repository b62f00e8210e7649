/*
 * Runs a one-second tick on the main looper from onStartCommand until the service is destroyed.
 * Bound clients pause and resume the counting through LocalBinder, and the statically stored
 * TimerCallback receives each completed minute. Starting posts the foreground notification first
 * and the tick after it. Unbinding stops the service, and onDestroy stops the tick and drops the
 * callback.
 */
package com.tencent.liteav.trtcvoiceroom.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat

/**
 * Foreground service that keeps a live room's clock while the host is on air. It counts the
 * seconds that are not paused (mic off, screen off, page in the background) and every full minute
 * tells the [TimerCallback] the seconds of that minute (the server adds them up). Its notification
 * leads back to the room (extras "target_activity_class_name" and "live_room_id"). It ends when the
 * room unbinds, as the live ends.
 */
class HeartbeatService : Service() {
    inner class LocalBinder : Binder() {
        fun getService(): HeartbeatService = this@HeartbeatService
    }

    companion object {
        private const val CHANNEL_ID = "live_heartbeat"
        private const val NOTIFICATION_ID = 1001
        /**
         * Static, so it can be set before the service exists. onDestroy clears it, so it must be
         * set again before the next run.
         */
        private var timerCallback: TimerCallback? = null

        @JvmStatic
        fun setTimerCallback(callback: TimerCallback?) {
            timerCallback = callback
        }
    }

    private val binder = LocalBinder()
    private val handler = Handler(Looper.getMainLooper())
    private var seconds = 0
    private var paused = false
    /**
     * Ticks keep running while paused; only the count stops. Example: after 25 s counted, a pause
     * and a resume, the report comes after 35 more unpaused seconds, always with the value 60.
     */
    private val tick = object : Runnable {
        override fun run() {
            if (!paused) {
                if (++seconds == 60) {
                    timerCallback?.onTimeReached(seconds)
                    seconds = 0
                }
            }
            handler.postDelayed(this, 1000)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, buildNotification(intent))
        // Removes any pending tick first, so a repeated start does not run two loops that would
        // count double.
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 1000)
        // The system does not restart the service after killing it.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder = binder

    /**
     * The service stops as soon as the room unbinds. Returning false means onRebind is never
     * called.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        stopSelf()
        return false
    }

    fun pauseTimer() {
        paused = true
    }

    fun resumeTimer() {
        paused = false
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        // Seconds short of a full minute are not reported.
        timerCallback = null
        super.onDestroy()
    }

    private fun buildNotification(intent: Intent?): android.app.Notification {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android 8.0. Creating a channel that already
        // exists leaves it unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            )
        }
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(applicationInfo.loadLabel(packageManager))
            .setOngoing(true)
        // Without a target class name, the notification opens nothing. Request code 0 with
        // FLAG_UPDATE_CURRENT makes a later start replace the previous extras.
        intent?.getStringExtra("target_activity_class_name")?.let { name ->
            val open = Intent().setClassName(this, name)
                .putExtra("live_room_id", intent.getStringExtra("live_room_id"))
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            builder.setContentIntent(
                PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
        return builder.build()
    }
}
