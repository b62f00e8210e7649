/*
 * Posts a delayed task on the main looper that opens a package's launcher activity in a fresh task
 * and then stops this service. Both extras are optional: the package defaults to this app's own,
 * and the delay defaults to 1000 ms.
 */
package com.elsalix.base_lib.debugtools.activity

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper

/**
 * Restarts the app: after "Delayed" ms it launches the "PackageName" package's launcher activity.
 * It runs in its own process (manifest android:process), so it survives the caller's killProcess.
 */
class KillSelfService : Service() {
    private val handler = Handler(Looper.getMainLooper())

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val targetPackage = intent?.getStringExtra("PackageName") ?: packageName
        val delayed = intent?.getLongExtra("Delayed", 1000L) ?: 1000L
        handler.postDelayed({
            // A package with no launcher activity gives null, so nothing starts, but the service
            // still stops.
            packageManager.getLaunchIntentForPackage(targetPackage)?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(it)
            }
            stopSelf()
        }, delayed)
        // If the process dies before the delay runs out, the system does not recreate the service,
        // so no relaunch happens.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
