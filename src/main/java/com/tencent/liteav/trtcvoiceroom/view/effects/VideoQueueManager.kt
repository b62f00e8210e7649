/*
 * Queues sent gifts and plays each one twice, first as a view animation and then as an alpha
 * video, with the video run starting only after the first view animation finishes. Every gift goes
 * into both queues. The view queue advances through the view's end callback, and the video queue
 * advances through the player's end action. setUp must be called with the activity before any
 * video can play, since it supplies the download context and wires the player callbacks. When the
 * video queue runs dry, the surface is detached, the run is reset and the optional end callback
 * fires.
 */
package com.tencent.liteav.trtcvoiceroom.view.effects

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.LogUtils
import com.elsalix.base_lib.common.AnimationResp
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.ScaleType
import com.tencent.liteav.trtcvoiceroom.req.SendGiftReq

import java.util.LinkedList
import java.util.Queue

class VideoQueueManager(private val videoGiftView: AnimationEffectsView) {
    private val viewQueue: Queue<SendGiftReq> = LinkedList()
    private val videoEffectsQueue: Queue<SendGiftReq> = LinkedList()
    private var onAnimationEnd: (() -> Unit)? = null
    fun setOnAnimationEnd(onAnimationEnd: (() -> Unit)?) {
        this.onAnimationEnd = onAnimationEnd
    }
    var mContext: FragmentActivity? = null

    private var isPlaying = false
    private var isFirstAnimationEnd = true

    /**
     * Runs on each view animation end. It shows the next queued gift, and only the first end of a
     * run starts the video chain, which then keeps itself going through endAction until its queue
     * is empty.
     */
    init {
        videoGiftView.onAnimationEnd = {
            isPlaying = false
            playNextVideo()

            if (isFirstAnimationEnd) {
                isFirstAnimationEnd = false
                playEffectsNextVideo()
            }
        }
    }

    fun setUp(c: FragmentActivity) {
        mContext = c
        videoGiftView.binding.videoEffectsView.initPlayerController(c, c, playerAction, monitor)
    }

    fun addVideo(videoUrl: SendGiftReq) {
        viewQueue.add(videoUrl)
        videoEffectsQueue.add(videoUrl)
        // While an animation is running the gift only waits; the end callback set in init will
        // show it.
        if (!isPlaying) {
            playNextVideo()
        }
    }

    private fun playEffectsNextVideo() {
        val videoUrl = videoEffectsQueue.poll()
        if (videoUrl != null) {
            videoGiftView.binding.videoEffectsView.attachView()
            // Without a context from setUp the surface is attached but no download starts, so no
            // end action follows.
            mContext?.let { videoGiftView.binding.videoEffectsView.setVideoUrl(it, AnimationResp(videoUrl.icon, videoUrl.id)) }
        } else {
            videoGiftView.binding.videoEffectsView.detachView()
            // Resetting the flag lets the next view animation end start a new video run.
            isFirstAnimationEnd = true
            onAnimationEnd?.invoke()
        }
    }

    private fun playNextVideo() {
        viewQueue.poll()?.let {
            isPlaying = true
            videoGiftView.showView(it)
        }
    }

    fun clearQueue() {
        viewQueue.clear()
        videoEffectsQueue.clear()
        videoGiftView.binding.videoEffectsView.detachView()
    }

    private val monitor = object : IMonitor {
        override fun monitor(state: Boolean, playType: String, what: Int, extra: Int, errorInfo: String) {
            LogUtils.i("TAG","call monitor(), state: $state, playType = $playType, what = $what, extra = $extra, errorInfo = $errorInfo")
        }
    }
    private val playerAction: IPlayerAction = object : IPlayerAction {
        override fun startAction() {}

        // Each finished video detaches the surface and pulls the next one, so the video queue
        // drains one gift at a time.
        override fun endAction() {
            videoGiftView.binding.videoEffectsView.detachView()
            playEffectsNextVideo()
        }

        override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType) {}
    }
}
