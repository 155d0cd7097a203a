/*
 * Shows the change log of one elevator setting, for the elevator named by the "data" extra; the
 * "page" extra picks the log endpoint and which of three item classes the rows are parsed into.
 * init builds a GET URL from that choice, the spinner's status filter and a date range (the last
 * 30 days by default), and a pooled MyRunnable fetches page 1. Scrolling to the bottom fetches
 * later pages through sendHttp. Network callbacks never touch views: they post numbered messages
 * to MyHandler, which replaces the list for a first page and appends rows for a later page. A
 * local "hasNet" broadcast switches between the log and a no-network panel, and reloads when the
 * network comes back.
 */
package com.dranerel.smeceleapp.ui.function;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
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
import com.dranerel.smeceleapp.databinding.ActivityFunctionSetRecordBinding;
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

public class FunctionSetLogActivity extends BaseActivity {
    /**
     * Set to the base context in onCreate; within this class it is only written, never read.
     */
    public static Context mContext;

    private ActivityFunctionSetRecordBinding binding;

    /**
     * Set to this activity in onCreate; within this class it is only written, never read.
     */
    public static FunctionSetLogActivity functionSetLogActivity;

    private ImageView date_picker_start;
    /**
     * Spinner labels. init relies on their order: index 0 sends an empty status, and indexes 1 and
     * 2 send their own label as the status filter.
     */
    private String[] starArray = {"全部","成功","失败"};

    /**
     * Row lists for the three item classes. pageFrom is fixed for the life of the activity, so
     * only the list and adapter of one class is ever filled.
     */
    private List<FunctionSetLogItem> elseData;
    private List<FunctionSetLogItem1> lightData;
    private List<FunctionSetLogItem2> selfTestData;
    /**
     * Each adapter stays null until refresh, refresh2 or refresh1 builds it for a first page. The
     * addListView methods add to the existing adapter and assume it is already there.
     */
    private MyAdapter<FunctionSetLogItem> elseAdapter = null;
    private MyAdapter<FunctionSetLogItem1> lightAdapter = null;
    private MyAdapter<FunctionSetLogItem2> selfTestAdapter = null;
    private ListView list_errors2;
    /**
     * Index just past the last visible row, kept up to date by onScroll. It equals the adapter's
     * count exactly when the last row is on screen.
     */
    private int visiableLastIndex = 0;
    private Handler myHandler;
    /**
     * Pages are 1-based with 15 rows each; page holds the number of the last page requested,
     * stepped back (message 5) when that request fails.
     */
    private Integer page = 1;
    private Integer pageSize = 15;

    /**
     * Holds the full URL of the latest request, query included. Each request first resets it to a
     * bare endpoint from the pageFrom switch and then appends the query, so no earlier query is
     * carried over.
     */
    private String historyErrorsUrl = "";
    /**
     * Spinner index, from 0 to 2. init turns it into eventType.
     */
    private Integer alarmType = 0;
    /**
     * Dates in yyyy-MM-dd form, sent as dateStart and dateEnd. onCreate fills them with 30 days
     * ago and today, and a pick in the calendar replaces them.
     */
    private String timeStart = "";
    private String  timeEnd  ="";
    /**
     * Both stay zero until a range is picked. After a pick they keep that range, so the picker
     * reopens with it selected.
     */
    private long startTimeInMillis, endTimeInMillis;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private String searchDevice = "";
    /**
     * The elevator id as text. It is empty when the name has no entry in the id map, and the
     * request is then sent with an empty eleId.
     */
    private String eleIdStr = "";
    private String eventType = "";
    private String type = "";
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Cleared when a later page comes back with no rows, which stops further scroll loads. Only
     * init and finish set it back to true.
     */
    private Boolean canLoadData = true;
    // Raised by every init(), so next-page results from an earlier query can be told apart.
    private int loadGeneration = 0;
    /**
     * Taken from the "page" extra. It picks the endpoint, the form of the query and the item class
     * in every branch below, so all of those branches must group its values the same way.
     */
    private String pageFrom = "";




    private LocalBroadcastManager broadcastManager;


    /**
     * Handles the "hasNet" broadcast. "yes" reloads page 1 and shows the log; "no" hides the log
     * behind the no-network area; any other value, or no extra at all, changes nothing.
     */
    private BroadcastReceiver mAdDownLoadReceiver =new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");

