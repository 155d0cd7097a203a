/*
 * Stand-in for the Aliyun push SDK's AndroidPopupActivity, which no registry serves: the activity
 * a notice from a phone maker's push channel opens. When it is started with an intent built by
 * sysNoticeIntent it calls onSysNoticeOpened(title, summary, extraMap) from onCreate. The push
 * service stand-in (noonesdk.CloudPushServiceImpl) starts the app's subclass that way; a test can
 * build the intent itself and start the activity with it.
 */
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    private static final String EXTRA_TITLE = "com.alibaba.sdk.android.push.title";
    private static final String EXTRA_SUMMARY = "com.alibaba.sdk.android.push.summary";
    private static final String EXTRA_MAP = "com.alibaba.sdk.android.push.extraMap";

    public static Intent sysNoticeIntent(String title, String summary, Map<String, String> extraMap) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SUMMARY, summary);
        intent.putExtra(EXTRA_MAP, extraMap == null ? null : new HashMap<>(extraMap));
        return intent;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(EXTRA_TITLE)) {
            onSysNoticeOpened(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_SUMMARY),
                    (Map<String, String>) intent.getSerializableExtra(EXTRA_MAP));
        }
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
