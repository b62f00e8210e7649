/*
 * Shows one selectable option inside a FrameLayout, with a label and an icon taken from the
 * choose_gender_view binding. setContent fills the text and image. setCheck swaps the background
 * between a highlighted outlined pill and a flat fill.
 */
package com.ralvarel.money.elsalix.ui.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ChooseGenderViewBinding
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.noober.background.drawable.DrawableCreator

class GenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var vb: ChooseGenderViewBinding? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        // With a null parent and attachToRoot false, the layout is inflated detached. addView then
        // makes its root the only child of this frame.
        vb = DataBindingUtil.inflate(layoutInflater, R.layout.choose_gender_view, null, false)
        addView(vb?.root)
    }

    fun setCheck(isCheck: Boolean) {
        // When checked, the view gets a light fill, a 1dp stroke and an accent stroke color. When
        // unchecked, the stroke width is 0 and the stroke color matches the fill, so no border
        // shows. The 50dp radius rounds views up to 100dp tall into a full pill.
        val drawable =
            DrawableCreator.Builder().setSolidColor(if (isCheck) ColorUtils.getColor(com.mh.mhui.R.color.color_F2FFFE) else ColorUtils.getColor(com.mh.mhui.R.color.color_F6F7FB))
                .setStrokeWidth(if (isCheck) DipUtil.getFloatDip(1F) else 0F).setStrokeColor(if (isCheck) ColorUtils.getColor(com.mh.mhui.R.color.color_02D6C7) else ColorUtils.getColor(com.mh.mhui.R.color.color_F6F7FB))
                .setCornersRadius(DipUtil.getFloatDip(50F)).build()
        vb?.clParent?.background = drawable
    }

    fun setContent(text: String, resId: Int) {
        vb?.tvFemale?.setText(text)
        vb?.iv1?.setImageResource(resId)
    }
}
