/*
 * Loads and shows the details of one repair work order identified by the "workOrderId" and "eleId"
 * extras. onCreate starts a pool task that sends a GET request for those ids. Its callback unwraps
 * the JSON envelope, and on code "2000" posts the parsed order to MyHandler as what=2; other codes
 * either call MainActivity or post what=3. MyHandler fills the views and wires the video,
 * site-picture and signature entry points. The static instance and context fields are set in
 * onCreate and cleared in onDestroy only by the instance that set them.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.ActivityAlarmWorkorderItemBinding;
import com.dranerel.smeceleapp.domain.OverviewDailyErrorsItem;
import com.dranerel.smeceleapp.eledomain.AlarmworkOrderItemDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.common.HistoryVideoActivity;
import com.dranerel.smeceleapp.ui.service.SignatureActivity;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmworkOrderItemActivity extends BaseActivity{
    /**
     * Holds the most recently created instance. It is set in onCreate and cleared when that
     * instance is destroyed.
     */
    public static AlarmworkOrderItemActivity maintanceItemDetailActivity = null;
    /**
     * Inflated in onCreate before the request is started, so it already exists when MyHandler
     * fills the page.
     */
    private ActivityAlarmWorkorderItemBinding binding;

    private Handler myHandler;
    /**
     * Filled from the intent with a default of 0. It is used both in the request URL and as the
     * single id handed to the signature page.
     */
    private Integer WorkOrderId;
    private Integer eleId;
    /**
     * Base context of the same instance held in maintanceItemDetailActivity, and cleared together
     * with it.
     */
    public static Context mContext;

    /**
     * Set only by MyHandler from the latest response. The site click listener reads it at click
     * time, not at the time the listener is attached.
     */
    private String picUrl;

    /**
     * Taken from the "data" extra and may be null, in which case the video area is never touched
     * and keeps its layout state.
     */
    private OverviewDailyErrorsItem overviewDailyErrorsItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAlarmWorkorderItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        maintanceItemDetailActivity = this;
        mContext = getBaseContext();
        getSupportActionBar().hide();
        // Theme 0 selects the day background; any other value selects the night one.
        if(MyThemeManager.currentTheme == 0){
            findViewById(R.id.activity_maintenance_item_detail).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }else {
            findViewById(R.id.activity_maintenance_item_detail).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        Intent intent = getIntent();
        intent.getStringExtra("page");
        overviewDailyErrorsItem = (OverviewDailyErrorsItem) intent.getSerializableExtra("data");

        Intent intent1 = getIntent();
        // Missing extras become 0 and are still sent, giving e.g. "workorderId=0&eleId=0" in the
        // URL.
        eleId = intent1.getIntExtra("eleId",0);
        WorkOrderId = intent1.getIntExtra("workOrderId",0);

        // Built on the main thread without an explicit Looper, so messages posted from the network
        // callback are dispatched there and can touch views. It must exist before the request
        // below is sent.
        myHandler = new MyHandler();
        // The request is issued from a pool thread rather than the main thread; results come back
        // to the page only through myHandler.
        ThreadPoolUtils.execute(new MyRunable());
        //返回按钮点击事件
        findViewById(R.id.activity_maintenance_item_detail_title_area_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title back button and the system back key both end the page through finish
                // with no custom transition.
                onBackPressed();
            }
        });

        //添加埋点
        BuriedPointCollection.setBuriedPointsPage("wbsheet_details","","");

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An older instance destroyed after a newer one was created must not wipe the newer one's
        // static references, hence the identity check.
        if (maintanceItemDetailActivity == this) {
            maintanceItemDetailActivity = null;
            mContext = null;
        }
    }

    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            int what = msg.what;
            switch(what){
                case 1:
                    break;
                case 2:
                    AlarmworkOrderItemDomain alarmworkOrderItemDomain =  (AlarmworkOrderItemDomain) msg.obj;
                    // Null when the response's data field parses to no object, in which case
                    // nothing on the page changes.
                    if (alarmworkOrderItemDomain != null){
                        binding.workOrderNo.setText("急修工单号： "+alarmworkOrderItemDomain.getWorkOrderNo());
                        binding.contentText1.setText(alarmworkOrderItemDomain.getEleLocalName());
                        binding.contentText2.setText(alarmworkOrderItemDomain.getEventName());
                        binding.contentText3.setText(alarmworkOrderItemDomain.getCreditChannel());
                        binding.contentText4.setText(alarmworkOrderItemDomain.getHappenTime());
                        binding.contentText5.setText(alarmworkOrderItemDomain.getStatus());
                        binding.contentText7.setText(alarmworkOrderItemDomain.getCloseTime());
                        binding.contentText8.setText(alarmworkOrderItemDomain.getFaultClause());
                        binding.contentText9.setText(alarmworkOrderItemDomain.getSignatureHandlePerson());
                        picUrl = alarmworkOrderItemDomain.getMegneticPosPicUrl();

                        if (overviewDailyErrorsItem != null){
                            // getHasVideo is a Boolean, so the null check prevents an unboxing
                            // failure. Null or false hides the area and removes any earlier
                            // listener.
                            if (overviewDailyErrorsItem.getHasVideo() != null && overviewDailyErrorsItem.getHasVideo() == true) {
                                binding.maintenceReportArea.setVisibility(View.VISIBLE);
                                binding.maintenceReportArea.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(AlarmworkOrderItemActivity.this, HistoryVideoActivity.class);
                                        intent.putExtra("data", overviewDailyErrorsItem.getUuid());
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                    }
                                });
                            } else {
                                binding.maintenceReportArea.setVisibility(View.GONE);
                                binding.maintenceReportArea.setOnClickListener(null);
                            }
                        }

                        // A non-null picUrl shows the site entry. Nothing here hides it again, and
                        // the listener below is attached either way.
                        if (picUrl != null){
                            findViewById(R.id.absolute_site).setVisibility(View.VISIBLE);
                        }

                        findViewById(R.id.absolute_site).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(AlarmworkOrderItemActivity.this, AbsoluteSiteActivity.class);
                                // With no picture URL the site page is opened without the "picUrl"
                                // extra.
                                if (picUrl != null){
                                    intent.putExtra("picUrl", picUrl);
                                }
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            }
                        });

                        String status = alarmworkOrderItemDomain.getStatus();
                        if (status != null){
                            // Only this exact status shows the signature button and hides
                            // contentSignature; any other status leaves both as laid out.
                            if (status.equals("待签名")){
                                binding.signatureButton.setVisibility(View.VISIBLE);
                                binding.signatureButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The signature page receives a JSON array holding one id
                                        // string, e.g. workOrderId 57 becomes ["57"], plus the
                                        // page tag "SavePerson".
                                        List<String> ids = new ArrayList<>();
                                        ids.add(WorkOrderId.toString());
                                        Intent intent = new Intent(AlarmworkOrderItemActivity.this, SignatureActivity.class);
                                        intent.putExtra("data", GsonManager.getInstance().toJson(ids));
                                        intent.putExtra("page","SavePerson");
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                    }
                                });

                                binding.contentSignature.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                case 3:
                    // A failure is only printed; the fields stay as laid out.
                    System.out.println("操作失败");
                    break;
                default:// 都不匹配执行的方法
                    System.out.println("nothing to do");
            }
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    private class MyRunable implements Runnable {
        @Override
        public void run(){

            // E.g. WorkOrderId 12 and eleId 3 give
            // "<appUrlAddress>/api/zhdt-care-service/v1/event/get-fault-detail?workorderId=12&eleId=3".
            String url = MyApplication.appUrlAddress  + "/api/zhdt-care-service/v1/event/get-fault-detail?workorderId=" + String.valueOf(WorkOrderId) + "&eleId=" + String.valueOf(eleId);

            //执行请求
            OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A transport failure posts what=3 before handing over to the base callback.
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg1 = new Message();
                    msg1.what = 3;
                    myHandler.sendMessage(msg1);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    Log.e("TAG", "HTTPS:onResponse");
                    String jsonstr = response.body().string();
                    try {
                        JSONObject jsonObject = null;
                        try {
                            // A body that is not a JSON object ends the callback silently: no
                            // message is posted and the page stays empty.
                            jsonObject = new JSONObject(jsonstr);
                        }catch (Exception e){
                            return;
                        }

                        // 基本信息
                        HttpRecordDomain recordDomain = new HttpRecordDomain();
                        recordDomain.setCode( jsonObject.getString("code"));
                        // Any code other than "2000" stops here without rendering. 4005 logs out,
                        // 4010 refreshes the token, and every other code posts what=3.
                        if (recordDomain.getCode().equals("2000") == false) {
                            if (recordDomain.getCode().equals("4005")) {
                                MainActivity.logout();
                            } else if (recordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                            } else {
                                Message msg1 = new Message();
                                msg1.what = 3;
                                myHandler.sendMessage(msg1);
                            }
                            return;
                        }
                        recordDomain.setMessage( jsonObject.getString("message"));
                        // total is optional: a missing or non-integer value is stored as null
                        // instead of aborting the parse.
                        try {
                            recordDomain.setTotal(  jsonObject.getInt("total"));
                        } catch (Exception e) {
                            recordDomain.setTotal(null);
                        }
                        // getString throws JSONException when "message", "data" or "requestid" is
                        // absent. The outer catch only prints it, so no message reaches the
                        // handler.
                        recordDomain.setData( jsonObject.getString("data"));
                        recordDomain.setRequestid( jsonObject.getString("requestid"));

                        System.out.println(recordDomain.getData());

                        AlarmworkOrderItemDomain alarmworkOrderItemDomain;
                        // The data field, kept as a JSON string, is parsed a second time into the
                        // order object that is handed to MyHandler.
                        alarmworkOrderItemDomain =  GsonManager.getInstance().fromJson( recordDomain.getData(),AlarmworkOrderItemDomain.class);
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = alarmworkOrderItemDomain;
                        myHandler.sendMessage(msg);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }

    }

}
