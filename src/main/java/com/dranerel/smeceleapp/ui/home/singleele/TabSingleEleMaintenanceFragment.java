/*
 * Shows the maintenance tab for one elevator: the next scheduled maintenance and a list of past
 * maintenance records. init() looks up the elevator id for a device name, builds a query URL into
 * a shared field and starts a background request. The HTTP callback turns the JSON reply into a
 * message code that MyHandler handles on the thread that created it; there refresh() fills the
 * views, or a permission dialog is shown. Two local broadcast receivers call init() again when the
 * elevator is switched or the network comes back, and hide the content when the network is lost.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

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
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyAdapter;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyFragementTabManagerSingleEle;
import com.dranerel.smeceleapp.databinding.FragmentSingleEleTabMaintenanceBinding;
import com.dranerel.smeceleapp.domain.SingleEleMaintanceRecoedsItem;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.MaintenanceItemDomain;
import com.dranerel.smeceleapp.eledomain.SingleEleMaintenanceDomian;
import com.dranerel.smeceleapp.ui.common.DemandFeedbackActivity;
import com.dranerel.smeceleapp.ui.service.MaintanceItemDetailActivity;
import com.dranerel.smeceleapp.utils.FunctionSetNoPermissionDialog;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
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
 * 单台电梯-详情-保养
 */
public class TabSingleEleMaintenanceFragment extends Fragment {

