/*
 * Shows a paged list of alarm and event records for the current project, filtered by elevator,
 * record type and date range, and lets each row open a detail screen, an elevator screen or video
 * playback. Each filter change (spinner pick, date range pick, a broadcast naming an elevator,
 * clearing the elevator, network coming back) goes through init(), which resets paging, bumps
 * loadGeneration and fetches page 1 on a pool thread through MyRunnable. Scrolling to the last row
 * then calls sendHttp() for later pages. All network callbacks post Messages to MyHandler, which
 * runs refresh() to rebuild the adapter or addListView() to append to it. The filter fields, page
 * and loadGeneration are shared by these paths, so each request is built from whatever init() last
 * stored.
 */
package com.dranerel.smeceleapp.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyAdapter;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyFragementTabManagerSingleEle;
import com.dranerel.smeceleapp.databinding.FragmentHomeTabAlarmRecordBinding;
import com.dranerel.smeceleapp.domain.OverviewDailyErrorsItem;
import com.dranerel.smeceleapp.eledomain.AlarmItemDomain;
import com.dranerel.smeceleapp.eledomain.HomeViewFlagDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.common.HistoryVideoActivity;
import com.dranerel.smeceleapp.ui.home.singleele.SingleELeActivity;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.dranerel.smeceleapp.ui.service.SavePersonActivity;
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

