/*
 * Shows the about screen: the app version label, links to the policy page and a manual version
 * check. Tapping the check row runs MyRunnable on the thread pool, which requests the version
 * endpoint and reports back through the static myHandler with what 2 (payload is the returned data
 * string) or what 3 (failure). On the main thread, MyHandler compares that string with
 * MyApplication.currentVersion and either shows an up-to-date toast or sends the user to a store
 * or download page chosen by the device manufacturer. The static userSetAboutActivity and mContext
 * fields point at the live instance until onDestroy clears them.
 */
package com.dranerel.smeceleapp.ui.userset;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.ui.common.PrivatePolicyPageActivity;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSetAboutActivity extends BaseActivity {

    /**
     * Static pointer to the current instance, set in onCreate and cleared in onDestroy only while
     * it still refers to that same instance.
     */
    public static UserSetAboutActivity userSetAboutActivity = null;
    //获取上下文
    public static Context mContext;

    private ImageView activity_user_set_about_back;
    /**
     * Static, so it is replaced on every onCreate; network callbacks post to whichever instance
     * was created most recently.
     */
    private static Handler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_set_about);

        userSetAboutActivity = this;
        mContext = getBaseContext();

        getSupportActionBar().hide();//隐藏系统自带标题
        // Theme 0 selects the day background; every other value falls to the night background.
        if(MyThemeManager.currentTheme == 0){
            findViewById(R.id.activity_user_set_about).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }else{
            findViewById(R.id.activity_user_set_about).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }
        activity_user_set_about_back = findViewById(R.id.activity_user_set_about_back);
        activity_user_set_about_back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                onBackPressed();
            }//点击事件重构
        });

        findViewById(R.id.service_policy).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserSetAboutActivity.this, PrivatePolicyPageActivity.class);
                // Both policy rows open the same activity; only this "data" extra ("1" here, "0"
                // for the other row) tells them apart.
                intent.putExtra("data","1");
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }//点击事件重构
        });
        findViewById(R.id.private_policy).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserSetAboutActivity.this, PrivatePolicyPageActivity.class);
                intent.putExtra("data","0");
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }//点击事件重构
        });
        // The request runs off the main thread; its result only reaches the UI through myHandler.
        findViewById(R.id.check_version).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                //检测当前版本
                ThreadPoolUtils.execute(new MyRunnable());
            }
        });
        TextView version_app = findViewById(R.id.version_app);
        // The label is built from MyApplication.currentVersion, the same value the version check
        // compares against.
        version_app.setText("Version "+MyApplication.currentVersion);
        // Created last in onCreate, but before any click can start MyRunnable, so the callbacks
        // always find a handler.
        myHandler = new MyHandler();
    }
    /**
     * Runs on the main thread because it is constructed there with the default looper, so it can
     * show toasts and start activities.
     */
    private class MyHandler extends Handler {
        // 重写父类的dispatchMessage()方法
        @Override
        public void dispatchMessage(Message msg) {
            // 2 carries the server's data string, 3 means any failure; 1 and unknown codes do
            // nothing visible.
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    // A null payload is ignored silently, with no toast either way.
                    if(msg.obj != null){
                        // Plain string equality: for example "1.2.0" against a current "1.2.1"
                        // differs, so any difference, not only a higher server version, takes the
                        // update path.
                        if(!((String)msg.obj).equals(MyApplication.currentVersion)){
                            //使用不同的网址
                            String brand = Build.MANUFACTURER;
                            // With a null or empty manufacturer string, nothing happens and no
                            // toast appears.
                            if (brand != null && brand.length() > 0) {
                                brand = brand.toLowerCase();
                                System.out.println("品牌" + brand);
                                // Lowercasing makes the match case-insensitive; one manufacturer
                                // is routed to its own market app, every other value opens the web
                                // download page through ACTION_VIEW.
                                switch (brand) {
                                    case "huawei":
                                        launchAppDetail("com.dranerel.smeceleapp","com.huawei.appmarket");
                                        break;
                                    default:
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("https://www.pgyer.com/YZDn"));
                                        startActivity(intent);
                                        break;
                                }
                            }
                        }
                        else{
                            Toast.makeText(MyApplication.getAppContext(), "当前已是最新版本", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 3:
                    Toast.makeText(MyApplication.getAppContext(), "获取版本信息失败，请联系管理员", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }
    };


    /**
     * Opens the market detail page for appPkg; does nothing when appPkg is empty.
     */
    public void launchAppDetail(String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Restricting the intent to marketPkg makes only that market app eligible; with an
            // empty marketPkg any app handling market links may answer.
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);

            // NEW_TASK lets the market app start in its own task instead of stacking on this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            // If no app can handle the intent, the exception is printed here and the user sees
            // nothing.
            e.printStackTrace();
        }
    }
    private class MyRunnable implements Runnable {

        @Override
        public void run() {
            // The base address comes from MyApplication.appUrlAddress, so the endpoint follows
            // whatever server the app is configured for.
            String httpUrl = MyApplication.appUrlAddress+"/api/zhdt-public-service/v1/public/check-app-version";
            OkHttpUtil.getInstance().doGet(httpUrl, new MyCallBack(){
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG","  HTTPS:onFailure");
                    Message msg = new Message();
                    // Network failure maps to what 3, which shows the failure toast.
                    msg.what = 3;
                    myHandler.sendMessage(msg);
                    super.onFailure(call,e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG","HTTPS:onResponse");
                    // The body is read fully into a string before any parsing.
                    String respond = response.body().string();
                    JSONObject jsonObject;
                    try {
                        try {
                            // Unparseable bodies are reported as failure (what 3) and stop here.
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
                        // Only code "2000" continues to read the payload.
                        if(!httpRecordDomain.getCode().equals("2000")){
                            //表示token过期，退出登录，跳转到退出界面
                            if(httpRecordDomain.getCode().equals("4005")){
                                // Returns without messaging the handler, so no toast is shown in
                                // this case.
                                MainActivity.logout();
                                return;
                            }
                            //表示token快要过期
                            if(httpRecordDomain.getCode().equals("4010")){
                                // Also returns without a handler message; the user gets no version
                                // result from this request.
                                MainActivity.refreashToken();
                                return;
                            }
                            // Any other non-"2000" code becomes the failure toast.
                            Message msg = new Message();
                            msg.what = 3;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        //消息
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        // "total" is optional; when it is absent or not an int the field is set to
                        // null instead of aborting.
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

                        // The data string itself is the value compared with the current version in
                        // MyHandler.
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = httpRecordDomain.getData();
                        myHandler.sendMessage(msg);
                    } catch (JSONException e) {
                        // A missing "code", "message", "data" or "requestid" key lands here; it is
                        // only printed, so the user sees no toast.
                        e.printStackTrace();
                    }
                }
            });
        }
    }
    @Override
    public void finish() {
        super.finish();
    };

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer instance, created before this one is destroyed, from
        // having its static references cleared.
        if (userSetAboutActivity == this) {
            userSetAboutActivity = null;
            mContext = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes, without the custom slide transition used when opening screens.
        finish();
    }

}
