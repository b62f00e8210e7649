/*
 * User profile record where only nickName is required non-null; nullable fields without defaults,
 * such as avatarurl and userId, must still be passed explicitly.
 */
package com.tencent.liteav.trtcvoiceroom.resp

data class VoiceRoomUserResp(
    val avatarurl: String?,
    val consumeRank: Int?,
    val gender: Int?,
    val id: Int?,
    val labelList: List<Label>? = null,
    val memberRank: Int?,
    val mobile: String?,
    val nickName: String,
    val productList: List<Product>? = null,
    val rechargeRank: Int?,
    var openBoxStauts: Int = 0,
    var positionStauts: Int = 0,
    var followStauts: Int = 0,
    var authentication: Int = 0,
    var userId: Int?,
    var silenceStatus: Int? = 0,
    var groupId: String? = null,
    var warrior: Int? = 0,//勇士
    var charm: Int? = 0,
)
