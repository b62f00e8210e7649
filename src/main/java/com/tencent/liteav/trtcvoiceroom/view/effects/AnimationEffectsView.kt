/*
 * Gift banner view. showView records the request, grows the content area from scale 0 to 1 in 300
 * ms, fills in avatars, names, gift image, total price and count, then starts the timer. The timer
 * callback watches the value and, once it reaches 3600, stops and resets the timer and shrinks the
 * content back to 0. When that shrink finishes, the content is hidden and onAnimationEnd fires.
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
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.AnimationEffectsLayoutBinding
import com.tencent.liteav.trtcvoiceroom.req.SendGiftReq
import com.tencent.liteav.trtcvoiceroom.utils.FormatUtils
import com.tencent.liteav.trtcvoiceroom.utils.Timer
import java.math.BigDecimal

class AnimationEffectsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Called after the collapse animation completes, once the content is GONE.
     */
    var onAnimationEnd: (() -> Unit)? = null
    /**
     * Inflated with this as parent and attached, so the layout is a child as soon as construction
     * ends.
     */
    val binding: AnimationEffectsLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.animation_effects_layout, this, true
    )

    var mContext: FragmentActivity? = null
    val timer = Timer()
    var req: SendGiftReq? = null

    init {
        // The timer is reset after stopping, so the next showView counts from zero again.
        timer.setUpdateCallback { data ->
            if (data.toInt() >= 3600) {
                collapseAndHideView()
                timer.stop()
                timer.reset()
            }
        }
    }


    fun setUp(c: FragmentActivity) {
        mContext = c
    }

    fun showView(data: SendGiftReq) {
        req = data
        // 展开动画效果
        expandView()
        ImageManager.getInstance().load(req!!.fromAvatar, binding.ivFromAvatar)
        ImageManager.getInstance().load(req!!.toAvatar, binding.ivToAvatar)
        ImageManager.getInstance().loadNoPlaceholder(req!!.gift?.image, binding.ivGift)
        binding.tvFrom.setText(req!!.fromName)
        binding.tvTo.setText(req!!.toName)

        binding.tv2.setText(req!!.giftName)
        // Total cost is price times number as BigDecimal; for example, price 10 and number 3 give
        // 30. A null price or number passes null to the formatter.
        binding.tvConin.setText(
            FormatUtils.formatBigDecimal(req!!.gift?.price?.let { price ->
                req!!.number?.toLong()?.let { BigDecimal(price).multiply(BigDecimal.valueOf(it)) }
            })
        )
        // A null number shows as xnull.
        binding.tvCount.setText("x" + req!!.number)

        timer.start()
    }

    /**
     * 展开动画效果
     */
    private fun expandView() {
        // The content is made visible at scale 0 first, so it does not flash at full size before
        // the animation starts.
        binding.clContent.visibility = View.VISIBLE
        binding.clContent.scaleX = 0f
        binding.clContent.scaleY = 0f

        val scaleX = ObjectAnimator.ofFloat(binding.clContent, "scaleX", 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(binding.clContent, "scaleY", 0f, 1f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.duration = 300
        animatorSet.start()
    }

    /**
     * 折叠并隐藏动画效果
     */
    private fun collapseAndHideView() {
        val scaleX = ObjectAnimator.ofFloat(binding.clContent, "scaleX", 1f, 0f)
        val scaleY = ObjectAnimator.ofFloat(binding.clContent, "scaleY", 1f, 0f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.duration = 300
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The content is hidden only after shrinking, so a later expandView must set it
                // VISIBLE again, which it does.
                binding.clContent.visibility = View.GONE
                this@AnimationEffectsView.onAnimationEnd?.invoke()

            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

}
