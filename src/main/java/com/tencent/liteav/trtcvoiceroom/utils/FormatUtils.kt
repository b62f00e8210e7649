/*
 * Turns a nullable BigDecimal into plain decimal text and parses UTF-8 bytes as a JSON object,
 * both from the companion object.
 */
package com.tencent.liteav.trtcvoiceroom.utils

import java.math.BigDecimal
import java.nio.charset.Charset

import org.json.JSONObject

class FormatUtils {
    companion object {
        @JvmStatic
        fun formatBigDecimal(number: BigDecimal?): String {
            // Trailing zeros are dropped first, so 1.500 gives "1.5" and 100 gives "100"; a null
            // number gives "0".
            return number?.stripTrailingZeros()?.let {
                if (it.scale() > 0) {
                    it.toPlainString()
                } else {
                    it.toPlainString()
                }
            } ?: "0"
        } fun byteToJson(byteArray: ByteArray?): JSONObject? {
            // A null array or text that is not valid JSON ends in the catch and returns null.
            try {
                val charset = Charset.forName("UTF-8")
                val str = String(byteArray!!, charset)
                return JSONObject(str)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
