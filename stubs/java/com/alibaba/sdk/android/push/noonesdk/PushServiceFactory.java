/*
 * Stand-in for the Aliyun push SDK's PushServiceFactory, which no registry serves: gives the one
 * push service of the app, a CloudPushServiceImpl.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static final CloudPushServiceImpl cloudPushService = new CloudPushServiceImpl();

    public static void init(Context context) {
        cloudPushService.init(context);
    }

    public static CloudPushService getCloudPushService() {
        return cloudPushService;
    }
}
