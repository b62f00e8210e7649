/*
 * The four action kinds that VoiceRoomAction carries in its required type field.
 */
package com.tencent.liteav.trtcvoiceroom.event

enum class ACTION {
    MUTE, INVITE, KICK, OUT
}
