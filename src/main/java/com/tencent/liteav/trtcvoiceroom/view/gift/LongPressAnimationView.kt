/*
 * Turns a send button into a tap-and-hold gift counter. Each tap adds `number` to
 * `animationCount`, restarts the circular countdown and pulses the send icon. A press held for 300
 * ms instead starts two main-thread loops: one adds `number` every 200 ms and the other pulses the
 * icon every 100 ms. Release or cancel stops both loops, restarts the countdown and reports the
 * total to the long-press listener. Every count change redraws a tier image and the digit images,
 * and the end of the countdown stops the loops and calls `onCountdownEnd`.
 */
package com.tencent.liteav.trtcvoiceroom.view.gift

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.LogUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.ViewLongPressAnimationBinding

class LongPressAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in setup() after the touch listener is installed; the listener only reads it when
     * an event arrives, by which time it is set.
     */
    private lateinit var handler: Handler
    private lateinit var animationHandler: Handler
    private var isLongPressActive = false
    /**
     * Rises by one on every ACTION_DOWN, so a delayed check captured by an older press no longer
     * matches it.
     */
    private var pressId = 0
    /**
     * With number = 5, a hold adds 5 about every 200 ms, so the count climbs by roughly 25 per
     * second.
     */
    private val countInterval = 200L
    private val animationInterval = 100L
    private lateinit var countRunnable: Runnable
    private lateinit var animationRunnable: Runnable
    private var longPressListener: OnLongPressListener? = null
    private var animationCountChangeListener: OnAnimationCountChangeListener? = null
    private var animatorSet: AnimatorSet? = null
    val binding: ViewLongPressAnimationBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_long_press_animation,
            this,
            true
        )
    /**
     * ObservableInt only notifies its callback when set() changes the value, so with number = 0
     * nothing is redrawn.
     */
    val animationCount = ObservableInt(0)
    /**
     * The step added per tap and per count tick, not a ceiling, despite the setter's name.
     */
    var number = 1
    /**
     * Set only when the 300 ms check fires; it stops ACTION_UP and the click listener from also
     * counting a tap.
     */
    private var isLongPressed = false
    /**
     * When false, presses never become long presses, taps add nothing and count changes are not
     * displayed.
     */
    var isClick = true
    var onCountdownEnd: (() -> Unit)? = null

    init {
        setup()
    }

    /**
     * Sets the per-step increment used by taps and by the long-press loop.
     */
    fun setMaxNumber(int: Int) {
        number = int
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setup() {
        binding.clSend.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isLongPressed = false
                    binding.circularProgressBar.resetProgress()
                    isLongPressActive = true
                    // Captured by value, so the delayed block compares against the id this press
                    // had.
                    val currentPressId = ++pressId
                    if (isClick) {
                        // A press held for 300 ms turns into a long press
                        handler.postDelayed({
                            // The delayed check is not removed on release, so this flag and the
                            // press id are what stop an earlier tap from turning into a long press.
                            if (isLongPressActive && currentPressId == pressId) {
                                isLongPressed = true
                                startLongPress(binding.ivSend)
                            }
                        }, 300)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // The listener returns true for every event, so the default click detection
                    // never runs and a tap reaches the click listener only through this call.
                    if (!isLongPressed) {
                        v.performClick()
                    }
                    isLongPressActive = false
                    stopLongPress(binding.ivSend)
                }

                MotionEvent.ACTION_CANCEL -> {
                    isLongPressActive = false
                    stopLongPress(binding.ivSend)
                }
            }
            true
        }
        binding.clSend.setOnClickListener {
            if (!isClick) return@setOnClickListener
            if (!isLongPressed) {
                // A tap adds one step, for example from 10 to 15 with number = 5, which triggers
                // the display callback below.
                animationCount.set(animationCount.get() + number)
                binding.circularProgressBar.startCountdown()
                animateView(binding.ivSend)
            }
        }
        // Both handlers run on the main thread, so count updates and animations touch views from
        // the thread that owns them.
        handler = Handler(Looper.getMainLooper())
        animationHandler = Handler(Looper.getMainLooper())

        // Reposts itself while the press is active; stopLongPress removes the pending post to end
        // the loop.
        countRunnable = object : Runnable {
            override fun run() {
                if (isLongPressActive) {
                    animationCount.set(animationCount.get() + number)
                    handler.postDelayed(this, countInterval)
                }
            }
        }

        animationRunnable = object : Runnable {
            override fun run() {
                if (isLongPressActive) {
                    animateView(binding.ivSend)
                    animationHandler.postDelayed(this, animationInterval)
                }
            }
        }

        animationCount.addOnPropertyChangedCallback(object :
            androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                // Counts still change while isClick is false, but the tier image and digits are
                // left as they were.
                if (!isClick) return
                LogUtils.d(animationCount.get())
                if (animationCount.get() >= 1) {
                    animationCountChangeListener?.onAnimationCountChanged(animationCount.get())
                    binding.ivGiftBien.visibility = View.VISIBLE
                    getNumber(animationCount.get())
                    // Picks the tier image from the count, for example 75 falls in 51..100 and
                    // shows the genial image; every count above 150 uses the excellent image.
                    when {
                        animationCount.get() <= 50 -> {
                            binding.ivGiftBien.setImageResource(R.drawable.iv_gift_bien)
                        }

                        animationCount.get() in 51..100 -> {
                            binding.ivGiftBien.setImageResource(R.drawable.iv_gift_genial)

                        }

                        animationCount.get() in 101..150 -> {
                            binding.ivGiftBien.setImageResource(R.drawable.iv_gift_inereible)

                        }

                        animationCount.get() in 151..200 -> {
                            binding.ivGiftBien.setImageResource(R.drawable.iv_gift_excellent)

                        }

                        else -> {
                            binding.ivGiftBien.setImageResource(R.drawable.iv_gift_excellent)
                        }
                    }

                } else {
                    // Below 1 the tier image is hidden and all digit images are removed.
                    binding.ivGiftBien.visibility = View.INVISIBLE
                    binding.llGiftNumber.removeAllViews()
                }
            }
        })

        // Removes any pending count or pulse posts so a hold in progress stops adding once time
        // runs out.
        binding.circularProgressBar.setOnCountdownEndListener {
            handler.removeCallbacks(countRunnable)
            animationHandler.removeCallbacks(animationRunnable)
            onCountdownEnd?.invoke()
        }
    }

    /**
     * Fresh handlers are created before the countdown starts; removeCallbacks only affects posts
     * made on the same handler object.
     */
    fun start() {
        handler = Handler(Looper.getMainLooper())
        animationHandler = Handler(Looper.getMainLooper())
        binding.circularProgressBar.startCountdown()
    }

    private fun startLongPress(view: View) {
        handler.post(countRunnable)
        animationHandler.post(animationRunnable)
    }

    private fun stopLongPress(view: View) {
        handler.removeCallbacks(countRunnable)
        animationHandler.removeCallbacks(animationRunnable)
        animatorSet?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        // Each pulse ends at 0.9 scale and does not reverse, so the icon is put back to full size
        // here.
        view.scaleX = 1f
        view.scaleY = 1f
        // Releasing restarts the countdown, giving the user the full time again after a hold.
        binding.circularProgressBar.startCountdown()
        longPressListener?.onLongPressEnd(animationCount.get())
    }

    private fun animateView(view: View) {
        val scaleXDown = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f)
        val scaleYDown = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f)
        scaleXDown.duration = 50
        scaleYDown.duration = 50
        // Only the latest set is kept, so stopLongPress can cancel just the most recent pulse.
        animatorSet = AnimatorSet().apply {
            playTogether(scaleXDown, scaleYDown)
        }
        animatorSet?.start()
    }

    interface OnLongPressListener {
        fun onLongPressEnd(animationCount: Int)
    }

    interface OnAnimationCountChangeListener {
        fun onAnimationCountChanged(newCount: Int)
    }

    fun setOnLongPressListener(listener: OnLongPressListener) {
        longPressListener = listener
    }

    fun setOnAnimationCountChangeListener(listener: OnAnimationCountChangeListener) {
        animationCountChangeListener = listener
    }

    /**
     * Writes the same field as setOnAnimationCountChangeListener, so whichever setter runs last
     * wins.
     */
    fun setOnAnimationListener(listener: OnAnimationCountChangeListener) {
        this.animationCountChangeListener = listener
    }

    /**
     * Rebuilds the digit row from scratch: for 123 it adds the x image followed by the images for
     * 1, 2 and 3, each 37 by 61 dp.
     */
    fun getNumber(number: Int) {
        val numberString = number.toString()
        binding.llGiftNumber.removeAllViews()
        val xImageView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                DipUtil.getIntDip(37f),
                DipUtil.getIntDip(61f)
            )
            setImageResource(R.drawable.iv_gift_number_x)
        }
        binding.llGiftNumber.addView(xImageView)

        numberString.forEach {
            val digit = it.toString().toInt()
            // Resolves the drawable by name at runtime, so a resource named iv_gift_number_0
            // through iv_gift_number_9 must exist for each digit.
            val drawableResId = resources.getIdentifier(
                "iv_gift_number_$digit", "drawable", context.packageName
            )
            val imageView = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    DipUtil.getIntDip(37f),
                    DipUtil.getIntDip(61f)
                )
                setImageResource(drawableResId)
            }
            binding.llGiftNumber.addView(imageView)
            // Runs once per digit, so a three-digit count starts three overlapping shrink
            // animations on the same container.
            animateView2(binding.llNumber)
        }
    }

    /**
     * Shrinks the view to 0.7 over 150 ms and leaves it at that scale; the next call starts again
     * from 1.
     */
    private fun animateView2(view: View) {
        val scaleXDown = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.7f)
        val scaleYDown = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.7f)
        scaleXDown.duration = 150
        scaleYDown.duration = 150

        AnimatorSet().apply {
            playTogether(scaleXDown, scaleYDown)
            start()
        }
    }
}
