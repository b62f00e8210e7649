package com.elsalix.base_lib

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
