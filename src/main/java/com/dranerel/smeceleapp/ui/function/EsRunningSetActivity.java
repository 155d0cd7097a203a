/*
 * Shows and edits the running settings of one escalator: a run mode (energy saving or constant
 * speed), a smart-stop switch with its SafeStop time window, an idle mode, idle times and speeds.
 * It fetches the device list the user may access, picks a device, posts that device's id to a
 * query endpoint and loads the single returned record into esRunningGetValueDomain, which then
 * drives the layout through refreshPage and changeView. Edits collect in esRunningSetValueDomain
 * and the time1 to time4 strings, and saveChange merges them with the fetched record and posts the
 * result; a successful save queries the device again. The network callbacks in the shown code call
 * no view methods; they send numbered messages to myHandler, whose switch updates the screen on
 * the main thread. Two local broadcasts either switch to another device or react to the network
 * state.
 */
package com.dranerel.smeceleapp.ui.function;

import android.annotation.SuppressLint;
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.dranerel.smeceleapp.domain.EsRunningGetValueDomain;
import com.dranerel.smeceleapp.domain.EsRunningSetValueDomain;
import com.dranerel.smeceleapp.eledomain.EfficiencyValueUpDomain;
import com.dranerel.smeceleapp.eledomain.EleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.dranerel.smeceleapp.utils.ESRunningSetDialog;
import com.dranerel.smeceleapp.utils.EfficiencyValueUpDialog;
import com.dranerel.smeceleapp.utils.FunctionSetNoPermissionDialog;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;
import com.dranerel.smeceleapp.utils.timePicker.CustomDatePicker;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnCheckedChangeListener only for the smart-stop switch. That listener is attached in
 * refreshPage and nowhere else, so the switch reports user changes only after the first fetched
 * record has been drawn.
 */
