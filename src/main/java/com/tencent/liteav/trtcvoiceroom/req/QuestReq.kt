/*
 * Request payload holding one nullable integer id, which defaults to null.
 */
package com.tencent.liteav.trtcvoiceroom.req

data class QuestReq(
    var id:Int? = null
)
