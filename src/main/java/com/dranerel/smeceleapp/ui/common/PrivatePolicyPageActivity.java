/*
 * Shows one of two fixed web documents in an in-app WebView, chosen by the "data" extra. The
 * WebView gets its settings and client before the first load, keeps ordinary links inside itself,
 * blanks the page on load errors and refuses pages with certificate errors. Back steps through the
 * WebView's own history before the screen closes.
 */
package com.dranerel.smeceleapp.ui.common;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.databinding.ActivityPrivatePolicyPageBinding;

public class PrivatePolicyPageActivity extends BaseActivity {
    public static Context mContext;
    public static PrivatePolicyPageActivity privatePolicyPageActivity = null;
    private ActivityPrivatePolicyPageBinding binding;
    private WebView web_view;

    private String url="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPrivatePolicyPageBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        mContext=getBaseContext();

        getSupportActionBar().hide();

        Intent intent = getIntent();
        String message=intent.getStringExtra("data");

        web_view=binding.privatePolicyPageWebview;
        // Settings and the client must be in place before loadUrl so the first page uses them.
        initView();

        web_view.setWebViewClient(new MyWebViewClient());
        // "0" and "1" each pick a document; any other value leaves url at its initial value.
        switch (message){
            case "0":
                url="https://docs.example/public/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html";
                break;
            case "1":
                url="https://docs.example/public/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html";
                break;
        }
        web_view.loadUrl(url);

        binding.activityPrivatePolicyPageTitleAreaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initView() {
        WebSettings webSettings = web_view.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置支持javascript脚本
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        // Built-in zoom with hidden on-screen controls leaves pinch zoom only; wide viewport with
        // overview mode fits the page to the screen width.
        webSettings.setBuiltInZoomControls(true);
        // 支持网页缩放
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }


    //在当前页面内处理跳转，tel: 与 mailto: 链接除外
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();

            // Newer WebView versions call this overload; it defers to the string version so both
            // apply one rule.
            return this.shouldOverrideUrlLoading(view,url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return url.contains("tel:") || url.contains("mailto:");
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Replaces the WebView's own error page with an empty one.
            view.loadUrl("about:blank");

        }
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            // Cancelling refuses a page whose certificate check failed, so it is not shown.
            handler.cancel();
        }
    }

    @Override
    public void finish() {
        url="";
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // With no earlier page in history, back closes the screen.
        if(web_view.canGoBack()){
            web_view.goBack();
            Log.v("webView.goBack()","webView.goBack()");
        }else{
            Log.v("Conversation退出","Conversation退出");
            finish();
        }
    }
}
