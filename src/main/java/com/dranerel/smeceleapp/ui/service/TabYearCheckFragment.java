/*
 * Lists the elevators of the current project that are due for their annual inspection, or shows a
 * no-network area instead. initData builds the query URL from MyApplication's address and project
 * id and runs MyRunnable on a thread pool. Its OkHttp callback unwraps a JSON envelope, decodes
 * the "data" array with Gson and sends the list to myHandler. myHandler was created on the main
 * thread, so refresh can rebuild the adapter, the empty/list visibility and the count note there.
 * Two local broadcasts, "hasNet" and "changeYearCheck", carry change="yes" to reload and show the
 * content or "no" to show the no-network area. They are registered in onCreateView and
 * unregistered in onDestroyView and again in onDetach.
 */
package com.dranerel.smeceleapp.ui.service;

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
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyAdapter;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.databinding.FragmentServiceTabYearCheckBinding;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.YearCheckListItemDomian;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 年检信息
 */
public class TabYearCheckFragment extends Fragment {


    private FragmentServiceTabYearCheckBinding binding;
    /**
     * Assigned in initData, so it is null until a load has started.
     */
    private ListView list_items;
    private MyAdapter<YearCheckListItem> myAdapter2 = null;
    /**
     * Rebuilt from scratch by each refresh call, never appended to.
     */
    private List<YearCheckListItem> mData = null;
    private String yearCheckUrl = "";
    /**
     * Recreated on every initData call; a reply sent by an earlier request still reaches the
     * handler object that request captured.
     */
    private Handler myHandler;
    private LocalBroadcastManager broadcastManager, broadcastManager2;

