/*
 * Holds one anchor entry with every field nullable. Only avatarUrl is read-only, and the income
 * and amount fields are kept as strings, not numbers.
 */
package com.ralvarel.money.elsalix.ui.union

/**
 * charm, member and warrior default to 1; isFans, gender and status default to 0; every other
 * field defaults to null.
 */
data class AnchorItem(
    /**头像*/
    val avatarUrl: String? = null,
    var charm: Int? = 1,
    var id: Int? = null,
    var member: Int? = 1,
    var nickName: String? = null,
    var tarUserId: Int? = null,
    var thisMonthAmount: String? = null,
    var todayAllAmount: String? = null,
    var warrior: Int? = 1,
    var isFans: Int? = 0,
    var gender: Int? = 0,
    var status: Int? = 0,
    var userId: String? = null,
    var anchorId: Int? = null,
    var dayAnchorIncome: String? = null,
    var roomId: Int? = null,
    var weekAnchorIncome: String? = null,
)
