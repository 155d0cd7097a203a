/*
 * Shows one elevator's efficiency options as switches and two numeric time fields, and sends the
 * user's changes to a REST service. Loading happens in two steps on a thread pool.
 * MyRunnableEleList fetches the project's elevator list, and MyHandler picks the first elevator
 * from it; init then builds the option-list URL, and MyRunnable fetches that elevator's options.
 * Every network callback only posts a Message to the static myHandler, which does all view work.
 * Server values live in mapFunction and mapFunctionRecord, and pending edits collect in
 * mapFunctionSet until saveChange validates and posts them. Local broadcasts switch the elevator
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
import com.dranerel.smeceleapp.eledomain.EfficiencyValueUpDomain;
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
import com.dranerel.smeceleapp.utils.EfficiencyValueUpDialog;
import com.dranerel.smeceleapp.utils.FunctionSetNoPermissionDialog;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.PrivateEfficiencySetDialog;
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
 * The activity is itself the OnCheckedChangeListener that refreshPage attaches to the six live
 * switches, so every switch change goes through onCheckedChanged below.
 */
public class EfficiencySetActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Static and reassigned in each onCreate, so background callbacks always post to the handler
     * of the most recently created instance of this page.
     */
    private static Handler myHandler;
    /**
     * Local name of the elevator on screen. It is the key for the id lookups in
     * ListEleBasicInfoDomain, and it stays set across instances until finish resets it to an empty
     * string.
     */
    public static String deviceName = "";
    private String efficiencyUrl = "";
    private String efficiencySetUrl = "";
    /**
     * Function code to the latest server item for that code. refreshPage reads eight fixed codes
     * from it, so all of them must be present before refreshPage runs.
     */
    private Map<String, FunctionSetItemDomain> mapFunction = new HashMap();
    /**
     * Live switches 0 to 5, which handle the codes BG30-CDCLSHI-CDOPNHI, LO, EDM, ABP, FCC-A and
     * FCC-P in that order.
     */
    private Switch swh_status0, swh_status1, swh_status2, swh_status3, swh_status4, swh_status5;
    /**
     * Read-only mirror switches. refreshPage shows a mirror row in place of the live row when a
     * function's potentialFlag is not "true", and it makes the mirrors non-clickable.
     */
    private Switch swh_status0Copy, swh_status1Copy, swh_status2Copy, swh_status3Copy, swh_status4Copy, swh_status5Copy;
    /**
     * Holds only the user's pending edits: "1" or "0" for switches and the typed text for C70CC
     * and C70HC. It is emptied by cancel, by init, by a successful save, and when no edit is
     * permitted.
     */
    private Map<String, String> mapFunctionSet = new HashMap<>();//保存修改数据
    /**
     * Server display values per code. generateBuriedPoint overlays the pending edits onto it
     * before logging the save event.
     */
    private Map<String, String> mapFunctionRecord = new HashMap<>();//记录修改数据

    private EditText textView1;
    private EditText textView2;
    private EditText textView1Copy;
    private EditText textView2Copy;
    /**
     * The field text captured just before the latest change, so that afterTextChanged can skip
     * changes that leave the text the same.
     */
    private String textView1Old;
    private String textView2Old;
    private SharedPreferences sprfMain;
    private SharedPreferences.Editor editorMain;
    public static EfficiencySetActivity efficiencySetActivity;
    public static Context mContext;
    private AnimationSet animationSet;
    private ImageView iv_ing;

    /**
     * refreshPage sets this when at least one function falls back to its mirror row, and then
     * shows title_1.
     */
    private Boolean needShowCopyOInfo = false;

    /**
     * Shows the full-screen loading overlay with an endlessly spinning icon. A new AnimationSet is
     * built on every call.
     */
    private void loadIng() {
        findViewById(R.id.loading_area).setVisibility(View.VISIBLE);
        // On Android, setting a click listener makes the view clickable even when the listener is
        // null, so the visible overlay takes the taps meant for the content below it.
        findViewById(R.id.loading_area).setOnClickListener(null);
        findViewById(R.id.loading_area).setOnTouchListener(null);
        iv_ing = findViewById(R.id.iv_ing);
        //创建旋转动画
        animationSet = new AnimationSet(true);

        // The icon rotates 0 to 150 degrees around its own center in 500 ms. The default restart
        // repeat mode makes it snap back to 0 at the start of every cycle.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 150f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //-1表示无限次动画
        rotateAnimation.setRepeatCount(-1);
        //设置动画的启动时间
        rotateAnimation.setStartOffset(0);
        //设置动画的执行时间
        rotateAnimation.setDuration(500);

        //设置插值器
        LinearInterpolator interpolator = new LinearInterpolator();
        // An AnimationSet built with true shares its interpolator with its children, so this
        // linear interpolator drives the rotation.
        animationSet.setInterpolator(interpolator);
        //添加动画
        animationSet.addAnimation(rotateAnimation);
        //启动动画
        iv_ing.startAnimation(animationSet);

    }

    /**
     * Hides the overlay but leaves the animation on the icon; finish is what clears it.
     */
    private void endLoadIng() {
        findViewById(R.id.loading_area).setVisibility(View.GONE);
    }


    private LocalBroadcastManager broadcastManager;
    /**
     * Handles the "FunctionFragment" local broadcast. When "change" is "yes", it switches to the
     * elevator named in "eleLocalName" and reloads its options.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String tag = intent.getStringExtra("change");
            if ("yes".equals(tag)) {
                // Overwrites the shared static name, which saveChange uses later for the id
                // lookup.
                deviceName = intent.getStringExtra("eleLocalName");
                ((TextView) findViewById(R.id.text_single_ele_name)).setText(deviceName);
                init(deviceName);

                // Hides the content, not-supported and no-network sections while the new options
                // load; handler case 2 shows the content again.
                findViewById(R.id.activity_efficiency_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            }
        }
    };


    /**
     * Handles the "hasNet" local broadcast. "yes" reloads the page and "no" shows the no-network
     * area.
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String tag = intent.getStringExtra("change");
            if ("yes".equals(tag)) {
                // With no elevator chosen yet, loading starts from the elevator list; otherwise
                // only the current elevator's options are fetched again.
                if (deviceName == null || deviceName.length() == 0) {
                    ThreadPoolUtils.execute(new MyRunnableEleList());
                } else {
                    init(deviceName);
                }
                findViewById(R.id.activity_efficiency_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            } else if ("no".equals(tag)) {
                // Only the no-network area stays visible, and its retry button calls
                // MainActivity.reyTryNetwork.
                findViewById(R.id.activity_efficiency_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Starts loading the options of the named elevator. An empty or null name returns at once
     * without touching the loading overlay.
     */
    private void init(String deviceName) {
        if (deviceName == null || deviceName.length() == 0) {
            return;
        } else {
            ((TextView) findViewById(R.id.text_single_ele_name)).setText(deviceName);
        }
        // Both maps are cleared so that records and pending edits from the previous elevator do
        // not carry over to the new one.
        mapFunctionRecord.clear();
        mapFunctionSet.clear();

        loadIng();
        // The eleId field is set here. MyRunnable compares each response against this value, so a
        // later call to init makes responses to earlier requests stale.
        eleId = ListEleBasicInfoDomain.getEleMapEleId().get(deviceName);
        String eleContractNo = ListEleBasicInfoDomain.getEleMapEleContractNo().get(deviceName);
        efficiencyUrl = MyApplication.appUrlAddress + "/api/zhdt-ecoeff-service/v1/elevator/option/list";
        // For example, with eleId 12 the URL ends in /option/list?eleId=12&pattern=EFFICIENCY.
        efficiencyUrl = efficiencyUrl + "?eleId=" + eleId + "&pattern=EFFICIENCY";

        // The request runs on a pool thread. Its result comes back as handler case 2 on success,
        // case 6 when the server rejects it, and case 3 on failure.
        ThreadPoolUtils.execute(new MyRunnable());

        // Resets the not-supported panel, which case 6 may have shown for the previous elevator.
        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
        findViewById(R.id.function_support_set_content).setVisibility(View.VISIBLE);

    }

    /**
     * Fetches the option list of the elevator at efficiencyUrl and turns the response into a
     * handler message.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            OkHttpUtil.getInstance().doGet(efficiencyUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A transport failure posts case 3 with no text, which ends loading without a
                    // toast.
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = 3;
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    //忽略不属于当前电梯的响应
                    String addressEleId = response.request().url().queryParameter("eleId");
                    // The eleId query parameter of the request being answered is compared with the
                    // current eleId. For example, a response for eleId=12 that arrives after init
                    // has moved to 15 is closed and dropped without any message, so the newer
                    // request's result decides the page.
                    if (!addressEleId.equals(String.valueOf(eleId))) {
                        response.close();
                        return;
                    }
                    // The whole body is read into a string before parsing.
                    String responseData = response.body().string();

                    try {
                        JSONObject jsonObject = null;
                        try {
                            // A body that is not JSON is treated like a transport failure.
                            jsonObject = new JSONObject(responseData);
                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        httpRecordDomain.setMessage(jsonObject.getString("message"));

                        // Only code "2000" continues. "4005" calls MainActivity.logout and "4010"
                        // calls refreashToken, and both return without posting, so the loading
                        // overlay stays up. Any other code posts case 6 with the server's message.
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            if (httpRecordDomain.getCode().equals("4005")) {
                                MainActivity.logout();
                                return;
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                                return;
                            }

                            Message message = new Message();
                            message.what = 6;
                            message.obj = httpRecordDomain.getMessage();
                            myHandler.sendMessage(message);
                            return;
                        }

                        // "total" is optional; when it is missing or not an int it is stored as
                        // null.
                        try {
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        // A missing "data" or "requestid" key throws JSONException. The outer
                        // catch only prints it, so no message reaches the handler.
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                        System.out.println(httpRecordDomain.getData());


                        // The "data" string is parsed into FunctionSetDomain. A null result or a
                        // missing function list is handled as failure case 3.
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

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private String eleListUrl = "";

    /**
     * Fetches the elevators of the current project that the user may access for the efficiency
     * module, and stores them statically for handler case 25.
     */
    private class MyRunnableEleList implements Runnable {
        @Override
        public void run() {
            // The URL is rebuilt on each run from MyApplication.projectId, so it picks up the
            // project current at that moment.
            eleListUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/elevator/get-auth-all-ele-list?projectId=" + MyApplication.projectId
                    + "&module=efficiency";
            OkHttpUtil.getInstance().doGet(eleListUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    // Every failure path in this runnable posts case 22, which only logs. loadIng
                    // is not called before this request, so there is no overlay to end.
                    Message message = new Message();
                    message.what = 22;
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String responseData = response.body().string();
                    try {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(responseData);
                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = 22;
                            myHandler.sendMessage(message);
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        // Unlike the other requests, this one reads only the code before the
                        // status check and reads the message after it.
                        httpRecordDomain.setCode(jsonObject.getString("code"));

                        if (!httpRecordDomain.getCode().equals("2000")) {
                            if (httpRecordDomain.getCode().equals("4005")) {
                                MainActivity.logout();
                                return;
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                                return;
                            }
                            Message message = new Message();
                            message.what = 22;
                            myHandler.sendMessage(message);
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
                        // The parameterized type ArrayList<EleBasicInfoDomain> is built at runtime
                        // so that Gson creates EleBasicInfoDomain elements and not generic maps.
                        ParameterizedType typeListMyProject = $Gson$Types.newParameterizedTypeWithOwner(null,
                                ArrayList.class, EleBasicInfoDomain.class);
                        // The list is stored statically in ListEleBasicInfoDomain; handler case 25
                        // takes its first element.
                        ListEleBasicInfoDomain.setEleListFunction((ArrayList<EleBasicInfoDomain>) GsonManager.getInstance().fromJson(httpRecordDomain.getData(), typeListMyProject));
                        Message message = new Message();
                        message.what = 25;
                        myHandler.sendMessage(message);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }

    }

    /**
     * Id of the elevator whose options were last requested. It is null until init runs, and
     * String.valueOf turns null into "null" in the comparisons and in the logged event.
     */
    private Integer eleId;

    /**
     * Sets up the views and listeners and then starts loading. Loading starts only after the
     * privacy dialog has been accepted, either now or on an earlier visit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_efficiency_set);
        // Static handles to this instance and its base context; each new instance overwrites them.
        efficiencySetActivity = this;
        mContext = getBaseContext();
        getSupportActionBar().hide();
        // Theme 0 selects the day background and any other value selects the night background.
        if (MyThemeManager.currentTheme == 0) {
            findViewById(R.id.activity_efficiency_set).setBackground(getResources().getDrawable(R.drawable.pic_background));
        } else {
            findViewById(R.id.activity_efficiency_set).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        // Built inside onCreate, which runs on the main thread, so the handler binds to the main
        // looper. It must exist before any request is started below or from the dialog.
        myHandler = new MyHandler();
        sprfMain = PreferenceManager.getDefaultSharedPreferences(this);
        editorMain = sprfMain.edit();

        // Until this preference flag is stored, the dialog must be accepted before anything loads.
        // The accept callback and the hasRead branch at the end of onCreate run the same loading
        // block.
        Boolean hasRead = sprfMain.getBoolean("hasReadEfficiencySetPrivateDialog", false);
        if (!hasRead) {
            PrivateEfficiencySetDialog.getInstace().setOnTipItemClickListener(new PrivateEfficiencySetDialog.OnTipItemClickListener() {
                @Override
                public void sureClick() {
                    // commit writes synchronously, so the flag is already stored when loading
                    // begins.
                    editorMain.putBoolean("hasReadEfficiencySetPrivateDialog", true);
                    editorMain.commit();
                    // MainActivity.HasNet decides between fetching the elevator list and showing
                    // the no-network area.
                    if (MainActivity.HasNet) {
                        ThreadPoolUtils.execute(new EfficiencySetActivity.MyRunnableEleList());

                        findViewById(R.id.activity_efficiency_set_content_area).setVisibility(View.GONE);
                        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                        findViewById(R.id.no_net_area).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.activity_efficiency_set_content_area).setVisibility(View.GONE);
                        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                        findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void cancleClick() {
                    // Declining the dialog closes the page without loading anything.
                    finish();
                }
            }).create(this);
        }
        // All live and mirror views are looked up before any listener or refreshPage uses them.
        swh_status0 = (Switch) findViewById(R.id.switchBtnEfficiency0);
        swh_status1 = (Switch) findViewById(R.id.switchBtnEfficiency1);
        swh_status2 = (Switch) findViewById(R.id.switchBtnEfficiency2);
        swh_status3 = (Switch) findViewById(R.id.switchBtnEfficiency3);
        swh_status4 = (Switch) findViewById(R.id.switchBtnEfficiency4);
        swh_status5 = (Switch) findViewById(R.id.switchBtnEfficiency5);
        textView1 = (EditText) findViewById(R.id.switchBtnEfficiency2AreaText1);
        textView2 = (EditText) findViewById(R.id.switchBtnEfficiency2AreaText2);
        swh_status0Copy = (Switch) findViewById(R.id.switchBtnEfficiency0_copy);
        swh_status1Copy = (Switch) findViewById(R.id.switchBtnEfficiency1_copy);
        swh_status2Copy = (Switch) findViewById(R.id.switchBtnEfficiency2_copy);
        swh_status3Copy = (Switch) findViewById(R.id.switchBtnEfficiency3_copy);
        swh_status4Copy = (Switch) findViewById(R.id.switchBtnEfficiency4_copy);
        swh_status5Copy = (Switch) findViewById(R.id.switchBtnEfficiency5_copy);
        textView1Copy = (EditText) findViewById(R.id.switchBtnEfficiency2AreaText1_copy);
        textView2Copy = (EditText) findViewById(R.id.switchBtnEfficiency2AreaText2_copy);

        findViewById(R.id.efficiency_set_page_title_area_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Opens the search page with page_type 4 and a left-slide transition.
        findViewById(R.id.activity_efficiency_set_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EfficiencySetActivity.this, SearchActivity.class);
                intent.putExtra("page_type", 4);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        // Cancel redraws everything from the server values in mapFunction. The clear comes after
        // refreshPage because refreshPage calls setText on both fields, and the TextWatchers can
        // put C70CC and C70HC back into mapFunctionSet.
        findViewById(R.id.btn_efficiencySet_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshPage();
                mapFunctionSet.clear();
            }
        });
        // Save asks for confirmation first; only the positive button leads to saveChange.
        findViewById(R.id.btn_efficiencySet_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(EfficiencySetActivity.this);
                builder.setMessage("确认保存设置？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing focus ends editing in both time fields before the pending map
                        // is read.
                        textView1.clearFocus();
                        textView2.clearFocus();
                        // The event is logged before saveChange, so it includes the pending edits
                        // even when saveChange later drops them for missing permission or failed
                        // validation.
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

        //轿内开门不干涉时间
        textView1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("输入前：" + s.toString());
                // Stores the text from before the change; afterTextChanged compares against it.
                textView1Old = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                System.out.println("输入中：" + s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("输入后：" + s.toString());

                // Changes that keep the same text are ignored. For example, setText("5") on a
                // field showing "5" records nothing, while typing "15" over "5" records C70CC="15"
                // and shows the save bar. Each keystroke overwrites the same key, so only the
                // final text remains, and an emptied field records "", which saveChange rejects.
                if (s.toString().equals(textView1Old)) {
                    return;
                }

                mapFunctionSet.put("C70CC", s.toString());
                findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });

        //轿内开门不干涉时间
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the options are loaded and C70CC is among them.
                if (mapFunction.size() == 0 || mapFunction.get("C70CC") == null) {
                    return;
                }
                // Without permission, a dialog appears and the field is reset to the server value.
                // The reset goes through the TextWatcher, but saveChange drops codes without
                // permission anyway.
                if (mapFunction.get("C70CC").getFunctionPermissions().equals("false")) {
                    // Sub-accounts only get an acknowledge button. Other users get a feedback
                    // button that opens DemandFeedbackActivity.
                    if (mapFunction.get("C70CC").getSubAccount()) {
                        FunctionSetNoPermissionDialog.getInstace().sure("确定").cancle("忽略").message("未购买或订阅此功能。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {

                            @Override
                            public void sureClick() {

                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    } else {
                        FunctionSetNoPermissionDialog.getInstace().sure("反馈").cancle("忽略").message("未购买或订阅此功能，请反馈您的需求。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {

                            @Override
                            public void sureClick() {
                                Intent intent = new Intent(EfficiencySetActivity.this, DemandFeedbackActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    }

                    textView1.setText(mapFunction.get("C70CC").getDisplayValue());
                    textView1.clearFocus();
                }
            }
        });


        //层站开门不干涉时间
        textView2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("输入前：" + s.toString());
                textView2Old = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                System.out.println("输入中：" + s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("输入后：" + s.toString());
                // Same rule as for the first field, applied to C70HC.
                if (s.toString().equals(textView2Old)) {
                    return;
                }
                mapFunctionSet.put("C70HC", s.toString());
                findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.VISIBLE);
            }
        });
        //层站开门不干涉时间
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works the same way as the first field's click listener, but for C70HC.
                if (mapFunction.size() == 0 || mapFunction.get("C70HC") == null) {
                    return;
                }
                if (mapFunction.get("C70HC").getFunctionPermissions().equals("false")) {
                    if (mapFunction.get("C70HC").getSubAccount()) {
                        FunctionSetNoPermissionDialog.getInstace().sure("确定").cancle("忽略").message("未购买或订阅此功能。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {

                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    } else {
                        FunctionSetNoPermissionDialog.getInstace().sure("反馈").cancle("忽略").message("未购买或订阅此功能，请反馈您的需求。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {
                                Intent intent = new Intent(EfficiencySetActivity.this, DemandFeedbackActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    }

                    textView2.setText(mapFunction.get("C70HC").getDisplayValue());
                    textView2.clearFocus();
                }
            }
        });

        //copy 区域的加减按钮不可点击
        findViewById(R.id.switchBtnEfficiency2AreaText1Add_copy).setClickable(false);
        findViewById(R.id.switchBtnEfficiency2AreaText1Minus_copy).setClickable(false);
        findViewById(R.id.switchBtnEfficiency2AreaText2Add_copy).setClickable(false);
        findViewById(R.id.switchBtnEfficiency2AreaText2Minus_copy).setClickable(false);

        // Opens the operation log for the current elevator, tagged with the page name
        // "EfficiencySet", and records a help-log event.
        findViewById(R.id.function_set_log_efficiency).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EfficiencySetActivity.this, FunctionSetLogActivity.class);
                intent.putExtra("data", deviceName);
                intent.putExtra("page", "EfficiencySet");
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);

                BuriedPointCollection.setBuriedPointS("effeciencyset_opeationlog", "");
            }
        });

        // Opens the notice page for this screen and records an event.
        findViewById(R.id.efficiency_set_page_title_area_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EfficiencySetActivity.this, FunctionNoticeNewActivity.class);
                intent.putExtra("data", "EfficiencySet");
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);

                BuriedPointCollection.setBuriedPointS("effeciencyset_help", "");
            }
        });

        // The save and cancel bar stays hidden until the first edit.
        findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.GONE);

        // Both local receivers are registered before any loading starts in this method.
        registerReceiver();
        registerReceiver2();
        findViewById(R.id.btn_reyTryNetwork).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.reyTryNetwork();
            }
        });
        // Users who accepted the dialog on an earlier visit go straight to loading.
        if (hasRead) {
            if (MainActivity.HasNet) {
                ThreadPoolUtils.execute(new EfficiencySetActivity.MyRunnableEleList());

                findViewById(R.id.activity_efficiency_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
            } else {
                findViewById(R.id.activity_efficiency_set_content_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * LocalBroadcastManager delivers only broadcasts sent inside this app's process; this receiver
     * listens for the "FunctionFragment" action.
     */
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("FunctionFragment");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    /**
     * Registers the receiver for the "hasNet" action on a separate manager field, which onDestroy
     * and finish unregister.
     */
    private void registerReceiver2() {
        broadcastManager2 = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);

    }


    /**
     * Unlocks both time fields and their four stepper buttons. Each call installs new click
     * listeners, replacing the earlier ones. refreshPage and the EDM switch call it when EDM is
     * off.
     */
    private void switchBtnEfficiency2AreaTextStatusOpen() {
        textView1.setFocusable(true);
        textView1.setFocusableInTouchMode(true);
        textView2.setFocusable(true);
        textView2.setFocusableInTouchMode(true);

        findViewById(R.id.switchBtnEfficiency2AreaText1Add).setClickable(true);
        findViewById(R.id.switchBtnEfficiency2AreaText1Minus).setClickable(true);
        findViewById(R.id.switchBtnEfficiency2AreaText2Add).setClickable(true);
        findViewById(R.id.switchBtnEfficiency2AreaText2Minus).setClickable(true);

        findViewById(R.id.switchBtnEfficiency2AreaText1Add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The steppers do nothing until options are loaded and C70CC is present.
                if (mapFunction.size() == 0 || mapFunction.get("C70CC") == null) {
                    return;
                }
                if (mapFunction.get("C70CC").getFunctionPermissions().equals("false")) {
                    if (mapFunction.get("C70CC").getSubAccount()) {
                        FunctionSetNoPermissionDialog.getInstace().sure("确定").cancle("忽略").message("未购买或订阅此功能。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {

                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    } else {
                        FunctionSetNoPermissionDialog.getInstace().sure("反馈").cancle("忽略").message("未购买或订阅此功能，请反馈您的需求。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {
                                Intent intent = new Intent(EfficiencySetActivity.this, DemandFeedbackActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    }

                    // Without permission, the field is reset to the server value and the step is
                    // not applied.
                    textView1.setText(mapFunction.get("C70CC").getDisplayValue());
                } else {

                    // An empty field is left empty; the step does nothing.
                    if (textView1.getText().toString().length() == 0) {
                        return;
                    }
                    Integer valueofC70CC = Integer.parseInt(textView1.getText().toString());
                    Integer valueOfC70CCIncre = valueofC70CC + 1;

                    // A default maximum of -1 means no upper bound. With a maximum of 10, 9
                    // becomes 10 and 10 stays 10; with -1, 10 becomes 11.
                    Integer maxValue = Integer.parseInt(mapFunction.get("C70CC").getDefaultMaxValue());
                    if (maxValue == -1) {
                        textView1.setText(String.valueOf(valueOfC70CCIncre));
                    } else {
                        if (valueOfC70CCIncre > maxValue) {
                            valueOfC70CCIncre = maxValue;
                        }
                        textView1.setText(String.valueOf(valueOfC70CCIncre));
                    }
                    // The value is recorded after clamping, which also shows the save bar.
                    mapFunctionSet.put("C70CC", textView1.getText().toString());
                    findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.VISIBLE);
                }
            }
        });

        findViewById(R.id.switchBtnEfficiency2AreaText1Minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapFunction.size() == 0 || mapFunction.get("C70CC") == null) {
                    return;
                }
                if (mapFunction.get("C70CC").getFunctionPermissions().equals("false")) {
                    if (mapFunction.get("C70CC").getSubAccount()) {
                        FunctionSetNoPermissionDialog.getInstace().sure("确定").cancle("忽略").message("未购买或订阅此功能。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {

                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    } else {
                        FunctionSetNoPermissionDialog.getInstace().sure("反馈").cancle("忽略").message("未购买或订阅此功能，请反馈您的需求。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {
                                Intent intent = new Intent(EfficiencySetActivity.this, DemandFeedbackActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    }

                    textView1.setText(mapFunction.get("C70CC").getDisplayValue());
                } else {
                    if (textView1.getText().toString().length() == 0) {
                        return;
                    }
                    Integer valueofC70CC = Integer.parseInt(textView1.getText().toString());
                    Integer valueOfC70CCIncre = valueofC70CC - 1;

                    // A default minimum of -1 still stops at 0: 0 minus 1 becomes 0 again. With a
                    // minimum of 3, 3 minus 1 is raised back to 3.
                    Integer minValue = Integer.parseInt(mapFunction.get("C70CC").getDefaultMinValue());
                    if (minValue == -1) {
                        if (valueOfC70CCIncre < 0) {
                            valueOfC70CCIncre = 0;
                        }
                        textView1.setText(String.valueOf(valueOfC70CCIncre));
                    } else {
                        if (valueOfC70CCIncre < minValue) {
                            valueOfC70CCIncre = minValue;
                        }
                        textView1.setText(String.valueOf(valueOfC70CCIncre));
                    }
                    mapFunctionSet.put("C70CC", textView1.getText().toString());
                    findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.VISIBLE);
                }
            }
        });

        // Same stepping rules as the first field, applied to C70HC with its own maximum.
        findViewById(R.id.switchBtnEfficiency2AreaText2Add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapFunction.size() == 0 || mapFunction.get("C70HC") == null) {
                    return;
                }
                if (mapFunction.get("C70HC").getFunctionPermissions().equals("false")) {
                    if (mapFunction.get("C70HC").getSubAccount()) {
                        FunctionSetNoPermissionDialog.getInstace().sure("确定").cancle("忽略").message("未购买或订阅此功能。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {

                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    } else {
                        FunctionSetNoPermissionDialog.getInstace().sure("反馈").cancle("忽略").message("未购买或订阅此功能，请反馈您的需求。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {
                                Intent intent = new Intent(EfficiencySetActivity.this, DemandFeedbackActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    }

                    textView2.setText(mapFunction.get("C70HC").getDisplayValue());
                } else {

                    if (textView2.getText().toString().length() == 0) {
                        return;
                    }
                    Integer valueofC70HC = Integer.parseInt(textView2.getText().toString());
                    Integer valueOfC70HCIncre = valueofC70HC + 1;

                    // For example, with a maximum of 20, 20 plus 1 is clamped to 20; with -1 it
                    // becomes 21.
                    Integer maxValue = Integer.parseInt(mapFunction.get("C70HC").getDefaultMaxValue());

                    if (maxValue == -1) {
                        textView2.setText(String.valueOf(valueOfC70HCIncre));
                    } else {
                        if (valueOfC70HCIncre > maxValue) {
                            valueOfC70HCIncre = maxValue;
                        }
                        textView2.setText(String.valueOf(valueOfC70HCIncre));
                    }

                    mapFunctionSet.put("C70HC", textView2.getText().toString());
                    findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.VISIBLE);
                }
            }
        });

        // Same stepping rules as the first field's minus button, applied to C70HC with its own
        // minimum.
        findViewById(R.id.switchBtnEfficiency2AreaText2Minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapFunction.size() == 0 || mapFunction.get("C70HC") == null) {
                    return;
                }
                if (mapFunction.get("C70HC").getFunctionPermissions().equals("false")) {
                    if (mapFunction.get("C70HC").getSubAccount()) {
                        FunctionSetNoPermissionDialog.getInstace().sure("确定").cancle("忽略").message("未购买或订阅此功能。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {

                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    } else {
                        FunctionSetNoPermissionDialog.getInstace().sure("反馈").cancle("忽略").message("未购买或订阅此功能，请反馈您的需求。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {
                                Intent intent = new Intent(EfficiencySetActivity.this, DemandFeedbackActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    }

                    textView2.setText(mapFunction.get("C70HC").getDisplayValue());
                } else {
                    if (textView2.getText().toString().length() == 0) {
                        return;
                    }
                    Integer valueofC70HC = Integer.parseInt(textView2.getText().toString());
                    Integer valueOfC70HCIncre = valueofC70HC - 1;

                    // With minimum -1, 0 minus 1 is set back to 0; with a minimum of 5, 5 minus 1
                    // is raised to 5.
                    Integer minValue = Integer.parseInt(mapFunction.get("C70HC").getDefaultMinValue());
                    if (minValue == -1) {
                        if (valueOfC70HCIncre < 0) {
                            valueOfC70HCIncre = 0;
                        }
                        textView2.setText(String.valueOf(valueOfC70HCIncre));
                    } else {
                        if (valueOfC70HCIncre < minValue) {
                            valueOfC70HCIncre = minValue;
                        }
                        textView2.setText(String.valueOf(valueOfC70HCIncre));
                    }

                    mapFunctionSet.put("C70HC", textView2.getText().toString());
                    findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Locks both time fields and the four steppers: their listeners are removed, they stop being
     * clickable and focusable, and taps on them do nothing. It is used while EDM is on.
     */
    private void switchBtnEfficiency2AreaTextStatusClose() {
        findViewById(R.id.switchBtnEfficiency2AreaText1Add).setOnClickListener(null);
        findViewById(R.id.switchBtnEfficiency2AreaText1Minus).setOnClickListener(null);
        findViewById(R.id.switchBtnEfficiency2AreaText2Add).setOnClickListener(null);
        findViewById(R.id.switchBtnEfficiency2AreaText2Minus).setOnClickListener(null);

        findViewById(R.id.switchBtnEfficiency2AreaText1Add).setClickable(false);
        findViewById(R.id.switchBtnEfficiency2AreaText1Minus).setClickable(false);
        findViewById(R.id.switchBtnEfficiency2AreaText2Add).setClickable(false);
        findViewById(R.id.switchBtnEfficiency2AreaText2Minus).setClickable(false);

        textView1.setFocusable(false);
        textView1.setFocusableInTouchMode(false);
        textView2.setFocusable(false);
        textView2.setFocusableInTouchMode(false);
    }


    /**
     * Redraws every row from mapFunction, so all eight codes must be present. The listeners are
     * detached first and reattached at the end, so that the setChecked calls here are not recorded
     * as user edits.
     */
    private void refreshPage() {
        // Reset here; each row below may set it again.
        needShowCopyOInfo = false;
        findViewById(R.id.title_1).setVisibility(View.GONE);
        swh_status0.setOnCheckedChangeListener(null);
        swh_status1.setOnCheckedChangeListener(null);
        swh_status2.setOnCheckedChangeListener(null);
        swh_status3.setOnCheckedChangeListener(null);
        swh_status4.setOnCheckedChangeListener(null);
        swh_status5.setOnCheckedChangeListener(null);

        // Mirror switches and mirror fields are for display only.
        swh_status0Copy.setClickable(false);
        swh_status1Copy.setClickable(false);
        swh_status2Copy.setClickable(false);
        swh_status3Copy.setClickable(false);
        swh_status4Copy.setClickable(false);
        swh_status5Copy.setClickable(false);

        // Both fields start focusable; the EDM branch and the permission checks below may lock
        // them again.
        textView1.setFocusable(true);
        textView1.setFocusableInTouchMode(true);
        textView2.setFocusable(true);
        textView2.setFocusableInTouchMode(true);

        textView1Copy.setClickable(false);
        textView2Copy.setClickable(false);
        textView1Copy.setFocusable(false);
        textView1Copy.setFocusableInTouchMode(false);
        textView2Copy.setFocusable(false);
        textView2Copy.setFocusableInTouchMode(false);
        // A display value of "0" means off, and any other string means on; "1", for example, turns
        // the switch on.
        if (mapFunction.get("BG30-CDCLSHI-CDOPNHI").getDisplayValue().equals("0")) {
            swh_status0.setChecked(false);
            swh_status0Copy.setChecked(false);
        } else {
            swh_status0.setChecked(true);
            swh_status0Copy.setChecked(true);
        }

        // With potentialFlag "true", the live row is shown, dimmed to 0.6 alpha when permission is
        // not "true" but still tappable, so a tap brings up the permission dialog. Otherwise the
        // mirror row is shown and the notice flag is set.
        if (mapFunction.get("BG30-CDCLSHI-CDOPNHI").getPotentialFlag().equals("true")) {
            if ("true".equals(mapFunction.get("BG30-CDCLSHI-CDOPNHI").getFunctionPermissions())) {
                findViewById(R.id.switchBtnEfficiency0_Area).setAlpha(1.0f);
            } else {
                findViewById(R.id.switchBtnEfficiency0_Area).setAlpha(0.6f);
            }
            findViewById(R.id.switchBtnEfficiency0_Area).setVisibility(View.VISIBLE);
            findViewById(R.id.switchBtnEfficiency0_Area_copy).setVisibility(View.GONE);
        } else {
            findViewById(R.id.switchBtnEfficiency0_Area).setVisibility(View.GONE);
            findViewById(R.id.switchBtnEfficiency0_Area_copy).setVisibility(View.VISIBLE);
            needShowCopyOInfo = true;
        }
        // ---------------------------------

        if (mapFunction.get("LO").getDisplayValue().equals("0")) {
            swh_status1.setChecked(false);
            swh_status1Copy.setChecked(false);
        } else {
            swh_status1.setChecked(true);
            swh_status1Copy.setChecked(true);
        }

        if (mapFunction.get("LO").getPotentialFlag().equals("true")) {
            if ("true".equals(mapFunction.get("LO").getFunctionPermissions())) {
                findViewById(R.id.switchBtnEfficiency1_Area).setAlpha(1.0f);
            } else {
                findViewById(R.id.switchBtnEfficiency1_Area).setAlpha(0.6f);
            }
            findViewById(R.id.switchBtnEfficiency1_Area).setVisibility(View.VISIBLE);
            findViewById(R.id.switchBtnEfficiency1_Area_copy).setVisibility(View.GONE);
        } else {
            findViewById(R.id.switchBtnEfficiency1_Area).setVisibility(View.GONE);
            findViewById(R.id.switchBtnEfficiency1_Area_copy).setVisibility(View.VISIBLE);
            needShowCopyOInfo = true;
        }
        // ---------------------------------
        if (mapFunction.get("EDM").getPotentialFlag().equals("true")) {
            // EDM's permission dims or restores both the EDM switch row and the two time fields
            // together.
            if ("true".equals(mapFunction.get("EDM").getFunctionPermissions())) {
                findViewById(R.id.switchBtnEfficiency2_Area).setAlpha(1.0f);
                findViewById(R.id.switchBtnEfficiency2Area).setAlpha(1.0f);
            } else {
                findViewById(R.id.switchBtnEfficiency2_Area).setAlpha(0.6f);
                findViewById(R.id.switchBtnEfficiency2Area).setAlpha(0.6f);
            }
            findViewById(R.id.switchBtnEfficiency2_Area).setVisibility(View.VISIBLE);
            findViewById(R.id.switchBtnEfficiency2_Area_copy).setVisibility(View.GONE);
            findViewById(R.id.switchBtnEfficiency2Area).setVisibility(View.VISIBLE);
            findViewById(R.id.switchBtnEfficiency2Area_copy).setVisibility(View.GONE);

            // The time fields can be edited only while EDM is "0". onCheckedChanged switches them
            // the same way when the user toggles EDM.
            if (mapFunction.get("EDM").getDisplayValue().equals("0")) {
                swh_status2.setChecked(false);
                //EDM
                switchBtnEfficiency2AreaTextStatusOpen();
            } else {
                swh_status2.setChecked(true);
                //EDM
                switchBtnEfficiency2AreaTextStatusClose();
            }
        } else {
            findViewById(R.id.switchBtnEfficiency2_Area).setVisibility(View.GONE);
            findViewById(R.id.switchBtnEfficiency2_Area_copy).setVisibility(View.VISIBLE);
            //轿内开门不干涉和层站开门不干涉
            findViewById(R.id.switchBtnEfficiency2Area).setVisibility(View.GONE);
            findViewById(R.id.switchBtnEfficiency2Area_copy).setVisibility(View.VISIBLE);

            // When the EDM row falls back to its mirror, only the mirror switch shows EDM's value.
            if (mapFunction.get("EDM").getDisplayValue().equals("0")) {
                swh_status2Copy.setChecked(false);
            } else {
                swh_status2Copy.setChecked(true);
            }
            needShowCopyOInfo = true;
        }

        // ---------------------------------

        if (mapFunction.get("ABP").getDisplayValue().equals("0")) {
            swh_status3.setChecked(false);
            swh_status3Copy.setChecked(false);
        } else {
            swh_status3.setChecked(true);
            swh_status3Copy.setChecked(true);
        }
        if (mapFunction.get("ABP").getPotentialFlag().equals("true")) {
            if ("true".equals(mapFunction.get("ABP").getFunctionPermissions())) {
                findViewById(R.id.switchBtnEfficiency3_Area).setAlpha(1.0f);
            } else {
                findViewById(R.id.switchBtnEfficiency3_Area).setAlpha(0.6f);
            }
            findViewById(R.id.switchBtnEfficiency3_Area).setVisibility(View.VISIBLE);
            findViewById(R.id.switchBtnEfficiency3_Area_copy).setVisibility(View.GONE);
        } else {
            findViewById(R.id.switchBtnEfficiency3_Area).setVisibility(View.GONE);
            findViewById(R.id.switchBtnEfficiency3_Area_copy).setVisibility(View.VISIBLE);
            needShowCopyOInfo = true;
        }
        // ---------------------------------
        if (mapFunction.get("FCC-A").getDisplayValue().equals("0")) {
            swh_status4.setChecked(false);
            swh_status4Copy.setChecked(false);
        } else {
            swh_status4.setChecked(true);
            swh_status4Copy.setChecked(true);
        }
        if (mapFunction.get("FCC-A").getPotentialFlag().equals("true")) {
            if ("true".equals(mapFunction.get("FCC-A").getFunctionPermissions())) {
                findViewById(R.id.switchBtnEfficiency4_Area).setAlpha(1.0f);
            } else {
                findViewById(R.id.switchBtnEfficiency4_Area).setAlpha(0.6f);
            }
            findViewById(R.id.switchBtnEfficiency4_Area).setVisibility(View.VISIBLE);
            findViewById(R.id.switchBtnEfficiency4_Area_copy).setVisibility(View.GONE);
        } else {
            findViewById(R.id.switchBtnEfficiency4_Area).setVisibility(View.GONE);
            findViewById(R.id.switchBtnEfficiency4_Area_copy).setVisibility(View.VISIBLE);
            needShowCopyOInfo = true;
        }
        // ---------------------------------

        if (mapFunction.get("FCC-P").getDisplayValue().equals("0")) {
            swh_status5.setChecked(false);
            swh_status5Copy.setChecked(false);
        } else {
            swh_status5.setChecked(true);
            swh_status5Copy.setChecked(true);
        }

        if (mapFunction.get("FCC-P").getPotentialFlag().equals("true")) {
            if ("true".equals(mapFunction.get("FCC-P").getFunctionPermissions())) {
                findViewById(R.id.switchBtnEfficiency5_Area).setAlpha(1.0f);
            } else {
                findViewById(R.id.switchBtnEfficiency5_Area).setAlpha(0.6f);
            }
            findViewById(R.id.switchBtnEfficiency5_Area).setVisibility(View.VISIBLE);
            findViewById(R.id.switchBtnEfficiency5_Area_copy).setVisibility(View.GONE);
        } else {
            findViewById(R.id.switchBtnEfficiency5_Area).setVisibility(View.GONE);
            findViewById(R.id.switchBtnEfficiency5_Area_copy).setVisibility(View.VISIBLE);
            needShowCopyOInfo = true;
        }


        // setText here goes through the TextWatcher and can record C70CC as an edit when the text
        // changes; the cancel button clears the map after refreshPage for that reason.
        textView1.setText(mapFunction.get("C70CC").getDisplayValue());
        textView1Copy.setText(mapFunction.get("C70CC").getDisplayValue());
        // The C70CC item row follows EDM's potentialFlag, not its own.
        if (mapFunction.get("EDM").getPotentialFlag().equals("true")) {
            findViewById(R.id.switchBtnEfficiency2AreaItem1).setVisibility(View.VISIBLE);
            findViewById(R.id.switchBtnEfficiency2AreaItem1_copy).setVisibility(View.GONE);
        } else {
            findViewById(R.id.switchBtnEfficiency2AreaItem1).setVisibility(View.GONE);
            findViewById(R.id.switchBtnEfficiency2AreaItem1_copy).setVisibility(View.VISIBLE);
            needShowCopyOInfo = true;
        }

        // Without permission the field cannot be focused, so no keyboard edit is possible.
        if ("false".equals(mapFunction.get("C70CC").getFunctionPermissions())) {
            textView1.setFocusable(false);
            textView1.setFocusableInTouchMode(false);
        }

        textView2.setText(mapFunction.get("C70HC").getDisplayValue());
        textView2Copy.setText(mapFunction.get("C70HC").getDisplayValue());
        // The C70HC item row also follows EDM's potentialFlag.
        if (mapFunction.get("EDM").getPotentialFlag().equals("true")) {
            findViewById(R.id.switchBtnEfficiency2AreaItem2).setVisibility(View.VISIBLE);
            findViewById(R.id.switchBtnEfficiency2AreaItem2_copy).setVisibility(View.GONE);
        } else {
            findViewById(R.id.switchBtnEfficiency2AreaItem2).setVisibility(View.GONE);
            findViewById(R.id.switchBtnEfficiency2AreaItem2_copy).setVisibility(View.VISIBLE);
            needShowCopyOInfo = true;
        }
        if ("false".equals(mapFunction.get("C70HC").getFunctionPermissions())) {
            textView2.setFocusable(false);
            textView2.setFocusableInTouchMode(false);
        }


        // Listeners are reattached only after every switch holds its server value.
        swh_status0.setOnCheckedChangeListener(this);
        swh_status1.setOnCheckedChangeListener(this);
        swh_status2.setOnCheckedChangeListener(this);
        swh_status3.setOnCheckedChangeListener(this);
        swh_status4.setOnCheckedChangeListener(this);
        swh_status5.setOnCheckedChangeListener(this);

        // After a redraw the screen matches the server, so the save bar is hidden.
        findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.GONE);

        if (needShowCopyOInfo) {
            findViewById(R.id.title_1).setVisibility(View.VISIBLE);
        }
    }


    /**
     * Overrides dispatchMessage rather than handleMessage, so every message goes straight into
     * this switch on the main looper.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                // Options loaded: mapFunction and mapFunctionRecord are filled, the page is
                // redrawn, loading ends and the content area is shown.
                case 2:
                    FunctionSetDomain functionSetDomain = (FunctionSetDomain) msg.obj;
                    List<FunctionSetItemDomain> functionSetItemDomainList = functionSetDomain.getFunctionList();
                    for (int i = 0; i < functionSetItemDomainList.size(); i++) {
                        // Entries are keyed by function code, so when a code appears twice in the
                        // list the later item wins.
                        mapFunction.put(functionSetItemDomainList.get(i).getFunctionCode(), functionSetItemDomainList.get(i));
                        mapFunctionRecord.put(functionSetItemDomainList.get(i).getFunctionCode(), functionSetItemDomainList.get(i).getDisplayValue());
                    }
                    // refreshPage runs before the content becomes visible, so the content never
                    // shows stale switch states.
                    refreshPage();
                    endLoadIng();

                    findViewById(R.id.activity_efficiency_set_content_area).setVisibility(View.VISIBLE);
                    break;
                // The server rejected the option request: the settings are replaced by the
                // not-supported panel, and the save bar is hidden.
                case 6:
                    findViewById(R.id.function_support_set_content).setVisibility(View.GONE);
                    findViewById(R.id.function_not_support_set_info).setVisibility(View.VISIBLE);
                    findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.GONE);
                    endLoadIng();
                    break;
                // Generic failure. If edits are still pending, the save bar comes back (saveChange
                // hid it) so the user can try again; a toast appears only when text is attached.
                case 3:
                    if (!mapFunctionSet.isEmpty()) {
                        findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.VISIBLE);
                    }
                    if (msg.obj != null) {
                        String message = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    break;
                // Shows a dialog with the lifting capacity as a percentage and the saving time in
                // seconds.
                case 5:
                    EfficiencyValueUpDomain efficiencyValueUpDomain = (EfficiencyValueUpDomain) msg.obj;

                    EfficiencyValueUpDialog.getInstace().sure("确定").cancle("忽略").message(efficiencyValueUpDomain.getLiftingCapacity() + "%").message2(efficiencyValueUpDomain.getSavingTime() + "s").setOnTipItemClickListener(new EfficiencyValueUpDialog.OnTipItemClickListener() {
                        @Override
                        public void sureClick() {
                        }

                        @Override
                        public void cancleClick() {

                        }
                    }).create(EfficiencySetActivity.this);
                    break;
                // Elevator list loaded: the first elevator becomes current. With an empty list and
                // no earlier name, init returns at once and the sections stay hidden.
                case 25:
                    if (ListEleBasicInfoDomain.getEleListFunction() != null
                            && ListEleBasicInfoDomain.getEleListFunction().size() > 0) {
                        deviceName = ListEleBasicInfoDomain.getEleListFunction().get(0).getEleLocalName();
                    }
                    init(deviceName);
                    break;
                // A failed elevator list only logs; nothing on screen changes.
                case 22:
                    System.out.println("获取电梯列表失败");
                    break;
                // Save succeeded: the server message is shown and the options are fetched again
                // through init, so the page shows the stored values; pending edits are then
                // dropped.
                case 4:
                    if (msg.obj != null) {
                        String message = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    //重新获取功能设置
                    init(deviceName);
                    mapFunctionSet.clear();
                    break;
                // The server rejected the save: its message is shown and the save bar returns so
                // the edits can be sent again.
                case 17:
                    if (msg.obj != null) {
                        String message = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
                        findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.VISIBLE);
                    }
                    endLoadIng();
                    break;
                // Validation message from saveChange. loadIng has not been called at that point,
                // so no overlay needs ending.
                case 7:
                    if (msg.obj != null) {
                        String message = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }
    }


    /**
     * Logs a save event with the full option state. For example, a record of {LO:"0", ABP:"1"}
     * with pending {LO:"1"} is logged as LO 1 and ABP 1 for the current eleId.
     */
    private void generateBuriedPoint() {
        for (Object key : mapFunctionSet.keySet()) {
            System.out.println("key:" + key + ",vaule:" + mapFunctionSet.get(key));
            // Pending edits overwrite the server values in mapFunctionRecord itself, so the record
            // keeps them afterwards.
            mapFunctionRecord.put((String) key, mapFunctionSet.get(key));
        }

        Iterator iterator = mapFunctionRecord.keySet().iterator();
        MapFunctionRecordDomain mapFunctionSetDomain = new MapFunctionRecordDomain();
        List<MapFunctionRecordItem> mapFunctionSetRecordList = new ArrayList<>();
        while (iterator.hasNext()) {
            Object key = iterator.next();
            System.out.println("key:" + key + ",vaule:" + mapFunctionRecord.get(key));
            MapFunctionRecordItem item = new MapFunctionRecordItem();
            item.setFunctionCode((String) key);
            item.setFunctionValue(String.valueOf(mapFunctionRecord.get(key)));

            mapFunctionSetRecordList.add(item);
        }
        mapFunctionSetDomain.setEle(String.valueOf(eleId));
        mapFunctionSetDomain.setFunctionList(mapFunctionSetRecordList);

        // The state is sent as JSON under the event name "effeciencyset_save"; HashMap order makes
        // the item order unspecified.
        BuriedPointCollection.setBuriedPointS("effeciencyset_save", GsonManager.getInstance().toJson(mapFunctionSetDomain));

    }

    /**
     * Sends permitted pending edits as one batch. It first filters by permission, then
     * range-checks the two time fields, and only then shows loading and posts. The result comes
     * back as handler case 4, 17 or 3.
     */
    private void saveChange() {
        // With nothing pending, no request is sent and the save bar is left as it is.
        if(mapFunctionSet.isEmpty()){
            return;
        }
        Iterator iterator = mapFunctionSet.keySet().iterator();
        List<FunctionSetBackItemDomain> functionSetBackItemDomainList = new ArrayList<>();
        while (iterator.hasNext()) {

            Object key = iterator.next();
            System.out.println("key:" + key + ",vaule:" + mapFunctionSet.get(key));

            // Only codes whose permission and potentialFlag are both "true" are sent. For example,
            // pending {LO:"1", ABP:"0"} with ABP permission "false" sends only LO. Every pending
            // key must be present in mapFunction.
            if (mapFunction.get(key).getFunctionPermissions() != null) {
                if (mapFunction.get(key).getFunctionPermissions().equals("true")) {
                    if (mapFunction.get(key).getPotentialFlag() != null) {
                        if (mapFunction.get(key).getPotentialFlag().equals("true")) {
                            FunctionSetBackItemDomain functionSetBackItemDomain = new FunctionSetBackItemDomain();
                            functionSetBackItemDomain.setFunctionCode((String) key);
                            functionSetBackItemDomain.setFunctionValue(mapFunctionSet.get(key));
                            functionSetBackItemDomainList.add(functionSetBackItemDomain);
                        }
                    }
                }
            }

        }
        // When every edit is filtered out, the edits are discarded and the bar is hidden without a
        // request.
        if(functionSetBackItemDomainList.size()==0){
            mapFunctionSet.clear();
            findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.GONE);
            return;
        }

        // Only C70CC and C70HC are range-checked; switch values are sent as they are.
        for(int i=0;i<functionSetBackItemDomainList.size();i++){
            if(functionSetBackItemDomainList.get(i).getFunctionCode().equals("C70CC")){
                // An empty value stops the whole save with a toast; no edit is sent.
                if(functionSetBackItemDomainList.get(i).getFunctionValue().length()<=0){
                    Message message = new Message();
                    message.what = 7;
                    message.obj = "轿内开门不干涉时间设置不能为空";
                    myHandler.sendMessage(message);
                    return;
                }
                // Text that is not an integer stops the save with an "invalid" toast.
                Integer value;
                try {
                    value = Integer.parseInt(functionSetBackItemDomainList.get(i).getFunctionValue());
                } catch (NumberFormatException e) {
                    Message message = new Message();
                    message.what = 7;
                    message.obj = "轿内开门不干涉时间设置无效";
                    myHandler.sendMessage(message);
                    return;
                }
                // A bound of -1 disables that side of the check. With a minimum of 2 and a maximum
                // of 10, "12" is rejected with the maximum 10, "1" with the minimum 2, and "7"
                // passes.
                Integer maxValue = Integer.parseInt(mapFunction.get("C70CC").getDefaultMaxValue());
                Integer minValue = Integer.parseInt(mapFunction.get("C70CC").getDefaultMinValue());
                if(minValue!=-1){
                    if(value<minValue){
                        Message message = new Message();
                        message.what = 7;
                        message.obj = "轿内开门不干涉时间应不小于"+minValue;
                        myHandler.sendMessage(message);
                        return;
                    }
                }
                if(maxValue!=-1){
                    if(value>maxValue){
                        Message message = new Message();
                        message.what = 7;
                        message.obj = "轿内开门不干涉时间应不大于"+maxValue;
                        myHandler.sendMessage(message);
                        return;
                    }
                }
            }

            // Same checks for C70HC, with its own bounds and messages.
            if(functionSetBackItemDomainList.get(i).getFunctionCode().equals("C70HC")){
                if(functionSetBackItemDomainList.get(i).getFunctionValue().length()<=0){
                    Message message = new Message();
                    message.what = 7;
                    message.obj = "层站开门不干涉时间设置不能为空";
                    myHandler.sendMessage(message);
                    return;
                }
                Integer value;
                try {
                    value = Integer.parseInt(functionSetBackItemDomainList.get(i).getFunctionValue());
                } catch (NumberFormatException e) {
                    Message message = new Message();
                    message.what = 7;
                    message.obj = "层站开门不干涉时间设置无效";
                    myHandler.sendMessage(message);
                    return;
                }
                Integer maxValue = Integer.parseInt(mapFunction.get("C70HC").getDefaultMaxValue());
                Integer minValue = Integer.parseInt(mapFunction.get("C70HC").getDefaultMinValue());
                if(minValue!=-1){
                    if(value<minValue){
                        Message message = new Message();
                        message.what = 7;
                        message.obj = "层站开门不干涉时间应不小于"+minValue;
                        myHandler.sendMessage(message);
                        return;
                    }
                }
                if(maxValue!=-1){
                    if(value>maxValue){
                        Message message = new Message();
                        message.what = 7;
                        message.obj = "层站开门不干涉时间应不大于"+maxValue;
                        myHandler.sendMessage(message);
                        return;
                    }
                }
            }
        }

        // The bar is hidden and loading shown only after validation passes, so a rejected value
        // leaves the bar in place for correction.
        findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.GONE);

        loadIng();
        FunctionSetBackDomain functionSetBackDomain = new FunctionSetBackDomain();
        functionSetBackDomain.setFunctionList(functionSetBackItemDomainList);
        // Uses the same pattern as the option-list query.
        functionSetBackDomain.setPattern("EFFICIENCY");

        // The elevator id is looked up again from deviceName and sent as a single-element array.
        functionSetBackDomain.setEleIds(new Integer[]{ListEleBasicInfoDomain.getEleMapEleId().get(deviceName)});

        String json = GsonManager.getInstance().toJson(functionSetBackDomain); //将java对象转换为json对象

        efficiencySetUrl = MyApplication.appUrlAddress + "/api/zhdt-ecoeff-service/v1/elevator/option/batch/save";
        OkHttpUtil.getInstance().doPostJson(efficiencySetUrl, json, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:onFailure");
                Message message = new Message();
                // On failure the pending map still holds the edits, so case 3 brings the save bar
                // back.
                message.what = 3;
                myHandler.sendMessage(message);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                String responseData = response.body().string();
                try {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(responseData);
                    } catch (Exception e) {
                        Message message = new Message();
                        message.what = 3;
                        myHandler.sendMessage(message);
                        return;
                    }

                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    httpRecordDomain.setCode(jsonObject.getString("code"));
                    httpRecordDomain.setMessage(jsonObject.getString("message"));

                    // For "4005" and "4010", case 3 is posted first to end loading before logout
                    // or token refresh.
                    if (!httpRecordDomain.getCode().equals("2000")) {
                        if (httpRecordDomain.getCode().equals("4005")) {
                            myHandler.sendEmptyMessage(3);
                            MainActivity.logout();
                            return;
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            myHandler.sendEmptyMessage(3);
                            MainActivity.refreashToken();
                            return;
                        }
                        // Any other non-success code posts case 17 with the server message.
                        Message message = new Message();
                        message.what = 17;
                        message.obj = httpRecordDomain.getMessage();
                        myHandler.sendMessage(message);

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

                    // Success posts case 4, which reloads the options and clears the pending
                    // edits.
                    Message message = new Message();
                    message.what = 4;
                    message.obj = httpRecordDomain.getMessage();
                    myHandler.sendMessage(message);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Runs for user toggles and for any setChecked call while the listeners are attached.
     * refreshPage detaches them to keep its own updates out of mapFunctionSet.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switchBtnEfficiency0:
                // Without permission, the dialog appears and the switch is set back to the server
                // value.
                if (mapFunction.get("BG30-CDCLSHI-CDOPNHI").getFunctionPermissions().equals("false")) {
                    if (mapFunction.get("BG30-CDCLSHI-CDOPNHI").getSubAccount()) {
                        FunctionSetNoPermissionDialog.getInstace().sure("确定").cancle("忽略").message("未购买或订阅此功能。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {

                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    } else {
                        FunctionSetNoPermissionDialog.getInstace().sure("反馈").cancle("忽略").message("未购买或订阅此功能，请反馈您的需求。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {
                                Intent intent = new Intent(EfficiencySetActivity.this, DemandFeedbackActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    }
                    //恢复原样
                    if (mapFunction.get("BG30-CDCLSHI-CDOPNHI").getDisplayValue().equals("0")) {
                        swh_status0.setChecked(false);
                    } else {
                        swh_status0.setChecked(true);
                    }
                } else {
                    // Records "1" or "0". Toggling back to the server value keeps the entry, so
                    // the save bar stays and the value is still sent.
                    if (buttonView.isChecked()) {
                        System.out.println("0-on");
                        mapFunctionSet.put("BG30-CDCLSHI-CDOPNHI", "1");
                    } else {
                        System.out.println("0-off");
                        mapFunctionSet.put("BG30-CDCLSHI-CDOPNHI", "0");
                    }
                    System.out.println("000");
                    findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.VISIBLE);
                }
                break;
            case R.id.switchBtnEfficiency1:
                // Same permission rule and recording for LO.
                if (mapFunction.get("LO").getFunctionPermissions().equals("false")) {
                    if (mapFunction.get("LO").getSubAccount()) {
                        FunctionSetNoPermissionDialog.getInstace().sure("确定").cancle("忽略").message("未购买或订阅此功能。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {

                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    } else {
                        FunctionSetNoPermissionDialog.getInstace().sure("反馈").cancle("忽略").message("未购买或订阅此功能，请反馈您的需求。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {
                                Intent intent = new Intent(EfficiencySetActivity.this, DemandFeedbackActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    }
                    //恢复原样
                    if (mapFunction.get("LO").getDisplayValue().equals("0")) {
                        swh_status1.setChecked(false);
                    } else {
                        swh_status1.setChecked(true);
                    }
                } else {
                    if (buttonView.isChecked()) {
                        System.out.println("1-on");
                        mapFunctionSet.put("LO", "1");
                    } else {
                        System.out.println("1-off");
                        mapFunctionSet.put("LO", "0");
                    }
                    findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.VISIBLE);
                }
                break;
            case R.id.switchBtnEfficiency2:
                // EDM follows the same permission rule, and it also locks or unlocks the time
                // fields.
                if (mapFunction.get("EDM").getFunctionPermissions().equals("false")) {
                    if (mapFunction.get("EDM").getSubAccount()) {
                        FunctionSetNoPermissionDialog.getInstace().sure("确定").cancle("忽略").message("未购买或订阅此功能。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {

                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    } else {
                        FunctionSetNoPermissionDialog.getInstace().sure("反馈").cancle("忽略").message("未购买或订阅此功能，请反馈您的需求。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {
                                Intent intent = new Intent(EfficiencySetActivity.this, DemandFeedbackActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    }
                    //恢复原样
                    if (mapFunction.get("EDM").getDisplayValue().equals("0")) {
                        swh_status2.setChecked(false);
                    } else {
                        swh_status2.setChecked(true);
                    }
                } else {
                    // Turning EDM on dims and locks the time area; turning it off restores and
                    // unlocks it, matching refreshPage.
                    if (buttonView.isChecked()) {
                        System.out.println("2-on");
                        findViewById(R.id.switchBtnEfficiency2Area).setAlpha(0.6f);
                        switchBtnEfficiency2AreaTextStatusClose();
                        mapFunctionSet.put("EDM", "1");

                    } else {
                        System.out.println("2-off");
                        findViewById(R.id.switchBtnEfficiency2Area).setAlpha(1.0f);
                        switchBtnEfficiency2AreaTextStatusOpen();
                        mapFunctionSet.put("EDM", "0");
                    }
                    findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.VISIBLE);
                }
                break;
            case R.id.switchBtnEfficiency3:
                // Same permission rule and recording for ABP.
                if (mapFunction.get("ABP").getFunctionPermissions().equals("false")) {
                    if (mapFunction.get("ABP").getSubAccount()) {
                        FunctionSetNoPermissionDialog.getInstace().sure("确定").cancle("忽略").message("未购买或订阅此功能。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {

                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    } else {
                        FunctionSetNoPermissionDialog.getInstace().sure("反馈").cancle("忽略").message("未购买或订阅此功能，请反馈您的需求。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {
                                Intent intent = new Intent(EfficiencySetActivity.this, DemandFeedbackActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    }
                    //恢复原样
                    if (mapFunction.get("ABP").getDisplayValue().equals("0")) {
                        swh_status3.setChecked(false);
                    } else {
                        swh_status3.setChecked(true);
                    }

                } else {
                    if (buttonView.isChecked()) {
                        mapFunctionSet.put("ABP", "1");
                        System.out.println("3-on");
                    } else {
                        mapFunctionSet.put("ABP", "0");
                        System.out.println("3-off");
                    }
                    findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.VISIBLE);
                }
                break;
            case R.id.switchBtnEfficiency4:
                // Same permission rule and recording for FCC-A.
                if (mapFunction.get("FCC-A").getFunctionPermissions().equals("false")) {
                    if (mapFunction.get("FCC-A").getSubAccount()) {
                        FunctionSetNoPermissionDialog.getInstace().sure("确定").cancle("忽略").message("未购买或订阅此功能。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {

                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    } else {
                        FunctionSetNoPermissionDialog.getInstace().sure("反馈").cancle("忽略").message("未购买或订阅此功能，请反馈您的需求。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {
                                Intent intent = new Intent(EfficiencySetActivity.this, DemandFeedbackActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    }
                    //恢复原样
                    if (mapFunction.get("FCC-A").getDisplayValue().equals("0")) {
                        swh_status4.setChecked(false);
                    } else {
                        swh_status4.setChecked(true);
                    }
                } else {
                    if (buttonView.isChecked()) {
                        System.out.println("4-on");
                        mapFunctionSet.put("FCC-A", "1");
                    } else {
                        System.out.println("4-off");
                        mapFunctionSet.put("FCC-A", "0");
                    }
                    findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.VISIBLE);
                }

                break;
            case R.id.switchBtnEfficiency5:
                // Same permission rule and recording for FCC-P.
                if (mapFunction.get("FCC-P").getFunctionPermissions().equals("false")) {
                    if (mapFunction.get("FCC-P").getSubAccount()) {
                        FunctionSetNoPermissionDialog.getInstace().sure("确定").cancle("忽略").message("未购买或订阅此功能。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {

                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    } else {
                        FunctionSetNoPermissionDialog.getInstace().sure("反馈").cancle("忽略").message("未购买或订阅此功能，请反馈您的需求。").setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {
                                Intent intent = new Intent(EfficiencySetActivity.this, DemandFeedbackActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(EfficiencySetActivity.this);
                    }
                    //恢复原样
                    if (mapFunction.get("FCC-P").getDisplayValue().equals("0")) {
                        swh_status5.setChecked(false);
                    } else {
                        swh_status5.setChecked(true);
                    }
                } else {
                    if (buttonView.isChecked()) {
                        System.out.println("5-on");
                        mapFunctionSet.put("FCC-P", "1");
                    } else {
                        System.out.println("5-off");
                        mapFunctionSet.put("FCC-P", "0");
                    }
                    findViewById(R.id.btn_efficiencySet_cancle_save_area).setVisibility(View.VISIBLE);
                }

                break;
        }

    }


    /**
     * Returns the shared static elevator name, not a per-instance value.
     */
    public String getDeviceName() {
        return deviceName;
    }

    private LocalBroadcastManager broadcastManager2;


    /**
     * Dismisses the shared dialog singletons and unregisters both local receivers before the
     * activity is torn down.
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
     * Besides unregistering, it stops the spinner and clears the static elevator name. The next
     * opening or "hasNet" reload therefore starts again from the elevator list.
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
    }

    /**
     * Back goes straight to finish, so the cleanup in finish always runs.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
