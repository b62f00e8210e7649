/*
 * Mutable, nullable user profile record that can be filled in field by field.
 */
package com.tencent.liteav.trtcvoiceroom.model

/**
 * Rank, payPasswordStatus and isSetSex default to 0 or false, and every other property defaults to
 * null.
 */
data class UserInfoModel(
    var id: Int? = null,
    var mobile: String? = null,
    var nickName: String? = null,
    var currentToken: String? = null,
    var memberRank: Int? = 0,
    var consumeRank: Int? = 0,
    var rechargeRank: Int? = 0,
    var payPasswordStatus: Int? = 0,
    var avatarurl:String?=null,
    var avatarUrl:String?=null,
    var gender:Int?=null,
    var personalProfile:String?=null,
    var isSetSex:Boolean?=false,
)
