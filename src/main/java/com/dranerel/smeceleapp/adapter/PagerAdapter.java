/*
 * Supplies three pager pages. getItem creates a new fragment for each position from 0 to 2,
 * getPageTitle names each tab from the TITLES entry at that index, and getCount returns the count
 * given to the constructor.
 */
package com.dranerel.smeceleapp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dranerel.smeceleapp.ui.home.TabAlarmRecordFragment;
import com.dranerel.smeceleapp.ui.home.TabEleListFragment2;
import com.dranerel.smeceleapp.ui.home.TabOverviewFragment;

/**
 * 首页的三个页面: 信息概览, 电梯列表, 报警记录 (HomeFragment, over its child fragment manager).
 */
public class PagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"信息概览", "电梯列表", "报警记录"};
    /**
     * Must be at most 3, the number of TITLES entries and of cases in getItem. A larger count asks
     * for positions that get a null page and an out-of-range title lookup.
     */
    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new TabOverviewFragment();
            case 1:
                return new TabEleListFragment2();
            case 2:
                return new TabAlarmRecordFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    /**
     * TabLayout.setupWithViewPager builds its tabs from these titles.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
