/*
 * Encrypts outgoing JSON request bodies and decrypts JSON responses in an OkHttp chain. Before
 * proceeding, the body's JSON keys are renamed through MixKeyMap.mixKey(). The result is
 * AES-encrypted with AESEncrypt.AES_KEY, wrapped in an AESBody, and sent as the rebuilt request's
 * body. The response text is logged. If it parses as an AESBody whose body decrypts, the response
 * body is replaced by the decrypted JSON; otherwise the response passes through unchanged.
 */
package com.elsalix.base_lib.network.interceptor

import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.elsalix.base_lib.base.AESBody
import com.elsalix.base_lib.util.AESEncrypt

import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

import org.json.JSONException

class EncryptInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var original = chain.request()
        // 该接口的请求体不做加密
        if (!original.url.toString().contains("6Aktdaehdaolpup")) {
            original.body?.let {
                val buffer = Buffer()
                it.writeTo(buffer)
                val charset: Charset = Charsets.UTF_8
                val oldPostParams = buffer.readString(charset)
                // An empty body is sent as is; a non-empty one must be a JSON object, since Gson
                // maps it into a HashMap.
                if (!TextUtils.isEmpty(oldPostParams)) {
                    val oldMap: MutableMap<String, Any?> = getGson().fromJson(oldPostParams, HashMap::class.java) as MutableMap<String, Any?>
                    var newMaps: MutableMap<String, Any?> = LinkedHashMap()
                    oldMap.forEach { (key, value) -> newMaps[MixKeyMap.mixKey()[key].toString()] = value }
                    var encrypt = AESEncrypt.encrypt2(GsonUtils.toJson(newMaps), AESEncrypt.AES_KEY)
                    val body = GsonUtils.toJson(AESBody(encrypt))
                    val requestBody: RequestBody = body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    // The rebuilt request always uses POST, whatever the original method was.
                    val builder: Request.Builder = original.newBuilder().post(requestBody)
                    original = builder.build()
                }
            }
        }
        val response = chain.proceed(original)
        response.body?.let { it ->
            val source = it.source()
            // Requesting Long.MAX_VALUE buffers the whole body, and reading a clone of that buffer
            // leaves the source unread for the caller when the response is returned unchanged.
            source.request(Long.MAX_VALUE)
            try {
                source.buffer.clone().readString(StandardCharsets.UTF_8).apply {
                    LogUtils.i(this)
                    val type = object : TypeToken<AESBody>(){}.type
                    // Text without "body" is returned without parsing, as is text that yields a
                    // null AESBody or a null decryption.
                    if (!this.contains("body")) return response
                    val fromJson = GsonUtils.fromJson<AESBody>(this, type) ?: return response
                    val decrypt = AESEncrypt.decrypt2(fromJson.body, AESEncrypt.AES_KEY) ?: return response
                    // 关闭原响应体，换成解密后的内容
                    return it.use {
                        response.newBuilder()
                            .body(decrypt.toResponseBody("application/json".toMediaTypeOrNull()))
                            .build()
                    }
                }
            }catch (a : JSONException){
                a.printStackTrace()
            }catch (a : JsonParseException){
                a.printStackTrace()
            }
        }
        return response
    }

    /***
     * 对象中的数字按 LAZILY_PARSED_NUMBER 解析
     */
    fun getGson(): Gson {
        // Without LAZILY_PARSED_NUMBER, Gson reads numbers in a Map<String, Any?> as Double, so a
        // request value 1 would be re-serialized as 1.0; with it the value stays 1.
        val builder = GsonBuilder()
        builder.setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER)
        return builder.create()
    }
}
