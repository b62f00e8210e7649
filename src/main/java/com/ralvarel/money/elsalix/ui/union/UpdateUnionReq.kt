/*
 * Carries an id, name and logo in nullable fields that all default to null.
 */
package com.ralvarel.money.elsalix.ui.union

data class UpdateUnionReq(
    var guildId: Int? = null,
    var guildName: String? = null,
    var guildLogo: String? = null,
)
