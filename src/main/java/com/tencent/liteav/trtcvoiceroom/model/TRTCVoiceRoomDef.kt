/*
 * Plain mutable holders that the room code passes around. RoomParam feeds room creation, RoomInfo
 * and SeatInfo describe room and seat state, and UserInfo describes one member.
 */
package com.tencent.liteav.trtcvoiceroom.model

/**
 * Value types of the voice room.
 */
class TRTCVoiceRoomDef {
    /** What a top-bar icon of the room stands for. */
    enum class IconAction { AVATAR, ALL, FLOAT, CLOSE }

    class RoomParam {
        var roomName: String? = null
        var seatCount: Int = 0
        var needRequest: Boolean = false
    }

    class RoomInfo {
        var roomId: String? = null
        var ownerId: String? = null
        var seatCount: Int = 0
    }

    class SeatInfo {
        /**
         * Starts as STATUS_UNUSED; a seat's status is always one of the three codes below.
         */
        var status: Int = STATUS_UNUSED
        var mute: Boolean = false
        var userId: String? = null

        companion object {
            const val STATUS_UNUSED = 0
            const val STATUS_USED = 1
            const val STATUS_CLOSE = 2
        }
    }

    class UserInfo(var userId: String? = null, var userName: String? = null, var userAvatar: String? = null)
}
