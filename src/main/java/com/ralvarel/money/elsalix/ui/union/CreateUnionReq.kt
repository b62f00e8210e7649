/*
 * All three fields default to null; tarUserId is a String while userId is an Int.
 */
package com.ralvarel.money.elsalix.ui.union

data class CreateUnionReq(
    var tarUserId: String? = null,
    var type: String? = null,
    var userId: Int? = null
)
