/*
 * Request body for creating a party; only partyType defaults to 0, the others to null.
 */
package com.ralvarel.money.elsalix.ui.voiceroom.req

data class CreateVoiceRoomReq(
    var partyCode: String? = null,
    var partyManifesto: String? = null,
    var partyType: Int? = 0,
    var roomId:Int?=null
)
