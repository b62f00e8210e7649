// Stand-in for ByteDance AlphaPlayer's com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer (not served):
// the platform MediaPlayer as decoder.
package com.ss.ugc.android.alpha_player.player

import android.media.MediaPlayer
import android.view.Surface

class DefaultSystemPlayer {
    private var mediaPlayer: MediaPlayer? = null

    /** Plays [path]; [onPrepared] gets the video size, [onEnd] runs when it completes, [onError] on failure. */
    fun play(path: String, looping: Boolean, surface: Surface?, onPrepared: (Int, Int) -> Unit,
             onEnd: () -> Unit, onError: (Int, Int, String) -> Unit) {
        release()
        val player = MediaPlayer()
        mediaPlayer = player
        player.setOnCompletionListener { if (!looping) onEnd() }
        player.setOnErrorListener { _, what, extra -> onError(what, extra, "MediaPlayer error"); true }
        try {
            player.setDataSource(path)
            surface?.let { player.setSurface(it) }
            player.isLooping = looping
            // prepare() blocks the calling thread until the file is ready, while AlphaPlayer
            // prepares and plays on its own worker thread.
            player.prepare()
            onPrepared(player.videoWidth, player.videoHeight)
            player.start()
        } catch (e: Exception) {
            onError(0, 0, e.toString())
        }
    }

    fun stop() {
        mediaPlayer?.let { if (it.isPlaying) it.stop() }
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
