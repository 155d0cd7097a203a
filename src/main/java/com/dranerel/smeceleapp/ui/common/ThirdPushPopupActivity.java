/*
 * Handles a tap on a system notification delivered through the push SDK's popup activity.
 * onSysNoticeOpened reads the extra map, stores the pending notice in static MyApplication fields,
 * then starts LoginActivity in a new task and finishes, leaving those fields for later screens. A
 * notification with no type code or project id, or a work-order type without a valid work order
 * id, finishes without opening LoginActivity.
 */
package com.dranerel.smeceleapp.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.dranerel.smeceleapp.LoginActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.domain.OverviewDailyErrorsItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Map;

public class ThirdPushPopupActivity extends AndroidPopupActivity {

    final String TAG = "ThirdPushPopupActivity";
    private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    private String projectId = "";
    private Integer eleId = 0;
    private Boolean isCamera = false;
    private Integer workOrderId = null;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as a
     * service.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ThirdPushPopupActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_activity_third_push);
    }

    @Override
    protected void onSysNoticeOpened(String title, String content, Map<String, String> extraMap) {
        Log.d(TAG, "Receive ThirdPush notification, title: " + title + ", content: " + content + ", extraMap: " + extraMap);
        // Reset first so values from an earlier notification never carry over.
        eleId = 0;
        projectId = "";
        isCamera = false;
        workOrderId = null;

        if (extraMap != null) {
            String messageTypeCode = extraMap.get("messageTypeCode");
            projectId = extraMap.get("projectId");

            // projectId already holds the looked-up value, possibly null, when this branch
            // finishes.
            if (messageTypeCode == null || projectId == null) {
                finish();
                return;
            } else {
                if (extraMap.get("eleId") != null) {
                    try {
                        // An unparsable id is logged and eleId stays 0.
                        eleId = Integer.parseInt(extraMap.get("eleId"));
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                }

                String eleLocalName = extraMap.get("eleLocalName");

                // Only the exact lowercase string "true" sets isCamera.
                if (extraMap.get("isCamera") != null && extraMap.get("isCamera").equals("true")) {
                    isCamera = true;
                } else {
                    isCamera = false;
                }

                // An empty or unrecognised type code stores nothing but still reaches the
                // LoginActivity launch below.
                if (messageTypeCode.length() > 0) {
                    // Both maintenance notices store value 2 plus the schedule start and end
                    // strings from the extras.
                    if (messageTypeCode.equals("UPCOMING_MAINTAIN_NOTICE") || messageTypeCode.equals("COMPLETED_MAINTAIN_NOTICE")) {
                        MyApplication.hasOfflineNotice = 2;
                        MyApplication.hasOfflineNoticeProjectId = projectId;
                        MyApplication.mntSchDateStart = extraMap.get("mntSchDateStart");
                        MyApplication.mntSchDateEnd = extraMap.get("mntSchDateEnd");
                    } else if (messageTypeCode.equals("YEAR_CHECK_NOTICE")) {
                        MyApplication.hasOfflineNotice = 3;
                        MyApplication.hasOfflineNoticeProjectId = projectId;
                    } else if (messageTypeCode.equals("WORKORDER_FINISH")|| messageTypeCode.equals("ELEVATOR_FAILURE")|| messageTypeCode.equals("ELEVATOR_TRAPPED")) {
                        MyApplication.hasOfflineNotice = 1;
                        MyApplication.hasOfflineNoticeProjectId = projectId;
                        MyApplication.hasOfflineNoticeEleId = eleId;

                        MyApplication.hasOfflineNotice = 4;
                        MyApplication.hasOfflineNoticeProjectId = projectId;
                        MyApplication.hasOfflineNoticeEleId = eleId;
                        MyApplication.isCamera = isCamera;
                        // A work order id is required in this branch: if missing or unparsable it
                        // stays null and the screen finishes without opening LoginActivity,
                        // although the MyApplication fields above are already stored.
                        if (extraMap.get("workOrderId") != null) {
                            try {
                                workOrderId = Integer.parseInt(extraMap.get("workOrderId"));
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }
                        }
                        if (workOrderId == null) {
                            finish();
                            return;
                        }
                        MyApplication.overviewDailyErrorsItem = new OverviewDailyErrorsItem(MyApplication.hasOfflineNoticeEleId, eleLocalName, title, "", eleLocalName, workOrderId, isCamera, "", "", "", "", isCamera, isCamera);
                    } else if (messageTypeCode.equals("ELEVATOR_ALARM")) {
                        MyApplication.hasOfflineNotice = 1;
                        MyApplication.hasOfflineNoticeProjectId = projectId;
                        MyApplication.hasOfflineNoticeEleId = eleId;
                        MyApplication.isCamera = isCamera;
                    }
                }
            }
        }

        // Every path reaching here, including a null extra map, opens LoginActivity and closes
        // this screen.
        Intent intent = new Intent(MyApplication.getAppContext(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
