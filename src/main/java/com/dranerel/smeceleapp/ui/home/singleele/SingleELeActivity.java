/*
 * Builds the detail screen for one device, picked by the "data" intent extra or else the first
 * name in ListEleBasicInfoDomain's id map, with five fixed tabs in a pager that cannot be swiped.
 * The selected tab is kept in MyFragementTabManagerSingleEle.currentView and
 * MyApplication.SingleEleTabSelected, and is restored from currentView when the screen is created
 * again. Tab changes and lifecycle events talk to the pages only through local broadcasts:
 * "stopTimerSingleEle", and "stopVideo" on stop. Static fields expose the current device name,
 * context and instance to other classes until finish clears them, and onStart refreshes the token
 * once the stored token time is over 90 minutes old.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.gzuliyujiang.dialog.DialogColor;
import com.github.gzuliyujiang.dialog.DialogConfig;
import com.google.android.material.tabs.TabLayout;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyFragementTabManagerSingleEle;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.adapter.NoScrollViewPager;
import com.dranerel.smeceleapp.adapter.PagerSingleEleAdapter;
import com.dranerel.smeceleapp.databinding.ActivitySingleEleBinding;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.dranerel.smeceleapp.utils.FunctionSetNoPermissionDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SingleELeActivity extends BaseActivity {

    private ActivitySingleEleBinding binding;
    /**
     * Raw "data" extra from the launching intent; finish sets it back to null.
     */
    private String data = null;
    /**
     * Static preferences, assigned in onCreate; onStart reads "tokenTime" from them, which works
     * because Android always runs onCreate before onStart.
     */
    private static SharedPreferences sprfMain;
    private static SharedPreferences.Editor editorMain;
    /**
     * Shared by every instance and read through getDeviceName; setDeviceName changes it, and
     * finish resets it to "".
     */
    public static String deviceName = "";
    public static Context mContext;
    /**
     * Points at the live instance from onCreate until finish sets it to null.
     */
    public static SingleELeActivity singleELeActivity;

    public static Boolean needShowDialogVideo = false;
    public static String needShowDialogVideoInfo = "";
    /**
     * Kept as a field so finish can detach its adapter.
     */
    private NoScrollViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySingleEleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        singleELeActivity = this;
        mContext = this.getBaseContext();

        getSupportActionBar().hide();

        // Theme 0 uses the day background; any other theme value uses the night one.
        if (MyThemeManager.currentTheme == 0) {
            binding.activitySingleEle.setBackground(getResources().getDrawable(R.drawable.pic_background));
        } else {
            binding.activitySingleEle.setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        //统一修改dialog样式（主要修改颜色）
        DialogConfig.setDialogStyle(0);
        DialogConfig.setDialogColor(new DialogColor()
                .cancelTextColor(0xFF999999)//取消
                .okTextColor(0xFF0099CC)//确定
                .contentBackgroundColor(getResources().getColor(R.color.colorContentArea)));//背景

        // The application context lets the preferences object outlive this activity.
        sprfMain = PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext());
        editorMain = sprfMain.edit();

        data = getIntent().getStringExtra("data");
        // With no extra, or an empty one, the first key of the id map becomes the device name.
        // Which key is first depends on the map's iteration order. If the map is empty, deviceName
        // keeps its old static value ("" after a finish) and the network request is retried.
        if (data == null || data.length() == 0) {
            //没有数据，就指定第一个电梯名
            Map<Object, Object> temp = ListEleBasicInfoDomain.getEleMapEleId();
            List<String> listName = new ArrayList<>();
            for (Map.Entry entry : temp.entrySet()) {
                // Every key must be a String, or this cast throws ClassCastException.
                listName.add((String) entry.getKey());
            }
            if (listName.size() > 0) {
                deviceName = listName.get(0);
            } else {
                //没有电梯时重新请求网络
                MainActivity.reyTryNetwork();
            }

        } else {
            deviceName = data;
        }

        TextView changeCustomText = findViewById(R.id.text_single_ele_name);
        changeCustomText.setText(deviceName);

        TabLayout tabLayout = findViewById(R.id.tab_layout_single_ele);
        // The five tabs added here set the adapter's page count through getTabCount, so the count
        // is 5.
        tabLayout.addTab(tabLayout.newTab().setText("状态监控"));
        tabLayout.addTab(tabLayout.newTab().setText("视频监控"));
        tabLayout.addTab(tabLayout.newTab().setText("保养工单"));
        tabLayout.addTab(tabLayout.newTab().setText("运行统计"));
        tabLayout.addTab(tabLayout.newTab().setText("体检报告"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        FragmentManager fragmentManager = getSupportFragmentManager();

        viewPager = findViewById(R.id.pager_single_ele);
        // Swiping and page animation are both off, so pages change only when a tab is tapped or
        // setCurrentItem is called.
        viewPager.setNoScroll(true);
        viewPager.setScrollAnim(false);
        PagerSingleEleAdapter pagerAdapter = new PagerSingleEleAdapter(fragmentManager, tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);

        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the texts are
        // set again below.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.getTabAt(0).setText("状态监控");
        tabLayout.getTabAt(1).setText("视频监控");
        tabLayout.getTabAt(2).setText("保养工单");
        tabLayout.getTabAt(3).setText("运行统计");
        tabLayout.getTabAt(4).setText("体检报告");

        // A limit of 5 keeps every other page's fragment alive next to the current one, so
        // switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(5);

        // Restores the last tab. For example, currentView 3 shows page 3 and sets
        // SingleEleTabSelected to 3. A value outside 0–4 leaves the pager on page 0 and changes
        // neither MyApplication field.
        if (MyFragementTabManagerSingleEle.currentView == 0) {
            viewPager.setCurrentItem(0);
            MyApplication.SingleEleTabSelected = 0;
            MyApplication.isFromFastEntrance = false;
        }

        if (MyFragementTabManagerSingleEle.currentView == 1) {
            viewPager.setCurrentItem(1);
            MyApplication.SingleEleTabSelected = 1;
            MyApplication.isFromFastEntrance = false;
        }

        if (MyFragementTabManagerSingleEle.currentView == 2) {
            viewPager.setCurrentItem(2);
            MyApplication.SingleEleTabSelected = 2;
            MyApplication.isFromFastEntrance = false;
        }

        if (MyFragementTabManagerSingleEle.currentView == 3) {
            viewPager.setCurrentItem(3);
            MyApplication.SingleEleTabSelected = 3;
            MyApplication.isFromFastEntrance = false;
        }

        if (MyFragementTabManagerSingleEle.currentView == 4) {
            viewPager.setCurrentItem(4);
            MyApplication.SingleEleTabSelected = 4;
            MyApplication.isFromFastEntrance = false;
        }

        // Turns off long-press on each tab. Tooltips are cleared only on API 26 (O) and above,
        // where setTooltipText exists.
        for (int j = 0; j < tabLayout.getTabCount(); j++) {
            TabLayout.Tab tab = tabLayout.getTabAt(j);
            if (tab == null) {
                continue;
            }
            tab.view.setLongClickable(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.setTooltipText(null);
            }
        }

        // Each selection stores the position in both static trackers and broadcasts
        // "stopTimerSingleEle". The "change" extra is "no" only for tab 0 and "yes" for tabs 1–4.
        // Tabs 0–3 also record an analytics point, and tab 4 does not.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Prints the tab object to standard output.
                System.out.println(tab);
                if (tab.getPosition() == 0) {
                    MyFragementTabManagerSingleEle.currentView = 0;
                    MyApplication.SingleEleTabSelected = 0;
                    //埋点 （节点：设备详情---状态监控点击量）
                    BuriedPointCollection.setBuriedPointS("deviceview_bar_status", "");
                    Intent intent = new Intent("stopTimerSingleEle");
                    intent.putExtra("change", "no");
                    LocalBroadcastManager.getInstance(MyApplication.getAppContext()).sendBroadcast(intent);
                } else if (tab.getPosition() == 1) {
                    MyFragementTabManagerSingleEle.currentView = 1;
                    MyApplication.SingleEleTabSelected = 1;
                    //埋点 (节点：设备详情---视频监控点击量)
                    BuriedPointCollection.setBuriedPointS("deviceview_bar_video", "");

                    Intent intent = new Intent("stopTimerSingleEle");
                    intent.putExtra("change", "yes");
                    LocalBroadcastManager.getInstance(MyApplication.getAppContext()).sendBroadcast(intent);
                } else if (tab.getPosition() == 2) {
                    MyFragementTabManagerSingleEle.currentView = 2;
                    MyApplication.SingleEleTabSelected = 2;
                    //埋点 （节点：设备详情---保养工单点击量）
                    BuriedPointCollection.setBuriedPointS("deviceview_bar_byheet", "");

                    Intent intent = new Intent("stopTimerSingleEle");
                    intent.putExtra("change", "yes");
                    LocalBroadcastManager.getInstance(MyApplication.getAppContext()).sendBroadcast(intent);

                } else if (tab.getPosition() == 3) {
                    MyFragementTabManagerSingleEle.currentView = 3;
                    MyApplication.SingleEleTabSelected = 3;
                    //埋点 （节点：设备详情---运行统计点击量）
                    BuriedPointCollection.setBuriedPointS("deviceview_bar_workcount", "");

                    Intent intent = new Intent("stopTimerSingleEle");
                    intent.putExtra("change", "yes");
                    LocalBroadcastManager.getInstance(MyApplication.getAppContext()).sendBroadcast(intent);

                } else if (tab.getPosition() == 4) {
                    MyFragementTabManagerSingleEle.currentView = 4;
                    MyApplication.SingleEleTabSelected = 4;

                    Intent intent = new Intent("stopTimerSingleEle");
                    intent.putExtra("change", "yes");
                    LocalBroadcastManager.getInstance(MyApplication.getAppContext()).sendBroadcast(intent);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The back arrow goes through onBackPressed, which calls finish, so the static cleanup
        // there always runs.
        findViewById(R.id.single_page_title_area_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.activity_single_ele_area_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SingleELeActivity.this, SearchActivity.class);
                // page_type 0 is passed on to SearchActivity.
                intent.putExtra("page_type", 0);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        // The icon forwards a click to the search area, so both start the same search screen.
        findViewById(R.id.activity_single_ele_area_search_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.activity_single_ele_area_search).performClick();
            }
        });
    }

    /**
     * Returns the static value, so every instance gives the same answer.
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Sets the title text and the shared static name together. It needs the layout inflated in
     * onCreate, because findViewById would otherwise return null, and it must run on the UI thread
     * because it touches a view.
     */
    public void setDeviceName(String deviceName) {
        TextView changeCustomText = findViewById(R.id.text_single_ele_name);
        changeCustomText.setText(deviceName);
        SingleELeActivity.deviceName = deviceName;
    }

    @Override
    public void finish() {
        // The statics are cleared after super.finish.
        super.finish();
        data = null;
        deviceName = "";
        if (viewPager != null) {
            // Detaching the adapter releases the pager's pages.
            viewPager.setAdapter(null);
        }
        mContext = null;
        singleELeActivity = null;
    }

    @Override
    protected void onDestroy() {
        // onDestroy, not finish, resets currentView to 0, so the next time this screen is created
        // it opens on the first tab.
        FunctionSetNoPermissionDialog.getInstace().dismiss();
        MyFragementTabManagerSingleEle.currentView = 0;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * Going to the background broadcasts "stopVideo" and then "stopTimerSingleEle", both with
     * change "yes".
     */
    @Override
    protected void onStop() {
        super.onStop();
        System.out.println("APP 后台运行");
        //停止流
        Intent intent = new Intent("stopVideo");
        intent.putExtra("change", "yes");
        LocalBroadcastManager.getInstance(MyApplication.getAppContext()).sendBroadcast(intent);

        Intent intent2 = new Intent("stopTimerSingleEle");
        intent2.putExtra("change", "yes");
        LocalBroadcastManager.getInstance(MyApplication.getAppContext()).sendBroadcast(intent2);
    }

    @Override
    protected void onStart() {
        super.onStart();
        System.out.println("APP 前台运行");

        // A missing key gives 0, so the age check below always counts it as expired.
        Long tokenTime = sprfMain.getLong("tokenTime", 0L);

        // token 获取超过 90 分钟则刷新
        if (Long.valueOf(System.currentTimeMillis()) - tokenTime > 90 * 60 * 1000) {
            MainActivity.refreashToken();

            // Both branches send the same broadcast with change "no"; they differ only in whether
            // the token is refreshed first.
            Intent intent = new Intent("stopTimerSingleEle");
            intent.putExtra("change", "no");
            LocalBroadcastManager.getInstance(MyApplication.getAppContext()).sendBroadcast(intent);
        } else {
            Intent intent = new Intent("stopTimerSingleEle");
            intent.putExtra("change", "no");
            LocalBroadcastManager.getInstance(MyApplication.getAppContext()).sendBroadcast(intent);
        }
    }
}
