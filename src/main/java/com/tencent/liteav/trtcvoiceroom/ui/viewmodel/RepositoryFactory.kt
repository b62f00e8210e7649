/*
 * Each call builds a new VoiceRoomRepository rather than returning a shared one.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import com.tencent.liteav.trtcvoiceroom.ui.repository.VoiceRoomRepository

internal object RepositoryFactory : () -> VoiceRoomRepository {
    override fun invoke(): VoiceRoomRepository {
        return VoiceRoomRepository()
    }
}