    /**
     * On change="yes" this starts a new request and shows the content; on "no" it shows the
     * no-network area; any other value changes nothing.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                // 恢复显示
                initData();
                binding.fragmentServiceTabYearCheckContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);
            } else if ("no".equals(change)) {
                // 网络断开
                binding.fragmentServiceTabYearCheckContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Same yes/no handling as the "hasNet" receiver, bound to the "changeYearCheck" action so
     * other screens can ask for a reload.
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                initData();
                binding.fragmentServiceTabYearCheckContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);
            } else if ("no".equals(change)) {
                binding.fragmentServiceTabYearCheckContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentServiceTabYearCheckBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();

        // Starts in the empty-info state until refresh learns whether the list has items.
        binding.serviceYearCheckListInfo.setVisibility(View.VISIBLE);
        binding.serviceYearCheckList.setVisibility(View.GONE);

        // MainActivity.HasNet decides whether the first request is sent at all; without a network
        // nothing is fetched until a "yes" broadcast arrives.
        if (MainActivity.HasNet) {
            initData();
            binding.fragmentServiceTabYearCheckContent.setVisibility(View.VISIBLE);
            binding.noNetArea.setVisibility(View.GONE);
        } else {
            // 网络断开
            binding.fragmentServiceTabYearCheckContent.setVisibility(View.GONE);
            binding.noNetArea.setVisibility(View.VISIBLE);
        }

        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry button only asks MainActivity to recheck the network; this fragment
                // reloads when the resulting broadcast says "yes".
                MainActivity.reyTryNetwork();
            }
        });

        registerReceiver();
        registerReceiver2();
        return root;
    }

    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    private void registerReceiver2() {
        broadcastManager2 = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("changeYearCheck");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }

    private void initData() {
        list_items = binding.serviceYearCheckList;
        // Example: with appUrlAddress A and projectId 7 the request goes to A +
        // "/api/zhdt-serve-service/v1/year-check/app/query?projectId=7".
        yearCheckUrl = MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/year-check/app/query?projectId=" + MyApplication.projectId;
        // Created in initData, which runs on the main thread from onCreateView or a
        // LocalBroadcastManager receiver, so the handler posts refresh back onto that thread.
        myHandler = new TabYearCheckFragment.MyHandler();
        //在线程池中请求年检数据
        ThreadPoolUtils.execute(new TabYearCheckFragment.MyRunnable());
    }

    private void refresh(ArrayList<YearCheckListItemDomian> list) {
        // A null list is treated as empty, which shows the info view, hides the list and reports 0
        // in the note.
        if (list == null) list = new ArrayList<>();
        mData = new ArrayList<>();
        for (YearCheckListItemDomian str : list) {
            mData.add(new YearCheckListItem(str.getEleLocalName(), str.getInstallAddress(), str.getExaminationValidDate(), str.getStatus()));
        }

        myAdapter2 = new MyAdapter<YearCheckListItem>((ArrayList<YearCheckListItem>) mData, R.layout.list_service_year_check_item) {
            @Override
            public void bindView(ViewHolder holder, YearCheckListItem obj) {
                holder.setText(R.id.year_check_ele_name, obj.getEleName());
                holder.setText(R.id.year_check_ele_location, obj.getLocation());
                holder.setText(R.id.year_check_ele_time, obj.getTime());
                if (obj.status != null) {
                    // Status "0" paints the date red and "1" paints it amber; any other value,
                    // including null, leaves the color as it is.
                    if (obj.status.equals("0")) {
                        holder.setTextColor(R.id.year_check_ele_time, Color.parseColor("#D2042D"));
                    } else if (obj.status.equals("1")) {
                        holder.setTextColor(R.id.year_check_ele_time, Color.parseColor("#FFBF00"));
                    }
                }
            }
        };
        list_items.setAdapter(myAdapter2);
        list_items.setFocusable(false);

        // Example: two decoded items hide the info view, show the list and put 2 into the count
        // note.
        if (mData.size() == 0) {
            binding.serviceYearCheckListInfo.setVisibility(View.VISIBLE);
            binding.serviceYearCheckList.setVisibility(View.GONE);
        } else {
            binding.serviceYearCheckListInfo.setVisibility(View.GONE);
            binding.serviceYearCheckList.setVisibility(View.VISIBLE);
        }

        // The note reads "a total of N elevators are due for annual inspection soon; if a date is
        // wrong, contact our maintenance staff", with N equal to mData.size().
        binding.yearCheckNote.setText("共有 " + mData.size() + " 台电梯即将年检，如年检日期不准确，请联系我司维保人员");

    }


    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 4:
                    break;
                case 3:
                    System.out.println("获取数据失败");
                    break;
                case 2:
                    System.out.println("获取数据成功");
                    ArrayList<YearCheckListItemDomian> list = (ArrayList<YearCheckListItemDomian>) msg.obj;
                    refresh(list);
                    break;
                case 1:
                    break;
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }
    }

    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            // Only this callback sends messages to myHandler; the runnable itself does nothing
            // else.
            OkHttpUtil.getInstance().doGet(yearCheckUrl, new MyCallBack() {

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    // A transport failure sends message 3, which leaves the list as it was.
                    msg.what = 3;
                    myHandler.sendMessage(msg);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    // Reads the whole body as text; JSON that cannot be parsed sends message 3 and
                    // stops.
                    String result = response.body().string();
                    try {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (Exception ex) {
                            Message msg = new Message();
                            msg.what = 3;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        // A missing "code", "message", "data" or "requestid" throws JSONException,
                        // which the outer catch prints without sending any message.
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        if (httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                // "total" is optional: any failure to read it as an int stores
                                // null and processing continues.
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());

                            // The element type is built at runtime so Gson decodes "data" as
                            // ArrayList<YearCheckListItemDomian>.
                            ParameterizedType listType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, YearCheckListItemDomian.class);
                            ArrayList<YearCheckListItemDomian> dataList = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), listType);
                            //发送消息成功
                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = dataList;
                            myHandler.sendMessage(msg);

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
     * Display row holding the name, installation address, inspection validity date and status
     * copied from each decoded YearCheckListItemDomian.
     */
    private class YearCheckListItem {
        private String eleName;
        private String location;
        private String time;
        private String status;

        public YearCheckListItem(String eleName, String location, String time, String status) {
            this.eleName = eleName;
            this.location = location;
            this.time = time;
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getEleName() {
            return eleName;
        }

        public void setEleName(String eleName) {
            this.eleName = eleName;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters both receivers registered in onCreateView, so a later broadcast no longer
        // calls initData or touches binding.
        if (broadcastManager != null)
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        if (broadcastManager2 != null)
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
    }

    @Override
    public void onDetach() {
        // Repeats the unregistration from onDestroyView using the same stored managers.
        super.onDetach();
        if (broadcastManager != null)
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        if (broadcastManager2 != null)
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
    }
}
