/*
 * Plays downloaded gift videos with transparency inside a frame that inflates its own bound
 * layout. initPlayerController must run first: it builds the alpha-player controller, and every
 * later call checks that controller and does nothing while it is null. setVideoUrl downloads a
 * gift's video, and startVideoGift splits each reported path into a directory and a file name
 * before handing it to the controller as a data source. attachView and detachView mount and
 * unmount the player's surface in the layout's container, and releasePlayerController detaches it
 * before releasing the controller.
 */
package com.tencent.liteav.trtcvoiceroom.view.effects

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.LogUtils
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

class VideoGiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    companion object {
        const val TAG = "VideoGiftView"
    }

    /**
     * Inflated with this view as parent and attached to it, so the layout's views become children
     * of this frame during construction.
     */
    val binding: VideoEffestsViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_effests_view, this, true)

    private var mPlayerController: IPlayerController? = null

    fun initPlayerController(
        context: Context,
        owner: LifecycleOwner,
        playerAction: IPlayerAction,
        monitor: IMonitor
    ) {

        val configuration = Configuration(context, owner)
        configuration.setAlphaVideoViewType(AlphaVideoViewType.GL_TEXTURE_VIEW)
        // The controller decodes with the default system player and renders to a texture view; the
        // action and monitor passed in receive its playback callbacks.
        mPlayerController = PlayerController[configuration, DefaultSystemPlayer()]
        mPlayerController?.let { controller ->
            controller.setPlayerAction(playerAction)
            controller.setMonitor(monitor)
        }
    }

    public fun setVideoUrl(context: FragmentActivity, video: AnimationResp) {
        val manager = VideoDownloadManager(context)
        // The activity is the lifecycle owner for this observation; each reported entry's value is
        // taken as a local file path and played at once, one start call per entry.
        manager.downloadVideos(listOf(video)).observe(context) {
            for (mutableEntry in it) {
                LogUtils.d(mutableEntry.key, mutableEntry.value)
                startVideoGift(mutableEntry.value)
            }
        }
    }

    public fun startVideoGift(filePath: String) {
        var baseDir = ""
        var videoPath = ""
        // Splits at the slashes and keeps the last part apart: for "/data/gifts/a.mp4" the parts
        // are "", "data", "gifts", "a.mp4", giving baseDir "/data/gifts" and videoPath "a.mp4". An
        // empty path splits into one empty part, so both values stay empty and the check below
        // skips playback.
        val split = filePath.split("/")
        split.let { list ->
            list.subList(0, list.size - 1).let {
                baseDir = it.joinToString("/")
            }
            list[list.size - 1].let {
                videoPath = it
            }
        }
        if (!TextUtils.isEmpty(filePath)) {
            LogUtils.d(baseDir, videoPath)
            startDataSource(
                DataSource()
                    .setBaseDir(baseDir + "/")
                    .setPortraitPath(videoPath, 2)
                    .setLandscapePath(videoPath, 2)
                    .setLooping(false)
            )
        }
    }

    /**
     * 开始播放
     */
    private fun startDataSource(dataSource: DataSource) {
        if (!dataSource.isValid()) {
            Log.e(
                TAG,
                "startDataSource: dataSource is invalid."
            )
        }
        if (mPlayerController != null) {
            mPlayerController!!.start(dataSource)
        }
    }

    public fun attachView() {
        if (mPlayerController != null) {
            // binding.fl is the container the player's surface is added to and removed from, so
            // attach and detach must use the same one.
            mPlayerController!!.attachAlphaView(binding.fl)
        }
    }

    public fun detachView() {
        if (mPlayerController != null) {
            mPlayerController!!.detachAlphaView(binding.fl)
        }
    }

    public fun releasePlayerController() {
        if (mPlayerController != null) {
            // The surface is detached from the container before the controller is released.
            mPlayerController!!.detachAlphaView(binding.fl)
            mPlayerController!!.release()
        }
    }
}
