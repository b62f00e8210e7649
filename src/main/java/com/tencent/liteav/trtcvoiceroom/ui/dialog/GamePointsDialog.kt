/*
 * Shows a full-screen dialog announcing game points, built from a GamePointsResp passed in through
 * the fragment arguments. newInstance stores the response in a Bundle, and the lazy resp property
 * reads it back the first time initData touches it. initData turns two drawable resources into
 * bitmaps with drawableToBitmap and embeds them, scaled, in a coloured notice sentence whose
 * segment order depends on the current language. Tapping the button starts an animation and a
 * sound, then closes the dialog 1.5 seconds later, while the close icon dismisses at once.
 */
package com.tencent.liteav.trtcvoiceroom.ui.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.SpanUtils
import com.elsalix.base_lib.base.dialog.BaseDialogFragment
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.AudioPlayerUtil
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.util.LanguageUtils
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.DialogStorePointsLayoutBinding
import com.tencent.liteav.trtcvoiceroom.resp.GamePointsResp

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GamePointsDialog :
    BaseDialogFragment<DialogStorePointsLayoutBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(resp: GamePointsResp): GamePointsDialog {
            val dialog = GamePointsDialog()
            var args = Bundle()
            args.putParcelable("resp", resp)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Resolved once, on first access. It is null when the arguments are missing or hold a
     * different type: from API 33 the typed getParcelable overload is used, and on older versions
     * the untyped result is cast with as?, so a mismatch gives null rather than an exception.
     */
    val resp: GamePointsResp? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("resp", GamePointsResp::class.java)
            } else {
                it.getParcelable<Parcelable>("resp") as? GamePointsResp
            }
        }
    }

    /**
     * Width and height equal the screen size, so the dialog covers the whole display.
     */
    override fun getWidth(): Int {
        return DipUtil.getScreenWidth()
    }

    override fun getHeight(): Int {
        return DipUtil.getScreenHeight()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_store_points_layout
    }

    override fun initData() {
        val gifDrawable1: Drawable? =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_game_store)
        // Both drawables become bitmaps because appendImage below is given a Bitmap, which is then
        // scaled to a fixed dp size.
        val gifBitmap1: Bitmap? = gifDrawable1?.let { drawableToBitmap(it) }
        val gifDrawable2: Drawable? =
            ContextCompat.getDrawable(requireContext(), R.drawable.iv_game_store)
        val gifBitmap2: Bitmap? = gifDrawable2?.let { drawableToBitmap(it) }
        // Builds the label, then " X" and the count, so 30 points shows the label followed by "
        // X30". The template prints "null" if resp is null. Each setForegroundColor colours only
        // the segment appended just before it, so only " X30" takes the highlight colour.
        SpanUtils.with(mBinding.tvPoints)
            .append(getString(R.string.monster_points))
            .append(" X${resp?.points}")
            .setForegroundColor(ColorUtils.getColor(R.color.color_FF164E))
            .create()

        // An exact string comparison against the "zh" language code picks which segment order the
        // notice sentence uses.
        val isShow = LanguageUtils.getCurrentLanguage() == "zh"

        if (isShow) {
            // In this order the store name comes before the 20dp store icon, and a closing
            // exchange-gifts phrase is added. The icons are filter-scaled to 15dp and 20dp
            // squares, and an empty remark is appended when resp or its remark is null.
            SpanUtils.with(mBinding.tvContent)
                .append(getString(R.string.Notice_If_your_bomb))
                .setForegroundColor(ColorUtils.getColor(R.color.color_442413))
                .appendImage(
                    Bitmap.createScaledBitmap(
                        gifBitmap1!!,
                        DipUtil.getIntDip(15f), DipUtil.getIntDip(15f), true
                    )
                )
                .append(resp?.remark ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.color_FF164E))
                .append(getString(R.string.for_each_bomb_that_explodes))
                .setForegroundColor(ColorUtils.getColor(R.color.color_442413))
                .append(getString(R.string.monster_store))
                .setForegroundColor(ColorUtils.getColor(R.color.color_FF164E))
                .appendImage(
                    Bitmap.createScaledBitmap(
                        gifBitmap2!!,
                        DipUtil.getIntDip(20f), DipUtil.getIntDip(20f), true
                    )
                )
                .append(getString(R.string.Exchange_gifts))
                .setForegroundColor(ColorUtils.getColor(R.color.color_442413))
                .create()
        } else {
            // Same segments as above, except that the 20dp store icon comes before the store name
            // and no closing phrase is appended.
            SpanUtils.with(mBinding.tvContent)
                .append(getString(R.string.Notice_If_your_bomb))
                .setForegroundColor(ColorUtils.getColor(R.color.color_442413))
                .appendImage(
                    Bitmap.createScaledBitmap(
                        gifBitmap1!!,
                        DipUtil.getIntDip(15f), DipUtil.getIntDip(15f), true
                    )
                )
                .append(resp?.remark ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.color_FF164E))
                .append(getString(R.string.for_each_bomb_that_explodes))
                .setForegroundColor(ColorUtils.getColor(R.color.color_442413))
                .appendImage(
                    Bitmap.createScaledBitmap(
                        gifBitmap2!!,
                        DipUtil.getIntDip(20f), DipUtil.getIntDip(20f), true
                    )
                )
                .append(getString(R.string.monster_store))
                .setForegroundColor(ColorUtils.getColor(R.color.color_FF164E))
                .create()
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap directly. Any other drawable is drawn into a new
     * ARGB_8888 bitmap at its intrinsic width and height.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds must cover the whole canvas before drawing, or the drawable renders with whatever
        // bounds it already had.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    override fun initView(view: View) {

    }

    override fun initAction() {
        mBinding.apply {
            ivButton.setOnClickListener {
                //点击播放帧动画
                ImageManager.getInstance().loadForWebp(R.raw.webp_receive_points, simpleDraweeView)
                AudioPlayerUtil.getInstance()
                    .playAudio(requireActivity(), R.raw.audio_receive_quest)
                // lifecycleScope cancels the delay if the fragment is destroyed first, so dismiss
                // is not called after that. A stopped fragment (state saved) still dismisses.
                lifecycleScope.launch {
                    // Each tap starts its own coroutine, so repeated taps replay the animation and
                    // sound and queue several dismiss calls.
                    delay(1500L)
                    dismissAllowingStateLoss()
                }
            }
            ivClose.setOnClickListener {
                // Closes immediately, with no animation or sound.
                dismiss()
            }
        }

    }
}
