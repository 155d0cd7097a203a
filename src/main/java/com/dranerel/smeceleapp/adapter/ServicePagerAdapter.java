/*
 * Supplies five service pager pages. getItem creates a new fragment for each position from 0 to 4,
 * getPageTitle returns the TITLES entry at that index, and getCount reports the count given to the
 * constructor, so tabs and pages line up only while the switch order and the TITLES order agree.
 */
package com.dranerel.smeceleapp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dranerel.smeceleapp.ui.service.TabDemandFeedbackFragment;
import com.dranerel.smeceleapp.ui.service.TabMaintenanceManagementFragment;
import com.dranerel.smeceleapp.ui.service.TabSavePersonFragment;
import com.dranerel.smeceleapp.ui.service.TabSmartServiceFragment;
import com.dranerel.smeceleapp.ui.service.TabYearCheckFragment;

/**
 * 服务页的五个页面: 故障报修, 保养工单, 电梯年检, 智慧服务, 需求反馈 (ServiceFragment, over its child
 * fragment manager).
 */
public class ServicePagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"故障报修", "保养工单", "电梯年检", "智慧服务", "需求反馈"};
    /**
     * At most 5, the size of TITLES and of the switch. Past that, getItem returns null.
     */
    int mNumOfTabs;

    public ServicePagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is repairs, 1 maintenance orders, 2 annual inspection, 3 smart service and 4
        // feedback, in TITLES order.
        switch (position) {
            case 0:
                return new TabSavePersonFragment();
            case 1:
                return new TabMaintenanceManagementFragment();
            case 2:
                return new TabYearCheckFragment();
            case 3:
                return new TabSmartServiceFragment();
            case 4:
                return new TabDemandFeedbackFragment();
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
