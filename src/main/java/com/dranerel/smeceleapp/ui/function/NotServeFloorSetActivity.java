/*
 * Lets a user view and save the non-service floor settings for one elevator floor, and shows that
 * floor's live non-service status. On first use a privacy dialog must be accepted; then
 * MyRunnableEleList fetches the elevator list and init queries the floor settings through
 * MyRunnable. The chosen NotServeFloorDomain is stored in MyApplication, and refreshPage copies it
 * into the switches and text rows. Network callbacks only post numbered messages to the static
 * myHandler, whose dispatchMessage does the view work on the main thread. A successful save
 * re-runs init, and while a floor id is known a Timer polls the real-time endpoint every five
 * seconds to update three status icons.
 */
package com.dranerel.smeceleapp.ui.function;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.eledomain.EleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.FunctionSetItemDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.NotServeFloorDomain;
import com.dranerel.smeceleapp.eledomain.NotServeFloorItemDomain;
import com.dranerel.smeceleapp.eledomain.NotServeFloorItemsDomain;
import com.dranerel.smeceleapp.eledomain.NotServeFloorSetRealTimeDomian;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.search.SearchFloorActivity;
import com.dranerel.smeceleapp.utils.FunctionSetNoPermissionDialog;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.PrivateNotServeFloorDialog;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onCheckedChanged serves all four switches. refreshPage detaches it while it sets switch
 * states from server data, so only user taps reveal the cancel/save bar.
 */
