package com.dranerel.smeceleapp.ui.function;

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
 * Robolectric's WebView runs no page: with this shadow the self-test report pages load (the client
 * hears they have finished), every script the app hands a page is kept, in order, and
 * capturePicture gives the picture a web engine would draw (blank, the view's size).
 */
@Implements(WebView.class)
public class SelfTestWebViewShadow extends ShadowWebView {
    static final List<String> scripts = Collections.synchronizedList(new ArrayList<>());

    @RealObject
    private WebView webView;

    @Implementation
    @Override
    protected void loadUrl(String url) {
        super.loadUrl(url);
        if (url.startsWith("file:///android_asset/report/self-test-results")) {
            performSuccessfulPageLoadClientCallbacks();
        }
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

    /** The last script that called setData, or null. */
    static String lastSetData() {
        synchronized (scripts) {
            for (int i = scripts.size() - 1; i >= 0; i--) {
                if (scripts.get(i).startsWith("javascript:setData(")) {
                    return scripts.get(i);
                }
            }
        }
        return null;
    }
}
