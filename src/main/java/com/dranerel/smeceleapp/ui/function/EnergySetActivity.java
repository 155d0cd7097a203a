/*
 * Shows and edits an elevator's SAVING-pattern options. It loads the authorised elevator list and
 * chooses the first elevator, or the one named by a "FunctionFragment" broadcast. It then loads
 * that elevator's options and draws six function codes as four switches and two numeric fields.
 * Network work runs on pool and OkHttp threads and reports only through numbered messages to the
 * static MyHandler, which changes views on the main thread. Edits collect in mapFunctionSet;
 * Cancel redraws from mapFunction, and Save sends a tracking event, validates, posts the permitted
 * edits and reloads the elevator after success.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.eledomain.EleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.FunctionSetBackDomain;
import com.dranerel.smeceleapp.eledomain.FunctionSetBackItemDomain;
import com.dranerel.smeceleapp.eledomain.FunctionSetDomain;
import com.dranerel.smeceleapp.eledomain.FunctionSetItemDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.MapFunctionRecordDomain;
import com.dranerel.smeceleapp.eledomain.MapFunctionRecordItem;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.common.DemandFeedbackActivity;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.dranerel.smeceleapp.utils.FunctionSetNoPermissionDialog;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.PrivateEnergySetDialog;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own OnCheckedChangeListener, so the four main switches share one
 * onCheckedChanged. refreshPage detaches this listener before its programmatic setChecked calls
 * and reattaches it afterwards.
 */
public class EnergySetActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{

    /**
     * Static references to the live instance and its base context. Each onCreate overwrites them,
     * and they keep pointing at the old instance until a new one replaces them.
     */
    public static   Context mContext;
    public static  EnergySetActivity energySetActivity;
    /**
     * Static so that the runnables and OkHttp callbacks can post to it. Each onCreate replaces it,
     * so a late callback always posts to the handler of the newest instance.
     */
    private static Handler myHandler;
    /**
     * Id of the elevator whose options are shown, resolved from its name in init. MyRunnable
     * compares it with the eleId query parameter of each response to drop replies for an elevator
     * that is no longer current.
     */
    private Integer eleId;
    /**
     * Built by init from MyApplication.appUrlAddress plus the eleId and pattern=SAVING query.
     * MyRunnable reads it only when it runs on the pool thread.
     */
    private String energyUrl = "";
    private String energySetUrl = "";
    /**
     * Latest server item per function code, filled by message 2. It is the source for display
     * values, permissions, potentialFlag visibility and the min/max bounds used by saveChange.
     * Each load replaces entries code by code.
     */
    private Map<String, FunctionSetItemDomain> mapFunction = new HashMap<>();
    /**
     * Pending edits keyed by function code: "1"/"0" for switches and the raw text for the two
     * fields. A non-empty map means unsaved changes. It is cleared after each refreshPage, because
     * setText inside refreshPage can add entries through the text watchers.
     */
    private Map<String, String> mapFunctionSet = new HashMap<>();
    /**
     * Display value per code, used only for the tracking event. init clears it, message 2 refills
     * it, and generateBuriedPoint overlays mapFunctionSet onto it before serialising.
     */
    private Map<String, String> mapFunctionRecord = new HashMap<>();

    /**
     * Each main switch has a _copy twin in a separate row, shown when the item's potentialFlag is
     * not "true". refreshPage keeps each pair checked alike and makes the copies non-clickable.
     */
    private Switch swh_status1,swh_status2,swh_status3,swh_status4,swh_status1Copy,swh_status2Copy,swh_status3Copy,swh_status4Copy;
    /**
     * textView1 holds the CFLOT value and textView2 the CWAITT value; the _copy fields mirror them
     * read-only.
     */
    private EditText textView1,textView2,textView1Copy,textView2Copy;
    /**
     * Condition1 and Condition2 mirror the CFO-A and CLO-A switches, and textView1 is editable
     * only while at least one of them is true. Condition3 mirrors CMFPO and gates textView2.
     */
    private Boolean Condition1 = false;
    private Boolean Condition2 = false;
    private Boolean Condition3 = false;
    /**
     * Default shared preferences. Only the flag recording that the notice dialog was accepted is
     * read and written here.
     */
    private SharedPreferences sprfMain;
    private SharedPreferences.Editor editorMain;
    /**
     * Spinner image and its animation, both created anew by each loadIng call; finish clears the
     * animation.
     */
    private ImageView iv_ing;
    private AnimationSet animationSet;
    /**
     * Static name of the current elevator, used as the key into ListEleBasicInfoDomain's name maps
     * for eleId and for the ids that saveChange sends. finish resets it to "", and the hasNet
     * receiver treats "" as a reason to refetch the elevator list.
     */
    public  static String deviceName = "";
    private String eleListUrl = "";
    /**
     * Text before the latest edit, captured in beforeTextChanged so that afterTextChanged can
     * ignore a change that leaves the text as it was.
     */
    private String textView1Old,textView2Old;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Wires every view and listener, registers both local receivers, then starts the
        // elevator-list fetch. On the first run the fetch waits for sureClick in the notice
        // dialog; on later runs it starts at the end of this method.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_energy_set);
        energySetActivity = this;
        mContext = getBaseContext();
        getSupportActionBar().hide();
        // Theme 0 selects the day background; any other value uses the night one.
        if (MyThemeManager.currentTheme == 0) {
            findViewById(R.id.activity_energy_set).setBackground(getResources().getDrawable(R.drawable.pic_background)); //设置背景
        } else {
            findViewById(R.id.activity_energy_set).setBackground(getResources().getDrawable(R.drawable.pic_background_night)); //设置背景
        }

        // Created on the main thread, so the messages posted from network threads are handled on
        // the main thread.
        myHandler = new MyHandler();

        sprfMain = PreferenceManager.getDefaultSharedPreferences(this);
        editorMain = sprfMain.edit();

        // The notice dialog is shown until it has been accepted once. commit writes the flag
        // synchronously before the fetch starts.
        Boolean hasReadDialog = sprfMain.getBoolean("hasReadEnergySetPrivateDialog", false);
        if(hasReadDialog.booleanValue() == false) {
            PrivateEnergySetDialog.getInstace()
                    .setOnTipItemClickListener(new PrivateEnergySetDialog.OnTipItemClickListener() {
                        @Override
                        public void sureClick() {
                            editorMain.putBoolean("hasReadEnergySetPrivateDialog", true);
                            editorMain.commit();
                            // With a network, the content area stays hidden until message 2 shows
                            // it. Without one, only the no-network area shows, and nothing is
                            // fetched until a hasNet broadcast with "yes" arrives.
                            if(MainActivity.HasNet){
                                ThreadPoolUtils.execute(new MyRunnableEleList());
                                findViewById(R.id.activity_energy_set_content_area).setVisibility(View.GONE);
                                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                                findViewById(R.id.no_net_area).setVisibility(View.GONE);
                            }else{
                                findViewById(R.id.activity_energy_set_content_area).setVisibility(View.GONE);
                                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
                            }
                        }
                        @Override
                        public void cancleClick() {
                            // Declining the notice closes the activity, so the page never loads.
                            EnergySetActivity.this.finish();
                        }
                    })
                    .create(EnergySetActivity.this);
        }

