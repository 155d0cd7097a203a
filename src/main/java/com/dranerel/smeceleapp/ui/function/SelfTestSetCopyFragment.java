/*
 * Shows an elevator's periodic self-test settings, lets the user edit and save them, and can start
 * an immediate self-test run. Once the privacy notice is accepted and a network is present, the
 * page fetches the project's elevator list. The first entry's name goes to init, which queries
 * that elevator's settings. The network callbacks post what-codes to MyHandler, which updates the
 * views on the UI thread, stores the reply in selfTestGetValueDomain and hides the loading
 * overlay. Edits reveal a save/cancel bar: saving copies the controls into a request body, and
 * cancelling redraws from the stored reply. Local broadcasts for elevator and network changes
 * reload the page.
 */
package com.dranerel.smeceleapp.ui.function;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.gzuliyujiang.wheelpicker.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.databinding.FragmentSelfTestSetCopyBinding;
import com.dranerel.smeceleapp.domain.SelfTestGetValueDomain;
import com.dranerel.smeceleapp.domain.SelfTestRunGetValueDomain;
import com.dranerel.smeceleapp.domain.SelfTestRunSetDomain;
import com.dranerel.smeceleapp.domain.SelfTestSetValueDomain;
import com.dranerel.smeceleapp.eledomain.EfficiencyValueUpDomain;
import com.dranerel.smeceleapp.eledomain.EleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.dranerel.smeceleapp.utils.EfficiencyValueUpDialog;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.PrivateSelfTestDialog;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for the self-test settings screen. Its working state is the last server reply, two
 * reusable request bodies and the chosen elevator id, all kept in the fields below and shared by
 * the listeners, the handler and the request methods.
 */
