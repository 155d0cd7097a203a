package com.dranerel.smeceleapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyFragementTabManagerSingleEle;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.adapter.NoScrollViewPager;
import com.dranerel.smeceleapp.databinding.ActivityMainBinding;
import com.dranerel.smeceleapp.eledomain.AllProjectsEleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.EleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.UserProjectItemDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.discover.DiscoverFragment2;
import com.dranerel.smeceleapp.ui.function.FunctionFragment;
import com.dranerel.smeceleapp.ui.home.HomeFragment;
import com.dranerel.smeceleapp.ui.home.singleele.SingleELeActivity;
import com.dranerel.smeceleapp.ui.notices.NoticesActivity;
import com.dranerel.smeceleapp.ui.service.BackHandledFragment;
import com.dranerel.smeceleapp.ui.service.BackHandledInterface;
import com.dranerel.smeceleapp.ui.service.SavePersonActivity;
import com.dranerel.smeceleapp.ui.service.ServiceFragment;
import com.dranerel.smeceleapp.ui.userset.UserSetActivity;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 主页面: the title bar (project spinner, the project name as a marquee, the message bell and the
 * user icon) over four pages driven by the bottom bar: 首页 (DiscoverFragment2), 云view
 * (HomeFragment), 云设置 (FunctionFragment) and 云服务 (ServiceFragment).
 * Its static members are the session's shared entry points: the network flag and the "hasNet"
 * broadcast, the token refresh, the logout, the unread badge and the routing of a tapped notice.
 */
public class MainActivity extends BaseActivity implements BackHandledInterface {

    /**
     * The main screen now open (null when there is none). Set in onCreate and cleared in onDestroy
     * only by the same instance, because LoginActivity starts a new one before the old one is gone.
     */
    public static MainActivity mainActivity;
    public static Context mContext;
    /**
     * Network flag read by every page before it loads. MyCallBack clears it on a failed request;
     * reyTryNetwork and the logout set it again.
     */
    public static Boolean HasNet = true;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    //4010 can arrive from several requests at once; only one refresh is sent
    private static final AtomicBoolean isRefreshingToken = new AtomicBoolean(false);
    //4005 can arrive from several requests at once; the session is cleared once
    private static final AtomicBoolean hasLoggedOut = new AtomicBoolean(false);

