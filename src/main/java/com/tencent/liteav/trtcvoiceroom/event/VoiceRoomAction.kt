/*
 * An event payload that pairs a required ACTION with an optional user id, mute flag and position.
 */
package com.tencent.liteav.trtcvoiceroom.event

data class VoiceRoomAction(var type: ACTION, var userid: Int? = null, var mute: Boolean? = false, var position: Int? = null)
