/*
 * Holds a page message made of optional params, a type string and a page number that defaults to
 * zero.
 */
package com.ralvarel.money.elsalix.ui.web

data class WebJson(val params: Params? = null, val type: String? = null, var page: Int? = 0)