    private ActivityMainBinding binding;
    private BottomNavigationView navView;
    private NoScrollViewPager viewPager;
    /**
     * The fragment that asked for the back key (TabSmartServiceFragment). It gets the key first
     * while it is the page on screen.
     */
    private BackHandledFragment selectedFragment;
    private int currentProjectIndex = -1;
    //项目电梯列表已载入ListEleBasicInfoDomain的项目
    private String eleListProjectId = "";
    //电梯报警消息等待项目电梯列表载入后再打开
    private boolean pendingAlarmNotice = false;
    //已发送"stopTimer" yes，各页面轮询已停止
    private boolean timerStopped = false;
    private boolean isResumed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = this;
        mContext = this;
        // A new main screen is a new session: a later 4005 logs out again.
        hasLoggedOut.set(false);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();//隐藏系统自带标题
        if (MyThemeManager.currentTheme == 0) {
            binding.activityMain.setBackground(getResources().getDrawable(R.drawable.pic_background));
        } else {
            binding.activityMain.setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        initTitle();
        initPager();
        initProjects();
        bindPushAccount();

        // A notice tapped while the app was closed is routed once the pages exist: the post runs
        // after the first layout, when the pager has created its four fragments.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                dealOfflineNotice();
            }
        });
    }

    /**
     * 标题栏: marquee project name, the bell (消息中心, unread tab) and the user icon (个人中心).
     */
    private void initTitle() {
        binding.tv.setSingleLine(true);
        binding.tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.tv.setMarqueeRepeatLimit(-1);
        binding.tv.setSelected(true);

        binding.appTitleAreaNotice.setImageResource(R.drawable.ic_title_notice);
        binding.appTitleAreaUser.setImageResource(R.drawable.ic_title_user);

        findViewById(R.id.app_title_area_notice_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, NoticesActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("msg_icon", "");
            }
        });
        findViewById(R.id.app_title_area_user_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, UserSetActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("mine_icon", "");
            }
        });
    }

    /**
     * 底部导航 + 不可滑动的ViewPager. All four pages are kept alive, so the broadcasts the pages
     * send each other ("homeTabLayout", "serviceTabLayout") always find their receiver.
     */
    private void initPager() {
        viewPager = binding.navHostFragmentActivityMain;
        navView = binding.navView;

        viewPager.setNoScroll(true);
        viewPager.setScrollAnim(false);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        MyApplication.AppTabSelected = 0;

        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int index = getTabIndex(item.getItemId());
                if (index < 0) {
                    return false;
                }
                MyApplication.AppTabSelected = index;
                viewPager.setCurrentItem(index);
                // A switch made by a shortcut of the home page is recorded by that shortcut.
                if (!MyApplication.isFromFastEntrance) {
                    setFootBuriedPoint(index);
                }
                // Only 首页 and 云view poll the server.
                setTimerStopped(index > 1);
                return true;
            }
        });
    }

    private int getTabIndex(int itemId) {
        Menu menu = navView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 底边栏曝光埋点. 云view and 云服务 carry the inner tab: foot_cloudview_1..3 = 信息概览, 电梯列表,
     * 报警记录; foot_cloudserve_1..4 = 故障报修, 保养工单, 智慧服务, 需求反馈 (电梯年检 has none).
     */
    private void setFootBuriedPoint(int index) {
        switch (index) {
            case 0:
                BuriedPointCollection.setBuriedPointS("foot_home", "");
                break;
            case 1:
                BuriedPointCollection.setBuriedPointS("foot_cloudview_" + (MyApplication.HomeTabSelected + 1), "");
                break;
            case 2:
                BuriedPointCollection.setBuriedPointS("foot_cloudset", "");
                break;
            case 3:
                if (MyApplication.ServiceTabSelected == 0) {
                    BuriedPointCollection.setBuriedPointS("foot_cloudserve_1", "");
                } else if (MyApplication.ServiceTabSelected == 1) {
                    BuriedPointCollection.setBuriedPointS("foot_cloudserve_2", "");
                } else if (MyApplication.ServiceTabSelected == 3) {
                    BuriedPointCollection.setBuriedPointS("foot_cloudserve_3", "");
                } else if (MyApplication.ServiceTabSelected == 4) {
                    BuriedPointCollection.setBuriedPointS("foot_cloudserve_4", "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 项目选择: the spinner lists the user's projects. It starts on the first one, or on the
     * project of a notice waiting to be opened.
     */
    private void initProjects() {
        ArrayList<UserProjectItemDomain> projects = MyApplication.userProjectItemDomainArrayList;
        List<String> projectNames = new ArrayList<>();
        int startIndex = 0;
        if (projects != null) {
            for (int i = 0; i < projects.size(); i++) {
                projectNames.add(projects.get(i).getProjectName());
                if (MyApplication.hasOfflineNotice != 0 && MyApplication.hasOfflineNoticeProjectId != null
                        && MyApplication.hasOfflineNoticeProjectId.equals(projects.get(i).getProjectId())) {
                    startIndex = i;
                }
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_select, projectNames);
        adapter.setDropDownViewResource(R.layout.item_drapdown);
        binding.spinnerProjectIdChoose.setAdapter(adapter);
        if (projectNames.size() > 0) {
            selectProject(startIndex);
        }
        // The other projects' elevators are loaded too, so that a switch to one of them (from a
        // notice of that project) finds its elevator names at once.
        for (int i = 0; i < projectNames.size(); i++) {
            String projectId = projects.get(i).getProjectId();
            if (i != startIndex && projectId != null && !AllProjectsEleBasicInfoDomain.getAllProjectsEleBasicInfoMap().containsKey(projectId)) {
                ThreadPoolUtils.execute(new MyRunnableEleList(projectId));
            }
        }
        // The spinner also reports the selection made in code (at its first layout and from
        // changeProject); those equal currentProjectIndex and are ignored here.
        binding.spinnerProjectIdChoose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != currentProjectIndex) {
                    switchProject(position);
                    BuriedPointCollection.setBuriedPointS("projectselect", "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Makes the project at index the current one (projectId, projectName, roleCode, the spinner and
     * the title) and loads its elevators and cloud-set icons.
     */
    private void selectProject(int index) {
        ArrayList<UserProjectItemDomain> projects = MyApplication.userProjectItemDomainArrayList;
        if (projects == null || index < 0 || index >= projects.size()) {
            return;
        }
        currentProjectIndex = index;
        UserProjectItemDomain project = projects.get(index);
        MyApplication.projectId = project.getProjectId() != null ? project.getProjectId() : "";
        MyApplication.projectName = project.getProjectName() != null ? project.getProjectName() : "";
        MyApplication.roleCode = project.getRoleCode() != null ? project.getRoleCode() : "";
        if (binding.spinnerProjectIdChoose.getSelectedItemPosition() != index) {
            binding.spinnerProjectIdChoose.setSelection(index);
        }
        binding.tv.setText(MyApplication.projectName);
        loadProjectData();
    }

    /**
     * 切换项目: selects the project, then tells the pages to reload ("hasNet" yes), and stops their
     * polling again when the page on screen does not poll.
     */
    private void switchProject(int index) {
        if (index == currentProjectIndex) {
            return;
        }
        selectProject(index);
        if (HasNet) {
            sendHasNet("yes");
        }
        if (timerStopped) {
            Intent intent = new Intent("stopTimer");
            intent.putExtra("change", "yes");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    /**
     * 项目数据: the project's elevators (kept per project in AllProjectsEleBasicInfoDomain and put
     * into ListEleBasicInfoDomain, which the pages and the search read) and the cloud-set icons.
     */
    private void loadProjectData() {
        String projectId = MyApplication.projectId;
        ArrayList<EleBasicInfoDomain> eleList = AllProjectsEleBasicInfoDomain.getAllProjectsEleBasicInfoMap().get(projectId);
        if (eleList != null) {
            applyEleList(projectId, eleList);
        } else {
            ThreadPoolUtils.execute(new MyRunnableEleList(projectId));
        }
        ThreadPoolUtils.execute(new MyRunnableCloudSetIcons(projectId));
    }

    private void applyEleList(String projectId, ArrayList<EleBasicInfoDomain> eleList) {
        // A reply for a project switched away from is only kept in the cache.
        if (!projectId.equals(MyApplication.projectId)) {
            return;
        }
        ListEleBasicInfoDomain.setEleList(eleList);
        eleListProjectId = projectId;
        if (pendingAlarmNotice) {
            pendingAlarmNotice = false;
            openAlarmNotice();
        }
    }

    //项目电梯列表查询
    private class MyRunnableEleList implements Runnable {
        private final String projectId;

        MyRunnableEleList(String projectId) {
            this.projectId = projectId;
        }

        @Override
        public void run() {
            String eleListUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/elevator/get-auth-all-ele-list?projectId=" + projectId;
            OkHttpUtil.getInstance().doGet(eleListUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    eleListFailed();
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String res = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        if (httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                            ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, EleBasicInfoDomain.class);
                            ArrayList<EleBasicInfoDomain> list = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);
                            final ArrayList<EleBasicInfoDomain> eleList = list != null ? list : new ArrayList<EleBasicInfoDomain>();
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    AllProjectsEleBasicInfoDomain.setAllProjectsEleBasicInfoMap(projectId, eleList);
                                    if (mainActivity == MainActivity.this) {
                                        applyEleList(projectId, eleList);
                                    }
                                }
                            });
                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            refreashToken();
                        } else {
                            eleListFailed();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        eleListFailed();
                    }
                }
            });
        }
    }

    private void eleListFailed() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // An alarm notice cannot name its elevator without the list; it is dropped.
                pendingAlarmNotice = false;
            }
        });
    }

    /**
     * 云设置各功能图标状态: the same 13-field "0/1" string that DiscoverFragment2 and FunctionFragment
     * build ("1" = no elevator can be set, icon greyed), sent to them as "iconChange".
     */
    private class MyRunnableCloudSetIcons implements Runnable {
        private final String projectId;

        MyRunnableCloudSetIcons(String projectId) {
            this.projectId = projectId;
        }

        @Override
        public void run() {
            String url = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/settings/module?projectId=" + projectId;
            OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String res = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        if (httpRecordDomain.getCode().equals("4005")) {
                            logout();
                            return;
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            refreashToken();
                            return;
                        } else if (!httpRecordDomain.getCode().equals("2000")) {
                            return;
                        }
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                        JSONObject data = new JSONObject(httpRecordDomain.getData());
                        ParameterizedType listType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, EleBasicInfoDomain.class);
                        String aiScreen = data.getString("aiScreen");
                        // Field order as the pages read it: stationControl, efficiency, energy,
                        // doorOpening, nsFloor, aiScreen, nsFloor (again), constantMovement,
                        // standbyFloor, homeRoom, upPeak, escalatorRun, escalatorLight.
                        final String iconStatus = moduleFlag(data, "stationControl", listType)
                                + "_" + moduleFlag(data, "efficiency", listType)
                                + "_" + moduleFlag(data, "energy", listType)
                                + "_" + moduleFlag(data, "doorOpening", listType)
                                + "_" + moduleFlag(data, "nsFloor", listType)
                                + "_" + (aiScreen == null || aiScreen.equals("true") ? "0" : "1")
                                + "_" + moduleFlag(data, "nsFloor", listType)
                                + "_" + moduleFlag(data, "constantMovement", listType)
                                + "_" + moduleFlag(data, "standbyFloor", listType)
                                + "_" + moduleFlag(data, "homeRoom", listType)
                                + "_" + moduleFlag(data, "upPeak", listType)
                                + "_" + moduleFlag(data, "escalatorRun", listType)
                                + "_" + moduleFlag(data, "escalatorLight", listType);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!projectId.equals(MyApplication.projectId)) {
                                    return;
                                }
                                Intent intent = new Intent("iconChange");
                                intent.putExtra("change", iconStatus);
                                LocalBroadcastManager.getInstance(MyApplication.getAppContext()).sendBroadcast(intent);
                            }
                        });
                    } catch (Exception e) {
                        // A missing key or a malformed list leaves the icons as they are.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //该功能没有可设置的电梯记为"1"，否则为"0"
    private static String moduleFlag(JSONObject data, String key, ParameterizedType listType) throws Exception {
        List<EleBasicInfoDomain> list = GsonManager.getInstance().fromJson(data.getString(key), listType);
        return list.size() == 0 ? "1" : "0";
    }

    /**
     * 推送账号绑定到当前手机号; logout unbinds it.
     */
    private void bindPushAccount() {
        if (MyApplication.phone == null || MyApplication.phone.length() == 0) {
            return;
        }
        PushServiceFactory.getCloudPushService().bindAccount(MyApplication.phone, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.d("cloudchannel", "bind account success\n");
            }

            @Override
            public void onFailed(String s, String s1) {
                Log.d("cloudchannel", "bind account failed\n");
            }
        });
    }

    /**
     * Routes MyApplication.hasOfflineNotice (set by MyMessageIntentService or ThirdPushPopupActivity
     * when a notice is tapped), as the message centre does for a tapped row: first to the notice's
     * project, then 1 电梯报警 → the elevator's page (video tab when it has a camera), 2 维保 → the
     * maintenance tab on the notice's dates, 3 年检 → the year check tab, 4 工单/故障/困人 → the
     * rescue order.
     */
    private void dealOfflineNotice() {
        int notice = MyApplication.hasOfflineNotice;
        if (notice == 0) {
            return;
        }
        MyApplication.hasOfflineNotice = 0;

        String noticeProjectId = MyApplication.hasOfflineNoticeProjectId;
        ArrayList<UserProjectItemDomain> projects = MyApplication.userProjectItemDomainArrayList;
        if (noticeProjectId != null && noticeProjectId.length() > 0 && !noticeProjectId.equals(MyApplication.projectId) && projects != null) {
            for (int i = 0; i < projects.size(); i++) {
                if (noticeProjectId.equals(projects.get(i).getProjectId())) {
                    switchProject(i);
                    break;
                }
            }
        }

        switch (notice) {
            case 1:
                // The elevator's name comes from the project's elevator list, which may still be
                // on its way (at start or after a project switch).
                if (eleListProjectId.equals(MyApplication.projectId)) {
                    openAlarmNotice();
                } else {
                    pendingAlarmNotice = true;
                }
                break;
            case 2: {
                Intent intent = new Intent("serviceTabLayout");
                intent.putExtra("change", "1");
                intent.putExtra("fromNotice", "1");
                intent.putExtra("start", MyApplication.mntSchDateStart);
                intent.putExtra("end", MyApplication.mntSchDateEnd);
                showServiceTab(intent);
                break;
            }
            case 3: {
                Intent intent = new Intent("serviceTabLayout");
                intent.putExtra("change", "2");
                intent.putExtra("fromNotice", "1");
                showServiceTab(intent);
                break;
            }
            case 4:
                if (MyApplication.overviewDailyErrorsItem != null) {
                    Intent intent = new Intent(MainActivity.this, SavePersonActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", MyApplication.overviewDailyErrorsItem);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                }
                break;
            default:
                break;
        }
    }

    private void openAlarmNotice() {
        if (MyApplication.isCamera != null && MyApplication.isCamera) {
            MyFragementTabManagerSingleEle.currentView = 1;
        } else {
            MyFragementTabManagerSingleEle.currentView = 0;
        }
        String data = (String) ListEleBasicInfoDomain.getEleMapEleIdLocalName().get(MyApplication.hasOfflineNoticeEleId);
        Intent intent = new Intent(MainActivity.this, SingleELeActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
    }

    /**
     * 云服务页: brings this screen back to the top when others cover it, selects the fourth bottom
     * item and sends ServiceFragment the inner tab.
     */
    private void showServiceTab(Intent serviceTabIntent) {
        if (!isResumed) {
            Intent intent = new Intent(MainActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        navView.setSelectedItemId(navView.getMenu().getItem(3).getItemId());
        LocalBroadcastManager.getInstance(this).sendBroadcast(serviceTabIntent);
    }

    /**
     * "stopTimer" yes stops the polling of 首页 and 云view (and their pages), no starts it again.
     * Sent only when the state changes, and only by the main screen now open.
     */
    private void setTimerStopped(boolean stop) {
        if (mainActivity != this || timerStopped == stop) {
            return;
        }
        timerStopped = stop;
        Intent intent = new Intent("stopTimer");
        intent.putExtra("change", stop ? "yes" : "no");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTimerStopped(MyApplication.AppTabSelected > 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    protected void onPause() {
        isResumed = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Nothing polls while another screen covers this one or the app is in the background.
        setTimerStopped(true);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mainActivity == this) {
            mainActivity = null;
            mContext = null;
        }
        super.onDestroy();
    }

    @Override
    public void setSelectedFragment(BackHandledFragment selectedFragment) {
        this.selectedFragment = selectedFragment;
    }

    /**
     * 返回键: the back-handling fragment first (the smart-service page walks back its web history)
     * while it is the page on screen.
     */
    @Override
    public void onBackPressed() {
        if (selectedFragment != null && isFragmentOnScreen(selectedFragment) && selectedFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    //页面及其所在的各级页面都是当前显示的页面
    private static boolean isFragmentOnScreen(Fragment fragment) {
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (!f.isAdded() || f.isHidden() || !f.getUserVisibleHint()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 底部导航的四个页面.
     */
    private static class MainPagerAdapter extends FragmentPagerAdapter {

        MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new DiscoverFragment2();
                case 1:
                    return new HomeFragment();
                case 2:
                    return new FunctionFragment();
                default:
                    return new ServiceFragment();
            }
        }

        @Override
        public int getCount() {
            return 4;
        }
    }

    // ----------------------------------------------------------------------------------------
    // Shared entry points, called from any thread.

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private static void sendHasNet(String change) {
        Context context = MyApplication.getAppContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent("hasNet");
        intent.putExtra("change", change);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private static boolean checkConnectNetwork(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * 请求失败(MyCallBack): the pages show their no-network area.
     */
    public static void setNetworkFalse() {
        HasNet = false;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                sendHasNet("no");
            }
        });
    }

    /**
     * 重新连接网络 (the pages' retry buttons): with a network, the flag is set again, the project's
     * data reloaded and the pages told to reload ("hasNet" yes); without, a toast.
     */
    public static void reyTryNetwork() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Context context = MyApplication.getAppContext();
                if (checkConnectNetwork(context)) {
                    HasNet = true;
                    if (mainActivity != null && MyApplication.projectId != null && MyApplication.projectId.length() > 0) {
                        mainActivity.loadProjectData();
                    }
                    sendHasNet("yes");
                } else {
                    HasNet = false;
                    Toast.makeText(context, "无网络,请检查连接网络", Toast.LENGTH_SHORT).show();
                    sendHasNet("no");
                }
            }
        });
    }

    /**
     * 未读消息红点: 1 shows it (a push arrived), 0 hides it.
     */
    public static void changeNoticeStatus(final int status) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (mainActivity == null || mainActivity.binding == null) {
                    return;
                }
                mainActivity.binding.appTitleAreaNotice.setImageResource(status == 1 ? R.drawable.ic_title_notice_unread : R.drawable.ic_title_notice);
            }
        });
    }

    /**
     * A notice was tapped while the app is running: route it (see dealOfflineNotice).
     */
    public static void dealNotice() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (mainActivity != null) {
                    mainActivity.dealOfflineNotice();
                }
            }
        });
    }

    /**
     * 切换到用户的第index个项目 (a tapped notice of another project). projectId and projectName are
     * the new ones when this returns on the main thread.
     */
    public static void changeProject(final int index) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (mainActivity != null) {
                    mainActivity.switchProject(index);
                }
            }
        });
    }

    /**
     * 刷新token (reply code 4010), as the auto-login does: the refresh token buys a new access token,
     * which the reply's data holds as plain text. Any failure ends the session.
     * The client keeps its token while the refresh is out, so the other screens' requests still pass.
     */
    public static void refreashToken() {
        if (!isRefreshingToken.compareAndSet(false, true)) {
            return;
        }
        String url = MyApplication.appUrlAddress + "/api/zhdt-auth-service/v2/auth/refreshToken";
        OkHttpUtil.getInstance().doPost3(url, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:onFailure");
                isRefreshingToken.set(false);
                logout();
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                try {
                    String res = response.body().string();
                    JSONObject jsonObject = new JSONObject(res);
                    httpRecordDomain.setMessage(jsonObject.getString("message"));
                    httpRecordDomain.setCode(jsonObject.getString("code"));
                    if (!httpRecordDomain.getCode().equals("2000")) {
                        isRefreshingToken.set(false);
                        logout();
                        return;
                    }
                    httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                    httpRecordDomain.setData(jsonObject.getString("data"));
                } catch (Exception e) {
                    e.printStackTrace();
                    isRefreshingToken.set(false);
                    logout();
                    return;
                }
                MyApplication.appToken = httpRecordDomain.getData();
                System.out.println("刷新了token" + new java.util.Date());
                SharedPreferences.Editor editorMain = PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext()).edit();
                editorMain.putString("token", MyApplication.appToken);
                editorMain.putLong("tokenTime", System.currentTimeMillis());
                editorMain.commit();
                OkHttpUtil.setTokengetOkHttpClient();//重置token
                isRefreshingToken.set(false);
            }
        });
    }

    /**
     * 退出登录 (reply code 4005, or a failed refresh), the steps of LoginActivity's logout: unbind the
     * push account, clear the session and the stored login, and open a fresh login screen. Runs
     * once per session whatever the number of callers.
     */
    public static void logout() {
        if (!hasLoggedOut.compareAndSet(false, true)) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Log.d("cloudchannel", "unbind account success\n");
                    }

                    @Override
                    public void onFailed(String s, String s1) {
                        Log.d("cloudchannel", "unbind account failed\n");
                    }
                });

                //清空缓存token，返回登录界面，并清空界面标签
                HasNet = true;  //复位网络标记位
                MyApplication.appToken = "";
                MyApplication.userProjectItemDomainArrayList = null;
                MyApplication.userInfoDomain = null;
                MyApplication.projectName = "";
                MyApplication.projectId = "";
                MyApplication.phone = "";
                OkHttpUtil.removeTokengetOkHttpClient();//token置为空值
                SharedPreferences.Editor editorMain = PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext()).edit();
                editorMain.putBoolean("main", false);
                editorMain.putString("token", "");
                editorMain.putLong("tokenTime", 0);
                editorMain.putString("refreshToken", "");
                editorMain.putString("userProjectLists", "");
                editorMain.putString("phone", "");
                editorMain.commit();
                AllProjectsEleBasicInfoDomain.clearAll();

                Intent intentNew = new Intent(MyApplication.getAppContext(), LoginActivity.class);
                intentNew.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                MyApplication.getAppContext().startActivity(intentNew);
                MyApplication.removeAllActivity();
            }
        });
    }
}
