/*
 * Shows the user's contracts in a paged list and lets a property administrator confirm delivery of
 * a contract. Network work runs on ThreadPoolUtils threads through OkHttpUtil callbacks, which
 * never touch views: they post numbered messages to MyHandler, and MyHandler updates the adapter
 * and visibility on the main thread. The first page is fetched by init through MyRunnable, later
 * pages by sendHttp when the user scrolls to the last row, and a delivery confirmation by
 * MyRunnableConfirm. The fields page, canLoadData and historyErrorsUrl are shared by these paths,
 * and a local "hasNet" broadcast either restarts loading from page one or hides the list.
 */
package com.dranerel.smeceleapp.ui.userset;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyAdapter;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.ActivityUserContractBinding;
import com.dranerel.smeceleapp.eledomain.DigitalContractListItemDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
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

/**
 * 用户合同管理
 */
public class UserContractActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; every visibility switch of the list, empty and no-network
     * areas goes through it.
     */
    private ActivityUserContractBinding binding;
    private ListView list_errors2;
    /**
     * Null until the first page arrives; refresh replaces it with a new adapter, addListView
     * appends to it, and the scroll listener and findContractPosition read it.
     */
    private MyAdapter<DigitalContractListItemDomain> myAdapter2 = null;
    /**
     * Created in onCreate on the main thread, so messages posted from network callback threads are
     * handled there.
     */
    private Handler myHandler;    //创建更新界面的handler

    private LocalBroadcastManager broadcastManager;
    /**
     * One past the index of the last visible row, as computed in onScroll; it equals the adapter
     * count exactly when the last row is on screen.
     */
    private int visiableLastIndex = 0;//最后的可视项索引
    /**
     * Page numbers start at 1, and every list request sends the fixed pageSize of 10.
     */
    private Integer page = 1;
    private Integer pageSize = 10;
    /**
     * MyRunnable reads this on its pool thread when it runs, so it has to be set before the
     * runnable is executed.
     */
    private String historyErrorsUrl = "";
    /**
     * Set to false once a page loaded by scrolling comes back empty; init and finish set it back
     * to true.
     */
    private Boolean canLoadData = true;//是否可以加载数据
    /**
     * Read once, by the field initializer of MyRunnableConfirm, at the moment that object is
     * constructed.
     */
    private String confirmUrl="";


    /**
     * The layout is set first so the findViewById and binding lookups below resolve, and init runs
     * last so that myHandler exists before any network callback posts to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserContractBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Static fields keep this activity and its base context reachable from other classes
        // until it is destroyed.
        functionSetLogActivity = this;
        mContext = getBaseContext();
        getSupportActionBar().hide();

        // Theme 0 gets the day background, and any other value gets the night background.
        if (MyThemeManager.currentTheme == 0) {
            findViewById(R.id.activity_user_contract).setBackground(getResources().getDrawable(R.drawable.pic_background));
        } else {
            findViewById(R.id.activity_user_contract).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        list_errors2 = binding.activityUserContractAreaErrors;
        //绑定滚动监听器
        list_errors2.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loading is checked only once scrolling stops, not on every scroll frame, so one
                // fling triggers at most one request.
                if (scrollState == SCROLL_STATE_IDLE) {
                    System.out.println(myAdapter2.getCount() + ">>>>>>>" + visiableLastIndex);
                    // Example: with 10 rows loaded, and rows 5 to 9 on screen, onScroll stored 5 +
                    // 5 = 10, which matches the count, so page 2 is requested.
                    if (myAdapter2.getCount() == visiableLastIndex) {
                        if (canLoadData) {
                            // The page number is advanced before the request goes out, and the
                            // handler moves it back when the request fails or returns a code other
                            // than 2000.
                            page++;
                            historyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-auth-service/v4/customer/manager/details/query-contract-info";
                            // Example: after page++ from 1 this builds
                            // ".../query-contract-info?page=2&pageSize=10".
                            historyErrorsUrl = historyErrorsUrl + "?page=" + String.valueOf(page) + "&pageSize=" + String.valueOf(pageSize);
                            sendHttp(historyErrorsUrl);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Called continuously while the list moves; it only records the value, and
                // onScrollStateChanged acts on it.
                visiableLastIndex = firstVisibleItem + visibleItemCount;
            }
        });

        // Until the first page arrives, the empty-state view is shown and the list area is hidden;
        // refresh switches them.
        binding.noUserContractInfo.setVisibility(View.VISIBLE);
        binding.activityUserContractArea.setVisibility(View.GONE);

        binding.activityUserContractPageTitleAreaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title bar's back arrow goes through the same path as the system back key,
                // which finishes the activity.
                onBackPressed();
            }
        });

        //重新连接网络
        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to MainActivity's static retry; this screen reloads when the resulting
                // "hasNet" broadcast arrives.
                MainActivity.reyTryNetwork();
            }
        });

        //开始注册广播，准备接收哪些广播
        registerReceiver();

        /**更新界面的handler**/
        myHandler = new MyHandler();
        init();

    }

    /**
     * 开始注册广播，准备接收哪些广播
     */
    private void registerReceiver() {
        // A local broadcast manager delivers only broadcasts sent inside this app's process.
        broadcastManager = LocalBroadcastManager.getInstance(this);

        IntentFilter intentFilter = new IntentFilter();
        // Only the "hasNet" action is handled; mAdDownLoadReceiver reads its "change" extra.
        intentFilter.addAction("hasNet");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);//注册本地广播监听器
    }

    public static UserContractActivity functionSetLogActivity;
    public static Context mContext;

    /**
     * Resets paging to page 1 and allows loading again, then fetches the first page on a pool
     * thread; called at start-up and again whenever the network comes back.
     */
    private void init() {
        page = 1;
        canLoadData = true;
        historyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-auth-service/v4/customer/manager/details/query-contract-info";
        historyErrorsUrl = historyErrorsUrl + "?page=" + page + "&pageSize=" + pageSize;

        // MyRunnable reads historyErrorsUrl when it runs, which is why the URL is built above
        // before execution.
        ThreadPoolUtils.execute(new MyRunnable());//准备并初始化线程

    }


    /**
     * 刷新数据
     *
     * @param historyErrors 合同列表
     */
    private void refresh(ArrayList<DigitalContractListItemDomain> historyErrors) {
        // A null list, for example from a "data" value that Gson turns into null, is treated as
        // empty and shows the empty-state view.
        if (historyErrors == null) historyErrors = new ArrayList<>();

        // A new adapter replaces any earlier one, so a reload after the network returns drops rows
        // added by scrolling and starts again from page one.
        myAdapter2 = new MyAdapter<DigitalContractListItemDomain>(historyErrors, R.layout.list_user_contract_item) {
            @Override
            public void bindView(ViewHolder holder, final DigitalContractListItemDomain obj) {

                //合同编号
                holder.setText(R.id.user_contract_list_item_title_name, obj.getSignServerContractNo());
                //时限

                holder.setText(R.id.user_contract_list_item_text1, obj.getBeginDate() + "-" + obj.getEndDate());
                // Both optional areas are hidden first on every bind, because recycled rows may
                // still show them from a previous item.
                holder.getView(R.id.user_contract_list_item_text2_area).setVisibility(View.GONE);
                holder.getView(R.id.user_contract_list_item_text3_area).setVisibility(View.GONE);
                //购买时长
                if(obj.getPurchaseTime()!=null && obj.getPurchaseTime()>0){
                    holder.setText(R.id.user_contract_list_item_text2, obj.getPurchaseTime()+"min");
                    holder.getView(R.id.user_contract_list_item_text2_area).setVisibility(View.VISIBLE);
                }
                //广播数量
                if(obj.getBroadcastNum()!=null && obj.getBroadcastNum()>0){
                    holder.setText(R.id.user_contract_list_item_text3, obj.getBroadcastNum()+"次");
                    holder.getView(R.id.user_contract_list_item_text3_area).setVisibility(View.VISIBLE);
                }
                //物业管理员
                if(MyApplication.roleCode.equals("PROPERTY_ADMIN")){
                    //根据不同状态，切换按钮
                    if(obj.getContractStatus().equals("待调试")){
                        holder.setImageResource(R.id.user_contract_list_item_title_status, R.drawable.ic_contract_status_3);
                        //灰底状态
                        holder.setImageResource(R.id.user_contract_list_item_btn, R.drawable.container_background_big_btn_gray_2);
                    }
                    if(obj.getContractStatus().equals("已调试待交付")){
                        holder.setImageResource(R.id.user_contract_list_item_title_status, R.drawable.ic_contract_status_2);
                        //蓝底状态
                        holder.setImageResource(R.id.user_contract_list_item_btn, R.drawable.container_background_all_radius_blue);
                    }
                    if(obj.getContractStatus().equals("已交付")){
                        holder.setImageResource(R.id.user_contract_list_item_title_status, R.drawable.ic_contract_status_1);
                        //灰底状态
                        holder.setImageResource(R.id.user_contract_list_item_btn, R.drawable.container_background_big_btn_gray_2);
                    }
                    // The listener is attached for every status, but it opens the confirm dialog
                    // only for 已调试待交付, the one status drawn with the blue button.
                    holder.setOnClickListener(R.id.user_contract_list_item_btn, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(obj.getContractStatus().equals("已调试待交付")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(UserContractActivity.this);
                                builder.setMessage("确认交付？");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // confirmUrl is a single field that holds only the most
                                        // recent confirmation. Each request keeps its own URL and
                                        // contract number, and case 5 finds the row by that number.
                                        confirmUrl=MyApplication.appUrlAddress+"/api/zhdt-auth-service/v4/customer/manager/details/confirm-delivery?signServerContractNo="+obj.getSignServerContractNo();
                                        // confirmUrl is assigned before this constructor runs
                                        // because the runnable copies it into its url field at
                                        // construction; the contract number is set afterwards but
                                        // before execute, so the pool thread sees it.
                                        MyRunnableConfirm runnableConfirm = new MyRunnableConfirm();
                                        runnableConfirm.contractNo = obj.getSignServerContractNo();
                                        ThreadPoolUtils.execute(runnableConfirm);
                                    }
                                });
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //什么都没有
                                    }
                                });

                                builder.show();
                            }
                        }
                    });
                }else {
                    //根据不同状态，切换按钮
                    if(obj.getContractStatus().equals("待调试")){
                        holder.setImageResource(R.id.user_contract_list_item_title_status, R.drawable.ic_contract_status_3);
                    }
                    if(obj.getContractStatus().equals("已调试待交付")){
                        holder.setImageResource(R.id.user_contract_list_item_title_status, R.drawable.ic_contract_status_2);
                    }
                    if(obj.getContractStatus().equals("已交付")){
                        holder.setImageResource(R.id.user_contract_list_item_title_status, R.drawable.ic_contract_status_1);
                    }
                    //灰底状态
                    holder.setImageResource(R.id.user_contract_list_item_btn, R.drawable.container_background_big_btn_gray_2);
                    holder.setOnClickListener(R.id.user_contract_list_item_btn, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //什么都不做
                        }
                    });
                }

            }
        };
        // The adapter is swapped in before the empty check, so the list is current whichever area
        // ends up visible.
        list_errors2.setAdapter(myAdapter2);
        list_errors2.setFocusable(false);
        // The choice depends only on this page's size: zero rows shows the empty-state view, and
        // anything else shows the list.
        if (historyErrors.size() == 0) {
            binding.activityUserContractArea.setVisibility(View.GONE);
            binding.noUserContractInfo.setVisibility(View.VISIBLE);
        } else {
            binding.activityUserContractArea.setVisibility(View.VISIBLE);
            binding.noUserContractInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 追加下一页数据
     */
    private void addListView(ArrayList<DigitalContractListItemDomain> historyErrors) {
        // Like refresh, a null page is treated as empty, and here that also stops further loading.
        if (historyErrors == null) historyErrors = new ArrayList<>();
        for (int i = 0; i < historyErrors.size(); i++) {
            myAdapter2.add(historyErrors.get(i));
        }
        if (historyErrors.size() == 0) {
            // Only an empty page stops loading, not a short one. Example: with 23 contracts, pages
            // 1 to 3 bring 10, 10 and 3 rows, the next scroll fetches page 4, and its 0 rows set
            // this flag to false.
            canLoadData = false;
        }
    }

    /**
     * Fetches a page beyond the first for the scroll listener. The callback runs off the main
     * thread, so its result is passed to myHandler as code 4 with the rows, or as code 3 with arg1
     * = 1 so that the handler moves page back.
     */
    private void sendHttp(String url) {
        MyCallBack myCallBack = new MyCallBack() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                String res = "";
                // The body can be read only once, so it is kept as a string for parsing.
                res = response.body().string();

                JSONObject jsonObject1 = null;
                try {
                    try {
                        // A body that is not JSON is reported as a failed load, code 3. The list
                        // is left as it is and the page number is moved back.
                        jsonObject1 = new JSONObject(res);
                    } catch (Exception e) {
                        Message msg = new Message();
                        msg.what = 3;
                        msg.arg1 = 1;
                        myHandler.sendMessage(msg);
                        return;
                    }

                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();

                    httpRecordDomain.setCode(jsonObject1.getString("code"));
                    // Only code 2000 sends the rows to the list. Any other code reports a failed
                    // load, code 3, so the page number is moved back; 4005 then logs the user out
                    // and 4010 refreshes the token.
                    if (httpRecordDomain.getCode().equals("2000")) {

                        httpRecordDomain.setMessage(jsonObject1.getString("message"));
                        try {
                            // "total" is optional: a missing or non-integer value becomes null
                            // instead of aborting the parse.
                            httpRecordDomain.setTotal(jsonObject1.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObject1.getString("data"));
                        // A missing "message", "data" or "requestid" throws JSONException, which
                        // is only printed below; no message reaches the handler in that case.
                        httpRecordDomain.setRequestid(jsonObject1.getString("requestid"));

                        System.out.println(httpRecordDomain.getData());

                        //将data的json转为Array

                        ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null,
                                ArrayList.class, DigitalContractListItemDomain.class);
                        ArrayList<DigitalContractListItemDomain> contracts = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);

                        Message msg = new Message();
                        msg.what = 4;//下一页数据获取成功
                        msg.obj = contracts;
                        // Code 4 appends the rows to the existing adapter instead of replacing it.
                        myHandler.sendMessage(msg);

                    } else {
                        Message failMsg = new Message();
                        failMsg.what = 3;
                        failMsg.arg1 = 1;
                        myHandler.sendMessage(failMsg);

                        /**
                         * 4005用户名已失效，请重新登录
                         * 4010access token过期
                         */
                        if (httpRecordDomain.getCode().equals("4005")) {
                            //退出登录
                            MainActivity.logout();
                            return;
                        }

                        if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                            return;
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport errors such as no connection or a timeout are reported like a bad
                // reply, as code 3 with arg1 = 1, before the base class handles the failure.
                Log.e("TAG", "  HTTPS:onFailure");
                Message msg = new Message();
                msg.what = 3;
                msg.arg1 = 1;
                myHandler.sendMessage(msg);

                super.onFailure(call, e);
            }

        };
        OkHttpUtil.getInstance().doGet(url, myCallBack);
    }


    /**
     * 加载第一页数据
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            MyCallBack myCallBack = new MyCallBack() {

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String res = "";
                    res = response.body().string();

                    JSONObject jsonObject1 = null;
                    try {
                        try {
                            jsonObject1 = new JSONObject(res);
                        } catch (Exception e) {
                            Message msg = new Message();
                            msg.what = 3;
                            // arg1 is left at 0 here, so the handler does not move page for a
                            // failed first page.
                            myHandler.sendMessage(msg);
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();

                        httpRecordDomain.setCode(jsonObject1.getString("code"));
                        if (httpRecordDomain.getCode().equals("2000")) {

                            httpRecordDomain.setMessage(jsonObject1.getString("message"));
                            try {
                                httpRecordDomain.setTotal(jsonObject1.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(jsonObject1.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject1.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());

                            //将data的json转为Array
                            ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null,
                                    ArrayList.class, DigitalContractListItemDomain.class);
                            ArrayList<DigitalContractListItemDomain> contracts = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);

                            Message msg = new Message();
                            msg.what = 2;//第一页数据获取成功
                            msg.obj = contracts;
                            myHandler.sendMessage(msg);

                        } else {
                            // Codes other than 2000, 4005 and 4010 post nothing, and the screen
                            // keeps whatever it shows.
                            if (httpRecordDomain.getCode().equals("4005")) {
                                //退出登录
                                MainActivity.logout();
                                return;
                            }

                            if (httpRecordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                                return;
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    msg.what = 3;
                    myHandler.sendMessage(msg);

                    super.onFailure(call, e);
                }

            };
            OkHttpUtil.getInstance().doGet(historyErrorsUrl, myCallBack);
        }
    }


    /**
     * 处理消息,直接更新界面
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    break;
                case 4:
                    System.out.println("获取数据成功Next");
                    // msg.obj carries the list parsed by Gson in sendHttp.
                    ArrayList<DigitalContractListItemDomain> data4 = (ArrayList) msg.obj;
                    addListView(data4);

                    break;
                case 2:
                    System.out.println("获取数据成功");
                    ArrayList<DigitalContractListItemDomain> data = (ArrayList) msg.obj;
                    refresh(data);
                    break;
                case 3:
                    System.out.println("获取数据失败");
                    // Only failures of scroll-started loads carry arg1 = 1, and page never drops
                    // below 1. Example: page 3 fails, so page goes back to 2, and the next scroll
                    // to the end requests page 3 again.
                    if (msg.arg1 == 1 && page > 1) {
                        page--;
                    }
                    break;
                case 5:
                    if(msg.obj!=null){
                        // The reply carries no contract number, so the row to mark as 已交付 is
                        // found by the number kept with the request.
                        int confirmedPostion = findContractPosition(msg.getData().getString("signServerContractNo"));
                        // A negative position means the contract is no longer in the list, for
                        // example after a reload; the toast is still shown.
                        if(confirmedPostion>=0){
                            DigitalContractListItemDomain digitalContractListItemDomain=myAdapter2.get(confirmedPostion);
                            digitalContractListItemDomain.setContractStatus("已交付");
                            myAdapter2.set(confirmedPostion,digitalContractListItemDomain);
                        }
                        // The toast text is the "data" string from the confirmation reply.
                        Toast.makeText(MyApplication.getAppContext(), (String)msg.obj, Toast.LENGTH_LONG).show();
                    }

                    break;
                case 6:
                    // Shown for an unparsable body, a transport error, or a code other than 2000,
                    // 4005 or 4010.
                    Toast.makeText(MyApplication.getAppContext(), "交付失败", Toast.LENGTH_SHORT).show();

                    break;
                default:
                    System.out.println("nothing to do");

            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);//解除广播注册
        }
        page = 1;
        canLoadData = true;
    }

    @Override
    protected void onDestroy() {
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        // The static fields are cleared only if they still point to this instance, so a newer
        // instance's reference is left in place; mContext falls back to the application context.
        if (functionSetLogActivity == this) {
            functionSetLogActivity = null;
            mContext = getApplicationContext();
        }
        super.onDestroy();
    }

    /**
     * Linear scan that returns the first row whose contract number equals contractNo. It returns
     * -1 when there is no adapter yet, when the number is null, or when no row matches.
     */
    private int findContractPosition(String contractNo) {
        if (myAdapter2 == null || contractNo == null) {
            return -1;
        }
        for (int i = 0; i < myAdapter2.getCount(); i++) {
            DigitalContractListItemDomain item = myAdapter2.get(i);
            if (item != null && contractNo.equals(item.getSignServerContractNo())) {
                return i;
            }
        }
        return -1;
    }

    //当后退按钮被点击时
    @Override
    public void onBackPressed() {
        // Back simply finishes, which runs the unregistering and reset in finish.
        finish();
    }

    //------------------------------------广播接受器----------------------------------//
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // "yes" reloads from page one and shows the list area, "no" hides it behind the
            // no-network area, and any other value or a missing extra is ignored.
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                init();
                binding.activityUserContractArea.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);
            } else if ("no".equals(change)) {
                binding.activityUserContractArea.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }
    };



    /**
     * 开始确认交付
     */
    private class MyRunnableConfirm implements Runnable {
        /**
         * Captures confirmUrl when the object is constructed, so a later confirmation that
         * overwrites the field does not change this request.
         */
        private final String url = confirmUrl;
        private String contractNo;

        @Override
        public void run() {
            MyCallBack myCallBack = new MyCallBack() {

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String res = "";
                    res = response.body().string();

                    JSONObject jsonObject1 = null;
                    try {
                        try {
                            jsonObject1 = new JSONObject(res);
                        } catch (Exception e) {
                            Message msg = new Message();
                            msg.what = 6;
                            myHandler.sendMessage(msg);
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();

                        httpRecordDomain.setCode(jsonObject1.getString("code"));
                        if (httpRecordDomain.getCode().equals("2000")) {

                            httpRecordDomain.setMessage(jsonObject1.getString("message"));
                            try {
                                httpRecordDomain.setTotal(jsonObject1.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(jsonObject1.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject1.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());

                            Message msg = new Message();
                            msg.what = 5;
                            msg.obj = httpRecordDomain.getData();
                            // Message.getData creates the bundle on first use; case 5 reads this
                            // key to find the row.
                            msg.getData().putString("signServerContractNo", contractNo);
                            myHandler.sendMessage(msg);

                        } else {
                            if (httpRecordDomain.getCode().equals("4005")) {
                                //退出登录
                                MainActivity.logout();
                                return;
                            }

                            if (httpRecordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                                return;
                            }
                            // Reached only for codes other than 2000, 4005 and 4010.
                            Message msg = new Message();
                            msg.what = 6;
                            myHandler.sendMessage(msg);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    msg.what = 6;
                    myHandler.sendMessage(msg);

                    super.onFailure(call, e);
                }

            };
            // Uses the url captured at construction, not the current confirmUrl.
            OkHttpUtil.getInstance().doGet(url, myCallBack);
        }
    }



}
