/*
 * Shows a paged list of setting-change log records for one elevator. The records come over HTTP
 * from a peak or deep-sleep log endpoint, chosen by the "page" intent extra, and are filtered by
 * status and a date range. A change of filter or date range, or a "yes" network broadcast, calls
 * init, which resets to page one and runs MyRunnable on a thread pool; its reply reaches MyHandler
 * as message 2 and replaces the list. Scrolling to the bottom calls sendHttp for the next page,
 * which answers with message 4 (append) or 5 (step the page back). Both request paths share the
 * query fields and the page counter, and loadGeneration lets the handler drop next-page replies
 * from an earlier query.
 */
package com.dranerel.smeceleapp.ui.function;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyAdapter;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.ActivityFunctionSet2LogBinding;
import com.dranerel.smeceleapp.domain.FunctionSetLogItem;
import com.dranerel.smeceleapp.domain.FunctionSetLogItem1;
import com.dranerel.smeceleapp.domain.FunctionSetLogItem2;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能状态记录
 */
public class FunctionSet2LogActivity extends BaseActivity {

    /**
     * Static references set in onCreate to the most recently created instance and its base
     * context; a later instance overwrites them.
     */
    public static FunctionSet2LogActivity functionSet2LogActivity;
    public static Context mContext;

    /**
     * Spinner labels; the selected position becomes alarmType, where 1 or 2 maps to a status value
     * sent to the server and 0 to an empty status.
     */
    private String[] starArray = {"全部","成功","失败"};

    /**
     * Of these three adapters only selfTestAdapter is assigned in this class, by refresh1, so the
     * bottom-of-list check in the scroll listener depends on it.
     */
    private MyAdapter<FunctionSetLogItem> elseAdapter = null;
    private MyAdapter<FunctionSetLogItem1> lightAdapter = null;
    private MyAdapter<FunctionSetLogItem2> selfTestAdapter = null;
    private ImageView date_picker_start;
    private List<FunctionSetLogItem> elseData;
    private List<FunctionSetLogItem1> lightData;
    private List<FunctionSetLogItem2> selfTestData;

