/*
 * Receives push SDK callbacks and turns them into app actions. Arriving notifications and messages
 * both send a local "changeDailyErrors" broadcast and, while MainActivity is alive, update its
 * notice status. Opening a notification parses its JSON extras and records the notice type,
 * project, elevator and camera flag in static MyApplication fields. Control then passes to the
 * running MainActivity or to a newly started LoginActivity. The remaining callbacks only log.
 */
package com.dranerel.smeceleapp.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.dranerel.smeceleapp.LoginActivity;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.domain.AliyunExtraMap;
import com.dranerel.smeceleapp.domain.OverviewDailyErrorsItem;

import java.util.Map;

/**
 * 阿里云推送自定义接收消息
 */

public class MyMessageIntentService extends AliyunMessageIntentService {
    private static final String TAG = "MyMessageIntentService";

    private SharedPreferences sprfMain;
    private SharedPreferences.Editor editorMain;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate");
        sprfMain = PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext());
        editorMain = sprfMain.edit();

    }

    /**
     * 推送通知到达的回调
     */
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.i(TAG, "收到一条推送通知 ： " + title + ", summary:" + summary);

        //通知通知数据更改
        Intent intent = new Intent("changeDailyErrors");
        intent.putExtra("change","yes");
        LocalBroadcastManager.getInstance(MyApplication.getAppContext()).sendBroadcast(intent);
        // mainActivity is a static reference; when it is null only the broadcast goes out.
        if(MainActivity.mainActivity != null){
            MainActivity.changeNoticeStatus(1);
        }

    }

    /**
     * 推送的消息到达的回调
     */
    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        Log.i(TAG, "收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" +
                cPushMessage.getContent());
        // Same broadcast and status update as onNotification, so receivers cannot tell a message
        // from a notification.
        Intent intent = new Intent("changeDailyErrors");
        intent.putExtra("change","yes");
        LocalBroadcastManager.getInstance(MyApplication.getAppContext()).sendBroadcast(intent);
        if(MainActivity.mainActivity != null){
            MainActivity.changeNoticeStatus(1);
        }

    }

    /**
     * 通知打开回调
     */
    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.i(TAG, "onNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap);
        // eleId 0 and isCamera false remain when the extras lack or garble those values.
        Integer eleId = 0;
        String projectId = "";
        String messageTypeCode = null;
        String eleLocalName = null;
        Boolean isCamera = false;
        AliyunExtraMap aliyunExtraMap = GsonManager.getInstance().fromJson(extraMap,AliyunExtraMap.class);
        Integer workOrderId = null;
        // When parsing yields null, the tap does nothing further.
        if(aliyunExtraMap != null) {
            messageTypeCode = aliyunExtraMap.getMessageTypeCode();
            projectId = aliyunExtraMap.getProjectId();
            eleLocalName = aliyunExtraMap.getEleLocalName();
            // Both the type code and the project id are required; without either the tap is
            // ignored.
            if((messageTypeCode != null) && (projectId != null)){
                if(aliyunExtraMap.getEleId() != null){
                    try{
                        // An unparseable id such as "12a" is caught and leaves eleId at 0.
                        eleId = Integer.parseInt(aliyunExtraMap.getEleId());
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
                // Only the exact string "true" sets the flag; "TRUE" or "1" leave it false.
                if(aliyunExtraMap.getIsCamera() != null && aliyunExtraMap.getIsCamera().equals("true")){
                    isCamera = true;
                }else{
                    isCamera = false;
                }
                // An unrecognised non-empty code matches no branch and leaves the static fields as
                // they were, yet still reaches the hand-off below.
                if(messageTypeCode.length() > 0){
                    if(messageTypeCode.equals("UPCOMING_MAINTAIN_NOTICE") || messageTypeCode.equals("COMPLETED_MAINTAIN_NOTICE")){
                        MyApplication.hasOfflineNotice = 2;//维保消息
                        MyApplication.hasOfflineNoticeProjectId = projectId;//工程项目Id
                        // The schedule dates are stored only for the two maintenance codes.
                        MyApplication.mntSchDateStart = aliyunExtraMap.getMntSchDateStart();
                        MyApplication.mntSchDateEnd = aliyunExtraMap.getMntSchDateEnd();
                    }
                    else if(messageTypeCode.equals("YEAR_CHECK_NOTICE")){
                        MyApplication.hasOfflineNotice = 3;//年检消息
                        MyApplication.hasOfflineNoticeProjectId = projectId;//工程项目Id
                    }else if(messageTypeCode.equals("WORKORDER_FINISH") || messageTypeCode.equals("ELEVATOR_FAILURE") || messageTypeCode.equals("ELEVATOR_TRAPPED")){
                        MyApplication.hasOfflineNotice = 4;//工单通知/故障通知/困人故障
                        MyApplication.hasOfflineNoticeProjectId = projectId;//工程项目Id
                        MyApplication.hasOfflineNoticeEleId = eleId;//电梯Id
                        MyApplication.isCamera = isCamera;//有无监控
                        if(aliyunExtraMap.getWorkOrderId() != null){
                            try{
                                workOrderId = Integer.parseInt(aliyunExtraMap.getWorkOrderId());
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                        // A missing or unparseable work order id stops here after the fields above
                        // are set, so neither dealNotice nor LoginActivity runs and
                        // overviewDailyErrorsItem keeps its old value.
                        if(workOrderId == null){
                            return;
                        }
                        // Passes isCamera into all three flag positions and the local name into
                        // two.
                        MyApplication.overviewDailyErrorsItem = new OverviewDailyErrorsItem(MyApplication.hasOfflineNoticeEleId
                        ,eleLocalName,title,"",eleLocalName,workOrderId,isCamera,"","","","",isCamera,isCamera);

                    }
                    else if(messageTypeCode.equals("ELEVATOR_ALARM")){
                        MyApplication.hasOfflineNotice = 1;// 电梯报警
                        MyApplication.hasOfflineNoticeProjectId = projectId;//工程项目Id
                        MyApplication.hasOfflineNoticeEleId = eleId;//电梯Id
                        MyApplication.isCamera = isCamera;//有无监控
                    }
                    OkHttpUtil.setTokengetOkHttpClient();
                    // With MainActivity alive dealNotice takes over; otherwise LoginActivity
                    // starts, needing FLAG_ACTIVITY_NEW_TASK because it is launched from a
                    // non-activity context.
                    if(MainActivity.mainActivity != null){
                        MainActivity.dealNotice();
                    }else {
                        Intent intent = new Intent(MyApplication.getAppContext(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }


                }

            }
        }

    }

    /**
     * 当通知点击时，只打开应用时，无动作回调
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        // Only logs; no app state changes.
        Log.i(TAG, "onNotificationClickedWithNoAction ：  : " + title + " : " + summary + " : " + extraMap);

    }

    /**
     * 通知被移除时的回调
     *
     * @param context
     * @param s 通知Id
     */
    @Override
    protected void onNotificationRemoved(Context context, String s) {
        Log.i(TAG, "onNotificationRemoved ： " + s);

    }

    /**
     * 推送的通知收到且在应用内弹出通知弹窗时的回调
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        // Only logs the popup details, including the extras map.
        Log.i(TAG, "onNotificationReceivedInApp ：  : " + title + " : " + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);

    }

}
