/*
 * Shows and edits the deep-standby schedule of one elevator. It loads the permitted elevator list,
 * picks a device, fetches that device's status and then its stored settings, and renders
 * start/stop buttons, recurring or one-off time ranges and a recovery-mode spinner. Network
 * callbacks don't update views themselves; they post numbered messages to myHandler, whose
 * dispatchMessage runs on the main thread and starts the next step. deepStayGetDomain holds the
 * server copy, deepStaySetDomain collects unsaved edits, and refreshPage rebuilds the screen from
 * the server copy. Once settings load, a timer polls status every 3 seconds while canSendHttp is
 * true, and two local broadcasts switch device or react to network changes.
 */
package com.dranerel.smeceleapp.ui.function;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnTimeMeridiemPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.domain.DeepSetNowDomain;
import com.dranerel.smeceleapp.domain.DeepStayGetDomain;
import com.dranerel.smeceleapp.domain.DeepStaySetDomain;
import com.dranerel.smeceleapp.domain.DeepStayStatusDomain;
import com.dranerel.smeceleapp.domain.MyHandlerMsg;
import com.dranerel.smeceleapp.eledomain.EleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.dranerel.smeceleapp.utils.CustomCalendarDialog;
import com.dranerel.smeceleapp.utils.DeepStayDialog;
import com.dranerel.smeceleapp.utils.EfficiencyValueUpDialog;
import com.dranerel.smeceleapp.utils.FunctionSetNoPermissionDialog;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepStayActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Static reference to the instance whose onCreate ran most recently; the shown code only
     * assigns it.
     */
    public static DeepStayActivity deepStayActivity;
    /**
     * Default shared preferences and their editor. Only the flag recording that the deep-standby
     * dialog was accepted is read and written here.
     */
    private SharedPreferences.Editor editorMain;
    private SharedPreferences sprfMain;
    private RelativeLayout start_time_choose;
    private RelativeLayout end_time_choose;
    private RelativeLayout start_time_area;
    private RelativeLayout end_time_area;
    private RelativeLayout start_date_area;
    private RelativeLayout end_date_area;
    private RelativeLayout repeat_time_area;
    private TextView start_time;
    private TextView end_time;
    private RelativeLayout start_date_chose;
    private RelativeLayout end_date_chose;
    private TextView start_date;
    private TextView end_date;
    private TextView deep_status;
    private LinearLayout btn_close;
    private LinearLayout btn_start;
    private LinearLayout btn_not;
    private TextView textView;
    private Switch aSwitch;
    /**
     * Weekday labels from 周一 (Monday) to 周日 (Sunday). Server periods number days from 1, so day n
     * is shown as nItems[n - 1].
     */
    private String[] nItems;
    /**
     * Settings as last returned by query() through message 2. refreshPage, the pickers' default
     * values and saveChange's fallbacks all read it, so it must be set before any of them runs.
     */
    private DeepStayGetDomain deepStayGetDomain;
    /**
     * Body of the start/stop request, rebuilt on each tap of btn_start or btn_close.
     */
    private DeepSetNowDomain deepSetNowDomain;
    /**
     * Id of the selected elevator, resolved from its name in init. eleIds wraps it as the
     * one-element array that the save and start/stop request bodies carry.
     */
    private Integer eleId;
    private Integer[] eleIds;
    private String eleListUrl;
    private long startTimeInMillis;
    private long endTimeInMillis;

    /**
     * One LocalBroadcastManager handle per receiver, kept so that finish and onDestroy can
     * unregister them.
     */
    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;
    /**
     * Latest status from the status endpoint. Both the one-off fetch and every poll replace it;
     * refreshPage reads its status name, and the spinner and the start/stop buttons read its
     * recovery mode.
     */
    private DeepStayStatusDomain deepStayStatusDomain;
    /**
     * Animation and image of the loading overlay, kept so that finish can clear the rotation.
     */
    private AnimationSet animationSet;
    private ImageView iv_ing;
    /**
     * Holds the status query URL for the selected elevator. It is built in init and read by
     * MyRunnable and by every poll tick.
     */
    private String deepStatus = "";
    /**
     * Unsaved edits. Fields left null fall back to the stored values in saveChange; refreshPage
     * replaces the whole object, which drops every pending edit.
     */
    private DeepStaySetDomain deepStaySetDomain = new DeepStaySetDomain();


    private Integer i = 0;
    /**
     * Times picked in the time picker as HH:mm, time1 for the start and time2 for the end. Null
     * means nothing was picked, so saveChange sends the stored time.
     */
    private String time1 = null;
    private String time2 = null;

    /**
     * One-off start and end date-times picked in the date picker, formatted by dateFormat. Null
     * means unchanged. A pick whose text fails to parse stores an empty string, which saveChange
     * sends because it isn't null.
     */
    private String timeStart = null;
    private String timeEnd = null;
    /**
     * Pattern for every date-time sent by saveChange. Parsing and then formatting with it
     * zero-pads each field and drops anything after the minutes.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private CustomCalendarDialog dialog;
    public static Context mContext;
    /**
     * Name of the selected elevator. It is static, so it outlives a single instance until finish
     * resets it to empty; an empty name makes init return at once.
     */
    public static String deviceName = "";
    /**
     * Stays false until the spinner's first selection callback, which comes from initSpinner's own
     * setSelection. This keeps that programmatic callback from showing the save bar.
     */
    private boolean init1 = false;

    /**
     * Poll timer created by updateTime. It is cancelled there before a new one starts, and again
     * in finish and onDestroy.
     */
    private Timer timer = null;
    /**
     * Gate checked on every poll tick. onStart sets it, while onStop and finish clear it; a failed
     * or refused poll also clears it, so ticks do nothing until the screen starts again.
     */
    private Boolean canSendHttp = true;
    /**
     * Receives the FunctionFragment broadcast. On change=yes it switches to the elevator named in
     * eleLocalName and hides the content, not-supported and no-network areas until message 2 shows
     * the content again.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("yes".equals(intent.getStringExtra("change"))) {
                deviceName = intent.getStringExtra("eleLocalName");
                ((TextView) findViewById(R.id.text_single_ele_name)).setText(deviceName);
                init(deviceName);
                findViewById(R.id.activity_deep_stay_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            }
        }
    };
    /**
     * Receives the hasNet broadcast. On yes it reloads: with no elevator chosen yet it fetches the
     * list first, and message 25 then calls init; otherwise it re-runs init for the current name.
     * On no it shows only the no-network area.
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                // An empty name means nothing is selected yet, so the list must be loaded before
                // init has a name to look up.
                if (deviceName == null || deviceName.length() == 0) {
                    ThreadPoolUtils.execute(new MyRunnableEleList());
                } else {
                    init(deviceName);
                }
                findViewById(R.id.activity_deep_stay_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            } else if ("no".equals(change)) {
                findViewById(R.id.activity_deep_stay_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Wires every control, then starts loading. If the deep-standby dialog was accepted before and
     * the network is up, the elevator list is fetched at once; otherwise loading waits for the
     * dialog's confirm button. The cancel/save bar starts hidden, and both receivers are
     * registered last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_stay);
        // Indexes of the days ticked in the repeat dialog, kept in tap order. The raw list is
        // shared by the dialog callbacks below and cleared each time the dialog opens.
        ArrayList MultiChoiceID = new ArrayList();
        deepStayActivity = this;
        mContext = getBaseContext();
        getSupportActionBar().hide();
        // Theme 0 gets the day background; any other value gets the night one.
        if (MyThemeManager.currentTheme == 0) {

            this.findViewById(R.id.activity_deep_stay).setBackground(this.getResources().getDrawable(R.drawable.pic_background));
        } else {
            findViewById(R.id.activity_deep_stay).setBackground(this.getResources().getDrawable(R.drawable.pic_background_night));

        }
        aSwitch = (Switch) this.findViewById(R.id.repeat_switch_btn);
        myHandler = new MyHandler();
        nItems = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        sprfMain = PreferenceManager.getDefaultSharedPreferences(this);
        editorMain = sprfMain.edit();

        // Nothing loads until the user confirms this dialog once. Cancel closes the screen.
        // Confirm stores the flag with commit, which writes synchronously, and then starts the
        // same load as the already-accepted branch further down.
        Boolean hasRead = sprfMain.getBoolean("hasReadDeepSetPrivateDialog", false);
        if (!hasRead) {
            DeepStayDialog.getInstace().setOnTipItemClickListener(new DeepStayDialog.OnTipItemClickListener() {
                @Override
                public void cancleClick() {
                    finish();
                }

                @Override
                public void sureClick() {
                    editorMain.putBoolean("hasReadDeepSetPrivateDialog", true);
                    editorMain.commit();
                    if (MainActivity.HasNet) {
                        ThreadPoolUtils.execute(new MyRunnableEleList());
                        findViewById(R.id.activity_deep_stay_content_area).setVisibility(View.GONE);
                        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                        findViewById(R.id.no_net_area).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.activity_deep_stay_content_area).setVisibility(View.GONE);
                        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                        findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
                    }

                }
            }).create(this);
        }

        // Each opening starts with all seven boxes unchecked, so the result lists only the days
        // ticked during this opening.
        findViewById(R.id.repeat_time_choose_area1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(DeepStayActivity.this);

                MultiChoiceID.clear();

                boolean[] booleans = new boolean[]{false, false, false, false, false, false, false};
                // Unticking removes the day by value through Integer.valueOf. remove(int) would
                // treat which as a list position and drop the wrong entry.
                builder.setMultiChoiceItems(nItems, booleans, new DialogInterface.OnMultiChoiceClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {

                        if (isChecked) {
                            MultiChoiceID.add(which);
                            String l = nItems[which];
                        } else {
                            MultiChoiceID.remove(Integer.valueOf(which));
                        }
                    }

                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Builds the label and the server value in tap order, with days counted
                        // from 1. Tapping 周三 and then 周一 gives "周三、周一" and "3,1". With no day
                        // checked, nothing changes.
                        String str = "";
                        String str2 = "";
                        int len = MultiChoiceID.size();
                        if (len == 0) {
                            return;
                        }
                        for (int i = 0; i < len - 1; i++) {

                            str = str + nItems[(Integer) MultiChoiceID.get(i)] + "、";
                            String str3 = (Integer) MultiChoiceID.get(i) + 1 + "";
                            str2 = str2 + str3 + ",";


                        }
                        str = str + nItems[(Integer) MultiChoiceID.get(len - 1)];
                        String str3 = (Integer) MultiChoiceID.get(len - 1) + 1 + "";
                        str2 = str2 + str3;


                        deepStaySetDomain.setRecurringEffectivePeriod(str2);


                        textView.setText(str);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel keeps a period confirmed earlier in this edit.
                        if (deepStaySetDomain.getRecurringEffectivePeriod() == null) {
                            deepStaySetDomain.setRecurringEffectivePeriod(deepStayGetDomain.getRecurringEffectivePeriod());
                        }
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });


        // Cancel throws away the edits by rebuilding the screen from the stored settings and
        // hiding the save bar.
        findViewById(R.id.btn_deepSet_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshPage();
            }
        });

        // Save asks for confirmation. Both answers end in refreshPage, so the bar hides and the
        // edits reset whichever button is pressed.
        findViewById(R.id.btn_deepSet_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(DeepStayActivity.this);
                builder.setMessage("确认保存设置？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // saveChange serializes the request body before the call is queued, so the
                        // refreshPage that follows can replace the edit object without changing
                        // what is sent. A refused save posts 17, which shows the save bar again.
                        try {
                            saveChange();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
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

        //消息
        findViewById(R.id.deep_stay_page_title_area_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the notice page with data set to deepStay, using the same left-slide
                // transition as the other navigation buttons.
                Intent intent = new Intent(DeepStayActivity.this, FunctionNoticeNewActivity.class);
                intent.putExtra("data", "deepStay");
                //启动
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);

            }
        });

        //Log
        findViewById(R.id.btn_deepSet_log_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the log page for the elevator currently named in deviceName.
                Intent intent = new Intent(DeepStayActivity.this, FunctionSet2LogActivity.class);
                intent.putExtra("data", deviceName);
                intent.putExtra("page", "deepStay");
                //启动
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);

            }
        });

        //搜索
        findViewById(R.id.activity_deep_stay_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens search with page_type 5.
                Intent intent = new Intent(DeepStayActivity.this, SearchActivity.class);
                intent.putExtra("page_type", 5);
                //启动
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);

            }
        });
        // For each known status name, refreshPage and the poll handler make exactly one of these
        // three buttons visible: stop, start or the unavailable placeholder.
        btn_close = (LinearLayout) this.findViewById(R.id.btn_close);
        btn_start = (LinearLayout) this.findViewById(R.id.btn_start);
        btn_not = (LinearLayout) this.findViewById(R.id.btn_not);


        start_time_area = (RelativeLayout) findViewById(R.id.start_time_Area);
        end_time_area = (RelativeLayout) findViewById(R.id.end_time_Area);
        start_date_area = (RelativeLayout) findViewById(R.id.start_date_Area);
        end_date_area = (RelativeLayout) findViewById(R.id.end_date_Area);
        start_time_choose = (RelativeLayout) findViewById(R.id.start_time_choose);
        end_time_choose = (RelativeLayout) findViewById(R.id.end_time_choose);
        start_time = (TextView) findViewById(R.id.start_time_text);
        end_time = (TextView) findViewById(R.id.end_time_text);

        start_date_chose = (RelativeLayout) findViewById(R.id.start_date_choose);
        end_date_chose = (RelativeLayout) findViewById(R.id.end_date_choose);
        start_date = (TextView) findViewById(R.id.start_date_text);
        end_date = (TextView) findViewById(R.id.end_date_text);
        textView = (TextView) this.findViewById(R.id.repeat);

        repeat_time_area = (RelativeLayout) findViewById(R.id.repeat_time_area);


        this.findViewById(R.id.deep_stay_page_title_area_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        deep_status = (TextView) findViewById(R.id.deep_staying_status);

        // Opens the time picker preset to the stored start time and copies the stored start date
        // into the edits. The save bar appears as soon as the picker opens, whether or not a time
        // is then picked.
        start_time_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker(start_time, 0, deepStayGetDomain.getEffectiveStartTime());
                deepStaySetDomain.setEffectiveStartDate(deepStayGetDomain.getEffectiveStartDate() != null ? deepStayGetDomain.getEffectiveStartDate() : null);
                findViewById(R.id.btn_deepSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        //关闭深度待机按钮
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops deep standby for the selected elevator. The recovery mode sent is the
                // spinner's choice if the edits hold one, otherwise the mode in the current
                // status.
                deepSetNowDomain = new DeepSetNowDomain();
                deepSetNowDomain.setEleIds(eleIds);
                deepSetNowDomain.setEnable(false);
                //恢复模式选择可能在上方改过
                deepSetNowDomain.setRecoveryMode(deepStaySetDomain.getRecoveryMode() == null ? deepStayStatusDomain.getRecoveryMode() : deepStaySetDomain.getRecoveryMode());


                String params = GsonManager.getInstance().toJson(deepSetNowDomain);
                // Same endpoint as btn_start; only the enable flag in the body differs.
                String url = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/deep/sleep/setup/run/handle";
                OkHttpUtil.getInstance().doPostJson(url, params, new MyCallBack() {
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
                        String data = response.body().string();
                        try {
                            JSONObject jsonObject = null;
                            try {
                                // A body that isn't JSON posts 3, which hides the overlay and
                                // shows no toast.
                                jsonObject = new JSONObject(data);
                            } catch (Exception e) {
                                Message message = new Message();
                                message.what = 3;
                                myHandler.sendMessage(message);
                                return;
                            }
                            HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                            httpRecordDomain.setCode(jsonObject.getString("code"));
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            // The 4005 and 4010 branches post 3, which hides the loading overlay
                            // shown below.
                            if (httpRecordDomain.getCode().equals("2000")) {
// 成功
                                try {
                                    httpRecordDomain.setTotal(jsonObject.getInt("total"));
                                } catch (Exception e) {
                                    httpRecordDomain.setTotal(null);
                                }
                                httpRecordDomain.setData(jsonObject.getString("data"));
                                httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                                System.out.println(httpRecordDomain.getMessage());
                                //操作成功
                                Message message = new Message();
                                // Message 4 toasts this text, hides the overlay and re-runs init,
                                // which reloads the status and settings.
                                message.what = 4;
                                message.obj = httpRecordDomain.getMessage();
                                myHandler.sendMessage(message);

                            } else if (httpRecordDomain.getCode().equals("4005")) {
                                //登出
                                MainActivity.logout();
                                myHandler.sendEmptyMessage(3);
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                //更新token
                                MainActivity.refreashToken();
                                myHandler.sendEmptyMessage(3);
                            } else {
                                // Any other code posts 136, which shows a fixed failure toast,
                                // rebuilds the page and hides the overlay; the server message put
                                // in obj is not read there.
                                Message message = new Message();
                                message.what = 136;
                                message.obj = httpRecordDomain.getMessage();
                                myHandler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // The overlay is shown after the request is queued. Replies arrive as messages on
                // the main thread, so the handler can't hide the overlay before this call has run.
                loadIng();

            }
        });

        //开启深度待机按钮
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same as the stop button except that enable is true; the recovery mode falls back
                // in the same way.
                deepSetNowDomain = new DeepSetNowDomain();
                deepSetNowDomain.setEleIds(eleIds);
                deepSetNowDomain.setEnable(true);
                //恢复模式选择可能在上方改过,因此此处可以获取恢复模式选择位置
                deepSetNowDomain.setRecoveryMode(deepStaySetDomain.getRecoveryMode() == null ? deepStayStatusDomain.getRecoveryMode() : deepStaySetDomain.getRecoveryMode());


                String params = GsonManager.getInstance().toJson(deepSetNowDomain);
                String url = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/deep/sleep/setup/run/handle";
                OkHttpUtil.getInstance().doPostJson(url, params, new MyCallBack() {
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
                        String data = response.body().string();
                        try {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(data);
                            } catch (Exception e) {
                                Message message = new Message();
                                message.what = 3;
                                myHandler.sendMessage(message);
                                return;
                            }
                            HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                            httpRecordDomain.setCode(jsonObject.getString("code"));
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            if (httpRecordDomain.getCode().equals("2000")) {
// 成功
                                try {
                                    httpRecordDomain.setTotal(jsonObject.getInt("total"));
                                } catch (Exception e) {
                                    httpRecordDomain.setTotal(null);
                                }
                                httpRecordDomain.setData(jsonObject.getString("data"));
                                httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                                System.out.println(httpRecordDomain.getMessage());
                                //操作成功
                                Message message = new Message();
                                message.what = 4;
                                message.obj = httpRecordDomain.getMessage();
                                myHandler.sendMessage(message);

                            } else if (httpRecordDomain.getCode().equals("4005")) {
                                //登出
                                MainActivity.logout();
                                myHandler.sendEmptyMessage(3);
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                //更新token
                                MainActivity.refreashToken();
                                myHandler.sendEmptyMessage(3);
                            } else {
                                Message message = new Message();
                                message.what = 136;
                                message.obj = httpRecordDomain.getMessage();
                                myHandler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                loadIng();

            }
        });
        // Opens the time picker preset to the stored end time and copies the stored end date into
        // the edits, then shows the save bar.
        end_time_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker(end_time, 1, deepStayGetDomain.getEffectiveEndTime());
                deepStaySetDomain.setEffectiveEndDate(deepStayGetDomain.getEffectiveEndDate() != null ? deepStayGetDomain.getEffectiveEndDate() : null);
                findViewById(R.id.btn_deepSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });

        // Opens the date-time picker for the one-off start and copies the stored start date into
        // the edits first. saveChange later overwrites that date with timeStart if one was picked.
        start_date_chose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onYearMonthDayTime(start_date, 0);
                deepStaySetDomain.setEffectiveStartDate(deepStayGetDomain.getEffectiveStartDate() != null ? deepStayGetDomain.getEffectiveStartDate() : null);
                findViewById(R.id.btn_deepSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });

        // Same as the start-date control, but for the one-off end; the pick lands in timeEnd.
        end_date_chose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onYearMonthDayTime(end_date, 1);
                deepStaySetDomain.setEffectiveEndDate(deepStayGetDomain.getEffectiveEndDate() != null ? deepStayGetDomain.getEffectiveEndDate() : null);
                findViewById(R.id.btn_deepSet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });


        // Same load path as the dialog's confirm button, taken by users who accepted the dialog
        // earlier.
        if (hasRead) {
            if (MainActivity.HasNet) {
                ThreadPoolUtils.execute(new MyRunnableEleList());
                findViewById(R.id.activity_deep_stay_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            } else {
                findViewById(R.id.activity_deep_stay_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
            }
        }

        // Hidden at start; each edit control shows it again.
        findViewById(R.id.btn_deepSet_cancle_save_area).setVisibility(View.GONE);
        registerReceiver();
        registerReceiver2();

    }

    /**
     * Fills the edit object with every field the server takes, preferring what the user picked and
     * falling back to the stored settings, then posts it to the setup endpoint. Stored dates are
     * parsed and formatted again with dateFormat, so a stored value with seconds is sent cut to
     * minutes. A stored date that the pattern can't parse throws ParseException back to the save
     * button. Code 2000 posts 4, codes 4005 and 4010 post nothing, and any other code posts 17.
     */
    private void saveChange() throws ParseException {

        if (timeStart == null) {
            deepStaySetDomain.setEffectiveStartDate(deepStayGetDomain.getEffectiveStartDate() == null ? null : dateFormat.format(dateFormat.parse(deepStayGetDomain.getEffectiveStartDate())));
        } else {
            deepStaySetDomain.setEffectiveStartDate(timeStart);
        }

        if (timeEnd == null) {
            deepStaySetDomain.setEffectiveEndDate(deepStayGetDomain.getEffectiveEndDate() == null ? null : dateFormat.format(dateFormat.parse(deepStayGetDomain.getEffectiveEndDate())));
        } else {
            deepStaySetDomain.setEffectiveEndDate(timeEnd);
        }
        if (time1 == null) {
            deepStaySetDomain.setEffectiveStartTime(deepStayGetDomain.getEffectiveStartTime());
        } else {
            deepStaySetDomain.setEffectiveStartTime(time1);
        }


        if (time2 == null) {
            deepStaySetDomain.setEffectiveEndTime(deepStayGetDomain.getEffectiveEndTime());
        } else {
            deepStaySetDomain.setEffectiveEndTime(time2);
        }
        // A period confirmed in the repeat dialog during this edit is kept; otherwise the stored
        // period is sent.
        if (deepStaySetDomain.getRecurringEffectivePeriod() == null) {
            deepStaySetDomain.setRecurringEffectivePeriod(deepStayGetDomain.getRecurringEffectivePeriod());
        }
        // The switch's current state is sent, whatever onCheckedChanged stored earlier.
        deepStaySetDomain.setRecurringEffectiveFlag(aSwitch.isChecked());
        deepStaySetDomain.setTimeFlag(deepStayGetDomain.isTimeFlag());
        deepStaySetDomain.setEleIds(eleIds);
        String params = GsonManager.getInstance().toJson(deepStaySetDomain);
        String url = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/deep/sleep/setup/handle";
        OkHttpUtil.getInstance().doPostJson(url, params, new MyCallBack() {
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
                String data = response.body().string();
                try {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);
                    } catch (Exception e) {
                        Message message = new Message();
                        message.what = 3;
                        myHandler.sendMessage(message);
                        return;
                    }
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    httpRecordDomain.setCode(jsonObject.getString("code"));
                    httpRecordDomain.setMessage(jsonObject.getString("message"));
                    if (httpRecordDomain.getCode().equals("2000")) {
// 成功
                        try {
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                        System.out.println(httpRecordDomain.getMessage());
                        //操作成功
                        Message message = new Message();
                        message.what = 4;
                        message.obj = httpRecordDomain.getMessage();
                        myHandler.sendMessage(message);

                    } else if (httpRecordDomain.getCode().equals("4005")) {
                        //登出
                        MainActivity.logout();
                    } else if (httpRecordDomain.getCode().equals("4010")) {
                        //更新token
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
     * Shows the full-screen loading overlay and spins iv_ing. Passing null to setOnClickListener
     * still marks the overlay clickable, so it takes taps meant for the controls beneath it. The
     * rotation goes from 0 to 150 degrees about the image centre in 500 ms and repeats without end
     * (count -1); endLoadIng only hides the overlay.
     */
    private void loadIng() {
        findViewById(R.id.loading_area).setVisibility(View.VISIBLE);
        findViewById(R.id.loading_area).setOnClickListener(null);
        findViewById(R.id.loading_area).setOnTouchListener(null);
        iv_ing = (ImageView) findViewById(R.id.iv_ing);
        animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(
                0f,
                150.f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setDuration(500);
        LinearInterpolator lin = new LinearInterpolator();
        animationSet.setInterpolator(lin);
        animationSet.addAnimation(rotateAnimation);
        iv_ing.startAnimation(animationSet);

    }

    /**
     * Listener for the repeat switch. refreshPage attaches it only after setting the stored state,
     * so only user toggles arrive here. On shows the daily time rows and the stored weekdays; off
     * shows the one-off date rows with the stored dates. Either way the save bar appears.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //isChecked为true-开,false-关
        if (buttonView.getId() == R.id.repeat_switch_btn) {
            deepStaySetDomain.setRecurringEffectiveFlag(isChecked);
            if (isChecked) {
                try {
                    start_time_area.setVisibility(View.VISIBLE);
                    end_time_area.setVisibility(View.VISIBLE);
                    start_date_area.setVisibility(View.GONE);
                    end_date_area.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                start_time.setText(deepStayGetDomain.getEffectiveStartTime());
                end_time.setText(deepStayGetDomain.getEffectiveEndTime());
                repeat_time_area.setVisibility(View.VISIBLE);
                // Turns a stored period such as 1,3,5 into 周一、周三、周五 (Monday, Wednesday, Friday).
                // It needs a non-null period made of the numbers 1 to 7.
                List<String> list = Arrays.asList(deepStayGetDomain.getRecurringEffectivePeriod().split(","));
                String str = "";
                for (int i = 0; i < list.size() - 1; i++) {
                    str = str + nItems[Integer.parseInt(list.get(i)) - 1] + "、";
                }
                str = str + nItems[Integer.parseInt(list.get(list.size() - 1)) - 1];
                if (str != null)
                    textView.setText(str);
            } else {
                try {
                    start_time_area.setVisibility(View.GONE);
                    end_time_area.setVisibility(View.GONE);
                    start_date_area.setVisibility(View.VISIBLE);
                    end_date_area.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                repeat_time_area.setVisibility(View.GONE);
                start_date.setText(deepStayGetDomain.getEffectiveStartDate());
                end_date.setText(deepStayGetDomain.getEffectiveEndDate());
            }
            findViewById(R.id.btn_deepSet_cancle_save_area).setVisibility(View.VISIBLE);
        }

    }


    /**
     * Fetches the stored settings by posting the selected id as a one-element JSON array, for
     * example [12]. The first returned entry goes to message 2, which renders the page and starts
     * polling. An empty list posts 3, which only hides the overlay, so the content area stays
     * hidden. Codes other than 2000, 4005 and 4010 post 6, which shows the not-supported notice.
     */
    private void query() {
        String url = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/deep/sleep/setup/query";
        Integer[] integers = new Integer[1];
        integers[0] = eleId;
        String body = GsonManager.getInstance().toJson(integers);
        OkHttpUtil.getInstance().doPostJson(url, body, new MyCallBack() {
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
                String data = response.body().string();
                Log.e("TAG", "HTTPS:onResponse" + data);

                try {

                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);
                    } catch (Exception e) {
                        Message message = new Message();
                        message.what = 3;
                        myHandler.sendMessage(message);
                        return;
                    }


                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    String re = jsonObject.toString();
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

                        // The anonymous TypeToken subclass keeps the List<DeepStayGetDomain>
                        // element type, so Gson builds typed entries instead of maps.
                        Type type = new TypeToken<List<DeepStayGetDomain>>() {
                        }.getType();
                        Log.e("TAG", "onResponse: " + httpRecordDomain.getData());
                        List<DeepStayGetDomain> domainList = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);
                        if (domainList.size() != 0) {//之前设置过
                            Log.e("TAG", "onResponse: " + domainList.get(0));
                            Message message = new Message();
                            message.what = 2;
                            message.obj = domainList.get(0);
                            myHandler.sendMessage(message);
                        } else {//未设置过
                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);
                        }

                    } else if (httpRecordDomain.getCode().equals("4005")) {
                        //登出
                        MainActivity.logout();
                    } else if (httpRecordDomain.getCode().equals("4010")) {
                        //证书过期
                        MainActivity.refreashToken();
                    } else {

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


    /**
     * Hides the overlay only; the rotation on iv_ing is cleared in finish.
     */
    private void endLoadIng() {
        findViewById(R.id.loading_area).setVisibility(View.GONE);
    }

    /**
     * Rebuilds the screen from deepStayStatusDomain and deepStayGetDomain, both of which must
     * already be set. It is reached through message 2, the cancel and save buttons, and message
     * 136. 电梯未深度待机 (not in standby) and 深度待机中 (in standby) get the start or stop button and an
     * editable schedule. 深度待机准备执行中 (preparing), 深度待机功能异常 (fault) and 深度待机唤醒中 (waking) get btn_not,
     * a dimmed switch that can't be tapped and read-only dates. Any other name leaves the buttons
     * and schedule rows as they were.
     */
    private void refreshPage() {

        init1 = false;

        // A new edit object discards every unsaved choice held in it, and the picked times and
        // dates are cleared as well.
        deepStaySetDomain = new DeepStaySetDomain();
        time1 = null;
        time2 = null;
        timeStart = null;
        timeEnd = null;
        // Detached before setChecked so that restoring the stored flag doesn't run
        // onCheckedChanged, which would show the save bar and record a change in the edits.
        aSwitch.setOnCheckedChangeListener(null);
        deep_status.setFocusable(true);
        deep_status.setFocusableInTouchMode(true);
        switch (deepStayStatusDomain.getStatusName()) {
            case "电梯未深度待机":
            case "深度待机中": {
                try {
                    btn_not.setVisibility(View.GONE);
                    //显示开关
                    if (deepStayStatusDomain.getStatusName().equals("深度待机中")) {
                        btn_close.setVisibility(View.VISIBLE);
                        btn_start.setVisibility(View.GONE);
                    } else {
                        btn_close.setVisibility(View.GONE);
                        btn_start.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //开关
                aSwitch.setChecked(deepStayGetDomain.isRecurringEffectiveFlag());
                aSwitch.setClickable(true);
                start_date_chose.setVisibility(View.VISIBLE);
                end_date_chose.setVisibility(View.VISIBLE);

                repeat_time_area.setVisibility(View.VISIBLE);
                aSwitch.setOnCheckedChangeListener(this);
                // Recurring schedules show daily start and end times plus weekdays; one-off
                // schedules show full start and end date-times.
                if (deepStayGetDomain.isRecurringEffectiveFlag()) {
                    try {
                        start_time_area.setVisibility(View.VISIBLE);
                        end_time_area.setVisibility(View.VISIBLE);
                        start_date_area.setVisibility(View.GONE);
                        end_date_area.setVisibility(View.GONE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    start_time.setText(deepStayGetDomain.getEffectiveStartTime());
                    end_time.setText(deepStayGetDomain.getEffectiveEndTime());
                    List<String> list = Arrays.asList(deepStayGetDomain.getRecurringEffectivePeriod().split(","));
                    String str = "";
                    for (int i = 0; i < list.size() - 1; i++) {
                        str = str + nItems[Integer.parseInt(list.get(i)) - 1] + "、";
                    }
                    str = str + nItems[Integer.parseInt(list.get(list.size() - 1)) - 1];
                    if (str != null)
                        textView.setText(str);
                } else {
                    try {
                        start_time_area.setVisibility(View.GONE);
                        end_time_area.setVisibility(View.GONE);
                        start_date_area.setVisibility(View.VISIBLE);
                        end_date_area.setVisibility(View.VISIBLE);
                        repeat_time_area.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    start_date.setText(deepStayGetDomain.getEffectiveStartDate());
                    end_date.setText(deepStayGetDomain.getEffectiveEndDate());
                }
            }
            break;
            case "深度待机准备执行中":
            case "深度待机功能异常":
            case "深度待机唤醒中": {
                try {
                    btn_start.setVisibility(View.GONE);
                    btn_not.setVisibility(View.VISIBLE);
                    btn_close.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //设置开关变暗
                TextView r = findViewById(R.id.text);

                if (MyThemeManager.currentTheme == 0) {
                    r.setTextColor(Color.GRAY);
                } else {
                    r.setTextColor(Color.DKGRAY);
                }

                aSwitch.setChecked(deepStayGetDomain.isRecurringEffectiveFlag());

                aSwitch.setOnCheckedChangeListener(this);
                // The listener is attached again, but the switch can't be tapped, so it stays
                // fixed while the elevator is in one of these states.
                aSwitch.setClickable(false);


                try {
                    start_time_area.setVisibility(View.GONE);
                    end_time_area.setVisibility(View.GONE);
                    start_date_area.setVisibility(View.VISIBLE);
                    end_date_area.setVisibility(View.VISIBLE);
                    // The date pickers are hidden too, so no part of the schedule can be edited in
                    // these states.
                    start_date_chose.setVisibility(View.GONE);
                    end_date_chose.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                repeat_time_area.setVisibility(View.GONE);

            }
            break;

        }
        // The spinner reports its selection only later. init1, reset at the top of this method,
        // keeps that callback from showing the bar that is hidden next.
        initSpinner();
        findViewById(R.id.btn_deepSet_cancle_save_area).setVisibility(View.GONE);
    }

    /**
     * Fills the recovery-mode spinner. AdminMode sees only 请选择 (please choose) and 禁止本地退出
     * (prohibit local exit). Any other mode sees 短时退出自恢复 (short exit with self-recovery), 退出不再进入模式
     * (exit without re-entry) and 禁止本地退出 after the placeholder. The row preselected is the one
     * whose label equals the status's recovery-mode name, or the placeholder if none matches.
     */
    private void initSpinner() {
        /*
    模式选择
     */
        List<String> mItems = new ArrayList<>();
        List<String> userList = new ArrayList<>();
        List<String> adminList = new ArrayList<>();
        mItems.add("请选择");
        mItems.add("禁止本地退出");
        // adminList becomes the same object as mItems, so the admin choice is the two-entry list
        // built just above.
        adminList = mItems;
        userList.add("请选择");
        userList.add("短时退出自恢复");
        userList.add("退出不再进入模式");
        userList.add("禁止本地退出");
        // Every value other than AdminMode, UserMode included, gets the four-entry list;
        // getUserAdminMode must not return null.
        if (deepStayGetDomain.getUserAdminMode().equals("AdminMode"))
            mItems = adminList;
        else
            mItems = userList;
        final List<String> finalUserList = userList;
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_select1, mItems);
        adapter.setDropDownViewResource(R.layout.item_drapdown);

        Spinner sp = (Spinner) this.findViewById(R.id.spinner);
        sp.setAdapter(adapter);
        sp.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                TextView tv = (TextView) view;
                tv.setBackgroundColor(getResources().getColor(R.color.transparent));
                // The first callback after initSpinner comes from its own setSelection and only
                // sets init1. Later callbacks are user choices and show the save bar.
                if (init1) {
                    //设置保存模式待机按钮显
                    findViewById(R.id.btn_deepSet_cancle_save_area).setVisibility(View.VISIBLE);
                }

                if (!init1) {
                    init1 = true;
                }
                // Labels are read from the user list by position. For AdminMode, changeMode
                // ignores the label and sets PROHIBIT_LOCAL_EXIT, so position 1 still gives the
                // admin's only mode.
                if (pos > 0) {
                    changeMode(deepStayGetDomain.getUserAdminMode(), finalUserList.get(pos));
                    tv.setTextColor(getResources().getColor(R.color.colorContentAreaText));
                } else {
                    // The placeholder keeps the current recovery mode, or PROHIBIT_LOCAL_EXIT if
                    // the status has none, so start and stop have a mode to send.
                    deepStaySetDomain.setRecoveryMode(deepStayStatusDomain.getRecoveryMode() != null ? deepStayStatusDomain.getRecoveryMode() : "PROHIBIT_LOCAL_EXIT");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                deepStaySetDomain.setRecoveryMode("PROHIBIT_LOCAL_EXIT");
            }

        });


        // The second argument animates the move to the preselected row.
        sp.setSelection(checkSp(deepStayStatusDomain.getRecoveryModeName(), mItems), true);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    //广播1
    private void registerReceiver() {
        // Local broadcasts stay inside this app's process. The FunctionFragment action carries the
        // change flag and the new elevator name read by the first receiver.
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("FunctionFragment");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    //广播2
    private void registerReceiver2() {
        // The hasNet action carries a change of yes or no, which the second receiver turns into a
        // reload or the no-network area.
        broadcastManager2 = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }

    private void init(String eleLocalName) {
        // An empty or null name returns before the overlay or any request starts.
        if (eleLocalName == null || eleLocalName.length() == 0) {
            return;
        }
        ((TextView) findViewById(R.id.text_single_ele_name)).setText(eleLocalName);
        //加载动画
        loadIng();
        // The map is keyed by local name. A name missing from it leaves eleId null, and the status
        // URL then ends in eleId=null.
        eleId = (Integer) ListEleBasicInfoDomain.getEleMapEleId().get(eleLocalName);
        eleIds = new Integer[1];
        eleIds[0] = eleId;
        deepStaySetDomain.setEleIds(eleIds);
        //合同号
        String eleContractNo = (String) ListEleBasicInfoDomain.getEleMapEleContractNo().get(eleLocalName);
        //查询深度待机状态
        deepStatus = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/deep/sleep/setup/status/query?eleId=" + eleId;
        // MyRunnable's reply comes back as MESSAGE1, and that message calls query. The settings
        // are therefore always fetched after a fresh status.
        ThreadPoolUtils.execute(new MyRunnable());
        //隐藏此功能不支持
        findViewById(R.id.function_support_set_content).setVisibility(View.VISIBLE);
        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);

    }


    /**
     * Dismisses the two shared dialogs, unregisters both receivers and cancels polling. When the
     * screen closed through finish, the receivers and timer were already released there.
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
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Runs from the back button, the title-bar back control and the deep-standby dialog's cancel.
     * It releases both receivers, clears the spinner animation, empties the static deviceName so a
     * later instance doesn't reuse it, cancels the timer, and sets canSendHttp false so a tick
     * already under way sends nothing.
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
        if (iv_ing != null) {
            iv_ing.clearAnimation();
        }

        deviceName = "";

        //取消定时器
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        canSendHttp = false;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /*
        DeepStayMode	回收模式	string
SHORT_TIME_EXIT_SELF_RECOVERY : 短时退出自恢复
EXIT_NOT_ENTER：退出不再进入
PROHIBIT_LOCAL_EXIT : 禁止本地退出
        UserMode : 用户模式
		SHORT_TIME_EXIT_SELF_RECOVERY : 短时退出自恢复
		EXIT_NOT_ENTER：退出不再进入
		PROHIBIT_LOCAL_EXIT : 禁止本地退出

			AdminMode : 管理员模式
		PROHIBIT_LOCAL_EXIT : 禁止本地退出

     */
    private void changeMode(String userAdminMode, String s) {
        // Maps a spinner label to the server's recovery-mode code. In UserMode the three labels
        // map to SHORT_TIME_EXIT_SELF_RECOVERY, EXIT_NOT_ENTER and PROHIBIT_LOCAL_EXIT, and an
        // unknown label maps to PROHIBIT_LOCAL_EXIT. AdminMode always gets PROHIBIT_LOCAL_EXIT.
        // Any other mode leaves the edit unchanged.
        switch (userAdminMode) {
            case "UserMode":
                switch (s) {
                    case "短时退出自恢复":
                        deepStaySetDomain.setRecoveryMode("SHORT_TIME_EXIT_SELF_RECOVERY");
                        break;
                    case "退出不再进入模式":
                        deepStaySetDomain.setRecoveryMode("EXIT_NOT_ENTER");
                        break;
                    case "禁止本地退出":
                        deepStaySetDomain.setRecoveryMode("PROHIBIT_LOCAL_EXIT");
                        break;
                    default:
                        deepStaySetDomain.setRecoveryMode("PROHIBIT_LOCAL_EXIT");
                }
                break;
            case "AdminMode":
                deepStaySetDomain.setRecoveryMode("PROHIBIT_LOCAL_EXIT");
                break;

        }
    }

    /**
     * Returns the index of the last entry equal to s, or 0 (the placeholder row) when nothing
     * matches or s is null. For example, 禁止本地退出 in the four-entry user list gives 3, and in the
     * admin list gives 1.
     */
    private Integer checkSp(String s, List<String> sList) {
        Integer j = 0;
        for (int i = 0; i < sList.size(); i++) {
            if (sList.get(i).equals(s)) {
                j = i;
            }
        }
        return j;
    }

    /**
     * Static, so callbacks and timer tasks reach whichever handler onCreate created last. It is
     * built with the no-argument Handler constructor on the main thread, so its messages are
     * handled there.
     */
    private static Handler myHandler;

    /**
     * Routes every network reply to the UI by message.what. Because dispatchMessage is overridden,
     * handleMessage and any callback set on a Message are skipped.
     */
    private class MyHandler extends Handler {

        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;

                // Settings loaded: store them, rebuild the page, start polling, hide the overlay
                // and show the content. refreshPage reads the settings stored on the line before
                // it, so those two steps must stay in this order.
                case 2:
                    //修改界面显示数据
                    deepStayGetDomain = (DeepStayGetDomain) msg.obj;

                    refreshPage();
                    //开启轮询
                    updateTime();

                    //隐藏进度圆圈
                    endLoadIng();
                    //显示内容
                    findViewById(R.id.activity_deep_stay_content_area).setVisibility(View.VISIBLE);


                    break;

                // General failure: toast obj if one is present and hide the overlay. The
                // visibility of the content areas is left as it was.
                case 3:
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        Toast toast = Toast.makeText(MyApplication.getAppContext(), str, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    //隐藏进度圆圈
                    endLoadIng();

                    break;
                case 4://设置成功
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        Toast toast = Toast.makeText(MyApplication.getAppContext(), str, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    //隐藏进度圆圈
                    endLoadIng();
                    //重新查询当前状态
                    init(deviceName);
                    break;


                // Runs every 3 seconds while polling: it shows the status and the start/stop buttons
                // only, so a schedule changed but not yet saved stays on screen.
                case MyHandlerMsg.DEEP_STATUS_SUCCESS_MESSAGE2:
                    //修改界面显示数据
                    deepStayStatusDomain = (DeepStayStatusDomain) msg.obj;
                    deep_status.setText(deepStayStatusDomain.getStatusName());
                    switch (deepStayStatusDomain.getStatusName()) {
                        case "电梯未深度待机":
                        case "深度待机中": {
                            try {
                                btn_not.setVisibility(View.GONE);
                                //显示开关
                                if (deepStayStatusDomain.getStatusName().equals("深度待机中")) {
                                    btn_close.setVisibility(View.VISIBLE);
                                    btn_start.setVisibility(View.GONE);
                                } else {
                                    btn_close.setVisibility(View.GONE);
                                    btn_start.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                        case "深度待机准备执行中":
                        case "深度待机功能异常":
                        case "深度待机唤醒中": {
                            try {
                                btn_start.setVisibility(View.GONE);
                                btn_not.setVisibility(View.VISIBLE);
                                btn_close.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    }
                    break;
                // One-off status reply from init's MyRunnable. The settings are queried only after
                // it arrives, so refreshPage always has a status to read.
                case MyHandlerMsg.DEEP_STATUS_SUCCESS_MESSAGE1:
                    //更新状态
                    deepStayStatusDomain = (DeepStayStatusDomain) msg.obj;
                    deep_status.setText(deepStayStatusDomain.getStatusName());

                    query();
                    break;

                // Sent when the status or settings request is refused or returns no status. The
                // poll clears canSendHttp when it sends this; the other senders leave it alone.
                case 6:
                    findViewById(R.id.function_support_set_content).setVisibility(View.GONE);
                    findViewById(R.id.function_not_support_set_info).setVisibility(View.VISIBLE);
                    findViewById(R.id.btn_deepSet_cancle_save_area).setVisibility(View.GONE);
                    endLoadIng();
                    break;
                case 7:
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        Toast toast = Toast.makeText(MyApplication.getAppContext(), str, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    break;
                case 17://保存失败不做隐藏，给出失败原因
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        Toast toast = Toast.makeText(MyApplication.getAppContext(), str, Toast.LENGTH_SHORT);
                        toast.show();
                        // refreshPage hid this bar just after the save was queued; it is shown
                        // again after the failure.
                        findViewById(R.id.btn_deepSet_cancle_save_area).setVisibility(View.VISIBLE);

                    }

                    endLoadIng();
                    break;

                case 22:
                    Toast.makeText(MyApplication.getAppContext(), "获取电梯列表失败", Toast.LENGTH_SHORT).show();

                    break;

                // List loaded. The first permitted elevator becomes the selection and replaces any
                // name held before. An empty list leaves deviceName as it was, and init then
                // returns at once if the name is empty.
                case 25:
                    //请求成功
                    if (ListEleBasicInfoDomain.getEleListFunction() != null && ListEleBasicInfoDomain.getEleListFunction().size() > 0) {
                        deviceName = ((EleBasicInfoDomain) ListEleBasicInfoDomain.getEleListFunction().get(0)).getEleLocalName();
                    }
                    init(deviceName);

                    break;
                case 136://操作失败
                    Toast.makeText(MyApplication.getAppContext(), "操作失败", Toast.LENGTH_SHORT).show();
                    // Unlike message 3, this also rebuilds the page from the stored data before
                    // hiding the overlay.
                    refreshPage();
                    endLoadIng();
                    break;

                default://默认会走的地方
                    System.out.println("nothing to do");
                    break;

            }
        }
    }

    /**
     * Opens an hour:minute wheel preset from s. s must contain a colon, such as 08:30; only the
     * parts before and after the first colon are read, so a seconds part is ignored. The range
     * covers 00:00 to 23:59 in steps of one. The pick is shown in the given view and stored in
     * time1 when i is 0, or in time2 when i is 1.
     */
    private void initTimePicker(TextView textView, Integer i, String s) {
        this.i = i;

        final com.github.gzuliyujiang.wheelpicker.TimePicker picker = new com.github.gzuliyujiang.wheelpicker.TimePicker(this);

        //初始化时间
        String[] strings = s.split(":");
        String string1 = strings[0];
        String string2 = strings[1];
        TimeEntity defaultValue = new TimeEntity();
        defaultValue.setHour(Integer.parseInt(string1));
        defaultValue.setMinute(Integer.parseInt(string2));
        defaultValue.setSecond(0);

        picker.setBodyWidth(140);

        TimeWheelLayout wheelLayout = picker.getWheelLayout();

        wheelLayout.setSelectedTextColor(getResources().getColor(R.color.icon_background_color));

//小时 : 分钟
        wheelLayout.setRange(TimeEntity.target(0, 0, 0), TimeEntity.target(23, 59, 59));
        wheelLayout.setTimeMode(0);
        wheelLayout.setTimeLabel(":", " ", "");
        wheelLayout.setDefaultValue(defaultValue);
        wheelLayout.setTimeStep(1, 1, 1);
        picker.setOnTimeMeridiemPickedListener(new OnTimeMeridiemPickedListener() {

            @Override
            public void onTimePicked(int hour, int minute, int second, boolean isAm) {


                // Zero-pads both fields, so hour 9 and minute 5 give 09:05, matching the HH:mm
                // form the stored times use.
                String string = (hour < 10 ? "0" + hour : String.valueOf(hour)) + ":" + (minute < 10 ? "0" + minute : minute);

                switch (i) {
                    case 0:
                        time1 = string;
                        break;
                    case 1:
                        time2 = string;
                }
                textView.setText(string);
                textView.setTextColor(getResources().getColor(R.color.colorContentAreaText));

            }

        });


        picker.show();
    }

    /**
     * Starts the status poll. Any earlier timer is cancelled so that only one runs, then a task
     * fires at once and every 3000 ms on the timer's own thread. Each tick returns early while
     * canSendHttp is false. Replies post MESSAGE2, which updates only the status text and the
     * buttons. A transport failure, a non-JSON body, a missing status, or any code other than
     * 2000, 4005 and 4010 clears canSendHttp, so later ticks do nothing until onStart sets it
     * again.
     */
    private void updateTime() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timer == null) {
            timer = new Timer();
        }

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //设备显示在前台时才自动刷新
                if (!canSendHttp) {
                    return;
                }
                OkHttpUtil.getInstance().doGet(deepStatus, new MyCallBack() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                        Log.e("TAG", "  HTTPS:onFailure");
                        Message message = new Message();
                        message.what = 3;
                        myHandler.sendMessage(message);
                        canSendHttp = false;
                        super.onFailure(call, e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Log.e("TAG", "HTTPS:onResponse");
                        String data = response.body().string();
                        try {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(data);
                            } catch (Exception e) {
                                Message message = new Message();
                                message.what = 3;
                                canSendHttp = false;
                                myHandler.sendMessage(message);
                                return;
                            }
                            HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                            httpRecordDomain.setCode(jsonObject.getString("code"));
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            if (httpRecordDomain.getCode().equals("2000")) {
// 成功
                                try {
                                    httpRecordDomain.setTotal(jsonObject.getInt("total"));
                                } catch (Exception e) {
                                    httpRecordDomain.setTotal(null);
                                }
                                httpRecordDomain.setData(jsonObject.getString("data"));
                                httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                                System.out.println(httpRecordDomain.getData());
                                // Data that is JSON null or empty text makes Gson return null, and
                                // that case is reported as not supported (6).
                                DeepStayStatusDomain deepStayStatusDomain = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), DeepStayStatusDomain.class);

                                //显示UI
                                if (deepStayStatusDomain != null) {
                                    Message message = new Message();
                                    message.what = MyHandlerMsg.DEEP_STATUS_SUCCESS_MESSAGE2;
                                    message.obj = deepStayStatusDomain;
                                    myHandler.sendMessage(message);
                                } else {
                                    //失败
                                    Message message = new Message();
                                    message.what = 6;
                                    myHandler.sendMessage(message);
                                    canSendHttp = false;
                                }

                            } else if (httpRecordDomain.getCode().equals("4005")) {
                                //登出
                                MainActivity.logout();
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                //证书过期
                                MainActivity.refreashToken();
                            } else {
                                //失败
                                Message message = new Message();
                                message.what = 6;
                                message.obj = httpRecordDomain.getMessage();
                                myHandler.sendMessage(message);
                                canSendHttp = false;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }, 0, (3 * 1000));


    }

    /**
     * Opens a date-and-time wheel that runs from now to 10 years ahead. On a pick, the result is
     * normalised with dateFormat: month 3, day 5, hour 9 and minute 7 become 03, 05, 09 and 07 in
     * yyyy-MM-dd HH:mm form, with seconds dropped. i of 0 stores the value in timeStart and 1 in
     * timeEnd. If parsing fails, an empty string is stored and shown.
     */
    public void onYearMonthDayTime(TextView textView, Integer i) {
        DatimePicker picker = new DatimePicker(this);

        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {


                String timeStr = year + "-" + month + "-" + day + " " + hour + ":" + minute;

                try {

                    timeStr = dateFormat.format(dateFormat.parse(timeStr));

                } catch (ParseException e) {
                    e.printStackTrace();
                    timeStr = "";
                }
                switch (i) {
                    case 0:
                        timeStart = timeStr;
                        textView.setText(timeStart);
                        break;
                    case 1:
                        timeEnd = timeStr;
                        textView.setText(timeEnd);
                        break;
                }
                textView.setTextColor(getResources().getColor(R.color.colorContentAreaText));

            }
        });

        //年月日 时分
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        //选中文字的颜色
        wheelLayout.setSelectedTextColor(getResources().getColor(R.color.icon_background_color));
//设置年月日范围
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
        //设置 日期：月  月：日  时：分  分：秒
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeLabel("时", "分", "秒");


        picker.show();
    }


    /**
     * Pauses polling while the screen isn't visible. The timer keeps ticking, but each tick
     * returns at once.
     */
    @Override
    protected void onStop() {
        super.onStop();

        System.out.println("APP 后台运行");
        canSendHttp = false;
    }

    /**
     * Re-enables polling, including after a failed poll cleared the flag. It also runs right after
     * onCreate, before any timer exists.
     */
    @Override
    protected void onStart() {
        super.onStart();

        System.out.println("APP 前台运行");
        canSendHttp = true;
    }


    //刷新电梯列表
    private class MyRunnableEleList implements Runnable {

        /**
         * Requests the get-auth-all-ele-list endpoint for MyApplication.projectId with module
         * deepSleep. On success the parsed list is stored in ListEleBasicInfoDomain and message 25
         * selects its first elevator. Transport failures, non-JSON bodies and codes other than
         * 2000, 4005 and 4010 post 22, which shows a fixed toast.
         */
        @Override
        public void run() {
            //查询项目电梯列表
            eleListUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/elevator/get-auth-all-ele-list?projectId=" + MyApplication.projectId + "&module=deepSleep";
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
                    String data = response.body().string();
                    try {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(data);
                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = 22;
                            myHandler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        if (httpRecordDomain.getCode().equals("2000")) {
// 成功
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                            System.out.println("项目电梯列表：" + httpRecordDomain.getData());

                            // Builds the ArrayList<EleBasicInfoDomain> type at runtime, so Gson
                            // creates EleBasicInfoDomain entries for the cast below.
                            Type type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, EleBasicInfoDomain.class);
                            ArrayList<EleBasicInfoDomain> eleList_function = (ArrayList<EleBasicInfoDomain>) GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);
                            ListEleBasicInfoDomain.setEleListFunction(eleList_function);
                            //操作成功
                            Message message = new Message();
                            message.what = 25;
                            myHandler.sendMessage(message);
                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            //登出
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            //更新token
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

    //刷新电梯状态，码表
    private class MyRunnable implements Runnable {

        /**
         * One-off status fetch started by init. It uses the same URL as the poll but posts
         * MESSAGE1, which goes on to query the settings, and it never changes canSendHttp.
         */
        @Override
        public void run() {
            OkHttpUtil.getInstance().doGet(deepStatus, new MyCallBack() {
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
                    String data = response.body().string();
                    try {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(data);
                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = 3;

                            myHandler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        if (httpRecordDomain.getCode().equals("2000")) {
// 成功
                            try {
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                            System.out.println(httpRecordDomain.getData());
                            // Data that is JSON null or empty text makes Gson return null, and
                            // that case posts 6 instead of MESSAGE1.
                            DeepStayStatusDomain deepStayStatusDomain = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), DeepStayStatusDomain.class);

                            //显示UI
                            if (deepStayStatusDomain != null) {
                                Message message = new Message();
                                message.what = MyHandlerMsg.DEEP_STATUS_SUCCESS_MESSAGE1;
                                message.obj = deepStayStatusDomain;
                                myHandler.sendMessage(message);
                            } else {
                                //失败
                                Message message = new Message();
                                message.what = 6;
                                myHandler.sendMessage(message);
                            }

                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            //登出
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            //证书过期
                            MainActivity.refreashToken();
                        } else {
                            //失败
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

}
