/*
 * Shows one maintenance work order passed in the launching Intent and, for a completed order,
 * fetches and downloads its PDF report in the background. The "page" extra picks which
 * serializable item type the "data" extra holds and which fields and buttons appear. MyRunable
 * runs on a pool thread: the HTTP callback reads the download address from the JSON response,
 * DownloadUtil saves the PDF in the cache directory, and the handler then swaps the placeholder
 * text for a button that opens the report page. The static WorkOrderNo links these steps and is
 * checked at each stage so results for another order are dropped.
 */
package com.dranerel.smeceleapp.ui.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.dranerel.smeceleapp.databinding.ActivityMaintenanceItemDetailBinding;
import com.dranerel.smeceleapp.domain.ServiceMaintenanceManagementItem;
import com.dranerel.smeceleapp.domain.SingleEleMaintanceRecoedsItem;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.utils.DownloadUtil;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MaintanceItemDetailActivity extends BaseActivity {

    private ActivityMaintenanceItemDetailBinding binding;

    public static Context mContext;
    /**
     * Static, so the handler and callbacks reach the newest instance; onDestroy compares against
     * it before clearing the shared handler.
     */
    public static MaintanceItemDetailActivity maintanceItemDetailActivity;

    /**
     * Static and replaced in each onCreate; download callbacks post to whichever handler is
     * current when they finish.
     */
    private static Handler myHandler;

    private SingleEleMaintanceRecoedsItem singleEleMaintanceRecoedsItem;

    private ServiceMaintenanceManagementItem serviceMaintenanceManagementItem;

    /**
     * Static so it outlives the instance; it holds the order whose report is being fetched and is
     * compared against incoming responses and downloaded file names.
     */
    private static String WorkOrderNo = "";

    /**
     * Stays 0 unless the service item has status 签名, which is also the only case that makes the
     * signature button visible.
     */
    private Integer workOrderId/*id*/ = 0;

    /**
     * Created in onCreate on the main thread, so the no-argument constructor binds it to the main
     * looper and these branches may touch views. Overriding dispatchMessage routes every message
     * into this switch by its what value.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    break;
                }
                case 2: {
                    // Drops a download finished for an earlier order: with WorkOrderNo "A1" only
                    // the file name "report_workOrderNo_A1.pdf" reveals the button. msg.obj must
                    // be a String here.
                    if (!((String) msg.obj).equals("report_workOrderNo_" + WorkOrderNo + ".pdf")) {
                        break;
                    }
                    binding.contentText6.setVisibility(View.GONE);
                    binding.btnMaintenceReport.setVisibility(View.VISIBLE);
                    binding.btnMaintenceReport.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = new Intent(maintanceItemDetailActivity, MaintanceReportPageNewActivity.class);
                            // The report page receives the work order number under "file_name",
                            // not the full PDF file name.
                            intent.putExtra("file_name", WorkOrderNo);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                        }
                    });
                    break;
                }
                case 3: {
                    break;
                }
                case 6: {
                    // Message 6 is posted when the report request returns a code other than 2000,
                    // 4005 or 4010.
                    binding.contentText6.setText("无数据");
                    break;
                }
                default: {
                    System.out.println("nothing to do");
                    break;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMaintenanceItemDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The handler exists before any pool task starts below, since the download callback posts
        // to it.
        myHandler = new MyHandler();
        maintanceItemDetailActivity = this;
        mContext = getBaseContext();

        getSupportActionBar().hide();

        if(MyThemeManager.currentTheme==0){
            findViewById(R.id.activity_maintenance_item_detail).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }else{
            findViewById(R.id.activity_maintenance_item_detail).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        Intent intent = getIntent();
        String page = intent.getStringExtra("page");
        // The "page" extra must be present, since equals is called on it; any value other than the
        // two below leaves the fields at their layout defaults.
        if (page.equals("SingleEleMaintance")) {
            singleEleMaintanceRecoedsItem = (SingleEleMaintanceRecoedsItem)intent.getSerializableExtra("data");
            if (singleEleMaintanceRecoedsItem != null) {
                binding.workOrderNo.setText("保养工单号： " + singleEleMaintanceRecoedsItem.getWorkOrderNo());
                binding.contentText1.setText(singleEleMaintanceRecoedsItem.getEleName());
                binding.contentText2.setText(singleEleMaintanceRecoedsItem.getType());
                binding.contentText3.setText(singleEleMaintanceRecoedsItem.getTime());
                binding.contentText4.setText(singleEleMaintanceRecoedsItem.getStaff());
                binding.contentText5.setText(singleEleMaintanceRecoedsItem.getPhone());
                binding.contentText7.setText(singleEleMaintanceRecoedsItem.getEquipmentNo());
                binding.contentText8.setText(singleEleMaintanceRecoedsItem.getNextDate());
                binding.contentSignature.setVisibility(View.GONE);
                // Only a completed order ("完工") shows the report area and starts the fetch;
                // WorkOrderNo is set first because the runnable reads it to build its URL.
                if (singleEleMaintanceRecoedsItem.getStatus().equals("完工")) {
                    binding.maintenceReportArea.setVisibility(View.VISIBLE);
                    WorkOrderNo = singleEleMaintanceRecoedsItem.getWorkOrderNo();
                    ThreadPoolUtils.execute(new MyRunable());
                }
                // Tapping the phone number opens the dialer only when a non-empty number exists;
                // this variant also records a tracking event with the number.
                if (singleEleMaintanceRecoedsItem.getPhone() != null && singleEleMaintanceRecoedsItem.getPhone().length() > 0) {
                    binding.contentText5.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + singleEleMaintanceRecoedsItem.getPhone()));
                            startActivity(intent);
                            BuriedPointCollection.setBuriedPointS("bysheet_wbrecord_telnumber","{call:\"" + singleEleMaintanceRecoedsItem.getPhone() + "\"}");
                        }
                    });
                }
            }
        } else if (page.equals("ServiceMaintenance")) {
            serviceMaintenanceManagementItem = (ServiceMaintenanceManagementItem)intent.getSerializableExtra("data");
            if (serviceMaintenanceManagementItem != null) {
                binding.workOrderNo.setText("保养工单号： " + serviceMaintenanceManagementItem.getWorkOrderNo());
                binding.contentText1.setText(serviceMaintenanceManagementItem.getEleName());
                binding.contentText2.setText(serviceMaintenanceManagementItem.getType());
                binding.contentText3.setText(serviceMaintenanceManagementItem.getTime());
                binding.contentText4.setText(serviceMaintenanceManagementItem.getStaff());
                binding.contentText5.setText(serviceMaintenanceManagementItem.getPhone());
                binding.contentText7.setText(serviceMaintenanceManagementItem.getEquipmentNo());
                binding.contentText8.setText(serviceMaintenanceManagementItem.getNextDate());
                binding.contentText9.setText(serviceMaintenanceManagementItem.getSignatureHandlePerson());
                if (serviceMaintenanceManagementItem.getStatus().equals("完工")) {
                    binding.maintenceReportArea.setVisibility(View.VISIBLE);
                    WorkOrderNo = serviceMaintenanceManagementItem.getWorkOrderNo();
                    ThreadPoolUtils.execute(new MyRunable());
                }
                // Status 签名 keeps the order id for the signature screen and swaps the signature
                // content for the button.
                if (serviceMaintenanceManagementItem.getStatus().equals("签名")) {
                    workOrderId = serviceMaintenanceManagementItem.getWorkOrderId();
                    binding.signatureButton.setVisibility(View.VISIBLE);
                    binding.contentSignature.setVisibility(View.GONE);
                }

                if (serviceMaintenanceManagementItem.getPhone() != null && serviceMaintenanceManagementItem.getPhone().length() > 0) {
                    binding.contentText5.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + serviceMaintenanceManagementItem.getPhone()));
                            startActivity(intent);
                        }
                    });
                }
            }
        }

        findViewById(R.id.activity_maintenance_item_detail_title_area_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Registered for both variants but only reachable when the button was made visible; the id
        // is sent as a one-element JSON string array, e.g. ["42"].
        binding.signatureButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                List<String> list = new ArrayList();
                list.add(workOrderId.toString());
                Intent intent = new Intent(MaintanceItemDetailActivity.this, SignatureActivity.class);
                intent.putExtra("data", GsonManager.getInstance().toJson(list));
                intent.putExtra("page", "Maintance");
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

    }

    private class MyRunable implements Runnable {
        public void run() {

            // Reads the static WorkOrderNo when the task runs, so the request targets the order
            // set just before execute.
            String url = MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/maintenance/maintain-report?workOrderNo=" + WorkOrderNo;

            OkHttpUtil.getInstance().doGet(url,
                    new MyCallBack() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("TAG", "  HTTPS:onFailure");
                            super.onFailure(call, e);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Log.e("TAG", "HTTPS:onResponse");
                            // Compares the order number echoed in the request URL with the current
                            // one, so a response for an order left behind is closed and ignored.
                            if (!response.request().url().queryParameter("workOrderNo").equals(WorkOrderNo)) {
                                //不是当前工单的响应则忽略
                                response.close();
                                return;
                            }
                            // Reading the body consumes it, so it is read once into resp.
                            String resp = response.body().string();
                            try {
                                JSONObject jsonObject;
                                try {
                                    jsonObject = new JSONObject(resp);
                                } catch (Exception ee) {
                                    // An unparseable body is dropped without any message, leaving
                                    // the placeholder text as it is.
                                    return;
                                }

                                HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                                // A missing code, message, data or requestid key throws
                                // JSONException, which is caught below and only printed.
                                httpRecordDomain.setCode(jsonObject.getString("code"));
                                if (httpRecordDomain.getCode().equals("2000")) {
                                    httpRecordDomain.setMessage(jsonObject.getString("message"));
                                    try {
                                        // total is optional; when absent or not an int it is
                                        // stored as null instead of failing the response.
                                        httpRecordDomain.setTotal(jsonObject.getInt("total"));
                                    } catch (Exception e) {
                                        httpRecordDomain.setTotal(null);
                                    }
                                    httpRecordDomain.setData(jsonObject.getString("data"));
                                    httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                                    //开始下载保养报告
                                    System.out.println(httpRecordDomain.getData());
                                    // The data field is used as the download address; the file is
                                    // saved in the cache directory under the per-order name that
                                    // case 2 of the handler matches against.
                                    DownloadUtil.get().download(httpRecordDomain.getData(), WorkOrderNo,MyApplication.getAppContext().getCacheDir().getAbsolutePath(),"report_workOrderNo_" + WorkOrderNo + ".pdf", new DownloadUtil.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(File file,String fileName) {
                                            Log.v("TAG", "下載成功,文件已存入手机内部存储文件夾中");
                                            Message msg = new Message();
                                            msg.what = 2;
                                            msg.obj = fileName;
                                            // The file name is posted so that the order check and
                                            // the view change happen in MyHandler on its looper.
                                            myHandler.sendMessage(msg);
                                        }

                                        @Override
                                        public void onDownloading(int progress) {
                                            Log.v("TAG", "下載進度" + progress);
                                        }

                                        @Override
                                        public void onDownloadFailed(Exception e) {
                                        }

                                    });
                                } else {
                                    // 4005 logs out and 4010 refreshes the token, both without
                                    // touching this screen; any other code shows "无数据" through
                                    // message 6.
                                    if (httpRecordDomain.getCode().equals("4005")) {
                                        MainActivity.logout();
                                    } else if (httpRecordDomain.getCode().equals("4010")) {
                                        MainActivity.refreashToken();
                                    } else {
                                        //无数据
                                        Message msg = new Message();
                                        msg.what = 6;
                                        myHandler.sendMessage(msg);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected  void onDestroy(){
        // A newer instance may have replaced the static handler; clearing queued messages only
        // when this is still the current instance leaves the newer screen's messages alone.
        if (myHandler != null && maintanceItemDetailActivity == this) {
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back, from the system key or the title-bar arrow, simply closes this screen.
        finish();
    }
}