            if("yes".equals(change)){
                init(searchDevice);
                binding.functionSetLogRecordContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);
            }else if("no".equals(change)){
                binding.functionSetLogRecordContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);

            }

        }

    };

    /**
     * 初始化事件
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //运用ViewBinding加载布局
        super.onCreate(savedInstanceState);
        binding = ActivityFunctionSetRecordBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        functionSetLogActivity = this;
        mContext = getBaseContext();
        getSupportActionBar().hide();


        // Theme 0 gets the day background; any other value gets the night background.
        if(MyThemeManager.currentTheme == 0){
            Drawable drawable = getResources().getDrawable(R.drawable.pic_background);
            findViewById(R.id.activity_function_set_record).setBackground(drawable);
        }else{
            Drawable drawable = getResources().getDrawable(R.drawable.pic_background_night);
            findViewById(R.id.activity_function_set_record).setBackground(drawable);

        }

        //获取页面参数
        Intent intent = getIntent();
        // The elevator name. It is shown in the title and is also the key init uses to look up the
        // elevator id.
        String passData = intent.getStringExtra("data");
        pageFrom = intent.getStringExtra("page");
        searchDevice = passData;
        binding.textFunctionSetLogEleName.setText(searchDevice);


        //设置spinner选择器
        initSpinner();

        //初始化listView
        list_errors2 = binding.functionSetRecordErrors;

        // Loads the next page as the list scrolls. When the list comes to rest with its last row
        // visible, the next page is requested. Example: with 15 rows, the first visible row at 10
        // and 5 rows visible, visiableLastIndex is 15, which equals the count, so page 2 is
        // fetched.
        list_errors2.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Any adapter that is not null is tested. Because pageFrom fixes which one gets
                // built, only the adapter on screen can match.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
                        (elseAdapter != null && elseAdapter.getCount() == visiableLastIndex
                                ||lightAdapter != null && lightAdapter.getCount() == visiableLastIndex
                                ||selfTestAdapter != null && selfTestAdapter.getCount() == visiableLastIndex )) {
                    //如果滚动到最底部
                    //请求url
                    switch (pageFrom){
                        // These base URLs repeat the switch in init and must be kept in step with
                        // it.
                        case "EnergySet":
                            historyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-ecoeff-service/v1/elevator/option/logs/saving";
                            break;
                        case "EfficiencySet":
                            historyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-ecoeff-service/v1/elevator/option/logs/efficiency";
                            break;
                        case "LockELe":
                            historyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/setup/logs/list";
                            break;
                        case "OpenDoorHoldSet":
                            historyErrorsUrl =MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/setup/stay/open/logs/list";
                            break;
                        case "illuminationSet":
                            historyErrorsUrl =MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/escalator/log/query";
                            break;
                        case "esRunningSet":
                            historyErrorsUrl =MyApplication.appUrlAddress +"/api/zhdt-setup-service/v1/escalator/log/query";
                            break;
                        case "self_test":
                            historyErrorsUrl =MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/check/constant/movement/log/query";

                            break;
                        case "deepStay":
                            historyErrorsUrl =MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/deep/sleep/log/query";
                            break;
                        case "homeEleSet":
                            historyErrorsUrl =MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/home/elevator/log/query";
                            break;
                        case "standByFloor":
                            historyErrorsUrl =MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/standby/floor/log/query";
                            break;
                    }


                    // page is raised inside the URL before the request is sent. A failed or
                    // rejected reply posts message 5, which lowers page again, so the next scroll
                    // retries the same page.
                    if(canLoadData){
                        if(pageFrom.equals("illuminationSet")||pageFrom.equals("esRunningSet")){
                            // Both escalator logs use one endpoint and are told apart by the type
                            // parameter: Light for illuminationSet, RUN for esRunningSet.
                            historyErrorsUrl = historyErrorsUrl + "?eleId="+ eleIdStr +"&status=" + eventType + "&dateStart=" + timeStart + "&dateEnd=" + timeEnd +  "&page=" + ++page + "&pageSize=" + pageSize+ "&type=" + (pageFrom.equals("illuminationSet")?"Light":"RUN");
                            sendHttp(historyErrorsUrl);
                        }else{
                            if(pageFrom.equals("self_test")||pageFrom.equals("deepStay")||pageFrom.equals("homeEleSet")||pageFrom.equals("standByFloor")) {
                                // This group sends no status, so the spinner filter does not
                                // narrow these logs. Changing the spinner only reloads them.
                                historyErrorsUrl = historyErrorsUrl + "?eleId=" + eleIdStr + "&dateStart=" + timeStart + "&dateEnd=" + timeEnd + "&page=" + ++page + "&pageSize=" + pageSize;
                                sendHttp(historyErrorsUrl);
                            }
                            else{
                                historyErrorsUrl = historyErrorsUrl + "?eleId="+ eleIdStr +"&status=" + eventType + "&dateStart=" + timeStart + "&dateEnd=" + timeEnd +  "&page=" + ++page + "&pageSize=" + pageSize;
                                sendHttp(historyErrorsUrl);
                            }

                        }

                    }


                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Updated on every scroll event, so the idle check above always compares against
                // the current bottom index.
                visiableLastIndex = firstVisibleItem + visibleItemCount;
            }
        });

        //设置无数据提醒
        binding.noFunctionSetRecordErrorsInfo.setVisibility(View.VISIBLE);
        binding.functionSetRecordErrorsArea.setVisibility(View.GONE);

        date_picker_start = binding.functionSetDatePickerStart;
        date_picker_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCalendarDateRange();
            }
        });

        binding.functionSetLogSearchViewArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });



        String end_date = "";
        // Works out the default range: the date 30 days back, then today, both formatted as
        // yyyy-MM-dd. Calendar.add handles the step across a month or year boundary.
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new Date());//设置日历时间
            c.add(Calendar.DATE, -30);//在日历的天上增加数据或减少数据 其中-1是前一天，1是后一天，依次类推
            Date date3 = c.getTime();//获取三十天前的日期
            end_date = sdf.format(date3);//三十天前的日期
        } catch (Exception e) {
            e.printStackTrace();
        }

        timeStart = end_date;
        String s = sdf.format(new Date());
        timeEnd = s;


        //返回事件
        binding.activityFunctionSetRecordPageTitleAreaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through finish, which also unregisters the receiver and resets the filter
                // fields.
                onBackPressed();
            }
        });

        //刷新网络
        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.reyTryNetwork();
            }
        });

        //注册广播
        registerReceiver();

        //线程处理
        myHandler = new MyHandler();

    }

    /**
     * 初始化选择器
     */
    private void initSpinner() {
        //创建adapter，参数一Context上下文，参数二为布局样式，参数三为要显示的数据
        final ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.item_select,starArray);
        //下拉列表的样式,不设置很丑
        adapter.setDropDownViewResource(R.layout.item_drapdown);

        //声明spinner
        Spinner spinner = binding.SpinnerfunctionSet;
        //设置spinner的数据与绑定的数据
        spinner.setAdapter(adapter);
        //默认选中第一项
        spinner.setSelection(0);
        //设置选中的事件处理
        spinner.setOnItemSelectedListener(new MySelectedListener());
    }

    /**
     * 选择事件
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {

        //选中后的处理
        //i即为选择的索引

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            //初始化历史报警信息
            alarmType = i;
            // onCreate never calls init itself. The first load comes from this callback, and later
            // loads from the broadcast or the date picker. alarmType is stored even without a
            // network, so the next reload uses the chosen filter.
            if(MainActivity.HasNet){
                init(searchDevice);
            }else{
                binding.functionSetLogRecordContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }


    private void registerReceiver(){
        //得到广播管理器
        broadcastManager = LocalBroadcastManager.getInstance(this);
        //注册广播
        IntentFilter filter= new IntentFilter();
        // Only the local "hasNet" broadcast is received; it is unregistered in finish or onDestroy.
        filter.addAction("hasNet");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, filter);

    }

    /**
     * 初始化连接
     * @param searchDevice
     */
    private void init(String searchDevice) {
        // Looks up the id by elevator name. The cast expects Integer values, and a name that is
        // not in the map leaves id null.
        Integer id = (Integer) ListEleBasicInfoDomain.getEleMapEleId().get(searchDevice);
        // Starts a new query. page goes back to 1, loading is allowed again, and the generation
        // goes up, so MyHandler drops next-page replies that belong to the old query.
        page = 1;
        canLoadData = true;
        loadGeneration++;
        //请求url
        switch (pageFrom){
            case "EnergySet":
                historyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-ecoeff-service/v1/elevator/option/logs/saving";
                break;
            case "EfficiencySet":
                historyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-ecoeff-service/v1/elevator/option/logs/efficiency";
                break;
            case "LockELe":
                historyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/setup/logs/list";
                break;
            case "OpenDoorHoldSet":
                historyErrorsUrl =MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/setup/stay/open/logs/list";
                break;
            case "illuminationSet":
                historyErrorsUrl =MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/escalator/log/query";
                break;
            case "esRunningSet":
                historyErrorsUrl =MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/escalator/log/query";
                break;
            case "self_test":
                historyErrorsUrl =MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/check/constant/movement/log/query";

                break;
            case "deepStay":
                historyErrorsUrl =MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/deep/sleep/log/query";
                break;
            case "homeEleSet":
                historyErrorsUrl =MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/home/elevator/log/query";
                break;
            case "standByFloor":
                historyErrorsUrl =MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/standby/floor/log/query";
                break;

        }


        //设备id
        if(id!=null){
            // The id is sent as its decimal text.
            eleIdStr = String.valueOf(id);
        }else{
            eleIdStr = "";
        }
        //报警状态
        if(pageFrom.equals("illuminationSet")){
            if(alarmType==0){
                type = "LIGHT";
            }else if(alarmType==1){
                type = "AUTO_STOP";
            }else if(alarmType==2){
                type = "RUN_SPEED";
            }
        }
        // The status filter is sent on every page, the illumination log's included.
        if(alarmType==0){
            // Index 0 means every status, so an empty status is sent.
            eventType = "";
        }else if(alarmType==1){
            eventType = "成功";
        }else if(alarmType==2){
            eventType = "失败";
        }






        //拼接查询参数
        if(pageFrom.equals("illuminationSet")||pageFrom.equals("esRunningSet")){
            // MyRunnable reads historyErrorsUrl when it runs, so the URL must be complete before
            // the task is queued at the end of this method.
            historyErrorsUrl = historyErrorsUrl + "?eleId="+ eleIdStr +"&status=" + eventType + "&dateStart=" + timeStart + "&dateEnd=" + timeEnd +  "&page=" + page + "&pageSize=" + pageSize+ "&type=" + (pageFrom.equals("illuminationSet")?"Light":"RUN");
        }else{
            if(pageFrom.equals("self_test")||pageFrom.equals("deepStay")||pageFrom.equals("homeEleSet")||pageFrom.equals("standByFloor")) {
                // Same grouping as in the scroll listener: no status parameter for these four
                // logs.
                historyErrorsUrl = historyErrorsUrl + "?eleId=" + eleIdStr + "&dateStart=" + timeStart + "&dateEnd=" + timeEnd + "&page=" + page + "&pageSize=" + pageSize;
            }
            else{
                // Example: for LockELe with id 12 and spinner index 2, the query appended to the
                // setup logs/list endpoint is ?eleId=12&status=<label of index
                // 2>&dateStart=<start>&dateEnd=<end>&page=1&pageSize=15.
                historyErrorsUrl = historyErrorsUrl + "?eleId="+ eleIdStr +"&status=" + eventType + "&dateStart=" + timeStart + "&dateEnd=" + timeEnd +  "&page=" + page + "&pageSize=" + pageSize;
            }
        }



        //线程处理
        ThreadPoolUtils.execute(new MyRunnable());

    }

    /**
     * 刷新显示状态
     * @param data
     */
    private void refresh(ArrayList<FunctionSetLogItem> data) {
        // A null list is treated as empty, so the empty-state text shows instead of the list.
        if(data == null){
            data = new ArrayList<FunctionSetLogItem>();
        }
        //数据修改
        elseData = new ArrayList<>();
        for (FunctionSetLogItem item : data) {
            elseData.add(
                    new FunctionSetLogItem(item.getEleId(),item.getCustomerNumber(), item.getHappenTime(),item.getContent(), item.getStatusName(), item.getStatusName(),item.getOperationName()));
        }
        //设置适配器
        elseAdapter = new MyAdapter<FunctionSetLogItem>((ArrayList<FunctionSetLogItem>) elseData, R.layout.list_function_set_log_item)
        {
            @Override
            public void bindView(ViewHolder holder, FunctionSetLogItem obj)
            {
                holder.setText(R.id.function_set_log_item_title_name, obj.getHappenTime());
                // Only the two status labels set an icon. Any other status name sets no icon in
                // this binding.
                if(obj.getStatusName().equals("成功")){
                    holder.setImageResource(R.id.function_set_log_item_title_status,R.drawable.ic_status_success);
                }
                if(obj.getStatusName().equals("失败")){
                    holder.setImageResource(R.id.function_set_log_item_title_status,R.drawable.ic_status_fail);
                }
                holder.setText(R.id.function_set_log_item_content_info, obj.getContent());
                holder.setText(R.id.function_set_log_item_content_people, obj.getOperationName());
                holder.setOnClickListener(R.id.function_set_log_item, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                    }
                });


            }
        };

        // Setting a new adapter also resets the scroll position. onScroll then recomputes
        // visiableLastIndex for the new rows.
        list_errors2.setAdapter(elseAdapter);
        list_errors2.setFocusable(false);
        // Switches between the empty-state text and the list, based on the row count of this page.
        if(data.size() == 0){
            binding.noFunctionSetRecordErrorsInfo.setVisibility(View.VISIBLE);
            binding.functionSetRecordErrorsArea.setVisibility(View.GONE);
        }else{
            binding.noFunctionSetRecordErrorsInfo.setVisibility(View.GONE);
            binding.functionSetRecordErrorsArea.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Works like refresh, but for escalator rows (FunctionSetLogItem1) and lightAdapter. The icon
     * comes from statusCode: SUCCESS gives the success icon and any other code gives the fail
     * icon.
     */
    private void refresh2(ArrayList<FunctionSetLogItem1> data) {
        if(data == null){
            data = new ArrayList<FunctionSetLogItem1>();
        }
        //数据修改
        lightData = new ArrayList<>();
        for (FunctionSetLogItem1 item : data) {
            lightData.add(
                    new FunctionSetLogItem1(item.getId(),
                            item.getEleId(),
                            item.getType(),
                            item.getOccurrenceTime(),
                            item.getSettingContent(),
                            item.getEffectiveDate(),
                            item.getStatusCode(),
                            item.getStatusCodeName(),
                            item.getUser()));
        }
        //设置适配器
        lightAdapter = new MyAdapter<FunctionSetLogItem1>((ArrayList<FunctionSetLogItem1>) lightData, R.layout.list_function_set_log_item)
        {
            @Override
            public void bindView(ViewHolder holder, FunctionSetLogItem1 obj)
            {
                holder.setText(R.id.function_set_log_item_title_name, obj.getOccurrenceTime());
                if(obj.getStatusCode().equals("SUCCESS")){
                    holder.setImageResource(R.id.function_set_log_item_title_status,R.drawable.ic_status_success);
                }else{
                    holder.setImageResource(R.id.function_set_log_item_title_status,R.drawable.ic_status_fail);
                }
                holder.setText(R.id.function_set_log_item_content_info, obj.getSettingContent());
                holder.setText(R.id.function_set_log_item_content_people, obj.getUser());
                holder.setOnClickListener(R.id.function_set_log_item, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                    }
                });


            }
        };

        list_errors2.setAdapter(lightAdapter);
        list_errors2.setFocusable(false);
        if(data.size() == 0){
            binding.noFunctionSetRecordErrorsInfo.setVisibility(View.VISIBLE);
            binding.functionSetRecordErrorsArea.setVisibility(View.GONE);
        }else{
            binding.noFunctionSetRecordErrorsInfo.setVisibility(View.GONE);
            binding.functionSetRecordErrorsArea.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Works like refresh2, but for FunctionSetLogItem2 rows of the self_test group and
     * selfTestAdapter. These rows carry recurringFlag where the escalator rows carry type.
     */
    private void refresh1(ArrayList<FunctionSetLogItem2> data) {
        if(data == null){
            data = new ArrayList<FunctionSetLogItem2>();
        }
        //数据修改
        selfTestData = new ArrayList<>();
        for (FunctionSetLogItem2 item : data) {
            selfTestData.add(
                    new FunctionSetLogItem2(item.getId(),
                            item.getEleId(),
                            item.isRecurringFlag(),
                            item.getOccurrenceTime(),
                            item.getSettingContent(),
                            item.getEffectiveDate(),
                            item.getStatusCode(),
                            item.getStatusCodeName(),
                            item.getUser()));
        }
        //设置适配器
        selfTestAdapter = new MyAdapter<FunctionSetLogItem2>((ArrayList<FunctionSetLogItem2>) selfTestData, R.layout.list_function_set_log_item)
        {
            @Override
            public void bindView(ViewHolder holder, FunctionSetLogItem2 obj)
            {
                holder.setText(R.id.function_set_log_item_title_name, obj.getOccurrenceTime());
                if(obj.getStatusCode().equals("SUCCESS")){
                    holder.setImageResource(R.id.function_set_log_item_title_status,R.drawable.ic_status_success);
                }else{
                    holder.setImageResource(R.id.function_set_log_item_title_status,R.drawable.ic_status_fail);
                }
                holder.setText(R.id.function_set_log_item_content_info, obj.getSettingContent());
                holder.setText(R.id.function_set_log_item_content_people, obj.getUser());
                holder.setOnClickListener(R.id.function_set_log_item, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                    }
                });


            }
        };

        list_errors2.setAdapter(selfTestAdapter);
        list_errors2.setFocusable(false);
        if(data.size() == 0){
            binding.noFunctionSetRecordErrorsInfo.setVisibility(View.VISIBLE);
            binding.functionSetRecordErrorsArea.setVisibility(View.GONE);
        }else{
            binding.noFunctionSetRecordErrorsInfo.setVisibility(View.GONE);
            binding.functionSetRecordErrorsArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 新增
     * @param data
     */
    private void addListView(ArrayList<FunctionSetLogItem> data) {
        // Appends a later page to elseAdapter, which refresh must already have built. An empty
        // page clears canLoadData, so scrolling stops asking for pages until the next init.
        if(data == null){
            data = new ArrayList<FunctionSetLogItem>();
        }
        //数据修改
        elseData = new ArrayList<>();
        for (FunctionSetLogItem item : data) {
            elseData.add(
                    new FunctionSetLogItem(item.getEleId(),
                            item.getCustomerNumber(),
                            item.getHappenTime(),
                            item.getContent(),
                            item.getStatusName(),
                            item.getStatusName(),
                            item.getOperationName()));
        }


        for (int i = 0; i < elseData.size(); i++)
        {
            // Rows are added one at a time through the adapter, after the rows already shown.
            elseAdapter.add(elseData.get(i));
        }
        if(elseData.size() == 0){
            canLoadData = false;
        }

    }
    /**
     * Works like addListView, but for escalator rows and lightAdapter.
     */
    private void addListView1(ArrayList<FunctionSetLogItem1> data) {
        if(data == null){
            data = new ArrayList<FunctionSetLogItem1>();
        }
        //数据修改
        lightData = new ArrayList<>();
        for (FunctionSetLogItem1 item : data) {
            lightData.add(
                    new FunctionSetLogItem1(item.getId(),
                            item.getEleId(),
                            item.getType(),
                            item.getOccurrenceTime(),
                            item.getSettingContent(),
                            item.getEffectiveDate(),
                            item.getStatusCode(),
                            item.getStatusCodeName(),
                            item.getUser()));
        }


        for (int i = 0; i < lightData.size(); i++)
        {
            lightAdapter.add(lightData.get(i));
        }
        if(lightData.size() == 0){
            canLoadData = false;
        }

    }
    /**
     * Works like addListView, but for self_test group rows and selfTestAdapter.
     */
    private void addListView2(ArrayList<FunctionSetLogItem2> data) {
        if(data == null){
            data = new ArrayList<FunctionSetLogItem2>();
        }
        //数据修改
        selfTestData = new ArrayList<>();
        for (FunctionSetLogItem2 item : data) {
            selfTestData.add(
                    new FunctionSetLogItem2(item.getId(),
                            item.getEleId(),
                            item.isRecurringFlag(),
                            item.getOccurrenceTime(),
                            item.getSettingContent(),
                            item.getEffectiveDate(),
                            item.getStatusCode(),
                            item.getStatusCodeName(),
                            item.getUser()));
        }


        for (int i = 0; i < selfTestData.size(); i++)
        {
            selfTestAdapter.add(selfTestData.get(i));
        }
        if(selfTestData.size() == 0){
            canLoadData = false;
        }

    }

    /**
     * 加载下一页数据
     * @param url
     */
    private void sendHttp(String url) {
        // Captures the generation at send time. It travels in arg1 of messages 4 and 5, so
        // MyHandler can drop replies that a later init has made stale.
        final int generation = loadGeneration;
        OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                //网络异常的回调
                Log.e("TAG","  HTTPS:onFailure");
                Message msg = new Message();
                msg.what = 5;
                msg.arg1 = generation;
                myHandler.sendMessage(msg);
                // The failure is posted as message 5 before the base callback's own handling runs.
                super.onFailure(call,e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG","HTTPS:onResponse");
                // The body is read once into a string and then parsed as JSON.
                String result = response.body().string();
                JSONObject jsonObject = null;
                try {
                    try
                    {
                        jsonObject = new JSONObject(result);
                    }
                    catch (Exception e)
                    {
                        Message msg = new Message();
                        msg.what = 5;
                        msg.arg1 = generation;
                        myHandler.sendMessage(msg);
                        // A body that is not JSON is reported as failure 5 and nothing else is
                        // done.
                        return;
                    }
                    HttpRecordDomain recordDomain = new HttpRecordDomain();
                    // If code, message, data or requestid is missing, getString throws a
                    // JSONException. That exception is only printed and no message is posted, so
                    // page stays raised.
                    recordDomain.setCode(jsonObject.getString("code"));
                    // Only code 2000 carries data. Any other code posts 5 (step page back) and
                    // leaves the list unchanged; 4005 also logs out and 4010 refreshes the token.
                    if (!recordDomain.getCode().equals("2000"))
                    {
                        Message failMsg = new Message();
                        failMsg.what = 5;
                        failMsg.arg1 = generation;
                        myHandler.sendMessage(failMsg);
                    }
                    if (recordDomain.getCode().equals("2000"))
                    {
                        recordDomain.setMessage(jsonObject.getString("message"));
                        try
                        {
                            // total is optional. If it is absent or not a number, it is stored as
                            // null.
                            recordDomain.setTotal(jsonObject.getInt("total"));
                        }catch (Exception e){
                            recordDomain.setTotal(null);
                        }
                        recordDomain.setData(jsonObject.getString("data"));
                        recordDomain.setRequestid(jsonObject.getString("requestid"));


                        System.out.println(recordDomain.getData());
                        Message msg = new Message();
                        msg.what = 4;
                        msg.arg1 = generation;

                        // Parses the data string into a list of the item class for pageFrom. The
                        // groups here must match those in MyHandler's case 4, or the unchecked
                        // casts there fail once rows are bound.
                        if (pageFrom.equals("illuminationSet")||pageFrom.equals("esRunningSet")) {
                            ParameterizedType resultType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, FunctionSetLogItem1.class);
                            msg.obj = (ArrayList<FunctionSetLogItem1>) GsonManager.getInstance().fromJson(recordDomain.getData(), resultType);
                        }else{
                            if (pageFrom.equals("self_test")||pageFrom.equals("deepStay")||pageFrom.equals("homeEleSet")||pageFrom.equals("standByFloor")) {
                                ParameterizedType resultType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, FunctionSetLogItem2.class);
                                msg.obj = (ArrayList<FunctionSetLogItem2>) GsonManager.getInstance().fromJson(recordDomain.getData(), resultType);
                            }else{
                                ParameterizedType resultType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, FunctionSetLogItem.class);
                                msg.obj = (ArrayList<FunctionSetLogItem>) GsonManager.getInstance().fromJson(recordDomain.getData(), resultType);
                            }

                        }

                        // Posted with what 4 and the captured generation. MyHandler drops the rows
                        // if init has run since this request was sent.
                        myHandler.sendMessage(msg);
                    }
                    else if(recordDomain.getCode().equals("4005")){
                        MainActivity.logout();
                    }
                    else if(recordDomain.getCode().equals("4010")){

                        MainActivity.refreashToken();
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Fetches page 1 from the URL init built. It posts 2 with the parsed rows on code 2000, and 3
     * on a network failure or a body that is not JSON. Code 4005 goes to MainActivity.logout and
     * code 4010 to MainActivity.refreashToken. None of these messages carries a generation.
     */
    private class MyRunnable implements Runnable {

        @Override
        public void run() {
            //向服务器请求第一页数据
            OkHttpUtil.getInstance().doGet(historyErrorsUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    //网络异常的回调
                    Log.e("TAG","  HTTPS:onFailure");
                    Message msg = new Message();
                    msg.what = 3;
                    myHandler.sendMessage(msg);
                    super.onFailure(call,e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG","HTTPS:onResponse");
                    String result = response.body().string();
                    JSONObject jsonObject = null;
                    try {
                        try
                        {
                            jsonObject = new JSONObject(result);
                        }
                        catch (Exception e)
                        {
                            Message msg = new Message();
                            msg.what = 3;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        HttpRecordDomain HttpRecordDomain = new HttpRecordDomain();
                        HttpRecordDomain.setCode(jsonObject.getString("code"));
                        // Unlike sendHttp, a code other than 2000, 4005 and 4010 posts nothing
                        // here, so the list already on screen stays as it is.
                        if (HttpRecordDomain.getCode().equals("2000"))
                        {
                            HttpRecordDomain.setMessage(jsonObject.getString("message"));
                            try
                            {
                                HttpRecordDomain.setTotal(jsonObject.getInt("total"));
                            }catch (Exception e){
                                HttpRecordDomain.setTotal(null);
                            }
                            HttpRecordDomain.setData(jsonObject.getString("data"));
                            HttpRecordDomain.setRequestid(jsonObject.getString("requestid"));


                            System.out.println(HttpRecordDomain.getData());
                            Message msg = new Message();
                            msg.what = 2;

                            // Uses the same pageFrom grouping as sendHttp, so case 2 in MyHandler
                            // can cast msg.obj to the matching list class.
                            if (pageFrom.equals("illuminationSet")||pageFrom.equals("esRunningSet")) {
                                ParameterizedType resultType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, FunctionSetLogItem1.class);
                                msg.obj = (ArrayList<FunctionSetLogItem1>) GsonManager.getInstance().fromJson(HttpRecordDomain.getData(), resultType);
                            }else{
                                if (pageFrom.equals("self_test")||pageFrom.equals("deepStay")||pageFrom.equals("homeEleSet")||pageFrom.equals("standByFloor")) {
                                    ParameterizedType resultType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, FunctionSetLogItem2.class);
                                    msg.obj = (ArrayList<FunctionSetLogItem2>) GsonManager.getInstance().fromJson(HttpRecordDomain.getData(), resultType);
                                }else{
                                    ParameterizedType resultType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, FunctionSetLogItem.class);
                                    msg.obj = (ArrayList<FunctionSetLogItem>) GsonManager.getInstance().fromJson(HttpRecordDomain.getData(), resultType);
                                }

                            }


                            myHandler.sendMessage(msg);
                        }
                        else if(HttpRecordDomain.getCode().equals("4005")){
                            MainActivity.logout();

                        }
                        else if(HttpRecordDomain.getCode().equals("4010")){

                            MainActivity.refreashToken();
                        }

                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * 消息处理
     */
    private class MyHandler extends Handler
    {
        /**
         * Runs on the thread that created the handler, the main thread in onCreate, so the network
         * callbacks post here instead of touching views themselves. 2 is a first page that
         * replaces the list, 4 is a next page that is appended, 3 is a failure that leaves the
         * list as it is, and 5 is a failed next page that steps the page number back. 4 and 5 from
         * an earlier query (before the last init) are ignored.
         */
        @Override
        public void dispatchMessage(Message msg)
        {
            switch (msg.what)
            {
                // No code in this class posts message 1.
                case 1:


                    break;
                case 2:
                    //报警信息初始化完成
                    System.out.println("获取数据成功");

                    // This pageFrom test must match the one used when MyRunnable parsed the rows,
                    // or the cast below puts the wrong item class into the adapter.
                    if (pageFrom.equals("illuminationSet")||pageFrom.equals("esRunningSet")) {
                        ArrayList<FunctionSetLogItem1> data = (ArrayList<FunctionSetLogItem1>) msg.obj;
                        refresh2(data);
                    }else{
                        if (pageFrom.equals("self_test")||pageFrom.equals("deepStay")||pageFrom.equals("homeEleSet")||pageFrom.equals("standByFloor")) {
                            ArrayList<FunctionSetLogItem2> data = (ArrayList<FunctionSetLogItem2>) msg.obj;
                            refresh1(data);
                        }else{
                            ArrayList<FunctionSetLogItem> data = (ArrayList<FunctionSetLogItem>) msg.obj;
                            refresh(data);
                        }

                    }

                    break;
                case 3:
                    // A failed first page leaves page, canLoadData and the rows as they were.
                    System.out.println("获取数据失败");
                    break;

                case 4:
                    System.out.println("获取数据成功Next");
                    if(msg.arg1 != loadGeneration){
                        break;
                    }
                    if (pageFrom.equals("illuminationSet")||pageFrom.equals("esRunningSet")) {
                        ArrayList<FunctionSetLogItem1> data = (ArrayList<FunctionSetLogItem1>) msg.obj;
                        addListView1(data);
                    }else{
                        if (pageFrom.equals("self_test")||pageFrom.equals("deepStay")||pageFrom.equals("homeEleSet")||pageFrom.equals("standByFloor")) {
                            ArrayList<FunctionSetLogItem2> data = (ArrayList<FunctionSetLogItem2>) msg.obj;
                            addListView2(data);
                        }else{
                            ArrayList<FunctionSetLogItem> data = (ArrayList<FunctionSetLogItem>) msg.obj;
                            addListView(data);
                        }

                    }

                    break;
                case 5:
                    System.out.println("获取数据失败");
                    if(msg.arg1 == loadGeneration){
                        // Undoes the page increment of the failed request. Example: if the request
                        // for page 3 fails, page goes back to 2, so the next scroll asks for page
                        // 3 again.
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
     * Opens a range picker that allows dates from the first day of the month two months back to
     * the last day of the current month. Example: if the current month is the fifth, days from day
     * 1 of the third month to the end of the fifth can be picked.
     */
    public void onCalendarDateRange() {
        CalendarPicker picker = new CalendarPicker(this);
        ColorScheme colorScheme = new ColorScheme();
        colorScheme.dayNormalTextColor(getResources().getColor(R.color.colorContentAreaText));
        colorScheme.weekTextColor(getResources().getColor(R.color.textColorPrimary));
        colorScheme.monthTitleTextColor(getResources().getColor(R.color.textColorPrimary));
        picker.setColorScheme(colorScheme);
        Date date = new Date(System.currentTimeMillis());


        Calendar startDate = DateUtils.calendar(date);
        startDate.add(Calendar.MONTH, -2);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        Calendar endDate = DateUtils.calendar(date);
        endDate.setTime(date);
        endDate.add(Calendar.MONTH, 0);
        endDate.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(endDate.getTime()));
        picker.setRangeDate(startDate.getTime(), endDate.getTime());
        // Before any pick, both ends are set to now; the zero-day offsets add nothing. The first
        // opening therefore preselects only today, not the 30-day range held in timeStart and
        // timeEnd.
        if(startTimeInMillis == 0 && endTimeInMillis == 0){
            startTimeInMillis = date.getTime() - 0*24*60*60*1000;
            endTimeInMillis = date.getTime() +  0*24*60*60*1000;

        }

        picker.setSelectedDate(startTimeInMillis, endTimeInMillis);
        picker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date startDate, Date endDate) {



                    // Stored so that the next opening of the picker preselects this range.
                    startTimeInMillis = startDate.getTime();
                    endTimeInMillis = endDate.getTime();

                    timeStart = dateFormat.format(new Date(startTimeInMillis));
                    timeEnd = dateFormat.format(new Date(endTimeInMillis));
                    // Reloads page 1 with the new dates, through the same init path as the
                    // spinner. Unlike the spinner path, it does not check MainActivity.HasNet
                    // first.
                    init(searchDevice);







            }
        });
        picker.show();
    }



    @Override
    public void finish() {
        super.finish();
        // Unregisters the receiver and clears the filter and paging fields, so nothing from this
        // screen's query is kept once it closes.
        if(broadcastManager != null){
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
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
        // Back is routed through finish, so the unregister and the field resets run here as well.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver again whenever broadcastManager was set, even if finish has
        // already done so.
        if(broadcastManager != null){
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        super.onDestroy();
    }
}
