/*
 * Shows the same two-tab self-test pager as SelfTestActivity, backed by Pager3Adapter and opened
 * on its second page. It extends AppCompatActivity directly rather than BaseActivity. Each tab
 * selection swaps the visibility of the notice and out_port views, stores the tab position in
 * MyApplication.HomeTabSelected and clears isFromFastEntrance.
 */
package com.dranerel.smeceleapp.ui.function;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.adapter.NoScrollViewPager;
import com.dranerel.smeceleapp.adapter.Pager3Adapter;
import com.dranerel.smeceleapp.databinding.ActivitySelfTestCopyBinding;

public class SelfTestCopyActivity extends AppCompatActivity {
    public static SelfTestActivity selfTestActivity;
    private LocalBroadcastManager broadcastManager;
    private ActivitySelfTestCopyBinding binding;
    private NoScrollViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_self_test_copy);

        ActionBar actionBar = getSupportActionBar();
        // Assumes the theme provides an action bar to hide.
        actionBar.hide();
        TabLayout tabLayout = findViewById(R.id.tab_layout_1);
        viewPager = findViewById(R.id.pager1);


        // These tabs are replaced when setupWithViewPager rebuilds the tabs from the adapter
        // below.
        tabLayout.addTab(tabLayout.newTab().setText("自检设置"));
        tabLayout.addTab(tabLayout.newTab().setText("自检结果"));



        // Theme 0 uses the day background; any other value uses the night one.
        if(MyThemeManager.currentTheme == 0){
            findViewById(R.id.activity_self_test_copy).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }
        else {
            findViewById(R.id.activity_self_test_copy).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }




        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager.setNoScroll(true);
        viewPager.setScrollAnim(false);
        // The count of 2 matches the two tab labels set below.
        Pager3Adapter pagerAdapter = new Pager3Adapter(getSupportFragmentManager(), 2);

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.getTabAt(0).setText("自检设置");
        tabLayout.getTabAt(1).setText("自检结果");
        viewPager.setOffscreenPageLimit(2);
        // Opens on page index 1. The tab listener is added after this call, so this first
        // selection does not update HomeTabSelected or swap the two views; that waits for a tab
        // tap.
        viewPager.setCurrentItem(1);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                System.out.println(tab);
                // Position 0 shows the notice view and hides out_port, position 1 the reverse;
                // exceptions are printed and the bookkeeping below still runs.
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
                // Uses the inherited back handling, since this class does not override
                // onBackPressed.
                onBackPressed();
            }
        });
    }

    public void finish(){
        super.finish();
    }
}
