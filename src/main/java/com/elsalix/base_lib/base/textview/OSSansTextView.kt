/*
 * Applies a typeface handed in by subclasses and offers helpers that change one compound drawable
 * at a time. Each helper reads the current relative drawables, writes them back with one slot
 * replaced, and gets that drawable from sized.
 */
package com.elsalix.base_lib.base.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * A TextView in one of the HarmonyOS Sans fonts, with helpers for sized left and right drawables.
 */
open class OSSansTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle, font: Typeface? = null
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // This runs after the parent constructor has applied the XML attributes, so a non-null
        // font overrides any typeface set there.
        font?.let { typeface = it }
    }

    /** The left drawable's resource, at its own size. */
    var drawableLeft: Int = 0
        set(value) {
            field = value
            setDrawableLeft(value)
        }

    /** Sets the left drawable (null or 0 clears it); width/height -1 keep its own size. */
    @JvmOverloads
    fun setDrawableLeft(resId: Int?, width: Int = -1, height: Int = -1, padding: Int = compoundDrawablePadding) {
        val d = sized(resId, width, height)
        val cur = compoundDrawablesRelative
        // Relative slots are start, top, end and bottom, so "left" goes to the start side and
        // "right" to the end side, and the two swap in right-to-left layouts.
        setCompoundDrawablesRelative(d, cur[1], cur[2], cur[3])
        compoundDrawablePadding = padding
    }

    fun setDrawableRight(resId: Int, width: Int, height: Int) {
        val cur = compoundDrawablesRelative
        setCompoundDrawablesRelative(cur[0], cur[1], sized(resId, width, height), cur[3])
    }

    fun setClearDrawableRight() {
        val cur = compoundDrawablesRelative
        setCompoundDrawablesRelative(cur[0], cur[1], null, cur[3])
    }

    private fun sized(resId: Int?, width: Int, height: Int) =
        if (resId == null || resId == 0) null else ContextCompat.getDrawable(context, resId)?.apply {
            // Bounds must be set because setCompoundDrawablesRelative draws with the drawable's
            // own bounds. A negative size picks the intrinsic one, so width -1 and height 24 give
            // the image's own width by 24 pixels. A null or 0 resource gives null, which clears
            // the slot.
            setBounds(0, 0, if (width < 0) intrinsicWidth else width, if (height < 0) intrinsicHeight else height)
        }
}
