package com.ralvarel.money.elsalix.ui.voiceroom.req

/**
 * One mic seat of the voice room: closed, taken (by whom), muted by the seat or by the user, talking.
 */
data class VoiceRoomSeatEntity(
    var userId: String? = null,
    var userName: String? = null,
    var userAvatar: String? = null,
    var isUsed: Boolean = false,
    var isClose: Boolean = false,
    var isSeatMute: Boolean = false,
    var isUserMute: Boolean = false,
    var isTalk: Boolean = false
)
