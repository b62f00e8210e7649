/*
 * Callback interface with a single method, called when a countdown finishes.
 */
package com.tencent.liteav.trtcvoiceroom.view

interface OnCountdownFinishListener {
    fun onCountdownFinish()
}
