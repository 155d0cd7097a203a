/*
 * Lets the user pick a month range for the selected elevator and opens MedicalReportPageActivity
 * with that range and the elevator's id. On creation the range defaults to the whole previous
 * month. A year-month wheel picker rewrites the start or end month, depending on which date field
 * was tapped, and shows the first day of the start month and the last day of the end month. The
 * report button runs a chain of checks (escalator type, nine-digit contract number, empty fields,
 * start before end, span of at most 365 days) before launching. Two local broadcasts keep state in
 * step: one updates chosedDeviceName when the elevator changes, the other switches between the
 * content area and the no-network area.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.CalendarViewSingleItem;
import com.dranerel.smeceleapp.databinding.FragmentSingleEleTabFunctionSetBinding;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public class TabSingleEleMedicalReportFragment extends Fragment {
    private FragmentSingleEleTabFunctionSetBinding binding;
    private CalendarViewSingleItem calendar;

    private LocalBroadcastManager broadcastManager;
    private LocalBroadcastManager broadcastManager2;

    /**
     * Key into the ListEleBasicInfoDomain maps for the contract number and id lookups; after its
     * empty default it is set only through init.
     */
    private String chosedDeviceName = "";//当前选中的电梯
    /**
     * Start and end months as "yyyy-MM" strings; an empty string or "—" counts as unset and makes
     * the picker open on today.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Which field a picked date is written to: 1 for start, 2 for end; while it is still 0, a pick
     * changes nothing.
     */
    private Integer chosedTimeType = 0;

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");//格式化为年月
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");//格式化为年月日

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentSingleEleTabFunctionSetBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // The host must be a SingleELeActivity, or this cast fails.
        SingleELeActivity activity = (SingleELeActivity) getActivity();

        // The default range is the full previous month; for example, in March 2024 both become
        // "2024-02", shown as 2024-02-01 and 2024-02-29.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        startTime = sdf.format(calendar.getTime());
        endTime = sdf.format(calendar.getTime());

        binding.startDate.setText(startTime + "-01");
        binding.endDate.setText(endTime + "-" + getDays(endTime));

        // The device name is taken from the host only when online; offline, chosedDeviceName stays
        // empty until a broadcast calls init.
        if (MainActivity.HasNet) {
            init(activity.getDeviceName());
            binding.fragmentSingleEleTabFunctionSetContent.setVisibility(View.VISIBLE);
            binding.noNetArea.setVisibility(View.GONE);
        } else {
            binding.fragmentSingleEleTabFunctionSetContent.setVisibility(View.GONE);
            binding.noNetArea.setVisibility(View.VISIBLE);
        }
        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.reyTryNetwork();
            }
        });


        binding.startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (startTime.equals("") || startTime.equals("—")) {
                    onYearMonth(null);
                } else {
                    onYearMonth(startTime);
                }
                // Set after the picker is shown; the pick listener reads it only when the user
                // confirms a date, so it sees this value.
                chosedTimeType = 1;
            }
        });

        binding.endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (endTime.equals("") || endTime.equals("—")) {
                    onYearMonth(null);
                } else {
                    onYearMonth(endTime);
                }
                chosedTimeType = 2;
            }
        });

        binding.btnGetReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String deviceName = "";
                if (SingleELeActivity.singleELeActivity != null) {
                    deviceName = SingleELeActivity.singleELeActivity.getDeviceName();
                }
                // The type is looked up by the host activity's current device name; a type
                // containing "扶梯" stops here with a toast.
                String deviceType = ListEleBasicInfoDomain.getEleMapEleType().get(deviceName);

                if (deviceType != null && deviceType.contains("扶梯")) {
                    Toast.makeText(MyApplication.getAppContext(), "扶梯暂不支持此功能", Toast.LENGTH_SHORT).show();
                } else {
                    String contractNo = ListEleBasicInfoDomain.getEleMapEleContractNo().get(chosedDeviceName);
                    // Contract numbers of exactly nine digits, such as 123456789, are turned away;
                    // null, shorter, longer or non-numeric ones pass.
                    if (contractNo != null && Pattern.matches("[0-9]+", contractNo) && contractNo.length() == 9) {
                        Toast.makeText(MyApplication.getAppContext(), "该电梯暂不支持此功能", Toast.LENGTH_SHORT).show();
                    } else {
                        // The dates are read from the displayed "yyyy-MM-dd" text, not from
                        // startTime and endTime.
                        String start = binding.startDate.getText().toString();
                        String end = binding.endDate.getText().toString();

                        if (start == null || start.equals("") || start.equals("—")){
                            Toast.makeText(MyApplication.getAppContext(), "请选择开始日期", Toast.LENGTH_SHORT).show();
                        }else {
                            if (end == null || end.equals("") || end.equals("—")){
                                Toast.makeText(MyApplication.getAppContext(), "请选择结束日期", Toast.LENGTH_SHORT).show();
                            }else {
                                Date dateStart = null;
                                Date dateEnd = null;
                                try {
                                    dateStart = sdf2.parse(start);
                                    dateEnd = sdf2.parse(end);
                                    dateStart.compareTo(dateEnd);
                                    // Start must be strictly earlier, so equal dates are also
                                    // refused.
                                    if (dateStart.compareTo(dateEnd) >= 0){
                                        Toast.makeText(MyApplication.getAppContext(), "开始日期需低于结束日期", Toast.LENGTH_SHORT).show();
                                    }else {
                                        // For example, 2024-01-01 to 2024-12-31 gives 365 and
                                        // passes, while 2024-01-01 to 2025-01-01 gives 366 and is
                                        // refused.
                                        if(daysBetween(dateStart,dateEnd)>365){
                                            Toast.makeText(MyApplication.getAppContext(), "所选日期范围不得超过一年", Toast.LENGTH_SHORT).show();
                                        }else {
                                            // The report page receives the two "yyyy-MM-dd"
                                            // strings and the elevator id as text under the extras
                                            // start, end and eleId.
                                            Intent intent = new Intent(getActivity(), MedicalReportPageActivity.class);
                                            intent.putExtra("start",start);
                                            intent.putExtra("end",end);
                                            intent.putExtra("eleId",String.valueOf(ListEleBasicInfoDomain.getEleMapEleId().get(chosedDeviceName)));
                                            startActivity(intent);
                                            getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                        }
                                    }
                                } catch (ParseException e) {
                                    // A parse failure shows no toast; only the stack trace is
                                    // printed.
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        });

        // Both receivers are registered on every onCreateView and removed again in onDestroyView.
        registerReceiver();
        registerReceiver2();
        return root;
    }

    //本地广播
    //单电切换
    private void registerReceiver() {
        // LocalBroadcastManager delivers only intents sent inside this app's process.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("singleEle");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    //网络断开重连
    private void registerReceiver2() {
        //1、实例化broadcastManager
        broadcastManager2 = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");//设置接受广播的类型
        //3、动态注册：调用LocalBroadcastManager的registerReceiver（）方法
        broadcastManager2.registerReceiver(mAdDownLoadReceiver2, intentFilter);
    }

    //切换电梯
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only "yes" in the change extra acts; a missing or different value is ignored.
            String isChange = intent.getStringExtra("change");
            if ("yes".equals(isChange)) {
                String eleDeviceName = intent.getStringExtra("eleLocalName");
                init(eleDeviceName);
            }
        }
    };

    //恢复/失去了网络
    private BroadcastReceiver mAdDownLoadReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String isChange = intent.getStringExtra("change");
            // On "yes" the device name is also re-read from the host; "no" only swaps the visible
            // areas; any other value leaves the view as it is.
            if ("yes".equals(isChange)) {
                if (SingleELeActivity.singleELeActivity != null){
                    init(SingleELeActivity.singleELeActivity.getDeviceName());
                }
                binding.fragmentSingleEleTabFunctionSetContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);
            } else if ("no".equals(isChange)) {
                binding.fragmentSingleEleTabFunctionSetContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Keeps the host activity's device name and this fragment's copy equal; the parameter shadows
     * the field, hence the this qualifier.
     */
    private void init(String chosedDeviceName) {
        if (SingleELeActivity.singleELeActivity != null) {
            SingleELeActivity.singleELeActivity.setDeviceName(chosedDeviceName);
        }
        this.chosedDeviceName = chosedDeviceName;
    }

    /**
     * 计算两个日期之间的天数
     */
    private int daysBetween(Date date1, Date date2) throws ParseException {
        // Formatting and re-parsing drops the time of day, so the difference counts whole calendar
        // days.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        date1 = sf.parse(sf.format(date1));
        date2 = sf.parse(sf.format(date2));
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        long time1 = cal.getTimeInMillis();
        cal.setTime(date2);
        long time2 = cal.getTimeInMillis();

        // 1000 * 3600 * 24 is 86,400,000 ms, which fits in an int; integer division drops any
        // partial day.
        long between_days = (time2 - time1) / (1000 * 3600 * 24);
        return Integer.parseInt(String.valueOf(between_days));
    }

    //选择年月事件
    public void onYearMonth(String selectedTime) {
        DatePicker picker = new DatePicker(TabSingleEleMedicalReportFragment.this.getActivity());
        picker.setBodyWidth(240);
        // getResources needs the fragment attached, so the text color is set only while it is
        // added.
        if (isAdded()) {
            picker.getWheelLayout().setSelectedTextColor(getResources().getColor(R.color.textColor));
        }

        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(1);//年月模式
        wheelLayout.setDateLabel("年", "月", "");
        // Selectable dates run from 2020-01-01 to today; with no earlier choice the wheel opens on
        // today, otherwise on day 1 of the stored month.
        if (selectedTime == null) {
            wheelLayout.setRange(DateEntity.target(2020, 1, 1), DateEntity.today(), DateEntity.today());
        } else {
            // Expects "yyyy-MM"; for example, "2024-02" gives year 2024 and month 2.
            String[] arr = selectedTime.split("-");
            wheelLayout.setRange(DateEntity.target(2020, 1, 1), DateEntity.today(), DateEntity.target(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]), 1));
        }

        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                if (chosedTimeType == 1) {
                    // Zero-padding keeps the "yyyy-MM" form that getDays and the split in
                    // onYearMonth parse; month 3 becomes "2024-03".
                    if (month < 10) {
                        startTime = year + "-0" + month;
                    } else {
                        startTime = year + "-" + month;
                    }
                    // The start field always shows the first day of the chosen month.
                    binding.startDate.setText(startTime + "-01");
                } else if (chosedTimeType == 2) {
                    if (month < 10) {
                        endTime = year + "-0" + month;
                    } else {
                        endTime = year + "-" + month;
                    }
                    // The end field always shows the last day of the chosen month, taken from
                    // getDays.
                    int dayE = getDays(endTime);
                    if (dayE < 10) {
                        binding.endDate.setText(endTime + "-0" + dayE);
                    } else {
                        binding.endDate.setText(endTime + "-" + dayE);
                    }
                }
            }
        });
        picker.show();
    }

    //获得end所选月份天数
    private Integer getDays(String end) {
        // Takes a "yyyy-MM" string and returns the number of days in that month.
        String[] arrEnd = end.split("-");
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so a one-based month N lands on the first of the
        // following month; stepping back one day gives the last day of N. "2024-02" sets 1 March
        // 2024 and yields 29; "2023-12" rolls over to January 2024 and yields 31.
        calendar.set(Integer.parseInt(arrEnd[0]), Integer.parseInt(arrEnd[1]), 1);
        calendar.add(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each manager is null only if registration never ran; onDetach repeats these same calls.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if (broadcastManager2 != null) {
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        if (broadcastManager2 != null) {
            broadcastManager2.unregisterReceiver(mAdDownLoadReceiver2);
        }
    }
}
