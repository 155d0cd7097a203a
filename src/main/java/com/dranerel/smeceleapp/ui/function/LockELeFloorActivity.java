/*
 * Lets the user choose an elevator lock floor on a wheel of floors passed in the launching intent,
 * then saves it. onCreate parses the floor list and current lock floor from the intent, builds the
 * wheel through refreshPage, and wires the back, save and cancel buttons. Save runs
 * MyRunnableSetFloor on a pool thread. That runnable either skips the request when the floor is
 * unchanged, or posts JSON and turns the response code into a Message for MyHandler. MyHandler
 * runs on the main thread and shows toasts or a permission dialog, or hands lockFloor to
 * LockELeActivity and closes. lockFloor is shared state: the wheel listener, the top/bottom
 * buttons, the cancel button and the background thread all read or write it.
 */
package com.dranerel.smeceleapp.ui.function;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.adapter.WheelView;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.LockEleLockFloorSetDomain;
import com.dranerel.smeceleapp.ui.common.DemandFeedbackActivity;
import com.dranerel.smeceleapp.utils.FunctionSetNoPermissionDialog;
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

public class LockELeFloorActivity extends BaseActivity {
    /**
     * Static copy of the base context; onDestroy clears it only when this instance is still the
     * one stored in lockELeFloorActivity.
     */
    public static Context mContext;
    private static Handler myHandler;
    /**
     * Static handle to the live instance; onDestroy nulls it only if it still points to this
     * activity, so a newer instance is not wiped by an older one being destroyed.
     */
    public static LockELeFloorActivity lockELeFloorActivity;
    /**
     * Raw JSON array of floor names from the "data" extra, for example ["20","19",...,"1"].
     */
    public static  String floorsListStr = "";
    /**
     * Current selection, changed by the wheel listener, the top/bottom buttons and cancel; it is
     * the floor sent to the server and passed back to LockELeActivity.
     */
    private String lockFloor = "";
    /**
     * Value the screen opened with; save compares against it to decide whether a request is
     * needed, and cancel restores it.
     */
    private String lockFloorOrigin= "";
    private String eleId = "";
    private String eleContractNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_ele_floor);
        LockELeFloorActivity.lockELeFloorActivity = this;
        mContext = getBaseContext();
        getSupportActionBar().hide();
        if(MyThemeManager.currentTheme == 0){
            Drawable drawable = getResources().getDrawable(R.drawable.pic_background);
            findViewById(R.id.activity_lock_ele_floor).setBackground(drawable);
        }else{
            Drawable drawable = getResources().getDrawable(R.drawable.pic_background_night);
            findViewById(R.id.activity_lock_ele_floor).setBackground(drawable);
        }


        //解析获取的参数
        Intent intent = getIntent();
        floorsListStr = intent.getStringExtra("data");
        lockFloor = intent.getStringExtra("lockFloor");
        // Both fields read the same extra, so they start equal; lockFloor is later used with
        // equals() without a null check, so the extra is expected to be present.
        lockFloorOrigin = intent.getStringExtra("lockFloor");
        eleId = intent.getStringExtra("eleId");
        eleContractNo = intent.getStringExtra("eleContractNo");


        // Builds the ArrayList<String> type so Gson returns floor names as strings, keeping labels
        // such as "B1" intact.
        ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, String.class);
        // Gson returns null for a null string, and refreshPage then returns early, leaving the
        // wheel empty.
        ArrayList<String> floorList = GsonManager.getInstance().fromJson(floorsListStr, type);

        //顶部按钮
        findViewById(R.id.activity_lock_ele_floor_page_title_area_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //设定
        findViewById(R.id.activity_lock_ele_floor_page_title_area_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is made off the main thread; its outcome comes back only through
                // myHandler messages.
                Runnable runnable = new MyRunnableSetFloor();
                ThreadPoolUtils.execute(runnable);
            }
        });
        //取消设定
        findViewById(R.id.activity_lock_ele_floor_page_title_area_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unchanged floor needs nothing; otherwise lockFloor is restored and the wheel
                // rebuilt so it scrolls back to the original floor.
                if(lockFloor.equals(lockFloorOrigin))
                {

                }
                else
                {
                    lockFloor = lockFloorOrigin;
                    refreshPage(floorList);
                }
            }
        });
        refreshPage(floorList);
        myHandler = new MyHandler();
    }

    /**
     * Copies the list, loads it into the wheel, selects the entry matching lockFloor, and
     * re-registers the wheel and top/bottom listeners on each call. Index 0 is treated as the top
     * floor and the last index as the bottom.
     */
    private void refreshPage(ArrayList<String> floorList) {
        if(floorList == null || floorList.size() == 0)
        {
            // With a null or empty list, the wheel, the buttons and the notice text are all left
            // unset.
            return ;
        }

        ArrayList<String> floorListShow = new ArrayList<>();
        for(int i = 0;i < floorList.size();i++) {
            floorListShow.add(floorList.get(i));
        }

        WheelView wva = findViewById(R.id.main_wv);
        wva.setItems(floorListShow);
        wva.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("TAG", "selectedIndex: " + selectedIndex + ", item: " + item);
                lockFloor = item;
            }
        });

        // If lockFloor matches no entry, no selection is made; the loop does not stop at a match,
        // so with duplicate names the last match wins.
        for(int i = 0;i < floorListShow.size();i++)
        {
            if(floorListShow.get(i).equals(lockFloor))
            {
                wva.setSeletion(i);
            }
        }

        //到达顶层/底层按钮
        findViewById(R.id.btn_top_floor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wva.setSeletion(0);
                // lockFloor is assigned directly here rather than relying on the wheel listener.
                lockFloor = floorListShow.get(0);
            }
        });
        findViewById(R.id.btn_bottom_floor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wva.setSeletion(floorListShow.size() - 1);
                lockFloor = floorListShow.get(floorListShow.size() - 1);
            }
        });

        //提示文字刷新
        TextView textView = findViewById(R.id.activity_lock_ele_floor_notice);
        // Shows the range as bottom ~ top; for ["20",...,"1"] this reads "1 ~ 20".
        textView.setText("注意： 本楼楼层范围： " + floorListShow.get(floorListShow.size() - 1) + " ~ " + floorListShow.get(0));
    }

    @Override
    protected void onDestroy() {
        // Closes any permission dialog opened by a code-21 message before the activity goes away.
        FunctionSetNoPermissionDialog.getInstace().dismiss();
        if (lockELeFloorActivity == this) {
            lockELeFloorActivity = null;
            mContext = null;
            if (myHandler != null) {
                myHandler.removeCallbacksAndMessages(null);
            }
            // After pending messages are cleared, a plain main-looper Handler replaces MyHandler,
            // so replies from a request still in flight reach a handler that ignores them instead
            // of this destroyed activity.
            myHandler = new Handler(Looper.getMainLooper());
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

    //Handler处理信息
    private class MyHandler extends Handler {
        /**
         * Message codes: 4 means success and close, 7 means failure toast, 21 means permission
         * dialog; 1–3 and unknown codes are ignored.
         */
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what){
                case 1:
                case 2:
                case 3:
                    break;
                default:
                    System.out.println("nothing to do");
                    break;
                case 4:
                    // Both senders of code 4 set obj to a message string. The chosen floor is then
                    // pushed into the static LockELeActivity instance, so this screen expects that
                    // activity to still exist.
                    if(msg.obj != null)
                    {
                        String data = (String)msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), data, Toast.LENGTH_SHORT).show();

                        LockELeActivity.lockELeActivity.setLockFloor(lockFloor);

                        onBackPressed();
                    }
                    break;
                case 7:
                    // Transport and parse failures send no obj and only print to the console,
                    // while server-reported failures show the server's message.
                    if(msg.obj != null)
                    {
                        Toast.makeText(MyApplication.getAppContext(), (String)msg.obj, Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        System.out.println("操作失败");
                    }
                    break;
                case 21:
                    // The dialog's confirm button opens DemandFeedbackActivity with a slide
                    // animation; ignore does nothing.
                    if(msg.obj != null)
                    {
                        FunctionSetNoPermissionDialog.getInstace().
                                sure("开通").
                                cancle("忽略").message((String)msg.obj).
                                setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void sureClick() {
                                        Intent intent =new Intent(LockELeFloorActivity.this, DemandFeedbackActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                    }

                                    @Override
                                    public void cancleClick() {

                                    }
                                }).create(LockELeFloorActivity.this);
                    }
                    break;
            }
        }
    }

    //设定锁定楼层
    private class MyRunnableSetFloor implements Runnable{
        @Override
        public void run() {
            // An unchanged floor skips the network and sends success directly, so save still
            // closes the screen.
            if(lockFloor.equals(lockFloorOrigin))
            {
                Message message = new Message();
                message.what = 4;
                message.obj = "操作成功";
                myHandler.sendMessage(message);
            }
            else
            {
                // The endpoint path is appended to the configured base address.
                String address = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/setup/transmit/floor";

                LockEleLockFloorSetDomain lockEleLockFloorSetDomain = new LockEleLockFloorSetDomain();
                lockEleLockFloorSetDomain.setEleId(String.valueOf(eleId));
                lockEleLockFloorSetDomain.setEleContractNo(eleContractNo);
                lockEleLockFloorSetDomain.setLockFloor(lockFloor);

                // The domain object is serialised with the shared Gson instance to form the POST
                // body.
                String str = GsonManager.getInstance().toJson(lockEleLockFloorSetDomain);


                OkHttpUtil.getInstance().doPostJson(address, str,new MyCallBack(){
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // No message text is attached, so the handler only prints a failure line.
                        Log.e("TAG", "  HTTPS:onFailure");
                        Message message = new Message();
                        message.what = 7;
                        myHandler.sendMessage(message);
                        super.onFailure(call, e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Log.e("TAG", "HTTPS:onResponse");
                        // The body can be read only once, so it is kept in str for parsing.
                        String str = response.body().string();
                        JSONObject jsonObject = null;
                        try {
                            try {
                                // A body that is not a JSON object reports failure and stops here.
                                jsonObject = new JSONObject(str);
                            } catch (Exception e) {
                                Message message = new Message();
                                message.what = 7;
                                myHandler.sendMessage(message);
                                return;
                            }
                            HttpRecordDomain httpResultDomain = new HttpRecordDomain();
                            // A missing "code" or "message" key throws into the outer catch,
                            // which reports failure with no message.
                            httpResultDomain.setCode(jsonObject.getString("code"));
                            httpResultDomain.setMessage(jsonObject.getString("message"));
                            // Codes arrive and are compared as strings; "2000" is the only success
                            // code.
                            if(httpResultDomain.getCode().equals("2000"))
                            {
                                try {
                                    // "total" is optional and becomes null when absent or not an
                                    // int.
                                    httpResultDomain.setTotal(jsonObject.getInt("total"));
                                } catch (Exception e) {
                                    httpResultDomain.setTotal(null);
                                }
                                // "data" and "requestid" are required here; if either is missing,
                                // failure is reported instead of success.
                                httpResultDomain.setData(jsonObject.getString("data"));
                                httpResultDomain.setRequestid(jsonObject.getString("requestid"));
                                System.out.println(httpResultDomain.getMessage());

                                Message message = new Message();
                                message.what = 4;
                                // The success toast shows the server's own message rather than
                                // fixed text.
                                message.obj = httpResultDomain.getMessage();
                                myHandler.sendMessage(message);
                            }
                            else
                            {
                                // 4005 logs out and 4010 refreshes the token; neither sends a
                                // message, so the screen stays open with no toast.
                                if(httpResultDomain.getCode().equals("4005"))
                                {
                                    MainActivity.logout();
                                }
                                else if(httpResultDomain.getCode().equals("4010"))
                                {
                                    MainActivity.refreashToken();
                                }
                                else if(httpResultDomain.getCode().equals("3000"))
                                {
                                    // Codes 3000, 5901, 5910, 5920 and 5940 each map to fixed text
                                    // shown through the code-21 permission dialog.
                                    Message message = new Message();
                                    message.what = 21;
                                    message.obj = "该电梯未配置该功能";
                                    myHandler.sendMessage(message);
                                }
                                else if(httpResultDomain.getCode().equals("5901"))
                                {
                                    Message message = new Message();
                                    message.what = 21;
                                    message.obj = "商务潜力code错误";
                                    myHandler.sendMessage(message);
                                }
                                else if(httpResultDomain.getCode().equals("5910"))
                                {
                                    Message message = new Message();
                                    message.what = 21;
                                    message.obj = "电梯暂不支持此项功能/服务";
                                    myHandler.sendMessage(message);
                                }
                                else if(httpResultDomain.getCode().equals("5920"))
                                {
                                    Message message = new Message();
                                    message.what = 21;
                                    message.obj = "暂未开通此项功能/服务，申请开通";
                                    myHandler.sendMessage(message);
                                }
                                else if(httpResultDomain.getCode().equals("5940"))
                                {
                                    Message message = new Message();
                                    message.what = 21;
                                    message.obj = "请联系上级管理员开通权限";
                                    myHandler.sendMessage(message);
                                }
                                else
                                {
                                    // Any other code shows the server's message as a failure toast
                                    // and keeps the screen open.
                                    Message message = new Message();
                                    message.what = 7;
                                    message.obj = httpResultDomain.getMessage();
                                    myHandler.sendMessage(message);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Message message = new Message();
                            message.what = 7;
                            myHandler.sendMessage(message);
                        }
                    }
                });
            }
        }
    }
}
