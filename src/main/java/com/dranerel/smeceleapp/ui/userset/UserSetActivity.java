/*
 * Settings hub for the signed-in user: it shows name, masked phone and last login time, opens
 * sub-screens, toggles day/night theme and performs logout. onCreate wires the rows, syncs the
 * theme switch with MyThemeManager.currentTheme, and starts MyRunnable on the thread pool to POST
 * for user info; the response is parsed into a UserInfoDomain and handed to MyHandler, which
 * stores it in MyApplication.userInfoDomain and fills the text views on the main thread. show
 * builds the logout confirmation whose positive button tears down session state in MyApplication,
 * OkHttpUtil, SharedPreferences and the push binding before relaunching LoginActivity. finish
 * clears queued handler messages and the static mContext.
 */
package com.dranerel.smeceleapp.ui.userset;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.dranerel.smeceleapp.LoginActivity;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.eledomain.AllProjectsEleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.UserInfoDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSetActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private ImageView btn_user_page_title_area_back;
    private TextView userName;
    private TextView userPhone;
    private TextView userLastLoginTime;
    /**
     * Created in onCreate before MyRunnable is submitted, so the network callbacks always have a
     * handler to post to.
     */
    private Handler myHandler;
    //全局SharedPreferences文件
    private SharedPreferences sprfMain;
    private SharedPreferences.Editor editorMain;
    /**
     * Base context used as the source context of the login intent during logout; set to null in
     * finish.
     */
    public static Context mContext;


    private Switch swh_status;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_set);

        // Stored before any click handler can use it for the logout intent.
        mContext = getBaseContext();
        getSupportActionBar().hide();//隐藏系统自带标题
        if(MyThemeManager.currentTheme == 0){
            findViewById(R.id.activity_user_set).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }else{
            findViewById(R.id.activity_user_set).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        // Fetched once here and used by the logout dialog to unbind the push account.
        mPushService = PushServiceFactory.getCloudPushService();

        btn_user_page_title_area_back = findViewById(R.id.user_page_title_area_back);
        btn_user_page_title_area_back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                onBackPressed();
            }//点击事件重构
        });
        userName = (TextView)findViewById(R.id.user_name);
        userPhone = (TextView)findViewById(R.id.user_phone);
        userLastLoginTime = (TextView)findViewById(R.id.user_last_login_time);

        findViewById(R.id.btn_user_set_about).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserSetActivity.this, UserSetAboutActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                // Each navigation row that records an event passes a fixed key with an empty
                // payload to BuriedPointCollection after starting the screen.
                BuriedPointCollection.setBuriedPointS("mine_menu_concerning","");//设置埋点
            }//点击事件重构
        });
        findViewById(R.id.btn_user_set_safe).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserSetActivity.this, UserSetSafeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("mine_menu_securityset","");//设置埋点
            }//点击事件重构
        });
        findViewById(R.id.btn_user_suggestion).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserSetActivity.this, UserSuggestionActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("mine_menu_feedback","");//设置埋点
            }//点击事件重构
        });
        findViewById(R.id.btn_videos).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserSetActivity.this, UserSetVideosActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }//点击事件重构
        });

        // Only these two role codes get a visible, clickable contact row; for every other role the
        // row is hidden with GONE and receives no listener.
        if(MyApplication.roleCode.equals("PROPERTY_ADMIN") || MyApplication.roleCode.equals("PROPERTY_LEADER")){
            findViewById(R.id.btn_contact).setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(UserSetActivity.this, UserContractActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                }//点击事件重构
            });
            findViewById(R.id.btn_contact).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.btn_contact).setVisibility(View.GONE);
        }
        findViewById(R.id.btn_user_signature).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserSetActivity.this, UserSignatureActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }//点击事件重构
        });
        findViewById(R.id.btn_user_notice).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserSetActivity.this, UserSetNoticeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }//点击事件重构
        });

        swh_status = findViewById(R.id.switchBtnDayNight);
        // The listener is attached before setChecked, so setChecked(true) for theme 1 does fire
        // onCheckedChanged; the currentTheme guards there turn that call into a no-op.
        swh_status.setOnCheckedChangeListener(this);
        // A currentTheme other than 0 or 1 leaves the switch in its layout default.
        if(MyThemeManager.currentTheme == 0){
            swh_status.setChecked(false);
        }else if(MyThemeManager.currentTheme == 1){
            swh_status.setChecked(true);
        }

        // Set up first so the user-info callback can post results back.
        myHandler = new MyHandler();
        ThreadPoolUtils.execute(new MyRunnable());//获取用户信息
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if(compoundButton.getId() == R.id.switchBtnDayNight){
            if(compoundButton.isChecked()){
                if(MyThemeManager.currentTheme == 0){
                    MyThemeManager.currentTheme = 1;
                    // Updates the shared MyThemeManager value first, then the AppCompat night
                    // mode, so code reading currentTheme sees the new theme.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

                    sprfMain = PreferenceManager.getDefaultSharedPreferences(this);
                    editorMain = sprfMain.edit();
                    // commit writes synchronously, so the "modeNight" value is on disk before this
                    // method returns; 1 means night, 0 day.
                    editorMain.putInt("modeNight", 1);
                    editorMain.commit();

                    // The payload string names the mode chosen, letting the event distinguish dark
                    // from light.
                    BuriedPointCollection.setBuriedPointS("mine_backgroud_mode","{mode:\"深色模式\"}");
                }
            }
            else{
                if(MyThemeManager.currentTheme == 1){
                    MyThemeManager.currentTheme = 0;
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

                    sprfMain = PreferenceManager.getDefaultSharedPreferences(this);
                    editorMain = sprfMain.edit();
                    editorMain.putInt("modeNight", 0);
                    editorMain.commit();

                    BuriedPointCollection.setBuriedPointS("mine_backgroud_mode","{mode:\"浅色模式\"}");
                }
            }
        }
    }

    /**
     * Assigned in onCreate; show relies on that having run before the dialog is confirmed.
     */
    private CloudPushService mPushService;

    /**
     * Builds and shows a confirm dialog; all logout work runs only from its positive button, the
     * negative button just dismisses.
     */
    public void show(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认退出登录？");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BuriedPointCollection.setBuriedPointS("mine_exit","");//设置埋点
                        // The server logout request is fired first, but the local teardown below
                        // does not wait for its response.
                        String httpUrl = MyApplication.appUrlAddress+"/api/zhdt-auth-service/v1/comm/logout";
                        OkHttpUtil.getInstance().doGet(httpUrl, new MyCallBack(){
                            @Override
                            public void onFailure(Call call, IOException e) {
                                Log.e("TAG","  HTTPS:onFailure");
                                super.onFailure(call,e);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                Log.e("TAG","HTTPS:onResponse");
                                String respond = response.body().string();
                                JSONObject jsonObject;
                                try {
                                    try {
                                        jsonObject = new JSONObject(respond);
                                    }catch(Exception e){
                                        e.printStackTrace();
                                        return;
                                    }
                                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                                    //状态code
                                    httpRecordDomain.setCode(jsonObject.getString("code"));
                                    // Unlike the user-info request, codes other than "2000",
                                    // "4005" and "4010" still fall through to read and print the
                                    // message.
                                    if(!httpRecordDomain.getCode().equals("2000")){
                                        //表示token过期，退出登录，跳转到退出界面
                                        if(httpRecordDomain.getCode().equals("4005")){
                                            MainActivity.logout();
                                            return;
                                        }
                                        //表示token快要过期
                                        if(httpRecordDomain.getCode().equals("4010")){
                                            MainActivity.refreashToken();
                                            return;
                                        }
                                    }
                                    //消息
                                    httpRecordDomain.setMessage(jsonObject.getString("message"));
                                    System.out.println(httpRecordDomain.getMessage());

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        //解绑
                        mPushService.unbindAccount(new CommonCallback() {
                            @Override
                            public void onSuccess(String response) {
                                Log.d("cloudchannel", "unbind account success\n");
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMessage) {
                                Log.d("cloudchannel","unbind account failed\n");
                            }
                        });
                        //清除应用token
                        MyApplication.appToken = "";
                        //清除用户项目信息
                        MyApplication.userProjectItemDomainArrayList = null;
                        //清除用户信息
                        MyApplication.userInfoDomain = null;
                        //清除所选项目信息
                        MyApplication.projectName = "";
                        MyApplication.projectId = "";
                        //清除Token
                        OkHttpUtil.removeTokengetOkHttpClient();
                        //清除SharedPreferences
                        resetSprfMain();
                        AllProjectsEleBasicInfoDomain.clearAll();
                        //退出Activity并且跳转登录
                        Intent intent_secs= new Intent(mContext, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK clears the existing task, leaving LoginActivity
                        // as the only activity in the new one.
                        intent_secs.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent_secs);
                        //移除所有Activity
                        MyApplication.removeAllActivity();
                    }
                });

        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.show();
    }

    private class MyHandler extends Handler {
        // 重写父类的dispatchMessage()方法
        @Override
        public void dispatchMessage(Message msg) {
            // 2 carries a parsed UserInfoDomain, 3 only logs failure; 1 and other codes do
            // nothing.
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    System.out.println("获取数据成功");
                    UserInfoDomain userInfoDomain = (UserInfoDomain)msg.obj;
                    // The fetched profile replaces MyApplication.userInfoDomain, so other screens
                    // read the same object.
                    MyApplication.userInfoDomain = userInfoDomain;
                    userName.setText(userInfoDomain.getUserName());
                    String phone = userInfoDomain.getPhone();
                    // Each word character with at least three word characters before it and four
                    // after it becomes "*": for example "12345678901" becomes "123****8901";
                    // strings of seven characters or fewer stay unchanged.
                    phone = phone.replaceAll("(?<=[\\w]{3})\\w(?=[\\w]{4})","*");
                    userPhone.setText(phone);
                    userLastLoginTime.setText("上次登录：  " + userInfoDomain.getLastLoginTime());
                    //更新个人信息
                    break;
                case 3:
                    System.out.println("获取数据失败");
                    break;
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }
    };
    private class MyRunnable implements Runnable {

        @Override
        public void run() {
            // The base address comes from MyApplication.appUrlAddress; the POST body is an empty
            // form map.
            String httpUrl = MyApplication.appUrlAddress+"/api/zhdt-auth-service/v1/comm/get-user-info";
            //创建表单数据
            OkHttpUtil.getInstance().doPost(httpUrl, new HashMap<>(), new MyCallBack(){
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG","  HTTPS:onFailure");
                    Message msg = new Message();
                    msg.what = 3;
                    // Network failure only leads to a log line in the handler; the views keep
                    // their layout text.
                    myHandler.sendMessage(msg);
                    super.onFailure(call,e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG","HTTPS:onResponse");
                    String respond = response.body().string();
                    JSONObject jsonObject;
                    try {
                        try {
                            // An unparseable body is reported as what 3 and stops.
                            jsonObject = new JSONObject(respond);
                        }catch(Exception e){
                            Message msg = new Message();
                            msg.what = 3;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        //状态code
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        // Every non-"2000" code returns without messaging the handler; "4005"
                        // triggers logout and "4010" a token refresh first.
                        if(!httpRecordDomain.getCode().equals("2000")){
                            //表示token过期，退出登录，跳转到退出界面
                            if(httpRecordDomain.getCode().equals("4005")){
                                MainActivity.logout();
                                return;
                            }
                            //表示token快要过期
                            if(httpRecordDomain.getCode().equals("4010")){
                                MainActivity.refreashToken();
                            }
                            return;
                        }
                        //消息
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        // "total" is optional; absence or a non-int value sets it to null instead
                        // of aborting.
                        try{
                            //数量
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        }catch (Exception e){
                            httpRecordDomain.setTotal(null);
                        }
                        //返回的数据
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        //获取requestid
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                        System.out.println(httpRecordDomain.getData());

                        // The "data" field is itself a JSON string, parsed a second time with Gson
                        // into the profile object.
                        UserInfoDomain userInfoDomain = GsonManager.getInstance().fromJson(httpRecordDomain.getData(),UserInfoDomain.class);

                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = userInfoDomain;
                        myHandler.sendMessage(msg);
                    } catch (JSONException e) {
                        // A missing required key ends here with only a printed trace; the handler
                        // is not notified.
                        e.printStackTrace();
                    }
                }
            });
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    };

    /**
     * Writes empty or default values for the login flag, tokens, token time, project list and
     * phone, and commits synchronously; keys not listed, such as "modeNight", keep their values.
     */
    public void resetSprfMain(){
        sprfMain = PreferenceManager.getDefaultSharedPreferences(this);
        editorMain = sprfMain.edit();
        editorMain.putBoolean("main",false);
        editorMain.putString("token","");
        editorMain.putString("refreshToken","");
        editorMain.putLong("tokenTime",0);
        editorMain.putString("userProjectLists","");
        editorMain.putString("phone","");
        editorMain.commit();
    }

    @Override
    public void finish() {
        if (myHandler != null) {
            // Drops messages already queued so a late user-info result is not delivered after the
            // screen is finishing.
            myHandler.removeCallbacksAndMessages(null);
        }
        // Cleared before super.finish, so the static no longer points at this instance's context
        // once it is closing.
        mContext = null;
        super.finish();
    }
}
