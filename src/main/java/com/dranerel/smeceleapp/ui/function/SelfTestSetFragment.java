/*
 * Shows one elevator's self-test settings, lets the user edit and save them, and can start a
 * self-test right away. Loading waits for a one-time consent dialog whose answer is kept in
 * default preferences. It then fetches the elevator list on a pool thread, picks the first
 * elevator, and queries that elevator's settings. Every network callback posts a numbered Message
 * to MyHandler, which changes the views on the main thread. Saving posts the form and queries
 * again when the server accepts it, while cancel restores the views from the last query. Two local
 * broadcasts switch the elevator or react to network changes, and the static deviceName is shared
 * by all instances.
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
import com.dranerel.smeceleapp.databinding.FragmentSelfTestSetBinding;
import com.dranerel.smeceleapp.domain.MyHandlerMsg;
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
import com.dranerel.smeceleapp.utils.SelfTestSetDialog;
import com.dranerel.smeceleapp.utils.SelfTestSetSwitchDialog;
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
 * The class-level checked-change callback is empty. Each control gets its own anonymous listener
 * inside onCreateView.
 */
public class SelfTestSetFragment extends Fragment implements  CompoundButton.OnCheckedChangeListener {
    /**
     * Set in onCreateView and read by every listener, handler case and receiver, so none of them
     * can run before the view is inflated.
     */
    private FragmentSelfTestSetBinding binding;

    /**
     * Receives every network result as a numbered Message. It is created in onCreateView before
     * any request starts, so callbacks always have a target.
     */
    private Handler myHandler;
    /**
     * Overlay that loadIng shows and endLoadIng hides while a query or save is running.
     */
    private RelativeLayout loading;
    private AnimationSet animationSet;
    private LocalBroadcastManager broadcastManager, broadcastManager2;
    private LinearLayout functionNotSupportSetInfo;
    private View functionSupportSetInfo;
    /**
     * esRunningUrl and jsonEleList hold the last settings query built by init, which MyRunnable
     * sends again. time1 and time2 hold the last hours chosen in the picker.
     */
    private String eleListUrl,esRunningUrl, jsonEleList, time1, time2;
    /**
     * Id of the elevator last queried by init, looked up from deviceName.
     */
    private Integer eleId;
    private SharedPreferences.Editor editorMain;//存储PrivateDialog状态
    private SharedPreferences spfMain;
    /**
     * One-element id array sent as the target of an immediate self-test.
     */
    private Integer[] eleIds;
    /**
     * Settings from the last query. init replaces it with an empty object that holds only the
     * elevator id until case 2 stores the server copy. refreshPage and the checkbox listeners read
     * it, so init must have run before they do.
     */
    private SelfTestGetValueDomain selfTestGetValueDomain;
    /**
     * Body for the save request. Click handlers fill single fields as the user edits, and
     * saveChange overwrites every field from the views before sending.
     */
    private SelfTestSetValueDomain selfTestSetValueDomain = new SelfTestSetValueDomain();
    /**
     * Body for the immediate-test request, filled from the four check switches by startTestNow.
     */
    private SelfTestRunSetDomain selfTestRunSetDomain = new SelfTestRunSetDomain();
    private boolean startNow;
    private TextView textView;
    /**
     * Local name of the selected elevator, shared by all instances because it is static. It is the
     * key into ListEleBasicInfoDomain's maps, and an empty string means no elevator is chosen yet.
     */
    public static String deviceName = "";
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container.
        binding = FragmentSelfTestSetBinding.inflate(inflater, container, false);

