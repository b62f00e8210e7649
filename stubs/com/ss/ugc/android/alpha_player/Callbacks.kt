// Stand-in for ByteDance AlphaPlayer (com.ss.ugc.android.alpha_player, not served): the callback interfaces
// the app's gift-effect views implement.
package com.ss.ugc.android.alpha_player

import com.ss.ugc.android.alpha_player.model.ScaleType

interface IMonitor {
    fun monitor(state: Boolean, playType: String, what: Int, extra: Int, errorInfo: String)
}

interface IPlayerAction {
    fun startAction()
    fun endAction()
    fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType)
}
