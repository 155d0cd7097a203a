/*
 * The push service of the Aliyun push SDK stand-in (no registry serves the SDK). It talks to no
 * server: it keeps whether the device is registered, the account bound to it and whether the push
 * channel is on, and answers every call at once with success. In place of the server, its deliver
 * methods hand a notice to the app the way the SDK would: to the app's AliyunMessageIntentService
 * subclass declared in the manifest (started as a service), or to its AndroidPopupActivity
 * subclass (started as an activity). They deliver only while the device is registered and the
 * channel is on, and say whether they did.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.Map;
import java.util.UUID;

public final class CloudPushServiceImpl implements CloudPushService {
    private Context context;
    private boolean registered;
    private String deviceId;
    private String account;
    private boolean pushChannelOn = true;

    CloudPushServiceImpl() {
    }

    void init(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void register(Context context, CommonCallback callback) {
        init(context);
        registered = true;
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        succeed(callback, deviceId);
    }

    @Override
    public void bindAccount(String account, CommonCallback callback) {
        this.account = account;
        succeed(callback, account);
    }

    @Override
    public void unbindAccount(CommonCallback callback) {
        account = null;
        succeed(callback, "");
    }

    @Override
    public void turnOnPushChannel(CommonCallback callback) {
        pushChannelOn = true;
        succeed(callback, "");
    }

    @Override
    public void turnOffPushChannel(CommonCallback callback) {
        pushChannelOn = false;
        succeed(callback, "");
    }

    /** The account bound to this device, or null. */
    public String getAccount() {
        return account;
    }

    public boolean isRegistered() {
        return registered;
    }

    public boolean isPushChannelOn() {
        return pushChannelOn;
    }

    /** A notification arrives: the app's service gets onNotification. */
    public boolean deliverNotification(String title, String summary, Map<String, String> extraMap) {
        return startService(AliyunMessageIntentService.notificationIntent(title, summary, extraMap));
    }

    /** A message arrives: the app's service gets onMessage. */
    public boolean deliverMessage(String title, String content) {
        return startService(AliyunMessageIntentService.messageIntent(title, content));
    }

    /** The user opens a notification: the app's service gets onNotificationOpened (extraMap is JSON). */
    public boolean deliverNotificationOpened(String title, String summary, String extraMap) {
        return startService(AliyunMessageIntentService.notificationOpenedIntent(title, summary, extraMap));
    }

    /** The user opens a notice of a phone maker's channel: the app's popup gets onSysNoticeOpened. */
    public boolean deliverSysNoticeOpened(String title, String summary, Map<String, String> extraMap) {
        if (!canDeliver()) {
            return false;
        }
        String popupActivity = findComponent(PackageManager.GET_ACTIVITIES, AndroidPopupActivity.class);
        if (popupActivity == null) {
            return false;
        }
        Intent intent = AndroidPopupActivity.sysNoticeIntent(title, summary, extraMap);
        intent.setClassName(context, popupActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    private boolean startService(Intent intent) {
        if (!canDeliver()) {
            return false;
        }
        String service = findComponent(PackageManager.GET_SERVICES, AliyunMessageIntentService.class);
        if (service == null) {
            return false;
        }
        intent.setClassName(context, service);
        context.startService(intent);
        return true;
    }

    private boolean canDeliver() {
        return context != null && registered && pushChannelOn;
    }

    /** The class name of the app's manifest component that extends base, or null. */
    private String findComponent(int flag, Class<?> base) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), flag);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (flag == PackageManager.GET_SERVICES && packageInfo.services != null) {
            for (ServiceInfo info : packageInfo.services) {
                if (extendsBase(info.name, base)) {
                    return info.name;
                }
            }
        }
        if (flag == PackageManager.GET_ACTIVITIES && packageInfo.activities != null) {
            for (ActivityInfo info : packageInfo.activities) {
                if (extendsBase(info.name, base)) {
                    return info.name;
                }
            }
        }
        return null;
    }

    private boolean extendsBase(String className, Class<?> base) {
        try {
            return base.isAssignableFrom(Class.forName(className, false, context.getClassLoader()));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static void succeed(CommonCallback callback, String response) {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }
}
