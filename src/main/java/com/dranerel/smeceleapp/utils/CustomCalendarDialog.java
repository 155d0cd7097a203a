/*
 * Bottom-anchored calendar dialog that marks a given set of dated results with a colour and a
 * one-character label, and lets the user confirm only those dates. The constructor runs init,
 * which picks the light or dark calendar view from MyThemeManager.currentTheme. init then turns
 * each input entry into a yyyyMMdd key and a year/month/day record through formatDate, and passes
 * the coloured marks to the calendar view. While the dialog is open, onCalendarIntercept blocks
 * days without a key, and onCalendarSelect stores the tapped day in calendar1 and enables the
 * confirm button only for a listed day. Confirm dismisses the dialog and hands calendar1 to the
 * OnDateSelectedListener.
 */
package com.dranerel.smeceleapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.domain.SelfTestGetDateDomain;
import com.dranerel.smeceleapp.domain.SelfTestSetDateDomain;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomCalendarDialog extends Dialog implements
        CalendarView.OnCalendarInterceptListener,
        CalendarView.OnYearChangeListener,
        CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener, View.OnClickListener {
    CalendarView mCalendarView;
    TextView mTextMonthDay;
    TextView mTextYear;
    TextView textView;
    ImageView close;
    /**
     * Pads month and day to two digits, for example 7 becomes "07", so keys built from the
     * calendar view can match keys built from the input strings.
     */
    private DecimalFormat g1 =
            new DecimalFormat("00");
    private Context context;
    /**
     * getDate is split on '-' into year, month and day, and getLevel chooses the colour;
     * formatDate and init read this list by the same index as dates.
     */
    private List<SelfTestGetDateDomain> selectableDates;//可选择的日期
    private List<SelfTestSetDateDomain> dates;
    /**
     * One yyyyMMdd key per input entry, in input order, made by joining the split date parts. A
     * key matches a calendar key only if the input's month and day are zero-padded.
     */
    private List<String> enAbleDays;
    private OnDateSelectedListener onDateSelectedListener;
    private LinearLayout btn;
    /**
     * The last day passed to onCalendarSelect; this is what the confirm button reports.
     */
    private Calendar calendar1;
    /**
     * Marks passed to setSchemeDate, keyed by each mark Calendar's toString, so two entries for
     * the same date leave a single mark.
     */
    private Map<String, Calendar> map;


    public CustomCalendarDialog(Context context, List<SelfTestGetDateDomain> dates, OnDateSelectedListener listener) {
        super(context);
        //传参
        this.selectableDates = dates;
        this.onDateSelectedListener = listener;
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        setContentView(View.inflate(context, R.layout.custom_calendar_dialog, null));
        // A theme value of 0 gives a white background; any other value gives black.
        if (MyThemeManager.currentTheme == 0)
            findViewById(R.id.calendar_back).setBackgroundColor(Color.WHITE);
        else
            findViewById(R.id.calendar_back).setBackgroundColor(Color.BLACK);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置宽度全屏
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        getWindow().setGravity(Gravity.BOTTOM);

        mTextMonthDay = findViewById(R.id.tv_month_day);
        mTextYear = findViewById(R.id.tv_year);
        // Only one of the two calendar views stays visible. mCalendarView points at that one, so
        // all listeners below attach to the view being shown.
        if (MyThemeManager.currentTheme == 0) {
            try {
                findViewById(R.id.calendarView_dark).setVisibility(View.GONE);
                findViewById(R.id.calendarView).setVisibility(View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }
            mCalendarView = findViewById(R.id.calendarView);
        } else {
            try {
                findViewById(R.id.calendarView).setVisibility(View.GONE);
                findViewById(R.id.calendarView_dark).setVisibility(View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }
            mCalendarView = findViewById(R.id.calendarView_dark);
        }

        // Must run before the today check and the marking loop, because both read enAbleDays and
        // dates.
        formatDate();

        mCalendarView.setOnCalendarInterceptListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnCalendarSelectListener(this);

        //获取view
        btn = findViewById(R.id.btn_sure_1);
        this.close = findViewById(R.id.iv_close);

        mCalendarView.setOnMonthChangeListener(this);
        String monthString = String.valueOf(mCalendarView.getCurYear());
        String dayString = g1.format(mCalendarView.getCurDay());
        // Today's key: for year 2024, month 3, day 9 this gives "20240309". The confirm button
        // starts enabled only if today is one of the listed dates.
        String replaceString = monthString + g1.format(mCalendarView.getCurMonth()) + dayString;
        Log.e("TAG", "init: " + replaceString);
        if (!enAbleDays.contains(replaceString)) {
            btn.setClickable(false);
            btn.setBackgroundResource(R.drawable.button_thumb1_gray);

        } else {
            btn.setClickable(true);
            btn.setBackgroundResource(R.drawable.button_thumb1);
            // The handler reads calendar1 when tapped, not when it is set up, so it reports
            // whichever day onCalendarSelect stored last.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dismiss();
                    onDateSelectedListener.onDateSelected(calendar1);
                }
            });

        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //初始化底部日历
        map = new HashMap<>();


        // After formatDate, dates and selectableDates have the same length and order. Index i
        // pairs the full level name, which picks the colour here, with the short label stored in
        // dates, which becomes the mark text. A level outside the four cases throws
        // IllegalStateException and stops init. Year, month and day are parsed as integers, so
        // "05" becomes 5.
        for (int i = 0; i < dates.size(); i++) {
            switch (selectableDates.get(i).getLevel()) {
                case "优秀":
                    map.put(getSchemeCalendar(Integer.parseInt(dates.get(i).getYear()), Integer.parseInt(dates.get(i).getMonth()),
                            Integer.parseInt(dates.get(i).getDay()), 0xFF00FF00, dates.get(i).getLever()).toString(),
                            getSchemeCalendar(Integer.parseInt(dates.get(i).getYear()), Integer.parseInt(dates.get(i).getMonth()),
                                    Integer.parseInt(dates.get(i).getDay()), 0xFF00FF00, dates.get(i).getLever()));//设置颜色
                    break;
                case "良好":
                    map.put(getSchemeCalendar(Integer.parseInt(dates.get(i).getYear()), Integer.parseInt(dates.get(i).getMonth()),
                            Integer.parseInt(dates.get(i).getDay()), 0xFF13ACF0, dates.get(i).getLever()).toString(),
                            getSchemeCalendar(Integer.parseInt(dates.get(i).getYear()), Integer.parseInt(dates.get(i).getMonth()),
                                    Integer.parseInt(dates.get(i).getDay()), 0xFF13ACF0, dates.get(i).getLever()));//设置颜色
                    break;
                case "中等":
                    map.put(getSchemeCalendar(Integer.parseInt(dates.get(i).getYear()), Integer.parseInt(dates.get(i).getMonth()),
                            Integer.parseInt(dates.get(i).getDay()), 0xFFE69138, dates.get(i).getLever()).toString(),
                            getSchemeCalendar(Integer.parseInt(dates.get(i).getYear()), Integer.parseInt(dates.get(i).getMonth()),
                                    Integer.parseInt(dates.get(i).getDay()), 0xFFE69138, dates.get(i).getLever()));
                    break;
                case "较差":
                    map.put(getSchemeCalendar(Integer.parseInt(dates.get(i).getYear()), Integer.parseInt(dates.get(i).getMonth()),
                            Integer.parseInt(dates.get(i).getDay()), 0xFFFF0000, dates.get(i).getLever()).toString(),
                            getSchemeCalendar(Integer.parseInt(dates.get(i).getYear()), Integer.parseInt(dates.get(i).getMonth()),
                                    Integer.parseInt(dates.get(i).getDay()), 0xFFFF0000, dates.get(i).getLever()));
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + selectableDates.get(i).getLevel());
            }

        }
        // All marks reach the calendar view in this one call after the map is complete.
        mCalendarView.setSchemeDate(map);
        // The header starts on the current year and month; onCalendarSelect and onMonthChange
        // update it later.
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()) + "年");
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月");
    }


    /**
     * Builds one marked day. The colour applies to that day alone, the text is shown as its
     * scheme, and an empty Scheme is also added to it.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());

        return calendar;
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        Log.e("onCalendarIntercept", calendar.toString());

        String monthString = String.valueOf(calendar.getYear());
        // g1 is replaced with a formatter using the same two-digit pattern, so later formatting
        // elsewhere does not change.
        String dayString = (g1 = new DecimalFormat("00")).format(calendar.getDay());
        String replaceString = monthString + g1.format(calendar.getMonth()) + dayString;
        boolean b = !enAbleDays.contains(replaceString);//不可被选中日期
        if (b) {
            calendar.setSchemeColor(0xFFEDC56D);
        }
        return b;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
        Log.e("TAG", "onCalendarInterceptClick: 点了吗" + isClick);
    }


    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        Log.e("onDateSelected", "  -- " + calendar.getYear() +
                "  --  " + calendar.getMonth() +
                "  -- " + calendar.getDay() + "" +
                "  --    -- 111  " + calendar.getScheme());
        String dayString = g1.format(calendar.getDay());
        String monthString = g1.format(calendar.getMonth());


        String replaceString = String.valueOf(calendar.getYear()) + monthString + dayString;
        if ((!enAbleDays.contains(replaceString))) {
            btn.setClickable(false);
            btn.setBackgroundResource(R.drawable.button_thumb1_gray);

        } else {
            btn.setClickable(true);
            btn.setBackgroundResource(R.drawable.button_thumb1);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dismiss();
                    onDateSelectedListener.onDateSelected(calendar1);
                }
            });

        }
        mTextMonthDay.setText(calendar.getMonth() + "月");
        calendar1 = calendar;
        mTextYear.setText(String.valueOf(calendar.getYear()) + "年");


    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        Log.e("onMonthChange", "  -- " + year +
                "  --  " + month);
        Calendar calendar = mCalendarView.getSelectedCalendar();
        mTextMonthDay.setText(month + "月");
        mTextYear.setText(year + "年");


    }


    @Override
    public void onClick(View view) {


    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar);
    }

    //格式化日期
    private void formatDate() {
        // Both lists are rebuilt from scratch, one entry per input entry in input order. Each
        // getDate must split on '-' into at least three parts, otherwise the get calls throw. For
        // example, "2024-03-09" gives the key "20240309" and a record with year "2024", month "03"
        // and day "09".
        enAbleDays = new ArrayList<>();
        dates = new ArrayList<>();
        for (int i = 0; i < selectableDates.size(); i++) {

            //可选择的日期
            List<String> enAbleDay = Arrays.asList(selectableDates.get(i).getDate().split("-"));
            SelfTestSetDateDomain data = new SelfTestSetDateDomain();
            data.setYear(enAbleDay.get(0));
            data.setMonth(enAbleDay.get(1));
            data.setDay(enAbleDay.get(2));
            // The full level name set here is replaced by a one-character label in the matching
            // case below. An unknown level keeps the full name and gets no colour from this
            // switch.
            data.setLever(selectableDates.get(i).getLevel());

            switch (selectableDates.get(i).getLevel()) {
                case "优秀":

                    data.setColor(0x7FFF00);
                    data.setLever("优");
                    break;
                case "良好":

                    data.setColor(0xFF13ACF0);
                    data.setLever("良");
                    break;
                case "中等":

                    data.setColor(0xEE9C00);
                    data.setLever("中");
                    break;
                case "较差":

                    data.setColor(0xFFDF1356);
                    data.setLever("差");
                    break;
                default:
                    break;

            }
            dates.add(data);
            String de = enAbleDay.get(0) + enAbleDay.get(1) + enAbleDay.get(2);
            enAbleDays.add(de);
        }

    }

    /**
     * Maps a full level name to a colour value and throws IllegalStateException for any other
     * name.
     */
    private int setColor(String color) {

        switch (color) {
            case "优秀":
                return 0x7FFF00;
            case "良好":
                return 0xFF13ACF0;
            case "中等":
                return 0xEE9C00;
            case "较差":
                return 0xFFDF1356;
            default:
                throw new IllegalStateException("Unexpected value: " + color);
        }
    }

    private void setDates(List<String> enAbleDays) {

    }

}
