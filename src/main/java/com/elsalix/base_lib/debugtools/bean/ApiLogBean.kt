/*
 * Renders a captured call as one JSON string. toString puts each field into a JSONObject. asJson
 * first turns body text that parses into nested JSON, so bodies appear as structure and not as
 * escaped strings.
 */
package com.elsalix.base_lib.debugtools.bean

import org.json.JSONObject
import org.json.JSONTokener

/**
 * One captured HTTP call. toString() is the detail text: a JSON object with every field, the
 * request and response bodies nested as JSON when they are JSON.
 */
data class ApiLogBean(
    var url: String? = null,
    var method: String? = null,
    var headers: String? = null,
    var requestBody: String? = null,
    var requestTime: Long? = null,
    var processTime: Long? = null,
    var response: String? = null
) {
    override fun toString(): String {
        val json = JSONObject()
        json.put("url", url)
        json.put("method", method)
        json.put("headers", headers)
        json.put("requestBody", asJson(requestBody))
        json.put("requestTime", requestTime)
        // Sent as text with a unit, so 120 becomes "120ms".
        json.put("processTime", "${processTime}ms")
        json.put("response", asJson(response))
        return json.toString()
    }

    private fun asJson(text: String?): Any? {
        // Null or blank text is returned as it is; with org.json, putting a null value leaves that
        // key out.
        if (text.isNullOrBlank()) return text
        return try {
            // nextValue can also yield a plain number or string, so a body of 42 becomes the
            // number 42; text that does not parse is kept unchanged.
            JSONTokener(text).nextValue()
        } catch (e: Exception) {
            text
        }
    }
}
