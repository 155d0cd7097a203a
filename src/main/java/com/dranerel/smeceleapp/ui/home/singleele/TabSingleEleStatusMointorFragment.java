/*
 * Shows the live-status tab for one elevator. It fetches the elevator's archive details and an IoT
 * auth token over HTTP on pool threads, fills the archive text fields, and loads a monitoring page
 * into a WebView. Worker callbacks touch no views: they post Messages to MyHandler with what = 2
 * (archive parsed), 3 (failure) or 4 (token received), and case 4 calls loadIot. loadIot reads
 * iotToken and the device name that init stored in SingleELeActivity.singleELeActivity. init runs
 * at creation when MainActivity.HasNet is set, and again on the local broadcasts "singleEle"
 * (device switched) and "hasNet" (network back).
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.FragmentSingleEleTabStatusMonitorBinding;
import com.dranerel.smeceleapp.domain.BaseArchives;
import com.dranerel.smeceleapp.eledomain.EleArchivesDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/*
  运行状态=》监控
 */
public class TabSingleEleStatusMointorFragment extends Fragment {
    /**
     * Holds the data string of the token response as is; loadIot puts it between two '&'
     * separators, so it is used as a whole query fragment.
     */
    private String iotToken = "";
    /**
     * Built once in onCreateView and read only by MyRunnable2.
     */
    private String iotTokenUrl = "";
    private FragmentSingleEleTabStatusMonitorBinding binding;
    /**
     * Set to null in onDestroyView; loadIot and the delayed reveal runnables check for null so
     * they do nothing after the view is gone.
     */
    private WebView web_view;//监控
    /**
     * Assigned only inside loadIng; endLoadIng uses whatever loadIng last stored.
     */
    private ImageView iv_ing;
    private AnimationSet animationSet;
    /**
     * Rebuilt on every init call so that MyRunnable, which reads it later, requests the current
     * device.
     */
    private String eleArchivesUrl = "";

    /**
     * Created on the UI thread in onCreateView, so its messages are handled there and refresh and
     * loadIot may touch views.
     */
    private Handler myHandler;

    /**
     * Each manager is kept so onDestroyView can unregister the receiver it registered.
     */
    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;

    /**
     * Four monitor page addresses (day/night crossed with elevator/escalator), rebuilt by every
     * loadIot call.
     */
    private String url_day="";
    private String url_night="";
    private String url_day_esc="";
    private String url_night_esc="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager inserts the returned root itself.
        binding = FragmentSingleEleTabStatusMonitorBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        iotTokenUrl = MyApplication.appUrlAddress+"/api/zhdt-view-service/v1/iot-studio/auth-token?token=YOUR_IOT_AUTH_TOKEN";

        //动态设置web_view的框架
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        RelativeLayout.LayoutParams webViewLayoutParams = (RelativeLayout.LayoutParams)binding.singleEleWebviewFrameLayout.getLayoutParams();
        // The frame height is 0.9 × 1.25 = 1.125 times the display width, so a 1080-pixel-wide
        // screen gives int(1215.0) = 1215 pixels.
        int newHeight = (int) (width * 0.9 * 1.25);
        webViewLayoutParams.height=newHeight;

        binding.singleEleWebviewFrameLayout.setLayoutParams(webViewLayoutParams);

        web_view = binding.singleEleWebview;

        // Must follow the web_view assignment above, because initView configures that WebView's
        // settings and client.
        initView();

