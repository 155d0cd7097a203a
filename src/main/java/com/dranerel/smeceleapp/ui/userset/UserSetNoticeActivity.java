/*
 * Loads the user's notification settings from the message service, groups them into three sections
 * of switch rows, and posts an update whenever a switch is toggled. onCreate shows a no-data
 * placeholder and submits MyRunnable to the thread pool. Its HTTP callback parses the reply and
 * reports to myHandler, which calls initPage on the UI thread. Message 2 carries the item list;
 * message 3 signals a failure and leaves the placeholder showing. Each switch listener calls
 * sendHttp with a JSON body built from its row's subcategory tag, and finish drops any queued
 * messages.
 */
package com.dranerel.smeceleapp.ui.userset;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.UseSetNoticeItemDomain;
import com.dranerel.smeceleapp.eledomain.UseSetNoticeSetDomain;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSetNoticeActivity extends BaseActivity {

    /**
     * Static base context, assigned in onCreate and cleared only in finish.
     */
    public static Context mContext;
    /**
     * Built in onCreate on the UI thread, so messages sent from the HTTP callbacks are handled
     * there; finish null-checks it because it is unset before onCreate.
     */
    private Handler myHandler;
    private ImageView btn_user_page_title_area_back;
    /**
     * Section containers filled by initPage: area_1 holds service_message rows, area_2
     * alarm_message rows, area_3 event_message rows.
     */
    private LinearLayout area_1,area_2,area_3;

    /**
     * myHandler is assigned before MyRunnable is submitted, so an early callback always has a
     * handler to send to; the placeholder is also set before the request starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_user_notice);
        //初始化页面资源
        mContext = this.getBaseContext();
        //隐藏顶部标题栏
        getSupportActionBar().hide();

        //初始化背景
        if (MyThemeManager.currentTheme==0){
            // Theme 0 selects the day background; any other value uses the night one.
            findViewById(R.id.activity_user_set_notice).setBackground(
                    getResources().getDrawable(R.drawable.pic_background));

        } else {

            findViewById(R.id.activity_user_set_notice).setBackground(
                    getResources().getDrawable(R.drawable.pic_background_night));
        }
        //返回按钮逻辑
        btn_user_page_title_area_back = (ImageView)findViewById(R.id.user_page_title_area_back);
        btn_user_page_title_area_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //初始化页面信息
        //初始化页面资源
        findViewById(R.id.activity_user_set_notice_no_data_info).setVisibility(View.VISIBLE);
        // Only the no-data info is visible until initPage ends; a failed load leaves this state
        // unchanged.
        findViewById(R.id.activity_single_ele_area).setVisibility(View.GONE);
        myHandler = new MyHandler();
        //使用线程池 管理
        ThreadPoolUtils.execute(new MyRunnable());
    }

    /**
     * what 1 is ignored; 2 carries an ArrayList of items for initPage; 3 marks a failed load or
     * update and only prints a fixed line, without reading any server message placed in obj; other
     * codes print a fallback line.
     */
    private class MyHandler extends Handler{

        @Override
        public void dispatchMessage(Message msg) {
            switch(msg.what) {
                case 1:
                    break;
                case 2:
                    //数据填充
                    ArrayList<UseSetNoticeItemDomain> useSetNoticeItemDomains = (ArrayList<UseSetNoticeItemDomain>) msg.obj;
                    initPage(useSetNoticeItemDomains);
                    break;
                case 3:
                    //数据填充失败
                    System.out.println("获取数据失败");
                    break;


                default:
                    System.out.println("nothing to do");
            }

        }
    }

    /**
     * Submitted once from onCreate; run only starts the asynchronous GET, and results arrive
     * through the callback.
     */
    private class MyRunnable implements Runnable{

        @Override
        public void run() {
            //直接调用数据 并且填充
            final String url_error = MyApplication.appUrlAddress +  "/api/zhdt-message-service/v1/template/user/config/query?userId=";
            // onFailure covers transport errors such as an unreachable host; onResponse handles
            // every HTTP reply, whatever its status.
            OkHttpUtil.getInstance().doGet(url_error, new MyCallBack(){

                @Override
                public void onFailure(Call call, IOException e) {
                    // Sends message 3 before delegating to the base callback, so the placeholder
                    // stays on screen.
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message =new Message();
                    message.what=3;
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    // The body is read as a string once; text that is not a JSON object is caught
                    // below and reported as message 3.
                    String outString = response.body().string();
                    JSONObject object = null;
                    try {
                        try{
                             object = new JSONObject(outString);


                        }catch (Exception e){
                            //在数据获取异常的时候 依旧需要保持第一次的数据空
                            //此处说明获取失败 需要提醒用户
                            Message message1 = new Message();
                            message1.what=3;
                            myHandler.sendMessage(message1);
                            return;
                        }
                        // Result codes: 2000 continues to parsing, 4005 calls MainActivity.logout,
                        // 4010 calls MainActivity.refreashToken, and any other code sends message
                        // 3 with the optional server message; none of the non-success paths
                        // touches the page.
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(object.getString("code"));
                        if(httpRecordDomain.getCode().equals("2000")){
                        }else{
                            if(httpRecordDomain.getCode().equals("4005")){
                                //提示信息 登录异常
                                MainActivity.logout();
                                return;
                            }else if(httpRecordDomain.getCode().equals("4010")){
                                //提醒刷新token
                                MainActivity.refreashToken();
                                return;
                            }else{
                                //返回的是异常信息 但是有了提示信息则 提示信息
                                //有提示信息 则进行展现
                                httpRecordDomain.setMessage(object.optString("message", null));
                                Message message1 = new Message();
                                message1.what=3;
                                message1.obj = httpRecordDomain.getMessage();
                                myHandler.sendMessage(message1);
                                return;
                            }

                        }
                        // On success, message, data and requestid are read with getString. A
                        // missing key throws JSONException, which the outer catch only prints, so
                        // no message is sent and the placeholder stays.
                        httpRecordDomain.setMessage(object.getString("message"));

                        //此处对于total属性存在与否 应进行特殊关注
                        try{
                            // total is optional; if it is absent or not an int, it is stored as
                            // null and parsing continues.
                            httpRecordDomain.setTotal(object.getInt("total"));
                        }catch(Exception eee){
                            httpRecordDomain.setTotal(null);
                        }

                        //最后而一个必须存在的值
                        httpRecordDomain.setData(object.getString("data"));
                        httpRecordDomain.setRequestid(object.getString("requestid"));

                        System.out.println(httpRecordDomain.getData());
                        // data holds a JSON array string; the parameterized type makes Gson build
                        // UseSetNoticeItemDomain objects instead of generic maps.
                        ParameterizedType listType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, UseSetNoticeItemDomain.class);
                        ArrayList<UseSetNoticeItemDomain> recordDomains= (ArrayList<UseSetNoticeItemDomain>)GsonManager.getInstance().fromJson(httpRecordDomain.getData(),listType);
                        // If data parses to null, for example the literal null, it becomes an
                        // empty list, so initPage still runs and replaces the placeholder with
                        // empty sections.
                        if(recordDomains == null){
                            recordDomains = new ArrayList<>();
                        }
                        Message message=new Message();
                        message.what=2;
                        message.obj=recordDomains;
                        myHandler.sendMessage(message);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });

        }
    }

    /**
     * Items are bucketed by messageCategory. A null category counts as an empty string, so it,
     * like any unrecognised value, matches none of the three buckets and gets no row. Rows are
     * appended to the areas, not swapped for existing children.
     */
    private void initPage(ArrayList<UseSetNoticeItemDomain> useSetNoticeItemDomains){
        //根据列表分 三块 进行分组数据然后建立按钮
        ArrayList<UseSetNoticeItemDomain> serviceItems = new ArrayList<>();
        ArrayList<UseSetNoticeItemDomain> alarmItems = new ArrayList<>();
        ArrayList<UseSetNoticeItemDomain> eventItems = new ArrayList<>();

        for (int i =0; i<useSetNoticeItemDomains.size(); i++){
            UseSetNoticeItemDomain item = useSetNoticeItemDomains.get(i);
            //进行属性分类
            String s= item.getMessageCategory()!=null?item.getMessageCategory():"";
            if(s.equals("service_message")){
                serviceItems.add(item);
            }
            if(s.equals("alarm_message")){
                alarmItems.add(item);
            }
            if(s.equals("event_message")){
                eventItems.add(item);
            }
        }

        //系统通知部分
        //输入第一组控件
        area_1 = (LinearLayout)findViewById(R.id.area_1);
        //遍历展现
        for (int i = 0; i<serviceItems.size();i++){
            // Each row is inflated without a parent and attached by addView below. The subcategory
            // code goes in the TextView tag and the description in its text, so the listener sends
            // the code, not the display label.
            View view = LayoutInflater.from(UserSetNoticeActivity.this).inflate(R.layout.activity_use_notice_item,null);
            TextView textView = view.findViewById(R.id.name);
            textView.setText(serviceItems.get(i).getMessageSubcategoryDesc());
            textView.setTag(serviceItems.get(i).getMessageSubcategory());
            Switch aSwitch = view.findViewById(R.id.user_set_notice_switch);
            // Only the exact string Y turns the switch on; null, N or anything else leaves it off.
            // setChecked runs before the listener is attached, so setting the initial state posts
            // no update.
            String enabled = serviceItems.get(i).getEnabled()!=null?serviceItems.get(i).getEnabled():"";
            if(enabled.equals("Y")){
                aSwitch.setChecked(true);
            }else{
                aSwitch.setChecked(false);
            }
            aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    System.out.println(textView.getTag().toString());
                    System.out.println(buttonView.isChecked());
                    String temp_str = textView.getTag().toString();
                    // The flag follows the switch's new state: on sends Y, off sends N. userId
                    // stays null in the body, which is GsonManager's serialisation of
                    // UseSetNoticeSetDomain.
                    String flag_tmp = buttonView.isChecked()? "Y":"N";
                    UseSetNoticeSetDomain useSetNoticeSetDomain = new UseSetNoticeSetDomain();
                    useSetNoticeSetDomain.setUserId(null);
                    useSetNoticeSetDomain.setMessageSubcategory(temp_str);
                    useSetNoticeSetDomain.setEnabled(flag_tmp);
                    String postjson = GsonManager.getInstance().toJson(useSetNoticeSetDomain);
                    //执行访问
                    sendHttp(postjson);
                }
            });
            area_1.addView(view);
        };

        //输入第二组控件
        area_2 = (LinearLayout)findViewById(R.id.area_2);
        //遍历展现
        for (int i = 0; i<alarmItems.size();i++){
            // Builds rows exactly as the service section does, for alarm items placed in area_2.
            View view = LayoutInflater.from(UserSetNoticeActivity.this).inflate(R.layout.activity_use_notice_item,null);
            TextView textView = view.findViewById(R.id.name);
            textView.setText(alarmItems.get(i).getMessageSubcategoryDesc());
            textView.setTag(alarmItems.get(i).getMessageSubcategory());
            Switch aSwitch = view.findViewById(R.id.user_set_notice_switch);
            String enabled = alarmItems.get(i).getEnabled()!=null?alarmItems.get(i).getEnabled():"";
            if(enabled.equals("Y")){
                aSwitch.setChecked(true);
            }else{
                aSwitch.setChecked(false);
            }
            aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    System.out.println(textView.getTag().toString());
                    System.out.println(buttonView.isChecked());
                    String temp_str = textView.getTag().toString();
                    String flag_tmp = buttonView.isChecked()? "Y":"N";
                    UseSetNoticeSetDomain useSetNoticeSetDomain = new UseSetNoticeSetDomain();
                    useSetNoticeSetDomain.setUserId(null);
                    useSetNoticeSetDomain.setMessageSubcategory(temp_str);
                    useSetNoticeSetDomain.setEnabled(flag_tmp);
                    String postjson = GsonManager.getInstance().toJson(useSetNoticeSetDomain);
                    //执行访问
                    sendHttp(postjson);
                }
            });
            area_2.addView(view);
        };

        //输入第三组控件
        area_3 = (LinearLayout)findViewById(R.id.area_3);
        //遍历展现
        for (int i = 0; i<eventItems.size();i++){
            // Builds rows exactly as the service section does, for event items placed in area_3.
            View view = LayoutInflater.from(UserSetNoticeActivity.this).inflate(R.layout.activity_use_notice_item,null);
            TextView textView = view.findViewById(R.id.name);
            textView.setText(eventItems.get(i).getMessageSubcategoryDesc());
            textView.setTag(eventItems.get(i).getMessageSubcategory());
            Switch aSwitch = view.findViewById(R.id.user_set_notice_switch);
            String enabled = eventItems.get(i).getEnabled()!=null?eventItems.get(i).getEnabled():"";
            if(enabled.equals("Y")){
                aSwitch.setChecked(true);
            }else{
                aSwitch.setChecked(false);
            }
            aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    System.out.println(textView.getTag().toString());
                    System.out.println(buttonView.isChecked());
                    String temp_str = textView.getTag().toString();
                    String flag_tmp = buttonView.isChecked()? "Y":"N";
                    UseSetNoticeSetDomain useSetNoticeSetDomain = new UseSetNoticeSetDomain();
                    useSetNoticeSetDomain.setUserId(null);
                    useSetNoticeSetDomain.setMessageSubcategory(temp_str);
                    useSetNoticeSetDomain.setEnabled(flag_tmp);
                    String postjson = GsonManager.getInstance().toJson(useSetNoticeSetDomain);
                    //执行访问
                    sendHttp(postjson);
                }
            });
            area_3.addView(view);
        };

        // Swapped only after all three sections are built; with an empty list, the content area
        // shows with no rows.
        findViewById(R.id.activity_user_set_notice_no_data_info).setVisibility(View.GONE);
        findViewById(R.id.activity_single_ele_area).setVisibility(View.VISIBLE);

    }

    //更新通知设置
    private void sendHttp(String postjson) {
        // Called once per toggle with no batching, so quick toggles start several requests whose
        // replies can come back in any order.
        final String url_error = MyApplication.appUrlAddress +  "/api/zhdt-message-service/v1/template/user/config/update";
        OkHttpUtil.getInstance().doPostJson(url_error,postjson,new MyCallBack(){

            @Override
            public void onFailure(Call call, IOException e) {
                // Sends message 3 but, unlike the load callback, does not call the base onFailure.
                Log.e("TAG", "  HTTPS:onFailure");
                Message message =new Message();
                message.what=3;
                myHandler.sendMessage(message);

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                String outString = response.body().string();
                JSONObject object = null;
                try {
                    try{
                        object = new JSONObject(outString);

                    }catch (Exception e){
                        //在数据获取异常的时候 依旧需要保持第一次的数据空
                        //此处说明更新失败 需要提醒用户
                        Message message1 = new Message();
                        message1.what=3;
                        myHandler.sendMessage(message1);
                        return;
                    }
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    // message is read with getString before code, so a reply without message
                    // throws and is only printed, skipping even the 4005 and 4010 handling.
                    httpRecordDomain.setMessage(object.getString("message"));
                    httpRecordDomain.setCode(object.getString("code"));
                    // Same code handling as the load: 4005 logs out, 4010 refreshes the token, and
                    // other non-2000 codes send message 3 with the server message.
                    if(httpRecordDomain.getCode().equals("2000")){
                    }else{
                        if(httpRecordDomain.getCode().equals("4005")){
                            //提示信息 登录异常
                            MainActivity.logout();
                            return;
                        }else if(httpRecordDomain.getCode().equals("4010")){
                            //提醒刷新token
                            MainActivity.refreashToken();
                            return;
                        }else{
                            Message message1 = new Message();
                            message1.what=3;
                            message1.obj = httpRecordDomain.getMessage();
                            myHandler.sendMessage(message1);
                            return;
                        }
                    }
                    //更新信息 进入到此步骤的都是成功的信息
                    httpRecordDomain.setData(object.getString("data"));
                    httpRecordDomain.setRequestid(object.getString("requestid"));
                    System.out.println(httpRecordDomain.getData());
                    System.out.println("消息通知设置成功");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });

    }

    //重写返回
    public void onBackPressed(){
        // Back goes straight to finish, so the cleanup there runs on every back press.
        finish();

    }

    @Override
    public void finish() {
        // Removes only the messages already queued at this point; mContext is cleared here, not in
        // onDestroy.
        if(myHandler!=null){
            myHandler.removeCallbacksAndMessages(null);
        }
        mContext = null;
        super.finish();

    }
}
