/*
 * Stand-in for haibin's CalendarView, which no registry serves: a week bar (weeks start on
 * Sunday) over a month of days, one TextView a day, with the scheme text of marked days under
 * the day in the scheme's colour. A horizontal swipe shows the next or the previous month.
 * Tapping a day asks the intercept listener first: an intercepted day is reported to
 * onCalendarInterceptClick and stays unselected, any other day becomes the selection and is
 * reported to onCalendarSelect(day, true). As in the library's default select mode, today is
 * selected at the start, and showing another month selects its first day (today in today's month)
 * and reports it to onCalendarSelect(day, false) after onYearChange and onMonthChange.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int DAY_TEXT_COLOR = 0xFF2C79EB;
    private static final int INTERCEPTED_TEXT_COLOR = 0xFF999999;
    private static final int SELECTED_BACKGROUND = 0x402C79EB;

    private final TextView[] dayViews = new TextView[42];
    private final Calendar[] dayCalendars = new Calendar[42];
    private final GestureDetector gestureDetector;
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selectedCalendar;
    private Map<String, Calendar> schemeDates = new HashMap<>();
    private OnCalendarInterceptListener onCalendarInterceptListener;
    private OnYearChangeListener onYearChangeListener;
    private OnMonthChangeListener onMonthChangeListener;
    private OnCalendarSelectListener onCalendarSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        // The attrs reach only the LinearLayout here: none of the library's own XML attributes,
        // such as its colours or week start, are read, while the library styles itself from them.
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(HORIZONTAL);
        for (String name : WEEK_NAMES) {
            TextView weekView = new TextView(context);
            weekView.setText(name);
            weekView.setGravity(Gravity.CENTER);
            weekView.setTextColor(INTERCEPTED_TEXT_COLOR);
            weekView.setPadding(0, dp(8), 0, dp(8));
            weekBar.addView(weekView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int row = 0; row < 6; row++) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(HORIZONTAL);
            for (int column = 0; column < 7; column++) {
                final int index = row * 7 + column;
                TextView dayView = new TextView(context);
                dayView.setGravity(Gravity.CENTER);
                dayView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                dayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick(index);
                    }
                });
                dayViews[index] = dayView;
                rowLayout.addView(dayView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            addView(rowLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // Only a finished fling of at least 50 dp, more horizontal than vertical, changes
                // the month here; the library's month pager follows the finger while dragging.
                if (Math.abs(dx) < dp(50) || Math.abs(dx) < Math.abs(dy)) {
                    return false;
                }
                showMonth(dx < 0 ? 1 : -1);
                return true;
            }
        });

        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        fillDays();
        selectedCalendar = dayOfShownMonth(curDay);
        refreshDays();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        onCalendarInterceptListener = listener;
        refreshDays();
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        onYearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /** Marks the days whose yyyyMMdd key is in the map with the scheme of the map's Calendar. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemeDates = schemeDates == null ? new HashMap<String, Calendar>() : schemeDates;
        fillDays();
        if (selectedCalendar != null) {
            Calendar marked = this.schemeDates.get(selectedCalendar.toString());
            if (marked != null) {
                selectedCalendar.mergeScheme(marked);
            }
        }
        refreshDays();
    }

    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    /** Shows the month this many months after (before, when negative) the one shown. */
    private void showMonth(int offset) {
        int oldYear = shownYear;
        // No year range bounds the months shown here, so any offset is taken; the library stops at
        // the ends of its year range.
        int months = shownYear * 12 + (shownMonth - 1) + offset;
        shownYear = months / 12;
        shownMonth = months % 12 + 1;
        fillDays();
        if (shownYear != oldYear && onYearChangeListener != null) {
            onYearChangeListener.onYearChange(shownYear);
        }
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(shownYear, shownMonth);
        }
        boolean currentMonth = shownYear == curYear && shownMonth == curMonth;
        selectedCalendar = dayOfShownMonth(currentMonth ? curDay : 1);
        refreshDays();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(selectedCalendar, false);
        }
    }

    private void onDayClick(int index) {
        Calendar calendar = dayCalendars[index];
        if (calendar == null) {
            return;
        }
        if (onCalendarInterceptListener != null && onCalendarInterceptListener.onCalendarIntercept(calendar)) {
            onCalendarInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        selectedCalendar = calendar;
        refreshDays();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(calendar, true);
        }
    }

    /** Builds the Calendar of each day of the month shown, with its scheme. */
    private void fillDays() {
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.clear();
        month.set(shownYear, shownMonth - 1, 1);
        int blanks = month.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int daysOfMonth = month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int index = 0; index < dayCalendars.length; index++) {
            int day = index - blanks + 1;
            // Cells outside the month stay blank and cannot be tapped here; in its default show
            // mode the library fills them with the days of the previous and next months.
            if (day < 1 || day > daysOfMonth) {
                dayCalendars[index] = null;
                continue;
            }
            Calendar calendar = new Calendar();
            calendar.setYear(shownYear);
            calendar.setMonth(shownMonth);
            calendar.setDay(day);
            Calendar marked = schemeDates.get(calendar.toString());
            if (marked != null) {
                calendar.mergeScheme(marked);
            }
            dayCalendars[index] = calendar;
        }
    }

    private Calendar dayOfShownMonth(int day) {
        for (Calendar calendar : dayCalendars) {
            if (calendar != null && calendar.getDay() == day) {
                return calendar;
            }
        }
        return null;
    }

    private void refreshDays() {
        for (int index = 0; index < dayViews.length; index++) {
            TextView dayView = dayViews[index];
            Calendar calendar = dayCalendars[index];
            if (calendar == null) {
                dayView.setText("");
                dayView.setBackgroundColor(0);
                dayView.setClickable(false);
                continue;
            }
            boolean intercepted = onCalendarInterceptListener != null
                    && onCalendarInterceptListener.onCalendarIntercept(calendar);
            SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(calendar.getDay()));
            // Today gets no colour of its own here, only the selection background while selected;
            // the library draws the current day in its own text colour.
            text.setSpan(new ForegroundColorSpan(intercepted ? INTERCEPTED_TEXT_COLOR : DAY_TEXT_COLOR),
                    0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (calendar.hasScheme()) {
                text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                String scheme = calendar.getScheme() == null ? "" : calendar.getScheme();
                int start = text.length();
                text.append("\n").append(scheme);
                text.setSpan(new ForegroundColorSpan(calendar.getSchemeColor()), start, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new RelativeSizeSpan(0.7f), start, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            dayView.setText(text);
            dayView.setClickable(true);
            dayView.setBackgroundColor(calendar.equals(selectedCalendar) ? SELECTED_BACKGROUND : 0);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public interface OnCalendarInterceptListener {
        /** True blocks the day: it cannot be selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /** Never called by the stand-in: it sets no range that a day could fall outside. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
