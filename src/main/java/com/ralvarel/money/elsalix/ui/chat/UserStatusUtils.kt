/*
 * Thin wrappers over V2TIMManager for user status and the total unread count, which turn SDK
 * callbacks into Kotlin lambdas. Calls with no value share result(), which reports success as code
 * 0 with a null message. Calls that return a value pass the value on, or null on error, and drop
 * the error code.
 */
package com.ralvarel.money.elsalix.ui.chat

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * IM user status (subscribe, read, listen, set own) and the total unread count.
 */
object UserStatusUtils {

    /**
     * Example: success calls callback(0, null), and an error with code c and description d calls
     * callback(c, d).
     */
    fun subscribeUserStatus(userIDs: List<String?>, callback: ((code: Int, msg: String?) -> Unit)?) {
        V2TIMManager.getInstance().subscribeUserStatus(userIDs, result(callback))
    }

    fun unsubscribeUserStatus(userIDs: List<String?>, callback: ((code: Int, msg: String?) -> Unit)?) {
        V2TIMManager.getInstance().unsubscribeUserStatus(userIDs, result(callback))
    }

    /**
     * Each call registers its own SDK listener, and that listener forwards only
     * onUserStatusChanged.
     */
    fun addUserStatusListener(listener: (List<V2TIMUserStatus>?) -> Unit) {
        V2TIMManager.getInstance().addIMSDKListener(object : V2TIMSDKListener() {
            override fun onUserStatusChanged(userStatusList: MutableList<V2TIMUserStatus>?) {
                listener(userStatusList)
            }
        })
    }

    /** null on failure. */
    fun getUserStatus(userIDs: List<String?>, callback: (List<V2TIMUserStatus>?) -> Unit) {
        V2TIMManager.getInstance().getUserStatus(userIDs, object : V2TIMValueCallback<List<V2TIMUserStatus>> {
            override fun onSuccess(t: List<V2TIMUserStatus>?) = callback(t)

            override fun onError(code: Int, desc: String?) = callback(null)
        })
    }

    /** The own custom status: "live" while hosting, null otherwise. */
    fun setSelfStatus(status: String?, callback: ((code: Int, msg: String?) -> Unit)?) {
        // Builds a fresh V2TIMUserStatus with only customStatus set.
        V2TIMManager.getInstance().setSelfStatus(V2TIMUserStatus().apply { customStatus = status }, result(callback))
    }

    /** null on failure. */
    fun getTotalUnreadMessageCount(callback: (Long?) -> Unit) {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(t: Long?) = callback(t)

            override fun onError(code: Int, desc: String?) = callback(null)
        })
    }

    /**
     * A null callback drops the result; otherwise code 0 stands for success and any other code is
     * the SDK's error code.
     */
    private fun result(callback: ((code: Int, msg: String?) -> Unit)?) = object : V2TIMCallback {
        override fun onSuccess() {
            callback?.invoke(0, null)
        }

        override fun onError(code: Int, desc: String?) {
            callback?.invoke(code, desc)
        }
    }
}