    private  ListView list_errors2;
    /**
     * Index just past the last visible row (first visible position plus visible count), updated on
     * every scroll callback; it equals the adapter count when the last row is on screen.
     */
    private int visiableLastIndex = 0;
    /**
     * One-based page sent to the server; init resets it to 1, the scroll listener raises it before
     * each next-page request, and a current-generation failure lowers it again.
     */
    private Integer page = 1;
    private Integer pageSize = 15;
    /**
     * Full request URL, a base chosen from pageFrom plus the query string; MyRunnable reads it on
     * a worker thread, so it must be built before that runnable is queued.
     */
    private String historyErrorsUrl = "";
    /**
     * Spinner position 0 to 2, read by init to choose eventType, or type on the illuminationSet
     * page.
     */
    private Integer alarmType = 0;
    /**
     * Query dates as yyyy-MM-dd strings; onCreate defaults them to the last 30 days and the
     * calendar picker replaces them.
     */
    private String timeStart = "";
    private String timeEnd = "";
    /**
     * Last range picked in the calendar, in epoch millis; both zero means nothing has been picked
     * yet, so the picker preselects today.
     */
    private long startTimeInMillis;
    private long endTimeInMillis;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private String searchDevice = "";
    /**
     * Elevator id found by name in init; empty when the name has no id, which sends an empty eleId
     * parameter.
     */
    private String eleIdStr = "";
    private String eventType = "";//功能状态专用 成功 失败枚举
    private String type = "";//照明专用  LIGHT  AUTO_STOP   RUN_SPEED

    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;
    /**
     * Same yyyy-MM-dd pattern as dateFormat; used for the default range in onCreate.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Created at the end of onCreate on the main thread, so its messages run on the UI thread;
     * network callbacks post here instead of touching views.
     */
    private Handler myHandler;
    // 是否可以加载更多的标志位，若为false，表不可以加载更多，在自定义滚动监听器的加载更多方法会对这个标志位进行判断
    // 告知数据已全部加载完毕或没有更多数据，不可以执行加载更多操作
    private Boolean canLoadData = true;
    // Raised by every init(), so next-page results from an earlier query can be told apart.
    private int loadGeneration = 0;
    /**
     * Value of the "page" extra: "upPeak" or "deepStay" picks the endpoint, and only those two or
     * "非服务层" let a reply be parsed and shown.
     */
    private String pageFrom = "";
    private ActivityFunctionSet2LogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFunctionSet2LogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        functionSet2LogActivity = this;
        mContext = getBaseContext();
        getSupportActionBar().hide();//隐藏掉整个ActionBar
        if (MyThemeManager.currentTheme == 0) {
            // Theme 0 uses the day background, any other value the night one.
            findViewById(R.id.activity_function_set_2record).setBackground(getResources().getDrawable(R.drawable.pic_background));
        } else {
            findViewById(R.id.activity_function_set_2record).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        Intent intent = getIntent();
        // The "data" extra is the elevator name; it becomes the title and the key for the id
        // lookup in init.
        String data = intent.getStringExtra("data");
        pageFrom = intent.getStringExtra("page");

        searchDevice = data;
        binding.textFunctionSetLogEleName.setText(searchDevice);
        // 调用初始化方法
        initSpinner();


        list_errors2 = binding.functionSetRecordErrors;
        list_errors2.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Runs when scrolling stops. The last row is on screen when first visible position
                // plus visible count equals an adapter's count, e.g. 15 rows with rows 10 to 14
                // visible gives 10 + 5 = 15. No adapter exists before the first page arrives, so
                // nothing is requested until then.
                if (scrollState == SCROLL_STATE_IDLE) {
                    //已滑动到列表底部
                    if ((elseAdapter != null && elseAdapter.getCount() == visiableLastIndex) || (lightAdapter != null && lightAdapter.getCount() == visiableLastIndex) || (selfTestAdapter != null && selfTestAdapter.getCount() == visiableLastIndex)) {
                        // The base is set again because historyErrorsUrl still holds the previous
                        // request's full query string.
                        switch (pageFrom){
                            case "upPeak":
                                historyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/peak/log/query";
                                break;
                            case "deepStay":
                                historyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/deep/sleep/log/query";
                                break;
                        }
                        //是否为可加载状态，没有更多数据时为false
                        if (canLoadData) {
                            // The page is raised before the request; a message 5 for this
                            // generation lowers it, so a retry scroll asks for the same page
                            // again.
                            page = page + 1;
                            // Built from the current filters, which match those of page one
                            // because every filter change goes through init.
                            historyErrorsUrl =  historyErrorsUrl+"?eleId=" + eleIdStr + "&status=" + eventType + "&dateStart=" + timeStart + "&dateEnd=" + timeEnd + "&page=" + String.valueOf(page) + "&pageSize=" + String.valueOf(pageSize);
                            sendHttp(historyErrorsUrl);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the first visible position and i1 the number of visible rows.
                visiableLastIndex = i + i1;
            }
        });
        //页面无此设备记录显示
        binding.noFunctionSetRecordErrorsInfo.setVisibility(View.VISIBLE);
        // Until the first reply arrives, the no-records view shows and the list area is hidden;
        // refresh1 switches them.
        binding.functionSetRecordErrorsArea.setVisibility(View.GONE);

        //日期区间选择点击控件
        date_picker_start = binding.functionSetDatePickerStart;
        date_picker_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCalendarDateRange();
            }
        });
        // An empty listener still makes the search area clickable, so taps on it are consumed
        // there.
        binding.functionSetLogSearchViewArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { }
        });
        // 默认时间期限是前30天-当前
        String startTime = "";
        // Default range runs from 30 days before today to today, both ends formatted as
        // yyyy-MM-dd.
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new Date());
            c.add(Calendar.DATE, -30); // 时间减30天
            Date date = c.getTime();
            startTime = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These are set after initSpinner yet before the first load, because the spinner's
        // selection callback only runs after onCreate returns.
        timeStart = startTime;
        timeEnd = sdf.format(new Date());
        binding.activityFunctionSetRecordPageTitleAreaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        /**
         * 断网时重试按钮事件
         */
        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.reyTryNetwork();
            }
        });
        //注册无网状态广播
        registerReceiver();
        // The first request is queued only after onCreate returns, so creating the handler last
        // here still precedes any post to it.
        myHandler = new MyHandler();
    }

    /**
     * 初始化 选择下拉列表
     */
    private void initSpinner(){
        //适配器
        ArrayAdapter arr_adapter = new ArrayAdapter(this, R.layout.item_select,starArray);
        //设置样式
        arr_adapter.setDropDownViewResource(R.layout.item_drapdown);
        //加载适配器
        Spinner spinnerfs = binding.SpinnerfunctionSet;
        spinnerfs.setAdapter(arr_adapter);
        spinnerfs.setSelection(0);
        // The spinner reports its initial selection 0 to this listener once laid out, and that is
        // what starts the first load through init.
        spinnerfs.setOnItemSelectedListener(new FunctionSet2LogActivity.MySelectedListener());
    }

    /**
     * 注册广播
     */
    private void registerReceiver() {
        // Listens for the local "hasNet" action; the receiver is removed both in finish and in
        // onDestroy.
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    /**
     * 按当前条件重新加载第一页记录
     */
    private void init(String searchStr) {

        // Id looked up by elevator name; a name with no entry yields null and so an empty eleId.
        Integer id = (Integer) ListEleBasicInfoDomain.getEleMapEleId().get(searchStr);
        // Resetting page and canLoadData starts a fresh paging run, and raising loadGeneration
        // marks next-page replies in flight as stale: a reply sent at generation 3 that arrives
        // after this raises it to 4 is ignored by MyHandler and leaves page alone.
        page = 1;
        canLoadData = true;
        loadGeneration++;
        // Only "upPeak" and "deepStay" set a base URL here.
        switch (pageFrom){
            case "upPeak":
                historyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/peak/log/query";
                break;
            case "deepStay":
                historyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/deep/sleep/log/query";
                break;
        }
        if (id != null){
            eleIdStr = String.valueOf(id);
        }else{
            eleIdStr = "";
        }
        // On the illuminationSet page the position picks type; otherwise it picks eventType, with
        // position 0 giving an empty status parameter.
        if(pageFrom.equals("illuminationSet")){
            if (this.alarmType == 0) {

                type = "LIGHT";
            } else if (this.alarmType == 1) {

                type = "AUTO_STOP";
            }else if(this.alarmType ==2){
                type = "RUN_SPEED";
            }
        }else{
            if (this.alarmType == 0) {

                eventType = "";
            } else if (this.alarmType == 1) {

                eventType = "成功";
            }else if(this.alarmType ==2){
                eventType = "失败";
            }
        }


        // Page-one URL, e.g. ?eleId=12&status=成功&dateStart=…&dateEnd=…&page=1&pageSize=15.
        historyErrorsUrl=historyErrorsUrl+"?eleId=" + eleIdStr + "&status=" + eventType + "&dateStart=" + timeStart + "&dateEnd=" + timeEnd + "&page=" + page + "&pageSize=" + pageSize;
        // The request runs on a pool thread and its reply replaces the whole list through message
        // 2.
        ThreadPoolUtils.execute(new MyRunnable());
    }

    /**
     *  监听无网状态广播
     * */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A "change" extra of "yes" reloads page one and shows the records; "no" hides them
            // behind the no-network area; any other value is ignored.
            String hastNet = intent.getStringExtra("change");
            if ("yes".equals(hastNet)) {
                init(searchDevice);
                binding.functionSetLogRecordContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);
            } else if ("no".equals(hastNet)) {
                binding.functionSetLogRecordContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Replaces the list. Each item is copied into a new FunctionSetLogItem2, a fresh adapter is
     * built over the copies, and the empty placeholder is toggled. A null list counts as empty, so
     * a reply without parsed data shows the placeholder.
     */
    private void refresh1(ArrayList<FunctionSetLogItem2> x) {
        if (x == null) {
            x = new ArrayList<FunctionSetLogItem2>();
        }

        selfTestData = new ArrayList<FunctionSetLogItem2>();
        for (FunctionSetLogItem2 finalItem : x) {
            selfTestData.add(new FunctionSetLogItem2(finalItem.getId(),finalItem.getEleId(),finalItem.isRecurringFlag(), finalItem.getOccurrenceTime(), finalItem.getSettingContent(),finalItem.getEffectiveDate(),finalItem. getStatusCode(), finalItem.getStatusCodeName(),finalItem.getUser()));
        }
        selfTestAdapter = new MyAdapter<FunctionSetLogItem2>((ArrayList<FunctionSetLogItem2>) selfTestData, R.layout.list_function_set_2log_item) {
            @Override
            public void bindView(ViewHolder holder, FunctionSetLogItem2 obj) {
                holder.setText(R.id.function_set_log_item_title_name, obj.getOccurrenceTime());
                // "SUCCESS" and "FAIL" get their own icons; any other status code gets the handle
                // icon.
                if (obj.getStatusCode().equals("SUCCESS") ){
                    holder.setImageResource(R.id.function_set_log_item_title_status, R.drawable.ic_status_success);
                }else if (obj.getStatusCode().equals("FAIL") ){
                    holder.setImageResource(R.id.function_set_log_item_title_status, R.drawable.ic_status_fail);
                }else{
                    holder.setImageResource(R.id.function_set_log_item_title_status, R.drawable.ic_handle);
                }
                // The cycle row shows only when the record has an effective date.
                if (obj.getEffectiveDate() != null) {
                    holder.setVisibility(R.id.cycle_info, View.VISIBLE);
                    holder.setText(R.id.function_set_log_item_cycle_info, obj.getEffectiveDate());
                    holder.setTextColor(R.id.function_set_log_item_cycle_info, R.color.icon_background_color);
                } else {
                    holder.setVisibility(R.id.cycle_info, View.GONE);
                }
                holder.setText(R.id.function_set_log_item_content_info, obj.getSettingContent());
                holder.setText(R.id.function_set_log_item_content_people, obj.getUser());
                holder.setOnClickListener(R.id.function_set_2log_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Tapping the cycle info opens DeepSetLogActivity for this record, passing the
                // elevator name, "deepStay" and the record id as a string.
                holder.setOnClickListener(R.id.function_set_log_item_cycle_info, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { // 深睡
                        Intent intent = new Intent(FunctionSet2LogActivity.this, DeepSetLogActivity.class);
                        intent.putExtra("data", searchDevice);
                        intent.putExtra("page", "deepStay");
                        Log.e("TAG", "onClick: "+obj.getId() );
                        intent.putExtra("id", String.valueOf(obj.getId()));
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                    }
                });
            }
        };

        list_errors2.setAdapter(selfTestAdapter);

        list_errors2.setFocusable(false);

        // Decided from the reply size, e.g. an empty page one shows the no-records view and hides
        // the list area.
        if (x.size() == 0) {
            binding.noFunctionSetRecordErrorsInfo.setVisibility(View.VISIBLE);
            binding.functionSetRecordErrorsArea.setVisibility(View.GONE);
        } else {
            binding.noFunctionSetRecordErrorsInfo.setVisibility(View.GONE);
            binding.functionSetRecordErrorsArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends a next page to the adapter built by refresh1; the scroll check makes sure that
     * adapter exists before any next-page request. An empty page turns canLoadData off, so later
     * scrolls send nothing until init turns it back on.
     */
    private void addListView2(ArrayList<FunctionSetLogItem2> x) {
        if (x == null) {
            x = new ArrayList<FunctionSetLogItem2>();
        }

        selfTestData = new ArrayList<FunctionSetLogItem2>();
        for (FunctionSetLogItem2 item : x) {
            selfTestData.add(new FunctionSetLogItem2(item.getId(),item.getEleId(),item.isRecurringFlag(), item.getOccurrenceTime(), item.getSettingContent(),item.getEffectiveDate(),item. getStatusCode(), item.getStatusCodeName(),item.getUser()));
        }

        for (int i = 0; i < selfTestData.size(); i++) {
            selfTestAdapter.add(selfTestData.get(i));
        }
        if (selfTestData.size() == 0) {
            canLoadData = false;
        }
    }

    /**
     * Page-one request run on a pool thread, reading historyErrorsUrl at run time. A reply with
     * code 2000 posts message 2 with the parsed list, a transport failure or non-JSON body posts
     * 3, and codes 4005 and 4010 call logout or a token refresh and post no message.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            //发送HTTP请求得到响应数据，保存到json变量中，然后解析


            OkHttpUtil.getInstance().doGet(historyErrorsUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = 3;
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String json = response.body().string();
                    try {
                        JSONObject jsonObject3 = null;
                        // 将JSON字符串转化成json对象（嵌套）
                        try {
                            // A body that is not JSON posts failure message 3 and stops here.
                            jsonObject3 = new JSONObject(json);
                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);
                            return;
                        }
                        //需要有一个领域对象接收响应参数
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        // org.json getString throws JSONException when "code" is absent; it is
                        // caught below, so such a reply posts no message.
                        httpRecordDomain.setCode(jsonObject3.getString("code"));
                        if (httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(jsonObject3.getString("message"));
                            try {
                                // A missing or non-integer total leaves it null instead of failing
                                // the reply.
                                httpRecordDomain.setTotal(jsonObject3.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(jsonObject3.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject3.getString("requestid"));
                            System.out.println(httpRecordDomain.getData());
                            Message message = new Message();
                            message.what = 2;
                            if(pageFrom.equals("非服务层") || pageFrom.equals("deepStay") || pageFrom.equals("upPeak")){
                                // Builds the runtime type ArrayList<FunctionSetLogItem2> so Gson
                                // yields typed items; for other pageFrom values obj stays null and
                                // the handler ignores the message.
                                ParameterizedType beanType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, FunctionSetLogItem2.class);
                                message.obj = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), beanType);
                            }
                            myHandler.sendMessage(message);
                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Http异步加载数据线程
     */
    private void sendHttp(String url) {
        // Captures the generation at send time; every reply carries it in arg1, so MyHandler can
        // tell whether init has run since.
        final int generation = loadGeneration;
        OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:onFailure");
                Message message = new Message();
                message.what = 5;
                message.arg1 = generation;
                myHandler.sendMessage(message);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                String json = response.body().string();
                try {
                    JSONObject jsonObject3 = null;
                    // 将JSON字符串转化成json对象（嵌套）
                    try {
                        jsonObject3 = new JSONObject(json);
                    } catch (Exception e) {
                        Message message = new Message();
                        message.what = 5;
                        message.arg1 = generation;
                        myHandler.sendMessage(message);
                        return;
                    }
                    //需要有一个领域对象接收响应参数
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    httpRecordDomain.setCode(jsonObject3.getString("code"));
                    // Same handling as MyRunnable, except success posts 4 (append next page)
                    // instead of 2 (replace list), and any other code posts 5 (step page back).
                    if (!httpRecordDomain.getCode().equals("2000")) {
                        Message failMessage = new Message();
                        failMessage.what = 5;
                        failMessage.arg1 = generation;
                        myHandler.sendMessage(failMessage);
                    }
                    // On success message 4 carries the parsed page; a 4005 or 4010 reply has
                    // already posted 5 above and then also logs out or refreshes the token.
                    if (httpRecordDomain.getCode().equals("2000")) {
                        httpRecordDomain.setMessage(jsonObject3.getString("message"));
                        try {
                            httpRecordDomain.setTotal(jsonObject3.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObject3.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject3.getString("requestid"));
                        System.out.println(httpRecordDomain.getData());
                        Message message = new Message();
                        message.what = 4;
                        message.arg1 = generation;
                        if(pageFrom.equals("非服务层") || pageFrom.equals("deepStay") || pageFrom.equals("upPeak")){
                            ParameterizedType beanType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, FunctionSetLogItem2.class);
                            message.obj = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), beanType);
                        }
                        myHandler.sendMessage(message);
                    } else if (httpRecordDomain.getCode().equals("4005")) {
                        MainActivity.logout();
                    } else if (httpRecordDomain.getCode().equals("4010")) {
                        MainActivity.refreashToken();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on the main thread and handles messages directly in dispatchMessage: 2 replaces the
     * list, 3 only logs, 4 appends, 5 lowers the page, and 1 or any other code does nothing.
     */
    private class MyHandler extends Handler {

        public void dispatchMessage(Message msg) {

            switch (msg.what) {
                case 1://初始执行
                    break;
                case 2://获取数据成功
                    System.out.println("获取数据成功");
                    if(pageFrom.equals("非服务层") || pageFrom.equals("deepStay") || pageFrom.equals("upPeak")){
                        ArrayList<FunctionSetLogItem2> data2 = (ArrayList<FunctionSetLogItem2>) msg.obj;
                        refresh1(data2);
                    }
                    break;
                case 3://获取数据失败
                    System.out.println("获取数据失败");

                    break;
                case 4:
                    System.out.println("获取数据成功Next");
                    // Only a reply whose arg1 matches the current loadGeneration is appended;
                    // replies from an earlier query are dropped.
                    if(msg.arg1 == loadGeneration && (pageFrom.equals("非服务层") || pageFrom.equals("deepStay") || pageFrom.equals("upPeak"))){
                        ArrayList<FunctionSetLogItem2> obj2 = (ArrayList<FunctionSetLogItem2>) msg.obj;
                        addListView2(obj2);
                    }
                    break;
                case 5://获取下一页失败
                    System.out.println("获取数据失败");
                    // Same generation check, so a stale failure cannot lower the page that init
                    // reset to 1.
                    if (msg.arg1 == loadGeneration) {
                        page = page - 1;
                    }
                    break;
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }
    }

    /**
     * Each selection stores the position and reloads page one when MainActivity reports a network;
     * otherwise it shows the no-network area and leaves the list as it is.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            alarmType = position;
            if (MainActivity.HasNet) {
                init(searchDevice);
            } else {
                binding.functionSetLogRecordContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * 时间选择器
     */
    public void onCalendarDateRange() {
        // The picker allows day 1 of the month two months back through the last day of the current
        // month; for a current month M that is M−2 day 1 to the end of M.
        CalendarPicker picker = new CalendarPicker(FunctionSet2LogActivity.this);
        ColorScheme colorScheme = new ColorScheme();
        colorScheme.dayNormalTextColor(getResources().getColor(R.color.colorContentAreaText));
        colorScheme.weekTextColor(getResources().getColor(R.color.textColorPrimary));
        colorScheme.monthTitleTextColor(getResources().getColor(R.color.textColorPrimary));
        picker.setColorScheme(colorScheme);
        Date dateJetLag = new Date(System.currentTimeMillis());
        Calendar min = DateUtils.calendar(dateJetLag);
        min.add(Calendar.MONTH, -2);
        min.set(Calendar.DAY_OF_MONTH, 1);

        Calendar max = DateUtils.calendar(dateJetLag);
        max.setTime(dateJetLag);
        // Adding 0 months leaves max in the current month before its day is set to the month's
        // last.
        max.add(Calendar.MONTH, 0);
        max.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(max.getTime()));
        picker.setRangeDate(min.getTime(), max.getTime());

        // The first opening preselects today as both ends, not the 30-day default held in
        // timeStart and timeEnd.
        if (startTimeInMillis == 0L && endTimeInMillis == 0L) {
            startTimeInMillis =  dateJetLag.getTime() - 0L;
            endTimeInMillis =  dateJetLag.getTime() + 0L;
        }
        picker.setSelectedDate(startTimeInMillis, endTimeInMillis);
        picker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date startDate, Date endDate) {
                // Keeps the picked range for the next opening, formats both ends as yyyy-MM-dd for
                // the query and reloads page one.
                startTimeInMillis = startDate.getTime();
                endTimeInMillis = endDate.getTime();
                timeStart = dateFormat.format(new Date(startTimeInMillis));
                timeEnd = dateFormat.format(new Date(endTimeInMillis));
                init(searchDevice);
            }
        });
        picker.show();
    }

    /**
     * Unregisters the receiver and resets query and paging state; onDestroy also unregisters,
     * since the activity can be destroyed without passing through finish.
     */
    @Override
    public void finish() {
        super.finish();
        // The receiver is registered in onCreate through broadcastManager and removed here or in onDestroy.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }

        // Filter and paging fields return to their start values; the static references set in
        // onCreate are left unchanged.
        searchDevice = "";
        alarmType = 0;
        eventType = "";
        timeStart = "";
        timeEnd = "";
        eleIdStr = "";
        page = 1;
        canLoadData = true;
    }

    @Override
    public void onBackPressed() {
        // Back goes through finish so the cleanup there runs.
        this.finish();
    }

    @Override
    protected void onDestroy() {
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        super.onDestroy();
    }
}
