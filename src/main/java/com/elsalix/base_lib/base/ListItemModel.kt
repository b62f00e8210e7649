/*
 * Paged list response with optional page and limit, a count and two item lists.
 */
package com.elsalix.base_lib.base

data class ListItemModel<T>(
    val page: Int? = null,
    val limit: Int? = null,
    val count: Int = 0,
    val list: List<T> = mutableListOf(),
    val records: List<T> =  mutableListOf(),
)
