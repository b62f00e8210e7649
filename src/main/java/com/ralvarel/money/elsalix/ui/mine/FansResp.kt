/*
 * Carries two integer counts, fansNum and followNum, with value-based equality from the data
 * class.
 */
package com.ralvarel.money.elsalix.ui.mine

data class FansResp(
    val fansNum: Int,
    val followNum: Int
)
