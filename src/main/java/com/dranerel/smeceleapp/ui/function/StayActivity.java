/*
 * Shows and edits one elevator's standby-floor setting: either fixed floors or automatic
 * provisioning, plus which floors fill the second and third standby slots. Worker threads and
 * OkHttp callbacks fetch three things: the authorised elevator list, the current setting and the
 * floor list. They hand every result to MyHandler as a numbered Message, so the views change only
 * on the main thread. The fetched setting in standByFloorGetDomain is the baseline. refreshPage
 * copies it into standByFloorSetDomain, which the radio buttons and spinners edit and saveChange
 * posts. Local broadcasts switch the elevator or report network changes, and the chosen elevator
 * name lives in a static field that finish clears.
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
import com.dranerel.smeceleapp.domain.StandByFloorGetDomain;
import com.dranerel.smeceleapp.domain.StandByFloorGetFloorsDomain;
import com.dranerel.smeceleapp.domain.StandByFloorSetDomain;
import com.dranerel.smeceleapp.eledomain.EfficiencyValueUpDomain;
import com.dranerel.smeceleapp.eledomain.EleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.dranerel.smeceleapp.utils.EfficiencyValueUpDialog;
import com.dranerel.smeceleapp.utils.FunctionSetNoPermissionDialog;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.StayingSetDialog;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StayActivity extends BaseActivity {

    /**
     * Static, so these point at the most recently created instance: onCreate sets stayActivity to
     * this and context to its base context.
     */
    public static Context context;
    public static StayActivity stayActivity;
    /**
     * Local name of the elevator being edited; init uses it as the key into the
     * ListEleBasicInfoDomain maps. Being static it outlives an instance until finish resets it to
     * empty, and an empty or null value makes init return at once.
     */
    public static String deviceName = "";
    /**
     * Created in onCreate on the main thread, so messages sent from worker and network threads are
     * handled on the main looper.
     */
    private static Handler myHandler;

    private RadioGroup radioGroup;
    private RadioButton radioButton1;
    private RadioButton radioButton2;

    private AnimationSet animationSet;
    private ImageView iv_ing;
    private LinearLayout ttt_1;
    private RelativeLayout staying_area_2;
    private RelativeLayout Staying_area_3;
    private TextView text;
    private Switch switch1;
    private Spinner sp1, sp2, sp3;

    private LinearLayout floor_pick_area;
    private SharedPreferences spfMain;
    private SharedPreferences.Editor editorMain;

    /**
     * Built inside MyRunnableEleList.run just before the request is made.
     */
    private String eleListUrl = "";
    /**
     * Setting-query URL for the current eleId; init rebuilds it before it starts MyRunnable, which
     * reads it.
     */
    private String eleStayUrl = "";
    /**
     * Spinner labels: index 0 is the placeholder entry and index i labels the floor at
     * StandByFloorGetFloorsList index i.
     */
    private List<String> floorLists = new ArrayList<>();
    /**
     * Last setting fetched from the server. refreshPage restores the form from it, and the
     * spinners' onNothingSelected falls back to its floors.
     */
    private StandByFloorGetDomain standByFloorGetDomain;
    /**
     * Pending edits. refreshPage recreates it from the fetched setting, the radio buttons and
     * spinners change it, and saveChange sends it.
     */
    private StandByFloorSetDomain standByFloorSetDomain;
    /**
     * Kept parallel to floorLists, with null at index 0, so a spinner position indexes straight
     * into this list.
     */
    private List<StandByFloorGetFloorsDomain> StandByFloorGetFloorsList = new ArrayList<>();
    /**
     * Boxed id that init looks up by device name; saveChange and MyRunnable2 send it to the
     * server.
     */
    private Integer eleId;
    /**
     * When false, the next onItemSelected of that spinner is treated as the programmatic initial
     * selection and does not count as a user change. refreshPage() clears a flag when it changes
     * that spinner's selection; initSpinner() clears both.
     */
    private boolean init1 = false;
    private boolean init2 = false;

    /**
     * Assigned only by registerReceiver and registerReceiver2; finish and onDestroy unregister
     * only when these are non-null.
     */
    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stay);
        stayActivity = this;
        StayActivity.context = getBaseContext();
        getSupportActionBar().hide();

        // Theme 0 selects the day background; any other theme value selects the night one.
        if (MyThemeManager.currentTheme == 0)
            this.findViewById(R.id.activity_Staying_set).setBackground(this.getResources().getDrawable(R.drawable.pic_background));
        else
            this.findViewById(R.id.activity_Staying_set).setBackground(this.getResources().getDrawable(R.drawable.pic_background_night));

        // Replaced on each creation. Since the field is static, callbacks from requests still in
        // flight post to the newest handler.
        myHandler = new StayActivity.MyHandler();
        spfMain = PreferenceManager.getDefaultSharedPreferences(this);
        editorMain = spfMain.edit();

        // Whether the user has accepted the notice dialog. When false the page loads only after
        // sureClick; when true the block at the end of onCreate loads it at once.
        final boolean b = spfMain.getBoolean("hasReadStayingSetPrivateDialog", false);
        if (!b) {
            StayingSetDialog.getInstace().setOnTipItemClickListener(new StayingSetDialog.OnTipItemClickListener() {
                @Override
                public void cancleClick() {
                    // Declining the notice closes the page, and finish also unregisters the
                    // receivers.
                    StayActivity.this.finish();
                }

                @Override
                public void sureClick() {
                    editorMain.putBoolean("hasReadStayingSetPrivateDialog", true);
                    // commit writes synchronously, so the flag is stored before loading starts and
                    // the dialog is skipped on the next opening.
                    editorMain.commit();

                    // Same branch as at the end of onCreate. With network the elevator list is
                    // fetched and every panel stays hidden until a result arrives; without it only
                    // the no-network area is shown.
                    if (MainActivity.HasNet) {
                        ThreadPoolUtils.execute(new StayActivity.MyRunnableEleList());
                        findViewById(R.id.activity_Staying_set_content_area).setVisibility(View.GONE);
                        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                        findViewById(R.id.no_net_area).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.activity_Staying_set_content_area).setVisibility(View.GONE);
                        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                        findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);

                    }
                }
            }).create(this);
        }

        radioGroup = (RadioGroup) findViewById(R.id.RadioGroup_mode_switch);
        radioButton1 = (RadioButton) findViewById(R.id.RadioButton_order_floor);
        radioButton2 = (RadioButton) findViewById(R.id.RadioButton_auto_order_floor);
        ttt_1 = (LinearLayout) findViewById(R.id.ttt_1);
        floor_pick_area = (LinearLayout) findViewById(R.id.staying_pick_area);
        staying_area_2 = (RelativeLayout) findViewById(R.id.staying_area_2);
        Staying_area_3 = (RelativeLayout) findViewById(R.id.Staying_area_3);
        text = (TextView) findViewById(R.id.text);
        sp2 = (Spinner) findViewById(R.id.spinner2);
        sp3 = (Spinner) findViewById(R.id.spinner3);

        //返回按钮
        findViewById(R.id.Staying_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StayActivity.this.onBackPressed();
            }
        });

        findViewById(R.id.Staying_page_title_area_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StayActivity.this, FunctionNoticeNewActivity.class);
                intent.putExtra("data", "standByFloor");// 用Intent传递值
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);//两个Activity切换动画
            }
        });

        findViewById(R.id.function_set_log_Staying).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StayActivity.this, FunctionSetLogActivity.class);
                intent.putExtra("data", deviceName);// 用Intent传递值
                intent.putExtra("page", "standByFloor");// 用Intent传递值
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);//两个Activity切换动画


            }
        });

        //撤回保存按钮
        findViewById(R.id.btn_StayingSet_cancel_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discards edits by rebuilding the pending setting and the form from the last
                // fetched setting.
                refreshPage();
            }
        });

        //确定保存按钮
        findViewById(R.id.btn_StayingSet_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(StayActivity.this);
                builder.setMessage("确认保存设置？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // saveChange serialises the pending setting to JSON before its request
                        // starts, so refreshPage replacing standByFloorSetDomain right after does
                        // not alter what is sent. The form shows the old values until message 4
                        // reloads them.
                        saveChange();
                        refreshPage();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining the confirmation also throws away the unsaved edits.
                        refreshPage();
                    }
                });
                builder.show();
            }
        });

        //设置电梯单选固定厅站按钮
        radioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes into the pending setting that refreshPage created; fixed-floor mode shows
                // the floor pickers and reveals the cancel/save bar.
                ttt_1.setVisibility(View.VISIBLE);
                floor_pick_area.setVisibility(View.VISIBLE);
                standByFloorSetDomain.setStandbyMode("FIXED_FLOOR");
                findViewById(R.id.btn_StayingSet_cancel_save_area).setVisibility(View.VISIBLE);
            }
        });


        //设置自动轮询待候模式
        radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Automatic mode only hides the pickers: any spinner choices stay in the pending
                // setting and are still sent by saveChange.
                ttt_1.setVisibility(View.GONE);
                floor_pick_area.setVisibility(View.GONE);
                standByFloorSetDomain.setStandbyMode("AUTOMATIC_PROVISIONING");
                findViewById(R.id.btn_StayingSet_cancel_save_area).setVisibility(View.VISIBLE);
            }
        });


        //设置回到页面设置搜索点击事件
        findViewById(R.id.activity_Staying_set_search)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(StayActivity.this, SearchActivity.class);
                        intent.putExtra("page_type", 4);// 用Intent传递值
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);//两个Activity切换动画
                    }
                });

        // The cancel/save bar starts hidden and appears only after a change.
        findViewById(R.id.btn_StayingSet_cancel_save_area).setVisibility(View.GONE);

        // Registered before the initial load, so device-change and network broadcasts sent during
        // it are received.
        registerReceiver();
        registerReceiver2();//重新加载和获取监听信号量的广播机制

        findViewById(R.id.btn_reyTryNetwork).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry is left to MainActivity.reyTryNetwork; this page reacts to the network
                // state only through mAdDownLoadReceiver2.
                MainActivity.reyTryNetwork();
            }
        });


        if (b) {
            if (MainActivity.HasNet) {
                ThreadPoolUtils.execute(new MyRunnableEleList());
                findViewById(R.id.activity_Staying_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            } else {
                findViewById(R.id.activity_Staying_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);

            }
        }

    }

    //加载动态注册的广播机制
    private void registerReceiver() {
        // 获取实例
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        // 某action对应的广播
        intentFilter.addAction("FunctionFragment");
        // Delivers "FunctionFragment" broadcasts to mAdDownLoadReceiver.
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    //加载网络监测的广播接收机制
    private void registerReceiver2() {
        // 获取实例
        broadcastManager2 = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        // 某action对应的广播
        intentFilter.addAction("hasNet");
        // Delivers "hasNet" broadcasts to mAdDownLoadReceiver2.
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }

    //广播接收内部类创建广播接收器对象
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                deviceName = intent.getStringExtra("eleLocalName");
                TextView device_name = findViewById(R.id.text_single_ele_name);
                device_name.setText(deviceName);
                init(deviceName);
                findViewById(R.id.activity_Staying_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            }
        }

    };


    //广播接收内部类创建广播接收器对象
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                if (deviceName == null || deviceName.length() == 0) {
                    ThreadPoolUtils.execute(new MyRunnableEleList());
                } else {
                    init(deviceName);
                }
                findViewById(R.id.activity_Staying_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            } else if ("no".equals(change)) {
                findViewById(R.id.activity_Staying_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
            }
        }

    };

    /**
     * Loads one elevator. It shows the loading overlay and resolves the elevator id from its local
     * name. It then starts the setting query (MyRunnable) and the floor-list query (MyRunnable2)
     * in parallel, and their replies, messages 2 and 9, may arrive in either order.
     */
    private void init(String deviceName) {
        if (deviceName == null || deviceName.length() == 0)
            return;

        TextView device_name = findViewById(R.id.text_single_ele_name);
        device_name.setText(deviceName);
        // A fresh query object that holds only the elevator id until message 2 replaces it with
        // the server's setting.
        standByFloorGetDomain = new StandByFloorGetDomain();
        loadIng();
        eleId = ListEleBasicInfoDomain.getEleMapEleId().get(deviceName);
        String eleContractNo = ListEleBasicInfoDomain.getEleMapEleContractNo().get(deviceName);
        int eleId2 = ListEleBasicInfoDomain.getEleMapEleId().get(deviceName);
        standByFloorGetDomain.setEleId(eleId2);

        // For example eleId 12 yields the base address followed by the query path and "?eleId=12".
        eleStayUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/standby/floor/setup/query?eleId=" + eleId;

        ThreadPoolUtils.execute(new MyRunnable());
        ThreadPoolUtils.execute(new MyRunnable2());
        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
        findViewById(R.id.function_support_set_content).setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the current standby setting. Code 4005 logs out and 4010 refreshes the token, both
     * without a message. Any other non-2000 code sends message 6, which shows the not-supported
     * panel, and 2000 sends the parsed setting as message 2. Transport or JSON parse failures send
     * message 3.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            OkHttpUtil.getInstance().doGet(eleStayUrl, new MyCallBack() {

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
                    //获取消息体的String
                    String result = response.body().string();
                    JSONObject jsonObject;
                    try {
                        //将String转化为JSONObject
                        jsonObject = new JSONObject(result);

                    } catch (Exception e) {
                        Message msg = new Message();
                        msg.what = 3;
                        myHandler.sendMessage(msg);
                        return;
                    }
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    try {
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                            return;
                        }
                        if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                            return;
                        }
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            Message msg = new Message();
                            msg.what = 6;
                            msg.obj = httpRecordDomain.getMessage();
                            myHandler.sendMessage(msg);
                            return;
                        }
                        try {
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        } catch (Exception e) {
                            // total is optional; a missing or non-integer value is stored as null
                            // rather than aborting the parse.
                            httpRecordDomain.setTotal(null);
                        }
                        // getString returns a nested object or array as its JSON text, which Gson
                        // then parses below.
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                        System.out.println(httpRecordDomain.getData());
                        // A null parse result, as when data is the JSON literal null, is handled
                        // like a non-2000 reply with message 6.
                        StandByFloorGetDomain d = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), StandByFloorGetDomain.class);
                        if (d != null) {
                            //查询列表对象
                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = d;
                            myHandler.sendMessage(msg);
                        } else {
                            Message msg = new Message();
                            msg.what = 6;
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
     * Resets the form to the last fetched setting and starts a new pending setting from it. The
     * mode stays null in the pending setting until a radio button sets it, and saveChange then
     * falls back to the fetched mode. standByFloorGetDomain must already be set.
     */
    private void refreshPage() {
        standByFloorSetDomain = new StandByFloorSetDomain();
        standByFloorSetDomain.setStandbyFloor2(standByFloorGetDomain.getStandbyFloor2());
        standByFloorSetDomain.setStandbyFloor3(standByFloorGetDomain.getStandbyFloor3());
        // A flag is cleared only when the selection below changes it, so that selection is not
        // counted as a user edit.
        if (sp2.getSelectedItemPosition() != checkSp(standByFloorGetDomain.getStandbyFloor2(), StandByFloorGetFloorsList)) init1 = false;//设置表单是否初始化结束，是否有变化的条件判断
        if (sp3.getSelectedItemPosition() != checkSp(standByFloorGetDomain.getStandbyFloor3(), StandByFloorGetFloorsList)) init2 = false;

        // Any mode other than FIXED_FLOOR, null included, is shown as automatic.
        if (standByFloorGetDomain.getStandbyMode() != null && standByFloorGetDomain.getStandbyMode().equals("FIXED_FLOOR")) {
            radioButton1.setChecked(true);
            radioButton2.setChecked(false);
            ttt_1.setVisibility(View.VISIBLE);
            floor_pick_area.setVisibility(View.VISIBLE);
        } else {
            radioButton1.setChecked(false);
            radioButton2.setChecked(true);
            ttt_1.setVisibility(View.GONE);
            floor_pick_area.setVisibility(View.GONE);
        }

        text.setText(String.valueOf(standByFloorGetDomain.getMainStandbyFloor()));
        // The third standby slot is shown only for groups of more than four elevators: a value of
        // 5 shows it, 4 hides it.
        if (standByFloorGetDomain.getGroupEleNumber() > 4) {
            Staying_area_3.setVisibility(View.VISIBLE);
            findViewById(R.id.line_2).setVisibility(View.VISIBLE);
        } else {
            Staying_area_3.setVisibility(View.GONE);
            findViewById(R.id.line_2).setVisibility(View.GONE);
        }

        // Positions come from checkSp, so a stored floor missing from the list selects the
        // placeholder at position 0.
        sp2.setSelection(checkSp(standByFloorGetDomain.getStandbyFloor2(), StandByFloorGetFloorsList), true);
        sp3.setSelection(checkSp(standByFloorGetDomain.getStandbyFloor3(), StandByFloorGetFloorsList), true);

        // Hidden last, so the selections above leave the form marked as unchanged.
        findViewById(R.id.btn_StayingSet_cancel_save_area).setVisibility(View.GONE);
    }

    //sp初始化方法
    private void initSpinner() {
        // The new adapter and the setSelection below fire one onItemSelected per spinner.
        init1 = false;
        init2 = false;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_select1, floorLists);
        adapter.setDropDownViewResource(R.layout.item_drapdown);
        sp2.setAdapter(adapter);
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The first callback after the flag was cleared is the programmatic selection and
                // only sets the flag; later callbacks are user changes and reveal the bar. E.g.
                // initSpinner selects position 3 so the flag turns true with no bar, then a user
                // pick of 5 shows the bar.
                if (init1)
                    findViewById(R.id.btn_StayingSet_cancel_save_area).setVisibility(View.VISIBLE);

                if (!init1) {
                    init1 = true;
                }


                // An ArrayAdapter built from a layout resource needs each row to be a TextView,
                // which keeps this cast valid.
                TextView tv = (TextView) view;
                tv.setBackgroundColor(getResources().getColor(R.color.transparent));
                // Position 0 is the placeholder: it is grayed and leaves the pending floor as it
                // was. Other positions store the control floor of the matching
                // StandByFloorGetFloorsList entry, not the customer floor shown as the label.
                if (position == 0) {
                    tv.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    standByFloorSetDomain.setStandbyFloor2(StandByFloorGetFloorsList.get(position).getControlFloor());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected the pending floor falls back to the fetched one.
                standByFloorSetDomain.setStandbyFloor2(standByFloorGetDomain.getStandbyFloor2());
            }
        });


        // Shares sp2's adapter, so both spinners list the same floors at the same positions.
        sp3.setAdapter(adapter);
        sp3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Same scheme as sp2, using init2 and standbyFloor3.
                if (init2)
                    findViewById(R.id.btn_StayingSet_cancel_save_area).setVisibility(View.VISIBLE);

                if (!init2) {
                    init2 = true;
                }


                TextView tv = (TextView) view;
                tv.setBackgroundColor(getResources().getColor(R.color.transparent));
                if (position == 0) {
                    tv.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    standByFloorSetDomain.setStandbyFloor3(StandByFloorGetFloorsList.get(position).getControlFloor());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                standByFloorSetDomain.setStandbyFloor3(standByFloorGetDomain.getStandbyFloor3());
            }
        });


        // Fires the first callback of each spinner, which only sets its flag.
        sp2.setSelection(checkSp(standByFloorGetDomain.getStandbyFloor2(), StandByFloorGetFloorsList), true);
        sp3.setSelection(checkSp(standByFloorGetDomain.getStandbyFloor3(), StandByFloorGetFloorsList), true);

    }

    /**
     * Rebuilds the two parallel lists from the server floor list, skipping floors whose customer
     * floor is null, then recreates the spinners. E.g. [A(customer 1), B(customer null),
     * C(customer 2)] gives labels [placeholder, "1", "2"] and entries [null, A, C], so position 2
     * maps to C.
     */
    private void setValue(ArrayList<StandByFloorGetFloorsDomain> d) {
        floorLists.clear();
        StandByFloorGetFloorsList.clear();
        floorLists.add("请选择");
        StandByFloorGetFloorsList.add(null);
        // A null list leaves only the placeholder in both lists.
        if (d != null) {
            for (int i = 0; i < d.size(); i++) {
                if (d.get(i).getCustomerFloor() != null) {
                    StandByFloorGetFloorsList.add(d.get(i));
                    floorLists.add(String.valueOf(d.get(i).getCustomerFloor()));
                }
            }
        }

        initSpinner();
    }

    //保存修改的提交方法
    private void saveChange() {
        standByFloorSetDomain.setEleId(eleId);

        // The group's top control floor is not edited on this page, so it is copied unchanged from
        // the fetched setting.
        standByFloorSetDomain.setGroupTopControlFloor(standByFloorGetDomain.getGroupTopControlFloor());
        // A mode left untouched since refreshPage is null here and takes the fetched mode: a
        // fetched FIXED_FLOOR with no radio click sends FIXED_FLOOR.
        if (standByFloorSetDomain.getStandbyMode() == null) {
            standByFloorSetDomain.setStandbyMode(standByFloorGetDomain.getStandbyMode());
        }
        String json = GsonManager.getInstance().toJson(standByFloorSetDomain);
        String url = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/standby/floor/setup/handle";
        findViewById(R.id.activity_Staying_set_content_area).setVisibility(View.GONE);
        loadIng();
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
                //获取消息体的String
                String result = response.body().string();
                JSONObject jsonObject;
                try {
                    //将String转化为JSONObject
                    jsonObject = new JSONObject(result);

                } catch (Exception e) {
                    Message msg = new Message();
                    msg.what = 3;
                    myHandler.sendMessage(msg);
                    return;
                }
                HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                try {
                    httpRecordDomain.setCode(jsonObject.getString("code"));
                    httpRecordDomain.setMessage(jsonObject.getString("message"));
                    if (httpRecordDomain.getCode().equals("4005")) {
                        myHandler.sendEmptyMessage(3);
                        MainActivity.logout();
                        return;
                    }
                    if (httpRecordDomain.getCode().equals("4010")) {
                        myHandler.sendEmptyMessage(3);
                        MainActivity.refreashToken();
                        return;
                    }
                    if (!httpRecordDomain.getCode().equals("2000")) {
                        Message msg = new Message();
                        msg.what = 17;
                        msg.obj = httpRecordDomain.getMessage();
                        myHandler.sendMessage(msg);
                        return;
                    }
                    try {
                        httpRecordDomain.setTotal(jsonObject.getInt("total"));
                    } catch (Exception e) {
                        httpRecordDomain.setTotal(null);
                    }
                    httpRecordDomain.setData(jsonObject.getString("data"));
                    httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                    System.out.println(httpRecordDomain.getMessage());
                    Message msg = new Message();

                    msg.what = 4;
                    msg.obj = httpRecordDomain.getMessage();
                    myHandler.sendMessage(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //查询设置结果sp
    private Integer checkSp(Integer value, List<StandByFloorGetFloorsDomain> list) {
        Integer indexShow = 0;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && list.get(i).getControlFloor() == value) {
                indexShow = i;
            }
        }
        return indexShow;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Shows the full-screen loading overlay and spins its icon. setOnClickListener makes a view
     * clickable even when the listener is null, so the overlay takes the taps meant for the views
     * under it.
     */
    private void loadIng() {
        findViewById(R.id.loading_area).setVisibility(View.VISIBLE);
        findViewById(R.id.loading_area).setOnClickListener(null);
        findViewById(R.id.loading_area).setOnTouchListener(null);
        iv_ing = (ImageView) findViewById(R.id.iv_ing1);

        // Builds a new set on each call: the icon turns 0 to 150 degrees about its centre every
        // 500 ms and restarts forever at constant speed.
        animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation1 =
                new RotateAnimation(
                        0,
                        150,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f);
        //设置重复次数
        rotateAnimation1.setRepeatCount(Animation.INFINITE);
        rotateAnimation1.setStartOffset(0);
        rotateAnimation1.setDuration(500);

        LinearInterpolator lin = new LinearInterpolator();
        animationSet.setInterpolator(lin);
        animationSet.addAnimation(rotateAnimation1);

        iv_ing.startAnimation(animationSet);
    }

    /**
     * Only hides the overlay; finish is where the icon's animation gets cleared.
     */
    private void endLoadIng() {
        findViewById(R.id.loading_area).setVisibility(View.GONE);
    }

    /**
     * Routes each result by its what code on the main looper; dispatchMessage is overridden, so
     * every message passes through this switch.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            int what = msg.what;

            switch (what) {

                case 25://获取电梯列表成功
                    // Takes the first authorised elevator when the list is non-empty. Otherwise
                    // deviceName keeps its old value, and init does nothing if that is empty.
                    if (ListEleBasicInfoDomain.getEleListFunction() != null && ListEleBasicInfoDomain.getEleListFunction().size() > 0)
                        deviceName = ListEleBasicInfoDomain.getEleListFunction().get(0).getEleLocalName();
                    init(deviceName);
                    break;

                case 22://获取电梯列表失败
                    Toast.makeText(MyApplication.getAppContext(), "获取电梯列表失败", Toast.LENGTH_SHORT).show();
                    break;

                case 1:
                    break;


                case 2:
                    // Stores the fetched setting before refreshPage, which reads it.
                    standByFloorGetDomain = (StandByFloorGetDomain) msg.obj;
                    refreshPage();
                    endLoadIng();
                    findViewById(R.id.activity_Staying_set_content_area).setVisibility(View.VISIBLE);
                    break;
                // Shared failure path: an optional toast, then the form is reset to the last
                // fetched setting and shown again.
                case 3:
                case 7:
                    if (msg.obj != null) {
                        String m = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), m, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    refreshPage();
                    findViewById(R.id.activity_Staying_set_content_area).setVisibility(View.VISIBLE);
                    break;

                // A server rejection carrying its message; like 3 it ends loading and resets the
                // form through refreshPage.
                case 17:
                    if (msg.obj != null) {
                        String m = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), m, Toast.LENGTH_SHORT).show();
                        findViewById(R.id.btn_StayingSet_cancel_save_area).setVisibility(View.VISIBLE);//错误才有这个，确保点击后判断有变化的判断条件
                    }
                    endLoadIng();
                    refreshPage();
                    findViewById(R.id.activity_Staying_set_content_area).setVisibility(View.VISIBLE);
                    break;

                // After a successful save both queries run again through init, so the page shows
                // the setting the server stored.
                case 4:
                    if (msg.obj != null) {
                        String m = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), m, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    init(deviceName);
                    break;

                // Shows the efficiency dialog with lifting capacity as a percentage and saving
                // time in seconds; both button callbacks are empty.
                case 5:
                    EfficiencyValueUpDomain window = (EfficiencyValueUpDomain) msg.obj;
                    EfficiencyValueUpDialog.getInstace().sure("确定").cancle("忽略")
                            .message(window.getLiftingCapacity() + "%")
                            .message2(window.getSavingTime() + "s").setOnTipItemClickListener(new EfficiencyValueUpDialog.OnTipItemClickListener() {
                        @Override
                        public void cancleClick() {
                        }

                        @Override
                        public void sureClick() {

                        }
                    }).create(StayActivity.this);
                    break;

                case 6://功能不支持
                    findViewById(R.id.function_support_set_content).setVisibility(View.GONE);
                    findViewById(R.id.function_not_support_set_info).setVisibility(View.VISIBLE);
                    findViewById(R.id.btn_StayingSet_cancel_save_area).setVisibility(View.GONE);
                    // Reached when the setting query returns a non-2000 code or no data.
                    endLoadIng();
                    break;

                // Floor list from MyRunnable2; a null list is skipped here instead of being passed
                // to setValue.
                case 9:
                    if( msg.obj != null){
                        ArrayList<StandByFloorGetFloorsDomain> d = (ArrayList<StandByFloorGetFloorsDomain>) msg.obj;
                        setValue(d);
                    }
                    break;


                default:
                    System.out.println("nothing to do");
                    break;
            }
        }
    }

    /**
     * Fetches the elevators this project may configure for the standbyFloor module, stores them in
     * ListEleBasicInfoDomain and sends 25. Failures and other non-2000 codes send 22, while 4005
     * and 4010 hand over to logout and token refresh without a message.
     */
    private class MyRunnableEleList implements Runnable {

        @Override
        public void run() {
            // Reads MyApplication.projectId when the task runs, not when it is created.
            eleListUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/elevator/get-auth-all-ele-list?projectId=" + MyApplication.projectId + "&module=" + "standbyFloor";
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
                    //获取消息体的String
                    String result = response.body().string();
                    JSONObject jsonObject;
                    try {
                        //将String转化为JSONObject
                        jsonObject = new JSONObject(result);

                    } catch (Exception e) {
                        Message msg = new Message();
                        msg.what = 22;
                        myHandler.sendMessage(msg);
                        return;
                    }
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    try {
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        // Here the code is checked before message is read, so an error reply
                        // without a message field still reaches these branches.
                        if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                            return;
                        }
                        if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                            return;

                        }
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            Message msg = new Message();
                            msg.what = 22;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        try {
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                        System.out.println("项目电梯列表：" + httpRecordDomain.getData());
                        // Builds the ArrayList<EleBasicInfoDomain> type so that Gson produces
                        // typed elements.
                        ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, EleBasicInfoDomain.class);
                        ListEleBasicInfoDomain.setEleListFunction(GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type));
                        Message msg = new Message();
                        msg.what = 25;
                        myHandler.sendMessage(msg);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Requests the floor list for the current elevator by posting its id as a one-element JSON
     * array; eleId 12 gives the body [12]. Code 2000 sends the parsed
     * ArrayList<StandByFloorGetFloorsDomain> as message 9, other codes send 17 with the server
     * message, and failures send 3.
     */
    private class MyRunnable2 implements Runnable {

        @Override
        public void run() {
            // 定义数据
            Integer[] t1 = {eleId};
            String json = GsonManager.getInstance().toJson(t1);
            String url =  MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/standby/floor/query";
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
                    //获取消息体的String
                    String result = response.body().string();
                    JSONObject jsonObject;
                    try {
                        //将String转化为JSONObject
                        jsonObject = new JSONObject(result);

                    } catch (Exception e) {
                        Message msg = new Message();
                        msg.what = 3;
                        myHandler.sendMessage(msg);
                        return;
                    }
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    try {
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                            return;
                        }
                        if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                            return;
                        }
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            Message msg = new Message();
                            msg.what = 17;
                            msg.obj = httpRecordDomain.getMessage();
                            myHandler.sendMessage(msg);
                            return;
                        }
                        try {
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                        System.out.println(httpRecordDomain.getMessage());
                        ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, StandByFloorGetFloorsDomain.class);
                        // The result is null when data is the JSON literal null; case 9 then skips
                        // the message.
                        ArrayList<StandByFloorGetFloorsDomain> d = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);
                        //查询列表对象
                        Message msg = new Message();
                        msg.what = 9;
                        msg.obj = d;
                        myHandler.sendMessage(msg);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * Dismisses the two singleton dialogs and unregisters each receiver whose manager was set.
     */
    @Override
    protected void onDestroy() {
        //退出  清除dialog
        EfficiencyValueUpDialog.getInstace().dismiss();
        FunctionSetNoPermissionDialog.getInstace().dismiss();
        if (broadcastManager != null)
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        if (broadcastManager2 != null)
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        super.onDestroy();
    }

    /**
     * Cleanup runs in finish(), and onDestroy() also unregisters the receivers when the activity
     * is destroyed without finish(). The cancel path of the notice dialog and
     * the back button both come through here.
     */
    @Override
    public void finish() {
        super.finish();
        if (broadcastManager != null)
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        if (broadcastManager2 != null)
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        if (iv_ing != null)
            iv_ing.clearAnimation();
        // Emptying the static name makes mAdDownLoadReceiver2 and the next instance fetch the
        // elevator list instead of reusing this elevator.
        deviceName = "";
    }

    @Override
    public void onBackPressed() {
         // Skips super.onBackPressed; finish does the closing and the cleanup.
         finish();
    }
}