        View root = binding.getRoot();
        // Shows whatever name the static field holds. This may be an earlier selection or empty
        // until case 25 picks one.
        binding.textSingleEleName.setText(deviceName);
        // The overlay is looked up inside the included loading layout, so loadIng and endLoadIng
        // toggle that inner view.
        loading = binding.loadingArea.findViewById(R.id.loading_area);
        spfMain = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editorMain = spfMain.edit();
        // Created on the main thread, so the handler's messages are handled there. This happens
        // before any request below is started.
        myHandler = new MyHandler();
        //第一次进来，点击后才加载函数
        if (!Boolean.valueOf(spfMain.getBoolean("hasReadPrivateSelfTestDialog", false))) {
            PrivateSelfTestDialog.getInstace().setOnTipItemClickListener(new PrivateSelfTestDialog.OnTipItemClickListener() {
                @Override
                public void cancleClick() {
                    getActivity().finish();
                }

                @Override
                public void sureClick() {
                    // commit writes synchronously, so the flag is stored before the list request
                    // begins. Later visits then skip the dialog.
                    editorMain.putBoolean("hasReadPrivateSelfTestDialog", true);
                    editorMain.commit();
                    // The content stays hidden until a query answers. Case 2 then shows the
                    // settings, or case 6 shows the not-supported notice.
                    if (MainActivity.HasNet) {
                        ThreadPoolUtils.execute(new MyRunnableEleList());
                        binding.activitySelfTestSetContentArea.setVisibility(View.GONE);
                        binding.functionNotSupportSetInfo.setVisibility(View.GONE);
                        binding.noNetArea.setVisibility(View.GONE);
                    } else {
                        binding.activitySelfTestSetContentArea.setVisibility(View.GONE);
                        binding.functionNotSupportSetInfo.setVisibility(View.GONE);
                        // Without a network only the retry area is visible. The hasNet receiver
                        // hides it and loads again when the network returns.
                        binding.noNetArea.setVisibility(View.VISIBLE);
                    }

                }
            }).create(getActivity());

        } else {
            if (MainActivity.HasNet) {
                ThreadPoolUtils.execute(new MyRunnableEleList());
                binding.activitySelfTestSetContentArea.setVisibility(View.GONE);
                binding.functionNotSupportSetInfo.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.GONE);

            } else {
                // Unlike the consent path, this branch leaves the no-network area as the layout
                // defines it. The hasNet receiver sets it on the next broadcast.
                binding.activitySelfTestSetContentArea.setVisibility(View.GONE);
                binding.functionNotSupportSetInfo.setVisibility(View.GONE);
            }
        }
        // Every editing control reveals the save/cancel bar and mirrors its state into the save
        // body. saveChange reads all switches again, so this copy only matters until then.
        binding.doorFunctionCheckSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                selfTestSetValueDomain.setDoorSwitchFunction(binding.doorFunctionCheckSwitch.isChecked());
            }
        });
        binding.doorPerformanceCheckSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                selfTestSetValueDomain.setDoorSwitchPerformance(binding.doorPerformanceCheckSwitch.isChecked());
            }
        });
        binding.runFunctionCheckSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                selfTestSetValueDomain.setRunFunction(binding.runFunctionCheckSwitch.isChecked());
            }
        });
        binding.runPerformanceCheckSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                selfTestSetValueDomain.setRunPerformance(binding.runPerformanceCheckSwitch.isChecked());
            }
        });
        // Only turning the master switch on shows the explanatory dialog. Turning it off just
        // records the flag.
        binding.selfTestSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                if (binding.selfTestSwitch.isChecked()){
                    SelfTestSetSwitchDialog.getInstace().showConnectDialog(getActivity());
                }
                selfTestSetValueDomain.setCheckFlag(binding.selfTestSwitch.isChecked());
            }
        });
        binding.defaultTimeCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                selfTestSetValueDomain.setDefaultTimeFlag(binding.defaultTimeCheckbox.isChecked());
            }
        });
        // Stores a fixed hour of 20. A view keeps one click listener, so the picker listener set
        // later for timeStayBy1 replaces this one.
        binding.timeStayBy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                selfTestSetValueDomain.setStartTime(20);
            }
        });
        // Stores a fixed hour of 22. It is replaced in the same way by the later picker listener
        // for timeStayBy2.
        binding.timeStayBy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                selfTestSetValueDomain.setEndTime(22);
            }
        });
        // Stores a fixed cycle of 10 in the body. saveChange overwrites runCycle with the number
        // shown in setCircle.
        binding.setCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
                selfTestSetValueDomain.setRunCycle(10);
            }
        });
        binding.startTestNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        // Opens the explanatory dialog for the self-test settings.
        binding.helpInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelfTestSetDialog.getInstace().showConnectDialog(getActivity());

            }
        });
        // CompoundButton calls this only when the checked state actually changes, whether from a
        // tap or from setChecked in refreshPage. Calling setChecked(true) inside it therefore does
        // not call it again.
        binding.selfTestSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    binding.setNow.setVisibility(View.VISIBLE);
                    binding.selfTestSetSwitch.setVisibility(View.VISIBLE);
                    binding.testNowArea.setVisibility(View.VISIBLE);
                    binding.title1.setVisibility(View.VISIBLE);
                    binding.title2.setVisibility(View.VISIBLE);
                    binding.title3.setVisibility(View.VISIBLE);
                    binding.selfTestSwitch.setChecked(true);
                    // The time rows follow the loaded default-time flag, not the checkbox, and are
                    // refilled from the loaded values. This listener depends on
                    // selfTestGetValueDomain being set.
                    if (!selfTestGetValueDomain.getDefaultTimeFlag()) {
                        binding.setTime.setVisibility(View.VISIBLE);
                        binding.chooseTimeCycle.setVisibility(View.VISIBLE);
                        binding.defaultTimeCheckbox.setChecked(false);
                        binding.timeStayBy1.setText(selfTestGetValueDomain.getStartTime());
                        binding.timeStayBy2.setText(selfTestGetValueDomain.getEndTime());
                        binding.setCircle.setText(selfTestGetValueDomain.getRunCycle());

                    } else {
                        binding.setTime.setVisibility(View.GONE);
                        binding.chooseTimeCycle.setVisibility(View.GONE);
                        binding.defaultTimeCheckbox.setChecked(true);
                    }

                }else {
                    binding.setNow.setVisibility(View.GONE);
                    binding.selfTestSetSwitch.setVisibility(View.GONE);
                    binding.testNowArea.setVisibility(View.GONE);
                    binding.title1.setVisibility(View.GONE);
                    binding.title2.setVisibility(View.GONE);
                    binding.title3.setVisibility(View.GONE);
                    binding.selfTestSwitch.setChecked(false);
                }
            }
        });
        //自检时间
        binding.defaultTimeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    binding.setTime.setVisibility(View.VISIBLE);
                    binding.chooseTimeCycle.setVisibility(View.VISIBLE);
                    binding.timeStayBy1.setText(selfTestGetValueDomain.getStartTime());
                    binding.timeStayBy2.setText(selfTestGetValueDomain.getEndTime());
                    binding.setCircle.setText(selfTestGetValueDomain.getRunCycle());
                } else {
                    binding.setTime.setVisibility(View.GONE);
                    binding.chooseTimeCycle.setVisibility(View.GONE);
                }

            }
        });

        //自检时间
        binding.timeStayBy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initHourPicker(0);
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);
            }
        });
        //自检时间
        binding.timeStayBy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initHourPicker(1);
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);

            }
        });
        //switchAddCopy
        binding.switchAddCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Integer circle = Integer.valueOf(Integer.parseInt(binding.setCircle.getText().toString()));
                circle++;
                if ((circle == 14) || circle > 14) {
                    binding.setCircle.setText(String.valueOf(14));
                } else {
                    binding.setCircle.setText(String.valueOf(circle));
                }
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);

            }
        });
        // Subtracts one with 0 as the floor. For example "1" becomes 0 through the else branch,
        // and "0" becomes -1, which is shown as 0.
        binding.switchMinusCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer circle = Integer.valueOf(Integer.parseInt(binding.setCircle.getText().toString()));
                circle--;
                if (circle > 0) {
                    binding.setCircle.setText(String.valueOf(circle));
                } else {
                    binding.setCircle.setText(String.valueOf(0));
                }
                binding.btnTestCancleSaveArea.setVisibility(View.VISIBLE);

            }
        });
        // Swaps the save bar for the start-confirm bar, so only one action bar is shown at a time.
        binding.testStart.setOnClickListener(new View.OnClickListener() {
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
        //取消设置
        binding.btnIlluminationSetCancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshPage();
            }
        });
        // Same restore as cancelling a save, used for the start-confirm bar.
        binding.btnIlluminationSetCancelSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshPage();
            }
        });
        //确认更改自检状态
        binding.btnTestSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认取消弹窗
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("确认保存设置？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveChange();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }
        });
        //开启自检
        binding.btnTestSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //确认取消弹窗
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("确认开启自检？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The in-progress view replaces the start button until the result arrives.
                        // Case 35 restores the button, and case 32 restores it and shows the failure view.
                        binding.testFail.setVisibility(View.GONE);
                        binding.testStart.setVisibility(View.GONE);
                        binding.inTest.setVisibility(View.VISIBLE);
                        startTestNow();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }
        });
        // Hidden at start, so the bar appears only after the first edit.
        binding.btnTestCancleSaveArea.setVisibility(View.GONE);
        binding.activitySelfTestSetSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen with page_type 4, using a slide-in transition.
                Intent searchIntent = new Intent(getActivity(), SearchActivity.class);
                searchIntent.putExtra("page_type", 4);
                startActivity(searchIntent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });
        //重新连接网络
        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying the connection is left to MainActivity.
                MainActivity.reyTryNetwork();
            }
        });

        //设置日志
        binding.btnEfficiencySetLogArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The log screen receives the current elevator name and the page key "self_test".
                Intent intent = new Intent(getActivity(), FunctionSetLogActivity.class);
                intent.putExtra("data", deviceName);
                intent.putExtra("page", "self_test");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        // Registered on every onCreateView and released in onDestroyView.
        registerReceiver();
        registerReceiver2();

        return root;
    }

    /**
     * Reads every control into the save body, posts it and shows the overlay. Outcomes: 3 for a
     * failed or unparseable request, 17 with the server's text for a rejection, and 4 for
     * acceptance, which reloads through init. Codes 4005 and 4010 go to MainActivity's logout or
     * token refresh and post nothing.
     */
    private void saveChange() {
        selfTestSetValueDomain.setDoorSwitchFunction(binding.doorFunctionCheckSwitch.isChecked());
        selfTestSetValueDomain.setDoorSwitchPerformance(binding.doorPerformanceCheckSwitch.isChecked());
        selfTestSetValueDomain.setRunFunction(binding.runFunctionCheckSwitch.isChecked());
        selfTestSetValueDomain.setRunPerformance(binding.runPerformanceCheckSwitch.isChecked());
        selfTestSetValueDomain.setCheckFlag(binding.selfTestSwitch.isChecked());
        // No control edits the cycle flag, so the loaded value is sent back unchanged.
        selfTestSetValueDomain.setCycleFlag(selfTestGetValueDomain.getCycleFlag());
        selfTestSetValueDomain.setDefaultTimeFlag(binding.defaultTimeCheckbox.isChecked());
        // An empty start field falls back to the loaded start hour, and a null loaded value
        // becomes "0". For example, empty text with a null loaded hour sends startTime 0.
        if (binding.timeStayBy1.getText() != null && (!(binding.timeStayBy1.getText().length() == 0))) {
            selfTestSetValueDomain.setStartTime(Integer.valueOf(binding.timeStayBy1.getText().toString()));
        } else {
            selfTestSetValueDomain.setStartTime(Integer.valueOf(selfTestGetValueDomain.getStartTime() == null ? "0" : selfTestGetValueDomain.getStartTime()));
        }
        // End hour uses the same fallback. An empty field with a null loaded end hour sends 0.
        if (binding.timeStayBy2.getText() != null && (!(binding.timeStayBy2.getText().length() == 0))) {
            selfTestSetValueDomain.setEndTime(Integer.valueOf(binding.timeStayBy2.getText().toString()));
        } else {
            selfTestSetValueDomain.setEndTime(Integer.valueOf(selfTestGetValueDomain.getEndTime() == null ? "0" : selfTestGetValueDomain.getEndTime()));
        }
        // An empty cycle field falls back to the loaded cycle.
        if (binding.setCircle.getText() != null && (!(binding.setCircle.getText().length() == 0))) {
            selfTestSetValueDomain.setRunCycle(Integer.valueOf(binding.setCircle.getText().toString()));
        } else {
            selfTestSetValueDomain.setRunCycle(Integer.valueOf(selfTestGetValueDomain.getRunCycle()));
        }
        // The id is looked up by deviceName and wrapped in a one-element array, because the body
        // carries a list of ids.
        Integer[] eleIdList = new Integer[]{ListEleBasicInfoDomain.getEleMapEleId().get(deviceName)};

        selfTestSetValueDomain.setEleIds(eleIdList);

        String json = GsonManager.getInstance().toJson(selfTestSetValueDomain);
        // The bar is hidden as soon as the request is issued, so the form no longer counts as
        // edited.
        binding.btnTestCancleSaveArea.setVisibility(View.GONE);
        // This local shadows the field of the same name, so saving does not change the query that
        // MyRunnable sends again.
        String esRunningUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/check/constant/movement/set";
        OkHttpUtil.getInstance().doPostJson(esRunningUrl, json, new MyCallBack() {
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
                // string() consumes the body, so it is read once and parsed from this copy.
                String string = response.body().string();

                try {
                    JSONObject jsonObject = null;
                    // A body that is not JSON maps to case 3 with no text, which only hides the
                    // overlay.
                    try {
                        jsonObject = new JSONObject(string);
                    } catch (Exception e) {
                        Message msg = new Message();
                        msg.what = 3;
                        myHandler.sendMessage(msg);
                        return;
                    }
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    httpRecordDomain.setCode(jsonObject.getString("code"));
                    httpRecordDomain.setMessage(jsonObject.getString("message"));
                    // "2000" means success. The two auth codes go to MainActivity, and any other
                    // code is shown to the user as a rejection.
                    if (!httpRecordDomain.getCode().equals("2000")) {
                        if (httpRecordDomain.getCode().equals("4005")) {   //当此次授权过期，调用logout（）方法，退出登录
                            MainActivity.logout();
                            return;

                        } else if (httpRecordDomain.getCode().equals("4010")) {  //当此次授权令牌过期，调用refreashToken（）方法，更新令牌
                            MainActivity.refreashToken();
                            return;
                        } else {
                            Message msg = new Message();
                            msg.what = 17;
                            msg.obj = httpRecordDomain.getMessage();
                            myHandler.sendMessage(msg);
                            return;

                        }
                    }
                    // total is optional. getInt throws when it is missing, and the catch stores
                    // null.
                    try {
                        httpRecordDomain.setTotal(jsonObject.getInt("total"));
                    } catch (Exception e) {
                        httpRecordDomain.setTotal(null);
                    }
                    // getString throws JSONException if data or requestid is missing. The outer
                    // catch only prints the trace, and no message is posted.
                    httpRecordDomain.setData(jsonObject.getString("data"));
                    httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                    System.out.println(httpRecordDomain.getMessage());

                    // Case 4 toasts the server's text, hides the overlay and queries the elevator
                    // again.
                    Message msg = new Message();
                    msg.what = 4;
                    msg.obj = httpRecordDomain.getMessage();
                    myHandler.sendMessage(msg);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // The overlay is shown after the request is issued. Each handler case for this request
        // hides it.
        loadIng();
    }


    /**
     * Posts the four check switches and the current elevator id to the run endpoint. Progress is
     * shown by the inTest view rather than the overlay.
     */
    private void startTestNow() {
        selfTestRunSetDomain.setDoorSwitchFunction(binding.doorFunctionCheckSwitch.isChecked());
        selfTestRunSetDomain.setDoorSwitchPerformance(binding.doorPerformanceCheckSwitch.isChecked());
        selfTestRunSetDomain.setRunFunction(binding.runFunctionCheckSwitch.isChecked());
        selfTestRunSetDomain.setRunPerformance(binding.runPerformanceCheckSwitch.isChecked());
        // Unboxing requires deviceName to be a key in the id map. A missing key makes the lookup
        // return null, and intValue then throws.
        eleIds = new Integer[]{ListEleBasicInfoDomain.getEleMapEleId().get(deviceName).intValue()};
        selfTestRunSetDomain.setEleIds(eleIds);
        String json = GsonManager.getInstance().toJson(selfTestRunSetDomain);

        // Local variable again, so the query fields used by MyRunnable are left unchanged.
        String esRunningUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/check/constant/movement/run";
        OkHttpUtil.getInstance().doPostJson(esRunningUrl, json, new MyCallBack() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  HTTPS:onFailure");
                Message msg = new Message();
                // A transport failure uses the test-failure case, which shows the failure view and
                // brings back the start button.
                msg.what = MyHandlerMsg.SELF_TEST_FAIL_MESSAGE;
                myHandler.sendMessage(msg);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                String string = response.body().string();

                try {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(string);
                    } catch (Exception e) {
                        // A body that is not JSON posts case 3, which only hides the overlay.
                        Message msg = new Message();
                        msg.what = 3;
                        myHandler.sendMessage(msg);
                        return;
                    }
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    httpRecordDomain.setCode(jsonObject.getString("code"));
                    httpRecordDomain.setMessage(jsonObject.getString("message"));
                    if (!httpRecordDomain.getCode().equals("2000")) {
                        if (httpRecordDomain.getCode().equals("4005")) {   //当此次授权过期，调用logout（）方法，退出登录
                            MainActivity.logout();
                            return;

                        } else if (httpRecordDomain.getCode().equals("4010")) {  //当此次授权令牌过期，调用refreashToken（）方法，更新令牌
                            MainActivity.refreashToken();
                            return;
                        } else {
                            Message msg = new Message();
                            // A rejection goes to the failure case. The server text is attached
                            // but the handler does not show it.
                            msg.what = MyHandlerMsg.SELF_TEST_FAIL_MESSAGE;
                            msg.obj = httpRecordDomain.getMessage();
                            myHandler.sendMessage(msg);
                            return;

                        }
                    }
                    try {
                        httpRecordDomain.setTotal(jsonObject.getInt("total"));
                    } catch (Exception e) {
                        httpRecordDomain.setTotal(null);
                    }
                    httpRecordDomain.setData(jsonObject.getString("data"));
                    httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                    System.out.println(httpRecordDomain.getMessage());
                    // The data payload is read into SelfTestRunGetValueDomain. Success is decided
                    // only by comparing the message text below.
                    Type type = new TypeToken<SelfTestRunGetValueDomain>() {
                    }.getType();
                    Log.e("TAG", "onResponse: " + httpRecordDomain.getData());
                    SelfTestRunGetValueDomain selfTestRunGetValueDomain = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);

                    // Success requires the message to equal "操作成功" exactly. Any other text on a
                    // 2000 response is treated as a failure.
                    if (httpRecordDomain.getMessage().equals("操作成功")) {
                        Message msg = new Message();
                        msg.what = MyHandlerMsg.SELF_TEST_SUCCESS_MESSAGE1;
                        msg.obj = httpRecordDomain.getMessage();

                        myHandler.sendMessage(msg);

                    } else {
                        Message msg = new Message();
                        msg.what = MyHandlerMsg.SELF_TEST_FAIL_MESSAGE;
                        msg.obj = httpRecordDomain.getMessage();
                        myHandler.sendMessage(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Message codes: 2 settings loaded, 3 and 7 request or parse failure, 17 save rejected, 4 save
     * accepted, 6 self-test not supported for this elevator, 5 efficiency result dialog. 35 test
     * started, 32 test refused or not sent, 22 elevator list failed, 25 elevator list loaded. Code 1 is
     * accepted and ignored, and any other code only prints to stdout.
     */
    private class MyHandler extends Handler {
        /**
         * Overriding dispatchMessage instead of handleMessage routes every message straight into
         * this switch.
         */
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    // Stores the queried settings before refreshPage, because refreshPage reads
                    // them. It then reveals the settings content.
                    selfTestGetValueDomain = ((SelfTestGetValueDomain) msg.obj);
                    refreshPage();
                    endLoadIng();
                    binding.activitySelfTestSetContentArea.setVisibility(View.VISIBLE);
                    binding.functionNotSupportSetInfo.setVisibility(View.GONE);
                    binding.functionSupportSetContent.setVisibility(View.VISIBLE);
                    break;
                case 3:
                case 7:
                    if (null != msg.obj){
                        String info = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), info, Toast.LENGTH_SHORT).show();
                    }
                    // Most senders attach no text, so the toast appears only when one is given.
                    // The overlay is hidden either way.
                    endLoadIng();
                    break;
                case 17:
                    if (null != msg.obj){
                        String info = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), info, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    break;
                case 4:
                    if (null != msg.obj){
                        Toast.makeText(MyApplication.getAppContext(), (String)msg.obj, Toast.LENGTH_SHORT).show();
                    }
                    endLoadIng();
                    // Reload after a save. init shows the overlay again until case 2 or 6 arrives.
                    init(deviceName);
                    break;
                // A query rejected with a code other than the auth codes is shown as not supported
                // for this elevator. Editing is hidden along with the bar.
                case 6:
                    binding.functionSupportSetContent.setVisibility(View.GONE);
                    binding.functionNotSupportSetInfo.setVisibility(View.VISIBLE);
                    binding.btnTestCancleSaveArea.setVisibility(View.GONE);
                    endLoadIng();
                    break;
                case 5:
                    // Shows lifting capacity as a percent and saving time in seconds. Both button
                    // callbacks are empty.
                    EfficiencyValueUpDomain domain = ((EfficiencyValueUpDomain) msg.obj);
                    EfficiencyValueUpDialog.getInstace().sure("确定").cancle("忽略").message(domain.getLiftingCapacity() + "%").message2(domain.getSavingTime() + "s").setOnTipItemClickListener(new EfficiencyValueUpDialog.OnTipItemClickListener() {
                        @Override
                        public void cancleClick() {


                        }

                        @Override
                        public void sureClick() {

                        }
                    }).create(getActivity());
                    break;
                // The test was accepted, so the start button returns and the settings are queried
                // again.
                case MyHandlerMsg.SELF_TEST_SUCCESS_MESSAGE1:
                    binding.inTest.setVisibility(View.GONE);
                    binding.testStart.setVisibility(View.VISIBLE);
                    init(deviceName);
                    break;
                // Shows the failure view and brings back the start button. Any server text in
                // msg.obj is not displayed.
                case MyHandlerMsg.SELF_TEST_FAIL_MESSAGE:
                    binding.testFail.setVisibility(View.VISIBLE);
                    binding.inTest.setVisibility(View.GONE);
                    binding.testStart.setVisibility(View.VISIBLE);
                    break;
                case 22:
                    Toast.makeText(MyApplication.getAppContext(), "获取电梯列表失败", Toast.LENGTH_SHORT).show();
                    break;
                // With a non-empty list the first elevator replaces any current name. For example,
                // a list of A then B always selects A. With an empty list the name is kept, and
                // init returns at once if it is empty.
                case 25:
                    if (ListEleBasicInfoDomain.getEleListFunction() != null && ListEleBasicInfoDomain.getEleListFunction().size() > 0) {
                        deviceName = ListEleBasicInfoDomain.getEleListFunction().get(0).getEleLocalName();//电梯名称
                    }
                    init(deviceName);
                    break;
                default:
                    System.out.println("nothing to do");
            }
        }
    }

    /**
     * Listens for the "FunctionFragment" local broadcast, which switches the selected elevator.
     */
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("FunctionFragment");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    /**
     * Acts only when the extra "change" equals "yes"; calling equals on the constant also covers a
     * missing extra. It takes the new name, queries it and hides the content until case 2 or 6
     * answers.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("yes".equals(intent.getStringExtra("change"))) {
                deviceName = intent.getStringExtra("eleLocalName");
                binding.textSingleEleName.setText(deviceName);
                init(deviceName);
                binding.activitySelfTestSetContentArea.setVisibility(View.GONE);
                binding.functionNotSupportSetInfo.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.GONE);
            }
        }
    };

    //是否有网络，变灰或恢复
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        // When "change" is "yes" the network is back: an empty name fetches the list again, but
        // only after consent, and a known name queries its settings. Any other value shows the
        // no-network area.
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("yes".equals(intent.getStringExtra("change")) && deviceName != null) {
                if (deviceName.length() == 0) {
                    if (spfMain.getBoolean("hasReadPrivateSelfTestDialog", false)) {
                        ThreadPoolUtils.execute(new MyRunnableEleList());
                    }
                } else {
                    init(deviceName);
                }
                try {
                    binding.activitySelfTestSetContentArea.setVisibility(View.GONE);
                    binding.functionNotSupportSetInfo.setVisibility(View.GONE);
                    binding.noNetArea.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    binding.activitySelfTestSetContentArea.setVisibility(View.GONE);
                    binding.functionNotSupportSetInfo.setVisibility(View.GONE);
                    binding.noNetArea.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Listens for the "hasNet" local broadcast handled by the receiver above.
     */
    private void registerReceiver2() {
        broadcastManager2 = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }

    /**
     * Queries one elevator's settings by its local name and shows the overlay. Outcomes: 2 with
     * the first record, 3 for failure, an unparseable body or an empty list, and 6 for a
     * rejection. A null or empty name does nothing.
     */
    private void init(String local) {
        if (local == null || (local != null && local.length() == 0)) {
            return;
        }
        if (binding != null && binding.textSingleEleName != null) {

            binding.textSingleEleName.setText(local);
        }
        // The fresh object holds only the id until case 2 replaces it, so a cancel during loading
        // refreshes from an empty record.
        selfTestGetValueDomain = new SelfTestGetValueDomain();
        loadIng();
        eleId = ListEleBasicInfoDomain.getEleMapEleId().get(local);
        String eleNo = ListEleBasicInfoDomain.getEleMapEleContractNo().get(local);
        Integer[] eleIdList = new Integer[]{ListEleBasicInfoDomain.getEleMapEleId().get(local)};
        List<Integer> list = new ArrayList<>();
        // Unboxing to int requires local to be a key in the id map, or it throws
        // NullPointerException.
        int id = ListEleBasicInfoDomain.getEleMapEleId().get(local);
        list.add(id);
        selfTestGetValueDomain.setEleId(id);
        // The body is the id array serialised by Gson; for example, id 17 gives "[17]". It is kept
        // in the field so MyRunnable can send it again.
        jsonEleList = GsonManager.getInstance().toJson(eleIdList);

        // Kept in a field, unlike the locals in saveChange and startTestNow, so MyRunnable can
        // reuse it.
        esRunningUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/check/constant/movement/query";
        OkHttpUtil.getInstance().doPostJson(esRunningUrl, jsonEleList, new MyCallBack() {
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
                String string = response.body().string();
                Log.e("TAG", "HTTPS:onResponse" + string);
                try {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(string);
                    } catch (Exception e) {
                        Message msg = new Message();
                        msg.what = 3;
                        myHandler.sendMessage(msg);
                        return;
                    }

                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    jsonObject.toString();
                    httpRecordDomain.setCode(jsonObject.getString("code"));
                    httpRecordDomain.setMessage(jsonObject.getString("message"));
                    if (!httpRecordDomain.getCode().equals("2000")) {
                        if (httpRecordDomain.getCode().equals("4005")) {   //当此次授权过期，调用logout（）方法，退出登录
                            MainActivity.logout();
                            return;

                        } else if (httpRecordDomain.getCode().equals("4010")) {  //当此次授权令牌过期，调用refreashToken（）方法，更新令牌
                            MainActivity.refreashToken();
                            return;
                        } else {
                            // Case 6 marks self-test as unsupported for this elevator and hides
                            // the editing controls.
                            Message msg = new Message();
                            msg.what = 6;
                            msg.obj = httpRecordDomain.getMessage();
                            myHandler.sendMessage(msg);
                            return;

                        }
                    }
                    try {
                        httpRecordDomain.setTotal(jsonObject.getInt("total"));
                    } catch (Exception e) {
                        httpRecordDomain.setTotal(null);
                    }
                    httpRecordDomain.setData(jsonObject.getString("data"));
                    httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                    System.out.println(httpRecordDomain.getData());
                    // The data payload is a JSON array of settings records.
                    Type type = new TypeToken<List<SelfTestGetValueDomain>>() {
                    }.getType();
                    Log.e("TAG", "onResponse: " + httpRecordDomain.getData());
                    List<SelfTestGetValueDomain> getValueDomainList = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);
                    // Only the first record is used, since the request names a single elevator. An
                    // empty array posts case 3, which just hides the overlay.
                    if (getValueDomainList.size() != 0) {
                        Log.e("TAG", "onResponse: " + getValueDomainList.get(0));
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = getValueDomainList.get(0);
                        myHandler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.what = 3;
                        myHandler.sendMessage(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Copies the loaded settings into the controls and hides both action bars, which also throws
     * away unsaved edits. setChecked fires the per-view checked listeners whenever a state
     * changes.
     */
    private void refreshPage() {
        binding.doorFunctionCheckSwitch.setChecked(selfTestGetValueDomain!=null?selfTestGetValueDomain.getDoorSwitchFunction():false);
        binding.doorPerformanceCheckSwitch.setChecked(selfTestGetValueDomain!=null?selfTestGetValueDomain.getDoorSwitchPerformance():false);
        binding.runFunctionCheckSwitch.setChecked(selfTestGetValueDomain!=null?selfTestGetValueDomain.getRunFunction():false);
        binding.runPerformanceCheckSwitch.setChecked(selfTestGetValueDomain!=null?selfTestGetValueDomain.getRunPerformance():false);
        // From here on the loaded settings are read without a null check, so callers need init to
        // have set them.
        binding.timeStayBy1.setText(selfTestGetValueDomain.getStartTime());
        binding.timeStayBy2.setText(selfTestGetValueDomain.getEndTime());
        // A null cycle leaves the current cycle text unchanged.
        if (selfTestGetValueDomain.getRunCycle() != null) {
            binding.setCircle.setText(selfTestGetValueDomain.getRunCycle());
        }
        // The master flag decides whether the whole detail section is shown. Inside it, the
        // default-time flag decides whether the time rows are shown.
        if (selfTestGetValueDomain!=null&&selfTestGetValueDomain.getCheckFlag()) {
            binding.setNow.setVisibility(View.VISIBLE);
            binding.selfTestSetSwitch.setVisibility(View.VISIBLE);
            binding.testNowArea.setVisibility(View.VISIBLE);
            binding.title1.setVisibility(View.VISIBLE);
            binding.title2.setVisibility(View.VISIBLE);
            binding.title3.setVisibility(View.VISIBLE);
            binding.selfTestSwitch.setChecked(true);
            if (!selfTestGetValueDomain.getDefaultTimeFlag()) {
                binding.setTime.setVisibility(View.VISIBLE);
                binding.chooseTimeCycle.setVisibility(View.VISIBLE);
                binding.defaultTimeCheckbox.setChecked(false);

            } else {
                binding.setTime.setVisibility(View.GONE);
                binding.defaultTimeCheckbox.setChecked(true);
                binding.chooseTimeCycle.setVisibility(View.GONE);
            }

        }else {
            binding.setNow.setVisibility(View.GONE);
            binding.selfTestSetSwitch.setVisibility(View.GONE);
            binding.testNowArea.setVisibility(View.GONE);
            binding.title1.setVisibility(View.GONE);
            binding.title2.setVisibility(View.GONE);
            binding.title3.setVisibility(View.GONE);
            binding.selfTestSwitch.setChecked(false);
        }

        // Both action bars are hidden, so a reload or cancel always leaves the form in its
        // unedited state.
        binding.btnTestCancleSaveArea.setVisibility(View.GONE);
        binding.btnTestCancelSureArea.setVisibility(View.GONE);

    }

    /**
     * Empty; each control's own listener handles its changes.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    /**
     * Shows the overlay and spins ivIng around its centre from 0 to 150 degrees every 500 ms,
     * repeating forever. Each call builds a new AnimationSet that replaces the last one on the
     * view.
     */
    private void loadIng() {
        loading.setVisibility(View.VISIBLE);
        // Removing the listeners leaves the overlay with no click or touch handler of its own.
        loading.setOnClickListener(null);
        loading.setOnTouchListener(null);
        animationSet = new AnimationSet(true);
        // Both pivots are 0.5 relative to the view, which puts the rotation point at its centre.
        RotateAnimation mRotateAnimation = new RotateAnimation(0, 150, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        mRotateAnimation.setRepeatCount(-1);//重复次数   -1表示一直执行
        mRotateAnimation.setStartOffset(0);//开始时间
        mRotateAnimation.setDuration(500);//动画持续时间(毫秒)
        LinearInterpolator lin = new LinearInterpolator();//设置动画匀速运动
        animationSet.setInterpolator(lin);//匀速
        animationSet.addAnimation(mRotateAnimation);//添加旋转动画

        binding.ivIng.startAnimation(animationSet);
    }

    /**
     * Hides the overlay only; the rotation keeps running on the hidden view until onDetach clears
     * it.
     */
    private void endLoadIng() {
        loading.setVisibility(View.GONE);
    }

    /**
     * Pairs with the registration in onCreateView, so a recreated view does not leave the earlier
     * receivers registered.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.broadcastManager != null) {
            this.broadcastManager.unregisterReceiver(this.mAdDownLoadReceiver);
        }
        if (this.broadcastManager2 != null) {
            this.broadcastManager2.unregisterReceiver(this.mAdDownLoadReceiver2);
        }
    }

    /**
     * The receivers registered in onCreateView are released in onDestroyView, and again here.
     * Resetting the shared deviceName makes the next instance start empty and take the first
     * elevator from the list (case 25).
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (this.broadcastManager != null) {
            this.broadcastManager.unregisterReceiver(this.mAdDownLoadReceiver);
        }
        if (this.broadcastManager2 != null) {
            this.broadcastManager2.unregisterReceiver(this.mAdDownLoadReceiver2);
        }
        // Stops the spinner started by loadIng, since endLoadIng only hides it.
        if (binding.ivIng != null) {
            binding.ivIng.clearAnimation();
        }
        deviceName="";
    }
    /**
     * Fetches the elevators this project's user may use for this module. The code is checked
     * before the message is read, and failures, unparseable bodies and other codes all post 22. On
     * success the list is stored in the shared ListEleBasicInfoDomain before case 25 is posted, so
     * the handler finds it there.
     */
    private class MyRunnableEleList implements Runnable {
        @Override
        public void run() {
            // The URL carries the project id from MyApplication and the module key as query
            // parameters.
            eleListUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/elevator/get-auth-all-ele-list?projectId=" + MyApplication.projectId + "&module=constantMovement";

            OkHttpUtil.getInstance().doGet(eleListUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    msg.what = 22;
                    myHandler.sendMessage(msg);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String string = response.body().string();

                    try {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(string);
                        } catch (Exception e) {
                            Message msg = new Message();
                            msg.what = 22;
                            myHandler.sendMessage(msg);
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));

                        if (!httpRecordDomain.getCode().equals("2000")) {
                            if (httpRecordDomain.getCode().equals("4005")) {   //当此次授权过期，调用logout（）方法，退出登录
                                MainActivity.logout();
                                return;

                            } else if (httpRecordDomain.getCode().equals("4010")) {  //当此次授权令牌过期，调用refreashToken（）方法，更新令牌
                                MainActivity.refreashToken();
                                return;
                            } else {
                                Message msg = new Message();
                                msg.what = 22;
                                myHandler.sendMessage(msg);
                                return;

                            }
                        }
                        httpRecordDomain.setMessage(jsonObject.getString("message"));

                        try {
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }

                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                        System.out.println("项目电梯列表：" + httpRecordDomain.getData());
                        // Builds the generic type ArrayList<EleBasicInfoDomain>, so Gson creates
                        // EleBasicInfoDomain elements rather than generic maps.
                        ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, EleBasicInfoDomain.class);
                        ArrayList<EleBasicInfoDomain> eleListFunction = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);
                        // Stored in the static holder, where case 25 reads the first entry's local
                        // name.
                        ListEleBasicInfoDomain.setEleListFunction(eleListFunction);
                        Message msg = new Message();
                        msg.what = 25;
                        myHandler.sendMessage(msg);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });

        }
    }

    /**
     * Sends the last settings query again, using the esRunningUrl and jsonEleList fields that init
     * set, so init must have run first. On success it posts 2 with the first record or 3 for an
     * empty list.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {

            OkHttpUtil.getInstance().doPostJson(esRunningUrl, jsonEleList, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    msg.what = 3;
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String string = response.body().string();
                    Log.e("TAG", "HTTPS:onResponse" + string);
                    try {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(string);
                        } catch (Exception e) {
                            Message msg = new Message();
                            msg.what = 3;
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        jsonObject.toString();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            if (httpRecordDomain.getCode().equals("4005")) {   //当此次授权过期，调用logout（）方法，退出登录
                                MainActivity.logout();
                                return;

                            } else if (httpRecordDomain.getCode().equals("4010")) {  //当此次授权令牌过期，调用refreashToken（）方法，更新令牌
                                MainActivity.refreashToken();
                                return;
                            } else {
                                Message msg = new Message();
                                msg.what = 6;
                                msg.obj = httpRecordDomain.getMessage();
                                return;

                            }
                        }
                        try {
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                        System.out.println(httpRecordDomain.getData());
                        Type type = new TypeToken<List<SelfTestGetValueDomain>>() {
                        }.getType();
                        Log.e("TAG", "onResponse: " + httpRecordDomain.getData());
                        List<SelfTestGetValueDomain> getValueDomainList = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);
                        Log.e("TAG", "onResponse: " + getValueDomainList.get(0));
                        if (getValueDomainList.size() != 0) {
                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = getValueDomainList.get(0);
                            myHandler.sendMessage(msg);
                        } else {
                            Message msg = new Message();
                            msg.what = 3;
                            myHandler.sendMessage(msg);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * Opens an hour wheel from 0 to 23. Flag 0 sets the start hour and moves the end hour two
     * positions later, and flag 1 sets the end hour and moves the start hour two positions
     * earlier. For example, flag 0 at position 5 gives start "5" and end "7", and flag 1 at
     * position 8 gives end "8" and start "6".
     */
    private void initHourPicker(Integer flag) {

        NumberPicker picker = new NumberPicker(getActivity());
        picker.getWheelLayout().setSelectedTextColor(getResources().getColor(R.color.icon_background_color));
        picker.getWheelLayout().setOnNumberSelectedListener(new OnNumberSelectedListener() {
            @Override
            public void onNumberSelected(int position, Number value) {
                picker.getTitleView().setTextColor(getResources().getColor(R.color.icon_background_color));
                // The picker title echoes the hour just selected.
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
                if (flag == 0) {
                    time1 = picker.getWheelView().formatItem(position);
                    // A value outside 0 to 23 shows a toast and clears both stored hours without
                    // changing the fields.
                    if (Integer.parseInt(time1) >= 0 && Integer.parseInt(time1) <= 23) {
                        binding.timeStayBy1.setText(time1);
                        time2 = picker.getWheelView().formatItem(position + 2);
                        binding.timeStayBy2.setText(time2);
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "时间设置错误，请重新设置时间！", Toast.LENGTH_SHORT).show();
                        time1 = null;
                        time2 = null;
                    }
                }
                if (flag == 1) {
                    time2 = picker.getWheelView().formatItem(position);
                    if (Integer.parseInt(time2) >= 0 && Integer.parseInt(time2) <= 23) {
                        binding.timeStayBy2.setText(time2);
                        time1 = picker.getWheelView().formatItem(position - 2);
                        binding.timeStayBy1.setText(time1);
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "时间设置错误，请重新设置时间！", Toast.LENGTH_SHORT).show();
                        time1 = null;
                        time2 = null;
                    }
                }

            }
        });
        // Items are formatted with toString, so hours read "0" to "23" with no leading zero. This
        // keeps parseInt here and Integer.valueOf in saveChange working.
        picker.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(Object item) {
                return item.toString();
            }
        });
        // The range runs from 0 to 23 in steps of 1 and starts at 0, so wheel position equals
        // hour. For example, position 7 shows "7".
        picker.setRange(0, 23, 1);
        picker.setDefaultValue(0);
        picker.setTitle("时间选择/H");
        picker.show();
    }


}
