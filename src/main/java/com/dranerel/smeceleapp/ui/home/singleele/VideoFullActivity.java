/*
 * Plays one stream full screen in landscape, using a bundled HTML player that is loaded in a
 * WebView with the stream passed as a query parameter. The page reports problems through a
 * JavaScript bridge. The bridge posts codes to a main-thread Handler, which shows an overlay:
 * either a failure image, or a play icon that reloads the page when tapped. A WebChromeClient
 * swaps the player's own fullscreen view in for the WebView. Every finish() first asks the page to
 * stop its player, then sends the local "stopVideo" broadcast.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.databinding.ActivityVideoFullBinding;

/**
 * Full-screen live video of one elevator, opened by TabSingleEleVideoMonitorFragment when its
 * player asks for fullscreen. The "data" extra is the WebRTC stream address, played in landscape by
 * the same bundled player page as the tab. Leaving sends "stopVideo" with change "no", which makes
 * the tab play its own stream again.
 */
public class VideoFullActivity extends BaseActivity {

    private ActivityVideoFullBinding binding;
    private WebView mWebView;
    /**
     * Starts as empty and is never left null, so the URL built in loadVideo never contains the
     * text "null".
     */
    private String videoStream = "";
    private Handler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation and the fullscreen flag are set before the content view is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityVideoFullBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();

        videoStream = getIntent().getStringExtra("data");
        // A missing extra becomes "", so the page is loaded as "index.html?stream=" with an empty
        // value.
        if (videoStream == null) {
            videoStream = "";
        }

        binding.fullVideoPageTitleAreaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Created on the main thread and before loadVideo runs, so bridge callbacks from the page
        // always find a Handler that delivers to the UI thread.
        myHandler = new MyHandler();

        mWebView = binding.singleEleTabVideoMonitorFullScreamWebview;
        WebSettings settings = mWebView.getSettings();
        //允许执行JS
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许访问文件
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The page starts the stream from its own script, without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setDomStorageEnabled(true);
        // A colour of 0 is fully transparent, so the layout behind shows through until the player
        // draws.
        mWebView.setBackgroundColor(0);
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        // The page reports its state through test.hello(...), as in the tab.
        mWebView.addJavascriptInterface(new AndroidtoJs(), "test");

        loadVideo();
    }

    private void loadVideo() {
        binding.btnImgNoVideo.setVisibility(View.GONE);
        binding.btnImgNoVideo.setOnClickListener(null);
        mWebView.setVisibility(View.VISIBLE);
        mWebView.loadUrl("file:///android_asset/video/index.html?stream=" + videoStream);
    }

    /**
     * Bridge object exposed to the page under the name "test". Its methods run on a WebView thread,
     * so they only post codes to myHandler: 19 for "active" (tap to play), 17 for "passive"
     * (playback failed).
     */
    class AndroidtoJs {
        @JavascriptInterface
        public void hello(String t) {
            if ("active".equals(t)) {
                myHandler.sendEmptyMessage(19);
            } else if ("passive".equals(t)) {
                myHandler.sendEmptyMessage(17);
            }
        }
    }

    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // On code 17 the overlay shows the failure image with no listener, so only back
            // leaves. On code 19 it shows the play icon, and a tap calls loadVideo, which hides
            // the overlay again. Any other code is ignored.
            switch (msg.what) {
                case 17:
                    //视频播放失败
                    binding.btnImgNoVideoImg.setImageResource(R.drawable.btn_img_no_video_img_3);
                    binding.btnImgNoVideo.setVisibility(View.VISIBLE);
                    binding.btnImgNoVideo.setOnClickListener(null);
                    break;
                case 19:
                    //点击播放
                    binding.btnImgNoVideoImg.setImageResource(R.drawable.ic_video_open);
                    binding.btnImgNoVideo.setVisibility(View.VISIBLE);
                    binding.btnImgNoVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadVideo();
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Newer WebView versions call this overload. It forwards to the String version so that
            // links reload in place on every API level.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        // 证书错误时取消加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }

    /**
     * A fullscreen request of the page here shows the player's own view over the whole content
     * area (videoContent) in place of the WebView.
     */
    private class MyWebChromeClient extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // While one custom view is showing, any further one is refused at once by telling its
            // callback it is already hidden.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mCustomViewCallback = callback;
            binding.videoContent.addView(mCustomView);
            mWebView.setVisibility(View.GONE);
        }

        @Override
        public void onHideCustomView() {
            // The WebView is made visible again even when no custom view is tracked, so it is
            // never left hidden.
            mWebView.setVisibility(View.VISIBLE);
            if (mCustomView == null) {
                return;
            }
            binding.videoContent.removeView(mCustomView);
            // The callback tells the WebView that its view is gone. Clearing mCustomView then lets
            // the next onShowCustomView be accepted.
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWebView != null) {
            // Forwarding pause and resume makes the WebView's own processing stop and start with
            // the activity.
            mWebView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    public void finish() {
        if (mWebView != null) {
            // The stop call is queued asynchronously and its result is ignored. finish() does not
            // wait for it.
            mWebView.evaluateJavascript("javascript:callJS_Player_Stop()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
        //回到视频监控页后重新播放
        Intent intent = new Intent("stopVideo");
        // Both back paths go through onBackPressed to this method, so the broadcast is sent
        // however the screen is left. LocalBroadcastManager delivers it only inside this app.
        intent.putExtra("change", "no");
        LocalBroadcastManager.getInstance(MyApplication.getAppContext()).sendBroadcast(intent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            // Child views, including a custom view still attached, are dropped before the WebView
            // is destroyed.
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
