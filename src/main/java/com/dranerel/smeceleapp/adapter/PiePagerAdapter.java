/*
 * Supplies up to three chart pages for a pager, building a new fragment for each position from 0
 * to 2. It gives no tab titles, so PagerAdapter's default getPageTitle applies.
 */
package com.dranerel.smeceleapp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dranerel.smeceleapp.ui.home.pies.PieAllFragment;
import com.dranerel.smeceleapp.ui.home.pies.PieEleFragment;
import com.dranerel.smeceleapp.ui.home.pies.PieLiftFragment;

/**
 * 信息概览的三页饼图: 0 设备总数 (PieAllFragment), 1 电梯总数 (PieLiftFragment), 2 扶梯总数
 * (PieEleFragment). TabOverviewFragment turns the pages with its up and down buttons.
 */
public class PiePagerAdapter extends FragmentPagerAdapter {
    /**
     * Should be at most 3, because the switch has no page beyond position 2 and returns null
     * there.
     */
    int mNumOfTabs;

    public PiePagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new PieAllFragment();
            case 1:
                return new PieLiftFragment();
            case 2:
                return new PieEleFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Returns the constructor's count without checking it against the three cases in getItem.
        return mNumOfTabs;
    }
}
