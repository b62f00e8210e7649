/*
 * Wraps a notification payload around one list.
 */
package com.tencent.liteav.trtcvoiceroom.resp

/**
 * The list itself is non-null, though it may be empty.
 */
data class VoiceRoomMoNotify(
    val mo: List<Mo>
)
