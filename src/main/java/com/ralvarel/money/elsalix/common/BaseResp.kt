/*
 * Response envelope whose data, msg and status stay null until a parser fills them. fetchData and
 * fetchDataForResp dispatch on status, and the token-expired code goes to LoginManager.reLogin
 * before any callback can run.
 */
package com.ralvarel.money.elsalix.common

import com.blankj.utilcode.util.ToastUtils

/**
 * The app backend's envelope: status "1" carries data, "0" carries msg, "100004" means the token
 * has expired and the user must log in again.
 */
open class BaseResp<T> {

    companion object {
        const val CODE_SUCCESS = "1"
        const val CODE_FAIL = "0"
        const val TOKEN_OUT = "100004"
    }

    var data: T? = null
    var msg: String? = null
    var status: String? = null

    /**
     * A toast with the response's msg; a null response passes a null msg.
     */
    val defaultFailed = { it: BaseResp<T>? ->
        ToastUtils.showShort(it?.msg)
    }

    /**
     * Failure shows the server message as a toast.
     */
    fun fetchData(success: ((T?) -> Unit)?) {
        fetchData(success, defaultFailed)
    }

    /**
     * Every status other than success or token-expired goes to failed.
     */
    fun fetchData(success: ((T?) -> Unit)?, failed: ((BaseResp<T>?) -> Unit)?) {
        // Statuses compare as strings: "1" runs success even when data is null, a null or unknown
        // status runs failed, and "100004" runs neither callback.
        when (status) {
            CODE_SUCCESS -> success?.invoke(data)
            TOKEN_OUT -> LoginManager.reLogin()
            else -> failed?.invoke(this)
        }
    }

    /**
     * The callback gets the whole response for every status except token-expired.
     */
    fun fetchDataForResp(success: ((BaseResp<T>?) -> Unit)?) {
        // A status of "0" still reaches the callback here, so the caller must check status itself.
        if (status == TOKEN_OUT) {
            LoginManager.reLogin()
        } else {
            success?.invoke(this)
        }
    }
}
