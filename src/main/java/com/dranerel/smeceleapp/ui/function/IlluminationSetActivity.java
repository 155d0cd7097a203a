/*
 * Shows and edits one device's lighting settings: a control type of auto or manual, run, timed and
 * manual light flags, and a start and end time. After the optional consent dialog, and only when
 * MainActivity.HasNet is true, MyRunnableEleList loads the device list on a pool thread; handler
 * case 25 picks the first device, and init resolves its id and starts MyRunnable, whose result
 * reaches refreshPage through case 2. Edits collect in the switches, time1, time2 and
 * illuminationSetValueDomain until saveChange merges them with the last server values in
 * illuminationGetValue and posts them; a successful save reloads through init. Network callbacks
 * reach the UI only by sending codes to the static myHandler, and two local broadcasts switch the
 * device or react to network changes.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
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
import com.dranerel.smeceleapp.eledomain.EleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.IlluminationSetDomain;
import com.dranerel.smeceleapp.eledomain.IlluminationSetValueDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.dranerel.smeceleapp.utils.EfficiencyValueUpDialog;
import com.dranerel.smeceleapp.utils.FunctionSetNoPermissionDialog;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.IlluminationSetDialog;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;
import com.dranerel.smeceleapp.utils.timePicker.CustomDatePicker;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class IlluminationSetActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{
    private Switch switch1, switch2, switch3;
    /**
     * Set to the base context on every onCreate; being static, it holds the context of the most
     * recently created instance.
     */
    public static Context mContext;
    /**
     * Static and replaced on every onCreate, so the background callbacks of any instance post to
     * the handler of the newest one. It is created on the main thread without a Looper argument,
     * which binds it to the main looper, so its messages are handled on the UI thread.
     */
    private static Handler myHandler;
    /**
     * Id of the current device, looked up from ListEleBasicInfoDomain by device name in init.
     */
    private Integer eleId;
    private String text;
    private boolean flag; // true 为 开始时间   false 为 结束时间
    private ImageView iv_ing;
    private AnimationSet animationSet;
    private String eleListUrl = "";
    private Map<String, String> mapFunctionRecord = new HashMap<>();
    private SharedPreferences sprfMain;
    private SharedPreferences.Editor editorMain;
    private String illuminationUrl;
    private String efficiencyUrl = "";
    private String controlType = "";
    /**
     * Settings from the last successful query, stored by handler case 2. refreshPage, saveChange
     * and changeMode read it without a null check, so they expect a query result to have arrived
     * first.
     */
    private IlluminationSetDomain illuminationGetValue;
    /**
     * Pending request body. init and refreshPage each replace it with a new instance, which drops
     * anything written into it before.
     */
    private IlluminationSetValueDomain illuminationSetValueDomain = new IlluminationSetValueDomain();
    private String illuminationSetValueUrl = "";
    private LinearLayout timeView;
    private  CustomDatePicker mTimePicker1;
    private  CustomDatePicker mTimePicker2;
    private RadioGroup radioGroup;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private TextView textView1;
    private TextView textView2;
    private LinearLayout autoArea;
    private LinearLayout manualArea;
    /**
     * One-element array holding the current device id; init fills it and saveChange puts it into
     * the save request.
     */
    private Integer[] eleIds;
    /**
     * Times picked since the last refreshPage, formatted as HH:mm; null means no pick was made,
     * and saveChange then sends the server's time instead.
     */
    private String time1;
    private String time2;
    private RelativeLayout startTime;
    private RelativeLayout endTime;
    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;
    /**
     * Static reference to the last created instance.
     */
    public static IlluminationSetActivity illuminationSeyActivity;
    /**
     * Static, so it is shared by all instances; the device receiver and handler case 25 set it,
     * and finish resets it to "". It is the name init loads and the value the log page receives.
     */
    public static String deviceName="";
    //获取当前页面电梯名称
    public String getDeviceName(){
        return deviceName;
    }
    /**
     * Builds the page: applies the theme background, wires every control, registers the two local
     * receivers and starts loading when consent was already given. Until a settings query
     * succeeds, the content area stays hidden and either the loading overlay or the no-network
     * area is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_illumination_set);
        illuminationSeyActivity=this;
        mContext=this.getBaseContext();
        getSupportActionBar().hide();
        if (MyThemeManager.currentTheme == 0) {
            //白天模式
            findViewById(R.id.activity_illumination_set).setBackground(getResources().getDrawable(R.drawable.pic_background));
        } else {
            //晚上模式
            findViewById(R.id.activity_illumination_set).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }
        // Must exist before any runnable starts, because every network callback posts to it.
        myHandler = new MyHandler();
        sprfMain = PreferenceManager.getDefaultSharedPreferences(this);
        editorMain = sprfMain.edit();
        // The consent flag lives in the default shared preferences. When it is absent, loading
        // waits for the dialog: its sure callback stores the flag and loads as below, and its
        // cancel callback closes the page.
        final boolean hasReadPrivateDialog = sprfMain.getBoolean("hasReadIlluminationSetPrivateDialog", false);
        if (!hasReadPrivateDialog) {
            final IlluminationSetDialog illuminationSetDialog = IlluminationSetDialog.getInstace();
            illuminationSetDialog.setOnTipItemClickListener(new IlluminationSetDialog.OnTipItemClickListener() {
                @Override
                public void cancleClick() {
                    //关闭当前页面
                    finish();
                }

                @Override
                public void sureClick() {
                    editorMain.putBoolean("hasReadIlluminationSetPrivateDialog", true);
                    editorMain.commit();
                    // Same branch as the one at the end of onCreate, run here when consent is
                    // given for the first time.
                    if (MainActivity.HasNet) {
                        ThreadPoolUtils.execute(new MyRunnableEleList());//获取电梯列表
                        findViewById(R.id.activity_illumination_set_content_area).setVisibility(View.GONE);
                        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                        findViewById(R.id.no_net_area).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.activity_illumination_set_content_area).setVisibility(View.GONE);
                        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                        findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
                    }
                }
            }).create(IlluminationSetActivity.this);
        } 
        switch1 = findViewById(R.id.switchBtnIllumination1);
        switch2 =  findViewById(R.id.switchBtnIllumination2);
        switch3 =  findViewById(R.id.switchBtnIllumination3);
        textView1 =  findViewById(R.id.open_time_start);
        textView2 =  findViewById(R.id.close_time_end);
        radioGroup =  findViewById(R.id.RadioGroup_mode_switch);
        radioButton1 = findViewById(R.id.RadioButton_manipulate);
        radioButton2 = findViewById(R.id.RadioButton_auto);
        timeView = findViewById(R.id.switch_illumination_Btn_Area);
        autoArea = findViewById(R.id.auto_button_area);
        manualArea = findViewById(R.id.manual_button_area);
        startTime =  findViewById(R.id.illumination_function_Set1);
        endTime =  findViewById(R.id.illumination_function_Set2);
        findViewById(R.id.illumination_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IlluminationSetActivity.this.onBackPressed();
            }
        });
        findViewById(R.id.activity_illumination_set_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IlluminationSetActivity.this, SearchActivity.class);
                intent.putExtra("page_type", 4);
                startActivity(intent);
                IlluminationSetActivity.this.overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });
        // Cancel: refreshPage drops every pending edit and shows the server's last values again.
        findViewById(R.id.btn_illuminationSet_cancel_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshPage();
            }
        });
        // Save asks for confirmation first. Either answer ends in refreshPage, so choosing the
        // negative button also discards the edits.
        findViewById(R.id.btn_illuminationSet_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(com.dranerel.smeceleapp.ui.function.IlluminationSetActivity.this);
                builder.setMessage("确认保存设置？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        textView1.clearFocus();
                        textView2.clearFocus();
                        // saveChange has already turned the pending domain into a JSON string by
                        // the time it returns, so the reset inside refreshPage does not change
                        // what is sent; the page shows the old server values until handler case 4
                        // reloads them through init on success.
                        saveChange();
                        refreshPage();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        refreshPage();
                    }
                });
                builder.show();
            }
        });
        findViewById(R.id.function_set_log_illumination).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(com.dranerel.smeceleapp.ui.function.IlluminationSetActivity.this, FunctionSetLogActivity.class);
                intent.putExtra("data", deviceName);
                intent.putExtra("page", "illuminationSet");
                startActivity(intent);
                com.dranerel.smeceleapp.ui.function.IlluminationSetActivity.this.overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });
        findViewById(R.id.illumination_page_title_area_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(com.dranerel.smeceleapp.ui.function.IlluminationSetActivity.this, FunctionNoticeNewActivity.class);
                intent.putExtra("data", "illuminationSet");
                startActivity(intent);
                com.dranerel.smeceleapp.ui.function.IlluminationSetActivity.this.overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });
        // Keeps controlType and the visible area in step with the checked radio button.
        // refreshPage removes this listener and never sets it again, so after the first load, mode
        // changes go only through the click handlers of the two radio buttons below.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 单选按钮，实现单选功能
                if(checkedId == R.id.RadioButton_manipulate){
                    controlType = "manual";
                    try{
                        autoArea.setVisibility(View.GONE);
                        manualArea.setVisibility(View.VISIBLE);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else if (checkedId == R.id.RadioButton_auto){
                    controlType = "auto";
                    try{
                        autoArea.setVisibility(View.VISIBLE);
                        manualArea.setVisibility(View.GONE);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
        // changeMode must run before changeView: changeMode reloads server values and shows the
        // area of the server's mode, then changeView shows the area of the mode just tapped.
        // Example: server mode auto, user taps manual; changeMode shows the auto area and restores
        // switch1 and switch2, then changeView hides it and shows the manual area. The switch
        // listeners are attached at this point, so setChecked inside changeMode may run
        // onCheckedChanged.
        radioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controlType = "manual";
                changeMode();
                changeView(controlType);
                findViewById(R.id.btn_illuminationSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        // Same sequence for auto; when the server's mode is manual, changeMode only copies the
        // server's run and timed flags and times into the pending domain, and changeView then
        // shows the auto area.
        radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controlType = "auto";
                changeMode();
                changeView(controlType);
                findViewById(R.id.btn_illuminationSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        // The picker opens without blocking; the chosen time reaches textView1 and time1 later
        // through the listener in initTimePicker.
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker(textView1,true);
                findViewById(R.id.btn_illuminationSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.dranerel.smeceleapp.ui.function.IlluminationSetActivity.this.initTimePicker(textView2,false);
                // Runs right after the picker opens and before any pick, so it stores the text
                // shown before this pick; saveChange sets the end time again from time2 or from
                // the server's value.
                illuminationSetValueDomain.setEndTime(textView2.getText().toString());
                findViewById(R.id.btn_illuminationSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        // setOnClickListener replaces the listener set earlier on this view, so this one is the
        // handler in use; the same holds for the notice button below.
        findViewById(R.id.function_set_log_illumination).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(com.dranerel.smeceleapp.ui.function.IlluminationSetActivity.this, FunctionSetLogActivity.class);
                intent.putExtra("data", deviceName);
                intent.putExtra("page", "illuminationSet");
                startActivity(intent);
                IlluminationSetActivity.this.overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });
        findViewById(R.id.illumination_page_title_area_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(com.dranerel.smeceleapp.ui.function.IlluminationSetActivity.this, FunctionNoticeNewActivity.class);
                intent.putExtra("data", "illuminationSet");
                startActivity(intent);
                IlluminationSetActivity.this.overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });
        // Hidden until an edit is made; each edit handler shows it again.
        findViewById(R.id.btn_illuminationSet_cancle_save_area).setVisibility(View.GONE);
        // Both receivers are removed in finish and again in onDestroy; onBackPressed routes to
        // finish.
        registerReceiver();
        registerReceiver2();
        findViewById(R.id.btn_reyTryNetwork).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.reyTryNetwork();
            }
        });
        //页面加载
        if (hasReadPrivateDialog) {//已经同意过首次授权dialog
            if (MainActivity.HasNet) {
                ThreadPoolUtils.execute(new MyRunnableEleList());//获取电梯列表
                findViewById(R.id.activity_illumination_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            } else {
                findViewById(R.id.activity_illumination_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Registers mAdDownLoadReceiver for the local action FunctionFragment, which selects another
     * device.
     */
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(com.dranerel.smeceleapp.ui.function.IlluminationSetActivity.this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("FunctionFragment");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    /**
     * Registers mAdDownLoadReceiver2 for the local action hasNet, which carries the network state
     * in the change extra.
     */
    private void registerReceiver2() {
        broadcastManager2 = LocalBroadcastManager.getInstance(com.dranerel.smeceleapp.ui.function.IlluminationSetActivity.this);
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter2);
    }

    /**
     * Acts only when the change extra is "yes": the eleLocalName extra becomes the current device
     * and init reloads its settings. The content area stays hidden until handler case 2 shows it;
     * a null or empty name makes init return at once, so the area then stays hidden.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                deviceName = intent.getStringExtra("eleLocalName");
                ((TextView) findViewById(R.id.text_single_ele_name)).setText(deviceName);
                init(deviceName);
                findViewById(R.id.activity_illumination_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            }
        }
    };

    /**
     * On "yes", loads the device list when no device is chosen yet, otherwise reloads the current
     * device; on "no", shows the no-network area. Any other value, or a missing extra, changes
     * nothing.
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String hasNet = intent.getStringExtra("change");
            if ("yes".equals(hasNet)) {
                if (deviceName == null || deviceName.length() == 0) {
                    ThreadPoolUtils.execute(new MyRunnableEleList());
                } else {
                    init(deviceName);
                }
                findViewById(R.id.activity_illumination_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            } else if ("no".equals(hasNet)) {
                findViewById(R.id.activity_illumination_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Starts loading the settings of one device. The name must be a key of
     * ListEleBasicInfoDomain.getEleMapEleId(): a missing key gives null, and unboxing that into
     * the int below throws NullPointerException.
     */
    private void init(String deviceName) {
        if ((deviceName == null) || (deviceName.length() == 0)) {
            return;
        }
        ((TextView) findViewById(R.id.text_single_ele_name)).setText(deviceName);
        // A fresh pending domain, so edits made for the previous device are not sent for this one.
        illuminationSetValueDomain = new IlluminationSetValueDomain();
        loadIng();
        this.eleId = ListEleBasicInfoDomain.getEleMapEleId().get(deviceName);

        String eleContractNo = ListEleBasicInfoDomain.getEleMapEleContractNo().get(deviceName);
        List<Integer> eleIdList = new ArrayList<>();
        // The id is read twice from the same map: eleId keeps the boxed value, while this int
        // feeds both the query list and eleIds.
        int eleIdValue = ListEleBasicInfoDomain.getEleMapEleId().get(deviceName);
        eleIdList.add(eleIdValue);
        eleIds = new Integer[]{eleIdValue};
        illuminationSetValueDomain.setEleIds(eleIds);
        // The query body is a JSON array holding the single id; for id 12 it is [12].
        jsonEleList = GsonManager.getInstance().toJson(eleIdList);
        illuminationUrl = MyApplication.appUrlAddress+"/api/zhdt-setup-service/v1/escalator/light/query";
        ThreadPoolUtils.execute(new MyRunnable());//获取照明设置信息
        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
        findViewById(R.id.function_support_set_content).setVisibility(View.VISIBLE);
    }

    /**
     * Shows the full-screen loading overlay with a spinning image. setOnClickListener, even with
     * null, marks the view clickable, so the overlay consumes taps meant for the controls beneath
     * it while it is visible.
     */
    private void loadIng() {
        findViewById(R.id.loading_area).setVisibility(View.VISIBLE);
        findViewById(R.id.loading_area).setOnClickListener(null);
        findViewById(R.id.loading_area).setOnTouchListener(null);
        iv_ing = findViewById(R.id.iv_ing);
        animationSet = new AnimationSet(true);
        // Turns 0 to 150 degrees about the image's centre every 500 ms, repeating without end
        // under a linear interpolator. Each call builds a new set and restarts the spin;
        // endLoadIng only hides the overlay, and the animation is cleared in finish.
        RotateAnimation rotate = new RotateAnimation(0f, 150f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setStartOffset(0);
        rotate.setDuration(500);
        LinearInterpolator interpolator = new LinearInterpolator();
        animationSet.setInterpolator(interpolator);
        animationSet.addAnimation(rotate);
        iv_ing.startAnimation(animationSet);
    }

    /**
     * Posts jsonEleList to illuminationUrl, so init must have set both fields first. Results go to
     * myHandler: 2 with the first settings entry, 3 on a failed request or a body that is not
     * JSON, 6 for an empty list or any other code. Codes 4005 and 4010 call MainActivity.logout
     * and MainActivity.refreashToken without sending any message.
     */
    private class MyRunnable implements Runnable {
        public void run() {
            OkHttpUtil.getInstance().doPostJson(illuminationUrl, jsonEleList, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = 3;
                    myHandler.sendMessage(message);
                    // Case 3 shows a toast only when obj is set; here it is null, so the handler
                    // only hides the loading overlay.
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String result = response.body().string();
                    Log.e("TAG", "HTTPS:onResponse" + result);
                    try {
                        JSONObject jsonResponse ;
                        try {
                            jsonResponse = new JSONObject(result);
                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain Http = new HttpRecordDomain();
                        jsonResponse.toString();
                        Http.setCode(jsonResponse.getString("code"));
                        Http.setMessage(jsonResponse.getString("message"));
                        // A JSONException from a missing code, message, data or requestid field is
                        // caught at the end and only printed, so no message reaches myHandler.
                        if (Http.getCode().equals("2000")){
                            try {
                                // total is optional: when it is missing or not an int it is stored
                                // as null instead of failing the response.
                                Http.setTotal(jsonResponse.getInt("total"));
                            } catch (Exception e) {
                                Http.setTotal(null);
                            }
                            Http.setData(jsonResponse.getString("data"));
                            Http.setRequestid(jsonResponse.getString("requestid"));
                            System.out.println(Http.getData());
                            // A TypeToken subclass keeps the element type, which would be lost to
                            // erasure with a plain List.class, so Gson builds
                            // IlluminationSetDomain objects rather than maps.
                            Type listType = new TypeToken<List<IlluminationSetDomain>>() {
                            }.getType();
                            Log.e("TAG","onResponse: "+Http.getData());
                            List<IlluminationSetDomain> illuminationSetDomainList = GsonManager.getInstance().fromJson(Http.getData(), listType);
                            // Only the first entry is used; the request named a single device.
                            if (illuminationSetDomainList.size() != 0) {//获得参数信息
                                Log.e("TAG","onResponse: "+illuminationSetDomainList.get(0));
                                IlluminationSetDomain illuminationSetDomain = illuminationSetDomainList.get(0);
                                //获取控制模式
                                Message message = new Message();
                                message.what = 2;
                                message.obj = illuminationSetDomain;
                                myHandler.sendMessage(message);
                            } else {//无设置
                                Message message = new Message();
                                message.what = 6;
                                myHandler.sendMessage(message);
                            }
                        } else if (Http.getCode().equals("4005")) {//无效或过期令牌
                            MainActivity.logout();
                        } else if (Http.getCode().equals("4010")) {//令牌过期
                            MainActivity.refreashToken();
                        } else {//无权限
                            // Case 6 ignores obj, so the server's message is not shown; the page
                            // switches to the not-supported area instead.
                            Message message = new Message();
                            message.what = 6;
                            message.obj = Http.getMessage();
                            myHandler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * JSON array of the current device id, written by init and read by MyRunnable.
     */
    private String jsonEleList;

    /**
     * Keeps switch1 and switch2 exclusive: turning one on turns the other off and makes it
     * unclickable, and turning one off turns the other on. setClickable blocks only taps, not
     * setChecked. Because listeners are attached, setChecked on the sibling runs this method
     * again. Example: switch2 on, user turns switch1 on: setRunLight(true), then
     * switch2.setChecked(false) re-enters with switch2 off, sets timed and run to false and leaves
     * switch1 on; back here switch2 becomes unclickable and timeView is hidden.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switchBtnIllumination1:
                // saveChange sets all three flags again for both auto and manual, so these writes
                // do not reach the request; what is sent comes from the switches' checked state
                // and the server values.
                illuminationSetValueDomain.setRunLight(buttonView.isChecked());
                illuminationSetValueDomain.setTimeLight(false);
                if (switch1.isChecked()) {
                    //关闭定时照明、时间段隐藏
                    switch2.setChecked(false);
                    switch2.setClickable(false);
                    try{
                        timeView.setVisibility(View.GONE);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    //打开定时照明
                    switch2.setChecked(true);
                    switch2.setClickable(true);
                    timeView.setVisibility(View.VISIBLE);
                }
                findViewById(R.id.btn_illuminationSet_cancle_save_area).setVisibility(View.VISIBLE);
                break;
            case R.id.switchBtnIllumination2:
                illuminationSetValueDomain.setTimeLight(buttonView.isChecked());
                illuminationSetValueDomain.setRunLight(false);
                if (switch2.isChecked()) {
                    //打开，关闭运行照明，时间段显示
                    switch1.setChecked(false);
                    switch1.setClickable(false);
                    timeView.setVisibility(View.VISIBLE);
                } else {
                    //打开运行照明
                    switch1.setChecked(true);
                    switch1.setClickable(true);
                    try{
                        timeView.setVisibility(View.GONE);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                findViewById(R.id.btn_illuminationSet_cancle_save_area).setVisibility(View.VISIBLE);
                break;
            case R.id.switchBtnIllumination3:
                illuminationSetValueDomain.setManualLight(buttonView.isChecked());
                findViewById(R.id.btn_illuminationSet_cancle_save_area).setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Puts the page back to the server values in illuminationGetValue and clears pending edits and
     * picked times. Listeners are detached first so that the setChecked calls here do not run
     * onCheckedChanged, which would flip the sibling switch and show the save area; they are
     * attached again at the end. A null control type is shown as auto.
     */
    private void refreshPage () {
        illuminationSetValueDomain = new IlluminationSetValueDomain();
        time1 = null;
        time2 = null;
        switch1.setOnCheckedChangeListener(null);
        switch2.setOnCheckedChangeListener(null);
        switch3.setOnCheckedChangeListener(null);
        radioGroup.setOnCheckedChangeListener(null);
        textView1.setFocusable(true);
        textView1.setFocusableInTouchMode(true);
        textView2.setFocusable(true);
        textView2.setFocusableInTouchMode(true);
        // For a null type, manualArea keeps whatever visibility it had, and switch3 is still
        // loaded with the server's manual flag.
        if (illuminationGetValue.getControlType() == null){
            radioButton2.setChecked(true);
            controlType = "auto";
            radioButton1.setChecked(false);
            autoArea.setVisibility(View.VISIBLE);
            switch1.setChecked(illuminationGetValue.isRunLight());
            switch2.setChecked(illuminationGetValue.isTimeLight());
            switch3.setChecked(illuminationGetValue.isManualLight());
            if (switch2.isChecked()) {
                timeView.setVisibility(View.VISIBLE);
                // The time labels change only when the timed switch is on and the server sent a
                // time; otherwise they keep their earlier text.
                if(illuminationGetValue.getStartTime()!=null){
                    textView1.setText(illuminationGetValue.getStartTime());
                    textView1.setTextColor(android.graphics.Color.BLACK);
                }
                if(illuminationGetValue.getEndTime()!=null){
                    textView2.setText(illuminationGetValue.getEndTime());
                    textView2.setTextColor(android.graphics.Color.BLACK);
                }
            }else{
                try{
                    timeView.setVisibility(View.GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else{
            if (illuminationGetValue.getControlType().equals("auto")) {
                radioButton1.setChecked(false);
                controlType = "auto";
                radioButton2.setChecked(true);
                try{
                    manualArea.setVisibility(View.GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }

                autoArea.setVisibility(View.VISIBLE);
                switch1.setChecked(illuminationGetValue.isRunLight());

                switch2.setChecked(illuminationGetValue.isTimeLight());
                if (switch2.isChecked()) {
                    timeView.setVisibility(View.VISIBLE);
                    if(illuminationGetValue.getStartTime()!=null){
                        textView1.setText(illuminationGetValue.getStartTime());
                        textView1.setTextColor(android.graphics.Color.BLACK);
                    }
                    if(illuminationGetValue.getEndTime()!=null){
                        textView2.setText(illuminationGetValue.getEndTime());
                        textView2.setTextColor(android.graphics.Color.BLACK);
                    }
                }else{
                    try{
                        timeView.setVisibility(View.GONE);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }else if (illuminationGetValue.getControlType().equals("manual")) {
                // Manual mode shows only switch3; the run and timed switches are still loaded from
                // the server so that a switch to auto starts from the server's values.
                switch1.setChecked(illuminationGetValue.isRunLight());
                switch2.setChecked(illuminationGetValue.isTimeLight());
                timeView.setVisibility(switch2.isChecked() ? View.VISIBLE : View.GONE);
                radioButton1.setChecked(true);
                radioButton2.setChecked(false);
                controlType = "manual";
                try{
                    autoArea.setVisibility(View.GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }
                manualArea.setVisibility(View.VISIBLE);
                switch3.setChecked(illuminationGetValue.isManualLight());
            }
        }

        switch1.setOnCheckedChangeListener(this);
        switch2.setOnCheckedChangeListener(this);
        switch3.setOnCheckedChangeListener(this);
        findViewById(R.id.btn_illuminationSet_cancle_save_area).setVisibility(View.GONE);
    }

    /**
     * Builds and posts the save request. A controlType of "" means no mode was chosen since the
     * page opened, so the server's type is used. Results reach myHandler as 4 with the server
     * message on code 2000, 3 on a failed request or a body that is not JSON, 3 before logout or
     * token refresh on 4005 and 4010, and 17 with the message for any other code.
     */
    private void saveChange () {
        if (!controlType.equals("")){
            illuminationSetValueDomain.setControlTypes(controlType);
        }else {
            illuminationSetValueDomain.setControlTypes(illuminationGetValue.getControlType());
        }
        // Which inputs are read depends on the mode being saved. In auto, switch1 and switch2 are
        // read and the server's manual flag is kept. In manual, switch3 is read and the server's run
        // flag, timed flag and times are kept.
        if (illuminationSetValueDomain.getControlTypes().equals("auto")){
            illuminationSetValueDomain.setRunLight(switch1.isChecked());
            illuminationSetValueDomain.setTimeLight(switch2.isChecked());
            illuminationSetValueDomain.setManualLight(illuminationGetValue.isManualLight());
            // time1 and time2 stay null until a time is picked after the last refreshPage; while
            // null, the server's value is sent.
            if (this.time1!=null){
                illuminationSetValueDomain.setStartTime(this.time1);
            }else{
                illuminationSetValueDomain.setStartTime(illuminationGetValue.getStartTime());
            }
            if (this.time2!=null){
                illuminationSetValueDomain.setEndTime(this.time2);
            }else{
                illuminationSetValueDomain.setEndTime(illuminationGetValue.getEndTime());
            }
        }else if (illuminationSetValueDomain.getControlTypes().equals("manual")){
            illuminationSetValueDomain.setManualLight(switch3.isChecked());
            illuminationSetValueDomain.setTimeLight(illuminationGetValue.isTimeLight());
            illuminationSetValueDomain.setRunLight(illuminationGetValue.isRunLight());
            illuminationSetValueDomain.setStartTime(illuminationGetValue.getStartTime());
            illuminationSetValueDomain.setEndTime(illuminationGetValue.getEndTime());
        }
        try{
            findViewById(R.id.btn_illuminationSet_cancle_save_area).setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
        loadIng();
        // Needed because handler case 2 runs refreshPage, which replaced the domain that init had
        // filled and so dropped its ids.
        illuminationSetValueDomain.setEleIds(eleIds);
        // Serializing here fixes the request body, so later changes to the domain, such as the
        // reset in refreshPage, do not affect it.
        String IlluminationSetValue = GsonManager.getInstance().toJson(illuminationSetValueDomain);
        illuminationSetValueUrl = MyApplication.appUrlAddress+"/api/zhdt-setup-service/v1/escalator/light/set";
        OkHttpUtil.getInstance().doPostJson(illuminationSetValueUrl,IlluminationSetValue, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:onFailure");
                Message message = new Message();
                message.what = 3;
                myHandler.sendMessage(message);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                String result = response.body().string();
                try {
                    JSONObject jsonResponse ;
                    try {
                        jsonResponse = new JSONObject(result);
                    } catch (Exception e) {
                        Message message = new Message();
                        message.what = 3;
                        myHandler.sendMessage(message);
                        return;
                    }
                    HttpRecordDomain Http = new HttpRecordDomain();
                    Http.setCode(jsonResponse.getString("code"));
                    Http.setMessage(jsonResponse.getString("message"));
                    // Case 4 shows the message, hides the overlay and calls init, which queries
                    // the saved settings again.
                    if (Http.getCode().equals("2000")){
                        try {
                            Http.setTotal(jsonResponse.getInt("total"));
                        } catch (Exception e) {
                            Http.setTotal(null);
                        }
                        Http.setData(jsonResponse.getString("data"));
                        Http.setRequestid(jsonResponse.getString("requestid"));
                        System.out.println(Http.getMessage());
                        Message message = new Message();
                        message.what = 4;
                        message.obj = Http.getMessage();
                        myHandler.sendMessage(message);
                    }
                    else if(Http.getCode().equals("4005")){
                        myHandler.sendEmptyMessage(3);
                        MainActivity.logout();
                    }
                    else if (Http.getCode().equals("4010")){
                        myHandler.sendEmptyMessage(3);
                        MainActivity.refreashToken();
                    }
                    else{
                        Message message = new Message();
                        message.what = 17;
                        message.obj = Http.getMessage();
                        myHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens a wheel picker from 00:00:00 to 23:59:59 in steps of 1, starting at 23:00:00. The
     * picked time is written as HH:mm into textView and, by flag, into time1 for the start or
     * time2 for the end; the second and isAm values are ignored.
     */
    private void initTimePicker (TextView textView, boolean flag) {
        TimePicker picker = new TimePicker(this);
        // The listener below captures the parameter flag, which shadows this field, so the field's
        // value does not steer where the pick is stored.
        this.flag = flag;
        picker.setBodyWidth(140);
        TimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setRange(TimeEntity.target(0, 0, 0), TimeEntity.target(23, 59, 59));
        wheelLayout.setTimeMode(0);
        wheelLayout.setTimeLabel(":", " ", "");
        wheelLayout.setDefaultValue(TimeEntity.target(23, 0, 0));
        wheelLayout.setTimeStep(1, 1, 1);
        picker.setOnTimeMeridiemPickedListener(new OnTimeMeridiemPickedListener() {
            @Override
            public void onTimePicked(int hour, int minute, int second, boolean isAm) {
                String textAdd = "";
                String text = "";
                // Pads one-digit values: hour 7 and minute 5 give "07:05", hour 14 and minute 30
                // give "14:30".
                if (hour < 10) {
                    textAdd = "0" + hour;
                } else {
                    textAdd = String.valueOf(hour);
                }

                if (minute < 10) {
                    text = textAdd + ":" + "0" + minute;
                } else {
                    text = textAdd + ":" + minute;
                }
                if (flag) {
                    com.dranerel.smeceleapp.ui.function.IlluminationSetActivity.this.time1 = text;
                } else {
                    com.dranerel.smeceleapp.ui.function.IlluminationSetActivity.this.time2 = text;
                }
                textView.setText(text);
                textView.setTextColor(android.graphics.Color.BLACK);
            }
        });
        picker.show();
    }

    /**
     * Hides the overlay but leaves its animation on the hidden view; finish clears it.
     */
    private void endLoadIng() {
        findViewById(R.id.loading_area).setVisibility(View.GONE);
    }

    //更改数据显示模式
    private void changeMode () {
        // Reloads the server values for the server's mode, with null counted as auto, not for the
        // mode just tapped. Auto restores switch1, switch2 and the time labels and copies the
        // server's times and manual flag into the pending domain; manual copies the server's run
        // and timed flags and times into it. Any other string does nothing.
        String controlType = illuminationGetValue.getControlType();
        switch (controlType == null ? "auto" : controlType) {
            case "auto"://自动
                try{
                    autoArea.setVisibility(View.VISIBLE);
                    manualArea.setVisibility(View.GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }
                switch1.setChecked(illuminationGetValue.isRunLight());
                switch2.setChecked(illuminationGetValue.isTimeLight());
                if (switch2.isChecked()) {
                    timeView.setVisibility(View.VISIBLE);
                    if(illuminationGetValue.getStartTime()!=null){
                        textView1.setText(illuminationGetValue.getStartTime());
                        textView1.setTextColor(android.graphics.Color.BLACK);
                        illuminationSetValueDomain.setStartTime(illuminationGetValue.getStartTime());
                    }
                    if(illuminationGetValue.getEndTime()!=null){
                        textView2.setText(illuminationGetValue.getEndTime());
                        textView2.setTextColor(android.graphics.Color.BLACK);
                        illuminationSetValueDomain.setEndTime(illuminationGetValue.getEndTime());
                    }
                }else{
                    try{
                        timeView.setVisibility(View.GONE);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                illuminationSetValueDomain.setManualLight(illuminationGetValue.isManualLight());
                break;
            case "manual"://手动
                try{
                    autoArea.setVisibility(View.GONE);
                    manualArea.setVisibility(View.VISIBLE);
                }catch (Exception e){
                    e.printStackTrace();
                }
                illuminationSetValueDomain.setRunLight(illuminationGetValue.isRunLight());
                illuminationSetValueDomain.setTimeLight(illuminationGetValue.isTimeLight());
                illuminationSetValueDomain.setStartTime(illuminationGetValue.getStartTime());
                illuminationSetValueDomain.setEndTime(illuminationGetValue.getEndTime());
                break;
        }
    }

    /**
     * Shows the area for the given mode; any string other than auto or manual leaves both areas as
     * they are.
     */
    private void changeView (String controlType) {
        switch (controlType) {
            case "auto"://自动
                try{
                    autoArea.setVisibility(View.VISIBLE);
                    manualArea.setVisibility(View.GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case "manual"://手动
                try{
                    autoArea.setVisibility(View.GONE);
                    manualArea.setVisibility(View.VISIBLE);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Dismisses the two shared dialog instances and removes both receivers. When finish has
     * already removed them, LocalBroadcastManager ignores a receiver that is no longer registered,
     * so the second removal does nothing.
     */
    @Override
    protected void onDestroy() {
        EfficiencyValueUpDialog efficiencyValueUpDialog = EfficiencyValueUpDialog.getInstace();
        efficiencyValueUpDialog.dismiss();
        FunctionSetNoPermissionDialog setNoPermissionDialog = FunctionSetNoPermissionDialog.getInstace();
        setNoPermissionDialog.dismiss();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if (broadcastManager2 != null) {
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
        super.onDestroy();
    }

    /**
     * Besides closing, removes both receivers so broadcasts no longer reach this instance, stops
     * the spinner, and clears the static deviceName so the next instance starts without a device.
     */
    @Override
    public void finish() {
        super.finish();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(com.dranerel.smeceleapp.ui.function.IlluminationSetActivity.this.mAdDownLoadReceiver);
        }
        if (broadcastManager2 != null) {
            broadcastManager2.unregisterReceiver(com.dranerel.smeceleapp.ui.function.IlluminationSetActivity.this.mAdDownLoadReceiver2);
        }
        if (iv_ing != null) {
            iv_ing.clearAnimation();
        }
        deviceName = "";
    }

    /**
     * Does not call super; finish alone closes the page, so the receivers are removed at once.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    private void generateBuriedPoint() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Handles the UI side of every network result. Codes: 2 settings loaded, 3 request failed, 4
     * and 5 saved, 6 not supported, 7 toast only, 17 save refused, 22 device list failed, 25
     * device list loaded; 1 does nothing and unknown codes only print a line. Overriding
     * dispatchMessage means each message arrives here directly.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    // The settings must be stored before refreshPage, which reads them.
                    com.dranerel.smeceleapp.ui.function.IlluminationSetActivity.this.illuminationGetValue  = (IlluminationSetDomain) msg.obj;
                    refreshPage();
                    endLoadIng();
                    // The content area becomes visible only here, after a successful query.
                    findViewById(R.id.activity_illumination_set_content_area).setVisibility(View.VISIBLE);
                    break;
                case 3:
                    if (msg.obj != null) {
                        String showText = (String) msg.obj;
                        Toast toast = Toast.makeText(MyApplication.getAppContext(), showText, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    endLoadIng();
                    break;
                case 4:
                case 5:
                    if (msg.obj != null) {
                        String showText = (String) msg.obj;
                        Toast toast = Toast.makeText(MyApplication.getAppContext(), showText, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    endLoadIng();
                    init(deviceName);
                    break;
                case 6:
                    findViewById(R.id.function_support_set_content).setVisibility(View.GONE);
                    findViewById(R.id.function_not_support_set_info).setVisibility(View.VISIBLE);
                    findViewById(R.id.btn_illuminationSet_cancle_save_area).setVisibility(View.GONE);
                    endLoadIng();
                    break;
                case 7:
                    if (msg.obj != null) {
                        String showText = (String) msg.obj;
                        Toast toast = Toast.makeText(MyApplication.getAppContext(), showText, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    break;
                case 17:
                    if (msg.obj != null) {
                        String showText = (String) msg.obj;
                        Toast toast = Toast.makeText(MyApplication.getAppContext(), showText, Toast.LENGTH_SHORT);
                        toast.show();
                        findViewById(R.id.btn_illuminationSet_cancle_save_area).setVisibility(View.VISIBLE);
                    }
                    endLoadIng();
                    break;
                case 22: {
                    Toast.makeText(MyApplication.getAppContext(), "获取电梯列表失败", Toast.LENGTH_SHORT).show();
                }
                break;
                // When the list is null or empty, deviceName keeps its value; if that is also
                // empty, init returns at once and nothing loads.
                case 25: {//获取电梯列表成功
                    if (ListEleBasicInfoDomain.getEleListFunction() != null && ListEleBasicInfoDomain.getEleListFunction().size() > 0) {
                        // The first device in the list becomes current, replacing any earlier
                        // choice.
                        deviceName = ListEleBasicInfoDomain.getEleListFunction().get(0).getEleLocalName();
                    }
                    init(deviceName);
                }
                break;
                default:
                    System.out.println("nothing to do");
            }
        }
    }

    /**
     * Requests the device list for MyApplication.projectId with module escalatorLight. On code
     * 2000 it stores the parsed list through ListEleBasicInfoDomain.setEleListFunction and sends
     * 25; a failed request, a body that is not JSON or any other code sends 22, and 4005 and 4010
     * go to logout and token refresh with no message.
     */
    private class MyRunnableEleList implements Runnable {
        public void run() {
            eleListUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/elevator/get-auth-all-ele-list?projectId=" + MyApplication.projectId+"&module=escalatorLight";
            OkHttpUtil.getInstance().doGet(eleListUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = 22;
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String result = response.body().string();
                    try {
                        JSONObject jsonResponse ;
                        try {
                            jsonResponse = new JSONObject(result);
                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = 22;
                            myHandler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain Http = new HttpRecordDomain();
                        Http.setCode(jsonResponse.getString("code"));
                        // Unlike MyRunnable, message is read only for code 2000, so a non-2000
                        // body without that field still reaches the code checks.
                        if (Http.getCode().equals("2000")){
                            Http.setMessage(jsonResponse.getString("message"));
                            try {
                                Http.setTotal(jsonResponse.getInt("total"));
                            } catch (Exception e) {
                                Http.setTotal(null);
                            }
                            Http.setData(jsonResponse.getString("data"));
                            Http.setRequestid(jsonResponse.getString("requestid"));
                            System.out.println("项目电梯列表：" + Http.getData());
                            // Builds the runtime type ArrayList<EleBasicInfoDomain> so Gson
                            // creates EleBasicInfoDomain elements rather than maps.
                            ParameterizedType type = com.google.gson.internal.$Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, EleBasicInfoDomain.class);
                            // This static list must be set before message 25 is sent, because case
                            // 25 reads its first element.
                            ListEleBasicInfoDomain.setEleListFunction(GsonManager.getInstance().fromJson(Http.getData(), type));
                            Message message = new Message();
                            message.what = 25;
                            myHandler.sendMessage(message);
                        } else if (Http.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (Http.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        } else {
                            Message message = new Message();
                            message.what = 22;
                            myHandler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
