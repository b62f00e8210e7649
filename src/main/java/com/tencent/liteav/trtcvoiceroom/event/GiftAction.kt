/*
 * A mutable gift event holder in which type defaults to 1 and data to null.
 */
package com.tencent.liteav.trtcvoiceroom.event

data class GiftAction(var type: Int? = 1, var data: String? = null)
