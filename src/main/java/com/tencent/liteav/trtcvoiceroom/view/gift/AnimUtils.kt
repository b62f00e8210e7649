/*
 * Builds view animations for a gift row in code, returning a new instance on every call so each
 * row animates on its own.
 */
package com.tencent.liteav.trtcvoiceroom.view.gift

import android.content.Context
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

/**
 * Animations of a gift combo row: in slides from the left, out fades while moving up.
 */
object AnimUtils {
    @JvmStatic
    fun getInAnimation2(context: Context): Animation {
        // RELATIVE_TO_SELF -1 on X starts one full view width to the left and ends at the laid-out
        // place; Y does not move.
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        anim.duration = 300
        anim.interpolator = DecelerateInterpolator()
        return anim
    }

    @JvmStatic
    fun getOutAnimation2(context: Context): AnimationSet {
        // true makes the children share the set's interpolator. The duration set on the set
        // applies to both alpha and translation.
        val set = AnimationSet(true)
        set.addAnimation(AlphaAnimation(1f, 0f))
        set.addAnimation(
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
            )
        )
        set.duration = 300
        // fillAfter keeps the faded, shifted state after the end, so the row does not flash back
        // before it is removed.
        set.fillAfter = true
        return set
    }
}
