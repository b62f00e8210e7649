/*
 * Holds a user's balance and two ranks.
 */
package com.tencent.liteav.trtcvoiceroom.resp

import java.math.BigDecimal

/**
 * Ranks default to 1; the balance stays null.
 */
data class UserMoney(
    var userMoney: BigDecimal? = null,
    var charmRank: Int? = 1,
    var warriorRank: Int? = 1
)
