/*
 * Lets DiffUtil work out page moves, inserts and removals when the fragment list changes.
 */
package com.ralvarel.money.elsalix.ui.live.fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two page lists of MyFragmentStateAdapter: a page is the same when it is the same
 * fragment instance.
 */
class FragmentDiffUtilCallback(
    private val oldList: List<Fragment>,
    private val newList: List<Fragment>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * This is identity (===), not equals, so two equal-looking fragments still count as different
     * pages.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] === newList[newItemPosition]

    /**
     * A page that is still the same fragment never counts as changed, so it is only moved and
     * never rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSame(oldItemPosition, newItemPosition)
}
