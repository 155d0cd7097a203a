/*
 * Runs one elevator's video tab. A chain of background HTTP queries checks whether a camera is
 * installed (case 9), whether it is online (16), and what its stream and talk addresses are (2 and
 * 4); a WebView then plays the stream from a bundled HTML page. Every query runs on
 * ThreadPoolUtils and reports through a numbered Message to MyHandler, which does all view changes
 * on the main thread. Three local broadcasts can stop or restart playback, react to network
 * changes or switch elevator, and each restart goes back through init. A call opens a WebSocket
 * whose onOpen starts microphone capture; stopRecord and then closeConnect end it.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyFragementTabManagerSingleEle;
import com.dranerel.smeceleapp.databinding.FragmentSingleEleTabVideoMonitorBinding;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.VideoInfoDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.common.DemandFeedbackActivity;
import com.dranerel.smeceleapp.ui.userset.PcmToWavUtil;
import com.dranerel.smeceleapp.utils.FunctionSetNoPermissionDialog;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.JWebSocketClient;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.PermissionUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs inside SingleELeActivity, which onCreateView casts its host to, and shares state with it
 * through that activity's static fields: its instance, its device name and its pending-dialog
 * flags.
 */
public class TabSingleEleVideoMonitorFragment extends Fragment {

    /**
     * Inflated in onCreateView. Every handler case and receiver reaches the layout through it, so
     * all of them assume the view has already been created.
     */
    private FragmentSingleEleTabVideoMonitorBinding binding;
    /**
     * The current player. loadVideo replaces it and releaseWebView sets it to null, so every
     * JavaScript call and lifecycle hand-off first checks it for null.
     */
    private WebView mWebView;
    /**
     * The videoContent container. It holds the WebView and, while the page asks for full screen,
     * the custom view from MyWebChromeClient.
     */
    private FrameLayout mFrameLayout;
    /**
     * All three managers are the same LocalBroadcastManager instance for the activity, kept one
     * per receiver so that onDetach can unregister each receiver through its own handle.
     */
    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;
    private LocalBroadcastManager broadcastManager3;
    /**
     * The spinner view. loadIng sets and starts it, and endLoadIng stops and hides it.
     */
    private  ImageView iv_ing;
    //刷新视频: the refresh icon with its word
    private View btnRefreshVideoArea;
    private AnimationSet animationSet;
    /**
     * Created in onCreateView on the main thread, so messages posted from OkHttp, WebSocket,
     * capture and JavaScript-bridge threads are all handled on the main thread.
     */
    private  Handler myHandler;
    private  MyWebChromeClient mMyWebChromeClient;
    /**
     * The stream address last passed to loadVideo. When the page asks for full screen, it is
     * handed to VideoFullActivity under the key data. It is empty until a stream has loaded.
     */
    private String videoStream = "";
    /**
     * The talk socket. initWebSocket sets it and closeConnect clears it to null, so a null value
     * means no call is connected. sendMsg checks it for every chunk.
     */
    public JWebSocketClient client;

    //语音对讲
    private volatile AudioRecord audioRecord = null;
    /**
     * Byte count from getMinBufferSize. It is used both as the recorder's buffer size and as the
     * size of each read on the capture thread.
     */
    private int recordBufsize = 0;
    private Thread recordingThread;
    /**
     * Loop flag of the capture thread. startRecord sets it and stopRecord clears it. The call
     * button reads it to choose between starting a call and hanging up.
     */
    private volatile boolean isRecording = false ;
    /**
     * Formats the time part of each recording's file name. Only the capture thread uses it.
     */
    private  DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    /**
     * Directory of the current recording, and with fileName below, its base name. The capture
     * thread writes both; stopRecord reads them after join to convert PCM to WAV.
     */
    private String path = "";
    private String fileName = "";

