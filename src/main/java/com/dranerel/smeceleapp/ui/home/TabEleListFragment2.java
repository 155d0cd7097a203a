/*
 * Shows a project's elevator list in a WebView page bundled with the app and keeps it updated from
 * the server. Once the themed page finishes loading, a background GET fetches the list. MyHandler,
 * on the main thread, passes that list to the page's initPage function, keeps the elevators in
 * eleLists and starts a Timer. Every second the Timer starts per-elevator high-speed requests,
 * whose results go to refeash, and every five seconds low-speed requests, whose results go to
 * status; both read eleLists. Local broadcasts switch between the list and a no-network panel and
 * pause or resume polling, list-fetch codes 4005 and 4010 also stop it, and onDetach unregisters
 * everything, cancels the timer and destroys the WebView.
 */
package com.dranerel.smeceleapp.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.FragmentHomeTabEleList2Binding;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.LnkStudioEleDomian;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.home.singleele.SingleELeActivity;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network replies arrive off the main thread and reach the UI only as Message objects sent to
 * myHandler. The Timer runs on its own thread and hops to the main thread before submitting
 * network work to ThreadPoolUtils.
 */
public class TabEleListFragment2 extends Fragment {

    /**
     * Set in onCreateView and dereferenced by both receivers and the loading helpers, so none of
     * them may run before onCreateView.
     */
    private FragmentHomeTabEleList2Binding binding;
    private WebView web_view;
    private Handler myHandler; // 声 明 一 个 Handler 对 象
    /**
     * Elevators from the last list fetch, with eleId cleared. Message 2 replaces the whole list,
     * and MyRunnable2 and MyRunnable3 read it on pool threads to build one request per elevator.
     */
    private List<LnkStudioEleDomian> eleLists = new ArrayList<LnkStudioEleDomian>();
    private ImageView iv_ing;
    private AnimationSet animationSet;
    private LocalBroadcastManager broadcastManager;//消息分发器
    /**
     * Drives both polling tasks; null means nothing is scheduled. Every stop path cancels it and
     * sets it back to null, so loadIot and updateTimer can tell.
     */
    private Timer timer = null;
    private LocalBroadcastManager broadcastManager2;//消息分发器
    /**
     * Checked by both TimerTasks on every tick, so a tick already queued on the Timer thread sends
     * nothing once this is false.
     */
    private Boolean canSendHttp = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment framework attaches the returned
        // root.
        binding = FragmentHomeTabEleList2Binding.inflate(inflater, container, false);
        View root = binding.getRoot();

        web_view = binding.listEleWebview;
        //设置webview基本信息
        initView();
        //设置客户端
        web_view.setWebViewClient(new MyWebViewClient());

        // MainActivity.HasNet picks the first screen. With a connection the page loads at once;
        // otherwise the no-network panel replaces the list until a hasNet broadcast with
        // change=yes arrives.
        if (MainActivity.HasNet) {
            loadIot();
        } else {
            //展示无网络信息
            binding.fragmentHomeTabEleListContent.setVisibility(View.GONE);
            binding.noNetArea.setVisibility(View.VISIBLE);
        }

