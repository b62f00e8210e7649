/*
 * Holds three nullable rank values, each defaulting to zero when absent.
 */
package com.ralvarel.money.elsalix.ui.mine.resp

data class LevelResp(
    val consumeRank: Int? = 0,
    val memberRank: Int? = 0,
    val rechargeRank: Int? = 0
)
