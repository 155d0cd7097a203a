/*
 * Runs an Android screen that loads the peak-time settings of one elevator from the server and
 * lets the user edit four sections, each with an on/off switch, a start and end time and a set of
 * repeat weekdays, then posts the result back. Start-up fetches the elevator list, takes its first
 * entry, then queries that elevator's settings on a pool thread. Every network callback reports to
 * one Handler by message code, and only the Handler touches views. Loaded values sit in
 * upPeakGetDomain until the next load, while edits collect in upPeakSetDomain and time1 to time8,
 * which saveChange merges, preferring edits. refreshPage must run after each load because it
 * rebuilds the pending object and copies the loaded switches into it; local broadcasts switch the
 * elevator or react to network changes.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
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
import com.dranerel.smeceleapp.domain.UpPeakGetDomain;
import com.dranerel.smeceleapp.domain.UpPeakSetDomain;
import com.dranerel.smeceleapp.eledomain.EfficiencyValueUpDomain;
import com.dranerel.smeceleapp.eledomain.EleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.dranerel.smeceleapp.utils.EfficiencyValueUpDialog;
import com.dranerel.smeceleapp.utils.FunctionSetNoPermissionDialog;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;
import com.dranerel.smeceleapp.utils.UpPeakSetDialog;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds view references, pending edits and static handles. highServiceActivity, context and
 * myHandler are reassigned by every onCreate, so the most recently created instance is the one
 * they point to.
 */
public class HighServiceActivity extends BaseActivity {
    /**
     * Default preferences, used here only for the hasReadUpPeakSetPrivateDialog flag that records
     * whether the notice dialog was confirmed.
     */
    private SharedPreferences spfMain;
    private SharedPreferences.Editor editorMain;

    public static HighServiceActivity highServiceActivity;

