/*
 * Runs the home page's image carousel, shortcut buttons and a statistics panel that refreshes on a
 * timer. Six static pictures feed the pager, and one dot per picture goes into the indicator row.
 * A tap on the pager opens a local article page for the current picture. The shortcut buttons
 * either switch the bottom navigation tab and broadcast a tab index, or start an activity
 * directly. A single Timer runs two tasks: an HTTP poll every 10000 ms starting at once, and a
 * carousel advance every 5000 ms after a 5000 ms delay. Both tasks post to MyHandler, which
 * updates views on the main thread, while local broadcasts restart or stop that Timer until
 * onDestroyView tears everything down.
 */
package com.dranerel.smeceleapp.ui.discover;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.LooperpagerAdapter;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyFragementTabManagerSingleEle;
import com.dranerel.smeceleapp.adapter.MyViewPager;
import com.dranerel.smeceleapp.databinding.FragmentDiscoverBinding;
import com.dranerel.smeceleapp.eledomain.DiscoverStasticsDataDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ImgLooperDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.function.EfficiencySetActivity;
import com.dranerel.smeceleapp.ui.function.EnergySetActivity;
import com.dranerel.smeceleapp.ui.function.LockELeActivity;
import com.dranerel.smeceleapp.ui.function.OpenDoorHoldSetActivity;
import com.dranerel.smeceleapp.ui.home.singleele.SingleELeActivity;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscoverFragment extends Fragment implements MyViewPager.OnViewPagerTouchListener,
        ViewPager.OnPageChangeListener {
    private FragmentDiscoverBinding binding;
    /**
     * Filled once in the static block with six drawables; its size sets how many indicator dots
     * insertPoint creates, and the list is also the adapter's data.
     */
    private static List<Integer> sPics = new ArrayList<>();
    /**
     * Indexed by the same position as sPics (both hold six entries); onItemClick reads the id and
     * title at the tapped position for tracking.
     */
    private static List<ImgLooperDomain> looperDomainList;
    private MyViewPager viewPager;

    private LooperpagerAdapter mLooperPagerAdapter;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; while true, handler message 4 skips
     * the automatic page advance so it does not fight the user's finger.
     */
    private boolean mIsTouch = false;
    /**
     * The one Timer carrying both periodic tasks; updateTime replaces it, and the "stopTimer"
     * receiver and onDestroyView cancel it.
     */
    private Timer timer = null;
    /**
     * Read on the Timer's thread at every poll tick; the "stopTimer" receiver sets it false with
     * "yes" and true with "no".
     */
    Boolean canSendHttp = true;

    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;
    private Handler handler;
    private MyViewPager.OnItemClickListener onItemClickListener;
    private LinearLayout pointContainer;
    /**
     * Rebuilt on each updateTime call from the current server address and project id, so a project
     * change only reaches the poll once the timer is restarted.
     */
    private String RealTimeStatusUrl = "";

    /**
     * Handles the "hasNet" action: only a "change" extra of "yes" restarts the timer through
     * updateTime, and any other value is ignored.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                updateTime();
            }
        }
    };

    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {//启停定时器
        @Override
        public void onReceive(Context context, Intent intent) {
            // "no" re-enables polling and restarts both tasks; "yes" cancels the Timer, which
            // stops the carousel advance as well as the poll, and blocks polling.
            String change = intent.getStringExtra("change");
            if ("no".equals(change)) {
                canSendHttp = true;
                updateTime();
                System.out.println("TabOverviewFragment---------->>>>> Start Timer");
            } else if ("yes".equals(change)) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                canSendHttp = false;
                System.out.println("TabOverviewFragment---------->>>>> Stop Timer");
            }
        }
    };


    static {
        // Static initializer runs once per class load, so every instance of this fragment shares
        // these two lists.
        sPics.add(R.drawable.img_looper_1a);
        sPics.add(R.drawable.img_looper_2a);
        sPics.add(R.drawable.img_looper_3a);
        sPics.add(R.drawable.img_looper_4a);
        sPics.add(R.drawable.img_looper_5a);
        sPics.add(R.drawable.img_looper_6a);

        looperDomainList = new ArrayList<>();
        // The first argument equals the list index, and onItemClick sends it as the tracking id.
        looperDomainList.add(new ImgLooperDomain(0, "物业新闻疫情期间电梯的正确消毒方式", "", ""));
        looperDomainList.add(new ImgLooperDomain(1, "物业新闻物业课程之提升物业效率的方法", "", ""));
        looperDomainList.add(new ImgLooperDomain(2, "管梯学堂物业管理中的电梯管理方法", "", ""));
        looperDomainList.add(new ImgLooperDomain(3, "管梯学堂从物业成为专业管梯人员", "", ""));
        looperDomainList.add(new ImgLooperDomain(4, "电梯通讯语音呼梯2.0更省事更灵活", "", ""));
        looperDomainList.add(new ImgLooperDomain(5, "电梯通讯脚感应召唤解放双手方式优雅", "", ""));
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container; the field goes back to null in
        // onDestroyView, which is why MyHandler checks it before touching views.
        binding = FragmentDiscoverBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Created on the thread running onCreateView, the main thread, so messages sent from the
        // Timer and the HTTP callback are handled there.
        handler = new MyHandler();
        // Must come before updateTime at the end of this method, because message 4 from the timer
        // uses viewPager and mLooperPagerAdapter set up here.
        initView();

        // Switches the bottom navigation to menu index 1 and broadcasts "homeTabLayout" with the
        // tab index as a string in "change"; the statistics button and the next two shortcuts use
        // indexes "0", "1" and "2". MainActivity.mainActivity must already be set.
        binding.btnStasticsData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.isFromFastEntrance = true;
                BottomNavigationView navView = MainActivity.mainActivity.findViewById(R.id.nav_view);
                navView.setSelectedItemId(navView.getMenu().getItem(1).getItemId());
                Intent intent = new Intent("homeTabLayout");
                intent.putExtra("change", "0");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                BuriedPointCollection.setBuriedPointS("home_dataindex_infoshow", "");
            }
        });

        binding.fastEntranceItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.isFromFastEntrance = true;
                BottomNavigationView navView = MainActivity.mainActivity.findViewById(R.id.nav_view);
                navView.setSelectedItemId(navView.getMenu().getItem(1).getItemId());
                Intent intent = new Intent("homeTabLayout");
                intent.putExtra("change", "1");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                BuriedPointCollection.setBuriedPointS("home_shortcut_elelist", "");
            }
        });

        binding.fastEntranceItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.isFromFastEntrance = true;
                BottomNavigationView navView = MainActivity.mainActivity.findViewById(R.id.nav_view);
                navView.setSelectedItemId(navView.getMenu().getItem(1).getItemId());
                Intent intent = new Intent("homeTabLayout");
                intent.putExtra("change", "2");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                BuriedPointCollection.setBuriedPointS("home_shortcut_alarmrecord", "");
            }
        });

        binding.fastEntranceItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static currentView is written before startActivity so SingleELeActivity can
                // read it on creation; this button uses 0, fastEntranceItem4 uses 3 and
                // fastEntranceItem8 uses 1.
                Intent intent = new Intent(getActivity(), SingleELeActivity.class);
                MyFragementTabManagerSingleEle.currentView = 0;
                MyApplication.isFromFastEntrance = true;
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("home_shortcut_deviceview", "");
            }
        });

        binding.fastEntranceItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SingleELeActivity.class);
                MyFragementTabManagerSingleEle.currentView = 3;
                MyApplication.isFromFastEntrance = true;
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("home_shortcut_workcount", "");
            }
        });

        binding.fastEntranceItem6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fastEntranceItem6, 5, 7 and 12 start their settings screen directly and, unlike
                // the others, do not set isFromFastEntrance.
                Intent intent = new Intent(getActivity(), LockELeActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("home_shortcut_czcontrol", "");
            }
        });

        binding.fastEntranceItem5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EfficiencySetActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("home_shortcut_effeciencyset", "");
            }
        });

        binding.fastEntranceItem7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EnergySetActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("home_shortcut_greenset", "");
            }
        });

        binding.fastEntranceItem8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SingleELeActivity.class);
                MyFragementTabManagerSingleEle.currentView = 1;
                MyApplication.isFromFastEntrance = true;
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("home_shortcut_livevideo", "");
            }
        });

        binding.fastEntranceItem9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button and fastEntranceItem10 and 11 switch to menu index 3 and broadcast
                // "serviceTabLayout" with "change" set to "0", "4" and "1".
                MyApplication.isFromFastEntrance = true;
                BottomNavigationView navView = MainActivity.mainActivity.findViewById(R.id.nav_view);
                navView.setSelectedItemId(navView.getMenu().getItem(3).getItemId());
                Intent intent = new Intent("serviceTabLayout");
                intent.putExtra("change", "0");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                BuriedPointCollection.setBuriedPointS("home_shortcut_brokefix", "");
            }
        });

        binding.fastEntranceItem10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.isFromFastEntrance = true;
                BottomNavigationView navView = MainActivity.mainActivity.findViewById(R.id.nav_view);
                navView.setSelectedItemId(navView.getMenu().getItem(3).getItemId());
                Intent intent = new Intent("serviceTabLayout");
                intent.putExtra("change", "4");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                BuriedPointCollection.setBuriedPointS("home_shortcut_requireadvice", "");
            }
        });

        binding.fastEntranceItem11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.isFromFastEntrance = true;
                BottomNavigationView navView = MainActivity.mainActivity.findViewById(R.id.nav_view);
                navView.setSelectedItemId(navView.getMenu().getItem(3).getItemId());
                Intent intent = new Intent("serviceTabLayout");
                intent.putExtra("change", "1");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                BuriedPointCollection.setBuriedPointS("home_shortcut_wbsheet", "");
            }
        });

        binding.fastEntranceItem12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OpenDoorHoldSetActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("home_shortcut_doordelay", "");
            }
        });

        // Both receivers are registered only here, once per view, and are paired with the
        // unregister calls in onDestroyView; updateTime then starts polling with no delay.
        registerReceiver();
        registerReceiver2();
        updateTime();
        return root;
    }


    private void registerReceiver() {
        // LocalBroadcastManager delivers only broadcasts sent inside this app process.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }


    private void registerReceiver2() {
        broadcastManager2 = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("stopTimer");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }


    private void initView() {
        // Only the display width is used below; it sets the pager frame's height.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        // The cast requires the frame's parent to be a RelativeLayout; any other parent type
        // throws ClassCastException here.
        RelativeLayout.LayoutParams mm = (RelativeLayout.LayoutParams) binding.contentPagerFrameLayout.getLayoutParams();
        // Height is 63% of the screen width, truncated: for a width of 1080, 1080 * 0.9 = 972,
        // times 0.7 = 680.4, giving 680 px.
        mm.height = (int) ((width * 0.9) * 0.7);
        binding.contentPagerFrameLayout.setLayoutParams(mm);

        viewPager = binding.contentPager;
        mLooperPagerAdapter = new LooperpagerAdapter();
        mLooperPagerAdapter.setData(sPics);
        viewPager.setAdapter(mLooperPagerAdapter);
        pointContainer = binding.pointsContainer;
        // Needs pointContainer assigned on the line above, since insertPoint adds the dots to it.
        insertPoint();
        viewPager.SetOnViewPagerTouchListener(this);
        viewPager.addOnPageChangeListener(this);
        // Called from onPagerTouch with realPosition, so position is already reduced to the range
        // of the picture list. It reports the tracking string first, for position 0
        // {id:"0",keywords:"<title>"}, then opens the article.
        onItemClickListener = new MyViewPager.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // html/page_article_n.html
                // viewpager当前的位置
                BuriedPointCollection.setBuriedPointS("home_adnews", "{id:\"" + looperDomainList.get(position).getId() + "\",keywords:\"" + looperDomainList.get(position).getTitle() + "\"}");
                Intent intent = new Intent(getActivity(), NewsPageActivity.class);
                String url = "";
                // Positions 0 to 5 map to page_article_1 to page_article_6; any other position
                // leaves url empty, and the activity still starts with "" as its data.
                switch (position + "") {
                    case "0":
                        url = "file:///android_asset/html/page_article_1.html";
                        break;
                    case "1":
                        url = "file:///android_asset/html/page_article_2.html";
                        break;
                    case "2":
                        url = "file:///android_asset/html/page_article_3.html";
                        break;

                    case "3":
                        url = "file:///android_asset/html/page_article_4.html";
                        break;
                    case "4":
                        url = "file:///android_asset/html/page_article_5.html";
                        break;
                    case "5":
                        url = "file:///android_asset/html/page_article_6.html";
                        break;
                }
                intent.putExtra("data", url);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        };

        viewPager.setOnItemClickListener(onItemClickListener);
        // Starts on the first page; the indicator dots stay unhighlighted until onPageSelected or
        // message 4 calls setSelectedPoint.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onPagerTouch(MotionEvent event) {
        // Reports a tap to the item click listener when press and release are close in time and
        // place; any touch also pauses auto-advance through mIsTouch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // The millisecond clock is truncated to int; the subtraction on ACTION_UP wraps in
                // int arithmetic, so the elapsed time still comes out right for short presses.
                downTime = (int) System.currentTimeMillis();
                mIsTouch = true;
                break;
            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_UP:
                int moveX = (int) event.getX();
                int moveY = (int) event.getY();
                int dx = Math.abs(moveX - downX);
                int dy = Math.abs(moveY - downY);
                int currentTime = (int) System.currentTimeMillis() - downTime;
                // A tap needs under 500 ms and dx - dy under 5: dx 3, dy 0 gives 3 and counts; dx
                // 40, dy 2 gives 38 and does not; dx 2, dy 100 gives -98 and also counts.
                if (currentTime < 500 && dx - dy < 5) {//单击
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(realPosition);
                }
                mIsTouch = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsTouch = false;
                break;
        }
    }

    /**
     * The page index that the next message 4 will show; onPageSelected overwrites it with the
     * shown page, so after a manual swipe the next tick targets the page just selected.
     */
    int currentItem = 0;
    /**
     * Position and truncated clock of the last ACTION_DOWN, read back on ACTION_UP.
     */
    private int downTime = 0, downX = 0, downY = 0;
    /**
     * Current page reduced modulo the data size; this is the index passed to onItemClick.
     */
    private int realPosition = 0;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        //设置position在转圈时和点的position一致
        if (0 != mLooperPagerAdapter.getDataResultSizse()) {
            // Modulo keeps the index within the picture list: with 6 pictures, pager position 8
            // gives 2. The zero check avoids division by zero when the adapter has no data.
            realPosition = (position) % mLooperPagerAdapter.getDataResultSizse();
        } else {
            realPosition = 0;
        }
        //更新底部的点
        setSelectedPoint(realPosition);
        // Keeps the auto-advance counter in step with the page actually shown.
        currentItem = realPosition;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Walks every dot and marks only the one at realPosition as selected; an index outside the row
     * leaves every dot normal.
     */
    private void setSelectedPoint(int realPosition) {
        for (int i = 0; i < pointContainer.getChildCount(); i++) {
            View point_normal = pointContainer.getChildAt(i);
            if (i != realPosition) {
                point_normal.setBackgroundResource(R.drawable.shape_point_nornal);
            } else {
                point_normal.setBackgroundResource(R.drawable.shape_point_selected);
            }
        }
    }

    /**
     * Adds one 20 by 20 px dot per picture with a 20 px left margin.
     */
    private void insertPoint() {
        for (int i = 0; i < sPics.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    20, 20
            );
            // getResources throws when the fragment is not attached, so an unattached dot is left
            // without a background.
            if (isAdded())
                point.setBackground(getResources().getDrawable(R.drawable.shape_point_nornal));
            layoutParams.leftMargin = 20;
            point.setLayoutParams(layoutParams);
            pointContainer.addView(point);
        }
    }

    /**
     * Runs view updates for the Timer tasks: what 2 carries parsed statistics and what 4 advances
     * the carousel; 1 and 3 do nothing and other values only print.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    break;
                case 2:
                    // The null check skips the update when parsing produced no object; each count
                    // that is null is shown as empty text.
                    DiscoverStasticsDataDomain mDataDomain = (DiscoverStasticsDataDomain) msg.obj;
                    if (mDataDomain != null) {
                        // Messages can still arrive after onDestroyView has cleared binding, so
                        // every view access is guarded.
                        if (binding != null)
                            if (binding.fragmentDiscoverTotalEleNumber != null)
                                binding.fragmentDiscoverTotalEleNumber.setText(mDataDomain.getTotalEleNum() == null ? "" : (String.valueOf(mDataDomain.getTotalEleNum())));

                        if (binding != null)
                            if (binding.fragmentDiscoverOnlineEleNumber != null)
                                binding.fragmentDiscoverOnlineEleNumber.setText(mDataDomain.getOnlineEleNum() == null ? "" : (String.valueOf(mDataDomain.getOnlineEleNum())));


                        if (binding != null)
                            if (binding.fragmentDiscoverCurrentErrorEleNumber != null)
                                binding.fragmentDiscoverCurrentErrorEleNumber.setText((mDataDomain.getFaultEleNum() == null ? "" : String.valueOf(mDataDomain.getFaultEleNum())));

                        if (binding != null)
                            if (binding.fragmentDiscoverTodayErrorCounts != null)
                                binding.fragmentDiscoverTodayErrorCounts.setText(mDataDomain.getTodayFaultEleNum() == null ? "" : String.valueOf(mDataDomain.getTodayFaultEleNum()));
                    }
                    break;
                case 3:

                    break;
                case 4:
                    // Returning leaves dispatchMessage at once; without a pager there is nothing
                    // to advance.
                    if (viewPager == null)
                        return;
                    if (!mIsTouch) {
                        // Wraps around after the last page: with 6 pictures, currentItem 6 becomes
                        // 0.
                        if (currentItem > mLooperPagerAdapter.getDataResultSizse() - 1) {
                            currentItem = 0;
                        }
                        // Scrolls with animation, marks the dot, then moves the counter to the
                        // next page for the following tick.
                        viewPager.setCurrentItem(currentItem, true);
                        setSelectedPoint(currentItem);
                        currentItem++;
                    }
                    break;
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }
    }


    /**
     * Each call cancels any earlier Timer so the tasks are never scheduled twice; a cancelled
     * Timer cannot take new tasks, so a new one is made.
     */
    private void updateTime() {//定时获取数据指标并切换轮播图
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timer == null) {
            timer = new Timer();
        }

        // The URL is fixed here, when scheduling, and reused on every later tick.
        RealTimeStatusUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/statistic/get-auth-ele-mix-data?projectId=" + MyApplication.projectId;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Checked on each tick, so a false flag skips requests without cancelling the
                // carousel task.
                if (canSendHttp) {
                    // Views are never touched in this callback; results go to the main thread as
                    // handler message 2.
                    OkHttpUtil.getInstance().doGet(RealTimeStatusUrl, new MyCallBack() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("TAG", "  HTTPS:onFailure");
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Log.e("TAG", "HTTPS:onResponse");
                            // Drops the response, closing it, when its projectId no longer matches
                            // the current project, so a request for a previous project cannot
                            // overwrite the panel.
                            if (!response.request().url().queryParameter("projectId").equals(MyApplication.projectId)) {
                                response.close();
                                return;
                            }
                            // Reads the whole body as text; the body can be read only once.
                            String sret = response.body().string();
                            JSONObject can = null;
                            try {
                                can = new JSONObject(sret);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }

                            HttpRecordDomain get = new HttpRecordDomain();

                            // A missing or unreadable "code" becomes "", which falls through to
                            // the generic failure branch below.
                            try {
                                get.setCode(can.getString("code"));
                            } catch (Exception e) {
                                get.setCode("");
                            }

                            // Only "2000" continues; "4005" logs out, "4010" refreshes the token,
                            // and every other code just prints. Each of these cases returns
                            // without updating the panel.
                            if (!get.getCode().equals("2000")) {
                                if (get.getCode().equals("4005")) {//Token已失效
                                    MainActivity.logout();
                                } else if (get.getCode().equals("4010")) {// token 过期重新刷新
                                    MainActivity.refreashToken();
                                } else {
                                    System.out.println("数据指标获取失败");
                                }
                                return;
                            }

                            // "message", "data" and "requestid" are all required; if any is
                            // missing, the whole response is skipped.
                            try {
                                get.setMessage(can.getString("message"));
                                // With Android's org.json, getString turns a nested object into
                                // its JSON text, which Gson parses on the next lines.
                                get.setData(can.getString("data"));
                                get.setRequestid(can.getString("requestid"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return;
                            }

                            System.out.println(get.getData());
                            DiscoverStasticsDataDomain mDataDomain = GsonManager.getInstance().fromJson(get.getData(), DiscoverStasticsDataDomain.class);

                            //将获取到的数据更新
                            Message message = new Message();
                            // Handled by case 2 of MyHandler, which writes the four counts into
                            // the panel.
                            message.what = 2;
                            message.obj = mDataDomain;
                            handler.sendMessage(message);

                            System.out.println("数据指标获取成功");
                        }
                    });
                }
            }
        }, 0, 10000);


        //5秒切换一次轮播图
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Only posts message 4; the page change itself runs on the main thread in
                // MyHandler.
                Message message = new Message();
                message.what = 4;
                handler.sendMessage(message);
            }
        }, 5000, 5000);
    }

    @Override
    public void onDestroyView() {
        // Cancelling the Timer first stops new messages, then pending ones are removed. Only after
        // that is binding cleared, so nothing touches the released views.
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (handler != null) handler.removeCallbacksAndMessages(null);

        // MyHandler checks for null binding and skips view updates after this point.
        binding = null;

        // Unregistering here matches the registration in onCreateView, so the next view lifecycle
        // can register again without duplicate receivers.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if (broadcastManager2 != null) {
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
    }

}
