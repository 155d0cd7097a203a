/*
 * Runs the app's login screen. On creation it starts a background version check and shows a
 * privacy consent dialog until it is accepted. It then either auto-logs in from a stored session
 * or builds the phone-and-SMS-code form, depending on the stored flag main. Every network callback
 * reports back only by posting a numbered message to the single MyHandler, whose cases do the
 * work: toasts, saving tokens to the default SharedPreferences, clearing the session, or opening
 * MainActivity. A login (message 4) or a token refresh (message 16) starts MyRunnableProjectLists.
 * A non-empty project list from it (message 5) is cached with the phone, and this screen is then
 * replaced by MainActivity.
 */
package com.dranerel.smeceleapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.databinding.ActivityLoginBinding;
import com.dranerel.smeceleapp.domain.TokenV2Domain;
import com.dranerel.smeceleapp.domain.VersionCheckDomain;
import com.dranerel.smeceleapp.eledomain.AllProjectsEleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.LoginDomain;
import com.dranerel.smeceleapp.eledomain.UserProjectItemDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.common.PrivatePolicyPageActivity;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.PrivateDialog;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;
import com.dranerel.smeceleapp.utils.VersionUpdateDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Publishes the live instance and its base context through the static fields loginActivity and
 * mContext. The static myHandler is shared by the inner runnables and every HTTP callback, so all
 * results come back through one switch.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * 阿里云推送服务
     */
    private CloudPushService mPushService;
    /**
     * Rebuilt on each code request as the send-code endpoint plus the phone as a query parameter,
     * then passed straight to doGet.
     */
    private String getCodeUrl = "";
    /**
     * Phone of the current attempt. Auto-login loads it from preferences, and the form takes it
     * from the input once validator accepts it. Messages 2, 4 and 5 read it for the tail-digit
     * toast, the tracking payload and the saved phone.
     */
    private String phoneStr = "";
    private ActivityLoginBinding binding;
    /**
     * Both form buttons refuse to act while this is false. Only the checkbox listener changes it,
     * so it starts false again on every creation.
     */
    private Boolean policy_check=false;//是否勾选协议
    /**
     * Set only by message 9: "2" for a forced update, "1" for a recommended one, "0" for none. It
     * stays empty until the version response arrives, and the buttons only test for "2", so empty
     * behaves like no update.
     */
    private String versionInfo="";
    /**
     * Update notes shown in the update dialogs. Message 9 takes them from the forced-update
     * content or the recommended-update content, depending on the case it picks.
     */
    private String versionInfoText="";
    private CheckBox checkBox;
    /**
     * 上次点击的时间记录
     */
    static private long lastClickTime;
    public static long mlastClickTime  = 0;
    //判定为快速点击的时间间隔（单位：ms）
    private static final int FAST_CLICK_DELAY_TIME = 3000; //不可以在三秒内点两次

    /**
     * Created in onCreate on the main thread with no looper argument, so it is bound to the main
     * looper and its cases may touch views and start activities. Each new instance replaces it.
     */
    private static Handler myHandler;
    /**
     * Base context of the latest instance; onDestroy sets it back to null.
     */
    public static Context mContext;
    public static LoginActivity loginActivity;

    /**
     * Default preferences holding the session keys main, token, tokenTime, refreshToken,
     * userProjectLists and phone, plus hasReadPrivateDialog.
     */
    private SharedPreferences sprfMain;
    /**
     * One editor is kept for the whole activity. Every write below ends with commit, so the values
     * are on disk before the next step runs.
     */
    private SharedPreferences.Editor editorMain;
    private EditText phoneEditText;
    private EditText pwdEditText;
    /**
     * Drives the 60-second lockout of the code button. It is created only after a successful
     * send-code response and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置App启动标记，1表示App已经启动
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        super.onCreate(savedInstanceState);
        // These statics are assigned before the task-root check, so even an instance that finishes
        // at once overwrites them.
        loginActivity=this;
        mContext = LoginActivity.this.getBaseContext();
        //避免重复启动
        if (!LoginActivity.this.isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                // Tapping the launcher icon while the app's task already holds other activities
                // can create a LoginActivity that is not the task root. Finishing it here returns
                // the user to the existing stack without running any of the setup below.
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        //获取阿里云推送服务
        mPushService = PushServiceFactory.getCloudPushService();
        // Created before the version check and the session requests are started, because every
        // callback they run posts to this handler.
        myHandler = new MyHandler();
        //获取服务器提供的版本号信息
        ThreadPoolUtils.execute(new MyRunnableVersion());

        //数据保存到用户配置
        sprfMain= PreferenceManager.getDefaultSharedPreferences(this);
        editorMain = sprfMain.edit();//获取编辑对象
        // The consent dialog is shown on every creation, on both the auto-login and the form
        // paths, until the user agrees.
        if(!Boolean.valueOf(sprfMain.getBoolean("hasReadPrivateDialog",false))) {
            PrivateDialog.getInstace()
                    .message("")
                    .sure("同意")
                    .cancle("不同意并退出")
                    .setOnTipItemClickListener(new PrivateDialog.OnTipItemClickListener() {
                        @Override
                        public void sureClick() {
                            // Agreeing stores the flag with a synchronous commit, so the dialog is
                            // not shown again even if the app is closed right afterwards.
                            editorMain.putBoolean("hasReadPrivateDialog", true);
                            editorMain.commit();
                            //发布广播，通知推送服务开启
                            Intent intent = new Intent("pushServiceConfig");
                            // Sent through LocalBroadcastManager, so it reaches only receivers
                            // registered in this process for the action pushServiceConfig.
                            intent.putExtra("change", "yes");
                            LocalBroadcastManager.getInstance(LoginActivity.this).sendBroadcast(intent);
                        }

                        @Override
                        public void cancleClick() {
                            // Refusing consent finishes this activity and the activities below it
                            // in the task that share its affinity.
                            LoginActivity.this.finishAffinity();
                        }

                        @Override
                        public void userClick() {
                            Intent intent = new Intent(LoginActivity.this, PrivatePolicyPageActivity.class);
                            // The extra data chooses what PrivatePolicyPageActivity shows: "0" for
                            // the privacy link and "1" for the terms link, both here and in the
                            // form.
                            intent.putExtra("data", "0");
                            LoginActivity.this.startActivity(intent);
                            //Activity切换动画
                            overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                        }

                        @Override
                        public void termsClick() {
                            Intent intent = new Intent(LoginActivity.this, PrivatePolicyPageActivity.class);
                            intent.putExtra("data", "1");
                            LoginActivity.this.startActivity(intent);
                            //Activity切换动画
                            overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                        }
                    })
                    .create(LoginActivity.this);
        }

        // Message 4 sets main to true after a login and message 6 sets it to false on logout, so
        // this flag decides between auto-login and the form. No layout is inflated on the
        // auto-login branch, so the activity stays empty until message 5 or 6 replaces it.
        if(sprfMain.getBoolean("main",false) ==true){
            //如果已经存在token，那么刷新并自动跳转到主页面
            MyApplication.appToken=sprfMain.getString("token","");
            MyApplication.appRefreshToken=sprfMain.getString("refreshToken","");//刷新token
            // getString falls back to an empty string, so these flags are true when a token was
            // never stored or was cleared by message 6.
            Boolean isNewToken=MyApplication.appToken.equals("");
            Boolean isNewRefreshToken=MyApplication.appRefreshToken.equals("");
            String jsonString=sprfMain.getString("userProjectLists","");
            phoneStr=sprfMain.getString("phone","");
            // Builds the runtime type ArrayList<UserProjectItemDomain> so the cached JSON array is
            // deserialized into typed items. The result is written straight into MyApplication,
            // where the check below and MainActivity read it.
            ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, UserProjectItemDomain.class);
            MyApplication.userProjectItemDomainArrayList = GsonManager.getInstance().fromJson(jsonString,type);
            System.out.println(jsonString);
            System.out.println(phoneStr);
            // Auto-login needs all three: a stored access token, a stored refresh token and a
            // non-empty cached project list. If any is missing, message 6 clears the saved session
            // and starts the login screen again.
            if(!isNewToken && !isNewRefreshToken && MyApplication.userProjectItemDomainArrayList !=null && MyApplication.userProjectItemDomainArrayList.size()>0){
                // The restored phone is copied into MyApplication only when it still passes
                // validator; otherwise MyApplication.phone keeps its previous value.
                if(Boolean.valueOf(validator(phoneStr))){
                    MyApplication.phone=phoneStr;
                }
                System.out.println("自动登录中...");
                BuriedPointCollection.setBuriedPointS("login_app_auto","");
                String getHomeUrl = MyApplication.appUrlAddress+"/api/zhdt-auth-service/v2/auth/refreshToken";
                // The access token is put back on the shared client only after a refresh response
                // with code 2000, at setTokengetOkHttpClient further down.
                OkHttpUtil.removeTokengetOkHttpClient();//刷新token,token置为空值
                // Every outcome of the refresh request is turned into a message. Failure, non-JSON
                // and a non-2000 code become 6, which logs out; success becomes 16, which
                // continues to the project list.
                OkHttpUtil.getInstance().doPost3(getHomeUrl, new MyCallBack() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message message=new Message();
                        message.what=6;//退出当前账户并清理缓存数据
                        myHandler.sendMessage(message);
                        super.onFailure(call, e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Log.e("TAG", "HTTPS:onResponse");
                        // OkHttp's body().string() reads and closes the body, so the response can
                        // be read only once.
                        String res=response.body().string();
                        JSONObject jsonObject;
                        try{
                            jsonObject=new JSONObject(res);
                        }catch (Exception e){
                            e.printStackTrace();
                            Message message=new Message();
                            message.what=6;//退出当前账户并清理缓存数据
                            myHandler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain=new HttpRecordDomain();

                        try{
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            httpRecordDomain.setCode(jsonObject.getString("code"));
                            // As in the login, version and project-list requests, only code "2000"
                            // counts as success. Any other code during refresh means the server
                            // session is gone.
                            if(!httpRecordDomain.getCode().equals("2000")){
                                Message message=new Message();
                                message.what=6;//登录失败，表示服务器登录信息过期,退出当前账户并清理缓存数据
                                myHandler.sendMessage(message);
                                return;}

                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                            // For refresh, data is the new access token as a plain string, not an
                            // object. The stored refresh token is not updated by this path.
                            httpRecordDomain.setData(jsonObject.getString("data"));

                            //自动登录，需要刷新token
                            MyApplication.appToken=httpRecordDomain.getData();
                            System.out.println("1自动刷新了token"+ new Date());
                            editorMain.putString("token",MyApplication.appToken);
                            // Saves the time the token was stored, in epoch milliseconds. Message
                            // 6 resets it to 0.
                            editorMain.putLong("tokenTime",System.currentTimeMillis());
                            editorMain.commit();

                            OkHttpUtil.setTokengetOkHttpClient();//重置token
                            Message message=new Message();
                            // Message 16 starts the project-list fetch. A non-empty list then goes
                            // through message 5, which saves it and opens MainActivity.
                            message.what=16;
                            myHandler.sendMessage(message);
                        }catch (JSONException exception){
                            exception.printStackTrace();
                        }
                    }
                });
            }else{
                // Missing tokens or an empty cached list skip the network and go straight to
                // logout, which clears the stored session and restarts this screen showing the
                // form.
                Message message=new Message();
                message.what=6;//退出当前账户并清理缓存数据
                myHandler.sendMessage(message);
            }
        }else{
            //初始化视图绑定对象
            binding = ActivityLoginBinding.inflate(getLayoutInflater());
            View view = binding.getRoot();
            setContentView(view);

            //check box获取选择状态
            checkBox = (CheckBox) findViewById(R.id.policy_checkbox);
            // Mirrors the checkbox into policy_check, which both buttons read instead of querying
            // the view.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        policy_check=true;
                    } else {
                        policy_check=false;
                    }
                }
            });


            //点击隐私协议超链接跳转
            binding.loginPrivatePolicy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(LoginActivity.this, PrivatePolicyPageActivity.class);
                    intent.putExtra("data","0");
                    LoginActivity.this.startActivity(intent);
                    //Activity切换动画
                    overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                }

            });
            // Terms link; it opens the same page activity with data "1", matching the dialog's
            // termsClick.
            binding.loginServicePolicy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(LoginActivity.this, PrivatePolicyPageActivity.class);
                    intent.putExtra("data","1");
                    LoginActivity.this.startActivity(intent);
                    //Activity切换动画
                    overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                }
            });
            // Kept as fields so both button listeners read the current input text when clicked.
            phoneEditText=binding.edUser;
            pwdEditText=binding.edPassword;
            //验证码按键点击事件
            binding.click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A forced update blocks the code request. The dialog's confirm opens the
                    // download page in a browser, its cancel does nothing, and in both cases no
                    // code is sent.
                    if(versionInfo.equals("2")){
                        VersionUpdateDialog.getInstace()
                                .sure("更新")
                                .cancle("取消")
                                .message("此APP需要更新版本才能使用")
                                .setOnTipItemClickListener(new VersionUpdateDialog.OnTipItemClickListener() {
                                    @Override
                                    public void sureClick() {
                                        Intent intent = new Intent();
                                        // This literal is the value of Intent.ACTION_VIEW, so any
                                        // installed browser can open the parsed link.
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse("https://www.pgyer.com/YZDn");
                                        intent.setData(content_url);
                                        LoginActivity.this.startActivity(intent);
                                    }

                                    @Override
                                    public void cancleClick() {

                                    }
                                })
                                .create(LoginActivity.this);
                        return;
                    }

                    if(!policy_check){
                        Toast.makeText(MyApplication.getAppContext(), "请勾选同意隐私和用户协议后再登录", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    System.out.println(phoneEditText.getText().toString());

                    if(!Boolean.valueOf(validator(phoneEditText.getText().toString()))){
                        Toast.makeText(MyApplication.getAppContext(), "手机号格式有误，请重新输入", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    phoneStr=phoneEditText.getText().toString();
                    getCodeUrl = MyApplication.appUrlAddress+"/api/zhdt-auth-service/v1/auth/send/code";
                    // The phone is appended without encoding. validator has already limited it to
                    // 11 digits, e.g. "?phone=13812345678".
                    getCodeUrl+="?phone="+phoneStr;
                    OkHttpUtil.getInstance().doGet(getCodeUrl, new MyCallBack() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("TAG", "  HTTPS:onFailure");
                            Message message=new Message();
                            // Message 3 shows obj as a toast, so the failure text travels with the
                            // message.
                            message.what=3;
                            message.obj="获取验证码失败，请检查网络后重试";
                            myHandler.sendMessage(message);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Log.e("TAG", "HTTPS:onResponse");
                            String res=response.body().string();
                            JSONObject jsonObject;
                            try{
                                jsonObject=new JSONObject(res);
                            }catch (Exception e){
                                Message message=new Message();
                                message.what=3;
                                message.obj="获取验证码失败，请重试";
                                myHandler.sendMessage(message);
                                return;
                            }
                            HttpRecordDomain httpRecordDomain=new HttpRecordDomain();

                            try{
                                httpRecordDomain.setCode(jsonObject.getString("code"));
                                httpRecordDomain.setMessage(jsonObject.getString("message"));
                                System.out.println(httpRecordDomain.getMessage());
                                // Send-code success is judged by the message text rather than the
                                // code field, unlike the other requests in this class. Any other
                                // text is shown to the user as is.
                                if(!httpRecordDomain.getMessage().equals("操作成功")){
                                    Message message=new Message();
                                    message.what=3;
                                    message.obj=httpRecordDomain.getMessage();
                                    myHandler.sendMessage(message);
                                    return;
                                }
                                // The countdown runs on the UI thread because its onTick and
                                // onFinish change the code button.
                                LoginActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The label counts down in whole seconds by integer
                                        // division. For example, 45300 ms left shows "45s".
                                        countDownTimer=new CountDownTimer(60 * 1000, 1000) {  //开始60秒倒计时
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                // The button stays disabled and grey for the whole
                                                // countdown, so no second code can be requested
                                                // until onFinish restores it.
                                                binding.click.setEnabled(false);
                                                binding.click.setText(millisUntilFinished / 1000+"s");
                                                binding.click.setBackgroundResource(R.drawable.button_thumb_gray);
                                            }
                                            @Override
                                            public void onFinish() {
                                                binding.click.setEnabled(true);
                                                binding.click.setText("验证码");
                                                binding.click.setBackgroundResource(R.drawable.button_thumb);
                                            }
                                        };
                                        countDownTimer.start();
                                    }
                                });
                                // Message 2 shows a toast naming the phone's last four digits; the
                                // countdown has already been scheduled above.
                                Message message=new Message();
                                message.what=2;
                                myHandler.sendMessage(message);
                            }catch (JSONException exception){
                                exception.printStackTrace();
                            }
                        }
                    });
                }
            });

            // The checks run in this order: fast click, forced update, consent, phone format, code
            // length. Only then is the login request sent and the local cleanup run.
            binding.btnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The fast-click check comes first, so even a click later rejected by another
                    // check restarts the 3-second window.
                    if (isFastClick()) {
                        return;
                    }
                    if(versionInfo.equals("2")){
                        VersionUpdateDialog.getInstace()
                                .sure("更新")
                                .cancle("取消")
                                .message("此APP需要更新版本才能使用")
                                .infoText(versionInfoText)
                                .setOnTipItemClickListener(new VersionUpdateDialog.OnTipItemClickListener() {
                                    @Override
                                    public void sureClick() {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse("https://www.pgyer.com/YZDn");
                                        intent.setData(content_url);
                                        LoginActivity.this.startActivity(intent);
                                    }

                                    @Override
                                    public void cancleClick() {

                                    }
                                })
                                .create(LoginActivity.this);
                        return;
                    }

                    if(!policy_check){
                        Toast.makeText(MyApplication.getAppContext(), "请勾选同意隐私和用户协议后再登录", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(!Boolean.valueOf(validator(phoneEditText.getText().toString()))){
                        Toast.makeText(MyApplication.getAppContext(), "手机号格式有误，请重新输入", Toast.LENGTH_SHORT).show();
                        return;
                    }else{
                        phoneStr =phoneEditText.getText().toString();
                    }
                    String code=pwdEditText.getText().toString();
                    // Only the length is checked: any six characters are sent as the code.
                    if(code.length()!=6){
                        Toast.makeText(MyApplication.getAppContext(), "验证码长度有误，请检查", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String loginUrl = MyApplication.appUrlAddress+"/api/zhdt-auth-service/v2/auth/login";
                    LoginDomain loginDomain=new LoginDomain();
                    loginDomain.setPhone(phoneStr);
                    loginDomain.setCode(code);
                    // The request body is the JSON form of LoginDomain, carrying the validated
                    // phone and the entered code.
                    String jsonString= GsonManager.getInstance().toJson(loginDomain);
                    OkHttpUtil.getInstance().doPostJson(loginUrl,jsonString, new MyCallBack() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("TAG", "  HTTPS:onFailure");
                            Message message=new Message();
                            message.what=3;
                            myHandler.sendMessage(message);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Log.e("TAG", "HTTPS:onResponse");
                            String res=response.body().string();
                            JSONObject jsonObject;
                            try{
                                jsonObject=new JSONObject(res);
                            }catch (Exception e){
                                Message message=new Message();
                                message.what=3;
                                myHandler.sendMessage(message);
                                return;
                            }
                            HttpRecordDomain httpRecordDomain=new HttpRecordDomain();

                            try{
                                httpRecordDomain.setMessage(jsonObject.getString("message"));
                                httpRecordDomain.setCode(jsonObject.getString("code"));
                                if(!httpRecordDomain.getCode().equals("2000")){
                                    Message message=new Message();
                                    message.what=3;
                                    message.obj=httpRecordDomain.getMessage();
                                    myHandler.sendMessage(message);
                                    return;}
                                httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                                httpRecordDomain.setData(jsonObject.getString("data"));
                                // For login, data is a JSON object parsed into TokenV2Domain,
                                // which holds the access and refresh tokens that message 4 stores.
                                TokenV2Domain token = GsonManager.getInstance().fromJson(httpRecordDomain.getData(),TokenV2Domain.class);
                                Message message=new Message();
                                message.what=4;
                                message.obj=token;
                                myHandler.sendMessage(message);

                            }catch (JSONException exception){
                                exception.printStackTrace();
                            }
                        }
                    });
                    /////// 删除缓存文件  ////////////////////////////
                    try{
                        // The cleanup runs on every accepted login click, whatever the login
                        // request later returns. Each deletion sits in its own try, so a failure
                        // in one does not skip the other.
                        deleteReportFiles(MyApplication.getAppContext().getCacheDir().getAbsolutePath());//删除制作的报告文件
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    try{
                        // getExternalFilesDir can return null when shared storage is unavailable.
                        // The resulting exception lands in the catch below and the voice cleanup
                        // is skipped.
                        String filePath = MyApplication.getAppContext().getExternalFilesDir("").getAbsolutePath()+"/pcm/";
                        deleteVoiceFiles(filePath);//删除pcm语音文件
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            BuriedPointCollection.setBuriedPointS("login_app","");
        }
    }

    /**
     * 删除指定文件
     * 删除某一个路径下 所有文件名包含 report_workOrderNo_ 的文件
     * dirPath 表示一个路径 例如：/storage/emulated/0/salon/
     */
    public void deleteReportFiles(String dirPath) {
        // Only the files directly inside dirPath are checked, not subdirectories. A name matches
        // if the marker appears anywhere in it, e.g. "x_report_workOrderNo_12.pdf".
        File file=new File(dirPath);
        if(file.exists()) {
            File[] files=file.listFiles();//ls 文件夹下的所有文件信息
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    String fileName=files[i].getName();//获取文件名
                    System.out.println( "文件："+fileName);
                    if(fileName.contains("report_workOrderNo_")){
                        //如果包含" report_workOrderNo_"字段，那么就是制作的报告文件，可以被删除
                        try{
                            files[i].delete();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * 删除指定文件
     * 删除某一个路径下 所有文件名包含 audio- 的文件
     * dirPath 表示一个路径 例如：/storage/emulated/0/salon/
     */
    public void deleteVoiceFiles(String dirPath){
        // Same scan as deleteReportFiles with the marker "audio-". For example, "audio-001.pcm" is
        // deleted and "rec_001.pcm" is kept.
        File file=new File(dirPath);
        if(file.exists()){
            File[] files=file.listFiles();//ls 文件夹下的所有文件信息
            for(int i=0;i<files.length;i++){
                if(files[i].isFile()){
                    //获取文件名
                    String fileName=files[i].getName();//获取文件名
                    System.out.println( "文件："+fileName);
                    //如果文件名包含audio-  那么文件就删除
                    if(fileName.contains("audio-")){
                        try{
                            files[i].delete();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * 验证手机格式
     */
    private boolean validator(String mobiles) {
        //第一位必定为1，第二位为3到9，其余9位为0-9的数字
        if(mobiles.length()!=11){
            return false;
        }else{
            // The regex requires 1, then a digit from 3 to 9, then nine more digits. For example,
            // 13812345678 passes, 12812345678 fails on its second digit, and a 10-digit string
            // fails the length test first.
            Pattern p = Pattern.compile("^1[3-9]\\d{9}$");
            return p.matcher(mobiles).matches();
        }
    }

    //跳转到应用商店下载页面
    public void launchAppDetail(String appPkg, String marketPkg) {
        // Builds a market details intent for appPkg. When marketPkg is given, the intent is pinned
        // to that store app; otherwise any store that handles the scheme may open it.
        try {
            if (TextUtils.isEmpty(appPkg))
                return;

            Uri uri = Uri.parse("market://details?id="+appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // With no matching store installed, startActivity throws ActivityNotFoundException,
            // which the outer catch prints and drops.
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);
            // NEW_TASK opens the store in its own task instead of on top of this activity's stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //防止快速点击监听
    /***
     * 判断按钮，两次点击的时间间距
     *
     * @return
     */
    public static boolean isFastClick() {
        // Every call records its own time, even a rejected one. Example with a 3000 ms window: a
        // tap at 0 ms passes, because the first tap compares against 0. Taps at 2000 ms and 4000
        // ms are both rejected, since each is 2000 ms after the previous tap; a tap at 7500 ms
        // passes again.
        boolean isFastClick;
        long time = System.currentTimeMillis();
        isFastClick = (time - lastClickTime) < FAST_CLICK_DELAY_TIME;
        lastClickTime = time;
        return isFastClick;
    }

    //处理异步消息的handler
    private class MyHandler extends Handler {

        /**
         * Overriding dispatchMessage sends every message straight to this switch. A Runnable
         * posted with post() would not run on this handler, so everything is sent as a numbered
         * Message.
         */
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                // Code 1 is accepted and ignored.
                case 1:
                    break;
                case 2://发送验证码成功,提示语
                    String phoneTail="";
                    // Takes the last four characters: 13812345678 gives "5678". A phone of four or
                    // fewer characters leaves the tail empty.
                    if(phoneStr.length()>4){
                        //获取尾号
                        phoneTail=phoneStr.substring(phoneStr.length()-4);
                    }
                    Toast.makeText(MyApplication.getAppContext(), "已发送验证码至尾号"+phoneTail+"的手机,请查收", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    // obj must be a String here; a message 3 without obj shows nothing.
                    if (msg.obj != null) {
                        Toast.makeText(MyApplication.getAppContext(), (String) msg.obj, Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Stores both tokens in memory and in preferences and sets main so the next launch
                // auto-logs in. It then fetches the project list; MainActivity opens only when
                // message 5 arrives.
                case 4://登录成功
                    //将token存入缓存文件及内存
                    if(msg.obj!=null){
                        TokenV2Domain token=(TokenV2Domain) msg.obj;
                        //分别为访问令牌和刷新令牌
                        MyApplication.appToken=token.getAccessToken();
                        MyApplication.appRefreshToken=token.getRefreshToken();

                        // The client gets the new token before MyRunnableProjectLists runs, and
                        // that runnable sets it again before its request.
                        OkHttpUtil.setTokengetOkHttpClient();//重置token;
                        editorMain.putBoolean("main",true);
                        editorMain.putString("token",MyApplication.appToken);
                        editorMain.putLong("tokenTime",System.currentTimeMillis());
                        editorMain.putString("refreshToken",MyApplication.appRefreshToken);
                        editorMain.commit();//提交修改

                        //在启动主页面前获取项目信息
                        ThreadPoolUtils.execute(new MyRunnableProjectLists());
                        // The tracking payload is built by hand as {phone:"13812345678"} for the
                        // current phone.
                        BuriedPointCollection.setBuriedPointS("start_submit_home","{phone:"+'"'+phoneStr+'"'+"}");
                    }
                    break;
                case 5:
                    //编辑用户信息缓存
                    editorMain.putString("userProjectLists",(String) msg.obj);
                    editorMain.putString("phone",phoneStr);
                    MyApplication.phone=phoneStr;
                    editorMain.commit();//提交修改

                    // Any MainActivity already published through its static field is finished
                    // before a new one starts, so only the new one is left.
                    if( MainActivity.mainActivity!=null){
                        ( MainActivity. mainActivity).finish();
                    }

                    Intent intent=new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    LoginActivity.this.finish();//结束登录Activity
                    break;
                // Full logout: unbinds the push account, clears the in-memory session and every
                // stored session key read at startup, then restarts this screen, which will show
                // the form because main is false.
                case 6:
                    // The unbind call is asynchronous, and its result is only logged; the logout
                    // continues without waiting for it.
                    mPushService.unbindAccount(new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            Log.d("cloudchannel", "unbind account success\n");
                        }

                        @Override
                        public void onFailed(String s, String s1) {
                            Log.d("cloudchannel", "unbind account failed\n");
                        }
                    });

                    //清空缓存token，返回登录界面，并清空界面标签
                    MainActivity.HasNet=true;  //复位网络标记位
                    MyApplication.appToken="";
                    MyApplication.userProjectItemDomainArrayList=null;
                    MyApplication.userInfoDomain =null;
                    MyApplication.projectName="";
                    MyApplication.projectId="";
                    MyApplication.phone="";
                    OkHttpUtil.removeTokengetOkHttpClient();//token置为空值
                    editorMain.putBoolean("main",false);
                    editorMain.putString("token","");
                    editorMain.putLong("tokenTime",0);
                    editorMain.putString("refreshToken","");
                    editorMain.putString("userProjectLists","");
                    editorMain.putString("phone","");
                    editorMain.commit();
                    /////////////////////////////清空用户配置///////////////////////////////
                    AllProjectsEleBasicInfoDomain.clearAll();
                    Intent intentNew=new Intent(MyApplication.getAppContext(), LoginActivity.class);
                    // The intent uses the application context, so NEW_TASK is set. Combined with
                    // CLEAR_TASK, the task is emptied before the new LoginActivity starts, so it
                    // becomes the task root and passes the launch check in onCreate.
                    intentNew.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentNew);
                    MyApplication.removeAllActivity();
                    System.out.println("nothing to do");
                    break;
                // Maps the two flags: Y and Y gives "2", exactly one Y gives "1", N and N gives
                // "0". Any other pair, such as a lowercase "y", leaves versionInfo as it was. A
                // forced flag of Y with a recommended flag of N therefore counts as a recommended
                // update.
                case 9://版本号校验
                    VersionCheckDomain domain=(VersionCheckDomain)msg.obj;
                    // If either flag is null, versionInfo and the notes are left unchanged and no
                    // dialog is shown.
                    if(domain.getForceUpdate()!=null && domain.getRecommendUpdate()!=null) {
                        if (domain.getForceUpdate().equals("Y") && domain.getRecommendUpdate().equals("Y")) {
                            versionInfo = "2";
                            versionInfoText=domain.getForceUpdateContent();
                        } else if (domain.getForceUpdate().equals("Y") || domain.getRecommendUpdate().equals("Y")) {
                            versionInfo = "1";
                            versionInfoText=domain.getRecommendUpdateContent();
                        } else if (domain.getForceUpdate().equals("N") && domain.getRecommendUpdate().equals("N")) {
                            versionInfo = "0";
                        }

                        if(versionInfo.equals("2")){
                            // The dialog is skipped while the activity is finishing, since showing
                            // a window for a finishing activity can fail or leak.
                            if(!LoginActivity.this.isFinishing()) {
                                VersionUpdateDialog.getInstace()
                                        .sure("立即升级")
                                        .cancle("取消")
                                        .message("此APP需要更新版本才能使用")
                                        .infoText(versionInfoText)
                                        .setOnTipItemClickListener(new VersionUpdateDialog.OnTipItemClickListener() {
                                            @Override
                                            public void sureClick() {
                                                // The manufacturer name is lowercased and matched.
                                                // One brand gets the store intent for this app
                                                // pinned to its own market; every other brand opens
                                                // the download page in a browser. An empty
                                                // manufacturer does nothing.
                                                String BRAND = Build.MANUFACTURER;
                                                if(BRAND!=null && BRAND.length()>0){
                                                    //兼容华为
                                                    String strBrand=BRAND.toLowerCase();
                                                    System.out.println("品牌"+strBrand);
                                                    switch (strBrand){
                                                        case "huawei":
                                                            launchAppDetail("com.dranerel.smeceleapp", "com.huawei.appmarket");
                                                            break;
                                                        default:
                                                            Intent intent = new Intent();
                                                            intent.setAction("android.intent.action.VIEW");
                                                            Uri content_url = Uri.parse("https://www.pgyer.com/YZDn");
                                                            intent.setData(content_url);
                                                            LoginActivity.this.startActivity(intent);
                                                            break;
                                                    }
                                                }
                                            }

                                            @Override
                                            public void cancleClick() {

                                            }
                                        })
                                        .create(LoginActivity.this);
                            }
                        }else if(versionInfo.equals("1")){
                            // A recommended update only offers the dialog. The buttons test only
                            // for "2", so they stay usable after the user chooses later.
                            if(!LoginActivity.this.isFinishing()) {
                                VersionUpdateDialog.getInstace()
                                        .sure("立即升级")
                                        .cancle("稍后")
                                        .message("发现新版本，是否更新？")
                                        .infoText(versionInfoText)
                                        .setOnTipItemClickListener(new VersionUpdateDialog.OnTipItemClickListener() {
                                            @Override
                                            public void sureClick() {
                                                String BRAND = Build.MANUFACTURER;
                                                if(BRAND!=null && BRAND.length()>0){
                                                    //兼容华为
                                                    String strBrand=BRAND.toLowerCase();
                                                    System.out.println("品牌"+strBrand);
                                                    switch (strBrand){
                                                        case "huawei":
                                                            launchAppDetail("com.dranerel.smeceleapp", "com.huawei.appmarket");
                                                            break;
                                                        default:
                                                            Intent intent = new Intent();
                                                            intent.setAction("android.intent.action.VIEW");
                                                            Uri content_url = Uri.parse("https://www.pgyer.com/YZDn");
                                                            intent.setData(content_url);
                                                            LoginActivity.this.startActivity(intent);
                                                            break;
                                                    }
                                                }
                                            }

                                            @Override
                                            public void cancleClick() {

                                            }
                                        })
                                        .create(LoginActivity.this);
                            }
                        }
                    }
                    break;
                // Sent only after a successful token refresh on the auto-login path; the new token
                // is already saved at this point.
                case 16://自动刷新token成功
                    ThreadPoolUtils.execute(new MyRunnableProjectLists());
                    break;
                default:
                    System.out.println("nothing to do");
            }
        }
    }

    /**
     * Posts the current app version as a form field. A 2000 response is parsed into
     * VersionCheckDomain and sent as message 9; any other code becomes a message 3 error toast.
     */
    private class MyRunnableVersion implements Runnable {
        @Override
        public void run() {
            String getVersionUrl = MyApplication.appUrlAddress + "/api/zhdt-public-service/v1/public/validate-app-version";
            Map<String,String> formData=new HashMap<>();
            formData.put("version",MyApplication.currentVersion);
            System.out.println("当前软件版本："+formData.get("version"));
            OkHttpUtil.getInstance().doPost(getVersionUrl, formData, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = 3;
                    myHandler.sendMessage(message);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String res = response.body().string();
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(res);
                    } catch (Exception e) {
                        Message message = new Message();
                        message.what = 3;
                        myHandler.sendMessage(message);
                        return;
                    }
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();

                    try {
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            Message message = new Message();
                            message.what = 3;
                            message.obj="获取版本信息错误,请联系管理员";
                            myHandler.sendMessage(message);
                        } else {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                // total is optional: getInt throws when it is missing or not a
                                // number, and the record then keeps null instead.
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());
                            // The data field is a JSON object string and is parsed here, off the
                            // handler, so message 9 receives a ready domain object.
                            VersionCheckDomain versionCheckDomain = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), VersionCheckDomain.class);
                            Message message = new Message();
                            message.what = 9;
                            message.obj = versionCheckDomain;
                            myHandler.sendMessage(message);
                        }
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                }
            });
        }
    }

    //获取用户项目列表的线程
    private class MyRunnableProjectLists implements Runnable{
        /**
         * Applies the current token to the client first, so the request carries the token just
         * saved by message 4 or by the refresh.
         */
        @Override
        public void run() {
            OkHttpUtil.setTokengetOkHttpClient();
            String getHomeUrl = MyApplication.appUrlAddress+"/api/zhdt-auth-service/v1/comm/get-user-project";
            OkHttpUtil.getInstance().doGet(getHomeUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message=new Message();
                    message.what=3;
                    message.obj="获取用户项目失败，请联系管理员";
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String res=response.body().string();
                    JSONObject jsonObject;
                    try{
                        jsonObject=new JSONObject(res);
                    }catch (Exception e){
                        e.printStackTrace();
                        Message message=new Message();
                        message.what=3;
                        message.obj="获取用户项目失败，请联系管理员";
                        myHandler.sendMessage(message);
                        return;
                    }
                    HttpRecordDomain httpRecordDomain=new HttpRecordDomain();
                    try{
                        httpRecordDomain.setCode(jsonObject.getString("code"));

                        if(!httpRecordDomain.getCode().equals("2000")){
                            Message message=new Message();
                            message.what=3;
                            message.obj="获取用户项目失败，请联系管理员";
                            myHandler.sendMessage(message);
                        }else{
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try{
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            }catch (Exception e){
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());
                            ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, UserProjectItemDomain.class);
                            MyApplication.userProjectItemDomainArrayList = GsonManager.getInstance().fromJson(httpRecordDomain.getData(),type);
                            // The parsed list is stored in MyApplication before message 5 is
                            // posted, so MainActivity can read it once started. A null or empty
                            // list keeps the user here with an error toast.
                            if( MyApplication.userProjectItemDomainArrayList !=null && MyApplication.userProjectItemDomainArrayList.size()>0){
                                Message message=new Message();
                                message.what=5;
                                message.obj=httpRecordDomain.getData();
                                myHandler.sendMessage(message);
                            }else{
                                Message message=new Message();
                                message.what=3;
                                message.obj="当前用户没有有效项目，请联系管理员";
                                myHandler.sendMessage(message);
                            }
                        }
                    }catch (JSONException exception){
                        exception.printStackTrace();
                    }
                }
            });
        }
    }
    @Override
    protected void onDestroy() {
        // Drops every pending message on the handler now held in myHandler, so no case runs
        // against this destroyed instance.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        // Both dialogs are shared instances; dismissing them here keeps their windows from
        // outliving this activity.
        PrivateDialog.getInstace().dismiss();//避免窗口泄露
        VersionUpdateDialog.getInstace().dismiss();
        mContext=null;

        //释放计时，防止内存泄漏
        try{
            if(countDownTimer!=null){
                // Stops the countdown so its onTick and onFinish no longer change binding after
                // the activity is gone.
                countDownTimer.cancel();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        super.onDestroy();
    }
}
