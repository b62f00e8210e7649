package com.elsalix.base_lib.base.textview

import android.content.Context
import android.util.AttributeSet
import com.elsalix.base_lib.util.TextTypefaceUtil

/** A TextView in HarmonyOS Sans Regular (assets/fonts/HarmonyOSSans-Regular.ttf). */
class OSSansRegulaTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : OSSansTextView(context, attrs, defStyleAttr, TextTypefaceUtil.getHarmonyOSSansRegularTypeface(context))
