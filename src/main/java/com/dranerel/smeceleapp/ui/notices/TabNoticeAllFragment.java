/*
 * Shows a paged list of the user's notices for the ALL scope from the message service, and turns a
 * tap on a row into navigation that depends on the notice type. The first page comes from init,
 * which queues MyRunnable on the thread pool. Later pages come from sendHttp when scrolling stops
 * at the last row. Both network callbacks only parse the reply and post a numbered message to
 * MyHandler, which rebuilds the list through refresh or appends rows through addListView on the
 * main thread. The page, canLoadData and loadingMore fields are shared by the scroll listener, the
 * callbacks and the handler. A receiver for "hasNet" broadcasts switches between the list and a
 * no-network panel and reloads the list when told the network is back.
 */
package com.dranerel.smeceleapp.ui.notices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyAdapter;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyFragementTabManagerSingleEle;
import com.dranerel.smeceleapp.databinding.FragmentNoticeAllBinding;
import com.dranerel.smeceleapp.domain.NoticeItem;
import com.dranerel.smeceleapp.domain.OverviewDailyErrorsItem;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.NoticeItemDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.home.singleele.SingleELeActivity;
import com.dranerel.smeceleapp.ui.service.SavePersonActivity;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that owns the list view, its adapter and the paging state; the binding and the handler
 * are set again on each onCreateView call.
 */
public class TabNoticeAllFragment extends Fragment {
    /**
     * Set in onCreateView; the handler, the receiver and refresh reach the list, the empty-state
     * panels and the no-network panel through it.
     */
    private FragmentNoticeAllBinding binding;
    private ListView list_notice_all;
    /**
     * Created anew by refresh for each first-page load; addListView appends later pages to
     * whichever instance is current, and the scroll listener compares its count with the last
     * visible position.
     */
    private MyAdapter<NoticeItem> myAdapter2 = null;
    /**
     * Holds only the items mapped from the latest response, whether that was the first page or a
     * later one.
     */
    private List<NoticeItem> mData2 = null;
    private LocalBroadcastManager broadcastManager2;
    /**
     * Receives the result codes posted from the network callbacks, described on MyHandler.
     */
    private Handler myHandler;
    /**
     * Request URL shared by init, MyRunnable and the scroll listener; MyRunnable reads it when it
     * runs, not when it is queued.
     */
    private String noticeNotReadUrl = "";
    /**
     * Page last requested; raised before a scroll-triggered request and lowered by handler code 5
     * when that request fails, so it ends on the last page that loaded.
     */
    private Integer page = 1;
    /**
     * Sent as pageSize in every request, first page and later pages alike.
     */
    private Integer pageSize = 15;
    /**
     * Cleared once a later page maps to no items, which stops scroll loads until init or onDetach
     * sets it back to true.
     */
    private Boolean canLoadData = true;
    /**
     * Set when a scroll-triggered request starts and cleared by handler code 4 or 5, so another
     * idle scroll at the bottom sends nothing while one is pending.
     */
    private boolean loadingMore = false;
    /**
     * One past the position of the last visible row, updated on every scroll callback and compared
     * with the adapter count once scrolling stops.
     */
    private int visiableLastIndex = 0;
    /**
     * Inflates the layout, wires scrolling, the retry button and the network receiver, then either
     * loads the first page or shows the no-network panel.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentNoticeAllBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();
        list_notice_all = binding.noticeAllList;
        // Paging uses two callbacks: onScroll records where the visible window ends, and
        // onScrollStateChanged acts only after scrolling has settled.
        list_notice_all.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE ){
                    System.out.println(myAdapter2.getCount() + ">>>>>>>" +  visiableLastIndex);
                    // Bottom test: with 15 rows, first visible index 8 and 7 rows visible,
                    // visiableLastIndex is 15 and equals getCount, so a load starts if paging is
                    // still enabled and no load is pending.
                    if (myAdapter2.getCount() == visiableLastIndex && canLoadData && !loadingMore) {
                        loadingMore = true;
                        // Rebuilt from the base address and the stored phone each time rather than
                        // edited, because the field still carries the previous page number.
                        noticeNotReadUrl = MyApplication.appUrlAddress + "/api/zhdt-message-service/v1/message/get/list/page?account=" + MyApplication.phone;
                        // The page counter moves before the request is sent, and a failed
                        // request moves it back. The first load asks for page 1, and the first
                        // scroll-triggered load asks for page 2.
                        page += 1;
                        // With page now 2 and pageSize 15 the query ends in
                        // "&scope=ALL&page=2&pageSize=15".
                        noticeNotReadUrl += "&scope=ALL&page=" + String.valueOf(page) + "&pageSize=" + String.valueOf(pageSize);
                        sendHttp(noticeNotReadUrl);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: firstVisibleItem 8 and visibleItemCount 7 give 15, one past the last
                // visible position 14.
                visiableLastIndex = firstVisibleItem + visibleItemCount;
            }
        });
        // The button only calls into MainActivity; this fragment reacts to the result only through
        // the "hasNet" receiver registered below.
        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.reyTryNetwork();
            }
        });
        // Built here on the main thread so replies are handled on it; it must exist before init
        // queues a request whose callback posts to it.
        myHandler = new MyHandler();
        // Registered before the first load, so a later "yes" broadcast can start a load even when
        // there was no network when the view was created.
        registerReceiver2();
        if(MainActivity.HasNet)
        {
            init();
        }
        else
        {
            // With no network no request is sent; the content is hidden and the panel holding the
            // retry button is shown.
            binding.fragmentNoticeAllContent.setVisibility(View.GONE);
            binding.noNetArea.setVisibility(View.VISIBLE);
        }
        return root;
    }

    /**
     * Resets paging to page 1 and re-enables loading. The URL is rebuilt and requested only when
     * the phone number is present and passes validator. Otherwise no request is sent.
     */
    private void init(){
        page = 1;
        canLoadData = true;
        if( MyApplication.phone!=null&&validator(MyApplication.phone)) {
            noticeNotReadUrl = MyApplication.appUrlAddress + "/api/zhdt-message-service/v1/message/get/list/page?account=" + MyApplication.phone;
            noticeNotReadUrl += "&scope=ALL&page=" + page + "&pageSize=" + pageSize;
            ThreadPoolUtils.execute(new MyRunnable());
        }
    }

