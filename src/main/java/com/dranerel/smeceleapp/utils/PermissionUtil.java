package com.dranerel.smeceleapp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Sends the user to this app's page in the system settings, where a refused permission (camera,
 * microphone, storage, phone) can be granted by hand.
 */
public class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * Callers pass a base or application context as well as an activity, so the settings page is
     * started as a new task.
     */
    public static void gotoPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
