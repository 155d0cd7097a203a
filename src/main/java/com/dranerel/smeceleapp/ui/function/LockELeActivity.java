/*
 * Lets the user view and remotely lock one elevator. It loads the project's elevator list, picks
 * one by local name, then fetches that elevator's lock information, floor list and camera state,
 * and offers a remote-lock switch, a send-to-top-floor action and a lock-floor picker. Network
 * callbacks run off the main thread and only post numbered Messages to MyHandler, whose switch
 * makes every view change. Camera checks chain from installed to online to stream, and the stream
 * plays in a WebView whose page answers through a JavaScript bridge. A Timer polls the current
 * floor every five seconds while canSendHttp stays true.
 */
package com.dranerel.smeceleapp.ui.function;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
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
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.LockEleInfoDomain;
import com.dranerel.smeceleapp.eledomain.LockEleRemoteLockStatusSetDomain;
import com.dranerel.smeceleapp.eledomain.MapFunctionRecordDomain;
import com.dranerel.smeceleapp.eledomain.MapFunctionRecordItem;
import com.dranerel.smeceleapp.eledomain.VideoInfoDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.common.CommonDialog;
import com.dranerel.smeceleapp.ui.common.DemandFeedbackActivity;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.dranerel.smeceleapp.utils.ActivityLockEleConfirmDialog;
import com.dranerel.smeceleapp.utils.FunctionSetNoPermissionDialog;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.PrivateLockEleDialog;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that is its own CompoundButton.OnCheckedChangeListener, so the same instance is
 * attached to and detached from swh_status whenever the switch must be set in code without opening
 * the confirmation dialog. The message codes posted to MyHandler are the only link between the
 * background callbacks and the views; a new code needs a matching case there, or it falls to the
 * default branch and only prints.
 */
