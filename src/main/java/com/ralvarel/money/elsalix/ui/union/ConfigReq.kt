/*
 * The key defaults to "guild_rules" unless another value is passed.
 */
package com.ralvarel.money.elsalix.ui.union

data class ConfigReq(
    var key: String? = "guild_rules"
)