    //与服务器交换数据
    private String getVideoInfoUrl = "";
    private String getAudioInfoUrl = "";
    /**
     * Talk socket address from the talk query. init empties it, and while it is empty
     * initWebSocket posts case 6 instead of connecting.
     */
    private String realAudioWebsocketUrl = "";
    private String releaseBlockUrl = "";
    private String getVideoInfoHasCameraUrl = "";
    private String getVideoInfoCameraOnlineUrl = "";
    private String getVideoInfoCameraHasStreamUrl = "";
    private String QueryRelieveBlockedUrl = "";

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The binding is created before anything else because every listener below and every
        // handler case reaches views through it.
        binding = FragmentSingleEleTabVideoMonitorBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Looked up by id rather than through a binding field. Its click listener is the one
        // full-restart path; the stopVideo receiver and case 19 also trigger it through
        // performClick.
        btnRefreshVideoArea = root.findViewById(R.id.btn_refresh_video_area);
        // Only calls MainActivity's static retry. This fragment's own switch between the
        // no-network area and the content area comes from the hasNet receiver.
        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.reyTryNetwork();
            }
        });
        //视频监控没有权限申请按钮
        binding.btnImgNoVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DemandFeedbackActivity.class);
                intent.putExtra("page", "video_requireback");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("video_apply_requirement", "");
            }
        });
        //刷新视频
        btnRefreshVideoArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SingleELeActivity.singleELeActivity != null){
                    init(SingleELeActivity.singleELeActivity.getDeviceName());
                }
                binding.videoBtnsArea1.setBackgroundResource(R.drawable.container_background_all_radius_blue);
                binding.videoBtnsArea1Img.setImageResource(R.drawable.ic_telphone);
                binding.videoBtnsArea1Text.setText("呼叫对方");
                stopRecord();
                closeConnect();

            }
        });


        //视频呼叫对方
        binding.videoBtnsArea1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The microphone permission is requested on every tap. The result arrives in
                // accept, so a call can only start after RECORD_AUDIO has been granted.
                RxPermissions rxPermissions = new RxPermissions(TabSingleEleVideoMonitorFragment.this);
                //Manifest.permission.RECORD_AUDIO 申请麦克风权限
                rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(final Boolean success) {
                        if (success) {
                            // The branch follows isRecording, which becomes true only once the
                            // socket has opened and startRecord has run, not when the button turns
                            // red.
                            if (!isRecording) {

                                if (mWebView != null) {
                                    // Unmutes the page player so the far side can be heard during
                                    // the call. The page function's return value is ignored.
                                    mWebView.evaluateJavascript("javascript:callJS_Player_openVolume()", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {

                                        }
                                    });
                                }
                                // Connects on a new thread. With no talk address yet, it posts
                                // case 6 instead, which shows a toast and sets the button and
                                // player back to idle.
                                initWebSocket();
                                // isAdded guards the view changes, because the fragment may have
                                // been removed while the permission dialog was open.
                                if(isAdded()) {
                                    binding.videoBtnsArea1.setBackgroundResource(R.drawable.container_background_all_radius_red);
                                    binding.videoBtnsArea1Img.setImageResource(R.drawable.ic_telphone_off);
                                    binding.videoBtnsArea1Text.setText("挂断通话");
                                }
                            } else {
                                if(isAdded()) {
                                    binding.videoBtnsArea1.setBackgroundResource(R.drawable.container_background_all_radius_blue);
                                    binding.videoBtnsArea1Text.setText("呼叫对方");
                                    binding.videoBtnsArea1Img.setImageResource(R.drawable.ic_telphone);
                                }
                                // Hang-up order: stopRecord first, so the capture thread has ended
                                // and the file is converted before closeConnect drops the socket
                                // that sendMsg uses.
                                stopRecord();
                                closeConnect();

                                if (mWebView != null) {
                                    mWebView.evaluateJavascript("javascript:callJS_Player_closeVolume()", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {

                                        }
                                    });
                                }

                            }
                        }else{
                            // On denial, a toast asks for the microphone permission and
                            // PermissionUtil opens the app's permission settings. No call is
                            // started.
                            Toast.makeText(MyApplication.getAppContext(),"请为APP开通麦克风权限，否则无法正常使用功能",Toast.LENGTH_SHORT).show();
                            PermissionUtil.gotoPermission(getContext());
                        }
                    }
                });
            }
        });

        myHandler = new MyHandler();

        //设置广播接收器
        registerReceiver();
        registerReceiver2();
        registerReceiver3();
        // The cast requires the host activity to be SingleELeActivity; any other host throws
        // ClassCastException here.
        SingleELeActivity singleELeActivity  = (SingleELeActivity) getActivity();
        // Without network, only the no-network area is shown and no query starts, until the hasNet
        // receiver calls init.
        if(MainActivity.HasNet){
            init(singleELeActivity.getDeviceName());
        }else{
            binding.singleEleTabVideoMonitorArea.setVisibility(View.GONE);
            binding.noNetArea.setVisibility(View.VISIBLE);
        }
        return root;
    }

    /**
     * Restarts the tab for one elevator. It stores the device name in the activity, rebuilds every
     * query address from the elevator's id, shows the spinner, and starts two queries: the camera
     * chain and the unblock check. Callers are onCreateView, the refresh button, and the hasNet
     * and singleEle receivers.
     */
    private void init(String deviceName){

        //初始化前先移除webview的视图
        releaseWebView();

        if(SingleELeActivity.singleELeActivity != null) {
            // Storing the name lets the refresh button and the stopVideo receiver restart later
            // for this same elevator.
            SingleELeActivity.singleELeActivity.setDeviceName(deviceName);
        }

        //初始化所需的请求地址
        Integer eleId = (Integer) ListEleBasicInfoDomain.getEleMapEleId().get(deviceName);
        String contractNo = (String) ListEleBasicInfoDomain.getEleMapEleContractNo().get(deviceName);
        getVideoInfoHasCameraUrl = MyApplication.appUrlAddress+"/api/zhdt-care-service/v1/care/query/camera-install";
        getVideoInfoHasCameraUrl = getVideoInfoHasCameraUrl + "?eleId="+eleId;

        getVideoInfoCameraOnlineUrl = MyApplication.appUrlAddress+"/api/zhdt-care-service/v1/care/query/camera-online";
        getVideoInfoCameraOnlineUrl = getVideoInfoCameraOnlineUrl + "?eleId="+eleId;

        getVideoInfoCameraHasStreamUrl = MyApplication.appUrlAddress+"/api/zhdt-care-service/v1/care/query/camera-stream";
        getVideoInfoCameraHasStreamUrl = getVideoInfoCameraHasStreamUrl + "?eleId="+eleId;

        getVideoInfoUrl = MyApplication.appUrlAddress+"/api/zhdt-care-service/v1/care/query/camera/stream";
        getVideoInfoUrl = getVideoInfoUrl + "?eleId="+eleId;

        getAudioInfoUrl =  MyApplication.appUrlAddress+"/api/zhdt-care-service/v1/care/camera/control/talk/ws";
        getAudioInfoUrl = getAudioInfoUrl + "?eleId="+eleId;
        // Cleared so a call cannot reach the previous elevator's talk address before the new talk
        // query has answered.
        realAudioWebsocketUrl = "";

        releaseBlockUrl =  MyApplication.appUrlAddress+"/api/zhdt-care-service/v1/care/relieve-blocked";
        releaseBlockUrl = releaseBlockUrl + "?eleId="+eleId;

        // The content area stays hidden until case 9 or case 21 shows it again, or until the
        // hasNet receiver shows it right after calling init.
        binding.singleEleTabVideoMonitorArea.setVisibility(View.GONE);
        //加载Ing...
        loadIng();

        //开启线程异步访问服务器，查询是否有摄像头
        MyRunnableHasCamera myRunnableHasCamera = new MyRunnableHasCamera();
        ThreadPoolUtils.execute(myRunnableHasCamera);

        // On every init, the unblock button is hidden and its listener dropped. Only case 18, from
        // the query started below, brings the button back for this elevator.
        binding.videoBtnsArea2.setVisibility(View.GONE);
        binding.videoBtnsArea2.setOnClickListener(null);
        binding.videoBtnsArea2Tips.setVisibility(View.GONE);

        QueryRelieveBlockedUrl = MyApplication.appUrlAddress+"/api/zhdt-care-service/v1/care/query-relieve-blocked";
        QueryRelieveBlockedUrl = QueryRelieveBlockedUrl + "?eleId="+eleId;
        // Runs alongside the camera chain and independently of it. It only ever posts case 18 or
        // case 23.
        ThreadPoolUtils.execute(new MyRunnableQueryRelieveBlocked());
    }

    /**
     * All three receivers are registered in onCreateView, once each, and removed in onDetach.
     */
    private  void registerReceiver() {
        broadcastManager =  LocalBroadcastManager.getInstance(getActivity());
        // Unregistering first keeps a repeated registration from adding the same receiver twice.
        // The same step appears in registerReceiver2 and registerReceiver3.
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("stopVideo");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    /**
     * Handles the stopVideo action. With change=yes it stops the page player and ends any call;
     * with change=no it restarts through the refresh button. Any other value, or none, does
     * nothing.
     */
    private  BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            //停止播放
            String videoStopStatus = intent.getStringExtra("change");
            if("yes".equals(videoStopStatus)){
                if (mWebView != null) {
                    mWebView.evaluateJavascript("javascript:callJS_Player_Stop()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }

                //重置语音通话
                binding.videoBtnsArea1.setBackgroundResource(R.drawable.container_background_all_radius_blue);
                binding.videoBtnsArea1Img.setImageResource(R.drawable.ic_telphone);
                binding.videoBtnsArea1Text.setText("呼叫对方");
                stopRecord();
                closeConnect();
            }else if("no".equals(videoStopStatus)) {
                //重新播放
                btnRefreshVideoArea.performClick();
            }
        }
    };


    private  void registerReceiver2() {
        broadcastManager2 =  LocalBroadcastManager.getInstance(getActivity());
        broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }

    /**
     * Handles the hasNet action. With yes, it restarts the chain and shows the content area; with
     * no, it hides the content and shows the no-network area.
     */
    private  BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            //如果检测到网络状态变化，可以重新加载页面
            String isNet = intent.getStringExtra("change");
            if("yes".equals(isNet)){
                if(SingleELeActivity.singleELeActivity != null){
                    init(SingleELeActivity.singleELeActivity.getDeviceName());
                }
                // This runs after init has hidden the content area, so the area is visible during
                // loading here. A start from onCreateView keeps it hidden until case 9 or case 21.
                binding.singleEleTabVideoMonitorArea.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);
            }else if("no".equals(isNet)) {
                binding.singleEleTabVideoMonitorArea.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }
    };

    private  void registerReceiver3() {
        broadcastManager3 =  LocalBroadcastManager.getInstance(getActivity());
        broadcastManager3.unregisterReceiver(mAdDownLoadReceiver3);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("singleEle");
        broadcastManager3.registerReceiver(mAdDownLoadReceiver3, intentFilter);
    }

    /**
     * Handles the singleEle action. With change=yes it restarts the tab for the elevator named in
     * eleLocalName, and init also stores that name in the activity.
     */
    private  BroadcastReceiver mAdDownLoadReceiver3 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String isChange = intent.getStringExtra("change");
            if("yes".equals(isChange)){

               String eleLocalName = intent.getStringExtra("eleLocalName");
               init(eleLocalName);
            }
        }
    };

    /**
     * Builds a fresh WebView from the application context and adds it to videoContent. loadVideo
     * calls this every time, after destroying the previous one.
     */
    private  void initView() {
        // The WebView is built on the application context. The rounded background is set only
        // while the fragment is added, because getResources needs an attached fragment.
        mWebView = new WebView(MyApplication.getAppContext());
        if(isAdded()) {
            mWebView.setBackground(getResources().getDrawable(R.drawable.container_background_all_radius_transparent));
        }
        mFrameLayout = binding.videoContent;
        // Each call adds a new child to videoContent, so releaseWebView must already have removed
        // the previous WebView.
        mFrameLayout.addView(mWebView);
        WebSettings settings = mWebView.getSettings();
        //允许执行JS
        settings.setJavaScriptEnabled(true);
        //设置是否允许通过JavaScript打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setPluginState(WebSettings.PluginState.ON);
        //允许访问文件
        settings.setAllowFileAccess(true);
        //网页内容的宽度是否可大于WebView控件的宽度 调整页面资源的大小,使内容完全加载,宽度充满webview的宽度
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        // WebSettings.LOAD_NO_CACHE:不使用缓存，只从网络获取数据
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // WebSettings.LOAD_DEFAULT:根据cache-control判断是否从网络上取数据,也就是会判断缓存是否过期
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Lets the page start audio and video without a tap, which the page's autoplay of the
        // stream depends on.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Colour 0 is fully transparent, and the alpha step also makes any background drawable
        // invisible.
        mWebView.setBackgroundColor(0);
        if (mWebView.getBackground() != null) {
            mWebView.getBackground().setAlpha(0);
        }
        // WebChromeClient 处理JavaScript的对话框、网站图标、网站标题、加载进度等
        mMyWebChromeClient = new MyWebChromeClient();
        mWebView.setWebChromeClient(mMyWebChromeClient);
        // MyWebViewClient keeps navigation inside this view, and MyWebChromeClient above takes the
        // page's full-screen requests.
        mWebView.setWebViewClient(new MyWebViewClient());
        settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        settings.setBuiltInZoomControls(true); // 启用内置缩放
        settings.setSupportZoom(true); // 支持缩放
        settings.setDisplayZoomControls(false); // 不显示webview缩放按钮
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING); // 支持内容重新布局
        // Exposes an AndroidtoJs object to the page under the name test. The page calls test.hello
        // with active or passive.
        mWebView.addJavascriptInterface(new AndroidtoJs(), "test");
    }

    /**
     * Bridge methods are called on a WebView background thread, not the main thread. That is why
     * hello only posts to myHandler instead of changing views itself.
     */
    class AndroidtoJs {//定义JS需要调用的方法，被JS调用的方法必须加入@JavascriptInterface注解

        @JavascriptInterface
        public void hello(String t){
            // active maps to case 19, the tap-to-play placeholder; passive maps to case 17, the
            // playback-failed view. Any other value only prints a line.
            if(t.equals("active")){
                Message message = new Message();
                message.what = 19;
                myHandler.sendMessage(message);
            }else if(t.equals("passive")){
                Message message = new Message();
                message.what = 17;
                myHandler.sendMessage(message);
            }
            System.out.println("JS调用了Android的方法");
        }
    }

    // Web视图
    private class MyWebViewClient extends WebViewClient {

        /**
         * The newer overload forwards to the string version, so both platform paths treat
         * navigation the same way.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            //断网或者网络连接超时
            System.out.println();
        }

        // 证书错误时取消加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }

    /**
     * Handles the page's full-screen request by stopping the inline player and opening
     * VideoFullActivity with the same stream. The custom view is still added to videoContent, and
     * onHideCustomView removes it.
     */
    private  class MyWebChromeClient extends WebChromeClient {

        /**
         * The custom view currently shown and the callback that closes it. Both are null when no
         * full-screen request is active.
         */
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // 如果一个视图已经存在，那么立刻终止
            super.onShowCustomView(view, callback);
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mFrameLayout.addView(mCustomView);
            mCustomViewCallback = callback;
            //第一步将WebVeiw隐藏
            mWebView.setVisibility(View.GONE);
            //停掉旧的监控
            if (mWebView != null) {
                mWebView.evaluateJavascript("javascript:callJS_Player_Stop()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }

            // VideoFullActivity receives the last loaded stream address under data. If no stream
            // has loaded, that value is empty.
            Intent intent = new Intent(getActivity(), VideoFullActivity.class);
            intent.putExtra("data", videoStream);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);
        }

        //退出全屏
        @Override
        public void onHideCustomView() {
            // The WebView is made visible before the null check, so it reappears even when no
            // custom view was recorded.
            mWebView.setVisibility(View.VISIBLE);
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            mFrameLayout.removeView(mCustomView);
            // The WebView is told the custom view is gone before the field is cleared, ready for
            // the next request.
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
            super.onHideCustomView();
        }
    }

    /** Takes the WebView out of its parent, then destroys it; a WebView must not be destroyed while attached. */
    private void releaseWebView() {
        if(mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
            // Null marks that no player exists. Every JavaScript call and the onPause and onResume
            // hand-offs check for this.
            mWebView = null;
        }
    }

    /**
     * Replaces the player with a fresh WebView and loads the bundled page, passing the stream
     * address as its stream parameter. The address is appended as given, without encoding.
     */
    private  void loadVideo(String URL) {
        releaseWebView();
        initView();
        if(mWebView != null) {
            this.videoStream = URL;
            mWebView.loadUrl("file:///android_asset/video/index.html?stream="+this.videoStream);
            // The placeholder is hidden but reset to the loading state and given the
            // request-feature listener. Cases 17 and 19 show it again later with their own image
            // and text.
            binding.btnImgNoVideo.setVisibility(View.GONE);
            binding.btnImgNoVideoImg.setImageResource(R.drawable.loading_gray);
            binding.btnImgNoVideoText1.setText("加载中");
            binding.btnImgNoVideoText2.setText("");
            // The refresh button, video area and button row become visible together, once a stream
            // address exists.
            btnRefreshVideoArea.setVisibility(View.VISIBLE);
            binding.videoArea.setVisibility(View.VISIBLE);
            binding.videoBtnsArea.setVisibility(View.VISIBLE);
            //视频监控未配置申请开通
            binding.btnImgNoVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), DemandFeedbackActivity.class);
                    intent.putExtra("page", "video_requireback");
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                }
            });
        }

    }

    /**
     * Sets up a recorder for 8000 Hz mono 16-bit PCM, which is 2 bytes per sample and 16000 bytes
     * per second. A read of 640 bytes therefore holds 40 ms of sound.
     */
    private void createAudioRecord() {
        //音频采样率8000Hz
        int sampleRateInHZ = 8000;
        //Audio录制声道
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        //音频格式
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        recordBufsize = AudioRecord.getMinBufferSize(sampleRateInHZ, channelConfig, audioFormat);

        Log.i("audioRecordTest", "size->" + recordBufsize);

        // 音频数据来源-数据这里是从麦克风获取
        int audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        audioRecord = new AudioRecord(audioSource, sampleRateInHZ, channelConfig, audioFormat, recordBufsize);
    }

    /**
     * Starts one capture pass. It returns at once if a pass is already running and creates the
     * recorder if stopRecord released it. Its thread sends every chunk to the socket and writes it
     * to a PCM file until isRecording turns false. It is called from the socket's onOpen, so it
     * runs on the socket thread.
     */
    private void startRecord() {

        if (isRecording) {
            return;
        }
        // Set before the thread starts, so the loop's first check sees true.
        isRecording = true;
        // stopRecord releases and nulls the recorder, so each call after a hang-up builds a fresh
        // one here.
        if (audioRecord == null) {
            createAudioRecord();
        }
        audioRecord.startRecording();
        Log.i("audioRecord", "开始录音");
        // 音频采集线程
        recordingThread = new Thread(() -> {

            byte[] recordBuf = new byte[recordBufsize];
            long time = System.currentTimeMillis();
            // The name is audio-, then the formatted time, then the millisecond clock. Two
            // recordings started in the same second therefore get different names.
            fileName = "audio-"+formatter.format(new Date())+"-"+time;
            // Files go under pcm/ in the app's external files directory; mkdirs creates that
            // directory on first use.
            path = MyApplication.getAppContext().getExternalFilesDir("").getAbsolutePath()+"/pcm/";
            File file = new File(path);
            if(!file.exists()){
                file.mkdirs();
            }
            FileOutputStream fos = null;
            // If the file cannot be opened, fos stays null, the loop is skipped and the thread
            // ends at once, while isRecording stays true until stopRecord runs.
            try {
                fos = new FileOutputStream(path+fileName+".pcm");
            }catch (Exception e){
                e.printStackTrace();
            }

            if(fos != null){
                while (isRecording) {
                    // Copied into a local on each pass, because the volatile field can change
                    // between the null check and the read.
                    AudioRecord record = audioRecord;
                    if (record != null) {
                        int read = record.read(recordBuf, 0, recordBufsize);
                        // A negative value is an error code, such as ERROR_INVALID_OPERATION when
                        // the recorder is not initialised or not recording. Such a buffer is
                        // neither sent nor written; otherwise only the bytes read are used.
                        if (read > 0) {
                            try {
                                // java.util.Base64 exists from API 26. Below that level, chunks
                                // are only written to the file and not sent. A 640-byte read
                                // becomes 4 times ceil(640/3), which is 856 Base64 characters.
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                    // copyOf trims the buffer to the bytes actually read, so the
                                    // tail of a short read is not sent.
                                    String wavBase64 = Base64.getEncoder().encodeToString(Arrays.copyOf(recordBuf, read));
                                    sendMsg(wavBase64);
                                }
                                fos.write(recordBuf, 0, read);
                                Log.i("audioRecord", "写录音数据->" + read);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            // The stream is closed only after the loop ends. stopRecord's join waits for this, so
            // the file is complete before it is converted.
            try {
                if (fos != null) {
                    fos.close();// 关闭写入流
                }
            } catch (IOException e) {
                e.printStackTrace();

            }

        });
        // 启动音频采集线程
        recordingThread.start();
    }

    // 停止录音
    private void stopRecord() {
        // Clearing the flag first lets the loop end after its current read.
        isRecording = false;
        // With no recorder, as when hanging up before the socket opened, nothing more happens and
        // no conversion runs.
        if (audioRecord != null) {
            audioRecord.stop();
            Log.i("audioRecord", "停止录音");
            if (recordingThread != null) {
                try {
                    // join also makes the capture thread's writes to path and fileName visible
                    // here, and the conversion below needs both.
                    recordingThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Release and null so the next startRecord creates a new recorder instead of reusing a
            // released one.
            audioRecord.release();
            audioRecord = null;
            recordingThread = null;

            //将pcm转为wav
            PcmToWavUtil pcmToWavUtil = new PcmToWavUtil();
            // Given the finished .pcm path and a .wav path with the same base name in the same
            // directory.
            pcmToWavUtil.pcmToWav(path+fileName+".pcm",path+fileName+".wav");
        }
    }


    /**
     * Opens the talk socket once the talk query has supplied an address. With an empty address it
     * only posts case 6, which shows the voice-network toast and resets the call.
     */
    public void initWebSocket(){
        if(realAudioWebsocketUrl.equals("")){
            Message message = new Message();
            message.what = 6;
            myHandler.sendMessage(message);
        }else {
            URI uri = URI.create(realAudioWebsocketUrl);
            // The callbacks run on the socket library's threads: opening starts recording, an
            // error posts case 6, and closing or a received message only logs.
            client = new JWebSocketClient(uri) {
                @Override
                public void onMessage(String message) {
                    super.onMessage(message);
                    System.out.println("websocket收到消息" + message);
                }

                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    super.onOpen(handshakedata);
                    System.out.println("websocket连接成功");
                    // Recording starts only after the handshake, so the first chunk goes to a
                    // socket that is already open.
                    startRecord();
                }

                @Override
                public void onError(Exception ex) {
                    super.onError(ex);
                    System.out.println("websocket连接错误" + ex);
                    Message message = new Message();
                    message.what = 6;
                    myHandler.sendMessage(message);
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    super.onClose(code, reason, remote);
                    System.out.println("websocket断开连接·code:" + code + "·reason:" + reason + "·remote:" + remote);
                }
            };

            client.setConnectionLostTimeout(110000);

            // connectBlocking waits for the handshake, so it runs on its own thread and the
            // caller, here the permission callback, returns at once.
            new Thread() {
                @Override
                public void run() {
                    try {
                        client.connectBlocking();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * Called from the capture thread for each chunk. It sends only while a client exists and is
     * open, so chunks captured during a close are dropped.
     */
    public  void sendMsg( String msg) {
        if (null != client ) {
            Log.e("", "^_^Websocket发送的消息：-----------------------------------^_^" + msg);
            boolean open = client.isOpen();
            if(open){
                client.send(msg);
            }
        }
    }

    /**
     * finally clears the field even if close throws, so sendMsg and the next call see no old
     * client.
     */
    private void  closeConnect() {
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            client = null;
        }

    }

    /**
     * Spins ivIng around its centre from 0 to 150 degrees every 500 ms, repeating without end and
     * jumping back to 0 at the end of each pass. The linear interpolator keeps the speed even: 150
     * degrees per 500 ms is 300 degrees a second.
     */
    private void loadIng(){
        iv_ing = binding.ivIng;
        iv_ing.setVisibility(View.VISIBLE);
        animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0,150, Animation.RELATIVE_TO_SELF,0.5f,
                Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setDuration(500);
        LinearInterpolator lir = new LinearInterpolator();
        animationSet.setInterpolator(lir);
        animationSet.addAnimation(rotateAnimation);
        iv_ing.startAnimation(animationSet);
    }

    /**
     * Called by cases 3, 9 and 21. It relies on loadIng having set iv_ing, which init does before
     * starting any query that leads to these cases.
     */
    private  void  endLoadIng(){
        iv_ing.clearAnimation();
        iv_ing.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The current WebView follows the fragment's pause, and onResume below resumes it. Both
        // are skipped when no player exists.
        if(mWebView != null){
            mWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mWebView != null){
            mWebView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is torn down first. The capture thread is then stopped before the socket
        // closes, the same order as a hang-up.
        releaseWebView();
        stopRecord();
        closeConnect();
    }


    @Override
    public void onDetach() {
        super.onDetach();

        // A manager is null only if onCreateView never ran, since registration happens there.
        if(broadcastManager != null){
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if(broadcastManager2 != null){
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
        if(broadcastManager3 != null){
            broadcastManager3.unregisterReceiver(mAdDownLoadReceiver3);
        }

    }


    /**
     * Turns every posted result into view changes on the main thread, keyed by what. It overrides
     * dispatchMessage, so it receives each message directly from the queue.
     */
    private class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {

            switch (msg.what){
                case 1:
                    break;
                // From the online query. obj is the reply's data string, and only exactly true
                // moves on. In that case the stream and talk queries start and the placeholder
                // shows a loading state until case 2 or case 17.
                case 16:
                    //摄像头在线则查询视频流
                    if(msg.obj != null){
                        String isOnline = (String) msg.obj;
                        if(isOnline.equals("true")){
                            //异步查询视频流
                            ThreadPoolUtils.execute(new MyRunnable());
                            //重置页面
                            binding.btnImgNoVideo.setVisibility(View.VISIBLE);
                            binding.btnImgNoVideoImg.setImageResource(R.drawable.loading_gray);
                            binding.btnImgNoVideoText1.setText("加载中");
                            binding.videoArea.setVisibility(View.GONE);
                            binding.btnImgNoVideoText2.setText("");
                        }else{
                            binding.btnImgNoVideoImg.setImageResource(R.drawable.btn_img_no_video_img_2);
                            binding.btnImgNoVideoText1.setText("摄像头离线");
                            binding.btnImgNoVideoText2.setText("");
                            binding.btnImgNoVideo.setVisibility(View.VISIBLE);
                            btnRefreshVideoArea.setVisibility(View.VISIBLE);
                            binding.videoArea.setVisibility(View.GONE);
                            binding.videoBtnsArea.setVisibility(View.GONE);
                            binding.btnImgNoVideo.setOnClickListener(null);
                        }
                    }
                    break;
                // The unblock request failed. The toast shows the server's message when there is
                // one, or a fixed failure text when obj is null, as on a network failure or a
                // non-JSON reply.
                case 7:
                    //提示消息框
                    if(msg.obj != null){
                        Toast.makeText(MyApplication.getAppContext(),(String) msg.obj,Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(MyApplication.getAppContext(),"解除锁梯失败",Toast.LENGTH_SHORT).show();
                    }
                    break;
                // The playback-failed view, posted by the stream query on error and by the page
                // through hello with passive.
                case 17:
                    binding.btnImgNoVideoImg.setImageResource(R.drawable.btn_img_no_video_img_3);
                    binding.btnImgNoVideoText1.setText("视频播放失败");
                    binding.btnImgNoVideoText2.setText("");
                    binding.btnImgNoVideo.setVisibility(View.VISIBLE);
                    btnRefreshVideoArea.setVisibility(View.VISIBLE);
                    binding.videoArea.setVisibility(View.GONE);
                    binding.videoBtnsArea.setVisibility(View.GONE);
                    binding.btnImgNoVideo.setOnClickListener(null);
                    break;
                // The unblock query answered true. The button's listener asks for confirmation,
                // and only the positive button starts MyRunnable2, whose result comes back as case
                // 5, 7 or 22.
                case 18:
                    //显示锁梯标签
                    binding.videoBtnsArea2.setVisibility(View.VISIBLE);
                    binding.videoBtnsArea2Tips.setVisibility(View.VISIBLE);
                    binding.videoBtnsArea2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setMessage("确认解除锁梯？");
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //确认 后解除锁梯
                                    ThreadPoolUtils.execute(new MyRunnable2());

                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    return;
                                }
                            });
                            builder.show();


                        }
                    });

                    break;
                // Posted by the page through hello with active. The placeholder becomes
                // tap-to-play, and tapping it runs the full refresh instead of only resuming the
                // player.
                case 19:
                    binding.btnImgNoVideoImg.setImageResource(R.drawable.ic_video_open);
                    binding.btnImgNoVideoText1.setText("点击播放");
                    binding.btnImgNoVideoText2.setText("");
                    binding.btnImgNoVideo.setVisibility(View.VISIBLE);
                    btnRefreshVideoArea.setVisibility(View.VISIBLE);
                    binding.videoArea.setVisibility(View.GONE);
                    binding.videoBtnsArea.setVisibility(View.VISIBLE);
                    //点击后刷新视频
                    binding.btnImgNoVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            btnRefreshVideoArea.performClick();
                        }
                    });
                    break;
                // Posted by initWebSocket when there is no talk address, or by the socket's
                // onError. It resets the call button, stops capture, closes the socket and mutes
                // the page player.
                case 6:
                    Toast.makeText(MyApplication.getAppContext(),"语音网络不通,请重试",Toast.LENGTH_SHORT).show();
                    //停掉通话
                    binding.videoBtnsArea1.setBackgroundResource(R.drawable.container_background_all_radius_blue);
                    binding.videoBtnsArea1Img.setImageResource(R.drawable.ic_telphone);
                    binding.videoBtnsArea1Text.setText("呼叫对方");
                    stopRecord();
                    closeConnect();

                    if (mWebView != null) {
                        mWebView.evaluateJavascript("javascript:callJS_Player_closeVolume()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    }
                    break;
                // The talk address has arrived, so the call button can be used. This is the only
                // place that makes the button visible.
                case 4:
                    binding.videoBtnsArea1.setVisibility(View.VISIBLE);
                    break;
                // Unblocking succeeded. The server's message is shown as a toast; a null obj shows
                // nothing.
                case 5:
                    //提示消息框
                    if(msg.obj != null){

                            Toast.makeText(MyApplication.getAppContext(),(String) msg.obj,Toast.LENGTH_SHORT).show();
                    }
                    break;
                // From the has-camera query. Data of exactly true goes on to the online query; any
                // other value shows the not-configured view with a request-feature click. Either
                // way loading ends and the content area is shown, but only when obj is non-null.
                case 9:
                    //查没有配置好视频摄像头
                    if(msg.obj != null){
                        String hasCarmera = (String) msg.obj;
                        if(hasCarmera.equals("true")){
                            //开启线程异步访问服务器，查询摄像头是否在线
                            MyRunnableCameraOnline myRunnableCameraOnline = new MyRunnableCameraOnline();
                            ThreadPoolUtils.execute(myRunnableCameraOnline);
                            binding.btnImgNoVideo.setVisibility(View.GONE);
                        }else{
                            //没有 动态加载视频没有配置 标签
                            binding.btnImgNoVideoImg.setImageResource(R.drawable.btn_img_no_video_img);
                            binding.btnImgNoVideoText1.setText("视频监控未配置");
                            binding.btnImgNoVideoText2.setText("申请开通");
                            binding.btnImgNoVideo.setVisibility(View.VISIBLE);
                            btnRefreshVideoArea.setVisibility(View.GONE);
                            binding.videoArea.setVisibility(View.GONE);
                            binding.videoBtnsArea.setVisibility(View.GONE);
                            //视频监控未配置申请开通
                            binding.btnImgNoVideo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), DemandFeedbackActivity.class);
                                    intent.putExtra("page", "video_requireback");
                                    startActivity(intent);
                                    getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                }
                            });
                        }
                        endLoadIng();
                        binding.singleEleTabVideoMonitorArea.setVisibility(View.VISIBLE);
                    }

                    break;
                // From the stream query. A null result or a missing WebRTC address shows the
                // failure view; otherwise loadVideo plays that address.
                case 2:
                    VideoInfoDomain videoInfoDomain = (VideoInfoDomain)msg.obj;
                    if(videoInfoDomain == null || videoInfoDomain.getCameraStreamWebRtc() == null){
                        binding.btnImgNoVideoImg.setImageResource(R.drawable.btn_img_no_video_img_3);
                        binding.btnImgNoVideoText1.setText("视频播放失败");
                        binding.btnImgNoVideoText2.setText("");
                        binding.btnImgNoVideo.setVisibility(View.VISIBLE);
                        btnRefreshVideoArea.setVisibility(View.VISIBLE);
                        binding.videoArea.setVisibility(View.GONE);
                        binding.videoBtnsArea.setVisibility(View.GONE);
                        binding.btnImgNoVideo.setOnClickListener(null);
                    }else{
                        loadVideo(videoInfoDomain.getCameraStreamWebRtc());
                    }
                    break;
                // A has-camera or online query failed. The placeholder is shown with whatever
                // image and text it last had, refresh and the button rows are hidden, and loading
                // ends.
                case 3:
                    //请求失败
                    binding.btnImgNoVideo.setVisibility(View.VISIBLE);
                    btnRefreshVideoArea.setVisibility(View.GONE);
                    binding.videoArea.setVisibility(View.GONE);
                    binding.videoBtnsArea.setVisibility(View.GONE);
                    endLoadIng();
                    break;
                // A not-configured code from the has-camera, online or stream query. The
                // activity's static flags record that a dialog is due and its text. The dialog
                // itself is shown here only when MyFragementTabManagerSingleEle.currentView is 1.
                case 21:
                    //跳转提交反馈页面
                    SingleELeActivity.needShowDialogVideoInfo = "";
                    SingleELeActivity.needShowDialogVideo = true;
                    SingleELeActivity.needShowDialogVideoInfo = (String) msg.obj;
                    if( MyFragementTabManagerSingleEle.currentView == 1) {

                        FunctionSetNoPermissionDialog.getInstace().sure("开通").cancle("忽略").message((String)msg.obj).setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {
                                //申请开通
                                Intent intent = new Intent(getActivity(), DemandFeedbackActivity.class);
                                intent.putExtra("page", "video_requireback");
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            }
                            @Override
                            public void cancleClick() {

                            }
                        }).create(getActivity());
                    }
                    // The same not-configured view as case 9, so the page looks the same whichever
                    // query reported the code.
                    binding.btnImgNoVideoImg.setImageResource(R.drawable.btn_img_no_video_img);
                    binding.btnImgNoVideoText1.setText("视频监控未配置");
                    binding.btnImgNoVideoText2.setText("申请开通");
                    binding.btnImgNoVideo.setVisibility(View.VISIBLE);
                    btnRefreshVideoArea.setVisibility(View.GONE);
                    binding.videoArea.setVisibility(View.GONE);
                    binding.videoBtnsArea.setVisibility(View.GONE);
                    //视频监控未配置申请开通
                    binding.btnImgNoVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), DemandFeedbackActivity.class);
                            intent.putExtra("page", "video_requireback");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                        }
                    });
                    endLoadIng();
                    binding.singleEleTabVideoMonitorArea.setVisibility(View.VISIBLE);
                    break;
                // A not-configured code from the talk or unblock query. Only the dialog is shown,
                // and the video view is left unchanged.
                case 22:
                    //弹出 申请开通
                    if(msg.obj != null) {
                        FunctionSetNoPermissionDialog.getInstace().sure("开通").cancle("忽略").message((String)msg.obj).setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {
                                //申请开通
                                Intent intent = new Intent(getActivity(), DemandFeedbackActivity.class);
                                intent.putExtra("page", "video_requireback");
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            }

                            @Override
                            public void cancleClick() {

                            }
                        }).create(getActivity());
                    }
                    break;
                // The unblock check failed or was refused. Only a line is printed, and the unblock
                // button stays hidden as init left it.
                case 23:
                    System.out.println("查询是否可以解除阻梯失败");
                    break;
                default:
                    System.out.println("nothing to do");
                    break;

            }
        }
    }



    /**
     * Runs two independent requests from the pool thread: the stream address, answered by case 2,
     * 17 or 21, and the talk address, answered by case 4 or 22 or by nothing. They can finish in
     * either order.
     */
    private class MyRunnable implements Runnable{
        @Override
        public void run() {

            OkHttpUtil.getInstance().doGet(getVideoInfoUrl,new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = 17;
                    myHandler.sendMessage(message);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    // body().string() reads the whole reply, and an OkHttp body can be read only
                    // once.
                    String json = response.body().string();
                    try {
                        JSONObject jsonObj = null;
                        try {
                            // A reply that is not JSON is treated as a playback failure and posts
                            // case 17.
                            jsonObj = new JSONObject(json);
                        }catch (Exception e){
                            //返回的不是json
                            Message message = new Message();
                            message.what = 17;
                            myHandler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObj.getString("code"));
                        // Only code 2000 falls through to parsing. Codes 4005 and 4010 call
                        // MainActivity and post nothing, the five listed codes post case 21 with a
                        // fixed text, and any other code posts case 17. The other runnables follow
                        // this same pattern with their own message numbers.
                        if(httpRecordDomain.getCode().equals("2000")){

                        }else if(httpRecordDomain.getCode().equals("4005")){
                            MainActivity.logout();
                            return;
                        }else if(httpRecordDomain.getCode().equals("4010")){
                            MainActivity.refreashToken();
                            return;
                        }else if(httpRecordDomain.getCode().equals("3000")){
                            //未配置
                            Message message = new Message();
                            message.what = 21;
                            message.obj = "暂未开通此项功能/服务，申请开通";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5901")){
                            //未配置
                            Message message = new Message();
                            message.what = 21;
                            message.obj = "商务潜力code错误";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5910")){
                            //未配置
                            Message message = new Message();
                            message.what = 21;
                            message.obj = "电梯暂不支持此项功能/服务";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5920")){
                            //未配置
                            Message message = new Message();
                            message.what = 21;
                            message.obj = "暂未开通此项功能/服务，申请开通";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5940")){
                            //未配置
                            Message message = new Message();
                            message.what = 21;
                            message.obj = "请联系上级管理员开通权限";
                            myHandler.sendMessage(message);
                            return;
                        }else{
                            Message message = new Message();
                            message.what = 17;
                            myHandler.sendMessage(message);
                            return;
                        }
                        // getString throws JSONException when a key is missing. The outer catch
                        // then only prints it, and no message is posted. total is optional and
                        // becomes null when it is absent or not an int.
                        httpRecordDomain.setMessage(jsonObj.getString("message"));
                        try {
                            httpRecordDomain.setTotal(jsonObj.getInt("total"));
                        }catch (Exception e){
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObj.getString("data"));
                        httpRecordDomain.setRequestid(jsonObj.getString("requestid"));
                        System.out.println(httpRecordDomain.getData());
                        // data is itself a JSON string, which Gson decodes into VideoInfoDomain.
                        // Case 2 handles a null result or a missing address.
                        VideoInfoDomain videoInfoDomain = GsonManager.getInstance().fromJson(httpRecordDomain.getData(),VideoInfoDomain.class);
                        Message message = new Message();
                        message.what = 2;
                        message.obj = videoInfoDomain;
                        myHandler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            OkHttpUtil.getInstance().doGet(getAudioInfoUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    // No message is posted on failure, so the talk address stays empty and a call
                    // attempt then gets case 6.
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String json = response.body().string();
                    try {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = new JSONObject(json);
                        }catch (Exception e){
                            // A non-JSON reply, an unlisted code or a missing key ends silently,
                            // leaving the talk address empty as init set it.
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObj.getString("code"));
                        if(httpRecordDomain.getCode().equals("2000")){

                        }else if(httpRecordDomain.getCode().equals("4005")){
                            MainActivity.logout();
                            return;
                        }else if(httpRecordDomain.getCode().equals("4010")){
                            MainActivity.refreashToken();
                            return;
                        }else if(httpRecordDomain.getCode().equals("3000")){
                            //未配置  跳转申请开通，不播放
                            Message message = new Message();
                            message.what = 22;
                            message.obj = "暂未开通此项功能/服务，申请开通";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5901")){
                            //未配置  跳转申请开通，不播放
                            Message message = new Message();
                            message.what = 22;
                            message.obj = "商务潜力code错误";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5910")){
                            //未配置  跳转申请开通，不播放
                            Message message = new Message();
                            message.what = 22;
                            message.obj = "电梯暂不支持此项功能/服务";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5920")){
                            //未配置  跳转申请开通，不播放
                            Message message = new Message();
                            message.what = 22;
                            message.obj = "暂未开通此项功能/服务，申请开通";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5940")){
                            //未配置  跳转申请开通，不播放
                            Message message = new Message();
                            message.what = 22;
                            message.obj = "请联系上级管理员开通权限";
                            myHandler.sendMessage(message);
                            return;
                        }else{
                            return;
                        }
                        httpRecordDomain.setMessage(jsonObj.getString("message"));
                        try {
                            httpRecordDomain.setTotal(jsonObj.getInt("total"));
                        }catch (Exception e){
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObj.getString("data"));
                        httpRecordDomain.setRequestid(jsonObj.getString("requestid"));
                        System.out.println(httpRecordDomain.getData());
                        // Written on the callback thread, and read later on the main thread by
                        // initWebSocket. Case 4 is posted after this write, so the call button
                        // appears only once the address is set.
                        realAudioWebsocketUrl = httpRecordDomain.getData();
                        Message message = new Message();
                        message.what = 4;
                        myHandler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });


        }
    }


    /**查询摄像头是否在线*/
    private class MyRunnableCameraOnline implements Runnable{
        @Override
        public void run() {

            // A network failure, a non-JSON reply or an unlisted code posts case 3. The five
            // not-configured codes post case 21, and success passes data to case 16.
            OkHttpUtil.getInstance().doGet(getVideoInfoCameraOnlineUrl,new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = 3;
                    myHandler.sendMessage(message);
                    // The message is posted before MyCallBack's own onFailure runs.
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String json = response.body().string();
                    try {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = new JSONObject(json);
                        }catch (Exception e){
                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObj.getString("code"));
                        if(httpRecordDomain.getCode().equals("2000")){

                        }else if(httpRecordDomain.getCode().equals("4005")){
                            MainActivity.logout();
                            return;
                        }else if(httpRecordDomain.getCode().equals("4010")){
                            MainActivity.refreashToken();
                            return;
                        }else if(httpRecordDomain.getCode().equals("3000")){
                            //未配置
                            Message message = new Message();
                            message.what = 21;
                            message.obj = "暂未开通此项功能/服务，申请开通";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5901")){
                            //未配置
                            Message message = new Message();
                            message.what = 21;
                            message.obj = "商务潜力code错误";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5910")){
                            //未配置
                            Message message = new Message();
                            message.what = 21;
                            message.obj = "电梯暂不支持此项功能/服务";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5920")){
                            //未配置
                            Message message = new Message();
                            message.what = 21;
                            message.obj = "暂未开通此项功能/服务，申请开通";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5940")){
                            //未配置
                            Message message = new Message();
                            message.what = 21;
                            message.obj = "请联系上级管理员开通权限";
                            myHandler.sendMessage(message);
                            return;
                        }else{
                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);
                            return;
                        }
                        httpRecordDomain.setMessage(jsonObj.getString("message"));
                        try {
                            httpRecordDomain.setTotal(jsonObj.getInt("total"));
                        }catch (Exception e){
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObj.getString("data"));
                        httpRecordDomain.setRequestid(jsonObj.getString("requestid"));
                        System.out.println(httpRecordDomain.getData());
                        Message message = new Message();
                        message.what = 16;
                        message.obj = httpRecordDomain.getData();
                        myHandler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 查询是否安装摄像头
     */
    private class MyRunnableHasCamera implements Runnable{
        @Override
        public void run() {
            // Each chain starts by clearing the activity's pending-dialog flag; a not-configured
            // answer through case 21 sets it again.
            SingleELeActivity.needShowDialogVideo = false;
            // The mapping matches the online query, except that success posts case 9 with the data
            // string.
            OkHttpUtil.getInstance().doGet(getVideoInfoHasCameraUrl,new MyCallBack() {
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
                    String json = response.body().string();
                    try {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = new JSONObject(json);
                        }catch (Exception e){
                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObj.getString("code"));
                        if(httpRecordDomain.getCode().equals("2000")){

                        }else if(httpRecordDomain.getCode().equals("4005")){
                            MainActivity.logout();
                            return;
                        }else if(httpRecordDomain.getCode().equals("4010")){
                            MainActivity.refreashToken();
                            return;
                        }else if(httpRecordDomain.getCode().equals("3000")){
                            //未配置   跳转申请开通 并弹Dailog提示
                            Message message = new Message();
                            message.what = 21;
                            message.obj = "暂未开通此项功能/服务，申请开通";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5901")){
                            //未配置   跳转申请开通 并弹Dailog提示
                            Message message = new Message();
                            message.what = 21;
                            message.obj = "商务潜力code错误";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5910")){
                            //未配置   跳转申请开通 并弹Dailog提示
                            Message message = new Message();
                            message.what = 21;
                            message.obj = "电梯暂不支持此项功能/服务";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5920")){
                            //未配置   跳转申请开通 并弹Dailog提示
                            Message message = new Message();
                            message.what = 21;
                            message.obj = "暂未开通此项功能/服务，申请开通";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5940")){
                            //未配置   跳转申请开通 并弹Dailog提示
                            Message message = new Message();
                            message.what = 21;
                            message.obj = "请联系上级管理员开通权限";
                            myHandler.sendMessage(message);
                            return;
                        }else{
                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);
                            return;
                        }
                        httpRecordDomain.setMessage(jsonObj.getString("message"));
                        try {
                            httpRecordDomain.setTotal(jsonObj.getInt("total"));
                        }catch (Exception e){
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObj.getString("data"));
                        httpRecordDomain.setRequestid(jsonObj.getString("requestid"));
                        System.out.println(httpRecordDomain.getData());
                        Message message = new Message();
                        message.what = 9;
                        message.obj = httpRecordDomain.getData();
                        myHandler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 解除锁梯
     */
    private class MyRunnable2 implements Runnable{
        @Override
        public void run() {

            // The unblock request is a GET on releaseBlockUrl, sent only after the confirmation
            // dialog.
            OkHttpUtil.getInstance().doGet(releaseBlockUrl,new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = 7;
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String json = response.body().string();
                    try {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = new JSONObject(json);
                        }catch (Exception e){
                            Message message = new Message();
                            message.what = 7;
                            myHandler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObj.getString("code"));
                        // message is read before the code check, so an unlisted code can show the
                        // server's own text through case 7. A missing message key instead ends in
                        // the JSONException catch, with no toast.
                        httpRecordDomain.setMessage(jsonObj.getString("message"));
                        if(httpRecordDomain.getCode().equals("2000")){

                        }else if(httpRecordDomain.getCode().equals("4005")){
                            MainActivity.logout();
                            return;
                        }else if(httpRecordDomain.getCode().equals("4010")){
                            MainActivity.refreashToken();
                            return;
                        }else if(httpRecordDomain.getCode().equals("3000")){
                            //未配置   跳转申请开通 并弹Dailog提示
                            Message message = new Message();
                            message.what = 22;
                            message.obj = "暂未开通此项功能/服务，申请开通";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5901")){
                            //未配置   跳转申请开通 并弹Dailog提示
                            Message message = new Message();
                            message.what = 22;
                            message.obj = "商务潜力code错误";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5910")){
                            //未配置   跳转申请开通 并弹Dailog提示
                            Message message = new Message();
                            message.what = 22;
                            message.obj = "电梯暂不支持此项功能/服务";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5920")){
                            //未配置   跳转申请开通 并弹Dailog提示
                            Message message = new Message();
                            message.what = 22;
                            message.obj = "暂未开通此项功能/服务，申请开通";
                            myHandler.sendMessage(message);
                            return;
                        }else if(httpRecordDomain.getCode().equals("5940")){
                            //未配置   跳转申请开通 并弹Dailog提示
                            Message message = new Message();
                            message.what = 22;
                            message.obj = "请联系上级管理员开通权限";
                            myHandler.sendMessage(message);
                            return;
                        }else{
                            Message message = new Message();
                            message.what = 7;
                            message.obj = httpRecordDomain.getMessage();
                            myHandler.sendMessage(message);
                            return;
                        }
                        try {
                            httpRecordDomain.setTotal(jsonObj.getInt("total"));
                        }catch (Exception e){
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObj.getString("data"));
                        httpRecordDomain.setRequestid(jsonObj.getString("requestid"));
                        System.out.println(httpRecordDomain.getData());
                        // Success shows the server's message through case 5.
                        Message message = new Message();
                        message.what = 5;
                        message.obj = httpRecordDomain.getMessage();
                        myHandler.sendMessage(message);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 查询是否可以解除阻梯
     */
    private class MyRunnableQueryRelieveBlocked implements Runnable{
        @Override
        public void run() {

            // A network failure, a non-JSON reply or any code other than 2000, 4005 or 4010 posts
            // case 23, which only logs.
            OkHttpUtil.getInstance().doGet(QueryRelieveBlockedUrl,new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = 23;
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String json = response.body().string();
                    try {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = new JSONObject(json);
                        }catch (Exception e){
                            Message message = new Message();
                            message.what = 23;
                            myHandler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObj.getString("code"));
                        if(httpRecordDomain.getCode().equals("2000")){

                        }else if(httpRecordDomain.getCode().equals("4005")){
                            MainActivity.logout();
                            return;
                        }else if(httpRecordDomain.getCode().equals("4010")){
                            MainActivity.refreashToken();
                            return;
                        }else{
                            Message message = new Message();
                            message.what = 23;
                            myHandler.sendMessage(message);
                            return;
                        }
                        httpRecordDomain.setMessage(jsonObj.getString("message"));
                        try {
                            httpRecordDomain.setTotal(jsonObj.getInt("total"));
                        }catch (Exception e){
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObj.getString("data"));
                        httpRecordDomain.setRequestid(jsonObj.getString("requestid"));
                        System.out.println(httpRecordDomain.getData());
                        // Only data of exactly true posts case 18. Any other value leaves the
                        // unblock button hidden, as init set it.
                        if(httpRecordDomain.getData() != null &&  httpRecordDomain.getData().equals("true")){
                            //可以解除阻梯
                            Message message = new Message();
                            message.what = 18;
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
