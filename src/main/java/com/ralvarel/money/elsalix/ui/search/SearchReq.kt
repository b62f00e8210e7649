/*
 * Search parameters: optional conditions, page starting at 1, fixed page size of 15.
 */
package com.ralvarel.money.elsalix.ui.search

data class SearchReq(
    var conditions: String? = null,
    var page: Int = 1,
    val pageSize: Int = 15
)
