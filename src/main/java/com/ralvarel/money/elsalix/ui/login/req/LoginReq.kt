package com.ralvarel.money.elsalix.ui.login.req

import com.google.gson.annotations.SerializedName

/**
 * Login request. loginType: 1 WhatsApp, 2 Google, 3 X; none for phone and code.
 * registrationChannel: 0 phone login, 2 phone bound to a Google account.
 */
data class LoginReq(
    var mobile: String? = null,
    var code: String? = null,
    var registrationChannel: Int? = null,
    var countryName: String? = null,
    @SerializedName("openid")
    var openId: String? = null,
    var email: String? = null,
    var userToken: String? = null,
    var loginType: Int? = null,
    var avatarUrl: String? = null,
    var nickname: String? = null,
)
