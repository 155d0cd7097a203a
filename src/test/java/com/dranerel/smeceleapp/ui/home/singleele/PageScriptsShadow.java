package com.dranerel.smeceleapp.ui.home.singleele;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Robolectric's WebView runs no page: this shadow keeps every script the app hands a page, in order. */
@Implements(WebView.class)
public class PageScriptsShadow extends ShadowWebView {
    static final List<String> scripts = Collections.synchronizedList(new ArrayList<>());

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        scripts.add(script);
        super.evaluateJavascript(script, callback);
    }

    /** The scripts handed so far that start with the prefix. */
    static List<String> starting(String prefix) {
        List<String> found = new ArrayList<>();
        synchronized (scripts) {
            for (String script : scripts) {
                if (script.startsWith(prefix)) {
                    found.add(script);
                }
            }
        }
        return found;
    }
}
