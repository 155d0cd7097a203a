/*
 * Shows a paged list of log entries for one device, named by the "data" intent extra and filtered
 * by a status spinner and a date range. Spinner selections (when MainActivity.HasNet is set),
 * picked date ranges and "hasNet" broadcasts with change "yes" all go through init. init resets
 * paging, rebuilds the query URL and fetches page 1 on the thread pool. Scrolling to the bottom
 * fetches further pages through sendHttp. Both network paths post Messages to MyHandler, which
 * runs on the main thread and either replaces the adapter (refresh) or appends to it
 * (addListView); loadGeneration lets it drop load-more pages that arrive after the filters have
 * changed.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.dranerel.smeceleapp.eledomain.FunctionLogItem2Domian;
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

public class FunctionSetLog2Activity extends BaseActivity {
  /**
   * Set in onCreate to the most recently created instance, with its base context stored in
   * mContext; neither is cleared by this class.
   */
  public static FunctionSetLog2Activity functionSetLogActivity;
  public static Context mContext;

  private ActivityFunctionSetRecordBinding binding;

  /**
   * Spinner labels for all, success and failure; the chosen position becomes alarmType, which init
   * maps to a statusCode of "", "SUCCESS" or "FAIL".
   */
  private String[] starArray = {"全部", "成功", "失败"};

  private ListView list_errors2;
  /**
   * In both refresh and addListView this is rebuilt as a field-by-field copy of the latest
   * response page; after a load-more, the accumulated rows live in myAdapter2.
   */
  private List<FunctionLogItem2Domian> mData2;
  private MyAdapter<FunctionLogItem2Domian> myAdapter2 = null;
  //实时显示最后一个ListView的位置
  private int visiableLastIndex = 0;
  /**
   * Page numbers start at 1; init resets page to 1 and each load-more increments it before
   * building the URL.
   */
  private Integer page = 1;
  private Integer pageSize = 15;

  /**
   * Holds the full URL of the latest request; it is written by init and the scroll listener and
   * read by MyRunnable when it runs on the pool thread.
   */
  private String historyErrorsUrl = "";
  private Handler myHandler;

  private LocalBroadcastManager broadcastManager;

  //筛选框周期筛选
  private ImageView date_picker_start;
  /**
   * Last range picked in the calendar, kept so that reopening the picker preselects it; both
   * values are 0 until the first pick.
   */
  private long startTimeInMillis;
  private long endTimeInMillis;

  private LocalBroadcastManager broadcastManager2;

  private Integer alarmType = 0; //筛选框告警类型
  private String timeStart = ""; //筛选框开始周期
  private String timeEnd = ""; // 筛选框结束周期
  private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

  private String searchDevice = "";
  private String eleIdStr = "";
  private String eventType = "";

  /**
   * Formats the default range set in onCreate; picked ranges use dateFormat, which has the same
   * pattern.
   */
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
  private Boolean canLoadData = true; // 是否可以加载数据
  // True while a load-more request is pending; loadGeneration changes on every init.
  private boolean isLoadingMore = false;
  private int loadGeneration = 0;
  /**
   * Comes from the "page" intent extra and selects the base URL in init and in the scroll
   * listener, where only "NotServeFloor" is handled.
   */
  private String pageFrom = "";
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityFunctionSetRecordBinding.inflate(getLayoutInflater());
    View root = binding.getRoot();
    setContentView(root);
    functionSetLogActivity = this;
    mContext = FunctionSetLog2Activity.this.getBaseContext();


    //不显示标题栏
    getSupportActionBar().hide();
    // Theme 0 uses the day background; any other value uses the night one.
    if (MyThemeManager.currentTheme == 0) {
      findViewById(R.id.activity_function_set_record)
          .setBackground(getResources().getDrawable(R.drawable.pic_background));
    } else {
      findViewById(R.id.activity_function_set_record).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
    }
    //获取页面数据
    Intent intent = getIntent();
    // The "data" extra is the device name shown in the title and used by init as the key for
    // looking up the element id.
    String data = intent.getStringExtra("data");
    pageFrom = intent.getStringExtra("page");
    searchDevice = data;
    binding.textFunctionSetLogEleName.setText(searchDevice);

    //初始化筛选框
    initSpinner();


    //获取ListView对象
    list_errors2 = binding.functionSetRecordErrors;

    //实时加载数据
    list_errors2.setOnScrollListener(new AbsListView.OnScrollListener(){
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Checks only when scrolling has stopped, so one fling leads to at most one request.
        if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
          //判断是否滚动到底部
          System.out.println(myAdapter2.getCount() + ">>>>>>>" + visiableLastIndex);
          // Loads the next page only when three things hold: the last visible row is the adapter's
          // last row, no earlier empty page has set canLoadData to false, and no load-more is
          // pending. For example, 15 rows with 5 visible starting at index 10 give
          // visiableLastIndex 10 + 5 = 15, which matches the count.
          if(myAdapter2.getCount() == visiableLastIndex && canLoadData && !isLoadingMore) {
            //加载更多功能的代码
            switch (pageFrom) {
              case "NotServeFloor": {
                historyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/ns/floor/log/query";
                break;
              }
            }
            // For pageFrom "NotServeFloor" the base address has just been reset, so the query
            // appended next starts from a bare URL; page is incremented first, so the first scroll
            // load asks for page 2.
            page++;
            historyErrorsUrl = historyErrorsUrl + "?eleId=" + eleIdStr + "&statusCode=" + eventType + "&dateStart=" + timeStart + "&dateEnd=" + timeEnd + "&page=" + page + "&pageSize=" + pageSize;
            // Set before sending so that later idle events are ignored until MyHandler clears it
            // on a result or error of the same generation.
            isLoadingMore = true;
            sendHttp(historyErrorsUrl);
          }
        }
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // One past the index of the last visible row, since firstVisibleItem is 0-based.
        visiableLastIndex = firstVisibleItem + visibleItemCount;

      }

    });

    // Starts on the empty-state view; refresh switches to the list once a non-empty page arrives.
    binding.noFunctionSetRecordErrorsInfo.setVisibility(View.VISIBLE);
    binding.functionSetRecordErrorsArea.setVisibility(View.GONE);

    date_picker_start = binding.functionSetDatePickerStart;
    //初始化周期筛选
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

    //定义第一次日期显示为今日的前30天
    Calendar c = Calendar.getInstance();
    String dateToday = "";
    try {
      c.setTime(new Date());
      // The default range runs from 30 days before today up to today, both in yyyy-MM-dd, and
      // stays in use until a range is picked in the calendar.
      c.add(Calendar.DATE, -30);
      Date d2 = c.getTime();
      dateToday = sdf.format(d2);
    } catch (Exception e) {
      e.printStackTrace();
    }

    timeStart = dateToday;
    Date dt = new Date();
    timeEnd = sdf.format(dt);


    //返回键相应
    binding.activityFunctionSetRecordPageTitleAreaBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });

    binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only calls MainActivity.reyTryNetwork; nothing here reloads the list, which happens
        // through init when the "hasNet" receiver gets change "yes".
        MainActivity.reyTryNetwork();
      }
    });

    registerReceiver();
    // The no-argument Handler binds to the looper of the thread running onCreate, the main thread,
    // so MyHandler touches views there even when callbacks post from other threads.
    myHandler = new MyHandler();
  }
  //初始化筛选框
  private void initSpinner() {
    //数据适配器
    ArrayAdapter<String> starAdapterType = new ArrayAdapter<>(this, R.layout.item_select, starArray);
    //设置样式
    starAdapterType.setDropDownViewResource(R.layout.item_drapdown);
    //加载适配器
    Spinner spinnerType = binding.SpinnerfunctionSet;
    spinnerType.setAdapter(starAdapterType);
    // onCreate never calls init directly; the first load comes through the selection callback set
    // on the next line.
    spinnerType.setSelection(0);
    spinnerType.setOnItemSelectedListener(new MySelectedListener());
  }

  //刷新或加载数据
  private void init(String code) {
    // Maps the device name to its element id; an unknown name gives null, which becomes an empty
    // eleId parameter.
    Integer eleid = (Integer) ListEleBasicInfoDomain.getEleMapEleId().get(code);
    page = 1;
    canLoadData = true;
    isLoadingMore = false;
    // Bumping the generation makes any load-more request still in flight stale, so MyHandler
    // discards its page instead of appending old rows to the new list.
    loadGeneration++;
    switch (pageFrom) {
      case "NotServeFloor": {
        historyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/ns/floor/log/query";
        break;
      }

    }
    if(eleid != null) {
      eleIdStr = String.valueOf(eleid);
    }
    else {
      eleIdStr = "";
    }

    // Positions 0, 1 and 2 are all, success and failure; position 0 sends an empty statusCode.
    if(alarmType == 0) {
      eventType = "";
    }
    else if(alarmType == 1) {
      eventType = "SUCCESS";
    }
    else if(alarmType == 2) {
      eventType = "FAIL";
    }
    //配置URL
    historyErrorsUrl = historyErrorsUrl + "?eleId=" + eleIdStr + "&statusCode=" + eventType + "&dateStart=" + timeStart + "&dateEnd=" + timeEnd + "&page=" + page + "&pageSize=" + pageSize;

    //发送请求
    ThreadPoolUtils.execute(new MyRunnable());
  }

  /**
   * Fetches page 1 for init. Results come back as what 2 with no generation in arg1, so they
   * always replace the list, while failed calls and non-JSON bodies come back as what 3.
   */
  private class MyRunnable implements Runnable {
    @Override
    public void run() {
      // historyErrorsUrl is read when run executes, not when init queued the task.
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
          // The body is read once into a string; a body that does not parse as JSON is reported to
          // the handler as what 3.
          String responseData = response.body().string();
          JSONObject jsonObject = null;
          try {
            try {
              jsonObject = new JSONObject(responseData);
            } catch (Exception e) {
              //断言服务器返回错误
              Message message = new Message();
              message.what = 3;
              myHandler.sendMessage(message);
              return;
            }

            //解析数据并封装成HttpRecordDomain
            HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
            httpRecordDomain.setCode(jsonObject.getString("code"));
            // Only code "2000" carries list data. "4005" calls MainActivity.logout and "4010"
            // calls MainActivity.refreashToken; neither of them, nor any other code, posts a
            // message here.
            if (httpRecordDomain.getCode().equals("2000")) {
              httpRecordDomain.setMessage(jsonObject.getString("message"));
              try {
                // A missing or non-integer total is stored as null rather than failing the whole
                // response.
                httpRecordDomain.setTotal(jsonObject.getInt("total"));
              } catch (Exception e) {
                httpRecordDomain.setTotal(null);
              }

              httpRecordDomain.setData(jsonObject.getString("data"));
              httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
              System.out.println(httpRecordDomain.getData());

              //使用Gson，将data数据的Json字符串转回List<FunctionLogItem2Domian>
              ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null,
                  ArrayList.class, FunctionLogItem2Domian.class);
              // The data field is a JSON array string; it is parsed with a runtime
              // ArrayList<FunctionLogItem2Domian> type because Java generic types are erased at
              // runtime.
              ArrayList<FunctionLogItem2Domian> floorDomains = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);
              //线程间通信
              Message message = new Message();
              message.what = 2;
              message.obj = floorDomains;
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
   * Dispatches on what: 2 replaces the list, 4 appends a load-more page, 3 is an error, and 1 or
   * any other value does nothing.
   */
  private class MyHandler extends Handler {
    @Override
    public void dispatchMessage(@NonNull Message msg) {
      switch (msg.what) {
        case 1: {
          break;
        }

        //正常获取数据
        case 2: {
          System.out.println("获取数据成功");
          ArrayList<FunctionLogItem2Domian> floorDomain = (ArrayList<FunctionLogItem2Domian>) msg.obj;
          // A null result from Gson leaves the current list unchanged.
          if(floorDomain == null) {
            return;
          }
          try {
            //刷新数据
            refresh(floorDomain);
          } catch (Exception e) {
            e.printStackTrace();
          }
          break;
        }

        //滚动到底部加载更多数据
        case 4: {
          System.out.println("获取数据成功Next");
          // Drops pages from requests sent before the latest init; in that case isLoadingMore
          // stays as init left it.
          if (msg.arg1 != loadGeneration) {
            break;
          }
          // Cleared before the null check, so even a null page allows the next scroll load.
          isLoadingMore = false;
          ArrayList<FunctionLogItem2Domian> floorDomain = (ArrayList<FunctionLogItem2Domian>) msg.obj;
          if(floorDomain == null) {
            return;
          }
          try {
            //加载更多数据
            addListView(floorDomain);
          } catch (Exception e) {
            e.printStackTrace();
          }
          break;
        }

        //错误响应
        case 3: {
          System.out.println("获取数据失败");
          // Errors from MyRunnable carry arg1 0, which never matches a generation set by init (at
          // least 1), so they leave isLoadingMore untouched; init has already cleared it.
          if (msg.arg1 == loadGeneration) {
            isLoadingMore = false;
          }
          break;
        }

        default: {
          System.out.println("nothing to do");
          break;
        }

      }
    }
  }

  /**
   * Copies each item into a new list and builds a new adapter over it, which discards any rows
   * appended by earlier load-more calls. It then shows the empty-state view when the page has no
   * items and the list otherwise.
   */
  private void refresh(ArrayList<FunctionLogItem2Domian> addDatas) {
    mData2 = new ArrayList<>();
    for(FunctionLogItem2Domian add : addDatas) {
      mData2.add(new FunctionLogItem2Domian(
          add.getId(),
          add.getEleId(),
          add.getOccurrenceTime(),
          add.getSettingContent(),
          add.getEffectiveDate(),
          add.getStatusCode(),
          add.getStatusCodeName(),
          add.getUser(),
          add.getRecurringFlag()
      ));
    }
    //数据适配器
    myAdapter2 = new MyAdapter<FunctionLogItem2Domian>((ArrayList) mData2, R.layout.list_function_set_log_item2) {
      @Override
      public void bindView(ViewHolder holder, FunctionLogItem2Domian obj) {

        holder.setText(R.id.function_set_log_item_title_name, obj.getOccurrenceTime());
        if(obj.getStatusCodeName().equals("成功")) {
          holder.setImageResource(R.id.function_set_log_item_title_status, R.drawable.ic_status_success);
        }
        if(obj.getStatusCodeName().equals("失败")) {
          holder.setImageResource(R.id.function_set_log_item_title_status, R.drawable.ic_status_fail);
        }
        holder.setText(R.id.function_set_log_item_content_info, obj.getSettingContent());
        holder.setText(R.id.function_set_log_item_content_people, obj.getUser());
        holder.setText(R.id.function_set_log_item_content_time, obj.getEffectiveDate());

        holder.setOnClickListener(R.id.function_set_log_item, new View.OnClickListener() {
          @Override
          public void onClick(View view) {
          }
        });
      }
    };
    list_errors2.setAdapter(myAdapter2);

    list_errors2.setFocusable(false);
    if(addDatas.size() == 0) {
      binding.noFunctionSetRecordErrorsInfo.setVisibility(View.VISIBLE);
      binding.functionSetRecordErrorsArea.setVisibility(View.GONE);
    }
    else {
      binding.noFunctionSetRecordErrorsInfo.setVisibility(View.GONE);
      binding.functionSetRecordErrorsArea.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Appends a load-more page through myAdapter2, which refresh created. An empty page sets
   * canLoadData to false, so the scroll listener stops requesting until init resets it.
   */
  private void addListView(ArrayList<FunctionLogItem2Domian> addDatas) {
    //禁止第一次加载全部数据，采取每次加载pageSize个数据。
    mData2 = new ArrayList<>();
    for(FunctionLogItem2Domian add : addDatas) {
      mData2.add(new FunctionLogItem2Domian(
          add.getId(),
          add.getEleId(),
          add.getOccurrenceTime(),
          add.getSettingContent(),
          add.getEffectiveDate(),
          add.getStatusCode(),
          add.getStatusCodeName(),
          add.getUser(),
          add.getRecurringFlag()
      ));
    }
    if(mData2.size() == 0) {
      canLoadData = false;
    }
    for(int i=0;i<mData2.size();i++) {
      myAdapter2.add(mData2.get(i));
    }
  }

  /**
   * Stores the position as alarmType and reloads when MainActivity.HasNet is set; otherwise it
   * hides the content and shows the no-network area without sending a request.
   */
  class MySelectedListener implements AdapterView.OnItemSelectedListener{
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      alarmType = position;
      if(MainActivity.HasNet) {
        init(searchDevice);
      }
      else {
        binding.functionSetLogRecordContent.setVisibility(View.GONE);
        binding.noNetArea.setVisibility(View.VISIBLE);
      }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
  }

  /**
   * Fetches one load-more page and tags every message it posts with the generation current when
   * the request was sent. Success posts what 4 with the parsed page. A failed call, a non-JSON
   * body, a missing field or any code other than "2000" posts what 3, so MyHandler can release
   * isLoadingMore.
   */
  private void sendHttp(String address){
    // Captured before sending, so a later init, which bumps loadGeneration, marks this request as
    // stale.
    final int generation = loadGeneration;
    OkHttpUtil.getInstance().doGet(address, new MyCallBack() {
      @Override
      public void onFailure(Call call, IOException e) {
        Log.e("TAG", "  HTTPS:onFailure");
        Message message = new Message();
        message.what = 3;
        message.arg1 = generation;
        myHandler.sendMessage(message);
        super.onFailure(call,e);
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        Log.e("TAG", "HTTPS:onResponse");
        JSONObject jsonObject = null;
        try {
          try {
            jsonObject = new JSONObject(response.body().string());
          } catch (Exception e) {
            //断言服务器返回错误
            Message message = new Message();
            message.what = 3;
            message.arg1 = generation;
            myHandler.sendMessage(message);
            return;
          }

          //解析数据并封装成HttpRecordDomain
          HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
          httpRecordDomain.setCode(jsonObject.getString("code"));
          if(httpRecordDomain.getCode().equals("2000")) {
            httpRecordDomain.setMessage(jsonObject.getString("message"));
            try {
              httpRecordDomain.setTotal(jsonObject.getInt("total"));
            }
            catch (Exception e) {
              httpRecordDomain.setTotal(null);
            }

            httpRecordDomain.setData(jsonObject.getString("data"));
            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
            System.out.println(httpRecordDomain.getData());

            //使用Gson，将data数据的Json字符串转回List<FunctionLogItem2Domian>
            ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null,
                ArrayList.class, FunctionLogItem2Domian.class);
            ArrayList<FunctionLogItem2Domian> floorDomains = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);
            //线程间通信
            Message message = new Message();
            message.what = 4;
            message.arg1 = generation;
            message.obj = floorDomains;
            myHandler.sendMessage(message);
          }
          else if(httpRecordDomain.getCode().equals("4005")){
            MainActivity.logout();
          }
          else if(httpRecordDomain.getCode().equals("4010")){
            MainActivity.refreashToken();
          }
          // Unlike MyRunnable, any code other than "2000" also reports an error, after the logout
          // or token refresh call, so the pending flag is released.
          if(!httpRecordDomain.getCode().equals("2000")) {
            Message message = new Message();
            message.what = 3;
            message.arg1 = generation;
            myHandler.sendMessage(message);
          }
        } catch (JSONException e) {
          e.printStackTrace();
          Message message = new Message();
          message.what = 3;
          message.arg1 = generation;
          myHandler.sendMessage(message);
        }
      }
    });
  }

  /**
   * Opens a range picker limited to the span from the first day of the month two months back to
   * the last day of the current month. It preselects the last picked range, or today before any
   * pick; picking a range stores it and reloads through init.
   */
  public void onCalendarDateRange() {
    //日期选择控件
    //日期范围选择
    CalendarPicker datePicker = new CalendarPicker(this);
    //配置主题
    ColorScheme colorScheme = new ColorScheme();
    colorScheme.dayNormalTextColor(getResources().getColor(R.color.colorContentAreaText));
    colorScheme.weekTextColor(getResources().getColor(R.color.textColorPrimary));
    colorScheme.monthTitleTextColor(getResources().getColor(R.color.textColorPrimary));
    datePicker.setColorScheme(colorScheme);
    //今天时间
    Date today = new Date(System.currentTimeMillis());
    //2个月前的月初
    Calendar cal = DateUtils.calendar(today);
    cal.add(Calendar.MONTH, -2);
    cal.set(Calendar.DATE, 1);
    Date monthsAgo = cal.getTime();
    //当前月的月末
    Calendar cale = DateUtils.calendar(today);
    cale.setTime(today);
    cale.add(Calendar.MONTH, 0);
    // Moves to the last day of the current month, for example day 30 in a 30-day month.
    cale.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(cale.getTime()));
    Date monthsLater = cale.getTime();
    //可选日期范围
    datePicker.setRangeDate(monthsAgo, monthsLater);
    if (startTimeInMillis == 0 && endTimeInMillis == 0) {
      // Before the first pick both ends default to now, because the offset term is multiplied by
      // 0L.
      startTimeInMillis = today.getTime() - 864000000 * 0L;
      endTimeInMillis = today.getTime() + 864000000 * 0L;
    }


    datePicker.setSelectedDate(startTimeInMillis, endTimeInMillis);
    datePicker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
      @Override
      public void onRangeDatePicked(Date startDate, Date endDate) {
        startTimeInMillis = startDate.getTime();
        endTimeInMillis = endDate.getTime();
        // Stored as yyyy-MM-dd strings for the dateStart and dateEnd query parameters, while the
        // millis kept above let the picker reopen on this range.
        timeStart = dateFormat.format(new Date(startTimeInMillis));
        timeEnd = dateFormat.format(new Date(endTimeInMillis));
        init(searchDevice);
      }

    });
    datePicker.show();
  }

  @Override
  public void onBackPressed() {
    this.finish();
  }

  @Override
  public void finish() {
    super.finish();
    // The receiver is unregistered here as well as in onDestroy, so it stops as soon as the page
    // closes.
    if(broadcastManager != null) {
      broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
    }
    // Resets the filters and paging to their start values; pageFrom and loadGeneration are left as
    // they are.
    searchDevice = "";
    alarmType = 0; //筛选框告警类型
    timeStart = ""; //筛选框开始周期
    timeEnd = ""; // 筛选框结束周期
    eleIdStr = "";
    page = 1;
    canLoadData = true;
    eventType = "";
  }

  @Override
  protected void onDestroy() {
    if(broadcastManager != null) {
      broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
    }
    super.onDestroy();
  }

  /**
   * Listens on the app-local broadcast bus for action "hasNet", whose "change" extra
   * mAdDownLoadReceiver reads.
   */
  private void registerReceiver() {
    broadcastManager=LocalBroadcastManager.getInstance(this);
    IntentFilter intentFilter=new IntentFilter();
    intentFilter.addAction("hasNet");
    broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
  }

  /**
   * On change "yes" it reloads through init and shows the content; on "no" it shows the no-network
   * area; any other value is ignored.
   */
  private BroadcastReceiver mAdDownLoadReceiver=new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String messageFlag=intent.getStringExtra("change");
      if("yes".equals(messageFlag)){
        init(searchDevice);
        binding.functionSetLogRecordContent.setVisibility(View.VISIBLE);
        binding.noNetArea.setVisibility(View.GONE);
      }
      else if("no".equals(messageFlag)) {
        binding.functionSetLogRecordContent.setVisibility(View.GONE);
        binding.noNetArea.setVisibility(View.VISIBLE);
      }
    }
  };
}
