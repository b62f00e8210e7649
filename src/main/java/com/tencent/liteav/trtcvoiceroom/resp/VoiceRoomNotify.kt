/*
 * Typed notification with message content and user strings; all fields default to null.
 */
package com.tencent.liteav.trtcvoiceroom.resp

data class VoiceRoomNotify(
        var type: String? = null,
        var msgContent: MsgContent? = null,
        var userList: List<String?>? = null
)
