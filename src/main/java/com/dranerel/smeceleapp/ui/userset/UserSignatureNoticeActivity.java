/*
 * Displays a bundled HTML notice page about the signature in a WebView, with a day or night
 * background chosen from MyThemeManager.currentTheme. onCreate sets up the background, the back
 * button and the checkbox. It then calls initView to configure the WebView settings, attaches
 * MyWebViewClient and loads the local asset page. MyWebViewClient blocks tel: and mailto: links,
 * replaces failed loads with a blank page and cancels loads that hit a certificate error.
 */
package com.dranerel.smeceleapp.ui.userset;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyThemeManager;

public class UserSignatureNoticeActivity extends BaseActivity {

    /**
     * Static references set in onCreate and cleared together in onDestroy, but only if they still
     * belong to this instance.
     */
    public static Context mContext;
    public static UserSignatureNoticeActivity openDoorHoldSetNoticeActivity;
    private WebView web_view;
    private WebViewClient myWebViewClient = null;

    private String url="";
    /**
     * Starts empty and is not assigned in this class; getDeviceName returns it.
     */
    public static String deviceName = "";

    public String getDeviceName(){
        return deviceName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_signature_notice);
        openDoorHoldSetNoticeActivity = this;
        mContext = getBaseContext();
        getSupportActionBar().hide();

        // Theme 0 selects the day background; any other value selects the night one.
        if(MyThemeManager.currentTheme==0) {
            findViewById(R.id.activity_lock_ele_notice).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }else {
            findViewById(R.id.activity_lock_ele_notice).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        CheckBox policy_checkbox = findViewById(R.id.policy_checkbox);
        // The checkbox starts checked, and no listener is attached to it here.
        policy_checkbox.setChecked(true);

        findViewById(R.id.activity_lock_ele_notice_page_title_area_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        web_view = findViewById(R.id.private_policy_page_webview);

        // Settings are applied before loadUrl so that the first page load already uses them.
        initView();

        // 设置WebViewClient
        myWebViewClient  = new MyWebViewClient();
        web_view.setWebViewClient(myWebViewClient );
        url = "file:///android_asset/html/page_signature_user_notice.html";
        web_view.loadUrl(url);

    }

    private class MyWebViewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Delegates the request-based callback to the String form so that both callback
            // variants apply the same rule.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //拦截含有tel:或mailto:字样的url
            if(url.contains("tel:") || url.contains("mailto:")){
                // Returning true stops these links from loading, and nothing else handles them;
                // false lets every other URL load inside this WebView.
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Replaces the failed page with about:blank so the WebView's default error page is not
            // shown.
            view.loadUrl("about:blank");
        }
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling aborts the load instead of proceeding past the certificate error.
            handler.cancel();
        }
    }

    private void initView(){
        WebSettings settings = web_view.getSettings();
        // JavaScript and DOM storage are enabled for the bundled page.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);//支持缩放
        settings.setSupportZoom(true);
        //隐藏原生的缩放按钮
        settings.setDisplayZoomControls(false);
        //支持自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // A wide viewport combined with overview mode fits the page width to the screen when it
        // loads.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (openDoorHoldSetNoticeActivity == this) {
            openDoorHoldSetNoticeActivity = null;
            mContext = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly and skips the default back handling.
        finish();
    }

}
