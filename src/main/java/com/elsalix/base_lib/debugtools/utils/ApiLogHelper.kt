/*
 * A process-wide singleton buffer: the interceptor callback feeds parseDataAndAdd, and the log
 * pages read apiLogList. A new entry goes in at index 0 and the tail is trimmed, so the order
 * stays newest first. Every read, write and clear locks the list itself, and readers get a copy,
 * so they never see a change in progress.
 */
package com.elsalix.base_lib.debugtools.utils

import com.elsalix.base_lib.debugtools.bean.ApiLogBean
import okhttp3.Request
import org.json.JSONObject

/**
 * Keeps the captured HTTP calls for the API log pages, newest first, at most [MAX_SIZE].
 */
class ApiLogHelper private constructor() {
    private val logs = ArrayList<ApiLogBean>()

    /** A snapshot of the log, newest first. */
    val apiLogList: List<ApiLogBean>
        get() = synchronized(logs) { ArrayList(logs) }

    /**
     * Takes LogInterceptor.LogInterface.log's arguments in its order. Only calls whose response is
     * a JSON object are kept, since the list shows the response's "status".
     */
    fun parseDataAndAdd(request: Request, requestBody: String?, requestTime: Long, processTime: Long, responseBody: String?) {
        // The JSONObject constructor throws for arrays, plain text and invalid JSON, and a null
        // body returns at once, so none of these are recorded.
        try {
            JSONObject(responseBody ?: return)
        } catch (e: Exception) {
            return
        }
        val bean = ApiLogBean(
            url = request.url.toString(),
            method = request.method,
            headers = request.headers.toString(),
            requestBody = requestBody,
            requestTime = requestTime,
            processTime = processTime,
            response = responseBody
        )
        synchronized(logs) {
            logs.add(0, bean)
            // With 200 entries, adding one drops the oldest, which sits at the end.
            while (logs.size > MAX_SIZE) logs.removeAt(logs.size - 1)
        }
    }

    fun clear() {
        synchronized(logs) { logs.clear() }
    }

    companion object {
        const val MAX_SIZE = 200
        private val instance = ApiLogHelper()

        @JvmStatic
        fun getInstance(): ApiLogHelper = instance
    }
}
