/*
 * Shows a level badge: an image chosen by level type and level, with the level number drawn over
 * it in stroked text whose stroke colour depends on the level band. The layout is inflated in a
 * property initializer placed before init, so binding already exists when init applies the XML
 * text size and typeface. Callers use setLevel, which first picks the charm or brave stroke colour
 * and then sets the image and the number; setTextSize can later replace the size read from XML.
 */
package com.tencent.liteav.trtcvoiceroom.view.level

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.TextTypefaceUtil
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.UserLevelLayoutBinding
import com.tencent.liteav.trtcvoiceroom.UserLeverUtils

class LevelImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this frame's child; Kotlin runs
     * initializers and init blocks in declaration order, which is why this must stay above init.
     */
    val binding: UserLevelLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.user_level_layout, this, true
    )

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LevelImageView)
        // Falls back to 3 when the attribute is absent; getDimension returns the XML dimension
        // already converted to pixels.
        val textSize = typedArray.getDimension(R.styleable.LevelImageView_level_text_size, 3f)
        typedArray.recycle()
        binding.tv.setTextFontType(TextTypefaceUtil.getTonsilTypeface(context))
        binding.tv.setTextSize(textSize)
    }

    /**
     * Any type other than CHARM is treated as brave; for example, a charm level of 75 gets the
     * third charm colour and the image for CHARM at 75.
     */
    fun setLevel(level: Int, type: UserLeverUtils.LevelType) {
        if (type == UserLeverUtils.LevelType.CHARM) {
            setCharmTextStrokeColor(level)
        } else {
            setBraveTextStrokeColor(level)
        }
        binding.iv.setImageResource(UserLeverUtils.getLevelImage(type, level))
        binding.tv.setTextContent(level.toString())
    }

    /**
     * 设置 Charm等级框的字体颜色
     * **/
    fun setCharmTextStrokeColor(level: Int){

        // Bands are up to 40, 41 to 60, 61 to 80 and above 80, so zero and negative levels take
        // the first colour; a level of 55 gets the second.
        if (level <= 40) {
            binding.tv.setTextStrokeColor(ColorUtils.getColor(R.color.color_3C5E99))
        } else if (level > 40 && level <= 60) {
            binding.tv.setTextStrokeColor(ColorUtils.getColor(R.color.color_065733))
        } else if (level > 60 && level <= 80) {
            binding.tv.setTextStrokeColor(ColorUtils.getColor(R.color.color_934408))
        } else {
            binding.tv.setTextStrokeColor(ColorUtils.getColor(R.color.color_74162C))
        }
    }


    /**
     * 设置 Brave等级框的字体颜色
     * **/
    fun setBraveTextStrokeColor(level: Int){

        // Same four bands as the charm method, with a different colour for each band.
        if (level <= 40) {
            binding.tv.setTextStrokeColor(ColorUtils.getColor(R.color.color_4C67BB))
        } else if (level > 40 && level <= 60) {
            binding.tv.setTextStrokeColor(ColorUtils.getColor(R.color.color_963BD6))
        } else if (level > 60 && level <= 80) {
            binding.tv.setTextStrokeColor(ColorUtils.getColor(R.color.color_BA385E))
        } else {
            binding.tv.setTextStrokeColor(ColorUtils.getColor(R.color.color_DF1124))
        }
    }


    /**
     * Sets size and stroke width together, replacing the size that init applied from XML.
     */
    fun setTextSize(value: Float, strokeWidth: Float) {
        binding.tv.setTextSize(value)
        binding.tv.setTextStrokeWidth(strokeWidth)
    }
}
