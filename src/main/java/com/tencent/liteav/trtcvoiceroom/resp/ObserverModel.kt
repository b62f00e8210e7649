/*
 * Mutable holder for a user id, open flag and group id, all null by default.
 */
package com.tencent.liteav.trtcvoiceroom.resp

data class ObserverModel(
    var userId: String? = null,
    var open: Boolean? = null,
    var groupId: String? = null
)
