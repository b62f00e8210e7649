/*
 * Adds nothing on top, so neighbours are parted by bottom alone and the last item keeps its gap
 * too; leftRight 16 and bottom 8 leave 8 pixels between rows.
 */
package com.elsalix.base_lib.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Insets every row by [leftRight] on both sides and [bottom] below it. */
class SpacesItemDecoration(private val leftRight: Int, private val bottom: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(leftRight, 0, leftRight, bottom)
    }
}
