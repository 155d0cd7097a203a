package com.dranerel.smeceleapp.ui.home.singleele;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Robolectric's WebView runs no page: with this shadow the report pages load (the client hears
 * they have finished), every script the app hands the page is kept, in order, and capturePicture gives the
 * page's picture a web engine would draw (blank, the view's size).
 */
@Implements(WebView.class)
public class ReportWebViewShadow extends ShadowWebView {
    static final List<String> scripts = Collections.synchronizedList(new ArrayList<>());

    @RealObject
    private WebView webView;

    @Implementation
    @Override
    protected void loadUrl(String url) {
        if (url.startsWith("file:///android_asset/report/")) {
            performSuccessfulPageLoadClientCallbacks();
        }
        super.loadUrl(url);
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        scripts.add(script);
        super.evaluateJavascript(script, callback);
    }

    @Implementation
    protected Picture capturePicture() {
        Picture picture = new Picture();
        Canvas canvas = picture.beginRecording(Math.max(webView.getWidth(), 1), Math.max(webView.getHeight(), 1));
        canvas.drawColor(Color.WHITE);
        picture.endRecording();
        return picture;
    }

    /** The script that called this page function, or null. */
    static String call(String function) {
        synchronized (scripts) {
            for (String script : scripts) {
                if (script.startsWith("javascript:" + function + "(")) {
                    return script;
                }
            }
        }
        return null;
    }
}
