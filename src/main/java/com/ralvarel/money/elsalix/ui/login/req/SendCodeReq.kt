package com.ralvarel.money.elsalix.ui.login.req

//发送验证码请求
data class SendCodeReq(
    var mobile: String,
    var type: String
)
