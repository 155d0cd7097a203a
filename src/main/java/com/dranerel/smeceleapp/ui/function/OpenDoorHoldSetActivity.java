/*
 * Loads, shows and saves two door-open settings for one elevator at a time: an on/off switch held
 * under function code "CDKOADJ" and a door-open extension time held under "C70TDKOB". After an
 * optional one-time consent dialog, onCreate starts a pool-thread request for the elevator list;
 * handler message 25 takes the first elevator and calls init, which requests that elevator's
 * settings, and message 2 fills mapFunction and lets refreshPage draw the widgets. Switch, text
 * and +/- edits collect in mapFunctionSet and reveal the cancel/save bar; saving confirms, logs a
 * tracking event, validates, posts the edits and reloads on success. Network callbacks touch the
 * screen only through the static myHandler, and two local broadcast receivers switch the elevator
 * or react to network changes.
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
import com.dranerel.smeceleapp.eledomain.FunctionSetBackDomain2;
import com.dranerel.smeceleapp.eledomain.FunctionSetBackItemDomain;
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
import com.dranerel.smeceleapp.utils.PrivateOpenDoorHoldSetDialog;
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
 * 开门延时设置
 */
public class OpenDoorHoldSetActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    //定义全局变量
    public static String deviceName="";
    /**
     * Filled with the base context in onCreate; being static, it outlives this screen and is
     * shared by everything in the process.
     */
    public static Context mContext;
    /**
     * Static pointer to the newest instance, reassigned in each onCreate, so other code can reach
     * the open page without holding an intent.
     */
    public static OpenDoorHoldSetActivity efficiencySetActivity;

    /**
     * Each control has an editable primary widget and a "Copy" twin; refreshPage makes the twins
     * non-interactive and shows them in place of the primaries when the item's potential flag is
     * not "true".
     */
    private Switch swh_status0, swh_status0Copy;
    private EditText textView1, textView1Copy;

    /**
     * Text held in the field just before an edit, written by the watcher's beforeTextChanged and
     * compared in afterTextChanged so that an unchanged value is not recorded as a pending edit.
     */
    private String textView1Old,textView1OldCopy;
    private TextWatcher textView1Watcher;

    private LocalBroadcastManager broadcastManager,broadcastManager2;
    private AnimationSet animationSet;
    private ImageView iv_ing;

    /**
     * Rebuilt by init for each elevator, with the current eleId as its only query parameter;
     * MyRunnable reads it when it runs on the pool thread.
     */
    private String openDoorHoldUrl = "";
    private String openDoorHoldSetUrl="";
    /**
     * Loaded settings keyed by function code; message 2 fills it, and refreshPage, the +/-
     * buttons, saveChange and onCheckedChanged read the "CDKOADJ" and "C70TDKOB" entries from it.
     */
    private Map<String, FunctionSetItemDomain> mapFunction = new HashMap<>();
    /**
     * Pending edits, function code to new value as text; a non-empty map means unsaved changes,
     * and cancel, init and a successful save clear it.
     */
    private Map<String, String> mapFunctionSet = new HashMap<>();
    /**
     * Loaded display values by function code, merged with pending edits in generateBuriedPoint so
     * the tracking event carries the whole set of values, not just the changed ones.
     */
    private Map<String, String> mapFunctionRecord = new HashMap<>();

    private SharedPreferences sprfMain;
    private SharedPreferences.Editor editorMain;
    private Boolean firstInit=true;
    /**
     * Set by refreshPage when either control is shown as its copy twin; at the end of refreshPage
     * it decides whether the title_1 notice is visible.
     */
    private Boolean needShowCopyInfo=false;
    /**
     * Id of the elevator whose settings were last requested; MyRunnable compares it with the eleId
     * in each response URL to drop replies for an elevator the user has left.
     */
    private Integer eleId;
    private String eleListUrl="";

    /**
     * Builds the screen, wires every button, registers both receivers and creates the handler,
     * then starts the first load unless the one-time consent dialog still has to be accepted.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_door_hold_set);
        efficiencySetActivity=this;
        mContext = getBaseContext();

        getSupportActionBar().hide();
        // Theme 0 gets the day background; any other theme value gets the night one.
        if(MyThemeManager.currentTheme==0) {
            findViewById(R.id.activity_open_door_hold_set).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }else{
            findViewById(R.id.activity_open_door_hold_set).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }
        sprfMain = PreferenceManager.getDefaultSharedPreferences(this);
        editorMain = sprfMain.edit();
        // Stored in default shared preferences, so the consent dialog appears only until it has
        // been accepted once on the device.
        Boolean hasReadPrivateDialog=sprfMain.getBoolean("hasReadOpenDoorHoldSetPrivateDialog", false);
        if(!hasReadPrivateDialog) {
            // While the dialog is open nothing loads; acceptance starts the same load path as the
            // already-accepted case at the end of onCreate, and refusal closes the page.
            PrivateOpenDoorHoldSetDialog.getInstace().setOnTipItemClickListener(new PrivateOpenDoorHoldSetDialog.OnTipItemClickListener() {
                @Override
                public void sureClick() {
                    editorMain.putBoolean("hasReadOpenDoorHoldSetPrivateDialog", true);
                    // commit writes the flag synchronously, so it is already stored when the list
                    // request starts.
                    editorMain.commit();

                    //获取设备列表
                    if (MainActivity.HasNet) {
                        // Content and the not-supported notice stay hidden until the settings
                        // arrive; message 2 shows the content again.
                        ThreadPoolUtils.execute(new MyRunnableEleList());
                        findViewById(R.id.activity_open_door_hold_set_content_area).setVisibility(View.GONE);
                        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                        findViewById(R.id.no_net_area).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.activity_open_door_hold_set_content_area).setVisibility(View.GONE);
                        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                        findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void cancleClick() {
                    OpenDoorHoldSetActivity.this.finish();
                }
            }).create(OpenDoorHoldSetActivity.this);
        }


        // The primary switch gets its OnCheckedChangeListener only inside refreshPage, after its
        // state has been set from loaded data.
        swh_status0 = (Switch) findViewById(R.id.switchBtnBtnOpenDoorHold);
        textView1 = findViewById(R.id.switchBtnOpenDoorHoldAreaText1);
        swh_status0Copy = (Switch) findViewById(R.id.switchBtnBtnOpenDoorHold_copy);
        textView1Copy = findViewById(R.id.switchBtnOpenDoorHoldAreaText1_copy);

        //页面元素点击事件
        //返回
        findViewById(R.id.open_door_hold_set_page_title_area_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //查询
        findViewById(R.id.open_door_hold_set_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(OpenDoorHoldSetActivity.this, SearchActivity.class);
                intent.putExtra("page_type", 7);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        //取消
        findViewById(R.id.btn_open_door_hold_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // refreshPage redraws from mapFunction, the last loaded values, and hides the save
                // bar; clearing the pending edits afterwards discards whatever the user changed.
                refreshPage();
                mapFunctionSet.clear();
            }
        });

        //保存
        findViewById(R.id.btn_open_door_hold_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder=new AlertDialog.Builder(OpenDoorHoldSetActivity.this);
                builder.setMessage("确认保存设置？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dropping focus from the time field first closes any typing in progress
                        // before the edits are read.
                        textView1.clearFocus();

                        //埋点统计:保存
                        generateBuriedPoint();
                        saveChange();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }
        });

        //+/-
        findViewById(R.id.switchBtnOpenDoorHoldAreaText1Add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until settings have loaded, or when the time item is absent, the + button does
                // nothing.
                if(mapFunction.size()==0)return;
                if (mapFunction.get("C70TDKOB")==null)return;

                // String.valueOf turns a null permission into "null", so both null and any value
                // other than "true" count as no permission.
                if (!String.valueOf( mapFunction.get("C70TDKOB").getFunctionPermissions()).equals("true")) {
                    // A sub-account gets a plain notice; any other account gets a "反馈" button that
                    // opens DemandFeedbackActivity.
                    if(mapFunction.get("C70TDKOB").getSubAccount()){
                        FunctionSetNoPermissionDialog.getInstace() .sure("确定")
                                .cancle("忽略")
                                .message("未购买或订阅此功能。")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void cancleClick() {

                                    }
                                    @Override
                                    public void sureClick() {

                                    }
                                })
                                .create(OpenDoorHoldSetActivity.this);
                    }else{
                        FunctionSetNoPermissionDialog.getInstace() .sure("反馈")
                                .cancle("忽略")
                                .message("未购买或订阅此功能，请反馈您的需求。")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {

                                    @Override
                                    public void cancleClick() {

                                    }

                                    @Override
                                    public void sureClick() {

                                        Intent intent = new Intent(OpenDoorHoldSetActivity.this, DemandFeedbackActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                    }
                                })
                                .create(OpenDoorHoldSetActivity.this);
                    }

                    // Puts the loaded value back in the field, so any text typed without
                    // permission is thrown away.
                    textView1.setText(mapFunction.get("C70TDKOB").getDisplayValue());
                    return;
                }

                // An empty field is left as it is; Double.valueOf needs text to parse.
                if (textView1.getText().toString().length() == 0) return;
                Double textView1Double = Double.valueOf(textView1.getText().toString());
                // Steps by 0.5. Example: "3.0" becomes 3.5, and with a loaded maximum of 3 it is
                // clamped to 3.0 and shown as "3.0".
                Double textView1DoubleNew = textView1Double + 0.5;

                Double textView1DoubleMax = Double.valueOf(mapFunction.get("C70TDKOB").getDefaultMaxValue());
                // A maximum of -1 means no upper limit, so the raised value is kept as is.
                if(textView1DoubleMax==-1){

                }else {
                    if (textView1DoubleNew > textView1DoubleMax) {
                        textView1DoubleNew = textView1DoubleMax;
                    }
                }
                textView1.setText(String.valueOf(textView1DoubleNew));

                // The watcher also records this change on setText; putting it here too leaves the
                // same key and value in the map.
                mapFunctionSet.put("C70TDKOB", textView1.getText().toString());
                // Showing the cancel/save bar signals that there is now an unsaved edit.
                findViewById(R.id.btn_open_door_hold_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.switchBtnOpenDoorHoldAreaText1Minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the + handler's guards, permission dialogs and restore of the loaded
                // value.
                if(mapFunction.size()==0)return;
                if (mapFunction.get("C70TDKOB")==null)return;

                if (!String.valueOf(mapFunction.get("C70TDKOB").getFunctionPermissions()).equals("true")) {
                    if(mapFunction.get("C70TDKOB").getSubAccount()){
                        FunctionSetNoPermissionDialog.getInstace() .sure("确定")
                                .cancle("忽略")
                                .message("未购买或订阅此功能。")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void cancleClick() {

                                    }
                                    @Override
                                    public void sureClick() {

                                    }
                                })
                                .create(OpenDoorHoldSetActivity.this);
                    }else{
                        FunctionSetNoPermissionDialog.getInstace() .sure("反馈")
                                .cancle("忽略")
                                .message("未购买或订阅此功能，请反馈您的需求。")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void cancleClick() {

                                    }

                                    @Override
                                    public void sureClick() {
                                        Intent intent = new Intent(OpenDoorHoldSetActivity.this, DemandFeedbackActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                    }
                                })
                                .create(OpenDoorHoldSetActivity.this);
                    }
                    textView1.setText(mapFunction.get("C70TDKOB").getDisplayValue());
                    return;
                }

                if (textView1.getText().toString().length() == 0) return;
                Double textView1Double = Double.valueOf(textView1.getText().toString());
                // Steps down by 0.5; the lower bound is then applied below.
                Double textView1DoubleNew = textView1Double - 0.5;

                Double textView1DoubleMin = Double.valueOf(mapFunction.get("C70TDKOB").getDefaultMinValue());
                // A minimum of -1 means no set limit, so only zero is enforced. Example: "0.5"
                // minus 0.5 gives 0.0, and "0.0" becomes -0.5, which is raised back to 0.0.
                if(textView1DoubleMin==-1){
                    if(textView1DoubleNew<0){
                        textView1DoubleNew=Double.valueOf(0);
                    }
                    textView1.setText(String.valueOf(textView1DoubleNew));
                }else {
                    // Example with a loaded minimum of 1.0: "1.0" minus 0.5 gives 0.5, which is
                    // raised to 1.0.
                    if (textView1DoubleNew < textView1DoubleMin) {
                        textView1DoubleNew = textView1DoubleMin;
                    }
                    textView1.setText(String.valueOf(textView1DoubleNew));
                }
                mapFunctionSet.put("C70TDKOB", textView1.getText().toString());
                findViewById(R.id.btn_open_door_hold_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        // The copy twin's +/- buttons are made inert so the copy view can only show the value.
        findViewById(R.id.switchBtnOpenDoorHoldAreaText1Add_copy).setClickable(false);
        findViewById(R.id.switchBtnOpenDoorHoldAreaText1Minus_copy).setClickable(false);

        //操作记录
        findViewById(R.id.function_set_log_open_door_hold).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OpenDoorHoldSetActivity.this, FunctionSetLogActivity.class);
                // The log page gets the current elevator's name from the static field and a page
                // key telling it which settings log to show.
                intent.putExtra("data", OpenDoorHoldSetActivity.deviceName);
                intent.putExtra("page", "OpenDoorHoldSet");
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);

                BuriedPointCollection.setBuriedPointS("doordelay_opeationlog", "");
            }
        });

        //温馨提示
        findViewById(R.id.open_door_hold_set_page_title_area_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OpenDoorHoldSetActivity.this, OpenDoorHoldSetNoticeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);

                BuriedPointCollection.setBuriedPointS("doordelay_help", "");
            }
        });

        // Starts hidden; any recorded edit shows it, and refreshPage, saveChange and the handler
        // hide it again.
        findViewById(R.id.btn_open_door_hold_cancle_save_area).setVisibility(View.GONE);

        // Both receivers use LocalBroadcastManager, so only broadcasts sent inside this app reach
        // them; onDestroy and finish unregister them.
        registerReceiver();
        registerReceiver2();

        // Must be set before any request starts, since every callback posts to it; the consent
        // dialog's sure button runs later, after this line.
        myHandler = new OpenDoorHoldSetActivity.MyHandler();

        findViewById(R.id.btn_reyTryNetwork).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.reyTryNetwork();
            }
        });

       // Same load path as the consent dialog's sure button, for a user who has already accepted.
       if(hasReadPrivateDialog){
           if(MainActivity.HasNet) {
               ThreadPoolUtils.execute(new MyRunnableEleList());
               findViewById(R.id.activity_open_door_hold_set_content_area).setVisibility(View.GONE);
               findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
               findViewById(R.id.no_net_area).setVisibility(View.GONE);
           }else{
               findViewById(R.id.activity_open_door_hold_set_content_area).setVisibility(View.GONE);
               findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
               findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
           }
        }
    }

    /**
     * Receives "FunctionFragment" broadcasts, which switch the page to the elevator named in the
     * intent.
     */
    private void registerReceiver() {
        broadcastManager =LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("FunctionFragment");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    //设备网络状态接收器
    private void registerReceiver2() {
        broadcastManager2 =LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }


    /**
     * Fetches the settings of the elevator in openDoorHoldUrl and returns them as message 2;
     * failures go back as message 3, server refusals as message 6.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {

            OkHttpUtil.getInstance().doGet(openDoorHoldUrl, new MyCallBack() {

                @Override
                public void onFailure(Call call, IOException e) {
                    // A failed call only hides the loading overlay through message 3, with no
                    // toast since msg.obj stays null.
                    Log.e("TAG",  "  HTTPS:onFailure");

                    Message msg = new Message();
                    msg.what = 3;
                    myHandler.sendMessage(msg);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG",  "HTTPS:onResponse");
                    //忽略已切换电梯的旧请求
                    if(!response.request().url().queryParameter("eleId").equals(String.valueOf(eleId))){
                        // Closing the response frees its connection, because the body is never
                        // read on this path.
                        response.close();
                        return;
                    }
                    // string() reads the whole body and can be called once per response.
                    String responseData = response.body().string();
                    JSONObject json = null;
                    try {
                        try {
                            // A body that is not JSON hides the loader through message 3 and stops
                            // here.
                            json = new JSONObject(responseData);
                        }catch (Exception e){
                            Message msg = new Message();
                            msg.what = 3;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        HttpRecordDomain httpBasedomain = new HttpRecordDomain();
                        httpBasedomain.setCode(json.getString("code"));
                        httpBasedomain.setMessage(json.getString("message"));
                        //成功
                        if(httpBasedomain.getCode().equals("2000")){

                            try{
                                // "total" is optional; when it is absent or not an int it is
                                // stored as null rather than ending the parse.
                                httpBasedomain.setTotal(json.getInt("total"));
                            }catch (Exception e){
                                httpBasedomain.setTotal(null);
                            }
                            httpBasedomain.setData(json.getString("data"));
                            httpBasedomain.setRequestid(json.getString("requestid"));
                            System.out.println(httpBasedomain.getData());
                            //返回为  List<FunctionSetItemDomain>
                            ParameterizedType beanType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, FunctionSetItemDomain.class);
                            ArrayList<FunctionSetItemDomain> functionSetItemDomain = GsonManager.getInstance().fromJson(httpBasedomain.getData(), beanType);
                            // Gson returns null for a "data" value such as "null"; that case is
                            // reported as a failure so the loader is hidden.
                            if(functionSetItemDomain!=null){
                                Message msg = new Message();
                                msg.what = 2;
                                msg.obj=functionSetItemDomain;
                                myHandler.sendMessage(msg);
                            }else{
                                Message msg = new Message();
                                msg.what = 3;
                                myHandler.sendMessage(msg);
                            }

                        }else if(httpBasedomain.getCode().equals("4005")){
                            // "4005" leads to MainActivity.logout; no handler message is sent, so
                            // the loading overlay is not cleared here.
                            MainActivity.logout();
                        }else if(httpBasedomain.getCode().equals("4010")){
                            // "4010" leads to MainActivity.refreashToken, also without a handler
                            // message.
                            MainActivity.refreashToken();
                        }else{
                            // Any other code goes to message 6, which replaces the settings with
                            // the not-supported notice; the server message in obj is not shown
                            // there.
                            Message msg = new Message();
                            msg.what = 6;
                            msg.obj=httpBasedomain.getMessage();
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
     * Handles every result on the thread that created it, the main thread in onCreate, so
     * background callbacks never touch views directly; it overrides dispatchMessage, so it
     * receives all messages, not only those routed to handleMessage.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // Codes: 2 settings loaded, 3 failure, 4 save succeeded, 6 and 21 not supported, 7
            // validation toast, 17 save refused, 22 list failed, 25 list loaded.
            switch (msg.what) {
                case 1:
                {

                }
                break;

                // msg.obj is the list parsed in MyRunnable; the loop fills mapFunction and the
                // record map, then the page is drawn and shown.
                case 2://获取功能设置信息成功
                {

                    ArrayList<FunctionSetItemDomain> functionSetItemDomain = (ArrayList<FunctionSetItemDomain>) msg.obj;

                    // Items with a code already present replace the earlier entry, so the last
                    // item with a given code wins.
                    for (int i = 0; i < functionSetItemDomain.size(); i++) {
                        mapFunction.put(functionSetItemDomain.get(i).getFunctionCode(), functionSetItemDomain.get(i));
                        mapFunctionRecord.put(functionSetItemDomain.get(i).getFunctionCode(), functionSetItemDomain.get(i).getDisplayValue());
                    }
                    // refreshPage needs both "CDKOADJ" and "C70TDKOB" to be present in
                    // mapFunction, since it reads them without null checks.
                    refreshPage();
                    endLoadIng();
                    findViewById(R.id.activity_open_door_hold_set_content_area).setVisibility(View.VISIBLE);
                }
                break;

                // Sent on network or parse failure; a toast appears only when a text was attached,
                // and the loader is always hidden.
                case 3://加载提示信息
                {
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), str, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                }
                break;

                // After a successful save the server message is shown, init reloads the current
                // elevator from the server, and the pending edits are cleared.
                case 4://加载提示信息(保存-设置返回)
                {
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), str, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();

                    init(deviceName);
                    mapFunctionSet.clear();
                }
                break;

                // Hides the settings and the save bar and shows the not-supported notice.
                case 6:
                {
                    findViewById(R.id.function_support_set_content).setVisibility(View.GONE);
                    findViewById(R.id.function_not_support_set_info).setVisibility(View.VISIBLE);
                    findViewById(R.id.btn_open_door_hold_cancle_save_area).setVisibility(View.GONE);
                    endLoadIng();
                }
                break;

                // Validation message from saveChange; the loader was never started for it, so only
                // a toast is shown.
                case 7:
                {
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), str, Toast.LENGTH_SHORT).show();
                    }
                }
                break;

                // Save refused by the server: the save bar comes back so the edits, still in
                // mapFunctionSet, can be sent again.
                case 17:
                {
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        findViewById(R.id.btn_open_door_hold_cancle_save_area).setVisibility(View.VISIBLE);
                        Toast.makeText(MyApplication.getAppContext(), str, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                }
                break;

                // Same as 6, and when a text is attached, first shows it in a dialog whose "开通"
                // button opens DemandFeedbackActivity.
                case 21:
                {
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        FunctionSetNoPermissionDialog.getInstace() .sure("开通")
                                .cancle("忽略")
                                .message(str)
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {

                                    @Override
                                    public void cancleClick() {

                                    }

                                    @Override
                                    public void sureClick() {

                                        Intent intent = new Intent(OpenDoorHoldSetActivity.this, DemandFeedbackActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                    }
                                })
                                .create(OpenDoorHoldSetActivity.this);
                    }
                    findViewById(R.id.function_support_set_content).setVisibility(View.GONE);
                    findViewById(R.id.function_not_support_set_info).setVisibility(View.VISIBLE);
                    findViewById(R.id.btn_open_door_hold_cancle_save_area).setVisibility(View.GONE);
                    endLoadIng();
                }
                break;

                // List failure is only printed; the page keeps whatever it showed.
                case 22:
                {
                    System.out.println("获取电梯列表失败");
                }
                break;

                // The list was stored in ListEleBasicInfoDomain by MyRunnableEleList; with an
                // empty list deviceName keeps its value, and init returns early if that value is
                // empty.
                case 25:
                {
                    //取list第一个值初始化
                    if(ListEleBasicInfoDomain.getEleListFunction()!=null
                            &&ListEleBasicInfoDomain.getEleListFunction().size()>0){
                        deviceName = ((EleBasicInfoDomain) ListEleBasicInfoDomain.getEleListFunction().get(0)).getEleLocalName();
                    }
                    ((OpenDoorHoldSetActivity)OpenDoorHoldSetActivity.this).init(deviceName);
                }
                break;

                default:
                    System.out.println("nothing to do");
                    break;
            }

        }
    }

    /**
     * Static, so the newest instance's handler replaces the previous one; requests started by any
     * instance post here.
     */
    private static Handler myHandler;
    /**
     * Starts loading the settings of the named elevator: sets the title, clears record and pending
     * maps, shows the loader, looks up the elevator id and starts MyRunnable.
     */
    private void init(String deviceName) {
        // A null or empty name leaves the page untouched, with no request and no loader.
        if(deviceName==null|| deviceName.length()==0){
            return;
        }
        ((TextView) findViewById(R.id.text_single_ele_name)).setText(deviceName);
        // Both maps are cleared before the reload so nothing from the previous elevator is saved
        // or logged for the new one.
        mapFunctionRecord.clear();
        mapFunctionSet.clear();
        loadIng();
        // The id comes from the static name-to-id map filled elsewhere; it is also the value the
        // stale-response check compares against.
        eleId= (Integer) ListEleBasicInfoDomain.getEleMapEleId().get(deviceName);
        String eleContractNo=(String) ListEleBasicInfoDomain.getEleMapEleContractNo().get(deviceName);
        // The URL is rebuilt on each call so MyRunnable always reads the current elevator's id.
        openDoorHoldUrl = MyApplication.appUrlAddress+"/api/zhdt-setup-service/v1/setup/stay/open/minute/information";
        openDoorHoldUrl+="?eleId="+String.valueOf(eleId);

        // Only the request is started here; the settings appear when message 2 arrives.
        ThreadPoolUtils.execute(new MyRunnable());
        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
        findViewById(R.id.function_support_set_content).setVisibility(View.VISIBLE);
    }

    /**
     * Draws both controls from mapFunction with listeners detached, so setting the loaded state is
     * not taken as a user edit, then reattaches them and hides the save bar.
     */
    private void refreshPage() {
        needShowCopyInfo=false;
        findViewById(R.id.title_1).setVisibility(View.GONE);

        // Detaching first means setChecked below cannot call onCheckedChanged and record a pending
        // edit.
        swh_status0.setOnCheckedChangeListener(null);
        swh_status0Copy.setClickable(false);
        textView1Copy.setClickable(false);
        textView1Copy.setFocusable(false);
        textView1Copy.setFocusableInTouchMode(false);

        // Display value "0" means off; any other value means on.
        if (mapFunction.get("CDKOADJ").getDisplayValue().toString().equals("0")) {
            swh_status0.setChecked(false);
            swh_status0Copy.setChecked(false);
        } else {
            swh_status0.setChecked(true);
            swh_status0Copy.setChecked(true);
        }
        // With the potential flag "true" the primary switch row is shown, dimmed to 0.6 alpha
        // without permission; otherwise the inert copy row takes its place.
        if (String.valueOf(mapFunction.get("CDKOADJ").getPotentialFlag()).equals("true")) {
            if ("true".equals(mapFunction.get("CDKOADJ").getFunctionPermissions())) {
                findViewById(R.id.switchBtnBtnOpenDoorHoldArea1).setAlpha(1.0f);
            } else {
                findViewById(R.id.switchBtnBtnOpenDoorHoldArea1).setAlpha(0.6f);
            }
            findViewById(R.id.switchBtnBtnOpenDoorHoldArea1).setVisibility(View.VISIBLE);
            findViewById(R.id.switchBtnBtnOpenDoorHoldArea1_copy).setVisibility(View.GONE);
        } else {
            findViewById(R.id.switchBtnBtnOpenDoorHoldArea1).setVisibility(View.GONE);
            findViewById(R.id.switchBtnBtnOpenDoorHoldArea1_copy).setVisibility(View.VISIBLE);

            needShowCopyInfo = true;
        }

        // The old watcher is removed before setText so loading the value does not count as an
        // edit; a new one is added after.
        if (textView1Watcher != null) textView1.removeTextChangedListener(textView1Watcher);
        textView1.setText(mapFunction.get("C70TDKOB").getDisplayValue());
        textView1Copy.setText(mapFunction.get("C70TDKOB").getDisplayValue());

        // Records typed changes of the time field as pending edits and reveals the save bar,
        // skipping text that matches what was there before.
        textView1Watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("输入前：" + s.toString());
                // Saves the text before the change, for comparison in afterTextChanged.
                textView1Old=s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                System.out.println("输入中：" + s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("输入后：" + s.toString());
                    // Text equal to the value before the change is not recorded.
                    if(s.toString().equals(textView1Old)){
                        return;
                    }
                    mapFunctionSet.put("C70TDKOB", s.toString());
                    findViewById(R.id.btn_open_door_hold_cancle_save_area).setVisibility(View.VISIBLE);
               }
        };
        textView1.addTextChangedListener(textView1Watcher);

//无权限时提示并还原输入
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mapFunction.size()==0)return;
                if (mapFunction.get("C70TDKOB")==null)return;

                // Only an explicit "false" triggers the dialog; a null or other value returns with
                // no action.
                if(!String.valueOf(mapFunction.get("C70TDKOB").getFunctionPermissions()).equals("false")){
                    return;
                }else{
                    if(mapFunction.get("C70TDKOB").getSubAccount()){
                        FunctionSetNoPermissionDialog.getInstace() .sure("确定")
                                .cancle("忽略")
                                .message("未购买或订阅此功能。")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void cancleClick() {

                                    }
                                    @Override
                                    public void sureClick() {

                                    }
                                })
                                .create(OpenDoorHoldSetActivity.this);
                    }else{
                        FunctionSetNoPermissionDialog.getInstace() .sure("反馈")
                                .cancle("忽略")
                                .message("未购买或订阅此功能，请反馈您的需求。")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void cancleClick() {

                                    }

                                    @Override
                                    public void sureClick() {

                                        Intent intent = new Intent(OpenDoorHoldSetActivity.this, DemandFeedbackActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                    }
                                })
                                .create(OpenDoorHoldSetActivity.this);
                    }
                    // Restores the loaded value and drops focus so nothing typed is kept.
                    textView1.setText(mapFunction.get("C70TDKOB").getDisplayValue());
                    textView1.clearFocus();
                }
            }
        });

        // Without permission the field cannot take focus, so the keyboard does not open and taps
        // reach the click listener above.
        if (String.valueOf(mapFunction.get("C70TDKOB").getFunctionPermissions()).equals("false")) {
            textView1.setFocusable(false);
            textView1.setFocusableInTouchMode(false);
        } else {
            textView1.setFocusable(true);
            textView1.setFocusableInTouchMode(true);
        }

        // Same rule as for the switch row: the primary row shows when the potential flag is
        // "true", dimmed without permission; else the copy row.
        if (String.valueOf(mapFunction.get("C70TDKOB").getPotentialFlag()).equals("true")) {
            if ("true".equals(mapFunction.get("C70TDKOB").getFunctionPermissions())) {
                findViewById(R.id.switchBtnOpenDoorHoldArea).setAlpha(1.0f);
            } else {
                findViewById(R.id.switchBtnOpenDoorHoldArea).setAlpha(0.6f);
            }
            findViewById(R.id.switchBtnOpenDoorHoldArea).setVisibility(View.VISIBLE);
            findViewById(R.id.switchBtnOpenDoorHoldArea_copy).setVisibility(View.GONE);
        } else {
            findViewById(R.id.switchBtnOpenDoorHoldArea).setVisibility(View.GONE);
            findViewById(R.id.switchBtnOpenDoorHoldArea_copy).setVisibility(View.VISIBLE);

            needShowCopyInfo = true;
        }

        // Reattached only now, after the switch state was set from loaded data.
        swh_status0.setOnCheckedChangeListener(this);
        // Hide the cancel/save bar again, so the redrawn page shows no pending edit.
        findViewById(R.id.btn_open_door_hold_cancle_save_area).setVisibility(View.GONE);


        // title_1 is shown when either control fell back to its copy row.
        if(needShowCopyInfo)findViewById(R.id.title_1).setVisibility(View.VISIBLE);

    }

    /**
     * Sends a "doordelay_save" tracking event holding the elevator id and every function code with
     * its value, loaded values overlaid with pending edits.
     */
    private void generateBuriedPoint() {
        // Pending edits overwrite the loaded values in the record map, which keeps them until init
        // clears it.
        for (Object key : mapFunctionSet.keySet()) {
            System.out.println("key:" + key + ",vaule:" + mapFunctionSet.get(key));
            mapFunctionRecord.put((String) key, mapFunctionSet.get(key));
        }
        Iterator<String> iterator = mapFunctionRecord.keySet().iterator();
        MapFunctionRecordDomain mapFunctionRecordDomain = new MapFunctionRecordDomain();
        List<MapFunctionRecordItem> mapFunctionRecordItemList = new ArrayList<>();
        while (iterator.hasNext()) {
            Object key = iterator.next();
            System.out.println("key:" + key + ",vaule:" + mapFunctionRecord.get(key));
            MapFunctionRecordItem mapFunctionRecordItem = new MapFunctionRecordItem();
            mapFunctionRecordItem.setFunctionCode((String) key);
            mapFunctionRecordItem.setFunctionValue(String.valueOf(mapFunctionRecord.get(key)));
            mapFunctionRecordItemList.add(mapFunctionRecordItem);
        }
        // eleId is sent as text; a null id becomes "null".
        mapFunctionRecordDomain.setEle(String.valueOf(eleId));
        mapFunctionRecordDomain.setFunctionList(mapFunctionRecordItemList);

        BuriedPointCollection.setBuriedPointS("doordelay_save", GsonManager.getInstance().toJson(mapFunctionRecordDomain));
    }

    /**
     * Sends pending edits the user has permission for, after range checks, and leaves the result
     * to the handler; does nothing when no edit is pending.
     */
    private void saveChange() {
        if (mapFunctionSet.isEmpty()) {
            return;
        }
        List<FunctionSetBackItemDomain> functionSetBackItemList = new ArrayList<>();

        // Only keys in mapFunctionSet are sent; each one is a code that was loaded into
        // mapFunction.
        for (Object key : mapFunctionSet.keySet()) {
            System.out.println("key:" + key + ",vaule:" + mapFunctionSet.get(key));
            // Only a permission value of exactly "true" lets an edit through; null or anything
            // else drops it.
            if(mapFunction.get(key).getFunctionPermissions() != null
                    && mapFunction.get(key).getFunctionPermissions().equals("true")){
                FunctionSetBackItemDomain functionSetBackItemDomain = new FunctionSetBackItemDomain();
                functionSetBackItemDomain.setFunctionCode((String) key);
                functionSetBackItemDomain.setFunctionValue(mapFunctionSet.get(key));
                functionSetBackItemList.add(functionSetBackItemDomain);
            }else{
                // A dropped time edit brings up the "开通" dialog and restores the loaded value; a
                // dropped switch edit is left out silently.
                if (((String) key).equals("C70TDKOB")) {
                    FunctionSetNoPermissionDialog.getInstace() .sure("开通")
                            .cancle("忽略")
                            .message("开门延迟时间 暂未开通此项功能/服务，请点击“开通”进行开通申请")
                            .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {

                                @Override
                                public void cancleClick() {

                                }

                                @Override
                                public void sureClick() {

                                    Intent intent = new Intent(OpenDoorHoldSetActivity.this, DemandFeedbackActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                }
                            })
                            .create(OpenDoorHoldSetActivity.this);
                    textView1.setText(mapFunction.get("C70TDKOB").getDisplayValue());
                }
            }
        }

        //判断是否有修改&没有修改 直接退出
        if (functionSetBackItemList.size() == 0) {
            // When every edit was dropped there is nothing to send, so the pending edits are
            // discarded and the save bar is hidden.
            mapFunctionSet.clear();
            findViewById(R.id.btn_open_door_hold_cancle_save_area).setVisibility(View.GONE);
            return;
        }
        //其他条件判断
        for (int i = 0; i < functionSetBackItemList.size(); i++) {
            // Only the time value is checked; the switch value is always "0" or "1".
            if (functionSetBackItemList.get(i).getFunctionCode().equals("C70TDKOB")) {
                // An empty time field stops the save with a toast; the save bar stays and the edit
                // stays pending.
                if (functionSetBackItemList.get(i).getFunctionValue().length() <= 0) {
                    Message msg = new Message();
                    msg.what = 7;
                    msg.obj = "开门延长时间设置不能为空";
                    myHandler.sendMessage(msg);
                    return;
                } else {
                    // Checks the minimum first, then the maximum; -1 skips that bound. Example:
                    // min 0.5, max 10, value "0.2" stops with "开门延长时间应不小于0.5"; value "12" stops
                    // with "开门延长时间应不大于10.0".
                    Double textView2Double = Double.valueOf(functionSetBackItemList.get(i).getFunctionValue());

                    Double textView2DoubleMax = Double.valueOf(mapFunction.get("C70TDKOB").getDefaultMaxValue());
                    Double textView2DoubleMin = Double.valueOf(mapFunction.get("C70TDKOB").getDefaultMinValue());

                    if(textView2DoubleMin==-1){
                    }else {
                        if (textView2Double < textView2DoubleMin) {
                            Message msg = new Message();
                            msg.what = 7;
                            msg.obj = "开门延长时间应不小于" + textView2DoubleMin;
                            myHandler.sendMessage(msg);
                            return;
                        }
                    }

                    if(textView2DoubleMax==-1){
                    }else {
                        if (textView2Double > textView2DoubleMax) {
                            Message msg = new Message();
                            msg.what = 7;
                            msg.obj = "开门延长时间应不大于" + textView2DoubleMax;
                            myHandler.sendMessage(msg);
                            return;
                        }
                    }
                }
            }
        }

        // Passing the checks hides the save bar and shows the loader until the handler gets 3, 4
        // or 17.
        findViewById(R.id.btn_open_door_hold_cancle_save_area).setVisibility(View.GONE);
        loadIng();

        FunctionSetBackDomain2 functionSetBackDomain = new FunctionSetBackDomain2();
        functionSetBackDomain.setFunctionList(functionSetBackItemList);
        // The id comes from the static name map, looked up by the current deviceName.
        functionSetBackDomain.setEleId((Integer) ListEleBasicInfoDomain.getEleMapEleId().get(deviceName));
        String json = GsonManager.getInstance().toJson(functionSetBackDomain);

        openDoorHoldSetUrl = MyApplication.appUrlAddress+"/api/zhdt-setup-service/v1/setup/stay/open/minute/transmit";


        // Posts the JSON body; the callback turns the outcome into handler messages.
        OkHttpUtil.getInstance().doPostJson(openDoorHoldSetUrl,json, new MyCallBack() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG",  "  HTTPS:onFailure");

                Message msg = new Message();
                msg.what = 3;
                myHandler.sendMessage(msg);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG",  "HTTPS:onResponse");
                String responseData = response.body().string();
                JSONObject json = null;
                try {
                    try {
                        json = new JSONObject(responseData);
                    }catch (Exception e){
                        Message msg = new Message();
                        msg.what = 3;
                        myHandler.sendMessage(msg);
                        return;
                    }
                    HttpRecordDomain httpBasedomain = new HttpRecordDomain();
                    httpBasedomain.setCode(json.getString("code"));
                    httpBasedomain.setMessage(json.getString("message"));
                    //成功
                    if(httpBasedomain.getCode().equals("2000")){

                        try{
                            httpBasedomain.setTotal(json.getInt("total"));
                        }catch (Exception e){
                            httpBasedomain.setTotal(null);
                        }
                        httpBasedomain.setData(json.getString("data"));
                        httpBasedomain.setRequestid(json.getString("requestid"));
                        System.out.println(httpBasedomain.getMessage());
                        // Success: message 4 shows the server message, reloads this elevator and
                        // clears the pending edits.
                        Message msg = new Message();
                        msg.what = 4;
                        msg.obj=httpBasedomain.getMessage();
                        myHandler.sendMessage(msg);
                    }else if(httpBasedomain.getCode().equals("4005")) {
                        // Message 3 hides the loader before logout or token refresh, which the
                        // settings fetch does not do for these codes.
                        myHandler.sendEmptyMessage(3);
                        MainActivity.logout();
                    }else if(httpBasedomain.getCode().equals("4010")) {
                        myHandler.sendEmptyMessage(3);
                        MainActivity.refreashToken();
                    }else{
                        // Other codes: message 17 shows the server message and brings the save bar
                        // back.
                        Message msg = new Message();
                        msg.what = 17;
                        msg.obj=httpBasedomain.getMessage();
                        myHandler.sendMessage(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }


    /**
     * Handles only the two switch ids; without permission the switch is set back to the loaded
     * state after a dialog, and with permission the primary switch records "1" or "0" as a pending
     * edit.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switchBtnBtnOpenDoorHold:
            case R.id.switchBtnBtnOpenDoorHold_copy:
                if (buttonView.getId() == R.id.switchBtnBtnOpenDoorHold) {
                    // Null or any value other than "true" counts as no permission.
                    if (!String.valueOf(mapFunction.get("CDKOADJ").getFunctionPermissions()).equals("true")) {
                        FunctionSetNoPermissionDialog.getInstace() .sure("开通")
                                .cancle("忽略")
                                .message("暂未开通此项功能/服务，请点击“开通”进行开通申请")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {

                                    @Override
                                    public void cancleClick() {

                                    }

                                    @Override
                                    public void sureClick() {

                                        Intent intent = new Intent(OpenDoorHoldSetActivity.this, DemandFeedbackActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                    }
                                })
                                .create(OpenDoorHoldSetActivity.this);

                        // Sets the switch back to its loaded state so the refused toggle does not
                        // stay on screen.
                        if (mapFunction.get("CDKOADJ").getDisplayValue().toString().equals("0")) {
                            swh_status0.setChecked(false);
                        } else {
                            swh_status0.setChecked(true);
                        }

                        return;
                    }

                    // With permission, the new state is stored as "1" or "0", the format the
                    // display value uses.
                    if (isChecked) {
                        System.out.println("0-on");
                        mapFunctionSet.put("CDKOADJ", "1");
                    } else {
                        System.out.println("0-off");
                        mapFunctionSet.put("CDKOADJ", "0");
                    }

                    findViewById(R.id.btn_open_door_hold_cancle_save_area).setVisibility(View.VISIBLE);
                } else {
                    // For the copy switch the only action is the permission dialog and reset;
                    // nothing is recorded.
                    if (!String.valueOf(mapFunction.get("CDKOADJ").getFunctionPermissions()).equals("true")) {
                        FunctionSetNoPermissionDialog.getInstace() .sure("开通")
                                .cancle("忽略")
                                .message("暂未开通此项功能/服务，请点击“开通”进行开通申请")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {

                                    @Override
                                    public void cancleClick() {

                                    }

                                    @Override
                                    public void sureClick() {

                                        Intent intent = new Intent(OpenDoorHoldSetActivity.this, DemandFeedbackActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);

                                    }
                                })
                                .create(OpenDoorHoldSetActivity.this);

                        if (mapFunction.get("CDKOADJ").getDisplayValue().toString().equals("0")) {
                            swh_status0Copy.setChecked(false);
                        } else {
                            swh_status0Copy.setChecked(true);
                        }

                        return;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the static elevator name shared by all instances, which finish clears.
     */
    public String getDeviceName() {
        return deviceName;
    }


    /**
     * Shows the full-screen loading overlay with a spinning image; endLoadIng hides it.
     */
    private void loadIng() {
        findViewById(R.id.loading_area).setVisibility(View.VISIBLE);
        // Setting a listener, even null, marks a view clickable in Android, so the visible overlay
        // takes taps meant for the controls beneath it.
        findViewById(R.id.loading_area).setOnClickListener(null);
        findViewById(R.id.loading_area).setOnTouchListener(null);
        iv_ing = (ImageView) findViewById(R.id.iv_ing);
        animationSet = new AnimationSet(true);
        // Turns from 0 to 150 degrees around the image's centre (type 1 is
        // Animation.RELATIVE_TO_SELF, pivot 0.5), every 500 ms, repeating without end (-1), at a
        // linear rate.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 150.0F, 1, 0.5F, 1, 0.5F);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setStartOffset(0L);
        rotateAnimation.setDuration(500L);
        LinearInterpolator interpolator = new LinearInterpolator();
        animationSet.setInterpolator(interpolator);
        animationSet.addAnimation(rotateAnimation);
        iv_ing.startAnimation(animationSet);
    }

    /**
     * Only hides the overlay; the animation keeps running until finish clears it.
     */
    private void endLoadIng() {
        findViewById(R.id.loading_area).setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The dialog is a shared instance built with this activity, so it is dismissed before the
        // activity goes away.
        FunctionSetNoPermissionDialog.getInstace().dismiss();
        if (broadcastManager != null)
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        if (broadcastManager2 != null)
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        super.onDestroy();
    }

    @Override
    public void finish() {

        // Receivers are unregistered here and again in onDestroy. The static deviceName is
        // reset, so the next opening of the page starts from the first elevator in the list.
        super.finish();
        if (broadcastManager != null)
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        if (broadcastManager2 != null)
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        // The spinner repeats forever, so it is stopped explicitly.
        if(iv_ing!=null)iv_ing.clearAnimation();
        deviceName="";
    }

    /**
     * Back goes through finish so its cleanup runs.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }



    /**
     * On change=yes, switches the page to the elevator named in "eleLocalName" and reloads it,
     * hiding content until the new settings arrive.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any value other than "yes", including a missing extra, is ignored.
            String state = intent.getStringExtra("change");

            if ("yes".equals(state)) {
                // The static name is updated first, so later saves and the log page use the new
                // elevator.
                deviceName=intent.getStringExtra("eleLocalName");
                ((TextView) findViewById(R.id.text_single_ele_name)).setText(deviceName);
                init(deviceName);
                findViewById(R.id.activity_open_door_hold_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            }
        }
    };

    //网络状态接收器
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        // Reacts to network state changes sent as "hasNet" broadcasts.
        @Override
        public void onReceive(Context context, Intent intent) {
            // change=yes reloads the current elevator, or loads the elevator list when none is
            // loaded yet. change=no shows the offline area.
            String state = intent.getStringExtra("change");
            if ("yes".equals(state)) {
                // With no elevator chosen yet the list is requested first, and message 25 then
                // picks one.
                if (deviceName == null || deviceName.length() == 0) {
                    ThreadPoolUtils.execute(new MyRunnableEleList());
                } else {
                    init(deviceName);
                }
                findViewById(R.id.activity_open_door_hold_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            }
            // Offline hides the settings and shows the area with the retry button.
            if ("no".equals(state)) {
                findViewById(R.id.activity_open_door_hold_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Fetches the elevators this project's user may configure for this module, stores them, and
     * sends message 25 so the first one gets loaded.
     */
    private class MyRunnableEleList implements Runnable {
        @Override
        public void run() {

            // The URL takes the project id from MyApplication at run time, so it always uses the
            // current project.
            eleListUrl = MyApplication.appUrlAddress+"/api/zhdt-view-service/v1/elevator/get-auth-all-ele-list?projectId="+MyApplication.projectId+"&module=doorOpening";


            OkHttpUtil.getInstance().doGet(eleListUrl, new MyCallBack() {

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    // Message 22 only prints a line; the page and any loader stay as they were.
                    myHandler.sendEmptyMessage(22);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String responseData = response.body().string();
                    JSONObject json = null;
                    try {
                        try {
                            json = new JSONObject(responseData);
                        } catch (Exception e) {
                            myHandler.sendEmptyMessage(22);
                            return;
                        }
                        HttpRecordDomain httpBasedomain = new HttpRecordDomain();
                        // Only the code is read before the branch; "message" and the other fields
                        // are read on success only.
                        httpBasedomain.setCode(json.getString("code"));
                        //成功
                        if (httpBasedomain.getCode().equals("2000")) {

                            httpBasedomain.setMessage(json.getString("message"));
                            try {
                                httpBasedomain.setTotal(json.getInt("total"));
                            } catch (Exception e) {
                                httpBasedomain.setTotal(null);
                            }
                            httpBasedomain.setData(json.getString("data"));
                            httpBasedomain.setRequestid(json.getString("requestid"));
                            System.out.println("项目电梯列表："+ httpBasedomain.getData());
                            //返回为  List<EleBasicInfoDomain>
                            ParameterizedType beanType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, EleBasicInfoDomain.class);
                            // Parses "data" into ArrayList<EleBasicInfoDomain> with a runtime type
                            // built for Gson.
                            ArrayList<EleBasicInfoDomain> eleBasicInfoDomainList = GsonManager.getInstance().fromJson(httpBasedomain.getData(), beanType);
                            // Stored in the static holder, where message 25 and init read the
                            // first name and the name-to-id lookups.
                            ListEleBasicInfoDomain.setEleListFunction(eleBasicInfoDomainList);
                            myHandler.sendEmptyMessage(25);
                        } else if (httpBasedomain.getCode().equals("4005")) {
                            // As in the settings fetch, "4005" logs out and "4010" refreshes the
                            // token, with no handler message.
                            MainActivity.logout();
                        } else if (httpBasedomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        } else {
                            myHandler.sendEmptyMessage(22);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

}
