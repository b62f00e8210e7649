/*
 * Data class for the guild detail record that getUnionDetail in UnionRepository returns inside a
 * BaseResp.
 */
package com.ralvarel.money.elsalix.ui.union

/**
 * Only id and the two weekly income fields have no default; amounts and divideRate are strings,
 * not numbers.
 */
data class UnionDetailResp(
    val addAnchorCount: Int? = null,
    val anchorCount: Int? = null,
    val dayAnchorIncome: String? = null,
    val dayDivideIncome: String? = null,
    val divideRate: String? = null,
    val guildLogo: String? = null,
    val guildName: String? = null,
    val id: Int,
    val isGetWeekDivideIncome: Int? = null,
    val userType: Int? = null,
    val weekAnchorIncome: String,
    val weekDivideIncome: String  //分成金额
)
