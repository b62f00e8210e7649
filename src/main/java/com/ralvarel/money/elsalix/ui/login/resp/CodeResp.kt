package com.ralvarel.money.elsalix.ui.login.resp

/**
 * Answer to api/code/send.
 */
data class CodeResp(
    var code: String? = null
)
