/*
 * Adds the app's fixed and per-user headers to every OkHttp request before passing it on. Values
 * come from the companion helpers, LibCore, DeviceUtils and LanguageUtils. They are read afresh on
 * each call, so a changed token or uid applies from the next request.
 */
package com.elsalix.base_lib.network.interceptor

import com.blankj.utilcode.util.DeviceUtils
import com.elsalix.base_lib.LibCore
import com.elsalix.base_lib.network.TokenUtils
import com.elsalix.base_lib.util.AppInfoUtils
import com.elsalix.base_lib.util.LanguageUtils
import com.elsalix.base_lib.util.LocalInfoUtil

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val language = LanguageUtils.getCurrentLanguage()
        val original = chain.request()
        val requestBuilder = original.newBuilder()
            .apply {
            addHeader("Token", token())
            addHeader("Appversion", version())//版本号（比如:1.0.0）
            addHeader("Deviceid", "")//手机唯一标识
            addHeader("Devicetype", "h5")//客户端类型
            addHeader("dd",DeviceUtils.getUniqueDeviceId())
            addHeader("Appid","box001")//应用id
            addHeader("appchannel",LibCore.mAppChannel)//渠道号
            addHeader("Uid",uid())//用户id
            // contentLength() returns -1 when the size is unknown, so Content-Length is added only
            // for a known size, including 0; a request with no body gets no such header.
            original.body?.contentLength()?.takeIf { it >= 0 }?.let { addHeader("Content-Length", it.toString()) }
            addHeader("model", DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel())
            // Only "es" is renamed, to "esp"; any other language code is sent as returned.
            addHeader("Language", if (language == "es") "esp" else language)
        }
        return chain.proceed(requestBuilder.build())
    }


    companion object {
        const val OS = "android"

        /**
         * 是否模拟器
         */
        @JvmStatic
        fun emulator(): Boolean {
            return LocalInfoUtil.getIsEmulator(LibCore.mContext)
        }

        /**
         * 用户token
         */
        @JvmStatic
        fun token(): String {
            // A missing token, like a missing uid, is sent as an empty header value rather than
            // being left out.
            return TokenUtils.token ?: ""
        }

        /**
         * 版本
         */
        @JvmStatic
        fun version(): String {
            return AppInfoUtils.getVersionName(LibCore.mContext).toString()
        }


        /**
         * 用户uid
         */
        fun uid(): String {
            return TokenUtils.uid ?: ""
        }
    }

}
