/*
 * Displays a cached PDF report inside a WebView by loading a bundled viewer page, pdf.html, with
 * the PDF's file path as its query string. initView configures JavaScript, zoom and file access
 * before the page loads, and MyWebViewClient keeps navigation on the bundled asset pages. Back
 * steps through WebView history before closing the screen.
 */
package com.dranerel.smeceleapp.ui.service;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.databinding.ActivityMaintanceReportPageBinding;

public class MaintanceReportPageActivity extends BaseActivity {

    private ActivityMaintanceReportPageBinding binding;

    public static Context mContext;
    public static MaintanceReportPageActivity maintanceReportPageActivity;

    private WebView web_view;

    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMaintanceReportPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = getBaseContext();

        getSupportActionBar().hide();

        web_view = binding.maintanceReportPageWebview;

        // Settings are applied before loadUrl below so the first page load already has JavaScript
        // and file access.
        initView();
        //加载PDF 预览展示页
        web_view.setWebViewClient(new MyWebViewClient());

        // The viewer always reads report.pdf from the app cache directory, so the URL becomes the
        // asset page followed by "?" and that absolute cache path.
        String pdfPath = MyApplication.getAppContext().getCacheDir().getAbsolutePath() + "/" + "report.pdf";
        web_view.loadUrl("file:///android_asset/pdf/pdf.html?" + pdfPath);

        binding.activityMaintanceReportPageTitleAreaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    /**
     * 初始化WebView
     */
    private void initView() {

        WebSettings settings = web_view.getSettings();
        // 如果访问的页面中有JavaScript，则webview必须设置支持JavaScript
        settings.setJavaScriptEnabled(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //开启Dom Storage缓存
        settings.setDomStorageEnabled(true);

        // 自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        // 适应内容大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        //打开页面时，自适应屏幕
        settings.setUseWideViewPort(true);
        //缩放至屏幕大小
        settings.setLoadWithOverviewMode(true);
        //允许访问本地文件
        settings.setAllowFileAccess(true);
        // File URL access lets the viewer page's script read the PDF under the cache directory,
        // while universal access stays off so file pages cannot reach other origins.
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }
    @Override
    public void finish() {
        url = "";
        super.finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // Goes back through pages the viewer navigated to before leaving the activity.
        if (web_view.canGoBack()) {
            web_view.goBack();
            Log.v("webView.goBack()", "webView.goBack()");
        } else {
            Log.v("Conversation退出", "Conversation退出");
            finish();
        }

    }
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Routes the request-based callback to the string overload so both follow the same
            // rule.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true for tel: and mailto: links stops the WebView loading them, and
            // nothing else opens them.
            // Links that leave the bundled viewer pages are not loaded either.
            if (url.contains("tel:") || url.contains("mailto:")) {
                return true;
            } else {
                return !url.startsWith("file:///android_asset/");
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A failed load replaces the page with a blank one instead of the WebView's error
            // page.
            view.loadUrl("about:blank");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling refuses any page whose certificate check fails.
            handler.cancel();
        }
    }

}
