/*
 * Shows the project's unsigned maintenance work orders, lets the user select them, and passes the
 * selected work order IDs to SignatureActivity. onCreate wires the views and creates myHandler,
 * then calls init, which builds the request URL and hands MyRunnable to ThreadPoolUtils. The HTTP
 * callback parses the reply and posts a Message to myHandler, whose dispatchMessage calls refresh
 * to fill the list. The header check box writes the adapter's static selection map and, through
 * setCheckedText, the checkedItems field that the next-step button reads.
 */
package com.dranerel.smeceleapp.ui.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyListUnSignatureMaintanceAdapter;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.ActivityUnsignatureMaintanceListBinding;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.MaintenanceItemDomain;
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

public class UnSignatureListsMaintanceActivity extends BaseActivity {
    /**
     * Set in onCreate to the base context; refresh passes it to each new list adapter.
     */
    public static Context mContext;
    /**
     * Set in onCreate to the latest created instance, so other classes can reach it through this
     * public static field.
     */
    public static UnSignatureListsMaintanceActivity unSignatureListsActivity;
    private ActivityUnsignatureMaintanceListBinding binding;
    private ListView list_errors2;
    private MyListUnSignatureMaintanceAdapter myAdapter2 = null;
    private Handler myHandler;
    private String getUnSignatureListUrl = "";
    /**
     * IDs of the selected work orders as strings. setCheckedText replaces the whole list, and the
     * next-step button will not continue while it is empty.
     */
    private List<String> checkedItems = new ArrayList<>();


    /**
     * Sends a GET to getUnSignatureListUrl, which it reads when it runs, so init must set the URL
     * first. Each result goes to myHandler as a Message instead of changing views here.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            OkHttpUtil.getInstance().doGet(getUnSignatureListUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure sends what 3, which the handler only logs, so the page
                    // keeps its current state.
                    Log.e("TAG", "  HTTPS:onFailure");
                    android.os.Message msg3 = new android.os.Message();
                    msg3.what = 3;
                    myHandler.sendMessage(msg3);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    JSONObject jsonObject = null;
                    // The body is read once into a string. A reply that is not a JSON object is
                    // reported as failure (what 3), and processing stops.
                    String strResult = response.body().string();//把返回的结果转换为jsonobject 对象
                    try {
                        jsonObject = new JSONObject(strResult);
                    } catch (Exception e) {
                        android.os.Message msg2 = new android.os.Message();
                        msg2.what = 3;
                        myHandler.sendMessage(msg2);
                        return;
                    }
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    try {
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        // Only code "2000" carries a list. "4005" calls MainActivity.logout and
                        // "4010" calls MainActivity.refreashToken. Any other code sends no
                        // message, so the page stays unchanged.
                        if (httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                // total is optional: a missing or non-integer value is stored as
                                // null instead of ending the parse.
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                            System.out.println(httpRecordDomain.getData());

                            // Builds the runtime type ArrayList<MaintenanceItemDomain> so Gson can
                            // turn the "data" string, a JSON array, into typed items. The list
                            // then goes to the handler as what 2, with the list in obj.
                            ParameterizedType type_owner_my_listfor_object = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, MaintenanceItemDomain.class);
                            ArrayList<MaintenanceItemDomain> list = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type_owner_my_listfor_object);
                            android.os.Message msg2 = new android.os.Message();
                            msg2.what = 2;
                            msg2.obj = list;
                            myHandler.sendMessage(msg2);

                        } else {
                            if (httpRecordDomain.getCode().equals("4005")) {
                                //退出登陆
                                MainActivity.logout();
                            } else {
                                if (httpRecordDomain.getCode().equals("4010")) {
                                    //token失效
                                    MainActivity.refreashToken();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Lands here when "code", "message", "data" or "requestid" is missing. The
                        // error is only printed, and no message reaches the handler.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Built in onCreate with the no-argument constructor, so it is bound to the UI thread's looper
     * and dispatchMessage can touch views. what 2 passes the parsed list to refresh, and 3 only
     * prints a failure. 1, 4 and any other value change nothing.
     */
    private class MyHandler extends Handler{
        @Override
        public void dispatchMessage(Message msg) {
            int isOk = msg.what;
            switch (isOk) {
                case 1:
                    break;
                case 2:
                    System.out.println("获取数据成功");
                    ArrayList<MaintenanceItemDomain> data = (ArrayList<MaintenanceItemDomain>) msg.obj;
                    refresh(data);
                    break;
                case 3:
                    System.out.println("获取数据失败");
                    break;
                case 4:
                    break;
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUnsignatureMaintanceListBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        unSignatureListsActivity = this;
        mContext =  getBaseContext();
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.hide();

        // MyThemeManager.currentTheme 0 selects the day background, and any other value selects
        // the night one.
        if(MyThemeManager.currentTheme==0){
            findViewById(R.id.activity_unsignature_list_page).setBackground(getResources().getDrawable(R.drawable.pic_background ));
        }
        else{
            findViewById(R.id.activity_unsignature_list_page).setBackground(getResources().getDrawable(R.drawable.pic_background_night ));
        }



        list_errors2 = binding.unsignatureList;
        // The empty-list notice stays visible until refresh sees the fetched list. The no-network
        // image starts hidden.
        binding.noUnsignatureListInfo.setVisibility(View.VISIBLE);
        binding.noNetAreaImg.setVisibility(View.GONE);
        //返回按钮
        binding.activityUnsignatureListBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.reyTryNetwork();
            }
        });

