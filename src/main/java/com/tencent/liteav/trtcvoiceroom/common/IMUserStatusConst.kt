/*
 * String status labels held as compile-time constants in a companion object, which are inlined
 * wherever they are used.
 */
package com.tencent.liteav.trtcvoiceroom.common

class IMUserStatusConst {
    companion object {
        const val LIVE_STATUS = "live"
        const val PUBLIC_PARTY = "public_party"
        const val PRIVATE_PARTY = "private_party"
    }
}