    /**
     * Binds views and listeners, registers both receivers, then either shows the notice dialog or,
     * if it was confirmed on an earlier visit, starts loading at once. The receivers are
     * registered before any request starts, so a device switch or network broadcast that arrives
     * during the first load is received.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_service);

        highServiceActivity = this;
        context = getBaseContext();

        // The activity theme must supply an action bar, because hide is called on the result with
        // no null check; the page draws its own title area, whose back and notice buttons are
        // wired below.
        ActionBar bar = getSupportActionBar();
        bar.hide();

        // A currentTheme of 0 selects the day background; any other value selects the night one.
        if(MyThemeManager.currentTheme==0){
            findViewById(R.id.activity_high_service).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }else{
            findViewById(R.id.activity_high_service).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        // Weekday labels from Monday to Sunday. Index 0 is Monday, and server cycle strings use
        // the same order but count from 1, so day number 1 maps to nItems[0] and 7 to nItems[6].
        nItems = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

        // Created on the UI thread inside onCreate, so this no-argument Handler is bound to the
        // main looper and every message posted from network code is handled where views may be
        // changed. It replaces the static myHandler of any earlier instance.
        myHandler = new MyHandler();

        spfMain = PreferenceManager.getDefaultSharedPreferences(this);
        editorMain = spfMain.edit();

        // The notice dialog appears until the user confirms it once. Cancel closes the page;
        // confirm stores the flag and starts the same load that the block at the end of onCreate
        // runs when the flag was already set, so only one of the two paths loads data on a given
        // visit.
        boolean hasReadPrivateDialog = spfMain.getBoolean("hasReadUpPeakSetPrivateDialog", false);
        if (!hasReadPrivateDialog) {
            UpPeakSetDialog.getInstace()
                    .setOnTipItemClickListener(new UpPeakSetDialog.OnTipItemClickListener() {
                        @Override
                        public void cancleClick() {
                            finish();
                        }

                        @Override
                        public void sureClick() {
                            //点击即可认为是已读；
                            editorMain.putBoolean("hasReadUpPeakSetPrivateDialog", true);
                            // commit writes synchronously, so the flag is stored before the load
                            // starts even if the page closes straight after.
                            editorMain.commit();
                            // All three areas are hidden while the list loads. The content area
                            // comes back only with message 2, and the no-network area is shown
                            // instead when MainActivity reports no connection.
                            if (MainActivity.HasNet) {
                                //获取电梯列表
                                ThreadPoolUtils.execute(new MyRunnableEleList());
                                findViewById(R.id.activity_high_service_content_area).setVisibility(View.GONE);
                                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                                findViewById(R.id.no_net_area).setVisibility(View.GONE);
                            } else {
                                findViewById(R.id.activity_high_service_content_area).setVisibility(View.GONE);
                                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
                            }
                        }
                    }).create(HighServiceActivity.this);
        }

        // Views are grouped by suffix: open1/close1, l1 (area1), r1 and r5 (start and end rows),
        // start_time_text1/end_time_text1 and repeat1 all belong to section a1, and so on up to 4.
        // changeView, refreshPage and the listeners below rely on this pairing, so keep it when
        // adding views.
        open1 = (RadioButton) findViewById(R.id.open1);
        open2 = (RadioButton) findViewById(R.id.open2);
        open3 = (RadioButton) findViewById(R.id.open3);
        open4 = (RadioButton) findViewById(R.id.open4);

        close1 = (RadioButton) findViewById(R.id.close1);
        close2 = (RadioButton) findViewById(R.id.close2);
        close3 = (RadioButton) findViewById(R.id.close3);
        close4 = (RadioButton) findViewById(R.id.close4);

        l1 = (LinearLayout) findViewById(R.id.area1);
        l2 = (LinearLayout) findViewById(R.id.area2);
        l3 = (LinearLayout) findViewById(R.id.area3);
        l4 = (LinearLayout) findViewById(R.id.area4);

        r1 = (RelativeLayout) findViewById(R.id.start_time_choose1);
        r2 = (RelativeLayout) findViewById(R.id.start_time_choose2);
        r3 = (RelativeLayout) findViewById(R.id.start_time_choose3);
        r4 = (RelativeLayout) findViewById(R.id.start_time_choose4);
        r5 = (RelativeLayout) findViewById(R.id.end_time_choose1);
        r6 = (RelativeLayout) findViewById(R.id.end_time_choose2);
        r7 = (RelativeLayout) findViewById(R.id.end_time_choose3);
        r8 = (RelativeLayout) findViewById(R.id.end_time_choose4);

        start_time_text1 = (TextView) findViewById(R.id.start_time_text1);
        start_time_text2 = (TextView) findViewById(R.id.start_time_text2);
        start_time_text3 = (TextView) findViewById(R.id.start_time_text3);
        start_time_text4 = (TextView) findViewById(R.id.start_time_text4);
        end_time_text1 = (TextView) findViewById(R.id.end_time_text1);
        end_time_text2 = (TextView) findViewById(R.id.end_time_text2);
        end_time_text3 = (TextView) findViewById(R.id.end_time_text3);
        end_time_text4 = (TextView) findViewById(R.id.end_time_text4);

        repeat_time_choose_area1 = (RelativeLayout) findViewById(R.id.repeat_time_choose_area1);
        repeat_time_choose_area2 = (RelativeLayout) findViewById(R.id.repeat_time_choose_area2);
        repeat_time_choose_area3 = (RelativeLayout) findViewById(R.id.repeat_time_choose_area3);
        repeat_time_choose_area4 = (RelativeLayout) findViewById(R.id.repeat_time_choose_area4);

        repeat1 = (TextView) findViewById(R.id.repeat1);
        repeat2 = (TextView) findViewById(R.id.repeat2);
        repeat3 = (TextView) findViewById(R.id.repeat3);
        repeat4 = (TextView) findViewById(R.id.repeat4);

        // Each switch radio calls changeView, which updates what is visible and records the switch
        // in upPeakSetDomain, then reveals the cancel/save bar so the edit can be saved or
        // discarded.
        open1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeView(true, "a1");
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeView(false, "a1");
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });

        open2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeView(true, "a2");
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        close2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeView(false, "a2");
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });

        open3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeView(true, "a3");
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        close3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeView(false, "a3");
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });

        open4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeView(true, "a4");
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        close4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeView(false, "a4");
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });

        // Time rows pass a slot index from 0 to 7 that chooses which of time1 to time8 the picker
        // fills: even slots are start times, odd slots end times, in section order. The loaded
        // time seeds the wheel, so upPeakGetDomain must already be set by message 2. The bar
        // appears on tap even if the picker is then closed without a choice.
        r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker(start_time_text1, 0, upPeakGetDomain.getPeakWorkDailyStartTime());
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker(end_time_text1, 1, upPeakGetDomain.getPeakWorkDailyEndTime());
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });

        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker(start_time_text2, 2, upPeakGetDomain.getLunchMorningPeakDailyStartTime());
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        r6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker(end_time_text2, 3, upPeakGetDomain.getLunchMorningPeakDailyEndTime());
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });

        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker(start_time_text3, 4, upPeakGetDomain.getLunchEveningPeakDailyStartTime());
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        r7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker(end_time_text3, 5, upPeakGetDomain.getLunchEveningPeakDailyEndTime());
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });

        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker(start_time_text4, 6, upPeakGetDomain.getOffDutyPeakDailyStartTime());
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        r8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker(end_time_text4, 7, upPeakGetDomain.getOffDutyPeakDailyEndTime());
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });

        // Repeat rows pass a section index from 0 to 3 to clickCircle, which selects the cycle
        // field of upPeakSetDomain that the dialog writes.
        findViewById(R.id.repeat_time_choose_area1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCircle(repeat1, 0);
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.repeat_time_choose_area2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCircle(repeat2, 1);
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.repeat_time_choose_area3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCircle(repeat3, 2);
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.repeat_time_choose_area4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCircle(repeat4, 3);
                findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });

        //打开保存日志页面
        findViewById(R.id.btn_highSet_log_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The log page receives the current device name under data and the fixed module
                // key upPeak under page.
                Intent intent = new Intent(HighServiceActivity.this, FunctionSet2LogActivity.class);
                intent.putExtra("data",deviceName);
                intent.putExtra("page","upPeak");
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);
            }
        });

        //打开功能说明页面
        findViewById(R.id.high_service_page_title_area_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notice page gets only the module key upPeak under data.
                Intent intent = new Intent(HighServiceActivity.this, FunctionNoticeNewActivity.class);
                intent.putExtra("data","upPeak");
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);
            }
        });

        findViewById(R.id.btn_highSet_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving asks for confirmation first. Confirm posts the merged settings; the
                // negative button calls refreshPage, so declining also throws away every pending
                // edit and hides the bar, not just the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(HighServiceActivity.this);
                builder.setMessage("确认保存设置？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //确认后提交设置
                        saveChange();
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

        findViewById(R.id.btn_highSet_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel restores the loaded values and drops all pending edits through
                // refreshPage.
                refreshPage();
            }
        });
        findViewById(R.id.activity_high_service_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开查询页面
                Intent intent = new Intent(HighServiceActivity.this, SearchActivity.class);
                intent.putExtra("page_type", 4);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });
        // The title-bar back button goes through onBackPressed, which this class routes to finish.
        findViewById(R.id.high_service_page_title_area_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回
                onBackPressed();
            }
        });

        // The cancel/save bar starts hidden and reappears only after an edit or a rejected save.
        findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.GONE);

        registerReceiver();
        registerReceiver2();

        findViewById(R.id.btn_reyTryNetwork).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新尝试网络请求
                MainActivity.reyTryNetwork();
            }
        });

        // Flag already set: load right away, with the same visibility rules as the dialog's
        // confirm path.
        if (hasReadPrivateDialog) {
            if (MainActivity.HasNet) {
                //获取电梯列表
                ThreadPoolUtils.execute(new MyRunnableEleList());
                findViewById(R.id.activity_high_service_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            } else {
                //隐藏页面
                findViewById(R.id.activity_high_service_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Merges pending edits with the loaded values into upPeakSetDomain and posts it. Each time
     * slot uses the picked string if one was chosen, else the loaded one; for example, picking
     * only the first start time as 07:30 sends 07:30 there and every other time as loaded.
     * Switches are not merged here, because changeView already wrote them, either from a tap or
     * from refreshPage after the load. The reply is handled as message 4 (saved, reload), 17
     * (rejected) or 3 (no reply or a non-JSON body).
     */
    private void saveChange() {
        upPeakSetDomain.setPeakWorkDailyStartTime(
                time1 == null ?
                        upPeakGetDomain.getPeakWorkDailyStartTime() :
                        time1);
        upPeakSetDomain.setPeakWorkDailyEndTime(
                time2 == null ?
                        upPeakGetDomain.getPeakWorkDailyEndTime() :
                        time2);
        upPeakSetDomain.setLunchMorningPeakDailyStartTime(
                time3 == null ?
                        upPeakGetDomain.getLunchMorningPeakDailyStartTime() :
                        time3);
        upPeakSetDomain.setLunchMorningPeakDailyEndTime(
                time4 == null ?
                        upPeakGetDomain.getLunchMorningPeakDailyEndTime() :
                        time4);
        upPeakSetDomain.setLunchEveningPeakDailyStartTime(
                time5 == null ?
                        upPeakGetDomain.getLunchEveningPeakDailyStartTime() :
                        time5);
        upPeakSetDomain.setLunchEveningPeakDailyEndTime(
                time6 == null ?
                        upPeakGetDomain.getLunchEveningPeakDailyEndTime() :
                        time6);
        upPeakSetDomain.setOffDutyPeakDailyStartTime(
                time7 == null ?
                        upPeakGetDomain.getOffDutyPeakDailyStartTime() :
                        time7);
        upPeakSetDomain.setOffDutyPeakDailyEndTime(
                time8 == null ?
                        upPeakGetDomain.getOffDutyPeakDailyEndTime() :
                        time8);

        // Only null falls back, so a cycle of "" confirmed from a dialog with no days ticked is
        // kept. When neither a pending nor a loaded cycle exists, "" is used so the posted value
        // is a string rather than null.
        upPeakSetDomain.setPeakWorkCycle(
                upPeakSetDomain.getPeakWorkCycle() == null ?
                        (upPeakGetDomain.getPeakWorkCycle() == null ?
                                "" :
                                upPeakGetDomain.getPeakWorkCycle())
                        :
                        upPeakSetDomain.getPeakWorkCycle());
        upPeakSetDomain.setLunchMorningPeakCycle(
                upPeakSetDomain.getLunchMorningPeakCycle() == null ?
                        (upPeakGetDomain.getLunchMorningPeakCycle() == null ?
                                "" :
                                upPeakGetDomain.getLunchMorningPeakCycle())
                        :
                        upPeakSetDomain.getLunchMorningPeakCycle());
        upPeakSetDomain.setLunchEveningPeakCycle(
                upPeakSetDomain.getLunchEveningPeakCycle() == null ?
                        (upPeakGetDomain.getLunchEveningPeakCycle() == null ?
                                "" :
                                upPeakGetDomain.getLunchEveningPeakCycle())
                        :
                        upPeakSetDomain.getLunchEveningPeakCycle());
        upPeakSetDomain.setOffDutyPeakCycle(
                upPeakSetDomain.getOffDutyPeakCycle() == null ?
                        (upPeakGetDomain.getOffDutyPeakCycle() == null ?
                                "" :
                                upPeakGetDomain.getOffDutyPeakCycle())
                        :
                        upPeakSetDomain.getOffDutyPeakCycle());

        // eleIds was set by init for the current device and holds its single id.
        upPeakSetDomain.setEleIds(eleIds);

        //拼接json
        String jsonStr = GsonManager.getInstance().toJson(upPeakSetDomain);

        String postUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/peak/setup/handle";

        // Results are passed to myHandler as messages instead of touching views inside the
        // callback.
        OkHttpUtil.getInstance().doPostJson(postUrl, jsonStr, new MyCallBack() {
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
                // An OkHttp response body can be read only once, so it is kept as a string before
                // parsing.
                String responsMessage = response.body().string();

                //解析数据
                JSONObject jsonObject;
                // The inner try turns a non-JSON body into message 3. The outer try only catches
                // JSONException from getString, for example a reply missing code, message, data or
                // requestid; that case is printed and sends no message.
                try {
                    try {
                        jsonObject = new JSONObject(responsMessage);
                        //jsonObject.getString("code") 接口返回码(code在后续操作中需要频繁的取出来使用，就添加了单独的属性保存)
                        //jsonObject.getString("message") 接口请求提示信息

                    } catch (Exception e) {
                        Message message = new Message();
                        message.what = 3;
                        myHandler.sendMessage(message);

                        return;
                    }

                    HttpRecordDomain hrd = new HttpRecordDomain();
                    hrd.setCode(jsonObject.getString("code"));
                    hrd.setMessage(jsonObject.getString("message"));

                    // Code 2000 is success. 4005 logs out and 4010 refreshes the token through
                    // MainActivity without any message to this page; any other code sends message
                    // 17 with the server text.
                    if (hrd.getCode().equals("2000")) {
                        //jsonObject.getString("total") 总数 接口在请求列表的时候才会有
                        try {
                            // total only appears on list replies, so its absence is tolerated and
                            // stored as null.
                            hrd.setTotal(jsonObject.getInt("total"));
                        } catch (Exception ignored) {
                            hrd.setTotal(null);
                        }

                        //jsonObject.getString("data") 接口请求内容 结构根据具体的返回而定
                        hrd.setData(jsonObject.getString("data"));
                        //jsonObject.getString("requestid") 唯一请求码 一般不会用到
                        hrd.setRequestid(jsonObject.getString("requestid"));

                        System.out.println(hrd.getMessage());

                        // Message 4 carries the server text for a toast, after which the handler
                        // reloads deviceName so the page shows what was stored.
                        Message message = new Message();
                        message.what = 4;
                        message.obj = hrd.getMessage();
                        myHandler.sendMessage(message);
                    } else {
                        if (hrd.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (hrd.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        } else {
                            Message message = new Message();
                            message.what = 17;
                            message.obj = hrd.getMessage();
                            myHandler.sendMessage(message);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rolls the page back to the last loaded record. The new UpPeakSetDomain and null times drop
     * pending edits. The four changeView calls then write the loaded switches into that new
     * object, which a later save depends on because saveChange does not merge switches.
     * upPeakGetDomain must be loaded before this runs.
     */
    private void refreshPage() {
        //恢复页面并隐藏取消保存按钮

        upPeakSetDomain = new UpPeakSetDomain();
        time1 = time2 = time3 = time4 = time5 = time6 = time7 = time8 = null;

        changeView(upPeakGetDomain.isPeakWorkTimeSwitch(), "a1");
        changeView(upPeakGetDomain.isLunchMorningPeakTimeSwitch(), "a2");
        changeView(upPeakGetDomain.isLunchEveningPeakTimeSwitch(), "a3");
        changeView(upPeakGetDomain.isOffDutyPeakTimeSwitch(), "a4");

        // Times are shown exactly as the server sent them; saveChange sends these same strings
        // back for any slot left unpicked.
        start_time_text1.setText(upPeakGetDomain.getPeakWorkDailyStartTime());
        start_time_text2.setText(upPeakGetDomain.getLunchMorningPeakDailyStartTime());
        start_time_text3.setText(upPeakGetDomain.getLunchEveningPeakDailyStartTime());
        start_time_text4.setText(upPeakGetDomain.getOffDutyPeakDailyStartTime());

        end_time_text1.setText(upPeakGetDomain.getPeakWorkDailyEndTime());
        end_time_text2.setText(upPeakGetDomain.getLunchMorningPeakDailyEndTime());
        end_time_text3.setText(upPeakGetDomain.getLunchEveningPeakDailyEndTime());
        end_time_text4.setText(upPeakGetDomain.getOffDutyPeakDailyEndTime());

        // A null cycle leaves the label as it was and "" clears it. Anything else is a comma list
        // such as "1,3,5", which setCircle turns into day names.
        if (upPeakGetDomain.getPeakWorkCycle() != null) {
            if (!upPeakGetDomain.getPeakWorkCycle().equals("")) {
                setCircle(repeat1, upPeakGetDomain.getPeakWorkCycle(), "a1");
            } else {
                repeat1.setText(upPeakGetDomain.getPeakWorkCycle());
            }
        }
        if (upPeakGetDomain.getLunchMorningPeakCycle() != null) {
            if (!upPeakGetDomain.getLunchMorningPeakCycle().equals("")) {
                setCircle(repeat2, upPeakGetDomain.getLunchMorningPeakCycle(), "a2");
            } else {
                repeat2.setText(upPeakGetDomain.getLunchMorningPeakCycle());
            }
        }
        if (upPeakGetDomain.getLunchEveningPeakCycle() != null) {
            if (!upPeakGetDomain.getLunchEveningPeakCycle().equals("")) {
                setCircle(repeat3, upPeakGetDomain.getLunchEveningPeakCycle(), "a3");
            } else {
                repeat3.setText(upPeakGetDomain.getLunchEveningPeakCycle());
            }
        }
        if (upPeakGetDomain.getOffDutyPeakCycle() != null) {
            if (!upPeakGetDomain.getOffDutyPeakCycle().equals("")) {
                setCircle(repeat4, upPeakGetDomain.getOffDutyPeakCycle(), "a4");
            } else {
                repeat4.setText(upPeakGetDomain.getOffDutyPeakCycle());
            }
        }

        findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.GONE);
    }

    /**
     * Starts loading the settings of the named elevator. It shows the name and the loading
     * overlay, looks up the id in ListEleBasicInfoDomain's name-to-id map, serialises it as a
     * one-element JSON array into jsonEleList (id 12 gives [12]) and runs MyRunnable on the pool.
     * A null or empty name returns before anything changes, so no overlay appears.
     */
    private void init(String deviceName) {
        if (deviceName == null || deviceName.length() == 0) {
            return;
        }

        //显示电梯名称
        TextView high_service_ele = findViewById(R.id.text_single_ele_name);
        high_service_ele.setText(deviceName);

        //开始加载页面
        loadIng();
        //获取电梯ID，查询上一次的设置，并做显示展示
        eleIds = new Integer[]{(Integer) ListEleBasicInfoDomain.getEleMapEleId().get(deviceName)};
        String eleContractNo = (String) ListEleBasicInfoDomain.getEleMapEleContractNo().get(deviceName);
        // jsonEleList must be set before MyRunnable runs, because the request body is read from
        // this field when the task executes.
        jsonEleList = GsonManager.getInstance().toJson(eleIds);

        ThreadPoolUtils.execute(new MyRunnable());

        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
        findViewById(R.id.function_support_set_content).setVisibility(View.VISIBLE);//显示设置栏内容

    }

    /**
     * Routes results by message code: 2 settings loaded, 3 request failed, 4 save succeeded, 5
     * efficiency dialog, 6 no settings or query rejected, 7 plain toast, 17 save rejected, 22 list
     * failed, 25 list stored; 1 and unknown codes do nothing. Overriding dispatchMessage handles
     * each message directly instead of through handleMessage, and toasts use the application
     * context.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2://查询设置获取到的数据
                    // Stores the first settings record, rebuilds the page from it and hides the
                    // overlay. Only then is the content area made visible.
                    upPeakGetDomain = (UpPeakGetDomain) msg.obj;
                    refreshPage();
                    endLoadIng();
                    findViewById(R.id.activity_high_service_content_area).setVisibility(View.VISIBLE);
                    break;
                // Failures from onFailure and non-JSON bodies send no text, so in those cases only
                // the overlay is hidden.
                case 3:
                    //请求失败
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), str, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    break;
                // Save rejected: the server text is toasted and the bar comes back, with pending
                // edits still in place, so the user can retry or cancel. The bar is restored only
                // when a text is present.
                case 17:
                    //设置失败
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), str, Toast.LENGTH_SHORT).show();
                        findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.VISIBLE);
                    }
                    endLoadIng();
                    break;
                // Save succeeded: init reloads the device, so message 2 later runs refreshPage
                // with the saved values and clears the pending edits.
                case 4:
                    //设置完成
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), str, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    init(deviceName);
                    break;
                // Shows the lifting capacity as a percent and the saving time in seconds; neither
                // button adds any action here.
                case 5:
                    //效能阈值超限
                    EfficiencyValueUpDomain eud = (EfficiencyValueUpDomain) msg.obj;
                    EfficiencyValueUpDialog.getInstace()
                            .sure("确定")
                            .cancle("忽略")
                            .message(eud.getLiftingCapacity() + "%")
                            .message2(eud.getSavingTime() + "s")
                            .setOnTipItemClickListener(new EfficiencyValueUpDialog.OnTipItemClickListener() {
                                @Override
                                public void cancleClick() {
                                }

                                @Override
                                public void sureClick() {
                                }
                            }).create(HighServiceActivity.this);
                    break;
                // Shows the not-supported notice in place of the settings and hides the bar; any
                // server text in obj is not displayed.
                case 6:
                    //获取失败，显示不支持页面
                    findViewById(R.id.function_support_set_content).setVisibility(View.GONE);
                    findViewById(R.id.function_not_support_set_info).setVisibility(View.VISIBLE);
                    findViewById(R.id.btn_highSet_cancle_save_area).setVisibility(View.GONE);
                    endLoadIng();
                    break;
                case 7:
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), str, Toast.LENGTH_SHORT).show();
                    }
                    break;
                // After the list is stored, its first elevator becomes the current device,
                // replacing any name set earlier, and its settings load. An empty list keeps the
                // current name; if that is also empty, init returns and nothing loads.
                case 25:
                    if (ListEleBasicInfoDomain.getEleListFunction() != null && ListEleBasicInfoDomain.getEleListFunction().size() > 0) {
                        deviceName = ((EleBasicInfoDomain) ListEleBasicInfoDomain.getEleListFunction().get(0)).getEleLocalName();
                    }
                    init(deviceName);
                    break;
                // A list failure only toasts. The list fetch never shows the overlay, so there is
                // none to hide.
                case 22:
                    Toast.makeText(MyApplication.getAppContext(), "获取电梯列表失败", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    System.out.println("nothing to do");
            }
        }
    }

    private String[] nItems;
    /**
     * MultiChoiceID holds the weekday indexes ticked in the open repeat dialog, kept in ascending
     * order. clickCircle empties it each time a dialog opens, so it only ever tracks one dialog.
     */
    ArrayList<Integer> MultiChoiceID = new ArrayList<>();

    /**
     * Static and shared across instances. Each onCreate replaces it, so callbacks started by an
     * older instance post to the newest page.
     */
    private static Handler myHandler;

    /**
     * Fetches the project's elevator list for the upPeak module, stores it in
     * ListEleBasicInfoDomain and posts message 25. Transport failures, non-JSON bodies and unknown
     * codes post 22, while 4005 and 4010 go to MainActivity.
     */
    private class MyRunnableEleList implements Runnable {
        @Override
        public void run() {
            String getUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/elevator/get-auth-all-ele-list?projectId=" + MyApplication.projectId + "&module=upPeak";

            OkHttpUtil.getInstance().doGet(getUrl, new MyCallBack() {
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

                    String responsMessage = response.body().string();

                    JSONObject jsonObject;
                    try {
                        try {
                            jsonObject = new JSONObject(responsMessage);
                            //jsonObject.getString("code") 接口返回码(code在后续操作中需要频繁的取出来使用，就添加了单独的属性保存)
                            //jsonObject.getString("message") 接口请求提示信息

                        } catch (Exception e) {
                            //返回的数据解析错误（非json类数据）
                            Message message = new Message();
                            message.what = 22;
                            myHandler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain hrd = new HttpRecordDomain();
                        hrd.setCode(jsonObject.getString("code"));
                        // message is read only after code 2000 here, so an error reply that has a
                        // code but no message still reaches the 4005, 4010 or 22 branches.
                        if (hrd.getCode().equals("2000")) {
                            hrd.setMessage(jsonObject.getString("message"));
                            //jsonObject.getString("total") 总数 接口在请求列表的时候才会有
                            try {
                                hrd.setTotal(jsonObject.getInt("total"));
                            } catch (Exception ignored) {
                                hrd.setTotal(null);
                            }

                            //jsonObject.getString("data") 接口请求内容 结构根据具体的返回而定
                            hrd.setData(jsonObject.getString("data"));
                            //jsonObject.getString("requestid") 唯一请求码 一般不会用到
                            hrd.setRequestid(jsonObject.getString("requestid"));

                            System.out.println("项目电梯列表：" + hrd.getData());

                            // Builds the runtime type ArrayList<EleBasicInfoDomain> so Gson
                            // creates typed elements rather than generic maps; message 25 casts
                            // the entries to EleBasicInfoDomain.
                            ParameterizedType listType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, EleBasicInfoDomain.class);

                            // The list goes into a static holder, where message 25 reads its first
                            // entry.
                            ListEleBasicInfoDomain.setEleListFunction((ArrayList) GsonManager.getInstance().fromJson(hrd.getData(), listType));

                            Message m = new Message();
                            m.what = 25;
                            myHandler.sendMessage(m);

                        } else if (hrd.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (hrd.getCode().equals("4010")) {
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


    /**
     * Posts jsonEleList to the settings query endpoint. The data field is parsed as a list of
     * UpPeakGetDomain and only its first element is used, sent as message 2. An empty list, or any
     * code other than 2000, 4005 and 4010, sends 6 so the page shows the not-supported notice;
     * transport failures and non-JSON bodies send 3.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            String getUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/peak/setup/query";

            OkHttpUtil.getInstance().doPostJson(getUrl, jsonEleList, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message m = new Message();
                    m.what = 3;
                    myHandler.sendMessage(m);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String responsMessage = response.body().string();

                    Log.e("TAG", "HTTPS:onResponse" + responsMessage);

                    JSONObject jsonObject;
                    try {
                        try {
                            jsonObject = new JSONObject(responsMessage);
                            //jsonObject.getString("code") 接口返回码(code在后续操作中需要频繁的取出来使用，就添加了单独的属性保存)
                            //jsonObject.getString("message") 接口请求提示信息

                        } catch (Exception e) {
                            //返回的数据解析错误（非json类数据）
                            Message m = new Message();
                            m.what = 3;
                            myHandler.sendMessage(m);
                            return;
                        }
                        HttpRecordDomain hrd = new HttpRecordDomain();
                        jsonObject.toString();

                        hrd.setCode(jsonObject.getString("code"));
                        hrd.setMessage(jsonObject.getString("message"));

                        if (hrd.getCode().equals("2000")) {//正确执行结果
                            //jsonObject.getString("total") 总数 接口在请求列表的时候才会有
                            try {
                                hrd.setTotal(jsonObject.getInt("total"));
                            } catch (Exception ignored) {
                                hrd.setTotal(null);
                            }
                            //jsonObject.getString("data") 接口请求内容 结构根据具体的返回而定
                            hrd.setData(jsonObject.getString("data"));
                            //jsonObject.getString("requestid") 唯一请求码 一般不会用到
                            hrd.setRequestid(jsonObject.getString("requestid"));

                            System.out.println(hrd.getData());
                            // TypeToken keeps the generic element type at runtime so Gson builds
                            // UpPeakGetDomain objects for the list.
                            Type listType = new TypeToken<List<UpPeakGetDomain>>() {
                            }.getType();
                            Log.e("TAG", "onResponse: " + hrd.getData());
                            List<UpPeakGetDomain> upPeakGetDomainList = (List<UpPeakGetDomain>) GsonManager.getInstance().fromJson(hrd.getData(), listType);
                            if (upPeakGetDomainList.size() != 0) {
                                Log.e("TAG", "onResponse: " + upPeakGetDomainList.get(0));
                                Message m = new Message();
                                m.what = 2;
                                m.obj = upPeakGetDomainList.get(0);
                                myHandler.sendMessage(m);
                            } else {
                                //无设置数据，显示不支持页面
                                Message m = new Message();
                                m.what = 6;
                                myHandler.sendMessage(m);
                            }


                        } else if (hrd.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (hrd.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        } else {
                            Message m = new Message();
                            m.what = 6;
                            m.obj = hrd.getMessage();
                            myHandler.sendMessage(m);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * upPeakGetDomain is the last loaded record and stays null until message 2. refreshPage,
     * saveChange, the time rows and the repeat dialog's cancel button read it. upPeakSetDomain
     * collects pending switches and cycles and is replaced on every refreshPage.
     */
    private UpPeakGetDomain upPeakGetDomain;
    private UpPeakSetDomain upPeakSetDomain = new UpPeakSetDomain();

    /**
     * jsonEleList is the query body and eleIds the id array sent with a save; init sets both.
     */
    private String jsonEleList;
    private Integer[] eleIds;

    /**
     * @param jb         false=关闭  true=开启
     * @param extraTitle 额外信息可做判断
     */
    private void changeView(boolean jb, String extraTitle) {
        // Besides showing or hiding the section's time area and checking the matching radio, each
        // case writes the switch into upPeakSetDomain, which is the only way a switch reaches a
        // save. Keys a1 to a4 are sections 1 to 4, and any other key changes nothing.
        switch (extraTitle) {
            case "a1":
                if (jb) {
                    l1.setVisibility(View.VISIBLE);
                    open1.setChecked(true);
                } else {
                    l1.setVisibility(View.GONE);
                    close1.setChecked(true);
                }
                upPeakSetDomain.setPeakWorkTimeSwitch(jb);
                break;
            case "a2":
                if (jb) {
                    l2.setVisibility(View.VISIBLE);
                    open2.setChecked(true);
                } else {
                    l2.setVisibility(View.GONE);
                    close2.setChecked(true);

                }
                upPeakSetDomain.setLunchMorningPeakTimeSwitch(jb);
                break;
            case "a3":
                if (jb) {
                    l3.setVisibility(View.VISIBLE);
                    open3.setChecked(true);
                } else {
                    l3.setVisibility(View.GONE);
                    close3.setChecked(true);

                }
                upPeakSetDomain.setLunchEveningPeakTimeSwitch(jb);
                break;
            case "a4":
                if (jb) {
                    l4.setVisibility(View.VISIBLE);
                    open4.setChecked(true);
                } else {
                    l4.setVisibility(View.GONE);
                    close4.setChecked(true);

                }
                upPeakSetDomain.setOffDutyPeakTimeSwitch(jb);
                break;
        }
    }

    /**
     * Labels for each section's start and end time; initTimePicker writes the picked value into
     * whichever one it is given.
     */
    private TextView start_time_text1;
    private TextView start_time_text2;
    private TextView start_time_text3;
    private TextView start_time_text4;
    private TextView end_time_text1;
    private TextView end_time_text2;
    private TextView end_time_text3;
    private TextView end_time_text4;
    /**
     * Pending picked times in slot order, start then end for each section. Null means not picked,
     * so saveChange falls back to the loaded value, and refreshPage resets all eight to null.
     */
    private String time1, time2, time3, time4, time5, time6, time7, time8;

    private Integer i;

    /**
     * Opens a 24-hour wheel picker for one time slot. initTime must be non-null. An empty string
     * leaves the wheel at its default; otherwise it must be "HH:mm", for example "08:30" sets hour
     * 8, minute 30 and second 0. A pick fills the time field chosen by targetI, updates the label
     * and sets its colour to colorContentAreaText. Closing the picker without a pick stores
     * nothing.
     */
    private void initTimePicker(TextView textView, Integer targetI, String initTime) {
        i = targetI;
        TimePicker picker = new TimePicker(this);
        picker.setBodyWidth(140);
        TimeWheelLayout timeWheelLayout = picker.getWheelLayout();
        if (!initTime.equals("")) {
            String[] initTimes = initTime.split(":");
            String initH = initTimes[0];
            String initM = initTimes[1];
            TimeEntity time = new TimeEntity();
            time.setHour(Integer.parseInt(initH));
            time.setMinute(Integer.parseInt(initM));
            time.setSecond(0);
            timeWheelLayout.setDefaultValue(time);
        }
        timeWheelLayout.setSelectedTextColor(getResources().getColor(R.color.icon_background_color));
        // The range covers the whole day, 00:00:00 to 23:59:59, in steps of one.
        timeWheelLayout.setRange(TimeEntity.target(0, 0, 0), TimeEntity.target(23, 59, 59));
        //24小时制，不显示秒
        timeWheelLayout.setTimeMode(0);
        timeWheelLayout.setTimeLabel(":", " ", "");
        timeWheelLayout.setTimeStep(1, 1, 1);
        picker.setOnTimeMeridiemPickedListener(new OnTimeMeridiemPickedListener() {
            @Override
            public void onTimePicked(int hour, int minute, int second, boolean isNoon) {
                //24小时制用此筛选
                String time = (hour >= 10 ? hour : "0" + hour) + ":" + (minute >= 10 ? minute : "0" + minute);


                // targetI is captured by the listener, so each picker writes its own slot even if
                // another picker was opened in the meantime.
                switch (targetI) {
                    case 0:
                        time1 = time;
                        break;
                    case 1:
                        time2 = time;
                        break;
                    case 2:
                        time3 = time;
                        break;
                    case 3:
                        time4 = time;
                        break;
                    case 4:
                        time5 = time;
                        break;
                    case 5:
                        time6 = time;
                        break;
                    case 6:
                        time7 = time;
                        break;
                    case 7:
                        time8 = time;
                        break;
                }
                textView.setText(time);
                textView.setTextColor(getResources().getColor(R.color.colorContentAreaText));
            }
        });
        picker.show();
    }

    private RadioButton open1 ;
    private  RadioButton open2 ;
    private  RadioButton open3 ;
    private  RadioButton open4;

    private  RadioButton close1;
    private  RadioButton close2;
    private  RadioButton close3;
    private  RadioButton close4;

    private  LinearLayout l1;
    private  LinearLayout l2;
    private  LinearLayout l3;
    private  LinearLayout l4;

    private  RelativeLayout r1;
    private  RelativeLayout r2;
    private  RelativeLayout r3;
    private  RelativeLayout r4;
    private  RelativeLayout r5;
    private  RelativeLayout r6;
    private  RelativeLayout r7;
    private  RelativeLayout r8;

    private RelativeLayout repeat_time_choose_area1;
    private RelativeLayout repeat_time_choose_area2;
    private RelativeLayout repeat_time_choose_area3;
    private RelativeLayout repeat_time_choose_area4;

    private TextView repeat1;
    private TextView repeat2;
    private TextView repeat3;
    private TextView repeat4;

    /**
     * Turns a cycle string into day names, for example "1,3,5" gives "周一、周三、周五". Each entry is a
     * day number from 1 to 7 used as nItems[n - 1], so a value outside that range, or one that is
     * not a number, throws. The last name is added after the loop so no separator trails it.
     */
    private void setCircle(TextView textView, String s, String extraTitle) {
        List<String> sl = Arrays.asList(s.split(","));

        s = "";
        for (int i = 0; i < sl.size() - 1; i++) {
            s += nItems[Integer.parseInt(sl.get(i)) - 1] + "、";
        }
        s += nItems[Integer.parseInt(sl.get(sl.size() - 1)) - 1];

        if (s != null) {
            textView.setText(s);
        }
    }

    /**
     * Opens a weekday multi-choice dialog for repeat section i (0 to 3). The dialog always starts
     * with no day ticked, whatever the current cycle, and MultiChoiceID is emptied, so confirming
     * stores only the days ticked in this dialog. Confirm writes the cycle to upPeakSetDomain and
     * to the label.
     */
    private void clickCircle(TextView textView, Integer i) {
        boolean[] nCheckedItem = {false, false, false, false, false, false, false};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        MultiChoiceID.clear();
        builder.setMultiChoiceItems(nItems, nCheckedItem, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // MultiChoiceID为一个全局的数组，用于保存选中项ID
                if (isChecked) {
                    MultiChoiceID.add(which);
                    String show = nItems[which];// 选中项
                } else {
                    // Integer.valueOf makes remove delete that value; remove(int) would treat
                    // which as a position in the list.
                    MultiChoiceID.remove(Integer.valueOf(which));
                }
                //对多选的值进行排序：
                for (int m = 0; m < MultiChoiceID.size() - 1; m++) {
                    boolean noChange = true;
                    for (int n = 0; n < MultiChoiceID.size() - m - 1; n++) {
                        if (MultiChoiceID.get(n) > MultiChoiceID.get(n + 1)) {
                            //交换a[n]和a[n+1]
                            Integer temp = MultiChoiceID.get(n);
                            MultiChoiceID.set(n, MultiChoiceID.get(n + 1));
                            MultiChoiceID.set(n + 1, temp);
                            noChange = false;
                        }
                    }
                    if (noChange)
                        break;
                }
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String show = "";
                String postShow = "";
                // Builds two strings from the sorted indexes. show uses the day names joined with
                // "、"; postShow uses 1-based day numbers joined with ",". For example, [0, 4]
                // gives "周一、周五" and "1,5". The last item is added outside the loop, and no
                // checked day gives two empty strings.
                for (int i = 0; i < MultiChoiceID.size() - 1; i++) {
                    show += (nItems[MultiChoiceID.get(i)] + "、");
                    postShow += ((MultiChoiceID.get(i) + 1) + ",");
                }
                if (!MultiChoiceID.isEmpty()) {
                    show += nItems[MultiChoiceID.get(MultiChoiceID.size() - 1)];//拼接最后一项
                    postShow += (MultiChoiceID.get(MultiChoiceID.size() - 1) + 1);//拼接最后一项
                }

                // i here is the method parameter, the section index, because the loop counter
                // above has gone out of scope. Values 0 to 3 select the work, lunch morning, lunch
                // evening or off-duty cycle.
                switch (i) {
                    case 0:
                        upPeakSetDomain.setPeakWorkCycle(postShow);
                        break;
                    case 1:
                        upPeakSetDomain.setLunchMorningPeakCycle(postShow);
                        break;
                    case 2:
                        upPeakSetDomain.setLunchEveningPeakCycle(postShow);
                        break;
                    case 3:
                        upPeakSetDomain.setOffDutyPeakCycle(postShow);
                        break;
                }
                textView.setText(show);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Cancel does not touch the label. It keeps a pending cycle picked earlier, and
                // otherwise sets the loaded value, or "" when none was loaded.
                switch (i) {
                    case 0:
                        upPeakSetDomain.setPeakWorkCycle(
                                upPeakSetDomain.getPeakWorkCycle() != null ?
                                        upPeakSetDomain.getPeakWorkCycle() :
                                upPeakGetDomain.getPeakWorkCycle() == null ?
                                        "" :
                                        upPeakGetDomain.getPeakWorkCycle());
                        break;
                    case 1:
                        upPeakSetDomain.setLunchMorningPeakCycle(
                                upPeakSetDomain.getLunchMorningPeakCycle() != null ?
                                        upPeakSetDomain.getLunchMorningPeakCycle() :
                                upPeakGetDomain.getLunchMorningPeakCycle() == null ?
                                        "" :
                                        upPeakGetDomain.getLunchMorningPeakCycle());
                        break;
                    case 2:
                        upPeakSetDomain.setLunchEveningPeakCycle(
                                upPeakSetDomain.getLunchEveningPeakCycle() != null ?
                                        upPeakSetDomain.getLunchEveningPeakCycle() :
                                upPeakGetDomain.getLunchEveningPeakCycle() == null ?
                                        "" :
                                        upPeakGetDomain.getLunchEveningPeakCycle());
                        break;
                    case 3:
                        upPeakSetDomain.setOffDutyPeakCycle(
                                upPeakSetDomain.getOffDutyPeakCycle() != null ?
                                        upPeakSetDomain.getOffDutyPeakCycle() :
                                upPeakGetDomain.getOffDutyPeakCycle() == null ?
                                        "" :
                                        upPeakGetDomain.getOffDutyPeakCycle());
                        break;
                }

            }
        });
        builder.create().show();
    }

    /**
     * Handles FunctionFragment broadcasts. A change of yes, with eleLocalName, switches the static
     * deviceName to that elevator and reloads it through init; any other value is ignored. The
     * three areas stay hidden until the reload answers.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("yes".equals(intent.getStringExtra("change"))) {
                deviceName = intent.getStringExtra("eleLocalName");//单体电梯设备名称

                TextView high_service_ele = findViewById(R.id.text_single_ele_name);
                high_service_ele.setText(deviceName);
                //切换设备再获取一次数据
                init(deviceName);

                findViewById(R.id.activity_high_service_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            }
        }
    };

    /**
     * 广播(切换电梯)
     */
    private LocalBroadcastManager broadcastManager;

    /**
     * Registered with LocalBroadcastManager, so only broadcasts sent inside this app through that
     * manager arrive.
     */
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter mAdDownLoadFilter = new IntentFilter();
        mAdDownLoadFilter.addAction("FunctionFragment");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, mAdDownLoadFilter);
    }

    /**
     * 广播(无网有网)
     */
    private LocalBroadcastManager broadcastManager2;

    /**
     * Handles hasNet broadcasts. yes reloads, fetching the whole list when no device is chosen and
     * otherwise only that device's settings, and hides the no-network area. no hides the content
     * and shows the no-network area; any other value does nothing.
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                //有网(是)
                if (deviceName == null || deviceName.length() == 0) {
                    ThreadPoolUtils.execute(new MyRunnableEleList());
                } else {
                    init(deviceName);
                }

                findViewById(R.id.activity_high_service_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            } else if ("no".equals(change)) {
                //无网(否)
                findViewById(R.id.activity_high_service_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
            }
        }
    };

    private void registerReceiver2() {
        broadcastManager2 = LocalBroadcastManager.getInstance(this);
        IntentFilter mAdDownLoadFilter2 = new IntentFilter();
        mAdDownLoadFilter2.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, mAdDownLoadFilter2);
    }


    //加载动画
    private ImageView iv_ing;
    private AnimationSet animationSet;

    /**
     * Shows the loading overlay and spins its icon. Setting a click listener, even a null one,
     * makes the overlay clickable, so it takes taps that would otherwise reach the settings
     * beneath it. The icon turns from 0 to 150 degrees around its centre in 500 ms at constant
     * speed and repeats without end, and each call builds a new animation set.
     */
    private void loadIng() {
        findViewById(R.id.loading_area).setVisibility(View.VISIBLE);
        findViewById(R.id.loading_area).setOnClickListener(null);
        findViewById(R.id.loading_area).setOnTouchListener(null);
        iv_ing = findViewById(R.id.iv_ing);

        animationSet = new AnimationSet(true);
        RotateAnimation rotate = new RotateAnimation(0.0f, +150.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setRepeatCount(Animation.INFINITE);//设置动画重复
        rotate.setStartOffset(0);// 执行前的等待时间
        rotate.setDuration(500);//设置动画的过渡时间
        LinearInterpolator lin = new LinearInterpolator();//设置动画匀速运动
        animationSet.setInterpolator(lin);//添加匀速效果
        animationSet.addAnimation(rotate);
        iv_ing.startAnimation(animationSet);
    }

    /**
     * Only hides the overlay; the icon's animation is cleared in finish.
     */
    private void endLoadIng() {
        findViewById(R.id.loading_area).setVisibility(View.GONE);
    }

    /**
     * Dismisses the shared EfficiencyValueUpDialog and FunctionSetNoPermissionDialog instances
     * before the page goes away.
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
     * Static fields shared with any other code that reads them. deviceName is the elevator
     * currently shown, set by message 25 and by the switch broadcast, and reset to "" in finish.
     */
    public static Context context;
    public static String deviceName = "";

    /**
     * Receivers are unregistered here and again in onDestroy. Back also routes through finish, so every
     * way of leaving the page stops broadcasts. The null checks cover finish before the receivers
     * are registered.
     */
    @Override
    public void finish() {
        super.finish();

        //注销广播
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }

        if (broadcastManager2 != null) {
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }

        // iv_ing stays null until loadIng first runs, hence the check before the animation is
        // cleared.
        if (iv_ing != null) {
            iv_ing.clearAnimation();
        }

        // The static name is reset so a later instance starts with no device chosen.
        deviceName = "";
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
