/*
 * An event payload with a single nullable id. Being a data class, it gets value equality and copy.
 */
package com.tencent.liteav.trtcvoiceroom.event

data class OpenBox(var id: String? = null)
