/*
 * Hosts a two-page message list in a pager with matching tabs, and logs an event each time a tab
 * is selected. The "read all" action posts the account to the message service on an OkHttp
 * callback thread. Success posts message 1 to a main-thread Handler, which clears the notice mark
 * on MainActivity and reloads every live unread-list fragment. Response code 4005 calls
 * MainActivity.logout, and 4010 calls MainActivity.refreashToken. The pager keeps both pages
 * alive, so the unread fragment can be reached from the Handler even while the other tab is
 * showing.
 */
package com.dranerel.smeceleapp.ui.notices;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.adapter.NoScrollViewPager;
import com.dranerel.smeceleapp.databinding.ActivityNoticesBinding;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The message centre, opened by the bell of MainActivity's title bar. Two tabs: 未读消息
 * (TabNoticeNotReadFragment, shown first) and 全部消息 (TabNoticeAllFragment). "全部已读" marks every
 * message of the account read and reloads the unread tab. Opening it clears the bell's red dot.
 */
public class NoticesActivity extends BaseActivity {

    private ActivityNoticesBinding binding;
    private NoScrollViewPager viewPager;
    private Handler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoticesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();

        // Theme 0 selects the day background, and any other value selects the night one.
        if (MyThemeManager.currentTheme == 0) {
            binding.activityNotice.setBackground(getResources().getDrawable(R.drawable.pic_background));
        } else {
            binding.activityNotice.setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        binding.noticePageTitleAreaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TabLayout tabLayout = binding.tabLayoutNotice;
        tabLayout.addTab(tabLayout.newTab().setText("未读消息"));
        tabLayout.addTab(tabLayout.newTab().setText("全部消息"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = binding.pagerNotice;
        viewPager.setNoScroll(true);
        viewPager.setScrollAnim(false);
        // The page count comes from the tab count, which is 2 at this point, so pages and tabs
        // match.
        viewPager.setAdapter(new NoticePagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        // setupWithViewPager rebuilds the tabs from the adapter's page titles. The adapter defines
        // none, so the titles are set again just below.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.getTabAt(0).setText("未读消息");
        tabLayout.getTabAt(1).setText("全部消息");
        // A limit of 2 keeps both fragments created. Without it, the unread fragment might not
        // exist when MyHandler looks for it after "read all".
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);

        // Long-press and its tooltip are turned off on each tab. setTooltipText exists only from
        // API 26, hence the version check.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.view.setLongClickable(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.setTooltipText(null);
                }
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only positions 0 and 1 are logged, and reselecting a tab logs nothing.
                if (tab.getPosition() == 0) {
                    BuriedPointCollection.setBuriedPointS("msgcenter_bar_unread", "");
                } else if (tab.getPosition() == 1) {
                    BuriedPointCollection.setBuriedPointS("msgcenter_bar_all", "");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        myHandler = new MyHandler();

        binding.txtReadAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAll();
            }
        });

        //进入消息中心后去掉小红点
        if (MainActivity.mainActivity != null) {
            MainActivity.changeNoticeStatus(0);
        }
    }

    /**
     * Marks every message of the account read: POST JSON {"account": phone}. Success reloads the
     * unread tab (message 1); a failure shows nothing.
     */
    private void readAll() {
        // The request body is a single field, for example {"account": "<phone>"}, serialised by
        // Gson and sent as a JSON POST.
        String url = MyApplication.appUrlAddress + "/api/zhdt-message-service/v1/message/read/all";
        Map<String, String> body = new HashMap<>();
        body.put("account", MyApplication.phone);
        OkHttpUtil.getInstance().doPostJson(url, GsonManager.getInstance().toJson(body), new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                // This runs on OkHttp's callback thread, so the UI work is handed to myHandler
                // rather than done here.
                String responseData = response.body().string();
                try {
                    JSONObject jsonObject;
                    try {
                        // A body that is not JSON ends the callback quietly. A body without "code"
                        // makes getString throw a JSONException, which the outer catch handles.
                        jsonObject = new JSONObject(responseData);
                    } catch (Exception e) {
                        return;
                    }
                    String code = jsonObject.getString("code");
                    // Only "2000", "4005" and "4010" lead to any action. Any other code is
                    // ignored.
                    if (code.equals("2000")) {
                        myHandler.sendEmptyMessage(1);
                    } else if (code.equals("4005")) {
                        MainActivity.logout();
                    } else if (code.equals("4010")) {
                        MainActivity.refreashToken();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // myHandler was created in onCreate on the main thread, so this touches views and
            // fragments on the UI thread.
            if (msg.what == 1) {
                if (MainActivity.mainActivity != null) {
                    MainActivity.changeNoticeStatus(0);
                }
                // FragmentPagerAdapter adds its pages to this manager, so every unread-list
                // fragment it has created is found here.
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof TabNoticeNotReadFragment) {
                        ((TabNoticeNotReadFragment) fragment).reload();
                    }
                }
            }
        }
    }

    /**
     * Page 0 未读消息, page 1 全部消息.
     */
    private static class NoticePagerAdapter extends FragmentPagerAdapter {
        private final int mNumOfTabs;

        /**
         * numOfTabs is fixed when the adapter is built, so tabs added later would not get pages.
         */
        NoticePagerAdapter(FragmentManager fm, int numOfTabs) {
            super(fm);
            this.mNumOfTabs = numOfTabs;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 yields the all-messages fragment. The adapter calls
            // getItem only when no fragment for that position exists yet.
            if (position == 0) {
                return new TabNoticeNotReadFragment();
            }
            return new TabNoticeAllFragment();
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
