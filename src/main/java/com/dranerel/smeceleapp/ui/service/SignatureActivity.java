/*
 * Collects a customer's evaluation and electronic signature for a batch of work orders and uploads
 * them to one of two server endpoints. onCreate decodes the work-order IDs from the launching
 * intent, binds the rating bars, switch and labels to fields, and starts a background request
 * asking whether the current user has a stored signature. Network callbacks do not touch views;
 * they post numbered messages to the static handler, which updates the UI and may start the image
 * download. Submission is refused until that check reports a signature address, and the
 * "hasSignaturePics" local broadcast re-runs the check.
 */
package com.dranerel.smeceleapp.ui.service;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.donkingliang.labels.LabelsView;
import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ServiceMaintanceSignatureDomain;
import com.dranerel.smeceleapp.eledomain.ServiceSavePersonSignatureDomain;
import com.dranerel.smeceleapp.ui.userset.UserSignatureActivity;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SignatureActivity extends BaseActivity {

    /**
     * Static handles to the current screen and its base context; they outlive the instance unless
     * onDestroy clears them.
     */
    public static Context mContext;
    public static SignatureActivity demandFeedbackActivity;


    private ImageView btn_activity_signature_page_back;
    /**
     * Work-order IDs decoded from the JSON array in the "data" extra; for ["12","15"] the count
     * shown is 2 and both IDs are sent on submit.
     */
    private List<String> list = new ArrayList<>();

    private ImageView my_signature;

    private TextView textViewSignature;

    /**
     * Created in onCreate with the no-argument constructor, so it is bound to the looper of the
     * thread running onCreate, the main thread; background callbacks reach the views only through
     * it.
     */
    private static Handler myHandler;

    /**
     * Set to false at the start of every signature check and to true only when the handler
     * receives an address other than the text "null"; submit() refuses to proceed while it is
     * false.
     */
    private Boolean hasSigPic = false;

    private LocalBroadcastManager broadcastManager;


    //来源页面："Maintance" 或 "SavePerson"
    private String pageFrom = "";

    //是否被困
    private Boolean customerFeedbackIsTrapped = false;

    //客户评分
    private Integer barValue1 = 0;
    /**
     * Whole-star values copied from the rating bars by truncation; the SavePerson request sends
     * barValue1 as its numeric evaluation.
     */
    private Integer barValue2 = 0;

    @SuppressLint("CutPasteId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_signature);
        // Publishes this instance through the static field; onDestroy clears it only if no newer
        // instance has replaced it.
        demandFeedbackActivity = this;
        mContext = getBaseContext();
        //去掉标题栏
        getSupportActionBar().hide();
        Intent intent = getIntent();
        // The intent must carry "data" as a JSON string array and "page" as "Maintance" or
        // "SavePerson"; any other page value leaves the mark rows as laid out and makes submit()
        // stop after the signature check.
        String listString = intent.getStringExtra("data");
        pageFrom = intent.getStringExtra("page");

        //解析ListString
        ParameterizedType listType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, String.class);
        // The owner-less parameterized type makes Gson build an ArrayList of String rather than a
        // list of generic objects.
        list = GsonManager.getInstance().fromJson(listString, listType);

        // Theme 0 selects the day background; any other theme value selects the night one.
        if (MyThemeManager.currentTheme == 0) {
            findViewById(R.id.activity_signature_page).setBackground(getResources().getDrawable(R.drawable.pic_background));
        } else {
            findViewById(R.id.activity_signature_page).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        btn_activity_signature_page_back = findViewById(R.id.activity_signature_page_back);
        btn_activity_signature_page_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Must exist before MyRunnable is queued below, since its callbacks post to this handler.
        myHandler = new SignatureActivity.MyHandler();


        TextView project_name = findViewById(R.id.project_name);
        project_name.setText(MyApplication.projectName);

        TextView project_number = findViewById(R.id.project_number);
        project_number.setText(String.valueOf(list.size()));

        TextView mark_line_1_text = findViewById(R.id.mark_line_1_text);
        if (pageFrom.equals("Maintance")){
            mark_line_1_text.setText("服务态度");
            findViewById(R.id.mark_line_2).setVisibility(View.VISIBLE);
            findViewById(R.id.mark_line_3).setVisibility(View.GONE);
        }else if(pageFrom.equals("SavePerson")){
            mark_line_1_text.setText("满意度评价");
            findViewById(R.id.mark_line_2).setVisibility(View.GONE);
            findViewById(R.id.mark_line_3).setVisibility(View.VISIBLE);
        }

        RatingBar ratingBar1 = findViewById(R.id.ratingBar1);
        ratingBar1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @SuppressLint("StringFormatMatches")
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                String testText = "";
                // Matches on the float's text form, so only whole stars map to a label: 4.0f gives
                // "4.0" and "满意", while 3.5f or 0.0f match no case and leave the caption empty,
                // which submit() treats as no rating chosen.
                switch (String.valueOf(rating)){
                    case "5.0":
                        testText = "非常满意";
                        break;
                    case "4.0":
                        testText = "满意";
                        break;
                    case "3.0":
                        testText = "一般";
                        break;
                    case "2.0":
                        testText = "差";
                        break;
                    case "1.0":
                        testText = "非常差";
                        break;
                }
                ((TextView)findViewById(R.id.ratingBar1_text)).setText(testText);
                // Truncates to whole stars, so 3.5 becomes 3.
                barValue1 = (int)rating;
            }
        });

        RatingBar ratingBar2 = findViewById(R.id.ratingBar2);
        ratingBar2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @SuppressLint("StringFormatMatches")
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                String testText = "";
                // Same mapping as the first bar; this caption is what the Maintance request sends
                // as service quality.
                switch (String.valueOf(rating)){
                    case "5.0":
                        testText = "非常满意";
                        break;
                    case "4.0":
                        testText = "满意";
                        break;
                    case "3.0":
                        testText = "一般";
                        break;
                    case "2.0":
                        testText = "差";
                        break;
                    case "1.0":
                        testText = "非常差";
                        break;
                }
                ((TextView)findViewById(R.id.ratingBar2_text)).setText(testText);
                barValue2 = (int)rating;
            }
        });

        Switch switchPersonInSide = findViewById(R.id.switchPersonInSide);
        switchPersonInSide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Kept as a Boolean and sent as the string "true" or "false" in the SavePerson
                // request.
                customerFeedbackIsTrapped = isChecked;
            }
        });

        findViewById(R.id.signature_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the signature editor; the preview here is refreshed only when the
                // "hasSignaturePics" broadcast handled below arrives.
                Intent intent = new Intent(SignatureActivity.this, UserSignatureActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        findViewById(R.id.signature_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        LabelsView labels = (LabelsView) findViewById(R.id.labels);
        ArrayList<String> labelData = new ArrayList<>();
        labelData.add("工作沟通及时");
        labelData.add("服务过程规范");
        labelData.add("保养时长偏短");
        labelData.add("保养人员经常更换");
        labelData.add("其它");
        labels.setLabels(labelData);

        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Rebuilds the suggestion text from every selected label, each followed by a
                // space, replacing whatever the user had typed; selecting positions 0 and 4 yields
                // "工作沟通及时 其它 ". The local list shadows the work-order field.
                List<Integer> list = labels.getSelectLabels();
                String _empName = "";
                for (int i = 0; i < list.size(); i++) {
                    _empName += labelData.get(list.get(i)) + " ";
                }

                ((AppCompatEditText)findViewById(R.id.suggestion_area_text)).setText(_empName);
            }
        });

        textViewSignature = findViewById(R.id.signature_area_text);
        my_signature = findViewById(R.id.my_signature);
        //获取个人电子签名信息并显示
        ThreadPoolUtils.execute(new MyRunnable());

        // Registered after the views are found, since a broadcast re-runs the check whose result
        // updates my_signature and textViewSignature.
        registerReceiver();
    }

    private void registerReceiver() {
        // Receives only broadcasts sent through LocalBroadcastManager within this process;
        // onDestroy unregisters through the stored reference.
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasSignaturePics");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a "change" extra equal to "yes" starts a new check; a missing extra gives null,
            // which the constant-first equals tolerates.
            String action = intent.getStringExtra("change");
            if ("yes".equals(action)) {
                ThreadPoolUtils.execute(new MyRunnable());
            }
        }
    };


    private void submit(){

        // A signature address must have been reported by the latest check before anything is read
        // or sent.
        if (!hasSigPic){
            Toast.makeText(MyApplication.getAppContext(), "请添加电子签名", Toast.LENGTH_SHORT).show();
            return;
        }

        // Rating captions are read from the views rather than from the numeric fields, so an empty
        // caption, meaning no whole-star rating, blocks submission.
        String shareText1 = ((TextView) findViewById(R.id.ratingBar1_text)).getText().toString();
        String shareText2 = ((TextView) findViewById(R.id.ratingBar2_text)).getText().toString();
        String shareText3 = ((AppCompatEditText) findViewById(R.id.suggestion_area_text)).getText().toString();

        //请选择客户评价
        if (pageFrom.equals("Maintance")){
            // Maintance needs both captions non-empty.
            if (shareText1 == null || shareText1.length() == 0 || shareText2 == null || shareText2.length() == 0) {
                Toast.makeText(MyApplication.getAppContext(), "请选择客户评价", Toast.LENGTH_SHORT).show();
                return;
            }

            ServiceMaintanceSignatureDomain serviceMaintanceSignatureDomain = new ServiceMaintanceSignatureDomain();
            // toArray fills the pre-sized array, giving the work-order IDs in list order.
            String [] test = new String[list.size()];
            serviceMaintanceSignatureDomain.setWorkOrderIdData(list.toArray(test));
            serviceMaintanceSignatureDomain.setServiceAttitude(shareText1);
            serviceMaintanceSignatureDomain.setServiceQuality(shareText2);
            serviceMaintanceSignatureDomain.setSuggestion(shareText3);
            // parseInt needs MyApplication.projectId to be a decimal integer string; otherwise
            // NumberFormatException is thrown before any request is sent.
            serviceMaintanceSignatureDomain.setProjectId(Integer.parseInt(MyApplication.projectId));

            String testString1 = GsonManager.getInstance().toJson(serviceMaintanceSignatureDomain);
            //维保的接口
            String water_url = MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/maintenance/auth/upload-mnt-work-order-signature";
            // Results come back through MyCallBack; every outcome the user sees is posted to
            // myHandler, code 3 for a failed call and code 5 for the server's message.
            OkHttpUtil.getInstance().doPostJson(water_url, testString1, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    // Code 3 shows the fixed network-failure text as a toast.
                    msg.what = 3;
                    msg.obj = "提交失败，请检查网络";
                    myHandler.sendMessage(msg);
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String test = response.body().string();
                    JSONObject jsonObject = null;
                    try {
                        // A body that is not a JSON object ends the callback silently with no
                        // toast.
                        jsonObject = new JSONObject(test);
                    } catch (Exception e) {
                        return;
                    }
                    try {
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        httpRecordDomain.setCode(jsonObject.getString("code"));

                        // Any code other than "2000" shows the server message and stops before
                        // requestid and data are read.
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            Message msg = new Message();
                            msg.what = 5;
                            msg.obj = httpRecordDomain.getMessage();
                            myHandler.sendMessage(msg);
                            return;
                        }
                        // On success a missing requestid or data key throws JSONException, which
                        // is only logged, so no toast appears.
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        System.out.println(httpRecordDomain.getData());

                        Message msg = new Message();
                        // Success also uses code 5, so the user sees the server's message in both
                        // outcomes.
                        msg.what = 5;
                        msg.obj = httpRecordDomain.getMessage();
                        myHandler.sendMessage(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if(pageFrom.equals("SavePerson")){
            // SavePerson needs only the first caption, but sends the numeric barValue1 rather than
            // the caption text.
            if (shareText1 == null || shareText1.length() == 0) {
                Toast.makeText(MyApplication.getAppContext(), "请选择客户评价", Toast.LENGTH_SHORT).show();
                return;
            }

            ServiceSavePersonSignatureDomain serviceSavePersonSignatureDomain = new ServiceSavePersonSignatureDomain();
            String[] test = new String[list.size()];
            serviceSavePersonSignatureDomain.setWorkOrderIdData(list.toArray(test));
            serviceSavePersonSignatureDomain.setCustomerEvaluation(barValue1);
            // Boolean.toString gives "true" or "false".
            serviceSavePersonSignatureDomain.setCustomerFeedbackIsTrapped(customerFeedbackIsTrapped.toString());
            serviceSavePersonSignatureDomain.setFeedback(shareText3);
            serviceSavePersonSignatureDomain.setProjectId(Integer.parseInt(MyApplication.projectId));

            String testString1 = GsonManager.getInstance().toJson(serviceSavePersonSignatureDomain);
            //救援的接口
            String water_url = MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/repair/auth/upload-signature";
            // Response handling mirrors the Maintance branch: code 3 on call failure, code 5 with
            // the server message otherwise.
            OkHttpUtil.getInstance().doPostJson(water_url, testString1, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    msg.what = 3;
                    msg.obj = "提交失败，请检查网络";
                    myHandler.sendMessage(msg);
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String test = response.body().string();
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(test);
                    } catch (Exception e) {
                        return;
                    }
                    try {
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        httpRecordDomain.setCode(jsonObject.getString("code"));

                        if (!httpRecordDomain.getCode().equals("2000")) {
                            Message msg = new Message();
                            msg.what = 5;
                            msg.obj = httpRecordDomain.getMessage();
                            myHandler.sendMessage(msg);
                            return;
                        }
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        System.out.println(httpRecordDomain.getData());

                        Message msg = new Message();
                        msg.what = 5;
                        msg.obj = httpRecordDomain.getMessage();
                        myHandler.sendMessage(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //获取电子签名
    private class MyRunnable implements Runnable {
        @Override
        public void run() {

            // Reset first, so while a re-check is in flight submit() stays blocked until a new
            // address arrives.
            hasSigPic = false;
            String wbxt_url = MyApplication.appUrlAddress + "/api/zhdt-auth-service/v3/acc-signature/estimate?userId=";

            // A failed call only logs and defers to MyCallBack's own onFailure, leaving hasSigPic
            // false.
            OkHttpUtil.getInstance().doGet(wbxt_url, new MyCallBack() {

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String test = response.body().string();

                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(test);
                    } catch (Exception e) {
                        return;
                    }
                    try {
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));


                        // Code 4005 logs the user out and 4010 asks MainActivity to refresh the
                        // token; any other non-2000 code is ignored, and in every such case
                        // hasSigPic stays false.
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            if (httpRecordDomain.getCode().equals("4005")){
                                MainActivity.logout();
                            } else if(httpRecordDomain.getCode().equals("4010")){
                                MainActivity.refreashToken();
                            }
                            return;
                        }

                        httpRecordDomain.setMessage(jsonObject.getString("message"));

                        // total is optional; when absent or not an integer it is stored as null
                        // instead of aborting the parse.
                        try {
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }

                        // data is read with getString, so a JSON null arrives as the text "null",
                        // which the handler treats as no stored signature.
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));


                        String webPageAddress = httpRecordDomain.getData();

                        Message msg = new Message();
                        // Code 2 carries the signature address, or "null", to the handler.
                        msg.what = 2;
                        msg.obj = webPageAddress;
                        myHandler.sendMessage(msg);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Downloads the image at imgurl on a new thread and posts the decoded bitmap as code 4; a
     * malformed URL, an I/O error or undecodable data ends quietly and the prompt text stays
     * shown.
     */
    private void getImag(final String imgurl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL url = null;
                try {
                    url = new URL(imgurl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }
                HttpURLConnection connection = null;
                InputStream inputStream = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    inputStream = connection.getInputStream();
                    int length = connection.getContentLength();
                    // Requires a known Content-Length; when the server omits it, getContentLength
                    // returns -1 and nothing is decoded or posted.
                    if (length != -1) {
                        byte[] buffer = new byte[length];
                        // Reads in chunks of up to 512 bytes, appending each at offset; a
                        // 1300-byte image might arrive as 512, 512 and 276.
                        byte[] data = new byte[512];
                        int offset = 0;
                        int count;
                        while ((count = inputStream.read(data)) > 0) {
                            System.arraycopy(data, 0, buffer, offset, count);
                            offset += count;
                        }
                        // Decodes exactly length bytes; null means the bytes are not a supported
                        // image, so nothing is posted.
                        Bitmap bitmap3 = BitmapFactory.decodeByteArray(buffer, 0, length);
                        if (bitmap3 == null) {
                            return;
                        }
                        Message msg = new Message();
                        msg.what = 4;
                        msg.obj = bitmap3;
                        myHandler.sendMessage(msg);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Stream and connection are released on every path, including after an
                    // exception.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }


    /**
     * Routes results from worker threads by what code: 2 a signature address, 3 and 5 toasts, 4 a
     * decoded bitmap; 1 and unknown codes change nothing on screen.
     */
    private class MyHandler extends Handler {

        /**
         * Overriding dispatchMessage instead of handleMessage handles every message here directly,
         * bypassing any Runnable attached to a message.
         */
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    if (msg.obj != null) {
                        String test = (String) msg.obj;
                        // The text "null" means no stored signature: the preview is hidden and the
                        // prompt text shown.
                        if (test.equals("null")) {
                            my_signature.setVisibility(View.GONE);
                            textViewSignature.setVisibility(View.VISIBLE);
                        } else {
                            // The flag is set before the image is fetched, so submission is
                            // allowed even if the download later fails.
                            hasSigPic = true;
                            getImag(test);
                        }
                    }
                    break;
                case 3:
                    if (msg.obj != null)
                        Toast.makeText(MyApplication.getAppContext(), (String) msg.obj, Toast.LENGTH_SHORT).show();

                    break;
                case 4:
                    if (msg.obj != null) {
                        Bitmap bitmap = (Bitmap) msg.obj;
                        my_signature.setImageBitmap(bitmap);
                        my_signature.setVisibility(View.VISIBLE);
                        textViewSignature.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    if (msg.obj != null)
                        Toast.makeText(MyApplication.getAppContext(), (String) msg.obj, Toast.LENGTH_SHORT).show();

                    break;
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }
    }

    /**
     * Decodes the file at a local path into a Bitmap; returns null when the file is missing or
     * unreadable, and BitmapFactory also returns null for undecodable content. Try-with-resources
     * closes the stream on every path.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the statics only if they still point at this instance, so a newer instance
        // created before this one is destroyed keeps its references.
        if (demandFeedbackActivity == this) {
            demandFeedbackActivity = null;
            mContext = null;
        }
        // Null when onCreate did not reach registerReceiver, so no unregister is attempted then.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, so both the back button and the back image
        // simply close the screen.
        SignatureActivity.this.finish();
    }
}
