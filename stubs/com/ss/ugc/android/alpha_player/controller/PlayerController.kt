// Stand-in for ByteDance AlphaPlayer's controller (com.ss.ugc.android.alpha_player.controller, not served):
// plays the effect video with the platform player on a TextureView added to the attached container and reports
// start, size, end and errors to the IPlayerAction / IMonitor the app registers. No alpha blending is done.
package com.ss.ugc.android.alpha_player.controller

import android.content.res.Configuration as AndroidConfiguration
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.Configuration
import com.ss.ugc.android.alpha_player.model.DataSource
import com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer

interface IPlayerController {
    fun setPlayerAction(playerAction: IPlayerAction)
    fun setMonitor(monitor: IMonitor)
    fun attachAlphaView(parentView: ViewGroup)
    fun detachAlphaView(parentView: ViewGroup)
    fun start(dataSource: DataSource)
    fun release()
}

class PlayerController private constructor(
    private val configuration: Configuration,
    private val player: DefaultSystemPlayer
) : IPlayerController {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var playerAction: IPlayerAction? = null
    private var monitor: IMonitor? = null
    /**
     * The view is always a TextureView whatever configuration.alphaVideoViewType says, whereas
     * AlphaPlayer builds a GL surface or GL texture view of the chosen type.
     */
    private val videoView = TextureView(configuration.context)

    override fun setPlayerAction(playerAction: IPlayerAction) {
        this.playerAction = playerAction
    }

    override fun setMonitor(monitor: IMonitor) {
        this.monitor = monitor
    }

    override fun attachAlphaView(parentView: ViewGroup) {
        if (videoView.parent == null) parentView.addView(videoView, ViewGroup.LayoutParams(-1, -1))
    }

    override fun detachAlphaView(parentView: ViewGroup) {
        parentView.removeView(videoView)
    }

    override fun start(dataSource: DataSource) {
        if (!dataSource.isValid()) {
            monitor?.monitor(false, PLAY_TYPE, 0, 0, "dataSource is invalid")
            return
        }
        val portrait = configuration.context.resources.configuration.orientation !=
            AndroidConfiguration.ORIENTATION_LANDSCAPE
        val surface = videoView.surfaceTexture?.let { Surface(it) }
        player.play(dataSource.getPath(portrait), dataSource.looping, surface,
            onPrepared = { w, h ->
                mainHandler.post {
                    playerAction?.onVideoSizeChanged(w, h, dataSource.getScaleType(portrait))
                    playerAction?.startAction()
                }
            },
            onEnd = {
                mainHandler.post {
                    monitor?.monitor(true, PLAY_TYPE, 0, 0, "")
                    playerAction?.endAction()
                }
            },
            onError = { what, extra, info ->
                mainHandler.post {
                    monitor?.monitor(false, PLAY_TYPE, what, extra, info)
                    playerAction?.endAction()
                }
            })
    }

    override fun release() {
        player.release()
    }

    companion object {
        private const val PLAY_TYPE = "MediaPlayer"

        @JvmStatic
        operator fun get(configuration: Configuration, player: DefaultSystemPlayer): PlayerController =
            PlayerController(configuration, player)
    }
}
