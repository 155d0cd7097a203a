/*
 * Shows a fixed web page in a WebView and loads it only when the device reports an active,
 * connected network; otherwise it shows a "no network" toast. A local broadcast with action
 * "hasNet" and extra change="yes" retries the load after the fragment's view has been created.
 * MyWebViewClient keeps ordinary links inside the WebView but turns tel: links into a CALL_PHONE
 * permission request followed by a dialer intent. The back key steps through the WebView history
 * before the host handles it. The WebView is torn down in both onDestroyView and onDetach, and
 * whichever runs second finds the field already null.
 */
package com.dranerel.smeceleapp.ui.service;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.databinding.FragmentServiceTabSmartServiceBinding;
import com.dranerel.smeceleapp.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class TabSmartServiceFragment extends BackHandledFragment {

    /**
     * View binding for the layout; set in onCreateView and cleared in onDestroyView.
     */
    private FragmentServiceTabSmartServiceBinding binding;
    private WebView web_view;
    /**
     * Page loaded on view creation and on each "yes" broadcast; the url parameter of
     * MyWebViewClient.shouldOverrideUrlLoading shadows this field.
     */
    private String url = "https://www.vendor.example/service/ensure";
    private LocalBroadcastManager broadcastManager;

    /**
     * Reacts only when the extra "change" equals "yes"; "no", other values or a missing extra do
     * nothing, so a lost connection leaves the current page in place.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                // 恢复显示
                if (checkConnectNetwork(getContext())) {
                    // web_view is null after onDestroyView or onDetach, so a late broadcast then
                    // does nothing.
                    if (web_view != null) {
                        web_view.loadUrl(url);
                    }
                } else {
                    // Posting defers the toast to a later turn of this thread's looper, and the
                    // application context keeps it independent of the fragment's own context.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MyApplication.getAppContext(), "无网络,请检查连接网络", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentServiceTabSmartServiceBinding.inflate(inflater, container, false);

        RelativeLayout root = binding.getRoot();

        // initView reads this field, so the assignment must come first.
        web_view = binding.serviceWebview;

        initView();

        // 在WebVew中加载网页
        web_view.setWebViewClient(new MyWebViewClient());

        // Same connectivity gate as the broadcast receiver: load the page, or otherwise show the
        // "no network, please check the connection" toast.
        if (checkConnectNetwork(getContext())) {
            if (web_view != null) {
                web_view.loadUrl(url);
            }
        } else {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApplication.getAppContext(), "无网络,请检查连接网络", Toast.LENGTH_SHORT).show();
                }
            });
        }

        registerReceiver();
        return root;
    }

    private void registerReceiver() {
        // The receiver is registered on every onCreateView and removed in onDestroyView.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        // Uses the activity-wide LocalBroadcastManager, so getActivity() must be non-null here,
        // which holds inside onCreateView.
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration in onCreateView, so a re-created view
        // registers again without stacking receivers.
        if (broadcastManager != null)
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        if (web_view != null) {
            // Destroying the WebView and nulling the field makes the receiver, onBackPressed and
            // onDetach skip it from now on.
            web_view.destroy();
            web_view = null;
        }
        binding = null;
    }


    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request-based overload delegates to the String overload, so tel: handling lives
            // in one place.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        //覆盖shouldOverrideUrlLoading 方法
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            // Returning true stops the WebView from loading the tel: URL; the permission result
            // arrives later in the subscriber.
            if (url.startsWith("tel:")) {

                RxPermissions rxPermissions = new RxPermissions(TabSmartServiceFragment.this);
                rxPermissions
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) {
                                if (granted) {
                                    // With the permission granted, ACTION_VIEW on the tel: Uri
                                    // hands the number to whichever app handles it.
                                    Intent intent = new Intent(
                                            Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(MyApplication.getAppContext(), "请为APP开通电话权限，否则无法正常使用功能", Toast.LENGTH_SHORT).show();
                                    // When the permission is refused, a toast asks the user to
                                    // grant it and PermissionUtil.gotoPermission takes them to a
                                    // settings screen.
                                    PermissionUtil.gotoPermission(getContext());
                                }
                            }
                        });
                return true;
            }
            // Returning false lets the WebView load every non-tel: URL itself.
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            System.out.println();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时取消加载
            super.onReceivedSslError(view, handler, error);
        }
    }

    private void initView() {
        // Called before loadUrl in onCreateView, so these settings apply to the first page load.
        WebSettings webSettings = web_view.getSettings();
        //android 默认是不支持javascript
        webSettings.setJavaScriptEnabled(true);
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript,否则显示空白页面
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //会根据cache-control决定是否从网络上取数据，离线可用是可以访问已经访问过的资源
        webSettings.setDomStorageEnabled(true);
        //启用或禁用DOM缓存API
        //开启缩放功能,默认false,单独设置下面的支持缩放才有效果
        webSettings.setBuiltInZoomControls(true);
        //支持缩放，默认为true,通常与上面配合使用
        webSettings.setSupportZoom(true);
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // A wide viewport together with overview mode lays the page out at its own width and then
        // zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    /**
     * 监听BACK键
     */
    @Override
    public boolean onBackPressed() {
        // Returning true marks the back press as consumed by WebView history; false lets the
        // caller handle it.
        if (web_view != null && web_view.canGoBack()) {
            web_view.goBack();
            Log.v("webView.goBack()", "webView.goBack()");
            return true;
        } else {
            Log.v("Conversation退出", "Conversation退出");
            return false;
        }
    }

    /**
     * True only when an active network exists and reports itself connected; the caller must pass a
     * non-null context.
     */
    private boolean checkConnectNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (broadcastManager != null)
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);

        if (web_view != null) {
            // 从父布局移除并销毁WebView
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
