/*
 * Lists the project's unsigned repair work orders from the repair history endpoint, lets the user
 * pick some, and opens SignatureActivity with their IDs. onCreate sets up the views and myHandler,
 * then calls init, which fixes the URL and runs MyRunnable through ThreadPoolUtils. The response
 * callback turns the JSON reply into AlarmReportWorkOrderItemDomain items and posts them to
 * myHandler, which calls refresh on the UI thread. Selection is shared through the adapter's
 * static isSelected map and the checkedItems field: the header check box's listener fills that
 * field via setCheckedText, and the next-step button reads it.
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
import com.dranerel.smeceleapp.adapter.MyListUnSignatureSavePersonAdapter;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.ActivityUnsignatureSavePersonListBinding;
import com.dranerel.smeceleapp.eledomain.AlarmReportWorkOrderItemDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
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

public class UnSignatureListsSavePersonActivity extends BaseActivity {
    /**
     * Holds the base context taken in onCreate; refresh hands it to each adapter it creates.
     */
    public static Context mContext;
    /**
     * Points at the latest instance created, and other classes can reach it through this public
     * static field.
     */
    public static UnSignatureListsSavePersonActivity unSignatureListsActivity;
    private ActivityUnsignatureSavePersonListBinding binding;
    private ListView list_errors2;
    private MyListUnSignatureSavePersonAdapter myAdapter2 = null;
    private Handler myHandler;
    private String getUnSignatureListUrl = "";
    /**
     * Work order IDs of the current selection. Only setCheckedText replaces it, and an empty list
     * blocks the next step.
     */
    private List<String> checkedItems = new ArrayList<>();


    /**
     * Fetches getUnSignatureListUrl at run time, so init must assign it before submitting this.
     * Outcomes reach the UI only as Messages to myHandler.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            OkHttpUtil.getInstance().doGet(getUnSignatureListUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Transport failure: what 3 is only logged by the handler, and the screen is
                    // left as it was.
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
                    // The body is read once as a string. Text that is not a JSON object sends what
                    // 3 and stops.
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
                        // "2000" is the only code that yields a list. "4005" calls
                        // MainActivity.logout and "4010" calls MainActivity.refreashToken. Any
                        // other code posts nothing.
                        if (httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                // A missing or non-integer total becomes null, so the rest of the
                                // reply is still read.
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }
                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                            System.out.println(httpRecordDomain.getData());

                            // Describes ArrayList<AlarmReportWorkOrderItemDomain> as a runtime
                            // type so Gson can decode the "data" JSON array into typed items. The
                            // items are then posted as what 2 with the list in obj.
                            ParameterizedType type_owner_my_listfor_object = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, AlarmReportWorkOrderItemDomain.class);
                            ArrayList<AlarmReportWorkOrderItemDomain> list = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type_owner_my_listfor_object);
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
                        // A missing "code", "message", "data" or "requestid" key ends here. The
                        // trace is printed, and the handler gets no message.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Created in onCreate with the no-argument constructor, so it uses the UI thread's looper and
     * may update views. what 2 passes the list to refresh, and 3 prints a failure notice. 1, 4 and
     * other values have no effect.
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
                    ArrayList<AlarmReportWorkOrderItemDomain> data = (ArrayList<AlarmReportWorkOrderItemDomain>) msg.obj;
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
        binding = ActivityUnsignatureSavePersonListBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        unSignatureListsActivity = this;
        mContext =  getBaseContext();
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.hide();

        // A currentTheme of 0 gives the day background image, and any other value gives the night
        // image.
        if(MyThemeManager.currentTheme==0){
            findViewById(R.id.activity_unsignature_list_page).setBackground(getResources().getDrawable(R.drawable.pic_background ));
        }
        else{
            findViewById(R.id.activity_unsignature_list_page).setBackground(getResources().getDrawable(R.drawable.pic_background_night ));
        }



        list_errors2 = binding.unsignatureList;
        // Until refresh runs, the empty-list notice is shown and the no-network image is hidden.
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

        // An empty selection shows a toast and stays on this page. Otherwise the IDs are
        // serialised to a JSON array string, e.g. ["3","8"], under "data", with "page" set to
        // "SavePerson".
        binding.btNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(checkedItems.size()==0){
                    Toast.makeText(MyApplication.getAppContext(), "请选择未签名工单", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent startActivityIntent = new Intent(UnSignatureListsSavePersonActivity.this, SignatureActivity.class);
                startActivityIntent.putExtra("data", GsonManager.getInstance().toJson(checkedItems));
                startActivityIntent.putExtra("page", "SavePerson");
                UnSignatureListsSavePersonActivity.this.startActivity(startActivityIntent);
                UnSignatureListsSavePersonActivity.this.overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        // Created before init because the request callback posts to it.
        myHandler = new MyHandler();
        init();
    }




    private void init(){
        // The projectId query parameter comes from MyApplication.projectId; project 7 gives
        // ".../query-unsigned-work-order?projectId=7".
        getUnSignatureListUrl = MyApplication.appUrlAddress +"/api/zhdt-serve-service/v1/repair/auth/history/query-unsigned-work-order?projectId=" + MyApplication.projectId;

        ThreadPoolUtils.execute(new MyRunnable());
    }


    /**
     * Receives the parsed list on the UI thread. It wraps the list in a fresh adapter and binds a
     * header check box listener that captures this list. It then chooses between the empty notice
     * and the list area.
     */
    private void refresh(ArrayList<AlarmReportWorkOrderItemDomain> list){
        myAdapter2 = new MyListUnSignatureSavePersonAdapter(list, mContext, true);
        list_errors2.setAdapter(myAdapter2);
        ((CheckBox)findViewById(R.id.check_box)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's static isSelected map holds one flag per row position. Checking or
                // unchecking the header writes that flag for positions 0 through list.size()-1,
                // then notifyDataSetChanged redraws each row's check box.
                if (((CheckBox)v).isChecked()) {
                    for (int i = 0; i <list.size() ; i++) {
                        MyListUnSignatureSavePersonAdapter.getIsSelected().put(i, true);
                    }
                }else {
                    for (int i = 0; i <list.size() ; i++) {
                        MyListUnSignatureSavePersonAdapter.getIsSelected().put(i, false);
                    }
                }
                myAdapter2.notifyDataSetChanged();

                // Every true entry raises hasChecked; keys below list.size() also contribute that
                // row's work order ID. For example, 4 rows all selected yield the label "4项" and
                // four IDs.
                Integer hasChecked = 0;
                List<String> checkedItems = new ArrayList<String>();
                for (Map.Entry<Integer, Boolean> entry : MyListUnSignatureSavePersonAdapter.getIsSelected().entrySet()) {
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
     * Shows the count as "N项" and swaps in the new ID list for the next-step button. Its public
     * visibility lets other classes update the selection as well.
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
        // Skips any other back handling and closes the page. The header back button calls this
        // too.
        finish();
    }
}
