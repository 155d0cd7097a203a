/*
 * Lets the user compose an announcement (title, body and deadline) and push it to chosen screen
 * devices of the current project. onCreate shows a one-time consent dialog, wires the buttons, and
 * starts a background request that loads the device list into MyApplication.aiScreenDeviceDomians
 * and hands it to the main-thread handler (what=4), which builds the list rows. Submitting checks
 * the inputs, turns the adapter's static selection map into screen ids by device index, asks for
 * confirmation and then posts JSON on a worker thread. The result comes back as handler message 2
 * or 3 and is shown as a toast. Static fields (mContext, myHandler, aiScreenActivity) and the
 * shared device list tie these steps together; finish() clears the list.
 */
package com.dranerel.smeceleapp.ui.function;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyListViewAIScreenAdapter;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.eledomain.AIScreenDeviceDomian;
import com.dranerel.smeceleapp.eledomain.AIScreenListItemDomain;
import com.dranerel.smeceleapp.eledomain.AIScreenSubmitDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.PrivateAIScreenSetDialog;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AiScreenActivity  extends BaseActivity{
    /**
     * Rows shown in the list; each row keeps its position in the device list as its index, so a
     * selection maps back to a device. Created once in the constructor; initData only appends to
     * it.
     */
    private ArrayList<AIScreenListItemDomain> foods;   // 基础适配器的数据

    /**
     * Set to the base context in onCreate and passed to the adapter; onDestroy clears it.
     */
    public static Context mContext;
    private MyListViewAIScreenAdapter adapter;
    private ImageView btn_activity_ai_screen_back;
    private CheckBox checkBox;
    private TextView textView1,textView2,text_time;
    /**
     * Filled by the submit click handler before the confirm dialog and read later by MyRunnable2
     * on a worker thread, so saveChange must only run after that handler has built it.
     */
    private  List<Integer> screenIds;
    /**
     * Both network callbacks post here. onDestroy swaps in a bare main-looper Handler, whose
     * default handling does nothing, so replies that arrive late no longer reach initData or the
     * toasts.
     */
    private static Handler myHandler;
    /**
     * Same pattern the picker produces for the deadline, so creation time and deadline share one
     * format.
     */
    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//当前时间
    private SharedPreferences sprfMain;
    private SharedPreferences.Editor editorMain;
    /**
     * Static self reference; onDestroy clears it only while it still points at the instance being
     * destroyed.
     */
    public static AiScreenActivity aiScreenActivity;
    private ListView listView;
    public AiScreenActivity() {
        foods=new ArrayList<>();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_screen);
        aiScreenActivity = this;
        mContext = this.getBaseContext();
        getSupportActionBar().hide();
        this.getIntent();
        //背景
        if(MyThemeManager.currentTheme == 0){
            findViewById(R.id.activity_ai_screen).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }else{
            findViewById(R.id.activity_ai_screen).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }
        sprfMain = PreferenceManager.getDefaultSharedPreferences(this);
        editorMain = sprfMain.edit();
        // The consent dialog shows on every open until the user confirms once: cancel closes the
        // activity, while sure stores the flag with a synchronous commit.
        Boolean hasReadPrivateDialog = sprfMain.getBoolean("hasReadAIScreenPrivateDialog", false);
        if( !hasReadPrivateDialog){
            PrivateAIScreenSetDialog.getInstace().setOnTipItemClickListener(new PrivateAIScreenSetDialog.OnTipItemClickListener() {
                @Override
                public void cancleClick() {
                    finish();
                }

                @Override
                public void sureClick() {
                    editorMain.putBoolean("hasReadAIScreenPrivateDialog",true);
                    editorMain.commit();
                }
            }).create(this);
        }
        //返回
        btn_activity_ai_screen_back = (ImageView) findViewById(R.id.activity_ai_screen_back);
        btn_activity_ai_screen_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.ai_screen_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(AiScreenActivity.this, AIScreenNoticeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });
        findViewById(R.id.type_choose_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onYearMonthDayTime();
            }
        });


        // Checks run in this order: title, body, deadline, loaded device list, selection map. The
        // first failing check stops the submit, with a toast or silently.
        findViewById(R.id.fragment_service_tab_ai_screen_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pushNoticeTitle=textView1.getText().toString();
                String noticeContent=textView2.getText().toString();
                if(pushNoticeTitle==null||pushNoticeTitle.length()==0){
                    Toast.makeText(MyApplication.getAppContext(), "请输入公告标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(noticeContent==null||noticeContent.length()==0){
                    Toast.makeText(MyApplication.getAppContext(), "请输入正文", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The deadline counts as unset while the label still reads the prompt text;
                // onYearMonthDayTime overwrites it with the picked value.
                if(text_time.getText().toString().equals("请选择")) {
                    Toast.makeText(MyApplication.getAppContext(), "请选择截止时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Returns silently when the device list has not arrived, for example while the
                // fetch is still running or after it failed.
                if(MyApplication.aiScreenDeviceDomians==null||
                        MyApplication.aiScreenDeviceDomians.size()==0){
                    return;
                }
                //显示的设备数据情况
                HashMap<Integer, Boolean> mSelector = MyListViewAIScreenAdapter.getIsSelected();
                if(mSelector==null)
                    return;
                screenIds=new ArrayList<>();
                // The loop index is the device position, which matches the selection map's keys.
                // mSelector must hold an entry for every index, because get(i) is unboxed.
                // Example: devices with ids 7, 9 and 12 and selections {0:true, 1:false, 2:true}
                // give screenIds [7, 12].
                for(int i=0;i<MyApplication.aiScreenDeviceDomians.size();i++){
                    if(mSelector.get(i))
                        screenIds.add(MyApplication.aiScreenDeviceDomians.get(i).getScreenId());
                }
                if(screenIds.size()==0){
                    Toast.makeText(MyApplication.getAppContext(), "请选择控制器", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only sure calls saveChange; cancel leaves the form as it is so the user can edit
                // and submit again.
                AIScreenDialog.getInstace()
                        .sure("确定")
                        .cancle("取消")
                        .message(noticeContent)
                        .title(pushNoticeTitle)
                        .setOnTipItemClickListener(new AIScreenDialog.OnTipItemClickListener() {
                    @Override
                    public void sureClick() {
                        saveChange();
                    }

                    @Override
                    public void cancleClick() {

                    }
                }).create(AiScreenActivity.this);
            }
        });
        // These views are looked up after the listeners are attached, which works because the
        // listeners read them only when clicked.
        textView1=findViewById(R.id.service_tab_demand_feedback_text_1);
        textView2=findViewById(R.id.service_tab_demand_feedback_text_2);
        text_time=findViewById(R.id.text_time);
        // Created on the main thread before the fetch starts, so the device-list reply has a
        // handler to post to and its dispatch runs on the UI thread.
        myHandler = new MyHandler();
        //获取设备信息
        ThreadPoolUtils.execute(new MyRunnable());
    }
    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    //发布成功
                    if (msg.obj != null) {
                        String result = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), result, Toast.LENGTH_SHORT).show();

                    }
                    break;
                case 3:
                    //发布失败
                    if (msg.obj != null) {
                        String failString = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), failString, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 4:
                    if(msg.obj==null)
                        return;
                    ArrayList<AIScreenDeviceDomian>aiScreenDeviceDomians=(ArrayList<AIScreenDeviceDomian>) msg.obj;
                    initData(aiScreenDeviceDomians);
                    break;

                default:
                    System.out.println("nothing to do");
                    break;
            }
        }

    }

    /**
     * Turns device statuses into row states: upgrading, sleeping or working become 0, fault
     * becomes 1, offline or a null status becomes 2. Any other status gets no row. Example:
     * statuses [工作, null, 故障, other] give rows (0, 0), (1, 2) and (2, 1), and device 3 is missing,
     * so row indexes can skip positions.
     */
    public void initData(ArrayList<AIScreenDeviceDomian>aiScreenDeviceDomians) {
        listView = (ListView) findViewById(R.id.listView);
        try {
            for(int i=0;i<aiScreenDeviceDomians.size();i++){
                String status=aiScreenDeviceDomians.get(i).getStatus();
                if(status!=null) {
                    if (status.equals("升级中") || status.equals("休眠") || status.equals("工作")) {
                        foods.add(new AIScreenListItemDomain(i, aiScreenDeviceDomians.get(i).getCustomName(), 0));
                    }
                    if(status.equals("装置离线")){
                        foods.add(new AIScreenListItemDomain(i, aiScreenDeviceDomians.get(i).getCustomName(), 2));
                    }
                    if(status.equals("故障")){
                        foods.add(new AIScreenListItemDomain(i, aiScreenDeviceDomians.get(i).getCustomName(), 1));
                    }
                }else{
                    foods.add(new AIScreenListItemDomain(i, aiScreenDeviceDomians.get(i).getCustomName(), 2));
                }
            }
            // The adapter also receives the full device list, next to the filtered rows.
            adapter = new MyListViewAIScreenAdapter(foods, mContext, true,aiScreenDeviceDomians);
            listView.setAdapter(adapter);
            checkBox = (CheckBox) findViewById(R.id.check_box);

            // Uses a click listener rather than a check-change listener, so only a user tap
            // triggers select-all or clear-all.
            checkBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    boolean Cbox = ((CheckBox) v).isChecked();

                    if (Cbox == true) {
                        // Select-all writes each row's device index into the adapter's static
                        // selection map, which the submit button reads back by device index.
                        for (int i = 0; i < foods.size(); i ++) {
                            MyListViewAIScreenAdapter.getIsSelected().put(foods.get(i).getIndex(), true);
                        }
                    } else {
                        for (int i = 0; i < foods.size(); i ++) {
                            MyListViewAIScreenAdapter.getIsSelected().put(foods.get(i).getIndex(), false);
                        }
                    }
                    // Redraws the rows so their checkboxes match the updated map.
                    adapter.notifyDataSetChanged();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //提交公告
    private void saveChange(){
        // Runs the submission off the main thread; its result comes back through myHandler.
        ThreadPoolUtils.execute(new MyRunnable2());
    }
    /**
     * Opens a date-time wheel limited to the span from now to ten years ahead. The picked value is
     * written into text_time as zero-padded "yyyy-MM-dd HH:mm:ss".
     */
    public void onYearMonthDayTime( ) {
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout=picker.getWheelLayout();
        picker.getWheelLayout().setSelectedTextColor(getResources().getColor(R.color.textColorPrimary));
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                try {
                    String text_years = year + "";
                    String text_months = "";
                    String text_days = "";
                    String text_hours= "";
                    String text_minutes="";
                    // Pads single digits so the text matches the sdf pattern; for example month 3
                    // becomes 03 and hour 9 becomes 09.
                    if (month < 10) {
                        text_months = 0 + "" + month;
                    } else {
                        text_months = "" + month;
                    }

                    if (day < 10) {
                        text_days = "0" + day;
                    } else {
                        text_days = "" + day;
                    }
                    if (hour < 10) {
                        text_hours = "0" + hour;
                    } else {
                        text_hours = "" + hour;
                    }
                    if (minute < 10) {
                        text_minutes = "0" + minute;
                    } else {
                        text_minutes = "" + minute;
                    }
                    String text_second="";
                    if (second < 10) {
                        text_second= "0" + second;
                    } else {
                        text_second = "" + second;
                    }

                    String result = text_years + "-" + text_months + "-" + text_days+" "+
                            text_hours+":"+text_minutes+":"+text_second;

                    text_time.setText(result);
                    text_time.clearFocus();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(1);
        // The lower bound is the current moment, so a deadline picked here is not earlier than the
        // time the picker opened.
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeLabel("时", "分", "秒");
        picker.show();
    }

    @Override
    protected void onDestroy() {
        // Clears the static references only when no newer instance has replaced them.
        if (aiScreenActivity == this) {
            aiScreenActivity = null;
            mContext = null;
            // Drops any messages still queued before the handler is swapped.
            myHandler.removeCallbacksAndMessages(null);
            myHandler = new Handler(Looper.getMainLooper());
        }
        super.onDestroy();
    }
    @Override
    public void finish() {
        // Clears the shared device list, so until the next fetch finishes the submit check treats
        // the list as not loaded.
        MyApplication.aiScreenDeviceDomians=null;
        super.finish();
    }

    //按下了返回键
    @Override
    public void onBackPressed() {
        // Closes through finish so the shared device list is always cleared on back.
        finish();

    }
    private class MyRunnable2 implements Runnable {
        @Override
        public void run() {
            //创建对象
            AIScreenSubmitDomain aiScreenSubmitDomain=new AIScreenSubmitDomain();
            // Reads the field values again at send time, not the values the confirm dialog showed.
            String pushNoticeTitle=textView1.getText().toString();
            String noticeContent=textView2.getText().toString();
            String cancleTime=text_time.getText().toString();
            aiScreenSubmitDomain.setTopic(pushNoticeTitle);
            aiScreenSubmitDomain.setContent(noticeContent);
            aiScreenSubmitDomain.setCreatTime(sdf.format(new Date()));
            aiScreenSubmitDomain.setCancleTime(cancleTime);
            aiScreenSubmitDomain.setUseFlag(true);
            // Stays null only if screenIds is empty, which the submit checks rule out.
            Integer[] tempIds=null;
            if(screenIds.size()>0) {
                tempIds = new Integer[screenIds.size()];
                for (int i = 0; i < screenIds.size(); i++) {
                    tempIds[i] = screenIds.get(i);
                }
            }
            aiScreenSubmitDomain.setScreenIds(tempIds);
            // Endpoint is built on the configured base address in MyApplication.appUrlAddress.
            String url = MyApplication.appUrlAddress + "/api/zhdt-setup-service/zhdt-screen-service/v1/config/announce/add";
            //提交保存模式--json
            String json = GsonManager.getInstance().toJson(aiScreenSubmitDomain);
            OkHttpUtil.getInstance().doPostJson(url, json, new MyCallBack(){
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure is reported to the user through message 3 with a fixed
                    // retry text.
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = 3;
                    message.obj = "发布失败,请稍后再试";
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // 这种方式是返回了文本
                    Log.e("TAG", "HTTPS:onResponse");
                    // The body can be read only once, so it is kept in a string for parsing.
                    String responseBody = response.body().string();
                    JSONObject jsonObject = null;
                    try {
                        try {
                            jsonObject = new JSONObject(responseBody);
                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = 3;
                            message.obj = "发布失败,请稍后再试";
                            myHandler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        // 2000 means success. 4005 logs out and 4010 refreshes the token, and both
                        // return without a toast. Any other code shows the server's message as a
                        // failure.
                        if(!httpRecordDomain.getCode().equals("2000")) {
                            if(httpRecordDomain.getCode().equals("4005")){
                                MainActivity.logout();
                                return;
                            }
                            if(httpRecordDomain.getCode().equals("4010")){
                                MainActivity.refreashToken();
                                return;
                            }
                            Message message=new Message();
                            message.what=3;
                            message.obj=httpRecordDomain.getMessage();
                            myHandler.sendMessage(message);
                            return;
                        }
                        // total is optional; if it is missing or not an int, it is set to null
                        // instead of aborting.
                        try {
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        }catch (Exception e){
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                        System.out.println(httpRecordDomain.getMessage());
                        // On success the server's message text becomes the toast.
                        Message message=new Message();
                        message.what=2;
                        message.obj=httpRecordDomain.getMessage();
                        myHandler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });

        }
    }
    //请求项目下所有的设备数据
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            // Asks for every screen device of the current project, selected by
            // MyApplication.projectId.
            String url=MyApplication.appUrlAddress+"/api/zhdt-setup-service/zhdt-screen-service/v1/base/app/query?projectId="+MyApplication.projectId;
            OkHttpUtil.getInstance().doGet(url, new MyCallBack() {

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // 这种方式是返回了文本
                    Log.e("TAG", "HTTPS:onResponse");
                    String responseBody = response.body().string();
                    JSONObject jsonObject = null;
                    try {
                        try {
                            jsonObject = new JSONObject(responseBody);
                        } catch (Exception e) {
                            // An unparseable body is ignored, so the list stays empty and submit
                            // returns silently.
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        if(!httpRecordDomain.getCode().equals("2000")) {
                            if(httpRecordDomain.getCode().equals("4005")){
                                MainActivity.logout();
                                return;
                            }
                            if(httpRecordDomain.getCode().equals("4010")){
                                MainActivity.refreashToken();
                                return;
                            }
                            // Any other non-success code is dropped without telling the user.
                            return;
                        }
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        try {
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        }catch (Exception e){
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObject.getString("data"));//设备列表的json字符串
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                        System.out.println("设备列表："+httpRecordDomain.getData());
                        // Builds the runtime type ArrayList<AIScreenDeviceDomian> so Gson can
                        // deserialize the list elements, since generic type arguments are erased.
                        ParameterizedType listType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class,
                                AIScreenDeviceDomian.class);
                        // Stored in the shared field before posting, so the submit handler can map
                        // selected indexes to screen ids; the same list object goes to the
                        // handler.
                        MyApplication.aiScreenDeviceDomians= GsonManager.getInstance().fromJson(httpRecordDomain.getData(), listType);
                        Message message=new Message();
                        message.what=4;
                        message.obj=MyApplication.aiScreenDeviceDomians;
                        myHandler.sendMessage(message);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            });
        }
    }


}