public class SelfTestSetCopyFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * Created in onCreateView. The handler, the receivers and every listener reach the views
     * through it, so they expect the view to exist when they run.
     */
    private FragmentSelfTestSetCopyBinding binding;

    /**
     * What-codes that the network callbacks post to MyHandler. dispatchMessage switches on them,
     * so each value only needs to differ from the others.
     */
    private static final int MSG_ELEVATOR_CONFIG_INFO = 2;  //获取页面信息
    private static final int MSG_NO_ELEVATOR_DATA = 3;  //没有电梯数据信息
    private static final int MSG_ERROR_MIG = 1;
    private static final int MSG_END_LOADING = 6;  //结束加载中状态
    private static final int ADD_SUCCESS = 4;//添加成功
    private static final int MSG_SHOW_EFFICIENCY_UP = 5;//显示效率提升弹窗
    private static final int MSG_MESSAGE_CONFIG_INFO_ERROR = 7;  //获取页面信息失败
    private static final int MSG_END_IN = 17;  //结束设置中状态
    private static final int MSG_ELE_LIST_FAILED = 22;  //获取电梯列表失败
    private static final int MSG_SELF_TEST_RUN_FAILED = 32;  //结束自检执行中状态
    private static final int MSG_SELF_TEST_RUN_DONE = 34;  //自检执行成功
    private static final int GET_NEW_ELE_LIST = 25;  //获取到电梯列表

    /**
     * Created in onCreateView on the main thread without an explicit Looper, so it binds to that
     * thread's looper. Messages sent from OkHttp callback threads are therefore handled on the UI
     * thread.
     */
    private Handler myHandler;
    /**
     * Set by init to the settings query address. MyRunnable reuses it together with jsonEleList,
     * so init must have run before that runnable.
     */
    private String esRunningUrl;//查询自检设置url
    private String eleListUrl;//获取项目下电梯列表
    /**
     * Query body built by init: a JSON array holding the chosen elevator id, for example [7].
     */
    private  String jsonEleList;

    /**
     * Full-screen overlay inside the loading area. loadIng shows it and endLoadIng hides it.
     */
    private RelativeLayout loading;
    private TextView textView;
    private SharedPreferences spfMain;
    private SharedPreferences.Editor editorMain;
    private LinearLayout functionNotSupportSetInfo; //电梯不支持功能部分区域
    private View functionSupportSetInfo;//电梯支持功能部分内容区域

    private AnimationSet animationSet;
    /**
     * Id that init looks up from the current device name. saveChange and startTestNow wrap it in a
     * one-element array as the target of their requests.
     */
    private Integer eleId;

    private Integer[] eleIds;

    /**
     * Latest settings from the query, or a blank instance that init creates while the reply is
     * pending. refreshPage, the checked-change listeners and the fallbacks in saveChange all read
     * from it.
     */
    private SelfTestGetValueDomain selfTestGetValueDomain;
    private boolean startNow;
    /**
     * Body of the save request, reused across saves. The click listeners set single fields, but
     * saveChange overwrites every field from the controls before posting.
     */
    private SelfTestSetValueDomain selfTestSetValueDomain = new SelfTestSetValueDomain();
    /**
     * Body of the run request, filled by startTestNow with the four check switches and the
     * elevator id.
     */
    private SelfTestRunSetDomain selfTestRunSetDomain = new SelfTestRunSetDomain();
    /**
     * Name of the chosen elevator. It is static, so it outlives the view and is shown at once when
     * onCreateView rebuilds the page. The receivers and GET_NEW_ELE_LIST change it, and init uses
     * it as the key to find the elevator id.
     */
    public static String deviceName = "";

    //广播管理器 监听电梯切换
    private LocalBroadcastManager broadcastManager;
    //监听网络状态变化
    private LocalBroadcastManager broadcastManager2;
    /**
     * Handles the "FunctionFragment" action. When the extra change is "yes", it adopts the name
     * from eleLocalName, starts the settings query and hides the three content areas until the
     * reply decides which one to show.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                deviceName = intent.getStringExtra("eleLocalName");
                binding.textSingleEleName.setText(deviceName);
                init(deviceName);
                binding.activitySelfTestSetContentArea.setVisibility(View.GONE);
                binding.functionNotSupportSetInfo.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.GONE);
            }
        }
    };

    //新建一个广播接受器、
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        // Handles the "hasNet" action. With change "yes" and a non-null name it reloads the page.
        // When no elevator is chosen yet and the notice was accepted, it first requests the
        // elevator list. init then returns at once for the empty name, so the query starts only
        // when the list reply arrives. Any other change value shows the no-network area.
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)&&deviceName!=null) {
                if (deviceName.isEmpty() && spfMain.getBoolean("hasReadPrivateSelfTestDialog", false)) {
                    ThreadPoolUtils.execute(new MyRunnableEleList());
                }
                init(deviceName);
                binding.activitySelfTestSetContentArea.setVisibility(View.GONE);
                binding.functionNotSupportSetInfo.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.GONE);
            } else {
                binding.activitySelfTestSetContentArea.setVisibility(View.GONE);
                binding.functionNotSupportSetInfo.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Builds the view, decides how the first load starts and wires every control. Without the
     * stored notice flag it shows the privacy dialog and loads only after the user accepts. With
     * the flag it loads at once when MainActivity.HasNet is true. The elevator list request comes
     * first because its reply supplies the name that init needs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSelfTestSetCopyBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
            // Shows the name kept from an earlier view at once, before any request returns.
            binding.textSingleEleName.setText(deviceName);
        loading = (RelativeLayout) binding.loadingArea.findViewById(R.id.loading_area);
        spfMain = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editorMain = spfMain.edit();
        // Created before any request starts, because every callback posts to it.
        myHandler = new MyHandler();
        Boolean hasReadPrivateDialog = spfMain.getBoolean("hasReadPrivateSelfTestDialog", false);
        if(!hasReadPrivateDialog){
            // Cancelling leaves the flag unset, so the dialog appears again on the next
            // onCreateView, and the page shows the no-network area instead of data.
            PrivateSelfTestDialog.getInstace().setOnTipItemClickListener(new PrivateSelfTestDialog.OnTipItemClickListener() {
                @Override
                public void cancleClick() {
                    binding.activitySelfTestSetContentArea.setVisibility(View.GONE);
                    binding.functionNotSupportSetInfo.setVisibility(View.GONE);
                    binding.noNetArea.setVisibility(View.VISIBLE);
                }

                @Override
                public void sureClick() {
                    // The flag is written before the list request starts. Later view creations and
                    // the hasNet receiver then skip the dialog path.
                    editorMain.putBoolean("hasReadPrivateSelfTestDialog", true);
                    editorMain.commit();
                    if(MainActivity.HasNet) {
                        ThreadPoolUtils.execute(new MyRunnableEleList());
                        // The content areas stay hidden until MSG_ELEVATOR_CONFIG_INFO shows the
                        // settings.
                        binding.activitySelfTestSetContentArea.setVisibility(View.GONE);
                        binding.functionNotSupportSetInfo.setVisibility(View.GONE);
                        binding.noNetArea.setVisibility(View.GONE);
                    }else{
                        binding.activitySelfTestSetContentArea.setVisibility(View.GONE);
                        binding.functionNotSupportSetInfo.setVisibility(View.GONE);
                        binding.noNetArea.setVisibility(View.VISIBLE);
                    }
                }
            }).create(getActivity());
        }else {
            if(MainActivity.HasNet) {
                ThreadPoolUtils.execute(new MyRunnableEleList());
                binding.activitySelfTestSetContentArea.setVisibility(View.GONE);
                binding.functionNotSupportSetInfo.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.GONE);
            }else {
                // 页面设置
                binding.activitySelfTestSetContentArea.setVisibility(View.GONE);
                // When offline with the notice already accepted, only the two content areas are
                // hidden. The no-network area keeps the visibility the layout gives it.
                binding.functionNotSupportSetInfo.setVisibility(View.GONE);
            }
        }
        //门机功能自检
        binding.doorFunctionCheckSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click listeners fire only for user taps, not for setChecked, so refreshPage can
                // reset the switches without revealing the save/cancel bar. Each tap records the
                // switch state in the save body, and saveChange reads every switch again before
                // posting.
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                selfTestSetValueDomain.setDoorSwitchFunction(binding.doorFunctionCheckSwitch.isChecked());
            }
        });
        //门机性能自检
        binding.doorPerformanceCheckSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                selfTestSetValueDomain.setDoorSwitchPerformance(binding.doorPerformanceCheckSwitch.isChecked());
            }
        });
        //运行功能自检
        binding.runFunctionCheckSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                selfTestSetValueDomain.setRunFunction(binding.runFunctionCheckSwitch.isChecked());
            }
        });
        //运行性能自检
        binding.runPerformanceCheckSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                selfTestSetValueDomain.setRunPerformance(binding.runPerformanceCheckSwitch.isChecked());
            }
        });
        binding.selfTestSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                // Records the master self-test switch as the check flag. Its checked-change
                // listener below redraws the schedule section.
                selfTestSetValueDomain.setCheckFlag(binding.selfTestSwitch.isChecked());
            }
        });
        binding.setTimeCheckSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                // Records whether the periodic schedule is on.
                selfTestSetValueDomain.setCycleFlag(binding.setTimeCheckSwitch.isChecked());
            }
        });
        binding.defaultTimeCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                // Records whether the default time window is used instead of custom hours.
                selfTestSetValueDomain.setDefaultTimeFlag(binding.defaultTimeCheckbox.isChecked());
            }
        });
        binding.timeStayBy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                selfTestSetValueDomain.setStartTime(20);

            }
        });
        binding.timeStayBy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                selfTestSetValueDomain.setEndTime(22);
            }
        });
        binding.setCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                // Tapping the counter marks a pending edit. saveChange replaces this run cycle
                // with the number shown in setCircle.
                selfTestSetValueDomain.setRunCycle(10);
            }
        });
        binding.startTestNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Rebuilds the schedule section from the stored reply rather than from the other controls.
        // Turning the master switch back on therefore restores the server's cycle and time
        // choices. Unlike the click listener, this also fires for the setChecked calls in
        // refreshPage, which set the same visibilities.
        binding.selfTestSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.setTimeCheck.setVisibility(View.VISIBLE);
                    // Calling setChecked on setTimeCheckSwitch also runs that switch's
                    // checked-change listener when the state actually changes, and that listener
                    // repeats the same visibility choices.
                    if(selfTestGetValueDomain.getCycleFlag()){
                        binding.setTimeCheckSwitch.setChecked(true);
                        binding.defaultTime.setVisibility(View.VISIBLE);
                        if (!selfTestGetValueDomain.getDefaultTimeFlag()) {
                            binding.setTime.setVisibility(View.VISIBLE);
                            binding.defaultTimeCheckbox.setChecked(false);
                            // The hour fields are refilled with the server's start and end hours,
                            // which discards any hour picked earlier in this session.
                            binding.timeStayBy1.setText(selfTestGetValueDomain.getStartTime());
                            binding.timeStayBy2.setText(selfTestGetValueDomain.getEndTime());
                        } else {
                            binding.setTime.setVisibility(View.GONE);
                            binding.defaultTimeCheckbox.setChecked(true);
                        }
                        binding.chooseTimeCycle.setVisibility(View.VISIBLE);
                        binding.setCircle.setText(selfTestGetValueDomain.getRunCycle());
                    }else{
                        binding.setTimeCheckSwitch.setChecked(false);
                        binding.defaultTime.setVisibility(View.GONE);
                        binding.setTime.setVisibility(View.GONE);
                        binding.chooseTimeCycle.setVisibility(View.GONE);
                    }
                    // The immediate-run entry appears only while self-test is enabled.
                    binding.startTestNow.setVisibility(View.VISIBLE);
                } else {
                    binding.setTimeCheck.setVisibility(View.GONE);
                    binding.startTestNow.setVisibility(View.GONE);
                    binding.defaultTime.setVisibility(View.GONE);
                    binding.setTime.setVisibility(View.GONE);
                    binding.chooseTimeCycle.setVisibility(View.GONE);
                }
            }
        });
        // Switching the cycle on shows the default-time choice and the cycle counter. Whether the
        // custom hour fields appear depends on the reply's default-time flag, not on the
        // checkbox's current state.
        binding.setTimeCheckSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.defaultTime.setVisibility(View.VISIBLE);
                    if (!selfTestGetValueDomain.getDefaultTimeFlag()) {
                        binding.setTime.setVisibility(View.VISIBLE);
                        binding.defaultTimeCheckbox.setChecked(false);
                        binding.timeStayBy1.setText(selfTestGetValueDomain.getStartTime());
                        binding.timeStayBy2.setText(selfTestGetValueDomain.getEndTime());
                    } else {
                        binding.setTime.setVisibility(View.GONE);
                        binding.defaultTimeCheckbox.setChecked(true);
                    }
                    binding.chooseTimeCycle.setVisibility(View.VISIBLE);
                    binding.setCircle.setText(selfTestGetValueDomain.getRunCycle());
                } else {
                    binding.defaultTime.setVisibility(View.GONE);
                    binding.setTime.setVisibility(View.GONE);
                    binding.chooseTimeCycle.setVisibility(View.GONE);
                }
            }
        });
        // Unchecking default time reveals the custom hour fields, reloaded with the server's
        // hours. Checking it hides them, but the texts stay and saveChange still reads them.
        binding.defaultTimeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    binding.setTime.setVisibility(View.VISIBLE);
                    binding.timeStayBy1.setText(selfTestGetValueDomain.getStartTime());
                    binding.timeStayBy2.setText(selfTestGetValueDomain.getEndTime());
                } else {
                    binding.setTime.setVisibility(View.GONE);
                }
            }
        });
        // Tapping an hour field opens initHourPicker, which writes the chosen hour straight into
        // that field for saveChange to parse later.
        binding.timeStayBy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initHourPicker(binding.timeStayBy1);
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
            }
        });
        binding.timeStayBy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initHourPicker(binding.timeStayBy2);
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
            }
        });
        // 自定义计次控制
        binding.switchAddCopy.setOnClickListener(new View.OnClickListener() {
            // Raises the cycle count shown in setCircle by one, capped at 14: "13" becomes "14",
            // and "14" stays "14". The text must parse as a decimal integer for Integer.valueOf.
            @Override
            public void onClick(View v) {
                Integer setCircleNum = Integer.valueOf(binding.setCircle.getText().toString()) + 1;
                if (setCircleNum == 14 || setCircleNum < 14) {
                    binding.setCircle.setText(String.valueOf(setCircleNum));
                } else {
                    binding.setCircle.setText(String.valueOf(14));
                }
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
            }
        });
        // Lowers the count by one, with a floor of 0: "1" becomes "0", and "0" stays "0" instead
        // of becoming -1.
        binding.switchMinusCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer setCircleNum = Integer.valueOf(binding.setCircle.getText().toString()) - 1;
                if (setCircleNum > 0) {
                    binding.setCircle.setText(String.valueOf(setCircleNum));
                } else {
                    binding.setCircle.setText(String.valueOf(0));
                }
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
            }
        });
        //开始自检按钮
        binding.testStart.setOnClickListener(new View.OnClickListener() {
            // Swaps the save/cancel bar for the run confirmation bar, so only one pending action
            // is offered at a time.
            @Override
            public void onClick(View v) {
                try {
                    binding.btnTestCancleSaveArea.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.btnTestCancelSureArea.setVisibility(View.VISIBLE);
            }
        });
        binding.btnIlluminationSetCancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both cancel buttons discard edits by redrawing from the last reply. refreshPage
                // also hides both button bars.
                refreshPage();
            }
        });
        binding.btnIlluminationSetCancelSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshPage();
            }
        });
        binding.btnTestSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation before saveChange. The negative button only dismisses the
                // dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                builder.setMessage("确认保存设置？");

                //设置确定按钮
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveChange();
                    }
                });

                //设置取消按钮
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        binding.btnTestSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation before starting a run, so a single tap cannot start one.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                builder.setMessage("确认开启自检？");

                //设置确定按钮
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The start button stays hidden while the run is pending. MSG_SELF_TEST_RUN_DONE
                        // brings it back, while MSG_SELF_TEST_RUN_FAILED shows testFail and brings it back too.
                        binding.testFail.setVisibility(View.GONE);
                        binding.testStart.setVisibility(View.GONE);
                        binding.inTest.setVisibility(View.VISIBLE);
                        startTestNow();
                    }
                });

                //设置取消按钮
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        //初始化保存取消按钮的显示方式
        binding.btnTestCancleSaveArea.setVisibility(View.GONE);
        // textview下面的搜索框搜索功能
        binding.activitySelfTestSetSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen with page_type 4, using the left slide transition.
                Intent mainIntent = new Intent(getActivity(), SearchActivity.class);
                mainIntent.putExtra("page_type", 4);
                startActivity(mainIntent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });
        //网络连接状态控制
        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying is delegated to MainActivity. The result comes back through the
                // "hasNet" broadcast that mAdDownLoadReceiver2 handles.
                MainActivity.reyTryNetwork();
            }
        });
        // 设置日志点击事件-锁梯标签页
        binding.btnEfficiencySetLogArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the settings log for the current elevator name, with page "LockELe".
                Intent mainIntent = new Intent(getActivity(), FunctionSetLogActivity.class);
                mainIntent.putExtra("data", deviceName);
                mainIntent.putExtra("page", "LockELe");
                startActivity(mainIntent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        //注册广播管理器
        registerReceiver();
        // Both receivers are registered on each view creation and unregistered in onDestroyView,
        // so each view lifetime has one registration.
        registerReceiver2();
        return root;
    }

    //保存自定义设置
    private void saveChange() {
        // Builds the full save body from the controls, posts it and shows the loading overlay.
        // Another error code shows the server message through MSG_END_IN. Success shows it through
        // ADD_SUCCESS and re-queries. A transport or parse failure posts MSG_NO_ELEVATOR_DATA,
        // which only hides the overlay.
        selfTestSetValueDomain.setDoorSwitchFunction(binding.doorFunctionCheckSwitch.isChecked());
        selfTestSetValueDomain.setDoorSwitchPerformance(binding.doorPerformanceCheckSwitch.isChecked());
        selfTestSetValueDomain.setRunFunction(binding.runFunctionCheckSwitch.isChecked());
        selfTestSetValueDomain.setRunPerformance(binding.runPerformanceCheckSwitch.isChecked());
        selfTestSetValueDomain.setCheckFlag(binding.selfTestSwitch.isChecked());
        // The cycle flag is read from setTimeCheckSwitch while it is shown; hidden, the last
        // reply's value is kept.
        selfTestSetValueDomain.setCycleFlag(binding.selfTestSwitch.isChecked() ? binding.setTimeCheckSwitch.isChecked() : selfTestGetValueDomain.getCycleFlag());
        selfTestSetValueDomain.setDefaultTimeFlag(binding.defaultTimeCheckbox.isChecked());
        CharSequence text = binding.timeStayBy1.getText();
        String start = "0";

        // An empty start field falls back to the reply's start hour, or to "0" when that is null.
        // An empty field with a stored "8" saves 8, with a null stored value it saves 0, and a
        // field showing "20" saves 20.
        if (text == null || binding.timeStayBy1.getText().length() == 0) {
            selfTestSetValueDomain.setStartTime(Integer.valueOf(selfTestGetValueDomain.getStartTime()==null? start:selfTestGetValueDomain.getStartTime()));
        } else {
            selfTestSetValueDomain.setStartTime(Integer.valueOf(binding.timeStayBy1.getText().toString()));
        }
        // Same fallback for the end hour: an empty field takes the reply's end hour, or 0 when
        // that is null.
        if (binding.timeStayBy2.getText() == null || binding.timeStayBy2.getText().length() == 0) {
            String end = "0";
            selfTestSetValueDomain.setEndTime(Integer.valueOf(selfTestGetValueDomain.getEndTime()==null? end:selfTestGetValueDomain.getEndTime()));
        } else {
            selfTestSetValueDomain.setEndTime(Integer.valueOf(binding.timeStayBy2.getText().toString()));
        }
        // An empty counter falls back to the reply's run cycle. Unlike the hours, there is no "0"
        // default here.
        if (binding.setCircle.getText() == null || binding.setCircle.getText().length() == 0) {
            selfTestSetValueDomain.setRunCycle(Integer.valueOf(selfTestGetValueDomain.getRunCycle()));
        } else {
            selfTestSetValueDomain.setRunCycle(Integer.valueOf(binding.setCircle.getText().toString()));
        }

        // The save targets the chosen elevator.
        Integer[] eleIds = {eleId};
        selfTestSetValueDomain.setEleIds(eleIds);

        // Serialized only after every field is set, so the body matches the controls as they were
        // when the user confirmed.
        String jsonSetContent = GsonManager.getInstance().toJson(selfTestSetValueDomain);
        // Hides the bar so the same edits are not offered again while the request is in flight.
        binding.btnTestCancleSaveArea.setVisibility(View.GONE);
        String addSetUrl =MyApplication.appUrlAddress+"/api/zhdt-setup-service/v1/check/constant/movement/set";
        OkHttpUtil.getInstance().doPostJson(addSetUrl, jsonSetContent, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:onFailure");
                Message message = new Message();
                message.what = MSG_NO_ELEVATOR_DATA;
                myHandler.sendMessage(message);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                String responseStr = response.body().string();
                try {
                    JSONObject jsonResponse;
                    try {
                        // A body that is not a JSON object is handled like a transport failure.
                        jsonResponse = new JSONObject(responseStr);

                    } catch (Exception e) {
                        Message message = new Message();
                        message.what = MSG_NO_ELEVATOR_DATA;
                        myHandler.sendMessage(message);
                        return;
                    }
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    httpRecordDomain.setCode(jsonResponse.getString("code"));
                    httpRecordDomain.setMessage(jsonResponse.getString("message"));
                    // Code "2000" means success. "4005" logs out and "4010" refreshes the token;
                    // both return without a handler message, so nothing here hides the loading
                    // overlay. Any other code carries the server message to MSG_END_IN.
                    if (!httpRecordDomain.getCode().equals("2000")) {
                        if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                            return;
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                            return;
                        } else {
                            Message msg = new Message();
                            msg.what = MSG_END_IN;
                            msg.obj = httpRecordDomain.getMessage();
                            myHandler.sendMessage(msg);
                            return;
                        }
                    }
                    try {
                        // total is optional: a missing or non-integer total becomes null instead
                        // of aborting the parse.
                        httpRecordDomain.setTotal(jsonResponse.getInt("total"));
                    } catch (Exception ex) {
                        httpRecordDomain.setTotal(null);
                    }
                    // A missing data or requestid field throws JSONException, which the outer
                    // catch only prints.
                    httpRecordDomain.setData(jsonResponse.getString("data"));
                    httpRecordDomain.setRequestid(jsonResponse.getString("requestid"));
                    System.out.println(httpRecordDomain.getMessage());

                    Message message = new Message();
                    message.what = ADD_SUCCESS;
                    message.obj = httpRecordDomain.getMessage();
                    myHandler.sendMessage(message);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });

        //请求后加个加载中状态+防手抖
        loadIng();

    }

    private void startTestNow() {
        // Posts the four check switches for the chosen elevator to the run endpoint. The
        // scheduling fields are not part of this body.
        selfTestRunSetDomain.setDoorSwitchFunction(binding.doorFunctionCheckSwitch.isChecked());
        selfTestRunSetDomain.setDoorSwitchPerformance(binding.doorPerformanceCheckSwitch.isChecked());
        selfTestRunSetDomain.setRunFunction(binding.runFunctionCheckSwitch.isChecked());
        selfTestRunSetDomain.setRunPerformance(binding.runPerformanceCheckSwitch.isChecked());
        // The field is replaced on each call with a one-element array, for example {7}.
        eleIds = new Integer[]{eleId};
        selfTestRunSetDomain.setEleIds(eleIds);

        String jsonRunContent = GsonManager.getInstance().toJson(selfTestRunSetDomain);
        String addRunUrl =MyApplication.appUrlAddress+"/api/zhdt-setup-service/v1/check/constant/movement/run";
        OkHttpUtil.getInstance().doPostJson(addRunUrl, jsonRunContent, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:onFailure");
                Message message = new Message();
                message.what = MSG_SELF_TEST_RUN_FAILED;
                myHandler.sendMessage(message);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                // The body is read once into a string, and all later parsing uses that copy.
                String responseStr = response.body().string();
                try {
                    JSONObject jsonResponse;
                    try {
                        jsonResponse = new JSONObject(responseStr);

                    } catch (Exception e) {
                        Message message = new Message();
                        message.what = MSG_NO_ELEVATOR_DATA;
                        myHandler.sendMessage(message);
                        return;
                    }
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    httpRecordDomain.setCode(jsonResponse.getString("code"));
                    httpRecordDomain.setMessage(jsonResponse.getString("message"));
                    // The session codes are handled as in saveChange. Other error codes end the
                    // run attempt with the server message.
                    if (!httpRecordDomain.getCode().equals("2000")) {
                        if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                            return;
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                            return;
                        } else {
                            Message msg = new Message();
                            msg.what = MSG_SELF_TEST_RUN_FAILED;
                            msg.obj = httpRecordDomain.getMessage();
                            myHandler.sendMessage(msg);
                            return;
                        }
                    }
                    try {
                        httpRecordDomain.setTotal(jsonResponse.getInt("total"));
                    } catch (Exception ex) {
                        httpRecordDomain.setTotal(null);
                    }
                    httpRecordDomain.setData(jsonResponse.getString("data"));
                    httpRecordDomain.setRequestid(jsonResponse.getString("requestid"));
                    System.out.println(httpRecordDomain.getMessage());

                    //解析自检执行结果
                    Type listType = (new TypeToken<SelfTestRunGetValueDomain>() {
                    }).getType();
                    Log.e("TAG", "onResponse: " + httpRecordDomain.getData());

                    SelfTestRunGetValueDomain selfTestGetValueDomain = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), listType);

                    // Success needs both code "2000" and exactly the message "操作成功". Any other
                    // message is reported as a failed run.
                    if (httpRecordDomain.getMessage().equals("操作成功")) {

                        Message message = new Message();
                        message.what = MSG_SELF_TEST_RUN_DONE;
                        message.obj = httpRecordDomain.getMessage();
                        myHandler.sendMessage(message);

                    }else{
                        Message message = new Message();
                        message.what = MSG_SELF_TEST_RUN_FAILED;
                        message.obj = httpRecordDomain.getMessage();
                        myHandler.sendMessage(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Repeats the settings query with the url and body that init last stored. It delivers the
     * first list entry as MSG_ELEVATOR_CONFIG_INFO, or MSG_NO_ELEVATOR_DATA for an empty list. It
     * must run after init has set esRunningUrl and jsonEleList.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {

            OkHttpUtil.getInstance().doPostJson(esRunningUrl, (jsonEleList), new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = MSG_NO_ELEVATOR_DATA;
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String responseStr = response.body().string();
                    Log.e("TAG", "HTTPS:onResponse" + responseStr);

                    try {
                        JSONObject jsonResponse;
                        try {
                            jsonResponse = new JSONObject(responseStr);

                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = MSG_NO_ELEVATOR_DATA;
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        String toString = jsonResponse.toString();
                        httpRecordDomain.setCode(jsonResponse.getString("code"));
                        httpRecordDomain.setMessage(jsonResponse.getString("message"));
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            if (httpRecordDomain.getCode().equals("4005")) {
                                MainActivity.logout();
                                return;
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                                return;
                            } else {
                                Message msg = new Message();
                                msg.what = MSG_END_LOADING;
                                msg.obj = httpRecordDomain.getMessage();

                                return;
                            }
                        }
                        try {
                            httpRecordDomain.setTotal(jsonResponse.getInt("total"));
                        } catch (Exception ex) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonResponse.getString("data"));
                        httpRecordDomain.setRequestid(jsonResponse.getString("requestid"));

                        //获取已返回梯数据的列表
                        System.out.println(httpRecordDomain.getData());
                        Type listType = (new TypeToken<List<SelfTestGetValueDomain>>() {
                        }).getType();
                        Log.e("TAG", "onResponse: " + httpRecordDomain.getData());

                        // Gson builds the list from the data string. Only the first element is
                        // used, because the body names a single elevator.
                        List<SelfTestGetValueDomain> selfTestGetValueDomainList = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), listType);
                        if (selfTestGetValueDomainList.size() != 0) {
                            Log.e("TAG", "onResponse: " + selfTestGetValueDomainList.get(0));
                            Message message = new Message();
                            message.what = MSG_ELEVATOR_CONFIG_INFO;
                            message.obj = selfTestGetValueDomainList.get(0);
                            myHandler.sendMessage(message);
                        } else {
                            Message message = new Message();
                            message.what = MSG_NO_ELEVATOR_DATA;
                            myHandler.sendMessage(message);
                        }



                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * Listens for the "FunctionFragment" action that announces a change of elevator.
     */
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("FunctionFragment");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    /**
     * Listens for the "hasNet" action. LocalBroadcastManager.getInstance returns one instance per
     * application, so both manager fields hold the same object.
     */
    private void registerReceiver2() {
        broadcastManager2 = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }

    //传入值判断是否需要请求  设置页面显示信息
    private class MyHandler extends Handler {
        /**
         * Applies every network result on the UI thread. Because it overrides dispatchMessage,
         * every message lands in this switch. The cases that finish a request call endLoadIng,
         * which matches the loadIng calls in init and saveChange.
         */
        @Override
        public void dispatchMessage(Message msg) {

            switch (msg.what) {

                // The start button is shown again after a failed run.
                case MSG_SELF_TEST_RUN_FAILED:

                    // A failed run shows the failure marker, hides the in-progress marker and
                    // restores the start button.
                    binding.testFail.setVisibility(View.VISIBLE);
                    binding.inTest.setVisibility(View.GONE);
                    binding.testStart.setVisibility(View.VISIBLE);
                    break;
                case MSG_SELF_TEST_RUN_DONE:

                    // A finished run hides the in-progress marker and re-queries the settings, so
                    // the page shows the state after the run.
                    binding.inTest.setVisibility(View.GONE);
                    binding.testStart.setVisibility(View.VISIBLE);
                    init(deviceName);
                    break;
                case MSG_END_IN:

                    // A null obj skips the toast but still hides the overlay.
                    if (msg.obj != null) {

                        String s = (String) msg.obj;

                        Toast.makeText(MyApplication.getAppContext(), s, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    break;
                case MSG_ELE_LIST_FAILED:

                    // The list request never shows the overlay, so this case only reports the
                    // failure.
                    Toast.makeText(MyApplication.getAppContext(), "获取电梯列表失败", Toast.LENGTH_SHORT).show();
                    break;
                case GET_NEW_ELE_LIST:
                    // Only the assignment is guarded. With an empty list, deviceName keeps its
                    // value and init still runs, returning early if that name is empty.
                    if(ListEleBasicInfoDomain.getEleListFunction()!=null&&ListEleBasicInfoDomain.getEleListFunction().size()>0)
                    deviceName = ((EleBasicInfoDomain) ListEleBasicInfoDomain.getEleListFunction().get(0)).getEleLocalName();
                    init(deviceName);
                    break;
                case MSG_ELEVATOR_CONFIG_INFO:
                    // The reply is stored before refreshPage, which reads it to set every control.
                    selfTestGetValueDomain = (SelfTestGetValueDomain) msg.obj;
                    refreshPage();
                    endLoadIng();
                    // A successful query shows the settings area and hides the
                    // unsupported-function notice.
                    binding.activitySelfTestSetContentArea.setVisibility(View.VISIBLE);
                    binding.functionNotSupportSetInfo.setVisibility(View.GONE);
                    binding.functionSupportSetContent.setVisibility(View.VISIBLE);
                    break;
                case MSG_ERROR_MIG:
                    break;
                case MSG_END_LOADING:
                    endLoadIng();
                    break;
                case MSG_NO_ELEVATOR_DATA:
                    // The callbacks here post MSG_NO_ELEVATOR_DATA without an obj, so in practice
                    // this case only hides the overlay.
                    if (msg.obj != null) {

                        String s = (String) msg.obj;

                        Toast.makeText(MyApplication.getAppContext(), s, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    break;
                case MSG_MESSAGE_CONFIG_INFO_ERROR:
                    if (msg.obj != null) {

                        String s = (String) msg.obj;

                        Toast.makeText(MyApplication.getAppContext(), s, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    break;
                case ADD_SUCCESS:
                    if (msg.obj != null) {

                        String s = (String) msg.obj;

                        Toast.makeText(MyApplication.getAppContext(), s, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    // Re-queries after a save, so the controls and the stored reply show what the
                    // server kept.
                    init(deviceName);
                    break;
                case MSG_SHOW_EFFICIENCY_UP:
                    Object object = msg.obj;
                    final EfficiencyValueUpDomain efficiencyValueUpDomain = (EfficiencyValueUpDomain) object;
                    // Shows the lifting capacity as a percentage and the saving time in seconds.
                    // Both button callbacks are empty.
                    EfficiencyValueUpDialog.getInstace().sure("确定").cancle("忽略").message(efficiencyValueUpDomain.getLiftingCapacity()+"%").message2(efficiencyValueUpDomain.getSavingTime()+"s").setOnTipItemClickListener(new EfficiencyValueUpDialog.OnTipItemClickListener() {
                        @Override
                        public void cancleClick() {
                        }
                        @Override
                        public void sureClick() {
                        }
                    }).create(getActivity());



                    break;
                default:
                    // Unknown codes are only logged.
                    System.out.println("nothing to do");
                    break;
            }
        }
    }

    //获取项目电梯列表
    private class MyRunnableEleList implements Runnable {
        @Override
        public void run() {
            // Runs on a pool thread. It requests the elevators of MyApplication.projectId for the
            // stationControl module, stores them in ListEleBasicInfoDomain and posts
            // GET_NEW_ELE_LIST. A transport error, an unparseable body or a non-2000 code other
            // than 4005 or 4010 posts MSG_ELE_LIST_FAILED.
            eleListUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/elevator/get-auth-all-ele-list?projectId=" + MyApplication.projectId+"&module=stationControl";
            OkHttpUtil.getInstance().doGet(eleListUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = MSG_ELE_LIST_FAILED;
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String responseStr = response.body().string();
                    try {
                        JSONObject jsonResponse;
                        try {
                            jsonResponse = new JSONObject(responseStr);

                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = MSG_ELE_LIST_FAILED;
                            myHandler.sendMessage(message);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonResponse.getString("code"));
                        // The code is checked before message is read, so an error reply without a
                        // message field still reports a failure.
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            if (httpRecordDomain.getCode().equals("4005")) {
                                MainActivity.logout();
                                return;
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                                return;
                            } else {
                                Message message = new Message();
                                message.what = MSG_ELE_LIST_FAILED;
                                myHandler.sendMessage(message);
                                return;
                            }
                        }

                        httpRecordDomain.setMessage(jsonResponse.getString("message"));
                        try {
                            httpRecordDomain.setTotal(jsonResponse.getInt("total"));
                        } catch (Exception ex) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonResponse.getString("data"));
                        httpRecordDomain.setRequestid(jsonResponse.getString("requestid"));
                        System.out.println("项目电梯列表：" + httpRecordDomain.getData());
                        // Building the type with ArrayList as the raw class makes Gson create an
                        // ArrayList, which the cast two lines below needs.
                        ParameterizedType listType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, EleBasicInfoDomain.class);
                        List<EleBasicInfoDomain> list = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), listType);
                        // The list is stored statically before the message is sent, so
                        // GET_NEW_ELE_LIST reads the new entries on the UI thread.
                        ListEleBasicInfoDomain.setEleListFunction((ArrayList<EleBasicInfoDomain>) list);
                        Message message = new Message();
                        message.what = GET_NEW_ELE_LIST;
                        myHandler.sendMessage(message);

                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                }
            });
        }

    }
    private void refreshPage() {
        // Redraws every control from selfTestGetValueDomain and treats a null reply as all
        // switches off. It serves both the first draw after a query and the discarding of edits,
        // which is why it ends by hiding both button bars.
        binding.doorFunctionCheckSwitch.setChecked(selfTestGetValueDomain!=null&&selfTestGetValueDomain.getDoorSwitchFunction());
        binding.doorPerformanceCheckSwitch.setChecked(selfTestGetValueDomain!=null&&selfTestGetValueDomain.getDoorSwitchPerformance());
        binding.runFunctionCheckSwitch.setChecked(selfTestGetValueDomain!=null&&selfTestGetValueDomain.getRunFunction());
        binding.runPerformanceCheckSwitch.setChecked(selfTestGetValueDomain!=null&&selfTestGetValueDomain.getRunPerformance());
        // The nested rules match the selfTestSwitch listener. The schedule section appears only
        // with self-test on, the cycle section only with cycling on, and the custom hours only
        // with default time off.
        if (selfTestGetValueDomain!=null&&selfTestGetValueDomain.getCheckFlag()) {
            binding.selfTestSwitch.setChecked(true);
            binding.setTimeCheck.setVisibility(View.VISIBLE);
            //添加判空
            if(selfTestGetValueDomain!=null){
                if (selfTestGetValueDomain.getCycleFlag()) {
                    binding.defaultTime.setVisibility(View.VISIBLE);
                    binding.setTimeCheckSwitch.setChecked(true);
                    if (!selfTestGetValueDomain.getDefaultTimeFlag()) {
                        binding.setTime.setVisibility(View.VISIBLE);
                        binding.defaultTimeCheckbox.setChecked(false);
                        binding.timeStayBy1.setText(selfTestGetValueDomain.getStartTime());
                        binding.timeStayBy2.setText(selfTestGetValueDomain.getEndTime());
                    } else {
                        binding.setTime.setVisibility(View.GONE);
                        binding.defaultTimeCheckbox.setChecked(true);
                    }
                    binding.chooseTimeCycle.setVisibility(View.VISIBLE);
                    // A null run cycle leaves the counter's text as it was.
                    if(selfTestGetValueDomain.getRunCycle()!=null) {
                        binding.setCircle.setText(selfTestGetValueDomain.getRunCycle());
                    }
                } else {
                    binding.setTimeCheckSwitch.setChecked(false);
                    binding.defaultTime.setVisibility(View.GONE);
                    binding.setTime.setVisibility(View.GONE);
                    binding.chooseTimeCycle.setVisibility(View.GONE);
                }
            }
            binding.startTestNow.setVisibility(View.VISIBLE);
        } else {
            // With self-test off or no reply, the whole schedule section and the run entry are
            // hidden.
            binding.selfTestSwitch.setChecked(false);
            try {
                binding.setTimeCheck.setVisibility(View.GONE);
                binding.defaultTime.setVisibility(View.GONE);
                binding.chooseTimeCycle.setVisibility(View.GONE);
                binding.startTestNow.setVisibility(View.GONE);
                binding.setTime.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.btnTestCancleSaveArea.setVisibility(View.GONE);
        binding.btnTestCancelSureArea.setVisibility(View.GONE);
    }

    private void init(String deviceName) {
        // Loads the settings for a named elevator and ignores a null or empty name. It resolves
        // the id through ListEleBasicInfoDomain, shows the overlay and posts the id array to the
        // query endpoint. The first returned entry goes to MSG_ELEVATOR_CONFIG_INFO. An empty
        // list, a transport failure or an unparseable body goes to MSG_NO_ELEVATOR_DATA, and other
        // error codes go to MSG_MESSAGE_CONFIG_INFO_ERROR.
        if(deviceName == null|| deviceName.isEmpty())
            return ;
        binding.textSingleEleName.setText(deviceName);
        // Replaced before the request, so listeners find a non-null object while the reply is
        // pending. Its eleId is set for the new elevator.
        selfTestGetValueDomain = new SelfTestGetValueDomain();
        loadIng();
        // Ids and contract numbers are keyed by the elevator's local name, so the name must match
        // an entry from the list request.
        eleId = (Integer) ListEleBasicInfoDomain.getEleMapEleId().get(deviceName);
        String eleContractNo = (String) ListEleBasicInfoDomain.getEleMapEleContractNo().get(deviceName);
        List list = new ArrayList<>();
        Integer[] eleIds = {eleId};
        list.add(eleId);
        selfTestGetValueDomain.setEleId(eleId);
        // The body is a JSON array with the single id, for example [7]. It is kept in jsonEleList
        // for MyRunnable.
        jsonEleList = GsonManager.getInstance().toJson(eleIds);

        esRunningUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/check/constant/movement/query";//在线接口

        OkHttpUtil.getInstance().doPostJson(esRunningUrl, jsonEleList, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:onFailure");
                Message message = new Message();
                message.what = MSG_NO_ELEVATOR_DATA;
                myHandler.sendMessage(message);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                String responseStr = response.body().string();
                Log.e("TAG", "HTTPS:onResponse" + responseStr);

                try {
                    JSONObject jsonResponse;
                    try {
                        jsonResponse = new JSONObject(responseStr);

                    } catch (Exception e) {
                        Message message = new Message();
                        message.what = MSG_NO_ELEVATOR_DATA;
                        myHandler.sendMessage(message);
                        return;
                    }
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    String toString = jsonResponse.toString();
                    httpRecordDomain.setCode(jsonResponse.getString("code"));
                    httpRecordDomain.setMessage(jsonResponse.getString("message"));
                    // The session codes are handled as in the other requests. Other error codes
                    // carry the server message to a toast.
                    if (!httpRecordDomain.getCode().equals("2000")) {
                        if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                            return;
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                            return;
                        } else {
                            Message msg = new Message();
                            msg.what = MSG_MESSAGE_CONFIG_INFO_ERROR;
                            msg.obj = httpRecordDomain.getMessage();
                            myHandler.sendMessage(msg);
                            return;
                        }
                    }
                    try {
                        httpRecordDomain.setTotal(jsonResponse.getInt("total"));
                    } catch (Exception ex) {
                        httpRecordDomain.setTotal(null);
                    }
                    httpRecordDomain.setData(jsonResponse.getString("data"));
                    httpRecordDomain.setRequestid(jsonResponse.getString("requestid"));

                    //获取已返回梯数据的列表
                    System.out.println(httpRecordDomain.getData());
                    Type listType = (new TypeToken<List<SelfTestGetValueDomain>>() {
                    }).getType();
                    Log.e("TAG", "onResponse: " + httpRecordDomain.getData());

                    List<SelfTestGetValueDomain> selfTestGetValueDomainList = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), listType);
                    // An empty list means the server holds no settings for this elevator.
                    if (selfTestGetValueDomainList.size() != 0) {
                        Log.e("TAG", "onResponse: " + selfTestGetValueDomainList.get(0));
                        Message message = new Message();
                        message.what = MSG_ELEVATOR_CONFIG_INFO;
                        message.obj = selfTestGetValueDomainList.get(0);
                        myHandler.sendMessage(message);
                    } else {
                        Message message = new Message();
                        message.what = MSG_NO_ELEVATOR_DATA;
                        myHandler.sendMessage(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    //显示加载中
    private void loadIng() {

        // Shows the overlay and starts its spinner.
        loading.setVisibility(View.VISIBLE);
        // setOnClickListener marks a view clickable even when given null, so the overlay consumes
        // taps and keeps the controls beneath it from being pressed again while a request runs.
        loading.setOnClickListener(null);
        loading.setOnTouchListener(null);
        // 添加加载动画
        animationSet = new AnimationSet(true);
        // A new set is built on each call: a 0 to 150 degree turn about the centre every 500 ms,
        // repeated without end at constant speed. endLoadIng only hides the overlay and does not
        // clear the animation.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 150, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setDuration(500);
        LinearInterpolator lin = new LinearInterpolator();
        animationSet.setInterpolator(lin);
        animationSet.addAnimation(rotateAnimation);
        binding.ivIng.startAnimation(animationSet);

    }

    //关闭加载中
    private void endLoadIng() {

        // Hides the overlay. Calling it when the overlay is already hidden has no visible effect.
        loading.setVisibility(View.GONE);

    }

    @Override
    public void onDestroyView() {
        // Unregisters both receivers so that a broadcast cannot reach handlers that use the
        // binding of a destroyed view.
        super.onDestroyView();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if (broadcastManager2 != null) {
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
    }

    @Override
    public void onDetach() {
        // The receivers are registered in onCreateView and released in onDestroyView and again
        // here. LocalBroadcastManager.unregisterReceiver drops every filter registered for the
        // receiver, so one call also undoes repeated registrations.
        super.onDetach();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if (broadcastManager2 != null) {
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
    }

    //滚轮选择时
    private void initHourPicker(TextView textView) {
        // Opens a wheel picker over the hours 0 to 23 in steps of 1, starting at 0. Each selection
        // writes the hour as plain digits to both the picker title and the given field. Choosing 8
        // shows "8", which saveChange later reads with Integer.valueOf.
        NumberPicker hourPicker = new NumberPicker(getActivity());
        hourPicker.getWheelLayout().setOnNumberSelectedListener(new OnNumberSelectedListener() {
            @Override
            public void onNumberSelected(int position, Number value) {
                // 显示选中的小时
                hourPicker.getTitleView().setText(hourPicker.getWheelView().formatItem(position));
                textView.setText(hourPicker.getWheelView().formatItem(position));
            }
        });
        hourPicker.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(Object item) {
                // Plain toString keeps the field's text parseable, so 8 shows as "8" and not in a
                // padded or suffixed form.
                return item.toString();
            }
        });
        hourPicker.setRange(0, 23, 1);
        hourPicker.setDefaultValue(0);
        hourPicker.setTitle("时间选择/H");
        hourPicker.show();
    }

    /**
     * The fragment-level callback does nothing; each switch uses its own anonymous listener
     * registered in onCreateView.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }
}
