/*
 * Request body for joining a room; here partyCode is an Int, not a String.
 */
package com.ralvarel.money.elsalix.ui.voiceroom.req

data class JoinRoomDetailReq(
    var roomId: Int? = null,
    var partyCode:Int?=null
)
