/*
 * Stand-in for AndroidPicker's calendar CalendarView, which no registry serves: a week bar over a
 * scrolling list of month grids (weeks start on Sunday), one TextView a day, covering the months
 * of the range (this month until a range is set). Days outside the range are grey and cannot be
 * tapped. Tapping a day starts a range; tapping another ends it (the earlier of the two is its
 * start); a third tap starts a new one.
 */
package com.github.gzuliyujiang.calendarpicker.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF0081FF;
    private static final int IN_RANGE_COLOR = 0x330081FF;
    private static final int DISABLED_TEXT_COLOR = 0xFFCCCCCC;

    private final LinearLayout weekBar;
    private final ScrollView scrollView;
    private final LinearLayout monthsLayout;
    private final List<TextView> dayViews = new ArrayList<>();
    private final List<Long> dayTimes = new ArrayList<>();
    private final List<TextView> monthTitleViews = new ArrayList<>();
    private ColorScheme colorScheme = new ColorScheme();
    private long minTime;
    private long maxTime;
    private Date startDate;
    private Date endDate;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        weekBar = new LinearLayout(context);
        weekBar.setOrientation(HORIZONTAL);
        for (String name : WEEK_NAMES) {
            TextView weekView = new TextView(context);
            weekView.setText(name);
            weekView.setGravity(Gravity.CENTER);
            weekView.setPadding(0, dp(8), 0, dp(8));
            weekBar.addView(weekView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView = new ScrollView(context);
        monthsLayout = new LinearLayout(context);
        monthsLayout.setOrientation(VERTICAL);
        scrollView.addView(monthsLayout, new ScrollView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(360)));
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date first = calendar.getTime();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        setRange(first, calendar.getTime());
    }

    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme == null ? new ColorScheme() : colorScheme;
        for (int i = 0; i < weekBar.getChildCount(); i++) {
            ((TextView) weekBar.getChildAt(i)).setTextColor(this.colorScheme.weekTextColor());
        }
        for (TextView titleView : monthTitleViews) {
            titleView.setTextColor(this.colorScheme.monthTitleTextColor());
        }
        refreshDays();
    }

    /** Shows the months from minDate's to maxDate's; only days from minDate to maxDate can be tapped. */
    public void setRange(Date minDate, Date maxDate) {
        minTime = dayStart(minDate);
        maxTime = dayStart(maxDate);
        buildMonths();
    }

    /** Marks the range from start to end (both days included); either may be null. */
    public void setSelected(Date start, Date end) {
        startDate = start == null ? null : new Date(dayStart(start));
        endDate = end == null ? null : new Date(dayStart(end));
        refreshDays();
        scrollToSelection();
    }

    /** The first day of the range chosen, at 00:00, or null. */
    public Date getStartDate() {
        return startDate;
    }

    /** The last day of the range chosen, at 00:00, or null while only its start is chosen. */
    public Date getEndDate() {
        return endDate;
    }

    private void buildMonths() {
        monthsLayout.removeAllViews();
        dayViews.clear();
        dayTimes.clear();
        monthTitleViews.clear();
        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(minTime);
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(maxTime);
        while (month.get(Calendar.YEAR) < last.get(Calendar.YEAR)
                || (month.get(Calendar.YEAR) == last.get(Calendar.YEAR)
                && month.get(Calendar.MONTH) <= last.get(Calendar.MONTH))) {
            addMonth((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        refreshDays();
    }

    private void addMonth(Calendar month) {
        TextView titleView = new TextView(getContext());
        titleView.setText(String.format(Locale.CHINA, "%d年%02d月",
                month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));
        titleView.setTextColor(colorScheme.monthTitleTextColor());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, dp(10), 0, dp(10));
        monthsLayout.addView(titleView);
        monthTitleViews.add(titleView);

        int daysOfMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        LinearLayout row = null;
        for (int cell = 0; cell < blanks + daysOfMonth; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                row.setWeightSum(7);
                monthsLayout.addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
            }
            TextView dayView = new TextView(getContext());
            dayView.setGravity(Gravity.CENTER);
            row.addView(dayView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            if (cell < blanks) {
                continue;
            }
            month.set(Calendar.DAY_OF_MONTH, cell - blanks + 1);
            final long time = dayStart(month.getTime());
            dayView.setText(String.valueOf(cell - blanks + 1));
            dayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayClick(time);
                }
            });
            dayViews.add(dayView);
            dayTimes.add(time);
        }
    }

    private void onDayClick(long time) {
        if (time < minTime || time > maxTime) {
            return;
        }
        if (startDate == null || endDate != null) {
            startDate = new Date(time);
            endDate = null;
        } else if (time < startDate.getTime()) {
            endDate = startDate;
            startDate = new Date(time);
        } else {
            endDate = new Date(time);
        }
        refreshDays();
    }

    private void refreshDays() {
        long start = startDate == null ? -1 : startDate.getTime();
        long end = endDate == null ? -1 : endDate.getTime();
        for (int i = 0; i < dayViews.size(); i++) {
            TextView dayView = dayViews.get(i);
            long time = dayTimes.get(i);
            boolean enabled = time >= minTime && time <= maxTime;
            dayView.setEnabled(enabled);
            if (time == start || time == end) {
                // The colours for selected and in-range days are fixed constants here, since this
                // stub's ColorScheme holds only text colours for normal days, week names and month
                // titles.
                dayView.setBackgroundColor(SELECTED_COLOR);
                dayView.setTextColor(0xFFFFFFFF);
            } else if (start >= 0 && end >= 0 && time > start && time < end) {
                dayView.setBackgroundColor(IN_RANGE_COLOR);
                dayView.setTextColor(colorScheme.dayNormalTextColor());
            } else {
                dayView.setBackgroundColor(0);
                dayView.setTextColor(enabled ? colorScheme.dayNormalTextColor() : DISABLED_TEXT_COLOR);
            }
        }
    }

    private void scrollToSelection() {
        if (startDate == null) {
            return;
        }
        final int index = dayTimes.indexOf(startDate.getTime());
        if (index < 0) {
            return;
        }
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                View row = (View) dayViews.get(index).getParent();
                scrollView.scrollTo(0, Math.max(0, row.getTop() - dp(40)));
            }
        });
    }

    private static long dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
