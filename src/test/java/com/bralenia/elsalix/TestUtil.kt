/*
 * Shared Robolectric helpers. They poll the main looper until a condition holds, take over the
 * next started activity, tap a view with a real touch and collect shown texts. They also wait out
 * in-flight OkHttp calls, scope system properties, lay out a RecyclerView and send one request
 * through LogInterceptor.
 */
package com.bralenia.elsalix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsalix.base_lib.network.interceptor.LogInterceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Advance Robolectric's main looper (and its clock) until [cond] holds; background threads run for real. */
fun waitUntil(timeoutMs: Long = 10_000, cond: () -> Boolean) {
    // The timeout is wall-clock time, while each round moves Robolectric's clock 100 ms. A 1.2 s
    // delay therefore needs about 12 rounds.
    val end = System.currentTimeMillis() + timeoutMs
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "condition not met within ${timeoutMs}ms" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The short real sleep gives background threads time to post their results back.
        Thread.sleep(5)
    }
}

/** The activity the app started last, built and resumed the way the system would. */
fun startNext(): Activity {
    val app = RuntimeEnvironment.getApplication()
    var intent: Intent? = null
    // Uses the same consuming nextStartedActivity poll, so the intent is gone after this call.
    waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent!!.component!!.className) as Class<out Activity>
    // Passing the intent lets the activity read its extras; setup runs create, start and resume.
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/**
 * Taps [v] as a finger would: a touch sent to its window's root at the centre of the view's place in that window,
 * so a control of no size, off the screen or covered by another view is not hit.
 */
fun tap(v: View) {
    // Idling first lets pending layout run, so the positions read below are current.
    shadowOf(Looper.getMainLooper()).idle()
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val x = at[0] + v.width / 2f
    val y = at[1] + v.height / 2f
    val t = android.os.SystemClock.uptimeMillis()
    for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
        // Both events share one down time, the event time is 50 ms later, and the meta state is 0.
        val e = android.view.MotionEvent.obtain(t, t + 50, action, x, y, 0)
        // Sending from the root lets normal hit-testing decide which view receives the touch.
        v.rootView.dispatchTouchEvent(e)
        e.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The visible texts of a view tree, depth first. */
fun visibleTexts(v: View): List<String> = when {
    // isShown also checks ancestors, so a hidden view drops its whole subtree.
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
    // Running calls must be zero on three polls in a row, with the looper idled each time. A
    // callback that starts a new call therefore resets the streak.
    waitUntil { shadowOf(Looper.getMainLooper()).idle(); quiet = if (calls.runningCallsCount() == 0) quiet + 1 else 0; quiet >= 3 }
}

/**
 * Runs [block] with the app's start-up settings (the system properties App reads in onCreate, as the start command's
 * `-Delsalix.debug=true` gives them); the test is @LazyApplication(LazyLoad.ON), so the app starts inside [block].
 */
fun <T> withSettings(vararg settings: Pair<String, String>, block: () -> T): T {
    settings.forEach { System.setProperty(it.first, it.second) }
    // finally clears every property even when block throws. Properties are cleared, not restored
    // to any earlier value.
    try { return block() } finally { settings.forEach { System.clearProperty(it.first) } }
}

/** Row [i] of a list, laid out as on a phone screen. */
fun RecyclerView.row(i: Int): RecyclerView.ViewHolder {
    // Laid out on a 1080 by 1920 area so that holders exist for the positions shown; the !! throws
    // for a row with no holder.
    measure(1080, 1920); layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(i)!!
}

/** One HTTP exchange through LogInterceptor, answered without a network by the last interceptor. */
fun callThroughLogInterceptor(url: String, body: String, answer: String) {
    // The second interceptor answers 200 OK with the given body and never calls proceed. Nothing
    // leaves the process, yet LogInterceptor still sees the request and the response.
    OkHttpClient.Builder().addInterceptor(LogInterceptor()).addInterceptor {
        Response.Builder().request(it.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(answer.toResponseBody()).build()
    }.build().newCall(Request.Builder().url(url).post(body.toRequestBody()).build()).execute().close()
}
