/*
 * Shows a web page inside an in-app WebView, with the URL taken from the launching intent's "data"
 * extra. onCreate inflates the binding, picks a day or night background from
 * MyThemeManager.currentTheme, then runs initView before attaching the client and loading the URL,
 * so the settings apply to the first load. The nested client keeps every navigation inside this
 * view and stops any page that has a certificate error.
 */
package com.dranerel.smeceleapp.ui.discover;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.ActivityNewsPageBinding;

public class NewsPageActivity extends BaseActivity {
    public static NewsPageActivity newsPageBinding;

    public static Context mContext;

    private ActivityNewsPageBinding binding;

    private String data = "";
    private String url = "";

    private WebView web_view;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNewsPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The static fields track the newest instance; onDestroy clears them only while they still
        // point at this one, so destroying an older page leaves a newer page's references intact.
        NewsPageActivity.newsPageBinding = this;
        mContext = getBaseContext();

        getSupportActionBar().hide();

        // Theme 0 uses the day background; any other value uses the night one.
        if(MyThemeManager.currentTheme == 0){
            NewsPageActivity.this.findViewById(R.id.activity_news_page).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }else{
            NewsPageActivity.this.findViewById(R.id.activity_news_page).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        url = getIntent().getStringExtra("data");
        web_view = (WebView) binding.newsPageWebview;

        initView();

        web_view.setWebViewClient(new MyWebViewClient());
        web_view.loadUrl(url);

        binding.activityNewsPageTitleAreaBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initView() {
        WebSettings settings = web_view.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);

        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // Wide viewport with overview mode zooms out so the page's layout width fits the screen on
        // first load.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    public void finish() {
        data = "";
        url = "";
        super.finish();
    }

    protected void onDestroy() {
        if (NewsPageActivity.newsPageBinding == this) {
            NewsPageActivity.newsPageBinding = null;
            mContext = null;
        }
        super.onDestroy();
    }

    public void onBackPressed() {
        finish();
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request-based callback delegates to the string variant, so both callback forms
            // behave the same.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps link navigation in this WebView
            // instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            System.out.println();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling aborts the load on any certificate error, with no prompt to the user.
            handler.cancel();
        }
    }
}
