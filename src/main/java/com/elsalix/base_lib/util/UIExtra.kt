/*
 * Adds two XPopup builder presets that turn on light status and navigation bar styling. The
 * presets differ only in the overlay and navigation bar color they use.
 */
package com.elsalix.base_lib.util

import android.content.Context
import com.elsalix.base_lib.R
import com.lxj.xpopup.XPopup

fun XPopup.Builder.setLightMode(context: Context): XPopup.Builder {
    shadowBgColor(context.getColor(R.color.color_000000_10))
    isLightStatusBar(true)
    navigationBarColor(context.getColor(R.color.color_000000_10))
    isLightNavigationBar(true)
    // Returns the same builder so that further calls can be chained.
    return this
}

fun XPopup.Builder.setLightMode02(context: Context): XPopup.Builder {
    shadowBgColor(context.getColor(R.color.color_000000_50))
    isLightStatusBar(true)
    navigationBarColor(context.getColor(R.color.color_000000_50))
    isLightNavigationBar(true)
    return this
}
