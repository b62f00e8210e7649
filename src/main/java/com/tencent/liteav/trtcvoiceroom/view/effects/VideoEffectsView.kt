/*
 * Plays a transparent video effect inside the fl container using the alpha_player library. setup
 * builds a PlayerController that uses a GL texture view, registers the caller's playerAction and a
 * logging monitor, and attaches the player to fl. setVideoUrl downloads the effect through
 * VideoDownloadManager, observes the result with the activity as lifecycle owner and plays each
 * downloaded file. startVideoGift splits a local path into a base directory and a file name,
 * builds a DataSource from them and starts playback once on the UI thread.
 */
package com.tencent.liteav.trtcvoiceroom.view.effects

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ViewUtils
import com.elsalix.base_lib.common.AnimationResp
import com.elsalix.base_lib.common.VideoDownloadManager
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.VideoEffestsViewBinding
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.controller.IPlayerController
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType
import com.ss.ugc.android.alpha_player.model.Configuration
import com.ss.ugc.android.alpha_player.model.DataSource
import com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer

class VideoEffectsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: VideoEffestsViewBinding

    /**
     * Null until setup runs; every use goes through ?., so calls made earlier do nothing.
     */
    private var playController: IPlayerController? = null

    var onAnimationEnd: (() -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.video_effests_view, this, true)
    }

    fun setup(
        context: AppCompatActivity,
        playerAction: IPlayerAction
    ) {
        // The activity fills both constructor arguments.
        val configuration = Configuration(
            context,
            context
        ).apply {
            alphaVideoViewType = AlphaVideoViewType.GL_TEXTURE_VIEW
        }

        playController = PlayerController.get(configuration, DefaultSystemPlayer()).apply {
            this.setPlayerAction(playerAction)
        }
        playController?.setMonitor(object : IMonitor {
            override fun monitor(
                state: Boolean,
                playType: String,
                what: Int,
                extra: Int,
                errorInfo: String
            ) {
                LogUtils.d("playerController", state, errorInfo)
            }
        })
        playController?.attachAlphaView(binding.fl)
    }

    fun setVideoUrl(context: AppCompatActivity, video: AnimationResp) {
        VideoDownloadManager(context).downloadVideos(listOf(video)).observe(context, Observer {
            // Each result pair holds the source url and the local file path; every file is passed
            // to startVideoGift in turn.
            it!!.forEach { (url, filePath) ->
                LogUtils.d(url, filePath)
                startVideoGift(filePath)
            }
        })
    }

    fun startVideoGift(filePath: String) {
        playController?.release()
        ViewUtils.runOnUiThread {
            // For example, "/data/gift/a.mp4" gives dir "/data/gift" and file "a.mp4", and the
            // base directory becomes "/data/gift/".
            val splitted = filePath.split("/")
            val dir = splitted.subList(0, splitted.size - 1).joinToString("/")
            val file = splitted.last()
            // An empty path is split first, but playback is then skipped.
            if (!TextUtils.isEmpty(filePath)) {
                LogUtils.d(dir, file)
                val dataSource = DataSource()
                    .setBaseDir(
                        dir + "/"
                    )
                    .setPortraitPath(
                        file,
                        2
                    )
                    .setLandscapePath(
                        file,
                        2
                    )
                    .setLooping(false)
                playController?.apply {
                    this.start(dataSource)
                }
            }
        }
    }
}
