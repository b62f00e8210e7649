/*
 * Gives every RecyclerView item the same inset on each side, so neighbours end up twice the inset
 * apart: vertical 8 leaves 16 between rows but only 8 at the list's first and last edge.
 */
package com.elsalix.base_lib.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Insets every item by [horizontal] left and right and [vertical] top and bottom. */
class CustomItemDecoration(private val horizontal: Int, private val vertical: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontal, vertical, horizontal, vertical)
    }
}
