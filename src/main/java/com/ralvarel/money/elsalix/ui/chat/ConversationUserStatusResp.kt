/*
 * Holds a user's ID, numeric status and custom status text, all optional.
 */
package com.ralvarel.money.elsalix.ui.chat

data class ConversationUserStatusResp(
    var userId: String? = null,
    var userStatus: Int? = null,
    var customStatus: String? = null
)