        // With nothing selected, a toast appears and the page stays. Otherwise the IDs go as a
        // JSON array string under "data", e.g. ["12","15"], with "page" set to "Maintance".
        binding.btNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(checkedItems.size()==0){
                    Toast.makeText(MyApplication.getAppContext(), "请选择未签名工单", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent startActivityIntent = new Intent(UnSignatureListsMaintanceActivity.this, SignatureActivity.class);
                startActivityIntent.putExtra("data", GsonManager.getInstance().toJson(checkedItems));
                startActivityIntent.putExtra("page", "Maintance");
                UnSignatureListsMaintanceActivity.this.startActivity(startActivityIntent);
                UnSignatureListsMaintanceActivity.this.overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        // myHandler must exist before init runs, because the request callback posts to it.
        myHandler = new MyHandler();
        init();
    }




    private void init(){
        // Appends MyApplication.projectId as the projectId query parameter; project 7 gives
        // ".../query-un-sign-work-order?projectId=7".
        getUnSignatureListUrl = MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/maintenance/auth/query-un-sign-work-order?projectId=" + MyApplication.projectId;

        ThreadPoolUtils.execute(new MyRunnable());
    }


    /**
     * Runs on the UI thread with the newly parsed list. It builds a new adapter over the list and
     * installs a header check box listener that captures this list. It then shows either the empty
     * notice or the list area.
     */
    private void refresh(ArrayList<MaintenanceItemDomain> list){
        myAdapter2 = new MyListUnSignatureMaintanceAdapter(list, mContext, true);
        list_errors2.setAdapter(myAdapter2);
        ((CheckBox)findViewById(R.id.check_box)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection lives in the adapter's static isSelected map, keyed by row position.
                // Select-all writes true or false for positions 0 to list.size()-1, then
                // notifyDataSetChanged redraws the rows.
                if (((CheckBox)v).isChecked()) {
                    for (int i = 0; i <list.size() ; i++) {
                        MyListUnSignatureMaintanceAdapter.getIsSelected().put(i, true);
                    }
                }else {
                    for (int i = 0; i <list.size() ; i++) {
                        MyListUnSignatureMaintanceAdapter.getIsSelected().put(i, false);
                    }
                }
                myAdapter2.notifyDataSetChanged();

                // Counts every true entry in the map; only keys below list.size() add a work order
                // ID. For example, three rows all checked give hasChecked 3, the label "3项" and
                // three IDs.
                Integer hasChecked = 0;
                List<String> checkedItems = new ArrayList<String>();
                for (Map.Entry<Integer, Boolean> entry : MyListUnSignatureMaintanceAdapter.getIsSelected().entrySet()) {
                    if (entry.getValue()) {
                        hasChecked+=1;
                        if(entry.getKey()<list.size())
                            checkedItems.add(list.get(entry.getKey()).getWorkOrderId().toString());
                    }
                }
                setCheckedText(hasChecked, checkedItems);
            }
        });

        list_errors2.setAdapter(myAdapter2);
        list_errors2.setFocusable(false);


        if(list.size() == 0){
            binding.noUnsignatureListInfo.setVisibility(View.VISIBLE);
            binding.unsignatureListArea.setVisibility(View.GONE);
        }
        else {
            binding.noUnsignatureListInfo.setVisibility(View.GONE);
            binding.unsignatureListArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the "N项" counter and replaces checkedItems with the given list. Because it is public,
     * code outside this class can report a selection too.
     */
    public void setCheckedText(Integer hasChecked, List<String> items){
        ((TextView)findViewById(R.id.has_checked_text)).setText(hasChecked + "项");
        checkedItems = items;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Closes the page directly through finish. The on-screen back button also routes here.
        finish();
    }
}
