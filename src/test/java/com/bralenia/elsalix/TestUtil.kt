package com.bralenia.elsalix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Advance Robolectric's main looper (and its clock) until [cond] holds; background threads run for real. */
fun waitUntil(timeoutMs: Long = 10_000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "condition not met within ${timeoutMs}ms" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }
}

/** The activity the app started last, built and resumed the way the system would. */
fun startNext(): Activity {
    val app = RuntimeEnvironment.getApplication()
    var intent: Intent? = null
    waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent!!.component!!.className) as Class<out Activity>
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** The visible texts of a view tree, depth first. */
fun visibleTexts(v: View): List<String> = when {
    !v.isShown -> emptyList()
    v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
    v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
    else -> emptyList()
}

/**
 * Lets the calls that earlier tests' screens (never destroyed here) still have in flight land and run their callbacks,
 * so that none of them overwrites the user a test is about to sign in.
 */
fun settle() {
    val calls = com.elsalix.base_lib.network.OkHttpManager.getInstance().okHttpClient.dispatcher
    var quiet = 0
    waitUntil { shadowOf(Looper.getMainLooper()).idle(); quiet = if (calls.runningCallsCount() == 0) quiet + 1 else 0; quiet >= 3 }
}