    private FragmentSingleEleTabMaintenanceBinding binding;
    private ListView list_records;
    /**
     * Rebuilt by every refresh() that has non-empty history, so it holds only the latest reply's
     * records.
     */
    private MyAdapter<SingleEleMaintanceRecoedsItem> myAdapter1 = null;
    private List<SingleEleMaintanceRecoedsItem> mData1 = null;
    /**
     * Written by init() and read later by MyRunnable on a pool thread, so a request uses whatever
     * URL the most recent init() stored.
     */
    private String singleEleMaintenanceUrl = "";
    /**
     * Created in onCreateView before any request starts, because the HTTP callbacks send their
     * results through it.
     */
    private Handler myHandler;
    /**
     * Formats only the date part (year-month-day) used for the query's start date.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSingleEleTabMaintenanceBinding.inflate(inflater,container,false);
        View root = binding.getRoot();

        list_records = binding.listSingleEleMaintenanceRecords;

        // Assumes the host activity is a SingleELeActivity; any other host makes this cast throw
        // ClassCastException.
        SingleELeActivity activity = (SingleELeActivity) getActivity();

        //默认显示无记录提示和无下次保养提示，隐藏记录列表和下次保养信息
        binding.listSingleEleMaintenanceRecordsInfo.setVisibility(View.VISIBLE);
        binding.listSingleEleMaintenanceRecords.setVisibility(View.GONE);
        binding.nextMaintenanceInfo.setVisibility(View.GONE);
        binding.noNextMaintenanceInfo.setVisibility(View.VISIBLE);
        //初始化数据接收方法 (before init() sends the first request, whose answer it receives)
        myHandler = new MyHandler();
        // The static MainActivity.HasNet flag decides the first state: with a network the request
        // starts, without one the no-network area replaces the content.
        if(MainActivity.HasNet){
            init(activity.getDeviceName());
            binding.fragmentSingleEleTabMaintenanceContent.setVisibility(View.VISIBLE);
            binding.noNetArea.setVisibility(View.GONE);
        }else{
            binding.fragmentSingleEleTabMaintenanceContent.setVisibility(View.GONE);
            binding.noNetArea.setVisibility(View.VISIBLE);
        }


        //点击重试按钮
        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The content area is shown again only when a "hasNet" broadcast with change=yes
                // reaches mAdDownLoadReceiver2.
                MainActivity.reyTryNetwork();
            }
        });
        //注册电梯切换监听
        registerReceiver();
        //注册重新连接网络监听
        registerReceiver2();
        return root;
    }

    private void registerReceiver(){
        //广播的注册
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("singleEle");
        // Listens only for the "singleEle" action that announces an elevator switch.
        broadcastManager.registerReceiver(mAdDownLoadReceiver,intentFilter);
    }

    private void registerReceiver2(){
        //广播的注册
        broadcastManager2 = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2,intentFilter);
    }

    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads only when the extra is exactly "yes"; a missing extra gives null, which
            // fails the equals check and is ignored.
            String change = intent.getStringExtra("change");
            if("yes".equals(change)){
                String eleLocalName = intent.getStringExtra("eleLocalName");
                init(eleLocalName);
            }
        }
    };

    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This action reuses the "change" extra: "yes" reloads and shows the content, "no"
            // hides it, and any other value changes nothing.
            String hasNet = intent.getStringExtra("change");
            if("yes".equals(hasNet)){
                // The static activity reference may be null, in which case only the visibility
                // switches and no request is sent.
                if(SingleELeActivity.singleELeActivity!=null){
                    init(SingleELeActivity.singleELeActivity.getDeviceName());
                }
                binding.fragmentSingleEleTabMaintenanceContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);
            }else if("no".equals(hasNet)){
                binding.fragmentSingleEleTabMaintenanceContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Stores the device name back on the activity so a later network-restored reload asks for the
     * same elevator.
     */
    private void init(String deviceName){
        if(SingleELeActivity.singleELeActivity!=null){
            SingleELeActivity.singleELeActivity.setDeviceName(deviceName);
        }

        // Both lookups use static maps in ListEleBasicInfoDomain keyed by device name; only eleId
        // is put into the URL.
        Integer eleId = ListEleBasicInfoDomain.getEleMapEleId().get(deviceName);
        String contractNo = ListEleBasicInfoDomain.getEleMapEleContractNo().get(deviceName);
        Date date = new Date();
        Date date_3_before;
        Calendar calc = Calendar.getInstance();
        calc.setTime(date);
        // 设置为3月前
        calc.add(Calendar.MONTH, -3);
        // 得到前3月的时间
        date_3_before = calc.getTime();
        String time1 = sdf.format(date_3_before);
        String time2 = sdf.format(date);
        System.out.println("三个月之前时间======="+ time1);
        System.out.println("当前时间==========="+time2);
        //组装url
        singleEleMaintenanceUrl = MyApplication.appUrlAddress+"/api/zhdt-serve-service/v1/maintenance/auth/get-maintenance";
        // The query carries only the elevator id and the window start (mntSchDateStart); no end
        // date is sent.
        singleEleMaintenanceUrl = singleEleMaintenanceUrl + "?eleId=" +eleId+ "&mntSchDateStart=" +time1;
        //请求数据
        ThreadPoolUtils.execute(new TabSingleEleMaintenanceFragment.MyRunnable());
    }

