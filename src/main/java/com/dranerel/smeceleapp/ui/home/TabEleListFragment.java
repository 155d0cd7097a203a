/*
 * Shows the elevator list as a web page inside a WebView. When the network is up, a pool thread
 * fetches an IoT token over HTTP. On code "2000" it stores the token and posts message 2 to a
 * main-thread handler, which runs loadIot to load the day or night page for the current theme with
 * the token appended. The WebView stays hidden behind a spinning icon until 2 s after the page
 * finishes or 10 s after loading starts. Links containing deviceName open SingleELeActivity, and a
 * "hasNet" broadcast either refetches the token or shows the no-network area.
 */
package com.dranerel.smeceleapp.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.FragmentHomeTabEleListBinding;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.home.singleele.SingleELeActivity;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TabEleListFragment extends Fragment {
    private FragmentHomeTabEleListBinding binding;
    private WebView web_view;
    private ImageView iv_ing;
    /**
     * A new set is created on every loadIng call.
     */
    private AnimationSet animationSet;
    /**
     * url_day and url_night are filled in by loadIot each time a page is loaded.
     */
    private String url_day = "";
    private String url_night = "";
    private String iotTokenUrl = "";
    //变量，缓存用户Token
    private String iotToken = "";
    private LocalBroadcastManager broadcastManager;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHomeTabEleListBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();
        // The token URL is rebuilt on each view creation from the current
        // MyApplication.appUrlAddress.
        iotTokenUrl = MyApplication.appUrlAddress+"/api/zhdt-view-service/v1/iot-studio/auth-token?token=API_TOKEN_PLACEHOLDER";
        web_view = binding.listEleWebview;

        // Because the handler is created here on the main thread, loadIot runs on the UI thread
        // even though the token callback arrives off it.
        myHandler = new MyHandler();
        // WebView settings must be in place before loadIot loads any page.
        initView();
            web_view.setWebViewClient(new MyWebViewClient());
            web_view.setVisibility(View.GONE);

            // Without a network the token is never requested, and the no-network area replaces the
            // content.
            if (MainActivity.HasNet) {
                ThreadPoolUtils.execute(new MyRunnable());
            } else {
                binding.fragmentHomeTabEleListContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }


            // Refresh hides the old page, requests a fresh token and restores the content area;
            // the page reappears once loadIot runs.
            binding.btnRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    web_view.setVisibility(View.GONE);
                    ThreadPoolUtils.execute(new MyRunnable());
                    binding.fragmentHomeTabEleListContent.setVisibility(View.VISIBLE);
                    binding.noNetArea.setVisibility(View.GONE);
                }
            });


        binding.searchViewArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // page_type 1 is passed to SearchActivity, which reads it.
                intent.putExtra("page_type", 1);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("elelist_elesearch_status","");
            }
        });

        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.reyTryNetwork();
            }
        });

        registerReceiver();
        return root;
    }

    /**
     * Unregistering first keeps a repeated onCreateView from registering the receiver twice;
     * unregistering an absent receiver does nothing.
     */
    private void registerReceiver(){
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("hasNet");
            broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The null check is needed because onDetach sets web_view to null while this delayed
            // task may still be pending.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (web_view != null) {
                        //渲染完网页后显示WebView，以便隐藏缓存加载过程
                        web_view.setVisibility(View.VISIBLE);
                        //关闭loading
                        endLoadIng();
                    }
                }
            }, 2000);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request form delegates to the string form, so both API levels share one rule.
            return this.shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println(url);
            if(url != null) {
                if (url.contains("deviceName")) {
                    // The offset 11 is the length of "deviceName=". For example,
                    // "...?deviceName=E12&x=1" leaves "E12&x=1"; "&" is at index 3, so deviceName
                    // is "E12". With no "&" after the name, or an empty name, nothing opens.
                    String eleIndex = url.substring(url.lastIndexOf("deviceName=") + 11, url.length());
                    if (eleIndex.indexOf("&") > 0) {
                        String deviceName = eleIndex.substring(0, eleIndex.indexOf("&"));
                        Intent intent = new Intent(getActivity(), SingleELeActivity.class);
                        // The device name is looked up in the map of basic info; an unknown name
                        // puts a null extra.
                        intent.putExtra("data", ListEleBasicInfoDomain.getEleMapEleDeviceName().get(deviceName));
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                        BuriedPointCollection.setBuriedPointS("elelist_icon_status","{ele:\""+ListEleBasicInfoDomain.getEleMapEleDeviceName().get(deviceName)+"\"}");
                    }
                }
            }
            // Returning true for every URL means the WebView never navigates by itself; only
            // deviceName links have any effect.
            return true;
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On a load error the page is blanked and the spinner stops, but the WebView stays
            // hidden until a delayed reveal runs.
            view.loadUrl("about:blank");
            endLoadIng();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load rather than letting it continue.
            handler.cancel();
        }

    }

    /**
     * This runs only from the handler after a token has been stored.
     */
    private void loadIot(){
       if(web_view == null){
          return;
       }


        String id_day ="" ;
        String id_night_ ="" ;
        // UrlModel selects the pair of page ids. Any value other than 0 to 3 leaves both ids
        // empty.
        switch (MyApplication.UrlModel){
            case 0:
                id_day = "970197";
                id_night_ = "980432";
            break;
            case 1:
                id_day = "937930";
                id_night_ = "941050";
                break;
            case 2:
                id_day = "1072934";
                id_night_ = "1072935";
                break;
            case 3:
                id_day = "972989";
                id_night_ = "974213";
                break;
            default:
                break;
        }
        url_day = "https://portal.example/page/"+id_day+"?projectId="+MyApplication.projectId+"&phone="+MyApplication.phone;
        url_night = "https://portal.example/page/"+id_night_+"?projectId="+MyApplication.projectId+"&phone="+MyApplication.phone;

        // 按当前主题加载日间或夜间页面，并附带IOT令牌
        if(MyThemeManager.currentTheme == 0){
            // The token string is appended as returned, after "&". For any theme other than 0 or 1
            // no page loads, but the spinner and the 10 s reveal still run.
            web_view.loadUrl(url_day+"&"+iotToken);
        }else if(MyThemeManager.currentTheme == 1){
            web_view.loadUrl(url_night+"&"+iotToken);
        }

        loadIng();

        // This is a fallback reveal for when onPageFinished never fires. If both timers run, the
        // second one only repeats the same visibility change.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (web_view != null) {
                    //渲染完网页后显示WebView，以便隐藏缓存加载过程
                    web_view.setVisibility(View.VISIBLE);
                    //关闭loading
                   endLoadIng();
                }
            }
        }, 10000);


    }

    /**
     * Only message 2 does anything. Messages 3 (failures) and 1 are ignored, so a failed token
     * fetch leaves the spinner hidden and the page unloaded.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    // 获取到IOT令牌后加载页面
                    loadIot();
                    break;
                case 3:
                    break;
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }
    }

    private Handler myHandler;

    /**
     * The runnable runs on the thread pool. Its callback touches no views and reaches the UI only
     * through myHandler.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {

            OkHttpUtil.getInstance().doGet(iotTokenUrl, new MyCallBack() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = 3;
                    // Message 3 reaches the handler, which ignores it.
                    myHandler.sendMessage(message);

                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    // The body can be read only once, so it is turned into a string before
                    // parsing.
                    String json = response.body().string();
                    JSONObject jsonObject;
                    try {
                        // Input that is not JSON also maps to message 3.
                        jsonObject = new JSONObject(json);
                    } catch (Exception e) {
                        // abnormal case
                        Message message = new Message();
                        message.what = 3;
                        myHandler.sendMessage(message);
                        return;
                    }
                    try {
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        // A missing "code" throws JSONException, which is caught at the end, and
                        // nothing is posted.
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        // Only "4005" (logout) and "4010" (token refresh) get any handling; any
                        // other code does nothing.
                        if(httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                // "total" is optional; if it is missing or not an int, it is set
                                // to null.
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }

                            // "data" and "requestid" are required; if either is missing the token
                            // is not stored and no page loads.
                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                            // The field is set before the message is sent, so loadIot reads the
                            // new token.
                            iotToken =  httpRecordDomain.getData();

                            Message message = new Message();
                            message.what = 2;
                            // The handler ignores obj; loadIot reads iotToken instead.
                            message.obj = httpRecordDomain.getData();
                            myHandler.sendMessage(message);
                        }else{
                            //token异常
                            if(httpRecordDomain.getCode().equals("4005")){
                                // logout & return.
                                MainActivity.logout();
                            }else if(httpRecordDomain.getCode().equals("4010")){
                                // 刷新Token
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

    private void initView() {
        // JavaScript and DOM storage are enabled for the web page.
        WebSettings webSettings = web_view.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);//展示控件
        webSettings.setSupportZoom(true);// 支持缩放
        webSettings.setDisplayZoomControls(false);// 不显示缩放控件
        // Text autosizing, a wide viewport and overview mode together fit the page to the screen
        // width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setUseWideViewPort(true);// 关键点
        webSettings.setLoadWithOverviewMode(true);
        web_view.getSettings().setDefaultTextEncodingName("utf-8");
        // 设置背景颜色 透明
        web_view.setBackgroundColor(0);
        // 设置透明
        if (web_view.getBackground() != null) {
            // Clearing the background lets the fragment's own background show through the page.
            web_view.getBackground().setAlpha(0);
        }

    }


    private void loadIng() {
        iv_ing = binding.ivIng;
        iv_ing.setVisibility(View.VISIBLE);
        animationSet = new AnimationSet(true);
        // The icon turns 0 to 150 degrees about its centre every 500 ms and repeats until
        // endLoadIng clears it.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 150, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setStartOffset(0);
        //动画的执行时间
        rotateAnimation.setDuration(500);
        //表示时间均匀进行
        LinearInterpolator lir = new LinearInterpolator();
        animationSet.setInterpolator(lir);
        animationSet.addAnimation(rotateAnimation);
        iv_ing.startAnimation(animationSet);
    }

    /**
     * This needs loadIng to have run first, because iv_ing is assigned only there.
     */
    private void endLoadIng() {
        iv_ing.clearAnimation();
        iv_ing.setVisibility(View.GONE);
    }

    @Override
    public void onDetach() {
        // Unregistering here stops "hasNet" broadcasts from reaching a detached fragment.
        super.onDetach();
        if(broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }

        if (web_view != null) {
            // The WebView is removed from its parent before destroy, and web_view is set to null
            // so that pending delayed reveals skip it.
            ViewGroup parent = (ViewGroup) web_view.getParent();
            if (parent != null) {
                parent.removeView(web_view);
            }
            web_view.removeAllViews();
            web_view.destroy();
            web_view = null;
        }
    }


    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            // "yes" repeats the refresh steps and "no" shows the no-network area. Any other value,
            // or a missing one, is ignored.
            if ("yes".equals(change)) {
                web_view.setVisibility(View.GONE);
                ThreadPoolUtils.execute(new MyRunnable());
                binding.fragmentHomeTabEleListContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);

            }else if("no".equals(change)){
                binding.fragmentHomeTabEleListContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }
    };
}
