/*
 * Animates short-lived ImageViews over the layout. addFavor picks a random registered image and
 * adds it at the bottom centre. One 3-second ValueAnimator then moves it up, sways it along a
 * sine, fades it and scales it in. The end listener removes the view.
 */
package com.tencent.liteav.trtcvoiceroom.view.favor

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.sin
import kotlin.random.Random

/**
 * Floating "likes": each [addFavor] lets one of the images given to [addLikeImages] rise from the
 * bottom centre, swaying and fading out, and then removes it.
 */
class KsgLikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val likeImages = mutableListOf<Int>()

    fun addLikeImages(vararg resIds: Int) {
        likeImages.addAll(resIds.toList())
    }

    fun addFavor() {
        // Nothing happens before any images are registered, or before layout has given the view a
        // height.
        if (likeImages.isEmpty() || height == 0) return
        val image = ImageView(context)
        image.setImageResource(likeImages[Random.nextInt(likeImages.size)])
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        // The sway amplitude is random, up to a sixth of the width to either side. For example, a
        // width of 600 gives up to ±100 px.
        val sway = (width / 3f) * (Random.nextFloat() - 0.5f)
        val phase = Random.nextFloat() * 3f
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(3000)
        animator.addUpdateListener {
            val p = it.animatedValue as Float
            // At p = 1 the image's top meets the view's top. image.height is read on every frame
            // because it is 0 until the image is laid out.
            image.translationY = -p * (height - image.height)
            image.translationX = sway * sin(p * 6f + phase)
            image.alpha = 1f - p
            // The image reaches full size in the first fifth of the run (600 ms) and then holds
            // it.
            val scale = (p * 5f).coerceAtMost(1f)
            image.scaleX = scale
            image.scaleY = scale
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                removeView(image)
            }
        })
        animator.start()
    }
}
