/*
 * Shows a grid of shortcut icons, each opening a settings screen, and greys out and disables the
 * ones the cloud reports as unavailable for the current project. A status string of thirteen
 * underscore-separated "0"/"1" fields drives this: init applies it to the icon images and to the
 * per-shortcut Boolean flags that the click listeners check. The string arrives three ways: the
 * last value kept in the static iconStatusOld, which is reapplied when the view is created; a
 * background GET whose result is posted to the handler as message 2; and the local "iconChange"
 * broadcast. Receivers and pending handler messages are dropped in onDetach, and the binding is
 * cleared in onDestroyView so that init then does nothing.
 */
package com.dranerel.smeceleapp.ui.function;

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

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.databinding.FragmentFunctionBinding;
import com.dranerel.smeceleapp.eledomain.EleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FunctionFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; init checks it for null so status updates
     * that arrive after the view is gone are ignored.
     */
    private FragmentFunctionBinding binding;

    /**
     * Static so the network callback can reach it; each onCreateView replaces it with a new
     * MyHandler, whose messages run on the thread that created it and call init on that fragment
     * instance.
     */
    private static Handler myHandler;

    /**
     * Both fields hold the same application-wide LocalBroadcastManager instance; they are kept so
     * onDetach can unregister each receiver.
     */
    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;

    /**
     * One gate per shortcut, where true means enabled. They start true, so every shortcut opens
     * until init applies a status with a "1" at its position.
     */
    private Boolean FunctionLockEleFlag = true;
    private Boolean FunctionEfficiencySetFlag = true;
    private Boolean FunctionEnergySetFlag = true;
    private Boolean FunctionOpenDoorHoldSetFlag = true;
    private Boolean FunctionNotServeFloorFlag = true;
    private Boolean FunctionAIScreenFlag = true;
    private Boolean FunctionDeepStayFlag = true;
    private Boolean FunctionSelfTestFlag = true;
    private Boolean FunctionDaijiFloorFlag = true;
    private Boolean FunctionHomeInFlag = true;
    private Boolean FunctionPeakServeFlag = true;
    private Boolean FunctionFiTiRunFlag = true;
    private Boolean FunctionFiTiLightFlag = true;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflated without attaching to container, because the fragment manager adds the returned
        // root itself.
        binding = FragmentFunctionBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // Created here, on the thread running onCreateView, so replies posted from the network
        // callback are handled on that same thread.
        myHandler = new MyHandler();

        // Reapplies the status last seen by any instance, so icons are right before the fetch
        // returns; on first start iconStatusOld is empty, init returns at once and all flags stay
        // true.
        init(iconStatusOld);

        // Fetches the project's module settings in the background; the outcome comes back to
        // myHandler as message 2 with a status string, or as message 3.
        MyRunnableCloudSetIcons myRunnableCloudSetIcons = new MyRunnableCloudSetIcons();
        ThreadPoolUtils.execute(myRunnableCloudSetIcons);

        // Registered on each view creation and unregistered only in onDetach.
        registerReceiver();
        registerReceiver2();

        // Each gated shortcut follows this pattern: return early when its flag is false (icon
        // shown grey), else open its screen with a slide-in-from-left transition. Some also record
        // a tracking event under a fixed key. This one is gated by the first status field.
        binding.imgFunctionLockEle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!FunctionLockEleFlag){
                    return;
                }

                Intent intent = new Intent(getActivity(), LockELeActivity.class);
                startActivity(intent);

                getActivity().overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);

                // Tracking call with a key naming this shortcut and an empty second value.
                BuriedPointCollection.setBuriedPointS("cloudset_icon_czcontrol","");
            }
        });

        // Gated by the second status field; the energy and door-hold shortcuts below use the third
        // and fourth.
        binding.imgFunctionEfficiencySet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!FunctionEfficiencySetFlag){
                    return;
                }

                Intent intent = new Intent(getActivity(), EfficiencySetActivity.class);
                startActivity(intent);

                getActivity().overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);

                BuriedPointCollection.setBuriedPointS("cloudset_icon_effeciencyset","");
            }
        });

        binding.imgFunctionEnergySet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!FunctionEnergySetFlag){
                    return;
                }

                Intent intent = new Intent(getActivity(), EnergySetActivity.class);
                startActivity(intent);

                getActivity().overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);

                BuriedPointCollection.setBuriedPointS("cloudset_icon_greenset","");
            }
        });

        binding.imgFunctionOpenDoorHoldSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!FunctionOpenDoorHoldSetFlag){
                    return;
                }

                Intent intent = new Intent(getActivity(), OpenDoorHoldSetActivity.class);
                startActivity(intent);

                getActivity().overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);

                BuriedPointCollection.setBuriedPointS("cloudset_icon_doordelay","");
            }
        });

        // Gated by the fifth status field; the AI screen shortcut below uses the sixth.
        binding.NotServeFloorSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!FunctionNotServeFloorFlag){
                    return;
                }

                Intent intent = new Intent(getActivity(), NotServeFloorSetActivity.class);
                startActivity(intent);

                getActivity().overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);

                // Same tracking call as the others, but with an empty key.
                BuriedPointCollection.setBuriedPointS("","");
            }
        });

        binding.imgFunctionAiScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!FunctionAIScreenFlag){
                    return;
                }

                Intent intent = new Intent(getActivity(), AiScreenActivity.class);
                startActivity(intent);

                getActivity().overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);

                BuriedPointCollection.setBuriedPointS("","");
            }
        });

        // Search is not gated by any flag; page_type 3 is passed, as it is to several settings
        // screens below.
        binding.fragmentFunctionSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("page_type", 3);

                startActivity(intent);

                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        // Gated by the twelfth status field.
        binding.eleRunning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!FunctionFiTiRunFlag){
                    return;
                }

                Intent intent = new Intent(getActivity(), EsRunningSetActivity.class);
                intent.putExtra("page_type", 3);

                startActivity(intent);

                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        // Gated by the thirteenth and last status field.
        binding.illuminatingSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!FunctionFiTiLightFlag){
                    return;
                }

                Intent intent = new Intent(getActivity(), IlluminationSetActivity.class);
                intent.putExtra("page_type", 3);

                startActivity(intent);

                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        // Gated by the eighth status field.
        binding.imgSmartTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!FunctionSelfTestFlag){
                    return;
                }

                Intent intent = new Intent(getActivity(), SelfTestActivity.class);
                intent.putExtra("page_type", 3);

                startActivity(intent);

                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        // Gated by the seventh status field.
        binding.deepStay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!FunctionDeepStayFlag){
                    return;
                }

                Intent intent = new Intent(getActivity(), DeepStayActivity.class);
                intent.putExtra("page_type", 3);

                startActivity(intent);

                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        // Gated by the tenth status field.
        binding.homeEle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!FunctionHomeInFlag){
                    return;
                }

                Intent intent = new Intent(getActivity(), HomeEleActivity.class);
                intent.putExtra("page_type", 3);

                startActivity(intent);

                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        // Gated by the ninth status field.
        binding.homeStay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if(!FunctionDaijiFloorFlag){
                    return;
                }

                Intent intent = new Intent(getActivity(), StayActivity.class);
                intent.putExtra("page_type", 3);

                startActivity(intent);

                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        // Gated by the eleventh status field.
        binding.highService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!FunctionPeakServeFlag){
                    return;
                }

                Intent intent = new Intent(getActivity(), HighServiceActivity.class);
                intent.putExtra("page_type", 3);

                startActivity(intent);

                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        return root;
    }

    /**
     * Last status string applied by init. It is static, so it outlives this instance and is shared
     * with the next one; the handler and the iconChange receiver compare against it to skip
     * repeated work.
     */
    private static String iconStatusOld = "";

    /**
     * Subscribes mAdDownLoadReceiver to the in-process "iconChange" broadcast, through which other
     * parts of the app can push a new status string in the same format.
     */
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("iconChange");

        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            //传过来的变化，当前变化与原先一致，忽略
            String change = intent.getStringExtra("change");
            // The sender must supply a non-null "change" extra, since equals is called on it
            // directly; a string identical to the last applied one is skipped because init has
            // already shown it.
            if (change.equals(iconStatusOld)) {
                return;
            }
            //传过来的变化与原先不一致，执行方法
            init(change);
        }
    };

    /**
     * Subscribes mAdDownLoadReceiver2 to the in-process "hasNet" broadcast; its receiver reads the
     * "change" extra and distinguishes only "yes" and "no".
     */
    private void registerReceiver2() {
        broadcastManager2 = LocalBroadcastManager.getInstance(getActivity());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }

    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            String hasnet = intent.getStringExtra("change");
            if ("yes".equals(hasnet)) {

            } else if ("no".equals(hasnet)) {

            }
        }
    };

    /**
     * Applies a status string. Each of the thirteen fields maps by position to one shortcut: "1"
     * shows the grey or off drawable and sets the flag false, and any other value shows the normal
     * drawable and sets it true. For example, "1_0_0_0_0_0_0_0_0_0_0_0_0" greys only the lock
     * shortcut. The string needs at least thirteen fields or the indexing below throws; any extra
     * fields are ignored.
     */
    private void init(String iconStatus) {

        // Null or empty input, or a destroyed view, leaves icons and flags unchanged and does not
        // update iconStatusOld.
        if (iconStatus == null || iconStatus.length() == 0 || binding == null) {
            return;
        }

        // split drops trailing empty strings, so a string ending in "_" yields fewer fields than
        // separators suggest.
        String[] iconStatusArray = iconStatus.split("_");

        if (iconStatusArray[0].equals("1")) {
            binding.imgLockEleSet.setImageResource(R.drawable.ic_fast_entrance_lock_ele_set_gray);
            FunctionLockEleFlag = false;
        } else {
            binding.imgLockEleSet.setImageResource(R.drawable.ic_fast_entrance_lock_ele_set);
            FunctionLockEleFlag = true;
        }

        if (iconStatusArray[1].equals("1")) {
            binding.imgEfficiencySet.setImageResource(R.drawable.ic_fast_entrance_efficiency_set_gray);
            FunctionEfficiencySetFlag = false;
        } else {
            binding.imgEfficiencySet.setImageResource(R.drawable.ic_fast_entrance_efficiency_set);
            FunctionEfficiencySetFlag = true;
        }

        if (iconStatusArray[2].equals("1")) {
            binding.imgEnergySet.setImageResource(R.drawable.ic_fast_entrance_energy_set_gray);
            FunctionEnergySetFlag = false;
        } else {
            binding.imgEnergySet.setImageResource(R.drawable.ic_fast_entrance_energy_set);
            FunctionEnergySetFlag = true;
        }

        if (iconStatusArray[3].equals("1")) {
            binding.imgOpenDoorHoldSet.setImageResource(R.drawable.ic_fast_function_open_door_hold_set_gray);
            FunctionOpenDoorHoldSetFlag = false;
        } else {
            binding.imgOpenDoorHoldSet.setImageResource(R.drawable.ic_fast_function_open_door_hold_set);
            FunctionOpenDoorHoldSetFlag = true;
        }
        if (iconStatusArray[4].equals("1")) {
            binding.imgNotServeFloorSet.setImageResource(R.drawable.ic_fast_entrance_not_serve_floor_off);
            FunctionNotServeFloorFlag = false;
        } else {
            binding.imgNotServeFloorSet.setImageResource(R.drawable.ic_fast_entrance_not_serve_floor);
            FunctionNotServeFloorFlag = true;
        }

        if (iconStatusArray[5].equals("1")) {
            binding.imgImgFunctionAiScreen.setImageResource(R.drawable.ic_fast_entrance_ai_screen_gray);
            FunctionAIScreenFlag = false;
        } else {
            binding.imgImgFunctionAiScreen.setImageResource(R.drawable.ic_fast_entrance_ai_screen);
            FunctionAIScreenFlag = true;
        }
        if (iconStatusArray[6].equals("1")) {
            binding.imgDeepStay.setImageResource(R.drawable.ic_fast_entrance_deep_stay_off);
            FunctionDeepStayFlag = false;
        } else {
            binding.imgDeepStay.setImageResource(R.drawable.ic_fast_entrance_deep_stay);
            FunctionDeepStayFlag = true;
        }
        if (iconStatusArray[7].equals("1")) {
            binding.imgImgSmartTest.setImageResource(R.drawable.ic_fast_entrance_self_test_off);
            FunctionSelfTestFlag = false;
        } else {
            binding.imgImgSmartTest.setImageResource(R.drawable.ic_fast_entrance_self_test);
            FunctionSelfTestFlag = true;
        }

        if (iconStatusArray[8].equals("1")) {
            binding.imgHomeStay.setImageResource(R.drawable.ic_fast_entrance_daji_floor_off);
            FunctionDaijiFloorFlag = false;
        } else {
            binding.imgHomeStay.setImageResource(R.drawable.ic_fast_entrance_daji_floor);
            FunctionDaijiFloorFlag = true;
        }
        if (iconStatusArray[9].equals("1")) {
            binding.imgHomeEle.setImageResource(R.drawable.ic_fast_entrance_home_in_off);
            FunctionHomeInFlag = false;
        } else {
            binding.imgHomeEle.setImageResource(R.drawable.ic_fast_entrance_home_in);
            FunctionHomeInFlag = true;
        }
        if (iconStatusArray[10].equals("1")) {
            binding.imgHighService.setImageResource(R.drawable.ic_fast_entrance_peak_off);
            FunctionPeakServeFlag = false;
        } else {
            binding.imgHighService.setImageResource(R.drawable.ic_fast_entrance_peak);
            FunctionPeakServeFlag = true;
        }
        if (iconStatusArray[11].equals("1")) {
            binding.imgEleRunning.setImageResource(R.drawable.ic_fast_entrance_futi_run_off);
            FunctionFiTiRunFlag = false;
        } else {
            binding.imgEleRunning.setImageResource(R.drawable.ic_fast_entrance_fiti_run);
            FunctionFiTiRunFlag = true;
        }
        if (iconStatusArray[12].equals("1")) {
            binding.imgIlluminatingSet.setImageResource(R.drawable.ic_fast_entrance_fiti_zhaoming_off);
            FunctionFiTiLightFlag = false;
        } else {
            binding.imgIlluminatingSet.setImageResource(R.drawable.ic_fast_entrance_fiti_zhaoming);
            FunctionFiTiLightFlag = true;
        }

        // Stored only after all thirteen fields were applied, so a string that throws part way
        // through is not remembered and will be applied again when next received.
        iconStatusOld = iconStatus;
    }

    /**
     * Runs on the ThreadPoolUtils pool and only starts the GET through OkHttpUtil. The response is
     * handled in the MyCallBack methods, which report back through myHandler instead of touching
     * views.
     */
    private class MyRunnableCloudSetIcons implements Runnable {
        @Override
        public void run() {
            // 1.地址
            String appUrlAddress = MyApplication.appUrlAddress;
            // Targets the module settings endpoint for MyApplication.projectId, under the base
            // address held in MyApplication.appUrlAddress.
            String pageurl = "/api/zhdt-view-service/v1/settings/module?projectId=" + MyApplication.projectId;
            final String url = appUrlAddress + pageurl;

            OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failure sends message 3, which only prints on the handler's thread;
                    // icons keep their current state. MyCallBack's own failure handling runs
                    // afterwards.
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = 3;
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    // Reads the whole body as a string; an OkHttp response body can be consumed
                    // only once.
                    String a = response.body().string();
                    try {
                        JSONObject jsonObj;
                        try {
                            // A body that is not a JSON object is reported as failure with message
                            // 3.
                            jsonObj = new JSONObject(a);
                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);
                            return;
                        }
                        //使用HttpRecordDomain来保存解析的报文
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        //设置请求状态
                        httpRecordDomain.setCode(jsonObj.getString("code"));

                        // Only "2000" counts as success. "4005" calls MainActivity.logout and
                        // "4010" calls MainActivity.refreashToken, both without sending a message.
                        // Any other code sends message 3. In every non-success case the icons stay
                        // as they are.
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            if (httpRecordDomain.getCode().equals("4005")) {
                                //退出登录
                                MainActivity.logout();
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                //刷新令牌
                                MainActivity.refreashToken();
                            } else {
                                Message message = new Message();
                                message.what = 3;
                                myHandler.sendMessage(message);
                            }
                            return;
                        }

                        //设置返回信息
                        httpRecordDomain.setMessage(jsonObj.getString("message"));
                        // total is optional: if it is absent or not an int, it is stored as null
                        // instead of ending the parse.
                        try {
                            //设置总数
                            httpRecordDomain.setTotal((Integer) jsonObj.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        //设置记录列表
                        httpRecordDomain.setData(jsonObj.getString("data"));

                        //设置请求唯一id
                        httpRecordDomain.setRequestid(jsonObj.getString("requestid"));

                        // data is parsed as a JSON object whose keys each hold a list. A missing
                        // key, or a value Gson cannot read as a list of EleBasicInfoDomain, throws
                        // and is caught below.
                        try {
                            JSONObject jsonObjData = new JSONObject(httpRecordDomain.getData());
                            // Runtime type ArrayList<EleBasicInfoDomain> for Gson, built once and
                            // reused for every list below; it is needed because the element type
                            // is erased at runtime.
                            ParameterizedType listType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, EleBasicInfoDomain.class);

                            String stationControl = jsonObjData.getString("stationControl");
                            ArrayList<EleBasicInfoDomain> stationControlList = GsonManager.getInstance().fromJson(stationControl, listType);

                            String efficiency = jsonObjData.getString("efficiency");
                            ArrayList<EleBasicInfoDomain> efficiencyList = GsonManager.getInstance().fromJson(efficiency, listType);

                            String energy = jsonObjData.getString("energy");
                            ArrayList<EleBasicInfoDomain> energyList = GsonManager.getInstance().fromJson(energy, listType);

                            String doorOpening = jsonObjData.getString("doorOpening");
                            ArrayList<EleBasicInfoDomain> doorOpeningList = GsonManager.getInstance().fromJson(doorOpening, listType);

                            String nsFloor = jsonObjData.getString("nsFloor");
                            ArrayList<EleBasicInfoDomain> nsFloorList = GsonManager.getInstance().fromJson(nsFloor, listType);

                            // aiScreen is read as a plain string, not a list; below it becomes "0"
                            // only when it is exactly "true".
                            String aiScreen = jsonObjData.getString("aiScreen");

                            // Reads the nsFloor key a second time; the result fills the seventh
                            // status field, which init applies to the deep-stay shortcut.
                            String nsFloor2 = jsonObjData.getString("nsFloor");
                            ArrayList<EleBasicInfoDomain> nsFloorList2 = GsonManager.getInstance().fromJson(nsFloor2, listType);

                            String constantMovement = jsonObjData.getString("constantMovement");
                            ArrayList<EleBasicInfoDomain> constantMovementList = GsonManager.getInstance().fromJson(constantMovement, listType);

                            String standbyFloor = jsonObjData.getString("standbyFloor");
                            ArrayList<EleBasicInfoDomain> standbyFloorList = GsonManager.getInstance().fromJson(standbyFloor, listType);

                            String homeRoom = jsonObjData.getString("homeRoom");
                            ArrayList<EleBasicInfoDomain> homeRoomList = GsonManager.getInstance().fromJson(homeRoom, listType);

                            String upPeak = jsonObjData.getString("upPeak");
                            ArrayList<EleBasicInfoDomain> upPeakList = GsonManager.getInstance().fromJson(upPeak, listType);

                            String escalatorRun = jsonObjData.getString("escalatorRun");
                            ArrayList<EleBasicInfoDomain> escalatorRunList = GsonManager.getInstance().fromJson(escalatorRun, listType);

                            String escalatorLight = jsonObjData.getString("escalatorLight");
                            ArrayList<EleBasicInfoDomain> escalatorLightList = GsonManager.getInstance().fromJson(escalatorLight, listType);

                            // An empty list becomes "1", which init turns into a grey, disabled
                            // icon; one or more entries become "0".
                            String stationControlStr = stationControlList.size() == 0 ? "1" : "0";

                            String efficiencyListStr = efficiencyList.size() == 0 ? "1" : "0";


                            String energyListStr = energyList.size() == 0 ? "1" : "0";
                            String doorOpeningListStr = doorOpeningList.size() == 0 ? "1" : "0";
                            String nsFloorListStr = nsFloorList.size() == 0 ? "1" : "0";

                            // getString returns a JSON boolean as its text, so true arrives as
                            // "true" and maps to "0"; false or any other value maps to "1".
                            if (aiScreen == null || aiScreen.equals("true")) {
                                aiScreen = "0";
                            } else {
                                aiScreen = "1";
                            }

                            String nsFloor2ListStr = nsFloorList2.size() == 0 ? "1" : "0";
                            String constantMovementListStr = constantMovementList.size() == 0 ? "1" : "0";
                            String standbyFloorListStr = standbyFloorList.size() == 0 ? "1" : "0";
                            String homeRoomListStr = homeRoomList.size() == 0 ? "1" : "0";
                            String upPeakListStr = upPeakList.size() == 0 ? "1" : "0";
                            String escalatorRunListStr = escalatorRunList.size() == 0 ? "1" : "0";
                            String escalatorLightListStr = escalatorLightList.size() == 0 ? "1" : "0";


                            // Field order must match the index order in init. For example, if
                            // every list has entries and aiScreen is true except that the energy
                            // list is empty, the result is "0_0_1_0_0_0_0_0_0_0_0_0_0", which
                            // greys only the energy shortcut.
                            String iconStatus = stationControlStr + "_" + efficiencyListStr + "_" +
                                    energyListStr + "_" +
                                    doorOpeningListStr + "_" +
                                    nsFloorListStr + "_" +
                                    aiScreen + "_" +
                                    nsFloor2ListStr + "_" +
                                    constantMovementListStr + "_" +
                                    standbyFloorListStr + "_" +
                                    homeRoomListStr + "_" +
                                    upPeakListStr + "_" +
                                    escalatorRunListStr + "_" +
                                    escalatorLightListStr;

                            // Posted rather than applied directly, so init runs on the handler's
                            // thread where the views were created.
                            Message message = new Message();
                            message.what = 2;
                            message.obj = iconStatus;
                            myHandler.sendMessage(message);

                        } catch (Exception e) {
                            // Any failure while parsing the data section only prints a stack
                            // trace; no message is sent, so the handler does not log a failure
                            // either.
                            e.printStackTrace();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Handles the network callback's messages by their what code. Because it overrides
     * dispatchMessage instead of handleMessage, Runnables posted to it are not run.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    if (msg.obj != null) {
                        String iconStatus = (String) msg.obj;
                        // Same check as on the broadcast path: a status equal to the last applied
                        // one is skipped.
                        if (iconStatus.equals(iconStatusOld)) {
                            return;
                        }
                        init(iconStatus);
                    }
                    break;
                case 3:
                    // Message 3 covers network failure, an unparseable body, and non-success codes
                    // other than 4005 and 4010; it only prints.
                    System.out.println("获取云设置图标状态失败");
                    break;
                default:
                    System.out.println("nothing to do");
            }
        }
    }

    /**
     * Cleanup happens when the fragment leaves its activity, not when its view goes.
     * removeCallbacksAndMessages(null) drops every pending message, so a late status is not
     * applied.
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
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
