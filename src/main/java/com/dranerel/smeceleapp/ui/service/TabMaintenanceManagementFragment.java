/*
 * Shows a month calendar and a paged list of maintenance work orders for the current project,
 * loaded from the server for a chosen date range. onCreateView builds the calendar through
 * initPage, then initData sets the range, builds the list and status URLs and starts both
 * requests. Local broadcasts for network changes and for date range changes call initData again. A
 * list response posts message 2 to MyHandler, which replaces the adapter in refresh. Scrolling to
 * the bottom calls sendHttp for the next page, whose response posts message 4, which appends rows
 * in addListView. The fields page, canLoadData, startTime and endTime are shared by all these
 * paths and decide which URL the next request uses.
 */
package com.dranerel.smeceleapp.ui.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.CalendarView;
import com.dranerel.smeceleapp.adapter.MyAdapter;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.databinding.FragmentServiceTabMaintenanceManagementBinding;
import com.dranerel.smeceleapp.domain.ServiceMaintenanceManagementItem;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.MaintenanceItemDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the calendar, list and request state for one view; the two receivers registered in
 * onCreateView stay active until onDestroyView or onDetach unregisters them.
 */
public class TabMaintenanceManagementFragment extends Fragment {

    /**
     * View binding, set in onCreateView; the receivers, listeners and response handlers all reach
     * views through it.
     */
    private FragmentServiceTabMaintenanceManagementBinding binding;
    /**
     * Assigned only in initPage; null means the calendar has not been set up yet, which initData
     * and the network receiver both check.
     */
    private CalendarView calendar; //日历控件
    private ListView list_items;
    /**
     * Adapter created anew by each refresh; addListView appends to whichever instance refresh last
     * made, and the scroll listener compares its count with visiableLastIndex.
     */
    private MyAdapter<ServiceMaintenanceManagementItem> myAdapter2 = null;
    /**
     * Rows built from the latest response only; after addListView it holds just the page that was
     * appended.
     */
    private List<ServiceMaintenanceManagementItem> mData2 = null;
    /**
     * URL for the list request, rebuilt before each request from startTime, endTime, page and
     * pageSize.
     */
    private String maintenanceUrl="";
    /**
     * One past the position of the last visible row, updated in onScroll.
     */
    private int visiableLastIndex=0;
    //联网请求使用
    private Handler myHandler;
    /**
     * 1-based page number sent to the server; reset to 1 whenever the range changes, raised by one
     * per load-more and lowered again if that request fails on the network.
     */
    private Integer page=1;
    /**
     * Rows per page in every list request.
     */
    private Integer pageSize=15;
    /**
     * Cleared when an appended page comes back empty, which stops further load-more requests until
     * the range is reset.
     */
    private Boolean canLoadData=true;

    /**
     * Range bounds in yyyy-MM-dd form, written by sdf or received from the calendar or a
     * broadcast; empty until initData runs.
     */
    private String startTime="";
    private String endTime="";
    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;
    /**
     * Formats dates as four-digit year, two-digit month and two-digit day joined by dashes, the
     * layout initData later slices by position for the year and month.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * URL for the per-day status request, covering two years before to two years after today.
     */
    private String maintenanceStatusUrl="";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Until the first list response arrives the empty-list info view is shown and the list
        // hidden; refresh swaps them according to the result size.
        binding = FragmentServiceTabMaintenanceManagementBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        binding.serviceMaintenanceManagementListInfo.setVisibility(View.VISIBLE);
        binding.serviceMaintenanceManagementList.setVisibility(View.GONE);

