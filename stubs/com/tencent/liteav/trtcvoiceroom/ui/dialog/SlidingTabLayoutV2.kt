// Stands in for the two members of the FlycoTabLayout ViewPager2 fork that the served
// io.github.h07000223:flycoTabLayout:3.0.0 lacks: SlidingTabLayout.setTabData(String[]) and
// setViewPager2(ViewPager2). Extensions in the package of their one caller (GiftDialog); the served
// SlidingTabLayout runs on a detached ViewPager that holds the titles and is kept in step with the ViewPager2.
package com.tencent.liteav.trtcvoiceroom.ui.dialog

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.SlidingTabLayout
import java.util.WeakHashMap

private val titlePagers = WeakHashMap<SlidingTabLayout, ViewPager>()

fun SlidingTabLayout.setTabData(titles: Array<String>) {
    val pager = ViewPager(context)
    pager.adapter = object : PagerAdapter() {
        override fun getCount() = titles.size
        override fun getPageTitle(position: Int) = titles[position]
        override fun isViewFromObject(view: View, obj: Any) = view === obj
        override fun instantiateItem(container: ViewGroup, position: Int): Any = position
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {}
    }
    titlePagers[this] = pager
    setViewPager(pager, titles)
}

fun SlidingTabLayout.setViewPager2(viewPager2: ViewPager2) {
    val pager = titlePagers[this] ?: return
    pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            if (viewPager2.currentItem != position) viewPager2.currentItem = position
        }
    })
    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (currentTab != position) currentTab = position
        }
    })
}