public class EsRunningSetActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Both fields hold the instance returned by LocalBroadcastManager.getInstance, one per
     * receiver; finish and onDestroy each unregister through the matching field.
     */
    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;
    /**
     * Static and set in onCreate from getBaseContext, so it always points at the most recently
     * created instance of this page.
     */
    public static Context context;
    /**
     * Name of the chosen device, shared statically across instances. An empty string means no
     * device is chosen yet, which makes the hasNet receiver fetch the device list rather than
     * query; finish resets it to empty.
     */
    public static String deviceName = "";
    private ImageView iv_ing;
    /**
     * JSON form of eleIds, for example "[42]" for a device whose id is 42; MyRunnable sends it as
     * the whole body of the query request.
     */
    private String jsonEleList;
    /**
     * Set by init to a one-element array holding the chosen device's id; saveChange copies it into
     * every save request.
     */
    private Integer[] eleIds;
    private String eleListUrl = "";
    /**
     * Built in init and read by MyRunnable when it runs on the pool thread, not captured when the
     * runnable is created.
     */
    private String esRunningUrl;
    /**
     * Default preferences; the only key used here is hasReadESRunningSetPrivateDialog, which
     * records that the first-use dialog was confirmed.
     */
    private SharedPreferences spfMain;
    private SharedPreferences.Editor editorMain;
    /**
     * Static reference set in onCreate to the instance just created.
     */
    public static EsRunningSetActivity esRunningSetActivity;//用于存储当前Activity，以便在其他地方调用动态修改页面内容
    private RadioGroup radioGroup;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private Switch switch1;
    private LinearLayout t_0;
    private LinearLayout t_1;
    private LinearLayout t_2;
    private LinearLayout smart_stop_area;
    private RelativeLayout operationSpeed;
    private RelativeLayout running_stayBy_time;
    private RelativeLayout low_speed_area;
    private RelativeLayout stayBy_time_Area;
    private RelativeLayout low_speed_time_area;
    private LinearLayout low_speed_stand_by_time;
    private LinearLayout stop_stayBy_time;
    /**
     * Roles, taken from the selection code in initSpinner: sp1 running speed, sp2 running standby
     * time, sp3 low idle speed, sp4 idle mode, sp5 low-speed idle time in the switch-off layout
     * and sp7 the same setting in the switch-on layout.
     */
    private Spinner sp1, sp2, sp3, sp4, sp5, sp7;

    /**
     * Option lists filled by setValue. Index 0 of each is the placeholder 请选择, which every spinner
     * listener treats as keeping the fetched value.
     */
    private List<String> runningSpeedLists = new ArrayList<String>();
    private List<String> runningStayTimeLists = new ArrayList<String>();
    private List<String> lowSpeedLists = new ArrayList<String>();
    private List<String> stayModeLists = new ArrayList<String>();
    private List<String> lowSpeedTimeList = new ArrayList<String>();

    /**
     * Last record fetched from the server. It is the baseline that refreshPage redraws from, that
     * the spinners compare against to decide whether to show the save bar, and that saveChange
     * falls back to for anything not edited.
     */
    private EsRunningGetValueDomain esRunningGetValueDomain = new EsRunningGetValueDomain();
    /**
     * Mode chosen by a radio click since the last refresh. An empty string means no mode was
     * clicked, and saveChange then sends the fetched mode.
     */
    private String runMode = "";

    /**
     * Times picked in the wheel picker as HH:mm: stop-idle start, stop-idle end, SafeStop start
     * and SafeStop end. Null means not picked, and saveChange then sends the fetched time instead.
     */
    private String time1, time2, time3, time4;
    private CustomDatePicker mTimePicker1, mTimePicker2, mTimePicker3, mTimePicker4;
    /**
     * Time fields that open the picker: textView1 and textView2 for the stop-idle window,
     * textView3 and textView4 for the SafeStop window.
     */
    private TextView textView1, textView2, textView3, textView4;
    /**
     * Mode icons. onCreate binds either the light or the dark set once, so changeView and the sp4
     * listener only toggle the set that matches the theme.
     */
    private RelativeLayout constant1, lowSpeed1, stopIdle1;
    /**
     * Pending edits sent by saveChange. refreshPage replaces it with an empty object, and init
     * only refreshes its eleIds.
     */
    private EsRunningSetValueDomain esRunningSetValueDomain = new EsRunningSetValueDomain();
    /**
     * Built anew on each loadIng call.
     */
    private AnimationSet animationSet;
    private String esRunningSetValueUrl;
    /**
     * Written by initTimePicker; the picker's listener reads the method parameter of the same
     * name, not this field.
     */
    private Integer pickerIndex;

    /**
     * Handles the FunctionFragment broadcast. When change is yes it takes the device name from
     * eleLocalName, shows it and queries that device; any other value is ignored.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("yes".equals(intent.getStringExtra("change"))) {
                deviceName = intent.getStringExtra("eleLocalName");
                ((TextView) findViewById(R.id.text_single_ele_name)).setText(deviceName);
                // init already shows the support area and starts the query; the lines below then
                // hide the previous record's content and any error panels, and the content area
                // stays hidden until message 2 shows the new record.
                init(deviceName);
                findViewById(R.id.activity_esRunning_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            }
        }
    };
    /**
     * Handles the hasNet broadcast: yes reloads the page and no shows only the offline panel.
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                // With no device chosen, the device list must come first; message 25 then picks a
                // device and calls init. Otherwise the chosen device is queried again.
                if (deviceName == null || deviceName.length() == 0) {
                    ThreadPoolUtils.execute(new MyRunnableEleList());
                } else {
                    init(deviceName);
                }
                findViewById(R.id.activity_esRunning_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            } else if ("no".equals(change)) {
                findViewById(R.id.activity_esRunning_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
            }
        }
    };
    private LinearLayout running_speed_lines;

    /**
     * Sets up the page in a fixed order: layout and theme, the handler, preferences, the option
     * lists, the first-use dialog, view bindings and listeners, receivers, and finally the first
     * load when consent was already given.
     */
    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esrunning_set);
        esRunningSetActivity = this;
        context = getBaseContext();
        getSupportActionBar().hide();
        // Theme 0 uses the light background and every other value the night one; the same test
        // picks the icon set below.
        if (MyThemeManager.currentTheme == 0) {
            findViewById(R.id.activity_esRunning_set).setBackground(getResources().getDrawable(R.drawable.pic_background));
        } else {
            findViewById(R.id.activity_esRunning_set).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }
        // Created on the main thread here, before any request starts, so each callback message
        // reaches this thread. The field is static, so a newer instance of the page replaces the
        // handler that earlier callbacks post to.
        myHandler = new MyHandler();

        spfMain = PreferenceManager.getDefaultSharedPreferences(this);
        editorMain = spfMain.edit();

        // The option lists must exist before any spinner adapter is built in initSpinner or
        // initSpinner1.
        setValue();

        // On first use a dialog gates all loading: nothing is fetched until its confirm button
        // stores the flag, and its cancel button closes the page.
        if (!spfMain.getBoolean("hasReadESRunningSetPrivateDialog", false)) {
            ESRunningSetDialog.getInstace().setOnTipItemClickListener(new ESRunningSetDialog.OnTipItemClickListener() {
                @Override
                public void sureClick() {
                    editorMain.putBoolean("hasReadESRunningSetPrivateDialog", true);
                    // commit writes the flag synchronously, so the check in the next onCreate
                    // already sees it.
                    editorMain.commit();
                    // With a network the device list is fetched and every panel is hidden until
                    // the first record arrives; without one only the offline panel is shown, whose
                    // retry button is bound below.
                    if (MainActivity.HasNet == true) {
                        ThreadPoolUtils.execute(new EsRunningSetActivity.MyRunnableEleList());

                        findViewById(R.id.activity_esRunning_set_content_area).setVisibility(View.GONE);
                        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                        findViewById(R.id.no_net_area).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.activity_esRunning_set_content_area).setVisibility(View.GONE);
                        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                        findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void cancleClick() {
                    finish();
                }
            }).create(EsRunningSetActivity.this);
        }

        radioGroup = findViewById(R.id.RadioGroup_mode_switch);
        radioButton1 = findViewById(R.id.RadioButton_save_power);
        radioButton2 = findViewById(R.id.RadioButton_stay_able_speed);
        switch1 = findViewById(R.id.switchBtn_smart_stop);
        t_0 = findViewById(R.id.ttt_1);
        t_1 = findViewById(R.id.ttt_2);
        t_2 = findViewById(R.id.ttt_3);
        smart_stop_area = findViewById(R.id.smart_stop_area);
        operationSpeed = findViewById(R.id.running_speed);
        sp1 = findViewById(R.id.spinner1);
        running_stayBy_time = findViewById(R.id.running_stayBy_time);
        low_speed_area = findViewById(R.id.low_speed_area);
        stayBy_time_Area = findViewById(R.id.stayBy_time_Area);
        low_speed_time_area = findViewById(R.id.low_speed_time_area);
        low_speed_stand_by_time = findViewById(R.id.low_speed_stand_by_time);
        stop_stayBy_time = findViewById(R.id.stop_stayBy_time);
        textView1 = findViewById(R.id.time_stayBy1);
        textView2 = findViewById(R.id.time_stayBy2);
        textView3 = findViewById(R.id.start_time_text);
        textView4 = findViewById(R.id.end_time_text);
        // The light and dark layouts hold separate icon views; whichever set is bound here is the
        // only one changeView and sp4 ever show or hide.
        if (MyThemeManager.currentTheme == 0) {
            constant1 = findViewById(R.id.ic_constant);
            lowSpeed1 = findViewById(R.id.ic_low_speed);
            stopIdle1 = findViewById(R.id.ic_stop_idle);
        } else {
            constant1 = findViewById(R.id.ic_constant_dark);
            lowSpeed1 = findViewById(R.id.ic_low_speed_dark);
            stopIdle1 = findViewById(R.id.ic_stop_idle_dark);
        }

        findViewById(R.id.esRunning_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Cancel discards every pending edit by redrawing from the fetched record.
        findViewById(R.id.btn_esRunningSet_cancel_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshPage();
            }
        });
        // Save asks for confirmation first; the negative button also discards the pending edits,
        // the same as the cancel button.
        findViewById(R.id.btn_esRunningSet_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(EsRunningSetActivity.this);
                builder.setMessage("确认保存设置？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Focus is cleared from the four time fields before saveChange reads the
                        // pending values.
                        textView1.clearFocus();
                        textView2.clearFocus();
                        textView3.clearFocus();
                        textView4.clearFocus();
                        saveChange();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        refreshPage();
                    }
                });
                builder.show();
            }
        });

        findViewById(R.id.activity_esRunning_set_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EsRunningSetActivity.this, SearchActivity.class);
                // page_type 4 is passed to SearchActivity as an int extra.
                intent.putExtra("page_type", 4);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        // An empty listener; refreshPage removes it and does not attach another, so mode changes
        // are handled only by the radio buttons' own click listeners.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
            }
        });
        // Each time field opens the picker seeded with the fetched time, not with an earlier pick,
        // and shows the save bar as soon as the picker opens, even when nothing is then picked.
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker(textView1, 0, esRunningGetValueDomain.getStopIdleStartTime());
                findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.VISIBLE);
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker(textView2, 1, esRunningGetValueDomain.getStopIdleEndTime());
                findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.VISIBLE);
            }
        });
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker(textView3, 2, esRunningGetValueDomain.getSafeStopStartTime());
                findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.VISIBLE);
            }
        });
        textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker(textView4, 3, esRunningGetValueDomain.getSafeStopEndTime());
                findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.VISIBLE);
            }
        });

        // changeMode is given the fetched mode, not the one just clicked: when the fetched mode is
        // constant speed, it copies every fetched idle and stop value into the pending edits so
        // the energy-saving form starts from them. The layout keeps the switch's current state.
        radioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runMode = "Energy_Saving_Mode";
                changeMode(esRunningGetValueDomain.getRunMode());
                changeView(runMode, switch1.isChecked());
                findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.VISIBLE);
            }
        });
        // Constant speed always redraws with smart stop off; changeView also forces the pending
        // smart-stop value to false and locks the switch.
        radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                runMode = "Constant_Speed_Mode";
                changeMode(esRunningGetValueDomain.getRunMode());
                changeView(runMode, false);
                findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.VISIBLE);
            }
        });
        // The log page gets the device name and the page key esRunningSet, and the tap is recorded
        // as the event esRunningSet_operationLog.
        findViewById(R.id.function_set_log_esRunning).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EsRunningSetActivity.this, FunctionSetLogActivity.class);
                intent.putExtra("data", deviceName);
                intent.putExtra("page", "esRunningSet");
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("esRunningSet_operationLog", "");
            }
        });
        // The help page gets the key esRunningSet, and the tap is recorded as the event
        // esRunningSet_help.
        findViewById(R.id.esRunning_page_title_area_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EsRunningSetActivity.this, FunctionNoticeNewActivity.class);
                intent.putExtra("data", "esRunningSet");
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("esRunningSet_help", "");
            }
        });

        // Hidden until an edit is made; refreshPage hides it again, saveChange hides it while
        // sending, and message 17 shows it again when the server rejects a save.
        findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.GONE);

        // Registered once per onCreate and released in both finish and onDestroy.
        registerReceiver();
        registerReceiver2();

        findViewById(R.id.btn_reyTryNetwork).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.reyTryNetwork();
            }
        });

        // Users who already confirmed the dialog start loading at once, while first-time users
        // load from the dialog's confirm button, so at most one of the two paths fetches the
        // device list.
        if (spfMain.getBoolean("hasReadESRunningSetPrivateDialog", false) == true) {
            if (MainActivity.HasNet == true) {
                ThreadPoolUtils.execute(new EsRunningSetActivity.MyRunnableEleList());

                findViewById(R.id.activity_esRunning_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            } else {
                findViewById(R.id.activity_esRunning_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * dispatchMessage is overridden rather than handleMessage, so this switch sees every message
     * sent to myHandler.
     */
    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // Codes: 2 fetched record, 3 request failure, 4 save accepted, 6 device unsupported or
            // query rejected, 17 save rejected, 22 device-list failure, 25 device list loaded, 5
            // efficiency dialog, 7 toast, and 1 does nothing.
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    // The record replaces the baseline before refreshPage runs, since refreshPage
                    // redraws from it and drops all pending edits.
                    esRunningGetValueDomain = (EsRunningGetValueDomain) msg.obj;
                    refreshPage();

                    endLoadIng();
                    // The form becomes visible only here, after a record has been drawn.
                    findViewById(R.id.activity_esRunning_set_content_area).setVisibility(View.VISIBLE);
                    break;
                // Some failure paths send 3 without text, so only a non-null obj is shown; the
                // loading overlay is hidden in either case.
                case 3:
                    if (msg.obj != null) {
                        String data = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), data,
                                Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    break;
                // After a successful save the server's message is shown and the device is queried
                // again, so the form is redrawn from the values the server now holds.
                case 4:
                    if (msg.obj != null) {
                        String data = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), data,
                                Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    init(deviceName);
                    break;
                case 7:
                    if (msg.obj != null) {
                        String data = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), data,
                                Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    break;

                // Shows the lifting capacity with a percent sign and the saving time in seconds
                // from an EfficiencyValueUpDomain; both buttons have empty handlers, and onDestroy
                // dismisses the dialog.
                case 5:
                    final EfficiencyValueUpDomain efficiencyValueUpDomainList = (EfficiencyValueUpDomain) msg.obj;
                    EfficiencyValueUpDialog.getInstace().sure("确定").cancle("忽略")
                            .message(efficiencyValueUpDomainList.getLiftingCapacity() + "%")
                            .message2(efficiencyValueUpDomainList.getSavingTime() + "s")
                            .setOnTipItemClickListener(new EfficiencyValueUpDialog.OnTipItemClickListener() {
                                @Override
                                public void sureClick() {
                                }

                                @Override
                                public void cancleClick() {
                                }
                            }).create(EsRunningSetActivity.this);
                    break;
                // Sent for an empty query result and for any unhandled response code: swaps the
                // form for the not-supported notice, hides the save bar and ends loading.
                case 6:
                    findViewById(R.id.function_support_set_content).setVisibility(View.GONE);
                    findViewById(R.id.function_not_support_set_info).setVisibility(View.VISIBLE);
                    findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.GONE);

                    endLoadIng();
                    break;
                // The first device in the list always becomes the chosen one, replacing any
                // earlier name. With a null or empty list the name stays as it was, and init
                // ignores an empty name, so nothing is queried.
                case 25:
                    if (ListEleBasicInfoDomain.getEleListFunction() != null && ListEleBasicInfoDomain.getEleListFunction().size() > 0) {
                        deviceName = ListEleBasicInfoDomain.getEleListFunction().get(0).getEleLocalName();
                    }
                    init(deviceName);
                    break;
                case 22:
                    Toast.makeText(MyApplication.getAppContext(), "获取电梯列表失败",
                            Toast.LENGTH_SHORT).show();
                    break;
                // Save rejected by the server: the save bar is shown again only when a message
                // came with the rejection, so the user can retry without editing again.
                case 17:
                    if (msg.obj != null) {
                        String data = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), data,
                                Toast.LENGTH_SHORT).show();
                        findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.VISIBLE);
                    }
                    endLoadIng();
                    break;
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }
    }

    /**
     * Redraws the current mode with the new switch state and records that state in the pending
     * edits. The mode is read from radioButton2 rather than runMode, so it follows whichever radio
     * is checked on screen.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (compoundButton.getId() == R.id.switchBtn_smart_stop) {
            if (radioButton2.isChecked()) {
                changeView("Constant_Speed_Mode", b);
            } else {
                changeView("Energy_Saving_Mode", b);

            }
            // saveChange later overwrites this value with switch1.isChecked(), so the switch
            // itself is what is finally sent.
            esRunningSetValueDomain.setIntelligentSafeStop(b);

            findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Discards every pending edit and redraws from the fetched record.
     */
    private void refreshPage() {
        esRunningSetValueDomain = new EsRunningSetValueDomain();
        time1 = null;
        time2 = null;
        time3 = null;
        time4 = null;
        runMode = "";
        // The switch listener is detached around changeView because changeView calls setChecked,
        // which would otherwise reenter onCheckedChanged and show the save bar for a change the
        // user never made.
        switch1.setOnCheckedChangeListener(null);
        radioGroup.setOnCheckedChangeListener(null);
        changeView(esRunningGetValueDomain.getRunMode(), esRunningGetValueDomain.isIntelligentSafeStop());
        // Attached again only after the redraw, so from here a user toggle reaches
        // onCheckedChanged.
        switch1.setOnCheckedChangeListener(EsRunningSetActivity.this);
        // Hidden last, after changeView and the spinner rebuild it triggers.
        findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.GONE);
    }


    /**
     * Reassigned in each onCreate; callbacks read it only when they fire.
     */
    private static Handler myHandler;

    /**
     * Returns the static name, so it reflects the device chosen by any instance.
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Listens for the FunctionFragment action, which carries a device switch.
     */
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(EsRunningSetActivity.this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("FunctionFragment");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    /**
     * Listens for the hasNet action, which carries the network state.
     */
    private void registerReceiver2() {
        broadcastManager2 = LocalBroadcastManager.getInstance(EsRunningSetActivity.this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }

    /**
     * Starts a query for the named device, and does nothing when the name is null or empty. The
     * fetched record is reset and the loading overlay shown first; the pending edits keep their
     * other fields and get only the new eleIds until message 2 rebuilds them through refreshPage.
     */
    private void init(String deviceName2) {
        if (deviceName2 != null && deviceName2.length() != 0) {
            ((TextView) findViewById(R.id.text_single_ele_name)).setText(deviceName2);
            esRunningGetValueDomain = new EsRunningGetValueDomain();
            loadIng();

            String eleSubTypeCode = ListEleBasicInfoDomain.getEleMapEleContractNo().get(deviceName2);
            // The id comes from ListEleBasicInfoDomain's name-to-id map and is unboxed into an
            // int.
            int eleId = ListEleBasicInfoDomain.getEleMapEleId().get(deviceName2);
            List<Integer> eleIdList = new ArrayList<>();

            // For a device with id 42 this gives eleIds {42}, and jsonEleList below becomes
            // "[42]".
            eleIds = new Integer[]{eleId};
            eleIdList.add(eleId);
            esRunningGetValueDomain.setEleId(eleId);
            esRunningSetValueDomain.setEleIds(eleIds);
            jsonEleList = GsonManager.getInstance().toJson(eleIds);
            esRunningUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/escalator/run/query";
            // The query runs on the thread pool; MyRunnable reads esRunningUrl and jsonEleList
            // when it runs.
            ThreadPoolUtils.execute(new EsRunningSetActivity.MyRunnable());

            // The support area is shown and the not-supported notice hidden here, before the
            // response; message 6 reverses this if the device turns out to be unsupported.
            findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
            findViewById(R.id.function_support_set_content).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the loading overlay and spins iv_ing1 with a 0-to-150-degree turn about its centre
     * every 500 ms at a linear rate, repeated without end. A fresh AnimationSet is built on each
     * call and replaces the one running.
     */
    private void loadIng() {
        findViewById(R.id.loading_area).setVisibility(View.VISIBLE);
        // Click and touch listeners on the overlay are cleared on each call.
        findViewById(R.id.loading_area).setOnClickListener(null);
        findViewById(R.id.loading_area).setOnTouchListener(null);
        iv_ing = (ImageView) findViewById(R.id.iv_ing1);
        animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 150, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setDuration(500);
        LinearInterpolator lin = new LinearInterpolator();
        animationSet.setInterpolator(lin);
        animationSet.addAnimation(rotateAnimation);
        iv_ing.startAnimation(animationSet);
    }

    /**
     * Only hides the overlay; the rotation itself is cleared in finish.
     */
    private void endLoadIng() {
        findViewById(R.id.loading_area).setVisibility(View.GONE);
    }

    /**
     * Dismisses the two dialog singletons this page may have opened and releases both receivers
     * before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        EfficiencyValueUpDialog.getInstace().dismiss();
        FunctionSetNoPermissionDialog.getInstace().dismiss();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if (broadcastManager2 != null) {
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
        super.onDestroy();
    }

    /**
     * All exits from this page go through finish(): the back arrow, the back key and the dialog's
     * cancel. Receivers (again in onDestroy) and the animation are released here.
     */
    @Override
    public void finish() {
        // After super.finish the receivers are released at once, so a broadcast arriving while the
        // page closes cannot start a new query. The static name is reset so the next visit starts
        // with no device chosen.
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
        deviceName = "";
    }

    /**
     * Goes straight to finish, so the back key takes the same teardown path as the back arrow.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Builds the save request from the pending edits plus the fetched record and posts it. Its
     * branches test the fetched mode, not the chosen one, and their time assignments are
     * overwritten by the four lines after loadIng.
     */
    private void saveChange() {
        // A mode chosen by a radio click wins; an empty runMode sends the fetched mode unchanged.
        if (!runMode.equals("")) {
            esRunningSetValueDomain.setRunMode(runMode);
        } else {
            esRunningSetValueDomain.setRunMode(esRunningGetValueDomain.getRunMode());
        }
        if (esRunningGetValueDomain.getRunMode().equals("Energy_Saving_Mode")) {
            // When the switch was off in the fetched record and is on now, the fetched stop-idle
            // times are used; otherwise the picked ones, which may be null.
            if (!esRunningGetValueDomain.isIntelligentSafeStop() && switch1.isChecked()) {
                esRunningSetValueDomain.setStopIdleStartTime(esRunningGetValueDomain.getStopIdleStartTime());
                esRunningSetValueDomain.setStopIdleEndTime(esRunningGetValueDomain.getStopIdleEndTime());
            } else {
                esRunningSetValueDomain.setStopIdleStartTime(time1);
                esRunningSetValueDomain.setStopIdleEndTime(time2);
            }
            esRunningSetValueDomain.setSafeStopStartTime(time3);
            esRunningSetValueDomain.setSafeStopEndTime(time4);
        } else if (esRunningGetValueDomain.getRunMode().equals("Constant_Speed_Mode")) {
            esRunningSetValueDomain.setIntelligentSafeStop(esRunningGetValueDomain.isIntelligentSafeStop());
            esRunningSetValueDomain.setIdleMode(esRunningGetValueDomain.getIdleMode());
            esRunningSetValueDomain.setOperationIdleTime(esRunningGetValueDomain.getOperationIdleTime());
            esRunningSetValueDomain.setLowSpeedIdleSpeed(esRunningGetValueDomain.getLowSpeedIdleSpeed());
            esRunningSetValueDomain.setSafeStopStartTime(esRunningGetValueDomain.getSafeStopStartTime());
            esRunningSetValueDomain.setSafeStopEndTime(esRunningGetValueDomain.getSafeStopEndTime());
            esRunningSetValueDomain.setLowSpeedIdleTime(esRunningGetValueDomain.getLowSpeedIdleTime());
            esRunningSetValueDomain.setStopIdleStartTime(esRunningGetValueDomain.getStopIdleStartTime());
            esRunningSetValueDomain.setStopIdleEndTime(esRunningGetValueDomain.getStopIdleEndTime());
        }
        // Without drive mode the speed row is hidden, so the fetched speed is sent.
        if (!esRunningGetValueDomain.isDriveMode()) {
            esRunningSetValueDomain.setOperationSpeed(esRunningGetValueDomain.getOperationSpeed());
        }
        // Nominal speed and reference frequency are never edited on this page and always come from
        // the fetched record.
        esRunningSetValueDomain.setNominalSpeed(esRunningGetValueDomain.getNominalSpeed());
        esRunningSetValueDomain.setReferenceFrequency(esRunningGetValueDomain.getReferenceFrequency());
        // The switch state is final here, overriding what changeView or onCheckedChanged stored
        // earlier.
        esRunningSetValueDomain.setIntelligentSafeStop(switch1.isChecked());
        try {
            findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The overlay is shown before the request, and every handler code the request can lead to
        // (3, 4 and 17) hides it again.
        loadIng();
        // A picked time wins and null falls back to the fetched one: picking 07:05 in the
        // stop-idle start field sets time1 to "07:05", which is sent, while an untouched field
        // sends the fetched value.
        esRunningSetValueDomain.setStopIdleStartTime(time1 == null ? esRunningGetValueDomain.getStopIdleStartTime() : time1);
        esRunningSetValueDomain.setStopIdleEndTime(time2 == null ? esRunningGetValueDomain.getStopIdleEndTime() : time2);
        esRunningSetValueDomain.setSafeStopStartTime(time3 == null ? esRunningGetValueDomain.getSafeStopStartTime() : time3);
        esRunningSetValueDomain.setSafeStopEndTime(time4 == null ? esRunningGetValueDomain.getSafeStopEndTime() : time4);
        // eleIds is set again here, since refreshPage replaces the pending edits with an empty
        // object after init first set it.
        esRunningSetValueDomain.setEleIds(eleIds);
        String o = GsonManager.getInstance().toJson(esRunningSetValueDomain);
        esRunningSetValueUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/escalator/run/set";
        // Response codes: 2000 sends message 4 with the server text; 4005 sends 3 and then logs
        // out; 4010 sends 3 and then refreshes the token; any other code sends 17 with the server
        // text. A transport failure or a body that is not JSON sends 3.
        OkHttpUtil.getInstance().doPostJson(esRunningSetValueUrl, o, new MyCallBack() {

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
                String reString = response.body().string();
                JSONObject jsonObj = null;
                try {
                    try {
                        jsonObj = new JSONObject(reString);
                    } catch (Exception e) {
                        Message message = new Message();
                        message.what = 3;
                        myHandler.sendMessage(message);
                        return;
                    }

                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    httpRecordDomain.setCode(jsonObj.getString("code"));
                    httpRecordDomain.setMessage(jsonObj.getString("message"));
                    if (httpRecordDomain.getCode().equals("2000")) {
                        try {
                            // total is optional in the response and is set to null when it is
                            // missing or not an int.
                            httpRecordDomain.setTotal(jsonObj.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObj.getString("data"));
                        httpRecordDomain.setRequestid(jsonObj.getString("requestid"));
                        System.out.println(httpRecordDomain.getMessage());
                        Message message = new Message();
                        message.what = 4;
                        message.obj = httpRecordDomain.getMessage();
                        myHandler.sendMessage(message);
                    } else if (httpRecordDomain.getCode().equals("4005")) {
                        myHandler.sendEmptyMessage(3);
                        MainActivity.logout();
                    } else if (httpRecordDomain.getCode().equals("4010")) {
                        myHandler.sendEmptyMessage(3);
                        MainActivity.refreashToken();
                    } else {
                        Message message = new Message();
                        message.what = 17;
                        message.obj = httpRecordDomain.getMessage();
                        myHandler.sendMessage(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rebuilds the energy-saving spinners from setValue's lists and preselects the fetched values.
     * Each listener treats index 0 as keeping the fetched value and shows the save bar when the
     * chosen label differs from the fetched one, so preselecting the fetched value keeps the bar
     * hidden, while a fetched value missing from the list lands on placeholder index 0 and shows
     * it.
     */
    private void initSpinner() {
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(EsRunningSetActivity.this, R.layout.item_select1,
                runningSpeedLists);
        adapter1.setDropDownViewResource(R.layout.item_drapdown);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(EsRunningSetActivity.this, R.layout.item_select1,
                runningStayTimeLists);
        adapter2.setDropDownViewResource(R.layout.item_drapdown);
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(EsRunningSetActivity.this, R.layout.item_select1,
                lowSpeedLists);
        adapter3.setDropDownViewResource(R.layout.item_drapdown);
        ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(EsRunningSetActivity.this, R.layout.item_select1,
                stayModeLists);
        adapter4.setDropDownViewResource(R.layout.item_drapdown);
        ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(EsRunningSetActivity.this, R.layout.item_select1,
                lowSpeedTimeList);
        adapter5.setDropDownViewResource(R.layout.item_drapdown);
        // sp7 gets its own adapter over the same lowSpeedTimeList as sp5, so both spinners offer
        // identical options.
        ArrayAdapter<String> adapter6 = new ArrayAdapter<String>(EsRunningSetActivity.this, R.layout.item_select1,
                lowSpeedTimeList);
        adapter6.setDropDownViewResource(R.layout.item_drapdown);

        sp1 = findViewById(R.id.spinner1);
        sp2 = findViewById(R.id.spinner2);
        sp3 = findViewById(R.id.spinner3);
        sp4 = findViewById(R.id.spinner4);
        sp5 = findViewById(R.id.spinner5);
        sp7 = findViewById(R.id.spinner7);
        sp1.setAdapter(adapter1);
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView ts = (TextView) view;
                ts.setBackgroundColor(getResources().getColor(R.color.transparent));
                // Selecting 0.65, index 2, sends "0.65"; the placeholder sends the fetched speed.
                if (i > 0) {
                    esRunningSetValueDomain.setOperationSpeed(runningSpeedLists.get(i));
                } else {
                    esRunningSetValueDomain.setOperationSpeed(esRunningGetValueDomain.getOperationSpeed());
                }
                // The label is compared with the fetched speed, so reselecting the stored value
                // leaves the save bar hidden.
                if (!runningSpeedLists.get(i).equals(esRunningGetValueDomain.getOperationSpeed())) {
                    findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                esRunningSetValueDomain.setOperationSpeed(esRunningGetValueDomain.getOperationSpeed());

            }
        });
        sp2.setAdapter(adapter2);
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView ts = (TextView) view;
                ts.setBackgroundColor(getResources().getColor(R.color.transparent));
                // Indexes 1 to 5 send their label, for example index 3 sends "120" seconds' worth
                // of text as shown in the list; index 0 sends the fetched time.
                if (i > 0) {
                    esRunningSetValueDomain.setOperationIdleTime(runningStayTimeLists.get(i));
                    ts.setTextColor(getResources().getColor(R.color.colorContentAreaText));
                } else {
                    esRunningSetValueDomain.setOperationIdleTime(esRunningGetValueDomain.getOperationIdleTime());
                }
                if (!runningStayTimeLists.get(i).equals(esRunningGetValueDomain.getOperationIdleTime())) {
                    findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                esRunningSetValueDomain.setOperationIdleTime(esRunningGetValueDomain.getOperationIdleTime());

            }
        });
        sp3.setAdapter(adapter3);
        sp3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView ts = (TextView) view;
                ts.setBackgroundColor(getResources().getColor(R.color.transparent));
                // A real choice sends its label, for example index 1 sends "0.10"; the placeholder
                // sends the fetched speed.
                if (i > 0) {
                    esRunningSetValueDomain.setLowSpeedIdleSpeed(lowSpeedLists.get(i));
                    ts.setTextColor(getResources().getColor(R.color.colorContentAreaText));
                } else {
                    esRunningSetValueDomain.setLowSpeedIdleSpeed(esRunningGetValueDomain.getLowSpeedIdleSpeed());
                }
                if (!lowSpeedLists.get(i).equals(esRunningGetValueDomain.getLowSpeedIdleSpeed())) {
                    findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                esRunningSetValueDomain.setLowSpeedIdleSpeed(esRunningGetValueDomain.getLowSpeedIdleSpeed());

            }
        });
        sp4.setAdapter(adapter4);
        sp4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView ts = (TextView) view;
                ts.setBackgroundColor(getResources().getColor(R.color.transparent));
                // Index 1 (低速待机) maps to Low_Speed_Idle_Mode, index 2 (组合待机) to
                // Combination_Idle_Mode and index 3 (停止待机) to Stop_Idle_Mode, each also redrawing
                // the idle rows and icons; index 0 keeps the fetched mode.
                switch (i) {
                    case 1:
                        esRunningSetValueDomain.setIdleMode("Low_Speed_Idle_Mode");
                        // Low-speed idle shows only its icon and hides the stop-idle time rows.
                        lowSpeed1.setVisibility(View.VISIBLE);
                        try {
                            low_speed_stand_by_time.setVisibility(View.GONE);
                            findViewById(R.id.line_5).setVisibility(View.GONE);
                            stop_stayBy_time.setVisibility(View.GONE);
                            constant1.setVisibility(View.GONE);
                            stopIdle1.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        ts.setTextColor(getResources().getColor(R.color.colorContentAreaText));
                        break;
                    case 2:
                        esRunningSetValueDomain.setIdleMode("Combination_Idle_Mode");
                        // Combination idle shows both icons and the stop-idle rows.
                        lowSpeed1.setVisibility(View.VISIBLE);
                        stopIdle1.setVisibility(View.VISIBLE);
                        try {
                            low_speed_stand_by_time.setVisibility(View.VISIBLE);
                            findViewById(R.id.line_5).setVisibility(View.VISIBLE);
                            stop_stayBy_time.setVisibility(View.VISIBLE);
                            constant1.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The fields show the fetched times here; time1 and time2 keep any earlier
                        // pick, which saveChange still sends.
                        textView1.setText(esRunningGetValueDomain.getStopIdleStartTime());
                        textView2.setText(esRunningGetValueDomain.getStopIdleEndTime());

                        ts.setTextColor(getResources().getColor(R.color.colorContentAreaText));
                        break;
                    case 3:
                        esRunningSetValueDomain.setIdleMode("Stop_Idle_Mode");
                        // Stop idle shows its icon and the low-speed standby row but hides the
                        // stop-idle time row.
                        stopIdle1.setVisibility(View.VISIBLE);
                        try {
                            low_speed_stand_by_time.setVisibility(View.VISIBLE);
                            findViewById(R.id.line_5).setVisibility(View.VISIBLE);
                            stop_stayBy_time.setVisibility(View.GONE);
                            constant1.setVisibility(View.GONE);
                            lowSpeed1.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ts.setTextColor(getResources().getColor(R.color.colorContentAreaText));
                        break;
                    default:
                        esRunningSetValueDomain.setIdleMode(esRunningGetValueDomain.getIdleMode());

                }
                // Compared with the fetched idle-mode name, which holds the same Chinese label as
                // the list entries.
                if (!stayModeLists.get(i).equals(esRunningGetValueDomain.getIdleModeName())) {
                    findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                esRunningSetValueDomain.setIdleMode(esRunningGetValueDomain.getIdleMode());

            }
        });
        sp5.setAdapter(adapter5);
        sp5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView ts = (TextView) view;
                ts.setBackgroundColor(getResources().getColor(R.color.transparent));
                // Indexes 1 to 5 send their label as the time, for example index 3 sends "3";
                // index 0 sends the fetched time.
                if (i > 0) {
                    esRunningSetValueDomain.setLowSpeedIdleTime(lowSpeedTimeList.get(i));
                    // Index 6 is 不待机, which is sent as time "255" together with the name 不待机.
                    if (i == 6) {
                        esRunningSetValueDomain.setLowSpeedIdleTime("255");
                        esRunningSetValueDomain.setLowSpeedIdleTimeName("不待机");
                    }
                    ts.setTextColor(getResources().getColor(R.color.colorContentAreaText));
                } else {
                    esRunningSetValueDomain.setLowSpeedIdleTime(esRunningGetValueDomain.getLowSpeedIdleTime());
                }
                // The save/cancel bar appears only when the chosen label differs from both the
                // fetched time and the fetched name.
                if (!lowSpeedTimeList.get(i).equals(esRunningGetValueDomain.getLowSpeedIdleTime())
                        && !lowSpeedTimeList.get(i).equals(esRunningGetValueDomain.getLowSpeedIdleTimeName())) {
                    findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                esRunningSetValueDomain.setLowSpeedIdleTime(esRunningGetValueDomain.getLowSpeedIdleTime());

            }
        });

        sp7.setAdapter(adapter6);
        sp7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView ts = (TextView) view;
                ts.setBackgroundColor(getResources().getColor(R.color.transparent));
                if (i > 0) {
                    esRunningSetValueDomain.setLowSpeedIdleTime(lowSpeedTimeList.get(i));
                    if (i == 6) {
                        esRunningSetValueDomain.setLowSpeedIdleTime("255");
                        esRunningSetValueDomain.setLowSpeedIdleTimeName("不待机");
                    }
                    ts.setTextColor(getResources().getColor(R.color.colorContentAreaText));
                } else {
                    esRunningSetValueDomain.setLowSpeedIdleTime(esRunningGetValueDomain.getLowSpeedIdleTime());
                }
                // Like sp5, this is compared with both the fetched time and the fetched name, so
                // reselecting "不待机" when that is the stored value leaves the bar hidden.
                if (!lowSpeedTimeList.get(i).equals(esRunningGetValueDomain.getLowSpeedIdleTime())
                        && !lowSpeedTimeList.get(i).equals(esRunningGetValueDomain.getLowSpeedIdleTimeName())) {
                    findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                esRunningSetValueDomain.setLowSpeedIdleTime(esRunningGetValueDomain.getLowSpeedIdleTime());

            }
        });
        // sp1 is preselected only in drive mode, the only case in which its row is visible.
        if (esRunningGetValueDomain.isDriveMode()) {
            sp1.setSelection(checkSp(esRunningGetValueDomain.getOperationSpeed(), runningSpeedLists), true);//运行速度
        }
        sp2.setSelection(checkSp(esRunningGetValueDomain.getOperationIdleTime(), runningStayTimeLists), true);//运行待机时停
        sp3.setSelection(checkSp(esRunningGetValueDomain.getLowSpeedIdleSpeed(), lowSpeedLists), true);//低速待机速度
        // sp4 and sp5 belong to the switch-off layout and sp7 to the switch-on layout, so only the
        // visible set is preselected; constant speed with the switch on preselects neither.
        if (!switch1.isChecked()) {
            sp4.setSelection(checkSp(esRunningGetValueDomain.getIdleModeName(), stayModeLists), true);//待机方式
            // When the fetched name is 不待机 the option is found by that name, since the list holds
            // the label rather than the numeric time; otherwise by time, so "3" selects index 3.
            sp5.setSelection(checkSp(esRunningGetValueDomain.getLowSpeedIdleTimeName().equals("不待机") ? esRunningGetValueDomain.getLowSpeedIdleTimeName()
                    : esRunningGetValueDomain.getLowSpeedIdleTime(), lowSpeedTimeList), true);//低速待机时间
        } else if (!radioButton2.isChecked()) {
            // The call below replaces this selection and is the one that handles 不待机.
            sp7.setSelection(checkSp(esRunningGetValueDomain.getLowSpeedIdleTime(), lowSpeedTimeList), true);//低速待机时间
            sp7.setSelection(checkSp(esRunningGetValueDomain.getLowSpeedIdleTimeName().equals("不待机") ? esRunningGetValueDomain.getLowSpeedIdleTimeName()
                    : esRunningGetValueDomain.getLowSpeedIdleTime(), lowSpeedTimeList), true);//低速待机时间
        }
    }

    /**
     * Binds only the speed spinner, the one control the constant-speed layout shows; its listener
     * also recolours the text for a real choice, as sp2 to sp5 do in initSpinner.
     */
    private void initSpinner1() {
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(EsRunningSetActivity.this, R.layout.item_select1,
                runningSpeedLists);
        adapter1.setDropDownViewResource(R.layout.item_drapdown);
        sp1 = findViewById(R.id.spinner1);
        sp1.setAdapter(adapter1);
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView ts = (TextView) view;
                ts.setBackgroundColor(getResources().getColor(R.color.transparent));
                if (i > 0) {
                    esRunningSetValueDomain.setOperationSpeed(runningSpeedLists.get(i));
                    ts.setTextColor(getResources().getColor(R.color.colorContentAreaText));
                } else {
                    esRunningSetValueDomain.setOperationSpeed(esRunningGetValueDomain.getOperationSpeed());
                }
                if (!runningSpeedLists.get(i).equals(esRunningGetValueDomain.getOperationSpeed())) {
                    findViewById(R.id.btn_ES_running_cancel_save_area).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                esRunningSetValueDomain.setOperationSpeed(esRunningGetValueDomain.getOperationSpeed());
            }
        });
        // Preselects the fetched speed, so the listener's comparison finds no change and the save
        // bar stays hidden.
        sp1.setSelection(checkSp(esRunningGetValueDomain.getOperationSpeed(), runningSpeedLists), true);//运行速度
    }

    /**
     * Returns the index of the last element equal to name, or 0, the placeholder, when none
     * matches or name is null. For example, checkSp("120", runningStayTimeLists) returns 3, and
     * checkSp("0.80", runningSpeedLists) returns 0.
     */
    private Integer checkSp(String name, List<String> list) {
        Integer in = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(name)) {
                in = i;
            }
        }
        return in;
    }

    /**
     * Clears every list first, so repeated calls do not duplicate options. The positions matter:
     * sp4's listener maps indexes 1 to 3 to idle modes, and sp5 and sp7 treat index 6 as 不待机.
     */
    private void setValue() {
        runningSpeedLists.clear();
        runningStayTimeLists.clear();
        lowSpeedLists.clear();
        stayModeLists.clear();
        lowSpeedTimeList.clear();
        runningSpeedLists.add("请选择");
        runningSpeedLists.add("0.50");
        runningSpeedLists.add("0.65");
        runningStayTimeLists.add("请选择");
        runningStayTimeLists.add("60");
        runningStayTimeLists.add("90");
        runningStayTimeLists.add("120");
        runningStayTimeLists.add("150");
        runningStayTimeLists.add("180");
        lowSpeedLists.add("请选择");
        lowSpeedLists.add("0.10");
        lowSpeedLists.add("0.15");
        lowSpeedLists.add("0.20");
        lowSpeedLists.add("0.25");
        lowSpeedLists.add("0.30");
        stayModeLists.add("请选择");
        stayModeLists.add("低速待机");
        stayModeLists.add("组合待机");
        stayModeLists.add("停止待机");
        lowSpeedTimeList.add("请选择");
        lowSpeedTimeList.add("1");
        lowSpeedTimeList.add("2");
        lowSpeedTimeList.add("3");
        lowSpeedTimeList.add("4");
        lowSpeedTimeList.add("5");
        lowSpeedTimeList.add("不待机");
    }

    /**
     * Opens a wheel picker seeded from time, which must contain a colon, with hour and minute as
     * its first two parts; "08:30" preselects 8 and 30 with seconds 0. The pickerIndex parameter,
     * captured by the listener, chooses which of time1 to time4 receives the result.
     */
    private void initTimePicker(TextView textView, Integer pickerIndex, String time) {
        this.pickerIndex = pickerIndex;
        TimePicker picker = new TimePicker(this);
        String[] dataSplit = time.split(":");

        String hour = dataSplit[0];
        String minute = dataSplit[1];
        TimeEntity defaultEntity = new TimeEntity();
        defaultEntity.setHour(Integer.parseInt(hour));
        defaultEntity.setMinute(Integer.parseInt(minute));
        defaultEntity.setSecond(0);

        // Wheel values run from 00:00:00 to 23:59:59 in steps of one, with ":" between hour and
        // minute.
        picker.setBodyWidth(140);
        TimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setSelectedTextColor(getResources().getColor(R.color.icon_background_color));
        wheelLayout.setRange(TimeEntity.target(0, 0, 0), TimeEntity.target(23, 59, 59));
        wheelLayout.setTimeMode(0);
        wheelLayout.setTimeLabel(":", " ", "");
        wheelLayout.setDefaultValue(defaultEntity);
        wheelLayout.setTimeStep(1, 1, 1);
        picker.setOnTimeMeridiemPickedListener(new OnTimeMeridiemPickedListener() {
            @Override
            public void onTimePicked(int hour, int minute, int second, boolean isAM) {
                // Hour and minute are zero-padded to two digits: hour 7 and minute 5 give "07:05";
                // seconds and isAM are ignored.
                String h, m;
                if (hour < 10)
                    h = "0" + hour;
                else
                    h = String.valueOf(hour);

                if (minute < 10)
                    m = "0" + minute;
                else
                    m = String.valueOf(minute);
                String result = h + ":" + m;
                // Index 0 and 1 fill the stop-idle window, 2 and 3 the SafeStop window; any other
                // index stores nothing but still updates the field.
                switch (pickerIndex) {
                    case 0:
                        time1 = result;
                        break;
                    case 1:
                        time2 = result;
                        break;
                    case 2:
                        time3 = result;
                        break;
                    case 3:
                        time4 = result;
                        break;
                    default:
                        break;
                }
                // The field shows the pick at once, but nothing is sent until saveChange.
                textView.setText(result);
                textView.setTextColor(getResources().getColor(R.color.colorContentAreaText));
            }
        });
        picker.show();
    }

    /**
     * Lays out the form for a mode and smart-stop state, also checking the matching radio button
     * and setting the switch. It ends by rebuilding the spinners for that layout, initSpinner1 for
     * constant speed and initSpinner for energy saving; any other mode string leaves the layout
     * untouched.
     */
    private void changeView(String mode, boolean isSmartStop) {
        switch (mode) {
            case "Constant_Speed_Mode":
                t_1.setVisibility(View.VISIBLE);
                radioButton2.setChecked(true);
                running_stayBy_time.setVisibility(View.GONE);//运行待机时停
                findViewById(R.id.line_2).setVisibility(View.GONE);
                findViewById(R.id.line_3).setVisibility(View.GONE);
                stayBy_time_Area.setVisibility(View.GONE);
                findViewById(R.id.line_4).setVisibility(View.GONE);
                low_speed_area.setVisibility(View.GONE);
                low_speed_time_area.setVisibility(View.GONE);
                low_speed_stand_by_time.setVisibility(View.GONE);
                findViewById(R.id.line_5).setVisibility(View.GONE);
                stop_stayBy_time.setVisibility(View.GONE);
                // Constant speed has no smart stop: the switch is locked, unchecked and stored as
                // false in the pending edits.
                switch1.setClickable(false);
                esRunningSetValueDomain.setIntelligentSafeStop(false);
                switch1.setChecked(false);
                // The speed row shows only in drive mode, preselected with the fetched speed.
                if (!esRunningGetValueDomain.isDriveMode()) {
                    operationSpeed.setVisibility(View.GONE);
                    findViewById(R.id.line_1).setVisibility(View.GONE);
                } else {
                    operationSpeed.setVisibility(View.VISIBLE);
                    sp1.setSelection(checkSp(esRunningGetValueDomain.getOperationSpeed(), runningSpeedLists), true);//运行速度
                    findViewById(R.id.line_1).setVisibility(View.VISIBLE);
                }
                smart_stop_area.setVisibility(View.GONE);
                t_2.setVisibility(View.GONE);
                constant1.setVisibility(View.VISIBLE);
                stopIdle1.setVisibility(View.GONE);
                lowSpeed1.setVisibility(View.GONE);
                initSpinner1();
                break;
            case "Energy_Saving_Mode":
                // Checking radioButton1 by code fires no click listener, so runMode is left as it
                // was.
                radioButton1.setChecked(true);
                switch1.setClickable(true);
                if (!esRunningGetValueDomain.isDriveMode()) {
                    operationSpeed.setVisibility(View.GONE);//运行速度
                    findViewById(R.id.line_1).setVisibility(View.GONE);

                } else {
                    operationSpeed.setVisibility(View.VISIBLE);
                    sp1.setSelection(checkSp(esRunningGetValueDomain.getOperationSpeed(), runningSpeedLists), true);//运行速度
                    findViewById(R.id.line_1).setVisibility(View.VISIBLE);

                }
                // The switch is set to isSmartStop before being read back, so the branch below
                // follows the requested state.
                switch1.setChecked(isSmartStop);
                // Smart stop on hides every idle-mode row and shows only the low-speed idle time
                // (sp7) and the SafeStop window filled with fetched times.
                if (switch1.isChecked()) {
                    constant1.setVisibility(View.GONE);
                    stopIdle1.setVisibility(View.GONE);
                    lowSpeed1.setVisibility(View.GONE);
                    stop_stayBy_time.setVisibility(View.GONE);
                    low_speed_stand_by_time.setVisibility(View.GONE);
                    findViewById(R.id.line_5).setVisibility(View.GONE);
                    stayBy_time_Area.setVisibility(View.GONE);
                    findViewById(R.id.line_4).setVisibility(View.GONE);
                    low_speed_time_area.setVisibility(View.VISIBLE);
                    smart_stop_area.setVisibility(View.VISIBLE);
                    t_2.setVisibility(View.VISIBLE);
                    t_1.setVisibility(View.GONE);
                    textView3.setText(esRunningGetValueDomain.getSafeStopStartTime());
                    textView4.setText(esRunningGetValueDomain.getSafeStopEndTime());
                } else {
                    t_1.setVisibility(View.VISIBLE);
                    smart_stop_area.setVisibility(View.GONE);
                    t_2.setVisibility(View.GONE);
                    low_speed_time_area.setVisibility(View.GONE);
                    // An idle mode that matches none of the three cases leaves the icons and
                    // stop-idle rows as they were.
                    switch (esRunningGetValueDomain.getIdleMode()) {

                        case "Low_Speed_Idle_Mode":
                            lowSpeed1.setVisibility(View.VISIBLE);

                            try {
                                constant1.setVisibility(View.GONE);
                                stopIdle1.setVisibility(View.GONE);
                                stop_stayBy_time.setVisibility(View.GONE);
                                low_speed_stand_by_time.setVisibility(View.GONE);
                                findViewById(R.id.line_5).setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "Combination_Idle_Mode":
                            lowSpeed1.setVisibility(View.VISIBLE);
                            stopIdle1.setVisibility(View.VISIBLE);
                            try {
                                constant1.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            stop_stayBy_time.setVisibility(View.VISIBLE);
                            low_speed_stand_by_time.setVisibility(View.VISIBLE);
                            findViewById(R.id.line_5).setVisibility(View.VISIBLE);
                            textView1.setText(esRunningGetValueDomain.getStopIdleStartTime());
                            textView2.setText(esRunningGetValueDomain.getStopIdleEndTime());
                            break;
                        case "Stop_Idle_Mode":
                            stopIdle1.setVisibility(View.VISIBLE);
                            try {
                                constant1.setVisibility(View.GONE);
                                lowSpeed1.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                stop_stayBy_time.setVisibility(View.GONE);
                                low_speed_stand_by_time.setVisibility(View.VISIBLE);
                                findViewById(R.id.line_5).setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    stayBy_time_Area.setVisibility(View.VISIBLE);
                    findViewById(R.id.line_4).setVisibility(View.VISIBLE);
                }
                // The running standby and low-speed rows show in energy-saving mode whatever the
                // switch state.
                running_stayBy_time.setVisibility(View.VISIBLE);//运行待机时停
                findViewById(R.id.line_2).setVisibility(View.VISIBLE);
                low_speed_area.setVisibility(View.VISIBLE);
                findViewById(R.id.line_3).setVisibility(View.VISIBLE);
                initSpinner();
                break;
            default:
        }
    }

    /**
     * Called with the fetched mode before a radio click redraws. A fetched constant-speed record
     * copies every fetched idle and stop value into the pending edits, so a switch to energy
     * saving starts from stored values; an energy-saving record copies nothing. The fetched speed
     * is copied whenever drive mode is off, since the speed row is then hidden.
     */
    private void changeMode(String mode) {
        switch (mode) {
            case "Constant_Speed_Mode":
                esRunningSetValueDomain.setIntelligentSafeStop(esRunningGetValueDomain.isIntelligentSafeStop());
                esRunningSetValueDomain.setIdleMode(esRunningGetValueDomain.getIdleMode());
                esRunningSetValueDomain.setOperationIdleTime(esRunningGetValueDomain.getOperationIdleTime());
                esRunningSetValueDomain.setLowSpeedIdleSpeed(esRunningGetValueDomain.getLowSpeedIdleSpeed());
                esRunningSetValueDomain.setSafeStopStartTime(esRunningGetValueDomain.getSafeStopStartTime());
                esRunningSetValueDomain.setSafeStopEndTime(esRunningGetValueDomain.getSafeStopEndTime());
                esRunningSetValueDomain.setLowSpeedIdleTime(esRunningGetValueDomain.getLowSpeedIdleTime());
                esRunningSetValueDomain.setStopIdleStartTime(esRunningGetValueDomain.getStopIdleStartTime());
                esRunningSetValueDomain.setStopIdleEndTime(esRunningGetValueDomain.getStopIdleEndTime());

                break;
            case "Energy_Saving_Mode":
                break;
            default:
                break;
        }
        if (!esRunningGetValueDomain.isDriveMode()) {
            esRunningSetValueDomain.setOperationSpeed(esRunningGetValueDomain.getOperationSpeed());
        }


    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Posts jsonEleList to the query endpoint. On code 2000 the data array is parsed into records
     * and only the first is used, as message 2; an empty array or an unhandled code sends message
     * 6. Codes 4005 and 4010 log out or refresh the token and send no message.
     */
    private class MyRunnable implements Runnable {

        @Override
        public void run() {
            OkHttpUtil.getInstance().doPostJson(esRunningUrl, jsonEleList
                    , new MyCallBack() {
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
                            String reString = response.body().string();
                            Log.e("TAG", "HTTPS:onResponse" + reString);
                            JSONObject jsonObj = null;
                            try {
                                try {
                                    jsonObj = new JSONObject(reString);
                                } catch (Exception e) {
                                    Message message = new Message();
                                    message.what = 3;
                                    myHandler.sendMessage(message);
                                    return;
                                }

                                HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                                reString = jsonObj.toString();
                                httpRecordDomain.setCode(jsonObj.getString("code"));
                                httpRecordDomain.setMessage(jsonObj.getString("message"));
                                if (httpRecordDomain.getCode().equals("2000")) {
                                    try {
                                        httpRecordDomain.setTotal(jsonObj.getInt("total"));
                                    } catch (Exception e) {
                                        httpRecordDomain.setTotal(null);
                                    }
                                    httpRecordDomain.setData(jsonObj.getString("data"));
                                    httpRecordDomain.setRequestid(jsonObj.getString("requestid"));
                                    System.out.println(httpRecordDomain.getData());
                                    // A TypeToken gives Gson the generic
                                    // List<EsRunningGetValueDomain> type at run time.
                                    Type listType = new TypeToken<List<EsRunningGetValueDomain>>() {
                                    }.getType();
                                    Log.e("TAG", "onResponse: " + httpRecordDomain.getData());
                                    List<EsRunningGetValueDomain> dataList = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), listType);
                                    // Only the first record is shown, since the request names a
                                    // single device.
                                    if (dataList.size() != 0) {
                                        Log.e("TAG", "onResponse: " + dataList.get(0));
                                        Message message = new Message();
                                        message.what = 2;
                                        message.obj = dataList.get(0);
                                        myHandler.sendMessage(message);
                                    } else {
                                        Message message = new Message();
                                        message.what = 6;
                                        myHandler.sendMessage(message);
                                    }
                                } else if (httpRecordDomain.getCode().equals("4005")) {
                                    MainActivity.logout();
                                } else if (httpRecordDomain.getCode().equals("4010")) {
                                    MainActivity.refreashToken();
                                } else {
                                    // The server text is attached, but message 6 shows only the
                                    // not-supported notice, without a toast.
                                    Message message = new Message();
                                    message.what = 6;
                                    message.obj = httpRecordDomain.getMessage();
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
     * 获取电梯列表
     */
    private class MyRunnableEleList implements Runnable {

        @Override
        public void run() {
            // Requests every device the user may access in the current project for the
            // escalatorRun module; projectId 7 gives a query string of
            // ?projectId=7&module=escalatorRun.
            eleListUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/elevator/get-auth-all-ele-list" + "?projectId=" + MyApplication.projectId + "&module=escalatorRun";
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
                    String reString = response.body().string();
                    JSONObject jsonObj = null;
                    try {
                        try {
                            jsonObj = new JSONObject(reString);
                        } catch (Exception e) {

                            Message message = new Message();
                            message.what = 22;
                            myHandler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObj.getString("code"));
                        // Codes: 2000 stores the list and sends 25; 4005 logs out and 4010
                        // refreshes the token without a message; any other code, a transport
                        // failure or a body that is not JSON sends 22.
                        if (httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(jsonObj.getString("message"));
                            try {
                                httpRecordDomain.setTotal(jsonObj.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(jsonObj.getString("data"));
                            httpRecordDomain.setRequestid(jsonObj.getString("requestid"));
                            System.out.println("项目电梯列表：" + httpRecordDomain.getData());
                            // Builds ArrayList<EleBasicInfoDomain> as a run-time type for Gson,
                            // the same job the TypeToken does in MyRunnable.
                            ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, EleBasicInfoDomain.class);
                            ArrayList<EleBasicInfoDomain> list = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);
                            // Stored in the shared ListEleBasicInfoDomain so that message 25 can
                            // read the first entry on the main thread.
                            ListEleBasicInfoDomain.setEleListFunction(list);
                            Message message = new Message();
                            message.what = 25;
                            myHandler.sendMessage(message);

                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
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
