/*
 * Shows a picker of elevator names, or a prefix-filtered subset as the user types, and, once one
 * is chosen, posts that elevator's id to the floor query endpoint to list its floors. A click on a
 * name stores the name and id in fields, then starts a runnable on the thread pool that performs
 * the request, fills listFloor and notServeFloorDomains, and sends a message to the static
 * handler. The handler then builds a floor adapter for the picker list (message 2) or the search
 * list (message 4). Clicking a floor stores the matching record in MyApplication, sends the local
 * broadcast "FunctionFragmentNoService" with the elevator and floor names, and closes the
 * activity.
 */
package com.dranerel.smeceleapp.ui.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyAdapter;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.ActivitySearchFloorBinding;
import com.dranerel.smeceleapp.eledomain.EleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.NotServeFloorDomain;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields written by click listeners and network callbacks are read later by the handler, so each
 * request's results pass through shared instance state rather than parameters.
 */
public class SearchFloorActivity extends BaseActivity {


    /**
     * Static and reassigned in every onCreate, so the runnables always send to the handler of the
     * latest instance.
     */
    private static Handler myHandler;
    private ListView mListViewPicker;
    private ListView mListViewSearch;
    private ActivitySearchFloorBinding binding;
    /**
     * Set from getBaseContext in onCreate and cleared in onDestroy only by the instance that is
     * still registered.
     */
    public static Context mContext;
    private LinearLayout label;
    private LinearLayout label2;
    private LinearLayout label_floor;
    private LinearLayout label_floor2;
    private ListView mListViewSearchFloor ;
    private SearchView mSearchView;
    private MyAdapter<String> myAdapter3 = null;
    private MyAdapter<String> myAdapter4 = null;
    private MyAdapter<String> myAdapter5 = null;
    private List<String> list = null;
    private List<String> list1 = null;
    private List<String> listFloor = null;
    private MyAdapter<String> myAdapter2 = null;
    /**
     * Used by the floor click listeners to finish the page; reset to null in onDestroy only while
     * it still points at the destroying instance.
     */
    public static SearchFloorActivity searchFloorActivity;
    private ListView mlistViewFloorPicker;
    /**
     * Read from the "page_type" intent extra, -1 when absent, and set back to -1 in finish.
     */
    private Integer page_type = -1;
    /**
     * Maps each elevator local name to its id; if two elevators share a name, the id put last wins
     * while the name still appears twice in list.
     */
    private Map<String ,Integer> eleInoMap = new HashMap<String, Integer>();
    /**
     * Replaced on each successful response with the parsed floor records; its order matches
     * listFloor because both are filled in the same loop.
     */
    private ArrayList<NotServeFloorDomain> notServeFloorDomains = null;
    /**
     * Id of the last clicked elevator; the runnables read it when they build the request body, so
     * it must be set before they start.
     */
    private Integer selectedEleId = 0;
    /**
     * Name of the last clicked elevator, copied by the handler into each floor adapter for the
     * broadcast.
     */
    private String deviceName = "";
    /**
     * Sets up the views and the elevator list, then wires the search box: an empty query shows the
     * full picker, and any other text shows only the names that start with it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Published before any click can happen, so the floor click listeners can finish this
        // instance through the static reference.
        searchFloorActivity = this;
        mContext = getBaseContext();
        binding = ActivitySearchFloorBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        //remove app_bar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Theme 0 gets the day background; every other value gets the night one.
        if(MyThemeManager.currentTheme == 0){
            findViewById(R.id.activity_search_floor).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }else{
            findViewById(R.id.activity_search_floor).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }
        Intent intent = getIntent();
        page_type = intent.getIntExtra("page_type", -1);
        list = new ArrayList<>();

        // The names go into list in source order, and the same loop fills eleInoMap so a clicked
        // name can be turned back into its id.
        ArrayList<EleBasicInfoDomain> eles =
                ListEleBasicInfoDomain.getEleListFunction();
        if (eles != null) {
            for (EleBasicInfoDomain ele : eles) {
                    list.add(ele.getEleLocalName());
                eleInoMap.put(ele.getEleLocalName(),ele.getEleId());
            }
        }


        // Created here on the main thread, so it is bound to the main looper and its messages are
        // handled where views may be changed.
        myHandler = new MyHandler();
        // 加载界面的标签
        mListViewSearch = binding.listViewSearch;
        label = binding.label;
        label_floor = binding.labelFloor;
        label2 = binding.label2;
        label_floor2 = binding.labelFloor2;
        mListViewSearchFloor = binding.listViewSearchFloor;
        mSearchView = binding.searview;
        // 加载字符串的列表
        mListViewPicker = binding.listViewPicker;
        // Single choice mode lets only one picker row be checked at a time.
        mListViewPicker.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
       mlistViewFloorPicker =  binding.listViewFloorPicker;
        //加载原始数据
        init();
        //搜索框内容改变的监听器
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning true marks the submit as handled, so pressing search does nothing beyond
            // the live filtering below.
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text switches back to browse mode: the first pair of labels is visible and
                // the filtered list is hidden.
                if (TextUtils.isEmpty(newText)) {//搜索的关键字为空时，加载全部数据

                    label.setVisibility(View.VISIBLE);
                    label_floor.setVisibility(View.VISIBLE);
                    label2.setVisibility(View.GONE);
                    label_floor2.setVisibility(View.GONE);
                    mListViewSearch.setVisibility(View.GONE);

                } else {//过滤数据
                    label.setVisibility(View.GONE);
                    label_floor.setVisibility(View.GONE);
                    label2.setVisibility(View.VISIBLE);
                    label_floor2.setVisibility(View.VISIBLE);
                    mListViewSearch.setVisibility(View.VISIBLE);
                    System.out.println("+++++"+newText);

                    // A new result list is built on every keystroke, so matches never carry over
                    // from an earlier query.
                    list1 = new ArrayList<>();
                    // 遍历需要搜索功能时需要用到的数据list
                    for (int i = 0; i < list.size(); i++) {
                        char[] chars = newText.toLowerCase().toCharArray();
                        char[] chars1 = list.get(i).toLowerCase().toCharArray();
                        for (int j = 0; j < chars.length; j++) {
                            if (j < chars1.length) {
                                if (chars[j] == chars1[j] || newText.equalsIgnoreCase(list.get(i))) {
                                    if (j == chars.length - 1) {
                                        list1.add(list.get(i));
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }

                    // With no matches, both the result list and the floor list are hidden instead
                    // of showing an empty adapter.
                    if(list1.size()!=0) {
                         myAdapter2 =
                                new MyAdapter<String>((ArrayList) list1, R.layout.list_search_ele_item_2) {
                                    @Override
                                    public void bindView(ViewHolder holder, String o) {
                                        holder.setText(R.id.search_ele_item_title_name, o);
                                    }
                                };
                        // 动态加载楼层的列表
                        mListViewSearchFloor.setVisibility(View.VISIBLE);
                        mListViewSearch.setAdapter(myAdapter2);

                        mListViewSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Same flow as the picker's listener, except it starts
                                // MyRunnable2, whose reply fills the search floor list rather than
                                // the picker floor list.
                                deviceName=(String)parent.getItemAtPosition(position);
                                Integer eleId = eleInoMap.get(deviceName);
                                selectedEleId = eleId;
                                System.out.println(eleId);
                                ThreadPoolUtils.execute(new MyRunnable2());
                            }
                        });

                    }else{

                        mListViewSearch.setVisibility(View.GONE);
                        mListViewSearchFloor .setVisibility(View.GONE);


                    }
                }
                // Returning false lets the SearchView also run its own default handling of the
                // text change.
                return false;
            }
        });
        binding.searchFloorSetPageTitleAreaBack.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });

        // The search results stay hidden until the first non-empty query.
        mListViewSearch.setVisibility(View.GONE);
    }
    /**
     * Floor request for an elevator chosen from the search results; on success it sends message 4.
     * Unlike MyRunnable, a code other than 2000, 4005 or 4010 sends nothing.
     */
    private class MyRunnable2 implements Runnable{
        @Override
        public void run() {
            // The body is a JSON array holding the one id: an id of 12 gives "[12]".
            String urlVar = "[" + String.valueOf(selectedEleId);
            String urlVar2 = urlVar + "]";
            String urlAllHead = MyApplication.appUrlAddress+"/api/zhdt-setup-service/v1/ns/floor/query";
            OkHttpUtil.getInstance().doPostJson(urlAllHead, urlVar2,
                    new MyCallBack() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("TAG", "  HTTPS" + ":onFailure");
                            super.onFailure(call, e);
                        }
                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Log.e("TAG", "HTTPS" + ":onResponse");
                            // The whole body is read into a string here; if it is not valid JSON
                            // the callback returns without touching any state.
                            String str = response.body().string();
                            try {
                                JSONObject jsonResult;
                                try {
                                    jsonResult = new JSONObject(str);
                                } catch (Exception e) {
                                    return;
                                }
                                //存在正确返回
                                HttpRecordDomain hrd = new HttpRecordDomain();
                                hrd.setCode(jsonResult.getString("code"));
                                hrd.setMessage(jsonResult.getString("message"));
                                // Codes are compared as strings: "2000" means success, "4005" logs
                                // out through MainActivity, and "4010" asks MainActivity to
                                // refresh the token.
                                if(hrd.getCode().equals("2000")) {

                                    try {
                                        // "total" is optional: getInt throws if it is missing or
                                        // not numeric, and the total is then stored as null. A
                                        // missing "data" or "requestid" instead throws
                                        // JSONException, which the outer catch prints.
                                        Integer total = jsonResult.getInt("total");
                                        hrd.setTotal(total);
                                    } catch (Exception ex) {
                                        hrd.setTotal(null);
                                    }
                                    hrd.setData(jsonResult.getString("data"));
                                    hrd.setRequestid(jsonResult.getString("requestid"));
                                    System.out.println(hrd.getData());
                                    // Builds the runtime type ArrayList<NotServeFloorDomain> so
                                    // Gson can turn the "data" array text into typed records.
                                    Type listType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class,
                                            NotServeFloorDomain.class);
                                    notServeFloorDomains = (ArrayList<NotServeFloorDomain>) GsonManager.getInstance().fromJson(hrd.getData(), listType);
                                    listFloor = new ArrayList<>();
                                    for(int i=0; i<notServeFloorDomains.size(); i++){
                                        listFloor.add(notServeFloorDomains.get(i).getFloorName());
                                    }

                                    // The adapter must be built on the handler's thread, so this
                                    // step only sends message 4 and leaves the view work to the
                                    // handler.
                                    Message msgFloor = new Message();
                                    msgFloor.what = 4;
                                    myHandler.sendMessage(msgFloor);


                                }else if(hrd.getCode().equals("4005")) {
                                    MainActivity.logout();
                                }else  if(hrd.getCode().equals("4010")) {
                                    //刷新token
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
     * Floor request for an elevator chosen from the full picker; it sends message 2 on success,
     * and also on any other code not handled below.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {

            String urlVar = "[" + String.valueOf(selectedEleId);
            String urlVar2 = urlVar + "]";
            String urlAllHead = MyApplication.appUrlAddress+"/api/zhdt-setup-service/v1/ns/floor/query";
            OkHttpUtil.getInstance().doPostJson(urlAllHead, urlVar2,
                    new MyCallBack() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("TAG", "  HTTPS" + ":onFailure");
                            super.onFailure(call, e);
                        }
                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Log.e("TAG", "HTTPS" + ":onResponse");
                            String str = response.body().string();
                            try {
                                JSONObject jsonResult;
                                try {
                                    jsonResult = new JSONObject(str);
                                } catch (Exception e) {
                                    return;
                                }
                                //存在正确返回
                                HttpRecordDomain hrd = new HttpRecordDomain();
                                hrd.setCode(jsonResult.getString("code"));
                                hrd.setMessage(jsonResult.getString("message"));
                                if(hrd.getCode().equals("2000")) {

                                    try {
                                        Integer total = jsonResult.getInt("total");
                                        hrd.setTotal(total);
                                    } catch (Exception ex) {
                                        hrd.setTotal(null);
                                    }
                                    hrd.setData(jsonResult.getString("data"));
                                    hrd.setRequestid(jsonResult.getString("requestid"));
                                    System.out.println(hrd.getData());
                                    Type listType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class,
                                            NotServeFloorDomain.class);
                                    notServeFloorDomains = (ArrayList<NotServeFloorDomain>) GsonManager.getInstance().fromJson(hrd.getData(), listType);
                                    listFloor = new ArrayList<>();
                                    for(int i=0; i<notServeFloorDomains.size(); i++){
                                        listFloor.add(notServeFloorDomains.get(i).getFloorName());
                                    }

                                    Message msgFloor = new Message();
                                    msgFloor.what = 2;
                                    myHandler.sendMessage(msgFloor);


                                }else if(hrd.getCode().equals("4005")) {
                                    MainActivity.logout();
                                }else  if(hrd.getCode().equals("4010")) {
                                    //刷新token
                                    MainActivity.refreashToken();
                                }else{
                                    // For any other code, the picker floor list is emptied
                                    // (message 2) and the server's message is shown as a toast
                                    // (message 7).
                                    listFloor = new ArrayList<>();
                                    Message msgFloor = new Message();
                                    msgFloor.what = 2;
                                    myHandler.sendMessage(msgFloor);
                                    Message msgFloor2 = new Message();
                                    msgFloor2.what = 7;
                                    msgFloor2.obj = hrd.getMessage();
                                    myHandler.sendMessage(msgFloor2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

        }
    }

    /**
     * Runs on the main looper, where it turns the floor results left in fields by the runnables
     * into adapters; codes 1, 3 and 6 do nothing, and unknown codes only print a line.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {

                case 1:
                    break;

                case 2:
                    // The records and name are captured at this moment, so a later request that
                    // replaces the fields does not change what this adapter's clicks send.
                    final ArrayList<NotServeFloorDomain> pickerFloors = notServeFloorDomains;
                    final String pickerName = deviceName;
                    myAdapter4 = new MyAdapter<String>((ArrayList) listFloor, R.layout.list_search_ele_item) {
                        @Override
                        public void bindView(ViewHolder holder, String o) {
                            holder.setText(R.id.search_ele_item_title_name, o);

                            holder.setOnClickListener(R.id.search_ele_item, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    System.out.println("+++++++++++++++++++++++++++"+
                                            String.valueOf(selectedEleId)+":"+o);

                                    //携带区域和楼层发送广播给功能模块展示
                                    Intent intent=new Intent("FunctionFragmentNoService");
                                    intent.putExtra("change","yes");
                                    intent.putExtra("eleLocalName",pickerName);
                                    intent.putExtra("floorName",o);
                                    System.out.println(holder.getItemPosition());
                                    // The position the holder reports indexes the captured
                                    // records, which line up with the floor names because both
                                    // lists were filled in the same order.
                                    MyApplication.notServeFloorDomains=pickerFloors.get(holder.getItemPosition());
                                    LocalBroadcastManager.getInstance(SearchFloorActivity.this).sendBroadcast(intent);
                                    SearchFloorActivity.searchFloorActivity.finish();
                                }
                            });
                        }
                    };
                    // Only the picker's floor list is replaced; the search floor list keeps
                    // whatever it showed before.
                    mlistViewFloorPicker.setAdapter(myAdapter4);
                    break;
                case 3:
                    break;
                case 4:
                    // Same as case 2, but for the search path, and the adapter goes into
                    // mListViewSearchFloor.
                    final ArrayList<NotServeFloorDomain> searchFloors = notServeFloorDomains;
                    final String searchName = deviceName;
                    myAdapter5 = new MyAdapter<String>((ArrayList) listFloor, R.layout.list_search_ele_item) {
                        @Override
                        public void bindView(ViewHolder holder, String o) {
                            holder.setText(R.id.search_ele_item_title_name, o);

                            holder.setOnClickListener(R.id.search_ele_item, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    System.out.println("+++++++++++++++++++++++++++"+
                                            String.valueOf(selectedEleId)+":"+o);

                                    //携带区域和楼层发送广播给功能模块展示
                                    Intent intent=new Intent("FunctionFragmentNoService");
                                    intent.putExtra("change","yes");
                                    intent.putExtra("eleLocalName",searchName);
                                    intent.putExtra("floorName",o);
                                    System.out.println(holder.getItemPosition());
                                    MyApplication.notServeFloorDomains=searchFloors.get(holder.getItemPosition());
                                    LocalBroadcastManager.getInstance(SearchFloorActivity.this).sendBroadcast(intent);
                                    SearchFloorActivity.searchFloorActivity.finish();
                                }
                            });
                        }
                    };
                    // Replaces the search floor list's contents with the floors of the elevator
                    // just chosen from the search results.
                    mListViewSearchFloor.setAdapter(myAdapter5);
                    break;
                case 6:
                    break;
                case 7:
                    // Shows the message with the application context, so the toast does not depend
                    // on this activity still being alive.
                    if(msg.obj!=null){
                        String toast_msg = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(),toast_msg,Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }
    }
    /**
     * Binds every elevator name to the picker list; a click stores the name and its id from
     * eleInoMap, then starts MyRunnable off the main thread.
     */
    public void init() {
        myAdapter3 =
                new MyAdapter<String>((ArrayList) list, R.layout.list_search_ele_item_2) {
                    @Override
                    public void bindView(ViewHolder holder, String o) {
                        holder.setText(R.id.search_ele_item_title_name, o);
                    }
                };
        mListViewPicker.setAdapter(myAdapter3);
        mListViewPicker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                deviceName=(String)parent.getItemAtPosition(position);
                Integer eleId = eleInoMap.get(deviceName);
                selectedEleId = eleId;
                System.out.println(eleId);
                ThreadPoolUtils.execute(new MyRunnable());
            }
        });



    }

    /**
     * Closes the page; the parameter is ignored, so it fits a click handler set in a layout.
     */
    public void back(View view){
        this.finish();
    }
    /**
     * On a touch down, a focused SearchView loses focus when the touch falls outside its on-screen
     * bounds; getGlobalVisibleRect and the raw coordinates both use screen coordinates.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 点击其他区域时需要获取View焦点并清除
            View view = this.getCurrentFocus();
            if (view instanceof SearchView) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    view.clearFocus();
                }
            }
        }
        // The event is always passed on, so the touched view still gets it after focus is cleared.
        return super.dispatchTouchEvent(ev);
    }

    // 当activity被finish时,重置页面标识
    @Override
    public void finish() {
        super.finish();
        page_type = -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps an older instance, destroyed after a newer one was created,
        // from clearing the newer one's static references.
        if (searchFloorActivity == this) {
            searchFloorActivity = null;
            mContext = null;
        }
    }

    /**
     * Back closes the page through finish, so page_type is reset there too.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }
}
