/*
 * Wraps a level badge (levelView) and a progress view in one inflated layout. setLevel forwards
 * the level and type to the inner badge. The three-argument form also sets progress, which is
 * applied through a short post instead of immediately.
 */
package com.tencent.liteav.trtcvoiceroom.view.level

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.ViewProgressLayoutBinding
import com.tencent.liteav.trtcvoiceroom.UserLeverUtils

class LevelProgressImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewProgressLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_progress_layout, this, true
    )

    /**
     * Updates only the badge and leaves the current progress unchanged.
     */
    fun setLevel(level: Int,type: UserLeverUtils.LevelType){
        binding.levelView.setLevel(level,type)
    }

    fun setLevel(level: Int, type: UserLeverUtils.LevelType, progress: Int) {
        binding.levelView.setLevel(level, type)
        setProgress(progress)
    }


    fun setProgress(progress: Int){

        // The animated update is queued 10 ms later on the view's handler rather than run inside
        // this call; each call queues its own update.
        binding.progress.postDelayed({
            binding.progress.setProgressWithAnimation(progress)
        },10)
    }

}
