/*
 * Static helpers that run Runnables on the main thread through one lazily created main-looper
 * Handler; the private constructor and throwing init keep the class from being instantiated.
 */
package com.elsalix.base_lib.common

import android.os.Handler
import android.os.Looper

class MainThread private constructor() {
    init {
        throw AssertionError("No instances.")
    }

    companion object {
        val HANDLER by lazy {
            Handler(Looper.getMainLooper())
        }

        @JvmStatic
        fun post(runnable: Runnable) {
            // On the main thread the runnable runs at once and synchronously, so remove cannot
            // cancel it; from other threads it is queued.
            if (isMainThread()
            ) runnable.run() else HANDLER.post(runnable)
        }

        @JvmStatic
        fun postDelayed(runnable: Runnable, delayMillis: Long) {
            // Always queues, even when called on the main thread.
            HANDLER.postDelayed(runnable, delayMillis)
        }

        @JvmStatic
        fun remove(runnable: Runnable) {
            HANDLER.removeCallbacks(runnable)
        }

        fun isMainThread(): Boolean {
            // myLooper is null on threads without a looper, which compares false.
            return Looper.getMainLooper() == Looper.myLooper()
        }
    }
}
