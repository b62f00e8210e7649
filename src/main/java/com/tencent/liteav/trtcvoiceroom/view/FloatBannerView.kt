/*
 * Custom FrameLayout that wraps an inflated float-banner layout and styles it from XML attributes.
 * The init block inflates the binding, reads colors, sizes and the circle flag into public fields,
 * then calls setDrawable to apply them to the background and the text view. Callers can change the
 * fields later and call setDrawable again to reapply them.
 */
package com.tencent.liteav.trtcvoiceroom.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.ViewFloatBannerBinding
import com.noober.background.drawable.DrawableCreator

class FloatBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Binding for the banner layout; it is assigned once in init, and all later view access goes
     * through it with safe calls.
     */
    var vb: ViewFloatBannerBinding? = null
    var imageWidth = 0f
    var isCircle = false
    var imageSrc = 0
    var fontColor = 0
    var fontSize = 0f
    var startColor = 0
    var endColor = 0
    var borderStartColor = 0
    var borderEndColor = 0

    init {
        // Inflated with no parent and not attached, so the root is added as a child explicitly at
        // the end of init.
        vb = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_float_banner,
            null,
            false
        )
        // Without XML attributes nothing is read and setDrawable is not called, so every field
        // stays at 0 or false.
        attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.FloatView,
                defStyleAttr,
                0
            ).apply {
                // getDimension returns pixels, so a missing attribute yields 1 px.
                imageWidth = getDimension(R.styleable.FloatView_float_image_width, 1f)
                isCircle = getBoolean(R.styleable.FloatView_float_view_circle, false)
                imageSrc = getResourceId(R.styleable.FloatView_float_image_src, 0)
                fontColor = getColor(
                    R.styleable.FloatView_float_view_font_color,
                    ColorUtils.getColor(R.color.color_FFFFFF)
                )
                fontSize = getDimension(R.styleable.FloatView_float_view_font_size, 1f)

                startColor = getColor(
                    R.styleable.FloatView_float_view_start_color,
                    ColorUtils.getColor(R.color.color_transparent)
                )
                endColor = getColor(
                    R.styleable.FloatView_float_view_end_color,
                    ColorUtils.getColor(R.color.color_transparent)
                )
                borderStartColor = getColor(
                    R.styleable.FloatView_float_view_border_start_color,
                    ColorUtils.getColor(R.color.color_transparent)
                )
                borderEndColor = getColor(
                    R.styleable.FloatView_float_view_border_end_color,
                    ColorUtils.getColor(R.color.color_transparent)
                )
                setDrawable()
            }
        }

        addView(vb?.root)
    }

    fun setDrawable() {
        // A circle banner gets no background. Any other banner gets a start-to-end gradient with a
        // 1 dp stroke and a 50 dp corner radius.
        val drawable = if (isCircle) null else DrawableCreator.Builder()
            .setGradientColor(
                startColor,
                endColor
            )
            .setStrokeWidth(DipUtil.getFloatDip(1f))
            .setCornersRadius(DipUtil.getFloatDip(50f))
            .build()
        vb?.parentLayout?.background = drawable
        vb?.tvContent?.setTextColor(fontColor)
        // fontSize is already in pixels from getDimension, so the size is applied in PX and is not
        // scaled a second time.
        vb?.tvContent?.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
    }
}
