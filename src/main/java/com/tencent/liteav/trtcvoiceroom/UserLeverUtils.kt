/*
 * Maps a user's level to a badge drawable: levels fall into five bands of twenty, and the band
 * number picks an entry from the brave or charm table. Only BRAVE uses the brave table; VIP,
 * TOPUP, CONSUM and CHARM all share the charm table.
 */
package com.tencent.liteav.trtcvoiceroom

import com.elsalix.tuivoice.R

class UserLeverUtils {

    enum class LevelType {
        VIP,         // 会员
        TOPUP,       // 充值
        CONSUM,      // 消费
        BRAVE,       // 自信
        CHARM        // 魅力
    }

    companion object {

        /**
         * Both tables must keep keys 1 to 5, because getLevelImage reads them with !! and a
         * missing key would throw.
         */
        val brave = mutableMapOf(
            1 to R.drawable.iv_brave_level_a,
            2 to R.drawable.iv_brave_level_b,
            3 to R.drawable.iv_brave_level_c,
            4 to R.drawable.iv_brave_level_d,
            5 to R.drawable.iv_brave_level_e,
        )

        val charm = mutableMapOf(
            1 to R.drawable.iv_charm_level_a,
            2 to R.drawable.iv_charm_level_b,
            3 to R.drawable.iv_charm_level_c,
            4 to R.drawable.iv_charm_level_d,
            5 to R.drawable.iv_charm_level_e,
        )

        @JvmStatic
        fun getLevelImage(levelType: LevelType, level: Int): Int {
            return when (levelType) {
                LevelType.BRAVE -> {
                    // The bands are: up to 20 gives 1, 21 to 40 gives 2, 41 to 60 gives 3, 61 to
                    // 80 gives 4, and above 80 gives 5. For example, level 45 fails the first two
                    // checks and returns brave[3]. Zero and negative levels land in band 1.
                    when {
                        level <= 20 -> {
                            brave[1]!!
                        }
                        level > 20 && level <= 40 -> {
                            brave[2]!!
                        }
                        level > 40 && level <= 60 -> {
                            brave[3]!!
                        }
                        level > 60 && level <= 80 -> {
                            brave[4]!!
                        }
                        else -> {
                            brave[5]!!
                        }
                    }
                }
                else -> {
                    when {
                        level <= 20 -> {
                            charm[1]!!
                        }
                        level > 20 && level <= 40 -> {
                            charm[2]!!
                        }
                        level > 40 && level <= 60 -> {
                            charm[3]!!
                        }
                        level > 60 && level <= 80 -> {
                            charm[4]!!
                        }
                        else -> {
                            charm[5]!!
                        }
                    }
                }
            }
        }

    }
}