        swh_status1 = (Switch)findViewById(R.id.switchBtnEnergy1);
        swh_status2 = (Switch)findViewById(R.id.switchBtnEnergy2);
        swh_status3 = (Switch)findViewById(R.id.switchBtnEnergy3);
        swh_status4 = (Switch)findViewById(R.id.switchBtnEnergy4);
        textView1 = (EditText) findViewById(R.id.energySetEditText1);
        textView2 = (EditText) findViewById(R.id.energySetEditText2);
        swh_status1Copy = (Switch)findViewById(R.id.switchBtnEnergy1_copy);
        swh_status2Copy = (Switch)findViewById(R.id.switchBtnEnergy2_copy);
        swh_status3Copy = (Switch)findViewById(R.id.switchBtnEnergy3_copy);
        swh_status4Copy = (Switch)findViewById(R.id.switchBtnEnergy4_copy);
        textView1Copy = (EditText) findViewById(R.id.energySetEditText1_copy);
        textView2Copy = (EditText) findViewById(R.id.energySetEditText2_copy);
        //返回主页
        findViewById(R.id.energy_set_page_title_area_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //搜索
        findViewById(R.id.activity_energy_set_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchIntent = new Intent(EnergySetActivity.this, SearchActivity.class);
                // SearchActivity gets page_type 5. This activity does not wait for a result; it
                // changes elevator only when a "FunctionFragment" broadcast arrives.
                searchIntent.putExtra("page_type", 5);
                startActivity(searchIntent);
               overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        // Cancel discards edits: refreshPage rewrites every control from mapFunction. Clearing
        // mapFunctionSet afterwards also drops the entries the watchers added while refreshPage
        // set the field texts.
        findViewById(R.id.btn_energySet_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshPage();
                mapFunctionSet.clear();
                textView1.clearFocus();
                textView2.clearFocus();
                }
        });