public class TabAlarmRecordFragment extends Fragment {
    /**
     * View binding inflated in onCreateView; every view this fragment touches is reached through
     * it.
     */
    private FragmentHomeTabAlarmRecordBinding binding;
    /**
     * Spinner entries; the selected position becomes alarmType, which init() maps to eventType (""
     * for 0, "fault" for 1, "event" for 2).
     */
    private String[] starArray={ "全部","工单","事件"};
    /**
     * Managers used to register the two receivers; onDestroyView and onDetach unregister through
     * the same fields, and skip the call while a field is still null.
     */
    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;
    /**
     * Created anew by refresh() for every first page; addListView() appends later pages to it, and
     * the scroll listener compares its count with visiableLastIndex.
     */
    private MyAdapter<OverviewDailyErrorsItem>  myAdapter2=null;
    /**
     * One past the index of the last visible row, updated by onScroll; it equals the adapter count
     * only when the final row is on screen.
     */
    private int visiableLastIndex = 0;
    /**
     * Page sent with the next request: init() sets 1, each scroll fetch raises it, and a failed
     * further page of the current generation lowers it again.
     */
    private Integer page=1;
    private Integer pageSize=15;
    /**
     * Last list URL built; MyRunnable reads this field when it runs on the pool thread, not a
     * value captured when it was queued.
     */
    private String historyErrorsUrl="";
    private Integer alarmType=0;
    /**
     * Start and end of the date filter as yyyy-MM-dd text; onCreateView fills a 30-day default and
     * the range picker overwrites both.
     */
    private String timeStart="";
    private String timeEnd="";
    private SimpleDateFormat dateFormat =  new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Elevator local name used as the filter, "" for all elevators; it is the key into the
     * ListEleBasicInfoDomain lookups in init().
     */
    private String searchDevice="";
    /**
     * Query values derived in init() from searchDevice; each is "" when the lookup finds no entry.
     */
    private String eleIdStr="";
    private String eleContractNoStr="";
    private String eventType="";
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Cleared by addListView() when a further page comes back empty, which stops scroll fetches
     * until init() sets it again.
     */
    private Boolean canLoadData=true;
    /**
     * While false, the next refresh() skips the search log; refresh() sets it true afterwards, so
     * the first list after view creation or after the network returns is not logged.
     */
    private Boolean canRecordLog=false;
    private ImageView date_picker_start;
    /**
     * Range picker selection in milliseconds; both 0 means nothing has been picked yet, and the
     * picker then opens on today.
     */
    private long startTimeInMillis;
    private long endTimeInMillis;
    private ListView list_errors2;
    private Handler myHandler;
    /**
     * Rows built from the latest response: refresh() hands its list to the new adapter, while
     * addListView() replaces it with just the new page before copying those rows into the adapter.
     */
    private List<OverviewDailyErrorsItem> mData2;
    /**
     * Flag request URL; init() appends the elevator id and only then starts MyRunnableFlag.
     */
    private String flagUrl="";
    /**
     * Counter raised by every init(); sendHttp() stamps each message with the value current when
     * the request started, and MyHandler compares it to decide whether the reply still belongs to
     * the current filter.
     */
    private int loadGeneration=0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Builds the view, wires the scroll, search, date, clear and retry controls, sets the
        // default range, then creates the handler and registers both receivers.
        binding = FragmentHomeTabAlarmRecordBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        initSpinner();
        list_errors2=binding.homeAlarmRecordErrors;
        list_errors2.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Further pages are only requested once scrolling settles, not on every onScroll
                // call.
                if (scrollState == SCROLL_STATE_IDLE) {

                    System.out.println(myAdapter2.getCount()+">>>>>>>"+ visiableLastIndex);
                    // Example: 15 rows loaded, first visible index 8, 7 rows visible gives
                    // visiableLastIndex 15, equal to the count, so the next page is fetched; with
                    // canLoadData false nothing happens.
                    if (myAdapter2.getCount() == visiableLastIndex && canLoadData) {
                        // Rebuilt from the same filter fields init() last stored, so only the page
                        // number differs from the first request.
                        historyErrorsUrl=MyApplication.appUrlAddress+"/api/zhdt-care-service/v1/event/get-event-list?projectId="+MyApplication.projectId;
                        // page is raised before the URL is built, so the first scroll fetch asks
                        // for page 2. init() resets it to 1 for every new filter, and a failed
                        // fetch steps it back (message 5).
                        page++;
                        historyErrorsUrl=historyErrorsUrl+"&eleId="+eleIdStr+"&eleContractNo="+eleContractNoStr+"&eventType="+eventType+"&startTime="+timeStart+"&endTime="+timeEnd+"&page="+page+"&pageSize="+pageSize;
                        // Runs on the main thread; sendHttp() only queues the request and returns.
                        sendHttp(historyErrorsUrl);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                visiableLastIndex = firstVisibleItem + visibleItemCount;
            }
        });
        // Start on the empty state; refresh() swaps in the list once a first page with rows
        // arrives.
        binding.noHomeAlarmRecordErrorsInfo.setVisibility(View.VISIBLE);
        binding.homeAlarmRecordErrorsArea.setVisibility(View.GONE);
        date_picker_start=binding.alarmDatePickerStart;
        date_picker_start.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onCalendarDateRange();
            }
        });
        binding.alarmSearchViewArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), SearchActivity.class);

                intent.putExtra("page_type", 2);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });
        // The clear control stays hidden until mAdDownLoadReceiver applies an elevator name and
        // shows it.
        binding.textSingleEleNameXx.setVisibility(View.GONE);
        binding.textSingleEleNameXx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the name reloads for all elevators; init() then finds no id or contract
                // for the empty key, so both are sent empty.
                searchDevice="";
                init(searchDevice);
                binding.textSingleEleName.setText("选择梯号");
                binding.textSingleEleNameXx.setVisibility(View.GONE);
            }
        });

        // Default range: Calendar.add rolls across month and year ends, so on the 10th of a month
        // the start lands 30 days back in the previous month.
        Calendar calendar = Calendar.getInstance();
        // Stays "" if building the date throws, in which case startTime is sent empty.
        String firstofmounth = "";
        try{
            //设置为当前时间
            calendar.setTime(new Date());
            // 默认起始日期为30天前
            calendar.add(Calendar.DAY_OF_MONTH, -30);
            Date date_firstofmounth = calendar.getTime();
            firstofmounth = sdf.format(date_firstofmounth);
        }catch (Exception e){
            e.printStackTrace();
        }
        timeStart=firstofmounth;
        timeEnd=sdf.format(new Date());
        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry only asks MainActivity to check again; the list reloads when the
                // "hasNet" broadcast reports yes.
                MainActivity. reyTryNetwork();
            }
        });
        // Created on the main thread before the receivers are registered, because their init()
        // calls start requests whose callbacks post here.
        myHandler=new MyHandler();
        registerReceiver();
        registerReceiver2();
        return root;
    }

    private void initSpinner() {
        // Rows use item_select and the open list uses item_drapdown; position 0 ("all") is
        // selected initially.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_select, starArray);
        //第三步：为适配器设置下拉列表下拉时的菜单样式。
        adapter.setDropDownViewResource(R.layout.item_drapdown);
        //第四步：将适配器添加到下拉列表上
        binding.Spinner02.setAdapter(adapter);
        //第五步：添加监听器，为下拉列表设置事件的响应 四与前台页面进行交互:setOnItemSelectedListener
        binding.Spinner02.setSelection(0);
        binding.Spinner02.setOnItemSelectedListener(new MySelectedListener());    }
    /**
     * Stores the picked position and reloads when MainActivity reports a network; without one it
     * only swaps the content for the no-network area, leaving the new type to be applied by the
     * next init().
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            alarmType=position;
            if(MainActivity.HasNet){
                init(searchDevice);
            }else{
                binding.fragmentHomeTabAlarmRecordContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }

        }
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Applies the current filters from scratch: resets paging and the load flag, opens a new
     * generation, builds the page-1 URL and fetches it, and fetches the view flag when an elevator
     * id is known.
     */
    private void init(String eleLocalName) {
        // The empty state shows until the new first page arrives, so rows from the previous filter
        // are hidden meanwhile.
        binding.noHomeAlarmRecordErrorsInfo.setVisibility(View.VISIBLE);
        binding.homeAlarmRecordErrorsArea.setVisibility(View.GONE);
        // Both lookups are keyed by the local name; a null result becomes an empty query value
        // below.
        Integer eleId= ListEleBasicInfoDomain.getEleMapEleId().get(eleLocalName);
        String eleContractNo=ListEleBasicInfoDomain.getEleMapEleContractNo().get(eleLocalName);
        page=1;
        // Raising the generation makes MyHandler drop further-page replies and failures from the
        // old filter, so they neither append rows nor lower the freshly reset page.
        loadGeneration++;
        canLoadData=true;
        if(eleId!=null){
            eleIdStr=String.valueOf(eleId);
        }else{
            eleIdStr="";
        }
        if(eleContractNo!=null){
            eleContractNoStr=eleContractNo;
        }else{
            eleContractNoStr="";
        }
        historyErrorsUrl=MyApplication.appUrlAddress+"/api/zhdt-care-service/v1/event/get-event-list?projectId="+MyApplication.projectId;
        // A position outside 0 to 2 leaves eventType as it was.
        if(alarmType==0){
            eventType="";
        }else if(alarmType==1){
            eventType="fault";
        }else if(alarmType==2){
            eventType="event";
        }
        // Example: type 1, no elevator, page 1 gives
        // ...&eleId=&eleContractNo=&eventType=fault&startTime=<start>&endTime=<end>&page=1&pageSize=15.
        historyErrorsUrl=historyErrorsUrl+"&eleId="+eleIdStr+"&eleContractNo="+eleContractNoStr+"&eventType="+eventType+"&startTime="+timeStart+"&endTime="+timeEnd+"&page="+page+"&pageSize="+pageSize;
        ThreadPoolUtils.execute(new MyRunnable());

        // The flag reply sets MyApplication.HomeViewTimeRangeFlag, which onCalendarDateRange()
        // reads to choose how far back the picker reaches.
        flagUrl=MyApplication.appUrlAddress+"/api/zhdt-view-service/v1/common/get-view-pot-com?eleId=";
        if(eleIdStr!=null&&eleIdStr.length()>0){
            flagUrl=flagUrl+eleIdStr;
            ThreadPoolUtils.execute(new MyRunnableFlag());
        }
    }


    /**
     * Handles "homeAlarmRecord": change=yes applies the eleLocalName extra as the elevator filter
     * and shows its name with the clear control; change=refresh reloads the current filters; other
     * values are ignored.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //更新View的数据
            String change = intent.getStringExtra("change");
            if("yes".equals(change)){
                String eleLocalName = intent.getStringExtra("eleLocalName");
                searchDevice=eleLocalName;
                init(searchDevice);
                binding.textSingleEleName.setText(searchDevice);
                binding.textSingleEleNameXx.setVisibility(View.VISIBLE);

            }else if("refresh".equals(change)){
                init(searchDevice);

            }
        }
    };

    /**
     * Handles "hasNet": yes reloads and shows the content again, with canRecordLog cleared so this
     * reload is not logged; no hides the content behind the no-network area.
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //更新View的数据
            String change = intent.getStringExtra("change");
            if("yes".equals(change)){
                canRecordLog=false;
                init(searchDevice);
                binding.fragmentHomeTabAlarmRecordContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);
            }else if("no".equals(change)){

                binding.fragmentHomeTabAlarmRecordContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }
    };

    private void registerReceiver() {
        // The receiver is registered for the fragment's view lifetime and removed in
        // onDestroyView.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("homeAlarmRecord");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    private void registerReceiver2() {
        broadcastManager2 = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }

    /**
     * Replaces the list with a first page: builds rows, binds a fresh adapter, toggles the empty
     * state and, when allowed, logs the search. A null list is treated as empty.
     */
    private void refresh(ArrayList<
            AlarmItemDomain> info){
        if (info == null) info = new ArrayList<>();

        mData2 =new ArrayList<>();
        for(AlarmItemDomain data:info){

            // A null work order id becomes 0; the video register id is carried as the row's uuid,
            // which the playback buttons pass on.
            mData2.add( new OverviewDailyErrorsItem(data.getEleId(),  data.getEleLocalName(), data.getEventName(), data.getHappenTime(),  data.getInstallPosition(),  data.getWorkOrderId()!=null?Integer.parseInt(data.getWorkOrderId()):0,data.getHasVideo(),data.getVideoRegisterId(),data.getWorkorderStatus(),data.getOrderStatus(),data.getEventType(),data.getViewVideoCommerceFlag(),data.getCamera()));
        }
        // Each row has a primary button (the _2 ids) and a video button; bindView chooses their
        // text and action from the row's event type label.
        myAdapter2=
                new MyAdapter<OverviewDailyErrorsItem>((ArrayList)mData2, R.layout.list_overvire_daily_errors_item_2) {
                    @Override
                    public void bindView(ViewHolder holder, OverviewDailyErrorsItem obj) {
                        holder.setText(R.id.overview_daily_errors_item_title_name,obj.getEleName());
                        holder.setText(R.id.overview_daily_errors_item_content_info,obj.getInfo());
                        holder.setText(R.id.overview_daily_errors_item_content_time,obj.getTime());
                        holder.setText(R.id.overview_daily_errors_item_content_position,obj.getPosition());
                        // Every branch sets both buttons' text and listener, so a row view that is
                        // bound again for another record does not keep the previous record's label
                        // or action.
                        if(obj.getEventType().equals("故障处理")){
                            holder.setText(R.id.btn_arrow_detail_info_text_2,"查看详情");
                            holder.setOnClickListener(R.id.btn_arrow_detail_info_2, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Copies the row but puts MyApplication.projectName in the
                                    // position slot before passing it as the Serializable "data"
                                    // extra.
                                    OverviewDailyErrorsItem obj_error= new OverviewDailyErrorsItem(obj.getEleId(), obj.getEleName(), obj.getInfo(), obj.getTime(), MyApplication.projectName,obj.getWorkOrderId(),  obj.getHasVideo(),  obj.getUuid(), obj.getWorkorderStatus(), obj.getOrderStatus(), obj.getEventType(), obj.getViewVideoCommerceFlag(), obj.getCamera());
                                    Intent intent = new Intent(MainActivity.mContext, SavePersonActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", obj_error);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                }
                            });
                            // The video button is cleared first and only gets a label and action
                            // below when the record has video.
                            holder.setText(R.id.btn_arrow_detail_info_text,"");
                            holder.setOnClickListener(R.id.btn_arrow_detail_info, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            // Playback receives the row's uuid under "data".
                            if(obj.getHasVideo()){
                                holder.setText(R.id.btn_arrow_detail_info_text,"回放视频");
                                holder.setOnClickListener(R.id.btn_arrow_detail_info, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent=new Intent(getActivity(), HistoryVideoActivity.class);
                                        intent.putExtra("data", obj.getUuid());
                                        startActivity(intent);
                                        getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                    }
                                });
                            }else{
                                holder.setText(R.id.btn_arrow_detail_info_text,"");
                                holder.setOnClickListener(R.id.btn_arrow_detail_info, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                            }
                        }else if(obj.getEventType().equals("事件记录")){
                            // Records of this type open the elevator screen instead of a detail
                            // page.
                            holder.setText(R.id.btn_arrow_detail_info_text_2,"查看电梯");
                            holder.setOnClickListener(R.id.btn_arrow_detail_info_2, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent=new Intent(getActivity(), SingleELeActivity.class);

                                    // The static currentView is set before starting the activity:
                                    // 1 when the record has a camera, otherwise 0.
                                    if(obj.getCamera()) {
                                        MyFragementTabManagerSingleEle.currentView = 1;
                                    }else{
                                        MyFragementTabManagerSingleEle.currentView = 0;
                                    }
                                    // The elevator screen gets the local name looked up by the
                                    // row's eleId.
                                    intent.putExtra("data",ListEleBasicInfoDomain.getEleMapEleIdLocalName().get(obj.getEleId()));

                                    startActivity(intent);
                                    getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                }
                            });
                            if(obj.getHasVideo()){
                                holder.setText(R.id.btn_arrow_detail_info_text,"回放视频");
                                holder.setOnClickListener(R.id.btn_arrow_detail_info, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent=new Intent(getActivity(), HistoryVideoActivity.class);
                                        intent.putExtra("data", obj.getUuid());
                                        startActivity(intent);
                                        getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                    }
                                });
                            }else{
                                holder.setText(R.id.btn_arrow_detail_info_text,"");
                                holder.setOnClickListener(R.id.btn_arrow_detail_info, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                            }
                        }else{
                            // Any other type label leaves both buttons blank and inert.
                            holder.setText(R.id.btn_arrow_detail_info_text,"");
                            holder.setOnClickListener(R.id.btn_arrow_detail_info,new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            holder.setText(R.id.btn_arrow_detail_info_text_2,"");
                            holder.setOnClickListener(R.id.btn_arrow_detail_info_2,new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        }

                    }
                };
        // A new adapter per first page means the list shows the new rows from the top.
        list_errors2.setAdapter(myAdapter2);
        list_errors2.setFocusable(false);

        if(info.size()==0){
            binding.noHomeAlarmRecordErrorsInfo.setVisibility(View.VISIBLE);
            binding.homeAlarmRecordErrorsArea.setVisibility(View.GONE);
        }else{
            binding.noHomeAlarmRecordErrorsInfo.setVisibility(View.GONE);
            binding.homeAlarmRecordErrorsArea.setVisibility(View.VISIBLE);
        }
        // Example: eleIdStr "12", eventType "fault" and a range A to B logs {ele:"12",type:<type 1
        // label>,date:"A-B"} under alarmrecord_elesearch.
        if(canRecordLog){
            String type="";
            if(eventType=="")
            {
                type="全部";
            }
            else if (eventType=="fault"){
                type="工单";
            }
            else if(eventType=="event"){
                type="事件";
            }
            BuriedPointCollection.setBuriedPointS("alarmrecord_elesearch","{ele:\""+eleIdStr+"\",type:\""+type+"\",date:\""+timeStart+"-"+timeEnd+"\"}");
        }
        canRecordLog=true;
    }

    /**
     * Appends a further page to the existing adapter; an empty page leaves the rows as they are
     * and turns off scroll loading.
     */
    private void addListView(ArrayList<
            AlarmItemDomain> info){
        if (info == null) info = new ArrayList<>();

        mData2 =new ArrayList<>();

        for(AlarmItemDomain data:info){
            mData2.add( new OverviewDailyErrorsItem( data.getEleId(), data.getEleLocalName(), data.getEventName(), data.getHappenTime(), data.getInstallPosition(), data.getWorkOrderId()!=null?Integer.parseInt(data.getWorkOrderId()):0,data.getHasVideo(),data.getVideoRegisterId(),data.getWorkorderStatus(),data.getOrderStatus(),data.getEventType(),data.getViewVideoCommerceFlag(),data.getCamera()));
        }

        for (int i = 0; i < mData2.size(); i++)
        {
            myAdapter2.add(mData2.get(i));
        }
        // An empty page is taken as the end of the results.
        if(mData2.size()==0){
            canLoadData=false;
        }
    }
    /**
     * Fetches a further page; the reply is posted as 4 with the rows, or as 5 on failure, both
     * stamped with the generation current at the call.
     */
    private void sendHttp(String url) {
        // Captured now, so a reply arriving after another init() carries the old value and is
        // dropped by MyHandler.
        final int generation=loadGeneration;

        OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:onFailure");
                Message msg = new Message();
                msg.what = 5;
                msg.arg1 = generation;
                myHandler.sendMessage(msg);

                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                Log.e("TAG", "HTTPS:onResponse");
                // The body is read once here, on OkHttp's callback thread.
                String responseStr = response.body().string();

                try {
                    JSONObject object = null;
                    try{
                        // Body text that is not JSON is reported as a failed page (5).
                        object = new JSONObject(responseStr);
                    }catch (Exception e){
                        Message msg = new Message();
                        msg.what = 5;
                        msg.arg1 = generation;
                        myHandler.sendMessage(msg);
                        return;
                    }
                    HttpRecordDomain httpRecord =new HttpRecordDomain();

                    httpRecord.setCode(object.getString("code"));
                    // 2000 is success. Any other code posts 5 (step page back); 4005 also logs the
                    // user out and 4010 refreshes the token.
                    if (!httpRecord.getCode().equals("2000")) {
                        Message failMsg = new Message();
                        failMsg.what = 5;
                        failMsg.arg1 = generation;
                        myHandler.sendMessage(failMsg);
                    }
                    if (httpRecord.getCode().equals("2000")) {
                        httpRecord.setMessage(object.getString("message"));
                        try{
                            // Total is optional; a missing or non-numeric value is stored as null.
                            httpRecord.setTotal(object.getInt("total"));

                        }catch (Exception e){
                            httpRecord.setTotal(null);
                        }
                        httpRecord.setData(object.getString("data"));
                        httpRecord.setRequestid(object.getString("requestid"));
                        System.out.println(httpRecord.getData());
                        //gson解析到javaBean
                        ParameterizedType originalType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, AlarmItemDomain.class);
                        ArrayList<AlarmItemDomain> info = GsonManager.getInstance().fromJson(httpRecord.getData(), originalType);
                        Message msg = new Message();
                        msg.what = 4;
                        msg.arg1 = generation;
                        // The parsed list travels to the main thread as msg.obj; no views are
                        // touched on this thread.
                        msg.obj = info;
                        myHandler.sendMessage(msg);

                    } else if (httpRecord.getCode().equals("4005")) {
                        MainActivity.logout();
                    } else if (httpRecord.getCode().equals("4010")) {
                        MainActivity.refreashToken();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    public void onDestroyView() {
        // Both receivers are removed here; onDetach repeats the calls.
        super.onDestroyView();
        if(broadcastManager!=null){
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }

        if(broadcastManager2!=null){
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
    }

    /**
     * Removes both receivers registered in onCreateView (if onDestroyView has not already) and
     * clears the filters. The next onCreateView sets the default 30-day range again.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if(broadcastManager!=null){
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }

        if(broadcastManager2!=null){
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
        // Clearing the filters makes a later onCreateView start from all elevators and all types
        // with page 1.
        searchDevice="";
        alarmType=0;
        eventType="";
        timeStart="";
        timeEnd="";
        eleIdStr="";
        eleContractNoStr="";
        page=1;
        canLoadData=true;

    }

    /**
     * Overrides dispatchMessage, so every Message posted here is handled by this switch rather
     * than routed to handleMessage.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // Requests answer on OkHttp's threads; this handler brings results back to the thread
            // it was created on, the main thread in onCreateView. 2 replaces the list with a first
            // page, 4 appends a further page, 3 marks a failure that is only logged, and 5 marks a
            // failed further page, which steps page back. 4 and 5 from before the last init() are
            // dropped.
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    System.out.println("获取数据成功");
                    ArrayList<
                            AlarmItemDomain> info = (ArrayList<
                            AlarmItemDomain>)msg.obj;
                    // A first page from MyRunnable always replaces the list.
                    refresh(info);
                    break;
                case 3:
                    System.out.println("获取数据失败");
                    break;
                case 4:
                    System.out.println("获取数据成功Next");
                    ArrayList<
                            AlarmItemDomain> info2 = (ArrayList<
                            AlarmItemDomain>)msg.obj;
                    if(msg.arg1==loadGeneration){ addListView(info2); }
                    break;
                case 5:
                    System.out.println("获取数据失败");
                    if(msg.arg1==loadGeneration){ page--; }
                    break;
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }
    }

    /**
     * Opens the range picker and, on a pick, stores the range and reloads the list.
     */
    public void onCalendarDateRange() {
        // The lower limit is the 1st of the month 2 months back, or 2 years back when the view
        // flag is set; the upper limit is the last day of the current month.
        CalendarPicker picker = new CalendarPicker( getActivity());
        ColorScheme colorScheme = new ColorScheme();
        // Colours are read through getResources() only while the fragment is attached.
        if (isAdded()) {
            colorScheme.dayNormalTextColor(getResources().getColor(R.color.colorContentAreaText));
            colorScheme.weekTextColor(getResources().getColor(R.color.textColorPrimary));
            colorScheme.monthTitleTextColor(getResources().getColor(R.color.textColorPrimary));
            picker.setColorScheme(colorScheme);
        }

        // Example: on the 15th with the flag off, picking is allowed from the 1st of the month two
        // months earlier to the last day of this month, including days after today.
        Date upperLimit = new Date(System.currentTimeMillis());
        Calendar lowerLimitCalendar = DateUtils.calendar(upperLimit);
        if(MyApplication.HomeViewTimeRangeFlag){
            lowerLimitCalendar.add(Calendar.YEAR, -2);
            lowerLimitCalendar.set(Calendar.DAY_OF_MONTH, 1);
        }else{
            lowerLimitCalendar.add(Calendar.MONTH, -2);
            lowerLimitCalendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        Date lowerLimit = lowerLimitCalendar.getTime();
        Calendar upperLimitCalendar = DateUtils.calendar(upperLimit);
        upperLimitCalendar.setTime(upperLimit);
        // Adding zero months keeps the upper limit in the current month before its day is moved to
        // the month's last.
        upperLimitCalendar.add(Calendar.MONTH, 0);
        upperLimitCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(upperLimitCalendar.getTime()));
        picker.setRangeDate(lowerLimit,upperLimitCalendar.getTime());

        // 设置默认日期，未选择时默认选择今天
        if (startTimeInMillis==0&&endTimeInMillis==0){
            // Both ends set to now make the picker open on today as a single-day selection.
            startTimeInMillis=upperLimit.getTime()-0l;
            endTimeInMillis=upperLimit.getTime()+0l;
        }

        picker.setSelectedDate(startTimeInMillis, endTimeInMillis);
        picker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date currentDate, Date pickedDate) {
                // Kept in milliseconds so the picker reopens on the same range; the formatted text
                // goes into the next request.
                startTimeInMillis = currentDate.getTime();
                endTimeInMillis = pickedDate.getTime();
                timeStart=dateFormat.format( new Date(startTimeInMillis));
                timeEnd= dateFormat.format( new Date(endTimeInMillis));
                init(searchDevice);
            }
        });
        picker.show();

    }

    /**
     * Fetches the first page from historyErrorsUrl; success is posted as 2 and any transport or
     * parse failure as 3, which is only logged.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            OkHttpUtil.getInstance().doGet(historyErrorsUrl, new MyCallBack(){
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    msg.what = 3;
                    myHandler.sendMessage(msg);

                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    Log.e("TAG", "HTTPS:onResponse");
                    // 忽略已切换项目的过期响应
                    if(response.request().url().queryParameter("projectId").equals(MyApplication.projectId)){
                        // The body is read only for replies to the current project; other replies
                        // are closed unread below.
                        String responseStr = response.body().string();

                        try {
                            JSONObject object = null;
                            try{
                                object = new JSONObject(responseStr);
                            }catch (Exception e){
                                Message msg = new Message();
                                msg.what = 3;
                                myHandler.sendMessage(msg);
                                return;
                            }
                            HttpRecordDomain httpRecord =new HttpRecordDomain();

                            httpRecord.setCode(object.getString("code"));
                            if (httpRecord.getCode().equals("2000")) {
                                httpRecord.setMessage(object.getString("message"));
                                try{
                                    httpRecord.setTotal(object.getInt("total"));

                                }catch (Exception e){
                                    httpRecord.setTotal(null);
                                }
                                httpRecord.setData(object.getString("data"));
                                httpRecord.setRequestid(object.getString("requestid"));
                                System.out.println(httpRecord.getData());
                                //gson解析到javaBean
                                ParameterizedType originalType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, AlarmItemDomain.class);
                                // The data string is parsed with the same list type as in
                                // sendHttp().
                                ArrayList<AlarmItemDomain> info = GsonManager.getInstance().fromJson(httpRecord.getData(), originalType);
                                Message msg = new Message();
                                msg.what = 2;
                                msg.obj = info;
                                myHandler.sendMessage(msg);

                            }   else if (httpRecord.getCode().equals("4005")) {
                                MainActivity.logout();
                            } else if (httpRecord.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else{
                        // Closing releases the connection, since the body of the discarded reply
                        // is never read.
                        response.close();
                        return;
                    }

                }
            });
        }
    }

    /**
     * Fetches the view flag for the selected elevator; on success it stores the flag globally and
     * posts nothing, and failures post 3, which is only logged.
     */
    private class MyRunnableFlag implements Runnable {
        @Override
        public void run() {
            OkHttpUtil.getInstance().doGet(flagUrl, new MyCallBack(){
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    msg.what = 3;
                    myHandler.sendMessage(msg);

                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    Log.e("TAG", "HTTPS:onResponse");
                    String responseStr = response.body().string();

                    try {
                        JSONObject object = null;
                        try{
                            object = new JSONObject(responseStr);
                        }catch (Exception e){
                            Message msg = new Message();
                            msg.what = 3;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        HttpRecordDomain httpRecord =new HttpRecordDomain();

                        httpRecord.setCode(object.getString("code"));
                        if (httpRecord.getCode().equals("2000")) {
                            httpRecord.setMessage(object.getString("message"));
                            try{
                                httpRecord.setTotal(object.getInt("total"));

                            }catch (Exception e){
                                httpRecord.setTotal(null);
                            }
                            httpRecord.setData(object.getString("data"));
                            httpRecord.setRequestid(object.getString("requestid"));
                            System.out.println(httpRecord.getData());

                            // The parsed flag decides whether onCalendarDateRange() reaches 2
                            // years or 2 months back.
                            HomeViewFlagDomain flag  = GsonManager.getInstance().fromJson(httpRecord.getData(), HomeViewFlagDomain.class);
                            MyApplication.HomeViewTimeRangeFlag=flag.getHasViewDetail();
                        }   else if (httpRecord.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (httpRecord.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
