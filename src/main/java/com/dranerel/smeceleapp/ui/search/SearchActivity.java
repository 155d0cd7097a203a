/*
 * Builds a list of names whose source is chosen by the page_type intent extra, shows all of them
 * in a picker list, and filters them by case-insensitive prefix as the user types. A tap on a name
 * in either list acts according to page_type: it broadcasts the name locally, opens a
 * single-element page, or switches the device on the AI screen detail page, and then closes this
 * activity. The name list is filled before init() builds the picker adapter, while the text
 * listener builds a fresh result adapter over the matches on every change. Two public statics
 * expose the latest instance and its base context to other code.
 */
package com.dranerel.smeceleapp.ui.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyAdapter;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.ActivitySearchBinding;
import com.dranerel.smeceleapp.eledomain.AIScreenDeviceDomian;
import com.dranerel.smeceleapp.eledomain.EleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.function.AiScreenDetailActivity;
import com.dranerel.smeceleapp.ui.home.singleele.SingleELeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 类名:SearchActivity
 * 注释: 搜索页
 */
public class SearchActivity extends BaseActivity {
    private ActivitySearchBinding binding;
    /**
     * Filled in onCreate from a source picked by page_type; both the filter and the picker adapter
     * read this same list object.
     */
    private List<String> list;
    private List<String> list1;//搜索得到的数据集合
    public static Context mContext;
    private ListView mListViewSearch;//搜索框下部的查询结果列表
    private SearchView mSearchView;//搜索框
    private ListView mListViewPicker;
    private MyAdapter<String> myAdapter;
    private LinearLayout label;
    private LinearLayout top;
    /**
     * Stays -1 when the launching intent carries no page_type extra; it is read in onCreate and in
     * both click handlers, and finish() sets it back to -1.
     */
    private Integer page_type = -1;
    public static SearchActivity searchActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both statics point at the latest created instance and are cleared when that instance
        // is destroyed.
        searchActivity = this;
        // Stores the base context rather than the activity itself.
        mContext = getBaseContext();
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //隐藏ActionBar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar!=null){
            actionBar.hide();
        }
        //判断当前主题
        if (MyThemeManager.currentTheme == 0) {
            // Theme value 0 uses pic_background; any other value uses the night drawable.
            findViewById(R.id.activity_search).setBackground(
                    getResources().getDrawable(R.drawable.pic_background));
        } else {
            findViewById(R.id.activity_search).setBackground(
                    getResources().getDrawable(R.drawable.pic_background_night));
        }
        // Values 3 to 7 take local names from the function list, 20 takes AI screen custom names,
        // and any other value, including the default -1, takes the keys of the element id map.
        page_type = getIntent().getIntExtra("page_type", -1);
        list = new ArrayList<>();
        if (page_type != 3 && page_type != 4 && page_type != 5 && page_type != 6 && page_type != 7){
            //判断是否为ai屏列表跳转过来
            if(page_type==20){
                //判断ai屏设备是否有数据
                if(MyApplication.aiScreenDeviceDomians != null){
                    for(AIScreenDeviceDomian aiScreenDeviceDomian :MyApplication.aiScreenDeviceDomians){
                        list.add(aiScreenDeviceDomian.getCustomName());
                    }
                }
            }else{
                // Keys are added in whatever order the returned map iterates them.
                for(Map.Entry m:ListEleBasicInfoDomain.getEleMapEleId().entrySet()){
                    list.add((String) m.getKey());
                }
            }

        }else{
            ArrayList<EleBasicInfoDomain> eleListFunction = ListEleBasicInfoDomain.getEleListFunction();
            // A null function list is only logged, leaving list empty.
            if(eleListFunction != null){
                for(EleBasicInfoDomain eleBasicInfoDomain : eleListFunction){
                    list.add(eleBasicInfoDomain.getEleLocalName());
                }
            }else {
                Log.e("EleBasicInfoDomain", "onCreate:东西为空 ");
            }
        }
        //下部的查询结果列表
        mListViewSearch = binding.listViewSearch;
        label = binding.label;
        top = binding.top;
        //搜索框
        mSearchView = binding.searview;
        //listView---初始化列表
        mListViewPicker = binding.listViewPicker;
        // init() has to run after list is filled and mListViewPicker is bound, because it wraps
        // list in the picker adapter and attaches it to that view.
        init();
        //设置事件
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            //在输入文字过程中不停调用这个方法
            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text brings back the label and hides both the result list and its
                // header.
                if (TextUtils.isEmpty(newText)) {
                    label.setVisibility(View.VISIBLE);
                    mListViewSearch.setVisibility(View.GONE);
                    top.setVisibility(View.GONE);
                } else {
                    label.setVisibility(View.GONE);
                    mListViewSearch.setVisibility(View.VISIBLE);
                    System.out.println("+++++" + newText);
                    // A new list on every change, so matches for the previous text never carry
                    // over.
                    list1 = new ArrayList<>();
                    //循环向条目集合中添加text
                    for (int i = 0; i < list.size(); i++) {
                        //将搜索文字与集合进行前缀匹配
                        char[] query = newText.toLowerCase().toCharArray();//搜索文字转换成字符数组
                        char[] itemChars = list.get(i).toLowerCase().toCharArray();
                        // An item is added only when every query position j matches and j reaches
                        // the last query index. For example, query "ab" adds "Abc" (a and b match
                        // at j=0 and j=1) but not "a", because j=1 is past its end and the add is
                        // never reached. A mismatch breaks out unless the whole text equals the
                        // item ignoring case, and each item is added at most once because the last
                        // index is reached only once.
                        for (int j = 0; j < query.length; j++) {
                            if (j < itemChars.length) {
                                if (query[j] != itemChars[j] && !newText.equalsIgnoreCase(list.get(i))) {
                                    break;//字符不匹配时跳出最近一次的循环
                                }
                                if (j == query.length - 1) {//当循环到最后一个字符时完成
                                    //向新的条目集合添加符合的文字
                                    list1.add(list.get(i));//符合要求的list
                                }
                            }
                        }
                    }
                    // With no matches, the header shows 没有记录 and the result list is hidden; the
                    // previous adapter stays attached but is not visible.
                    if (list1.size() == 0) {
                        binding.topContent.setText("没有记录");
                        top.setVisibility(View.VISIBLE);
                        //没有记录时隐藏顶部搜索结果
                        mListViewSearch.setVisibility(View.GONE);
                    } else {
                        // The raw cast holds because list1 is always created as an ArrayList.
                        myAdapter2 = new MyAdapter<String>((ArrayList) list1, R.layout.list_search_ele_item) {
                            @Override
                            public void bindView(ViewHolder holder, final String obj) {
                                holder.setText(R.id.search_ele_item_title_name, obj);
                                holder.setOnClickListener(R.id.search_ele_item, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        System.out.println("+++++++++++++++++++++++++++" + obj);
                                        // Same dispatch as the picker adapter in init(), except
                                        // that page_type 9 is also handled here and the AI screen
                                        // index is found by name.
                                        switch (page_type) {
                                            case 0:
                                                //更新自定义跨界面通知
                                                Intent intent = new Intent("singleEle");
                                                intent.putExtra("change", "yes");
                                                intent.putExtra("eleLocalName", obj);
                                                // Sent through LocalBroadcastManager, so only
                                                // receivers registered in this app's process for the
                                                // singleEle action get the name.
                                                LocalBroadcastManager.getInstance(SearchActivity.this).sendBroadcast(intent);
                                                //设置搜索结果的埋点
                                                BuriedPointCollection.setBuriedPointS("deviceview_eleselect","{ele:"+ "\"" + obj +"\"" +"}");
                                                break;
                                            case 1:
                                                // Passes the chosen name under the "data" key; the
                                                // finish() below then closes the search page behind
                                                // the new one.
                                                Intent intent1 = new Intent(SearchActivity.this,SingleELeActivity.class);
                                                intent1.putExtra("data",obj );
                                                startActivity(intent1);
                                                break;
                                            case 20:
                                                //当前点击条目的下标
                                                int selectedPropIndex = list.indexOf(obj);
                                                //调用AiScreenDetailActivity中的切换方法
                                                if (AiScreenDetailActivity.aiScreenDetailActivity != null) {
                                                    // Positions in the result list differ from positions
                                                    // in list, so the index is recovered by name. For
                                                    // example, matches [B] taken from list [A, B] give
                                                    // index 1, and with repeated names indexOf returns
                                                    // the first one. If no AiScreenDetailActivity
                                                    // instance is published, the tap only closes this
                                                    // page.
                                                    AiScreenDetailActivity.aiScreenDetailActivity.changeDevice(selectedPropIndex);
                                                }
                                                break;
                                            case 2:
                                                //更新自定义跨界面通知
                                                Intent intent2 = new Intent("homeAlarmRecord");
                                                intent2.putExtra("change", "yes");
                                                intent2.putExtra("eleLocalName", obj);
                                                LocalBroadcastManager.getInstance(SearchActivity.this).sendBroadcast(intent2);
                                                break;
                                            // All of these send the same FunctionFragment
                                            // broadcast; only types 4 to 7 also record a buried
                                            // point, so 3 and 9 send the broadcast alone.
                                            case 3:
                                            case 4:
                                            case 5:
                                            case 6:
                                            case 7:
                                            case 9:
                                                //更新自定义跨界面通知
                                                Intent intent3 = new Intent("FunctionFragment");
                                                intent3.putExtra("change", "yes");
                                                intent3.putExtra("eleLocalName", obj);
                                                LocalBroadcastManager.getInstance(SearchActivity.this).sendBroadcast(intent3);
                                                //埋点设置
                                                if(page_type == 4){
                                                    BuriedPointCollection.setBuriedPointS("effeciencyset_search","{ele:"+"\""+obj+"\"}");
                                                }
                                                if(page_type == 5){
                                                    BuriedPointCollection.setBuriedPointS("greenset_search","{ele:\""+obj+"\"}");
                                                }
                                                if(page_type == 6){
                                                    BuriedPointCollection.setBuriedPointS("czcontrol_search","{ele:\""+obj+"\"}");

                                                }
                                                if(page_type == 7){
                                                    BuriedPointCollection.setBuriedPointS("doordelay_search","{ele:\""+obj+"\"}");
                                                }
                                                break;

                                        }
                                        // Reached for every page_type, including values that match
                                        // no case, so a tap always closes the page.
                                        finish();
                                    }
                                });

                            }
                        };
                        binding.topContent.setText("搜索结果");
                        top.setVisibility(View.VISIBLE);
                        // The result list is shown under the 搜索结果 header, while the picker list
                        // below keeps its full adapter.
                        mListViewSearch.setAdapter(myAdapter2);
                    }
                }
                // Returning false leaves the SearchView free to run its own default handling of
                // the text change.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true marks the submit as handled, so SearchView does not start its
                // default search and pressing enter changes nothing here.
                return true;
            }
        });
        // The back arrow goes through onBackPressed, which ends in the overridden finish().
        binding.searchSetPageTitleAreaBack.setOnClickListener(v->{
            onBackPressed();
        });
        // Results and their header start hidden, so only the picker list and the label show until
        // text is typed.
        mListViewSearch.setVisibility(View.GONE);
        top.setVisibility(View.GONE);
    }
    /**
     * Replaced on every non-empty text change that finds matches; null until the first match set
     * is found.
     */
    private MyAdapter<String> myAdapter2 = null;

    /**
     * Wraps the full list in the picker adapter; its click switch mirrors the one in the result
     * adapter, so a change to one usually needs the same change in the other.
     */
    public void init() {
        // The cast does not copy, so this adapter works on the same list object that the filter
        // reads.
        myAdapter = new MyAdapter<String>((ArrayList<String>) list, R.layout.list_search_ele_item) {
            @Override
            public void bindView(ViewHolder holder, final String obj) {
                holder.setText(R.id.search_ele_item_title_name, obj);
                holder.setOnClickListener(R.id.search_ele_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.println("+++++++++++++++++++++++++++" + obj);
                        switch (page_type) {
                            case 0:
                                //更新自定义跨界面通知
                                Intent intent1 = new Intent("singleEle");
                                intent1.putExtra("change", "yes");
                                intent1.putExtra("eleLocalName", obj);
                                LocalBroadcastManager.getInstance(SearchActivity.this).sendBroadcast(intent1);
                                //设置埋点数据
                                BuriedPointCollection.setBuriedPointS("deviceview_eleselect","{ele:"+ "\"" +  obj +"\""+"}");
                                break;
                            case 1:
                                Intent intent = new Intent(SearchActivity.this,SingleELeActivity.class);
                                intent.putExtra("data",obj );
                                startActivity(intent);
                                break;
                            case 20:
                                //当前点击条目的下标
                                int selectedPropIndex = ((MyAdapter.ViewHolder)v.getTag()).getItemPosition();
                                //调用AiScreenDetailActivity中的切换方法
                                if (AiScreenDetailActivity.aiScreenDetailActivity != null) {
                                    // This adapter is built over list itself, so the clicked
                                    // view's ViewHolder position is passed on directly instead of
                                    // being looked up by name.
                                    AiScreenDetailActivity.aiScreenDetailActivity.changeDevice(selectedPropIndex);
                                }
                                break;
                            case 2:
                                //更新自定义跨界面通知
                                Intent intent3 = new Intent("homeAlarmRecord");
                                intent3.putExtra("change", "yes");
                                intent3.putExtra("eleLocalName", obj);
                                LocalBroadcastManager.getInstance(SearchActivity.this).sendBroadcast(intent3);
                                break;
                            // page_type 9 is not listed here, so a picker tap on that page matches
                            // no case and only closes the page.
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                //更新自定义跨界面通知
                                Intent intent4 = new Intent("FunctionFragment");
                                intent4.putExtra("change", "yes");
                                intent4.putExtra("eleLocalName", obj);
                                LocalBroadcastManager.getInstance(SearchActivity.this).sendBroadcast(intent4);
                                //埋点设置
                                if(page_type == 4){
                                    BuriedPointCollection.setBuriedPointS("effeciencyset_search","{ele:"+"\""+obj+"\"}");
                                }
                                if(page_type == 5){
                                    BuriedPointCollection.setBuriedPointS("greenset_search","{ele:\""+obj+"\"}");
                                }
                                if(page_type == 6){
                                    BuriedPointCollection.setBuriedPointS("czcontrol_search","{ele:\""+obj+"\"}");
                                }
                                if(page_type == 7){
                                    BuriedPointCollection.setBuriedPointS("doordelay_search","{ele:\""+obj+"\"}");
                                }
                                break;
                        }
                        finish();
                    }
                });
            }
        };
        mListViewPicker.setAdapter(myAdapter);
    }

    public void back(View view) {
        // Closes the page without going through onBackPressed; the overridden finish() still
        // resets page_type.
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial touch is checked; moves and lifts pass straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Runs only while the search view holds focus, since otherwise there is nothing to
            // clear.
            if (v != null && mSearchView.hasFocus()) {
                v = mSearchView;
                Rect r = new Rect();
                // Fills r with the search view's visible bounds, which are then compared with the
                // touch's raw coordinates.
                v.getGlobalVisibleRect(r);
                //点击搜索框以外区域时取消焦点
                if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                }
            }
        }
        // The event is always passed on, so the tapped view still receives it after focus is
        // cleared.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        // Reset after super.finish(), so any click handled later falls through every case straight
        // to finish() again.
        page_type = -1;
    }

    @Override
    public void onBackPressed() {
        // Skips super.onBackPressed() and goes through the overridden finish(), so page_type is
        // reset on this path too.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps an older instance that is being destroyed from clearing statics
        // already taken over by a newer one.
        if (searchActivity == this) {
            searchActivity = null;
            mContext = null;
        }
    }
}
