/*
 * Builds the service screen as five fixed tabs bound to a paged view whose page count comes from
 * the tab count. Tab selections log a tracking event per tab, unless the shared fast-entrance flag
 * in MyApplication is set, and store the chosen position in MyApplication. A local broadcast
 * receiver, registered while the view exists, lets other code switch pages by index. For two of
 * those pages it can pass on follow-up broadcasts to the page content. The receiver is
 * unregistered when the view is destroyed.
 */
package com.dranerel.smeceleapp.ui.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.adapter.NoScrollViewPager;
import com.dranerel.smeceleapp.adapter.ServicePagerAdapter;
import com.dranerel.smeceleapp.databinding.FragmentServiceBinding;
import com.dranerel.smeceleapp.support.BuriedPointCollection;

public class ServiceFragment extends Fragment {

    private FragmentServiceBinding binding;
    private NoScrollViewPager viewPager;
    private LocalBroadcastManager broadcastManager;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

         binding = FragmentServiceBinding.inflate(inflater, container, false);
         RelativeLayout root = binding.getRoot();

        TabLayout tabLayout = binding.tabServiceLayout;

        // These tabs set the count passed to the adapter, so they must exist before the adapter is
        // built.
        tabLayout.addTab(tabLayout.newTab().setText("故障报修"));
        tabLayout.addTab(tabLayout.newTab().setText("保养工单"));
        tabLayout.addTab(tabLayout.newTab().setText("电梯年检"));
        tabLayout.addTab(tabLayout.newTab().setText("智慧服务"));
        tabLayout.addTab(tabLayout.newTab().setText("需求反馈"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        FragmentManager fm = getChildFragmentManager();

        viewPager = binding.servicePager;
        viewPager.setNoScroll(true);
        viewPager.setScrollAnim(false);
        // The page count is the tab count, five here, so adding a tab above also adds a page.
        ServicePagerAdapter pagerAdapter = new ServicePagerAdapter(fm,tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // setupWithViewPager rebuilds the tabs from the adapter, which is why the labels are set
        // again below.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.getTabAt(0).setText("故障报修");
        tabLayout.getTabAt(1).setText("保养工单");
        tabLayout.getTabAt(2).setText("电梯年检");
        tabLayout.getTabAt(3).setText("智慧服务");
        tabLayout.getTabAt(4).setText("需求反馈");

        // A limit of five keeps all five pages alive, since no page is more than four away from
        // the current one.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setCurrentItem(0);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null){
                // Turns off the long-press tooltip that would otherwise show each tab label.
                tab.view.setLongClickable(false);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    tab.view.setTooltipText(null);
                }
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                System.out.println(tab);

                // Positions 0, 1, 3 and 4 each log their own event; position 2 logs nothing.
                if (tab.getPosition() == 0){
                    //故障报修
                    if (!MyApplication.isFromFastEntrance){
                        BuriedPointCollection.setBuriedPointS("cloudserve_bar_brokefix","");
                    }

                }else if (tab.getPosition() == 1){
                    //保养工单
                    if (!MyApplication.isFromFastEntrance){
                        BuriedPointCollection.setBuriedPointS("cloudserve_bar_wbsheet","");
                    }

                }else if (tab.getPosition() == 3){
                    //智慧服务
                    if (!MyApplication.isFromFastEntrance){
                        BuriedPointCollection.setBuriedPointS("cloudserve_bar_smartserve","");
                    }
                }else if (tab.getPosition() == 4){
                    //需求反馈
                    if (!MyApplication.isFromFastEntrance){
                        BuriedPointCollection.setBuriedPointS("cloudserve_bar_require","");
                    }
                }
                // The fast-entrance flag is cleared after any selection, so only the selection it
                // came with skips tracking.
                MyApplication.ServiceTabSelected = tab.getPosition();
                MyApplication.isFromFastEntrance = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                System.out.println(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The receiver uses viewPager, so it is registered only after the pager is set up.
        registerReceiver();

        return root;
    }

    private void registerReceiver(){
        //1.获取LocalBroadcastManager
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        //2.注册
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("serviceTabLayout");
        broadcastManager.registerReceiver(mAdDownLoadReceiver,intentFilter);

    }
    /**
     * One instance is kept in a field so the same object can be registered and later unregistered.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        // The "change" extra picks the page index; a null or unmatched value leaves the page
        // unchanged but still clears the flag.
        String change = intent.getStringExtra("change");
        if ("0".equals(change)){
            // Moving the pager also selects the matching tab, so onTabSelected runs with the
            // fast-entrance flag still as the sender set it.
            viewPager.setCurrentItem(0);
        }else if ("1".equals(change)) {
            viewPager.setCurrentItem(1);
            String fromNotice = intent.getStringExtra("fromNotice");
            // Example: change "1" with fromNotice "1" opens page 1 and passes its start and end
            // extras on in a "changeMaintenance" broadcast.
            if ("1".equals(fromNotice)) {
                String startTime = intent.getStringExtra("start");
                String endTime = intent.getStringExtra("end");
                Intent intentEx = new Intent("changeMaintenance");
                intentEx.putExtra("start", startTime);
                intentEx.putExtra("end", endTime);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intentEx);
            }
        }else if ("2".equals(change)) {
            viewPager.setCurrentItem(2);
            String fromNotice = intent.getStringExtra("fromNotice");
            if ("1".equals(fromNotice)) {
                // Example: change "2" with fromNotice "1" opens page 2 and sends "changeYearCheck"
                // with change set to "yes".
                Intent intentEx = new Intent("changeYearCheck");
                intentEx.putExtra("change", "yes");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intentEx);
            }
        }else if ("3".equals(change)) {
            viewPager.setCurrentItem(3);
        }else if ("4".equals(change)) {
            viewPager.setCurrentItem(4);
        }
        MyApplication.isFromFastEntrance = false;

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;

        if (viewPager != null) {
            // Detaches the adapter so the pager no longer holds its pages after the view is gone.
            viewPager.setAdapter(null);
        }

        if (broadcastManager != null) {
            // Unregistering here stops broadcasts from reaching viewPager once its view is
            // destroyed.
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
    }
}
