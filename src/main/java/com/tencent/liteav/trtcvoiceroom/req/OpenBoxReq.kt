/*
 * Request body holding a single nullable group identifier, null unless set.
 */
package com.tencent.liteav.trtcvoiceroom.req

data class OpenBoxReq(
    var groupId :String? = null
)
