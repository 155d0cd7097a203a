/*
 * Lets a signed-in user delete their account in two steps: the get-code button asks the auth
 * service to text a code to the stored phone number, and the submit button sends the typed
 * six-character code to the account logout endpoint. Both request callbacks hand codes 4005 and
 * 4010 to MainActivity's logout or token refresh. Every other outcome is reported by posting a
 * numbered message to a static handler, which does all the UI work. That handler shows a toast on
 * failure, sets the sent-code flag for what 2, and for what 4 runs a full sign-out that unbinds
 * push, wipes the global and stored session state and restarts at the login screen. Submit is
 * refused until a code has been sent.
 */
package com.dranerel.smeceleapp.ui.userset;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dranerel.smeceleapp.utils.OkHttpUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSetSafeDestoryAccountMessageActivity extends BaseActivity {

    private CloudPushService mPushService;
    /**
     * Static handle to the live instance; onDestroy clears it only while it still points to this
     * one, so an older instance's teardown does not wipe a newer one's reference.
     */
    public static UserSetSafeDestoryAccountMessageActivity userSetSafeDestoryAccountMessageActivity = null;
    public static Context mContext;

    /**
     * Default shared preferences and their editor, filled in only when resetSprfMain runs during
     * sign-out.
     */
    private SharedPreferences sprfMain;
    private SharedPreferences.Editor editorMain;

    private ImageView activity_user_set_safe_destory_account_message_back;

    /**
     * Static and reassigned by each onCreate; the request callbacks post to whichever handler was
     * created last.
     */
    private static Handler myHandler;

    /**
     * Becomes true only in message 2, after the server accepted a send-code request; submit stays
     * blocked until then, and nothing sets it back within this instance.
     */
    private Boolean hasPwdCodeSuccessful = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_set_safe_destory_account_message);
        userSetSafeDestoryAccountMessageActivity = this;
        // Application context, used as the Intent source when returning to the login screen.
        mContext = this.getApplicationContext();
        getSupportActionBar().hide();

        // Theme 0 gets the day background; any other value gets the night one.
        if (MyThemeManager.currentTheme == 0) {
            findViewById(R.id.activity_user_set_safedestory_account_message).setBackground(getResources().getDrawable(R.drawable.pic_background));
        } else {
            findViewById(R.id.activity_user_set_safedestory_account_message).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        // Kept for message 4, which unbinds the account from push notifications during sign-out.
        mPushService = PushServiceFactory.getCloudPushService();

        activity_user_set_safe_destory_account_message_back = findViewById(R.id.activity_user_set_safe_destory_account_message_back);
        activity_user_set_safe_destory_account_message_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView tv = (TextView) findViewById(R.id.send_phone);
        // Without loaded user info the hint keeps its layout default.
        if (MyApplication.userInfoDomain != null) {
            // 保留前3位和后4位，中间以*遮挡
            String phone = MyApplication.userInfoDomain.getPhone().replaceAll("(?<=[\\w]{3})\\w(?=[\\w]{4})", "*");
            tv.setText("验证码将发送至 " + phone);
        }


        findViewById(R.id.btn_getCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The phone number comes from the global user info, so no request is sent without
                // it.
                if (MyApplication.userInfoDomain == null) {
                    Toast.makeText(MyApplication.getAppContext(), "未获取到有效手机号码，请重试", Toast.LENGTH_LONG).show();
                    return;
                }

                String theUrl = MyApplication.appUrlAddress + "/api/zhdt-auth-service/v1/auth/send/code";
                // The server takes the number to text from this phone query parameter.
                String url = theUrl + "?phone=" + MyApplication.userInfoDomain.getPhone();
                OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("TAG", "  HTTPS:onFailure");

                        // The callbacks touch no views; each outcome is posted to myHandler, and
                        // the handler shows it.
                        Message msg = new Message();
                        msg.what = 3;
                        msg.obj = "获取验证码失败，请重试";
                        myHandler.sendMessage(msg);

                        super.onFailure(call, e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Log.e("TAG", "HTTPS:onResponse");
                        String strResult = response.body().string();
                        try {
                            JSONObject json = null;
                            try {
                                // A body that is not JSON ends here with the generic failure
                                // message as what 3.
                                json = new JSONObject(strResult);
                            } catch (Exception exception) {
                                Message msg = new Message();
                                msg.what = 3;
                                msg.obj = "获取验证码失败，请重试";
                                myHandler.sendMessage(msg);
                                return;
                            }

                            HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                            // A missing "code" or "message" raises JSONException, which shows the
                            // failure toast.
                            httpRecordDomain.setCode(json.getString("code"));
                            // Code 2000 goes on to the message check, 4005 hands off to
                            // MainActivity.logout and 4010 to its token refresh, both without a
                            // toast; any other code also goes on, so the server's message decides
                            // what is shown.
                            if (httpRecordDomain.getCode().equals("2000")) {

                            } else if (httpRecordDomain.getCode().equals("4005")) {
                                MainActivity.logout();
                                return;
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                                return;
                            }

                            httpRecordDomain.setMessage(json.getString("message"));
                            System.out.println(httpRecordDomain.getMessage());
                            // Success is judged by the message text, not the code: only the exact
                            // success text posts 2, which sets the sent-code flag, and any other
                            // message is shown as the toast.
                            if (httpRecordDomain.getMessage().equals("操作成功")) {
                                Message msg = new Message();
                                msg.what = 2;
                                myHandler.sendMessage(msg);
                            } else {
                                Message msg = new Message();
                                msg.what = 3;
                                msg.obj = httpRecordDomain.getMessage();
                                myHandler.sendMessage(msg);
                            }

                        } catch (JSONException e) {

                            e.printStackTrace();
                            Message msg = new Message();
                            msg.what = 3;
                            msg.obj = "获取验证码失败，请重试";
                            myHandler.sendMessage(msg);

                        }

                    }
                });

            }
        });

        findViewById(R.id.btn_destroy_account_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked before the input, so pressing submit without having requested a code
                // gives the request-code toast even when the field is empty.
                if (hasPwdCodeSuccessful == false) {
                    Toast.makeText(MyApplication.getAppContext(), "请获取验证码", Toast.LENGTH_LONG).show();
                    return;
                }

                //获取验证码
                EditText ed = (EditText) findViewById(R.id.edCode);
                String edValue = ed.getText().toString();
                // Only the length is checked: 12345 or 1234567 is rejected with a toast, while any
                // six characters pass.
                if (edValue.length() == 6) {

                } else {
                    Toast.makeText(MyApplication.getAppContext(), "验证码长度有误，请检查", Toast.LENGTH_LONG).show();
                    return;
                }


                String theUrl = MyApplication.appUrlAddress + "/api/zhdt-auth-service/v1/comm/logout-user-info";
                String url = theUrl + "?code=" + edValue;
                OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("TAG", "  HTTPS:onFailure");
                        Message msg = new Message();
                        msg.what = 3;
                        msg.obj = "注销失败，请重试";
                        myHandler.sendMessage(msg);
                        super.onFailure(call, e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Log.e("TAG", "HTTPS:onResponse");
                        String strResult = response.body().string();
                        try {
                            JSONObject json = null;
                            try {
                                json = new JSONObject(strResult);
                            } catch (Exception exception) {
                                Message msg = new Message();
                                msg.what = 3;
                                msg.obj = "注销失败，请重试";
                                myHandler.sendMessage(msg);
                                return;
                            }


                            HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                            // Codes 4005 and 4010 are handled as in the send-code response; other
                            // codes that are not 2000 continue and reach the failure branch below.
                            httpRecordDomain.setCode(json.getString("code"));
                            if (httpRecordDomain.getCode().equals("2000")) {

                            } else if (httpRecordDomain.getCode().equals("4005")) {
                                MainActivity.logout();
                                return;
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                                return;
                            }

                            httpRecordDomain.setMessage(json.getString("message"));
                            // A missing or unreadable total is stored as null instead of failing
                            // the whole parse.
                            try {
                                httpRecordDomain.setTotal(json.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            // "data" and "requestid" may be missing: the outcome below rests on
                            // the code alone.
                            httpRecordDomain.setData(json.optString("data"));
                            httpRecordDomain.setRequestid(json.optString("requestid"));
                            System.out.println(httpRecordDomain.getData());
                            System.out.println(httpRecordDomain.getMessage());
                            // Unlike the send-code path, success here rests on code 2000 alone;
                            // the message text is only printed.
                            if (httpRecordDomain.getCode().equals("2000")) {
                                Message msg = new Message();
                                msg.what = 4;
                                myHandler.sendMessage(msg);
                            } else {
                                Message msg = new Message();
                                msg.what = 3;
                                msg.obj = "注销失败，请重试";
                                myHandler.sendMessage(msg);
                            }

                        } catch (JSONException e) {

                            e.printStackTrace();
                            Message msg = new Message();
                            msg.what = 3;
                            msg.obj = "注销失败，请重试";
                            myHandler.sendMessage(msg);

                        }
                    }
                });

            }
        });

        // Created last in onCreate; clicks cannot be handled before onCreate returns, so myHandler
        // is set before any request can answer, and it handles its messages on the thread that ran
        // onCreate.
        myHandler = new MyHandler();
    }

    /**
     * Overwrites the stored session with empty values rather than removing the keys: the main flag
     * becomes false, both tokens become empty, the token time becomes 0, and the project list and
     * phone become empty.
     */
    public void resetSprfMain() {
        sprfMain = PreferenceManager.getDefaultSharedPreferences(this);
        editorMain = sprfMain.edit();
        editorMain.putBoolean("main", false);
        editorMain.putString("token", "");
        editorMain.putString("refreshToken", "");
        editorMain.putLong("tokenTime", 0);
        editorMain.putString("userProjectLists", "");
        editorMain.putString("phone", "");
        // commit writes synchronously, so the cleared values are stored before message 4 starts
        // the login screen.
        editorMain.commit();

    }

    /**
     * Carries out every UI effect of the two requests; because it overrides dispatchMessage, each
     * message is handled here directly rather than through handleMessage.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    String phone4 = "";
                    // Keeps the last four characters, so 12345678901 gives 8901; a number of four
                    // characters or fewer leaves the suffix empty.
                    if (MyApplication.userInfoDomain.getPhone().length() > 4) {
                        phone4 = MyApplication.userInfoDomain.getPhone().substring(MyApplication.userInfoDomain.getPhone().length() - 4);
                    }
                    Toast.makeText(MyApplication.getAppContext(), "已发送验证码至尾号" + phone4 + "的手机,请查收", Toast.LENGTH_LONG).show();
                    hasPwdCodeSuccessful = true;
                    break;
                // Failure toast; a message posted without obj shows nothing.
                case 3:
                    if (msg.obj != null) {
                        Toast.makeText(MyApplication.getAppContext(), (String) msg.obj, Toast.LENGTH_LONG).show();
                    }

                    break;
                // The server removed the account, so the app signs out completely and returns to
                // login.
                case 4:
                    // The unbind result only reaches the log; sign-out carries on at once without
                    // waiting for it.
                    mPushService.unbindAccount(new CommonCallback() {
                        @Override
                        public void onSuccess(String response) {
                            Log.d("cloudchannel", "unbind account success\n");

                        }

                        @Override
                        public void onFailed(String errorCode, String errorMessage) {
                            Log.d("cloudchannel", "unbind account failed\n");
                        }
                    });
                    Toast.makeText(MyApplication.getAppContext(), "注销成功", Toast.LENGTH_LONG).show();
                    // Clear the in-memory session globals, including userInfoDomain, so later
                    // reads find no signed-in user.
                    MainActivity.HasNet = true;
                    MyApplication.appToken = "";
                    MyApplication.userProjectItemDomainArrayList = null;
                    MyApplication.userInfoDomain = null;
                    MyApplication.projectName = "";
                    MyApplication.projectId = "";
                    MyApplication.phone = "";
                    //清除客户端token
                    OkHttpUtil.removeTokengetOkHttpClient();
                    //清空本地记录缓存
                    resetSprfMain();
                    //清空内存缓存数据
                    AllProjectsEleBasicInfoDomain.clearAll();
                    //返回登录页面
                    Intent tent = new Intent(mContext, LoginActivity.class);
                    // CLEAR_TASK only takes effect together with NEW_TASK; together they empty the
                    // current task so the login screen starts as its root, and back cannot return
                    // to the removed account's screens.
                    tent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(tent);
                    //退出所有窗口
                    MyApplication.removeAllActivity();
                    break;
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }

    }

    /**
     * Adds nothing to the base finish.
     */
    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still names this instance.
        if (userSetSafeDestoryAccountMessageActivity == this) {
            userSetSafeDestoryAccountMessageActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Back closes this screen by calling finish directly instead of using the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


}
