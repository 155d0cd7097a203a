/*
 * A home-screen overview tab that shows today's alarm list and equipment status totals for the
 * current project, fetched over HTTP. initPage requests both data sets once, and updateTime polls
 * the status endpoint every ten seconds on a Timer thread. Network callbacks run off the main
 * thread, so they post numbered messages to MyHandler, which updates views on the main thread.
 * Status counts live in static fields of HomeTabOverviewPageDomain that the pie pages also read.
 * Three local broadcasts ("hasNet", "stopTimer", "changeDailyErrors") start or stop the requests.
 * Both teardown callbacks unregister the receivers and cancel the timer.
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
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyAdapter;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.NoScrollViewPager;
import com.dranerel.smeceleapp.adapter.PiePagerAdapter;
import com.dranerel.smeceleapp.databinding.FragmentHomeTabOverviewBinding;
import com.dranerel.smeceleapp.domain.OverviewDailyErrorsItem;
import com.dranerel.smeceleapp.eledomain.AlarmItemDomain;
import com.dranerel.smeceleapp.eledomain.ElevatorStatusCountDomain;
import com.dranerel.smeceleapp.eledomain.EscalatorStatusCountDomain;
import com.dranerel.smeceleapp.eledomain.HomeTabOverviewPageDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TabOverviewFragment extends Fragment {

    /**
     * Set in onCreateView; the click listeners, the receivers and MyHandler all reach their views
     * through it, so they assume a view exists.
     */
    private FragmentHomeTabOverviewBinding binding;
    /**
     * LocalBroadcastManager.getInstance returns one process-wide instance, so these three fields
     * hold the same object; each is kept so teardown can unregister its own receiver.
     */
    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;
    private LocalBroadcastManager broadcastManager3;

    /**
     * Created in onCreateView on the main thread, so messages sent from OkHttp or Timer threads
     * are handled on the main looper.
     */
    private Handler handler;
    private MyAdapter<OverviewDailyErrorsItem> myAdapter1 = null;
    /**
     * Backing list for the alarm ListView; refreshPage clears and refills it on every refresh
     * rather than replacing it.
     */
    private List<OverviewDailyErrorsItem> mData1 = new ArrayList<>();
    private ListView list_errors;

    private NoScrollViewPager viewPager;
    /**
     * At most one timer exists; updateTime cancels the old one before creating another, and both
     * teardown methods cancel it and set it to null.
     */
    private Timer timer = null;
    /**
     * Rebuilt from MyApplication's address and projectId whenever initPage runs or network
     * returns, so requests follow a project switch.
     */
    private String DailyErrorsUrl = "";
    private String RealTimeStatusUrl = "";

    /**
     * Read on the Timer thread at each tick and written on the main thread; when false, a tick
     * returns without sending a request even though the timer keeps running.
     */
    private Boolean canSendHttp = false;

    /**
     * Index of the visible pie page, kept in the range 0 to 2 to match the three pages of
     * PiePagerAdapter; it is reset to 0 on teardown.
     */
    private Integer viewPagerCurrentPage = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is needed before anything below, because every view reference and listener
        // goes through it.
        binding = FragmentHomeTabOverviewBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        FragmentManager fm = getChildFragmentManager();

        viewPager = binding.piePager;
        viewPager.setNoScroll(true);// 不能滑动
        viewPager.setScrollAnim(false);// 去除滑动动画
        // Three pages, indexed 0 (all devices), 1 (elevators) and 2 (escalators); the arrow
        // handlers and message 4 use the same mapping.
        PiePagerAdapter adapter = new PiePagerAdapter(fm, 3);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(viewPagerCurrentPage);

        binding.fragmentHomeTabOverviewUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps back and wraps: from page 0 the index becomes -1 and is set to 2, so the
                // pages cycle 0, 2, 1, 0.
                viewPagerCurrentPage--;
                if (viewPagerCurrentPage < 0) {
                    viewPagerCurrentPage = 2;
                }

                if (viewPagerCurrentPage == 0) {
                    binding.overviewShowInfo.setText("设备总数");
                    // A null total from the shared domain shows as an empty string instead of
                    // "null"; the label and the number always change together.
                    binding.overviewShowNum.setText(HomeTabOverviewPageDomain.allStatusCountDomain.getAll() != null ? String.valueOf(HomeTabOverviewPageDomain.allStatusCountDomain.getAll()) : "");
                } else if (viewPagerCurrentPage == 1) {
                    binding.overviewShowInfo.setText("电梯总数");
                    binding.overviewShowNum.setText(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll() != null ? String.valueOf(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll()) : "");
                } else if (viewPagerCurrentPage == 2) {
                    binding.overviewShowInfo.setText("扶梯总数");
                    binding.overviewShowNum.setText(HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll() != null ? String.valueOf(HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll()) : "");
                }

                // The pager is moved only after the label is set, so label and chart change in the
                // same click.
                viewPager.setCurrentItem(viewPagerCurrentPage);

                // Builds text such as {type:"<label>"} from the label just set, so the recorded
                // event names the page the user switched to.
                String typeStr = "{type:" + "\"" + binding.overviewShowInfo.getText() + "\"}";
                BuriedPointCollection.setBuriedPointS("infoshow_typeswitch", typeStr);
            }
        });
        binding.fragmentHomeTabOverviewDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps forward and wraps: from page 2 the index becomes 3 and is set to 0, so the
                // pages cycle 0, 1, 2, 0.
                viewPagerCurrentPage++;
                if (viewPagerCurrentPage > 2) {
                    viewPagerCurrentPage = 0;
                }

                if (viewPagerCurrentPage == 0) {
                    binding.overviewShowInfo.setText("设备总数");
                    binding.overviewShowNum.setText(HomeTabOverviewPageDomain.allStatusCountDomain.getAll() != null ? String.valueOf(HomeTabOverviewPageDomain.allStatusCountDomain.getAll()) : "");
                } else if (viewPagerCurrentPage == 1) {
                    binding.overviewShowInfo.setText("电梯总数");
                    binding.overviewShowNum.setText(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll() != null ? String.valueOf(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll()) : "");
                } else if (viewPagerCurrentPage == 2) {
                    binding.overviewShowInfo.setText("扶梯总数");
                    binding.overviewShowNum.setText(HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll() != null ? String.valueOf(HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll()) : "");
                }

                viewPager.setCurrentItem(viewPagerCurrentPage);

                String typeStr = "{type:" + "\"" + binding.overviewShowInfo.getText() + "\"}";
                BuriedPointCollection.setBuriedPointS("infoshow_typeswitch", typeStr);
            }
        });

        // Both URLs carry the current projectId as a query parameter; the status callbacks read it
        // back to drop answers for a project that is no longer current.
        DailyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-care-service/v1/event/get-event-today-list" + "?projectId=" + MyApplication.projectId;
        RealTimeStatusUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/statistic/get-auth-run-state-count" + "?projectId=" + MyApplication.projectId;

        list_errors = binding.homeOverviewDailyErrors;
        // The "no alarms" placeholder shows until refreshPage receives a non-empty list.
        binding.noHomeOverviewDailyErrorsInfo.setVisibility(View.VISIBLE);
        binding.homeOverviewDailyErrorsArea.setVisibility(View.GONE);

        // Both come before the first request, whose answer may arrive before this method returns:
        // the answer goes to the handler, and compares with the cleared list.
        handler = new MyHandler();
        HomeTabOverviewPageDomain.alarmItemDomainArrayList.clear();

        // With no network, requests stay off and the retry area shows; the "hasNet" receiver turns
        // them on later with change "yes".
        if (MainActivity.HasNet){
            canSendHttp = true;
            initPage();
            updateTime();
        } else {
            binding.fragmentHomeTabOverviewContentArea.setVisibility(View.GONE);
            binding.noNetArea.setVisibility(View.VISIBLE);
            canSendHttp = false;
        }

        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.reyTryNetwork();
            }
        });

        // Receivers are registered after the first requests start; until then broadcasts for this
        // fragment are not received.
        registerReceiver();
        registerReceiver2();
        registerReceiver3();

        return root;
    }

    /**
     * Handles "hasNet". "yes" rebuilds the URLs, runs initPage, restarts polling and shows the
     * content; "no" hides the content and stops new requests.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {

                DailyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-care-service/v1/event/get-event-today-list" + "?projectId=" + MyApplication.projectId;
                RealTimeStatusUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/statistic/get-auth-run-state-count" + "?projectId=" + MyApplication.projectId;

                // canSendHttp must be true before updateTime, because the timer's first tick runs
                // with zero delay and checks it.
                canSendHttp = true;
                initPage();
                updateTime();

                binding.fragmentHomeTabOverviewContentArea.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);
            } else if ("no".equals(change)) {
                // The timer is not cancelled here; its ticks keep firing but return early while
                // canSendHttp is false.
                binding.fragmentHomeTabOverviewContentArea.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
                canSendHttp = false;
            }
        }
    };

    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("hasNet");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, mIntentFilter);
    }

    /**
     * Handles "stopTimer" with the opposite mapping: change "no" restarts polling and change "yes"
     * cancels the timer and blocks requests.
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("no".equals(change)) {
                canSendHttp = true;
                updateTime();
                System.out.println("TabOverviewFragment---------->>>>> Start Timer");
            } else if ("yes".equals(change)) {
                // Cancelling and clearing the timer lets a later "no" create a fresh one through
                // updateTime.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                canSendHttp = false;
                System.out.println("TabOverviewFragment---------->>>>> Stop Timer");
            }
        }
    };

    private void registerReceiver2() {
        broadcastManager2 = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("stopTimer");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, mIntentFilter);
    }

    /**
     * Handles "changeDailyErrors": change "yes" runs initPage again, which refetches both the
     * alarm list and the status counts once; polling is left as it is.
     */
    private BroadcastReceiver mAdDownLoadReceiver3 = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String change = intent.getStringExtra("change");

            if ("yes".equals(change)) {
                initPage();
            }
        }
    };

    private void registerReceiver3() {
        broadcastManager3 = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("changeDailyErrors");
        broadcastManager3.registerReceiver(mAdDownLoadReceiver3, mIntentFilter);
    }

    /**
     * Message codes: 2 carries a new alarm list for refreshPage, 3 reports a failed or unparsable
     * request, and 4 means the polled status totals changed; this file sends 2, 3 and 4.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    System.out.println("开始获取数据");
                    break;
                case 2:
                    System.out.println("获取数据成功");

                    // The object is the list built in initPage's alarm callback, which sends only
                    // a list that differs from the stored one.
                    ArrayList<AlarmItemDomain> alarmItemDomainArrayList = (ArrayList<AlarmItemDomain>) msg.obj;
                    refreshPage(alarmItemDomainArrayList);
                    break;
                case 3:
                    System.out.println("获取数据失败");
                    break;
                case 4:
                    System.out.println("获取数据成功");

                    // Rewrites the label and total for the current page from the domain values
                    // that the timer callback just replaced, so the number updates without a
                    // click.
                    if (viewPagerCurrentPage == 0) {
                        binding.overviewShowInfo.setText("设备总数");
                        binding.overviewShowNum.setText(HomeTabOverviewPageDomain.allStatusCountDomain.getAll() != null ? String.valueOf(HomeTabOverviewPageDomain.allStatusCountDomain.getAll()) : "");
                    } else if (viewPagerCurrentPage == 1) {
                        binding.overviewShowInfo.setText("电梯总数");
                        binding.overviewShowNum.setText(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll() != null ? String.valueOf(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll()) : "");
                    } else if (viewPagerCurrentPage == 2) {
                        binding.overviewShowInfo.setText("扶梯总数");
                        binding.overviewShowNum.setText(HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll() != null ? String.valueOf(HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll()) : "");
                    }
                    break;
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }
    }

    /**
     * Both DailyErrorsUrl and RealTimeStatusUrl are rebuilt here from the current project; polling
     * then uses the rebuilt RealTimeStatusUrl.
     */
    private void initPage() {
        DailyErrorsUrl = MyApplication.appUrlAddress + "/api/zhdt-care-service/v1/event/get-event-today-list" + "?projectId=" + MyApplication.projectId;
        RealTimeStatusUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/statistic/get-auth-run-state-count" + "?projectId=" + MyApplication.projectId;
        // Today's alarms; a successful answer reaches refreshPage through message 2, but only when
        // it differs from the list stored in HomeTabOverviewPageDomain.
        OkHttpUtil.getInstance().doGet(DailyErrorsUrl, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:" + "onFailure");
                Message message = new Message();
                message.what = 3;
                handler.sendMessage(message);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:" + "onResponse");
                // The body is read once here; a text that is not valid JSON is reported as message
                // 3 and nothing else changes.
                String s = response.body().string();
                try {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(s);
                    } catch (Exception exception) {
                        Message message = new Message();
                        message.what = 3;
                        handler.sendMessage(message);
                        return;
                    }

                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();

                    // Only code "2000" goes on to parsing; "4005" logs out, "4010" refreshes the
                    // token, and any other code is dropped with no message.
                    httpRecordDomain.setCode(jsonObject.getString("code"));

                    if (httpRecordDomain.getCode().equals("2000")) {
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        try {
                            // "total" is optional: if it is missing or not an int, it is stored as
                            // null and parsing goes on.
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        } catch (Exception exception) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                    } else if (httpRecordDomain.getCode().equals("4005")) {
                        MainActivity.logout();
                        return;
                    } else if (httpRecordDomain.getCode().equals("4010")) {
                        MainActivity.refreashToken();
                        return;
                    } else {
                        return;
                    }

                    System.out.println(httpRecordDomain.getData());

                    // Builds the ArrayList<AlarmItemDomain> type that Gson needs, since the
                    // element type cannot be passed through ArrayList.class alone.
                    Type type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, AlarmItemDomain.class);
                    ArrayList<AlarmItemDomain> alarmItemDomainArrayList = (ArrayList<AlarmItemDomain>) GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);

                    if (alarmItemDomainArrayList == null) return;
                    // Null name, position and time become "", so the list rows show empty text and
                    // the comparison below sees the same values for null and empty fields.
                    for (int i = 0; i < alarmItemDomainArrayList.size(); i++) {
                        AlarmItemDomain alarmItemDomain = (AlarmItemDomain) alarmItemDomainArrayList.get(i);

                        if (alarmItemDomain.getEleLocalName() == null) {
                            alarmItemDomain.setEleLocalName("");
                        }
                        if (alarmItemDomain.getInstallPosition() == null) {
                            alarmItemDomain.setInstallPosition("");
                        }
                        if (alarmItemDomain.getHappenTime() == null) {
                            alarmItemDomain.setHappenTime("");
                        }
                    }

                    // With no change, no message is sent; for example an empty answer compared
                    // with the list cleared in onCreateView returns true, and the placeholder
                    // stays.
                    if (isListEqual(alarmItemDomainArrayList, HomeTabOverviewPageDomain.alarmItemDomainArrayList)) {
                        return;
                    }

                    Message message = new Message();
                    message.what = 2;
                    message.obj = alarmItemDomainArrayList;
                    handler.sendMessage(message);


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        // Status totals, fetched once here; unlike the polled request, a success only broadcasts
        // "pies" and sends no message 4, so the label number is not refreshed by this call.
        OkHttpUtil.getInstance().doGet(RealTimeStatusUrl, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:" + "onFailure");
                Message message = new Message();
                message.what = 3;
                handler.sendMessage(message);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:" + "onResponse");

                // An answer whose request projectId no longer matches the current project is
                // closed and dropped, so a slow reply cannot overwrite the counts of the new
                // project.
                if (!response.request().url().queryParameter("projectId").equals(MyApplication.projectId)){
                    response.close();
                    return;
                }

                String s = response.body().string();

                try {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(s);
                    } catch (Exception exception) {
                        Message message = new Message();
                        message.what = 3;
                        handler.sendMessage(message);
                        return;
                    }

                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();

                    httpRecordDomain.setCode(jsonObject.getString("code"));

                    if (httpRecordDomain.getCode().equals("2000")) {
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        try {
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        } catch (Exception exception) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                    } else if (httpRecordDomain.getCode().equals("4005")) {
                        MainActivity.logout();
                        return;
                    } else if (httpRecordDomain.getCode().equals("4010")) {
                        MainActivity.refreashToken();
                        return;
                    } else {
                        return;
                    }

                    System.out.println(httpRecordDomain.getData());


                    //解析
                    JSONObject jsonObject2 = new JSONObject(httpRecordDomain.getData());
                    String elevator = jsonObject2.getString("elevator");
                    String escalator = jsonObject2.getString("escalator");

                    // The "data" field is itself a JSON object whose "elevator" and "escalator"
                    // members are parsed into the shared static count objects that the pie pages
                    // read.
                    HomeTabOverviewPageDomain.elevatorStatusCountDomain = (ElevatorStatusCountDomain) GsonManager.getInstance().fromJson(jsonObject2.getString("elevator"), ElevatorStatusCountDomain.class);
                    HomeTabOverviewPageDomain.escalatorStatusCountDomain = (EscalatorStatusCountDomain) GsonManager.getInstance().fromJson(jsonObject2.getString("escalator"), EscalatorStatusCountDomain.class);

                    // Each total is the sum of the two kinds; for example elevator all 12 plus
                    // escalator all 5 gives 17, and run, stop, fault, repair, special and offline
                    // are added the same way.
                    HomeTabOverviewPageDomain.allStatusCountDomain.setAll(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll() + HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll());
                    HomeTabOverviewPageDomain.allStatusCountDomain.setRun(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRun() + HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRun());
                    HomeTabOverviewPageDomain.allStatusCountDomain.setStop(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getStop() + HomeTabOverviewPageDomain.escalatorStatusCountDomain.getStop());
                    HomeTabOverviewPageDomain.allStatusCountDomain.setFault(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getFault() + HomeTabOverviewPageDomain.escalatorStatusCountDomain.getFault());
                    HomeTabOverviewPageDomain.allStatusCountDomain.setRepair(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRepair() + HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRepair());
                    HomeTabOverviewPageDomain.allStatusCountDomain.setSpecial(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getSpecial() + HomeTabOverviewPageDomain.escalatorStatusCountDomain.getSpecial());
                    HomeTabOverviewPageDomain.allStatusCountDomain.setOffline(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getOffline() + HomeTabOverviewPageDomain.escalatorStatusCountDomain.getOffline());

                    // Tells listeners of "pies" that the shared counts changed; it is sent through
                    // the application context, so it does not need this fragment to be attached.
                    Intent intent = new Intent("pies");
                    intent.putExtra("change", "yes");
                    LocalBroadcastManager.getInstance(MyApplication.getAppContext()).sendBroadcast(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Restarts polling of the status totals; calling it again replaces the previous timer, so
     * repeated "hasNet" or "stopTimer" broadcasts never stack timers.
     */
    private void updateTime() {

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timer == null) {
            timer = new Timer();
        }
        // Delay 0 and period 10000 ms: the first request goes out at once, then one every ten
        // seconds, each from the Timer's own thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                // Checked at every tick, so turning canSendHttp off pauses requests without
                // cancelling the schedule.
                if (!canSendHttp) return;

                OkHttpUtil.getInstance().doGet(RealTimeStatusUrl, new MyCallBack() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("TAG", "  HTTPS:" + "onFailure");
                        Message message = new Message();
                        message.what = 3;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Log.e("TAG", "HTTPS:" + "onResponse");


                        // Same project check as initPage's status callback, needed here as well
                        // because a tick may have started before a project switch.
                        if (!response.request().url().queryParameter("projectId").equals(MyApplication.projectId)){
                            response.close();
                            return;
                        }

                        String s = response.body().string();

                        try {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(s);
                            } catch (Exception exception) {
                                Message message = new Message();
                                message.what = 3;
                                handler.sendMessage(message);
                                return;
                            }

                            HttpRecordDomain httpRecordDomain = new HttpRecordDomain();

                            httpRecordDomain.setCode(jsonObject.getString("code"));

                            if (httpRecordDomain.getCode().equals("2000")) {
                                httpRecordDomain.setMessage(jsonObject.getString("message"));
                                try {
                                    httpRecordDomain.setTotal(jsonObject.getInt("total"));
                                } catch (Exception exception) {
                                    httpRecordDomain.setTotal(null);
                                }
                                httpRecordDomain.setData(jsonObject.getString("data"));
                                httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                            } else if (httpRecordDomain.getCode().equals("4005")) {
                                MainActivity.logout();
                                return;
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                                return;
                            } else {
                                return;
                            }

                            System.out.println(httpRecordDomain.getData());


                            //解析
                            JSONObject jsonObject2 = new JSONObject(httpRecordDomain.getData());
                            String elevator = jsonObject2.getString("elevator");
                            String escalator = jsonObject2.getString("escalator");

                            HomeTabOverviewPageDomain.elevatorStatusCountDomain = (ElevatorStatusCountDomain) GsonManager.getInstance().fromJson(jsonObject2.getString("elevator"), ElevatorStatusCountDomain.class);
                            HomeTabOverviewPageDomain.escalatorStatusCountDomain = (EscalatorStatusCountDomain) GsonManager.getInstance().fromJson(jsonObject2.getString("escalator"), EscalatorStatusCountDomain.class);

                            HomeTabOverviewPageDomain.allStatusCountDomain.setAll(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll() + HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll());
                            HomeTabOverviewPageDomain.allStatusCountDomain.setRun(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRun() + HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRun());
                            HomeTabOverviewPageDomain.allStatusCountDomain.setStop(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getStop() + HomeTabOverviewPageDomain.escalatorStatusCountDomain.getStop());
                            HomeTabOverviewPageDomain.allStatusCountDomain.setFault(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getFault() + HomeTabOverviewPageDomain.escalatorStatusCountDomain.getFault());
                            HomeTabOverviewPageDomain.allStatusCountDomain.setRepair(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRepair() + HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRepair());
                            HomeTabOverviewPageDomain.allStatusCountDomain.setSpecial(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getSpecial() + HomeTabOverviewPageDomain.escalatorStatusCountDomain.getSpecial());
                            HomeTabOverviewPageDomain.allStatusCountDomain.setOffline(HomeTabOverviewPageDomain.elevatorStatusCountDomain.getOffline() + HomeTabOverviewPageDomain.escalatorStatusCountDomain.getOffline());

                            Intent intent = new Intent("pies");
                            intent.putExtra("change", "yes");
                            LocalBroadcastManager.getInstance(MyApplication.getAppContext()).sendBroadcast(intent);

                            // Only this polled path sends message 4, which makes MyHandler rewrite
                            // the visible total from the counts just stored.
                            Message message = new Message();
                            message.what = 4;
                            handler.sendMessage(message);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }, 0, 10000);
    }

    /**
     * Rebuilds the alarm list on the main thread from a fresh list, sizes the ListView to fit
     * every row, and records the list as the new stored state.
     */
    private void refreshPage(ArrayList<AlarmItemDomain> alarmItemDomainArrayList) {

        if (alarmItemDomainArrayList == null) return;


        System.out.println("____________________________________________________>>>>>>>>>>>>>>>>>>>>>>>刷新信息概览");


        // The old adapter is detached before the backing list is refilled, so the ListView never
        // draws from a list that is being changed.
        mData1.clear();
        myAdapter1 = null;
        list_errors.setAdapter(null);

        for (AlarmItemDomain alarmItemDomain : alarmItemDomainArrayList) {
            // Copies each alarm into a row item; the name, time and position are already ""
            // instead of null from initPage's callback.
            mData1.add(new OverviewDailyErrorsItem(alarmItemDomain.getEleId(), alarmItemDomain.getEleLocalName(), alarmItemDomain.getEventName(), alarmItemDomain.getHappenTime(), alarmItemDomain.getInstallPosition(), 0, alarmItemDomain.getHasVideo(), alarmItemDomain.getVideoRegisterId(), alarmItemDomain.getWorkorderStatus(), alarmItemDomain.getOrderStatus(), alarmItemDomain.getEventType(), null, null));
        }

        // The adapter binds only the name, event name, time and position of each row to the row
        // layout's four text views.
        myAdapter1 = new MyAdapter<OverviewDailyErrorsItem>((ArrayList<OverviewDailyErrorsItem>) mData1, R.layout.list_overvire_daily_errors_item) {

            @Override
            public void bindView(ViewHolder holder, OverviewDailyErrorsItem obj) {
                holder.setText(R.id.overview_daily_errors_item_title_name, obj.getEleName());
                holder.setText(R.id.overview_daily_errors_item_content_info, obj.getInfo());
                holder.setText(R.id.overview_daily_errors_item_content_time, obj.getTime());
                holder.setText(R.id.overview_daily_errors_item_content_position, obj.getPosition());
                holder.setOnClickListener(R.id.overview_daily_errors_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        };

        list_errors.setAdapter(myAdapter1);
        // The list does not take focus, so it does not grab focus in the enclosing layout when it
        // is filled.
        list_errors.setFocusable(false);

        // An empty list shows the placeholder again and, unlike a non-empty list, does not replace
        // the stored list.
        if (alarmItemDomainArrayList.size() == 0) {
            binding.noHomeOverviewDailyErrorsInfo.setVisibility(View.VISIBLE);
            binding.homeOverviewDailyErrorsArea.setVisibility(View.GONE);

        } else {
            //每项高度为120dp，再加上分割线的高度
            float scale = 0;
            // Density is read only while the fragment is attached; if it is not, scale stays 0 and
            // the rows add no height, so only dividers count.
            if (isAdded()) {
                scale = getResources().getDisplayMetrics().density;
            }
            // 120 dp in pixels, rounded; at density 3.0 this is (int)(360 + 0.5) = 360.
            int s = (int) (120 * scale + 0.5f);
            int i = 0 + s * myAdapter1.getCount();
            //修改listview的高度
            ViewGroup.LayoutParams l = list_errors.getLayoutParams();
            // The ListView gets a fixed height: rows times row height plus one divider between
            // each pair; 4 rows at 360 px with 2 px dividers give 1440 + 2 * 3 = 1446.
            l.height = i + list_errors.getDividerHeight() * (list_errors.getCount() - 1);
            list_errors.setLayoutParams(l);

            binding.noHomeOverviewDailyErrorsInfo.setVisibility(View.GONE);
            binding.homeOverviewDailyErrorsArea.setVisibility(View.VISIBLE);
            // Stores the shown list, so the next fetch compares against it and skips the rebuild
            // when nothing changed.
            HomeTabOverviewPageDomain.alarmItemDomainArrayList = alarmItemDomainArrayList;
        }


    }


    /**
     * Treats two lists as the same when they are one object, when one is null and the other is
     * empty, or when they have the same size and list1 contains every element of list2.
     */
    public static <E> boolean isListEqual(List<E> list1, List<E> list2) {
        if (list1 == list2) {//一样
            return true;
        } else if (list1 == null && list2 != null && list2.size() == 0) {
            // 认为没区别
            return true;
        } else if (list2 == null && list1 != null && list1.size() == 0) {
            // 认为没区别
            return true;
        } else if (list1.size() != list2.size()) {
            // 长度不同，一定不同
            return false;
        } else if (!list1.containsAll(list2)) {// 包含判断，判断list2里所有元素在list1中是否存在，存在返回true
            return false;
        }
        return true;
    }


    /**
     * Stops everything this fragment started: receivers, timer and requests; onDestroyView does
     * the same, so whichever runs first leaves the state torn down.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if (broadcastManager2 != null) {
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }

        if (broadcastManager3 != null) {
            broadcastManager3.unregisterReceiver(mAdDownLoadReceiver3);
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        canSendHttp = false;

        // Reset so the next onCreateView opens the pager on page 0 to match the default label.
        viewPagerCurrentPage = 0;
    }

    /**
     * Same teardown as onDetach, since the view and its binding go away here and the receivers and
     * timer callbacks must not touch them afterward.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if (broadcastManager2 != null) {
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
        if (broadcastManager3 != null) {
            broadcastManager3.unregisterReceiver(mAdDownLoadReceiver3);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        canSendHttp = false;

        viewPagerCurrentPage = 0;

        // Detaches the pager adapter from the view being destroyed; a new adapter is created when
        // the view is rebuilt.
        viewPager.setAdapter(null);
    }

}
