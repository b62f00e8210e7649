/*
 * Wraps a server response whose status string decides what happens to its payload: success yields
 * the data, an expired-token status leads to a login check, and failure or unknown statuses reach
 * a failure callback or a toast. The fields have private setters, so they are filled by
 * deserialisation or by the class itself, and callers choose among variants that differ in what
 * they pass back.
 */
package com.tencent.liteav.basic

import android.text.TextUtils
import com.elsalix.base_lib.storage.MMKVUtils
import com.elsalix.base_lib.util.ToastUtils

open class VoiceBaseResp<T : Any> {

    companion object {

        /**
         * 成功与失败
         */
        const val CODE_SUCCESS = "1"
        const val CODE_FAIL = "0"

        const val TOKEN_NONE = "100003"
        const val TOKEN_OUT = "100004"
    }

     var data: T? = null
     private set
     var error: String? = null
     private set
     var msg: String? = null
     private set
     var status: String? = null
     private set

    fun fetchData(): T? {
        // Only CODE_FAIL shows a toast here; TOKEN_NONE, a null status and any other value return
        // null silently.
        return when (status) {
            CODE_SUCCESS -> {
                data
            }
            TOKEN_OUT -> {
                reLogin()
                null
            }
            CODE_FAIL -> {
                ToastUtils.normal(msg)
                null
            }
            else -> null
        }
    }

    val defaultFailedToast = { it: VoiceBaseResp<T>? ->
        ToastUtils.normal(it?.msg)
    }

    /**
     * 默认失败toast提示
     */
    fun fetchDataForToast(success: ((T?) -> Unit)?) {
        fetchData(success, defaultFailedToast)
    }

    val defaultFailed = { it: VoiceBaseResp<T>? ->
        ToastUtils.normal(it?.msg)
    }

    /**
     * 默认失败toast提示
     */
    fun fetchData(success: ((T?) -> Unit)?) {
        fetchData(success, defaultFailed)
    }

    /**
     * Any status other than success or TOKEN_OUT, including TOKEN_NONE or a null status, goes to
     * the failure callback.
     */
    fun fetchData(success: ((T?) -> Unit)?, failed: ((VoiceBaseResp<T>) -> Unit)?) {
        when (status) {
            CODE_SUCCESS -> {
                success?.invoke(data)
            }
            TOKEN_OUT -> {
                reLogin()
            }
            CODE_FAIL -> {
                failed?.invoke(this)
            }
            else -> {
                failed?.invoke(this)
            }
        }
    }

    /**
     * Hands the whole response to the callback for every status except TOKEN_OUT, leaving the
     * status check to the caller.
     */
    fun fetchDataForResp(success: ((VoiceBaseResp<T>) -> Unit)?) {
        when (status) {
            CODE_SUCCESS -> {
                success?.invoke(this)
            }
            TOKEN_OUT -> {
                reLogin()
            }
            else -> {
                success?.invoke(this)
            }
        }
    }

    private fun reLogin() {
        checkLogin()
    }

    fun checkLogin(): Boolean {
        val token = MMKVUtils.getInstance().getString("TOKEN")
        if (TextUtils.isEmpty(token)) {
            return false
        }
        return true
    }

}
