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

    /** Order number and outcome of the last payment, null before any. */
    var lastPay: Pair<String, Boolean>? = null
        private set

    /** True when a mandatory field is missing: the payment is not started. */
    fun checkMandatoryParams(json: JSONObject): Boolean {
        val missing = MANDATORY.filter { json.optString(it).isEmpty() }
        if (missing.isNotEmpty()) ElsaLixLog.log("doEpPay missing $missing")
        return missing.isNotEmpty()
    }

    fun doEpPay(activity: Activity, json: JSONObject) {
        val paid = payAnswer
        lastPay = Pair(json.optString("orderNo"), paid)
        ElsaLixLog.log("doEpPay ${json.optString("orderNo")} paid=$paid")
        Toast.makeText(activity, if (paid) "Payment succeeded" else "Payment not completed", Toast.LENGTH_SHORT).show()
    }
}
