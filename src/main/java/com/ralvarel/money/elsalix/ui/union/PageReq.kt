/*
 * Paging request that starts at page 1 with 15 items per page, plus optional filters.
 */
package com.ralvarel.money.elsalix.ui.union

data class PageReq(
    var page: Int = 1, val limit: Int = 15, var type: Int? = 0,
    var guildId: Int? = 0,
    var userId: Int? = null,
    var status: Int? = null,
    var filterUserId: Int? = null
)
