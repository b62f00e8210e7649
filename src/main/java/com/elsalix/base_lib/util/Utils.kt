/*
 * Three independent UI helpers with no shared state: closing the soft keyboard for a view's
 * window, turning any Drawable into a Bitmap, and a one-second countdown run as a coroutine. The
 * countdown returns its Job, which is the only handle for stopping it early.
 */
package com.elsalix.base_lib.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Small UI helpers.
 */
object Utils {

    @JvmStatic
    fun hideInputMethod(activity: Activity, view: View) {
        // The manager is fetched from the activity on each call. The keyboard is hidden for
        // whichever window holds view, found through its window token, and flags 0 asks for no
        // special hide mode.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Draws the drawable at its intrinsic size (1x1 at least); null when it cannot be drawn. */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        // The drawable's own bitmap is returned as is rather than copied, so drawing on the result
        // also changes what the drawable shows.
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        return try {
            // Drawables with no intrinsic size report -1, as a ColorDrawable does, and are clamped
            // to 1, giving a 1x1 bitmap filled with that colour.
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    /** Counts down from total seconds: onTick(total), onTick(total - 1) … onTick(1), one a second, then onFinish. */
    fun countDownCoroutines(
        total: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope = MainScope()
    ): Job {
        // The default MainScope runs both callbacks on the main thread, and each call that passes
        // no scope gets a fresh one.
        return scope.launch {
            // With total 3 the calls are onTick(3), one second, onTick(2), one second, onTick(1),
            // one second, then onFinish, so onFinish lands total seconds after start. A total of 0
            // or below calls onFinish at once, and cancelling the Job during a delay skips
            // onFinish.
            for (s in total downTo 1) {
                onTick(s)
                delay(1000)
            }
            onFinish()
        }
    }
}
