/*
 * Shows a pick list whose ticked rows are handed back to the NotServeFloorSetActivity instance
 * held in that class's static field. The intent's page_type chooses the mode: 1 builds the seven
 * weekday labels in place, and 2 posts the eleId to the floor query endpoint on a pool thread and
 * builds floor names and ids from the reply. In both modes the content extra, split on 、,
 * pre-ticks matching labels in map, a Boolean list kept parallel to list. init binds both lists to
 * the ListView, row taps flip map, and the confirm button reads map back out and closes the
 * screen.
 */
package com.dranerel.smeceleapp.ui.function;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;

import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyAdapter;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.ActivityNotServeFloorSerChoseBinding;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.NotServeFloorDomain;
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

public class NotServeFloorPeriodActivity extends BaseActivity {

    private ActivityNotServeFloorSerChoseBinding binding;
    private ListView mlistViewFloorPicker;
    private LinearLayout label;
    private ListView mListViewPicker;
    /**
     * Built by init once list and map are filled, so it stays null in mode 2 until the server
     * reply has been handled.
     */
    private MyAdapter<String> myAdapter3=null;
    /**
     * Set in onCreate to this screen's base context and instance so other classes can reach them
     * through static fields.
     */
    public static Context mContext;
    public static NotServeFloorPeriodActivity notServeFloorPeriodActivity;
    /**
     * Row labels: weekday names in mode 1, floor names from the reply in mode 2; index i here
     * matches index i in map and floorIds.
     */
    private List<String> list = null;
    /**
     * Filled only in mode 2, one id per entry of list and in the same order, so a ticked row's
     * index picks its floor id.
     */
    private List<Integer> floorIds = null;
    /**
     * Tick state per row, true meaning selected; the row markers and the confirm button both read
     * it by row index.
     */
    private List<Boolean> map = new ArrayList<>();
    /**
     * Overwritten in onCreate by the eleId extra, which gives -1 when the extra is missing.
     */
    private Integer selectedEleId = 0;
    private Integer page_type = -1;
    /**
     * Previously chosen labels joined with 、; may be null when the extra is absent, which only the
     * mode 2 path checks for.
     */
    private String content = "";
    private ArrayList<NotServeFloorDomain> notServeFloorDomains = null;

    /**
     * Created in onCreate on the main thread, so messages sent from the network callback run init
     * on the UI thread.
     */
    private Handler myHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notServeFloorPeriodActivity = this;
        mContext = getBaseContext();
        binding= ActivityNotServeFloorSerChoseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar hide = getSupportActionBar();
        // The action bar is hidden only when one exists.
        if(hide!=null)
            hide.hide();
        // Theme 0 gets the day background; any other value gets the night background.
        if(MyThemeManager.currentTheme == 0){
            findViewById(R.id.activity_search_floor).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }
        else {
            findViewById(R.id.activity_search_floor).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }
        Intent getPageType = getIntent();
        page_type = getPageType.getIntExtra("page_type",-1);
        selectedEleId = getPageType.getIntExtra("eleId",-1);
        content = getPageType.getStringExtra("content");
        // Must exist before MyRunnable is started below, because the network callback sends its
        // result through this handler.
        myHandler = new MyHandler();
        label = binding.label;
        mListViewPicker = binding.listViewPicker;


        binding.searchFloorSetPageTitleAreaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(page_type == 1){
                    String days="";
                    // The weekday string is built only when map holds exactly seven entries; each
                    // ticked day is appended in order Monday to Sunday with a trailing 、, so map
                    // [true,false,true,false,false,false,false] gives "周一、周三、".
                    if(map.size()==7){
                        if(map.get(0)) {
                            days += "周一、";
                        }
                        if(map.get(1)) {
                            days += "周二、";
                        }
                        if(map.get(2)) {
                            days += "周三、";
                        }
                        if(map.get(3)) {
                            days += "周四、";
                        }
                        if(map.get(4)) {
                            days += "周五、";
                        }
                        if(map.get(5)) {
                            days += "周六、";
                        }
                        if(map.get(6)) {
                            days += "周日、";
                        }
                    }
                    // When the setting screen's static instance is null the result is dropped, but
                    // the picker still closes below.
                    if(NotServeFloorSetActivity.notServeFloorSetActivity!=null){
                        NotServeFloorSetActivity.notServeFloorSetActivity.setPeriods(days);
                    }
                }
                if(page_type == 2){
                    String floors="";
                    List<Integer> selectedFloors = new ArrayList<>();
                    // Each ticked index adds its label plus 、 to floors and its id to
                    // selectedFloors, so both keep the order of list.
                    for(int i = 0;i<map.size();i++){
                        if(map.get(i)){
                            floors += list.get(i)+"、";
                            selectedFloors.add(floorIds.get(i));
                        }
                    }
                    if(NotServeFloorSetActivity.notServeFloorSetActivity!=null){
                        NotServeFloorSetActivity.notServeFloorSetActivity.setFloors(floors,selectedFloors);
                    }
                }
                // Runs for every page_type, so confirming always closes the picker, with or
                // without a result.
                onBackPressed();
            }
        });
        // Mode 1 needs no network: the seven labels are fixed here and init runs at once.
        if(page_type==1){
            list = new ArrayList<>();
            list.add("周一");
            list.add("周二");
            list.add("周三");
            list.add("周四");
            list.add("周五");
            list.add("周六");
            list.add("周日");
            // Only exact label matches tick a row: content "周一、周三" splits to two parts and ticks
            // rows 0 and 2, leaving the other five false.
            String[] contents = content.split("、");
            for(int i = 0;i<list.size();i++){
                Boolean flag = false;
                for(int j = 0;j<contents.length;j++){
                    if(contents[j].equals(list.get(i))){
                        flag = true;
                        break;
                    }
                }
                if(flag){
                    map.add(true);
                }
                else {
                    map.add(false);
                }
            }
            init();
        }
        // In mode 2 the rows come from the server, so binding waits until MyHandler receives
        // message 2.
        if(page_type==2){
            ThreadPoolUtils.execute(new MyRunnable());
        }
    }
    /**
     * Builds the adapter over list and attaches it; list and map must be the same length, since
     * every bound row looks up map by its position.
     */
    public void init(){
        myAdapter3 = new MyAdapter<String>((ArrayList<String>) list, R.layout.list_search_ele_item_3) {
            @Override
            public void bindView(ViewHolder holder, String obj) {
                holder.setText(R.id.search_ele_item_title_name, obj);
                // The marker is set from map on every bind, so a row view reused for another
                // position shows that position's state.
                if(!map.get(holder.getItemPosition())) {
                    holder.getView(R.id.item_status).setVisibility(View.INVISIBLE);
                }
                else {
                    holder.getView(R.id.item_status).setVisibility(View.VISIBLE);
                }

                // A tap flips the marker and the map entry together; only map is read when the
                // selection is confirmed.
                holder.setOnClickListener(R.id.search_ele_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(!map.get(holder.getItemPosition())) {
                            holder.getView(R.id.item_status).setVisibility(View.VISIBLE);
                            map.set(holder.getItemPosition(),true);
                        }
                        else {
                            holder.getView(R.id.item_status).setVisibility(View.INVISIBLE);
                            map.set(holder.getItemPosition(),false);
                        }
                    }
                });
            }
        };
        mListViewPicker.setAdapter(myAdapter3);
    }

    /**
     * Closes the picker without handing any selection back.
     */
    public void back(View v){
        finish();
    }
    @Override
    public void finish(){
        super.finish();
        // page_type is reset to -1 after the close has been requested.
        page_type = -1;
    }

    @Override
    public void onBackPressed() {
        // System back goes through finish, so it, like the title back button, returns no
        // selection.
        finish();
    }
    /**
     * Runs on a ThreadPoolUtils thread; it fetches the floors for selectedEleId and fills list,
     * floorIds and map before signalling the handler.
     */
    private class MyRunnable implements Runnable {

        @Override
        public void run() {

            // The body is a JSON array holding one id: selectedEleId 12 gives "[12]".
            String eleId = "["+selectedEleId+"]";
            String methodAddress = "/api/zhdt-setup-service/v1/ns/floor/query";
            String path = MyApplication.appUrlAddress + methodAddress;
            OkHttpUtil.getInstance().doPostJson(path, eleId, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:" + "onFailure");
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    //请求成功
                    Log.e("TAG", "HTTPS:" + "onResponse");
                    String result = response.body().string();
                    try {
                        JSONObject reqResult = null;
                        try {
                            // A body that is not a JSON object ends the callback silently: no rows
                            // are built and no message is sent.
                            reqResult = new JSONObject(result);
                        }catch (Exception e){
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(reqResult.getString("code"));
                        httpRecordDomain.setMessage(reqResult.getString("message"));
                        // Any code other than "2000" stops here without building rows; "4005"
                        // additionally calls MainActivity.logout and "4010" calls
                        // MainActivity.refreashToken.
                        if(!httpRecordDomain.getCode().equals("2000")){
                            if (httpRecordDomain.getCode().equals("4005")) {
                                MainActivity.logout();
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                            }
                            return;
                        }
                        try {
                            // total is optional: a missing or non-integer value leaves it null
                            // instead of aborting.
                            httpRecordDomain.setTotal(reqResult.getInt("total"));
                        }catch (Exception e){
                            httpRecordDomain.setTotal(null);
                        }
                        // data and requestid are required; a missing key throws JSONException,
                        // which the outer catch prints, leaving the list unbound.
                        httpRecordDomain.setData(reqResult.getString("data"));
                        httpRecordDomain.setRequestid(reqResult.getString("requestid"));
                        System.out.println(httpRecordDomain.getData());
                        // Builds the type ArrayList<NotServeFloorDomain> so Gson parses the data
                        // string as a list of floor records.
                        ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, NotServeFloorDomain.class);
                        notServeFloorDomains = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);
                        // list and floorIds are rebuilt in reply order, so index i in each
                        // describes the same floor.
                        list = new ArrayList<>();
                        floorIds = new ArrayList<>();
                        for(int i =0 ;i<notServeFloorDomains.size();i++){
                            list.add(notServeFloorDomains.get(i).getFloorName());
                            floorIds.add(notServeFloorDomains.get(i).getFloorId());
                        }
                        // Without a content extra every floor starts unticked; otherwise matching
                        // works as in mode 1, by exact label.
                        if(content!=null){
                            String[] contents = content.split("、");
                            for(int i = 0;i<list.size();i++){
                                Boolean flag = false;
                                for(int j = 0;j<contents.length;j++){
                                    if(contents[j].equals(list.get(i))){
                                        flag = true;
                                        break;
                                    }
                                }
                                if(flag){
                                    // Entries are appended to map, which in mode 2 starts empty
                                    // because onCreate fills it only in mode 1.
                                    map.add(true);
                                }
                                else {
                                    map.add(false);
                                }
                            }
                        }
                        else {
                            for(int i = 0;i<list.size();i++){
                                map.add(false);
                            }
                        }
                        // Message 2 hands off to the main thread, where MyHandler calls init on
                        // the list fields written above.
                        Message msg = new Message();
                        msg.what = 2;
                        myHandler.sendMessage(msg);

                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                }
            });
        }
    }
    /**
     * Of the codes it names, only code 2 does any work, calling init; 1, 3, 4 and 6 are ignored
     * and any other code just prints a line.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The label is used only to leave the switch, which is what a plain break does here as
            // well.
            big:
            switch (msg.what) {
                case 1:
                    break big;

                case 2:
                    init();
                    break;

                case 3:

                    break big;

                case 4:
                    break big;

                case 6:
                    break big;

                default:
                    System.out.println("nothing to do");
            }
        }
    }
}
