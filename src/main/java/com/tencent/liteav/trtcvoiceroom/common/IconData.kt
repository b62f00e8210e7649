/*
 * An empty class whose bare companion object lets extension functions be called as
 * IconData.name().
 */
package com.tencent.liteav.trtcvoiceroom.common

class IconData {
    companion object
}
