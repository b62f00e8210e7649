/*
 * Holds amounts, counts, a flag and two URLs in one mutable data class.
 */
package com.ralvarel.money.elsalix.ui.union

/**
 * Amounts and URLs default to null, counts to zero, the flag to false.
 */
data class UnionResp(

    var thisMonthOperateDivisionAmount: String? = null,
    var todayAnchorAllAmount: String? = null,
    var todayGuildAllAmount: String? = null,
    var todayOperateDivisionAmount: String? = null,
    var anchorCount: Int? = 0,
    var addAnchorCount: Int? = 0,
    var guildCount: Int? = 0,
    var addGuildCount: Int? = 0,
    var onlineCount: Int? = 0,
    var isNotReceive: Boolean? = false,
    var anchorUrl: String? = null,
    var guildUrl: String? = null
)
