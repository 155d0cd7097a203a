/*
 * Lets the user pick a date range, loads the maintenance plans scheduled in it, choose some of
 * them and submit an adjustment request with a remark, name and phone. Picking a range builds
 * maintenanceUrl and runs MyRunnable on the thread pool; its HTTP callback posts what 4 with the
 * plans, or 3 on failure, to MyHandler, which rebuilds itemslist on the main thread. The selection
 * dialog records checked positions in map, and confirming it turns them into listChosed. Submit
 * runs MyRunnable2, which posts the chosen plans with timeStart, timeEnd and the text fields as
 * JSON and reports back through what 2, 6 or 7, so a range must be picked and plans chosen first.
 */
package com.dranerel.smeceleapp.ui.service;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.MaintainItemSelectDomain;
import com.dranerel.smeceleapp.eledomain.MaintanceChangeFeedbackDomain;
import com.dranerel.smeceleapp.eledomain.MaintenanceItemSelectShowDomain;
import com.dranerel.smeceleapp.ui.common.LoadingDialog;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.OperateResultDialog;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MaintenanceFeedbackActivity extends BaseActivity {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this instance, so
     * destroying an older instance does not wipe a newer one's reference.
     */
    public static MaintenanceFeedbackActivity maintenanceFeedbackActivity;
    public static Context mContext;
    private ImageView btn_activity_maintance_feedback_back;
    private RelativeLayout date_picker_start;
    /**
     * Both stay 0 until a range is picked; that pair of zeros is how onCalendarDateRange knows to
     * preselect today.
     */
    private long startTimeInMillis;
    private long endTimeInMillis;
    /**
     * yyyy-MM-dd strings of the picked range, used both in the plan query and in the submitted
     * body; empty until a range is picked.
     */
    private String timeStart = "";
    private String timeEnd = "";
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Static and replaced on each onCreate, so the network callbacks post to the most recently
     * created handler; it is built on the main thread, so its messages run there.
     */
    private static Handler myHandler;

    /**
     * Written by the date-picker listener and read later by MyRunnable on a pool thread.
     */
    private String maintenanceUrl = "";

    /**
     * Plans shown in the selection dialog; rebuilt from scratch on every what 4 message.
     */
    private List<MaintainItemSelectDomain> itemslist = new ArrayList<>();

    /**
     * Maps a position in itemslist to its last checked state; unchecking stores false rather than
     * removing the key.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    private String remark = "";
    private String realName = "";
    private String phone = "";

    /**
     * Plans confirmed in the dialog; sent as planList on submit, and an empty list blocks
     * submission.
     */
    private List<MaintenanceItemSelectShowDomain> listChosed = new ArrayList<MaintenanceItemSelectShowDomain>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintance_feedback);
        maintenanceFeedbackActivity = this;
        mContext = getBaseContext();
        getSupportActionBar().hide();
        // Theme 0 gets the day background, any other value the night one.
        if (MyThemeManager.currentTheme == 0) {
            findViewById(R.id.activity_maintance_feedback).setBackground(getResources().getDrawable(R.drawable.pic_background));
        } else {
            findViewById(R.id.activity_maintance_feedback).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        //返回
        btn_activity_maintance_feedback_back = (ImageView) findViewById(R.id.activity_maintance_feedback_back);
        btn_activity_maintance_feedback_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //设置日期
        date_picker_start = (RelativeLayout) findViewById(R.id.datePickerStart);
        date_picker_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCalendarDateRange();
            }
        });

        findViewById(R.id.type_choose_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty when no range has been picked, the fetch failed, or the range had no
                // plans; in each case a toast is shown instead of the dialog.
                if (itemslist.size() == 0) {
                    Toast.makeText(MyApplication.getAppContext(), "选择的时间范围内无保养计划", Toast.LENGTH_SHORT).show();
                    return;
                }

                MaintainItemSelectDialog
                        .getInstace()
                        .sure("确定")
                        .cancle("取消")
                        .message(itemslist)
                        .setOnTipItemClickListener(new MaintainItemSelectDialog.OnTipItemClickListener() {
                            @Override
                            public void sureClick() {
                                // Rebuilt from the whole map on each confirm, so earlier choices
                                // are replaced. HashMap key order decides the order of names; for
                                // map {0:true, 2:false, 3:true} the text becomes the names of
                                // items 0 and 3, each followed by a space.
                                listChosed.clear();
                                String str = "";
                                for (Integer key : map.keySet()) {
                                    // Unboxes the stored Boolean; every value in map comes from
                                    // itemClick.
                                    if (map.get(key) == true) {
                                        str += itemslist.get(key).getName() + " ";
                                        MaintenanceItemSelectShowDomain domain = new MaintenanceItemSelectShowDomain();
                                        domain.setEleId(itemslist.get(key).getEleId());
                                        domain.setId(itemslist.get(key).getId());
                                        domain.setName(itemslist.get(key).getName());
                                        listChosed.add(domain);
                                    }
                                }
                                ((TextView) findViewById(R.id.service_tab_demand_feedback_text_2)).setText(str);
                            }

                            @Override
                            public void itemClick(Integer position, Boolean isChecked) {
                                System.out.println(position + ":" + isChecked);
                                // Called per toggle with the row position; the latest state for
                                // each position wins.
                                map.put(position, isChecked);
                            }

                            // Cancelling leaves map as itemClick left it, so toggles made before
                            // cancel still count at the next confirm.
                            @Override
                            public void cancleClick() {

                            }
                        })
                        .create(MaintenanceFeedbackActivity.this);
            }
        });

        //底部提交
        findViewById(R.id.fragment_service_tab_demand_feedback_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MaintenanceFeedbackActivity.this);
                // Submission asks for confirmation first; only the positive button starts the
                // request.
                builder.setMessage("确认提交？");
                builder.setTitle("提示");

                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The request runs off the main thread; MyRunnable2 itself checks that
                        // plans were chosen.
                        ThreadPoolUtils.execute(new MyRunnable2());
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();

            }
        });


        myHandler = new MyHandler();
    }

    /**
     * Empties the five input fields: date range, chosen plan names, remark, name and phone. It
     * does not reset the stored millis, timeStart, timeEnd or the lists.
     */
    private void initPage() {
        TextView textView = findViewById(R.id.service_tab_demand_feedback_text_1);
        textView.setText("");
        textView.clearFocus();
        TextView textView2 = findViewById(R.id.service_tab_demand_feedback_text_2);
        textView2.setText("");
        textView2.clearFocus();
        TextView textView3 = findViewById(R.id.service_tab_demand_feedback_text_3);
        textView3.setText("");
        textView3.clearFocus();
        TextView textView4 = findViewById(R.id.service_tab_demand_feedback_text_4);
        textView4.setText("");
        textView4.clearFocus();
        TextView textView5 = findViewById(R.id.service_tab_demand_feedback_text_5);
        textView5.setText("");
        textView5.clearFocus();
    }

    /**
     * Opens a range picker limited to the first day of the current month through the last day of
     * the next month. For example, when the next month has 30 days, the last selectable day is day
     * 30 of that month.
     */
    public void onCalendarDateRange() {
        CalendarPicker picker = new CalendarPicker(this);
        ColorScheme myColorScheme = new ColorScheme();
        myColorScheme.dayNormalTextColor(getResources().getColor(R.color.colorContentAreaText));
        myColorScheme.weekTextColor(getResources().getColor(R.color.textColorPrimary));
        myColorScheme.monthTitleTextColor(getResources().getColor(R.color.textColorPrimary));
        picker.setColorScheme(myColorScheme);

        Date date = new Date(System.currentTimeMillis());
        Calendar calendar = DateUtils.calendar(date);
        // Adding zero months leaves the month as is; only the day is moved to 1.
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date startDate = calendar.getTime();

        Calendar calendar2 = DateUtils.calendar(date);
        calendar2.setTime(date);
        // Calendar clamps the day when the next month is shorter, and the following line then
        // moves it to that month's last day.
        calendar2.add(Calendar.MONTH, 1);
        calendar2.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(calendar2.getTime()));
        Date endDate = calendar2.getTime();


        picker.setRangeDate(startDate, endDate);

        // On the first open both bounds become now, since each offset multiplies to zero; later
        // opens preselect the last picked range.
        if (startTimeInMillis == 0 && endTimeInMillis == 0) {
            startTimeInMillis = date.getTime() - 0 * 24 * 60 * 60 * 1000;
            endTimeInMillis = date.getTime() + 0 * 24 * 60 * 60 * 1000;
        }
        picker.setSelectedDate(startTimeInMillis, endTimeInMillis);
        picker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date d1, Date d2) {
                // Each pick stores the bounds, shows them as start—end in the first field and
                // fetches the plans for the new range.
                startTimeInMillis = d1.getTime();
                endTimeInMillis = d2.getTime();
                timeStart = dateFormat.format(new Date(startTimeInMillis));
                timeEnd = dateFormat.format(new Date(endTimeInMillis));
                ((TextView) findViewById(R.id.service_tab_demand_feedback_text_1)).setText(timeStart + "—" + timeEnd);

                // projectId and the two yyyy-MM-dd bounds go into the query string as they are,
                // with no URL encoding.
                maintenanceUrl = MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/maintenance/auth/get-adjust-maintenance-list?projectId=" + MyApplication.projectId;

                maintenanceUrl += ("&mntSchDateStart=" + timeStart + "&mntSchDateEnd=" + timeEnd);

                ThreadPoolUtils.execute(new MyRunnable());

                // The loading dialog is closed only when MyHandler gets what 3 or 4.
                LoadingDialog.getInstace().create(MaintenanceFeedbackActivity.this);
            }
        });
        picker.show();
    }

    @Override
    protected void onDestroy() {
        // Closes the submit-result dialog before the activity is destroyed.
        OperateResultDialog.getInstace().dismiss();
        if (maintenanceFeedbackActivity == this) {
            maintenanceFeedbackActivity = null;
            mContext = null;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Overrides dispatchMessage, so every message is handled here by its what code: 2 submit
     * result, 3 plan fetch failed, 4 plans fetched, 6 show obj as text, 7 submit failed; 1 does
     * nothing and unknown codes only print a line.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                default:
                    System.out.println("nothing to do");
                    break;
                case 1:
                    break;
                case 2:
                    if (msg.obj != null) {
                        // Success only when the server message equals "success"; any other
                        // message, or none, gives the same failure toast.
                        if (((String) msg.obj).equals("success")) {
                            OperateResultDialog
                                    .getInstace()
                                    .sure("确定")
                                    .message("您的需求建议已提交")
                                    .setOnTipItemClickListener(new OperateResultDialog.OnTipItemClickListener() {
                                        @Override
                                        public void sureClick() {

                                        }
                                    })
                                    .create(MaintenanceFeedbackActivity.this);
                        } else {
                            Toast.makeText(MyApplication.getAppContext(), "提交失败，请联系管理员", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "提交失败，请联系管理员", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 3:
                    System.out.println("获取保养计划失败");
                    LoadingDialog.getInstace().dismiss();
                    break;
                case 4:
                    // obj is the list MyRunnable built from the response data.
                    ArrayList<MaintenanceItemSelectShowDomain> maintenanceItemSelectShowDomainArrayList = (ArrayList<MaintenanceItemSelectShowDomain>) msg.obj;

                    // A new plan list drops earlier choices, so plans must be chosen again before
                    // submitting.
                    itemslist.clear();
                    listChosed.clear();
                    // selections refer to positions in the previous list
                    map.clear();
                    for (MaintenanceItemSelectShowDomain m : maintenanceItemSelectShowDomainArrayList) {
                        MaintainItemSelectDomain maintainItemSelectDomain = new MaintainItemSelectDomain();
                        maintainItemSelectDomain.setName(m.getName());
                        // Every fetched plan starts unchecked.
                        maintainItemSelectDomain.setSelected(false);
                        maintainItemSelectDomain.setEleId(m.getEleId());
                        maintainItemSelectDomain.setId(m.getId());
                        itemslist.add(maintainItemSelectDomain);
                    }

                    LoadingDialog.getInstace().dismiss();
                    break;
                // Used for the validation text from MyRunnable2; a null obj shows nothing.
                case 6:
                    if (msg.obj != null) {
                        Toast.makeText(MyApplication.getAppContext(), (String) msg.obj, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 7:
                    // Any server message carried in obj is not shown; the toast is fixed text.
                    Toast.makeText(MyApplication.getAppContext(), "提交失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Fetches the plans for maintenanceUrl. Transport failure, a non-JSON body or an unexpected
     * code send what 3; code 4005 calls MainActivity.logout and 4010 MainActivity.refreashToken
     * without any message, so the loading dialog stays open in those cases.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            OkHttpUtil.getInstance().doGet(maintenanceUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message ms = new Message();
                    ms.what = 3;
                    myHandler.sendMessage(ms);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    // string() reads and closes the body, so it is read once and parsed from str.
                    String str = response.body().string();
                    try {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(str);
                        } catch (Exception exception) {
                            Message ms = new Message();
                            ms.what = 3;
                            myHandler.sendMessage(ms);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        // Only code 2000 continues to parsing; codes are compared as strings.
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            if (httpRecordDomain.getCode().equals("4005")) {
                                MainActivity.logout();
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                            } else {
                                Message ms = new Message();
                                ms.what = 3;
                                myHandler.sendMessage(ms);
                            }
                            return;
                        }
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        // total is optional: when missing or not an int it is stored as null
                        // instead of failing the whole response.
                        try {
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        } catch (Exception exception) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                        System.out.println(httpRecordDomain.getData());

                        // Builds the runtime type ArrayList<MaintenanceItemSelectShowDomain> so
                        // Gson creates domain objects for each element of the data array.
                        ParameterizedType type2 = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, MaintenanceItemSelectShowDomain.class);
                        ArrayList<MaintenanceItemSelectShowDomain> maintenanceItemSelectShowDomainArrayList = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type2);

                        Message message = new Message();
                        message.what = 4;
                        message.obj = maintenanceItemSelectShowDomainArrayList;
                        myHandler.sendMessage(message);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Submits the adjustment request. Runs on a pool thread and reads the three text fields there;
     * the chosen plans, range and field texts are serialised with Gson and posted as JSON.
     */
    private class MyRunnable2 implements Runnable {
        @Override
        public void run() {
            // Nothing is sent when no plan was confirmed in the dialog; what 6 shows the prompt
            // instead.
            if (listChosed.size() == 0) {
                Message message = new Message();
                message.what = 6;
                message.obj = "请选择要调整的保养计划";
                myHandler.sendMessage(message);
                return;
            }
            // Remark, name and phone may be empty strings; only the plan list is checked.
            TextView textView3 = findViewById(R.id.service_tab_demand_feedback_text_3);
            remark = textView3.getText().toString();

            TextView textView4 = findViewById(R.id.service_tab_demand_feedback_text_4);
            realName = textView4.getText().toString();

            TextView textView5 = findViewById(R.id.service_tab_demand_feedback_text_5);
            phone = textView5.getText().toString();

            MaintanceChangeFeedbackDomain maintanceChangeFeedbackDomain = new MaintanceChangeFeedbackDomain();
            // Integer.parseInt throws NumberFormatException if projectId is not a decimal integer,
            // which ends this task without any message to the user.
            maintanceChangeFeedbackDomain.setProjectId(Integer.parseInt(MyApplication.projectId));
            maintanceChangeFeedbackDomain.setMntSchDateStart(timeStart);
            maintanceChangeFeedbackDomain.setMntSchDateEnd(timeEnd);
            maintanceChangeFeedbackDomain.setRemark(remark);
            maintanceChangeFeedbackDomain.setRealName(realName);
            maintanceChangeFeedbackDomain.setPhone(phone);
            maintanceChangeFeedbackDomain.setPlanList(listChosed);

            String reportingUrl = MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/maintenance/push-maintenance-date";

            String json = GsonManager.getInstance().toJson(maintanceChangeFeedbackDomain);

            OkHttpUtil.getInstance().doPostJson(reportingUrl, json, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message ms = new Message();
                    ms.what = 7;
                    myHandler.sendMessage(ms);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String str = response.body().string();
                    try {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(str);
                        } catch (Exception exception) {
                            Message ms = new Message();
                            ms.what = 7;
                            myHandler.sendMessage(ms);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        // The message is read before the code check so a failure can carry it in
                        // obj.
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            if (httpRecordDomain.getCode().equals("4005")) {
                                MainActivity.logout();
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                            } else {
                                Message ms = new Message();
                                ms.what = 7;
                                ms.obj = httpRecordDomain.getMessage();
                                myHandler.sendMessage(ms);
                            }
                            return;
                        }
                        try {
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        } catch (Exception exception) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                        System.out.println(httpRecordDomain.getMessage());
                        // obj carries the server message; MyHandler treats only "success" as a
                        // successful submit.
                        Message message = new Message();
                        message.what = 2;
                        message.obj = httpRecordDomain.getMessage();
                        myHandler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }
}
