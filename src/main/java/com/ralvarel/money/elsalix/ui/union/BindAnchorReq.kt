/*
 * Pairs an anchorId with a guildId; both default to null when omitted.
 */
package com.ralvarel.money.elsalix.ui.union

data class BindAnchorReq(
    var anchorId: Int? = null,
    var guildId: Int? = null
)
