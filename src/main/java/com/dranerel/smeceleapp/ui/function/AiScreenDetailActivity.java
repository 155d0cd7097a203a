/*
 * Shows the details of one AI screen device and lets the user write an announcement for it (title,
 * body, end time) and publish it. The device comes from the launching intent's "data" extra, or
 * later from the shared list in MyApplication through changeDevice, and initPage renders it.
 * Submitting checks the three fields and shows a confirmation dialog. On confirm, saveChange runs
 * MyRunnable2 on a pool thread, which serializes the form and posts it as JSON. The HTTP callback
 * reports back through the static MyHandler as toasts, or calls logout or token refresh on
 * MainActivity.
 */
package com.dranerel.smeceleapp.ui.function;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.eledomain.AIScreenDeviceDomian;
import com.dranerel.smeceleapp.eledomain.AIScreenSubmitDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AiScreenDetailActivity extends BaseActivity {

    /**
     * Set to getBaseContext() in onCreate and cleared in onDestroy only while this instance is
     * still the current one.
     */
    public static Context mContext;
    /**
     * Points to the most recently created instance, so its public methods such as changeDevice can
     * be reached without a reference to the activity.
     */
    public static AiScreenDetailActivity aiScreenDetailActivity;
    private ImageView btn_activity_ai_screen_back;
    private TextView textView1;
    private TextView textView2;
    private TextView text_time;
    /**
     * Static and replaced on every onCreate, so a callback from an older request posts to
     * whichever handler was created last. It is built on the main thread, so its toasts run there.
     */
    private static Handler myHandler;
    /**
     * Used only by MyRunnable2 to stamp the creation time. Its pattern matches the string
     * onDatimePicked builds for the end time, so both times go out in the same format.
     */
    SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
    /**
     * Stays null until the "data" extra or changeDevice supplies a device. While it is null,
     * initPage leaves the labels untouched and saveChange does nothing.
     */
    private AIScreenDeviceDomian aiScreenDeviceDomian = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_screen_detail);
        aiScreenDetailActivity = this;
        mContext = getBaseContext();

        getSupportActionBar().hide();
        //获取上个页面传递过来的参数对象
        if(getIntent().getSerializableExtra("data") != null){
            // The extra is read a second time here and cast, so the sender must put an
            // AIScreenDeviceDomian under "data".
            aiScreenDeviceDomian = (AIScreenDeviceDomian) getIntent().getSerializableExtra("data");
        }
        // A theme value of 0 selects the day background. Any other value selects the night one.
        if( MyThemeManager.currentTheme == 0){
            findViewById(R.id.activity_ai_screen).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }else{
            findViewById(R.id.activity_ai_screen).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }
        btn_activity_ai_screen_back = findViewById(R.id.activity_ai_screen_back);
        btn_activity_ai_screen_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        findViewById(R.id.ai_screen_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AiScreenDetailActivity.this, AIScreenNoticeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        //跳转至导航页面 查询
        findViewById(R.id.activity_ele_set_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AiScreenDetailActivity.this, SearchActivity.class);
                intent.putExtra("page_type",20);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        //终止时间选择
        findViewById(R.id.type_choose_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onYearMonthDayTime();
            }
        });
        findViewById(R.id.fragment_service_tab_ai_screen_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // textView1, textView2 and text_time are assigned further down in onCreate. Clicks
                // can only arrive after onCreate returns, so they are set by then.
                String Topic = textView1.getText().toString();
              final  String Content = textView2.getText().toString();
              final  String cancelTime = text_time.getText().toString();
                // Only an empty string is rejected, so a title or body made of spaces passes.
                if (   Topic  == null ||   Topic.length() == 0  ){
                    Toast.makeText(MyApplication.getAppContext(),"请输入公告标题",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (   Content  == null ||   Content.length() == 0  ){
                    Toast.makeText(MyApplication.getAppContext(),"请输入正文",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The end time counts as unset while text_time still shows exactly "请选择". Any
                // other text is accepted as a time.
                if (   cancelTime.equals("请选择")     ){
                    Toast.makeText(MyApplication.getAppContext(),"请选择截止时间",Toast.LENGTH_SHORT).show();
                    return;
                }



                // The dialog previews the title and body. Only sureClick leads on to saveChange,
                // and cancel does nothing, so the form keeps what the user typed.
                AIScreenDialog.getInstace().sure("确定").cancle("取消").message(Content).title(Topic).setOnTipItemClickListener(new AIScreenDialog.OnTipItemClickListener() {
                    @Override
                    public void sureClick() {
                        saveChange();
                    }

                    @Override
                    public void cancleClick() {

                    }
                }).create(AiScreenDetailActivity.this);


            }
        });

        textView1 = findViewById(R.id.content_text_1);
        textView2 = findViewById(R.id.content_text_2);
        text_time = findViewById(R.id.text_time);
        // A new handler per activity instance overwrites the static field used by the network
        // callbacks.
        myHandler = new MyHandler();
        initPage();
    }


    /**
     * Runs on create and on every changeDevice. Both input fields are cleared each time, so
     * switching devices discards the typed title and body, while the chosen end time is kept.
     */
    private void initPage(){
        textView1.setText("");
        textView1.clearFocus();
        textView2.setText("");
        textView2.clearFocus();

 //初始化数据与默认数据
       if( aiScreenDeviceDomian != null){
               ((TextView)findViewById(R.id.text_single_ele_name)).setText(aiScreenDeviceDomian.getCustomName() == null ? "" : aiScreenDeviceDomian.getCustomName()); //设备名称
               ((TextView)findViewById(R.id.content_equipmentId)).setText(aiScreenDeviceDomian.getCustomName() == null ? "" : aiScreenDeviceDomian.getCustomName()); //设备名称
               ((TextView)findViewById(R.id.content_status)).setText(aiScreenDeviceDomian.getStatus() == null ? "" : aiScreenDeviceDomian.getStatus());

               ((TextView)findViewById(R.id.content_mac)).setText(aiScreenDeviceDomian.getMacAddr() == null ? "" : aiScreenDeviceDomian.getMacAddr());
               ((TextView)findViewById(R.id.content_productType)).setText(aiScreenDeviceDomian.getProductTypr() == null ? "" : aiScreenDeviceDomian.getProductTypr());
               ((TextView)findViewById(R.id.content_productContract)).setText(aiScreenDeviceDomian.getEleContractNo() == null ? "" : aiScreenDeviceDomian.getEleContractNo());

               ((TextView)findViewById(R.id.content_SoftVersion)).setText(aiScreenDeviceDomian.getSoftVersion() == null ? "" : aiScreenDeviceDomian.getSoftVersion());


           //根据在线状态来显示点的颜色，在线是绿色，离线是灰色，故障是红色


               ImageView itemStatusIcon = ( ImageView)findViewById(R.id.status_icon);
               // Dot colour from the status text: "升级中", "休眠" and "工作" give green, "装置离线" gives
               // gray, and "故障" gives red. Any other non-null status leaves the icon as it was,
               // and a null status falls to the gray branch below.
               String status = aiScreenDeviceDomian.getStatus();
               if(status != null && itemStatusIcon != null){
                   if (status.equals("升级中")  || status.equals("休眠") || status.equals("工作") ) {
                       itemStatusIcon.setImageResource(R.drawable.ic_circle_green);
                   }
                   if (status.equals("装置离线")) {
                       itemStatusIcon.setImageResource(R.drawable.ic_circle_gray);
                   }
                   if (status.equals("故障")) {
                       itemStatusIcon.setImageResource(R.drawable.ic_circle_red);
                   }
               }else{
                   itemStatusIcon.setImageResource(R.drawable.ic_circle_gray);
               }

       }
    }

    /**
     * Returns silently, with no toast, when no device is loaded or the device has no screen id,
     * because the request body needs that id.
     */
    private void saveChange(){
        if(aiScreenDeviceDomian == null){
            return;
        }
        if(aiScreenDeviceDomian.getScreenId() == null){
            return;
        }
        // The network call is kept off the main thread. The task reads the form fields itself when
        // it runs.
        ThreadPoolUtils.execute(new MyRunnable2());
    }

    /**
     * Builds a picker limited to the range from now to ten years ahead, with Chinese unit labels.
     * Each pick overwrites text_time.
     */
    public void onYearMonthDayTime() {
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        picker.getWheelLayout().setSelectedTextColor(getResources().getColor(R.color.textColorPrimary));
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute,int second) {
                try {
                    String yearStr = year+"";
                    // Each part below ten gets a leading zero. For example, month 3 becomes "03"
                    // and minute 45 stays "45", so the result fits the yyyy-MM-dd HH:mm:ss
                    // pattern.
                    String monthStr =  (month < 10 ? ("0"+month):(""+month));
                    String dayStr =  (day < 10 ? ("0"+day):(""+day));
                    String hourStr =  (hour < 10 ?("0"+hour):(""+hour));
                    String minuteStr =  (minute < 10 ?("0"+minute):(""+minute));
                    String secondStr =  (second < 10 ? ("0"+second):(""+second));

                    String dateStr = yearStr+"-" +  monthStr + "-" + dayStr + " " + hourStr + ":" +minuteStr + ":" + secondStr;
                    text_time.setText(dateStr);
                    text_time.clearFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(1);
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
        wheelLayout.setDateLabel("年","月","日");
        wheelLayout.setTimeLabel("时","分","秒");

        picker.show();
    }


    /**
     * Static nested class, so it keeps no reference to the activity. Toasts use the application
     * context, so they still show after the activity is gone. Because dispatchMessage is
     * overridden, every message is handled here directly. A what of 2 or 3 toasts the String in
     * obj, 1 and 4 are ignored, and 0 or any other value only prints.
     */
    private static class MyHandler extends Handler {
        //重写接受消息的方法
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    if (msg.obj != null) {
                        String success = ( String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(),success , Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 3:
                    if (msg.obj != null) {
                        String error = ( String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(),error , Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 4:

                    break;
                case 0:
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }
    }

    //耗时操作异步执行
    private class MyRunnable2 implements Runnable {
        @Override
        public void run() {
            // 设置通知主体信息json
            AIScreenSubmitDomain aiScreenSubmitDomain = new AIScreenSubmitDomain();
            // The fields are read again when the task runs, not taken from the values the click
            // handler checked.
            String Topic = textView1.getText().toString();
            String Content = textView2.getText().toString();
            String cancelTime = text_time.getText().toString();
            aiScreenSubmitDomain.setTopic(Topic);
            aiScreenSubmitDomain.setContent(Content);
            aiScreenSubmitDomain.setCreatTime(sdf.format(new Date()));
            aiScreenSubmitDomain.setCancleTime(cancelTime);
            aiScreenSubmitDomain.setUseFlag(true);
            // A one-element array, so each announcement targets only the screen currently shown.
            Integer[] screenIds = new Integer[1];
            screenIds[0] = aiScreenDeviceDomian.getScreenId();//ai屏幕id
            aiScreenSubmitDomain.setScreenIds(screenIds);
            String paramJSON ="";

            // 设置要发送的请求：url、body
            String createUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/zhdt-screen-service/v1/config/announce/add";
            paramJSON = GsonManager.getInstance().toJson(aiScreenSubmitDomain);
            // The URL is the app's configured base address plus the announcement-add path. Both
            // callbacks run off the main thread, which is why results go through myHandler.
            OkHttpUtil.getInstance().doPostJson(createUrl,  paramJSON, new MyCallBack(){
                //返回结果
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");

                    // A what of 3 makes MyHandler show this fixed failure text.
                    Message message = new Message();
                    message.what = 3;
                    message.obj = "发布失败,请稍后再试";
                    myHandler.sendMessage(message);

                    // The base class's own failure handling runs after the toast message has been
                    // queued.
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    // The body can be read only once, so it is kept as a string for parsing.
                    String responseData = response.body().string();
                    try {
                        //获取到后台返回的信息
                        JSONObject jsonObject ;
                        try{
                            // A response that is not a JSON object is reported with the same
                            // failure toast as a network error.
                            jsonObject = new JSONObject(responseData);
                        }catch (Exception e){
                            //如果解析异常，提示发布失败
                            Message message = new Message();
                            message.what = 3;
                            message.obj = "发布失败,请稍后再试";
                            myHandler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        // getString throws JSONException if "code" or "message" is missing. That
                        // lands in the outer catch, which only prints the trace, so the user sees
                        // no toast.
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        // The code is compared as a string. "2000" is success, "4005" logs out,
                        // "4010" refreshes the token, and anything else toasts the server's
                        // message.
                        if (httpRecordDomain.getCode().equals("2000")) {
                            try{
                                // "total" is optional: if it is missing or not an int, null is
                                // stored. "data" and "requestid" below are required, and if either
                                // is absent the success toast is skipped.
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e){
                                httpRecordDomain.setTotal( null );
                            }
                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                            System.out.println(httpRecordDomain.getMessage());
                            Message message = new Message();
                            message.what = 2;
                            // The success toast shows the server's own message text.
                            message.obj =httpRecordDomain.getMessage();
                            myHandler.sendMessage(message);

                        }else if (httpRecordDomain.getCode().equals("4005")) {
                            // Neither this branch nor the token refresh below shows a toast or
                            // sends the announcement again.
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            //刷新token
                            MainActivity.refreashToken();
                        } else {
                            Message message = new Message();
                            message.what = 3;
                            message.obj = httpRecordDomain.getMessage();
                            myHandler.sendMessage(message);
                            return;
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }



            });
        }
    }

    /**
     * A position below the list size swaps in that device and re-renders the page. A larger
     * position, or a null list, leaves the page unchanged.
     */
    public  void  changeDevice (int position ){
        if(MyApplication.aiScreenDeviceDomians != null && MyApplication.aiScreenDeviceDomians.size() > position ){
            aiScreenDeviceDomian =  MyApplication.aiScreenDeviceDomians.get(position);
            initPage();
        }
    }

    @Override
    protected void onDestroy() {
        // The static references are cleared only if they still point to this instance, so a newer
        // instance created before this one is destroyed keeps its own references.
        if (aiScreenDetailActivity == this) {
            aiScreenDetailActivity = null;
            mContext = null;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Finishes directly, and the header back button routes here too. Unlike the forward
     * navigations in this class, no transition animation is set.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
