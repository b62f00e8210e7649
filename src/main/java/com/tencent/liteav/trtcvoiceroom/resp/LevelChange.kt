/*
 * Mutable holder for an optional rank and percent, both defaulting to zero.
 */
package com.tencent.liteav.trtcvoiceroom.resp

data class LevelChange(
    var rank: Int? = 0,
    var percent: Int? = 0
)