        // initPage must run before initData, because initData returns early while calendar is null
        // and would then send no request. Offline, only the retry area shows and the calendar
        // stays unbuilt until the network receiver reports a change to online.
        if(MainActivity.HasNet){
            initPage();
            initData("","");
            binding.fragmentServiceTabMaintenanceManagementContent.setVisibility(View.VISIBLE);
            binding.noNetArea.setVisibility(View.GONE);
        }else{
            binding.fragmentServiceTabMaintenanceManagementContent.setVisibility(View.GONE);
            binding.noNetArea.setVisibility(View.VISIBLE);
        }


//        设置重试按钮可点
        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.reyTryNetwork();
            }
        });

        binding.changeMaintanceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the feedback screen with a left-slide transition; the signature list and
                // the item detail screens are opened the same way.
                Intent intent = new Intent(getActivity(), MaintenanceFeedbackActivity.class);
                TabMaintenanceManagementFragment.this.startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);
            }
        });

        binding.signatureMaintanceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), UnSignatureListsMaintanceActivity.class);
                TabMaintenanceManagementFragment.this.startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);
            }
        });



        // Both receivers are registered on every onCreateView and removed in onDestroyView, so
        // each view instance listens only while it exists.
        registerReceiver();
        registerReceiver2();
        return root;
    }

    /**
     * 网络状态变化的自定义广播接收器
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra is expected to be "yes" or "no"; any other value, or a missing extra,
            // changes nothing.
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                //有网络时要做的事

                if(calendar==null){
                    // Builds the calendar only once, for a view that was created offline; later
                    // online events keep the existing calendar and its listeners.
                    initPage();
                }
                // Reloads with the range already chosen, so coming back online keeps the user's
                // dates; empty values fall back to today inside initData.
                initData(startTime,endTime);
                binding.fragmentServiceTabMaintenanceManagementContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);

            } else if ("no".equals(change)) {
                //没有网络时要做的事
                binding.fragmentServiceTabMaintenanceManagementContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Listens for the "hasNet" action through the local broadcast manager, so only broadcasts sent
     * inside this app reach the receiver.
     */
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    /**
     * 维保日期范围变更的自定义广播接收器
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra arrives as null, which initData treats like an empty value and
            // replaces with today's date.
            String start = intent.getStringExtra("start");
            String end = intent.getStringExtra("end");
            initData(start,end);
        }
    };
    /**
     * Same registration pattern as registerReceiver, for the "changeMaintenance" action, whose
     * start and end extras become the new range.
     */
    private void registerReceiver2() {
        broadcastManager2 = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("changeMaintenance");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }





    /**
     * Resets the calendar to the current month, sizes it to its day count, and wires the title,
     * month buttons, range selection and list scrolling. It runs again when the title is clicked,
     * which replaces all these listeners with fresh ones.
     */
    private void initPage(){

        //获取当前月
        Calendar today = Calendar.getInstance();

        //实例化日历控件
        calendar = binding.calendar;
        //重置日历
        calendar.reset();
        calendar.setDate(new Date());
        //定义用来显示年月的view
        final TextView calendarTitle = binding.calendarTitle;
        //为年月view设置显示值
        calendarTitle.setText(today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月");


        // The calendar height follows how many days getCalendarDays returns for the month: 42 gets
        // 250dp, 35 gets 215dp, and any other count leaves the height unchanged. Both month
        // buttons repeat this step after each move.
        int day=calendar.getCalendarDays(calendar.getYear(),calendar.getMonth()).size();
        ViewGroup.LayoutParams pt=calendar.getLayoutParams();
        if(day==42){
            pt.height = dp2px(getContext(), 250);
            calendar.setLayoutParams(pt);
        }else if(day==35){
            pt.height = dp2px(getContext(), 215);
            calendar.setLayoutParams(pt);
        }

        //给自定义控件添加年月点击触发时间(为了重置默认显示)
        calendarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Clicking the title returns to today's month and reloads with an empty range,
                // which initData turns into today only.
                initPage();
                initData("","");
            }
        });

        //先不允许用户操作
        calendar.setInterval(true);
        calendar.setEnabled(false);


        //给自定义控件设置区间选择触发事件
        calendar.setOnIntervalSelectListener((view, startTime, endTime) -> {
            TabMaintenanceManagementFragment.this.startTime=startTime;
            TabMaintenanceManagementFragment.this.endTime=endTime;
            page=1;
            canLoadData=true;
            maintenanceUrl= MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/maintenance/auth/get-maintenance-list?projectId=" +MyApplication.projectId;
            maintenanceUrl=maintenanceUrl+"&mntSchDateStart="+TabMaintenanceManagementFragment.this.startTime+"&mntSchDateEnd="+TabMaintenanceManagementFragment.this.endTime+"&page="+page+"&pageSize="+pageSize;
            //初始化请求数据
            ThreadPoolUtils.execute(new MyRunnable());

            //埋点：日期选择
            BuriedPointCollection.setBuriedPointS("upsheet_dateselect", "{date:\""+startTime+"-"+endTime+"\"}");
        });

        //上一月按钮点击事件
        binding.btnUp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The limit on going back depends on a global flag: -1 normally, 20 when
                // HomeViewTimeRangeFlag is set.
                int up=-1;
                if(MyApplication.HomeViewTimeRangeFlag){
                    up=20;
                }
                // yy and cc are month counts, with the calendar month taken as 1 to 12, as the
                // title and initData use it, and Calendar.MONTH as 0 to 11, so showing the current
                // month gives cc-yy = -1 and each month earlier adds one. With up = -1 only one
                // step back from the current month is allowed; with up = 20 the user can step back
                // until cc-yy reaches 21, twenty-two months before now.
                int yy=calendar.getYear()*12+calendar.getMonth()+1;
                Date new_date=new Date();
                Calendar c_date=Calendar.getInstance();
                c_date.setTime(new_date);
                int cc=c_date.get(Calendar.YEAR)*12+c_date.get(Calendar.MONTH)+1;
                if((cc-yy)>up){
                    return;
                }

                // Steps back one month: March gives up_year 0 and up_month 2; January gives
                // up_month 0, which wraps to December with up_year 1, so the year is lowered by
                // one.
                int up_year= (calendar.getMonth()-1)/12;
                int up_month=calendar.getMonth()-1;
                if(up_month==0){
                    up_year+=1;
                    up_month=12;
                }
                calendar.setYear(calendar.getYear()-up_year);
                calendar.setMonth(up_month);
                calendarTitle.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");

                int day=calendar.getCalendarDays(calendar.getYear(),calendar.getMonth()).size();
                ViewGroup.LayoutParams up_pt=calendar.getLayoutParams();
                if(day==42){
                    up_pt.height = dp2px(getContext(), 250);
                    calendar.setLayoutParams(up_pt);
                }else if(day==35){
                    up_pt.height = dp2px(getContext(), 215);
                    calendar.setLayoutParams(up_pt);
                }

            }
        });

        //下一月按钮点击事件
        binding.btnDown.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Uses the same month counts as the back button: moving forward is refused once
                // cc-yy is below -1, so the calendar can go at most one month past the current
                // one.
                int yy=calendar.getYear()*12+calendar.getMonth()+1;
                Date new_date=new Date();
                Calendar c_date=Calendar.getInstance();
                c_date.setTime(new_date);
                int cc=c_date.get(Calendar.YEAR)*12+c_date.get(Calendar.MONTH)+1;
                if((cc-yy)<-1){
                    return;
                }
                // December is the only month where down_year is 1 and down_month wraps from 12 to
                // 1, giving January of the next year; every other month just adds one.
                int down_year= (calendar.getMonth())/12;
                int down_month=(calendar.getMonth()%12)+1;

                // Moving between months changes only the calendar display; no request is sent
                // until a range is selected.
                calendar.setYear(calendar.getYear()+down_year);
                calendar.setMonth(down_month);

                calendarTitle.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");

                int day=calendar.getCalendarDays(calendar.getYear(),calendar.getMonth()).size();
                ViewGroup.LayoutParams down_pt=calendar.getLayoutParams();
                if(day==42){
                    down_pt.height = dp2px(getContext(), 250);
                    calendar.setLayoutParams(down_pt);
                }else if(day==35){
                    down_pt.height = dp2px(getContext(), 215);
                    calendar.setLayoutParams(down_pt);
                }
            }
        });

        // Load-more: when scrolling stops with the last row visible and loading is still allowed,
        // the next page of the current range is requested.
        list_items = binding.serviceMaintenanceManagementList;
        // 绑定滑动监听
        list_items.setOnScrollListener(new AbsListView.OnScrollListener() {

            //SCROLL_STATE_IDLE: 视图已经停止滚动
            //SCROLL_STATE_TOUCH_SCROLL：手指正在屏幕上滚动
            //SCROLL_STATE_FLING: 用户抛滚动后视图仍在惯性滚动
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                if (scrollState == SCROLL_STATE_IDLE) {
                    System.out.println(myAdapter2.getCount()+">>>>>>>"+visiableLastIndex);
                    // visiableLastIndex equals the adapter count only when the final row is on
                    // screen; for example 15 rows with 6 visible starting at position 9 gives 9 +
                    // 6 = 15 and asks for page 2. An empty page clears canLoadData in addListView,
                    // which stops repeat requests.
                    if (myAdapter2.getCount() == visiableLastIndex && canLoadData){
                        //加载更多数据的逻辑
                        maintenanceUrl= MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/maintenance/auth/get-maintenance-list?projectId=" +MyApplication.projectId;
                        // page is raised before the request; sendHttp lowers it again on a network
                        // failure so the same page is tried on the next scroll.
                        page=page+1;
                        maintenanceUrl=maintenanceUrl+"&mntSchDateStart="+TabMaintenanceManagementFragment.this.startTime+"&mntSchDateEnd="+TabMaintenanceManagementFragment.this.endTime+"&page="+page+"&pageSize="+pageSize;
                        //初始化请求数据
                        sendHttp(maintenanceUrl);
                    }
                }
            }

            // firstVisibleItem:当前能看见的第一个列表项ID（从0开始）
            // visibleItemCount:当前能看见的列表项个数
            // totalItemCount:列表项共数
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // One past the last visible position, compared with the adapter count when
                // scrolling stops.
                visiableLastIndex=firstVisibleItem+visibleItemCount;
                // 计算最后可见条目的索引

            }
        });


    }






    /**
     * Sets the range, using today for null, empty or the text "null", moves the calendar to the
     * start month, resets paging and starts the list and status requests.
     */
    private void initData(String newStartTime, String newEndTime){

        if(newStartTime!=""&&newStartTime!=null&&!newStartTime.equals("null")&&newStartTime!="null"){
            startTime=newStartTime;
        }else{
            Date nowDate=new Date();
            startTime=sdf.format(nowDate);
        }

        if(newEndTime!=""&&newEndTime!=null&&!newEndTime.equals("null")&&newEndTime!="null"){
            this.endTime=newEndTime;
        }else{
            Date nowDate=new Date();
            this.endTime=sdf.format(nowDate);
        }

        //解析开始日期的年月
        int year = 0;
        int month = 0;
        try {
             // Year and month come from fixed positions of the yyyy-MM-dd string: characters 0 to
             // 3 give the year and 5 to 6 the month, so a value ending in -03-15 gives month 3. A
             // short or non-numeric value leaves the failing part at 0.
             year = Integer.parseInt(startTime.substring(0,4));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
             month = Integer.parseInt(startTime.substring(5,7));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //防止calendar为空
        if(calendar==null){
            // Without a calendar nothing below runs, so myHandler is not created and no request is
            // sent; startTime and endTime are still updated for the next call.
            return;
        }
        calendar.setYear(year);
        calendar.setMonth(month);

        binding.calendarTitle.setText(year + "年" + month + "月");



        // A new range always starts again from page 1 with load-more allowed.
        page=1;
        canLoadData=true;
        maintenanceUrl= MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/maintenance/auth/get-maintenance-list?projectId=" +MyApplication.projectId;
        maintenanceUrl=maintenanceUrl+"&mntSchDateStart="+TabMaintenanceManagementFragment.this.startTime+"&mntSchDateEnd="+TabMaintenanceManagementFragment.this.endTime+"&page="+page+"&pageSize="+pageSize;

        // The status range is two years before and after today, formatted by sdf. Below API 26,
        // where java.time is unavailable, both bounds stay empty in the URL.
        String istartTime="";
        String iendTime="";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate currentDate=LocalDate.now();
            LocalDate dateBeforeTwoYears=currentDate.minus(2,ChronoUnit.YEARS);
            LocalDate dateAfterTwoYears=currentDate.plus(2,ChronoUnit.YEARS);
            ZoneId zoneId=ZoneId.systemDefault();
            Date date1=Date.from(dateBeforeTwoYears.atStartOfDay().atZone(zoneId).toInstant());
            Date date2=Date.from(dateAfterTwoYears.atStartOfDay().atZone(zoneId).toInstant());
            istartTime=sdf.format(date1);
            iendTime=sdf.format(date2);
        }
        maintenanceStatusUrl= MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/maintenance/auth/month/status?projectId=" +MyApplication.projectId;
        maintenanceStatusUrl=maintenanceStatusUrl+"&dateStart="+istartTime+"&dateEnd="+iendTime;

        // Handler() binds to the looper of the thread calling initData, and every list response
        // callback posts to whichever handler is current, so it must exist before any list
        // request, including later load-more ones.
        myHandler = new MyHandler();
        //初始化请求数据
        ThreadPoolUtils.execute(new MyRunnable());
        // The two requests run independently; neither waits for the other to finish.
        ThreadPoolUtils.execute(new MyRunnableStatus());
    }


    /**
     * 刷新列表
     * @param mItems
     */
    private void refresh(ArrayList<MaintenanceItemDomain> mItems) {
        // A null list is treated as empty, which shows the empty-list info view below.
        if (mItems == null) mItems = new ArrayList<>();

        //取出数据
        //数据源
        mData2= new ArrayList<>();
        ServiceMaintenanceManagementItem item;
        // Each server item becomes a row; the status text picks the icon flag: 计划 gives 1, 超期
        // gives 2, 签名 gives 3 and anything else 0.
        for(MaintenanceItemDomain mItem:mItems) {

            String status=mItem.getWoStatusMeaning();
            int flag=0;
            if(status=="计划"||status.equals("计划")){
                flag=1;
            }else if(status=="超期"||status.equals("超期")){
                flag=2;
            }else if(status=="签名"||status.equals("签名")) {
                flag = 3;
            }

            item = new ServiceMaintenanceManagementItem(mItem.getEleLocalName(),mItem.getWoTypeMeaning(),
                    mItem.getMntSchDate(),mItem.getWoStatusMeaning(),
                    mItem.getStaff(),mItem.getContactPhone(),mItem.getWorkOrderNo(),mItem.getEquipRegisterNo(),
                    mItem.getExaminationValidDate(),flag,mItem.getWorkOrderId(),mItem.getSignatureHandlePerson());
            mData2.add(item);
        }


        // A new adapter replaces the old one, so the list restarts from the top with only this
        // page; addListView later appends to this same instance.
        myAdapter2 = new MyAdapter<ServiceMaintenanceManagementItem>(
                (ArrayList<ServiceMaintenanceManagementItem>) mData2,
                R.layout.list_service_maintenance_management_item
        ) {
            @Override
            public void bindView(ViewHolder holder, ServiceMaintenanceManagementItem obj) {
                holder.setText(R.id.list_service_maintenance_management_item_title_name,obj.getEleName());
                holder.setText(R.id.list_service_maintenance_management_item_content_type,obj.getType());
                holder.setText(R.id.list_service_maintenance_management_item_content_time,obj.getTime());
                holder.setText(R.id.list_service_maintenance_management_item_content_status,obj.getStatus());
                // Flag 0 shows the finished icon, 1 the plan icon, 2 the delay icon and 3 the
                // signature icon, set on the view that also holds the status text.
                if(obj.getStatusColor()==1){
                    holder.setImageResource(R.id.list_service_maintenance_management_item_content_status,R.drawable.icon_plan_work);
                }else if(obj.getStatusColor()==0){
                    holder.setImageResource(R.id.list_service_maintenance_management_item_content_status,R.drawable.icon_finished_work);
                }else if(obj.getStatusColor()==2){
                    holder.setImageResource(R.id.list_service_maintenance_management_item_content_status,R.drawable.icon_delay_work);
                }else if(obj.getStatusColor()==3){
                    holder.setImageResource(R.id.list_service_maintenance_management_item_content_status,R.drawable.ic_signature_work);
                }

                holder.setOnClickListener(R.id.list_service_maintenance_management_item,new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(),MaintanceItemDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The whole row object goes to the detail screen as a Serializable extra,
                        // together with a page tag naming this screen.
                        bundle.putSerializable("data",obj);
                        intent.putExtras(bundle);
                        intent.putExtra("page","ServiceMaintenance");
                        TabMaintenanceManagementFragment.this.startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);
                    }
                });
            }

        };
        list_items.setAdapter(myAdapter2);
        // 取消ListView的焦点
        list_items.setFocusable( false );

        // Result size decides which of the empty info view and the list is visible.
        if(mItems.size()==0){
            binding.serviceMaintenanceManagementListInfo.setVisibility(View.VISIBLE);
            binding.serviceMaintenanceManagementList.setVisibility(View.GONE);
        }else{
            binding.serviceMaintenanceManagementListInfo.setVisibility(View.GONE);
            binding.serviceMaintenanceManagementList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 添加list
     * @param mItems
     */
    private  void addListView(ArrayList<MaintenanceItemDomain> mItems){
        // Appends one page: rows are built with the same status flags as refresh and added one by
        // one to the current adapter, which refresh must already have created. An empty page
        // clears canLoadData so scrolling stops requesting more.
        if (mItems == null) mItems = new ArrayList<>();

        //数据源
        mData2= new ArrayList<>();
        ServiceMaintenanceManagementItem item;
        for(MaintenanceItemDomain mItem:mItems) {

            String status=mItem.getWoStatusMeaning();
            int flag=0;
            if(status=="计划"||status.equals("计划")){
                flag=1;
            }else if(status=="超期"||status.equals("超期")){
                flag=2;
            }else if(status=="签名"||status.equals("签名")) {
                flag = 3;
            }
            item = new ServiceMaintenanceManagementItem(mItem.getEleLocalName(),mItem.getWoTypeMeaning(),
                    mItem.getMntSchDate(),mItem.getWoStatusMeaning(),
                    mItem.getStaff(),mItem.getContactPhone(),mItem.getWorkOrderNo(),mItem.getEquipRegisterNo(),
                    mItem.getExaminationValidDate(),flag,mItem.getWorkOrderId(),mItem.getSignatureHandlePerson());
            mData2.add(item);
        }

        //循环添加数据到adapter中
        for (int i = 0; i < mData2.size(); i++) {
            myAdapter2.add(mData2.get(i));
        }

        if(mData2.size()==0){
            canLoadData=false;
        }

    }

    /**
     * Routes results by what: 2 replaces the list, 4 appends a page, 3 only logs a failure and 1
     * does nothing.
     */
    private class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    System.out.println("获取数据成功");
                    // The cast relies on the senders, which put an ArrayList of
                    // MaintenanceItemDomain in obj for both 2 and 4.
                    ArrayList<MaintenanceItemDomain> mItems2 = (ArrayList<MaintenanceItemDomain>) msg.obj;
                    refresh(mItems2);
                    break;
                case 3:               System.out.println("获取数据失败");
                    break;
                case 4:               System.out.println("获取数据成功");
                    ArrayList<MaintenanceItemDomain> mItems = (ArrayList<MaintenanceItemDomain>) msg.obj;
                    addListView(mItems);
                    break;
                default:                System.out.println("nothing to do");break;
            }

        }
    }

    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            // Fetches the page named by maintenanceUrl as read when run executes, so a URL rebuilt
            // before then is picked up; a parsed list is sent as message 2 and replaces the list.
            OkHttpUtil.getInstance().doGet(maintenanceUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    msg.what = 3;
                    myHandler.sendMessage(msg);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response)
                        throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String str = response.body().string();
                    JSONObject httpdata;
                    try{
                        try {
                            // A body that is not JSON counts as a failure and is reported as
                            // message 3.
                            httpdata = new JSONObject(str);
                        } catch (Exception e) {
                            Message msg = new Message();

                            msg.what = 3;
                            myHandler.sendMessage(msg);

                            return;
                        }
                        HttpRecordDomain httpRD = new HttpRecordDomain();
                        httpRD.setCode(httpdata.getString("code"));
                        // Only code "2000" carries data. "4005" logs the user out and "4010"
                        // refreshes the token; in these and any other cases no message is sent, so
                        // the list stays as it was.
                        if (!httpRD.getCode().equals("2000")) {
                            if (httpRD.getCode().equals("4005")) {
                                //重新登录
                                MainActivity.logout();
                            } else if (httpRD.getCode().equals("4010")) {
                                //如果Token过期,刷新Token
                                MainActivity.refreashToken();
                            }
                            return;
                        }
                        httpRD.setMessage(httpdata.getString("message"));
                        try {
                            // total is optional; when missing or not an int it is stored as null.
                            httpRD.setTotal(httpdata.getInt("total"));
                        } catch (Exception e) {
                            httpRD.setTotal(null);
                        }
                        httpRD.setData(httpdata.getString("data"));
                        httpRD.setRequestid(httpdata.getString("requestid"));
                        System.out.println(httpRD.getData());
                        //将data字段解析为列表
                        ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, MaintenanceItemDomain.class);
                        ArrayList<MaintenanceItemDomain> mitems = (ArrayList<MaintenanceItemDomain>) GsonManager.getInstance().fromJson(httpRD.getData(), type);
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = mitems;
                        myHandler.sendMessage(msg);

                    }catch (JSONException e) {
                        // A missing message, data or requestid field throws JSONException and the
                        // response is dropped without any message.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private class MyRunnableStatus implements Runnable {
        @Override
        public void run() {
            // Fetches per-day status for the calendar; failures and rejected responses send no
            // message and leave the calendar's previous map in place.
            OkHttpUtil.getInstance().doGet(maintenanceStatusUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response)
                        throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String str = response.body().string();
                    JSONObject httpdata;
                    try{
                        try {
                            httpdata = new JSONObject(str);
                        } catch (Exception e) {
                            return;
                        }
                        HttpRecordDomain httpRD = new HttpRecordDomain();
                        httpRD.setCode(httpdata.getString("code"));
                        if (!httpRD.getCode().equals("2000")) {
                            if (httpRD.getCode().equals("4005")) {
                                //重新登录
                                MainActivity.logout();
                            } else if (httpRD.getCode().equals("4010")) {
                                //如果Token过期,刷新Token
                                MainActivity.refreashToken();
                            }
                            return;
                        }
                        httpRD.setMessage(httpdata.getString("message"));
                        try {
                            httpRD.setTotal(httpdata.getInt("total"));
                        } catch (Exception e) {
                            httpRD.setTotal(null);
                        }
                        httpRD.setData(httpdata.getString("data"));
                        httpRD.setRequestid(httpdata.getString("requestid"));
                        System.out.println(httpRD.getData());
                        //将data字段解析为日期状态表

                        HashMap<String, String> hashMap = new HashMap<>();
                        String responseBody = httpRD.getData();
                        if (responseBody != null && !responseBody.isEmpty()) {
                            JSONObject jsonObject = new JSONObject(responseBody);
                            Iterator<String> keys = jsonObject.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                String value = jsonObject.getString(key);
                                hashMap.put(key.trim(),value.trim());
                            }
                        }

                        // The map is handed straight to the calendar from the response callback,
                        // not through myHandler.
                        calendar.setStatusMap(hashMap);



                    }catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }




    private void sendHttp(String url){

        // Same parsing as MyRunnable, but called directly for load-more and posting message 4 so
        // the page is appended. A network failure lowers page again and posts 3.
        OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:onFailure");
                page=page-1;
                Message msg = new Message();
                msg.what = 3;
                myHandler.sendMessage(msg);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response)
                    throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                String str = response.body().string();
                JSONObject httpdata;
                try{
                    try {
                        httpdata = new JSONObject(str);
                    } catch (Exception e) {

                        return;
                    }
                    HttpRecordDomain httpRD = new HttpRecordDomain();
                        httpRD.setCode(httpdata.getString("code"));
                    if (!httpRD.getCode().equals("2000")) {
                        if (httpRD.getCode().equals("4005")) {
                            //重新登录
                            MainActivity.logout();
                        } else if (httpRD.getCode().equals("4010")) {
                            //如果Token过期,刷新Token
                            MainActivity.refreashToken();
                        }
                        return;
                    }
                    httpRD.setMessage(httpdata.getString("message"));
                    try {
                        httpRD.setTotal(httpdata.getInt("total"));
                    } catch (Exception e) {
                        httpRD.setTotal(null);
                    }
                    httpRD.setData(httpdata.getString("data"));
                    httpRD.setRequestid(httpdata.getString("requestid"));
                    System.out.println(httpRD.getData());
                    //将data字段解析为列表
                    ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, MaintenanceItemDomain.class);
                    ArrayList<MaintenanceItemDomain> mitems = (ArrayList<MaintenanceItemDomain>) GsonManager.getInstance().fromJson(httpRD.getData(), type);
                    Message msg = new Message();
                    msg.what = 4;
                    msg.obj = mitems;
                    myHandler.sendMessage(msg);

                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels with the screen density, adding 0.5 before truncating to round:
        // 250dp at density 2.75 gives 687.5 + 0.5 = 688.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onDestroyView() {
        // Receivers are removed with the view because both of them touch binding.
        super.onDestroyView();
        if(broadcastManager!=null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if(broadcastManager2!=null) {
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Resetting paging and the range here makes the next attach start again from page 1 and
        // today's date.
        page=1;
        canLoadData=true;
        startTime="";
        endTime="";
        if(broadcastManager!=null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if(broadcastManager2!=null) {
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
    }

    }
