// Stand-in for the payment helper the app calls (EpHelper, missing from the first commit): the payment
// provider it would hand an H5 page's order to can't be reached here, so every payment answers unpaid.
package com.ralvarel.money.elsalix.utils

import android.app.Activity
import android.widget.Toast
import org.json.JSONObject

/**
 * Payment an H5 page starts with doEpPay({orderNo, amount, ...}). No payment provider can be
 * reached from this build: the payment answers unpaid, unless a test's own call sets [payAnswer].
 */
object EpHelper {
    private val MANDATORY = arrayOf("orderNo", "amount")

    /** What the payment answers; only a test's own call may set it. */
    @JvmStatic
    var payAnswer = false

    /** True when a mandatory field is missing: the payment is not started. */
    fun checkMandatoryParams(json: JSONObject): Boolean {
        val missing = MANDATORY.filter { json.optString(it).isEmpty() }
        if (missing.isNotEmpty()) ElsaLixLog.log("doEpPay missing $missing")
        return missing.isNotEmpty()
    }

    fun doEpPay(activity: Activity, json: JSONObject) {
        val paid = payAnswer
        ElsaLixLog.log("doEpPay ${json.optString("orderNo")} paid=$paid")
        Toast.makeText(activity, if (paid) "Payment succeeded" else "Payment not completed", Toast.LENGTH_SHORT).show()
    }
}
