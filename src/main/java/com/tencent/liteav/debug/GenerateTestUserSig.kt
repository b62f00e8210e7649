/*
 * Signs the user id, app id, current time in seconds and lifetime with HMAC-SHA256, then wraps the
 * signature and those fields in a JSON ticket.
 */
package com.tencent.liteav.debug

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Builds a TRTC UserSig on the device, for testing only: the secret key must never ship in a
 * release (a real UserSig comes from the server). SDKAPPID and SECRETKEY are placeholders.
 */
object GenerateTestUserSig {
    const val SDKAPPID = 0
    private const val EXPIRETIME = 604800
    private const val SECRETKEY = ""

    @JvmStatic
    fun genTestUserSig(userId: String?): String {
        val time = System.currentTimeMillis() / 1000
        // Field order and the trailing newline are part of the signed text.
        val content = "TLS.identifier:$userId\nTLS.sdkappid:$SDKAPPID\nTLS.time:$time\nTLS.expire:$EXPIRETIME\n"
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(SECRETKEY.ifEmpty { "-" }.toByteArray(), "HmacSHA256"))
        val sig = Base64.encodeToString(mac.doFinal(content.toByteArray()), Base64.NO_WRAP)
        val json = "{\"TLS.ver\":\"2.0\",\"TLS.identifier\":\"$userId\",\"TLS.sdkappid\":$SDKAPPID," +
            "\"TLS.expire\":$EXPIRETIME,\"TLS.time\":$time,\"TLS.sig\":\"$sig\"}"
        // URL-safe Base64 with no padding or line breaks, so the ticket can go into a URL
        // unchanged.
        return Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}