        findViewById(R.id.btn_energySet_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Save asks for confirmation first. On confirm, focus is dropped, the tracking
                // event is built from the merged values, and saveChange validates and sends. The
                // negative button does nothing, so the pending edits and the save bar stay in
                // place.
                AlertDialog.Builder builder = new AlertDialog.Builder(EnergySetActivity.this);
                builder.setMessage("确认保存设置？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        textView1.clearFocus();
                        textView2.clearFocus();
                        // Runs before saveChange, so the tracking event is sent even when
                        // mapFunctionSet is empty or validation later rejects the values.
                        generateBuriedPoint();
                        saveChange();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();

                }
        });

        // Records a CFLOT edit only when the text really changes. For example, when refreshPage
        // sets "30" over "30", afterTextChanged sees equal text and returns. Typing "5" after "30"
        // gives "305", which is stored under CFLOT and shows the save bar.
        textView1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                System.out.println("输入前：" + s.toString());
                textView1Old = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                System.out.println("输入中：" + s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("输入后：" + s.toString());
                if(s.toString().equals(textView1Old)){
                    return;
                }
                mapFunctionSet.put("CFLOT", s.toString());
                findViewById(R.id.btn_energySet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });

        // Same rule for CWAITT. A cleared field is stored as "" and later rejected by saveChange
        // with the empty-value message.
        textView2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                System.out.println("输入前：" + s.toString());
                textView2Old = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                System.out.println("输入中：" + s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("输入后：" + s.toString());
                if(s.toString().equals(textView2Old)){
                    return;
                }
                mapFunctionSet.put("CWAITT", s.toString());
                findViewById(R.id.btn_energySet_cancle_save_area).setVisibility(View.VISIBLE);
            }

        });

        //功能说明
        findViewById(R.id.energy_set_page_title_area_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the notice page with "EnergySet" as its data and logs the help tracking
                // event.
                Intent disturbNoticeIntent = new Intent(EnergySetActivity.this, FunctionNoticeNewActivity.class);
                disturbNoticeIntent.putExtra("data", "EnergySet");
                startActivity(disturbNoticeIntent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                // 功能埋点
                BuriedPointCollection.setBuriedPointS("greenset_help", "");

            }
        });

        //设置日志
        findViewById(R.id.function_set_log_energy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The log page receives the current elevator name and the page name "EnergySet".
                // If no elevator has been chosen yet, the name passed is "".
                Intent functionSetIntent = new Intent(EnergySetActivity.this, FunctionSetLogActivity.class);
                functionSetIntent.putExtra("data", deviceName); // 电梯名称
                functionSetIntent.putExtra("page", "EnergySet"); // 界面名称
                startActivity(functionSetIntent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                // 功能埋点
                BuriedPointCollection.setBuriedPointS("greenset_opeationlog", "");
            }
        });

        findViewById(R.id.btn_reyTryNetwork).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only asks MainActivity to retry. This page reloads only when a hasNet broadcast
                // with "yes" arrives.
                MainActivity.reyTryNetwork();
            }
        });
        // The save bar starts hidden. It appears when an edit lands in mapFunctionSet or when a
        // save is refused with message 17.
        findViewById(R.id.btn_energySet_cancle_save_area).setVisibility(View.GONE);
        // Both receivers are registered before the first fetch starts; finish and onDestroy
        // unregister them.
        registerReceiver();
        registerReceiver2();
        // Path for a user who has already accepted the notice. It repeats the visibility setup
        // used in sureClick.
        if(hasReadDialog.booleanValue()) {
            if(MainActivity.HasNet){
                ThreadPoolUtils.execute(new MyRunnableEleList());
                findViewById(R.id.activity_energy_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            }else{
                findViewById(R.id.activity_energy_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
            }
        }
    }

    private LocalBroadcastManager broadcastManager;
    /**
     * Elevator switch: when change is "yes", the new name replaces deviceName and init loads its
     * options. The content area stays hidden until message 2 shows it again; any other change
     * value is ignored.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if("yes".equals(change)){
                deviceName = intent.getStringExtra("eleLocalName");
                TextView textView = findViewById(R.id.text_single_ele_name);
                textView.setText(deviceName);
                init(deviceName);
                findViewById(R.id.activity_energy_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            }
        }
    };
    private LocalBroadcastManager broadcastManager2;
    /**
     * Network state: on "yes" it fetches the elevator list when no elevator has been chosen and
     * otherwise reloads the current one. On "no" only the no-network area stays visible; other
     * values are ignored.
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");

            if("yes".equals(change)){
                if(deviceName == null || deviceName.length() == 0){
                    ThreadPoolUtils.execute(new MyRunnableEleList());
                }else{
                    init(deviceName);
                }
                findViewById(R.id.activity_energy_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            }else if("no".equals(change)){
                findViewById(R.id.activity_energy_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
            }
        }
    };

    private void registerReceiver(){
        // Registers for the "FunctionFragment" action on LocalBroadcastManager, so only broadcasts
        // sent inside this app process arrive.
        broadcastManager =  LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("FunctionFragment");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    private void registerReceiver2(){
        // Registers for the "hasNet" action on the same LocalBroadcastManager singleton, kept in a
        // second field.
        broadcastManager2 =  LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }

    /**
     * 功能列表查询
     */
    private class MyRunnable implements Runnable {

        /**
         * Fetches the option list at energyUrl and reports by message. Message 2 carries the
         * parsed FunctionSetDomain. Message 3 means transport failure, unparsable JSON or a
         * missing function list. Message 6 carries the server message for codes other than 2000,
         * 4005 and 4010.
         */
        public void run() {
            OkHttpUtil.getInstance().doGet(energyUrl, new MyCallBack() {
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = 3;
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    // Drops replies for an elevator that is no longer current. For example, the
                    // user switches from eleId 12 to 15 while the first request is in flight. The
                    // late reply carries eleId=12, differs from "15", and is closed without any
                    // message, so the overlay stays until the reply for 15 arrives.
                    String result = response.request().url().queryParameter("eleId");
                    if (!result.equals(String.valueOf(eleId))) {
                        response.close();
                        return;
                    }

                    final String jsonData = response.body().string();
                    try {
                        JSONObject object;
                        try {
                            object = new JSONObject(jsonData);
                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        // getString throws JSONException when code or message is missing. The
                        // outer catch only prints it, so no message is sent and the overlay stays
                        // as it is.
                        httpRecordDomain.setCode(object.getString("code"));
                        httpRecordDomain.setMessage(object.getString("message"));
                        // Only code 2000 counts as success. total is optional and becomes null
                        // when absent or not an int, while data and requestid must be present.
                        if (httpRecordDomain.getCode().equals("2000")) {
                            try {
                                httpRecordDomain.setTotal(object.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(object.getString("data"));
                            httpRecordDomain.setRequestid(object.getString("requestid"));
                            System.out.println(httpRecordDomain.getData());

                            // data holds a JSON string that Gson maps to FunctionSetDomain; a null
                            // result or a null function list is reported as message 3.
                            FunctionSetDomain functionSetDomain = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), FunctionSetDomain.class);
                            if (functionSetDomain != null && functionSetDomain.getFunctionList() != null) {
                                Message message = new Message();
                                message.what = 2;
                                message.obj = functionSetDomain;
                                myHandler.sendMessage(message);
                            } else {
                                Message message = new Message();
                                message.what = 3;
                                myHandler.sendMessage(message);
                            }
                        } else {
                            // 4005 calls MainActivity.logout and 4010 calls
                            // MainActivity.refreashToken without messaging this page. Any other
                            // code shows the not-supported panel through message 6.
                            if(httpRecordDomain.getCode().equals("4005")){
                                MainActivity.logout();
                            }else if(httpRecordDomain.getCode().equals("4010")){
                                MainActivity.refreashToken();
                            }else{
                                Message message = new Message();
                                message.what = 6;
                                message.obj = httpRecordDomain.getMessage();
                                myHandler.sendMessage(message);
                            }
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            });
        }
    }



    /**
     * 项目电梯列表查询
     */
    private class MyRunnableEleList implements Runnable {

        /**
         * Fetches every elevator of MyApplication.projectId that the user may access, stores them,
         * and posts 25. Failures and codes other than 2000, 4005 and 4010 post 22, which only
         * logs. The URL is rebuilt on each run, so the current project id is always used.
         */
        public void run() {
            eleListUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/elevator/get-auth-all-ele-list?projectId=" + MyApplication.projectId;

            OkHttpUtil.getInstance().doGet(eleListUrl, new MyCallBack() {
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = 22;
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    final String jsonData = response.body().string();

                    try {
                        JSONObject object;
                        try {
                            object = new JSONObject(jsonData);
                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = 22;
                            myHandler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(object.getString("code"));
                        // Unlike MyRunnable, the message field is read only on success.
                        if (httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(object.getString("message"));
                            try {
                                httpRecordDomain.setTotal(object.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(object.getString("data"));
                            httpRecordDomain.setRequestid(object.getString("requestid"));
                            System.out.println("项目电梯列表：" + httpRecordDomain.getData());

                            // A runtime ArrayList<EleBasicInfoDomain> type, so Gson builds
                            // EleBasicInfoDomain elements. The list is stored through the static
                            // setEleListFunction, and case 25 reads it back.
                            ParameterizedType TYPE2 = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, EleBasicInfoDomain.class);
                            ListEleBasicInfoDomain.setEleListFunction((ArrayList) GsonManager.getInstance().fromJson(httpRecordDomain.getData(), TYPE2));
                            Message message = new Message();
                            message.what = 25;
                            myHandler.sendMessage(message);

                        } else {
                            if(httpRecordDomain.getCode().equals("4005")){
                                MainActivity.logout();
                            }else if(httpRecordDomain.getCode().equals("4010")){
                                MainActivity.refreashToken();
                            }else{
                                Message message = new Message();
                                message.what = 22;
                                myHandler.sendMessage(message);
                            }
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Loads one elevator. A null or empty name does nothing. Otherwise it shows the name, clears
     * mapFunctionRecord, shows the overlay, resolves eleId from the name map and queues
     * MyRunnable. A name absent from the map gives a null eleId, and the URL then carries
     * eleId=null.
     */
    private void init(String name)
    {
        if(name == null || name.length() == 0){
            return;
        }
        TextView textView = findViewById(R.id.text_single_ele_name);
        textView.setText(name);

        // Cleared before the request so that message 2 rebuilds it from the new elevator's items
        // only.
        mapFunctionRecord.clear();
        loadIng();
        eleId = (Integer)ListEleBasicInfoDomain.getEleMapEleId().get(name);
        String contractNo = (String)ListEleBasicInfoDomain.getEleMapEleContractNo().get(name);

        energyUrl = MyApplication.appUrlAddress + "/api/zhdt-ecoeff-service/v1/elevator/option/list";
        // pattern=SAVING matches the pattern that saveChange sends back.
        energyUrl = energyUrl + "?eleId="+eleId+"&pattern=SAVING";
        ThreadPoolUtils.execute(new MyRunnable());
        // Shows the supported panel in advance; message 6 switches to the not-supported panel if
        // the server refuses.
        findViewById(R.id.function_support_set_content).setVisibility(View.VISIBLE);
        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
    }

    /**
     * Overrides dispatchMessage rather than handleMessage, so it handles every message itself.
     * Codes: 2 options loaded, 3 load or save failure, 4 save succeeded, 6 not supported, 7
     * validation error, 17 save refused, 22 list failure, 25 list loaded.
     */
    private class MyHandler extends Handler {
        MyHandler() {
        }

        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    // Indexes the items by function code into mapFunction and mapFunctionRecord,
                    // then redraws. Clearing mapFunctionSet after refreshPage discards the entries
                    // the text watchers added while refreshPage set the field texts.
                    FunctionSetDomain functionSetDomain = (FunctionSetDomain) msg.obj;
                    List<FunctionSetItemDomain> list = functionSetDomain.getFunctionList();
                    for(int i=0;i<list.size();i++){
                        mapFunction.put(list.get(i).getFunctionCode(), list.get(i));
                        mapFunctionRecord.put(list.get(i).getFunctionCode(), list.get(i).getDisplayValue());
                    }
                    refreshPage();
                    mapFunctionSet.clear();
                    endLoadIng();
                    // The content area is shown only here, after a successful load.
                    findViewById(R.id.activity_energy_set_content_area).setVisibility(View.VISIBLE);

                    break;
                case 3:
                    // Every sender of 3 in this class leaves obj null, so in practice only the
                    // overlay is hidden.
                    if (msg.obj != null) {
                        String detail = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), detail, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    break;
                case 4:
                    // Save succeeded: the server message is shown, then the current elevator is
                    // reloaded so the page reflects the stored values. init shows the overlay
                    // again until message 2 arrives.
                    if (msg.obj != null) {
                        String detail = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), detail, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    init(deviceName);
                    mapFunctionSet.clear();
                    break;
                case 6:
                    //没有权限
                    findViewById(R.id.function_support_set_content).setVisibility(View.GONE);
                    findViewById(R.id.function_not_support_set_info).setVisibility(View.VISIBLE);
                    findViewById(R.id.btn_energySet_cancle_save_area).setVisibility(View.GONE);
                    endLoadIng();
                    break;
                case 7:
                    // Validation errors from saveChange only toast. The overlay was never shown
                    // for them, and the save bar stays visible so the value can be corrected.
                    if (msg.obj != null) {
                        String detail = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), detail, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 17:
                    // Save refused by the server: the save bar reappears so the same pending
                    // edits, still in mapFunctionSet, can be sent again.
                    if (msg.obj != null) {
                        String detail = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), detail, Toast.LENGTH_SHORT).show();
                        findViewById(R.id.btn_energySet_cancle_save_area).setVisibility(View.VISIBLE);
                    }
                    endLoadIng();
                    break;
                case 22:
                    // List failure only logs, so the page stays without an elevator until a
                    // broadcast or retry reloads it.
                    System.out.println("获取电梯列表失败");
                    break;
                case 25:
                    // Picks the first elevator in the list by default. With a null or empty list,
                    // deviceName keeps its value, and init returns early when that value is empty.
                    if(ListEleBasicInfoDomain.getEleListFunction()!=null && ListEleBasicInfoDomain.getEleListFunction().size()>0){
                        deviceName = ((EleBasicInfoDomain) ListEleBasicInfoDomain.getEleListFunction().get(0)).getEleLocalName();
                    }
                    init(deviceName);
                    break;
                default:
                    System.out.println("nothing to do");
            }
        }
    }
    /**
     * Rebuilds every control from mapFunction. It needs items for CFO-A, CLO-A, HIES, CMFPO, CFLOT
     * and CWAITT with non-null displayValue and potentialFlag; otherwise it throws
     * NullPointerException. Switch listeners are removed first so that setChecked here creates no
     * pending edits, and are reattached at the end.
     */
    private void refreshPage(){
        // All four titles start hidden. Each item below turns on title_1 or title_2 when shown as
        // a main row, or title_1_copy or title_2_copy when shown as a copy.
        findViewById(R.id.title_1).setVisibility(View.GONE);
        findViewById(R.id.title_1_copy).setVisibility(View.GONE);
        findViewById(R.id.title_2).setVisibility(View.GONE);
        findViewById(R.id.title_2_copy).setVisibility(View.GONE);

        swh_status1.setOnCheckedChangeListener(null);
        swh_status2.setOnCheckedChangeListener(null);
        swh_status3.setOnCheckedChangeListener(null);
        swh_status4.setOnCheckedChangeListener(null);

        // The copy controls are display-only. The main fields start editable and are locked again
        // below when their switches are off or CFLOT/CWAITT permission is "false".
        swh_status1Copy.setClickable(false);
        swh_status2Copy.setClickable(false);
        swh_status3Copy.setClickable(false);
        swh_status4Copy.setClickable(false);
        textView1Copy.setClickable(false);
        textView2Copy.setClickable(false);
        textView1Copy.setFocusable(false);
        textView1Copy.setFocusableInTouchMode(false);
        textView2Copy.setFocusable(false);
        textView2Copy.setFocusableInTouchMode(false);
        textView1.setFocusable(true);
        textView1.setFocusableInTouchMode(true);
        textView1.setClickable(true);
        textView2.setFocusable(true);
        textView2.setFocusableInTouchMode(true);
        textView2.setClickable(true);

        // displayValue "0" means off, and any other value means on; the copy switch follows the
        // main one.
        if (mapFunction.get("CFO-A").getDisplayValue().equals("0")) {
            swh_status1.setChecked(false);
            Condition1 = false;
            swh_status1Copy.setChecked(false);
        } else {
            swh_status1.setChecked(true);
            Condition1 = true;
            swh_status1Copy.setChecked(true);
        }
        // potentialFlag "true" shows the main row, dimmed to 0.6 alpha without permission; its
        // switch still takes taps, which reach the permission dialog in onCheckedChanged.
        // Otherwise only the copy row is shown.
        if (mapFunction.get("CFO-A").getPotentialFlag().equals("true")) {
            if ("true".equals(mapFunction.get("CFO-A").getFunctionPermissions())) {
                findViewById(R.id.switchBtnEnergy1_Area).setAlpha(1.0f);
            } else {
                findViewById(R.id.switchBtnEnergy1_Area).setAlpha(0.6f);
            }
            findViewById(R.id.switchBtnEnergy1_Area).setVisibility(View.VISIBLE);
            findViewById(R.id.switchBtnEnergy1_Area_copy).setVisibility(View.GONE);
            findViewById(R.id.title_1).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.switchBtnEnergy1_Area).setVisibility(View.GONE);
            findViewById(R.id.switchBtnEnergy1_Area_copy).setVisibility(View.VISIBLE);
            findViewById(R.id.title_1_copy).setVisibility(View.VISIBLE);

        }

        if (mapFunction.get("CLO-A").getDisplayValue().equals("0")) {
            swh_status2.setChecked(false);
            Condition2 = false;
            swh_status2Copy.setChecked(false);
        } else {
            swh_status2.setChecked(true);
            Condition2 = true;
            swh_status2Copy.setChecked(true);
        }
        if (mapFunction.get("CLO-A").getPotentialFlag().equals("true")) {
            if ("true".equals(mapFunction.get("CLO-A").getFunctionPermissions())) {
                findViewById(R.id.switchBtnEnergy2_Area).setAlpha(1.0f);
            } else {
                findViewById(R.id.switchBtnEnergy2_Area).setAlpha(0.6f);
            }
            findViewById(R.id.switchBtnEnergy2_Area).setVisibility(View.VISIBLE);
            findViewById(R.id.switchBtnEnergy2_Area_copy).setVisibility(View.GONE);
            findViewById(R.id.title_1).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.switchBtnEnergy2_Area).setVisibility(View.GONE);
            findViewById(R.id.switchBtnEnergy2_Area_copy).setVisibility(View.VISIBLE);
            findViewById(R.id.title_1_copy).setVisibility(View.VISIBLE);

        }

        // HIES sets no Condition flag because no text field depends on it.
        if (mapFunction.get("HIES").getDisplayValue().equals("0")) {
            swh_status3.setChecked(false);
            swh_status3Copy.setChecked(false);
        } else {
            swh_status3.setChecked(true);
            swh_status3Copy.setChecked(true);
        }
        if (mapFunction.get("HIES").getPotentialFlag().equals("true")) {
            if ("true".equals(mapFunction.get("HIES").getFunctionPermissions())) {
                findViewById(R.id.switchBtnEnergy3_Area).setAlpha(1.0f);
            } else {
                findViewById(R.id.switchBtnEnergy3_Area).setAlpha(0.6f);
            }
            findViewById(R.id.switchBtnEnergy3_Area).setVisibility(View.VISIBLE);
            findViewById(R.id.switchBtnEnergy3_Area_copy).setVisibility(View.GONE);
            findViewById(R.id.title_1).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.switchBtnEnergy3_Area).setVisibility(View.GONE);
            findViewById(R.id.switchBtnEnergy3_Area_copy).setVisibility(View.VISIBLE);
            findViewById(R.id.title_1_copy).setVisibility(View.VISIBLE);
        }

        if (mapFunction.get("CMFPO").getDisplayValue().equals("0")) {
            swh_status4.setChecked(false);
            Condition3 = false;
            swh_status4Copy.setChecked(false);
        } else {
            swh_status4.setChecked(true);
            Condition3 = true;
            swh_status4Copy.setChecked(true);
        }

        if (mapFunction.get("CMFPO").getPotentialFlag().equals("true")) {
            if ("true".equals(mapFunction.get("CMFPO").getFunctionPermissions())) {
                findViewById(R.id.switchBtnEnergy4_Area).setAlpha(1.0f);
            } else {
                findViewById(R.id.switchBtnEnergy4_Area).setAlpha(0.6f);
            }
            findViewById(R.id.switchBtnEnergy4_Area).setVisibility(View.VISIBLE);
            findViewById(R.id.switchBtnEnergy4_Area_copy).setVisibility(View.GONE);
            findViewById(R.id.title_2).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.switchBtnEnergy4_Area).setVisibility(View.GONE);
            findViewById(R.id.switchBtnEnergy4_Area_copy).setVisibility(View.VISIBLE);
            findViewById(R.id.title_2_copy).setVisibility(View.VISIBLE);

        }

        // setText fires the textView1 watcher. If the text changes, CFLOT lands in mapFunctionSet,
        // which both callers of refreshPage clear afterwards.
        textView1.setText(mapFunction.get("CFLOT").getDisplayValue());
        textView1Copy.setText(mapFunction.get("CFLOT").getDisplayValue());

        // CFLOT depends on CFO-A and CLO-A. With both off and either row shown, the field is
        // visible at 0.6 alpha and locked. With both off and neither row shown, only the copy
        // field shows. With at least one on, the field is editable with alpha set by CFLOT
        // permission, or the copy shows when neither switch row is shown.
        if(Condition1 == false && Condition2 == false){
            if(mapFunction.get("CFO-A").getPotentialFlag().equals("true")||mapFunction.get("CLO-A").getPotentialFlag().equals("true")){
                findViewById(R.id.energySetEditText1_Area).setVisibility(View.VISIBLE);
                findViewById(R.id.energySetEditText1_Area).setAlpha(0.6f);
                textView1.setClickable(false);
                textView1.setFocusable(false);
                textView1.setFocusableInTouchMode(false);
                findViewById(R.id.energySetEditText1_Area_copy).setVisibility(View.GONE);

            }else{
                findViewById(R.id.energySetEditText1_Area).setVisibility(View.GONE);
                textView1.setClickable(false);
                textView1.setFocusable(false);
                textView1.setFocusableInTouchMode(false);
                findViewById(R.id.energySetEditText1_Area_copy).setVisibility(View.VISIBLE);

            }

        }else {
            if(mapFunction.get("CFO-A").getPotentialFlag().equals("true")||mapFunction.get("CLO-A").getPotentialFlag().equals("true")){
                if ("true".equals(mapFunction.get("CFLOT").getFunctionPermissions())) {
                    findViewById(R.id.energySetEditText1_Area).setAlpha(1.0f);
                } else {
                    findViewById(R.id.energySetEditText1_Area).setAlpha(0.6f);
                }
                findViewById(R.id.energySetEditText1_Area).setVisibility(View.VISIBLE);
                findViewById(R.id.energySetEditText1_Area_copy).setVisibility(View.GONE);
                findViewById(R.id.title_1).setVisibility(View.VISIBLE);
            }else{
                findViewById(R.id.energySetEditText1_Area).setVisibility(View.GONE);
                findViewById(R.id.energySetEditText1_Area_copy).setVisibility(View.VISIBLE);
                findViewById(R.id.title_1_copy).setVisibility(View.VISIBLE);
            }
        }

        textView2.setText(mapFunction.get("CWAITT").getDisplayValue());
        textView2Copy.setText(mapFunction.get("CWAITT").getDisplayValue());

        // CWAITT follows CMFPO the same way: editable only while Condition3 is true and the CMFPO
        // row is shown, otherwise dimmed and locked or replaced by the copy.
        if(Condition3.booleanValue() == true){
            if(mapFunction.get("CMFPO").getPotentialFlag().equals("true")){
                if ("true".equals(mapFunction.get("CWAITT").getFunctionPermissions())) {
                    findViewById(R.id.energySetEditText2_Area).setAlpha(1.0f);
                } else {
                    findViewById(R.id.energySetEditText2_Area).setAlpha(0.6f);
                }
                findViewById(R.id.energySetEditText2_Area).setVisibility(View.VISIBLE);
                findViewById(R.id.energySetEditText2_Area_copy).setVisibility(View.GONE);
                findViewById(R.id.title_2).setVisibility(View.VISIBLE);
            }else{
                findViewById(R.id.energySetEditText2_Area).setVisibility(View.GONE);
                findViewById(R.id.energySetEditText2_Area_copy).setVisibility(View.VISIBLE);
                findViewById(R.id.title_2_copy).setVisibility(View.VISIBLE);
            }
        }else{
            if(mapFunction.get("CMFPO").getPotentialFlag().equals("true")) {
                findViewById(R.id.energySetEditText2_Area).setVisibility(View.VISIBLE);
                findViewById(R.id.energySetEditText2_Area).setAlpha(0.6f);
                textView2.setClickable(false);
                textView2.setFocusable(false);
                textView2.setFocusableInTouchMode(false);
                findViewById(R.id.energySetEditText2_Area_copy).setVisibility(View.GONE);
            }else{
                findViewById(R.id.energySetEditText2_Area).setVisibility(View.GONE);
                textView2.setClickable(false);
                textView2.setFocusable(false);
                textView2.setFocusableInTouchMode(false);
                findViewById(R.id.energySetEditText2_Area_copy).setVisibility(View.VISIBLE);
            }
        }

        // Without CFLOT permission the field stays clickable but not focusable. A tap then reaches
        // the click listener below and its dialog instead of opening the keyboard.
        if ("false".equals(mapFunction.get("CFLOT").getFunctionPermissions())) {
            textView1.setFocusable(false);
            textView1.setFocusableInTouchMode(false);
        }

        // Only acts when CFLOT permission is "false": it shows the dialog, then restores the
        // display value and drops focus. A sub-account gets a plain notice; other accounts get a
        // feedback button that opens DemandFeedbackActivity.
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapFunction.size()==0 || mapFunction.get("CFLOT")==null) {
                    return;
                } else if (mapFunction.get("CFLOT").getFunctionPermissions().equals("false")) {
                    if(mapFunction.get("CFLOT").getSubAccount()){
                        FunctionSetNoPermissionDialog.getInstace()
                                .sure("确定").cancle("忽略").message("未购买或订阅此功能。")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void sureClick() {

                                    }

                                    @Override
                                    public void cancleClick() {

                                    }
                                })
                                .create(EnergySetActivity.this);
                    }else {
                        FunctionSetNoPermissionDialog.getInstace()
                                .sure("反馈").cancle("忽略").message("未购买或订阅此功能，请反馈您的需求。")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void sureClick() {
                                        Intent intent = new Intent(EnergySetActivity.this, DemandFeedbackActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);

                                    }

                                    @Override
                                    public void cancleClick() {

                                    }
                                })
                                .create(EnergySetActivity.this);
                    }
                    // Restoring the same text leaves the watcher with equal old and new text, so
                    // nothing is recorded.
                    textView1.setText(mapFunction.get("CFLOT").getDisplayValue());
                    textView1.clearFocus();
                }
            }
        });

        if ("false".equals(mapFunction.get("CWAITT").getFunctionPermissions())) {
            textView2.setFocusable(false);
            textView2.setFocusableInTouchMode(false);
        }
        // Same handling for CWAITT, keyed on its own permission and sub-account flag.
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapFunction.size()==0 || mapFunction.get("CWAITT")==null) {
                    return;
                } else  if (mapFunction.get("CWAITT").getFunctionPermissions().equals("false")) {
                    if(mapFunction.get("CWAITT").getSubAccount()){
                        FunctionSetNoPermissionDialog.getInstace()
                                .sure("确定").cancle("忽略").message("未购买或订阅此功能。")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void sureClick() {

                                    }

                                    @Override
                                    public void cancleClick() {

                                    }
                                })
                                .create(EnergySetActivity.this);
                    }else {
                        FunctionSetNoPermissionDialog.getInstace()
                                .sure("反馈").cancle("忽略").message("未购买或订阅此功能，请反馈您的需求。")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void sureClick() {
                                        Intent intent = new Intent(EnergySetActivity.this, DemandFeedbackActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                    }

                                    @Override
                                    public void cancleClick() {

                                    }
                                })
                                .create(EnergySetActivity.this);
                    }
                    textView2.setText(mapFunction.get("CWAITT").getDisplayValue());
                    textView2.clearFocus();
                }
            }
        });

        // Reattached only after every setChecked above, so the state shown now is the baseline for
        // later user edits.
        swh_status1.setOnCheckedChangeListener(this);
        swh_status2.setOnCheckedChangeListener(this);
        swh_status3.setOnCheckedChangeListener(this);
        swh_status4.setOnCheckedChangeListener(this);
        // Any save bar shown by the watchers during this method is hidden again.
        findViewById(R.id.btn_energySet_cancle_save_area).setVisibility(View.GONE);
    }

    /**
     * Overlays pending edits onto mapFunctionRecord and sends the full set as the "greenset_save"
     * tracking event. For example, record {CFO-A:"1", CFLOT:"30"} plus pending {CFLOT:"45"} gives
     * items CFO-A=1 and CFLOT=45 for the current eleId. String.valueOf turns a null display value
     * into "null". The merge stays in mapFunctionRecord until init clears it.
     */
    private void generateBuriedPoint(){
        for (Object key : mapFunctionSet.keySet()) {
            System.out.println("key:"+key+",vaule:"+mapFunctionSet.get(key));
            mapFunctionRecord.put((String)key, mapFunctionSet.get(key));
        }
        Iterator it = mapFunctionRecord.keySet().iterator();
        MapFunctionRecordDomain buriedPointDomain = new MapFunctionRecordDomain();
        List<MapFunctionRecordItem> functionList = new ArrayList<MapFunctionRecordItem>();;
        while(it.hasNext()){
            Object key = it.next();
            System.out.println("key:"+key+",vaule:"+mapFunctionRecord.get(key));
            MapFunctionRecordItem item = new MapFunctionRecordItem();
            item.setFunctionCode((String)key);
            item.setFunctionValue(String.valueOf(mapFunctionRecord.get(key)));
            functionList.add(item);
        }
        buriedPointDomain.setEle(String.valueOf(eleId));
        buriedPointDomain.setFunctionList(functionList);
        // 功能埋点
        BuriedPointCollection.setBuriedPointS("greenset_save", GsonManager.getInstance().toJson(buriedPointDomain));
    }

    /**
     * Sends the pending edits for the current elevator; an empty mapFunctionSet does nothing. Only
     * codes whose item has permission "true" and potentialFlag "true" are sent, and CFLOT and
     * CWAITT must be non-empty integers within their bounds. The overlay and the POST follow only
     * after every check passes.
     */
    private void saveChange(){
        if(mapFunctionSet.isEmpty()){
            return;
        }
        List<FunctionSetBackItemDomain> list = new ArrayList<FunctionSetBackItemDomain>();
        for (Object key : mapFunctionSet.keySet()) {
            System.out.println("key:"+key+",vaule:"+mapFunctionSet.get(key));
            // Keys are the six codes this activity writes, and a drawn page means refreshPage
            // found all six in mapFunction.
            if(mapFunction.get(key).getFunctionPermissions()!= null && mapFunction.get(key).getFunctionPermissions().equals("true") && mapFunction.get(key).getPotentialFlag()!=null && mapFunction.get(key).getPotentialFlag().equals("true")){
                FunctionSetBackItemDomain item = new FunctionSetBackItemDomain();
                item.setFunctionCode((String)key);
                item.setFunctionValue(mapFunctionSet.get(key));
                list.add(item);
            }
        }

        // When every pending code was filtered out, the edits are dropped and the save bar hidden,
        // with no request and no toast.
        if(list.size() == 0){ //要设置的参数功能不可见或无权限，不能进行设置
            mapFunctionSet.clear();
            findViewById(R.id.btn_energySet_cancle_save_area).setVisibility(View.GONE);
            return;

        }

        // Validation stops at the first failing field and reports it through message 7. For
        // example, with CFLOT bounds "10" and "60", value "5" gives the not-less-than-10 message,
        // "abc" the invalid-value message and "" the empty message. The list follows HashMap
        // order, so when both fields are bad, which one is reported first is not fixed.
        for(int i =0;i<list.size();i++){
            if(list.get(i).getFunctionCode().equals("CFLOT")){
                if(list.get(i).getFunctionValue().length() <= 0){
                    Message message = new Message();
                    message.what = 7;
                    message.obj = "轿内通风/照明触发时间设置不能为空";
                    myHandler.sendMessage(message);
                    return;
                }
                Integer value;
                try {
                    value = Integer.parseInt((String)list.get(i).getFunctionValue());
                } catch (NumberFormatException e) {
                    Message message = new Message();
                    message.what = 7;
                    message.obj = "轿内通风照明触发时间设置无效";
                    myHandler.sendMessage(message);
                    return;
                }
                // Bounds come from the loaded CFLOT item, and -1 on either side means no limit on
                // that side.
                Integer max = Integer.parseInt((String)mapFunction.get("CFLOT").getDefaultMaxValue());
                Integer min = Integer.parseInt((String)mapFunction.get("CFLOT").getDefaultMinValue());
                if(min!=-1 && value < min){
                    Message message = new Message();
                    message.what = 7;
                    message.obj = "轿内通风照明触发时间应不小于"+min;
                    myHandler.sendMessage(message);
                    return;
                }
                if(max!=-1 && value > max){
                    Message message = new Message();
                    message.what = 7;
                    message.obj = "轿内通风照明触发时间应不大于"+max;
                    myHandler.sendMessage(message);
                    return;
                }
            }
            if(list.get(i).getFunctionCode().equals("CWAITT")){

                if(list.get(i).getFunctionValue().length() <= 0){
                    Message message = new Message();
                    message.what = 7;
                    message.obj = "待机功能触发时间设置不能为空";
                    myHandler.sendMessage(message);
                    return;
                }

                Integer value;
                try {
                    value = Integer.parseInt((String)list.get(i).getFunctionValue());
                } catch (NumberFormatException e) {
                    Message message = new Message();
                    message.what = 7;
                    message.obj = "待机功能触发时间设置无效";
                    myHandler.sendMessage(message);
                    return;
                }
                // Same bound rule for CWAITT, using its own item's min and max.
                Integer max = Integer.parseInt((String)mapFunction.get("CWAITT").getDefaultMaxValue());
                Integer min = Integer.parseInt((String)mapFunction.get("CWAITT").getDefaultMinValue());
                if(min!=-1 && value < min){
                    Message message = new Message();
                    message.what = 7;
                    message.obj = "待机功能触发时间应不小于"+min;
                    myHandler.sendMessage(message);
                    return;
                }
                if(max!=-1 && value > max){
                    Message message = new Message();
                    message.what = 7;
                    message.obj = "待机功能触发时间应不大于"+max;
                    myHandler.sendMessage(message);
                    return;
                }
            }
        }

        // From here on the overlay blocks input and the save bar is hidden; message 4, 3 or 17
        // ends the overlay.
        loadIng();
        findViewById(R.id.btn_energySet_cancle_save_area).setVisibility(View.GONE);
        FunctionSetBackDomain backDomain = new FunctionSetBackDomain();
        backDomain.setFunctionList(list);
        backDomain.setPattern("SAVING");
        // The batch endpoint takes an array of elevator ids. Only the current one is sent,
        // resolved again from deviceName through the name map.
        Integer[] ids = new Integer[1];
        ids[0] = (Integer)ListEleBasicInfoDomain.getEleMapEleId().get(deviceName);
        backDomain.setEleIds(ids);
        // Serialised with the shared Gson instance and posted as JSON. The callback runs off the
        // main thread, so it only posts messages.
        String data = GsonManager.getInstance().toJson(backDomain);
        energySetUrl = MyApplication.appUrlAddress + "/api/zhdt-ecoeff-service/v1/elevator/option/batch/save";
        OkHttpUtil.getInstance().doPostJson(energySetUrl, data, new MyCallBack() {
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:onFailure");
                Message message = new Message();
                message.what = 3;
                myHandler.sendMessage(message);
                super.onFailure(call, e);
            }
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                final String jsonData = response.body().string();
                try {
                    JSONObject object;
                    try {
                        object = new JSONObject(jsonData);
                    } catch (Exception e) {
                        Message message = new Message();
                        message.what = 3;
                        myHandler.sendMessage(message);
                        return;
                    }
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    httpRecordDomain.setCode(object.getString("code"));
                    httpRecordDomain.setMessage(object.getString("message"));
                    // Success posts 4 with the server message, which the handler shows before
                    // reloading the elevator.
                    if (httpRecordDomain.getCode().equals("2000")) {
                        try {
                            httpRecordDomain.setTotal(object.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(object.getString("data"));
                        httpRecordDomain.setRequestid(object.getString("requestid"));
                        System.out.println(httpRecordDomain.getMessage());
                        Message message = new Message();
                        message.what = 4;
                        message.obj = httpRecordDomain.getMessage();
                        myHandler.sendMessage(message);
                    } else {
                        // 4005 calls logout and 4010 calls refreashToken; both post 3 first, which
                        // ends the loading overlay.
                        if(httpRecordDomain.getCode().equals("4005")){
                            myHandler.sendEmptyMessage(3);
                            MainActivity.logout();
                        }else if(httpRecordDomain.getCode().equals("4010")){
                            myHandler.sendEmptyMessage(3);
                            MainActivity.refreashToken();
                        }else{
                            // Any other code posts 17, so the save bar returns with the pending
                            // edits intact.
                            Message message = new Message();
                            message.what = 17;
                            message.obj = httpRecordDomain.getMessage();
                            myHandler.sendMessage(message);
                        }
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switchBtnEnergy1:
                if(mapFunction.get("CFO-A").getFunctionPermissions().equals("false")){
                    if(mapFunction.get("CFO-A").getSubAccount()){
                        FunctionSetNoPermissionDialog.getInstace()
                                .sure("确定").cancle("忽略").message("未购买或订阅此功能。")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void sureClick() {

                                    }

                                    @Override
                                    public void cancleClick() {

                                    }
                                })
                                .create(EnergySetActivity.this);
                    }else {
                        FunctionSetNoPermissionDialog.getInstace()
                                .sure("反馈").cancle("忽略").message("未购买或订阅此功能，请反馈您的需求。")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void sureClick() {
                                        Intent intent = new Intent(EnergySetActivity.this, DemandFeedbackActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                    }

                                    @Override
                                    public void cancleClick() {

                                    }
                                })
                                .create(EnergySetActivity.this);
                    }
                    // Returning the switch to the loaded display value undoes the tap;
                    // mapFunctionSet is left untouched.
                    if (mapFunction.get("CFO-A").getDisplayValue().equals("0")) {
                        swh_status1.setChecked(false);
                    } else {
                        swh_status1.setChecked(true);
                    }
                    break;
                }
                // Turning CFO-A on always makes textView1 editable at full alpha. Turning it off
                // locks the field only when CLO-A is also off. For example, with both on,
                // switching CFO-A off keeps Condition2 true, so the field stays editable.
                if (isChecked) {
                    System.out.println("1-on");
                    Condition1 = true;
                    if (Condition1 || Condition2) {
                        findViewById(R.id.energySetEditText1_Area).setAlpha(1.0f);
                        textView1.setFocusable(true);
                        textView1.setClickable(true);
                        textView1.setFocusableInTouchMode(true);
                    }
                    mapFunctionSet.put("CFO-A","1");
                } else {
                    System.out.println("1-off");
                    Condition1 = false;
                    if (Condition1 || Condition2) {

                    }else{
                        findViewById(R.id.energySetEditText1_Area).setAlpha(0.6f);
                        textView1.setFocusable(false);
                        textView1.setFocusableInTouchMode(false);
                        textView1.setClickable(false);
                    }
                    mapFunctionSet.put("CFO-A","0");
                }
                System.out.println(Condition1+"++++"+Condition2);
                findViewById(R.id.btn_energySet_cancle_save_area).setVisibility(View.VISIBLE);
                break;
            case R.id.switchBtnEnergy2:
                if(mapFunction.get("CLO-A").getFunctionPermissions().equals("false")){
                    if(mapFunction.get("CLO-A").getSubAccount()){
                        FunctionSetNoPermissionDialog.getInstace()
                                .sure("确定").cancle("忽略").message("未购买或订阅此功能。")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void sureClick() {

                                    }

                                    @Override
                                    public void cancleClick() {

                                    }
                                })
                                .create(EnergySetActivity.this);
                    }else {
                        FunctionSetNoPermissionDialog.getInstace()
                                .sure("反馈").cancle("忽略").message("未购买或订阅此功能，请反馈您的需求。")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void sureClick() {
                                        Intent intent = new Intent(EnergySetActivity.this, DemandFeedbackActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                    }

                                    @Override
                                    public void cancleClick() {

                                    }
                                })
                                .create(EnergySetActivity.this);
                    }
                    if (mapFunction.get("CLO-A").getDisplayValue().equals("0")) {
                        swh_status2.setChecked(false);
                    } else {
                        swh_status2.setChecked(true);
                    }
                    break;
                }
                // Mirror of the CFO-A case using Condition2; textView1 is locked only when both
                // flags end up false.
                if (isChecked) {
                    System.out.println("2-on");
                    Condition2 = true;
                    if (Condition1 || Condition2) {

                        findViewById(R.id.energySetEditText1_Area).setAlpha(1.0f);
                        textView1.setClickable(true);
                        textView1.setFocusable(true);
                        textView1.setFocusableInTouchMode(true);
                    }
                    mapFunctionSet.put("CLO-A","1");
                } else {
                    System.out.println("2-off");
                    Condition2 = false;
                    if (Condition1 || Condition2) {

                    }else {
                        findViewById(R.id.energySetEditText1_Area).setAlpha(0.6f);
                        textView1.setFocusable(false);
                        textView1.setFocusableInTouchMode(false);
                        textView1.setClickable(false);
                    }
                    mapFunctionSet.put("CLO-A","0");
                }
                findViewById(R.id.btn_energySet_cancle_save_area).setVisibility(View.VISIBLE);

                System.out.println(Condition1+"++++"+Condition2);

                break;
            case R.id.switchBtnEnergy3:
                if(mapFunction.get("HIES").getFunctionPermissions().equals("false")){
                    if(mapFunction.get("HIES").getSubAccount()){
                        FunctionSetNoPermissionDialog.getInstace()
                                .sure("确定").cancle("忽略").message("未购买或订阅此功能。")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void sureClick() {

                                    }

                                    @Override
                                    public void cancleClick() {

                                    }
                                })
                                .create(EnergySetActivity.this);
                    }else {
                        FunctionSetNoPermissionDialog.getInstace()
                                .sure("反馈").cancle("忽略").message("未购买或订阅此功能，请反馈您的需求。")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void sureClick() {
                                        Intent intent = new Intent(EnergySetActivity.this, DemandFeedbackActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                    }

                                    @Override
                                    public void cancleClick() {

                                    }
                                })
                                .create(EnergySetActivity.this);
                    }
                    if (mapFunction.get("HIES").getDisplayValue().equals("0")) {
                        swh_status3.setChecked(false);
                    } else {
                        swh_status3.setChecked(true);
                    }
                    break;
                }
                // HIES has no dependent field, so only the pending value is recorded.
                if (isChecked) {
                    mapFunctionSet.put("HIES","1");
                    System.out.println("3-on");
                } else {
                    mapFunctionSet.put("HIES","0");
                    System.out.println("3-off");
                }

                findViewById(R.id.btn_energySet_cancle_save_area).setVisibility(View.VISIBLE);
                break;
            case R.id.switchBtnEnergy4:
                if(mapFunction.get("CMFPO").getFunctionPermissions().equals("false")){
                    if(mapFunction.get("CMFPO").getSubAccount()){
                        FunctionSetNoPermissionDialog.getInstace()
                                .sure("确定").cancle("忽略").message("未购买或订阅此功能。")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void sureClick() {

                                    }

                                    @Override
                                    public void cancleClick() {

                                    }
                                })
                                .create(EnergySetActivity.this);
                    }else {
                        FunctionSetNoPermissionDialog.getInstace()
                                .sure("反馈").cancle("忽略").message("未购买或订阅此功能，请反馈您的需求。")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void sureClick() {
                                        Intent intent = new Intent(EnergySetActivity.this, DemandFeedbackActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                    }

                                    @Override
                                    public void cancleClick() {

                                    }
                                })
                                .create(EnergySetActivity.this);
                    }
                    if (mapFunction.get("CMFPO").getDisplayValue().equals("0")) {
                        swh_status4.setChecked(false);
                    } else {
                        swh_status4.setChecked(true);
                    }
                    break;
                }

                // CMFPO alone gates textView2: on makes it editable at full alpha, and off dims
                // and locks it.
                if (isChecked) {
                    System.out.println("4-on");
                    Condition3 = true;
                    if (Condition3) {
                        findViewById(R.id.energySetEditText2_Area).setAlpha(1.0f);
                        textView2.setClickable(true);
                        textView2.setFocusable(true);
                        textView2.setFocusableInTouchMode(true);
                    }
                    mapFunctionSet.put("CMFPO","1");
                } else {
                    System.out.println("4-off");
                    Condition3 = false;
                    if (Condition3) {

                    }else {
                        findViewById(R.id.energySetEditText2_Area).setAlpha(0.6f);
                        textView2.setClickable(false);
                        textView2.setFocusable(false);
                        textView2.setFocusableInTouchMode(false);
                    }
                    mapFunctionSet.put("CMFPO","0");
                }
                findViewById(R.id.btn_energySet_cancle_save_area).setVisibility(View.VISIBLE);

                break;
        }
    }

    public String  getDeviceName(){
        // Instance accessor for the static name; it returns "" after finish has reset it.
        return deviceName;
    }

    private void loadIng() {
        // Shows the full-screen overlay and spins iv_ing. setOnClickListener(null) still marks the
        // overlay clickable, so it absorbs taps meant for the controls below. The rotation turns 0
        // to 150 degrees about the image centre every 500 ms, restarting at 0 each time, linearly
        // and endlessly.
        findViewById(R.id.loading_area).setVisibility(View.VISIBLE);
        findViewById(R.id.loading_area).setOnClickListener(null);
        findViewById(R.id.loading_area).setOnTouchListener(null);

        iv_ing = findViewById(R.id.iv_ing);
        animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 150,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setDuration(500);
        LinearInterpolator lir = new LinearInterpolator();
        animationSet.setInterpolator(lir);
        animationSet.addAnimation(rotateAnimation);

        iv_ing.startAnimation(animationSet);
    }

    private void endLoadIng() {
        // Only hides the overlay. The animation is left until the next loadIng replaces it or
        // finish clears it.
        findViewById(R.id.loading_area).setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the shared no-permission dialog instance. The second unregistration does
        // nothing, because LocalBroadcastManager ignores a receiver that is not registered.
        FunctionSetNoPermissionDialog.getInstace().dismiss();
        if(broadcastManager!=null){
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if(broadcastManager2!=null){
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
        super.onDestroy();
    }

    /**
     * Receivers are unregistered here and again in onDestroy. Back and the title back button
     * both come through finish.
     */
    @Override
    public void finish() {
        super.finish();
        if(broadcastManager!=null){
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if(broadcastManager2!=null){
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
        if(iv_ing!=null){
            // Stops the spinner, which endLoadIng leaves running.
            iv_ing.clearAnimation();
        }
        // After the static name is cleared, getDeviceName and the log page see "" until a new
        // elevator loads, and the hasNet receiver refetches the list instead of reloading a name.
        deviceName = "";
    }

    @Override
    public void onBackPressed(){
        finish();
    }
}