public class LockELeActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Created fresh by loadVideo for each stream and set back to null by releaseWebView, so any
     * code touching it must allow for null between loads.
     */
    private WebView mWebView;

    /**
     * Lock-information endpoint for the current eleId, rebuilt by every init call and read by both
     * MyRunnable and MyRunnableRefresh. Because it carries eleId as a query parameter, those
     * callbacks can tell whether a response still belongs to the selected elevator.
     */
    private String lockeleUrl = "";

    /**
     * Current-floor endpoint read by each poll tick that updateTime schedules; init rebuilds it,
     * so a running timer picks up the new elevator on its next tick.
     */
    private String getNowFloorUrl = "";
    private String lockFloorSetUrl = "";
    /**
     * Set only inside saveChange just before the POST; it does not depend on eleId, which travels
     * in the JSON body instead.
     */
    private String remoteLockStatusSetUrl = "";
    /**
     * Floor-list endpoint fetched once per init by MyRunnable2; its result feeds the lock-floor
     * picker.
     */
    private String queryFloorsUrl = "";
    private String getVideoInfoUrl = "";
    /**
     * Last stream value passed to loadVideo, appended to the local player page URL.
     */
    private String videoStream = "";

    /**
     * Integer id of the selected elevator, looked up by local name in init. While it is null,
     * String.valueOf turns it into the text "null", so every URL would carry eleId=null and the
     * stale-response check compares against "null".
     */
    private Integer eleId = null;
    /**
     * Contract number looked up alongside eleId; it goes into the remote-lock POST body and the
     * lock-floor picker's extras.
     */
    private String eleContractNo = "";
    /**
     * Display text for the current floor, always stored with the " F" suffix already added (a
     * server value of 3 becomes "3 F"), so refreshPage and case 5 show it unchanged.
     */
    private String nowFloor = "";
    /**
     * Lock floor as the server returns it, without a suffix; refreshPage and setLockFloor add " F"
     * when displaying it, and the floor button sends it unmodified to the picker.
     */
    public String lockFloor = "";

    /**
     * Local lock flag from the server; only the exact string "1" displays as on, and any other
     * value, including an empty string, displays as off.
     */
    private String localLockStatus = "";
    /**
     * Remote lock state last reported by the server. Toggling the switch does not change it, so
     * when saving fails refreshPage puts the switch back to this value; it also decides whether
     * the top-floor button and the lock-floor button are allowed.
     */
    private Boolean remoteLockStatus = false;

    private LockEleInfoDomain lockEleInfoDomain;

    /**
     * Raw floor-list JSON from MyRunnable2, passed as the "data" extra to the lock-floor picker.
     * init does not clear it, so until the new list arrives it holds whatever the previous load
     * stored.
     */
    private String floorsListStr = "";

    /**
     * Two handles on the same LocalBroadcastManager, one per receiver; teardown checks each for
     * null before unregistering.
     */
    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;

    /**
     * Static so other screens can set the elevator before this activity starts and so
     * getDeviceName can report it; case 25 replaces it with the first listed elevator whenever the
     * list is non-empty, and finish resets it to an empty string.
     */
    public static String deviceName = "";

    /**
     * Base context captured in onCreate and exposed statically; it is replaced on every onCreate.
     */
    public static Context mContext;
    /**
     * Static handler reassigned on every onCreate, so callbacks from any request post to the
     * handler of the most recently created instance.
     */
    private static Handler myHandler;

    /**
     * Default shared preferences, used here only for the one-time notice flag; editorMain is kept
     * so the dialog callback can write it.
     */
    private SharedPreferences sprfMain;
    private SharedPreferences.Editor editorMain;

    /**
     * 更新当前楼层定时任务
     */
    private Timer timer = null;
    /**
     * Gate checked by each poll tick before it sends a request. onStart sets it true, onStop and
     * finish set it false, and any failed or rejected poll sets it false, which pauses polling
     * until the next onStart even if updateTime runs again.
     */
    private Boolean canSendHttp = true;

    private Boolean remoteLockStatusNew = false;
    /**
     * Remote-lock switch; it only becomes clickable after loadVideo succeeds, and refreshPage sets
     * its state with the listener detached.
     */
    private Switch swh_status;
    /**
     * Spinner image animated by loadIng; finish clears its animation.
     */
    private ImageView iv_ing;
    private AnimationSet animationSet;
    /**
     * Three camera endpoints used in order: installed, then online, then stream availability; init
     * rebuilds them from eleId.
     */
    private String getVideoInfoHasCameraUrl = "";
    private String getVideoInfoCameraOnlineUrl = "";
    private String getVideoInfoCameraHasStreamUrl = "";
    /**
     * Send-to-top endpoint, rebuilt with the current eleId on each backTop call.
     */
    private String backTopUrl = "";
    /**
     * Elevator-list endpoint, built inside MyRunnableEleList from the application's project id.
     */
    private String eleListUrl = "";
    /**
     * Static reference to the latest created instance, set in onCreate and never cleared in the
     * shown code.
     */
    public static LockELeActivity lockELeActivity;

    /**
     * Builds the screen, wires the static buttons and receivers, then either waits for the
     * first-run notice to be accepted or starts the elevator-list load at once. In both paths the
     * content area stays hidden; only endLoadIng reveals it after a lock-information reply
     * arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_ele);
        // Published before any view work so code elsewhere can reach this instance through the
        // static field as soon as onCreate starts.
        lockELeActivity = this;
        mContext = getBaseContext();
        getSupportActionBar().hide();
        //根据当前主题设置背景
        if (MyThemeManager.currentTheme == 0) {
            // Theme value 0 selects the day background; any other value falls to the night
            // drawable.
            findViewById(R.id.activity_lock_ele).setBackground(getResources().getDrawable(R.drawable.pic_background));
        } else {
            findViewById(R.id.activity_lock_ele).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }
        // Created on the main thread during onCreate, so the handler is bound to the main looper
        // and every case in MyHandler may touch views.
        myHandler = new MyHandler();
        ((TextView) findViewById(R.id.text_single_ele_name)).setText(deviceName);

        sprfMain = PreferenceManager.getDefaultSharedPreferences(this);
        editorMain = sprfMain.edit();

        // Read once here and used again at the end of onCreate: false, the default on a fresh
        // install, means the notice must be accepted before any data loads.
        Boolean hasReadLockElePrivateDialog = sprfMain.getBoolean("hasReadLockElePrivateDialog", false);
        // The list load is deferred into sureClick, so nothing is fetched while the notice is
        // open; cancelling closes the activity without setting the flag, so the notice returns
        // next time.
        if (!hasReadLockElePrivateDialog)
            //第一次点击梯控需要用户知晓
            PrivateLockEleDialog.getInstace().setOnTipItemClickListener(new PrivateLockEleDialog.OnTipItemClickListener() {
                @Override
                public void cancleClick() {
                    finish();
                }

                @Override
                public void sureClick() {
                    // commit writes synchronously, so the flag is stored before the load starts
                    // and a quick relaunch will not show the notice again.
                    editorMain.putBoolean("hasReadLockElePrivateDialog", true);
                    editorMain.commit();
                    // Without network only the no-network panel shows; a later "hasNet" broadcast
                    // with change=yes starts the load through mAdDownLoadReceiver2.
                    if (MainActivity.HasNet) {
                        ThreadPoolUtils.execute(new MyRunnableEleList());
                        findViewById(R.id.activity_lock_ele_content_area).setVisibility(View.GONE);
                        findViewById(R.id.no_net_area).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.activity_lock_ele_content_area).setVisibility(View.GONE);
                        findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
                    }
                }
            }).create(LockELeActivity.this);

        // Kept in a field because refreshPage, onCheckedChanged and generateBuriedPoint all read
        // or set its checked state.
        swh_status = (Switch) findViewById(R.id.switchBtnLockEle);

        //单点设置返回按键
        findViewById(R.id.lock_ele_page_title_area_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //单点设置搜索跳转
        findViewById(R.id.activity_lock_ele_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // page_type 6 is the value this screen passes to SearchActivity; a chosen elevator
                // comes back through the "FunctionFragment" broadcast handled by
                // mAdDownLoadReceiver.
                Intent intent = new Intent(LockELeActivity.this, SearchActivity.class);
                intent.putExtra("page_type", 6);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        //示意图申请开通
        findViewById(R.id.btn_img_no_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Default target of the placeholder; later handler cases replace or remove this
                // listener depending on the camera state.
                Intent it = new Intent(LockELeActivity.this, DemandFeedbackActivity.class);
                startActivity(it);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        //刷新
        findViewById(R.id.btn_refresh_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the whole elevator through init, not only the video: the WebView is
                // released, lock information and floor list are fetched again and the camera chain
                // restarts.
                init(deviceName);
            }
        });

        //梯控说明
        findViewById(R.id.btn_activity_lock_ele_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LockELeActivity.this, LockELeNoticeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                // Records an analytics event with an empty payload before or while the notice
                // screen opens.
                BuriedPointCollection.setBuriedPointS("czcontrol_help", "");
            }
        });

        //电梯设置-操作记录
        findViewById(R.id.btn_activity_lock_ele_log).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LockELeActivity.this, FunctionSetLogActivity.class);
                // The log screen receives the elevator's local name and a page key naming this
                // feature.
                intent.putExtra("data", deviceName);
                intent.putExtra("page", "LockELe");
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("czcontrol_opeationlog", "");
            }
        });

        //梯控说明
        findViewById(R.id.img_tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Information-only dialog; both buttons do nothing beyond closing it.
                CommonDialog.getInstace().sure("确定").cancle("取消").message("当有水泵损坏或者底坑进水的情况发生时，打开“立即返回最高层”，电梯会自动前往最高层并锁梯，降低此情况对电梯的损害。进入该模式后，可使用“远程锁梯操作“退出。").setOnTipItemClickListener(new CommonDialog.OnTipItemClickListener() {
                    @Override
                    public void cancleClick() {

                    }

                    @Override
                    public void sureClick() {

                    }
                }).create(LockELeActivity.this);
            }
        });

        //刷新网络
        findViewById(R.id.btn_reyTryNetwork).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks MainActivity to re-check the network; its result reaches this screen
                // through the "hasNet" broadcast.
                MainActivity.reyTryNetwork();
            }
        });
        // The receivers are registered here and unregistered in finish() and in onDestroy.
        registerReceiver();
        // Both receivers are registered even while the first-run notice is open, so a network or
        // elevator change broadcast can start loading before the notice is accepted.
        registerReceiver2();
        // Already accepted: start loading now, with the same network check as sureClick, and also
        // hide the not-supported panel.
        if (hasReadLockElePrivateDialog) {
            if (MainActivity.HasNet) {
                ThreadPoolUtils.execute(new MyRunnableEleList());
                findViewById(R.id.activity_lock_ele_content_area).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
            } else {
                findViewById(R.id.activity_lock_ele_content_area).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the elevators the user may use for this module and stores them in
     * ListEleBasicInfoDomain. Success posts 25, which picks an elevator and calls init; parse
     * failures and unknown codes post 22, which only prints.
     */
    private class MyRunnableEleList implements Runnable {

        @Override
        public void run() {
            //项目下可使用的电梯列表
            eleListUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/elevator/get-auth-all-ele-list" + "?projectId=" + MyApplication.projectId + "&module=stationControl";

            //这是一个耗时的操作
            OkHttpUtil.getInstance().doGet(eleListUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    // A transport failure posts 22 before handing the call to MyCallBack's own
                    // onFailure.
                    Message msg = new Message();
                    msg.what = 22;
                    myHandler.sendMessage(msg);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    // The body can be read only once, so it is kept as a string before parsing.
                    String result = response.body().string();
                    JSONObject jsonObj = null;
                    try {
                        try {
                            // Non-JSON bodies post 22 and stop here; a JSON body missing "code",
                            // "message", "data" or "requestid" throws JSONException instead, which
                            // is only printed, so no message is posted.
                            jsonObj = new JSONObject(result);
                        } catch (Exception e) {
                            Message msg = new Message();
                            msg.what = 22;
                            myHandler.sendMessage(msg);
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObj.getString("code"));
                        // Result codes shared by every request here: "2000" success, "4005" ends
                        // the session through MainActivity.logout, "4010" asks MainActivity to
                        // refresh the token; these two post nothing, so the screen stays as it
                        // was.
                        if (httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(jsonObj.getString("message"));
                            try {
                                // "total" is optional in replies; when absent or not an integer it
                                // becomes null instead of failing the parse.
                                httpRecordDomain.setTotal(jsonObj.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }

                            httpRecordDomain.setData(jsonObj.getString("data"));
                            httpRecordDomain.setRequestid(jsonObj.getString("requestid"));

                            System.out.println("项目电梯列表：" + httpRecordDomain.getData());
                            // Gson needs the element type at runtime, so a ParameterizedType for
                            // ArrayList<EleBasicInfoDomain> is built by hand for the "data"
                            // string.
                            ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, EleBasicInfoDomain.class);
                            ArrayList<EleBasicInfoDomain> list_domain = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);
                            // Stored statically before message 25 is posted, so the handler reads
                            // the list from ListEleBasicInfoDomain, not from the message.
                            ListEleBasicInfoDomain.setEleListFunction(list_domain);
                            Message msg = new Message();
                            // 25 tells the handler the list is ready.
                            msg.what = 25;
                            myHandler.sendMessage(msg);
                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            // Session expired: no message is posted, so the screen is left as it
                            // is.
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        } else {
                            Message msg = new Message();
                            msg.what = 22;
                            myHandler.sendMessage(msg);
                        }
                    } catch (JSONException e) {
                        // Reached when a required field is missing; nothing is posted, so the
                        // spinner or hidden content stays as it was.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Listens on the local "FunctionFragment" action, which carries an elevator chosen elsewhere
     * in the app.
     */
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("FunctionFragment");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    /**
     * Switches the screen to another elevator when change is "yes"; any other value is ignored.
     * LocalBroadcastManager delivers on the main thread, so views can be changed directly here.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                // The static deviceName is overwritten with the broadcast's eleLocalName before
                // init, so getDeviceName and the log button follow the new choice.
                deviceName = intent.getStringExtra("eleLocalName");
                ((TextView) findViewById(R.id.text_single_ele_name)).setText(deviceName);
                init(deviceName);
                findViewById(R.id.activity_lock_ele_content_area).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
            }
        }
    };

    /**
     * Listens on the local "hasNet" action that reports network changes.
     */
    private void registerReceiver2() {
        broadcastManager2 = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }

    /**
     * Reacts to network changes: "yes" reloads, "no" shows the no-network panel, any other value
     * is ignored.
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                // With no elevator chosen yet the list must be fetched first, and case 25 then
                // calls init; otherwise init reloads the current elevator directly.
                if (deviceName == null || deviceName.length() == 0) {
                    ThreadPoolUtils.execute(new MyRunnableEleList());
                } else {
                    init(deviceName);
                }
                findViewById(R.id.activity_lock_ele_content_area).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.GONE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
            } else if ("no".equals(change)) {
                findViewById(R.id.activity_lock_ele_content_area).setVisibility(View.GONE);
                findViewById(R.id.no_net_area).setVisibility(View.VISIBLE);
                findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
            }
        }
    };

    /**
     * Starts loading one elevator: resets the view to its pre-video state, resolves the elevator's
     * ids, rebuilds every endpoint, then fetches lock information and the floor list in parallel.
     * Control listeners stay off until later handler cases turn them on.
     */
    private void init(String deviceName) {
        // Empty or null names are ignored, so nothing loads and the spinner is never shown.
        if (deviceName == null || deviceName.length() == 0) {
            return;
        }
        ((TextView) findViewById(R.id.text_single_ele_name)).setText(deviceName);
        // The previous elevator's player is destroyed first so its stream cannot keep playing
        // under the new elevator's name.
        releaseWebView();

        //页面部分初始化
        findViewById(R.id.function_not_support_set_info).setVisibility(View.GONE);
        findViewById(R.id.btn_img_no_video).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_refresh_video).setVisibility(View.GONE);
        findViewById(R.id.video_area).setVisibility(View.GONE);
        findViewById(R.id.activity_lock_ele_btns_area).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_lock_ele_log_area).setVisibility(View.VISIBLE);
        // Floor picker, switch and top-floor button are disabled here; refreshPage re-enables the
        // top-floor button and loadVideo the other two.
        findViewById(R.id.btn_lock_ele_floors).setOnClickListener(null);
        findViewById(R.id.switchBtnLockEle).setClickable(false);
        findViewById(R.id.back_top_btn).setOnClickListener(null);

        // Both ids are looked up by local name in ListEleBasicInfoDomain's maps; a name that is
        // not there leaves eleId and eleContractNo null.
        eleId = (Integer) ListEleBasicInfoDomain.getEleMapEleId().get(deviceName);
        eleContractNo = (String) ListEleBasicInfoDomain.getEleMapEleContractNo().get(deviceName);

        // Each URL is the application's base address, a fixed path and "?eleId=" plus the id, for
        // example eleId 42 gives ".../camera-install?eleId=42".
        getVideoInfoHasCameraUrl = MyApplication.appUrlAddress + "/api/zhdt-care-service/v1/care/query/camera-install";
        getVideoInfoHasCameraUrl = getVideoInfoHasCameraUrl + "?eleId=" + eleId;

        getVideoInfoCameraOnlineUrl = MyApplication.appUrlAddress + "/api/zhdt-care-service/v1/care/query/camera-online";
        getVideoInfoCameraOnlineUrl = getVideoInfoCameraOnlineUrl + "?eleId=" + eleId;

        getVideoInfoCameraHasStreamUrl = MyApplication.appUrlAddress + "/api/zhdt-care-service/v1/care/query/camera-stream";
        getVideoInfoCameraHasStreamUrl = getVideoInfoCameraHasStreamUrl + "?eleId=" + eleId;

        getVideoInfoUrl = MyApplication.appUrlAddress + "/api/zhdt-care-service/v1/care/query/camera/stream";
        getVideoInfoUrl = getVideoInfoUrl + "?eleId=" + eleId;

        lockeleUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/setup/information";
        lockeleUrl = lockeleUrl + "?eleId=" + eleId;

        getNowFloorUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/setup/floor/information";
        getNowFloorUrl = getNowFloorUrl + "?eleId=" + eleId;

        queryFloorsUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/setup/floor/information/list";
        queryFloorsUrl = queryFloorsUrl + "?eleId=" + eleId;

        // The spinner starts before the two fetches; only a lock-information reply (cases 2, 6, 18
        // or 21) or a failure posting 3 hides it again.
        loadIng();
        ThreadPoolUtils.execute(new MyRunnable());
        ThreadPoolUtils.execute(new MyRunnable2());
    }

    /**
     * Configures mWebView for the local player page: JavaScript on, DOM storage on, autoplay
     * without a tap, transparent background, zoom allowed but zoom buttons hidden, and the "test"
     * bridge attached. loadVideo calls it right after creating the view and before loadUrl, so the
     * settings apply to the first page load.
     */
    private void initView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Of the two setCacheMode calls only the later one, LOAD_DEFAULT, stays in effect.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置可以自动播放视频媒体（对video标签有效）
        settings.setMediaPlaybackRequiresUserGesture(false);
        //透明背景
        mWebView.setBackgroundColor(0);
        if (mWebView.getBackground() != null) {
            mWebView.getBackground().setAlpha(0);
        }
        MyWebViewClient myWebViewClient = new MyWebViewClient();
        mWebView.setWebViewClient(myWebViewClient);
        settings.setDomStorageEnabled(true);
        //启用内置缩放控件
        settings.setBuiltInZoomControls(true);
        //启用支持缩放功能
        settings.setSupportZoom(true);
        //关闭WebView的缩放显示控制处理
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        // The page reaches AndroidtoJs through the global name "test", calling test.hello(...).
        mWebView.addJavascriptInterface(new AndroidtoJs(), "test");
    }

    /**
     * Keeps all navigation inside this WebView.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // The request-based overload delegates to the string overload, so both API paths
            // behave the same.
            return shouldOverrideUrlLoading(view, url);
        }

        /**
         * 防止加载网页时调起系统浏览器
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation in this view instead of
            // handing it to another app.
            view.loadUrl(url);
            //在当前WebView内部进行跳转
            return true;
        }

        //如果请求的网页有异常，会触发此方法
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            System.out.println();
        }

        //证书校验失败时取消加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }

    /**
     * Bridge object the player page calls to report playback state; calls arrive on a WebView
     * thread, so state changes go through myHandler instead of touching views.
     */
    class AndroidtoJs {          // 必须要有 @JavascriptInterface  为Android与html交互
        @JavascriptInterface
        public void hello(String msg) {
            // "active" posts 20, which shows the tap-to-play placeholder.
            if (msg.equals("active")) {
                Message message = new Message();
                message.what = 20;
                myHandler.sendMessage(message);
            } else if (msg.equals("passive")) {
                Message message = new Message();
                message.what = 17;
                myHandler.sendMessage(message);
            }
            System.out.println("JS调用了Android的方法");
        }
    }

    /**
     * Copies the stored lock fields into the views and sets the switch and top-floor button to
     * match remoteLockStatus. Callers use it both after new server data and after a failed save,
     * where it restores the last known state.
     */
    private void refreshPage() {
        // Detaching first keeps setChecked from calling onCheckedChanged and opening the
        // confirmation dialog for a change made in code.
        swh_status.setOnCheckedChangeListener(null);
        ((TextView) findViewById(R.id.activity_lock_ele_nowFloor)).setText(nowFloor);
        ((TextView) findViewById(R.id.activity_lock_ele_lockFloor)).setText(lockFloor + " F");

        TextView localLockStatus1 = findViewById(R.id.activity_lock_ele_localLockStatus);
        // "1" shows 开启 (on); anything else shows 关闭 (off).
        if (localLockStatus.equals("1")) {
            localLockStatus1.setText("开启");
        } else {
            localLockStatus1.setText("关闭");
        }
        // While the remote lock is on, the top-floor button is greyed and has no listener.
        if (remoteLockStatus) {
            swh_status.setChecked(true);
            findViewById(R.id.back_top_btn).setOnClickListener(null);
            findViewById(R.id.back_top_btn).setBackground(getResources().getDrawable(R.drawable.container_background_small_btn_gray));
        } else {
            swh_status.setChecked(false);
            // With the remote lock off the top-floor button becomes active and calls backTop.
            findViewById(R.id.back_top_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backTop();
                }
            });
            findViewById(R.id.back_top_btn).setBackground(getResources().getDrawable(R.drawable.container_background_small_btn_blue));
        }
        // Reattached after all changes made in code, so only user taps reach onCheckedChanged.
        swh_status.setOnCheckedChangeListener(this);

        findViewById(R.id.btn_lock_ele_log_area).setVisibility(View.VISIBLE);
    }

    /**
     * Restarts the current-floor poll on a fresh Timer: the first run is immediate and then one
     * runs every five seconds. Each tick sends one GET only while canSendHttp is true; success
     * writes nowFloor and posts 5, and any failure also sets canSendHttp false, which stops later
     * ticks from sending.
     */
    private void updateTime() {
        // A cancelled Timer cannot be rescheduled, so the old one is dropped and the check below
        // then always creates a new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timer == null) {
            timer = new Timer();
        }

        int delay = 0;// 立即执行run()
        // 1000 ms × 5 = 5000 ms between runs.
        int peroid = 1000 * 5;// 每5秒执行run()一次
        //定时器
        timer.schedule(new TimerTask() {
            // 需要执行的代码
            public void run() {
                // Ticks keep firing while the gate is false; they simply send nothing until
                // onStart sets it true again.
                if (canSendHttp) {
                    OkHttpUtil.getInstance().doGet(getNowFloorUrl, new MyCallBack() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("TAG", "  HTTPS:onFailure");
                            Message msg = new Message();
                            msg.what = 3;
                            msg.obj = "获取当前楼层失败";
                            myHandler.sendMessage(msg);
                            // One failed poll stops polling; updateTime does not reset the gate,
                            // so only onStart resumes it.
                            canSendHttp = false;
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Log.e("TAG", "HTTPS:onResponse");
                            String result = response.body().string();
                            JSONObject jsonObj = null;
                            try {
                                try {
                                    jsonObj = new JSONObject(result);
                                } catch (Exception e) {
                                    Message msg = new Message();
                                    msg.what = 3;
                                    msg.obj = "获取当前楼层失败";
                                    myHandler.sendMessage(msg);
                                    canSendHttp = false;
                                    return;
                                }


                                HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                                httpRecordDomain.setCode(jsonObj.getString("code"));
                                if (httpRecordDomain.getCode().equals("2000")) {
                                    httpRecordDomain.setMessage(jsonObj.getString("message"));
                                    try {
                                        httpRecordDomain.setTotal(jsonObj.getInt("total"));
                                    } catch (Exception e) {
                                        httpRecordDomain.setTotal(null);
                                    }

                                    httpRecordDomain.setData(jsonObj.getString("data"));
                                    httpRecordDomain.setRequestid(jsonObj.getString("requestid"));

                                    System.out.println(httpRecordDomain.getData());
                                    // The server's "data" value gets the " F" suffix here, for
                                    // example "7" becomes "7 F".
                                    nowFloor = httpRecordDomain.getData() + " F";
                                    Message msg3 = new Message();
                                    msg3.what = 5;
                                    // 5 only updates the current-floor label from nowFloor.
                                    myHandler.sendMessage(msg3);
                                } else if (httpRecordDomain.getCode().equals("4005")) {
                                    MainActivity.logout();
                                } else if (httpRecordDomain.getCode().equals("4010")) {
                                    MainActivity.refreashToken();
                                } else if (httpRecordDomain.getCode().equals("3000")) {
                                    Message msg = new Message();
                                    msg.what = 21;
                                    msg.obj = "该电梯未配置该功能";
                                    myHandler.sendMessage(msg);
                                    canSendHttp = false;
                                } else {
                                    Message msg = new Message();
                                    msg.what = 3;
                                    myHandler.sendMessage(msg);
                                    canSendHttp = false;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }, delay, peroid);
    }

    /**
     * Records a "czcontrol_save" analytics event with the elevator id and four function entries:
     * current floor, lock floor, local lock status and the switch state as "1" or "0".
     * onCheckedChanged calls it after the switch is set to the confirmed value, so the recorded
     * switch value is the one about to be saved.
     */
    private void generateBuriedPoint() {
        MapFunctionRecordItem nowfloor = new MapFunctionRecordItem();
        nowfloor.setFunctionCode("当前楼层");
        nowfloor.setFunctionValue(nowFloor);
        MapFunctionRecordItem lockfloor = new MapFunctionRecordItem();
        lockfloor.setFunctionCode("锁梯楼层");
        lockfloor.setFunctionValue(lockFloor);
        MapFunctionRecordItem localstatus = new MapFunctionRecordItem();
        localstatus.setFunctionCode("本地锁梯状态");
        localstatus.setFunctionValue(localLockStatus);
        MapFunctionRecordItem remotestatus = new MapFunctionRecordItem();
        remotestatus.setFunctionCode("远程锁梯操作");
        // Reads the switch, not remoteLockStatus, so the event holds the requested state, not the
        // last server state.
        remotestatus.setFunctionValue(swh_status.isChecked() ? "1" : "0");
        MapFunctionRecordDomain mapFunctionRecordDomain = new MapFunctionRecordDomain();
        List<MapFunctionRecordItem> eleParamRecordItems = new ArrayList<>();
        eleParamRecordItems.add(nowfloor);
        eleParamRecordItems.add(lockfloor);
        eleParamRecordItems.add(localstatus);
        eleParamRecordItems.add(remotestatus);
        // A null eleId is recorded as the text "null".
        mapFunctionRecordDomain.setEle(String.valueOf(eleId));
        mapFunctionRecordDomain.setFunctionList(eleParamRecordItems);
        BuriedPointCollection.setBuriedPointS("czcontrol_save", GsonManager.getInstance().toJson(mapFunctionRecordDomain));
    }

    /**
     * Posts the switch's current checked state as the new remote lock state. Success posts 4,
     * which shows the server message and reloads through MyRunnableRefresh; failures post 7 or 19,
     * whose refreshPage call puts the switch back to remoteLockStatus; permission codes post 21.
     */
    private void saveChange() {
        remoteLockStatusSetUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/setup/transmit/status";
        LockEleRemoteLockStatusSetDomain remoteLockStatusSetDomain = new LockEleRemoteLockStatusSetDomain();
        remoteLockStatusSetDomain.setEleId(String.valueOf(eleId));
        remoteLockStatusSetDomain.setEleContractNo(eleContractNo);
        // The switch has already been set to the confirmed value by onCheckedChanged, so isChecked
        // here is the requested state.
        remoteLockStatusSetDomain.setRemoteLockStatus(swh_status.isChecked());

        String jsonStr = GsonManager.getInstance().toJson(remoteLockStatusSetDomain);
        OkHttpUtil.getInstance().doPostJson(remoteLockStatusSetUrl, jsonStr, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:onFailure");
                Message msg = new Message();
                // Transport failure: 7 without text prints a note and resets the switch through
                // refreshPage.
                msg.what = 7;
                myHandler.sendMessage(msg);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                String result = response.body().string();
                JSONObject jsonObj = null;
                try {
                    try {
                        jsonObj = new JSONObject(result);
                    } catch (Exception e) {
                        Message msg = new Message();
                        msg.what = 7;
                        myHandler.sendMessage(msg);
                        return;
                    }


                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    httpRecordDomain.setCode(jsonObj.getString("code"));
                    // "message" is read before the code check, so a reply without it throws
                    // JSONException and nothing is posted.
                    httpRecordDomain.setMessage(jsonObj.getString("message"));
                    if (httpRecordDomain.getCode().equals("2000")) {
                        try {
                            httpRecordDomain.setTotal(jsonObj.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }

                        httpRecordDomain.setData(jsonObj.getString("data"));
                        httpRecordDomain.setRequestid(jsonObj.getString("requestid"));

                        System.out.println(httpRecordDomain.getMessage());
                        Message msg2 = new Message();
                        // 4 shows the server's message as a toast and starts MyRunnableRefresh,
                        // whose case 18 stores the new lock state.
                        msg2.what = 4;
                        msg2.obj = httpRecordDomain.getMessage();
                        myHandler.sendMessage(msg2);
                    } else if (httpRecordDomain.getCode().equals("4005")) {
                        MainActivity.logout();
                    } else if (httpRecordDomain.getCode().equals("4010")) {
                        MainActivity.refreashToken();
                    } else if (httpRecordDomain.getCode().equals("3000")) {
                        Message msg = new Message();
                        msg.what = 21;
                        msg.obj = "该电梯未配置该功能";
                        myHandler.sendMessage(msg);
                    } else if (httpRecordDomain.getCode().equals("5901")) {
                        Message msg = new Message();
                        msg.what = 21;
                        msg.obj = "商务潜力code错误";
                        myHandler.sendMessage(msg);
                    } else if (httpRecordDomain.getCode().equals("5910")) {
                        Message msg = new Message();
                        msg.what = 21;
                        msg.obj = "电梯暂不支持此项功能/服务";
                        myHandler.sendMessage(msg);
                    } else if (httpRecordDomain.getCode().equals("5920")) {
                        Message msg = new Message();
                        msg.what = 21;
                        msg.obj = "暂未开通此项功能/服务，申请开通";
                        myHandler.sendMessage(msg);
                    } else if (httpRecordDomain.getCode().equals("5940")) {
                        Message msg = new Message();
                        msg.what = 21;
                        msg.obj = "请联系上级管理员开通权限";
                        myHandler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        // Any other code shows the server's own message and resets the switch
                        // through refreshPage.
                        msg.what = 19;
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
     * Asks the server to send the car to the top floor. It is only reachable while
     * remoteLockStatus is false, because refreshPage attaches its listener only then. Success
     * reuses code 4, so the same toast and refresh path as saveChange updates the screen.
     */
    private void backTop() {
        backTopUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/setup/lock/top/floor" + "?eleId=" + eleId;

        // A plain GET with only eleId; nothing in the request body.
        OkHttpUtil.getInstance().doGet(backTopUrl, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:onFailure");
                Message msg = new Message();
                // Failures post 3, which only hides the spinner, so the user gets no toast for
                // them.
                msg.what = 3;
                myHandler.sendMessage(msg);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                String result = response.body().string();
                JSONObject jsonObj = null;
                try {
                    try {
                        jsonObj = new JSONObject(result);
                    } catch (Exception e) {
                        Message msg = new Message();
                        msg.what = 3;
                        myHandler.sendMessage(msg);
                        return;
                    }
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    httpRecordDomain.setCode(jsonObj.getString("code"));
                    if (httpRecordDomain.getCode().equals("2000")) {
                        httpRecordDomain.setMessage(jsonObj.getString("message"));
                        try {
                            httpRecordDomain.setTotal(jsonObj.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }

                        httpRecordDomain.setData(jsonObj.getString("data"));
                        httpRecordDomain.setRequestid(jsonObj.getString("requestid"));

                        System.out.println(httpRecordDomain.getData());
                        Message msg2 = new Message();
                        // Same success handling as saveChange: toast and MyRunnableRefresh.
                        msg2.what = 4;
                        msg2.obj = httpRecordDomain.getMessage();
                        myHandler.sendMessage(msg2);
                    } else if (httpRecordDomain.getCode().equals("4005")) {
                        MainActivity.logout();
                    } else if (httpRecordDomain.getCode().equals("4010")) {
                        MainActivity.refreashToken();
                    } else if (httpRecordDomain.getCode().equals("3000")) {
                        Message msg = new Message();
                        msg.what = 21;
                        msg.obj = "该电梯未配置该功能";
                        myHandler.sendMessage(msg);
                    } else if (httpRecordDomain.getCode().equals("5901")) {
                        Message msg = new Message();
                        msg.what = 21;
                        msg.obj = "商务潜力code错误";
                        myHandler.sendMessage(msg);
                    } else if (httpRecordDomain.getCode().equals("5910")) {
                        Message msg = new Message();
                        msg.what = 21;
                        msg.obj = "电梯暂不支持此项功能/服务";
                        myHandler.sendMessage(msg);
                    } else if (httpRecordDomain.getCode().equals("5920")) {
                        Message msg = new Message();
                        msg.what = 21;
                        msg.obj = "暂未开通此项功能/服务，申请开通";
                        myHandler.sendMessage(msg);
                    } else if (httpRecordDomain.getCode().equals("5940")) {
                        Message msg = new Message();
                        msg.what = 21;
                        msg.obj = "请联系上级管理员开通权限";
                        myHandler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.what = 19;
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
     * Fetches the floor list for the selected elevator and keeps it in floorsListStr for the
     * lock-floor picker. Success posts nothing; other codes post 3 with the server message, which
     * is only printed.
     */
    private class MyRunnable2 implements Runnable {

        @Override
        public void run() {
            //这是一个耗时的操作
            OkHttpUtil.getInstance().doGet(queryFloorsUrl, new MyCallBack() {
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
                    String result = response.body().string();
                    JSONObject jsonObj = null;
                    try {
                        try {
                            jsonObj = new JSONObject(result);
                        } catch (Exception e) {
                            Message msg = new Message();
                            msg.what = 3;
                            myHandler.sendMessage(msg);
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        // "message" is required here even on success; if it is missing the
                        // JSONException path leaves floorsListStr unchanged.
                        httpRecordDomain.setMessage(jsonObj.getString("message"));
                        httpRecordDomain.setCode(jsonObj.getString("code"));
                        if (httpRecordDomain.getCode().equals("2000")) {
                            try {
                                httpRecordDomain.setTotal(jsonObj.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }

                            httpRecordDomain.setData(jsonObj.getString("data"));
                            httpRecordDomain.setRequestid(jsonObj.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());
                            // Written from the callback thread and read later on the main thread
                            // when the floor button is tapped.
                            floorsListStr = httpRecordDomain.getData();
                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        } else {
                            // Unlike MyRunnable, no permission dialog is shown for this endpoint;
                            // the message is only printed.
                            Message msg = new Message();
                            msg.what = 3;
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
     * First lock-information load for init. Success parses LockEleInfoDomain and posts 2, which
     * fills the screen, starts polling and begins the camera checks; transport or unknown failures
     * post 6, the not-supported panel; permission codes post 21.
     */
    private class MyRunnable implements Runnable {

        @Override
        public void run() {
            //这是一个耗时的操作
            OkHttpUtil.getInstance().doGet(lockeleUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    msg.what = 6;
                    myHandler.sendMessage(msg);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String result = response.body().string();

                    // Drops replies for an elevator that is no longer selected: if the user moves
                    // from eleId 12 to 15, a late reply for "12" no longer equals "15" and is
                    // ignored, leaving the spinner for the newer reply to hide.
                    if (!response.request().url().queryParameter("eleId").equals(String.valueOf(eleId))) {
                        return;
                    }

                    JSONObject jsonObj = null;
                    try {
                        try {
                            jsonObj = new JSONObject(result);
                        } catch (Exception e) {
                            Message msg = new Message();
                            msg.what = 6;
                            myHandler.sendMessage(msg);
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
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
                            // The "data" string is parsed again as a LockEleInfoDomain; if it is
                            // the JSON literal null, Gson returns null and case 2 only hides the
                            // spinner.
                            LockEleInfoDomain eleInfo = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), LockEleInfoDomain.class);
                            Message msg2 = new Message();
                            // 2 is the first-load message; it also starts the camera chain, which
                            // the refresh code 18 does not.
                            msg2.what = 2;
                            msg2.obj = eleInfo;
                            myHandler.sendMessage(msg2);
                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        } else if (httpRecordDomain.getCode().equals("3000")) {
                            Message msg = new Message();
                            msg.what = 21;
                            msg.obj = "该电梯未配置该功能";
                            myHandler.sendMessage(msg);
                        } else if (httpRecordDomain.getCode().equals("5901")) {
                            Message msg = new Message();
                            msg.what = 21;
                            msg.obj = "商务潜力code错误";
                            myHandler.sendMessage(msg);
                        } else if (httpRecordDomain.getCode().equals("5910")) {
                            Message msg = new Message();
                            msg.what = 21;
                            msg.obj = "电梯暂不支持此项功能/服务";
                            myHandler.sendMessage(msg);
                        } else if (httpRecordDomain.getCode().equals("5920")) {
                            Message msg = new Message();
                            msg.what = 21;
                            msg.obj = "暂未开通此项功能/服务，申请开通";
                            myHandler.sendMessage(msg);
                        } else if (httpRecordDomain.getCode().equals("5940")) {
                            Message msg = new Message();
                            msg.what = 21;
                            msg.obj = "请联系上级管理员开通权限";
                            myHandler.sendMessage(msg);
                        } else {
                            // Unknown codes show the same not-supported panel as a network
                            // failure.
                            Message msg = new Message();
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
     * Reloads lock information after a successful save or send-to-top. It matches MyRunnable
     * except that success posts 18, which refreshes the fields and restarts polling without
     * rerunning the camera checks, and only "3000" gets a permission dialog.
     */
    private class MyRunnableRefresh implements Runnable {

        @Override
        public void run() {
            //这是一个耗时的操作
            OkHttpUtil.getInstance().doGet(lockeleUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    msg.what = 6;
                    myHandler.sendMessage(msg);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String result = response.body().string();

                    if (!response.request().url().queryParameter("eleId").equals(String.valueOf(eleId))) {
                        return;
                    }

                    JSONObject jsonObj = null;
                    try {
                        try {
                            jsonObj = new JSONObject(result);
                        } catch (Exception e) {
                            Message msg = new Message();
                            msg.what = 6;
                            myHandler.sendMessage(msg);
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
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
                            LockEleInfoDomain eleInfo = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), LockEleInfoDomain.class);

                            Message msg2 = new Message();
                            // 18 updates the fields, refreshPage and updateTime, leaving video and
                            // camera views untouched.
                            msg2.what = 18;
                            msg2.obj = eleInfo;
                            myHandler.sendMessage(msg2);
                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        } else if (httpRecordDomain.getCode().equals("3000")) {
                            Message msg = new Message();
                            msg.what = 21;
                            msg.obj = "该电梯未配置该功能";
                            myHandler.sendMessage(msg);
                        } else {
                            Message msg = new Message();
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
     * Last step of the camera chain: fetches stream details and posts 9 with a VideoInfoDomain,
     * which loadVideo plays; failures post 17, the playback-failed state.
     */
    private class MyRunnableVideo implements Runnable {

        @Override
        public void run() {
            //这是一个耗时的操作
            OkHttpUtil.getInstance().doGet(getVideoInfoUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    // Failures here post 17, so the refresh button becomes visible and the user
                    // can retry through init.
                    msg.what = 17;
                    myHandler.sendMessage(msg);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String result = response.body().string();
                    JSONObject jsonObj = null;
                    try {
                        try {
                            jsonObj = new JSONObject(result);
                        } catch (Exception e) {
                            Message msg = new Message();
                            msg.what = 17;
                            myHandler.sendMessage(msg);
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObj.getString("code"));
                        if (httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(jsonObj.getString("message"));
                            try {
                                httpRecordDomain.setTotal(jsonObj.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }

                            httpRecordDomain.setData(jsonObj.getString("data"));
                            httpRecordDomain.setRequestid(jsonObj.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());
                            // Parsed from "data"; a JSON null gives a null object, which case 9
                            // treats as a failed playback.
                            VideoInfoDomain videoInfoDomain = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), VideoInfoDomain.class);
                            Message msg2 = new Message();
                            msg2.what = 9;
                            msg2.obj = videoInfoDomain;
                            myHandler.sendMessage(msg2);
                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        } else if (httpRecordDomain.getCode().equals("3000")) {
                            Message msg = new Message();
                            msg.what = 21;
                            msg.obj = "该电梯无云view-视频权限";
                            myHandler.sendMessage(msg);
                        } else {
                            Message msg = new Message();
                            msg.what = 17;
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
     * First camera check: whether a camera is installed. The reply's "data" string is posted as
     * 16; case 16 continues the chain only when it is exactly "true".
     */
    private class MyRunnableHasCamera implements Runnable {

        @Override
        public void run() {
            //这是一个耗时的操作
            OkHttpUtil.getInstance().doGet(getVideoInfoHasCameraUrl, new MyCallBack() {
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
                    String result = response.body().string();
                    JSONObject jsonObj = null;
                    try {
                        try {
                            jsonObj = new JSONObject(result);
                        } catch (Exception e) {
                            Message msg = new Message();
                            msg.what = 3;
                            myHandler.sendMessage(msg);
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObj.getString("code"));
                        if (httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(jsonObj.getString("message"));
                            try {
                                httpRecordDomain.setTotal(jsonObj.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }

                            httpRecordDomain.setData(jsonObj.getString("data"));
                            httpRecordDomain.setRequestid(jsonObj.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());
                            Message msg2 = new Message();
                            // The string itself is passed on, so case 16 compares text, not a
                            // boolean.
                            msg2.what = 16;
                            msg2.obj = httpRecordDomain.getData();
                            myHandler.sendMessage(msg2);
                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        } else if (httpRecordDomain.getCode().equals("3000")) {
                            Message msg = new Message();
                            msg.what = 21;
                            msg.obj = "该电梯无云view-视频权限";
                            myHandler.sendMessage(msg);
                        } else {
                            Message msg = new Message();
                            msg.what = 3;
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
     * Second camera check: whether the installed camera is online. Its "data" string goes to case
     * 8, where only "true" leads on to MyRunnableVideo.
     */
    private class MyRunnableCameraOnline implements Runnable {

        @Override
        public void run() {
            //这是一个耗时的操作
            OkHttpUtil.getInstance().doGet(getVideoInfoCameraOnlineUrl, new MyCallBack() {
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
                    String result = response.body().string();
                    JSONObject jsonObj = null;
                    try {
                        try {
                            jsonObj = new JSONObject(result);
                        } catch (Exception e) {
                            Message msg = new Message();
                            msg.what = 3;
                            myHandler.sendMessage(msg);
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObj.getString("code"));
                        if (httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(jsonObj.getString("message"));
                            try {
                                httpRecordDomain.setTotal(jsonObj.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }

                            httpRecordDomain.setData(jsonObj.getString("data"));
                            httpRecordDomain.setRequestid(jsonObj.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());
                            Message msg2 = new Message();
                            // A null data string reaches case 8, which then does nothing, leaving
                            // the placeholder as it was.
                            msg2.what = 8;
                            msg2.obj = httpRecordDomain.getData();
                            myHandler.sendMessage(msg2);
                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        } else if (httpRecordDomain.getCode().equals("3000")) {
                            Message msg = new Message();
                            msg.what = 21;
                            msg.obj = "该电梯无云view-视频权限";
                            myHandler.sendMessage(msg);
                        } else {
                            Message msg = new Message();
                            msg.what = 3;
                            myHandler.sendMessage(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private class MyHandler extends Handler {
        /**
         * Main-thread side of every request: each case maps one message code to view and state
         * changes, and some cases start the next request. dispatchMessage is overridden directly,
         * so the switch replaces the normal route to handleMessage and callbacks attached to a
         * message are not run.
         */
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                // First lock information for the selected elevator; it hides the spinner, stores
                // the four lock fields, refreshes the view, starts polling and starts the camera
                // chain.
                case 2:
                    //初始化数据
                    endLoadIng();
                    // A null payload leaves the screen at its init state with the spinner hidden;
                    // the return exits dispatchMessage entirely.
                    if ((LockEleInfoDomain) msg.obj == null) {
                        return;
                    }
                    // getNowFloor gets the same " F" suffix as the poll, so both sources display
                    // the same way.
                    nowFloor = ((LockEleInfoDomain) msg.obj).getNowFloor() + " F";
                    lockFloor = ((LockEleInfoDomain) msg.obj).getLockFloor();
                    localLockStatus = ((LockEleInfoDomain) msg.obj).getLocalLockStatus();
                    remoteLockStatus = ((LockEleInfoDomain) msg.obj).getRemoteLockStatus();
                    refreshPage();
                    // Restarting here means the first poll fires immediately after the first load.
                    updateTime();
                    // Camera checks start only after lock information succeeded, so an elevator
                    // without the lock feature never queries its camera.
                    ThreadPoolUtils.execute(new MyRunnableHasCamera());
                    break;
                // Generic failure: hides the spinner and prints any text; the view is otherwise
                // unchanged.
                case 3:
                    endLoadIng();
                    if ((String) msg.obj != null) {
                        System.out.println((String) msg.obj);
                    }
                    break;
                // Success of saveChange or backTop: shows the server message, then reloads lock
                // information through MyRunnableRefresh, whose case 18 updates remoteLockStatus.
                case 4:
                    if ((String) msg.obj != null) {
                        Toast.makeText(MyApplication.getAppContext(), (String) msg.obj, Toast.LENGTH_SHORT).show();
                    }
                    //刷新页面
                    ThreadPoolUtils.execute(new MyRunnableRefresh());

                    break;
                // Poll result: only the current-floor label changes.
                case 5:
                    ((TextView) findViewById(R.id.activity_lock_ele_nowFloor)).setText(nowFloor);

                    break;
                // Lock information failed or was refused: show the not-supported panel and hide
                // the content area; the operation-log button stays reachable.
                case 6:
                    endLoadIng();
                    findViewById(R.id.function_not_support_set_info).setVisibility(View.VISIBLE);
                    findViewById(R.id.activity_lock_ele_content_area).setVisibility(View.GONE);
                    findViewById(R.id.btn_lock_ele_log_area).setVisibility(View.VISIBLE);
                    break;
                // Save failure: a toast if there is text, then refreshPage returns the switch to
                // remoteLockStatus because that field was not changed by the toggle.
                case 7:
                    if ((String) msg.obj != null) {
                        Toast.makeText(MyApplication.getAppContext(), (String) msg.obj, Toast.LENGTH_SHORT).show();
                    } else System.out.println("操作失败");
                    //刷新页面
                    refreshPage();
                    break;
                // Online check result; a null payload does nothing.
                case 8:
                    if ((String) msg.obj != null) {
                        // Online: show a loading placeholder and fetch the stream; controls stay
                        // disabled until loadVideo succeeds.
                        if (((String) msg.obj).equals("true")) {
                            ((ImageView) findViewById(R.id.btn_img_no_video_img)).setImageResource(R.drawable.loading_gray);
                            ((TextView) findViewById(R.id.btn_img_no_video_text1)).setText("加载中");
                            ((TextView) findViewById(R.id.btn_img_no_video_text2)).setText("");
                            findViewById(R.id.btn_img_no_video).setVisibility(View.VISIBLE);
                            findViewById(R.id.video_area).setVisibility(View.GONE);

                            // The placeholder keeps its listener from init, so tapping it during
                            // loading still opens the feedback screen.
                            ThreadPoolUtils.execute(new MyRunnableVideo());
                        } else {
                            ((ImageView) findViewById(R.id.btn_img_no_video_img)).setImageResource(R.drawable.btn_img_no_video_img_2);
                            ((TextView) findViewById(R.id.btn_img_no_video_text1)).setText("摄像头离线");
                            ((TextView) findViewById(R.id.btn_img_no_video_text2)).setText("");
                            findViewById(R.id.btn_img_no_video).setVisibility(View.VISIBLE);
                            findViewById(R.id.btn_refresh_video).setVisibility(View.VISIBLE);
                            findViewById(R.id.video_area).setVisibility(View.GONE);
                            findViewById(R.id.activity_lock_ele_btns_area).setVisibility(View.VISIBLE);
                            findViewById(R.id.btn_lock_ele_log_area).setVisibility(View.VISIBLE);

                            // Offline: the placeholder, the floor picker, the switch and the
                            // top-floor button are all disabled, so without live video the lock
                            // controls cannot be used.
                            findViewById(R.id.btn_img_no_video).setOnClickListener(null);
                            findViewById(R.id.btn_lock_ele_floors).setOnClickListener(null);
                            findViewById(R.id.switchBtnLockEle).setClickable(false);
                            findViewById(R.id.back_top_btn).setOnClickListener(null);
                        }
                    }
                    break;
                // Stream details arrived; only a non-null object with a WebRTC stream value
                // reaches loadVideo.
                case 9:
                    VideoInfoDomain videoInfo = (VideoInfoDomain) msg.obj;
                    // A null object and a null stream value get the same failed state with
                    // controls disabled; the refresh button is shown so init can be retried.
                    if (videoInfo == null) {
                        ((ImageView) findViewById(R.id.btn_img_no_video_img)).setImageResource(R.drawable.btn_img_no_video_img_3);
                        ((TextView) findViewById(R.id.btn_img_no_video_text1)).setText("视频播放失败");
                        ((TextView) findViewById(R.id.btn_img_no_video_text2)).setText("");
                        findViewById(R.id.btn_img_no_video).setVisibility(View.VISIBLE);
                        findViewById(R.id.btn_refresh_video).setVisibility(View.VISIBLE);
                        findViewById(R.id.video_area).setVisibility(View.GONE);
                        findViewById(R.id.activity_lock_ele_btns_area).setVisibility(View.VISIBLE);
                        findViewById(R.id.btn_lock_ele_log_area).setVisibility(View.VISIBLE);

                        findViewById(R.id.btn_img_no_video).setOnClickListener(null);
                        findViewById(R.id.btn_lock_ele_floors).setOnClickListener(null);
                        findViewById(R.id.switchBtnLockEle).setClickable(false);
                        findViewById(R.id.back_top_btn).setOnClickListener(null);
                    } else if (videoInfo.getCameraStreamWebRtc() == null) {
                        ((ImageView) findViewById(R.id.btn_img_no_video_img)).setImageResource(R.drawable.btn_img_no_video_img_3);
                        ((TextView) findViewById(R.id.btn_img_no_video_text1)).setText("视频播放失败");
                        ((TextView) findViewById(R.id.btn_img_no_video_text2)).setText("");
                        findViewById(R.id.btn_img_no_video).setVisibility(View.VISIBLE);
                        findViewById(R.id.btn_refresh_video).setVisibility(View.VISIBLE);
                        findViewById(R.id.video_area).setVisibility(View.GONE);
                        findViewById(R.id.activity_lock_ele_btns_area).setVisibility(View.VISIBLE);
                        findViewById(R.id.btn_lock_ele_log_area).setVisibility(View.VISIBLE);

                        findViewById(R.id.btn_img_no_video).setOnClickListener(null);
                        findViewById(R.id.btn_lock_ele_floors).setOnClickListener(null);
                        findViewById(R.id.switchBtnLockEle).setClickable(false);
                        findViewById(R.id.back_top_btn).setOnClickListener(null);
                    } else loadVideo(videoInfo.getCameraStreamWebRtc());

                    break;
                // Installed check result; a null payload does nothing.
                case 16:
                    //开通摄像头监控
                    if ((String) msg.obj != null) {
                        // Installed: the placeholder is hidden while the online check runs.
                        if (((String) msg.obj).equals("true")) {
                            //有摄像头，判断是否离线
                            ThreadPoolUtils.execute(new MyRunnableCameraOnline());
                            // Hiding the placeholder here means nothing is shown in its place
                            // until case 8 answers.
                            findViewById(R.id.btn_img_no_video).setVisibility(View.GONE);
                        } else {
                            ((ImageView) findViewById(R.id.btn_img_no_video_img)).setImageResource(R.drawable.btn_img_no_video_img);
                            ((TextView) findViewById(R.id.btn_img_no_video_text1)).setText("视频监控未配置");
                            ((TextView) findViewById(R.id.btn_img_no_video_text2)).setText("申请开通");
                            findViewById(R.id.btn_img_no_video).setVisibility(View.VISIBLE);
                            findViewById(R.id.btn_refresh_video).setVisibility(View.GONE);
                            findViewById(R.id.video_area).setVisibility(View.GONE);
                            findViewById(R.id.activity_lock_ele_btns_area).setVisibility(View.VISIBLE);
                            findViewById(R.id.btn_lock_ele_log_area).setVisibility(View.VISIBLE);
                            findViewById(R.id.btn_img_no_video).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(LockELeActivity.this, DemandFeedbackActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                }
                            });
                            findViewById(R.id.btn_lock_ele_floors).setOnClickListener(null);
                            findViewById(R.id.switchBtnLockEle).setClickable(false);
                            findViewById(R.id.back_top_btn).setOnClickListener(null);
                        }
                    }
                    break;
                // Stream fetch failed or the page reported "passive": failed-playback placeholder,
                // refresh button shown, lock controls disabled.
                case 17:
                    //视频流获取或播放失败
                    ((ImageView) findViewById(R.id.btn_img_no_video_img)).setImageResource(R.drawable.btn_img_no_video_img_3);
                    ((TextView) findViewById(R.id.btn_img_no_video_text1)).setText("视频播放失败");
                    ((TextView) findViewById(R.id.btn_img_no_video_text2)).setText("");
                    findViewById(R.id.btn_img_no_video).setVisibility(View.VISIBLE);
                    findViewById(R.id.btn_refresh_video).setVisibility(View.VISIBLE);
                    findViewById(R.id.video_area).setVisibility(View.GONE);
                    findViewById(R.id.activity_lock_ele_btns_area).setVisibility(View.VISIBLE);
                    findViewById(R.id.btn_lock_ele_log_area).setVisibility(View.VISIBLE);

                    findViewById(R.id.btn_img_no_video).setOnClickListener(null);
                    findViewById(R.id.btn_lock_ele_floors).setOnClickListener(null);
                    findViewById(R.id.switchBtnLockEle).setClickable(false);
                    findViewById(R.id.back_top_btn).setOnClickListener(null);
                    break;
                // Reload after a save or send-to-top; the same field updates as case 2 but without
                // starting the camera chain.
                case 18:
                    //动态刷新单台电梯
                    endLoadIng();
                    if ((LockEleInfoDomain) msg.obj == null) {
                        return;
                    }

                    nowFloor = ((LockEleInfoDomain) msg.obj).getNowFloor() + " F";
                    lockFloor = ((LockEleInfoDomain) msg.obj).getLockFloor();
                    localLockStatus = ((LockEleInfoDomain) msg.obj).getLocalLockStatus();
                    remoteLockStatus = ((LockEleInfoDomain) msg.obj).getRemoteLockStatus();
                    refreshPage();
                    updateTime();
                    break;
                // Server refused a save or send-to-top with its own message; the toast shows it
                // and refreshPage resets the switch.
                case 19:
                    if ((String) msg.obj != null) {
                        Toast.makeText(MyApplication.getAppContext(), (String) msg.obj, Toast.LENGTH_SHORT).show();
                    } else System.out.println("操作失败");
                    //刷新页面
                    refreshPage();
                    break;
                // Page reported "active": show a tap-to-play placeholder over the hidden video
                // area.
                case 20:
                    ((ImageView) findViewById(R.id.btn_img_no_video_img)).setImageResource(R.drawable.ic_video_open);
                    ((TextView) findViewById(R.id.btn_img_no_video_text1)).setText("点击播放");
                    ((TextView) findViewById(R.id.btn_img_no_video_text2)).setText("");
                    findViewById(R.id.btn_img_no_video).setVisibility(View.VISIBLE);
                    findViewById(R.id.video_area).setVisibility(View.GONE);

                    findViewById(R.id.btn_img_no_video).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping replays the refresh button, so playing restarts the whole
                            // load through init.
                            findViewById(R.id.btn_refresh_video).performClick();
                        }
                    });
                    break;
                // Permission or configuration refusal: shows a dialog whose 开通 button opens the
                // feedback screen, then always shows the not-supported panel and hides the content
                // area, even when there is no text.
                case 21:
                    if ((String) msg.obj != null) {
                        FunctionSetNoPermissionDialog.getInstace().sure("开通").cancle("忽略").message((String) msg.obj).setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void cancleClick() {

                            }

                            @Override
                            public void sureClick() {
                                Intent intent = new Intent(LockELeActivity.this, DemandFeedbackActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            }
                        }).create(LockELeActivity.this);
                    }
                    // The spinner is hidden here too, because 21 can end the first load instead of
                    // case 2.
                    endLoadIng();
                    findViewById(R.id.function_not_support_set_info).setVisibility(View.VISIBLE);
                    findViewById(R.id.activity_lock_ele_content_area).setVisibility(View.GONE);
                    findViewById(R.id.btn_lock_ele_log_area).setVisibility(View.VISIBLE);
                    break;
                // List load failed; only printed, so the content area stays hidden.
                case 22:
                    System.out.println("获取电梯列表失败");
                    break;
                // List is ready: the first listed elevator becomes the selection and init loads
                // it.
                case 25:
                    if (ListEleBasicInfoDomain.getEleListFunction() != null && ListEleBasicInfoDomain.getEleListFunction().size() > 0) {
                        // With a non-empty list the first entry always replaces deviceName,
                        // including a name set before the activity started.
                        deviceName = ((EleBasicInfoDomain) ListEleBasicInfoDomain.getEleListFunction().get(0)).getEleLocalName();
                    }
                    // With an empty list and no previous name, init returns at once and the screen
                    // stays without content.
                    init(deviceName);
                    break;
                default:
                    System.out.println("nothing to do");
            }
        }
    }

    /**
     * Tears down the current player; it is called before each new load, in onDestroy and in
     * finish, and does nothing when no view exists.
     */
    private void releaseWebView() {
        if (mWebView != null) {
            ViewGroup parent = ((ViewGroup) mWebView.getParent());
            if (parent != null) {
                // The view is removed from its container before destroy, so the layout never holds
                // a destroyed WebView.
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
            // Cleared so later calls and loadVideo's check see no player.
            mWebView = null;
        }
    }

    /**
     * Plays a stream in a new WebView and turns on the lock controls. It replaces any earlier
     * player, loads the bundled page with the stream value in its query, shows the video area,
     * enables the floor picker and makes the switch clickable; this is the only place those two
     * controls are enabled.
     */
    private void loadVideo(String stream) {

        releaseWebView();
        // Built with the application context and added to the video_content frame inside this
        // activity's layout.
        mWebView = new WebView(MyApplication.getAppContext());
        mWebView.setBackground(getResources().getDrawable(R.drawable.container_background_all_radius_transparent));
        ((FrameLayout) findViewById(R.id.video_content)).addView(mWebView);
        initView();
        if (mWebView != null) {
            videoStream = stream;
            // The stream value is appended as it is, for example "s1" gives
            // ".../index_lock_ele.html?stream=s1"; the page then reports back through test.hello.
            mWebView.loadUrl("file:///android_asset/video/index_lock_ele.html?stream=" + videoStream);
            findViewById(R.id.btn_img_no_video).setVisibility(View.GONE);
            findViewById(R.id.btn_refresh_video).setVisibility(View.VISIBLE);
            findViewById(R.id.video_area).setVisibility(View.VISIBLE);
            findViewById(R.id.activity_lock_ele_btns_area).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_lock_ele_log_area).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.btn_img_no_video_img)).setImageResource(R.drawable.loading_gray);
            ((TextView) findViewById(R.id.btn_img_no_video_text1)).setText("加载中");
            ((TextView) findViewById(R.id.btn_img_no_video_text2)).setText("");
            findViewById(R.id.btn_img_no_video).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(LockELeActivity.this, DemandFeedbackActivity.class);
                    startActivity(it);
                    overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                }
            });

            // Lock-floor picker: blocked with a notice while the remote lock is on, otherwise
            // opens LockELeFloorActivity with the floor list, current lock floor and the
            // elevator's ids.
            findViewById(R.id.btn_lock_ele_floors).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads remoteLockStatus, the last server state, not the switch, so an unsaved
                    // toggle does not change this check.
                    if (remoteLockStatus) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(LockELeActivity.this);
                        builder.setMessage("请先关闭远程锁梯后，再修改锁梯楼层。");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    } else {
                        Intent intent = new Intent(LockELeActivity.this, LockELeFloorActivity.class);//创建Intent对象
                        // All four extras are strings; eleId goes through String.valueOf, so a
                        // null id is sent as "null".
                        intent.putExtra("data", floorsListStr);
                        intent.putExtra("lockFloor", lockFloor);
                        intent.putExtra("eleId", String.valueOf(eleId));
                        intent.putExtra("eleContractNo", eleContractNo);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                        findViewById(R.id.btn_lock_ele_log_area).setVisibility(View.VISIBLE);
                    }
                }
            });

            // The switch becomes usable only once a stream has loaded; every failed camera case
            // turns it off again.
            findViewById(R.id.switchBtnLockEle).setClickable(true);
        }
    }

    /**
     * Updates both the label, with the " F" suffix, and the field, so the next trip to the floor
     * picker sends the new value. It touches views, so it must be called on the main thread.
     */
    public void setLockFloor(String lockfloor) {
        ((TextView) findViewById(R.id.activity_lock_ele_lockFloor)).setText(lockfloor + " F");
        lockFloor = lockfloor;
    }

    /**
     * Public no-argument constructor; Android needs one to create the activity.
     */
    public LockELeActivity() {
    }

    /**
     * Returns the static name, so it reflects the latest selection from any instance, or an empty
     * string after finish.
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Runs only for user taps, because every change made in code detaches this listener first. A
     * tap shows a confirmation dialog; cancelling puts the switch back with the listener detached,
     * confirming records analytics and sends the new state through saveChange.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
        if (buttonView.getId() == R.id.switchBtnLockEle) {
            if (buttonView.isChecked()) {
                // Switched on: ask before locking remotely.
                ActivityLockEleConfirmDialog.getInstace().sure("确定").cancle("取消").message("确认要远程锁梯吗？").setOnTipItemClickListener(new ActivityLockEleConfirmDialog.OnTipItemClickListener() {
                    @Override
                    public void cancleClick() {
                        //恢复开关状态时不再触发确认弹窗
                        swh_status.setOnCheckedChangeListener(null);
                        // Restores the previous off state without triggering this method again.
                        swh_status.setChecked(false);
                        swh_status.setOnCheckedChangeListener(LockELeActivity.this);
                    }

                    @Override
                    public void sureClick() {
                        // The switch already shows this value, so setChecked changes nothing and
                        // does not call this method again.
                        swh_status.setChecked(true);
                        generateBuriedPoint();
                        // Analytics is recorded before the request, so the event is logged even if
                        // the save later fails.
                        saveChange();
                    }
                }).create(LockELeActivity.this);
            } else {
                ActivityLockEleConfirmDialog.getInstace().sure("确定").cancle("取消").message("确认要关闭远程锁梯吗？").setOnTipItemClickListener(new ActivityLockEleConfirmDialog.OnTipItemClickListener() {
                    @Override
                    public void cancleClick() {
                        //恢复开关状态时不再触发确认弹窗
                        swh_status.setOnCheckedChangeListener(null);
                        swh_status.setChecked(true);
                        swh_status.setOnCheckedChangeListener(LockELeActivity.this);
                    }

                    @Override
                    public void sureClick() {
                        swh_status.setChecked(false);
                        generateBuriedPoint();
                        saveChange();
                    }
                }).create(LockELeActivity.this);
            }
            // Runs right after the dialog is created, before the user answers.
            findViewById(R.id.btn_lock_ele_log_area).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the loading overlay in place of the content and starts the spinner; endLoadIng undoes
     * the visibility part only.
     */
    private void loadIng() {
        findViewById(R.id.loading_area).setVisibility(View.VISIBLE);
        findViewById(R.id.activity_lock_ele_content_area).setVisibility(View.GONE);
        findViewById(R.id.loading_area).setOnClickListener(null);
        findViewById(R.id.loading_area).setOnTouchListener(null);

        iv_ing = (ImageView) findViewById(R.id.iv_ing);
        animationSet = new AnimationSet(true);
        // Rotates about the image centre from 0 to 150 degrees; each repeat starts again at 0.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 150, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // -1 is Animation.INFINITE, so the rotation runs until finish clears it.
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setDuration(500);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animationSet.setInterpolator(linearInterpolator);
        animationSet.addAnimation(rotateAnimation);
        iv_ing.startAnimation(animationSet);
    }

    /**
     * Reveals the content area; the spinner's animation keeps running on the hidden image.
     */
    private void endLoadIng() {
        findViewById(R.id.loading_area).setVisibility(View.GONE);
        findViewById(R.id.activity_lock_ele_content_area).setVisibility(View.VISIBLE);
    }

    /**
     * Going to the background, or opening another screen such as the floor picker, pauses polling
     * without cancelling the timer.
     */
    @Override
    protected void onStop() {
        super.onStop();
        System.out.println("APP 后台运行");
        canSendHttp = false;
    }

    /**
     * Re-enables polling on return; this also resumes polling that a failed request had paused.
     */
    @Override
    protected void onStart() {
        super.onStart();
        System.out.println("APP 前台运行");
        canSendHttp = true;
    }

    /**
     * Teardown for destruction that may not pass through finish, such as a configuration change.
     * It also dismisses the two singleton dialogs, but unlike finish it leaves deviceName and
     * canSendHttp as they are.
     */
    @Override
    protected void onDestroy() {
        // The dialogs are singletons, so they are dismissed here to avoid leaving one attached to
        // this destroyed activity.
        FunctionSetNoPermissionDialog.getInstace().dismiss();

        ActivityLockEleConfirmDialog.getInstace().dismiss();
        if (broadcastManager != null)
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        if (broadcastManager2 != null)
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        releaseWebView();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Teardown runs here, and onDestroy repeats it; onBackPressed routes here. It unregisters both
        // receivers, stops the poll timer and its thread, stops the spinner and destroys the
        // WebView.
        super.finish();
        if (broadcastManager != null)
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        if (broadcastManager2 != null)
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // A tick that is already running when the timer is cancelled still checks this flag, so
        // clearing it keeps that tick from sending one more request.
        canSendHttp = false;
        if (iv_ing != null) iv_ing.clearAnimation();
        releaseWebView();
        // Clearing the static name makes a later "hasNet" broadcast fetch the list again instead
        // of reloading this elevator.
        deviceName = "";
    }

    /**
     * Back goes straight to finish, so the screen closes through the same teardown as the title
     * bar's back button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
