/*
 * Shows one elevator's status tab: archive fields in native text views, and a bundled HTML monitor
 * page in a WebView that live data is pushed into by JavaScript calls. init builds three request
 * URLs for the selected device and starts three things: a one-off archive fetch, a repeating
 * upload-enable request whose period comes from the server, and the monitor page load. When that
 * page finishes loading, MyWebViewClient starts a Timer that polls fast data every 200 ms and
 * online status every 5 s. All network callbacks post Message codes to myHandler, which fills the
 * views or calls the page's JavaScript. Local broadcasts re-run init on a device or network change
 * and stop or restart polling on a page switch; onDetach tears everything down.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyFragementTabManagerSingleEle;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.FragmentSingleEleTabStatusMonitor2Binding;
import com.dranerel.smeceleapp.domain.BaseArchives;
import com.dranerel.smeceleapp.eledomain.EleArchivesDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.IotStartDomain2;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TabSingleEleStatusMointorFragment2 extends Fragment {
    private FragmentSingleEleTabStatusMonitor2Binding binding;
    private Handler myHandler;
    /**
     * Request URLs built by init for the current device and read later by MyRunnable, MyRunnable2
     * and MyRunnable3, so init must run before those runnables are submitted.
     */
    private String eleArchivesUrl = "";
    private String iotDataUrl = "";
    private String iotOnlineUrl = "";
    /**
     * Polling timer holding both the fast-data task and the status task; updateTimer replaces it
     * and the page-switch receiver and onDetach cancel it.
     */
    private Timer timer = null;
    /**
     * Gate checked on every polling tick. It is cleared by a page-switch "yes" broadcast and by
     * onDetach, and set again by a "no" broadcast or a finished page load.
     */
    private Boolean canSendHttp = true;

    /**
     * Looked up from the static device map in init. If the map has no entry for the device it
     * becomes null, and MyRunnableStartIot then sends nothing.
     */
    private Integer eleId = 0;

    private WebView web_view;
    /**
     * Repeating upload-enable timer. It is created in a network callback and cancelled in
     * onDetach, and both places lock the fragment instance.
     */
    private Timer timerStartIOt;

    private ImageView iv_ing;

    private AnimationSet animationSet;

    /**
     * Kept only so onDetach can unregister the matching receiver; each one is obtained with
     * getInstance on the activity.
     */
    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;
    private LocalBroadcastManager broadcastManager3;

    /**
     * Builds the view and runs the first init when the app reports a network. It also registers
     * the three receivers, so a later broadcast can call init even when the fragment started
     * offline.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentSingleEleTabStatusMonitor2Binding.inflate(inflater, container, false);
        ScrollView root = binding.getRoot();

        // The frame height below is derived from the display width. For example, a width of 1080
        // gives 1080 × 0.9 × 1.25 = 1215 px.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int window_height = display.getWidth();
        //动态调整webview的高度
        FrameLayout year_toplinear = binding.singleEleWebviewFrameLayout;
        RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) year_toplinear.getLayoutParams();
        linearLayoutParams.height = (int) (window_height * 0.9 * 1.25);
        year_toplinear.setLayoutParams(linearLayoutParams);

        // 设置wevview初始化
        web_view = binding.singleEleWebview;
        initView();
        //设置wevview加载的网页

        SingleELeActivity singleELeActivity = (SingleELeActivity) getActivity();
        // Built with no Looper argument, so it is bound to the looper of the thread running
        // onCreateView (the main thread). Every view or WebView update from the network callbacks
        // is routed through it, so it must exist before init() sends the first request.
        myHandler = new MyHandler();
        // MainActivity.HasNet is read once here; later changes arrive through the "hasNet"
        // broadcast handled by mAdDownLoadReceiver2.
        if (MainActivity.HasNet) {
            init(singleELeActivity.getDeviceName());
            binding.singleEleTabStatusMonitorContent.setVisibility(View.VISIBLE);
            binding.noNetArea.setVisibility(View.GONE);
        } else {
            binding.singleEleTabStatusMonitorContent.setVisibility(View.GONE);
            binding.noNetArea.setVisibility(View.VISIBLE);
        }


        // Only asks MainActivity to retry. The content reappears when the resulting "hasNet"
        // broadcast with "yes" reaches mAdDownLoadReceiver2.
        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.reyTryNetwork();
            }
        });


        // Each register method unregisters its receiver first, so a second onCreateView on the
        // same fragment leaves a single registration per action.
        registerReceiver();//切换设备
        registerReceiver2();//切换网络
        registerReceiver3();//切换页面


        return root;
    }


    /**
     * Re-entered on every device or network change, so each step replaces state rather than adding
     * to it. The URLs are reassigned, updateTimeIOT cancels its previous timer, and updateTimer,
     * reached after the page load, cancels the old polling timer.
     */
    private void init(String deviceName) {
        //初始化数据
        if (SingleELeActivity.singleELeActivity != null) {
            SingleELeActivity.singleELeActivity.setDeviceName(deviceName);
        }
        // Both values are cast straight from static maps keyed by the display device name. A
        // missing key yields null, and a value of another type would throw ClassCastException
        // here.
        eleId = (Integer) ListEleBasicInfoDomain.getEleMapEleId().get(deviceName);
        String equipmentId = (String) ListEleBasicInfoDomain.getEleMapEleContractNo().get(deviceName);

        // Assigned first and then extended, so the query string is never appended twice across
        // repeated init calls.
        eleArchivesUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/elevator/get-ele-detail";
        eleArchivesUrl = eleArchivesUrl +
                "?eleId=" + eleId +
                "&projectId=" + MyApplication.projectId;

        //获取静态参数
        ThreadPoolUtils.execute(new MyRunnable());

        //初始化iot动态刷新数据
        String deviceNameLocalName = (String) ListEleBasicInfoDomain.getEleMapEleDeviceNameLocalName().get(deviceName);
        // Both URLs leave eleId empty and identify the device only by its local name from the map.
        // An unknown device puts the text "null" into the query.
        iotDataUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/real-time-data/highSpeedDetailData?eleId=&deviceName=" + deviceNameLocalName;
        iotOnlineUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/real-time-data/lowSpeedDetailData?eleId=&deviceName=" + deviceNameLocalName;
        // The page load comes last. Polling is not started here but in onPageFinished, so fast
        // data is never requested before the page's refreash function exists.
        updateTimeIOT();

        //加载监控画面
        loadIot();
    }

    //加载画面
    private void loadIot() {
        // web_view is set to null in onDetach, so a late init from a broadcast stops here.
        if (web_view == null) {
            return;
        }
        String url = "";

        String deviceName = "";
        if (SingleELeActivity.singleELeActivity != null) {
            deviceName = SingleELeActivity.singleELeActivity.getDeviceName();
        }
        // With no activity instance, the lookup key is the empty string, type is then null, and
        // neither branch below picks a page.
        String type = (String) ListEleBasicInfoDomain.getEleMapEleType().get(deviceName);

        // Theme 0 picks the light pages and theme 1 the dark ones. The type is matched by
        // substring, with the elevator text tried before the escalator text. With any other theme
        // or type, url stays empty and that empty string is what gets loaded.
        if (MyThemeManager.currentTheme == 0) {
            if (type != null && type.contains("电梯")) {
                url = "file:///android_asset/lnkstudio/ele/ele-single.html";
            } else if (type != null && type.contains("扶梯")) {
                url = "file:///android_asset/lnkstudio/esc/esc-single.html";
            }
        }

        if (MyThemeManager.currentTheme == 1) {
            if (type != null && type.contains("电梯")) {
                url = "file:///android_asset/lnkstudio/ele/ele-single-black.html";
            } else if (type != null && type.contains("扶梯")) {
                url = "file:///android_asset/lnkstudio/esc/esc-single-black.html";
            }
        }

        //加载画面
        web_view.loadUrl(url);
        web_view.setVisibility(View.VISIBLE);

    }

    /**
     * Device switch: acts only when the "change" extra is exactly "yes" and passes the
     * "eleLocalName" extra straight to init. A missing extra becomes a null map key there.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                String eleLocalName = intent.getStringExtra("eleLocalName");
                init(eleLocalName);
            }

        }
    };

    /**
     * Network switch: "yes" re-runs init for the activity's current device and shows the content,
     * "no" shows the offline area, and any other value or a missing extra changes nothing.
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            //读取网络状态
            String hasNet = intent.getStringExtra("change");
            if ("yes".equals(hasNet)) {
                if (SingleELeActivity.singleELeActivity != null) {
                    String deviceName = SingleELeActivity.singleELeActivity.getDeviceName();
                    init(deviceName);
                }
                binding.singleEleTabStatusMonitorContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);
            } else if ("no".equals(hasNet)) {
                binding.singleEleTabStatusMonitorContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Page switch: "no" reopens the gate and restarts polling, and "yes" cancels the polling timer
     * and closes the gate. updateTimer still returns early unless this tab is current view 0.
     */
    private BroadcastReceiver mAdDownLoadReceiver3 = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            //读取页面切换状态
            String hasNet = intent.getStringExtra("change");
            if ("no".equals(hasNet)) {
                canSendHttp = true;
                //启动定时器
                updateTimer();
                System.out.println("SingleEle---------->>>>> Start Timer");
            } else if ("yes".equals(hasNet)) {
                //停止定时器
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                canSendHttp = false;
                System.out.println("SingleEle---------->>>>> Stop Timer");
            }
        }
    };

    /**
     * Filters on the "singleEle" action only.
     */
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("singleEle");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    private void registerReceiver2() {
        broadcastManager2 = LocalBroadcastManager.getInstance(getActivity());
        broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }

    private void registerReceiver3() {
        broadcastManager3 = LocalBroadcastManager.getInstance(getActivity());
        broadcastManager3.unregisterReceiver(mAdDownLoadReceiver3);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("stopTimerSingleEle");
        broadcastManager3.registerReceiver(mAdDownLoadReceiver3, intentFilter);
    }

    /**
     * The monitor pages need JavaScript for the refreash and status calls made from MyHandler, and
     * DOM storage for their own state. The background is made fully transparent so the page blends
     * into the fragment's theme.
     */
    private void initView() {

        WebSettings settings = web_view.getSettings();
        //设置webView可否支持javascript脚本
        settings.setJavaScriptEnabled(true);
        //设置webView加载的缓存模式
        //LOAD_DEFAULT:  根据cache-control决定是否从网络上取数据
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //启用或者禁用 DOM 存储API
        settings.setDomStorageEnabled(true);
        //设置是否使用WebView内置的缩放机制。
        settings.setBuiltInZoomControls(true);
        //支持缩放
        settings.setSupportZoom(true);
        //设置是否展示WebView内置的缩放工具。
        settings.setDisplayZoomControls(false);
        //设置页面的布局算法。
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        //设置WebView是否使用meta viewport标签的值
        settings.setUseWideViewPort(true);
        //设置WebView中是否加载页面到其概述模式
        settings.setLoadWithOverviewMode(true);
        //这个属性包含文档的原始 charset 定义。
        web_view.getSettings().setDefaultTextEncodingName("utf-8");

        //设置背景
        web_view.setBackgroundColor(0);
        //设置透明
        if (web_view.getBackground() != null) {
            web_view.getBackground().setAlpha(0);
        }
        //webview设置
        web_view.setWebViewClient(new MyWebViewClient());
    }




    /**
     * Copies the archive response into a BaseArchives and then reads it back through that class's
     * getters. The constructor's argument order therefore decides which archive value lands in
     * which text view. It runs only through MyHandler case 2.
     */
    private void refresh(EleArchivesDomain eleArchivesDomain) {
        BaseArchives baseArchives = new BaseArchives(
                eleArchivesDomain.getEleLocalName(),
                String.valueOf(eleArchivesDomain.getEleId()),
                eleArchivesDomain.getEleType(),
                eleArchivesDomain.getEleModel(),
                eleArchivesDomain.getServiceYear(),
                eleArchivesDomain.getEleContractNo(),
                eleArchivesDomain.getProjectName(),
                eleArchivesDomain.getInstallAddress()
        );
        binding.singleEleStatusArchivesContentEquipmentId.setText(baseArchives.getEquipmentId());
        binding.singleEleStatusArchivesContentProductSize.setText(baseArchives.getEquipmentSize());
        binding.singleEleStatusArchivesContentProductType.setText(baseArchives.getProductType());
        binding.singleEleStatusArchivesContentServiceYear.setText(baseArchives.getServiceYear());
        binding.singleEleStatusArchivesContentProductContract.setText(baseArchives.getProductContract());
        binding.singleEleStatusArchivesContentProjectName.setText(baseArchives.getProjectName());
        binding.singleEleStatusArchivesContentPosition.setText(baseArchives.getPosition());
    }

    /**
     * Overrides dispatchMessage instead of handleMessage, so every message is handled here
     * directly by its what code. Case 1 does nothing, 2 fills the archive views, 3 only logs a
     * failure, 4 pushes fast data to the page, and 5 pushes status.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    System.out.println("获取数据成功");
                    EleArchivesDomain eleArchivesDomain = (EleArchivesDomain) msg.obj;
                    refresh(eleArchivesDomain);
                    break;
                case 3:
                    System.out.println("获取数据失败");
                    break;
                case 4:
                    System.out.println("获取数据成功");
                    String jsonString1 = (String) msg.obj;
                    if (web_view != null) {
                        // The data string is spliced unquoted into the call, so the page receives
                        // it as a JavaScript literal. A JSON object text such as {"a":1} arrives
                        // as an object, not as a string. The result callback is empty.
                        String js1 = "javascript:refreash(" + jsonString1 + ")";
                        web_view.evaluateJavascript(js1, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });
                    }
                    break;
                case 5:
                    String jsonString2 = (String) msg.obj;
                    if (web_view != null) {
                        // Same splice as case 4, but into the page's status function, fed by the
                        // 5-second poll.
                        String js2 = "javascript:status(" + jsonString2 + ")";
                        web_view.evaluateJavascript(js2, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });
                    }
                    break;
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }
    }

    /**
     * One-off archive fetch submitted by init. Every outcome except success goes to MyHandler as
     * code 3, except for 4005 and 4010, which hand off to MainActivity and send no message.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            OkHttpUtil.getInstance().doGet(eleArchivesUrl, new MyCallBack() {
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
                    // The body can be consumed only once, so it is read into a string before any
                    // parsing.
                    String resString = response.body().string();
                    try {
                        JSONObject jsonObject = null;
                        try {
                            // A body that is not a JSON object is treated the same as a network
                            // failure (code 3).
                            jsonObject = new JSONObject(resString);
                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        // Only "2000" continues. "4005" logs the user out and "4010" refreshes the
                        // token, and neither of them sends a message, so the archive views stay as
                        // they were. Any other code sends code 3.
                        if (httpRecordDomain.getCode().equals("2000")) {

                        } else {
                            if (httpRecordDomain.getCode().equals("4005")) {
                                MainActivity.logout();
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                            } else {
                                try {
                                    Message message = new Message();
                                    message.what = 3;
                                    myHandler.sendMessage(message);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            return;
                        }
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        try {
                            // "total" is optional: a missing or non-integer value is stored as
                            // null instead of aborting.
                            Integer total = jsonObject.getInt("total");
                            httpRecordDomain.setTotal(total);
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        // "data" and "requestid" are required. If either is absent, getString
                        // throws JSONException, the outer catch only prints it, and no message
                        // reaches the handler.
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                        System.out.println(httpRecordDomain.getData());
                        //解析data
                        Gson instance = GsonManager.getInstance();
                        // "data" holds the archive object as JSON text and is parsed a second time
                        // here by Gson.
                        EleArchivesDomain eleArchivesDomain = instance.fromJson(httpRecordDomain.getData(), EleArchivesDomain.class);
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = eleArchivesDomain;
                        myHandler.sendMessage(msg);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //获取动态数据
    private class MyRunnable2 implements Runnable {
        @Override
        public void run() {
            // Fast-data fetch, submitted once in onPageFinished and then on every 200 ms tick.
            // Unlike MyRunnable, it sends no failure message and does no logout or token handling:
            // any error or non-2000 code just drops that sample.
            OkHttpUtil.getInstance().doGet(iotDataUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String resString = response.body().string();
                    try {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(resString);
                        } catch (Exception e) {
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        if (httpRecordDomain.getCode().equals("2000")) {

                        } else {
                            return;
                        }
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        try {
                            Integer total = jsonObject.getInt("total");
                            httpRecordDomain.setTotal(total);
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                        System.out.println(httpRecordDomain.getData());

                        // Only the raw data string is forwarded; MyHandler case 4 splices it into
                        // the page's refreash call.
                        Message msg = new Message();
                        msg.what = 4;
                        msg.obj = httpRecordDomain.getData();
                        myHandler.sendMessage(msg);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //获取状态信息
    private class MyRunnable3 implements Runnable {
        @Override
        public void run() {
            // Online-status fetch on the 5-second tick. Errors are dropped the same way as in
            // MyRunnable2, and success is forwarded as code 5.
            OkHttpUtil.getInstance().doGet(iotOnlineUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String resString = response.body().string();
                    try {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(resString);
                        } catch (Exception e) {
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));

                        if (httpRecordDomain.getCode().equals("2000")) {

                        } else {
                            return;
                        }
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        try {
                            Integer total = jsonObject.getInt("total");
                            httpRecordDomain.setTotal(total);
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                        Message msg = new Message();
                        msg.what = 5;
                        msg.obj = httpRecordDomain.getData();
                        myHandler.sendMessage(msg);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Fetches the server's real-time duration setting, then re-arms timerStartIOt so
     * MyRunnableStartIot runs at once and then once per derived period. Being called from init, it
     * replaces the previous timer on every device change. A network failure or non-2000 reply
     * leaves any earlier timer running.
     */
    private void updateTimeIOT() {
        String url = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/common/get-common-value?lookupType=rtDuration&lookupCode=rtDuration";
        OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:onFailure");
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                String resString = response.body().string();
                try {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(resString);
                    } catch (Exception e) {
                        return;
                    }
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    httpRecordDomain.setCode(jsonObject.getString("code"));
                    // "4005" logs out and "4010" refreshes the token; in both cases this call
                    // returns without re-arming the timer, and nothing here retries it.
                    if (httpRecordDomain.getCode().equals("2000")) {

                    } else {
                        if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                            return;
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        }
                        return;
                    }

                    httpRecordDomain.setMessage(jsonObject.getString("message"));
                    try {
                        Integer total = jsonObject.getInt("total");
                        httpRecordDomain.setTotal(total);
                    } catch (Exception e) {
                        httpRecordDomain.setTotal(null);
                    }
                    httpRecordDomain.setData(jsonObject.getString("data"));
                    httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                    System.out.println(httpRecordDomain.getData());

                    // The value is in seconds and is shortened by 10 so the upload switch is
                    // renewed before the server's duration runs out. For example, "300" gives 290,
                    // so a period of 290 000 ms. Empty data, an unparsable value (which leaves 0)
                    // or any value of 10 or less falls back to 270.
                    String data = httpRecordDomain.getData();
                    Integer time = 0;
                    if (data == null || data.length() == 0) {
                        time = 270;
                    } else {
                        try {
                            time = Integer.parseInt(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (time == null || time <= 10) {
                            time = 270;
                        } else {
                            time = time - 10;
                        }
                    }


                    // Locks the same object as onDetach. If onDetach has already nulled web_view,
                    // no new timer is created; if this block runs first, onDetach cancels the
                    // timer it creates.
                    synchronized (TabSingleEleStatusMointorFragment2.this) {
                        if (web_view == null) {
                            return;
                        }
                        if (timerStartIOt != null) {
                            timerStartIOt.cancel();
                            timerStartIOt = null;
                        }
                        if (timerStartIOt == null) {
                            timerStartIOt = new Timer();
                        }
                        int finalTime = time;
                        // The first run is immediate (delay 0). Each run only submits a
                        // MyRunnableStartIot to the thread pool, so the Timer thread does not wait
                        // on the network.
                        timerStartIOt.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                ThreadPoolUtils.execute(new MyRunnableStartIot());
                            }
                        }, 0, finalTime * 1000);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    //启动IOT上传
    private class MyRunnableStartIot implements Runnable {

        @Override
        public void run() {
            // Sends a JSON body with a one-element eleIds array and rtStatusEn set to 1 for the
            // current device. The reply is only logged and changes no state.
            if (eleId == null) {
                return;
            }
            IotStartDomain2 iotStartDomain = new IotStartDomain2();
            iotStartDomain.setEleIds(new Integer[]{eleId});
            iotStartDomain.setRtStatusEn(1);
            String url = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/iot-studio/set-ele-real-time-upload";
            Gson instance = GsonManager.getInstance();
            String jsonString = instance.toJson(iotStartDomain);
            OkHttpUtil.getInstance().doPostJson(url, jsonString, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String resString = response.body().string();
                    try {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(resString);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        // "message" is read before the code is checked, so a reply without it ends
                        // in the JSONException catch even when the code is a failure.
                        httpRecordDomain.setMessage(jsonObject.getString("message"));

                        if (httpRecordDomain.getCode().equals("2000")) {

                        } else {
                            System.out.println("开启项目电梯物模型上传失败");
                            return;
                        }
                        try {
                            Integer total = jsonObject.getInt("total");
                            httpRecordDomain.setTotal(total);
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                        System.out.println(new Date() + " 开启项目电梯物模型上传：" + httpRecordDomain.getMessage());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    //轮询开关
    private void updateTimer() {
        // Starts polling only when this tab is current view 0. Otherwise it returns and leaves any
        // existing timer untouched. A new Timer replaces the old one so repeated calls from page
        // loads and broadcasts never stack tasks.
        if (MyFragementTabManagerSingleEle.currentView != 0) {
            return;
        }

        //定时器
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timer == null) {
            timer = new Timer();
        }

        //动态数据刷新
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Both tasks share the one Timer thread with fixed-delay scheduling. Each tick
                // submits a new request without waiting for the previous one to finish.
                if (canSendHttp) {
                    try {
                        // The hop to the UI thread is made only to read web_view there before
                        // submitting. If the fragment has no activity, getActivity() returns null
                        // and the resulting exception is caught and printed.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (web_view != null) {
                                    ThreadPoolUtils.execute(new MyRunnable2());
                                }
                                System.out.println("电梯实时数据更新......");
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 1000, 200);//1s后启动定时器，每隔200ms刷新



        //状态刷新
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Same gate and UI-thread hop as the fast-data task, but for MyRunnable3 every 5 s
                // after a 1 s start.
                if (canSendHttp) {
                    try {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (web_view != null) {
                                    ThreadPoolUtils.execute(new MyRunnable3());
                                }
                                System.out.println("电梯在线状态更新......");
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 1000, 5000);//1s后启动定时器，每隔5s刷新

    }


    //用于回调页面的函数
    private class MyWebViewClient extends WebViewClient {
        /**
         * Polling starts here, once the page and its refreash and status functions exist. One
         * immediate fetch fills the page without waiting for the first timer tick.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The blank page is what onReceivedError loads, so skipping it keeps a failed page
            // from starting polling.
            if ("about:blank".equals(url)) {
                return;
            }
            ThreadPoolUtils.execute(new MyRunnable2());

            canSendHttp = true;
            updateTimer();


        }

        /**
         * Keeps every navigation inside this WebView; returning true after loading it stops the
         * default handling from loading it a second time.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }


        /**
         * This overload receives the error code form of the callback. Swapping to a blank page
         * hides the error page, and onPageFinished then ignores it.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            //加载空白页
            view.loadUrl("about:blank");
            //结束加载动画
            endLoadIng();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {//证书验证失败时取消加载
            handler.cancel();
        }
    }


    /**
     * Spins iv_ing from 0 to 150 degrees around its centre every 500 ms, repeating without end
     * (-1). The interpolator is set on the set, which AnimationSet(true) shares with its child.
     * Storing iv_ing here is what lets endLoadIng tell that the animation was started.
     */
    private void loadIng() {
        iv_ing = binding.ivIng;
        animationSet = new AnimationSet(true);
        RotateAnimation animation = new RotateAnimation(0, 150, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //叠加次数
        animation.setRepeatCount(-1);
        //时间延迟
        animation.setStartOffset(0);
        //时间 ms
        animation.setDuration(500);
        //插值器
        LinearInterpolator interpolator = new LinearInterpolator();
        animationSet.setInterpolator(interpolator);
        //添加动画
        animationSet.addAnimation(animation);

        iv_ing.startAnimation(animationSet);
    }

    //结束动画
    private void endLoadIng() {
        //动画未启动时无需结束
        if (iv_ing == null) {
            return;
        }
        // The animation is cleared before the view is hidden, so the infinite rotation stops.
        iv_ing.clearAnimation();
        iv_ing.setVisibility(View.GONE);
    }


    /**
     * Teardown order matters. Receivers go first, so no broadcast can restart init or the timer.
     * Next the polling timer is cancelled and the gate closed. web_view is nulled before the
     * locked block, so an in-flight updateTimeIOT callback sees null and cannot re-arm
     * timerStartIOt.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(this.mAdDownLoadReceiver);
        }
        if (broadcastManager2 != null) {
            broadcastManager2.unregisterReceiver(this.mAdDownLoadReceiver2);
        }
        if (broadcastManager3 != null) {
            broadcastManager3.unregisterReceiver(this.mAdDownLoadReceiver3);
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        canSendHttp = false;
        // The WebView is removed from its parent before destroy, and the field is nulled so
        // loadIot, MyHandler and the polling tasks all skip it afterwards.
        if (web_view != null) {
            ViewGroup parent = (ViewGroup) web_view.getParent();
            if (parent != null) {
                parent.removeView(web_view);
            }
            web_view.removeAllViews();
            web_view.destroy();
            web_view = null;
        }

        synchronized (this) {
            if (timerStartIOt != null) {
                timerStartIOt.cancel();
                timerStartIOt = null;
            }
        }

    }
}
