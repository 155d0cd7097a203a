/*
 * Lets the user file a fault report for one elevator. A spinner picks one of three fault types,
 * and three text fields give the description, name and phone, with a confirmation dialog before
 * anything is sent. After confirmation, the fields are checked in order and copied into the
 * activity's fields. A pool thread then serializes them with the elevator id from the "data"
 * extra, records the payload as a tracking event and posts the JSON to the repair endpoint. The
 * HTTP callback turns the reply into Messages for a main-thread Handler, which shows a result
 * dialog or a toast; codes 4005 and 4010 call logout or token refresh in MainActivity instead.
 */
package com.dranerel.smeceleapp.ui.service;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.RepairPeportFeedbcakDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.OperateResultDialog;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RepairReportActivity extends BaseActivity {
    /**
     * Static so other code can reach the live screen; onDestroy clears it and repairReportActivity
     * only while they still refer to this instance.
     */
    public static Context mContext;

    public static RepairReportActivity repairReportActivity;

    private ImageView use_suggestion_page_title_area_back;

    /**
     * Spinner labels. MySelectedListener assigns the same strings by position, so the two lists
     * must stay in the same order.
     */
    private String[] starArray = {"电梯仍能运行", "电梯不能运行", "电梯困人"};
    private Spinner sp;
    /**
     * Stays empty until the spinner reports a selection, and is sent as the repair type.
     */
    private String feedbackType = "";
    private String detail = "";
    private String userName="";
    private String phone="";

    private Integer eleId;//对应加梯id

    /**
     * Static and replaced on every onCreate, so a pending request callback posts to whichever
     * handler is current.
     */
    private static Handler myHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_report);
        repairReportActivity = this;
        mContext = getBaseContext();
        getSupportActionBar().hide();

        // Theme 0 gets the day background; any other value gets the night one.
        if(MyThemeManager.currentTheme==0){
            View viewById = this.findViewById(R.id.activity_repair_report);
            viewById.setBackground(getResources().getDrawable(R.drawable.pic_background));
        }else{
            View viewById = this.findViewById(R.id.activity_repair_report);
            viewById.setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }
        Intent intent = getIntent();
        // Falls back to 0 when the launching Intent has no "data" extra.
        eleId = intent.getIntExtra("data",0);
        use_suggestion_page_title_area_back = (ImageView) findViewById(R.id.user_suggestion_page_title_area_back);
        use_suggestion_page_title_area_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });
        initSpinner();

        this.findViewById(R.id.btn_user_suggestion_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                AlertDialog.Builder builder = new AlertDialog.Builder(RepairReportActivity.this);
                builder.setMessage("确认提交？");
                builder.setTitle("提示");


                // Validation runs only after the user confirms, so an empty field closes the
                // confirm dialog and shows a toast, and the user has to tap submit again.
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        AppCompatEditText element = (AppCompatEditText) findViewById(R.id.activity_repair_report_text1);
                        detail = element.getText().toString();
                        // Fields are checked in the order description, name, phone, and the first
                        // empty one stops the submit. Only the exact empty string is rejected, so
                        // spaces count as input.
                        if (detail.equals("")) {
                            Toast.makeText(MyApplication.getAppContext(), "请输入报修描述", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        AppCompatEditText element2 = (AppCompatEditText) findViewById(R.id.activity_repair_report_text2);
                        userName = element2.getText().toString();
                        if (userName.equals("")) {
                            Toast.makeText(MyApplication.getAppContext(), "请输入姓名", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        AppCompatEditText element3 = (AppCompatEditText) findViewById(R.id.activity_repair_report_text3);
                        phone = element3.getText().toString();
                        if (phone.equals("")) {
                            Toast.makeText(MyApplication.getAppContext(), "请输入联系电话", Toast.LENGTH_SHORT).show();
                            return;
                        }


                        // The request runs off the main thread and reads the fields just written
                        // here.
                        ThreadPoolUtils.execute(new MyRunnable2());
                    }
                });


                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });


                builder.create().show();


            }
        });
        // Created on the main thread, so its messages are handled on the UI thread. It is assigned
        // before any click can start a request.
        myHandler = new MyHandler();
    }

    private void initSpinner() {
        //建立Adapter并且绑定数据源
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_select_page_demand_feedback, starArray);
        adapter.setDropDownViewResource(R.layout.item_drapdown);
        sp = findViewById(R.id.SpinnerServiceDemandFeedback);

        //绑定 Adapter到控件
        sp.setAdapter(adapter);
        sp.setSelection(0);
        sp.setOnItemSelectedListener(new MySelectedListener());
    }

    @Override
    protected void onDestroy() {
        // The result dialog is a shared singleton that may still hold a dialog built with this
        // activity, so it is dismissed before the activity goes away.
        OperateResultDialog.getInstace().dismiss();
        // A newer instance may already have replaced the statics; only this instance's own
        // references are cleared.
        if (repairReportActivity == this) {
            repairReportActivity = null;
            mContext = null;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // Code 2 carries the server message after a 2000 reply, and code 3 carries an error
            // message or nothing. Codes 1 and 4 are accepted and ignored.
            switch (msg.what) {

                case 1:
                    break;


                case 2:
                    if (msg.obj != null) {
                        // Success needs the exact success text. Example: a 2000 reply with any
                        // other message falls to the failure toast.
                        if (((String) msg.obj).equals("保存成功")) {
                            OperateResultDialog.getInstace().sure("确定")
                                    .message("您的故障报修已提交").setOnTipItemClickListener(new OperateResultDialog.OnTipItemClickListener() {
                                @Override
                                public void sureClick() {


                                }
                            }).create(RepairReportActivity.this);
                        } else {
                            Toast.makeText(MyApplication.getAppContext(), "提交失败，请联系管理员", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "提交失败，请联系管理员", Toast.LENGTH_SHORT).show();
                    }

                    break;

                case 3:
                    // Network failures and unparsable bodies post code 3 with no text, so no toast
                    // is shown for them.
                    if (msg.obj != null) {
                        Toast.makeText(MyApplication.getAppContext(), (String) msg.obj, Toast.LENGTH_SHORT).show();
                    }

                    break;

                case 4:
                    break;

                default:
                    System.out.println("nothing to do");
            }
        }
    }

    private class MyRunnable2 implements Runnable {
        @Override
        public void run() {
            String url = MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/repair/add/repair";

            RepairPeportFeedbcakDomain repairPeportFeedbcakDomain = new RepairPeportFeedbcakDomain();
            repairPeportFeedbcakDomain.setRepairType(feedbackType);
            repairPeportFeedbcakDomain.setRepairDetail(detail);
            repairPeportFeedbcakDomain.setUserName(userName);
            repairPeportFeedbcakDomain.setPhone(phone);
            repairPeportFeedbcakDomain.setEleId(eleId);

            String s1 = GsonManager.getInstance().toJson(repairPeportFeedbcakDomain);
            // Records the same JSON under the submit event key before the request is sent.
            BuriedPointCollection.setBuriedPointS("fixcontent_submit",s1); //故障内容提交

            OkHttpUtil.getInstance().doPostJson(url, s1, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");

                    // No obj is attached, so the handler's code-3 branch shows nothing for a
                    // network failure.
                    Message msg = new Message();
                    msg.what = 3;
                    myHandler.sendMessage(msg);
                    super.onFailure(call, e);

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    //回调的方法执行在子线程。
                    Log.e("TAG", "HTTPS:onResponse");

                    // The body can be read only once, so it is kept as a string for parsing.
                    String res = response.body().string();

                    try {
                        JSONObject jsonObject = null;

                        // A body that is not JSON posts code 3 with no text and stops here.
                        try {
                            jsonObject = new JSONObject(res);
                        } catch (Exception e) {
                            Message msg = new Message();
                            msg.what = 3;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        // A reply missing "code" or "message" throws JSONException. That is caught
                        // at the end and only logged, so nothing is posted to the handler.
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        httpRecordDomain.setMessage(jsonObject.getString("message"));

                        // The code is compared as a string; getString turns a numeric 2000 into
                        // "2000", so either form matches.
                        if (httpRecordDomain.getCode().equals("2000")) {
                            try {
                                // "total" is optional: a missing or non-integer value becomes null
                                // instead of failing the reply.
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            // "data" and "requestid" are required on success; if either is
                            // missing, the JSONException skips the success message entirely.
                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                            System.out.println(httpRecordDomain.getMessage());

                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = httpRecordDomain.getMessage();
                            myHandler.sendMessage(msg);


                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            //重新登录
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            //刷新token
                            MainActivity.refreashToken();

                        } else {
                            // Any other code passes the server's message to the handler, which
                            // shows it as a toast.
                            Message msg = new Message();
                            msg.what = 3;
                            msg.obj = httpRecordDomain.getMessage();
                            myHandler.sendMessage(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            });
        }
    }


    /**
     * Maps the selected position back to its label; a position outside 0 to 2 leaves the previous
     * type unchanged.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        //选项被改变的时候触发此方法
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            System.out.println(position);
            switch (position) {
                case 0:
                    feedbackType = "电梯仍能运行";
                    break;
                case 1:
                    feedbackType = "电梯不能运行";
                    break;
                case 2:
                    feedbackType = "电梯困人";
                    break;
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

}
