/*
 * Pages a fixed, prebuilt list of fragments in a ViewPager2, one fragment per position.
 */
package com.elsalix.base_lib.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class Vp2Adapter(fa: FragmentActivity, val items: List<Fragment>) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        return items[position]
    }

    /**
     * Each page's id is its position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
