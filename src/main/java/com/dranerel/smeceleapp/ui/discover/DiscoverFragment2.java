/*
 * Builds the home discover screen: a self-advancing image carousel, four live elevator counters,
 * and a grid of shortcut tiles that switch bottom-navigation tabs or open function screens.
 * Background HTTP callbacks and download threads do not touch views; they post numbered messages
 * to MyHandler, which updates the pager, indicator dots, counters and tile icons on the main
 * thread. A Timer polls the counters every 10 s and flips the carousel every 10 s. Three local
 * broadcasts restart the timer, pause polling, or push new tile states. Carousel bitmaps, their
 * records and the last tile state live in static fields, so a recreated view shows them at once;
 * the carousel is fetched again only when no bitmaps are held.
 */
package com.dranerel.smeceleapp.ui.discover;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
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
import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.LooperpagerBitmapAdapter;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyFragementTabManagerSingleEle;
import com.dranerel.smeceleapp.adapter.MyViewPager;
import com.dranerel.smeceleapp.databinding.FragmentDiscoverBinding;
import com.dranerel.smeceleapp.eledomain.BitmapIndexDomain;
import com.dranerel.smeceleapp.eledomain.DiscoverStasticsDataDomain;
import com.dranerel.smeceleapp.eledomain.EleBasicInfoDomain;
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
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself with the pager in two roles: as its raw touch listener, to pause auto-advance
 * and detect taps, and as its page-change listener, to keep realPosition and the dots in step.
 */
public class DiscoverFragment2 extends Fragment implements  MyViewPager.OnViewPagerTouchListener,ViewPager.OnPageChangeListener {
    private FragmentDiscoverBinding binding;
    private LinearLayout pointContainer;
    private MyViewPager viewPager;
    private Handler handler;

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL on the pager; the timed flip in
     * message 4 is skipped while it holds.
     */
    private boolean mIsTouch = false;

