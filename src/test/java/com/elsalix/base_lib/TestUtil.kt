package com.elsalix.base_lib

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.elsalix.base_lib.config.AppConfig
import com.elsalix.base_lib.network.interceptor.LogInterceptor
import com.ralvarel.money.elsalix.app.App
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app in the debug configuration: the flag is off before App.onCreate (and L) reads it. */
class DebugApp : App() {
    override fun onCreate() {
        AppConfig.releaseConfig = false
        super.onCreate()
    }

    override fun onTerminate() {
        AppConfig.releaseConfig = true
        super.onTerminate()
    }
}

/** Advance the main looper (and its clock) until [cond] holds; background threads run for real. */
fun waitUntil(timeoutMs: Long = 10_000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "condition not met within ${timeoutMs}ms" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }
}

/** The activity the app started last, built from its intent and resumed. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> startNext(): T {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
}

/** Row [i] of a list, laid out as on a phone screen. */
fun RecyclerView.row(i: Int): RecyclerView.ViewHolder {
    measure(1080, 1920); layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(i)!!
}

/** One HTTP exchange through LogInterceptor, answered without a network by the last interceptor. */
fun callThroughLogInterceptor(url: String, body: String, answer: String) {
    OkHttpClient.Builder().addInterceptor(LogInterceptor()).addInterceptor {
        Response.Builder().request(it.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(answer.toResponseBody()).build()
    }.build().newCall(Request.Builder().url(url).post(body.toRequestBody()).build()).execute().close()
}
