/*
 * Drives a gift-send button that totals repeated sends until the user stops. An accepted tap, or
 * each 500 ms tick of a long press, adds the step value to a running total. Each send then redraws
 * the total as digit images with a tier badge, notifies the count listener, animates and plays a
 * sound. Each accepted tap restarts the embedded countdown, and a long press rewinds it until
 * release. When the countdown reports its end, the total returns to zero, the digits are cleared
 * and the end callback fires.
 */
package com.tencent.liteav.trtcvoiceroom.view.gift

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ViewUtils
import com.elsalix.base_lib.util.AudioPlayerUtil
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.ViewCountdownButtonBinding

class CountdownButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCountdownButtonBinding =
        ViewCountdownButtonBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Running total of the current combo; only incrementCount raises it and only the countdown-end
     * listener sets it back to zero.
     */
    var count = 0
    /**
     * Step added per send; with 5, three taps give totals of 5, 10 and 15.
     */
    var number: Int = 1
    private var onCountChangeListener: ((Int) -> Unit)? = null
    private val countdownTime = 3000L // 默认倒计时 3 秒
    private val debounceInterval = 500L
    private var isLongPressing = false
    private val incrementHandler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself while isLongPressing holds; the flag check stops the loop even if a tick is
     * already queued when removeCallbacks runs.
     */
    private val incrementRunnable = object : Runnable {
        override fun run() {
            if (isLongPressing) {
                incrementCount()
                incrementHandler.postDelayed(this, debounceInterval)
            }
        }
    }
    private var onCountdownEnd: (() -> Unit)? = null
    fun setOnCountdownEnd(onCountdownEnd: (() -> Unit)?) {
        this.onCountdownEnd = onCountdownEnd
    }
    private var lastClickTime: Long = 0//记录上次点击时间

    init {
        // 设置倒计时结束监听器
        binding.countdownProgress.setOnCountdownEndListener {
            // Zeroing here makes the next send start again from number instead of continuing the
            // old total.
            count = 0
            binding.numberContainer.removeAllViews()
            onCountdownEnd?.invoke()
        }

        // 设置按钮点击事件
        binding.ivSend.setOnClickListener { handleClick() }
        binding.ivSend.setOnLongClickListener {
            handleLongPressStart()
            true
        }
        // Returns false so the view's own click and long-click detection still receive every
        // event; this listener only ends the repeat when the finger lifts or the gesture is
        // cancelled.
        binding.ivSend.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                handleLongPressEnd()
            }
            false
        }
        // Starts the countdown as soon as the view is built, so it can end without any tap.
        startCountdownWhenIdle()
    }

    private fun handleClick() {
        val currentTime = System.currentTimeMillis()
        // Strictly greater: with the last accepted tap at 1000 ms, a tap at 1500 ms is dropped and
        // one at 1501 ms counts.
        if (currentTime - lastClickTime > debounceInterval) {
            lastClickTime = currentTime
            incrementCount()
            resetCountdown()
        }
    }

    /**
     * 设置礼物数量
     */
    fun setMaxNumber(number: Int) {
        this.number = number
    }

    // 开始长按事件
    private fun handleLongPressStart() {
        isLongPressing = true
        // Rewinds the progress without starting it; handleLongPressEnd starts it again on release.
        binding.countdownProgress.resetProgress()
        // The first increment comes at once, then one every 500 ms, so holding 2.1 s past this
        // point yields five increments.
        incrementHandler.post(incrementRunnable)
    }

    // 结束长按事件
    private fun handleLongPressEnd() {
        isLongPressing = false
        incrementHandler.removeCallbacks(incrementRunnable)
        startCountdownWhenIdle()
    }

    fun incrementCount() {
        count += number
        updateNumberImages(count) // 更新数字图片
        onCountChangeListener?.invoke(count) // 回调数量变化
        // 给按钮、数字和连送图片添加缩放动画
        triggerScaleAnimation(binding.ivSend)
        triggerScaleAnimation(binding.numberContainer)
        triggerScaleAnimation(binding.ivGiftBien)
        ViewUtils.runOnUiThread {
            AudioPlayerUtil.getInstance()
                .playAudio(context, R.raw.audio_gift_giving_sound)
        }
    }

    // 缩放动画
    private fun triggerScaleAnimation(view: View) {
        // Grows to 110% over 150 ms, then the end action shrinks back over another 150 ms, a 300
        // ms pulse per send.
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(150)
            .withEndAction {
                view.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
            }.start()
    }

    private fun startCountdownWhenIdle() {
        if (!isLongPressing) {
            binding.countdownProgress.startCountdown()
        }
    }

    // 重置倒计时
    fun resetCountdown() {
        binding.countdownProgress.resetProgress()
        binding.countdownProgress.startCountdown()
    }

    /**
     * 根据数字更新图片
     */
    private fun updateNumberImages(count: Int) {
        // Rebuilding the whole row keeps no stale digits from an earlier, longer total.
        binding.numberContainer.removeAllViews() // 清空数字容器

        // 添加 "x" 图片
        val ivX = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                DipUtil.getIntDip(37f),
                DipUtil.getIntDip(61f)
            )
            setImageResource(R.drawable.iv_gift_number_x)
        }
        binding.numberContainer.addView(ivX)

        // 添加数字对应的图片
        for (char in count.toString()) {
            val number = char
            val ivNumber = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    DipUtil.getIntDip(37f),
                    DipUtil.getIntDip(61f)
                )
                setImageResource(getImageResourceForDigit(number))
            }
            binding.numberContainer.addView(ivNumber)
        }

        //连送如何显示
        if (count <= 50) {
            binding.ivGiftBien.setImageResource(R.drawable.iv_gift_bien)
        } else if (count in 51..100) {
            binding.ivGiftBien.setImageResource(R.drawable.iv_gift_genial)
        } else if (count in 101..150) {
            binding.ivGiftBien.setImageResource(R.drawable.iv_gift_inereible)
        } else if (count in 151..200) {
            binding.ivGiftBien.setImageResource(R.drawable.iv_gift_excellent)
        } else {
            binding.ivGiftBien.setImageResource(R.drawable.iv_gift_excellent)
        }
    }

    /**
     * 获取数字对应的图片资源 ID
     */
    private fun getImageResourceForDigit(digit: Char): Int {
        // Resolves the drawable by name at runtime, so each digit needs a matching drawable;
        // getIdentifier returns 0 when none exists.
        return context.resources.getIdentifier(
            "iv_gift_number_$digit", "drawable", context.packageName
        )
    }

    /**
     * 设置数量变化监听器
     */
    fun setOnCountChangeListener(listener: (Int) -> Unit) {
        onCountChangeListener = listener
    }
}
