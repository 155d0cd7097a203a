/*
 * Supplies five pager pages for one elevator's details. getItem builds a new fragment for each
 * position from 0 to 4, getPageTitle returns the TITLES entry at the same index, and getCount
 * reports the count passed to the constructor.
 */
package com.dranerel.smeceleapp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dranerel.smeceleapp.ui.home.singleele.TabSingleEleMaintenanceFragment;
import com.dranerel.smeceleapp.ui.home.singleele.TabSingleEleMedicalReportFragment;
import com.dranerel.smeceleapp.ui.home.singleele.TabSingleEleStatisticsFragment;
import com.dranerel.smeceleapp.ui.home.singleele.TabSingleEleStatusMointorFragment2;
import com.dranerel.smeceleapp.ui.home.singleele.TabSingleEleVideoMonitorFragment;

/**
 * 单梯详情的五个页面: 状态监控, 视频监控, 保养工单, 运行统计, 体检报告 (SingleELeActivity).
 */
public class PagerSingleEleAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"状态监控", "视频监控", "保养工单", "运行统计", "体检报告"};
    /**
     * At most 5. A higher count reaches the null default in getItem and indexes past the end of
     * TITLES.
     */
    int mNumOfTabs;

    public PagerSingleEleAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Case order must stay in step with TITLES, or tabs get the wrong labels: status 0, video
        // 1, maintenance 2, statistics 3, report 4.
        switch (position) {
            case 0:
                return new TabSingleEleStatusMointorFragment2();
            case 1:
                return new TabSingleEleVideoMonitorFragment();
            case 2:
                return new TabSingleEleMaintenanceFragment();
            case 3:
                return new TabSingleEleStatisticsFragment();
            case 4:
                return new TabSingleEleMedicalReportFragment();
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
