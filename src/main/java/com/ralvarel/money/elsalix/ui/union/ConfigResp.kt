/*
 * Carries a config result; all three fields are nullable, and only note is mutable.
 */
package com.ralvarel.money.elsalix.ui.union

data class ConfigResp(

    var note : String? = null ,
    /**公会规则*/
    val value: String? = null,
    /**邀请注册地址*/
    val inviteUrl: String? = null,
)
