/*
 * String constants in a companion object, made up of three event keys followed by message type
 * codes written as numeric strings. Because the codes are strings, a comparison must use the
 * string form, such as "12" and not 12. Each value here is distinct, so matching one code never
 * collides with another.
 */
package com.tencent.liteav.trtcvoiceroom.event

class VoiceRoomConstant {
    companion object {
        const val VOICE_ROOM_ACTION = "VOICE_ROOM_ACTION"
        const val VOICE_ROOM_SENDGIFT = "VOICE_ROOM_SENDGIFT"
        const val OPENBOX = "OPENBOX"
        /**
         * LIVE_WARNING and LIVE_CLOSE_LIVE lie in the 100 range, and the LIVE_BAN codes below run
         * from "201" to "208", one for each ban kind.
         */
        const val LIVE_WARNING = "102"
        const val LIVE_CLOSE_LIVE = "101"

        /**
         * These reuse the small codes "1" and "2", which no other constant in this object uses.
         */
        const val SPECTATOR_PROCESS = "1"
        const val SPECTATOR_RESULT = "2"

        const val LIVE_BAN_LIVE = "201"
        const val LIVE_BAN_ACCOUNT = "202"
        const val LIVE_BAN_PK = "203"
        const val LIVE_BAN_QUEST = "204"
        const val LIVE_BAN_GAME = "205"
        const val LIVE_BAN_RECEIVE_GIFT = "206"
        const val LIVE_BAN_DEVICE = "207"
        const val LIVE_BAN_IP = "208"

        //设置升级消息(蓝色)-9
        const val USER_UPGRADE_LEVEL = "9"

        //升级进度(绿色)-10
        const val USER_UPGRADED_PROGRESS = "10"

        //变身挑战消息（红色）-11
        const val QUEST_CHARM_MSG = "11"

        //语聊房提前结束
        const val FINSH_ROOM = "12"

        //语聊房装扮消息-20
        const val HEAD_MSG = "20"

        //幸运礼物-对媒体服广播弹幕效果-3
        const val LUCKY_GIFT_BANNER_HEAD = "3"

        //幸运礼物-对媒体服广播打开宝箱-4
        const val LUCKY_GIFT_BANNER_MIDDLE = "4"

        //幸运礼物-对媒体服广播聊天区-5
        const val LUCKY_GIFT_CHAT = "5"

        //幸运礼物-给某一开奖人发送广播-7
        const val LUCKY_GIFT_TO_OWN = "7"

        //幸运礼物-对媒体服广播送出大礼物-8
        const val LUCKY_GIFT_BANNER_TOP = "8"

        //语聊房开宝箱效果-泡泡礼物开泡泡宝箱时开宝箱的效果（也属于幸运礼物）
        const val PARTY_OPEN_BOX_GIFT = "6"

        //礼物小排行榜
        const val LIVE_RANKING = "14"

        //小礼物打击
        const val LIVE_GIFT_SMALL = "15"

        const val LIVE_GIFT_SPECIA = "16"

        //怪兽效果
        const val MONSTER_GIFT = "17"

        //怪兽消息
        const val MONSTER_MSG = "18"

        //怪兽照片
        const val MONSTER_PHOTO = "19"
    }
}
