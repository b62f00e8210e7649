/*
 * Sends an analytics event to Firebase and then to AppsFlyer after adding user, time-zone and
 * device fields to the caller's parameter map. setAnalytics fills a Bundle for Firebase, then
 * passes the same enlarged map to setAFAnalytics, which needs a context.
 */
package com.elsalix.base_lib.util

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.blankj.utilcode.util.DeviceUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.elsalix.base_lib.storage.MMKVUtils

object Analytics {
    private const val TAG = "Analytics"
    fun setAnalytics(context: Context? = null, event: String, params: MutableMap<String, String?>) {
        // Without a context this falls back to the default Firebase instance, and the AppsFlyer
        // step is then skipped.
        val firebaseAnalytics = context?.let {
            FirebaseAnalytics.getInstance(it)
        }?: Firebase.analytics
        val parameter = Bundle()
        val uid = MMKVUtils.getInstance().getString("UID")
        // The caller's map is changed in place, and userid is added here only when a non-empty UID
        // is stored.
        if (!uid.isNullOrEmpty()){
            params["userid"] = uid
        }
        params["Timestamp"] = LocalInfoUtil.getTimeZone().toString()
        params["udid"] = DeviceUtils.getUniqueDeviceId()
        params.forEach { entry ->

            // Values longer than 100 characters are cut to their first 100
            val value = if((entry.value?.length ?: 0)>100){
                entry.value?.substring(0, 100)
            }else{
                entry.value
            }
            parameter.putString(entry.key, value)
        }
        firebaseAnalytics.logEvent(event, parameter)
        setAFAnalytics(context, event, params)
    }

    // Builds the bundle but does not send it anywhere
    private fun setBytedanceAnalytics(event: String, params: MutableMap<String, String?>) {
        val param = Bundle()
        params.forEach {
            param.putString(it.key, it.value)
        }
    }

    private fun setAFAnalytics(context: Context?, event: String, params: MutableMap<String, String?>) {
        if (context == null) return
        // Unlike setAnalytics, this overwrites userid with the stored UID even when it is empty.
        params["userid"] = MMKVUtils.getInstance().getString("UID")
        // Values are sent uncut, and the listener does nothing on success or failure.
        AppsFlyerLib.getInstance().logEvent(context, event, params.toMap(), object : AppsFlyerRequestListener {
            override fun onSuccess() {
            }

            override fun onError(errorCode: Int, errorDesc: String) {
            }

        })
    }

}
