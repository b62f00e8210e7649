/*
 * Supplies a list of fragments to a ViewPager as pages, one per entry and in list order; the list
 * is kept as passed in, not copied, and a null list yields zero pages.
 */
package com.elsalix.base_lib.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {


    private List<Fragment> mFragmentList;

    public TabFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // Only the page on screen is moved to resumed; the other pages stop at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragmentList = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (mFragmentList == null || position >= mFragmentList.size()) {
            throw new RuntimeException("TabFragmentPagerAdapter mFragmentList is NULL");
        }
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
