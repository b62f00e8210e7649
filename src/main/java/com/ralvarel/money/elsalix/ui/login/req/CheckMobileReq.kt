/*
 * Request for checkMobile; every field is nullable and defaults to null.
 */
package com.ralvarel.money.elsalix.ui.login.req

data class CheckMobileReq(
    var email: String? = null,
    var openid: String? = null,
    var type: Int? = null
)
