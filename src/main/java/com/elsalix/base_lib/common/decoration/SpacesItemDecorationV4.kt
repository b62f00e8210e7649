/*
 * Applies fixed offsets to every item, the first and last included.
 */
package com.elsalix.base_lib.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The same left, top, right and bottom inset around every item. */
class SpacesItemDecorationV4(
    private val left: Int, private val top: Int, private val right: Int, private val bottom: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Gaps between neighbours add up: top 4 and bottom 4 put 8 pixels between two rows.
        outRect.set(left, top, right, bottom)
    }
}
