/*
 * Describes one live-room message with its sender's profile, the content and a display type. Every
 * field is mutable, and most are nullable.
 */
package com.ralvarel.money.elsalix.ui.live.resp

import android.graphics.Bitmap

data class LiveMsgResp(
    var avatarUrl: String? = null,
    var charm: Int? = 0,
    var gender: Int? = 0,
    var id: Int? = 0,
    var member: Int? = 0,
    var nickname: String? = null,
    var sendName: String? = null,
    var userSignature: String? = null,
    var warrior: Int? = 0,
    var content : String? = null,
    var guildUrl : String? = null,
    @Transient var webBitmap : Bitmap? = null,
    var type : Int = 4,
)