    //更新数据
    private void refresh(SingleEleMaintenanceDomian maintance){
        // A null reply (for example, Gson returning null for a null data string) leaves every view
        // as it was.
        if(maintance == null){
            return;
        }
        // Only the first entry of the next-maintenance list is displayed.
        if(maintance.getMaintenanceNext()==null||maintance.getMaintenanceNext().size()==0){
            binding.nextMaintenanceInfo.setVisibility(View.GONE);
            binding.noNextMaintenanceInfo.setVisibility(View.VISIBLE);
        }else{
            MaintenanceItemDomain itemDomain = maintance.getMaintenanceNext().get(0);
            // An entry with an empty or null schedule date leaves the next-maintenance views
            // exactly as they were before this call.
            if(itemDomain.getMntSchDate() != null && itemDomain.getMntSchDate().length() > 0){
                // The schedule date is cut at the first space and then split on "-": "YYYY-MM-DD
                // hh:mm:ss" gives year "YYYY" and date "MM/DD".
                String date = itemDomain.getMntSchDate().split(" ")[0];
                String[] dateArr = date.split("-");
                binding.nextPlanYear.setText(dateArr[0]);
                binding.nextPlanDate.setText(dateArr[1]+"/"+dateArr[2]);
                binding.nextPlanType.setText(itemDomain.getWoTypeMeaning());
                binding.nextPlanPeople.setText(itemDomain.getStaff());
                binding.nextPlanPhone.setText(itemDomain.getContactPhone());
                binding.nextMaintenanceInfo.setVisibility(View.VISIBLE);
                binding.noNextMaintenanceInfo.setVisibility(View.GONE);
            }
        }
        List<MaintenanceItemDomain> maintanceRecords = maintance.getMaintenanceHistory();
        if(maintanceRecords == null||maintanceRecords.size()==0){
        }else{
            mData1 = new ArrayList<SingleEleMaintanceRecoedsItem>();
            // History entries without a schedule date are skipped, so the list can be shorter than
            // the history.
            for(MaintenanceItemDomain item:maintanceRecords){
                if(item.getMntSchDate() != null && item.getMntSchDate().length() > 0){
                    String date = item.getMntSchDate().split(" ")[0];
                    String[] dateArr = date.split("-");
                    SingleEleMaintanceRecoedsItem recored = null;
                    recored = new SingleEleMaintanceRecoedsItem(dateArr[0],dateArr[1]+"/"+dateArr[2],
                            item.getWoTypeMeaning(),item.getWoStatusMeaning(),item.getContactPhone(),
                            item.getEleLocalName(),item.getMntSchDate(),item.getStaff(),
                            item.getWorkOrderNo(),item.getEquipRegisterNo(),item.getExaminationValidDate());
                    mData1.add(recored);
                }
            }
            // A new adapter is made on each refresh with records, which replaces the old list
            // contents instead of merging with them.
            myAdapter1 = new MyAdapter<SingleEleMaintanceRecoedsItem>((ArrayList<SingleEleMaintanceRecoedsItem>) mData1,R.layout.list_single_ele_maintenance_records_item) {
                @Override
                public void bindView(ViewHolder holder, SingleEleMaintanceRecoedsItem obj) {
                    holder.setText(R.id.list_single_ele_maintenance_item_year, obj.getYear());
                    holder.setText(R.id.list_single_ele_maintenance_item_date, obj.getDate());
                    holder.setText(R.id.list_single_ele_maintenance_item_type, obj.getType());
                    holder.setText(R.id.list_single_ele_maintenance_item_person, obj.getStaff());
                    holder.setText(R.id.list_single_ele_maintenance_item_phone, obj.getPhone());

                    holder.setOnClickListener(R.id.list_single_ele_maintenance_item, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opening a row passes that record, serialized under "data", plus a
                            // "page" marker that names this screen, to the detail activity.
                            Intent intent = new Intent(getActivity(), MaintanceItemDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data",obj);
                            intent.putExtras(bundle);
                            intent.putExtra("page","SingleEleMaintance");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);

                        }
                    });
                }
            };
        }
        // myAdapter1 stays null until some refresh has had records; once set, it is reapplied even
        // when the current reply has no history.
        if(myAdapter1 != null){
            list_records.setAdapter(myAdapter1);
        }
        list_records.setFocusable(false);
        // Only a non-null, empty history shows the no-records hint; a null or non-empty history
        // shows the list.
        if(maintance.getMaintenanceHistory()!=null&&maintance.getMaintenanceHistory().size()==0){
            binding.listSingleEleMaintenanceRecordsInfo.setVisibility(View.VISIBLE);
            binding.listSingleEleMaintenanceRecords.setVisibility(View.GONE);
        }else{
            binding.listSingleEleMaintenanceRecordsInfo.setVisibility(View.GONE);
            binding.listSingleEleMaintenanceRecords.setVisibility(View.VISIBLE);
        }
    }


    private class MyRunnable implements Runnable{

        @Override
        public void run() {
            // doGet takes a callback, and both callback methods only post message codes (2, 3 or
            // 21) to myHandler rather than touching views.
            OkHttpUtil.getInstance().doGet(singleEleMaintenanceUrl, new MyCallBack(){

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = 3;
                    myHandler.sendMessage(message);
                    // The handler message is sent before the base callback's own failure handling
                    // runs.
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    JSONObject jsonObject = null;
                    Log.e("TAG", "HTTPS:onResponse");
                    // The body is read completely as one string, and only then parsed, so a reply
                    // that is not JSON becomes message 3.
                    String result = response.body().string();
                    try {
                        jsonObject = new JSONObject(result);
                    }  catch (Exception e) {
                        Message message = new Message();
                        message.what = 3;
                        myHandler.sendMessage(message);
                        return;
                    }
                    HttpRecordDomain record = new HttpRecordDomain();
                    try {
                        record.setCode(jsonObject.getString("code"));
                        if(record.getCode().equals("2000")){
                            record.setMessage(jsonObject.getString("message"));
                            try{
                                // "total" is optional: a missing or non-integer value is stored as
                                // null instead of aborting the parse.
                                record.setTotal(jsonObject.getInt("total"));
                            }catch(Exception e){
                                record.setTotal(null);
                            }
                            record.setData(jsonObject.getString("data"));
                            record.setRequestid(jsonObject.getString("requestid"));
                            System.out.println(record.getData());
                            //转换为传入页面的数据model
                            SingleEleMaintenanceDomian maintance =  GsonManager.getInstance().fromJson(record.getData(),SingleEleMaintenanceDomian.class);
                            Message message = new Message();
                            message.what=2;
                            message.obj = maintance;
                            myHandler.sendMessage(message);
                        }else if(record.getCode().equals("4005")){
                            //重新登录
                            MainActivity.logout();
                        }else if(record.getCode().equals("4010")){
                            //刷新token
                            MainActivity.refreashToken();
                        }else if(record.getCode().equals("3000")){//权限提示
                            Message message = new Message();
                            message.what=21;
                            myHandler.sendMessage(message);
                        }else{
                            Message message = new Message();
                            message.what=3;
                            // The server's message text is attached, but case 3 in MyHandler only
                            // prints a fixed log line.
                            message.obj = jsonObject.getString("message");
                            myHandler.sendMessage(message);
                        }

                    } catch (JSONException e) {
                        // A missing "code", "message", "data" or "requestid" field ends up here;
                        // nothing is posted, so the views stay unchanged.
                        e.printStackTrace();
                    }

                }
            });
        }

    }



    /**
     * Built with the no-argument Handler constructor, so it uses the Looper of the creating thread
     * (the main thread in onCreateView). That lets the callbacks' messages update views safely
     * from refresh().
     */
    private class MyHandler extends Handler{
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {

                case 1:

                    break;

                case 2:
                    //更新数据
                    System.out.println("获取数据成功");
                    SingleEleMaintenanceDomian maintance = (SingleEleMaintenanceDomian) msg.obj;
                    refresh(maintance);
                    break;

                case 3:
                    System.out.println("获取数据失败");
                    break;
                case 21:
                    //弹出开通保养工单功能的提示框
                    if(MyFragementTabManagerSingleEle.currentView == 2){
                        FunctionSetNoPermissionDialog.getInstace()
                                .sure("开通").cancle("忽略").message("该电梯保养工单功能未配置，请点击“开通”进行开通申请")
                                .setOnTipItemClickListener(new FunctionSetNoPermissionDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {
                                // Confirming opens the demand feedback screen with the same
                                // slide-in animation used for record details; ignoring does
                                // nothing.
                                Intent intent = new Intent(getActivity(), DemandFeedbackActivity.class);
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            }

                            @Override
                            public void cancleClick() {

                            }

                        }).create(getActivity());

                    }else{
                        return;
                    }
                    break;

                default:
                    System.out.println("nothing to do");
                    break;
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks cover a view that was destroyed before registration ran.
        if (broadcastManager!=null){
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if (broadcastManager2!=null){
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
    }

    @Override
    public void onDetach() {
        // Repeats the unregistering from onDestroyView, so the receivers are also removed when the
        // fragment leaves its activity.
        super.onDetach();
        if (broadcastManager!=null){
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if (broadcastManager2!=null){
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }

    }


}
