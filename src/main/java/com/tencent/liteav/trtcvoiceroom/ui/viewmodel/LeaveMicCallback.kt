/*
 * A shared no-op handler that discards the leave-mic response.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

object LeaveMicCallback : (String?) -> Unit {
    override fun invoke(t: String?) {

    }

}
