/*
 * Turns a request failure into a ResponseException that carries a code and a message for display,
 * with the original kept as the cause. HTTP errors keep the server's status code and message.
 * Parse, timeout, connection and SSL failures get fixed codes from 1001 to 1004, and anything else
 * gets 1000 with its own message.
 */
package com.elsalix.base_lib.exception

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Maps an exception thrown by a request to an error code and message.
 */
object ExceptionHandler {
    /**
     * These start at 1000, above the HTTP status range of 100 to 599 that the HttpException branch
     * passes through unchanged (404 stays 404).
     */
    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val TIMEOUT_ERROR = 1003
    const val SSL_ERROR = 1004

    class ResponseException(val code: Int, val msg: String?, cause: Throwable) : Exception(msg, cause)

    /**
     * The first matching branch wins; a null message on an unmatched exception falls back to the
     * fixed text.
     */
    @JvmStatic
    fun handleException(e: Throwable): ResponseException = when (e) {
        is HttpException -> ResponseException(e.code(), e.message(), e)
        is JsonParseException, is JSONException -> ResponseException(PARSE_ERROR, "解析错误", e)
        is SocketTimeoutException -> ResponseException(TIMEOUT_ERROR, "连接超时", e)
        is ConnectException, is UnknownHostException -> ResponseException(NETWORK_ERROR, "网络连接失败", e)
        is SSLException -> ResponseException(SSL_ERROR, "证书验证失败", e)
        else -> ResponseException(UNKNOWN, e.message ?: "未知错误", e)
    }
}
