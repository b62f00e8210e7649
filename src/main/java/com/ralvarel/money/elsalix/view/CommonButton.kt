/*
 * A rounded button built from an inflated CommonBtnBinding layout. The constructor reads the cb_*
 * XML attributes for text, text color, background color, an optional left icon and the icon's
 * size. It then hands the result to switchShape, which sets clParent's enabled and clickable flags
 * and gives it a rounded solid background. After construction, setEnable and setText are the
 * runtime entry points.
 */
package com.ralvarel.money.elsalix.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bralenia.elsalix.databinding.CommonBtnBinding
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.util.TextTypefaceUtil
import com.mh.mhui.R
import com.noober.background.drawable.DrawableCreator
import com.bralenia.elsalix.R as CR

class CommonButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: CommonBtnBinding
    /**
     * Read by switchShape only when its status is true. Assigning it later has no visible effect
     * until switchShape runs again.
     */
    var bgColor: Int = ColorUtils.getColor(R.color.color_FFFFFF)
    var isclickable: Boolean = false

    init {
        binding = CommonBtnBinding.inflate(LayoutInflater.from(context), this)
        binding.btn.typeface =
            TextTypefaceUtil.getHarmonyOSSansMediumTypeface(context)
        attrs?.let {
            val array = context.obtainStyledAttributes(it,CR.styleable.CommonButton,defStyleAttr,0)
            isclickable = array.getBoolean(CR.styleable.CommonButton_cb_clickable,false)
            binding.btn.setText(array.getString(CR.styleable.CommonButton_cb_text))
            binding.btn.setTextColor(array.getColor(CR.styleable.CommonButton_cb_text_color,ColorUtils.getColor(R.color.color_FFFFFF)))
            bgColor = array.getColor(CR.styleable.CommonButton_cb_bg_color,ColorUtils.getColor(R.color.color_FFFFFF))
            val drawableLeft = array.getDrawable(CR.styleable.CommonButton_cb_icon)
            // -1 marks an absent cb_icon_size. In that case the icon view keeps the size it was
            // inflated with.
            val drawableLeftSize = array.getDimensionPixelSize(CR.styleable.CommonButton_cb_icon_size,-1)
            drawableLeft?.let {
                //设置ImageView的宽高为icon的宽高
                if (drawableLeftSize != -1) {
                    val layoutParams = binding.icon.layoutParams
                    layoutParams.width = drawableLeftSize
                    layoutParams.height = drawableLeftSize
                    binding.icon.layoutParams = layoutParams
                }
                binding.icon.visibility = View.VISIBLE
                binding.icon.background = it
            }
            // This is only reached when attrs is non-null. A button created in code keeps the
            // inflated layout's background until setEnable is called.
            switchShape(isclickable)
        }
    }

    /**
     * true turns clParent's enabled and clickable flags off and fills it with bgColor. false turns
     * them on and uses CR.color.color_3064F5FF. Both cases share the same corner radius.
     */
    private fun switchShape(status:Boolean){
        binding.clParent.isEnabled = !status
        binding.clParent.isClickable = !status
        val drawable = DrawableCreator.Builder().setSolidColor(if (status) bgColor else ColorUtils.getColor(
            CR.color.color_3064F5FF
        ))
            .setCornersRadius(DipUtil.getFloatDip(50f))
            .build()
        binding.clParent.background = drawable
    }

    fun setEnable(status:Boolean){
        // The status passes through unchanged, and isclickable is left as the XML set it.
        switchShape(status)
    }

    fun setText(text:String){
        binding.btn.text = text
    }
}
