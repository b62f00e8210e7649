/*
 * Gives every item except the last one gap on its trailing side, chosen from its adapter position
 * and the list's orientation.
 */
package com.elsalix.base_lib.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between items only, none after the last: [horizontal] in a horizontal list, [vertical] in a
 * vertical one.
 */
class SpacesItemDecorationV3(private val horizontal: Int, private val vertical: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // outRect arrives zeroed, so returning early leaves no gap. With 3 items and vertical 10,
        // items 0 and 1 get 10 below and item 2 gets none.
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        val lm = parent.layoutManager
        // GridLayoutManager counts as a LinearLayoutManager here. Any other layout manager gets
        // the vertical gap.
        if (lm is LinearLayoutManager && lm.orientation == RecyclerView.HORIZONTAL) outRect.right = horizontal
        else outRect.bottom = vertical
    }
}
