/*
 * Runs an invisible hCaptcha check as soon as the helper is constructed and stores the resulting
 * token in TokenUtils. The client is set up and verification starts in the hCaptcha property
 * initializer, which runs before init attaches the listeners. On success or failure the listener
 * detaches all listeners, clears the reference and then calls the matching callback.
 */
package com.ralvarel.money.elsalix.ui.login.helper

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.hcaptcha.sdk.HCaptcha
import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.HCaptchaError
import com.hcaptcha.sdk.HCaptchaException
import com.hcaptcha.sdk.HCaptchaSize
import com.hcaptcha.sdk.HCaptchaTheme
import com.hcaptcha.sdk.HCaptchaTokenResponse
import com.elsalix.base_lib.network.TokenUtils

class HCaptchaHelper(
    fragmentActivity: FragmentActivity,
    onSuccess: () -> Unit,  // 成功时回调
    onError: () -> Unit  // 失败时回调
) {


    var hCaptcha: HCaptcha? = HCaptcha.getClient(fragmentActivity)
        ?.setup(hCaptchaConfig())
        ?.verifyWithHCaptcha()

    init {
        hCaptcha?.addOnSuccessListener { response: HCaptchaTokenResponse ->
            LogUtils.i("hcaptcha Success")
            TokenUtils.recaptcha = response.tokenResult
            hCaptcha?.removeAllListeners()
            hCaptcha = null
            onSuccess()
        }
        hCaptcha?.addOnFailureListener {
            hCaptcha?.reset()
            LogUtils.i("hcaptcha Failure code=${it.hCaptchaError}---message=${it.message}")
            hCaptcha?.removeAllListeners()
            hCaptcha = null
            onError()
        }
        hCaptcha?.addOnOpenListener {
            LogUtils.i("hcaptcha open")
        }
    }

    private fun hCaptchaConfig(): HCaptchaConfig {
        val hCaptchaConfig = HCaptchaConfig.builder()
            .siteKey("YOUR_HCAPTCHA_SITE_KEY")
            .size(HCaptchaSize.INVISIBLE)
            .theme(HCaptchaTheme.CONTRAST)
            .retryPredicate { _: HCaptchaConfig?, exception: HCaptchaException ->
                exception.hCaptchaError === HCaptchaError.SESSION_TIMEOUT
            }.diagnosticLog(true)
            .build()
        return hCaptchaConfig
    }

    /**
     * Resets a check that is still in progress; after success or failure the reference is already
     * null and this does nothing.
     */
    fun destroy() {
        hCaptcha?.reset()
        hCaptcha = null
    }
}
