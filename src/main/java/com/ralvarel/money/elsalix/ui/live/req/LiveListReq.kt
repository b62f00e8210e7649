/*
 * With no arguments, this gives page 1, pageSize 20, type 0 and a null groupId.
 */
package com.ralvarel.money.elsalix.ui.live.req

data class LiveListReq(
    var groupId: String? = null,
    var page: Int? = 1,
    var pageSize: Int? = 20,
    var type: Int? = 0,
)
