/*
 * Paging holder that defaults to page 1 and pageSize 20, with currentGroupId left null.
 */
package com.ralvarel.money.elsalix.ui.live.req

data class LivePageReq(
    var page: Int? = 1,
    var pageSize: Int? = 20,
    var currentGroupId: String? = null
)
