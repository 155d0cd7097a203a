/*
 * Hosts the self-test screen: a two-page pager driven by a tab bar, with the notice button shown
 * on the first page and the out_port button on the second. Each tab selection swaps those two
 * views, stores the tab position in MyApplication.HomeTabSelected and clears
 * MyApplication.isFromFastEntrance. The notice button opens SelfTestNoticeActivity with a slide
 * transition, and out_port opens SelfTestCopyActivity. onCreate ends by setting
 * MyApplication.endTime to today and startTime to ten months earlier, both as yyyy-MM-dd strings.
 */
package com.dranerel.smeceleapp.ui.function;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.appcompat.app.ActionBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.adapter.NoScrollViewPager;
import com.dranerel.smeceleapp.adapter.Pager2Adapter;
import com.dranerel.smeceleapp.databinding.ActivitySelfTestBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SelfTestActivity extends BaseActivity {
    public static SelfTestActivity selfTestActivity;
    private LocalBroadcastManager broadcastManager;
    private SharedPreferences sprfMain;
    private SharedPreferences.Editor editorMain;
    private ActivitySelfTestBinding binding;
    private NoScrollViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_self_test);

        ActionBar actionBar = getSupportActionBar();
        // Assumes the theme provides an action bar to hide.
        actionBar.hide();
        TabLayout tabLayout = findViewById(R.id.tab_layout_1);
        viewPager = findViewById(R.id.pager1);


        sprfMain = PreferenceManager.getDefaultSharedPreferences(this);
        editorMain = sprfMain.edit();


        // These tabs are replaced when setupWithViewPager rebuilds the tabs from the adapter
        // below, which is why the labels are set again afterwards.
        tabLayout.addTab(tabLayout.newTab().setText("自检设置"));
        tabLayout.addTab(tabLayout.newTab().setText("自检结果"));


        if(MyThemeManager.currentTheme == 0){
            findViewById(R.id.activity_self_test).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }
        else {
            findViewById(R.id.activity_self_test).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager.setNoScroll(true);
        viewPager.setScrollAnim(false);
        // The count of 2 matches the two tabs labelled below.
        Pager2Adapter pagerAdapter = new Pager2Adapter(getSupportFragmentManager(), 2);

        findViewById(R.id.self_test_page_title_area_notice).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelfTestActivity.this,SelfTestNoticeActivity.class );
                intent.putExtra("data","selfTest");
                startActivity(intent);
                // Replaces the default transition with the left slide animations.
                overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);
            }
        });


        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager removes the existing tabs and recreates them from the adapter, so the
        // getTabAt labels must be set after this call.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.getTabAt(0).setText("自检设置");
        tabLayout.getTabAt(1).setText("自检结果");
        // A limit of 2 keeps both pages alive while switching between them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                System.out.println(tab);
                // Position 0 shows the notice button and hides out_port; position 1 does the
                // reverse. A failed lookup or visibility change is printed and ignored, and the
                // bookkeeping below still runs.
                if(tab.getPosition()==0){
                    try {
                        findViewById(R.id.self_test_page_title_area_notice).setVisibility(View.VISIBLE);

                        findViewById(R.id.out_port).setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else if(tab.getPosition()==1){
                    try {
                        findViewById(R.id.self_test_page_title_area_notice).setVisibility(View.GONE);

                        findViewById(R.id.out_port).setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Records the selected tab in shared application state for other code to read.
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

        findViewById(R.id.self_test_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        findViewById(R.id.out_port).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelfTestActivity.this, SelfTestCopyActivity.class);
                startActivity(intent);
            }
        });

        //获取当前时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        //现在的时间点为终结点
        MyApplication.endTime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        // The reporting window runs from ten months back up to today, both in the device's local
        // time.
        Date startDate = stepMonth(new Date(System.currentTimeMillis()),-10);
        MyApplication.startTime = simpleDateFormat.format(startDate);
    }
    /**
     * Calendar.add on MONTH also carries the year and clamps the day to the target month's length:
     * December 31 minus 10 months gives the last day of February in the same year.
     */
    public static Date stepMonth(Date sourceDate, int month) {
        Calendar c = Calendar.getInstance();
        c.setTime(sourceDate);
        c.add(Calendar.MONTH, month);
        return c.getTime();
    }
}
