/*
 * Shows run statistics for one elevator or escalator: totals at the top, a trend chart, an advice
 * banner and a group-service section. The trend chart is chosen by a spinner and by three day,
 * month and year checkboxes of which only one is checked. init looks up the device's id and type
 * and queues runnables that send HTTP requests. Each reply callback reads the code, message and
 * data envelope and posts a Message whose what value picks a branch in MyHandler, which writes the
 * result to the views. Chart replies carry the searchType and searchTimeType they were built for,
 * and replies for an older choice are dropped. Local broadcasts re-run init when the device
 * changes or the network returns.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.databinding.FragmentSingleEleTabStatisticsBinding;
import com.dranerel.smeceleapp.domain.EleRunStatisticsCount;
import com.dranerel.smeceleapp.eledomain.EleRunStatisticsDomain;
import com.dranerel.smeceleapp.eledomain.EleSaveEnergyItemDomain;
import com.dranerel.smeceleapp.eledomain.EveryFloorOpenCloseCountDomain;
import com.dranerel.smeceleapp.eledomain.FloatXYDomain;
import com.dranerel.smeceleapp.eledomain.HomeViewFlagDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.RequestStatisticsParamDomain;
import com.dranerel.smeceleapp.eledomain.SingleEleStasticGroupServiceInfoDomain;
import com.dranerel.smeceleapp.eledomain.SingleEleStasticGroupServiceRankDomain;
import com.dranerel.smeceleapp.eledomain.SingleEleStasticYesGroupServiceDomain;
import com.dranerel.smeceleapp.eledomain.StasticsSuggestionDomain;
import com.dranerel.smeceleapp.eledomain.everyFloorOpenCloseCountItemDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.common.CommonDialog;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the checkbox listener itself, so the day, month and year boxes share one handler. The
 * fragment must be hosted by SingleELeActivity, because onCreateView casts getActivity() to it.
 */