public class NotServeFloorSetActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * init assigns this just before it queues MyRunnable, which reads the field when it runs on
     * the thread pool.
     */
    private String notServeFloorUrl = "";
    private String notServeFloorSetUrl  = "";
    private Map<String, FunctionSetItemDomain> mapFunction = new HashMap<>();
    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;
    /**
     * Static and created in onCreate on the main thread, so messages posted from the HTTP
     * callbacks and thread pool are dispatched on the main thread. Each new instance of the screen
     * replaces it.
     */
    private static Handler myHandler;
    /**
     * Elevator local name used as the key into the ListEleBasicInfoDomain maps for the elevator
     * id. It is static, read by the receivers, the handler and the log page, and reset to "" in
     * finish.
     */
    public static String deviceName = "";
    public static String floorName  = "";//需要精准定位到的楼层名称
    private String eleListUrl       = "";
    /**
     * Sent by MyRunnable as a one-element JSON array and passed to the floor picker page. It is
     * null when deviceName is not in the id map.
     */
    private Integer eleId;
    /**
     * Floor whose settings are shown, copied from the stored domain in refreshPage. Saving appends
     * it after any extra floors, and the real-time poll starts only when it is non-null.
     */
    private Integer floorId = null;
    /**
     * Extra floors chosen through setFloors. refreshPage resets it to null, so a reload drops a
     * selection that was never saved.
     */
    private List<Integer> floorIds = null;
    /**
     * Real-time polling timer. refreshPage, updateTimer, onDestroy and finish cancel it and set it
     * to null before it can be replaced.
     */
    private Timer timer= null;
    private SharedPreferences sprfMain;
    private SharedPreferences.Editor editorMain;
    private ImageView iv_ing;
    private AnimationSet animationSet;
    public static Context mContext;
    /**
     * Holds the most recently created instance, assigned in onCreate.
     */
    public static NotServeFloorSetActivity notServeFloorSetActivity;

    /**
     * Handles the "FunctionFragmentNoService" local broadcast. When change is "yes", it adopts the
     * elevator and floor named in the extras and redraws from the stored floor domain.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change   = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                String eleLocalName = intent.getStringExtra("eleLocalName");
                String floorName = intent.getStringExtra("floorName");
                deviceName = eleLocalName;
                // refreshPage, called next, replaces floorName again with the floor name of
                // MyApplication.notServeFloorDomains.
                NotServeFloorSetActivity.floorName = floorName;
                refreshPage();
                // These areas are hidden after refreshPage has queued message 5 or 6. The queued
                // message is handled only after onReceive returns, so message 5 shows the content
                // area again.
                findViewById(R.id.activity_not_serve_floor_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            }
        }
    };
    /**
     * Handles the "hasNet" local broadcast. "yes" reloads the current elevator from its first
     * floor, "no" shows only the no-network area, and any other value is ignored.
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if("yes".equals(change)){
                init(deviceName,"");
                findViewById(R.id.activity_not_serve_floor_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);

            }else if("no".equals(change)){
                findViewById(R.id.activity_not_serve_floor_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
            }
        }
    };
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;
    private TextView textView6;
    private Switch swh_status1;
    private Switch swh_status2;
    private Switch swh_status4;
    private Switch swh_status5;
    private ImageView status1;
    private ImageView status2;
    private ImageView status3;

    /**
     * Two edit sets are kept side by side. The Date fields hold year-month-day hour:minute values
     * used when repetition is off, and the Time fields hold hour:minute values used when it is on.
     * Both sets are sent on save. recurringEffectivePeriod is a comma-separated list of weekday
     * digits 1 to 7.
     */
    String effectiveStartDate1;
    String effectiveEndDate1;
    String effectiveStartDate2;
    String effectiveEndDate2;
    String effectiveStartTime1;
    String effectiveEndTime1;
    String effectiveStartTime2;
    String effectiveEndTime2;
    String recurringEffectivePeriod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_serve_floor_set);
        notServeFloorSetActivity = this;
        mContext = getBaseContext();

        //去除系统bar
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();

        //根据背景主题做适配
        if(MyThemeManager.currentTheme==0){
            // A theme value of 0 selects the day background; any other value selects the night
            // background.
            findViewById(R.id.activity_not_serve_floor_set).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }else{
            findViewById(R.id.activity_not_serve_floor_set).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        myHandler = new NotServeFloorSetActivity.MyHandler();

        //隐私声明
        sprfMain = PreferenceManager.getDefaultSharedPreferences(this);
        editorMain = sprfMain.edit();
        // The flag is read from default shared preferences and is false when it was never stored.
        // On a first visit, loading waits for sureClick; for a returning user, the same flag
        // triggers loading at the end of onCreate. Each path therefore starts the elevator list
        // fetch once.
        Boolean hasReadNotServeFloorPrivateDialog = sprfMain.getBoolean("hasReadNotServeFloorPrivateDialog",false);
        if (!hasReadNotServeFloorPrivateDialog) {
            PrivateNotServeFloorDialog.getInstace().setOnTipItemClickListener(new PrivateNotServeFloorDialog.OnTipItemClickListener() {
                @Override
                public void sureClick() {
                    // commit writes synchronously, so the accepted flag is stored before loading
                    // starts.
                    editorMain.putBoolean("hasReadNotServeFloorPrivateDialog",true);
                    editorMain.commit();
                    // MainActivity.HasNet chooses between fetching the elevator list and showing
                    // the no-network area.
                    if (MainActivity.HasNet) {
                        ThreadPoolUtils.execute(new NotServeFloorSetActivity.MyRunnableEleList());
                        findViewById(R.id.activity_not_serve_floor_set_content_area).setVisibility(View.GONE);
                        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                        findViewById(R.id.no_net_area).setVisibility(View.GONE);
                    } else {
                        //要显示无网络的设置
                        findViewById(R.id.activity_not_serve_floor_set_content_area).setVisibility(View.GONE);
                        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                        findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
                    }
                }
                @Override
                public void cancleClick() {
                    // Declining the privacy statement closes the screen without loading anything.
                    finish();
                }
            }).create(this);
        }

        // These view fields must be bound before refreshPage, the handler or the pickers use them.
        // All of those run only after this lookup.
        swh_status1 = findViewById(R.id.switchBtn1);
        swh_status2 = findViewById(R.id.switchBtn2);
        swh_status4 = findViewById(R.id.switchBtn4);
        swh_status5 = findViewById(R.id.switchBtn5);
        textView1 = findViewById(R.id.item_text1);
        textView2 = findViewById(R.id.item_text2);
        textView3 = findViewById(R.id.item_text3);
        textView4 = findViewById(R.id.item_text4);
        textView5 = findViewById(R.id.item_period);
        textView6 = findViewById(R.id.item_floors);
        status1 = findViewById(R.id.realtime_status_1);
        status2 = findViewById(R.id.realtime_status_2);
        status3 = findViewById(R.id.realtime_status_3);

        //按钮点击返回
        findViewById(R.id.not_serve_floor_set_page_title_area_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //搜索框
        findViewById(R.id.activity_not_serve_floor_set_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NotServeFloorSetActivity.this, SearchFloorActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        //点击取消
        findViewById(R.id.btn_not_serve_floor_cancle).setOnClickListener(new View.OnClickListener() {
            // Cancel discards edits by rebuilding the page from the stored domain. Message 5 then
            // hides the cancel/save bar.
            public void onClick(View view) {
                refreshPage();
            }
        });

        //点击保存
        findViewById(R.id.btn_not_serve_floor_save).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Nothing is sent until the user confirms. The negative button only closes the
                // dialog.
                AlertDialog.Builder builde = new AlertDialog.Builder(NotServeFloorSetActivity.this);
                builde.setMessage("确认保存设置？");
                builde.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveChange();
                    }
                });
                builde.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builde.show();
            }
        });

        //帮助说明
        findViewById(R.id.not_serve_floor_set_page_title_area_notice).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NotServeFloorSetActivity.this, FunctionNoticeNewActivity.class);
                intent.putExtra("data","NotServeFloor");
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("greenset_help","");
            }
        });

        //查看日志
        findViewById(R.id.function_set_log_not_server_floor).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NotServeFloorSetActivity.this, FunctionSetLog2Activity.class);
                intent.putExtra("data", deviceName);
                intent.putExtra("page", "NotServeFloor");
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("greenset_opeationlog","");
            }
        });

        // The retry result comes back through the "hasNet" broadcast handled by
        // mAdDownLoadReceiver2.
        findViewById(R.id.btn_reyTryNetwork).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.reyTryNetwork();
            }
        });

        // With repetition (swh_status5) off, each slot gets a date-and-time picker; with it on, a
        // time-of-day picker. The slot number decides which of the four text rows and fields the
        // picked value fills.
        findViewById(R.id.picker_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!swh_status5.isChecked()){
                    onYearMonthDayTime(1);
                }else{
                    onTime24(1);
                }
                // The cancel/save bar appears as soon as a picker opens, even if nothing is
                // picked.
                findViewById(R.id.btn_not_serve_floor_cancle_save_area).setVisibility(View.VISIBLE);

            }
        });
        findViewById(R.id.picker_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!swh_status5.isChecked()){
                    onYearMonthDayTime(2);
                }else{
                    onTime24(2);
                }
                findViewById(R.id.btn_not_serve_floor_cancle_save_area).setVisibility(View.VISIBLE);

            }
        });
        findViewById(R.id.picker_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!swh_status5.isChecked()){
                    onYearMonthDayTime(3);
                }else{
                    onTime24(3);
                }
                findViewById(R.id.btn_not_serve_floor_cancle_save_area).setVisibility(View.VISIBLE);

            }
        });
        findViewById(R.id.picker_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!swh_status5.isChecked()){
                    onYearMonthDayTime(4);
                }else{
                    onTime24(4);
                }
                findViewById(R.id.btn_not_serve_floor_cancle_save_area).setVisibility(View.VISIBLE);

            }
        });

        // The bar starts hidden and appears only after an edit.
        findViewById(R.id.btn_not_serve_floor_cancle_save_area).setVisibility(View.GONE);

        // The receivers are registered before any load starts, so a network change broadcast
        // during loading is not missed.
        registerReceiver();
        registerReceiver2();
        // Returning users skip the dialog and load here. It is the same branch as sureClick.
        if (hasReadNotServeFloorPrivateDialog) {
            if (MainActivity.HasNet) {
                ThreadPoolUtils.execute(new NotServeFloorSetActivity.MyRunnableEleList());
                findViewById(R.id.activity_not_serve_floor_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            } else {
                //要显示无网络的设置
                findViewById(R.id.activity_not_serve_floor_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Listens for "FunctionFragmentNoService". The receiver is unregistered in onDestroy and
     * finish.
     */
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("FunctionFragmentNoService");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    /**
     * LocalBroadcastManager.getInstance returns one shared manager, so both fields refer to the
     * same object. Each call registers a different receiver and action.
     */
    private void registerReceiver2() {
        broadcastManager2 = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }

    /**
     * Starts a settings query for one elevator. It shows the name label, turns on the loading
     * overlay, resolves eleId, sets the query URL and queues MyRunnable. The result arrives as
     * message 2 (page refresh) or 3/6 (failure).
     */
    private void init(String deviceName, String floorName){
            // An empty name falls back to the first elevator in the function list. This changes
            // only the local parameter, which is then used for the label and the id lookup.
            if (deviceName == null || deviceName.length() == 0) {
                if (ListEleBasicInfoDomain.getEleListFunction().size() > 0) {
                    deviceName = ListEleBasicInfoDomain.getEleListFunction().get(0).getEleLocalName();
                }
            }
            // Assigns the static floorName. An empty value makes MyRunnable take the first floor
            // in the reply; otherwise it looks for a floor with this name.
            this.floorName = floorName;
            String str = deviceName + " / " + floorName;
            TextView textView = findViewById(R.id.text_single_ele_name);
            textView.setText(str);

            // The overlay stays up until a handler case calls endLoadIng.
            loadIng();
            // eleId is looked up by local name; a name missing from the map leaves eleId null.
            eleId = ListEleBasicInfoDomain.getEleMapEleId().get(deviceName);
            String contractNo = ListEleBasicInfoDomain.getEleMapEleContractNo().get(deviceName);
            // The URL and eleId must be set before the runnable is queued, because MyRunnable
            // reads both fields when it runs.
            notServeFloorUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/ns/floor/query";
            //开启线程获取设置项状态
            ThreadPoolUtils.execute(new NotServeFloorSetActivity.MyRunnable());
            findViewById(R.id.function_support_set_content).setVisibility(View.VISIBLE);
            findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
    }

    //填充页面数据
    private void refreshPage() {
        // Stops polling the previous floor first. Polling is restarted at the end only when the
        // new domain carries a floor id.
        if(timer!= null){
            timer.cancel();
            timer = null;
        }

        eleId = ListEleBasicInfoDomain.getEleMapEleId().get(deviceName);
        // Listeners are removed so the setChecked calls below do not trigger onCheckedChanged and
        // show the save bar.
        swh_status1.setOnCheckedChangeListener(null);
        swh_status2.setOnCheckedChangeListener(null);
        swh_status4.setOnCheckedChangeListener(null);
        swh_status5.setOnCheckedChangeListener(null);
        textView6.setText("");
        // Clears the extra-floor selection together with its label.
        floorIds = null;
        NotServeFloorDomain mdl = MyApplication.notServeFloorDomains;
        floorId = mdl.getFloorId();
        floorName = MyApplication.notServeFloorDomains.getFloorName();
        String str = deviceName + " / " + floorName;
        TextView textView = findViewById(R.id.text_single_ele_name);
        textView.setText(str);
        NotServeFloorItemDomain details = mdl.getNsFloorQuerySubResultDTO();
        // A domain without sub-settings is handled as unsupported (message 6), and the switches
        // keep their old state.
        if (details == null) {
            Message msg = new Message();
            msg.what = 6;
            myHandler.sendMessage(msg);
        } else {
            // A null flag from the server counts as false. The same rule applies to the other
            // three switches.
            Boolean item1 = details.getCabinNonServiceFloor()==null?false:details.getCabinNonServiceFloor();
            if (item1) {
                swh_status1.setChecked(true);
            } else {
                swh_status1.setChecked(false);
            }
            Boolean item2 = details.getFloorStationNonService()==null?false:details.getFloorStationNonService();
            if (item2) {
                swh_status2.setChecked(true);
            } else {
                swh_status2.setChecked(false);
            }
            //定时服务
            Boolean item4 = details.getTimeFlag()==null?false:details.getTimeFlag();
            if (item4) {
                swh_status4.setChecked(true);
            } else {
                swh_status4.setChecked(false);
            }

            //重复有效性
            Boolean item5 = details.getRecurringEffectiveFlag()==null?false:details.getRecurringEffectiveFlag();
            if (item5) {
                swh_status5.setChecked(true);
            } else {
                swh_status5.setChecked(false);
            }

            // Null strings become "" so getMinute and the text rows never get null.
            effectiveStartDate1 = details.getEffectiveStartDate1()==null?"" : details.getEffectiveStartDate1();
            effectiveEndDate1 = details.getEffectiveEndDate1()==null?"" : details.getEffectiveEndDate1();
            effectiveStartDate2 = details.getEffectiveStartDate2()==null?"" : details.getEffectiveStartDate2();
            effectiveEndDate2 = details.getEffectiveEndDate2()==null?"" : details.getEffectiveEndDate2();

            // Strips seconds, for example "08:30:00" becomes "08:30". A value without a colon
            // becomes "".
            effectiveStartDate1 = getMinute(effectiveStartDate1);
            effectiveEndDate1 = getMinute(effectiveEndDate1);
            effectiveStartDate2 = getMinute(effectiveStartDate2);
            effectiveEndDate2 = getMinute(effectiveEndDate2);

            effectiveStartTime1 = details.getEffectiveStartTime1()==null?"" : details.getEffectiveStartTime1();
            effectiveEndTime1 = details.getEffectiveEndTime1()==null?"" : details.getEffectiveEndTime1();
            effectiveStartTime2 = details.getEffectiveStartTime2()==null?"" : details.getEffectiveStartTime2();
            effectiveEndTime2 = details.getEffectiveEndTime2()==null?"" : details.getEffectiveEndTime2();

            recurringEffectivePeriod = details.getRecurringEffectivePeriod()==null?"":details.getRecurringEffectivePeriod();
            // Example: "1,3,7" becomes "周一、周三、周日、". Any digit outside 1 to 7, and the empty
            // string, adds nothing. saveChange reverses this mapping.
            String[] arr = recurringEffectivePeriod.split(",");
            String s= "";
            for(int i= 0;i<arr.length; i++){
                switch (arr[i]){
                    case "1": s += "周一、"; break;
                    case "2": s += "周二、"; break;
                    case "3": s += "周三、"; break;
                    case "4": s += "周四、"; break;
                    case "5": s += "周五、"; break;
                    case "6": s += "周六、"; break;
                    case "7": s += "周日、"; break;
                    default : break;
                }
            }
            textView5.setText(s);


            // Timed on with repetition off shows the date-time values and hides the weekday row.
            // Timed on with repetition on shows the times and the weekday row. Timed off hides
            // both areas and leaves the four text rows unchanged.
            if(item4&&!item5) {
                textView1.setText(effectiveStartDate1);
                textView2.setText(effectiveEndDate1);
                textView3.setText(effectiveStartDate2);
                textView4.setText(effectiveEndDate2);
                findViewById(R.id.switchBtn6_Area).setVisibility(View.GONE);
                findViewById(R.id.area).setVisibility(View.VISIBLE);

            }
            if(item4&&item5) {
                textView1.setText(effectiveStartTime1);
                textView2.setText(effectiveEndTime1);
                textView3.setText(effectiveStartTime2);
                textView4.setText(effectiveEndTime2);
                findViewById(R.id.switchBtn6_Area).setVisibility(View.VISIBLE);
                findViewById(R.id.area).setVisibility(View.VISIBLE);

            }
            if(!item4){
                findViewById(R.id.switchBtn6_Area).setVisibility(View.GONE);
                findViewById(R.id.area).setVisibility(View.GONE);
            }

            // Opens the weekday editor (page_type 1) with the current text. The result is expected
            // back through setPeriods.
            textView5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(NotServeFloorSetActivity.this, NotServeFloorPeriodActivity.class);
                    intent.putExtra("page_type", 1);
                    intent.putExtra("content",textView5.getText());
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                }
            });

            // Opens the floor selector (page_type 2) for this elevator. The result is expected
            // back through setFloors.
            textView6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(NotServeFloorSetActivity.this, NotServeFloorPeriodActivity.class);
                    intent.putExtra("page_type", 2);
                    intent.putExtra("eleId", eleId);
                    intent.putExtra("content",textView6.getText());
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                }
            });

            // Listeners are reattached only after all programmatic setChecked calls are done.
            swh_status1.setOnCheckedChangeListener(this);
            swh_status2.setOnCheckedChangeListener(this);
            swh_status4.setOnCheckedChangeListener(this);
            swh_status5.setOnCheckedChangeListener(this);
            // Message 5 shows the content and hides the cancel/save bar, so a fresh page starts
            // with no pending edits.
            Message msg = new Message();
            msg.what = 5;
            myHandler.sendMessage(msg);

            if(null!=floorId){
                //定时从实时接口获取数据
                updateTimer();
            }
        }
    }

    /**
     * Builds a NotServeFloorItemsDomain from the current switches, both date and time sets, the
     * floor ids and the weekday text, then posts it as JSON. The reply ends as message 4 (reload),
     * 17 (server message, bar kept) or 3 (failure).
     */
    private void saveChange(){
        loadIng();
        NotServeFloorItemsDomain notServeFloorItemsDomain = new NotServeFloorItemsDomain();
        boolean item1 = swh_status1.isChecked();
        notServeFloorItemsDomain.setCabinNonServiceFloor(item1);
        boolean item2 = swh_status2.isChecked();
        notServeFloorItemsDomain.setFloorStationNonService(item2);
        //重复有效性
        boolean item5 = swh_status5.isChecked();
        notServeFloorItemsDomain.setRecurringEffectiveFlag(item5);
        //定时服务
        boolean item4 = swh_status4.isChecked();
        notServeFloorItemsDomain.setTimeFlag(item4);
        // Both edit sets are sent whatever the repetition switch says.
        notServeFloorItemsDomain.setEffectiveStartDate1(effectiveStartDate1);
        notServeFloorItemsDomain.setEffectiveEndDate1(effectiveEndDate1);
        notServeFloorItemsDomain.setEffectiveStartDate2(effectiveStartDate2);
        notServeFloorItemsDomain.setEffectiveEndDate2(effectiveEndDate2);

        notServeFloorItemsDomain.setEffectiveStartTime1(effectiveStartTime1);
        notServeFloorItemsDomain.setEffectiveEndTime1(effectiveEndTime1);
        notServeFloorItemsDomain.setEffectiveStartTime2(effectiveStartTime2);
        notServeFloorItemsDomain.setEffectiveEndTime2(effectiveEndTime2);

        //所选楼层后追加当前楼层
        if(null!= floorIds){
            Object[] arr1 = floorIds.toArray();
            Integer[] arr2 = {floorId};
            Integer[] arr = new Integer[arr1.length + arr2.length];
            System.arraycopy(arr1, 0, arr, 0, arr1.length);
            System.arraycopy(arr2, 0, arr, arr1.length, arr2.length);
            notServeFloorItemsDomain.setFloorIds(arr);
        }else{
            Integer[] floorIds = {floorId};
            notServeFloorItemsDomain.setFloorIds(floorIds);
        }

        String s = textView5.getText().toString();
        String v    = "";
        if(null!=s){
            String weekdayStr = s;
            // Example: "周一、周三、周日、" splits into three names, because the trailing empty part is
            // dropped, and builds "1,3,7,". Unknown labels are skipped.
            String[] weekdays = weekdayStr.split("、");
            for (int i = 0; i < weekdays.length; i++) {
                switch (weekdays[i]) {
                    case "周一":
                        v += "1,";
                        break;
                    case "周二":
                        v += "2,";
                        break;
                    case "周三":
                        v += "3,";
                        break;
                    case "周四":
                        v += "4,";
                        break;
                    case "周五":
                        v += "5,";
                        break;
                    case "周六":
                        v += "6,";
                        break;
                    case "周日":
                        v += "7,";
                        break;
                    default:
                        break;
                }
            }
            // Removes the trailing comma, so "1,3,7," becomes "1,3,7". An empty label yields "".
            int length = v.length();
            if (length > 1) {
                v = v.substring(0, length - 1);
            }
        }
        notServeFloorItemsDomain.setRecurringEffectivePeriod(v);

        String jsonStr = GsonManager.getInstance().toJson(notServeFloorItemsDomain);
        notServeFloorSetUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/ns/floor/setup/handle";
        // Like the other requests, the callback hands results to myHandler instead of touching
        // views.
        OkHttpUtil.getInstance().doPostJson(notServeFloorSetUrl, jsonStr, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:onFailure");
                Message msg = new Message();
                msg.what = 3;
                myHandler.sendMessage(msg);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                String str = response.body().string();
                JSONObject jobj = null;
                try {
                    try {
                        jobj = new JSONObject(str);
                    } catch (Exception e) {
                        Message msg = new Message();
                        msg.what = 3;
                        myHandler.sendMessage(msg);
                        return;
                    }
                    HttpRecordDomain domain = new HttpRecordDomain();
                    domain.setCode(jobj.getString("code"));
                    domain.setMessage(jobj.getString("message"));
                    // Code "2000" counts as success. Its message is shown by case 4, which also
                    // reloads the page from the server.
                    if (domain.getCode().equals("2000")) {
                        try {
                            domain.setTotal(jobj.getInt("total"));
                        } catch (Exception e) {
                            domain.setTotal(null);
                        }
                        domain.setData(jobj.getString("data"));
                        domain.setRequestid(jobj.getString("requestid"));
                        System.out.println(domain.getMessage());
                        Message msg = new Message();
                        msg.what = 4;
                        msg.obj = domain.getMessage();
                        myHandler.sendMessage(msg);
                    }else if(domain.getCode().equals("4005")){
                        myHandler.sendEmptyMessage(3);
                        MainActivity.logout();
                    }else if(domain.getCode().equals("4010")) {
                        myHandler.sendEmptyMessage(3);
                        MainActivity.refreashToken();
                    }else {
                        Message msg = new Message();
                        msg.what = 17;
                        msg.obj = domain.getMessage();
                        myHandler.sendMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Central UI dispatcher keyed by msg.what. Every view update that follows a network or timer
     * result goes through here.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    break;
                // After a settings query succeeds, the stored domain is shown and the overlay
                // ends.
                case 2:
                    refreshPage();
                    endLoadIng();
                    findViewById(R.id.activity_not_serve_floor_set_content_area).setVisibility(View.VISIBLE);
                    findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                    break;
                // Generic failure: an optional toast, then the overlay ends.
                case 3:
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), str, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    break;
                // After a successful save, init reloads the same elevator and floor so the page
                // shows the server's stored state.
                case 4:
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), str, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    init(deviceName,floorName);
                    break;
                case 5:
                    findViewById(R.id.activity_not_serve_floor_set_content_area).setVisibility(View.VISIBLE);
                    findViewById(R.id.function_support_set_content).setVisibility(View.VISIBLE);
                    findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                    findViewById(R.id.btn_not_serve_floor_cancle_save_area).setVisibility(View.GONE);
                    break;
                // Unsupported or empty settings swap the settings block for the not-supported
                // notice. A server message, when present, is shown as a toast.
                case 6:
                    findViewById(R.id.function_support_set_content).setVisibility(View.GONE);
                    findViewById(R.id.function_not_support_set_info).setVisibility(View.VISIBLE);
                    findViewById(R.id.btn_not_serve_floor_cancle_save_area).setVisibility(View.GONE);
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), str, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    break;
                case 7:
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), str, Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Each real-time flag selects between two icons: the _2 drawable when the flag is
                // true, the _1 drawable when it is false.
                case 9:
                    if (msg.obj != null) {
                        NotServeFloorSetRealTimeDomian domain = (NotServeFloorSetRealTimeDomian)msg.obj;
                        if(domain.getRealTimeCabinNonServiceFloor()){
                            status1.setImageDrawable(getResources().getDrawable(R.drawable.ic_not_serve_floor_1_2));
                        }else{
                            status1.setImageDrawable(getResources().getDrawable(R.drawable.ic_not_serve_floor_1_1));
                        }
                        if(domain.getRealTimeFloorStationUpwardNonService()){
                            status2.setImageDrawable(getResources().getDrawable(R.drawable.ic_not_serve_floor_2_2));
                        }else{
                            status2.setImageDrawable(getResources().getDrawable(R.drawable.ic_not_serve_floor_2_1));
                        }
                        if(domain.getRealTimeFloorStationDownwardNonService()){
                            status3.setImageDrawable(getResources().getDrawable(R.drawable.ic_not_serve_floor_3_2));
                        }else{
                            status3.setImageDrawable(getResources().getDrawable(R.drawable.ic_not_serve_floor_3_1));
                        }
                    }
                    break;
                // The save bar is shown again only when a message came with the error.
                case 17:
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), str, Toast.LENGTH_SHORT).show();
                        findViewById(R.id.btn_not_serve_floor_cancle_save_area).setVisibility(View.VISIBLE);
                    }
                    endLoadIng();
                    break;
                case 22:  //电梯列表失败
                    System.out.println("获取电梯列表失败");
                    break;
                // Always switches to the first elevator of the fresh list and its first floor,
                // replacing any earlier deviceName.
                case 25:  //项目电梯列表成功
                    if (ListEleBasicInfoDomain.getEleListFunction() != null && ListEleBasicInfoDomain.getEleListFunction().size() > 0) {
                        deviceName = ListEleBasicInfoDomain.getEleListFunction().get(0).getEleLocalName();
                    }
                    init(deviceName,"");
                    break;
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }
    }

    /**
     * Any user change shows the cancel/save bar. Switch 4 also shows or hides the time area, and
     * switch 5 swaps the text rows between the date set and the time set.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switchBtn1:
                if (buttonView.isChecked()) {
                    System.out.println("1-on");
                } else {
                    System.out.println("1-off");
                }
                findViewById(R.id.btn_not_serve_floor_cancle_save_area).setVisibility(View.VISIBLE);
                break;
            case R.id.switchBtn2:
                if (buttonView.isChecked()) {
                    System.out.println("2-on");
                } else {
                    System.out.println("2-off");
                }
                findViewById(R.id.btn_not_serve_floor_cancle_save_area).setVisibility(View.VISIBLE);
                break;
            case R.id.switchBtn4:
                if (buttonView.isChecked()) {
                    System.out.println("4-on");
                    findViewById(R.id.area).setVisibility(View.VISIBLE);
                } else {
                    System.out.println("4-off");
                    findViewById(R.id.area).setVisibility(View.GONE);
                }
                findViewById(R.id.btn_not_serve_floor_cancle_save_area).setVisibility(View.VISIBLE);
                break;
            // Turning repetition on shows the weekday row and the time values. Turning it off
            // shows the date values. Either way, the stored fields are untouched until a picker
            // writes them.
            case R.id.switchBtn5:
                if (buttonView.isChecked()) {
                    System.out.println("4-on");
                    findViewById(R.id.switchBtn6_Area).setVisibility(View.VISIBLE);
                    textView1.setText(effectiveStartTime1);
                    textView2.setText(effectiveEndTime1);
                    textView3.setText(effectiveStartTime2);
                    textView4.setText(effectiveEndTime2);
                    findViewById(R.id.area).setVisibility(View.VISIBLE);
                } else {
                    System.out.println("4-off");
                    textView1.setText(effectiveStartDate1);
                    textView2.setText(effectiveEndDate1);
                    textView3.setText(effectiveStartDate2);
                    textView4.setText(effectiveEndDate2);
                    findViewById(R.id.switchBtn6_Area).setVisibility(View.GONE);
                }
                findViewById(R.id.btn_not_serve_floor_cancle_save_area).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the static elevator name shared by all instances.
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Queries the settings of every floor of eleId. It stores the chosen floor domain in
     * MyApplication.notServeFloorDomains and sends message 2 so refreshPage runs on the main
     * thread.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            // The body is a one-element JSON array, for example eleId 12 gives "[12]"; a null id
            // gives "[null]".
            String data = "[";
            data += String.valueOf(eleId);
            data += "]";
            OkHttpUtil.getInstance().doPostJson(notServeFloorUrl, data, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    msg.what = 3;
                    myHandler.sendMessage(msg);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String str = response.body().string();
                    JSONObject jobj = null;
                    try {
                        try {
                            jobj = new JSONObject(str);
                        } catch (Exception e) {
                            Message msg = new Message();
                            msg.what = 3;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        HttpRecordDomain domain = new HttpRecordDomain();
                        domain.setCode(jobj.getString("code"));
                        domain.setMessage(jobj.getString("message"));
                        if (domain.getCode().equals("2000")) {
                            try {
                                domain.setTotal(jobj.getInt("total"));
                            } catch (Exception e) {
                                domain.setTotal(null);
                            }
                            domain.setData(jobj.getString("data"));
                            domain.setRequestid(jobj.getString("requestid"));
                            System.out.println(domain.getData());
                            // Builds the ArrayList<NotServeFloorDomain> type at runtime, so Gson
                            // creates domain objects rather than generic maps.
                            ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, NotServeFloorDomain.class);
                            ArrayList<NotServeFloorDomain> ListDomainS = GsonManager.getInstance().fromJson(domain.getData(), type);
                            // An empty list is shown as unsupported and leaves the stored domain
                            // unchanged.
                            if (ListDomainS.isEmpty()) {
                                Message msg = new Message();
                                msg.what = 6;
                                myHandler.sendMessage(msg);
                                return;
                            }
                            // With a floor name, the last entry whose name matches wins. If none
                            // matches, the domain from the previous query stays stored.
                            if (floorName == null || floorName.length() == 0) {
                                MyApplication.notServeFloorDomains = ListDomainS.get(0);
                            } else {
                                for(int i=0; i<ListDomainS.size();i++){
                                    if(ListDomainS.get(i).getFloorName().equals(floorName)){
                                        MyApplication.notServeFloorDomains = ListDomainS.get(i);
                                    }
                                }
                            }
                            Message msg = new Message();
                            msg.what = 2;
                            myHandler.sendMessage(msg);
                        } else if(domain.getCode().equals("4005")){
                            MainActivity.logout();
                        }else if(domain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        }else {
                            Message msg = new Message();
                            msg.what = 6;
                            msg.obj = domain.getMessage();
                            myHandler.sendMessage(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //实时定时器
    private void updateTimer() {
        // Cancelling first means at most one polling task is scheduled at a time.
        if (timer != null) {
            timer.cancel();  //将原任务从队列中移除
            timer = null;
        }
        if (timer == null) {
            timer = new Timer();
        }
        // The task runs on the Timer thread and posts to the UI thread, which hands MyRunnable2 to
        // the thread pool. The HTTP call therefore runs neither on the timer thread nor on the
        // main thread.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ThreadPoolUtils.execute(new NotServeFloorSetActivity.MyRunnable2());
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // 延迟2s后每5s执行一次
        timer.schedule(task, 2000, 5000);
    }

    /**
     * One real-time status request for floorId. On code "2000" its data is parsed and sent as
     * message 9. Other codes, parse errors and failures are only logged, so polling continues
     * quietly.
     */
    private class MyRunnable2 implements Runnable {
        @Override
        public void run() {
            // The id is read when the request is built, so a refresh that changes floorId affects
            // the next poll. A null id is sent as "null".
            String url = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/ns/floor/query/realTime?floorId="+ String.valueOf(floorId);
            OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String str = response.body().string();
                    JSONObject jobj = null;
                    try {
                        try {
                            jobj = new JSONObject(str);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        HttpRecordDomain domain = new HttpRecordDomain();
                        domain.setCode(jobj.getString("code"));
                        if (domain.getCode().equals("2000")) {
                            domain.setMessage(jobj.getString("message"));
                            try {
                                domain.setTotal(jobj.getInt("total"));
                            } catch (Exception e) {
                                domain.setTotal(null);
                            }
                            domain.setData(jobj.getString("data"));
                            domain.setRequestid(jobj.getString("requestid"));
                            System.out.println(domain.getData());
                            NotServeFloorSetRealTimeDomian domain2 = GsonManager.getInstance().fromJson(domain.getData(), NotServeFloorSetRealTimeDomian.class);
                            Message msg = new Message();
                            msg.what = 9;
                            msg.obj = domain2;
                            myHandler.sendMessage(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * Fetches the elevators this user may see for the current project and the sFloor module. On
     * success it stores them and sends message 25; other outcomes send 22 or hand off to logout or
     * token refresh.
     */
    private class MyRunnableEleList implements Runnable {
        @Override
        public void run() {
            eleListUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/elevator/get-auth-all-ele-list?projectId=" + MyApplication.projectId + "&module=sFloor";
            OkHttpUtil.getInstance().doGet(eleListUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    msg.what = 22;
                    myHandler.sendMessage(msg);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String str = response.body().string();
                    JSONObject jobj = null;
                    try {
                        try {
                            jobj = new JSONObject(str);
                        } catch (Exception e) {
                            Message msg = new Message();
                            msg.what = 22;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        HttpRecordDomain domain = new HttpRecordDomain();
                        domain.setCode(jobj.getString("code"));
                        if (domain.getCode().equals("2000")) {
                            domain.setMessage(jobj.getString("message"));
                            try {
                                domain.setTotal(jobj.getInt("total"));
                            } catch (Exception e) {
                                domain.setTotal(null);
                            }
                            domain.setData(jobj.getString("data"));
                            domain.setRequestid(jobj.getString("requestid"));
                            System.out.println("项目电梯列表：" + domain.getData());
                            ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, EleBasicInfoDomain.class);
                            ArrayList<EleBasicInfoDomain> ListDomainS = GsonManager.getInstance().fromJson(domain.getData(), type);
                            // Shared storage read by init and case 25 to choose the default
                            // elevator.
                            ListEleBasicInfoDomain.setEleListFunction(ListDomainS);
                            Message msg = new Message();
                            msg.what = 25;
                            myHandler.sendMessage(msg);
                        } else if(domain.getCode().equals("4005")){
                            MainActivity.logout();
                        }else if(domain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        }else {
                            Message msg = new Message();
                            msg.what = 22;
                            myHandler.sendMessage(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Shows the full-screen loading area and starts the spinner. endLoadIng hides it again.
     */
    private void loadIng(){
        findViewById(R.id.loading_area).setVisibility(View.VISIBLE);
        // setOnClickListener marks the view clickable even when given null, so the overlay takes
        // taps meant for the controls beneath it.
        findViewById(R.id.loading_area).setOnClickListener(null);
        findViewById(R.id.loading_area).setOnTouchListener(null);
        iv_ing = findViewById(R.id.iv_ing);
        animationSet = new AnimationSet(true);
        // Rotates 0 to 150 degrees about the image centre in 500 ms with a linear rate. It repeats
        // forever, jumping back to 0 each cycle.
        RotateAnimation rotateAnimation = new RotateAnimation(0,150,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setDuration(500);
        LinearInterpolator lir = new LinearInterpolator();
        animationSet.setInterpolator(lir);
        animationSet.addAnimation(rotateAnimation);
        iv_ing.startAnimation(animationSet);
    }

    private void endLoadIng(){
        findViewById(R.id.loading_area).setVisibility(View.GONE);
    }


    /* * 获取时间*/
    public void onYearMonthDayTime(final int position) {
        // Picks a date and time for one of the four slots and stores it as "year-MM-dd HH:mm" in
        // the matching Date field and text row. Seconds are dropped.
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheenLayout = picker.getWheelLayout();
        ColorScheme colorScheme = new ColorScheme();

        picker.getWheelLayout().setSelectedTextColor(getResources().getColor(R.color.textColorPrimary));

        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                // Values below 10 get a leading zero. Example: month 3, day 7, hour 9, minute 5
                // become "03", "07", "09" and "05".
                String str1 = year + "";
                String str2 = month<10 ? "0"+month : ""+month;
                String str3 = day<10 ? "0"+day : ""+day;
                String str4 = hour<10 ? "0"+hour : ""+hour;
                String str5 = minute<10 ? "0"+minute : ""+minute;
                String str6 = str1+"-"+str2+"-"+str3+" "+str4+":"+str5;

                if (position == 1) {
                    textView1.setText(str6);
                    effectiveStartDate1 = str6;
                }
                if (position == 2) {
                    textView2.setText(str6);
                    effectiveEndDate1 = str6;
                }
                if (position == 3) {
                    textView3.setText(str6);
                    effectiveStartDate2 = str6;
                }
                if (position == 4) {
                    textView4.setText(str6);
                    effectiveEndDate2 = str6;
                }
            }
        });
        wheenLayout.setDateMode(0);
        wheenLayout.setTimeMode(0);
        // Choices run from the present moment to ten years ahead.
        wheenLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
        wheenLayout.setDateLabel("年", "月", "日");
        wheenLayout.setTimeLabel("时", "分", "秒");
        picker.show();
    }

    public void onTime24(final int position) {
        // Picks a time of day for one of the four slots and stores it as "HH:mm" in the matching
        // Time field and text row.
        TimePicker picker = new TimePicker(this);
        TimeWheelLayout wheenLayout = picker.getWheelLayout();
        wheenLayout.setTimeMode(0);
        wheenLayout.setTimeFormatter(new UnitTimeFormatter());
        wheenLayout.setDefaultValue(TimeEntity.now());
        wheenLayout.setResetWhenLinkage(false);

        picker.getWheelLayout().setSelectedTextColor(getResources().getColor(R.color.textColorPrimary));

        picker.setOnTimePickedListener(new OnTimePickedListener() {
            @Override
            public void onTimePicked(int hour, int minute, int second) {
                // Example: hour 9, minute 5 gives "09:05".
                String hourStr = hour<10 ? "0"+hour : ""+hour;
                String minuteStr = minute<10 ? "0"+minute : ""+minute;
                String str = hourStr+":"+minuteStr;

                if (position == 1) {
                    textView1.setText(str);
                    effectiveStartTime1 = str;
                }
                if (position == 2) {
                    textView2.setText(str);
                    effectiveEndTime1 = str;
                }
                if (position == 3) {
                    textView3.setText(str);
                    effectiveStartTime2 = str;
                }
                if (position == 4) {
                    textView4.setText(str);
                    effectiveEndTime2 = str;
                }
            }
        });
        picker.show();
    }

    /**
     * Sets the weekday label that saveChange converts back to digits. It does nothing while the
     * view is unbound.
     */
    public void setPeriods(String arr){
        if(null!=textView5){
            textView5.setText(arr);
        }
    }

    /**
     * Sets the floor label and the extra floor ids used by saveChange. The save bar appears only
     * for a non-empty label. The ids are stored even when the label view is unbound.
     */
    public void setFloors(String arr, List<Integer> floGrp){
        if(null!=textView6){
            textView6.setText(arr);
            if(null!= arr && arr.length()>0){
                findViewById(R.id.btn_not_serve_floor_cancle_save_area).setVisibility(View.VISIBLE);
            }
        }
        floorIds = floGrp;
    }

    /**
     * Keeps the text before the second colon, turning "HH:mm:ss" into "HH:mm" and dropping the
     * seconds from a date-time value. An input without a colon throws inside the try, so "" is
     * returned.
     */
    private String getMinute(String str){
        String value = "";
        if(null==str||str.length()==0){
            return value;
        }
        try {
            String[] times = str.split(":");
            value = times[0] +":"+times[1];
        }catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }


    /**
     * Dismisses the no-permission dialog, unregisters both receivers and stops polling, so no
     * timer task runs after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        FunctionSetNoPermissionDialog.getInstace().dismiss();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if (broadcastManager2 != null) {
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
        if(timer!= null){
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Releases the receivers, spinner and timer as soon as the screen starts closing, rather than
     * waiting for onDestroy.
     */
    @Override
    public void finish() {
        super.finish();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if (broadcastManager2 != null) {
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
        if(iv_ing!=null){
            iv_ing.clearAnimation();
        }
        if(timer!= null){
            timer.cancel();
            timer = null;
        }
        // Clearing the static name means the next visit starts from the first elevator in the
        // list.
        deviceName  = "";
    }

    /**
     * Back goes straight to finish, so the cleanup above also runs on back navigation.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