        //创建handler对象，处理消息队列
        myHandler = new MyHandler();
        //加载电梯详情
        SingleELeActivity activity = (SingleELeActivity) getActivity();
        // myHandler is created just before this branch, so worker callbacks started by init have a
        // handler to post to; the host must be a SingleELeActivity because of the cast above.
        if(MainActivity.HasNet){
            //设置显示内容
            init(activity.getDeviceName());
            binding.singleEleTabStatusMonitorContent.setVisibility(View.VISIBLE);
            binding.noNetArea.setVisibility(View.GONE);
        }else{
            //显示无网络内容
            binding.singleEleTabStatusMonitorContent.setVisibility(View.GONE);
            binding.noNetArea.setVisibility(View.VISIBLE);
        }

        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click only asks MainActivity to retry; this fragment reloads its content
                // only when a "hasNet" broadcast with change=yes reaches mAdDownLoadReceiver2.
                MainActivity.reyTryNetwork();
            }
        });



        // Both receivers stay registered until onDestroyView.
        registerReceiver();
        registerReceiver2();

        return root;
    }

    /**
     * Stores the device name in the activity first, because loadIot reads it back from there once
     * the token arrives.
     */
    private void init(String deviceName){
        if(SingleELeActivity.singleELeActivity != null){
            SingleELeActivity.singleELeActivity.setDeviceName(deviceName);
        }


        // Both maps are keyed by the device's display name; only the id is used to build the
        // request.
        Integer eleId = ListEleBasicInfoDomain.getEleMapEleId().get(deviceName);
        String eleContractNo = ListEleBasicInfoDomain.getEleMapEleContractNo().get(deviceName);

        //拼接url
        eleArchivesUrl=MyApplication.appUrlAddress+"/api/zhdt-view-service/v1/elevator/get-ele-detail";
        eleArchivesUrl=eleArchivesUrl+"?eleId="+eleId+"&projectId="+MyApplication.projectId;


        //开启工作线程
        ThreadPoolUtils.execute(new MyRunnable());
        // The two requests run in no fixed order: the archive result refreshes the text fields,
        // and the token result triggers loadIot.
        ThreadPoolUtils.execute(new MyRunnable2());
    }


    /**
     * Chooses the page for the current UrlModel, theme and elevator type, then builds the query
     * from the device name, token and phone.
     */
    private void loadIot(){
        if(web_view == null){
            return;
        }

        String dayPageId="";
        String nightPageId="";
        String dayEscPageId="";
        String nightEscPageId="";

        //build url
        switch (MyApplication.UrlModel){
            case 0:
                dayPageId="979108";
                nightPageId="970618";
                dayEscPageId="970639";
                nightEscPageId="721895";
                break;
            case 1:
                dayPageId="899645";
                nightPageId="983407";

                dayEscPageId="939747";
                nightEscPageId="941149";
                break;
            case 2:
                dayPageId="1132809";
                nightPageId="1132811";
                dayEscPageId="1072938";
                nightEscPageId="1072939";
                break;
            case 3:
                dayPageId="1132104";
                nightPageId="1132137";
                dayEscPageId="979434";
                nightEscPageId="970669";
                break;
            // For an UrlModel outside 0–3 every id stays empty, so each URL ends with the bare
            // page path.
            default:

        }


        url_day="https://monitor.example/page/"+dayPageId;
        url_night="https://monitor.example/page/"+nightPageId;
        url_day_esc="https://monitor.example/page/"+dayEscPageId;
        url_night_esc="https://monitor.example/page/"+nightEscPageId;


        String deviceName = "";
        if(SingleELeActivity.singleELeActivity != null){
            deviceName = SingleELeActivity.singleELeActivity.getDeviceName();
        }

        //加载IOT数据，显示工作状态图
        String url = "";
        // Theme 0 picks the day pages and theme 1 the night pages. A type containing "电梯"
        // (elevator) is checked before "扶梯" (escalator). With any other theme or type, url stays
        // empty.
        String eleType=ListEleBasicInfoDomain.getEleMapEleType().get(deviceName);

        if(MyThemeManager.currentTheme==0){
            if(eleType!=null&&eleType.contains("电梯")){
                url = url_day;
            }else if(eleType!=null&&eleType.contains("扶梯")){
                url = url_day_esc;
            }
        }
        if(MyThemeManager.currentTheme==1){
            if(eleType!=null&&eleType.contains("电梯")){
                url = url_night;
            }else if(eleType!=null&&eleType.contains("扶梯")){
                url = url_night_esc;
            }
        }

        // The query is appended even when url is empty; then the result starts with "?deviceName="
        // and contains no "http", which sends it to the else branch below.
        url=url + "?deviceName="+ListEleBasicInfoDomain.getEleMapEleDeviceNameLocalName().get(deviceName)+"&"+iotToken+"&phone="+MyApplication.phone;

        if (url.contains("http")) {
            web_view.loadUrl(url);
            // The page loads while hidden, and the spinner covers the gap until onPageFinished or
            // the timer below shows it.
            web_view.setVisibility(View.GONE);
            loadIng();

            // A fallback that shows the WebView ten seconds after loading starts, even if
            // onPageFinished never fires; new Handler() binds to the UI thread this runs on.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (web_view != null) {
                        web_view.setVisibility(View.VISIBLE);
                        endLoadIng();
                    }
                }
            }, 10000);
        } else {
            // With no page to show, both the WebView and the spinner stay hidden.
            web_view.setVisibility(View.GONE);
            binding.ivIng.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the elevator archive for eleArchivesUrl and reports the outcome to MyHandler only
     * through Messages.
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
                    // The body can be read only once, so it is kept in json for parsing.
                    String json = response.body().string();
                    try {
                        JSONObject jsonObject = null;
                        // A body that is not a JSON object is reported as failure code 3.
                        try {
                            jsonObject = new JSONObject(json);
                        } catch (Exception e) {

                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);

                            return;
                        }
                        HttpRecordDomain d = new HttpRecordDomain();
                        // A missing "code" key throws JSONException, which is caught below and
                        // only printed, so in that case no message is posted.
                        d.setCode(jsonObject.getString("code"));
                        // On "2000", "total" is optional and becomes null when absent or not an
                        // int. "data" is itself a JSON string that Gson turns into
                        // EleArchivesDomain, which is sent as code 2.
                        if (d.getCode().equals("2000")) {
                            d.setMessage(jsonObject.getString("message"));
                            try {
                                d.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                d.setTotal(null);
                            }
                            d.setData(jsonObject.getString("data"));
                            d.setRequestid(jsonObject.getString("requestid"));
                            System.out.println(d.getData());

                            EleArchivesDomain eleArchivesDomain =
                                    GsonManager.getInstance().fromJson(d.getData(), EleArchivesDomain.class);

                            Message message = new Message();
                            message.what = 2;
                            message.obj = eleArchivesDomain;
                            myHandler.sendMessage(message);
                        } else {
                            // "4005" logs out and "4010" refreshes the token; neither posts a
                            // message. Any other code is failure 3.
                            if (d.getCode().equals("4005")) {
                                MainActivity.logout();
                            } else if (d.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                            } else {
                                Message message = new Message();
                                message.what = 3;
                                myHandler.sendMessage(message);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Fetches the IoT token with the same response rules as MyRunnable. Here a non-success code
     * other than 4005/4010 posts nothing.
     */
    private class MyRunnable2 implements Runnable {

        @Override
        public void run() {

            OkHttpUtil.getInstance().doGet(iotTokenUrl, new MyCallBack() {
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
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(json);
                        } catch (Exception e) {

                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);

                            return;
                        }
                        HttpRecordDomain d = new HttpRecordDomain();
                        d.setCode(jsonObject.getString("code"));
                        if (d.getCode().equals("2000")) {
                            d.setMessage(jsonObject.getString("message"));
                            try {
                                d.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                d.setTotal(null);
                            }
                            d.setData(jsonObject.getString("data"));
                            d.setRequestid(jsonObject.getString("requestid"));
                            System.out.println(d.getData());

                            // Set here on the callback thread and again in case 4 on the UI
                            // thread. loadIot only reads it after case 4.
                            iotToken=d.getData();

                            Message message = new Message();
                            message.what = 4;
                            message.obj = d.getData();
                            myHandler.sendMessage(message);
                        } else {
                            if (d.getCode().equals("4005")) {
                                MainActivity.logout();
                            } else if (d.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Overrides dispatchMessage instead of handleMessage, so every message arrives here directly
     * and a Runnable posted to this handler would not run.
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
                    // Runs on the UI thread, which lets refresh write into the binding.
                    refresh(eleArchivesDomain);
                    break;
                case 3:
                    System.out.println("获取数据失败");
                    break;
                case 4:
                    System.out.println("获取数据成功");
                    String s1 = (String) msg.obj;
                    iotToken=s1;

                    // Every token arrival reloads the page, so each init call ends in a fresh page
                    // load.
                    loadIot();
                    break;
                default:
                    System.out.println("nothing to do");
            }
        }
    }

    /**
     * Listens for "singleEle", which mAdDownLoadReceiver treats as a change of the shown elevator.
     */
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("singleEle");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    private void registerReceiver2() {
        broadcastManager2 = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter2);
    }

    /**
     * Turns on JavaScript and DOM storage. Pinch zoom works without on-screen controls. A wide
     * viewport with overview mode fits the page to the frame width. The background is made fully
     * transparent (color 0, alpha 0).
     */
    private void initView(){
        WebSettings settings = web_view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        web_view.getSettings().setDefaultTextEncodingName("utf-8");

        web_view.setBackgroundColor(0);
        if (web_view.getBackground() != null)
            web_view.getBackground().setAlpha(0);
        web_view.setWebViewClient(new MyWebViewClient());
    }

    /**
     * Controls when the hidden WebView is shown and keeps navigation inside it.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Shows the page one second after it finishes loading; endLoadIng may also run from
            // the ten-second fallback in loadIot.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (web_view != null) {
                        web_view.setVisibility(View.VISIBLE);
                        endLoadIng();
                    }
                }
            }, 1000);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps every followed link inside this
            // WebView instead of an external browser.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On a load error the view is cleared to a blank page and the spinner stops.
            view.loadUrl("about:blank");
            endLoadIng();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // A page with a certificate error is not loaded.
            handler.cancel();
        }
    }



    /**
     * Reacts only when change is "yes"; it then reloads both requests for the device named in
     * eleLocalName.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("yes".equals(intent.getStringExtra("change"))) {
                String deviceName = intent.getStringExtra("eleLocalName");
                init(deviceName);
            }
        }
    };

    /**
     * "yes" reloads the current device and shows the content; "no" shows the no-network area; any
     * other value changes nothing.
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String hasnet = intent.getStringExtra("change");
            if ("yes".equals(hasnet)) {
                //只要有网络，就会执行这个方法，刷新一次界面的内容。

                if(SingleELeActivity.singleELeActivity != null){
                    init(SingleELeActivity.singleELeActivity.getDeviceName());
                }

                binding.singleEleTabStatusMonitorContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);
            } else if ("no".equals(hasnet)) {
                //只要无网络，就会执行这个方法
                binding.singleEleTabStatusMonitorContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Passes the fields through BaseArchives in its constructor order and writes its getters to
     * the text views; the numeric eleId is turned into text with String.valueOf.
     */
    private void refresh(EleArchivesDomain eleArchivesDomain){
        BaseArchives tmpArchives = new BaseArchives(eleArchivesDomain.getEleLocalName(),
                String.valueOf(eleArchivesDomain.getEleId()), eleArchivesDomain.getEleType(), eleArchivesDomain.getEleModel(), eleArchivesDomain.getServiceYear(), eleArchivesDomain.getEleContractNo(), eleArchivesDomain.getProjectName(),
                eleArchivesDomain.getInstallAddress());

        binding.singleEleStatusArchivesContentEquipmentId.setText(tmpArchives.getEquipmentId());
        binding.singleEleStatusArchivesContentProductSize.setText(tmpArchives.getEquipmentSize());
        binding.singleEleStatusArchivesContentProductType.setText(tmpArchives.getProductType());
        binding.singleEleStatusArchivesContentServiceYear.setText(tmpArchives.getServiceYear());
        binding.singleEleStatusArchivesContentProductContract.setText(tmpArchives.getProductContract());
        binding.singleEleStatusArchivesContentProjectName.setText(tmpArchives.getProjectName());
        binding.singleEleStatusArchivesContentPosition.setText(tmpArchives.getPosition());
    }

    /**
     * Each cycle turns the image 150° around its centre in 500 ms at constant speed, then restarts
     * from 0, forever, until endLoadIng clears it.
     */
    private void loadIng() {
        iv_ing = binding.ivIng;
        iv_ing.setVisibility(View.VISIBLE);
        animationSet = new AnimationSet(true);
        RotateAnimation rotate = new RotateAnimation(0f, 150f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setStartOffset(0);
        rotate.setDuration(500);
        LinearInterpolator lin = new LinearInterpolator();
        animationSet.setInterpolator(lin);
        animationSet.addAnimation(rotate);

        iv_ing.startAnimation(animationSet);

    }

    /**
     * Reached from onPageFinished, onReceivedError and the ten-second fallback, so it can run more
     * than once for one load.
     */
    private void endLoadIng() {
        iv_ing.clearAnimation();
        iv_ing.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the receivers registered in onCreateView, which sets them up again.
        if(broadcastManager!=null){
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if(broadcastManager2!=null){
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }

        // The WebView is detached from its parent before destroy; setting the field to null makes
        // pending reveal runnables skip their work.
        if (web_view != null) {
            ViewGroup parent = (ViewGroup) web_view.getParent();
            if (parent != null) {
                parent.removeView(web_view);
            }
            web_view.removeAllViews();
            web_view.destroy();
            web_view = null;
        }
    }
}
