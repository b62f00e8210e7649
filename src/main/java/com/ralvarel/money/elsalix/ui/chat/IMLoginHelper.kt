/*
 * Logs the current user into the IM SDK with the ID and signature from UserInfoUtils. Success or
 * failure is passed on to an optional callback, and ChatViewModel uses this to retry a failed
 * conversation fetch.
 */
package com.ralvarel.money.elsalix.ui.chat

import com.blankj.utilcode.util.LogUtils
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

object IMLoginHelper {

    interface IMLoginCallback {
        fun onSuccess()
        fun onError(code: Int, desc: String?)
    }

    fun login(callback: IMLoginCallback?) {
        val userId = UserInfoUtils.getUser().id
        val userSig = UserInfoUtils.getUserSig()
        LogUtils.d("IM", "userId: $userId")
        // The user ID is passed to the SDK in its string form.
        V2TIMManager.getInstance().login(userId.toString(), userSig, object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.d("IM", "login success")
                callback?.onSuccess()
            }

            override fun onError(code: Int, desc: String?) {
                // 登录失败处理
                LogUtils.d("IM", "login fail", code, desc)
                // The failure code and description are passed to the caller unchanged.
                callback?.onError(code, desc)
            }
        })
    }
}
