/*
 * Request for editUserInfo; every field defaults to null except labelIds, an empty mutable list.
 */
package com.ralvarel.money.elsalix.ui.login.req

data class EditUserReq(
    var avatarUrl: String? = null,
    var labelIds: MutableList<Int>? = arrayListOf(),
    var nickName: String? = null,
    var personalProfile: String? = null,
    var userId: Int? = null,
    var language: String? = null,
)
