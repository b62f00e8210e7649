/*
 * init runs after the superclass has applied the XML attributes, so it overrides any
 * android:button or android:gravity set in a layout; later setter calls can still change them.
 */
package com.ralvarel.money.elsalix.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * A tab-like RadioButton: no round button, text (and any compound drawable) centred in its box.
 */
class CenteredRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyle) {
    init {
        buttonDrawable = null
        gravity = Gravity.CENTER
    }
}
