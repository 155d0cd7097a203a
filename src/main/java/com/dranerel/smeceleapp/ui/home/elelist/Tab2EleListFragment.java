/*
 * Hosts a WebView that loads a dashboard page and catches link navigations that carry a deviceName
 * query parameter. For each one it opens SingleELeActivity with that parameter's value as the
 * "data" extra. onCreateView configures the settings, installs the client and then loads the page.
 * The client has to be in place before loadUrl for the page's link clicks to be routed through it.
 */
package com.dranerel.smeceleapp.ui.home.elelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dranerel.smeceleapp.databinding.FragmentEleListTab2Binding;
import com.dranerel.smeceleapp.ui.home.singleele.SingleELeActivity;

public class Tab2EleListFragment extends Fragment {

    private @NonNull
    FragmentEleListTab2Binding binding;

    private WebView web_view;

    private String url = "https://dashboard.example/preview/page/937930?token=YOUR_TOKEN&signature=YOUR_SIGNATURE&time=1653219275839#/";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentEleListTab2Binding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();
        
        web_view = binding.listEleWebview;
        // Settings are applied before loadUrl so that script and DOM storage are available from
        // the first load.
        initView();
        web_view.setWebViewClient(new MyWebViewClient());
        web_view.loadUrl(url);

        return root;
    }

    private void initView() {
        WebSettings webSettings = web_view.getSettings();

        // 1. 支持js
        webSettings.setJavaScriptEnabled(true);

        // With LOAD_DEFAULT, cached resources are used while still valid and fetched from the
        // network otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);

        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden by the call two
        // lines below.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
    
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // Together with overview mode, this honours the page's viewport width and starts zoomed
        // out so the page fits the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    private class MyWebViewClient extends WebViewClient {

        // 从链接中取出 deviceName 参数并打开对应电梯页面
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Prints every intercepted address to standard output.
            System.out.println(url);
            if (url != null && url.contains("deviceName")) {
                // Example with a query of "deviceName=E01&x=1": base points at "d", adding 11
                // skips the 11 characters of "deviceName=" to leave "E01&x=1", and cutting at the
                // first "&" gives "E01". With no "&", the whole remainder is used. lastIndexOf
                // means a repeated parameter resolves to its last occurrence.
                int base = url.lastIndexOf("deviceName=");

                String extension = url.substring(base + 11, url.length());
                int end = extension.indexOf("&");
                String eleID = end >= 0 ? extension.substring(0, end) : extension;
                
                Intent intent = new Intent(getActivity(), SingleELeActivity.class);
                intent.putExtra("data",eleID);
                startActivity(intent);
            }
            // Returning true for every address stops the WebView from navigating anywhere itself.
            // Links without deviceName therefore do nothing.
            return true;
        }

        /**
         * Load errors are swallowed without any reporting.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }
    }
}
