/*
 * Supplies a two-page pager. getItem builds a new fragment for position 0 (settings) and position
 * 1 (results), getPageTitle returns the TITLES entry at the same index, and getCount reports the
 * count given to the constructor.
 */
package com.dranerel.smeceleapp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dranerel.smeceleapp.ui.function.SelfTestResultCopyFragment;
import com.dranerel.smeceleapp.ui.function.SelfTestSetCopyFragment;

/**
 * 自检的两个页面: 自检设置 (SelfTestSetCopyFragment), 自检结果 (SelfTestResultCopyFragment), for
 * SelfTestCopyActivity.
 */
public class Pager3Adapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"自检设置", "自检结果"};
    /**
     * Must be at most 2, since TITLES and the switch in getItem cover only positions 0 and 1.
     */
    int mNumOfTabs;

    public Pager3Adapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so
        // each call makes a fresh instance.
        switch (position) {
            case 0:
                return new SelfTestSetCopyFragment();
            case 1:
                return new SelfTestResultCopyFragment();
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