        // Manual reload: restarts the whole load cycle and hides this button. endLoadIng shows the
        // button again once the spinner stops.
        binding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadIot();
                binding.fragmentHomeTabEleListContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);
                binding.btnRefresh.setVisibility(View.GONE);
            }
        });

        //点击搜索事件
        binding.searchViewArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens search with page_type set to 1, then records an event under
                // elelist_elesearch_status.
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("page_type", 1);
                startActivity(intent);
                // 打开Activity的过渡动画
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);

                //添加埋点
                BuriedPointCollection.setBuriedPointS("elelist_elesearch_status", "");
            }
        });

        //重新尝试连接
        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.reyTryNetwork();
            }
        });

        // Created here on the main thread, so its messages are handled there. The fetch that first
        // uses it starts only in onPageFinished, which runs after onCreateView has returned.
        myHandler = new MyHandler();

        //注册广播
        registerReceiver();
        // Both receivers go to the same process-wide LocalBroadcastManager, each filtered on its
        // own action, hasNet or stopTimer.
        registerReceiver2();

        return root;
    }

    //注册广播接收器
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        // Unregistering first means a second onCreateView on the same instance leaves one
        // registration, not two deliveries per broadcast.
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    //注册广播接收器
    private void registerReceiver2() {
        broadcastManager2 = LocalBroadcastManager.getInstance(getActivity());
        // Same unregister-then-register step as registerReceiver, for the stopTimer action.
        broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("stopTimer");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }

    /**
     * 网络状态的广播接收器
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // change=yes reloads the page, which restarts the fetch and the polling after it, and
            // shows the list. change=no only swaps in the no-network panel. Other or missing
            // values do nothing.
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                loadIot();
                //展示正常界面
                binding.fragmentHomeTabEleListContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);
            } else if ("no".equals(change)) {
                //展示无网络信息
                binding.fragmentHomeTabEleListContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Timer定时器控制广播接收器
     */
    /** Stops polling on the main thread, where the timer is made, after a 4005 or 4010 reply. */
    private final Runnable stopPolling = new Runnable() {
        @Override
        public void run() {
            //禁止发送请求
            canSendHttp = false;
            //不再请求数据
            if (timer != null) {
                // Cancelling drops tasks still pending on the Timer. A cancelled Timer cannot
                // schedule again, so nulling it lets loadIot or updateTimer create a fresh one.
                timer.cancel();
                timer = null;
            }
        }
    };

    /**
     * Pauses and resumes polling. change=no reopens the gate and reschedules both tasks from
     * scratch; change=yes closes the gate and drops the timer. eleLists is kept, so resuming needs
     * no new list fetch.
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");

            if ("no".equals(change)) {
                canSendHttp = true;
                updateTimer();
                System.out.println("TabHomeEleList---------->>>>> Start Timer");
            } else if ("yes".equals(change)) {
                canSendHttp = false;
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                System.out.println("TabHomeEleList---------->>>>> Stop Timer");
            }
        }
    };

    //加载WebView加载动画
    private void loadIng() {
        // Each call builds a new AnimationSet and starts it on iv_ing. This replaces any animation
        // already running there, so repeated loads do not stack spinners.
        iv_ing = binding.ivIng;
        iv_ing.setVisibility(View.VISIBLE);
        animationSet = new AnimationSet(true);
        //旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(0, +150, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Turns 0 to 150 degrees about the image centre in 500 ms and repeats until endLoadIng
        // clears it. The linear interpolator on the set keeps the speed even.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setDuration(500);

        LinearInterpolator interpolator = new LinearInterpolator();
        animationSet.setInterpolator(interpolator);
        animationSet.addAnimation(rotateAnimation);
        iv_ing.startAnimation(animationSet);
    }

    /**
     * Reached from three places: 1 s after onPageFinished, 5 s after loadIot, and on a load error.
     * Repeated runs are harmless, and each one reveals btnRefresh, so the reload button appears
     * whether loading worked or not.
     */
    private void endLoadIng() {
        iv_ing.clearAnimation();
        iv_ing.setVisibility(View.GONE);
        binding.btnRefresh.setVisibility(View.VISIBLE);
    }

    //初始化Web设置信息
    private void initView() {
        // JavaScript must be on, because the Java side drives the page by calling initPage,
        // refeash and status.
        WebSettings webSettings = web_view.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 开启DOM存储
        webSettings.setDomStorageEnabled(true);
        // 开启内置缩放
        webSettings.setBuiltInZoomControls(true);
        //表示支持缩放
        webSettings.setSupportZoom(true);

        //让webview自动隐藏缩放控件
        webSettings.setDisplayZoomControls(false);

        //支持内容重新布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        // Wide viewport together with overview mode fits the page width to the WebView instead of
        // showing it at device zoom.
        webSettings.setLoadWithOverviewMode(true);

        web_view.getSettings().setDefaultTextEncodingName("utf-8");
        // Colour 0 is fully transparent ARGB, so the fragment's own background shows behind the
        // page. The alpha call covers a background drawable if one is set.
        web_view.setBackgroundColor(0); // 设置背景色
        if (web_view.getBackground() != null)
            web_view.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
    }

    private void loadIot() {
        // Returns quietly once onDetach has destroyed and nulled the WebView.
        if (web_view == null){
            return;
        }
        //停止定时器
        if (timer != null) {
            // Stops polling left from a previous load and reopens the gate. Message 2 of the new
            // load restarts polling with the new eleLists.
            timer.cancel();
            timer = null;
        }
        canSendHttp = true;

        // Loading about:blank first clears the old page. onPageFinished ignores that URL, so only
        // the themed page below triggers the list fetch.
        web_view.loadUrl("about:blank");

        // currentTheme 0 picks the day page and 1 the night page. Any other value leaves
        // about:blank, which never starts a fetch.
        if (MyThemeManager.currentTheme == 0) {//日间模式

            web_view.loadUrl("file:///android_asset/lnkstudio/ele-list-lnk-studio.html");

        } else if (MyThemeManager.currentTheme == 1) {//夜间模式

            web_view.loadUrl("file:///android_asset/lnkstudio/ele-list-lnk-studio-black.html");
        }
        //展示加载动画
        loadIng();

        //方式一
        //延迟5秒关闭动画
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //假设加载成功而没有回调onReceivedError的话，直接关闭动画
                if (web_view != null) {
                    // Fallback for a load that reports neither finish nor error: the spinner stops
                    // 5 s after loading starts. web_view is null after onDetach, which turns this
                    // into a no-op.
                    endLoadIng();
                }
            }
        }, 5000);
    }

    //WebView 的webViewClient 处理事件
    private class MyWebViewClient extends WebViewClient {

        /**
         * 页面加载完成后请求电梯列表数据
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Every finished URL passes through here, including the about:blank that loadIot and
            // onReceivedError load. That page is skipped so it cannot start a fetch.
            if ("about:blank".equals(url)) {
                return;
            }
            //发送数据
            ThreadPoolUtils.execute(new MyRunnable());

            //方式二
            //延迟1秒关闭动画
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (web_view != null) {
                        // Stops the spinner 1 s after the page finishes, ahead of the 5 s fallback
                        // in loadIot. The null check covers a fragment detached during that
                        // second.
                        endLoadIng();
                    }
                }
            }, 1000);

        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // Both overloads end in the string version below, so link handling lives in one place.
            return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {

            System.out.println(url);

            //使用URL进行页面跳转
            if (url != null) {
                // Links carrying deviceName open the elevator detail screen. The name is the text
                // after the last deviceName=, which is 11 characters long, so ...deviceName=E01
                // gives E01. That name is looked up in ListEleBasicInfoDomain's device-name map
                // and the result is sent as the data extra.
                if (url.contains("deviceName")) {
                    String eleDeviceName = url.substring(url.lastIndexOf("deviceName=") + 11, url.length());

                    // An empty name, from a URL ending in deviceName=, opens nothing.
                    if (eleDeviceName.length() > 0) {

                        Intent intent = new Intent(getActivity(), SingleELeActivity.class);
                        intent.putExtra("data", (String) ListEleBasicInfoDomain.getEleMapEleDeviceName().get(eleDeviceName));
                        startActivity(intent);
                        // 打开Activity的过渡动画
                        getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                        //添加埋点
                        BuriedPointCollection.setBuriedPointS("elelist_icon_status", "{ele:\"" + (String) ListEleBasicInfoDomain.getEleMapEleDeviceName().get(eleDeviceName) + "\"}");

                    }
                }
            }
            // Returns true for every URL, so a click never navigates the WebView away from the
            // list page. Only the deviceName case above acts on it.
            return true;
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            //加载失败之后的回调
            webView.loadUrl("about:blank");
            // Blanking the page after an error starts no fetch, since onPageFinished skips
            // about:blank. Ending the spinner here also reveals the refresh button.
            endLoadIng();
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // 证书无效时拒绝加载
            sslErrorHandler.cancel();
        }
    }

    //继承Runnable，得到从子线程中返回的数据，进行更新UI
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            //这里实现业务逻辑，处理完之后调用myHandler.sendMessage()回发数据
            String urlAddress = MyApplication.appUrlAddress + "/api/zhdt-view-service/real-time-data/v2/getProjectEleList?projectId=" + MyApplication.projectId;
            //使用OKtttp
            OkHttpUtil.getInstance().doGet(urlAddress, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    e.printStackTrace();
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body can be read only once, so it is held as a string for parsing.
                    String responseData = response.body().string();
                    JSONObject responseData_json_object = null;
                    try {
                        try {
                            // A body that is not a JSON object ends the callback with no message,
                            // so initPage is not called and polling does not start.
                            responseData_json_object = new JSONObject(responseData);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(responseData_json_object.getString("code"));

                        // Only code 2000 continues. 4005 and 4010 stop polling on the main looper
                        // and then call MainActivity.logout or refreashToken; any other code drops
                        // the reply without a message.
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            //Token失效
                            if (httpRecordDomain.getCode().equals("4005")) {
                                new Handler(Looper.getMainLooper()).post(stopPolling);

                                MainActivity.logout();
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                new Handler(Looper.getMainLooper()).post(stopPolling);

                                MainActivity.refreashToken();
                            }
                            return;
                        }

                        // message, data and requestid are required: a missing key throws
                        // JSONException, which is caught below, and no message is sent. total is
                        // optional and becomes null when it is absent or not an int.
                        httpRecordDomain.setMessage(responseData_json_object.getString("message"));
                        try {
                            httpRecordDomain.setTotal(responseData_json_object.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }

                        httpRecordDomain.setData(responseData_json_object.getString("data"));
                        httpRecordDomain.setRequestid(responseData_json_object.getString("requestid"));

                        System.out.println(httpRecordDomain.getData());

                        // Message 2 hands the raw data text to MyHandler, which passes it to the
                        // page and also parses it into eleLists.
                        Message m = new Message();
                        m.what = 2;
                        m.obj = httpRecordDomain.getData(); // 回 发 的 值
                        myHandler.sendMessage(m);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //刷新WEB
    private class MyHandler extends Handler {
        /**
         * Runs on the main thread and routes by msg.what. 2 comes from MyRunnable, 4 from
         * MyRunnable2 and 5 from MyRunnable3, and each carries the data text of a 2000 reply. 3
         * shows msg.obj as a toast. 1 and unknown codes do nothing else.
         */
        @Override
        public void dispatchMessage(Message msg) {
            String data = null;
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    // 执行UI操作//Android调用H5界面的函数
                    String eleListData = (String) msg.obj;
                    if (web_view != null) {

                        // eleListData is spliced in unquoted, so initPage receives it as a
                        // JavaScript value, the JSON array itself, not as a string. The result is
                        // ignored.
                        String urlLoad = "javascript:initPage(" + eleListData + ")";
                        web_view.evaluateJavascript(urlLoad, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                    }

                    List<LnkStudioEleDomian> newEleLists = new ArrayList<LnkStudioEleDomian>();
                    try {
                        // Expected shape: an array of objects, each with an eleList field holding
                        // an array of elevators. For example, groups of 3 and 2 give an eleLists
                        // of 5, in array order. A non-object item or a missing eleList throws and
                        // ends the loop.
                        JSONArray jsonArray = new JSONArray(eleListData);

                        // Filled into a new list that then replaces eleLists, so a parse failure
                        // partway leaves only the elevators read so far.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                            //json转list
                            ParameterizedType listType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, LnkStudioEleDomian.class);
                            List<LnkStudioEleDomian> eleBeanList = (List<LnkStudioEleDomian>) GsonManager.getInstance().fromJson(jsonObject.getString("eleList"), listType);

                            if (eleBeanList != null) {
                                for (int j = 0; j < eleBeanList.size(); j++) {
                                    //置空ELEID
                                    eleBeanList.get(j).setEleId(null);
                                    newEleLists.add(eleBeanList.get(j));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    eleLists = newEleLists;

                    // With no elevators nothing is polled. loadIot has already cancelled the
                    // previous timer, so it stays stopped.
                    if (eleLists.size() == 0) {
                        return;
                    }

                    // Starts an immediate high-speed round, ahead of the timer's first tick 1 s
                    // later.
                    ThreadPoolUtils.execute(new MyRunnable2());

                    //第一次对TimerTask进行更新数据
                    updateTimer();
                    break;
                case 3:
                    if (msg.obj != null) {
                        data = (String) msg.obj;
                        // Uses the application context, so the toast needs no attached activity.
                        Toast.makeText(MyApplication.getAppContext(), data, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 4:
                    // 执行UI操作//Android调用H5界面的函数
                    String s_status = (String) msg.obj;
                    if (web_view != null) {

                        // As with initPage, the data text is passed as a JavaScript value. Each
                        // elevator's reply makes its own refeash call, so one tick with N
                        // elevators calls it N times.
                        String urlLoad = "javascript:refeash(" + s_status + ")";
                        web_view.evaluateJavascript(urlLoad, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                    }
                    break;
                case 5:
                    // 执行UI操作//Android调用H5界面的函数
                    String s_static = (String) msg.obj;
                    if (web_view != null) {

                        // Same pattern for the 5-second low-speed replies, which go to the page's
                        // status function.
                        String urlLoad = "javascript:status(" + s_static + ")";
                        web_view.evaluateJavascript(urlLoad, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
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

    //更新定时任务
    private void updateTimer() {
        // Cancels any existing schedule first, so the check below is then always true and each
        // call starts on a new Timer. Calling it twice never doubles the request rate.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timer == null) {
            timer = new Timer();
        }

        // Both tasks share the Timer's single background thread. Each tick hops to the main thread
        // only to check web_view, then hands the network work to ThreadPoolUtils, so a slow
        // request does not hold up the next tick.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {//1秒定时器，请求高速数据接口
                // getActivity() is null once the fragment is detached; the resulting exception is
                // caught below, so a late tick is dropped.
                if (canSendHttp) {
                    try {
                        getActivity().runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                //进行UI刷新
                                if (web_view != null) {
                                    // web_view is null after onDetach, so a tick already waiting
                                    // in the main-thread queue sends nothing.
                                    ThreadPoolUtils.execute(new MyRunnable2());
                                }
                                System.out.println("电梯列表数据更新......");

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }, 1000, 1000);

        // Second task on the same Timer: first run also after 1 s, then every 5 s, starting
        // low-speed rounds through MyRunnable3. Both tasks use fixed delay, so a late run pushes
        // later ones back.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //5秒定时器，请求电梯在线状态数据
                if (canSendHttp) {
                    try {
                        getActivity().runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                //进行UI刷新
                                if (web_view != null) {
                                    ThreadPoolUtils.execute(new MyRunnable3());
                                }
                                System.out.println("电梯列表在线状态更新......");
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }, 1000, 5000);
    }

    /**
     * 批量查询设备信息
     */
    private class MyRunnable2 implements Runnable {
        @Override
        public void run() {
            //这里实现业务逻辑，处理完之后调用myHandler.sendMessage()回发数据
            String urlAddress = MyApplication.appUrlAddress + "/api/zhdt-view-service/real-time-data/batchHighSpeedListData";
            // Takes a local reference, so if message 2 swaps in a new list mid-loop, this round
            // still walks the old one to the end.
            List<LnkStudioEleDomian> eleLists = TabEleListFragment2.this.eleLists;
            //使用OKtttp
            try {
                if (eleLists != null && eleLists.size() > 0) {
                    //每台电梯单独请求一次
                    for (int i = 0; i < eleLists.size(); i++) {
                        // Each elevator is posted alone, as a one-element JSON array made of its
                        // Gson JSON between brackets. If serialising throws, jsonData keeps only
                        // the opening bracket and ends up as [], an empty array.
                        String jsonData = "[";
                        //将单个电梯对象封装为Json数组放入Post的jsonData对象中
                        try {
                            jsonData = "[" + GsonManager.getInstance().toJson((Object) eleLists.get(i));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        jsonData = jsonData + "]";

                        // Each successful reply becomes its own message 4, so the page is
                        // refreshed once per elevator rather than once per round.
                        OkHttpUtil.getInstance().doPostJson(urlAddress, jsonData, new MyCallBack() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                // Failures are only logged; the next tick sends the request again.
                                Log.e("TAG", "  HTTPS:onFailure");
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                String responseData = response.body().string();
                                JSONObject responseData_json_object = null;
                                try {
                                    try {
                                        responseData_json_object = new JSONObject(responseData);
                                    } catch (Exception e) {
                                        return;
                                    }

                                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                                    httpRecordDomain.setCode(responseData_json_object.getString("code"));


                                    httpRecordDomain.setMessage(responseData_json_object.getString("message"));
                                    // Unlike the list fetch, a non-2000 code here, 4005 or 4010
                                    // included, just ends the callback and leaves polling running.
                                    if (!httpRecordDomain.getCode().equals("2000")) {
                                        //非成功状态码则当前请求结束
                                        return;
                                    }

                                    try {
                                        httpRecordDomain.setTotal(responseData_json_object.getInt("total"));
                                    } catch (Exception e) {
                                        httpRecordDomain.setTotal(null);
                                    }
                                    httpRecordDomain.setData(responseData_json_object.getString("data"));
                                    httpRecordDomain.setRequestid(responseData_json_object.getString("requestid"));


                                    Message m4 = new Message();
                                    m4.what = 4;
                                    m4.obj = httpRecordDomain.getData(); // 回 发 的 值
                                    myHandler.sendMessage(m4);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //继承Runnable，得到从子线程中返回的数据，进行更新UI
    private class MyRunnable3 implements Runnable {
        @Override
        public void run() {
            //这里实现业务逻辑，处理完之后调用myHandler.sendMessage()回发数据
            String urlAddress = MyApplication.appUrlAddress + "/api/zhdt-view-service/real-time-data/batchLowSpeedListData";
            // Same snapshot, per-elevator posting and empty-array fallback as MyRunnable2, sent to
            // the low-speed endpoint; successful replies become message 5.
            List<LnkStudioEleDomian> eleLists = TabEleListFragment2.this.eleLists;
            //使用OKtttp
            try {
                if (eleLists != null && eleLists.size() > 0) {
                    //每台电梯单独请求一次
                    for (int i = 0; i < eleLists.size(); i++) {
                        String jsonData = "[";
                        //将单个电梯对象封装为Json数组放入Post的jsonData对象中
                        try {
                            jsonData = "[" + GsonManager.getInstance().toJson((Object) eleLists.get(i));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        jsonData = jsonData + "]";

                        OkHttpUtil.getInstance().doPostJson(urlAddress, jsonData, new MyCallBack() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                Log.e("TAG", "  HTTPS:onFailure");
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                String responseData = response.body().string();
                                JSONObject responseData_json_object = null;
                                try {
                                    try {
                                        responseData_json_object = new JSONObject(responseData);
                                    } catch (Exception e) {
                                        return;
                                    }

                                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                                    httpRecordDomain.setCode(responseData_json_object.getString("code"));


                                    httpRecordDomain.setMessage(responseData_json_object.getString("message"));
                                    if (!httpRecordDomain.getCode().equals("2000")) {
                                        //非成功状态码则当前请求结束
                                        return;
                                    }

                                    try {
                                        httpRecordDomain.setTotal(responseData_json_object.getInt("total"));
                                    } catch (Exception e) {
                                        httpRecordDomain.setTotal(null);
                                    }
                                    httpRecordDomain.setData(responseData_json_object.getString("data"));
                                    httpRecordDomain.setRequestid(responseData_json_object.getString("requestid"));


                                    Message m5 = new Message();
                                    m5.what = 5;
                                    m5.obj = httpRecordDomain.getData(); // 回 发 的 值
                                    myHandler.sendMessage(m5);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * 数据按页面
     * */
    public static <T> List<List<T>> averageAssign(List<T> source, int n) {
        // Splits source into consecutive chunks of n elements, with the last chunk holding the
        // rest. For example, 7 items with n = 3 give 7 / 3 + 1 = 3 chunks: [0,3), [3,6) and [6,7).
        List<List<T>> result = new ArrayList<List<T>>();//创建一个容器用来存储数据
        // A null or empty source, or n <= 0, gives an empty result rather than an exception.
        if (source == null || source.size() <= 0 || n <= 0) {//检查参数合法性
            return result;
        }

        if (source.size() <= n) {//当源数组长度小于等于要分割的长度时直接放入容器
            // A source no longer than n is returned as the only chunk, not copied.
            result.add(source);
            return result;
        } else {
            //获取要分割的份数
            int remaider;
            // remaider is the chunk count, the ceiling of size / n; an exact 6 / 3 gives 2.
            if (source.size() % n == 0) {
                remaider = source.size() / n;
            } else {
                remaider = source.size() / n + 1;
            }
            //循环分割数组存到容器
            for (int i = 0; i < remaider; i++) {
                List<T> subList;
                if (i < (remaider - 1)) {
                    // Chunks are subList views of source, not copies; changing source's size
                    // afterwards invalidates them.
                    subList = source.subList(i * n, (i + 1) * n);//如果不是最后一份就正常截取
                } else
                    subList = source.subList(i * n, source.size());//如果是最后一份，就直接截取到原数组最后一位
                result.add(subList);//存入容器中
            }
        }
        return result;
    }

    //销毁Webview
    @Override
    public void onDetach() {
        // Teardown order: both receivers are unregistered and the timer cancelled so no broadcast
        // or tick restarts work, then the gate closes for work already queued, and only then the
        // WebView is destroyed.
        super.onDetach();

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

        canSendHttp = false;

        if (web_view != null) {
            //从父布局中移除
            ViewGroup rootView = (ViewGroup) web_view.getParent();
            if (rootView != null) {
                // The WebView is removed from its parent before destroy(). Nulling web_view
                // afterwards turns the delayed spinner runnables and the main-thread tick checks
                // into no-ops.
                rootView.removeView(web_view);
            }
            web_view.removeAllViews();
            web_view.destroy();
            web_view = null;
        }
    }
}
