/*
 * Holds a title, content, a divide rate kept as text, and anchor and online counts.
 */
package com.ralvarel.money.elsalix.ui.union

data class OperateConfigResp(
    var content: String? = null,
    var divideRate: String? = null,
    var title: String? = null,
    val anchorCount: Int? = null,
    var onlineCount: Int? = null,
    var addAnchorCount: Int? = null
)
