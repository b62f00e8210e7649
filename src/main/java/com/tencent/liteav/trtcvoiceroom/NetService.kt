package com.tencent.liteav.trtcvoiceroom

import com.elsalix.base_lib.network.RetrofitManager

/**
 * Holds two VoiceRoomService instances, one built with create and one with createNoVerify, made
 * once when the object first initialises; callers pick one with the isVerify flag, which defaults
 * to true.
 */
object NetService {
    private val voiceRoomService: VoiceRoomService =
        RetrofitManager.getInstance().create(VoiceRoomService::class.java)
    private val voiceRoomServiceNoVerify: VoiceRoomService =
        RetrofitManager.getInstance().createNoVerify(VoiceRoomService::class.java)

    fun getVoiceRoomApiService(isVerify: Boolean = true): VoiceRoomService {
        return if (isVerify) {
            voiceRoomService
        } else {
            voiceRoomServiceNoVerify
        }
    }
}
