/*
 * Request holding only an optional room id, null by default.
 */
package com.ralvarel.money.elsalix.ui.voiceroom.req

data class RoomDetailReq(
    var roomId: Int? = null
)
