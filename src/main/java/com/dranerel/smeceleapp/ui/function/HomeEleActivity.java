/*
 * Shows and edits the settings of one home elevator: visitor (parlor) mode, night light and
 * long-standby self-check. Loading starts on a pool thread. It fetches the authorized elevator
 * list, and handler code 25 picks the first name. init then posts a query for that elevator's id,
 * and handler code 2 stores the returned HomeEleGetValueDomain so that refreshPage can bind every
 * widget from it. Edits made with the radio buttons, time pickers and spinners collect in
 * parlorSet, lightSet and homeEleSetValueDomain and reveal the save/cancel bar. saveChange posts
 * them, and handler code 4 re-queries. Network callbacks pass results to the shared static
 * MyHandler as Message codes, and two local broadcasts rerun init when the elevator or the network
 * state changes.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnTimeMeridiemPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.domain.HomeEleGetValueDomain;
import com.dranerel.smeceleapp.domain.HomeEleSetValueDomain;
import com.dranerel.smeceleapp.eledomain.EleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.dranerel.smeceleapp.utils.FunctionSetNoPermissionDialog;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.HomeEleDialog;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeEleActivity extends BaseActivity {
    /**
     * Set in onCreate to the base context; being static, it holds the value from the most recently
     * created instance.
     */
    public static Context context;

    private Spinner sp1;
    private Spinner sp2;
    private Spinner sp3;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioButton radioButton3;
    private RadioButton radioButton4;
    private RadioButton radioButton5;
    private RadioButton radioButton6;
    private TextView start_time_text11;
    private TextView end_time_text12;
    private TextView start_time_text21;
    private TextView end_time_text22;

    private LinearLayout day_time_start1;
    private LinearLayout day_time_end1;

    private LinearLayout day_time_start2;
    private LinearLayout day_time_end2;
    private LinearLayout floor_enable2;
    private LinearLayout end_able_floor1;
    private LinearLayout open_door_type;
    private LinearLayout parlor1, light1, parlor,light,selfTest,parlor_not,light_not,selfTestNot;
    private RelativeLayout day_time_start_choose1, day_time_end_choose1;
    private RelativeLayout day_time_start_choose2, day_time_end_choose2;

    /**
     * Spinner options built by setValue; index 0 is the placeholder "请选择" (please select), which
     * the spinner listeners treat as "keep the fetched value".
     */
    private List<String> enableFloor = new ArrayList<>();
    /**
     * Door options in display form; the sp2 listener maps "前门" (front door) to FRONT_DOOR and any
     * other real choice to REAR_DOOR.
     */
    private List<String> doorOpenType = new ArrayList<>();

    /**
     * Pending change set sent by saveChange; refreshPage replaces it and the two nested objects
     * below with fresh instances, so edits never carry over from one refresh to the next.
     */
    private HomeEleSetValueDomain homeEleSetValueDomain = new HomeEleSetValueDomain();
    private HomeEleSetValueDomain.Parlor parlorSet = new HomeEleSetValueDomain.Parlor();
    private HomeEleSetValueDomain.NightLight lightSet = new HomeEleSetValueDomain.NightLight();

    /**
     * Last state returned by the query, stored by handler code 2; the time-picker listeners,
     * spinner fallbacks, saveChange and refreshPage all read it, so they assume a query has
     * already succeeded.
     */
    private HomeEleGetValueDomain homeEleGetValueDomain;

    private TextView parlorFloorsText, parlorDoorTypeText, nightLightFloorsText;

    private RadioGroup radioGroup1,radioGroup2,radioGroup3;
    private SharedPreferences sprfMain;
    private SharedPreferences.Editor editorMain;

    /**
     * Static so the background runnables and OkHttp callbacks can post to it; it is created in
     * onCreate on the main thread, so dispatchMessage runs there.
     */
    private static Handler myHandler;

    /**
     * Query URL written by init and read by MyRunnable on the pool thread.
     */
    private String homeEle;

    private Integer eleId;//第一个电梯的eleId

    /**
     * init sets this to a one-element array holding the current elevator's id; saveChange sends it
     * as the target list.
     */
    private Integer[] eleIds;//所有电梯的Id

    /**
     * Times chosen in the pickers, by picker index 0..3: parlor start, parlor end, night-light
     * start, night-light end; null means unchanged, and saveChange then falls back to the fetched
     * value.
     */
    private String time1, time2, time3, time4;

    /**
     * Records the index passed to the most recent initTimePicker call.
     */
    private Integer i;

    /**
     * One flag per spinner (sp1, sp2, sp3); each listener skips revealing the save bar on its
     * first callback after refreshPage clears the flags, so the selection restored from fetched
     * data does not count as a user edit.
     */
    private boolean init = false, init1 = false, init2 = false;

    private ImageView  iv_ing;//加载动画

    /**
     * Local name of the elevator on screen; empty means none chosen yet, which makes the network
     * receiver fetch the elevator list instead of calling init. finish resets it to "".
     */
    public static String deviceName="";

    /**
     * Static reference to the most recently created instance.
     */
    public static HomeEleActivity homeEleActivity;

    private AnimationSet animationSet;

    /**
     * Request body for the query: a JSON array of the current elevator id, for example [12] for id
     * 12.
     */
    private String jsonEleList;

    /**
     * 广播接收器，切换电梯后刷新页面
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only an intent whose "change" extra is "yes" acts; the new name comes from
            // "eleLocalName" and becomes the title.
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)){
                deviceName = intent.getStringExtra("eleLocalName");
                TextView textView = findViewById(R.id.text_single_ele_name);
                textView.setText(deviceName);
                // init re-queries the new elevator, and the three areas below stay hidden until
                // the handler shows the result.
                init(deviceName);
                findViewById(R.id.activity_home_els_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            }
        }
    };

    /**
     * 广播接收器2，网络状态变化后刷新页面
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // "yes" reloads; "no" hides the content and shows only the no-network area.
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)){
                // With no elevator chosen yet, the list is fetched first, and handler code 25 then
                // picks its first entry and calls init.
                if (deviceName == null || deviceName.length() == 0) {
                    ThreadPoolUtils.execute(new MyRunnableEleList());
                } else {
                    init(deviceName);
                }
                findViewById(R.id.activity_home_els_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            }else if ("no".equals(change)){
                findViewById(R.id.activity_home_els_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Kept as fields so finish and onDestroy can unregister the receivers; they stay null if
     * registration never ran.
     */
    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_ele);
        homeEleActivity=this;
        context = getBaseContext();
        getSupportActionBar().hide();
        // Background drawable depends on the global theme: 0 selects the day picture, any other
        // value the night picture.
        if (MyThemeManager.currentTheme == 0){
            findViewById(R.id.activity_home_ele_set).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }else {
            findViewById(R.id.activity_home_ele_set).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }
        sprfMain = PreferenceManager.getDefaultSharedPreferences(this);
        editorMain = sprfMain.edit();
        // The option lists must be filled before any spinner gets an adapter in initSpinner1 or
        // initSpinner2.
        setValue();
        // Created before any runnable starts, because every network callback posts to it.
        myHandler = new MyHandler();
        // True once the notice dialog has been accepted. When false, the dialog is shown and
        // loading starts only from sureClick; when true, the isFirst block further down starts
        // loading directly.
        Boolean isFirst = sprfMain.getBoolean("hasReadHomeEleSetPrivateDialog", false);
        if (!isFirst) {
            HomeEleDialog.getInstace().setOnTipItemClickListener(new HomeEleDialog.OnTipItemClickListener() {
                @Override
                public void sureClick() {
                    // commit writes synchronously, so the flag is stored before loading begins;
                    // cancel leaves it unset and closes the page, so the dialog appears again next
                    // time.
                    editorMain.putBoolean("hasReadHomeEleSetPrivateDialog", true);
                    editorMain.commit();
                    // Without network, only the no-network area shows; the hasNet receiver reloads
                    // later when it gets "yes".
                    if (MainActivity.HasNet) {
                        ThreadPoolUtils.execute(new MyRunnableEleList());
                        findViewById(R.id.activity_home_els_content_area).setVisibility(View.GONE);
                        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                        findViewById(R.id.no_net_area).setVisibility(View.GONE);
                    }else {
                        findViewById(R.id.activity_home_els_content_area).setVisibility(View.GONE);
                        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                        findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void cancleClick() {
                    finish();
                }
            }).create(HomeEleActivity.this);
        }

        radioGroup1 = (RadioGroup) findViewById(R.id.RadioGroup_mode_switch);
        radioButton1 = (RadioButton) findViewById(R.id.RadioButton_open1);
        radioButton2 = (RadioButton) findViewById(R.id.RadioButton_close1);

        radioGroup2 = (RadioGroup) findViewById(R.id.RadioGroup_mode_switch1);
        radioButton3 = (RadioButton) findViewById(R.id.RadioButton_open2);
        radioButton4 = (RadioButton) findViewById(R.id.RadioButton_close2);

        radioGroup3 = (RadioGroup) findViewById(R.id.self_test_switch);
        radioButton5 = (RadioButton) findViewById(R.id.RadioButton_open3);
        radioButton6 = (RadioButton) findViewById(R.id.RadioButton_close3);

        day_time_start_choose1 = (RelativeLayout)findViewById(R.id.day_time_start_choose1);
        day_time_end_choose1 =(RelativeLayout) findViewById(R.id.day_time_end_choose1);
        start_time_text11 = (TextView) findViewById(R.id.start_time_text11);
        end_time_text12 = (TextView) findViewById(R.id.start_time_text12);

        day_time_start_choose2 = (RelativeLayout)findViewById(R.id.day_time_start_choose2);
        day_time_end_choose2=(RelativeLayout) findViewById(R.id.day_time_end_choose2);
        start_time_text21 = (TextView) findViewById(R.id.start_time_text21);
        end_time_text22 = (TextView) findViewById(R.id.end_time_text22);

        sp1 = (Spinner) findViewById(R.id.spinner1);
        sp2 = (Spinner) findViewById(R.id.spinner2);
        sp3 = (Spinner) findViewById(R.id.spinner3);
        parlorFloorsText = (TextView) findViewById(R.id.sp1);
        parlorDoorTypeText = (TextView) findViewById(R.id.sp2);
        nightLightFloorsText = (TextView) findViewById(R.id.sp3);

        parlor1 = (LinearLayout) findViewById(R.id.parlor_1);
        light1 = (LinearLayout) findViewById(R.id.light_1);
        parlor = (LinearLayout) findViewById(R.id.parlor);
        light=(LinearLayout) findViewById(R.id.light);
        selfTest=(LinearLayout)findViewById(R.id.self_test);
        parlor_not=(LinearLayout) findViewById(R.id.parlor_not);
        light_not=(LinearLayout)findViewById(R.id.night_light_not);
        selfTestNot=(LinearLayout)findViewById(R.id.self_test_not);


        // Opens the notice page for this feature, identified by the "homeEle" extra.
        findViewById(R.id.home_ele_page_title_area_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeEleActivity.this, FunctionNoticeNewActivity.class);
                intent.putExtra("data", "homeEle");
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        findViewById(R.id.btn_home_ele_log_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeEleActivity.this, FunctionSetLogActivity.class);
                // The log page receives the current elevator name plus a page key telling it which
                // settings log to show.
                intent.putExtra("data", deviceName);
                intent.putExtra("page", "homeEleSet");
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        findViewById(R.id.btn_home_ele_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel discards pending edits: refreshPage rebuilds the change objects and
                // rebinds every widget from the last fetched state.
                refreshPage();
            }
        });

        findViewById(R.id.btn_home_ele_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(HomeEleActivity.this);
                builder.setMessage("确认保存设置？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // saveChange builds the JSON body string before posting, so the immediate
                        // refreshPage that resets the pending objects does not alter what is sent.
                        saveChange();
                        refreshPage();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining the confirmation also discards the edits.
                        refreshPage();
                    }
                });
                builder.show();
            }
        });


        findViewById(R.id.home_ele_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.activity_home_ele_set_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeEleActivity.this, SearchActivity.class);//点击跳转搜索页
                // page_type 4 tells the search page which list it serves; picking an elevator
                // there comes back through the "FunctionFragment" broadcast.
                intent.putExtra("page_type",4);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });
        //访客模式时间设置
        day_time_start_choose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is seeded with the fetched start time and writes its result to time1
                // (index 0).
                initTimePicker(start_time_text11, 0, homeEleGetValueDomain.getParlor().getParlorEffectiveStartTime());
                findViewById(R.id.btn_home_ele_area).setVisibility(View.VISIBLE);
            }
        });

        day_time_end_choose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 1 stores the picked value in time2, the parlor end time.
                initTimePicker(end_time_text12, 1, homeEleGetValueDomain.getParlor().getParlorEffectiveEndTime());
                findViewById(R.id.btn_home_ele_area).setVisibility(View.VISIBLE);
            }
        });

        day_time_start_choose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 2 stores the picked value in time3, the night-light start time.
                initTimePicker(start_time_text21, 2, homeEleGetValueDomain.getNightLight().getNightLightEffectiveStartTime());
                findViewById(R.id.btn_home_ele_area).setVisibility(View.VISIBLE);
            }
        });

        day_time_end_choose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 3 stores the picked value in time4, the night-light end time.
                initTimePicker(end_time_text22, 3, homeEleGetValueDomain.getNightLight().getNightLightEffectiveEndTime());
                findViewById(R.id.btn_home_ele_area).setVisibility(View.VISIBLE);
            }
        });


        radioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the service on shows its detail block (time and floor rows); saveChange
                // reads radioButton1.isChecked anyway, so the checked state is what gets sent.
                parlor1.setVisibility(View.VISIBLE);
                parlorSet.setParlorService(true);
                findViewById(R.id.btn_home_ele_area).setVisibility(View.VISIBLE);
            }
        });

        radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the service off hides the detail block; the stored times and floors are
                // still sent unchanged.
                parlor1.setVisibility(View.GONE);
                parlorSet.setParlorService(false);
                findViewById(R.id.btn_home_ele_area).setVisibility(View.VISIBLE);
            }
        });

        radioButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for the night light: light1 holds its time and floor rows.
                light1.setVisibility(View.VISIBLE);
                lightSet.setNightLightService(true);
                findViewById(R.id.btn_home_ele_area).setVisibility(View.VISIBLE);
            }
        });

        radioButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                light1.setVisibility(View.GONE);
                lightSet.setNightLightService(false);
                findViewById(R.id.btn_home_ele_area).setVisibility(View.VISIBLE);
            }
        });

        radioButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Self-check has no detail block; only the pending flag and the save bar change.
                homeEleSetValueDomain.setLongStandbySelfCheckMode(true);
                findViewById(R.id.btn_home_ele_area).setVisibility(View.VISIBLE);
            }
        });

        radioButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeEleSetValueDomain.setLongStandbySelfCheckMode(false);
                findViewById(R.id.btn_home_ele_area).setVisibility(View.VISIBLE);
            }
        });


        // Runs only when the notice dialog was accepted earlier; first-time users reach this logic
        // through sureClick instead.
        if (isFirst) {
            if (MainActivity.HasNet) {
                ThreadPoolUtils.execute(new MyRunnableEleList());
                findViewById(R.id.activity_home_els_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            }else {
                findViewById(R.id.activity_home_els_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
            }
        }


        // The save/cancel bar starts hidden and appears only after an edit.
        findViewById(R.id.btn_home_ele_area).setVisibility(View.GONE);
        //广播1
        registerReceiver();
        //广播2
        registerReceiver2();
    }

    /**
     * Completes and posts the pending change set. Unchanged times come from the fetched data,
     * service flags come from the radio buttons, and floors and door type come from the spinner
     * listeners. Response handling: code "2000" sends handler code 4 (toast, then re-query);
     * "4005" and "4010" send code 3 and then log out or refresh the token; any other code sends
     * 17, which shows the message and brings back the save bar; a body that is not JSON sends 3.
     */
    private void saveChange() {
        // Example: if only the start picker was used with 08:30, time1 is "08:30" and time2 is
        // null, so the end time keeps the fetched value.
        parlorSet.setParlorEffectiveStartTime(time1 == null ? homeEleGetValueDomain.getParlor().getParlorEffectiveStartTime() : time1);
        parlorSet.setParlorEffectiveEndTime(time2 == null ? homeEleGetValueDomain.getParlor().getParlorEffectiveEndTime() : time2);


        lightSet.setNightLightEffectiveStartTime(time3 == null ? homeEleGetValueDomain.getNightLight().getNightLightEffectiveStartTime() : time3);
        lightSet.setNightLightEffectiveEndTime(time4 == null ? homeEleGetValueDomain.getNightLight().getNightLightEffectiveEndTime() : time4);


        // Radio state wins over the values set earlier by the click listeners, which only mirror
        // it.
        parlorSet.setParlorService(radioButton1.isChecked());
        lightSet.setNightLightService(radioButton3.isChecked());

        homeEleSetValueDomain.setLongStandbySelfCheckMode(radioButton5.isChecked());

        homeEleSetValueDomain.setParlor(parlorSet);

        homeEleSetValueDomain.setNightLight(lightSet);

        try {
            findViewById(R.id.btn_home_ele_area).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The loading overlay blocks the form until the handler calls endLoadIng.
        loadIng();
        // Targets the elevator from the latest init call.
        homeEleSetValueDomain.setEleIds(eleIds);

        String json = GsonManager.getInstance().toJson(homeEleSetValueDomain);

        String url = MyApplication.appUrlAddress+"/api/zhdt-setup-service/v1/home/elevator/setup/handle";
        OkHttpUtil.getInstance().doPostJson(url, json, new MyCallBack() {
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

                // OkHttp's body can be read only once, so the string is kept for parsing.
                String s = response.body().string();

                try {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(s);
                    } catch (Exception e) {
                        Message msg = new Message();
                        msg.what = 3;
                        myHandler.sendMessage(msg);
                        return;
                    }

                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    httpRecordDomain.setCode(jsonObject.getString("code"));
                    httpRecordDomain.setMessage(jsonObject.getString("message"));

                    if (httpRecordDomain.getCode().equals("2000")) {
                        try {
                            // "total" is optional; when it is missing or not an int, it is stored
                            // as null instead of aborting.
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                        System.out.println(httpRecordDomain.getMessage());

                        Message msg = new Message();
                        msg.what = 4;
                        // The server's message becomes the toast text in handler code 4.
                        msg.obj = httpRecordDomain.getMessage();
                        myHandler.sendMessage(msg);
                    } else if (httpRecordDomain.getCode().equals("4005")) {
                        // An empty message has no obj, so code 3 only hides the loader.
                        myHandler.sendEmptyMessage(3);
                        MainActivity.logout();
                    } else if (httpRecordDomain.getCode().equals("4010")) {
                        myHandler.sendEmptyMessage(3);
                        MainActivity.refreashToken();
                    } else {
                        Message msg = new Message();
                        msg.what = 17;
                        msg.obj = httpRecordDomain.getMessage();
                        myHandler.sendMessage(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }
    /**
     * Gives sp1 (parlor floors) and sp2 (door type) their adapters and listeners, then selects the
     * entries matching the fetched values. setSelection with animate true fires onItemSelected,
     * which fills parlorSet from that entry. Example: a fetched floor "3" gives index 3 from
     * checkSp, and the listener stores "3". An unmatched value gives index 0, and the fallback
     * copies the fetched value unchanged.
     */
    private void initSpinner1() {

        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.item_select1, enableFloor);
        adapter.setDropDownViewResource(R.layout.item_drapdown);

        ArrayAdapter adapter1 = new ArrayAdapter<String>(this, R.layout.item_select1, doorOpenType);
        adapter1.setDropDownViewResource(R.layout.item_drapdown);

        sp1.setAdapter(adapter);
        sp2.setAdapter(adapter1);



        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The first callback after a refresh is the programmatic selection, so it only
                // sets the flag; later callbacks come from the user and reveal the save bar.
                if(init) {
                    findViewById(R.id.btn_home_ele_area).setVisibility(View.VISIBLE);
                }
                if (!init) {
                    init = true;
                }
                // Position 0 is the placeholder, so the fetched floor string is kept instead of
                // storing "请选择".
                if (position>0){
                    parlorSet.setParlorEffectiveFloorIdStr(enableFloor.get(position));
                }else {
                    parlorSet.setParlorEffectiveFloorIdStr(homeEleGetValueDomain.getParlor().getParlorEffectiveFloorIdStr());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                parlorSet.setParlorEffectiveFloorIdStr(homeEleGetValueDomain.getParlor().getParlorEffectiveFloorIdStr());
            }
        });

        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if(init1) {
                    findViewById(R.id.btn_home_ele_area).setVisibility(View.VISIBLE);
                }
                if (!init1) {
                    init1 = true;
                }
                if (position>0){
                    // Any real choice other than "前门" becomes "REAR_DOOR"; with the current list
                    // that can only be "后门".
                    parlorSet.setParlorDoorOpeningType(doorOpenType.get(position).equals("前门") ? "FRONT_DOOR" : "REAR_DOOR");
                }else {
                    parlorSet.setParlorDoorOpeningType(homeEleGetValueDomain.getParlor().getParlorDoorOpeningType());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                parlorSet.setParlorDoorOpeningType(homeEleGetValueDomain.getParlor().getParlorDoorOpeningType());
            }
        });

        sp1.setSelection(checkSp(homeEleGetValueDomain.getParlor().getParlorEffectiveFloorIdStr(), enableFloor), true);
        // Matched against the door type's display name, because the options hold display text; the
        // fallback above copies the type code.
        sp2.setSelection(checkSp(homeEleGetValueDomain.getParlor().getParlorDoorOpeningTypeName(), doorOpenType), true);

    }

    /**
     * Night-light counterpart of initSpinner1 for sp3, using the same floor list and filling
     * lightSet's floor string, with init2 guarding the first callback.
     */
    private void initSpinner2() {

        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.item_select1, enableFloor);
        adapter.setDropDownViewResource(R.layout.item_drapdown);

        sp3.setAdapter(adapter);

        sp3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if(init2) {
                    findViewById(R.id.btn_home_ele_area).setVisibility(View.VISIBLE);
                }
                if (!init2) {
                    init2 = true;
                }
                if (position>0){
                    lightSet.setNightLightEffectiveFloorIdStr(enableFloor.get(position));
                }else {
                    lightSet.setNightLightEffectiveFloorIdStr(homeEleGetValueDomain.getNightLight().getNightLightEffectiveFloorIdStr());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                lightSet.setNightLightEffectiveFloorIdStr(homeEleGetValueDomain.getNightLight().getNightLightEffectiveFloorIdStr());
            }
        });

        sp3.setSelection(checkSp(homeEleGetValueDomain.getNightLight().getNightLightEffectiveFloorIdStr(), enableFloor), true);

    }

    /**
     * Shows the full-screen loading overlay and spins the icon; a new AnimationSet replaces the
     * previous one on each call.
     */
    private void loadIng() {

        findViewById(R.id.loading_area).setVisibility(View.VISIBLE);

        // Setting a null click listener still marks the overlay clickable, so it consumes taps
        // instead of passing them to the form underneath.
        findViewById(R.id.loading_area).setOnClickListener(null);

        findViewById(R.id.loading_area).setOnTouchListener(null);

        iv_ing = (ImageView) findViewById(R.id.iv_ing);

        animationSet = new AnimationSet(true);
        // Rotates 0 to 150 degrees around the icon's center every 500 ms, repeating with linear
        // timing until cleared.
        RotateAnimation rotate = new RotateAnimation(0, 150,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setStartOffset(0);
        rotate.setDuration(500);
        LinearInterpolator lir = new LinearInterpolator();
        animationSet.setInterpolator(lir);
        animationSet.addAnimation(rotate);
        iv_ing.startAnimation(animationSet);
    }

    private void endLoadIng() {

        // Only hides the overlay; the animation itself is cleared in finish.
        findViewById(R.id.loading_area).setVisibility(View.GONE);
    }
    private void registerReceiver() {
        // 使用LocalBroadcastManager,因为广播接收器只当前程序使用
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        // Sent when another page switches the elevator; handled by mAdDownLoadReceiver.
        intentFilter.addAction("FunctionFragment");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    private void registerReceiver2() {
        // 使用LocalBroadcastManager,因为广播接收器只当前程序使用
        broadcastManager2 = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        // Sent on network changes with "change" set to "yes" or "no"; handled by
        // mAdDownLoadReceiver2.
        intentFilter.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }

    /**
     * Looks up the elevator by its local name in the static maps of ListEleBasicInfoDomain, shows
     * the loader, and starts MyRunnable to query its settings. The answer arrives as handler code
     * 2 (bind), 3 (hide loader) or 6 (not supported). An empty or null name returns before any
     * view or request is touched.
     */
    private void init(String activityName) {
        if (activityName == null || activityName.length() == 0) {
            return;
        }
        //设置当前电梯名
        TextView textView = findViewById(R.id.text_single_ele_name);
        textView.setText(activityName);
        loadIng();

        //获取的ele的id
        eleId = (Integer)ListEleBasicInfoDomain.getEleMapEleId().get(activityName);
        // Kept so eleIds can be built after the local variable below shadows the eleId field.
        Integer eleIdMain = eleId;
        //获取电梯合同编号
        String eleContractNo = (String) ListEleBasicInfoDomain.getEleMapEleContractNo().get(activityName);

        // Stored in a field because MyRunnable reads it on the pool thread.
        homeEle = MyApplication.appUrlAddress+"/api/zhdt-setup-service/v1/home/elevator/query";

        List<Integer> List = new ArrayList<>();

        //获取的ele的id
        int eleId = (Integer)ListEleBasicInfoDomain.getEleMapEleId().get(activityName);

        List.add(eleId);

        eleIds = new Integer[]{eleIdMain};

        // Gson turns the one-element list into a JSON array, for example [12].
        jsonEleList = GsonManager.getInstance().toJson(List);

        ThreadPoolUtils.execute(new MyRunnable());

        // Assumes support until the query says otherwise; handler code 6 reverses this.
        findViewById(R.id.function_support_set_content).setVisibility(View.VISIBLE);
        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
    }

    /**
     * Posts the query on a pool thread and converts the reply into a handler message. Code "2000"
     * parses "data" as a list and passes its first element as code 2, or code 3 when the list is
     * empty. "4005" and "4010" call logout or refreashToken without a handler message, and any
     * other code sends 6.
     */
    private class MyRunnable implements Runnable {

        @Override
        public void run() {
            OkHttpUtil.getInstance().doPostJson(homeEle, jsonEleList, new MyCallBack() {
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
                    String s = response.body().string();
                    Log.e("TAG", "HTTPS:onResponse" + s);
                    try {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(s);
                        } catch (Exception e) {
                            // Non-JSON reply: code 3 hides the loader without a toast.
                            Message msg = new Message();
                            msg.what = 3;
                            myHandler.sendMessage(msg);
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        s = jsonObject.toString();
                        httpRecordDomain.setCode(jsonObject.getString("code"));

                        httpRecordDomain.setMessage(jsonObject.getString("message"));

                        if (httpRecordDomain.getCode().equals("2000")) {
                            try {
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                            System.out.println(httpRecordDomain.getData());
                            // The anonymous TypeToken subclass keeps the generic type, so Gson
                            // builds HomeEleGetValueDomain elements instead of generic maps.
                            final TypeToken<List<HomeEleGetValueDomain>> ti = new TypeToken<List<HomeEleGetValueDomain>>() {
                            };
                            Type type = ti.getType();

                            Log.e("TAG", "onResponse: "+httpRecordDomain.getData());

                            List<HomeEleGetValueDomain> reportDomainList = (List<HomeEleGetValueDomain>) GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);

                            Log.e("TAG", "onResponse: "+(reportDomainList.isEmpty() ? null : reportDomainList.get(0)));

                            if (reportDomainList.size() != 0) {
                                //把数据通过msg,发送到handle进行加工
                                Message msg = new Message();
                                msg.what = 2;
                                // Only the first element is used, matching the single id sent in
                                // the request.
                                msg.obj = reportDomainList.get(0);
                                myHandler.sendMessage(msg);
                            } else {
                                Message msg = new Message();
                                msg.what = 3;
                                myHandler.sendMessage(msg);
                            }

                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        } else {
                            Message msg = new Message();
                            // Code 6 switches the page to the "function not supported" notice.
                            msg.what = 6;
                            msg.obj = httpRecordDomain.getMessage();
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
     * Rebuilds the page from homeEleGetValueDomain and clears all pending edits. For each of the
     * three features, potentialFlag chooses between the section and its "not available"
     * placeholder. commerceFlag then either enables the controls or dims the header to 0.6 alpha,
     * disables the controls and makes the header open the no-permission dialog. The service flags
     * set the radio buttons last, and the save bar is hidden.
     */
    private void refreshPage() {
        // Clearing the flags makes the next spinner callback count as programmatic rather than a
        // user edit.
        init = false;
        init1 = false;
        init2 = false;
        // Null times make saveChange fall back to the fetched values.
        time1 = null;
        time2 = null;
        time3 = null;
        time4 = null;
        // Fresh objects drop old edits; the spinner listeners then refill the floor and door
        // fields from their restored selections.
        homeEleSetValueDomain = new HomeEleSetValueDomain();
        parlorSet = new HomeEleSetValueDomain.Parlor();
        lightSet = new HomeEleSetValueDomain.NightLight();
        if (homeEleGetValueDomain.getParlor().isPotentialFlag()){
            parlor.setVisibility(View.VISIBLE);
            parlor_not.setVisibility(View.GONE);

            if (homeEleGetValueDomain.getParlor().isCommerceFlag()) {
                findViewById(R.id.parlor_en).setClickable(true);
                findViewById(R.id.t1).setVisibility(View.GONE);
                findViewById(R.id.t2).setVisibility(View.GONE);
                sp1.setVisibility(View.VISIBLE);
                sp2.setVisibility(View.VISIBLE);
                radioButton1.setClickable(true);
                radioButton2.setClickable(true);
                day_time_start_choose1.setClickable(true);
                day_time_end_choose1.setClickable(true);
                findViewById(R.id.parlor_en).setAlpha(1.0F);
                findViewById(R.id.parlor_en).setClickable(false);
                // Spinners get adapters only when the feature is enabled; otherwise they stay
                // hidden and the t1/t2 text views show instead.
                initSpinner1();
            } else {

                findViewById(R.id.parlor_en).setAlpha((float) 0.6);
                findViewById(R.id.parlor_en).setClickable(true);
                findViewById(R.id.parlor_en).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both buttons are empty, so the dialog only informs: "未购买或订阅此功能" means
                        // the function has not been bought or subscribed.
                        FunctionSetNoPermissionDialog.getInstace().sure("确定").cancle("忽略").message("未购买或订阅此功能。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {

                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(HomeEleActivity.this);
                    }
                });

                radioButton1.setClickable(false);
                radioButton2.setClickable(false);
                day_time_start_choose1.setClickable(false);
                day_time_end_choose1.setClickable(false);

                sp1.setVisibility(View.GONE);
                sp2.setVisibility(View.GONE);
                findViewById(R.id.t1).setVisibility(View.VISIBLE);
                findViewById(R.id.t2).setVisibility(View.VISIBLE);

            }

            // Radio state mirrors the fetched service flag, and since saveChange sends the checked
            // state, this is also the default sent on save.
            if (homeEleGetValueDomain.getParlor().isParlorService()) {
                radioButton1.setChecked(true);
                radioButton2.setChecked(false);
                parlor1.setVisibility(View.VISIBLE);
            } else {
                radioButton1.setChecked(false);
                radioButton2.setChecked(true);
                parlor1.setVisibility(View.GONE);
            }
        }else {
            parlor.setVisibility(View.GONE);
            parlor_not.setVisibility(View.VISIBLE);

        }


        // Same structure as the parlor block, applied to the night light with sp3 and the t3 text.
        if (homeEleGetValueDomain.getNightLight().isPotentialFlag()){
            light.setVisibility(View.VISIBLE);
            light_not.setVisibility(View.GONE);
            if (homeEleGetValueDomain.getNightLight().isCommerceFlag()) {
                radioButton3.setClickable(true);
                radioButton4.setClickable(true);
                day_time_start_choose2.setClickable(true);
                day_time_end_choose2.setClickable(true);

                findViewById(R.id.light_en).setAlpha(1.0F);
                findViewById(R.id.light_en).setClickable(false);
                findViewById(R.id.t3).setVisibility(View.GONE);
                sp3.setVisibility(View.VISIBLE);
                initSpinner2();
            } else {
                findViewById(R.id.light_en).setAlpha((float) 0.6);
                findViewById(R.id.light_en).setClickable(false);
                findViewById(R.id.light_en).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FunctionSetNoPermissionDialog.getInstace().sure("确定").cancle("忽略").message("未购买或订阅此功能。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {

                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(HomeEleActivity.this);
                    }
                });
                radioButton3.setClickable(false);
                radioButton4.setClickable(false);
                day_time_start_choose2.setClickable(false);
                day_time_end_choose2.setClickable(false);

                sp3.setVisibility(View.GONE);
                findViewById(R.id.t3).setVisibility(View.VISIBLE);
            }

            if (homeEleGetValueDomain.getNightLight().isNightLightService()) {
                radioButton3.setChecked(true);
                radioButton4.setChecked(false);
                light1.setVisibility(View.VISIBLE);
            } else {
                radioButton3.setChecked(false);
                radioButton4.setChecked(true);
                light1.setVisibility(View.GONE);
            }

        }else {
            light.setVisibility(View.GONE);
            light_not.setVisibility(View.VISIBLE);
        }

        //长时间待机自检
        if (homeEleGetValueDomain.getSelfCheck().isPotentialFlag()){
            selfTest.setVisibility(View.VISIBLE);
            selfTestNot.setVisibility(View.GONE);
            // Self-check has no spinner or time rows, so only the radio buttons and the header
            // change.
            if (homeEleGetValueDomain.getSelfCheck().isCommerceFlag()) {
                findViewById(R.id.check_en).setAlpha(1.0F);
                findViewById(R.id.check_en).setClickable(false);
                radioButton5.setClickable(true);
                radioButton6.setClickable(true);

            } else {
                findViewById(R.id.check_en).setAlpha((float) 0.6);
                findViewById(R.id.check_en).setClickable(true);
                radioButton5.setClickable(false);
                radioButton6.setClickable(false);
                findViewById(R.id.check_en).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FunctionSetNoPermissionDialog.getInstace().sure("确定").cancle("忽略").message("未购买或订阅此功能。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {

                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(HomeEleActivity.this);
                    }
                });
            }

            // The fetched mode sets which radio is checked; saveChange sends radioButton5's state.
            if (homeEleGetValueDomain.getSelfCheck().isLongStandbySelfCheckMode()) {
                radioButton5.setChecked(true);
                radioButton6.setChecked(false);
            } else {
                radioButton5.setChecked(false);
                radioButton6.setChecked(true);
            }
        }else {
            selfTestNot.setVisibility(View.VISIBLE);
            selfTest.setVisibility(View.GONE);
        }



        // The time texts always show the fetched values after a refresh; picked times exist only
        // in time1 to time4 until the next save.
        start_time_text11.setText(homeEleGetValueDomain.getParlor().getParlorEffectiveStartTime());
        end_time_text12.setText(homeEleGetValueDomain.getParlor().getParlorEffectiveEndTime());

        start_time_text21.setText(homeEleGetValueDomain.getNightLight().getNightLightEffectiveStartTime());
        end_time_text22.setText(homeEleGetValueDomain.getNightLight().getNightLightEffectiveEndTime());

        parlorFloorsText.setText(homeEleGetValueDomain.getParlor().getParlorEffectiveFloorIdStr());
        parlorDoorTypeText.setText(homeEleGetValueDomain.getParlor().getParlorDoorOpeningTypeName());

        // Called on every refresh, so sp3 gets its adapter and listener, and lightSet gets its
        // floor string, even when the night-light block above was not enabled.
        initSpinner2();

        // Programmatic changes above would not be user edits, so the bar is hidden again.
        findViewById(R.id.btn_home_ele_area).setVisibility(View.GONE);

    }

    /**
     * Opens a 24-hour wheel picker seeded from Time, which must contain a colon with numeric hour
     * and minute parts (for example "08:30" gives hour 8, minute 30). The choice is formatted as
     * HH:mm, stored in the time field for index i and shown in textView. Each call builds a new
     * picker.
     */
    private void initTimePicker(final TextView textView, final Integer i, String Time) {
        this.i = i;
        String [] r = Time.split(":" );
        String hour = r[0];
        String minute = r[1];
        TimeEntity entity = new TimeEntity();
        entity.setHour(Integer.parseInt(hour));
        entity.setMinute(Integer.parseInt(minute));
        entity.setSecond(0);
        TimePicker picker = new TimePicker(HomeEleActivity.this);
        picker.setBodyWidth(140);
        TimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setSelectedTextColor(getResources().getColor(R.color.icon_background_color));
        // Allows every time of day, from 00:00:00 to 23:59:59, in one-unit steps.
        wheelLayout.setRange(TimeEntity.target(0, 0, 0), TimeEntity.target(23, 59, 59));
        wheelLayout.setTimeMode(0);
        wheelLayout.setTimeLabel(":", " ", "");
        wheelLayout.setDefaultValue(entity);
        wheelLayout.setTimeStep(1, 1, 1);
        picker.setOnTimeMeridiemPickedListener(new OnTimeMeridiemPickedListener() {
            @Override
            public void onTimePicked(int hour, int minute, int second, boolean isAm) {
                // Zero-pads both parts and drops seconds: hour 7, minute 5 gives "07:05".
                String time = (hour < 10 ? "0" + hour : String.valueOf(hour)) + ":" +
                        (minute < 10 ? "0" + minute : String.valueOf(minute));

                // The index parameter, not the field, selects the slot: 0 and 1 are parlor start
                // and end, 2 and 3 night-light start and end; other values store nothing but still
                // update the text.
                switch (i){
                    case 0:time1 = time;break;
                    case 1:time2 = time;break;
                    case 2:time3 = time;break;
                    case 3:time4 = time;break;
                    default:break;
                }

                textView.setText(time);
                // Recolors the text to mark a changed value.
                textView.setTextColor(getResources().getColor(R.color.colorContentAreaText));
            }
        });
        picker.show();
    }

    /**
     * Fills the fixed option lists; clearing first keeps repeated calls from duplicating entries.
     * Floors are "1" to "4", and index 0 of each list is the placeholder.
     */
    private void setValue() {
        enableFloor.clear();
        doorOpenType.clear();

        enableFloor.add("请选择");
        enableFloor.add("1");
        enableFloor.add("2");
        enableFloor.add("3");
        enableFloor.add("4");


        doorOpenType.add("请选择");
        doorOpenType.add("前门");
        doorOpenType.add("后门");
    }

    /**
     * Linear scan that returns the last index whose entry equals s, or 0 (the placeholder) when
     * nothing matches or s is null. Example: "2" against the floor list returns 2.
     */
    private Integer checkSp(String s, List<String> enableFloor) {
        Integer a = 0;
        for (int i = 0; i < enableFloor.size(); i++) {
            if (enableFloor.get(i).equals(s)) {
                a = i;
            }
        }
        return a;
    }

    public String getDeviceName(){
        return deviceName;
    }

    @Override
    public void finish() {
        // Unregistering here stops broadcasts from reaching a closing page before onDestroy runs;
        // onDestroy repeats the unregistering.
        super.finish();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if (broadcastManager2 != null) {
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
        if (iv_ing != null) {
            iv_ing.clearAnimation();
        }
        // Clearing the static name makes the next instance start from the elevator list instead of
        // a stale elevator.
        deviceName="";
    }

    @Override
    public void onBackPressed() {
        // Back goes straight to finish, so the cleanup there always runs.
        finish();
    }

    @Override
    protected void onDestroy() {
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if (broadcastManager2 != null) {
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
        super.onDestroy();
    }

    /**
     * Maps message codes to UI work on the main thread: 2 bind data, 3 optional toast and hide
     * loader, 4 toast then re-query, 6 show the not-supported notice, 7 toast, 136 "操作失败"
     * (operation failed) toast and refresh, 17 toast with the save bar shown again, 22
     * list-failure toast, 25 pick the first listed elevator.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:{break;}
                case 2: {
                    homeEleGetValueDomain = (HomeEleGetValueDomain) msg.obj;
                    refreshPage();
                    endLoadIng();
                    // The content area is shown only after refreshPage has bound the data.
                    findViewById(R.id.activity_home_els_content_area).setVisibility(View.VISIBLE);
                    break;
                }
                case 3: {
                    if (msg.obj != null) {
                        String s = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), s, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    break;
                }
                case 4: {
                    if (msg.obj != null) {
                        String s = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), s, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    // Re-querying after a successful save makes the page show what the server now
                    // holds.
                    init(deviceName);
                    break;
                }
                case 6:{
                    findViewById(R.id.function_support_set_content).setVisibility(View.GONE);
                    findViewById(R.id.function_not_support_set_info).setVisibility(View.VISIBLE);

                    findViewById(R.id.btn_home_ele_area).setVisibility(View.GONE);
                    endLoadIng();
                    break;
                }
                case 7:{
                    if (msg.obj != null) {
                        String s = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), s, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case 136: {
                    Toast.makeText(MyApplication.getAppContext(), "操作失败", Toast.LENGTH_SHORT).show();
                    refreshPage();
                    break;
                }
                case 17:{
                    if (msg.obj != null) {
                        String s = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), s, Toast.LENGTH_SHORT).show();
                        // The save bar returns so the user can retry without editing again.
                        findViewById(R.id.btn_home_ele_area).setVisibility(View.VISIBLE);
                    }
                    endLoadIng();
                    break;
                }
                case 22:{
                    Toast.makeText(MyApplication.getAppContext(), "获取电梯列表失败", Toast.LENGTH_SHORT).show();
                    break;
                }

                case 25:{
                    // With an empty or missing list, deviceName keeps its old value, and init
                    // returns early if that value is empty.
                    if (ListEleBasicInfoDomain.getEleListFunction() != null && ListEleBasicInfoDomain.getEleListFunction().size() > 0) {
                        deviceName = ((EleBasicInfoDomain) ListEleBasicInfoDomain.getEleListFunction().get(0)).getEleLocalName();
                    }
                    init(deviceName);
                    break;
                }
                default:
                    System.out.println("nothing to do");
                    break;
            }

        }
    }


    /**
     * Fetches the elevators this project authorizes for the home-room module, stores them
     * statically in ListEleBasicInfoDomain and sends code 25. Request failure, a non-JSON body and
     * unknown codes all end in code 22; "4005" and "4010" call logout or refreashToken.
     */
    private class MyRunnableEleList implements Runnable {

        @Override
        public void run() {
            String res = MyApplication.appUrlAddress+"/api/zhdt-view-service/v1/elevator/get-auth-all-ele-list?projectId="+ MyApplication.projectId+"&module=homeRoom";
            OkHttpUtil.getInstance().doGet(res, new MyCallBack() {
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
                    String s = response.body().string();
                    try {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(s);
                        } catch (Exception e) {

                            Message msg = new Message();
                            msg.what = 22;
                            myHandler.sendMessage(msg);

                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        if (httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                            System.out.println("项目电梯列表：" + httpRecordDomain.getData());
                            // Builds the runtime type ArrayList<EleBasicInfoDomain>, so Gson
                            // creates typed elements, the same role the TypeToken plays in
                            // MyRunnable.
                            Type type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, EleBasicInfoDomain.class);
                            //得到电梯列表，形式List<EleBasicInfoDomain>
                            ArrayList<EleBasicInfoDomain> List = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);
                            // Stored statically before code 25 is sent, so the handler can read
                            // the list on the main thread.
                            ListEleBasicInfoDomain.setEleListFunction(List);
                            Message msg = new Message();
                            msg.what = 25;
                            myHandler.sendMessage(msg);
                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        } else {
                            Message msg = new Message();
                            msg.what = 22;
                            myHandler.sendMessage(msg);
                        }

                    } catch (JSONException  e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

}
