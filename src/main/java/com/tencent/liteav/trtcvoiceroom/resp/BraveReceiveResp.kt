/*
 * Carries an amount and a time difference, both nullable strings defaulting to null.
 */
package com.tencent.liteav.trtcvoiceroom.resp

data class BraveReceiveResp(
    val amount: String? = null,
    val timeDifference: String? = null
)