public class TabSingleEleStatisticsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    private FragmentSingleEleTabStatisticsBinding binding;
    /**
     * Wait-time trend chart of the group section. init clears and hides it, and message 25 shows
     * it again only when the reply holds at least one point.
     */
    private LineChart lcGroupService;
    /**
     * Created in onCreateView with the no-argument Handler constructor, so it is tied to the
     * Looper of the thread that builds the view. Every callback that reports back posts a Message
     * here instead of touching views.
     */
    private Handler myHandler;
    /**
     * checkbox1, checkbox2 and checkbox3 are the day, month and year boxes. onCheckedChanged keeps
     * exactly one of them checked and copies the choice into searchTimeType.
     */
    private CheckBox checkbox1;
    private CheckBox checkbox2;
    private CheckBox checkbox3;
    /**
     * lc, lc2, barChart and barChart2 share one place on screen. Each init chart method shows its
     * own chart and hides the other three, so one trend chart is visible at a time. lc takes
     * single-series day and month data, and lc2 takes the floor open-close series.
     */
    private LineChart lc;
    /**
     * lc2 is the only line chart with its legend enabled, because its series are named after
     * floors taken from the reply.
     */
    private LineChart lc2;
    /**
     * Both managers are kept so that onDestroyView and onDetach can unregister the same receivers
     * that were registered.
     */
    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;
    /**
     * barChart shows single-series data when the year box is checked (searchTimeType 2). barChart2
     * shows the floor series for the year view, grouped when more than one floor is named.
     */
    private BarChart barChart;
    private BarChart barChart2;
    /**
     * Spinner labels. The selected position becomes searchType, so entry i must match searchType
     * i. Message 16 replaces this array with five or six entries for an elevator, or with two
     * entries for an escalator, before the spinner is built.
     */
    private String[] starArray={"运行次数","运行时间","运行距离","节约能耗","各楼层开关门次数"};
    /**
     * Looked up by device name in init. refresh and message 16 branch on whether it contains the
     * elevator word or the escalator word. When it is null or holds neither word, they leave their
     * views and the label array as they were.
     */
    private String eleType;
    /**
     * Both values stay 0 until the range picker is first opened, which seeds them with the current
     * time. After that, the picker listener overwrites them with the chosen range.
     */
    private long startTimeInMillis;//时间控件的起始时间
    private long endTimeInMillis;//时间控件的结束时间
    /**
     * Built in init with the current eleId as a query parameter and read by MyRunnable, so init
     * must run before that runnable is queued.
     */
    private String eleRunStatisticsUrl="";
    /**
     * Besides the listed values, 5 can be reached through the sixth spinner entry that message 16
     * adds. It selects the energy endpoint and puts TOTAL_ENERGY_CONSUMED into the request's type
     * field.
     */
    private Integer searchType=0;//查询的内容 0：运行次数  1：运行时间  2：运行距离  3：节约能耗  4 各楼层开关门次数
    /**
     * Also chooses the kind of chart: 2 draws the bar charts, while 0 and 1 draw the line charts.
     * The request builder derives its date range and its date format from this value.
     */
    private Integer searchTimeType=0;//查询的日期类型 0：日  1：月   2：年
    /**
     * Stays false until the first MyRunnable2 starts, so a checkbox change made during setup or by
     * the first init call does not send a second request. onDetach sets it back to false.
     */
    private boolean canSearchTimeType=false;
    private LinearLayout area_1;
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * These three formats shape beginDate and endDate for the day, month and year requests
     * respectively.
     */
    SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdfMonth = new SimpleDateFormat("yyyy-MM");
    SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");

    /**
     * Labels for lc and barChart. The chart reply callback rebuilds this list before posting
     * message 4. Index k labels the entry whose x is k, and the axis formatters read the list when
     * the chart draws.
     */
    private List<String> xAxisList;
    /**
     * Set by refresh from the run-totals reply and passed to the detail screen when its button is
     * tapped. It is null until that reply arrives.
     */
    private ArrayList<everyFloorOpenCloseCountItemDomain> everyFloorOpenCloseCountDetails=null;
    private TextView BtnEveryFloorOpenCloseCountDetails;
    /**
     * Controls logging of spinner choices. It is reset to false before every spinner build, so the
     * first selection after a build is not logged and later selections are.
     */
    private Boolean canRecordLog=false;
    /**
     * Labels for lc2 and barChart2. The two floor chart methods rebuild it each time they draw.
     */
    private  List<String> xAxisList2;
    /**
     * hour:minute labels for lcGroupService, rebuilt inside MyRunnable5's reply callback.
     */
    private  List<String> xAxisListGroupService;
    /**
     * View-flag address for the current eleId. init builds it just before it queues
     * MyRunnableFlag.
     */
    private String flagUrl="";
    /**
     * Set in init from the device name. The run-totals runnable and the group-service runnables
     * read it when they build their query strings, while the chart request looks the id up again
     * on its own.
     */
    private Integer eleId=0;//电梯Id

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container. The root is returned at the end so the
        // framework attaches it.
        binding = FragmentSingleEleTabStatisticsBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        // Must exist before init runs further down, because every runnable that init queues posts
        // its reply to this handler.
        myHandler=new MyHandler();

        checkbox1= binding.checkboxDay;
        checkbox2= binding.checkboxMonth;
        checkbox3= binding.checkboxYear;
        // All three boxes route to onCheckedChanged. setChecked calls made inside that method call
        // it again, which is how the boxes stay mutually exclusive.
        checkbox1.setOnCheckedChangeListener(this);
        checkbox2.setOnCheckedChangeListener(this);
        checkbox3.setOnCheckedChangeListener(this);


        BtnEveryFloorOpenCloseCountDetails=binding.btnEveryFloorOpenCloseCountDetails;
        // Hidden until refresh receives elevator totals, because the list it opens comes from that
        // reply.
        BtnEveryFloorOpenCloseCountDetails.setVisibility(View.GONE);
        BtnEveryFloorOpenCloseCountDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),EveryFloorOpenCloseCountActivity.class);
                // Passes the list from the last run-totals reply, which is still null if no reply
                // has arrived.
                intent.putExtra("everyFloorOpenCloseCount",everyFloorOpenCloseCountDetails);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);

                // Records the detail-button event through BuriedPointCollection after the detail
                // screen has been started.
                BuriedPointCollection.setBuriedPointS("workcount_detail_door","");
            }
        });


        lc=binding.lineChart;
        lc.getLegend().setEnabled(false);
        lc.getDescription().setEnabled(false);
        // An empty no-data text leaves a blank area, rather than a message, while a chart is
        // cleared between requests.
        lc.setNoDataText("");
        lc.setNoDataTextColor(Color.parseColor("#00bcef"));
        // Touch is disabled, so the chart is display-only, with no highlighting, dragging or
        // zooming.
        lc.setTouchEnabled(false);
        // isAdded guards each resource lookup here and in the chart and axis methods, which also
        // run later from handler messages.
        if (isAdded()){
            lc.setBackgroundColor(getResources().getColor(R.color.colorContentArea));
        }


        lc2=binding.lineChart2;
        // The floor chart keeps its legend, because each of its series is labelled with a floor
        // name from the reply.
        lc2.getLegend().setEnabled(true);
        lc2.getDescription().setEnabled(false);
        lc2.setNoDataText("");
        lc2.setNoDataTextColor(Color.parseColor("#00bcef"));
        lc2.setTouchEnabled(false);
        if (isAdded()){
            lc2.setBackgroundColor(SingleELeActivity.mContext.getResources().getColor(R.color.colorContentArea));
        }
        lc2.getLegend().setEnabled(true);
        Legend lineChartLeng=lc2.getLegend();
        // Legend entries are drawn as line swatches in one row below the chart, aligned left and
        // outside the plot area, with 20 units of space between entries.
        lineChartLeng.setForm(Legend.LegendForm.LINE);
        lineChartLeng.setTextSize(12f);
        if (isAdded()){
            lineChartLeng.setTextColor(getResources().getColor(R.color.textColorPrimary));//设置颜色
        }
        lineChartLeng.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//设置图例显示在图标的下方
        lineChartLeng.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);//设置图例显示在图例的居左显示
        lineChartLeng.setOrientation(Legend.LegendOrientation.HORIZONTAL);//设置图例显示为从左到右
        lineChartLeng.setXEntrySpace(20f);
        lineChartLeng.setDrawInside(false);




        // barChart starts out like lc, with no legend. setAYxis sets its axes each time data
        // arrives.
        barChart=binding.barChart1;
        barChart.getDescription().setEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.setNoDataText("");
        barChart.setNoDataTextColor(Color.parseColor("#00bcef"));
        barChart.setTouchEnabled(false);


        barChart2=binding.barChart2;
        barChart2.getDescription().setEnabled(false);
        // barChart2 gets the same bottom-left legend as lc2, because its bar sets are also named
        // by floor.
        barChart2.getLegend().setEnabled(true);
        barChart2.setNoDataText("");
        barChart2.setNoDataTextColor(Color.parseColor("#00bcef"));
        barChart2.setTouchEnabled(false);
        Legend lineChartLeng2=barChart2.getLegend();
        lineChartLeng2.setForm(Legend.LegendForm.LINE);
        lineChartLeng2.setTextSize(12f);
        if (isAdded()){
            lineChartLeng2.setTextColor(getResources().getColor(R.color.textColorPrimary));//设置颜色
        }
        lineChartLeng2.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//设置图例显示在图标的下方
        lineChartLeng2.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);//设置图例显示在图例的居左显示
        lineChartLeng2.setOrientation(Legend.LegendOrientation.HORIZONTAL);//设置图例显示为从左到右
        lineChartLeng2.setXEntrySpace(20f);
        lineChartLeng2.setDrawInside(false);




        // All four trend charts start hidden. Whichever init chart method handles a reply shows
        // its own chart.
        lc.setVisibility(View.GONE);
        lc2.setVisibility(View.GONE);
        barChart.setVisibility(View.GONE);
        barChart2.setVisibility(View.GONE);

        //初始化群控等待图
        lcGroupService=binding.lineChartGroupService;
        // Configured like lc. initChartGroupService sets its axes when message 25 delivers points.
        lcGroupService.getLegend().setEnabled(false);
        lcGroupService.getDescription().setEnabled(false);
        lcGroupService.setNoDataText("");
        lcGroupService.setNoDataTextColor(Color.parseColor("#00bcef"));
        lcGroupService.setTouchEnabled(false);
        if (isAdded()){
            lcGroupService.setBackgroundColor(getResources().getColor(R.color.colorContentArea));
        }

        // Holds the waiting-time ranking rows. init empties it for each device, and message 32
        // appends one inflated row per ranked item.
        area_1=binding.rankList;


        // Both tip icons open the same confirm-and-cancel dialog with the same message text. Its
        // callbacks are empty, so the dialog only informs.
        binding.getRoot().findViewById(R.id.img_tips_1_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog.getInstace().sure("确定").cancle("取消").message("根据平均候梯时间智能判断。").setOnTipItemClickListener(new CommonDialog.OnTipItemClickListener() {
                    @Override
                    public void sureClick() {

                    }

                    @Override
                    public void cancleClick() {

                    }
                }).create(getActivity());

            }
        });

        binding.getRoot().findViewById(R.id.img_tips_2_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog.getInstace().sure("确定").cancle("取消").message("根据平均候梯时间智能判断。").setOnTipItemClickListener(new CommonDialog.OnTipItemClickListener() {
                    @Override
                    public void sureClick() {

                    }

                    @Override
                    public void cancleClick() {

                    }
                }).create(getActivity());
            }
        });





        // The cast ties this fragment to SingleELeActivity. The device name held by that activity
        // decides which device's statistics are loaded.
        SingleELeActivity singleELeActivity=(SingleELeActivity) getActivity();

        // With no network, the content stays hidden and init is not called. A later hasNet
        // broadcast with yes runs init and swaps the two areas back.
        if (MainActivity.HasNet){
            init(singleELeActivity.getDeviceName());
            binding.fragmentSingleEleTabStatisticsContent.setVisibility(View.VISIBLE);
            binding.noNetArea.setVisibility(View.GONE);
        }else {
            binding.fragmentSingleEleTabStatisticsContent.setVisibility(View.GONE);
            binding.noNetArea.setVisibility(View.VISIBLE);
        }

        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the retry to MainActivity. This fragment reacts only through its hasNet
                // receiver.
                MainActivity.reyTryNetwork();
            }
        });


        // Both receivers are unregistered in onDestroyView and again in onDetach.
        registerReceiver();
        registerReceiver2();
        return rootView;
    }
    //选择哪个复选框
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps exactly one box checked. Example: Day is checked and the user taps Month. Month
        // fires with true, searchTimeType becomes 1 and Day is unchecked, which re-enters with
        // false for Day; Month is checked, so Day stays off. Tapping the box that is already
        // checked unchecks it, finds no other box checked and checks it again, which runs its true
        // branch once more.
        switch (buttonView.getId()) {
            case R.id.checkbox_day:
                if (isChecked) {
                    searchTimeType=0;
                    checkbox2.setChecked(false);
                    checkbox3.setChecked(false);
                    // Requests new data only after a first MyRunnable2 has started. The charts are
                    // cleared first so the previous granularity is not left on screen while the
                    // request is pending.
                    if (canSearchTimeType){
                        clearCharts();
                        ThreadPoolUtils.execute(new MyRunnable2());
                        // Logs the day choice. The month and year branches log M and Y in the same
                        // way.
                        BuriedPointCollection.setBuriedPointS("workcount_ymdselect", "{ymd:\"D\"}");
                    }
                    // 当前复选框为选中状态
                } else {
                    // Re-checking the box that was just unchecked stops all three from being off,
                    // so searchTimeType always matches a visible choice.
                    if (!checkbox2.isChecked()&&!checkbox3.isChecked()){
                        checkbox1.setChecked(true);
                    }
                    // 当前复选框为非选中状态
                }
                break;
            case R.id.checkbox_month:
                if (isChecked) {
                    searchTimeType=1;
                    checkbox1.setChecked(false);
                    checkbox3.setChecked(false);
                    if (canSearchTimeType){
                        clearCharts();
                        ThreadPoolUtils.execute(new MyRunnable2());
                        BuriedPointCollection.setBuriedPointS("workcount_ymdselect", "{ymd:\"M\"}");
                    }
                    // 当前复选框为选中状态
                } else {
                    if (!checkbox1.isChecked()&&!checkbox3.isChecked()){
                        checkbox2.setChecked(true);
                    }
                    // 当前复选框为非选中状态
                }
                break;
            case R.id.checkbox_year:
                if (isChecked) {
                    searchTimeType=2;
                    checkbox1.setChecked(false);
                    checkbox2.setChecked(false);
                    if (canSearchTimeType){
                        clearCharts();
                        ThreadPoolUtils.execute(new MyRunnable2());
                        BuriedPointCollection.setBuriedPointS("workcount_ymdselect", "{ymd:\"Y\"}");
                    }
                    // 当前复选框为选中状态
                } else {
                    if (!checkbox1.isChecked()&&!checkbox2.isChecked()){
                        checkbox3.setChecked(true);
                    }
                    // 当前复选框为非选中状态
                }
                break;
        }
    }


    /**
     * Builds the spinner from the current starArray. The adapter is made only while getActivity()
     * is non-null. When it is null, the spinner keeps whatever adapter it had before and gets no
     * listener.
     */
    private void initSpinner(){
        Spinner spinner = binding.SpinnerStatistics;

        //--------start,适配器1:为了防止空指针异常----------------

        ArrayAdapter<String> arrayAdapter = null;
        //可能会出空指针异常,catch捕获
        try {
            if (getActivity()!=null){
                arrayAdapter = new ArrayAdapter<String>(
                        getActivity(),
                        R.layout.item_select_page_single_ele_statistics, starArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //----------end,适配器1:为了防止空指针异常--------------


        if(arrayAdapter != null)
        {
            //设置下拉列表的风格
            arrayAdapter.setDropDownViewResource(R.layout.item_drapdown);
            //将adapter添加到spinner中
            spinner.setAdapter(arrayAdapter);
            // Resets the selection to the first entry, so a rebuilt spinner starts again at
            // searchType 0 once the listener reports that position.
            spinner.setSelection(0);

            //添加事件监听
            spinner.setOnItemSelectedListener(new MySelectedListener());
        }
    }

    /**
     * Loads everything for one device, both on the first view build and whenever a broadcast
     * changes the device or brings the network back. It reads the id and type from the
     * ListEleBasicInfoDomain maps and queues the view-flag, run-totals, chart and show-group
     * requests. It also blanks the group section so values from the previous device do not remain
     * until the new replies arrive.
     */
    private void init(String deviceName){
        if(SingleELeActivity.singleELeActivity!=null){
            SingleELeActivity.singleELeActivity.setDeviceName(deviceName);
        }

        // eleId and eleType are stored in fields, because the runnables and reply handlers queued
        // below read them later.
        eleId= ListEleBasicInfoDomain.getEleMapEleId().get(deviceName);
        String eleContractNo= ListEleBasicInfoDomain.getEleMapEleContractNo().get(deviceName);
        eleType= ListEleBasicInfoDomain.getEleMapEleType().get(deviceName);
        // On the first call Day goes from unchecked to checked, so onCheckedChanged sets
        // searchTimeType to 0 without a request, since canSearchTimeType is still false. On later
        // calls nothing fires if Day is already checked. If Month or Year was checked, this
        // switches to Day and sends one request in addition to the MyRunnable2 queued below.
        checkbox1.setChecked(true);


        flagUrl= MyApplication.appUrlAddress +"/api/zhdt-view-service/v1/common/get-view-pot-com?eleId="+eleId;
        // Its reply, message 16, rebuilds the spinner, and the spinner's selection then queues
        // another chart request.
        ThreadPoolUtils.execute(new MyRunnableFlag());


        eleRunStatisticsUrl=MyApplication.appUrlAddress+"/api/zhdt-view-service/v1/statistic/get-last-run-data";
        eleRunStatisticsUrl=eleRunStatisticsUrl+"?eleId="+eleId;
        // Hidden here, and shown again only when a suggestion with both a color and content
        // arrives.
        binding.suggestionArea.setVisibility(View.GONE);

        // Run totals come back as message 2 and are written by refresh.
        ThreadPoolUtils.execute(new MyRunnable());

        // Requests the chart for the current searchType and searchTimeType, together with the
        // advice banner.
        ThreadPoolUtils.execute(new MyRunnable2());


        // The group section stays hidden unless the show-group reply (message 8) is the text true.
        binding.groupArea.setVisibility(View.GONE);

        binding.singleEleTabStatisticsGroupServiceCount.setText("");
        binding.singleEleTabStatisticsGroupLongTimeCount.setText("");
        binding.singleEleTabStatisticsGroupSuperLongTimeCount.setText("");

        // Clearing and hiding the wait-time chart here matters, because message 25 is only posted
        // when the new device has group data.
        if (lcGroupService!=null){
            lcGroupService.clear();
            lcGroupService.invalidate();
            lcGroupService.setVisibility(View.GONE);
        }

        // Ranking rows are appended by message 32 without any clearing, so they have to be removed
        // here each time a device is loaded.
        area_1.removeAllViews();

        binding.groupServiceCount.setText("");
        binding.groupServiceEleName.setText("");
        binding.groupServiceEleOwner.setText("");
        // Queued after the group views are blanked, so its follow-up requests fill an empty
        // section.
        ThreadPoolUtils.execute(new MyRunnable3());




    }


    /**
     * Device-switch receiver. When the change extra equals yes, init reloads everything for the
     * name carried in eleLocalName. Any other value is ignored.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String accountChange=intent.getStringExtra("change");
            if ("yes".equals(accountChange)){
                String eleLocalName=intent.getStringExtra("eleLocalName");
                init(eleLocalName);
            }
        }
    };

    /**
     * Network receiver. yes reloads the current device and shows the content, no hides the content
     * behind the retry area, and any other value changes nothing.
     */
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String accountChange=intent.getStringExtra("change");


            if ("yes".equals(accountChange)){

                // init needs the activity's current device name, so when no SingleELeActivity
                // instance is set, only the visibility switch below takes place.
                if (SingleELeActivity.singleELeActivity!=null){
                    init(SingleELeActivity.singleELeActivity.getDeviceName());
                }

                binding.fragmentSingleEleTabStatisticsContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);

            }else if("no".equals(accountChange)){
                binding.fragmentSingleEleTabStatisticsContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }

        }
    };

    /**
     * Registered in onCreateView and unregistered in onDestroyView.
     */
    private void registerReceiver(){
        broadcastManager= LocalBroadcastManager.getInstance(getActivity());
        IntentFilter filter=new IntentFilter();
        filter.addAction("singleEle");
        broadcastManager.registerReceiver(mAdDownLoadReceiver,filter);

    }

    /**
     * Same pattern as registerReceiver, for the hasNet action and the second receiver.
     */
    private void registerReceiver2(){
        broadcastManager2= LocalBroadcastManager.getInstance(getActivity());
        IntentFilter filter2=new IntentFilter();
        filter2.addAction("hasNet");
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2,filter2);

    }



    /**
     * Fetches the totals shown at the top of the page. Success posts message 2 with the parsed
     * EleRunStatisticsDomain. A code other than 2000, 4005 or 4010 posts message 2 with null, so
     * refresh blanks the totals. A network failure or an unreadable body posts message 3, which
     * only logs.
     */
    private class MyRunnable implements Runnable{
        @Override
        public void run() {

            OkHttpUtil.getInstance().doGet(eleRunStatisticsUrl,new MyCallBack(){

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG","  HTTPS:onFailure");


                    //回主线程
                    Message message=new Message();
                    message.what=3;
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG","HTTPS:onResponse");
                    // The body is read once as text. The envelope is parsed by hand before the
                    // data field is handed to Gson.
                    String result=response.body().string();
                    JSONObject jsonObject= null;
                    try {
                        jsonObject=new JSONObject(result);
                    }catch (Exception exception){
                        Message message=new Message();
                        message.what=3;
                        myHandler.sendMessage(message);

                        return;
                    }
                    HttpRecordDomain httpRecordDomain= null;
                    try {
                        httpRecordDomain=new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        if (!httpRecordDomain.getCode().equals("2000")){
                            // Codes 4005 and 4010 hand control to MainActivity and post nothing,
                            // so the totals keep whatever they showed before.
                            if (httpRecordDomain.getCode().equals("4005")){
                                //重新登录
                                MainActivity.logout();
                                return;
                            }

                            if (httpRecordDomain.getCode().equals("4010")){
                                //重新刷新accessToken
                                MainActivity.refreashToken();
                                return;
                            }

                            //回主线程，清空运行数据
                            Message message=new Message();
                            message.what=2;
                            message.obj=null;
                            myHandler.sendMessage(message);

                            }else {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                // total is optional in the envelope. A missing or non-numeric
                                // value is stored as null instead of failing the whole parse.
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            }catch (Exception exception){
                                httpRecordDomain.setTotal(null);
                            }

                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());

                            // data holds a JSON object as text, which is parsed straight into the
                            // totals domain.
                            EleRunStatisticsDomain eleRunStatisticsDomain= GsonManager.getInstance().fromJson(httpRecordDomain.getData(),EleRunStatisticsDomain.class);
                            //回主线程
                            Message message=new Message();
                            message.what=2;
                            message.obj=eleRunStatisticsDomain;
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
     * Spinner listener. The position becomes searchType directly, so positions must follow both
     * the order of starArray and the searchType codes.
     */
    class  MySelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            searchType=i;

            // The first callback after a spinner build only sets canRecordLog to true. Later
            // selections log the label at position i.
            if (canRecordLog){
                BuriedPointCollection.setBuriedPointS("workcount_typeselect", "{datatype:\""+starArray[i]+"\"}");
            }
            canRecordLog=true;

            // Each selection clears the charts, hides the advice banner and requests new data.
            // Without a network it only shows the no-network area.
            if (MainActivity.HasNet){
                clearCharts();
                binding.suggestionArea.setVisibility(View.GONE);
                ThreadPoolUtils.execute(new MyRunnable2());
                binding.fragmentSingleEleTabStatisticsContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);

            }else {
                binding.fragmentSingleEleTabStatisticsContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }


    }

    /**
     * Runs the chart request and the advice request when executed by ThreadPoolUtils. Setting
     * canSearchTimeType here is what lets later checkbox changes request new data.
     */
    private class MyRunnable2 implements Runnable{

        @Override
        public void run() {
            canSearchTimeType=true;
            try {
                // An IOException is only logged, and the charts then stay cleared until the next
                // selection.
                testOkhttpPostSynchronized();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Dispatcher for all reply messages. The what values come from the posting callbacks: 2 run
     * totals, 3 failure, 4 single-series points, 5 floor series, 8 show-group flag, 9 advice, 16
     * view flags, 18 group counts, 25 wait-time points, 32 ranking rows and 33 group overview.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what){
                case 1:
                    break;
                // obj is the list of Entry points built by the chart reply callback, and its x
                // values index xAxisList.
                case 4://获取远程数据成功
                    List<Entry> datas=(List<Entry>) msg.obj;
                    // arg1 and arg2 carry the searchType and searchTimeType captured when the
                    // request was built. A mismatch means the user switched while the request was
                    // pending, so the old points are dropped.
                    if (msg.arg1!=searchType||msg.arg2!=searchTimeType){
                        break;
                    }
                    try {
                        // Year data goes to the bar chart, and day and month data go to the line
                        // chart. Drawing errors are caught so that one bad reply does not stop
                        // message handling.
                        if (searchTimeType==2){
                            initBarChart(datas);
                        }else {
                            initChart(datas);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                // obj is the raw list of floor items, and the chart methods build the series and
                // labels from it on this thread.
                case 5://获取远程数据成功
                    ArrayList<EveryFloorOpenCloseCountDomain> datas2=(ArrayList<EveryFloorOpenCloseCountDomain>) msg.obj;
                    if (msg.arg1!=searchType||msg.arg2!=searchTimeType){
                        break;
                    }


                    try {
                        // Same split for floor data: the grouped bar chart for years, the
                        // multi-line chart for days and months.
                        if (searchTimeType==2){
                            initBarChart2(datas2);
                        }else {
                            initChartEveryFloorOpenCloseCount(datas2);
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }


                    break;
                case 2://获取运行数据成功
                    EleRunStatisticsDomain eleRunStatisticsDomain2=(EleRunStatisticsDomain)msg.obj;
                    // A null obj, posted for a non-success code, blanks the totals inside refresh.
                    refresh(eleRunStatisticsDomain2);//获取到数据
                    System.out.println("获取数据成功");
                    break;
                case 3://获取远程数据失败
                    System.out.println("获取数据失败");
                    break;

                // A null suggestion, posted for a non-success code, hides the banner in
                // showSuggestion.
                case 9://获取远程数据成功
                    StasticsSuggestionDomain stasticsSuggestion=(StasticsSuggestionDomain) msg.obj;
                    showSuggestion(stasticsSuggestion);
                    break;
                case 7://获取远程数据失败
                    System.out.println("获取数据失败");
                    break;
                case 8://获取远程数据成功
                    // obj is the raw data text of the show-group reply. Only the text true opens
                    // the section and queues the four group requests.
                    if(msg.obj==null){
                        return;
                    }
                    String result=(String) msg.obj;
                    if (result=="true"||result.equals("true")){
                        binding.groupArea.setVisibility(View.VISIBLE);

                        // Queued together. Each request fills its own part: counts (18), wait-time
                        // trend (25), ranking (32) and overview (33).
                        ThreadPoolUtils.execute(new MyRunnable4());
                        ThreadPoolUtils.execute(new MyRunnable5());
                        ThreadPoolUtils.execute(new MyRunnable6());
                        ThreadPoolUtils.execute(new MyRunnable7());
                    }

                    break;
                case 18://获取远程数据成功
                    if(msg.obj==null){
                        return;
                    }
                    SingleEleStasticYesGroupServiceDomain singleEleStasticGroupServiceInfoDomain= (SingleEleStasticYesGroupServiceDomain) msg.obj;
                    // The three counts are written directly from the domain object into the text
                    // views that init blanked earlier.
                    binding.singleEleTabStatisticsGroupServiceCount.setText(singleEleStasticGroupServiceInfoDomain.getAllCount());
                    binding.singleEleTabStatisticsGroupLongTimeCount.setText(singleEleStasticGroupServiceInfoDomain.getLongTimeWaitCount());
                    binding.singleEleTabStatisticsGroupSuperLongTimeCount.setText(singleEleStasticGroupServiceInfoDomain.getSuperLongTimeWaitCount());
                    break;
                case 25://获取远程数据成功
                    if(msg.obj==null){
                        return;
                    }
                    List<Entry> datas3=(List<Entry>) msg.obj;
                    // An empty point list hides the chart instead of drawing empty axes.
                    if (datas3.size()==0){
                        lcGroupService.setVisibility(View.GONE);
                        return;
                    }
                    try {
                        lcGroupService.setVisibility(View.VISIBLE);
                        initChartGroupService(datas3);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    break;
                case 32://获取远程数据成功
                    if(msg.obj==null){
                        return;
                    }
                    ArrayList<SingleEleStasticGroupServiceRankDomain> singleEleStasticGroupServiceRank=(ArrayList<SingleEleStasticGroupServiceRankDomain>) msg.obj;
                    // Rows are inflated with the activity's inflater, so no rows are added when no
                    // activity is attached.
                    if (getActivity()==null){
                        return;
                    }

                    // One row per ranked item: the rank number, then the floor name and direction
                    // joined by a space, then the wait time.
                    for (int i = 0; i < singleEleStasticGroupServiceRank.size(); i++) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.list_single_ele_stastic_group_service_rank, null);
                        TextView rank_text_1 = (TextView) view.findViewById(R.id.rank_text_1);
                        rank_text_1.setText(singleEleStasticGroupServiceRank.get(i).getRank().toString());

                        TextView rank_text_2=(TextView) view.findViewById(R.id.rank_text_2);
                        rank_text_2.setText(singleEleStasticGroupServiceRank.get(i).getFloorName()+" "+singleEleStasticGroupServiceRank.get(i).getDirection());


                        TextView rank_text_3=(TextView) view.findViewById(R.id.rank_text_3);
                        rank_text_3.setText(singleEleStasticGroupServiceRank.get(i).getWaitTime());
                        area_1.addView(view);
                    }
                    break;
                case 33://获取远程数据成功
                    if(msg.obj==null){
                        return;
                    }
                    SingleEleStasticGroupServiceInfoDomain singleEleStasticGroupServiceInfo=(SingleEleStasticGroupServiceInfoDomain) msg.obj;

                    // Fills in the group count, the group's device name and the main-group text.
                    binding.groupServiceCount.setText(singleEleStasticGroupServiceInfo.getGroupCount());
                    binding.groupServiceEleName.setText(singleEleStasticGroupServiceInfo.getGroupEleLocalName());
                    binding.groupServiceEleOwner.setText(singleEleStasticGroupServiceInfo.getMainGroup());
                    break;
                case 16://获取远程数据成功
                    // Chooses the spinner entries from the device type and the energy flag, then
                    // rebuilds the spinner. An elevator with the flag set gets a sixth entry,
                    // mapped to searchType 5. An escalator gets only start count and run time,
                    // which are searchType 0 and 1.
                    HomeViewFlagDomain homeViewFlagDomain=(HomeViewFlagDomain) msg.obj;
                   //判断是否开启能效数据

                    if (eleType!=null&&eleType.contains("电梯")){
                        if (!homeViewFlagDomain.getHasViewEnergy()){
                            starArray=new String[]{"运行次数", "运行时间", "运行距离", "节约能耗", "各楼层开关门次数"};
                        }else {
                            starArray=new String[]{"运行次数", "运行时间", "运行距离", "节约能耗", "各楼层开关门次数","能耗数据"};
                        }
                    }else if(eleType!=null&&eleType.contains("扶梯")){
                        starArray=new String[]{"启动次数", "运行时间"};
                    }
                    // Reset so that the selection made while the spinner is built is not logged as
                    // a user choice.
                    canRecordLog=false;
                    initSpinner();
                    break;

                default:
                    System.out.println("nothing to do");
                    break;

            }
        }
    }



    /**
     * Draws single-series day or month data on lc. It shows lc, hides the other three charts,
     * builds one filled line data set from values and sets both axes before the data. The entries'
     * x values are indices into xAxisList, which the reply callback filled in the same pass.
     */
    public void initChart(List<Entry> values){
        lc.setVisibility(View.VISIBLE);
        lc2.setVisibility(View.GONE);
        barChart.setVisibility(View.GONE);
        barChart2.setVisibility(View.GONE);

        lc.setMinOffset(0f);
        //设置（左上右下）图表数据与控件边框的四方向边距
        lc.setExtraOffsets(0f, 20f, 30f, 10f);

        // Clearing first drops the previous data set, so only the new series is drawn.
        lc.clear();

        //模块1
        //初始化对象
        LineDataSet lineDataSet = new LineDataSet(values, "");
        LineData lineData = new LineData(lineDataSet);
        lineDataSet.setDrawFilled(true);//是否填充颜色
        lineDataSet.setDrawValues(false);//是否在点上绘制Values（数字）
        lineDataSet.setDrawCircles(false);//显示坐标点的小圆点
        if (isAdded()){
            lineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.chart_fill));//设置背景
        }

        lineDataSet.setColor(Color.parseColor("#2C79EB"));//线的颜色
        lineDataSet.setLineWidth(2f);
        // Horizontal Bezier smooths the line between points. Together with the fill, this draws a
        // shaded trend area.
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setCubicIntensity(0.2f);

        lc.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lc.getAxisRight().setEnabled(false);
        //初始化x坐标轴
        setXAxis1();
        //初始化y坐标轴
        setYAxis1();
        //给表添加数据
        lc.setData(lineData);
        // notifyDataSetChanged recomputes the axis ranges from the new data before invalidate
        // redraws the chart.
        lc.notifyDataSetChanged();
        lc.invalidate();
    }

    /*设置Y轴*/
    public void setYAxis1(){
        // Sets lc's left axis to start at zero with about five labels. The formatter reads
        // searchType and searchTimeType when it runs, so units follow the current selection rather
        // than the one that was active when the data arrived.
        lc.getAxisRight().setEnabled(false);
        YAxis yAxis = lc.getAxisLeft();
        yAxis.setDrawAxisLine(true);//Y轴线显示
        yAxis.setDrawGridLines(true);//Y坐标平行线显示
        if (isAdded()){
            yAxis.setGridColor(SingleELeActivity.mContext.getResources().getColor(R.color.lineColor));//Y坐标平行线颜色
        }

        yAxis.setLabelCount(5, false);//y轴数据个数
        yAxis.setAxisMinimum(0f);//坐标轴最小值
        yAxis.setInverted(false);
        yAxis.setGridLineWidth(2f);

        yAxis.setTextSize(13f);//y轴字体
        yAxis.setXOffset(5f);//y轴字体偏移
        if (isAdded()){
            yAxis.setTextColor(SingleELeActivity.mContext.getResources().getColor(R.color.colorContentAreaText));
        }

        //y轴显示数据的格式
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Starts from two decimals, e.g. 3.456 becomes 3.46.
                String str = String.format("%.2f", value);
                String yValue="";
                // Day views of run time, distance and saved energy keep two decimals, so 1.5 with
                // searchType 1 shows as 1.50h. Every other case is rounded to a whole number
                // below.
                if (searchTimeType==0&&(searchType==1||searchType==2||searchType==3)){
                    yValue= str.substring(0,str.indexOf(".")+3);
                }else {
                    float tempFloat=0;
                    //四舍五入
                    try {
                        tempFloat=Float.parseFloat(str);
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }

                    // Math.rint rounds halves to even, so 2.5 gives 2.0 and 3.5 gives 4.0. The
                    // text before the point, 2 or 4, is kept.
                    yValue=""+Math.rint(tempFloat);
                    yValue=yValue.substring(0,yValue.indexOf("."));
                }
                // Unit suffix by searchType. 3 and 5 share kwh, and 4 gets no suffix here.
                switch (searchType){
                    case 0:
                        yValue=yValue+"次";
                        break;
                    case 1:
                        yValue=yValue+"h";
                        break;
                    case 2:
                        yValue=yValue+"km";
                        break;
                    case 3:
                        yValue=yValue+"kwh";
                        break;
                    case 5:
                        yValue=yValue+"kwh";
                        break;
                }

                return yValue;
            }
        });
    }

    /*设置X轴*/
    public void setXAxis1(){

        // Puts lc's x axis at the bottom with labels rotated 30 degrees and at most one label per
        // whole step. The axis starts at -0.2, so the first point sits slightly to the right of
        // the axis line.
        XAxis xAxis= lc.getXAxis();
        xAxis.setTextSize(12f);//设置字体
        if (isAdded()){
            xAxis.setTextColor(SingleELeActivity.mContext.getResources().getColor(R.color.colorContentAreaText));
        }

        xAxis.setLabelRotationAngle(-30);//设置倾斜角度
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineWidth(2f);
        xAxis.setGranularity(1f);//x轴设置每个点的显示间隔
        xAxis.setAxisMinimum(-0.2f);
        //x轴显示数据的格式
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String xValue="";
                // The float position is truncated to an index, so 2.0 selects xAxisList[2].
                // Positions at or beyond the list size get an empty label, and a lookup that
                // throws is caught and also left blank.
                int xOfLine=(int)value;

                if (xOfLine<xAxisList.size()){
                    try {
                        xValue=xAxisList.get(xOfLine);
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }

                    if (xValue==null){
                        xValue="";
                    }
                }else {
                    //超出实际的x轴最大值
                    xValue="";
                }

                return xValue;
            }
        });
    }




    /**
     * Draws day or month open-close counts on lc2 as up to five line series, one per value field
     * of the reply items. Series names come from the customer floor names of the first item, and
     * no line set is created for a name that is empty or missing. The x labels go into xAxisList2
     * in item order.
     */
    public void initChartEveryFloorOpenCloseCount(ArrayList<EveryFloorOpenCloseCountDomain> values){
        // A null list leaves the chart that was showing unchanged.
        if (values==null){
            return;
        }

        lc.setVisibility(View.GONE);
        lc2.setVisibility(View.VISIBLE);
        barChart.setVisibility(View.GONE);
        barChart2.setVisibility(View.GONE);


        lc2.setMinOffset(0f);
        //设置（左上右下）图表数据与控件边框的四方向边距
        lc2.setExtraOffsets(0f, 20f, 30f, 10f);
        lc2.clear();

        // values1 to values5 hold the five per-floor series. Entry i of each series uses that
        // item's matching value field.
        List<Entry> values1=new ArrayList<>();
        List<Entry> values2=new ArrayList<>();
        List<Entry> values3=new ArrayList<>();
        List<Entry> values4=new ArrayList<>();
        List<Entry> values5=new ArrayList<>();

        xAxisList2=new ArrayList<String>();
        String key1="";
        String key2="";
        String key3="";
        String key4="";
        String key5="";
        // Null items are skipped, while the remaining items keep their own index i as x.
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i)==null){
                continue;
            }

            Entry entry1 =new Entry(i,values.get(i).getValue1());

            Entry entry2 =new Entry(i,values.get(i).getValue2());
            Entry entry3 =new Entry(i,values.get(i).getValue3());
            Entry entry4 =new Entry(i,values.get(i).getValue4());
            Entry entry5 =new Entry(i,values.get(i).getValue5());


            values1.add(entry1);
            values2.add(entry2);
            values3.add(entry3);
            values4.add(entry4);
            values5.add(entry5);

            // Names are read from item 0 on every pass, so every series takes its name from the
            // first item. A null name becomes empty, and no line set is created for that series
            // below.
            if (values.get(0).getCustomerFloor1()!=null){
                key1= values.get(0).getCustomerFloor1();
            }else {
                key1="";
            }

            if (values.get(0).getCustomerFloor2()!=null){
                key2= values.get(0).getCustomerFloor2();
            }else {
                key2="";
            }

            if (values.get(0).getCustomerFloor3()!=null){
                key3= values.get(0).getCustomerFloor3();
            }else {
                key3="";
            }

            if (values.get(0).getCustomerFloor4()!=null){
                key4= values.get(0).getCustomerFloor4();
            }else {
                key4="";
            }


            if (values.get(0).getCustomerFloor5()!=null){
                key5= values.get(0).getCustomerFloor5();
            }else {
                key5="";
            }

            // Each item's key labels its x position.
            xAxisList2.add(values.get(i).getKey());
        }


        LineDataSet lineDataSet=null;
        LineDataSet lineDataSet2=null;
        LineDataSet lineDataSet3=null;
        LineDataSet lineDataSet4=null;
        LineDataSet lineDataSet5=null;

        // Colors are fixed per slot, so the first floor field always gets the first color,
        // whichever floors are named.
        if (key1.length()>0){
            lineDataSet = new LineDataSet(values1, key1);
            lineDataSet.setColor(Color.parseColor("#4A8FD4"));
            lineDataSet.setDrawValues(false);//是否在点上绘制Values（数字）
            lineDataSet.setDrawCircles(false);//显示坐标点的小圆点
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineDataSet.setCubicIntensity(0.2f);
        }

        if (key2.length()>0){
            lineDataSet2 = new LineDataSet(values2, key2);
            lineDataSet2.setColor(Color.parseColor("#2EB3D1"));
            lineDataSet2.setDrawValues(false);//是否在点上绘制Values（数字）
            lineDataSet2.setDrawCircles(false);//显示坐标点的小圆点
            lineDataSet2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineDataSet2.setCubicIntensity(0.2f);

        }

        if (key3.length()>0){
            lineDataSet3 = new LineDataSet(values3, key3);
            lineDataSet3.setColor(Color.parseColor("#FB5793"));
            lineDataSet3.setDrawValues(false);//是否在点上绘制Values（数字）
            lineDataSet3.setDrawCircles(false);//显示坐标点的小圆点
            lineDataSet3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineDataSet3.setCubicIntensity(0.2f);
        }

        if (key4.length()>0){
            lineDataSet4 = new LineDataSet(values4, key4);
            lineDataSet4.setColor(Color.parseColor("#FBC357"));
            lineDataSet4.setDrawValues(false);//是否在点上绘制Values（数字）
            lineDataSet4.setDrawCircles(false);//显示坐标点的小圆点
            lineDataSet4.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineDataSet4.setCubicIntensity(0.2f);
        }


        if (key5.length()>0){
            lineDataSet5 = new LineDataSet(values5, key5);
            lineDataSet5.setColor(Color.parseColor("#00710F"));
            lineDataSet5.setDrawValues(false);//是否在点上绘制Values（数字）
            lineDataSet5.setDrawCircles(false);//显示坐标点的小圆点
            lineDataSet5.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineDataSet5.setCubicIntensity(0.2f);
        }


        // The chart is set with the first series when it is named, and the axes are configured
        // before the remaining series are added. notifyDataSetChanged then recomputes the ranges
        // over all of them.
        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        //初始化对象

        lc2.setData(lineData);
        //初始化x坐标轴
        setXAxis2();
        //初始化y坐标轴
        setYAxis2();
        //给表添加数据
        lc2.getLineData().addDataSet(lineDataSet2);
        lc2.getLineData().addDataSet(lineDataSet3);
        lc2.getLineData().addDataSet(lineDataSet4);
        lc2.getLineData().addDataSet(lineDataSet5);

        lc2.notifyDataSetChanged();
        lc2.invalidate();

    }


    /*设置Y轴*/
    public void setYAxis2(){
        // Same left-axis setup as setYAxis1, except that every label is a whole count with the
        // count suffix. For example, 7.5 rounds half to even to 8.
        lc2.getAxisRight().setEnabled(false);
        YAxis yAxis = lc2.getAxisLeft();
        yAxis.setDrawAxisLine(true);//Y轴线显示
        yAxis.setDrawGridLines(true);//Y坐标平行线显示
        if (isAdded()){
            yAxis.setGridColor(SingleELeActivity.mContext.getResources().getColor(R.color.lineColor));//Y坐标平行线颜色
        }

        yAxis.setLabelCount(5, false);//y轴数据个数
        yAxis.setAxisMinimum(0f);//坐标轴最小值
        yAxis.setInverted(false);
        yAxis.setGridLineWidth(2f);

        yAxis.setTextSize(13f);//y轴字体
        yAxis.setXOffset(5f);//y轴字体偏移
        if (isAdded()){
            yAxis.setTextColor(SingleELeActivity.mContext.getResources().getColor(R.color.colorContentAreaText));
        }

        //y轴显示数据的格式
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String str = String.format("%.2f", value);
                String yValue="";

                float tempFloat=0;
                //四舍五入
                try {
                    tempFloat=Float.parseFloat(str);
                }catch (Exception exception){
                    exception.printStackTrace();
                }

                yValue=""+Math.rint(tempFloat);
                yValue=yValue.substring(0,yValue.indexOf("."));
                yValue=yValue+"次";
                return yValue;
            }
        });
    }


    /*设置X轴*/
    public void setXAxis2(){

        // Same axis setup as setXAxis1, except that labels come from xAxisList2.
        XAxis xAxis= lc2.getXAxis();
        xAxis.setTextSize(12f);//设置字体
        if (isAdded()){
            xAxis.setTextColor(SingleELeActivity.mContext.getResources().getColor(R.color.colorContentAreaText));
        }

        xAxis.setLabelRotationAngle(-30);//设置倾斜角度
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineWidth(2f);
        xAxis.setGranularity(1f);//x轴设置每个点的显示间隔
        xAxis.setAxisMinimum(-0.2f);
        //x轴显示数据的格式
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                String xValue="";
                int xOfLine=(int)value;
                if (xOfLine<xAxisList2.size()){
                    try {
                        xValue=xAxisList2.get(xOfLine);
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }

                    if (xValue==null){
                        xValue="";
                    }
                }else {
                    //超出实际的x轴最大值
                    xValue="";
                }

                return xValue;
            }
        });
    }



    /**
     * Draws year data on barChart. It copies each non-null Entry into a BarEntry with the same x
     * and y, gives the single series integer value labels and sets the axes before the data.
     */
    private void initBarChart(List<Entry> values) {

        lc.setVisibility(View.GONE);
        lc2.setVisibility(View.GONE);
        barChart.setVisibility(View.VISIBLE);
        barChart2.setVisibility(View.GONE);

        barChart.setMinOffset(0f);
        //设置（左上右下）图表数据与控件边框的四方向边距
        barChart.setExtraOffsets(0f, 20f, 30f, 10f);

        barChart.clear();

        List< IBarDataSet > dataSets = new ArrayList<>();
        List<BarEntry> mPoints = new ArrayList<BarEntry>();
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i)==null){
                continue;
            }
            // x stays the index assigned by the reply callback, so bar k reads its label from
            // xAxisList[k].
            BarEntry entry =new BarEntry(values.get(i).getX(),values.get(i).getY());

            mPoints.add(entry);
        }

        BarDataSet barDataSet=new BarDataSet(mPoints,"");
        if (isAdded()){
            barDataSet.setValueTextColor(SingleELeActivity.mContext.getResources().getColor(R.color.colorContentAreaText));
        }

        barDataSet.setColor(Color.parseColor("#2C79EB"));
        barDataSet.setValueTextSize(15f);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Value labels above the bars are truncated toward zero, so 12.9 shows as 12.
                return String.valueOf((int)value);
            }
        });


        dataSets.add(barDataSet);

        BarData barData = new BarData(dataSets);
        // The bar covers 0.3 of each one-unit x slot.
        barData.setBarWidth(0.3f); //柱宽度
        //初始化坐标轴
        setAYxis();
        //给表添加数据
        barChart.setData(barData);
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }

    /*坐标轴*/
    private void setAYxis() {
        /* X轴 */
        XAxis xAxis = barChart.getXAxis();
        // Axis setup for barChart, matching lc's axes: the same x-label lookup in xAxisList and
        // the same whole-number y labels with a unit by searchType. There is no two-decimal day
        // case, because bars are only used for the year view.
        xAxis.setTextSize(12f);//设置字体
        if (isAdded()){
            xAxis.setTextColor(SingleELeActivity.mContext.getResources().getColor(R.color.colorContentAreaText));
        }

        xAxis.setLabelRotationAngle(-30);//设置倾斜角度
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineWidth(2f);
        xAxis.setGranularity(1f);//x轴设置每个点的显示间隔
        xAxis.setAxisMinimum(-0.2f);
        //x轴显示数据的格式
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                String xValue="";
                int xOfLine=(int)value;

                if (xOfLine<xAxisList.size()){
                    try {
                        xValue=xAxisList.get(xOfLine);
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }
                    if (xValue==null){
                        xValue="";
                    }

                }else {
                    //超出实际的x轴最大值

                    xValue="";
                }

                return xValue;

            }
        });
        //设置Y轴右侧的轴线
        YAxis rightAxis = barChart.getAxisRight();
        //不显示右轴
        rightAxis.setEnabled(false);
        /* Y轴左侧的轴线 */
        YAxis yAxis = barChart.getAxisLeft();
        yAxis.setDrawAxisLine(true);//Y轴线显示
        yAxis.setDrawGridLines(true);//Y坐标平行线显示
        if (isAdded()){
            yAxis.setGridColor(SingleELeActivity.mContext.getResources().getColor(R.color.lineColor));
        }

        yAxis.setLabelCount(5, false);//y轴数据个数
        yAxis.setAxisMinimum(0f);//坐标轴最小值
        yAxis.setInverted(false);
        yAxis.setGridLineWidth(2f);
        yAxis.setTextSize(13f);//y轴字体
        yAxis.setXOffset(5f);//y轴字体偏移

        if (isAdded()){
            yAxis.setTextColor(SingleELeActivity.mContext.getResources().getColor(R.color.colorContentAreaText));
        }


        //y轴显示数据的格式
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String str = String.format("%.2f", value);
                String yValue="";
                float tempFloat=0;
                //四舍五入
                try {
                    tempFloat=Float.parseFloat(str);
                }catch (Exception exception){
                    exception.printStackTrace();
                }

                yValue=""+Math.rint(tempFloat);
                yValue=yValue.substring(0,yValue.indexOf("."));
                switch (searchType){
                    case 0:
                        yValue=yValue+"次";
                        break;
                    case 1:
                        yValue=yValue+"h";
                        break;
                    case 2:
                        yValue=yValue+"km";
                        break;
                    case 3:
                        yValue=yValue+"kwh";
                        break;
                    case 5:
                        yValue=yValue+"kwh";
                        break;
                }
                return yValue;
            }
        });
    }


    /**
     * Draws year open-close counts on barChart2 with one bar set per named floor. All five sets
     * are built, and only the named ones are added to the chart data.
     */
    private void initBarChart2(ArrayList<EveryFloorOpenCloseCountDomain> values) {
        if (values==null){
            return;
        }

        lc.setVisibility(View.GONE);
        lc2.setVisibility(View.GONE);
        barChart.setVisibility(View.GONE);
        barChart2.setVisibility(View.VISIBLE);


        barChart2.clear();

        List<BarEntry> values1=new ArrayList<>();
        List<BarEntry> values2=new ArrayList<>();
        List<BarEntry> values3=new ArrayList<>();
        List<BarEntry> values4=new ArrayList<>();
        List<BarEntry> values5=new ArrayList<>();

        // Rebuilt here as well, so the list always matches the floor chart drawn last.
        xAxisList2=new ArrayList<String>();
        String key1="";
        String key2="";
        String key3="";
        String key4="";
        String key5="";
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i)==null){
                continue;
            }

            BarEntry entry1 =new BarEntry(i,values.get(i).getValue1());

            BarEntry entry2 =new BarEntry(i,values.get(i).getValue2());
            BarEntry entry3 =new BarEntry(i,values.get(i).getValue3());
            BarEntry entry4 =new BarEntry(i,values.get(i).getValue4());
            BarEntry entry5 =new BarEntry(i,values.get(i).getValue5());


            values1.add(entry1);
            values2.add(entry2);
            values3.add(entry3);
            values4.add(entry4);
            values5.add(entry5);

            // As in the line version, names come from the first item on every pass.
            if (values.get(0).getCustomerFloor1()!=null){
                key1= values.get(0).getCustomerFloor1();
            }else {
                key1="";
            }

            if (values.get(0).getCustomerFloor2()!=null){
                key2= values.get(0).getCustomerFloor2();
            }else {
                key2="";
            }

            if (values.get(0).getCustomerFloor3()!=null){
                key3= values.get(0).getCustomerFloor3();
            }else {
                key3="";
            }

            if (values.get(0).getCustomerFloor4()!=null){
                key4= values.get(0).getCustomerFloor4();
            }else {
                key4="";
            }


            if (values.get(0).getCustomerFloor5()!=null){
                key5= values.get(0).getCustomerFloor5();
            }else {
                key5="";
            }

            xAxisList2.add(values.get(i).getKey());
        }
        
        
        List< IBarDataSet > dataSetsBarChart2 = new ArrayList<>();

        
        BarDataSet barDataSet1 =new BarDataSet(values1,key1);
        barDataSet1.setColor(Color.parseColor("#4A8FD4"));
        barDataSet1.setDrawValues(false);//是否在点上绘制Values（数字)
        
        

        BarDataSet barDataSet2 =new BarDataSet(values2,key2);
        barDataSet2.setColor(Color.parseColor("#2EB3D1"));
        barDataSet2.setDrawValues(false);//是否在点上绘制Values（数字)
        
        
        BarDataSet barDataSet3 =new BarDataSet(values3,key3);
        barDataSet3.setColor(Color.parseColor("#FB5793"));
        barDataSet3.setDrawValues(false);//是否在点上绘制Values（数字)
        
        

        BarDataSet barDataSet4 =new BarDataSet(values4,key4);
        barDataSet4.setColor(Color.parseColor("#FBC357"));
        barDataSet4.setDrawValues(false);//是否在点上绘制Values（数字)


        BarDataSet barDataSet5 =new BarDataSet(values5,key5);
        barDataSet5.setColor(Color.parseColor("#00710F"));
        barDataSet5.setDrawValues(false);//是否在点上绘制Values（数字)
        
        
        // Only named floors are added, so the chart holds between zero and five sets.
        if (key1.length()>0){
            dataSetsBarChart2.add(barDataSet1);
        }

        if (key2.length()>0){
            dataSetsBarChart2.add(barDataSet2);
        }

        if (key3.length()>0){
            dataSetsBarChart2.add(barDataSet3);
        }

        if (key4.length()>0){
            dataSetsBarChart2.add(barDataSet4);
        }

        if (key5.length()>0){
            dataSetsBarChart2.add(barDataSet5);
        }


        BarData barData = new BarData(dataSetsBarChart2);

        // The bars are narrow because up to five of them share one x slot.
        barData.setBarWidth(0.08f); //柱宽度
        // groupBars needs at least two data sets and throws with fewer, so fewer sets are drawn
        // ungrouped.
        if (dataSetsBarChart2.size()>1){
            // Group width is sets × (barWidth + barSpace) + groupSpace. Five sets give 5 × (0.08 +
            // 0.06) + 0.3 = 1.0, so each group starting from 0 spans exactly one unit. Three sets
            // give 0.72.
            barData.groupBars(0f, 0.3f, 0.06f);
        }
        //初始化坐标轴
        setAYxis2();

        //给表添加数据
        barChart2.setData(barData);
        barChart2.setFitBars(true);

        barChart2.notifyDataSetChanged();
        barChart2.invalidate();
        
    }


    /*坐标轴*/
    private void setAYxis2() {
        /* X轴 */
        XAxis xAxis = barChart2.getXAxis();
        // x axis for the grouped bars. It runs from 0 to the number of labels, with labels
        // centered between the steps, so group i, which starts at i, gets its label near i + 0.5.
        xAxis.setTextSize(12f);//设置字体
        if (isAdded()){
            xAxis.setTextColor(SingleELeActivity.mContext.getResources().getColor(R.color.colorContentAreaText));
        }

        xAxis.setLabelRotationAngle(-30);//设置倾斜角度
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineWidth(2f);
        xAxis.setGranularity(1f);//x轴设置每个点的显示间隔
        xAxis.setAxisMinimum(0f);

        xAxis.setAxisMinimum(0f);
        // With n labels the range is 0 to n, one unit per group.
        xAxis.setAxisMaximum(xAxisList2.size());

        xAxis.setCenterAxisLabels(true);
        //x轴显示数据的格式
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String xValue="";
                try {
                    // The index is the absolute position, truncated and wrapped by the list size,
                    // so 2.5 gives 2 and, with 3 labels, 4.5 gives 1. An empty list makes the
                    // modulo throw, which is caught and leaves the label blank.
                    xValue=xAxisList2.get((int)Math.abs(value)%xAxisList2.size());
                }catch (Exception exception){
                    exception.printStackTrace();
                }

                if (xValue==null){
                    xValue="";
                }
                return xValue;

            }
        });
        //设置Y轴右侧的轴线
        YAxis rightAxis = barChart2.getAxisRight();
        //不显示右轴
        rightAxis.setEnabled(false);
        /* Y轴左侧的轴线 */
        YAxis yAxis = barChart2.getAxisLeft();
        yAxis.setDrawAxisLine(true);//Y轴线显示
        yAxis.setDrawGridLines(true);//Y坐标平行线显示
        if (isAdded()){
            yAxis.setGridColor(SingleELeActivity.mContext.getResources().getColor(R.color.lineColor));
        }

        yAxis.setLabelCount(5, false);//y轴数据个数
        yAxis.setAxisMinimum(0f);//坐标轴最小值
        yAxis.setInverted(false);
        yAxis.setGridLineWidth(2f);
        yAxis.setTextSize(13f);//y轴字体
        yAxis.setXOffset(5f);//y轴字体偏移

        if (isAdded()){
            yAxis.setTextColor(SingleELeActivity.mContext.getResources().getColor(R.color.colorContentAreaText));
        }


        //y轴显示数据的格式
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Same whole-number rounding as setYAxis2, with the count suffix.
                String str = String.format("%.2f", value);

                float tempFloat=0;
                //四舍五入
                try {
                    tempFloat=Float.parseFloat(str);
                }catch (Exception exception){
                    exception.printStackTrace();
                }

                String yValue=""+Math.rint(tempFloat);
                yValue=yValue.substring(0,yValue.indexOf("."));

                yValue=yValue+"次";

                return yValue;
            }
        });
    }





    /**
     * Draws the wait-time trend from message 25 on lcGroupService as one filled, smoothed line,
     * setting the axes first and the data last. Entry x values index xAxisListGroupService, which
     * MyRunnable5 fills in the same order.
     */
    public void initChartGroupService(List<Entry> values){

        lcGroupService.setMinOffset(0f);
        //设置（左上右下）图表数据与控件边框的四方向边距
        lcGroupService.setExtraOffsets(0f, 20f, 30f, 10f);

        // Drops the previous device's points before the new set is added.
        lcGroupService.clear();

        //模块1
        //初始化对象
        LineDataSet lineDataSet1 = new LineDataSet(values, "");
        LineData lineData1 = new LineData(lineDataSet1);
        lineDataSet1.setDrawFilled(true);//是否填充颜色
        lineDataSet1.setDrawValues(false);//是否在点上绘制Values（数字）
        lineDataSet1.setDrawCircles(false);//显示坐标点的小圆点
        if (isAdded()){
            lineDataSet1.setFillDrawable(getResources().getDrawable(R.drawable.chart_fill));//设置背景
        }

        lineDataSet1.setColor(Color.parseColor("#2C79EB"));//线的颜色
        lineDataSet1.setLineWidth(2f);
        lineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet1.setCubicIntensity(0.2f);

        lcGroupService.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lcGroupService.getAxisRight().setEnabled(false);

        //初始化y坐标轴
        setYAxisGroupService();
        //初始化x坐标轴
        setXAxisGroupService();


        //给表添加数据
        lcGroupService.setData(lineData1);
        lcGroupService.notifyDataSetChanged();
        lcGroupService.invalidate();
    }


    /*设置Y轴*/
    public void setYAxisGroupService(){
        // Left axis for the wait-time chart, starting at zero with about five labels and a seconds
        // suffix.
        lcGroupService.getAxisRight().setEnabled(false);
        YAxis yAxis = lcGroupService.getAxisLeft();
        yAxis.setDrawAxisLine(true);//Y轴线显示
        yAxis.setDrawGridLines(true);//Y坐标平行线显示
        if (isAdded()){
            yAxis.setGridColor(SingleELeActivity.mContext.getResources().getColor(R.color.lineColor));//Y坐标平行线颜色
        }
        yAxis.setLabelCount(5, false);//y轴数据个数
        yAxis.setAxisMinimum(0f);//坐标轴最小值
        yAxis.setInverted(false);
        yAxis.setGridLineWidth(2f);

        yAxis.setTextSize(13f);//y轴字体
        yAxis.setXOffset(5f);//y轴字体偏移
        if (isAdded()){
            yAxis.setTextColor(SingleELeActivity.mContext.getResources().getColor(R.color.colorContentAreaText));
        }

        //y轴显示数据的格式
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String str = String.format("%.2f", value);

                // Labels are truncated rather than rounded: 59.99 is formatted as 59.99 and shown
                // as 59 with the seconds suffix.
                String yValue=str.substring(0,str.indexOf("."));

                yValue=yValue+"秒";


                return yValue;
            }
        });
    }

    /*设置X轴*/
    public void setXAxisGroupService(){

        // Same label lookup as setXAxis1, reading the hour:minute list built by MyRunnable5.
        XAxis xAxis= lcGroupService.getXAxis();
        xAxis.setTextSize(12f);//设置字体
        if (isAdded()){
            xAxis.setTextColor(SingleELeActivity.mContext.getResources().getColor(R.color.colorContentAreaText));
        }

        xAxis.setLabelRotationAngle(-30);//设置倾斜角度
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineWidth(2f);
        xAxis.setGranularity(1f);//x轴设置每个点的显示间隔
        xAxis.setAxisMinimum(-0.2f);
        //x轴显示数据的格式
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                String xValue="";
                int xOfLine=(int)value;

                if (xOfLine<xAxisListGroupService.size()){
                    try {
                        xValue=xAxisListGroupService.get(xOfLine);
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }

                    if (xValue==null){
                        xValue="";
                    }
                }else {
                    //超出实际的x轴最大值
                    xValue="";
                }

                return xValue;
            }
        });
    }


    /**
     * Fills the top totals from message 2. A null domain blanks the four values and hides the
     * detail button. Otherwise the counts are wrapped in EleRunStatisticsCount for display. An
     * elevator shows all four labelled values and the detail button, while an escalator shows only
     * start count and run time and hides the rest. A type matching neither word leaves the views
     * unchanged.
     */
    private void refresh(EleRunStatisticsDomain eleRunStatisticsDomain){

        if (eleRunStatisticsDomain==null){
            binding.singleEleTabStatisticsRunCount.setText("");
            binding.singleEleTabStatisticsRunTime.setText("");
            binding.singleEleTabStatisticsRunDistance.setText("");
            binding.singleEleTabStatisticsSaveEnergy.setText("");
            BtnEveryFloorOpenCloseCountDetails.setText("");
            BtnEveryFloorOpenCloseCountDetails.setVisibility(View.GONE);
        }else {
            EleRunStatisticsCount eleRunStatisticsCount=new EleRunStatisticsCount(eleRunStatisticsDomain.getRunCount(),eleRunStatisticsDomain.getRunTime(),eleRunStatisticsDomain.getRunDistance(), eleRunStatisticsDomain.getOpenCloseCount(),eleRunStatisticsDomain.getEveryFloorOpenCloseCount(), eleRunStatisticsDomain.getSavedEnergy());
            //刷新电梯运行数据
            if (eleType!=null&&eleType.contains("电梯")){
                binding.singleEleTabStatisticsRunCountName.setText("运行次数");
                binding.singleEleTabStatisticsRunCount.setText(eleRunStatisticsCount.getRunCount());
                binding.singleEleTabStatisticsRunTimeName.setText("运行时间");
                binding.singleEleTabStatisticsRunTime.setText(eleRunStatisticsCount.getRunTime());
                binding.singleEleTabStatisticsRunDistanceName.setText("运行距离");
                binding.singleEleTabStatisticsRunDistance.setText(eleRunStatisticsCount.getRunDistance());

                binding.singleEleTabStatisticsSaveEnergyName.setText("节约能耗");
                binding.singleEleTabStatisticsSaveEnergy.setText(eleRunStatisticsCount.getSavedEnergy());

                // Stored for the detail button, which is made visible only in this branch.
                everyFloorOpenCloseCountDetails=eleRunStatisticsDomain.getEveryFloorOpenCloseCount();
                binding.btnEveryFloorOpenCloseCountDetailsName.setText("各楼层开关门次数");
                BtnEveryFloorOpenCloseCountDetails.setText("详情查看 >");
                BtnEveryFloorOpenCloseCountDetails.setVisibility(View.VISIBLE);

            }else if(eleType!=null&&eleType.contains("扶梯")){
                binding.singleEleTabStatisticsRunCountName.setText("启动次数");
                binding.singleEleTabStatisticsRunCount.setText(eleRunStatisticsCount.getRunCount());
                binding.singleEleTabStatisticsRunTimeName.setText("运行时间");
                binding.singleEleTabStatisticsRunTime.setText(eleRunStatisticsCount.getRunTime());
                binding.singleEleTabStatisticsRunDistanceName.setText("");
                binding.singleEleTabStatisticsRunDistance.setText("");

                binding.singleEleTabStatisticsSaveEnergyName.setText("");
                binding.singleEleTabStatisticsSaveEnergy.setText("");

                // The list is kept for escalators too, while the button stays hidden.
                everyFloorOpenCloseCountDetails=eleRunStatisticsDomain.getEveryFloorOpenCloseCount();
                binding.btnEveryFloorOpenCloseCountDetailsName.setText("");
                BtnEveryFloorOpenCloseCountDetails.setText("");
                BtnEveryFloorOpenCloseCountDetails.setVisibility(View.GONE);
            }



        }





    }


    /**
     * 运行建议
     */

    private void showSuggestion(StasticsSuggestionDomain stasticsSuggestion){
        // A null suggestion, posted for a non-success code, hides the banner. A suggestion missing
        // its color or content returns without any change, so the banner stays as the caller left
        // it.
        if (stasticsSuggestion==null){
            binding.suggestionArea.setVisibility(View.GONE);
            return;
        }else {
            if (stasticsSuggestion.getColor()==null||stasticsSuggestion.getContent()==null){
                return;
            }
        }

        if (isAdded()){
            // The color name picks the icon and background from five values. Any other value
            // matches no case and keeps the previous icon and background, but the text is still
            // set and the banner shown.
            switch (stasticsSuggestion.getColor()){
                case "绿":
                    binding.suggestionAreaPic.setImageResource(R.drawable.ic_horn_1);
                    binding.suggestionArea.setBackground(getResources().getDrawable(R.drawable.container_background_all_radius_new_green));
                    break;
                case "蓝":
                    binding.suggestionAreaPic.setImageResource(R.drawable.ic_horn_2);
                    binding.suggestionArea.setBackground(getResources().getDrawable(R.drawable.container_background_all_radius_new_blue));
                    break;
                case "黄":
                    binding.suggestionAreaPic.setImageResource(R.drawable.ic_horn_3);
                    binding.suggestionArea.setBackground(getResources().getDrawable(R.drawable.container_background_all_radius_new_yellow));
                    break;
                case "橙":
                    binding.suggestionAreaPic.setImageResource(R.drawable.ic_horn_4);
                    binding.suggestionArea.setBackground(getResources().getDrawable(R.drawable.container_background_all_radius_new_purple));
                    break;
                case "红":
                    binding.suggestionAreaPic.setImageResource(R.drawable.ic_horn_5);
                    binding.suggestionArea.setBackground(getResources().getDrawable(R.drawable.container_background_all_radius_new_red));
                    break;
            }

            binding.suggestionAreaInfo.setText(stasticsSuggestion.getContent());
            binding.suggestionArea.setVisibility(View.VISIBLE);
        }
    }



    /**
     * 请求统计图表数据和运行建议
     *
     */
    private void testOkhttpPostSynchronized() throws IOException {

        // Sends the chart request and the advice request for the current selection. The endpoint
        // comes from searchType, and the date range and its format come from searchTimeType. The
        // body carries eleId, the contract number, the time type and the two dates. The chart
        // reply posts message 4 or 5 tagged with the captured pair, and the advice reply posts
        // message 9.
        String url="";
        String timeType="";
        String beginDate="";
        String endDate="";
        String runAdviceType="";//运行建议类型
        // Captured now, so that both the reply callback and the handler can tell whether the user
        // changed the selection while the request was pending.
        final int requestSearchType=searchType;
        final int requestSearchTimeType=searchTimeType;
        //获取参数
        switch (searchType){
            // Each type sets its endpoint and its advice type. searchType 3 sets no advice type,
            // so runAdviceType keeps its initial value for it.
            case 0:
                url=MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/statistic/get-run-count-data";
                runAdviceType="runCount";
                break;
            case 1:
                url=MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/statistic/get-run-time-data";
                runAdviceType="runTime";
                break;
            case 2:
                url=MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/statistic/get-run-distance-data";
                runAdviceType="runDistance";
                break;
            case 3:
                url=MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/statistic/get-double-saved-energy-data";
                break;
            case 4:
                url=MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/statistic/get-every-floor-open-close-count-data";
                runAdviceType="runCount";
                break;
            case 5:
                url=MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/statistic/get-energy-data";
                runAdviceType="runCount";
                break;
        }


        //获取参数
        switch (searchTimeType){
            case 0:
                timeType="day";
                try {
                    Date mDate = new Date();//获取当前日期Date对象
                    Calendar calendar = Calendar.getInstance();//获取Calendar对象
                    calendar.setTime(mDate);
                    // Day range: begins 30 days before today. With the end at yesterday, this
                    // covers 30 days in yyyy-MM-dd format and leaves today out.
                    calendar.add(Calendar.DAY_OF_MONTH,-30); //设置为前N天
                    Date nDate = calendar.getTime(); //得到前N天的时间
                    beginDate=sdfDay.format(nDate);



                    Calendar calendar2 = Calendar.getInstance();//获取Calendar对象
                    calendar2.setTime(new Date());
                    // Ends one day before the current date.
                    calendar2.add(Calendar.DAY_OF_MONTH,-1); //设置为前一天
                    Date nDate2 = calendar2.getTime(); //得到前一天的时间
                    endDate=sdfDay.format(nDate2);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                timeType="month";
                try {
                    Date mDate = new Date();//获取当前日期Date对象
                    Calendar calendar = Calendar.getInstance();//获取Calendar对象
                    calendar.setTime(mDate);
                    // Month range: from 12 months back through the current month in yyyy-MM
                    // format, 13 months inclusive.
                    calendar.add(Calendar.MONTH,-12); //设置为前N月
                    Date nDate = calendar.getTime(); //得到前N月的时间
                    beginDate=sdfMonth.format(nDate);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                endDate=sdfMonth.format(new Date());
                break;
            case 2:
                timeType="year";
                try {
                    Date mDate = new Date();//获取当前日期Date对象
                    Calendar calendar = Calendar.getInstance();//获取Calendar对象
                    calendar.setTime(mDate);
                    // Year range: from two years back through the current year in yyyy format,
                    // three years inclusive.
                    calendar.add(Calendar.YEAR,-2); //设置为前N年
                    Date nDate = calendar.getTime(); //得到前N年的时间
                    beginDate=sdfYear.format(nDate);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                endDate=sdfYear.format(new Date());
                break;
        }


        // Day views of run time, distance and saved energy replace the endpoint chosen above with
        // a different one. Saved energy already had that endpoint from the first switch.
        if (searchType==1&&searchTimeType==0){
            url=MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/statistic/get-double-run-time-data";
        }else if(searchType==2&&searchTimeType==0){
            url=MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/statistic/get-double-run-distance-data";
        }else  if(searchType==3&&searchTimeType==0){
            url=MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/statistic/get-double-saved-energy-data";
        }


        // The device name is read again from the activity, so the request targets the device
        // currently shown. The local eleId declared next hides the field of the same name.
        String eleName="";
        if(SingleELeActivity.singleELeActivity!=null){
            eleName=SingleELeActivity.singleELeActivity.getDeviceName();
        }

        Integer eleId= ListEleBasicInfoDomain.getEleMapEleId().get(eleName);
        String eleContractNo= ListEleBasicInfoDomain.getEleMapEleContractNo().get(eleName);


        RequestStatisticsParamDomain requestStatisticsParamDomain=new RequestStatisticsParamDomain();
        requestStatisticsParamDomain.setEleId(eleId);
        requestStatisticsParamDomain.setEleContractNo(eleContractNo);
        requestStatisticsParamDomain.setTimeType(timeType);//日期类型
        requestStatisticsParamDomain.setBeginDate(beginDate);
        requestStatisticsParamDomain.setEndDate(endDate);

        // Only the energy-data type puts a type value into the body.
        if (searchType==5){
            requestStatisticsParamDomain.setType("TOTAL_ENERGY_CONSUMED");
        }

        String json= GsonManager.getInstance().toJson(requestStatisticsParamDomain);

        //开启doPostJson请求，发送json数据
        OkHttpUtil.getInstance().doPostJson(url, json,new MyCallBack(){

            // Chart reply handler. Failures post message 3, which only logs, so the cleared charts
            // stay empty.
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG","  HTTPS:onFailure");

                //回主线程
                Message message=new Message();
                message.what=3;
                myHandler.sendMessage(message);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG","HTTPS:onResponse");
                String result=response.body().string();
                // All searchTypes share this callback, so the request address is kept to tell the
                // floor open-close reply apart from the others.
                String url=call.request().url().toString();
                JSONObject jsonObject= null;
                try {
                    jsonObject=new JSONObject(result);
                }catch (Exception exception){
                    Message message=new Message();
                    message.what=3;
                    myHandler.sendMessage(message);

                    return;
                }
                HttpRecordDomain httpRecordDomain= null;
                try {
                    httpRecordDomain=new HttpRecordDomain();
                    httpRecordDomain.setCode(jsonObject.getString("code"));
                    // A code other than 2000, 4005 or 4010 posts nothing here, so the charts stay
                    // cleared.
                    if (!httpRecordDomain.getCode().equals("2000")){
                        if (httpRecordDomain.getCode().equals("4005")){
                            //重新登录
                            MainActivity.logout();
                            return;
                        }

                        if (httpRecordDomain.getCode().equals("4010")){
                            //重新刷新accessToken
                            MainActivity.refreashToken();
                            return;
                        }

                    }else {
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        try {
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        }catch (Exception exception){
                            httpRecordDomain.setTotal(null);
                        }

                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                        System.out.println(httpRecordDomain.getData());


                        // First check for an outdated reply: if the selection changed while the
                        // request was pending, nothing is parsed or posted.
                        if (requestSearchType!=searchType||requestSearchTimeType!=searchTimeType){
                            return;
                        }

                        // isEnergy is true only for the floor open-close endpoint, whose data is a
                        // list of per-floor items rather than key and value pairs.
                        boolean isEnergy = url.contains("get-every-floor-open-close-count-data");
                        if (isEnergy){
                            //各楼层开关门次数


                            if (searchType!=4){
                                // Floor data is drawn only while the floor type is selected.
                                return;
                            }

                            System.out.println("绘制各层楼开关门次数");

                            // A runtime ArrayList of EveryFloorOpenCloseCountDomain type makes
                            // Gson build typed items instead of maps.
                            ParameterizedType type =  $Gson$Types.newParameterizedTypeWithOwner( null, ArrayList.class, EveryFloorOpenCloseCountDomain.class );


                            ArrayList<EveryFloorOpenCloseCountDomain> itemDatas=GsonManager.getInstance().fromJson(httpRecordDomain.getData(),type);

                            if (itemDatas==null){

                                return;
                            }


                            //回主线程
                            Message message=new Message();
                            message.what=5;
                            message.obj=itemDatas;
                            message.arg1=requestSearchType;
                            message.arg2=requestSearchTimeType;
                            myHandler.sendMessage(message);

                        }else {
                            // Every other type is parsed into key and value items, where key is
                            // the x label and value is numeric text.
                            ParameterizedType type =  $Gson$Types.newParameterizedTypeWithOwner( null, ArrayList.class, EleSaveEnergyItemDomain.class );



                            ArrayList<EleSaveEnergyItemDomain> itemDatas=GsonManager.getInstance().fromJson(httpRecordDomain.getData(),type);

                            if (itemDatas==null){

                                return;
                            }
                            List<Entry> values=new ArrayList<>();
                            // xAxisList is replaced here, before message 4 is posted, and the axis
                            // formatters read it when the chart draws.
                            xAxisList=new ArrayList<String>();
                            ArrayList<EleSaveEnergyItemDomain> rightValues=new ArrayList<>();
                            // The first pass drops null items and null values and collects the
                            // rest into rightValues.
                            for (int i = 0; i < itemDatas.size(); i++) {
                                if (itemDatas.get(i)==null){
                                    continue;
                                }

                                if (itemDatas.get(i).getValue()==null){
                                    continue;
                                }



                                // -1 is stored as 0, so such a point plots at zero.
                                if (itemDatas.get(i).getValue().equals("-1")){
                                    itemDatas.get(i).setValue("0");
                                }

                                try {
                                    rightValues.add(itemDatas.get(i));
                                }catch (Exception exception){
                                    exception.printStackTrace();
                                    return;
                                }

                            }




                            // The second pass turns item i into Entry(i, value) and appends its
                            // key. The first pass left no null items or values, so point i and
                            // label i always line up.
                            for (int i = 0; i < rightValues.size(); i++) {

                                if (rightValues.get(i)==null){
                                    continue;
                                }
                                if (rightValues.get(i).getValue()==null){
                                    continue;
                                }

                                // parseFloat turns text such as 12.5 into 12.5f, so each value
                                // must be numeric text.
                                Entry entry=new Entry(i,Float.parseFloat(rightValues.get(i).getValue()));
                                try {
                                    xAxisList.add(rightValues.get(i).getKey());
                                }catch (Exception exception){
                                    exception.printStackTrace();
                                    return;
                                }


                                try {
                                    values.add(entry);
                                }catch (Exception exception){
                                    exception.printStackTrace();
                                    return;
                                }
                            }

                            //回主线程
                            Message message=new Message();
                            // Tagged with the captured pair so the handler can check it again
                            // before drawing.
                            message.what=4;
                            message.obj=values;
                            message.arg1=requestSearchType;
                            message.arg2=requestSearchTimeType;
                            myHandler.sendMessage(message);
                        }



                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });



        //获取电梯运行建议
        String getEleMaintenanceAdviceUrl=MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/statistic/get-ele-maintenance-advice";
        // The advice request is sent right after the chart request, without waiting for it, using
        // the same local eleId and the advice type of the selected kind.
        getEleMaintenanceAdviceUrl= getEleMaintenanceAdviceUrl +"?eleId="+eleId+"&type="+runAdviceType;

        OkHttpUtil.getInstance().doGet(getEleMaintenanceAdviceUrl,new MyCallBack(){

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG","  HTTPS:onFailure");


                //回主线程
                Message message=new Message();
                message.what=3;
                myHandler.sendMessage(message);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG","HTTPS:onResponse");
                String result=response.body().string();

                JSONObject jsonObject= null;
                try {
                    jsonObject=new JSONObject(result);
                }catch (Exception exception){
                    Message message=new Message();
                    message.what=3;
                    myHandler.sendMessage(message);

                    return;
                }
                HttpRecordDomain httpRecordDomain= null;
                try {
                    httpRecordDomain=new HttpRecordDomain();
                    httpRecordDomain.setCode(jsonObject.getString("code"));
                    // A code other than 2000, 4005 or 4010 posts message 9 with null, which hides
                    // the banner.
                    if (!httpRecordDomain.getCode().equals("2000")){
                        if (httpRecordDomain.getCode().equals("4005")){
                            //重新登录
                            MainActivity.logout();
                            return;
                        }

                        if (httpRecordDomain.getCode().equals("4010")){
                            //重新刷新accessToken
                            MainActivity.refreashToken();
                            return;
                        }

                        //回主线程，隐藏运行建议
                        Message message=new Message();
                        message.what=9;
                        message.obj=null;
                        myHandler.sendMessage(message);

                    }else {
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        try {
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        }catch (Exception exception){
                            httpRecordDomain.setTotal(null);
                        }

                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                        System.out.println(httpRecordDomain.getData());

                        // On success data is parsed into the suggestion, and showSuggestion
                        // decides whether it is complete enough to show.
                        StasticsSuggestionDomain stasticsSuggestion=GsonManager.getInstance().fromJson(httpRecordDomain.getData(),StasticsSuggestionDomain.class);


                        //回主线程
                        Message message=new Message();
                        message.what=9;
                        message.obj=stasticsSuggestion;
                        myHandler.sendMessage(message);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Empties the four trend charts before a new request, so data from another type or granularity
     * is not shown while waiting. Visibility is left alone, so the last visible chart stays in
     * place, blank.
     */
    private void clearCharts(){
        if (lc!=null){
            lc.clear();
            lc.invalidate();
        }

        if (lc!=null){
            lc2.clear();
            lc2.invalidate();
        }

        if (barChart!=null){
            barChart.clear();
            barChart.invalidate();
        }

        if (barChart2!=null){
            barChart2.clear();
            barChart2.invalidate();
        }
    }




    /**
     * Opens a range picker limited to the span from the first day of the month six months back to
     * the last day of the month six months ahead. It preselects the last picked range, or today,
     * and stores a newly picked range in the two millis fields.
     */
    public   void onCalendarDateRange() {

        CalendarPicker picker = new CalendarPicker(getActivity());
        ColorScheme colorScheme = new ColorScheme();

        if (isAdded()){
            colorScheme.dayNormalTextColor(getResources().getColor(R.color.colorContentAreaText));
            colorScheme.weekTextColor(getResources().getColor(R.color.textColorPrimary));


            colorScheme.monthTitleTextColor(getResources().getColor(R.color.textColorPrimary));

            picker.setColorScheme(colorScheme);
        }


        Date minRangeDate;
        Date maxRangeDate;

        Date date = new Date(System.currentTimeMillis());
        Calendar calendarDate1=DateUtils.calendar(date);
        calendarDate1.add(Calendar.MONTH, -6);
        // The lower bound snaps to day 1 of the month six months back.
        calendarDate1.set(Calendar.DAY_OF_MONTH, 1);
        minRangeDate = calendarDate1.getTime();



        Calendar calendarDate2 = DateUtils.calendar(date);
        calendarDate2.setTime(date);
        //设定为当前时间半年后
        calendarDate2.add(Calendar.MONTH, 6);
        // maxDaysOfMonth gives that month's length, 28 to 31, so the upper bound is the month's
        // last day.
        calendarDate2.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(calendarDate2.getTime()));
        maxRangeDate = calendarDate2.getTime();

        picker.setRangeDate(minRangeDate, maxRangeDate);

        //未选择过时默认选中当前时间
        if (startTimeInMillis==0&&endTimeInMillis==0){
            // On the first open, start and end both equal the current time, so only today is
            // preselected.
            startTimeInMillis=date.getTime()-0;
            endTimeInMillis=date.getTime()+0;
        }




        picker.setSelectedDate(startTimeInMillis, endTimeInMillis);
        picker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date startDate, Date endDate) {
                // Only the two fields are updated here, and no request is sent.
                startTimeInMillis=startDate.getTime();
                endTimeInMillis=endDate.getTime();
            }
        });



        picker.show();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering when the view goes away stops a later broadcast from running init against
        // views that are gone. onDetach repeats the same calls.
        if (broadcastManager!=null){
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if (broadcastManager2!=null){
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (broadcastManager!=null){
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }

        if (broadcastManager2!=null){
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }


        // Reset so that checkbox changes do not send requests until MyRunnable2 runs again.
        canSearchTimeType=false;
    }



    /**
     * Fetches the group-service counts for eleId. Success posts message 18 with the parsed domain,
     * and a failure or any other code posts message 3, which only logs.
     */
    private class MyRunnable4 implements Runnable{
        @Override
        public void run() {

            String getEleWaitTimeLineOverview= MyApplication.appUrlAddress +"/api/zhdt-view-service/v1/statistic/get-ele-yes-group-service";
            getEleWaitTimeLineOverview= getEleWaitTimeLineOverview +"?eleId="+String.valueOf(eleId);
            OkHttpUtil.getInstance().doGet(getEleWaitTimeLineOverview, new MyCallBack(){

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG","  HTTPS:onFailure");


                    //回主线程
                    Message message=new Message();
                    message.what=3;
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG","HTTPS:onResponse");
                    String result=response.body().string();

                    JSONObject jsonObject= null;
                    try {
                        jsonObject=new JSONObject(result);
                    }catch (Exception exception){
                        Message message=new Message();
                        message.what=3;
                        myHandler.sendMessage(message);

                        return;
                    }
                    HttpRecordDomain httpRecordDomain= null;
                    try {
                        httpRecordDomain=new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        // Same envelope handling as the other callbacks: 4005 and 4010 defer to
                        // MainActivity, and other non-success codes post message 3.
                        if (!httpRecordDomain.getCode().equals("2000")){
                            if (httpRecordDomain.getCode().equals("4005")){
                                //重新登录
                                MainActivity.logout();
                                return;
                            }

                            if (httpRecordDomain.getCode().equals("4010")){
                                //重新刷新accessToken
                                MainActivity.refreashToken();
                                return;
                            }

                            //回主线程
                            Message message=new Message();
                            message.what=3;
                            message.obj=null;
                            myHandler.sendMessage(message);

                        }else {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            }catch (Exception exception){
                                httpRecordDomain.setTotal(null);
                            }

                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());

                            SingleEleStasticYesGroupServiceDomain singleEleStasticGroupServiceInfoDomain= GsonManager.getInstance().fromJson(httpRecordDomain.getData(),SingleEleStasticYesGroupServiceDomain.class);
                            //回主线程
                            Message message=new Message();
                            message.what=18;
                            message.obj=singleEleStasticGroupServiceInfoDomain;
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
     * Fetches the group wait-time trend and turns it into chart points and hour:minute labels.
     * Success posts message 25 with the points.
     */
    private class MyRunnable5 implements Runnable{
        @Override
        public void run() {

            String getEleWaitTimeLineOverview= MyApplication.appUrlAddress +"/api/zhdt-view-service/v1/statistic/get-ele-group-wait-time-trend";
            getEleWaitTimeLineOverview= getEleWaitTimeLineOverview +"?eleId="+String.valueOf(eleId);
            OkHttpUtil.getInstance().doGet(getEleWaitTimeLineOverview, new MyCallBack(){

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG","  HTTPS:onFailure");


                    //回主线程
                    Message message=new Message();
                    message.what=3;
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG","HTTPS:onResponse");
                    String result=response.body().string();

                    JSONObject jsonObject= null;
                    try {
                        jsonObject=new JSONObject(result);
                    }catch (Exception exception){
                        Message message=new Message();
                        message.what=3;
                        myHandler.sendMessage(message);

                        return;
                    }
                    HttpRecordDomain httpRecordDomain= null;
                    try {
                        httpRecordDomain=new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        if (!httpRecordDomain.getCode().equals("2000")){
                            if (httpRecordDomain.getCode().equals("4005")){
                                //重新登录
                                MainActivity.logout();
                                return;
                            }

                            if (httpRecordDomain.getCode().equals("4010")){
                                //重新刷新accessToken
                                MainActivity.refreashToken();
                                return;
                            }

                            //回主线程
                            Message message=new Message();
                            message.what=3;
                            message.obj=null;
                            myHandler.sendMessage(message);

                        }else {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            }catch (Exception exception){
                                httpRecordDomain.setTotal(null);
                            }

                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());
                            ParameterizedType type =  $Gson$Types.newParameterizedTypeWithOwner( null, ArrayList.class, FloatXYDomain.class );

                            ArrayList<FloatXYDomain> lineChartDatas=GsonManager.getInstance().fromJson(httpRecordDomain.getData(),type);

                            // values and xAxisListGroupService grow together, so label k belongs
                            // to point k.
                            List<Entry> values=new ArrayList<>();
                            xAxisListGroupService=new ArrayList<String>();
                            for (int i = 0; i < lineChartDatas.size(); i++) {

                                if (lineChartDatas.get(i)==null){
                                    continue;
                                }

                                // Items without a y value are skipped and get no label.
                                if (lineChartDatas.get(i).getY()==null){
                                    continue;
                                }




                                // This x is the index among the kept items, the same index as its label.
                                Entry entry=new Entry(values.size(),lineChartDatas.get(i).getY());
                                try {
                                    // The label is built from x: the text after the first space is
                                    // split on colons and the first two parts are kept, so '...
                                    // 08:15:30' becomes 08:15.
                                    String[] timeData=lineChartDatas.get(i).getX().split(" ");
                                    String time=timeData[1];
                                    String[] timeData2=time.split(":");//时间刻度
                                    xAxisListGroupService.add(timeData2[0]+":"+timeData2[1]);
                                }catch (Exception exception){
                                    // An x with no space, or a time part with no colon, ends the
                                    // whole reply: no message is posted, and the chart keeps the
                                    // hidden state set by init.
                                    exception.printStackTrace();
                                    return;
                                }

                                try {
                                    values.add(entry);
                                }catch (Exception exception){
                                    exception.printStackTrace();
                                    return;
                                }
                            }


                            //回主线程
                            Message message=new Message();
                            message.what=25;
                            message.obj=values;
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
     * Fetches the wait-time ranking. Success posts message 32 with the list, and each item becomes
     * one row in area_1.
     */
    private class MyRunnable6 implements Runnable{
        @Override
        public void run() {

            String getEleWaitTimeLineOverview= MyApplication.appUrlAddress +"/api/zhdt-view-service/v1/statistic/get-ele-group-wait-time-ranking";
            getEleWaitTimeLineOverview= getEleWaitTimeLineOverview +"?eleId="+String.valueOf(eleId);
            OkHttpUtil.getInstance().doGet(getEleWaitTimeLineOverview, new MyCallBack(){

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG","  HTTPS:onFailure");


                    //回主线程
                    Message message=new Message();
                    message.what=3;
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG","HTTPS:onResponse");
                    String result=response.body().string();

                    JSONObject jsonObject= null;
                    try {
                        jsonObject=new JSONObject(result);
                    }catch (Exception exception){
                        Message message=new Message();
                        message.what=3;
                        myHandler.sendMessage(message);

                        return;
                    }
                    HttpRecordDomain httpRecordDomain= null;
                    try {
                        httpRecordDomain=new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        if (!httpRecordDomain.getCode().equals("2000")){
                            if (httpRecordDomain.getCode().equals("4005")){
                                //重新登录
                                MainActivity.logout();
                                return;
                            }

                            if (httpRecordDomain.getCode().equals("4010")){
                                //重新刷新accessToken
                                MainActivity.refreashToken();
                                return;
                            }

                            //回主线程
                            Message message=new Message();
                            message.what=3;
                            message.obj=null;
                            myHandler.sendMessage(message);

                        }else {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            }catch (Exception exception){
                                httpRecordDomain.setTotal(null);
                            }

                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());
                            ParameterizedType type =  $Gson$Types.newParameterizedTypeWithOwner( null, ArrayList.class, SingleEleStasticGroupServiceRankDomain.class );

                            ArrayList<SingleEleStasticGroupServiceRankDomain> lineChartDatas=GsonManager.getInstance().fromJson(httpRecordDomain.getData(),type);


                            //回主线程
                            Message message=new Message();
                            message.what=32;
                            message.obj=lineChartDatas;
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
     * Fetches the group overview. Success posts message 33 with the parsed domain, which fills the
     * three overview texts.
     */
    private class MyRunnable7 implements Runnable{
        @Override
        public void run() {

            String getEleWaitTimeLineOverview= MyApplication.appUrlAddress +"/api/zhdt-view-service/v1/statistic/get-ele-group-overview";
            getEleWaitTimeLineOverview= getEleWaitTimeLineOverview +"?eleId="+String.valueOf(eleId);
            OkHttpUtil.getInstance().doGet(getEleWaitTimeLineOverview, new MyCallBack(){

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG","  HTTPS:onFailure");


                    //回主线程
                    Message message=new Message();
                    message.what=3;
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG","HTTPS:onResponse");
                    String result=response.body().string();

                    JSONObject jsonObject= null;
                    try {
                        jsonObject=new JSONObject(result);
                    }catch (Exception exception){
                        Message message=new Message();
                        message.what=3;
                        myHandler.sendMessage(message);

                        return;
                    }
                    HttpRecordDomain httpRecordDomain= null;
                    try {
                        httpRecordDomain=new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        if (!httpRecordDomain.getCode().equals("2000")){
                            if (httpRecordDomain.getCode().equals("4005")){
                                //重新登录
                                MainActivity.logout();
                                return;
                            }

                            if (httpRecordDomain.getCode().equals("4010")){
                                //重新刷新accessToken
                                MainActivity.refreashToken();
                                return;
                            }

                            //回主线程
                            Message message=new Message();
                            message.what=3;
                            message.obj=null;
                            myHandler.sendMessage(message);

                        }else {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            }catch (Exception exception){
                                httpRecordDomain.setTotal(null);
                            }

                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());

                            SingleEleStasticGroupServiceInfoDomain singleEleStasticGroupServiceInfoDomain= GsonManager.getInstance().fromJson(httpRecordDomain.getData(),SingleEleStasticGroupServiceInfoDomain.class);
                            //回主线程
                            Message message=new Message();
                            message.what=33;
                            message.obj=singleEleStasticGroupServiceInfoDomain;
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
     * Asks whether the group section applies to eleId. Success posts the raw data text as message
     * 8. The handler opens the section and queues MyRunnable4 through MyRunnable7 only when that
     * text is true.
     */
    private class MyRunnable3 implements Runnable{
        @Override
        public void run() {//是否在切换电梯的时候，更新群控service显示信息

            String showGroupUrl=MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/statistic/get-show-group";
            showGroupUrl= showGroupUrl +"?eleId="+String.valueOf(eleId);

            OkHttpUtil.getInstance().doGet(showGroupUrl,new MyCallBack(){

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG","  HTTPS:onFailure");


                    //回主线程
                    Message message=new Message();
                    message.what=3;
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG","HTTPS:onResponse");
                    String result=response.body().string();

                    JSONObject jsonObject= null;
                    try {
                        jsonObject=new JSONObject(result);
                    }catch (Exception exception){
                        Message message=new Message();
                        message.what=3;
                        myHandler.sendMessage(message);

                        return;
                    }
                    HttpRecordDomain httpRecordDomain= null;
                    try {
                        httpRecordDomain=new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        if (!httpRecordDomain.getCode().equals("2000")){
                            if (httpRecordDomain.getCode().equals("4005")){
                                //重新登录
                                MainActivity.logout();
                                return;
                            }

                            if (httpRecordDomain.getCode().equals("4010")){
                                //重新刷新accessToken
                                MainActivity.refreashToken();
                                return;
                            }

                            //回主线程
                            Message message=new Message();
                            message.what=3;
                            message.obj=null;
                            myHandler.sendMessage(message);

                        }else {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            }catch (Exception exception){
                                httpRecordDomain.setTotal(null);
                            }

                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());


                            //回主线程
                            Message message=new Message();
                            // obj is the data field as text, not a parsed object, and the handler
                            // compares it with true.
                            message.what=8;
                            message.obj=httpRecordDomain.getData();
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
     * Fetches the view flags for eleId from flagUrl. Success posts message 16, which picks the
     * spinner entries and rebuilds the spinner.
     */
    private class MyRunnableFlag implements Runnable{

        @Override
        public void run() {
            //获取必要的标志
            OkHttpUtil.getInstance().doGet(flagUrl, new MyCallBack(){

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG","  HTTPS:onFailure");

                    //回主线程
                    Message message=new Message();
                    message.what=3;
                    myHandler.sendMessage(message);

                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG","HTTPS:onResponse");
                    String result=response.body().string();

                    JSONObject jsonObject= null;
                    try {
                        jsonObject=new JSONObject(result);
                    }catch (Exception exception){
                        Message message=new Message();
                        message.what=3;
                        myHandler.sendMessage(message);

                        return;
                    }
                    HttpRecordDomain httpRecordDomain= null;
                    try {
                        httpRecordDomain=new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        // A non-success code other than 4005 and 4010 posts nothing, so the
                        // spinner is not rebuilt for this load.
                        if (!httpRecordDomain.getCode().equals("2000")){
                            if (httpRecordDomain.getCode().equals("4005")){
                                //重新登录
                                MainActivity.logout();
                                return;
                            }

                            if (httpRecordDomain.getCode().equals("4010")){
                                //重新刷新accessToken
                                MainActivity.refreashToken();
                                return;
                            }

                        }else {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            }catch (Exception exception){
                                httpRecordDomain.setTotal(null);
                            }

                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());
                            HomeViewFlagDomain homeViewFlagDomain=GsonManager.getInstance().fromJson(httpRecordDomain.getData(),HomeViewFlagDomain.class);

                            //回主线程
                            Message message=new Message();
                            message.what=16;
                            message.obj=homeViewFlagDomain;
                            myHandler.sendMessage(message);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }




}
