/*
 * Shows a one-at-a-time entry banner with an avatar and a name. showWithData fills the binding,
 * slides the inner layout in from the right edge and posts the hide runnable. That runnable slides
 * the layout back out and makes the whole view invisible when the animation ends.
 */
package com.tencent.liteav.trtcvoiceroom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.tuivoice.databinding.ViewVoiceroomEnterBinding

/**
 * The "X entered the room" banner: slides in from the right with the avatar and name, stays a
 * moment and slides out again. A new entry replaces the one on show.
 */
class CustomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val binding = ViewVoiceroomEnterBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * width is read when the runnable runs, so the slide-out distance follows the view's current
     * size.
     */
    private val hide = Runnable {
        binding.clEnter.animate().translationX(width.toFloat()).setDuration(300)
            .setInterpolator(AccelerateInterpolator()).withEndAction { visibility = INVISIBLE }.start()
    }

    init {
        visibility = INVISIBLE
    }

    fun showWithData(avatarUrl: String?, nickName: String?) {
        // Removing the pending hide and cancelling the running animation lets a new entry restart
        // the full 2400 ms instead of being hidden early by the old timer.
        removeCallbacks(hide)
        ImageManager.getInstance().load(avatarUrl, binding.ivAvatar)
        binding.tvName.text = nickName
        visibility = VISIBLE
        binding.clEnter.animate().cancel()
        // Jumps to the off-screen start. Before layout the width is 0, so the banner simply
        // appears in place.
        binding.clEnter.translationX = width.toFloat()
        binding.clEnter.animate().translationX(0f).setDuration(400)
            .setInterpolator(DecelerateInterpolator()).start()
        postDelayed(hide, 2400)
    }
}
