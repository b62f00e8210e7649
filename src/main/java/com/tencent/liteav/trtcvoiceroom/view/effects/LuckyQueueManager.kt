/*
 * Queues gift requests for one AnimationLuckyView so they play one at a time. init hooks the
 * view's end callback to clear isPlaying and play the next item. When a finished item finds the
 * queue empty, this class's own onAnimationEnd fires.
 */
package com.tencent.liteav.trtcvoiceroom.view.effects

import androidx.appcompat.app.AppCompatActivity

import com.tencent.liteav.trtcvoiceroom.req.SendGiftReq

import java.util.LinkedList
import java.util.Queue

class LuckyQueueManager(private val videoGiftView: AnimationLuckyView) {

    private val videoQueue: Queue<SendGiftReq> = LinkedList()
    /**
     * Set when an item is handed to the view, and cleared only by the view's end callback.
     */
    private var isPlaying = false

    private var onAnimationEnd: (() -> Unit)? = null
    fun setOnAnimationEnd(onAnimationEnd: (() -> Unit)?) {
        this.onAnimationEnd = onAnimationEnd
    }

    init {
        videoGiftView.onAnimationEnd = {
            isPlaying = false
            playNextVideo()
        }
    }

    fun setUp(c: AppCompatActivity){
        videoGiftView.setUp(c)
    }

    // 添加视频到队列并开始播放
    fun addVideo(videoUrl: SendGiftReq) {
        videoQueue.add(videoUrl)
        if (!isPlaying) {
            playNextVideo()
        }
    }

    // 播放下一个视频
    private fun playNextVideo() {
        val nextVideoUrl = videoQueue.poll()
        if (nextVideoUrl != null) {
            isPlaying = true
            videoGiftView.showView(nextVideoUrl)
        } else {
            // Reached only from the view's end callback, since addVideo calls this only after
            // adding an item.
            onAnimationEnd?.invoke()
        }
    }

    // 清空队列
    fun clearQueue() {
        // Only pending items are dropped; a gift that is already playing runs to its end and then
        // fires onAnimationEnd.
        videoQueue.clear()
    }
}
