/*
 * Shows a lucky-gift banner on top of an alpha video played by videoView. setUp must run first, to
 * hand the host activity, playerAction and monitor to the video view's player controller. showView
 * then fills in the avatars, names, gift image, count and prize pool, attaches the video view and
 * starts the video. When the player reports a start, the content pops in and the timer starts.
 * When it reports an end, the content is hidden, the timer is stopped and reset, the view is
 * detached and onAnimationEnd runs, so a caller can play the next gift.
 */
package com.tencent.liteav.trtcvoiceroom.view.effects

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.LogUtils
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.storage.MMKVUtils
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.AnimationLuckyViewBinding
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.ScaleType
import com.tencent.liteav.trtcvoiceroom.req.SendGiftReq
import com.tencent.liteav.trtcvoiceroom.utils.Timer

class AnimationLuckyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: AnimationLuckyViewBinding

    /**
     * Started on each playback start and stopped and reset on each end, so every gift begins with
     * a fresh timer.
     */
    val timer = Timer()

    /**
     * Called last in endAction, after the video view is detached; LuckyQueueManager sets it to
     * move on to its next queued gift.
     */
    var onAnimationEnd: (() -> Unit)? = null

    /**
     * Only logs the player's state, type, codes and error text; it never changes the view.
     */
    private val monitor = object : IMonitor {
        override fun monitor(
            state: Boolean,
            playType: String,
            what: Int,
            extra: Int,
            errorInfo: String
        ) {
            LogUtils.i(
                "TAG",
                "call monitor(), state: $state, playType = $playType, what = $what, extra = $extra, errorInfo = $errorInfo"
            )
        }
    }

    /**
     * Player callbacks that drive the banner: the start reveals it and the end tears it down.
     */
    private val playerAction = object : IPlayerAction {
        override fun startAction() {
            expandView();
            timer.start();
        }

        override fun endAction() {
            binding.clContent.visibility = View.INVISIBLE
            timer.stop()
            timer.reset()
            // Detaching before the callback matters because the callback may call showView right
            // away, which attaches the view again.
            binding.videoView.detachView()
            onAnimationEnd?.invoke()
        }

        override fun onVideoSizeChanged(width: Int, height: Int, scaleType: ScaleType) {
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.animation_lucky_view, this, true)

        timer.setUpdateCallback {

        }
    }

    fun setUp(c: FragmentActivity) {
        // The activity is passed for both of the first two parameters; showView relies on this
        // controller, so call this first.
        binding.videoView.initPlayerController(c, c, playerAction, monitor)
    }


    fun showView(data: SendGiftReq) {
        ImageManager.getInstance().load(data.fromAvatar, binding.ivFromAvatar)
        ImageManager.getInstance().load(data.toAvatar, binding.ivToAvatar)
        ImageManager.getInstance().loadNoPlaceholder(data.gift?.image, binding.ivGift)
        binding.tvFrom.text = data.fromName
        binding.tvTo.text = data.toName
        binding.tv2.text = data.giftName
        // For example, a number of 5 shows as "x5".
        binding.tvCount.text = "x${data.number}"
        binding.tvConin.text = data.prizePoolAmount
        binding.videoView.attachView()
        // The video path comes from MMKV under a fixed key, not from the request.
        binding.videoView.startVideoGift(MMKVUtils.getInstance().getString("LUCKYMP4"))
    }

    /**
     * Scale is set to 0 before the animators start, so the content does not flash at full size;
     * both axes then grow from 0 to 1 together over 300 ms.
     */
    private fun expandView() {
        binding.clContent.visibility = View.VISIBLE
        binding.clContent.scaleX = 0f
        binding.clContent.scaleY = 0f

        val animator1 = ObjectAnimator.ofFloat(binding.clContent, "scaleX", 0f, 1f)
        val animator2 = ObjectAnimator.ofFloat(binding.clContent, "scaleY", 0f, 1f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator1, animator2)
        animatorSet.duration = 300
        animatorSet.start()
    }


    /**
     * The reverse of expandView: it shrinks both axes from 1 to 0 over 300 ms and only logs at the
     * end, leaving visibility unchanged.
     */
    private fun collapseAndHideView() {
        LogUtils.i("TAG", "collapseAndHideView")
        val animator1 = ObjectAnimator.ofFloat(binding.clContent, "scaleX", 1f, 0f)
        val animator2 = ObjectAnimator.ofFloat(binding.clContent, "scaleY", 1f, 0f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator1, animator2)
        animatorSet.duration = 300
        animatorSet.start()

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                LogUtils.i("TAG", "onAnimationEnd")
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

}
