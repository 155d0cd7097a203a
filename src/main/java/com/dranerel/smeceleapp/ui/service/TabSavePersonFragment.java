/*
 * Shows a project's repair work orders as a paged list and lets the user pick an elevator to start
 * a repair report for it. onCreateView wires the views, registers a local broadcast receiver for
 * network changes and, when the network is up, calls init, which queues MyRunnable to load page 1.
 * Scrolling to the end of the list calls sendHttp for the next page. Picking an elevator fetches
 * its details through MyRunnableEleInfo, and the report button then runs a repeat check before
 * opening either the existing order or the report screen. Every network callback hands its result
 * to MyHandler as a Message code, so the list, page, canLoadData and loadGeneration are changed on
 * the main thread.
 */
package com.dranerel.smeceleapp.ui.service;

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
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyAdapter;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.databinding.FragmentServiceTabSavePersonBinding;
import com.dranerel.smeceleapp.domain.OverviewDailyErrorsItem;
import com.dranerel.smeceleapp.eledomain.AlarmReportWorkOrderItemDomain;
import com.dranerel.smeceleapp.eledomain.ErrorRepaireEleInfoDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.common.CommonDialog;
import com.dranerel.smeceleapp.ui.common.DemandFeedbackActivity;
import com.dranerel.smeceleapp.utils.FunctionSetNoPermissionDialog;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TabSavePersonFragment extends Fragment{

    /**
     * ListView taken from the binding. Each first-page load gives it a new adapter, and next pages
     * are appended to that adapter.
     */
    private ListView list_errors2;
    /**
     * Picker options, rebuilt on each tap of the elevator field. Index 0 is the placeholder, so
     * picker position 0 means no elevator is chosen.
     */
    private List<String> list = null;
    /**
     * Elevator picked last in the picker. It is read when the report button is clicked, for the
     * repeat-check URL and the buried-point payload, and it is passed as the "data" extra to
     * RepairReportActivity.
     */
    private  Integer eleId;
    /**
     * Created by refresh for the first page. addListView appends to it, so a next page can be
     * shown only after refresh has run at least once.
     */
    private MyAdapter<OverviewDailyErrorsItem> myAdapter2 = null;
    /**
     * Rebuilt from scratch by both refresh and addListView. After a next page it holds only that
     * page's rows, while the adapter holds the whole list.
     */
    private List<OverviewDailyErrorsItem> mData2 = null;
    private LocalBroadcastManager broadcastManager2;
    /**
     * Shared request URL. MyRunnable reads this field when it runs on the pool thread, not when it
     * is queued, so init writes the URL before queueing it. The scroll listener overwrites the
     * field for next-page requests.
     */
    private String historyErrorsUrl = "";
    /**
     * Scope query value taken from alarmType: 0 gives "history" and 1 gives "all". Any other
     * alarmType keeps the previous value.
     */
    private  String status = "";

    private FragmentServiceTabSavePersonBinding binding;

    /**
     * Created in onCreateView before any request starts, because every network callback posts its
     * result here.
     */
    private Handler myHandler;

    /**
     * Number of the last page that has been shown. init sets it to 1, and only addListView raises
     * it, after a next page arrives.
     */
    private Integer page = 1;
    /**
     * Rows asked for per request. The same value is used for the first page and for every later
     * page.
     */
    private Integer pageSize = 15;
    /**
     * Position just past the last visible row, kept up to date by onScroll. With first visible 5
     * and 10 rows visible it is 15, which equals the adapter count after one full page of 15 and
     * so allows a next-page load.
     */
    private int visiableLastIndex = 0;

    private Integer alarmType = 0;//  历史记录0  全部1

    /**
     * Gate for next-page loads. The scroll listener clears it when a request goes out. It is set
     * again by a non-empty page, by a code 6 failure from the current load, by init, and by
     * onDetach. An empty page clears it.
     */
    private Boolean canLoadData = true;
    // Raised by every init(), so next-page results from an earlier load can be told apart.
    private int loadGeneration = 0;

    /**
     * Elevator name passed to init. It starts empty and is set back to "" in onDetach.
     */
    private String searchDevice = "";

    /**
     * Written before MyRunnableEleInfo is queued, which reads it when it runs.
     */
    private String eleInfoUrl = "";

    /**
     * Repeat-check URL, rebuilt on every click of the report button from projectId and the current
     * eleId.
     */
    private String eleCheckUrl = "";

    /**
     * Guard for the repeat-check request. It is set on the main thread in the click handler and
     * cleared inside the HTTP callback.
     */
    private Boolean hasClicked = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the framework attaches the returned root
        // itself.
        binding = FragmentServiceTabSavePersonBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();

        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry work is done by MainActivity. When the network comes back, this
                // fragment reloads through the "hasNet" broadcast, not here.
                MainActivity.reyTryNetwork();
            }
        });

        list_errors2 = binding.listServiceTabSavePersonErrors;

        // Next-page loading is driven by scroll events. onScroll records the last visible
        // position, and onScrollStateChanged decides when to load.
        list_errors2.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Acts only when scrolling stops, so one fling causes at most one check and at
                // most one request.
                if (scrollState == SCROLL_STATE_IDLE) {
                    //停止滚动且已到最后1个数据时加载下一页
                    System.out.println(myAdapter2.getCount() + ">>>>>>>" + visiableLastIndex);
                    // The last row is on screen when the adapter count equals visiableLastIndex.
                    // For example, with 15 rows loaded and rows 6 to 15 showing, 5 + 10 = 15
                    // matches. canLoadData keeps a second request from starting while one is in
                    // flight.
                    if ((myAdapter2.getCount() == (visiableLastIndex)) && canLoadData) {
                        // The base URL is rebuilt on each load, so query parameters from earlier
                        // requests never build up on the string.
                        historyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/repair/auth/history/list?projectId=" + MyApplication.projectId;
                        if (alarmType == 0)
                            status = "history";
                        else if (alarmType == 1)
                            status = "all";


                        // The request asks for the page after the current one, and page advances
                        // only when that page arrives. After the first page, the URL carries page=2.
                        canLoadData = false;

                        historyErrorsUrl = historyErrorsUrl + "&scope=" + status + "&page=" + String.valueOf(page + 1) + "&pageSize=" + String.valueOf(pageSize);
                        // sendHttp captures loadGeneration now. If init runs before this page
                        // comes back, the page is dropped.
                        sendHttp(historyErrorsUrl);
                    }
                }
            }

            // The values are stored only. Loading is decided later, when scrolling becomes idle.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //在onScroll方法中visibleItemCount表示的是当前页面可以显示的Item项数目
                //firstVisibleItem+visibleItemCount:表示的是当滑到当前页面时最后一个Item项目
                visiableLastIndex = firstVisibleItem + visibleItemCount;
            }
        });


        binding.chooseEleArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new list is built on each tap, so the picker shows the elevator map as it is
                // now, in the map's iteration order, after the placeholder.
                list = new ArrayList<>();
                list.add("请选择");
                // Maps each elevator's display name to its id. The picked text is looked up in
                // this same map at 160 to get the id back.
                Map<String, Integer> eleMap = ListEleBasicInfoDomain.getEleMapEleId();
                //循环增加电梯
                for (Map.Entry<String, Integer> item : eleMap.entrySet()) {
                    list.add(item.getKey());
                }


                // requireActivity throws if the fragment is not attached, so the picker is only
                // built while the fragment is in an activity.
                OptionPicker picker = new OptionPicker(requireActivity());
                picker.setData(list);
                // getResources needs an attached fragment, so the text color is set only while
                // isAdded is true.
                if (isAdded())
                    picker.getWheelView().setSelectedTextColor(getResources().getColor(R.color.textColor));
                picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int position, Object item) {
                        // Position 0 is the placeholder added first. Picking it clears the shown
                        // details and removes the report button's action.
                        if (position == 0) {
                            refreshEleInfo(null);//恢复控件信息
                        } else {
                            // The id is stored in the field before the info request is queued. The
                            // report button reads it later when it is clicked.
                            eleId = ListEleBasicInfoDomain.getEleMapEleId().get(item.toString());
                            eleInfoUrl = MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/repair/auth/ele/info?eleId=" + String.valueOf(eleId);
                            BuriedPointCollection.setBuriedPointS("brokefix_ele_select","{ele:\""+String.valueOf(eleId)+"\"}");
                            // The result comes back as code 5 with the elevator details, as 21 for
                            // the feature-not-available codes, or as 3 for other failures.
                            ThreadPoolUtils.execute(new TabSavePersonFragment.MyRunnableEleInfo());
                        }
                    }
                });
                picker.show();
            }
        });

        binding.signatureSavepersonItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Opens the list of orders waiting for a signature, with the same left-slide
                // transition used by the other screens.
                intent = new Intent(getActivity(), UnSignatureListsSavePersonActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        // The empty-state view is shown until a first page arrives. refresh then picks which view
        // is visible, based on the page size.
        binding.noHomeAlarmRecordErrorsInfo.setVisibility(View.VISIBLE);
        binding.homeAlarmRecordErrorsArea.setVisibility(View.GONE);

        // Must exist before init or the receiver can start a request, since their callbacks send
        // messages to this handler.
        myHandler = new TabSavePersonFragment.MyHandler();

        // The receiver is registered even when offline, so a later "yes" broadcast can start the
        // first load.
        registerReceiver2();//无网通知刷新
        if (MainActivity.HasNet) {
            // Each new view starts in history scope with no elevator chosen.
            alarmType = 0;
            refreshEleInfo(null);//恢复控件信息
            init(searchDevice);
        } else {
            // While offline no request is made. The content reappears only when the receiver gets
            // "yes".
            binding.fragmentHomeTabAlarmRecordContent.setVisibility(View.GONE);
            binding.noNetArea.setVisibility(View.VISIBLE);
        }


        return root;
    }

    /**
     * Starts a fresh list: resets paging to page 1, raises loadGeneration, builds the page 1 URL
     * and queues MyRunnable. Its result arrives as code 2, which replaces the adapter.
     */
    private void init(String eleName) {
        Integer eleId;
        if (!eleName.equals("")) {
            eleId = ListEleBasicInfoDomain.getEleMapEleId().get(eleName);
        }
        page = 1;
        canLoadData = true;
        // Raising the generation here makes next-page messages 4 and 6 from earlier loads not
        // match in MyHandler, so they are ignored.
        loadGeneration++;
        historyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/repair/auth/history/list?projectId=" + MyApplication.projectId;
        if (alarmType == 0)
            status = "history";
        else if (alarmType == 1)
            status = "all";

        // With alarmType 0 and pageSize 15 the query ends in "&scope=history&page=1&pageSize=15".
        historyErrorsUrl = historyErrorsUrl + "&scope=" + status + "&page=" + page + "&pageSize=" + pageSize;
        ThreadPoolUtils.execute(new TabSavePersonFragment.MyRunnable());
    }


    /**
     * Registers the "hasNet" receiver. Any earlier registration is removed first, so calling this
     * twice still leaves one registration.
     */
    private void registerReceiver2() {
        if (broadcastManager2 != null)
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        broadcastManager2 = LocalBroadcastManager.getInstance(getActivity());//创建对象
        IntentFilter intentFilter2 = new IntentFilter();//创建IntentFilter对象
        // Only the "hasNet" action is handled. Its "change" extra says whether the network is up.
        intentFilter2.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter2);//注册广播

    }

    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // "yes" reloads page 1, clears the chosen elevator and shows the content. "no" shows
            // the no-network area. Any other value, or a missing extra, does nothing.
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                //进行UI界面的操作
                init(searchDevice);
                refreshEleInfo(null);//恢复控件信息
                binding.fragmentHomeTabAlarmRecordContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);
            } else if ("no".equals(change)) {//无网络
                binding.fragmentHomeTabAlarmRecordContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }

        }
    };


    /**
     * A non-null argument fills in the elevator fields and turns on the report button. null resets
     * every field to a placeholder and removes the button's listener, so the button does nothing
     * until details arrive again.
     */
    private void refreshEleInfo(ErrorRepaireEleInfoDomain errorRepaireEleInfoDomain){


        if(errorRepaireEleInfoDomain!=null){
            binding.chooseEleArea.setText(errorRepaireEleInfoDomain.getEleLocalName());
            binding.contractNum.setText(errorRepaireEleInfoDomain.getEleContractNo());
            binding.buildingName.setText(errorRepaireEleInfoDomain.getBuildingName());
            binding.customerName.setText(errorRepaireEleInfoDomain.getCustomerName());
            binding.sceneAddress.setText(errorRepaireEleInfoDomain.getBuildAddress());

            // getResources needs an attached fragment, so the background change is skipped when
            // the fragment is not added.
            if(isAdded())
                binding.btnRepairReport.setBackground(getResources().getDrawable(R.drawable.container_background_all_radius_blue));

            // A new listener is set each time details arrive. It reads eleId when clicked, not
            // when it was set.
            binding.btnRepairReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BuriedPointCollection.setBuriedPointS("brokefix_button_submit","{ele:\""+String.valueOf(eleId)+"\"}");
                    eleCheckUrl = MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/repair/check/repeat?projectId=" + MyApplication.projectId + "&eleId=" + String.valueOf(eleId);
                    // Blocks a second repeat-check request while one is in flight. The flag is
                    // cleared on network failure, an unparsable body, JSONException, or once the
                    // response code has been read.
                    if(hasClicked == false){
                        hasClicked = true;
                        // The reply comes back through myHandler: 9 with the parsed order, or 3 on
                        // failure. 4005 and 4010 are passed to MainActivity instead.
                        OkHttpUtil.getInstance().doGet(eleCheckUrl, new MyCallBack() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                Log.e("TAG", "  HTTPS:onFailure");
                                Message msg = new Message();
                                msg.what = 3;
                                myHandler.sendMessage(msg);
                                hasClicked = false;
                                super.onFailure(call, e);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                Log.e("TAG", "HTTPS:onResponse");
                                // The body can be read only once; a read that breaks off ends
                                // like an unparsable body.
                                try {
                                    JSONObject jsons;
                                    try {
                                        // Reading the body or parsing it can fail. Either way a 3
                                        // is sent and the guard is cleared, so the user can tap
                                        // again.
                                        jsons = new JSONObject(response.body().string());
                                    } catch (Exception e) {
                                        Message msg = new Message();
                                        msg.what = 3;//请求数据失败
                                        myHandler.sendMessage(msg);
                                        hasClicked = false;
                                        return;
                                    }


                                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();//新建类对象
                                    // getString throws JSONException if "code" is missing. The
                                    // outer catch handles that and clears the guard.
                                    httpRecordDomain.setCode(jsons.getString("code"));//设置code
                                    hasClicked = false;

                                    // Only "2000" counts as success. The other codes are handled
                                    // in the branches below.
                                    if (httpRecordDomain.getCode().equals("2000")) {

                                        httpRecordDomain.setMessage(jsons.getString("message"));
                                        try {
                                            // "total" is optional. When it is missing or not an
                                            // int, total is set to null and parsing goes on.
                                            httpRecordDomain.setTotal(jsons.getInt("total"));
                                        } catch (Exception e) {
                                            httpRecordDomain.setTotal(null);
                                        }
                                        httpRecordDomain.setData(jsons.getString("data"));
                                        httpRecordDomain.setRequestid(jsons.getString("requestid"));
                                        System.out.println(httpRecordDomain.getData());

                                        Gson gson = GsonManager.getInstance();
                                        AlarmReportWorkOrderItemDomain workOrder;
                                        // "data" is parsed as one order. A JSON null gives the
                                        // string "null", which Gson turns into null, and
                                        // showRepairReportActivity treats that the same as an
                                        // order with no id.
                                        workOrder = gson.fromJson(httpRecordDomain.getData(), AlarmReportWorkOrderItemDomain.class);


                                        Message msg = new Message();
                                        // Code 9 makes the handler call showRepairReportActivity
                                        // on the main thread.
                                        msg.what = 9;//请求数据成功
                                        msg.obj = workOrder;
                                        myHandler.sendMessage(msg);

                                        hasClicked = false;

                                    } else if (httpRecordDomain.getCode().equals("4005")) {
                                        //刷新失败，重新登陆
                                        MainActivity.logout();
                                    } else if (httpRecordDomain.getCode().equals("4010")) {
                                        //刷新token
                                        MainActivity.refreashToken();
                                    } else {
                                        // Any other code is treated as a failure: only logged,
                                        // with the guard cleared.
                                        Message msg = new Message();
                                        msg.what = 3;//请求数据失败
                                        myHandler.sendMessage(msg);
                                        hasClicked = false;
                                    }

                                } catch (JSONException e) {
                                    // A JSONException also clears the guard, so a bad reply does
                                    // not lock the button.
                                    e.printStackTrace();
                                    hasClicked = false;
                                }

                            }
                        });
                    }
                }
            });
        }else{
            // Placeholder values shown whenever no elevator details are loaded.
            binding.chooseEleArea.setText("请选择");
            binding.contractNum.setText("—");
            binding.buildingName.setText("—");
            binding.customerName.setText("—");
            binding.sceneAddress.setText("—");

            if(isAdded())
                binding.btnRepairReport.setBackground(getResources().getDrawable(R.drawable.container_background_light_gray));


            // With the listener removed, taps on the gray button do nothing.
            binding.btnRepairReport.setOnClickListener(null);

        }

    }

    /**
     * Replaces the whole list with a first page. It converts each order into a row item, sets a
     * new adapter and switches between the list and the empty-state view.
     */
    private void refresh(ArrayList<AlarmReportWorkOrderItemDomain> items) {
        // A null page is treated as empty, so the empty-state view is shown instead of failing.
        if (items == null) items = new ArrayList<>();
        //在refresh中填写工单列表内容


        mData2 = new ArrayList<OverviewDailyErrorsItem>();
        // Only name, repair type, date, address, ids and status text are copied. The other
        // constructor fields get empty strings, false or null.
        for (AlarmReportWorkOrderItemDomain item : items) {
            mData2.add(new OverviewDailyErrorsItem(item.getEleId(),
                    item.getEleLocalName(),
                    item.getRepairType(),
                    item.getCreationDate(),
                    item.getAddress(),
                    item.getWorkOrderId(),
                    false,
                    "", "", "","",null,null,item.getWoStatusMeaning()
            ));
        }


        // A new adapter per first page sends the list back to the top. The cast works because
        // mData2 was just built as an ArrayList.
        myAdapter2 = new MyAdapter<OverviewDailyErrorsItem>((ArrayList<OverviewDailyErrorsItem>) mData2, R.layout.list_overvire_daily_errors_item_3) {
            // 实现绑定视图逻辑，holder里封装ListView对应的Item布局，obj为源数据
            public void bindView(ViewHolder holder, OverviewDailyErrorsItem obj) {
                // 根据ID查找控件，并设置显示内容
                holder.setText(R.id.overview_daily_errors_item_title_name, obj.getEleName());
                holder.setText(R.id.overview_daily_errors_item_content_info, obj.getInfo());
                holder.setText(R.id.overview_daily_errors_item_content_time, obj.getTime());
                holder.setText(R.id.overview_daily_errors_item_content_position, obj.getPosition());

                // The status text picks the icon. A null status or any other text leaves the image
                // view as it is.
                if (obj.getWoStatusMeaning() != null) {
                    if (obj.getWoStatusMeaning().equals("接单")) {
                        holder.setImageResource(R.id.btn_arrow_detail_status, R.drawable.ic_status_order);//设置图片
                    } else if (obj.getWoStatusMeaning().equals("急修中")) {
                        holder.setImageResource(R.id.btn_arrow_detail_status, R.drawable.ic_status_in_fix);//设置图片
                    } else if (obj.getWoStatusMeaning().equals("待签名")) {
                        holder.setImageResource(R.id.btn_arrow_detail_status, R.drawable.ic_status_wait_signature);//设置图片
                    } else if (obj.getWoStatusMeaning().equals("已完成")) {
                        holder.setImageResource(R.id.btn_arrow_detail_status, R.drawable.ic_status_has_finish);//设置图片
                    }

                }


                // 设置点击事件逻辑
                holder.setOnClickListener(R.id.overview_daily_errors_item, new View.OnClickListener() {
                    // Opens SavePersonActivity with the row's item as the "data" extra. The "page"
                    // extra tells that screen it was opened from this fragment.
                    public void onClick(View v) {
                        Intent intent = new Intent(MainActivity.mContext,
                                SavePersonActivity.class);            //创建Intent对象   参数1上下文  参数2 跳转到哪个Activity

                        // 封装数据
                        Bundle b = new Bundle();                                    //创建Bundle对象
                        b.putSerializable("data", obj);            //加入bundle
                        intent.putExtras(b);                                //加入Intent

                        intent.putExtra("page", "TabSavePersonFragment");

                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);

                        // The buried-point event name depends on the scope the list was loaded
                        // with.
                        if (alarmType == 0) {
                            BuriedPointCollection.setBuriedPointS("brokefix_his_sheet", "");
                        } else if (alarmType == 1) {
                            BuriedPointCollection.setBuriedPointS("brokefix_all_sheet", "");
                        }
                    }
                });


            }
        };
        // The adapter is set on every refresh, so addListView always appends to the adapter built
        // for the current first page.
        list_errors2.setAdapter(myAdapter2);
        list_errors2.setFocusable(false);

        // The list area or the empty-state view is chosen by this page's size.
        if (items.size() == 0) {
            //此时没有数据
            binding.noHomeAlarmRecordErrorsInfo.setVisibility(View.VISIBLE);
            binding.homeAlarmRecordErrorsArea.setVisibility(View.GONE);

        } else {
            binding.noHomeAlarmRecordErrorsInfo.setVisibility(View.GONE);
            binding.homeAlarmRecordErrorsArea.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Appends a next page to the existing adapter, row by row, then moves page forward. It assumes
     * refresh has already created myAdapter2.
     */
    private void addListView(ArrayList<AlarmReportWorkOrderItemDomain> items) {
        if (items == null) items = new ArrayList<>();
        mData2 = new ArrayList<OverviewDailyErrorsItem>();
        for (AlarmReportWorkOrderItemDomain item : items) {
            mData2.add(new OverviewDailyErrorsItem(item.getEleId(),
                    item.getEleLocalName(),
                    item.getRepairType(),
                    item.getCreationDate(),
                    item.getAddress(),
                    item.getWorkOrderId(),
                    false,
                    "", "", "","",null,null,item.getWoStatusMeaning()
            ));
        }
        // Rows are added in the order the server returned them, after the rows already shown.
        for (int i = 0; i < mData2.size(); i++) {
            myAdapter2.add(mData2.get(i));
        }

        // An empty page stops further paging until init() runs again; any other page allows the
        // next one.
        page++;
        // For example, after page 1, a page 2 with 15 rows sets page to 2 and keeps loading open.
        // A page 3 with no rows sets page to 3 and closes loading.
        canLoadData = true;
        if (mData2.size() == 0)
            canLoadData = false;
    }

    /**
     * Sends code 6 with the request's generation in arg1. MyHandler reopens paging only if init
     * has not run since.
     */
    private void onNextPageFailed(int generation) {
        Message msg = new Message();
        msg.what = 6;
        msg.arg1 = generation;
        myHandler.sendMessage(msg);
    }

    /**
     * If the repeat check returned an order with an id, a dialog offers to open that order.
     * Otherwise it opens RepairReportActivity for the elevator in eleId.
     */
    private void showRepairReportActivity(AlarmReportWorkOrderItemDomain alarmReportWorkOrderItemDomain) {

        if (alarmReportWorkOrderItemDomain != null && alarmReportWorkOrderItemDomain.getWorkOrderId() != null) {
            // The dialog is built on MainActivity.mainActivity. Confirming opens the order's
            // details, and "忽略" does nothing.
            CommonDialog.getInstace()
                    .sure("立即查看")
                    .message("您选择的电梯正在急修中,点击'立即查看'查看工单详情")
                    .cancle("忽略")
                    .setOnTipItemClickListener(new CommonDialog.OnTipItemClickListener() {
                        @Override
                        public void sureClick() {
                            Intent intent = new Intent(MainActivity.mContext, SavePersonActivity.class);            //创建Intent对象   参数1上下文  参数2 跳转到哪个Activity

                            // 封装数据
                            Bundle b = new Bundle();                                    //创建Bundle对象
                            // The order is turned into a row item, so SavePersonActivity gets the
                            // same "data" extra type as from a list tap.
                            b.putSerializable("data", new OverviewDailyErrorsItem(alarmReportWorkOrderItemDomain.getEleId(),
                                    alarmReportWorkOrderItemDomain.getEleLocalName(),
                                    alarmReportWorkOrderItemDomain.getRepairType(),
                                    alarmReportWorkOrderItemDomain.getCreationDate(),
                                    alarmReportWorkOrderItemDomain.getAddress(),
                                    alarmReportWorkOrderItemDomain.getWorkOrderId(),
                                    false,
                                    "", "", "","",null,null));//加入bundle
                            intent.putExtras(b);                                //加入Intent

                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                        }

                        @Override
                        public void cancleClick() {
                        }
                    })
                    .create(MainActivity.mainActivity);
        } else {
            // A null order, or one without a work-order id, means no repair is in progress, so a
            // new report is started.
            Intent intent = new Intent(getActivity(), RepairReportActivity.class);
            intent.putExtra("data", eleId);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
        }

    }

    /**
     * Loads a next page for the given URL. Success is sent as code 4, and any failure is sent as
     * 6, both tagged with the generation current at call time.
     */
    private void sendHttp(String historyErrorsUrl) {
        // Captured before the request starts, so the reply is matched to the load that sent it,
        // not to whatever load is current when it arrives.
        final int generation = loadGeneration;
        OkHttpUtil.getInstance().doGet(historyErrorsUrl, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:onFailure");
                Message msg = new Message();
                msg.what = 3;
                myHandler.sendMessage(msg);
                // A network failure logs through 3 and reopens paging through 6, so the user can
                // scroll again to retry.
                onNextPageFailed(generation);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                // The body is read once into a string before parsing.
                String responseStr = response.body().string();
                try {
                    JSONObject jsons;
                    try {
                        jsons = new JSONObject(responseStr);
                    } catch (Exception e) {
                        Message msg = new Message();
                        msg.what = 3;//请求数据失败
                        myHandler.sendMessage(msg);
                        onNextPageFailed(generation);
                        return;
                    }


                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();//新建类对象
                    httpRecordDomain.setCode(jsons.getString("code"));//设置code
                    // Any code other than "2000" reopens paging, including 4005 and 4010, which
                    // also call MainActivity below.
                    if (!httpRecordDomain.getCode().equals("2000"))
                        onNextPageFailed(generation);

                    if (httpRecordDomain.getCode().equals("2000")) {

                        httpRecordDomain.setMessage(jsons.getString("message"));
                        try {
                            httpRecordDomain.setTotal(jsons.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsons.getString("data"));
                        httpRecordDomain.setRequestid(jsons.getString("requestid"));
                        System.out.println(httpRecordDomain.getData());


                        // Builds the type ArrayList<AlarmReportWorkOrderItemDomain>, so Gson
                        // creates objects of that class instead of generic maps.
                        ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, AlarmReportWorkOrderItemDomain.class);//把泛型传给框架
                        Gson gson = GsonManager.getInstance();
                        ArrayList<AlarmReportWorkOrderItemDomain> items = gson.fromJson(httpRecordDomain.getData(), type);


                        Message msg = new Message();
                        msg.what = 4;//请求数据成功
                        // The generation goes in arg1, so the handler can ignore this page if init
                        // has run since the request was sent.
                        msg.arg1 = generation;
                        msg.obj = items;
                        myHandler.sendMessage(msg);
                    } else if (httpRecordDomain.getCode().equals("4005")) {
                        //刷新失败，重新登陆
                        MainActivity.logout();
                    } else if (httpRecordDomain.getCode().equals("4010")) {
                        //刷新token
                        MainActivity.refreashToken();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A missing field also reopens paging, so a bad reply does not stop later
                    // scroll loads.
                    onNextPageFailed(generation);
                }

            }
        });
    }


    /**
     * Loads page 1 from historyErrorsUrl and sends it as code 2. That code has no generation
     * check, so each reply replaces the list.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            // Reads the field at run time, so it uses the URL init wrote just before queueing this
            // runnable.
            OkHttpUtil.getInstance().doGet(historyErrorsUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A failure here is only logged through 3. The list keeps its empty state, and
                    // canLoadData stays as init left it.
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
                        JSONObject jsons;
                        try {
                            jsons = new JSONObject(responseStr);
                        } catch (Exception e) {
                            Message msg = new Message();
                            msg.what = 3;//请求数据失败
                            myHandler.sendMessage(msg);
                            return;
                        }


                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();//新建类对象
                        httpRecordDomain.setCode(jsons.getString("code"));//设置code

                        if (httpRecordDomain.getCode().equals("2000")) {

                            httpRecordDomain.setMessage(jsons.getString("message"));
                            try {
                                httpRecordDomain.setTotal(jsons.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(jsons.getString("data"));
                            httpRecordDomain.setRequestid(jsons.getString("requestid"));
                            System.out.println(httpRecordDomain.getData());


                            ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, AlarmReportWorkOrderItemDomain.class);//把泛型传给框架
                            Gson gson = GsonManager.getInstance();
                            ArrayList<AlarmReportWorkOrderItemDomain> items = gson.fromJson(httpRecordDomain.getData(), type);


                            Message msg = new Message();
                            // Code 2 has no generation tag, so the handler applies it whenever it
                            // arrives.
                            msg.what = 2;//请求数据成功
                            msg.obj = items;
                            myHandler.sendMessage(msg);
                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            //刷新失败，重新登陆
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            //刷新token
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
     * Fetches details for the elevator in eleInfoUrl. On success it sends code 5, which fills in
     * the fields and turns on the report button.
     */
    private class MyRunnableEleInfo implements Runnable {
        @Override
        public void run() {
            OkHttpUtil.getInstance().doGet(eleInfoUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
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
                        JSONObject jsons;
                        try {
                            jsons = new JSONObject(responseStr);
                        } catch (Exception e) {
                            Message msg = new Message();
                            msg.what = 3;//请求数据失败
                            myHandler.sendMessage(msg);
                            return;
                        }


                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();//新建类对象
                        httpRecordDomain.setCode(jsons.getString("code"));//设置code

                        if (httpRecordDomain.getCode().equals("2000")) {

                            httpRecordDomain.setMessage(jsons.getString("message"));
                            try {
                                httpRecordDomain.setTotal(jsons.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(jsons.getString("data"));
                            httpRecordDomain.setRequestid(jsons.getString("requestid"));
                            System.out.println(httpRecordDomain.getData());

                            Gson gson = GsonManager.getInstance();
                            ErrorRepaireEleInfoDomain eleInfo;
                            // "data" is parsed as one details object, and refreshEleInfo shows its
                            // fields.
                            eleInfo = gson.fromJson(httpRecordDomain.getData(), ErrorRepaireEleInfoDomain.class);


                            Message msg = new Message();
                            msg.what = 5;//请求数据成功
                            msg.obj = eleInfo;
                            myHandler.sendMessage(msg);
                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            //刷新失败，重新登陆
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            //刷新token
                            MainActivity.refreashToken();
                        }
                        else if (httpRecordDomain.getCode().equals("3000")) {
                            //该电梯未配置该功能，请点击“开通”进行开通申请
                            Message msg = new Message();
                            // Codes 3000, 5901, 5910, 5920 and 5940 each send code 21 with a fixed
                            // text. The handler shows it in a dialog whose confirm button opens
                            // DemandFeedbackActivity.
                            msg.what = 21;//功能未开通弹窗
                            msg.obj = "该电梯未配置该功能，请点击“开通”进行开通申请";//内容
                            myHandler.sendMessage(msg);
                        }
                        else if (httpRecordDomain.getCode().equals("5901")) {
                            //商务潜力code错误
                            Message msg = new Message();
                            msg.what = 21;//功能未开通弹窗
                            msg.obj = "商务潜力code错误";//内容
                            myHandler.sendMessage(msg);
                        }
                        else if (httpRecordDomain.getCode().equals("5910")) {
                            //电梯暂不支持此项功能/服务
                            Message msg = new Message();
                            msg.what = 21;//功能未开通弹窗
                            msg.obj = "电梯暂不支持此项功能/服务";//内容
                            myHandler.sendMessage(msg);
                        }
                        else if (httpRecordDomain.getCode().equals("5920")) {
                            //暂未开通此项功能/服务，申请开通
                            Message msg = new Message();
                            msg.what = 21;//功能未开通弹窗
                            msg.obj = "暂未开通此项功能/服务，申请开通";//内容
                            myHandler.sendMessage(msg);
                        }
                        else if (httpRecordDomain.getCode().equals("5940")) {
                            //请联系上级管理员开通权限
                            Message msg = new Message();
                            msg.what = 21;//功能未开通弹窗
                            msg.obj = "请联系上级管理员开通权限";//内容
                            myHandler.sendMessage(msg);
                        }
                        else {
                            // Any code not listed is logged through 3, and the shown details stay
                            // as they were.
                            Message msg = new Message();
                            msg.what = 3;//未知错误，请求数据失败
                            myHandler.sendMessage(msg);
                        }

                    } catch (JSONException e) {
                        // A missing "code" or success field is only printed, and no message is
                        // sent.
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * Stops the network receiver and resets the query state, so the next view starts from page 1
     * in history scope.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Paired with registerReceiver2. Without this the receiver would still run after detach
        // and touch the old binding.
        if (broadcastManager2 != null)
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);

        searchDevice = "";
        alarmType = 0;
        status = "";
        page = 1;
        // loadGeneration is not reset. Replies are matched by equality, so raising it in later
        // init calls keeps working.
        canLoadData = true;
    }


    //处理请求结果
    private class MyHandler extends Handler {

        /**
         * dispatchMessage is replaced without calling super, so the what code alone decides what
         * runs, and Runnables posted to this handler would not run.
         */
        @Override
        public void dispatchMessage(Message msg) {
            // Runs on the looper this Handler was built on, which is the main thread because it is
            // created in onCreateView. Network callbacks post here so that view updates happen on
            // the UI thread. Codes: 2 is the first page, 4 the next page, 5 elevator info, 9 the
            // repeat-check result, 21 the feature dialog, 3 a failure that is only logged and 6 a failed
            // next page, which allows paging again. 4 and 6 from before the last init() are dropped.
            switch (msg.what) {
                // Code 21 carries the dialog text in obj. A null obj shows nothing.
                case 21://电梯无该功能
                    //弹窗
                    if(msg.obj!=null){
                        // The dialog is built on getActivity(). Its confirm button opens
                        // DemandFeedbackActivity.
                        FunctionSetNoPermissionDialog.getInstace()
                                .sure("开通")
                                .cancle("忽略")
                                .message((String) msg.obj)
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                                    @Override
                                    public void sureClick() {
                                        //点击去开通，跳转到开通界面
                                        Intent intent;
                                        intent = new Intent(getActivity(), DemandFeedbackActivity.class);
                                        startActivity(intent);
                                        getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                    }

                                    @Override
                                    public void cancleClick() {
                                        //点击忽略
                                    }
                                })
                                .create(getActivity());
                    }


                    break;
                // Code 1 is accepted and does nothing.
                case 1:
                    break;
                // A first page replaces the adapter, whatever load it came from.
                case 2:
                    System.out.println("获取数据成功");
                    ArrayList<AlarmReportWorkOrderItemDomain> items = (ArrayList<AlarmReportWorkOrderItemDomain>) msg.obj;
                    refresh(items);
                    break;
                // Failure code used by every request. It only logs, and any recovery is handled by
                // the matching 6.
                case 3:
                    System.out.println("获取数据失败");
                    break;
                // A next page is appended only if it belongs to the current load. A stale page is
                // dropped, and loading stays closed until a later init.
                case 4:
                    System.out.println("获取数据成功Next");
                    ArrayList<AlarmReportWorkOrderItemDomain> itemAdd = (ArrayList<AlarmReportWorkOrderItemDomain>) msg.obj;
                    if (msg.arg1 == loadGeneration)
                        addListView(itemAdd);
                    break;
                // Reopens paging after a failed next page, for the current load only.
                case 6:
                    if (msg.arg1 == loadGeneration)
                        canLoadData = true;
                    break;
                // The details go to refreshEleInfo, which also attaches the report button's
                // listener.
                case 5:
                    System.out.println("获取数据成功");
                    ErrorRepaireEleInfoDomain errorRepaireEleInfoResult = (ErrorRepaireEleInfoDomain) msg.obj;
                    refreshEleInfo(errorRepaireEleInfoResult);
                    break;
                // The repeat-check result decides between opening the existing order and opening a
                // new report.
                case 9:
                    System.out.println("获取数据成功");
                    AlarmReportWorkOrderItemDomain alarmReportWorkOrderItemResult = (AlarmReportWorkOrderItemDomain) msg.obj;
                    showRepairReportActivity(alarmReportWorkOrderItemResult);
                    break;
                // Unknown codes are only logged.
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }
    }






}
