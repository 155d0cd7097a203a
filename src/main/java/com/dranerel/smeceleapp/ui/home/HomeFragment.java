/*
 * Builds a three-tab home screen: a TabLayout tied to a NoScrollViewPager whose pages come from a
 * PagerAdapter sized by the tab count. When a tab is selected, a tracking event is recorded
 * through BuriedPointCollection unless MyApplication.isFromFastEntrance is set. The selected index
 * is then stored in MyApplication.HomeTabSelected and the flag is cleared. A local broadcast with
 * action "homeTabLayout" switches the page by its "change" extra and also clears the flag. The
 * receiver is registered in onCreateView and unregistered in onDestroyView and again in onDetach.
 */
package com.dranerel.smeceleapp.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.adapter.NoScrollViewPager;
import com.dranerel.smeceleapp.adapter.PagerAdapter;
import com.dranerel.smeceleapp.databinding.FragmentHomeBinding;
import com.dranerel.smeceleapp.support.BuriedPointCollection;

public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;
    private LocalBroadcastManager broadcastManager;
    private NoScrollViewPager viewPager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();
        TabLayout tabLayout = binding.tabLayout;
        // These three tabs make tabLayout.getTabCount() return 3 at the point where the adapter is
        // built, so they fix the page count.
        tabLayout.addTab(tabLayout.newTab().setText("信息概览"));
        tabLayout.addTab(tabLayout.newTab().setText("电梯列表"));
        tabLayout.addTab(tabLayout.newTab().setText("报警记录"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = binding.pager;
        // 设置是否滑动
        viewPager.setNoScroll(true);
        // 设置切换时是动效果
        viewPager.setScrollAnim(false);

        // The child fragment manager nests the pages in this fragment's lifecycle, and the page
        // count passed here is 3.
        final PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // setupWithViewPager removes the tabs added above and rebuilds them from the adapter's
        // page titles, which is why the texts are set again below.
        tabLayout.setupWithViewPager(viewPager);
        // This keeps the tab indicator in step with page changes made in code, such as those from
        // the broadcast receiver.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // This relies on at least three tabs existing after setup; getTabAt returns null for a
        // missing index and this call would then throw.
        tabLayout.getTabAt(0).setText("信息概览");
        tabLayout.getTabAt(1).setText("电梯列表");
        tabLayout.getTabAt(2).setText("报警记录");

        // A limit of 3 keeps every page alive, so switching tabs never destroys and recreates a
        // page.
        viewPager.setOffscreenPageLimit(3);

        // 禁用Tab长按显示文本
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = tab.view;
                tabView.setLongClickable(false);
                // setTooltipText exists only from API 26, so older devices get only the long-click
                // change.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tabView.setTooltipText(null);
                }
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 选中指定Tab后,回调进入.
                System.out.println(tab);
                // For example, selecting position 1 records "cloudview_bar_elelist" unless the
                // fast-entrance flag is set, in which case nothing is recorded.
                if(tab.getPosition() == 0){
                    if(!MyApplication.isFromFastEntrance){
                        BuriedPointCollection.setBuriedPointS("cloudview_bar_infoshow","");
                    }

                }else if(tab.getPosition() == 1){
                    if(!MyApplication.isFromFastEntrance){
                        BuriedPointCollection.setBuriedPointS("cloudview_bar_elelist","");
                    }
                }else if(tab.getPosition() == 2){
                    if(!MyApplication.isFromFastEntrance){
                        BuriedPointCollection.setBuriedPointS("cloudview_bar_alarmrecord","");
                    }
                }
                // The index is stored even when tracking was skipped. Clearing the flag means only
                // the first selection after a fast entrance goes untracked.
                MyApplication.HomeTabSelected = tab.getPosition();
                MyApplication.isFromFastEntrance = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Registered on every view creation and unregistered in onDestroyView.
        registerReceiver();

        return root;
    }

    /**
     * The broadcast is local, so only senders in this app process reach the receiver.
     */
    private void registerReceiver(){
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("homeTabLayout");
            broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // broadcastManager is assigned only in registerReceiver, so it stays null if no view was
        // ever created.
        if(broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        // Dropping the binding releases the view tree while the fragment instance lives on.
        binding = null;
        if(viewPager != null) {
            // Detaching the adapter lets the pager drop its page fragments along with the view.
            viewPager.setAdapter(null);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A second unregister is harmless: LocalBroadcastManager ignores a receiver that is not
        // registered.
        if(broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
    }



    /**
     * For example, change "2" shows the alarm page. A missing or unknown value leaves the page as
     * it is but still clears the flag.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("0".equals(change)) {
                viewPager.setCurrentItem(0);
            }else if("1".equals(change)){
                viewPager.setCurrentItem(1);
            }else if("2".equals(change)){
                viewPager.setCurrentItem(2);
            }
            MyApplication.isFromFastEntrance = false;
        }
    };

}
