/*
 * Builds each Retrofit service from RetrofitManager's shared instance on first request and returns
 * that same instance on every later call.
 */
package com.ralvarel.money.elsalix.api

import com.elsalix.base_lib.network.RetrofitManager

/**
 * Holds the app's Retrofit services, built once on first use.
 */
object NetService {
    /**
     * lazy is synchronized by default, so concurrent first calls still create only one service.
     */
    private val api: ApiService by lazy {
        RetrofitManager.getInstance().create(ApiService::class.java)
    }
    private val voiceRoomApi: VoiceRoomApiService by lazy {
        RetrofitManager.getInstance().create(VoiceRoomApiService::class.java)
    }

    fun getApiService(): ApiService = api

    fun getVoiceRoomApiService(): VoiceRoomApiService = voiceRoomApi
}
