/*
 * A shared no-op handler that discards the heartbeat response.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

object PartyHeartBeatCallback : (String?) -> Unit {
    override fun invoke(t: String?) {

    }

}