    /**
     * Static, and in this class only appended to, so bitmaps outlive the view: initView checks its
     * size to decide between reusing it and starting a new download.
     */
    private static  List<Bitmap> sPics=new ArrayList<>();//用于显示的图表列表
    private static List<ImgLooperDomain>looperDomainList=new ArrayList<>();//按照顺序查询到的照片地址的信息
    /**
     * Kept in step with sPics: message 9 appends one record and one bitmap together, so index i of
     * both names the same page, which the tap handler relies on.
     */
    private static List<ImgLooperDomain> looperDomainListReal=new ArrayList<>();//已下载成功的图片对应的信息
    /**
     * Holds both repeating tasks, the counter poll and the carousel flip, so cancelling it stops
     * both. updateTime always replaces it with a new Timer, since a cancelled Timer accepts no
     * further tasks.
     */
    private Timer timer=null;
    /**
     * Read on the timer thread before each counter request. Only the 'stopTimer' receiver changes
     * it, so after a 'yes' there, a 'hasNet' restart brings the flip back but sends no requests
     * until a 'no' arrives.
     */
    Boolean canSendHttp=true;
    private LooperpagerBitmapAdapter mLooperPagerAdapter;
    private String RealTimeStatusUrl="";//实时数据指标推送
    private  LocalBroadcastManager broadcastManager;
    /**
     * Restarts both timer tasks on a 'hasNet' broadcast whose change extra is 'yes'; any other
     * value is ignored.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("yes".equals(intent.getStringExtra("change"))) {
                updateTime();
            }
        }
    };
    private LocalBroadcastManager broadcastManager2;
    /**
     * For 'stopTimer': 'no' re-enables polling and restarts the timer, 'yes' cancels it and
     * disables polling, and other values do nothing.
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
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
    private LocalBroadcastManager broadcastManager4;
    /**
     * Applies an 'iconChange' payload to the four gated tiles, skipping it when it equals the
     * state already shown.
     */
    private BroadcastReceiver mAdDownLoadReceiver4 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if (change.equals(iconStatusOld)) {
                return;
            }
            init(change);
        }
    };
    /**
     * Static, so a new view can redraw the last known state at once. init reads only the first
     * four '_' parts, though into builds thirteen.
     */
    private static String iconStatusOld=""; //各功能图标的状态，以"_"分隔，"1"表示置灰

    /**
     * These gate the four function tiles. init sets each one to false when its part is '1', and
     * the click handler then returns without opening the screen or logging the tap.
     */
    private Boolean FunctionLockEleFlag=true;
    private Boolean FunctionEfficiencySetFlag=true;
    private Boolean FunctionEnergySetFlag=true;
    private Boolean FunctionOpenDoorHoldSetFlag=true;

    /**
     * 使用数据绑定inflate fragment布局
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return f
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        binding=FragmentDiscoverBinding.inflate(inflater,container,false);
        View f=binding.getRoot();
        // The handler must exist before initView runs, because initView may start the carousel
        // request whose callback posts to it.
        handler=new MyHandler();
        initView();
        // Draws the last known tile state before the cloud request answers. On first use
        // iconStatusOld is empty, and init leaves the default icons and flags.
        init(iconStatusOld);
        // Queries which functions have configurable elevators; the result arrives as message 16,
        // or as message 6 on failure.
        ThreadPoolUtils.execute(new MyRunnableCloudSetIcons());//检查云设置的图标
        // The counter panel and the first three tab shortcuts share one pattern: set the entrance
        // flag, select a bottom-navigation item through the activity held in
        // MainActivity.mainActivity, then broadcast the sub-tab index as the change extra.
        binding.btnStasticsData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.isFromFastEntrance=true;

                //======通过全局的MainActivity来 设置底部tab导航栏导航
                BottomNavigationView navView = MainActivity.mainActivity.findViewById(R.id.nav_view);
                // Menu position 1 is paired with the 'homeTabLayout' broadcast. This panel passes
                // sub-tab '0', and tiles 1 and 3 pass '1' and '2'.
                navView.setSelectedItemId(navView.getMenu().getItem(1).getItemId());
                Intent intent = new Intent("homeTabLayout");
                intent.putExtra("change", "0");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                // Each tile logs its own analytics event name after it navigates.
                BuriedPointCollection.setBuriedPointS("home_dataindex_infoshow","");
            }
        });
        binding.fastEntranceItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.isFromFastEntrance=true;
                //======通过全局的MainActivity来 设置底部tab导航栏导航
                BottomNavigationView navView = MainActivity.mainActivity.findViewById(R.id.nav_view);
                navView.setSelectedItemId(navView.getMenu().getItem(1).getItemId());
                Intent intent = new Intent("homeTabLayout");
                intent.putExtra("change", "1");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                BuriedPointCollection.setBuriedPointS("home_shortcut_elelist","");
            }
        });

        binding.fastEntranceItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.isFromFastEntrance=true;
                //======通过全局的MainActivity来 设置底部tab导航栏导航
                BottomNavigationView navView = MainActivity.mainActivity.findViewById(R.id.nav_view);
                navView.setSelectedItemId(navView.getMenu().getItem(1).getItemId());
                Intent intent = new Intent("homeTabLayout");
                intent.putExtra("change", "2");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                BuriedPointCollection.setBuriedPointS("home_shortcut_alarmrecord","");
            }
        });
        binding.fastEntranceItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tiles 2, 4, 8 and 13 all open SingleELeActivity and differ only in the static
                // currentView value set before the launch: 0, 3, 1 and 4 respectively.
                Intent intent = new Intent(getActivity(), SingleELeActivity.class);
                MyFragementTabManagerSingleEle.currentView=0;
                MyApplication.isFromFastEntrance=true;
                startActivity(intent);
                // Every screen launch from this fragment uses the same left-slide animation pair,
                // applied right after startActivity.
                getActivity().overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("home_shortcut_deviceview","");
            }
        });
        binding.fastEntranceItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SingleELeActivity.class);
                MyFragementTabManagerSingleEle.currentView=3;
                MyApplication.isFromFastEntrance=true;
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("home_shortcut_workcount","");
            }
        });

        binding.fastEntranceItem6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same gate as tiles 5, 7 and 12: a false flag from init makes the tap do nothing.
                if(FunctionLockEleFlag==false){
                    return;
                }
                Intent intent =new Intent(getActivity(),LockELeActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("home_shortcut_czcontrol","");
            }
        });
        binding.fastEntranceItem5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(FunctionEfficiencySetFlag==false){
                    return;
                }
                Intent intent =new Intent(getActivity(),EfficiencySetActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("home_shortcut_effeciencyset","");
            }
        });
        binding.fastEntranceItem7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(FunctionEnergySetFlag==false){
                    return;
                }
                Intent intent =new Intent(getActivity(),EnergySetActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("home_shortcut_greenset","");
            }
        });
        binding.fastEntranceItem8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SingleELeActivity.class);
                MyFragementTabManagerSingleEle.currentView=1;
                MyApplication.isFromFastEntrance=true;
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("home_shortcut_livevideo","");
            }
        });
        binding.fastEntranceItem9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.isFromFastEntrance=true;
                //======通过全局的MainActivity来 设置底部tab导航栏导航
                BottomNavigationView navView = MainActivity.mainActivity.findViewById(R.id.nav_view);
                // Tiles 9, 10 and 11 select menu position 3 and send 'serviceTabLayout' with
                // sub-tabs '0', '4' and '1'.
                navView.setSelectedItemId(navView.getMenu().getItem(3).getItemId());
                Intent intent = new Intent("serviceTabLayout");
                intent.putExtra("change", "0");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                BuriedPointCollection.setBuriedPointS("home_shortcut_brokefix","");
            }
        });
        binding.fastEntranceItem10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.isFromFastEntrance=true;
                //======通过全局的MainActivity来 设置底部tab导航栏导航
                BottomNavigationView navView = MainActivity.mainActivity.findViewById(R.id.nav_view);
                navView.setSelectedItemId(navView.getMenu().getItem(3).getItemId());
                Intent intent = new Intent("serviceTabLayout");
                intent.putExtra("change", "4");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                BuriedPointCollection.setBuriedPointS("home_shortcut_requireadvice","");
            }
        });
        binding.fastEntranceItem11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.isFromFastEntrance=true;
                //======通过全局的MainActivity来 设置底部tab导航栏导航
                BottomNavigationView navView = MainActivity.mainActivity.findViewById(R.id.nav_view);
                navView.setSelectedItemId(navView.getMenu().getItem(3).getItemId());
                Intent intent = new Intent("serviceTabLayout");
                intent.putExtra("change", "1");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                BuriedPointCollection.setBuriedPointS("home_shortcut_wbsheet","");
            }
        });
        binding.fastEntranceItem12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(FunctionOpenDoorHoldSetFlag==false){
                    return;
                }
                Intent intent =new Intent(getActivity(),OpenDoorHoldSetActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("home_shortcut_doordelay","");
            }
        });
        binding.fastEntranceItem13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SingleELeActivity.class);
                MyFragementTabManagerSingleEle.currentView=4;
                MyApplication.isFromFastEntrance=true;
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);
            }
        });
        //加载全局变量中保存的指标数据
        binding.fragmentDiscoverTotalEleNumber.setText(MyApplication.fragmentDiscoverTotalEleNumber);
        binding.fragmentDiscoverOnlineEleNumber.setText(MyApplication.fragmentDiscoverOnlineEleNumber);
        binding.fragmentDiscoverCurrentErrorEleNumber.setText(MyApplication.fragmentDiscoverCurrentErrorEleNumber);
        binding.fragmentDiscoverTodayErrorCounts.setText(MyApplication.fragmentDiscoverTodayErrorCounts);

        // The receivers are registered on every view creation, pairing with the unregister calls
        // in onDestroyView.
        registerReceiver();
        registerReceiver2();
        registerReceiver4();
        // Starts the counter poll at once and the first carousel flip 10 s later.
        updateTime();
        return f;
    }

    /**
     * 指标推送开关 开启接收广播
     */
    private void registerReceiver(){
        // All three register methods use the same app-local manager; only the action filter and
        // the receiver differ.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter filter = new IntentFilter();
        filter.addAction("hasNet");
        broadcastManager.registerReceiver(mAdDownLoadReceiver,filter);

    }

    /**
     * 指标推送开关 关闭接收广播
     */
    private void registerReceiver2(){
        broadcastManager2 = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("stopTimer");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2,filter2);

    }
    /**图标按钮开关  开启接收广播
     * */
    private void registerReceiver4(){
        broadcastManager4 =LocalBroadcastManager.getInstance(getActivity());
        IntentFilter filter =new IntentFilter();
        filter.addAction("iconChange");
        broadcastManager4.registerReceiver(mAdDownLoadReceiver4,filter);
    }

    /**
     * Parses a '_'-joined state such as '0_1_0_0_...'. Tile one stays normal; tile two
     * (efficiency) gets the gray icon and its flag turns false; tiles three and four stay normal.
     * Parts after the fourth are ignored.
     */
    private void init(String iconStatus) {
        // Null or empty input changes nothing, not even iconStatusOld. A non-empty string needs at
        // least four parts, or the array access throws.
        if(iconStatus!=null&&iconStatus.length() !=0){
            String[] s = iconStatus.split("_");
            if(s[0].equals("1")){
                binding.imgLockEleSet.setImageResource(R.drawable.ic_fast_entrance_lock_ele_set_gray);
                FunctionLockEleFlag=false;
            }else{
                binding.imgLockEleSet.setImageResource(R.drawable.ic_fast_entrance_lock_ele_set);
                FunctionLockEleFlag=true;
            }
            if(s[1].equals("1")){
                binding.imgEfficiencySet.setImageResource(R.drawable.ic_fast_entrance_efficiency_set_gray);
                FunctionEfficiencySetFlag=false;
            }else{
                binding.imgEfficiencySet.setImageResource(R.drawable.ic_fast_entrance_efficiency_set);
                FunctionEfficiencySetFlag=true;
            }
            if(s[2].equals("1")){
                binding.imgEnergySet.setImageResource(R.drawable.ic_fast_entrance_energy_set_gray);
                FunctionEnergySetFlag=false;
            }else{
                binding.imgEnergySet.setImageResource(R.drawable.ic_fast_entrance_energy_set);
                FunctionEnergySetFlag=true;
            }
            if(s[3].equals("1")){
                binding.imgOpenDoorHoldSet.setImageResource(R.drawable.ic_fast_function_open_door_hold_set_gray);
                FunctionOpenDoorHoldSetFlag=false;
            }else{
                binding.imgOpenDoorHoldSet.setImageResource(R.drawable.ic_fast_function_open_door_hold_set);
                FunctionOpenDoorHoldSetFlag=true;
            }
            // Recorded only after all four tiles are applied, so both the 'iconChange' receiver
            // and message 16 can skip a repeat of the same string.
            iconStatusOld =iconStatus;
        }

    }

    /**
     * 初始化界面 （主要是初始化pager）
     */
    private void initView() {
        // Sizes the carousel frame from the screen width, wires the adapter and both pager
        // listeners, and sets up the tap handler.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        display.getHeight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)binding.contentPagerFrameLayout.getLayoutParams();
        // The height is 63% of the screen width, truncated: a 1080 px wide screen gives
        // 1080*0.9*0.7 = 680.4, so 680 px.
        params.height=(int) (screenWidth*0.9*0.7) ;
        binding.contentPagerFrameLayout.setLayoutParams(params);
        //初始化指示点的容器
        pointContainer =binding.pointsContainer;
        viewPager = binding.contentPager;
        /**
         * Viewpager的适配
         */
        mLooperPagerAdapter=new LooperpagerBitmapAdapter();
        // Bitmaps left from an earlier view are shown at once with their dots, and no request is
        // sent.
        if(sPics!=null&&sPics.size()>0){
            mLooperPagerAdapter.setData(sPics);
            mLooperPagerAdapter.notifyDataSetChanged();
            viewPager.setAdapter(mLooperPagerAdapter);
            insertPoint();
        }else{
            // The adapter gets the empty static list now; message 9 later appends to sPics and
            // calls notifyDataSetChanged.
            mLooperPagerAdapter.setData(sPics);
            viewPager.setAdapter(mLooperPagerAdapter);
            mLooperPagerAdapter.notifyDataSetChanged();
            //获取轮播图片地址
            ThreadPoolUtils.execute(new MyRunnable());
        }

        // 设置监听
        viewPager.SetOnViewPagerTouchListener(this);
        viewPager.addOnPageChangeListener(this);
        // Opens the article behind a carousel page. The position comes from realPosition, so it
        // indexes looperDomainListReal, which lines up with sPics.
        onItemClickListener = new MyViewPager.OnItemClickListener(){
            @Override
            public void onItemClick(int position){
                // Positions past the downloaded records are ignored, which covers an empty
                // carousel.
                if(looperDomainListReal!=null&&looperDomainListReal.size()>position){
                    // The analytics payload is built by hand from the record's id and title. Any
                    // exception is printed, and the click still proceeds.
                    try {
                        BuriedPointCollection.setBuriedPointS("home_adnews", "{id:\""+looperDomainListReal.get(position).getId()+"\""+",keywords:\""+looperDomainListReal.get(position).getTitle()+"\"}");
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(getActivity(), NewsPageActivity.class);
                    // If reading the H5 address throws, url stays empty and the activity still
                    // opens with an empty 'data' extra.
                    String url="";
                    try {
                        url=looperDomainListReal.get(position).getH5Url();
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    intent.putExtra("data",url);//传H5页面地址
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                }
            }
        };
        viewPager.setOnItemClickListener(onItemClickListener);// 设置条目点击监听
        viewPager.setCurrentItem(0);
    }

    /**
     * Millisecond clock truncated to int; only its difference from the up time is used.
     */
    private int downTime;//记录按下的时间
    private int downX,downY;
    /**************
     * 做ViewPager手势的监听
     *
     *************/
    @Override
    public void onPagerTouch(MotionEvent ev) {
        // 记录触摸事件，做type区分
        switch (ev.getAction()) {
            // Remembers where and when the finger went down, and pauses auto-advance.
            case MotionEvent.ACTION_DOWN:
                mIsTouch = true;
                downX =(int) ev.getX();
                downY =(int) ev.getY();
                downTime = (int)System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                int curX = (int)ev.getX();
                int curY = (int)ev.getY();
                int difValueX = Math.abs(curX-downX);
                int difValueY = Math.abs(curY-downY);
                int upTime = (int)System.currentTimeMillis();
                // A tap is an up within 500 ms whose horizontal travel exceeds its vertical travel
                // by less than 5 px. For a down at (100,200) and an up at (103,240) after 200 ms,
                // 3 - 40 = -37 < 5, so it counts. A 60 px horizontal swipe with 2 px vertical
                // gives 58, so it does not.
                if((upTime-downTime<500)&&(difValueX-difValueY<5)){
                    if(onItemClickListener!=null){
                        // realPosition is the page last reported to onPageSelected, not a hit test
                        // of the touch point.
                        onItemClickListener.onItemClick(realPosition);
                    }
                }
                // Cleared on up and on cancel, so the next timed flip resumes.
                mIsTouch = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsTouch = false;
                break;

        }

    }

    /********************************************
     * <p>
     * 实现ViewPager的监听事件
     *
     ***********************************/

    int currentItem = 0;
    /**
     * This and onPageScrolled are required by the listener interface and do nothing here.
     */
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Folds the pager position into the adapter's data size: with a size of 3, position 7 gives 7
     * % 3 = 1. With size 0 it becomes 0. currentItem follows it, so timed flips resume from the
     * selected page.
     */
    public void onPageSelected(int position) {
        if(mLooperPagerAdapter.getDataResultSizse()!=0){
            realPosition = position%mLooperPagerAdapter.getDataResultSizse();
        }else{
            realPosition = 0;
        }
        setSelectedPoint(realPosition); // 更新指示点
        currentItem = realPosition;
    }

    // 设置指示点
    private void setSelectedPoint(int realPosition) {
        // 遍历指示点指示点容器，挨个设置
        for (int i = 0; i < pointContainer.getChildCount(); i++) {
            // Marks only the dot at realPosition; an index outside the dot count leaves every dot
            // unselected.
            View childView=pointContainer.getChildAt(i);
            if (i != realPosition) {
                childView.setBackgroundResource(R.drawable.shape_point_nornal);
            } else {
                childView.setBackgroundResource(R.drawable.shape_point_selected);
            }
        }
    }
    // 插入指示点
    private void insertPoint() {
        // Rebuilds the dots from scratch: one 20x20 px view with a 20 px left margin per bitmap in
        // sPics, all unselected until setSelectedPoint runs.
        pointContainer.removeAllViews();//移除已经添加的指示点
        for (int i = 0; i < sPics.size(); i++) {
            View pointView = new View(MyApplication.getAppContext());// 实例化一个指示点
            int pxValue = 20;// 像素
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pxValue, pxValue);
            // getResources needs the fragment attached; when it is detached, the dot is added
            // without a background.
            if (isAdded()){
                pointView.setBackground(getResources().getDrawable(R.drawable.shape_point_nornal));
            }
            params.leftMargin = 20;// 设置左边边距
            pointView.setLayoutParams(params);// 设置指示点布局参数
            pointContainer.addView(pointView); // 添加指示点
        }
    }
    private MyViewPager.OnItemClickListener onItemClickListener;
    private int realPosition=0;

    //每隔10s请求一次后台实时指标数据
    private void updateTime() {
        // Cancels any running timer first, so repeated restart broadcasts leave only the two new
        // tasks alive.
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        if (timer == null) {
            timer = new Timer();
        }
        // Rebuilt on each restart, so a project change takes effect at the next restart.
        RealTimeStatusUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/statistic/get-auth-ele-mix-data"+"?projectId=" + MyApplication.projectId;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //10s请求一次实时指标数据
                if (canSendHttp) {//如果允许继续发送数据
                    // The callback runs off the main thread, so the result goes to the handler as
                    // message 2 instead of touching views.
                    OkHttpUtil.getInstance().doGet(RealTimeStatusUrl, new MyCallBack() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("TAG", "  HTTPS" + ":onFailure");
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Log.e("TAG", "HTTPS" + ":onResponse");
                            HttpUrl url = response.request().url();
                            String projectId = url.queryParameter("projectId");
                            // The projectId is read back from the request URL, so a reply for a
                            // project the app has since left is closed and dropped.
                            if (!projectId.equals(MyApplication.projectId)) {
                                //如果返回的项目ID 和 当前的项目id不同，不作任何处理
                                response.close();
                                return;
                            }
                            // Unparseable JSON returns silently; the next tick tries again.
                            String json = response.body().string();
                            JSONObject jsonObject = null;
                            try {
                                try {
                                    jsonObject = new JSONObject(json);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                                HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                                try {
                                    // A missing code becomes empty and falls to the last branch,
                                    // which only logs.
                                    httpRecordDomain.setCode(jsonObject.getString("code"));
                                } catch (Exception e) {
                                    httpRecordDomain.setCode("");
                                }
                                // Same code handling as the other two requests: 2000 carries data,
                                // 4005 logs out, 4010 refreshes the token, and any other code is
                                // dropped.
                                if (httpRecordDomain.getCode().equals("2000")) {
                                    //token正常，数据正常
                                    httpRecordDomain.setMessage(jsonObject.getString("message"));
                                    httpRecordDomain.setData(jsonObject.getString("data"));
                                    httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                                    System.out.println(httpRecordDomain.getData());
                                    // The data field is a JSON string that Gson maps onto the four
                                    // counters read by message 2.
                                    DiscoverStasticsDataDomain discoverStasticsDataDomain = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), DiscoverStasticsDataDomain.class);
                                    //发送message 去显示实时指标数值
                                    Message message=new Message();
                                    message.what=2;//获取到实时指标数据
                                    message.obj=discoverStasticsDataDomain;
                                    handler.sendMessage(message);
                                    System.out.println("数据指标获取成功");
                                } else if(httpRecordDomain.getCode().equals("4005")){
                                    //Token 无效或过期   总body : {"code":4005,"message":"invalid token: {token:null}","data":null,"total":null,"requestid":null}
                                    //重新登陆
                                    MainActivity.logout();
                                    return;

                                }else if(httpRecordDomain.getCode().equals("4010")){
                                    //刷新令牌
                                    MainActivity.refreashToken();
                                    return;
                                }else {
                                    System.out.println("数据指标获取失败");
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }, 0, 10000);
        // Only posts message 4; the page change itself runs on the main thread. It first fires at
        // 10 s, then every 10 s.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();//10s切换一次轮播图
                msg.what=4;
                handler.sendMessage(msg);
            }
        },10000,10000);

    }

    private void getUrlImgs(final String strurl,final String index){
        // Downloads one carousel image on a new thread and posts it as message 9 with its list
        // index. A null or empty URL starts nothing.
        if(strurl!=null&&strurl.length()!=0){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    URL url= null;
                    try {
                        url = new URL(strurl);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        return;
                    }
                    HttpURLConnection conn= null;
                    try {
                        conn = (HttpURLConnection) url.openConnection();
                        conn.setDoInput(true);
                        conn.connect();
                        InputStream is=conn.getInputStream();//通过输入流获取图片数据
                        // A declared Content-Length is required; when the server sends none (-1),
                        // nothing is decoded or posted.
                        int length =conn.getContentLength();
                        if(length !=-1){
                            ByteArrayOutputStream out=new ByteArrayOutputStream();
                            byte[] temp=new byte[512];
                            int readLen=0;
                            int remaining=length;
                            // Reads in 512-byte chunks and never past the declared length. For
                            // 1300 bytes the requests ask for 512, 512 and then 276; a short read
                            // just loops again, and end of stream stops the loop early.
                            while(remaining>0&&(readLen=is.read(temp,0,Math.min(temp.length,remaining)))>0){
                                out.write(temp,0,readLen);
                                remaining-=readLen;
                            }
                            byte[] buffer=out.toByteArray();
                            Bitmap pic= BitmapFactory.decodeByteArray(buffer,0,buffer.length);
                            // Data that BitmapFactory cannot decode is dropped without a message,
                            // so that record never joins the carousel.
                            if(pic==null){
                                return;
                            }
                            // Every image is redrawn at 1380x1100 with 50 px corners and no border
                            // before it is shown.
                            Bitmap roundPic = getRoundBitmapByShader(pic,1380,1100,50,0);
                            BitmapIndexDomain bitmapIndexDomain = new BitmapIndexDomain();
                            // The index string came from String.valueOf(i) in message 5, so
                            // parsing it gives back the record's position in looperDomainList.
                            bitmapIndexDomain.setIndex(Integer.parseInt(index));
                            bitmapIndexDomain.setBitmap(roundPic);
                            Message message=new Message();
                            message.what=9;
                            message.obj=bitmapIndexDomain;
                            handler.sendMessage(message);

                        }

                    } catch (MalformedURLException e1) {
                        e1.printStackTrace();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    } finally {
                        if(conn!=null){
                            conn.disconnect();
                        }
                    }
                }

            }

            ).start();
        }
    }

    /**
     * 获得圆角图片的方法
     *
     * @param bitmap
     * @param outWidth
     * @param outHeight
     * @param radius
     * @param boarder
     * @return
     */
    public static Bitmap getRoundBitmapByShader(Bitmap bitmap, int outWidth, int outHeight, int radius, int boarder){
        Bitmap targetBitmap;
        // Stretches the source to exactly outWidth x outHeight, without keeping the aspect ratio,
        // and paints it as a rounded rectangle on a new ARGB_8888 bitmap. A null source gives
        // null.
        int width=outWidth;
        int height=outHeight;
        if(bitmap==null){
            return null;
        }

        int bmHeight=bitmap.getHeight();

        //伸缩压缩图片
        Matrix matrix = new Matrix();
        // Each axis is scaled on its own: a 690x550 source drawn at 1380x1100 gets 2.0 and 2.0,
        // while a 1000x1000 source gets 1.38 and 1.1.
        float widthScale = width*1.f/bitmap.getWidth();
        float heightScale = height*1.f/bmHeight;
        matrix.setScale(widthScale, heightScale);

        targetBitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(targetBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // CLAMP repeats edge pixels wherever the rectangle reaches past the scaled image; with
        // these scales the image covers the whole target.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        shader.setLocalMatrix(matrix);
        paint.setShader(shader);

        // The rectangle is inset by the border on every side, so the stroke drawn later stays
        // inside the bitmap; with a border of 0 it is the full target.
        RectF rect = new RectF(boarder, boarder, width-boarder, height-boarder);

        canvas.drawRoundRect(rect, radius, radius, paint);
        /*--------描经作用------*/
        if(boarder>0){
            // Traces a white stroke of border width on the same rounded rectangle; skipped when
            // the border is 0, as in getUrlImgs.
            Paint pnt = new Paint(Paint.ANTI_ALIAS_FLAG);
            // 设置画笔颜色
            pnt.setColor(Color.WHITE);//设置白边
            // 描经宽度
            pnt.setStrokeWidth((float)boarder);
            // 只描边，不填充
            pnt.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(rect, radius, radius, pnt);
        }

        return targetBitmap;

    }
    private class MyRunnable implements Runnable{
        /**
         * Fetches the list of carousel records. The URL is fixed when the runnable is constructed
         * and carries no project parameter.
         */
        String urlImsUrl=MyApplication.appUrlAddress+"/api/zhdt-view-service/v1/common/get-last-rotation-chart";
        @Override
        public void run() {
            OkHttpUtil.getInstance().doGet(urlImsUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS" + ":onFailure");
                    // A network failure is reported as message 3, which the handler only logs.
                    Message message=new Message();
                    message.what=3;//获取轮播图信息失败
                    handler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS" + ":onResponse");
                    String  json = response.body().string();
                    JSONObject jsonObject = null;
                    try {
                        try {
                            jsonObject=new JSONObject(json);
                        } catch (Exception e) {
                            Message message=new Message();
                            message.what=3;//获取轮播图信息失败
                            handler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain=new HttpRecordDomain();
                        //返回结果是否成功 开始==============================
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        // Here the code is read without a fallback, so a missing code throws
                        // JSONException, which is only printed.
                        if(httpRecordDomain.getCode().equals("2000")){
                            //token正常，数据正常
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                // total is optional: when absent or not an integer it becomes
                                // null.
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                            System.out.println(httpRecordDomain.getData());
                            // Builds the runtime type ArrayList<ImgLooperDomain> so that Gson
                            // fills a typed list from the data string.
                            ParameterizedType listType= $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, ImgLooperDomain.class);
                            List<ImgLooperDomain>looperDomains=GsonManager.getInstance().fromJson(httpRecordDomain.getData(),listType);//图表信息
                            //发消息更新界面显示数据
                            Message message=new Message();
                            message.what=5;
                            // The list goes to the handler, which replaces looperDomainList and
                            // starts one download per record.
                            message.obj=looperDomains;
                            handler.sendMessage(message);
                        } else if(httpRecordDomain.getCode().equals("4005")){
                            //Token 无效或过期   总body : {"code":4005,"message":"invalid token: {token:null}","data":null,"total":null,"requestid":null}
                            //重新登陆
                            MainActivity.logout();
                            return;

                        }else if(httpRecordDomain.getCode().equals("4010")){
                            //刷新令牌
                            MainActivity.refreashToken();
                            return;
                        }else {
                            return;
                        }
                        //返回结果是否成功 结束==============================
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private class MyRunnableCloudSetIcons implements Runnable{
        @Override
        public  void run(){
            // Asks which functions have configurable elevators for the current project; the answer
            // decides which tiles are grayed.
            String urlUpdataJpush= MyApplication.appUrlAddress+"/api/zhdt-view-service/v1/settings/module"+"?projectId=" + MyApplication.projectId;
            OkHttpUtil.getInstance().doGet(urlUpdataJpush, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS" + ":onFailure");
                    Message message=new Message();
                    message.what=6;//云设置获取图标状态失败
                    handler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS" + ":onResponse");
                    String  json = response.body().string();
                    JSONObject jsonObject = null;
                    try {
                        try {
                            jsonObject = new JSONObject(json);
                        } catch (Exception e) {
                            Message message=new Message();
                            message.what=6;//云设置获取图标状态失败
                            handler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain =new HttpRecordDomain();
                        // As in MyRunnable, a missing code throws and is only printed; no message
                        // 6 is sent in that case.
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        if(httpRecordDomain.getCode().equals("2000")){
                            //token正常，数据正常
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                            //云设置获取各功能的图标状态
                            try {
                                // data must be a JSON object with one entry per function; a parse
                                // error is printed and no icon update is sent.
                                JSONObject obj= new JSONObject(httpRecordDomain.getData());
                                ParameterizedType listType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, EleBasicInfoDomain.class);
                                // listType is ArrayList<EleBasicInfoDomain>, which into uses to
                                // count the elevators for each function.
                                into(obj, listType);


                            }catch(Exception e){
                                e.printStackTrace();
                            }

                        } else if(httpRecordDomain.getCode().equals("4005")){
                            //Token 无效或过期   总body : {"code":4005,"message":"invalid token: {token:null}","data":null,"total":null,"requestid":null}
                            //重新登陆
                            MainActivity.logout();
                            return;

                        }else if(httpRecordDomain.getCode().equals("4010")){
                            //刷新令牌
                            MainActivity.refreashToken();
                            return;
                        }else{
                            // Unknown codes are treated as a failure and sent as message 6,
                            // whereas the counter poll only logs them.
                            Message message=new Message();
                            message.what=6;//云设置获取图标状态失败
                            handler.sendMessage(message);
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    // 每项功能没有可设置的电梯时记为1（图标置灰），否则为0，以"_"拼接后发送
    private void into(JSONObject obj, ParameterizedType listType){
        // Turns the per-function lists into thirteen '_'-joined flags, 1 when a list is empty and
        // 0 otherwise, and posts them as message 16. It runs on the HTTP callback thread.
        try {
            List<EleBasicInfoDomain> eleBasicInfoDomains;
            int isStationControl=0;//锁梯
            int isEfficiency=0;//效率设置
            int isEnergy=0;//节能设置
            int isDoorOpening=0;//开门保持
            int isNsFloor=0;
            int isAiScreen=0;
            int isNsFloor2=0;
            int isConstantMovement=0;
            int isStandbyFloor=0;
            int isHomeRoom=0;
            int isUpPeak=0;
            int isEscalatorRun=0;
            int isEscalatorLight=0;

            // Each entry is read with getString, so one missing key throws, the method ends in the
            // catch, and no message is sent.
            String stationControl=obj.getString("stationControl");
            eleBasicInfoDomains = GsonManager.getInstance().fromJson(stationControl, listType);
            if (eleBasicInfoDomains.size() == 0) {
                isStationControl = 1;
            }
            String efficiency=obj.getString("efficiency");
            eleBasicInfoDomains = GsonManager.getInstance().fromJson(efficiency, listType);
            if (eleBasicInfoDomains.size() == 0) {
                isEfficiency=1;
            }
            String energy=obj.getString("energy");
            eleBasicInfoDomains = GsonManager.getInstance().fromJson(energy, listType);
            if (eleBasicInfoDomains.size() == 0) {
                isEnergy=1;
            }
            String doorOpening=obj.getString("doorOpening");
            eleBasicInfoDomains = GsonManager.getInstance().fromJson(doorOpening, listType);
            if (eleBasicInfoDomains.size() == 0) {
                isDoorOpening=1;
            }
            String nsFloor=obj.getString("nsFloor");
            eleBasicInfoDomains = GsonManager.getInstance().fromJson(nsFloor, listType);
            if (eleBasicInfoDomains.size() == 0) {
                isNsFloor=1;
            }
            String aiScreen=obj.getString("aiScreen");
            // aiScreen is a flag rather than a list: anything but the text 'true' marks it 1.
            if (aiScreen != null && !aiScreen.equals("true")) {
                isAiScreen=1;
            }

            // Read from the same 'nsFloor' entry as isNsFloor, so positions five and seven always
            // carry the same value.
            String nsFloor2=obj.getString("nsFloor");
            eleBasicInfoDomains = GsonManager.getInstance().fromJson(nsFloor2, listType);
            if (eleBasicInfoDomains.size() == 0) {
                isNsFloor2=1;
            }
            String constantMovement=obj.getString("constantMovement");
            eleBasicInfoDomains = GsonManager.getInstance().fromJson(constantMovement, listType);
            if (eleBasicInfoDomains.size() == 0) {
                isConstantMovement=1;
            }
            String standbyFloor=obj.getString("standbyFloor");
            eleBasicInfoDomains = GsonManager.getInstance().fromJson(standbyFloor, listType);
            if (eleBasicInfoDomains.size() == 0) {
                isStandbyFloor=1;
            }
            String homeRoom=obj.getString("homeRoom");
            eleBasicInfoDomains = GsonManager.getInstance().fromJson(homeRoom, listType);
            if (eleBasicInfoDomains.size() == 0) {
                isHomeRoom=1;
            }
            String upPeak=obj.getString("upPeak");
            eleBasicInfoDomains = GsonManager.getInstance().fromJson(upPeak, listType);
            if (eleBasicInfoDomains.size() == 0) {
                isUpPeak=1;
            }
            String escalatorRun=obj.getString("escalatorRun");
            eleBasicInfoDomains = GsonManager.getInstance().fromJson(escalatorRun, listType);
            if(eleBasicInfoDomains.size()==0){
                isEscalatorRun=1;
            }
            String escalatorLight=obj.getString("escalatorLight");
            eleBasicInfoDomains = GsonManager.getInstance().fromJson(escalatorLight, listType);
            if(eleBasicInfoDomains.size()==0){
                isEscalatorLight=1;
            }

            // The order fixes the meaning of each part, and init reads parts one to four. Example:
            // an empty efficiency list, every other list non-empty and aiScreen 'true' gives
            // '0_1_0_0_0_0_0_0_0_0_0_0_0'.
            String cloudSetIcons =""+isStationControl+"_"+isEfficiency+"_"+isEnergy+"_"+isDoorOpening+"_"+isNsFloor+"_"+isAiScreen+"_"+isNsFloor2+"_"+isConstantMovement+"_"+isStandbyFloor+"_"+isHomeRoom+"_"+isUpPeak
                    +"_"+isEscalatorRun+"_"+isEscalatorLight;

            Message message=new Message();
            message.what=16;//云设置获取消息成功
            message.obj=cloudSetIcons;
            // Handled on the main thread, where it is compared with iconStatusOld before init
            // runs.
            handler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs each posted message on the main thread. Background code in this fragment changes no
     * views directly and only sends one of the codes handled here.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 9:
                    if(msg.obj!=null){
                        BitmapIndexDomain bitmapIndexDomain=(BitmapIndexDomain)msg.obj;
                        // Bitmaps are appended in arrival order, each with the record its index
                        // names, so a page and its article stay together.
                        looperDomainListReal.add(looperDomainList.get(bitmapIndexDomain.getIndex()));
                        sPics.add(bitmapIndexDomain.getBitmap());
                        mLooperPagerAdapter.notifyDataSetChanged();//图片多了，需要更新
                        // The dots are rebuilt for the new count, and the flip restarts from the
                        // first page.
                        insertPoint();
                        currentItem=0;
                    }

                    break;
                case 1:
                    break;
                case 2://获取到实时状态数据成功
                    // Each counter shows empty text for a null value. The written text is copied
                    // to MyApplication so that onCreateView can show it on the next view. The
                    // binding checks skip updates that arrive after onDestroyView.
                    DiscoverStasticsDataDomain discoverStasticsDataDomain=(DiscoverStasticsDataDomain) msg.obj;
                    if(discoverStasticsDataDomain!=null){
                        //界面显示
                        if(binding!=null&&binding.fragmentDiscoverTotalEleNumber!=null) {
                            binding.fragmentDiscoverTotalEleNumber.setText(discoverStasticsDataDomain.getTotalEleNum()==null?"":String.valueOf(discoverStasticsDataDomain.getTotalEleNum()));
                            MyApplication.fragmentDiscoverTotalEleNumber=binding.fragmentDiscoverTotalEleNumber.getText().toString();
                        }
                        if(binding!=null&&binding.fragmentDiscoverOnlineEleNumber!=null) {
                            binding.fragmentDiscoverOnlineEleNumber.setText(discoverStasticsDataDomain.getOnlineEleNum()==null?"":String.valueOf(discoverStasticsDataDomain.getOnlineEleNum()));
                            MyApplication.fragmentDiscoverOnlineEleNumber=binding.fragmentDiscoverOnlineEleNumber.getText().toString();
                        }
                        if(binding!=null&&binding.fragmentDiscoverCurrentErrorEleNumber!=null) {
                            binding.fragmentDiscoverCurrentErrorEleNumber.setText(discoverStasticsDataDomain.getFaultEleNum()==null?"":String.valueOf(discoverStasticsDataDomain.getFaultEleNum()));
                            MyApplication.fragmentDiscoverCurrentErrorEleNumber=binding.fragmentDiscoverCurrentErrorEleNumber.getText().toString();
                        }
                        if(binding!=null&&binding.fragmentDiscoverTodayErrorCounts!=null) {
                            binding.fragmentDiscoverTodayErrorCounts.setText(discoverStasticsDataDomain.getTodayFaultEleNum()==null?"":String.valueOf(discoverStasticsDataDomain.getTodayFaultEleNum()));
                            MyApplication.fragmentDiscoverTodayErrorCounts=binding.fragmentDiscoverTodayErrorCounts.getText().toString();
                        }
                    }
                    break;
                case 3://获取指标数据失败
                    System.out.println("获取指标数据失败");
                    break;
                case 4://轮播图定时翻页,10s一次
                    // Returns early if the pager was never set up.
                    if(viewPager==null){
                        return;
                    }
                    if (!mIsTouch) {
                        // Wraps after the last page: with a data size of 3, currentItem runs 0, 1,
                        // 2, and then 3 > 2 resets it to 0. With a size of 0 the bound is -1, so
                        // it always resets to 0.
                        if (currentItem > mLooperPagerAdapter.getDataResultSizse()-1) {
                            currentItem = 0;
                        }
                        viewPager.setCurrentItem(currentItem, true);
                        setSelectedPoint(currentItem);
                        currentItem++;
                    }
                    break;
                case 5://解析并且保存当前要显示的轮播图url
                    // Each record starts its own download, tagged with its list position.
                    // looperDomainList is replaced before the downloads start.
                    List<ImgLooperDomain> looperDomainsFromHttp=new ArrayList<>();
                    if(msg.obj!=null){
                        looperDomainsFromHttp=(List<ImgLooperDomain>)msg.obj;
                    }else{
                        return;
                    }
                    looperDomainList=looperDomainsFromHttp;
                    //就用这个list进行查询图片显示
                    for(int i=0;i<looperDomainsFromHttp.size();i++){
                        ImgLooperDomain looperDomain=looperDomainsFromHttp.get(i);
                        // Downloads run in parallel, so pages appear in completion order, not list
                        // order.
                        getUrlImgs(looperDomain.getChartUrl(),String.valueOf(i));
                    }
                    break;
                case 6://云设置获取消息失败
                    System.out.println("获取云设置图标状态失败");
                    break;
                case 16://云设置获取消息成功
                    // Ignored after onDestroyView, when binding is null, and when equal to the
                    // state already shown.
                    if(msg.obj!=null&&binding!=null) {
                        String cloudSetIcons = (String) msg.obj;
                        if (cloudSetIcons.equals(iconStatusOld)){
                            return;
                        }else{
                            init(cloudSetIcons);
                        }
                    }
                    break;
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }

    }

    @Override
    public void onDestroyView() {
        // Teardown mirrors onCreateView: it stops both timer tasks, drops queued handler messages,
        // releases the binding, then unregisters the three receivers.
        super.onDestroyView();
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        if(handler!=null){
            // Only messages already queued are removed; a download or callback that finishes later
            // can still post one.
            handler.removeCallbacksAndMessages(null);
        }
        // Set to null so that any messages 2 and 16 still arriving skip their view updates.
        binding=null;
        if(broadcastManager!=null){
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if(broadcastManager2!=null){
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
        if(broadcastManager4!=null){
            broadcastManager4.unregisterReceiver(mAdDownLoadReceiver4);
        }
    }

}
