/*
 * Stand-in for the Aliyun push SDK's AliyunMessageIntentService, which no registry serves: the
 * app's service that pushes are handed to. The push service stand-in
 * (noonesdk.CloudPushServiceImpl) starts the app's subclass with one of the intents built below;
 * the service calls the matching callback on the main thread and stops. A test can build such an
 * intent itself and start the service with it.
 */
package com.alibaba.sdk.android.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class AliyunMessageIntentService extends Service {
    private static final String ACTION_NOTIFICATION = "com.alibaba.sdk.android.push.NOTIFICATION";
    private static final String ACTION_MESSAGE = "com.alibaba.sdk.android.push.MESSAGE";
    private static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.sdk.android.push.NOTIFICATION_OPENED";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_SUMMARY = "summary";
    private static final String EXTRA_MAP = "extraMap";

    /** A notification arrived: onNotification(title, summary, extraMap). */
    public static Intent notificationIntent(String title, String summary, Map<String, String> extraMap) {
        Intent intent = new Intent(ACTION_NOTIFICATION);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SUMMARY, summary);
        intent.putExtra(EXTRA_MAP, extraMap == null ? null : new HashMap<>(extraMap));
        return intent;
    }

    /** A message arrived: onMessage with a CPushMessage of this title and content. */
    public static Intent messageIntent(String title, String content) {
        Intent intent = new Intent(ACTION_MESSAGE);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SUMMARY, content);
        return intent;
    }

    /** The user opened a notification: onNotificationOpened(title, summary, extraMap as JSON). */
    public static Intent notificationOpenedIntent(String title, String summary, String extraMap) {
        Intent intent = new Intent(ACTION_NOTIFICATION_OPENED);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SUMMARY, summary);
        intent.putExtra(EXTRA_MAP, extraMap);
        return intent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            String title = intent.getStringExtra(EXTRA_TITLE);
            String summary = intent.getStringExtra(EXTRA_SUMMARY);
            switch (intent.getAction()) {
                case ACTION_NOTIFICATION:
                    onNotification(this, title, summary,
                            (Map<String, String>) intent.getSerializableExtra(EXTRA_MAP));
                    break;
                case ACTION_MESSAGE:
                    CPushMessage message = new CPushMessage();
                    message.setTitle(title);
                    message.setContent(summary);
                    onMessage(this, message);
                    break;
                case ACTION_NOTIFICATION_OPENED:
                    onNotificationOpened(this, title, summary, intent.getStringExtra(EXTRA_MAP));
                    break;
                default:
                    break;
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected abstract void onNotification(Context context, String title, String summary,
            Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage cPushMessage);

    protected abstract void onNotificationOpened(Context context, String title, String summary,
            String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title,
            String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);
}