    /**
     * Replaces the whole list with the first page: each server item with a recognised message type
     * code becomes a NoticeItem, a new adapter is built with row binding and tap handling, and one
     * of the two content panels is shown.
     */
    private void refresh(ArrayList<NoticeItemDomain> connectsDomainArrayList){
        // A fresh list, so rows appended from later pages are dropped whenever the first page is
        // loaded again.
        mData2 = new ArrayList<>();
        for(NoticeItemDomain noticeItemDomain: connectsDomainArrayList){
            // Codes map to notice types and icons: ELEVATOR_ALARM is 1, ELEVATOR_FAILURE 2,
            // ELEVATOR_TRAPPED 3, WORKORDER_FINISH 4, YEAR_CHECK_NOTICE 5, and both maintain codes
            // 6. Items with a null or other code are skipped. The body is prefixed with two wide
            // spaces, and the camera flag is true only when it equals 1.
            if(noticeItemDomain.getMessageTypeCode()!= null && noticeItemDomain.getMessageTypeCode().equals("ELEVATOR_ALARM")) {
                mData2.add(new NoticeItem(R.drawable.ic_notice_warn, noticeItemDomain.getTitle(), 1, noticeItemDomain.getSendDate(), "　　" + noticeItemDomain.getBody(), noticeItemDomain.getEleId(), noticeItemDomain.getId(), noticeItemDomain.getProjectId().toString(), noticeItemDomain.getWorkOrderId(), noticeItemDomain.getIsCamera() == 1? true:false,null,null,null));
            }
            if(noticeItemDomain.getMessageTypeCode()!= null && noticeItemDomain.getMessageTypeCode().equals("ELEVATOR_FAILURE")) {
                mData2.add(new NoticeItem(R.drawable.ic_notice_error, noticeItemDomain.getTitle(), 2, noticeItemDomain.getSendDate(), "　　" + noticeItemDomain.getBody(), noticeItemDomain.getEleId(), noticeItemDomain.getId(), noticeItemDomain.getProjectId().toString(), noticeItemDomain.getWorkOrderId(), noticeItemDomain.getIsCamera() == 1? true:false,null,null,null));
            }
            if(noticeItemDomain.getMessageTypeCode()!= null && noticeItemDomain.getMessageTypeCode().equals("ELEVATOR_TRAPPED")) {
                mData2.add(new NoticeItem(R.drawable.ic_notice_error, noticeItemDomain.getTitle(), 3, noticeItemDomain.getSendDate(), "　　" + noticeItemDomain.getBody(), noticeItemDomain.getEleId(), noticeItemDomain.getId(), noticeItemDomain.getProjectId().toString(), noticeItemDomain.getWorkOrderId(), noticeItemDomain.getIsCamera() == 1? true:false,null,null,null));
            }
            if(noticeItemDomain.getMessageTypeCode()!= null && noticeItemDomain.getMessageTypeCode().equals("WORKORDER_FINISH")) {
                mData2.add(new NoticeItem(R.drawable.ic_notice_finished, noticeItemDomain.getTitle(), 4, noticeItemDomain.getSendDate(), "　　" + noticeItemDomain.getBody(), noticeItemDomain.getEleId(), noticeItemDomain.getId(), noticeItemDomain.getProjectId().toString(), noticeItemDomain.getWorkOrderId(), noticeItemDomain.getIsCamera() == 1? true:false,null,null,null));
            }
            if(noticeItemDomain.getMessageTypeCode()!= null && noticeItemDomain.getMessageTypeCode().equals("YEAR_CHECK_NOTICE")) {
                mData2.add(new NoticeItem(R.drawable.ic_notice_maintance, noticeItemDomain.getTitle(), 5, noticeItemDomain.getSendDate(), "　　" + noticeItemDomain.getBody(), noticeItemDomain.getEleId(), noticeItemDomain.getId(), noticeItemDomain.getProjectId().toString(), noticeItemDomain.getWorkOrderId(), noticeItemDomain.getIsCamera() == 1? true:false,null,null,null));
            }
            // Only type 6 carries the elevator data and the maintenance schedule start and end,
            // which the tap handler forwards in its broadcast; every other type passes null for
            // these three.
            if((noticeItemDomain.getMessageTypeCode()!= null && noticeItemDomain.getMessageTypeCode().equals("UPCOMING_MAINTAIN_NOTICE"))||(noticeItemDomain.getMessageTypeCode()!= null && noticeItemDomain.getMessageTypeCode().equals("COMPLETED_MAINTAIN_NOTICE"))) {
                mData2.add(new NoticeItem(R.drawable.ic_notice_maintance, noticeItemDomain.getTitle(), 6, noticeItemDomain.getSendDate(), "　　" + noticeItemDomain.getBody(), noticeItemDomain.getEleId(), noticeItemDomain.getId(), noticeItemDomain.getProjectId().toString(), noticeItemDomain.getWorkOrderId(), noticeItemDomain.getIsCamera() == 1? true:false,noticeItemDomain.getEleIdData(),noticeItemDomain.getMntSchDateStart(),noticeItemDomain.getMntSchDateEnd()));
            }
        }
        // bindView runs for each row the list shows, and rows are reused, so any view it changes
        // for one type must be set again for the others.
        myAdapter2 = new MyAdapter<NoticeItem>((ArrayList<NoticeItem>) mData2, R.layout.list_notice_item) {
            @Override
            public void bindView(ViewHolder holder, final NoticeItem obj) {
                holder.setImageResource(R.id.notice_item_title_icon, obj.getNoticeIcon());
                holder.setText(R.id.notice_item_title_name, obj.getNoticeTitle());
                // Reset to visible on every bind because type 5 hides it below; a reused row that
                // last showed a type 5 item would otherwise stay hidden.
                holder.getView(R.id.notice_item_content_detail).setVisibility(View.VISIBLE);
                // Title colour follows the notice type; types 2 and 3 share one colour, as do
                // types 5 and 6.
                if(obj.getNoticeType() == 0){
                    holder.setTextColor(R.id.notice_item_title_name, Color.parseColor("#007CF9"));
                }else if(obj.getNoticeType() == 1){
                    holder.setTextColor(R.id.notice_item_title_name, Color.parseColor("#E6B100"));
                }else if(obj.getNoticeType() == 2){
                    holder.setTextColor(R.id.notice_item_title_name, Color.parseColor("#E60012"));
                }else if(obj.getNoticeType() == 3){
                    holder.setTextColor(R.id.notice_item_title_name, Color.parseColor("#E60012"));
                }else if(obj.getNoticeType() == 4){
                    holder.setTextColor(R.id.notice_item_title_name, Color.parseColor("#67C23A"));
                }else if(obj.getNoticeType() == 5){
                    holder.setTextColor(R.id.notice_item_title_name, Color.parseColor("#108EE9"));
                    holder.getView(R.id.notice_item_content_detail).setVisibility(View.GONE);
                }else if(obj.getNoticeType() == 6){
                    holder.setTextColor(R.id.notice_item_title_name, Color.parseColor("#108EE9"));
                }
                holder.setText(R.id.notice_item_time, obj.getNoticeTime());
                holder.setText(R.id.notice_item_content_info, obj.getNoticeContent());
                // A tap first switches to the notice's project when needed, then navigates by
                // notice type; a type outside 1 to 6 gets only the project switch and the name
                // lookup.
                holder.setOnClickListener(R.id.notice_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The switch is tried only when the notice has a project id, it differs
                        // from the current project, and the user has at least one project loaded.
                        if(obj.getProjectId() != null && !obj.getProjectId().equals(MyApplication.projectId) && MyApplication.userProjectItemDomainArrayList != null && MyApplication.userProjectItemDomainArrayList.size()>0){
                            //切换项目
                            for(int i = 0;i<MyApplication.userProjectItemDomainArrayList.size(); i++) {
                                // changeProject is called with the index of each entry whose
                                // project id matches, and only while MainActivity.mainActivity is
                                // set.
                                if (obj.getProjectId().equals(MyApplication.userProjectItemDomainArrayList.get(i).getProjectId())) {
                                    if(MainActivity.mainActivity != null){
                                        MainActivity.changeProject(i);
                                    }

                                }
                            }

                        }
                        System.out.println(obj.getEleId());
                        // Local name of the elevator, looked up by its id in the map from
                        // ListEleBasicInfoDomain and passed to SingleELeActivity as the "data"
                        // extra.
                        String data = (String) ListEleBasicInfoDomain.getEleMapEleIdLocalName().get(obj.getEleId());
                        //按钮点击事件处理
                        if(obj.getNoticeType() == 1){
                            // For an alarm, a true camera flag sets the static currentView to 1
                            // and a false or null flag sets it to 0, before the activity is
                            // started.
                            if(obj.getCamera() != null && obj.getCamera()){
                                MyFragementTabManagerSingleEle.currentView = 1;
                            }else{
                                MyFragementTabManagerSingleEle.currentView = 0;
                            }

                            Intent intent = new Intent(getActivity(), SingleELeActivity.class);
                            intent.putExtra("data",data);
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            // The tracking event name follows the tab chosen above.
                            if (MyFragementTabManagerSingleEle.currentView==0) {
                                BuriedPointCollection.setBuriedPointS("msgall_msg_status_1", "");
                            } else if (MyFragementTabManagerSingleEle.currentView==1) {
                                BuriedPointCollection.setBuriedPointS("msgall_msg_status_2", "");
                            }
                        }else if(obj.getNoticeType() == 2 || obj.getNoticeType() ==3 || obj.getNoticeType() ==4){
                            // Types 2 to 4 open SavePersonActivity only when the work order id
                            // parses to a non-zero integer.
                            Integer workOid = 0;
                            try {
                                // A null or non-numeric id throws and leaves 0, so the tap goes no
                                // further; "123" gives 123 and opens the screen.
                                workOid = Integer.parseInt(obj.getWorkOrderId());
                            }catch (Exception e){
                                workOid = 0;
                            }

                            if(workOid!= null && workOid != 0) {
                                // The item sent as the serializable "data" extra is built from the
                                // notice's elevator, title, time and camera flag plus the current
                                // project name.
                                OverviewDailyErrorsItem overviewDailyErrorsItem = new OverviewDailyErrorsItem(obj.getEleId(), "", obj.getNoticeTitle(), obj.getNoticeTime(), MyApplication.projectName, workOid, null, "", "", "", "", null,obj.getCamera());
                                Intent toSavePersonActivity = new Intent(MainActivity.mContext, SavePersonActivity.class);
                                Bundle mbundle = new Bundle();
                                mbundle.putSerializable("data", overviewDailyErrorsItem);
                                toSavePersonActivity.putExtras(mbundle);
                                startActivity(toSavePersonActivity);
                                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                BuriedPointCollection.setBuriedPointS("msgall_msg_status_3", "");
                            }
                        }else if(obj.getNoticeType() == 6){
                            // Types 6 and 5 close the host activity, select the bottom navigation
                            // entry at menu index 3 in MainActivity, and send a local
                            // "serviceTabLayout" broadcast with a "change" value.
                            getActivity().finish();
                            BottomNavigationView navView = (BottomNavigationView)MainActivity.mainActivity.findViewById(R.id.nav_view);
                            navView.setSelectedItemId(navView.getMenu().getItem(3).getItemId());
                            // Type 6 sends "change" 1 and "fromNotice" 1, with the schedule start
                            // and end as the "start" and "end" extras.
                            Intent intent2 = new Intent("serviceTabLayout");
                            intent2.putExtra("change", "1");
                            intent2.putExtra("fromNotice", "1");
                            intent2.putExtra("start", obj.getMntSchDateStart());
                            intent2.putExtra("end", obj.getMntSchDateEnd());
                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent2);

                        }else if(obj.getNoticeType() == 5){
                            getActivity().finish();
                            BottomNavigationView navView = (BottomNavigationView)MainActivity.mainActivity.findViewById(R.id.nav_view);
                            navView.setSelectedItemId(navView.getMenu().getItem(3).getItemId());
                            Intent intent2 = new Intent("serviceTabLayout");
                            // Type 5 sends "change" 2 and "fromNotice" 1, with no schedule dates.
                            intent2.putExtra("change", "2");
                            intent2.putExtra("fromNotice", "1");
                            LocalBroadcastManager.getInstance(MainActivity.mainActivity).sendBroadcast(intent2);
                        }
                    }
                });
            }
        };
        list_notice_all.setAdapter(myAdapter2);
        list_notice_all.setFocusable(false);

        // Chosen by the size of the server list, not the mapped list, so a page whose items all
        // have unrecognised codes still shows the list area, with no rows.
        if(connectsDomainArrayList.size() ==0){
            binding.noNoticeInfo.setVisibility(View.VISIBLE);
            binding.noticeInfo.setVisibility(View.GONE);
        }else {
            binding.noNoticeInfo.setVisibility(View.GONE);
            binding.noticeInfo.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Subscribes mAdDownLoadReceiver2 to "hasNet" broadcasts on the local broadcast manager.
     */
    private void registerReceiver2(){
        broadcastManager2 = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        // Unregistering first keeps the receiver from being registered twice when onCreateView
        // runs again for the same fragment.
        broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);


    }
    /**
     * Acts on the "change" extra: "yes" reloads the first page and shows the content, "no" shows
     * the no-network area, and any other value or a missing extra changes nothing.
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String data = intent.getStringExtra("change");

            if("yes".equals(data)){
                init();
                binding.fragmentNoticeAllContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);
            }else if("no".equals(data)){
                binding.fragmentNoticeAllContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Appends a later page to the current adapter, with the same code-to-type mapping as refresh.
     */
    private void addListView(ArrayList<NoticeItemDomain> connectsDomainArrayList){
        // Replaced by this page's items alone; the accumulated rows are held only by the adapter.
        mData2 = new ArrayList<>();
        for(NoticeItemDomain noticeItemDomain: connectsDomainArrayList){
            if(noticeItemDomain.getMessageTypeCode()!= null && noticeItemDomain.getMessageTypeCode().equals("ELEVATOR_ALARM")){
                mData2.add(new NoticeItem(R.drawable.ic_notice_warn, noticeItemDomain.getTitle(), 1, noticeItemDomain.getSendDate(), "　　" + noticeItemDomain.getBody(), noticeItemDomain.getEleId(), noticeItemDomain.getId(), noticeItemDomain.getProjectId().toString(), noticeItemDomain.getWorkOrderId(), noticeItemDomain.getIsCamera().equals(1)? true:false,null,null,null));
            }
            if(noticeItemDomain.getMessageTypeCode()!= null && noticeItemDomain.getMessageTypeCode().equals("ELEVATOR_FAILURE")) {
                mData2.add(new NoticeItem(R.drawable.ic_notice_error, noticeItemDomain.getTitle(), 2, noticeItemDomain.getSendDate(), "　　" + noticeItemDomain.getBody(), noticeItemDomain.getEleId(), noticeItemDomain.getId(), noticeItemDomain.getProjectId().toString(), noticeItemDomain.getWorkOrderId(), noticeItemDomain.getIsCamera().equals(1)? true:false,null,null,null));
            }
            if(noticeItemDomain.getMessageTypeCode()!= null && noticeItemDomain.getMessageTypeCode().equals("ELEVATOR_TRAPPED")) {
                mData2.add(new NoticeItem(R.drawable.ic_notice_error, noticeItemDomain.getTitle(), 3, noticeItemDomain.getSendDate(), "　　" + noticeItemDomain.getBody(), noticeItemDomain.getEleId(), noticeItemDomain.getId(), noticeItemDomain.getProjectId().toString(), noticeItemDomain.getWorkOrderId(), noticeItemDomain.getIsCamera().equals(1)? true:false,null,null,null));
            }
            if(noticeItemDomain.getMessageTypeCode()!= null && noticeItemDomain.getMessageTypeCode().equals("WORKORDER_FINISH")) {
                mData2.add(new NoticeItem(R.drawable.ic_notice_finished, noticeItemDomain.getTitle(), 4, noticeItemDomain.getSendDate(), "　　" + noticeItemDomain.getBody(), noticeItemDomain.getEleId(), noticeItemDomain.getId(), noticeItemDomain.getProjectId().toString(), noticeItemDomain.getWorkOrderId(), noticeItemDomain.getIsCamera().equals(1)? true:false,null,null,null));
            }
            if(noticeItemDomain.getMessageTypeCode()!= null && noticeItemDomain.getMessageTypeCode().equals("YEAR_CHECK_NOTICE")) {
                mData2.add(new NoticeItem(R.drawable.ic_notice_maintance, noticeItemDomain.getTitle(), 5, noticeItemDomain.getSendDate(), "　　" + noticeItemDomain.getBody(), noticeItemDomain.getEleId(), noticeItemDomain.getId(), noticeItemDomain.getProjectId().toString(), noticeItemDomain.getWorkOrderId(), noticeItemDomain.getIsCamera().equals(1)? true:false,null,null,null));
            }
            if((noticeItemDomain.getMessageTypeCode()!= null && noticeItemDomain.getMessageTypeCode().equals("UPCOMING_MAINTAIN_NOTICE"))||(noticeItemDomain.getMessageTypeCode()!= null && noticeItemDomain.getMessageTypeCode().equals("COMPLETED_MAINTAIN_NOTICE"))) {
                mData2.add(new NoticeItem(R.drawable.ic_notice_maintance, noticeItemDomain.getTitle(), 6, noticeItemDomain.getSendDate(), "　　" + noticeItemDomain.getBody(), noticeItemDomain.getEleId(), noticeItemDomain.getId(), noticeItemDomain.getProjectId().toString(), noticeItemDomain.getWorkOrderId(), noticeItemDomain.getIsCamera().equals(1)? true:false,noticeItemDomain.getEleIdData(),noticeItemDomain.getMntSchDateStart(),noticeItemDomain.getMntSchDateEnd()));
            }
        }
        // Rows are added one at a time to the existing adapter, so rows already shown keep their
        // places.
        for(int i = 0;i<mData2.size(); i++)
            myAdapter2.add(mData2.get(i));
        // An empty mapped page stops scroll paging; this also happens when a non-empty page holds
        // only unrecognised codes.
        if(mData2.size()==0)
            canLoadData = false;

    }
    /**
     * Fetches a later page for the scroll listener; a success posts code 4 and each failure path
     * handled here posts code 5, and either one clears loadingMore.
     */
    private void sendHttp( String url){
        OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure rolls the page counter back through code 5.
                super.onFailure(call, e);
                loadMoreFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                try {
                    JSONObject jsonObject = null;
                    try {
                        // Reading the body is inside this try, so an IO error while reading is
                        // handled like a body that is not JSON.
                        jsonObject = new JSONObject(response.body().string());
                    }catch (Exception e){
                        Message message = new Message();
                        message.what = 3;
                        myHandler.sendMessage(message);
                        // A body that is not JSON posts code 3 and then code 5, so the page
                        // counter still rolls back.
                        loadMoreFailed();
                        return;
                    }
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    httpRecordDomain.setCode(jsonObject.getString("code"));
                    // Only "2000" counts as success; "4005" logs out and "4010" asks for a token
                    // refresh, and both then fall through to the rollback below, as does any other
                    // code.
                    if(httpRecordDomain.getCode().equals("2000")) {
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        try {
                            // A missing or non-integer total is stored as null and does not stop
                            // parsing.
                            httpRecordDomain.setTotal((jsonObject.getInt("total")));
                        }catch (Exception e){
                            httpRecordDomain.setTotal(null);
                        }

                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                        System.out.println(httpRecordDomain.getData());
                        // Builds the runtime type ArrayList<NoticeItemDomain> so Gson can turn the
                        // "data" string into typed items.
                        ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, NoticeItemDomain.class);
                        ArrayList<NoticeItemDomain> connectsDomainArrayList = (ArrayList<NoticeItemDomain>) GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);
                        Message message = new Message();
                        message.what = 4;
                        message.obj = connectsDomainArrayList;
                        // Returning here keeps a successful page from also reaching
                        // loadMoreFailed.
                        myHandler.sendMessage(message);
                        return;
                    }else if(httpRecordDomain.getCode().equals("4005")){
                        MainActivity.logout();
                    }else if(httpRecordDomain.getCode().equals("4010")){
                        MainActivity.refreashToken();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after any non-success code or a JSONException, such as a missing
                // "message", "data" or "requestid" field.
                loadMoreFailed();
            }
        });
    }
    /**
     * Posts code 5, which lowers page by one and clears loadingMore on the main thread.
     */
    private void loadMoreFailed(){
        Message message = new Message();
        message.what = 5;
        myHandler.sendMessage(message);
    }
    /**
     * Returns false for any length other than 11 before the regular expression is compiled;
     * otherwise the whole string must match one of the listed prefixes followed by exactly eight
     * digits, so a ten-character string always fails.
     */
    private boolean  validator(String phone){
        if(phone.length()!=11)
            return false;
        String pattern = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$";
        Pattern result = Pattern.compile(pattern);
        Matcher matcher =result.matcher(phone);
        return matcher.matches();
    }
    /**
     * Loads the first page for init on a thread-pool thread.
     */
    private class MyRunnable implements Runnable {

        @Override
        public void run() {
            // Unlike sendHttp, a transport failure here posts nothing, so the list keeps whatever
            // it showed before.
            OkHttpUtil.getInstance().doGet(noticeNotReadUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    // The body is read before the try, so an IO error while reading leaves
                    // onResponse by exception and posts no code 3.
                    String responseData = response.body().string();
                    try {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(responseData);
                        }catch (Exception e){
                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);
                            // Only code 3 is posted here; the first-page path sets no pending flag
                            // that would need clearing.
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        // On "2000" the parsed list goes to the handler as code 2, so refresh
                        // rebuilds the adapter; "4005" and "4010" call into MainActivity as in
                        // sendHttp and post nothing.
                        if(httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                httpRecordDomain.setTotal((jsonObject.getInt("total")));
                            }catch (Exception e){
                                httpRecordDomain.setTotal(null);
                            }

                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());
                            ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, NoticeItemDomain.class);
                            ArrayList<NoticeItemDomain> connectsDomainArrayList = (ArrayList<NoticeItemDomain>) GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);
                            Message message = new Message();
                            message.what = 2;
                            message.obj = connectsDomainArrayList;
                            myHandler.sendMessage(message);
                        }else if(httpRecordDomain.getCode().equals("4005")){
                            MainActivity.logout();
                        }else if(httpRecordDomain.getCode().equals("4010")){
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
     * Created in onCreateView on the main thread with no looper argument, so it is bound to the
     * main looper. Messages sent from the network callbacks are therefore handled on the main
     * thread, where the list and binding views may be touched. Codes: 2 rebuilds the list from the
     * first page, 4 appends a later page, 3 means the body was not JSON, 5 undoes a failed page request, and 1
     * does nothing.
     */
    private  class  MyHandler extends Handler {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            int msgId = msg.what;
            switch (msgId) {
                case 1:
                    break;
                case 2:
                    System.out.println("获取数据成功");
                    ArrayList<NoticeItemDomain> connectsDomainArrayList = (ArrayList<NoticeItemDomain>) msg.obj;
                    refresh(connectsDomainArrayList);
                    break;
                case 4:
                    System.out.println("获取数据成功");
                    ArrayList<NoticeItemDomain> connectsDomainArrayList2 = (ArrayList<NoticeItemDomain>) msg.obj;
                    addListView(connectsDomainArrayList2);
                    // Cleared only after the rows are appended, so the next idle scroll at the
                    // bottom measures against the longer list.
                    loadingMore = false;
                    break;
                case 3:
                    System.out.println("获取数据失败");
                    break;
                case 5:
                    // Undoes the increment made before the failed request, so the next scroll load
                    // asks for the same page again.
                    page -= 1;
                    loadingMore = false;
                    break;
                default:
                    System.out.println("nothing to do");
            }
        }
    }
    /**
     * Unregisters the receiver and resets paging, so the next attach starts again from page 1 with
     * loading enabled.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if(broadcastManager2 !=null){
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
        page = 1;
        canLoadData = true;

    }
}
