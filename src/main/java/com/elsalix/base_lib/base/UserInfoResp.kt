/*
 * Holds one user's profile and account values as a mutable record where every property is nullable
 * and has a default, so an instance can be built with no arguments and filled in later; most rank
 * and status counters start at 0 or 1, while identifiers, text and BigDecimal balances start as
 * null.
 */
package com.elsalix.base_lib.base

import java.math.BigDecimal

/**
 * As a data class, equals and hashCode cover every constructor property, so two instances match
 * only when all of them are equal, including both avatar spellings.
 */
data class UserInfoResp(
    var id: Int? = null,
    var status: Int? = 0,
    var userId: Int? = null,
    var mobile: String? = null,
    var groupId: String? = null,
    var nickName: String? = null,
    var userSignature: String? = null,
    var currentToken: String? = null,
    var memberRank: Int? = 0,
    var consumeRank: Int? = 0,
    var rechargeRank: Int? = 0,
    var payPasswordStatus: Int? = 0,
    var partyType: Int? = 0,
    var consume: Int? = null,
    /**会员*/
    var member: Int? = null,
    var avatarurl: String? = null,
    var avatarUrl: String? = null,
    var gender: Int? = null,
    var personalProfile: String? = null,
    var isSetSex: Boolean? = false,
    var authentication: Int? = 0,
    var userSig: String? = null,
    var diamond: BigDecimal? = null,
    var userMoney: BigDecimal? = null,
    var questCountry: String? = null,
    var questCountryImage: String? = null,
    var country: String? = null,
    var isFans: Int? = null,
    var charmRank: Int? = 1,
    var warriorRank: Int? = 1,
    var roleType: Int? = 0,
    var type: Int? = 0,
    /**战荣*/
    var warrior: Int? = 1,
    /**魅力*/
    var charm: Int? = 1,
    var factionRemark: String? = null,
    var guildUrl: String? = null,
    var add: Int? = 0,
    var total: Int? = 0

)
