/*
 * Shows a web page or picture whose address comes from the "picUrl" intent extra, inside a WebView
 * that fills the screen. The background follows the day or night theme, and there is no action
 * bar. Links followed from the page stay in the same WebView, and a certificate error stops the
 * load. Both the title-bar back button and the system back key simply finish the activity. When
 * the activity is destroyed, the WebView is detached and destroyed.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.ActivityAbsoluteSiteBinding;

/**
 * Shows the on-site (magnetic position) picture of a work order, opened from
 * AlarmworkOrderItemActivity. The optional "picUrl" extra is loaded in the WebView, scaled to its
 * width; without it the page stays empty.
 */
public class AbsoluteSiteActivity extends BaseActivity {

    private ActivityAbsoluteSiteBinding binding;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAbsoluteSiteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();

        // Theme 0 selects the day background, and any other value selects the night one.
        if (MyThemeManager.currentTheme == 0) {
            binding.getRoot().setBackground(getResources().getDrawable(R.drawable.pic_background));
        } else {
            binding.getRoot().setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        binding.activityFaultAreaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        webView = binding.webView;
        WebSettings settings = webView.getSettings();
        // The picture is fitted to the width of the view and can be zoomed.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        // Returning true after loadUrl keeps every followed link in this same WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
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
        });

        String picUrl = getIntent().getStringExtra("picUrl");
        // With no extra, nothing is loaded and the WebView stays blank.
        if (picUrl != null) {
            webView.loadUrl(picUrl);
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is removed from its parent before destroy(), because a destroyed WebView
            // must not stay attached to the view hierarchy. The field is then set to null so a
            // second pass through here does nothing.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back does nothing beyond closing this screen, so nothing is returned to the caller.
        finish();
    }
}
