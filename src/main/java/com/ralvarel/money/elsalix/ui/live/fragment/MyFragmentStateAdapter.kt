/*
 * Backs a ViewPager2 with a list of existing fragment instances supplied by the caller, and uses
 * each instance's hash code as its item id. setFragments replaces the list and reports the
 * differences to the pager.
 */
package com.ralvarel.money.elsalix.ui.live.fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyFragmentStateAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    private val fragmentList: MutableList<Fragment> = mutableListOf()

    /**
     * Returns the stored instance instead of creating one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun getItemId(position: Int): Long {
        return fragmentList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragmentList.any { it.hashCode().toLong() == itemId }
    }

    fun setFragments(newFragmentList: List<Fragment>) {
        // The diff is taken against the old contents before they are cleared. It is dispatched
        // only after the new list is in place.
        val diffResult = DiffUtil.calculateDiff(
            FragmentDiffUtilCallback(
                fragmentList, newFragmentList
            )
        )
        fragmentList.clear()
        fragmentList.addAll(newFragmentList)
        diffResult.dispatchUpdatesTo(this)
    }

    // 根据索引获取Fragment
    fun getFragment(position: Int): Fragment? {
        return if (position in 0 until fragmentList.size) {
            fragmentList[position]
        } else {
            null
        }
    }
}
