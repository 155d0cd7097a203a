/*
 * Shows a paged list of log sub-entries for one device and one master log id, fetched over HTTP
 * and shown in a ListView. onCreate reads the intent extras, sets a default 30-day date window and
 * calls init, which builds the first-page query URL and runs it on a thread pool. Parsed results
 * reach MyHandler as message 2, which rebuilds the adapter. Scrolling to the end while idle raises
 * page and calls sendHttp, whose results come back as 4 (append) or 5 (step page back). A local
 * "hasNet" broadcast and onCalendarDateRange both rerun init, and loadGeneration lets the handler
 * ignore next-page replies that belong to an earlier query.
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
import android.widget.ImageView;
import android.widget.ListView;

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
import com.dranerel.smeceleapp.databinding.ActivityDeepSetLogBinding;
import com.dranerel.smeceleapp.domain.FunctionSetLogItem;
import com.dranerel.smeceleapp.domain.FunctionSetLogItem1;
import com.dranerel.smeceleapp.domain.FunctionSetLogSubItem;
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

public class DeepSetLogActivity extends BaseActivity {
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy only if it
     * still points to this instance.
     */
    public static DeepSetLogActivity deepSetLogActivity;
    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;
    private ImageView date_picker_start;
    /**
     * The three labels line up with alarmType 0, 1 and 2; init puts the same success and failure
     * strings into eventType for values 1 and 2.
     */
    private String[] starArray = {"全部", "成功", "失败"};

    private List<FunctionSetLogItem> elseData;
    private List<FunctionSetLogItem1> lightData;
    private List<FunctionSetLogSubItem> selfTestData;
    private MyAdapter<FunctionSetLogItem> elseAdapter = null;
    private MyAdapter<FunctionSetLogItem1> lightAdapter = null;
    private MyAdapter<FunctionSetLogSubItem> selfTestAdapter = null;
    /**
     * First visible position plus the visible row count, kept by onScroll. It equals the adapter
     * count exactly when the last row is on screen.
     */
    private int visiableLastIndex = 0;

    private ListView list_errors2;
    /**
     * Both start and end stay 0 until a range is picked, and onCalendarDateRange reads 0 and 0 as
     * "nothing chosen yet".
     */
    private long startTimeInMillis;
    private long endTimeInMillis;

    private ActivityDeepSetLogBinding binding;

    /**
     * Page numbers are 1-based. init and finish set this back to 1, the scroll listener raises it,
     * and message 5 lowers it.
     */
    private Integer page = 1;
    private Integer pageSize = 15;
    /**
     * Holds the full query URL with its parameters. It is rebuilt from the base path before
     * parameters are appended, and MyRunnable reads it when it runs rather than when it is
     * created.
     */
    private String historyErrorsUrl = "";

    /**
     * Values 0 to 2 pick type or eventType in init. The code here only ever sets it to 0.
     */
    private Integer alarmType = 0;
    public static Context mContext;

    private String timeStart = "";
    private String timeEnd = "";
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private String searchDevice = "";
    private String eleIdStr = "";
    private String eventType = "";
    private String type = "";
    /**
     * Parsed from the "id" extra with Integer.valueOf, so a non-numeric or missing extra throws
     * NumberFormatException in onCreate.
     */
    private Integer masterLogId;

    /**
     * Same pattern as dateFormat. sdf fills the default window and dateFormat formats picked
     * ranges.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Set to false when a next page comes back empty, which stops further scroll loads until init
     * sets it back to true.
     */
    private Boolean canLoadData = true;
    // Raised by every init(), so next-page results from an earlier query can be told apart.
    private int loadGeneration = 0;
    /**
     * From the "page" extra. It decides the base URL and whether a response body is parsed into
     * list items.
     */
    private String pageFrom = "";

    private Handler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeepSetLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        deepSetLogActivity = this;
        // The base context is kept in a static field that onDestroy clears.
        mContext = getBaseContext();
        getSupportActionBar().hide();

        //主题配置
        if (MyThemeManager.currentTheme == 0) {
            // Theme 0 gets the day background and any other value gets the night one.
            findViewById(R.id.activity_function_set_2record).setBackground(getResources().getDrawable(R.drawable.pic_background));
        } else {
            findViewById(R.id.activity_function_set_2record).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        Intent reveive = getIntent();
        String deviceName = reveive.getStringExtra("data");//设备名称
        String id = reveive.getStringExtra("id");
        String from = reveive.getStringExtra("page");
        this.pageFrom = from;
        // masterLogId and searchDevice come from the launching intent and stay fixed for the rest
        // of the screen's life.
        masterLogId = Integer.valueOf(id);
        searchDevice = deviceName;


        list_errors2 = binding.functionSetRecordErrors;

        // Paging trigger: onScroll records the last visible index and onScrollStateChanged acts
        // only when scrolling has stopped.
        list_errors2.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                //状态变化的回调，传入的参数有2个；
                //第二个参数即为状态码，这个状态码有三种；
                //SCROLL_STATE_FLING = 2;SCROLL_STATE_IDLE = 0;SCROLL_STATE_TOUCH_SCROLL = 1;
                if (i == SCROLL_STATE_IDLE) {//当ListView处于空闲状态
                    // More is loaded when any non-null adapter's count equals the last visible
                    // index. Only selfTestAdapter is ever assigned here, so the other two checks
                    // stay false. Example: with 15 rows, first visible 5 and 10 visible, the index
                    // is 15, so page 2 is requested.
                    if ((elseAdapter != null && elseAdapter.getCount() == visiableLastIndex)
                            || (lightAdapter != null && lightAdapter.getCount() == visiableLastIndex)
                            || (selfTestAdapter != null && selfTestAdapter.getCount() == visiableLastIndex)
                            ) {
                        //加载更多数据
                        switch (pageFrom) {
                            case "deepStay":
                                historyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/deep/sleep/sub/log/query";
                                break;
                        }
                        // Once an empty page has set canLoadData to false, reaching the end no
                        // longer sends requests.
                        if (canLoadData) {//设置页码请求下一页
                            // The page number moves forward before the response arrives and is
                            // stepped back (msg 5) if the request fails.
                            page = page + 1;
                            // Same parameter set as in init, but carrying the raised page number.
                            historyErrorsUrl = historyErrorsUrl + "?eleId=" + eleIdStr
                                    + "&dateStart=" + timeStart + "&dateEnd=" + timeEnd
                                    + "&page=" + String.valueOf(page)
                                    + "&pageSize=" + String.valueOf(pageSize)
                                    + "&masterLogId=" + String.valueOf(masterLogId);

                            // sendHttp tags the request with the current loadGeneration so that a
                            // late reply can be checked against it.
                            sendHttp(historyErrorsUrl);
                        }
                    }

                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // 在滑动的时候会一直回调，参数有三个；
                // 第二个参数firstVisibleItem，第一个可见项；第三个参数visibleItemCount，表示可见项的总数；
                visiableLastIndex = i + i1;
            }
        });

        // The empty-state view shows until refresh1 receives at least one row.
        binding.noFunctionSetRecordErrorsInfo.setVisibility(View.VISIBLE);
        binding.functionSetRecordErrorsArea.setVisibility(View.GONE);

        String minTime = "";

        // The default window runs from 30 days before today to today, both formatted as
        // yyyy-MM-dd.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new Date());
            calendar.add(Calendar.DATE, -30);
            Date endTime = calendar.getTime();
            minTime = sdf.format(endTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the date arithmetic failed, minTime would stay empty and the query would go out with
        // an empty dateStart.
        timeStart = minTime;
        timeEnd = sdf.format(new Date());



        binding.activityFunctionSetRecordPageTitleAreaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.reyTryNetwork();
            }
        });

        // The receiver is registered before the first load so that a later network change can
        // trigger a reload.
        this.registerReceiver();
        // MyHandler is created here on the thread running onCreate, so the network callbacks hand
        // their results back to that thread, where views may be changed.
        myHandler = new MyHandler();

        // The first query runs once the default 30-day window and the handler are set.
        if (MainActivity.HasNet) {
            init(searchDevice);
        } else {
            binding.functionSetLogRecordContent.setVisibility(View.GONE);
            binding.noNetArea.setVisibility(View.VISIBLE);
        }

    }

    private void registerReceiver()  //订阅
    {
        // Only broadcastManager is used for registering and unregistering, and the receiver is
        // removed again in finish and onDestroy.
        broadcastManager = LocalBroadcastManager.getInstance(this);
        //注册本地广播监听，接收“hasNet”消息
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    /**
     * A "yes" change reruns the query from page 1 and shows the content, "no" shows the no-network
     * area, and any other value is ignored.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //监听到“hasNet”消息，刷新页面内容

            String msg = intent.getStringExtra("change");
            if ("yes".equals(msg)) {
                init(searchDevice);
                binding.functionSetLogRecordContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);

            } else if ("no".equals(msg)) {
                binding.functionSetLogRecordContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);

            }

        }
    };
    //初始化
    private void init(String eleName) {
        // The device id is looked up by display name. An unknown name leaves eleIdStr empty, so
        // the query sends eleId with no value.
        Integer eleId = (Integer) ListEleBasicInfoDomain.getEleMapEleId().get(eleName);
        page = 1;
        canLoadData = true;
        // Raising the generation makes any next-page reply still in flight for the old query be
        // ignored by MyHandler.
        loadGeneration++;

        // The base path is only set for "deepStay". For other sources the previous URL, parameters
        // included, is kept as the start of the new one.
        switch (pageFrom) {
            case "deepStay":
                historyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/deep/sleep/sub/log/query";
                break;
        }


        if (eleId != null) {
            eleIdStr = String.valueOf(eleId);
        } else {
            eleIdStr = "";
        }

        // illuminationSet maps alarmType to a type name, and other sources map it to a result
        // label, where 0 means all results.
        if (pageFrom.equals("illuminationSet")) {

            if (alarmType == 0) {
                type = "LIGHT";
            } else if (alarmType == 1) {
                type = "AUTO_STOP";
            } else if (alarmType == 2) {
                type = "RUN_SPEED";
            }
        } else {

            if (alarmType == 0) {
                eventType = "";
            } else if (alarmType == 1) {
                eventType = "成功";
            } else if (alarmType == 2) {
                eventType = "失败";
            }
        }

        // Integer fields are turned into text by string concatenation. A null masterLogId would
        // show up as "null".
        historyErrorsUrl = historyErrorsUrl + "?eleId=" + eleIdStr
                + "&dateStart=" + timeStart + "&dateEnd=" + timeEnd
                + "&page=" + page
                + "&pageSize=" + pageSize
                + "&masterLogId=" + masterLogId;
        //开启线程获取数据，修改UI
        ThreadPoolUtils.execute(new MyRunnable());
    }

    /**
     * Builds a new adapter from a first page, copying each item field by field into a fresh list.
     * A null list counts as empty.
     */
    private void refresh1(ArrayList<FunctionSetLogSubItem> tableData) {
        if (tableData == null) {
            tableData = new ArrayList<FunctionSetLogSubItem>();
        }
        selfTestData = new ArrayList<FunctionSetLogSubItem>();
        for (FunctionSetLogSubItem item : tableData) {
            selfTestData.add(new FunctionSetLogSubItem(item.getId(), item.getEleId(), item.isRecurringFlag(), item.getOccurrenceTime(), item.getSettingContent(), item.getEffectiveDate()
                    , item.getStatusCode(), item.getStatusCodeName(), item.getUser()));
        }
        // The MyAdapter constructor takes an ArrayList, so the list typed as List is cast; it was
        // created as an ArrayList just above.
        selfTestAdapter = new MyAdapter<FunctionSetLogSubItem>((ArrayList<FunctionSetLogSubItem>) selfTestData, R.layout.list_function_set_log_item) {
            @Override
            public void bindView(ViewHolder holder, FunctionSetLogSubItem obj) {
                holder.setText(R.id.function_set_log_item_title_name, obj.getOccurrenceTime());
                // The status icon is set only for codes SUCCESS and FAIL, and other codes leave
                // the image view untouched.
                if (obj.getStatusCode().equals("SUCCESS")) {
                    holder.setImageResource(R.id.function_set_log_item_title_status, R.drawable.ic_status_success);
                } else if (obj.getStatusCode().equals("FAIL")) {
                    holder.setImageResource(R.id.function_set_log_item_title_status, R.drawable.ic_status_fail);
                }
                holder.setText(R.id.function_set_log_item_content_info, obj.getSettingContent());
                holder.setText(R.id.function_set_log_item_content_people, obj.getUser());

                // The row click listener is empty, so tapping a row does nothing.
                holder.setOnClickListener(R.id.function_set_log_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        };
        //设置adapter
        list_errors2.setAdapter(selfTestAdapter);
        // setFocusable(false) stops the list from taking focus when the adapter is replaced.
        list_errors2.setFocusable(false);

        // An empty first page switches to the empty-state view and hides the list area.
        if (tableData.size() == 0) {
            binding.noFunctionSetRecordErrorsInfo.setVisibility(View.VISIBLE);
            binding.functionSetRecordErrorsArea.setVisibility(View.GONE);
        } else {
            binding.noFunctionSetRecordErrorsInfo.setVisibility(View.GONE);
            binding.functionSetRecordErrorsArea.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Appends one next page to the existing selfTestAdapter, so refresh1 must already have created
     * it. Afterwards selfTestData holds only this page, not the whole list.
     */
    private void addListView2(ArrayList<FunctionSetLogSubItem> tableData) {
        if (tableData == null) {
            tableData = new ArrayList<FunctionSetLogSubItem>();
        }

        selfTestData = new ArrayList<FunctionSetLogSubItem>();
        for (FunctionSetLogSubItem item : tableData) {
            selfTestData.add(new FunctionSetLogSubItem(item.getId(), item.getEleId(), item.isRecurringFlag(), item.getOccurrenceTime(), item.getSettingContent(), item.getEffectiveDate()
                    , item.getStatusCode(), item.getStatusCodeName(), item.getUser()));
        }
        for (int i = 0; i < selfTestData.size(); i++) {
            selfTestAdapter.add(selfTestData.get(i));
        }
        // An empty page means there is nothing more to fetch, so scroll loads stop.
        if (selfTestData.size() == 0) {
            canLoadData = false;

        }
    }

    /**
     * Fetches the first page. Every outcome arrives as a message to MyHandler or ends silently;
     * nothing here touches views.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {

            OkHttpUtil.getInstance().doGet(historyErrorsUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Transport failures post 3, which the handler only logs, so the empty-state
                    // view stays as it was.
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    //设置what用于标识是那条线程传递的消息
                    msg.what = 3;
                    myHandler.sendMessage(msg);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    // string() reads the whole body into memory at once.
                    String result = response.body().string();

                    try {
                        JSONObject jsonobject;
                        // A body that is not JSON is treated the same way as a transport failure.
                        try {
                            jsonobject = new JSONObject(result);

                        } catch (Exception e) {
                            Message msg = new Message();
                            msg.what = 3;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        // getString throws JSONException if "code" is missing. The outer catch
                        // only prints it, and no message is sent.
                        httpRecordDomain.setCode(jsonobject.getString("code"));
                        // 2000 goes on to parsing, 4005 logs out, 4010 asks for a token refresh,
                        // and any other code is dropped without a message.
                        if (httpRecordDomain.getCode().equals("2000")) {

                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                            return;
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                            return;
                        } else {
                            return;
                        }

                        httpRecordDomain.setMessage(jsonobject.getString("message"));

                        // A missing or non-numeric total is stored as null instead of failing the
                        // whole response.
                        try {
                            httpRecordDomain.setTotal(jsonobject.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonobject.getString("data"));
                        httpRecordDomain.setRequestid(jsonobject.getString("requestid"));
                        System.out.println(httpRecordDomain.getData());

                        Message msg = new Message();
                        msg.what = 2;
                        // The list is parsed only for these two sources. For any other source
                        // msg.obj stays null and MyHandler ignores message 2.
                        if (pageFrom.equals("非服务层") || pageFrom.equals("deepStay")) {
                            // Builds the runtime type ArrayList<FunctionSetLogSubItem> so that
                            // Gson can read the "data" string into typed items.
                            ParameterizedType type1 = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, FunctionSetLogSubItem.class);
                            msg.obj = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type1);
                        }

                        myHandler.sendMessage(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void sendHttp(String url) {
        // The generation is captured now so that each reply can be matched to the query that was
        // current when it was sent.
        final int generation = loadGeneration;
        OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:onFailure");
                Message msg = new Message();
                //设置what用于标识是那条线程传递的消息
                msg.what = 5;
                msg.arg1 = generation;
                myHandler.sendMessage(msg);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                String result = response.body().string();

                try {
                    JSONObject jsonobject;
                    try {
                        // An unparsable body also posts 5, which steps the page back.
                        jsonobject = new JSONObject(result);

                    } catch (Exception e) {
                        Message msg = new Message();
                        msg.what = 5;
                        msg.arg1 = generation;
                        myHandler.sendMessage(msg);
                        return;
                    }
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    httpRecordDomain.setCode(jsonobject.getString("code"));
                    // Any code other than 2000 posts 5 (step page back).
                    if (!httpRecordDomain.getCode().equals("2000")) {
                        Message failMsg = new Message();
                        failMsg.what = 5;
                        failMsg.arg1 = generation;
                        myHandler.sendMessage(failMsg);
                    }
                    if (httpRecordDomain.getCode().equals("2000")) {

                    } else if (httpRecordDomain.getCode().equals("4005")) {
                        MainActivity.logout();
                        return;
                    } else if (httpRecordDomain.getCode().equals("4010")) {
                        MainActivity.refreashToken();
                        return;
                    } else {
                        return;
                    }

                    httpRecordDomain.setMessage(jsonobject.getString("message"));

                    try {
                        httpRecordDomain.setTotal(jsonobject.getInt("total"));
                    } catch (Exception e) {
                        httpRecordDomain.setTotal(null);
                    }
                    httpRecordDomain.setData(jsonobject.getString("data"));
                    httpRecordDomain.setRequestid(jsonobject.getString("requestid"));
                    System.out.println(httpRecordDomain.getData());

                    Message msg = new Message();
                    // Message 4 carries the generation in arg1, and the handler appends the page
                    // only if it still matches loadGeneration.
                    msg.what = 4;
                    msg.arg1 = generation;
                    if (pageFrom.equals("非服务层") || pageFrom.equals("deepStay")) {
                        ParameterizedType type1 = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, FunctionSetLogSubItem.class);
                        msg.obj = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type1);
                    }

                    myHandler.sendMessage(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void onCalendarDateRange() {
        // Opens a range picker whose colours follow the app's text colours. A picked range
        // replaces the query dates and reloads from page 1.
        CalendarPicker picker = new CalendarPicker(this);
        ColorScheme colorScheme = new ColorScheme();
        colorScheme.dayNormalTextColor(getResources().getColor(R.color.colorContentAreaText));
        colorScheme.weekTextColor(getResources().getColor(R.color.textColorPrimary));
        colorScheme.monthTitleTextColor(getResources().getColor(R.color.textColorPrimary));
        picker.setColorScheme(colorScheme);
        final Date today = new Date(System.currentTimeMillis());

        Calendar startDate = DateUtils.calendar(today);
        // The earliest date that can be picked is day 1 of the month two months back; for example,
        // with today in month M it is the first of M-2.
        startDate.add(Calendar.MONTH, -2);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        Date minDate = startDate.getTime();

        Calendar endDate = DateUtils.calendar(today);
        endDate.setTime(today);
        // Adding zero months keeps the end in the current month, and its day is then set to that
        // month's last day.
        endDate.add(Calendar.MONTH, 0);
        endDate.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(endDate.getTime()));
        Date maxDate = endDate.getTime();

        picker.setRangeDate(minDate, maxDate);

        if (startTimeInMillis == 0 && endTimeInMillis == 0) {
            // The zero-day offsets make both ends default to the current moment, so the first
            // selection is today alone.
            startTimeInMillis = today.getTime() - 0 * 24 * 3600 * 1000L;
            endTimeInMillis = today.getTime() + 0 * 24 * 3600 * 1000L;
        }

        long startInMillis = startTimeInMillis;
        long endInMillis = endTimeInMillis;

        picker.setSelectedDate(startInMillis, endInMillis);

        picker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date startDate, Date endDate) {
                DeepSetLogActivity.this.startTimeInMillis = startDate.getTime();
                DeepSetLogActivity.this.endTimeInMillis = endDate.getTime();
                // Picked dates are stored both in milliseconds, which preselect the next picker,
                // and as yyyy-MM-dd strings for the query.
                timeStart = dateFormat.format(new Date(startTimeInMillis));
                timeEnd = dateFormat.format(new Date(endTimeInMillis));
                init(searchDevice);
            }
        });
        picker.show();
    }


    /**
     * dispatchMessage is overridden, so every message is handled here directly. 2 means the first
     * page, 4 means the next page, 3 means failure, which is only logged, and 5 means a failed next
     * page, which steps the page number back.
     */
    private class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                // Nothing in the code here posts 1.
                case 1:
                    break;
                case 2:
                    ArrayList test;
                    System.out.println("获取数据成功");
                    // refresh1 treats a null list as empty, so a missing "data" array still shows
                    // the empty-state view.
                    if (pageFrom.equals("非服务层") || pageFrom.equals("deepStay")){
                        test = (ArrayList) msg.obj;
                        refresh1(test);
                    }
                    break;
                case 3:
                    System.out.println("获取数据失败");
                    break;

                case  4:
                    System.out.println("获取数据成功Next");
                    // Replies from an older query are dropped. Example: a next page sent under
                    // generation 3 returns after a date pick has raised it to 4, so it is not
                    // appended to the new list.
                    if (msg.arg1 == loadGeneration && (pageFrom.equals("非服务层") || pageFrom.equals("deepStay"))){
                        test = (ArrayList) msg.obj;
                        addListView2(test);
                    }
                    break;
                case 5:
                    System.out.println("获取数据失败");
                    // The same check keeps a stale failure from lowering a page number that init
                    // has already reset to 1.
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


    @Override
    public void finish() {
        super.finish();
        // The receiver is removed here as well as in onDestroy.
        if (broadcastManager != null) {  //取消订阅
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        // Query state is reset after leaving the screen, so searchDevice is empty if init runs
        // afterwards.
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
        // Back always goes through finish, so the receiver is unregistered and the state cleared.
        finish();
    }

    @Override
    protected void onDestroy() {
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        // The static fields are cleared only if they still point to this instance, so a newer
        // instance keeps its references.
        if (deepSetLogActivity == this) {
            deepSetLogActivity = null;
            mContext = null;
        }
        super.onDestroy();
    }
}
