/*
 * Stand-in for AndroidPicker's DateWheelLayout, which no registry serves: year, month and day
 * wheels kept inside a range. The months offered depend on the year and the days on the year and
 * month, so only dates in the range can be chosen. Date mode 0 shows all three wheels, 1 year and
 * month, 2 month and day.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends BaseWheelLayout {
    private final WheelView yearWheelView;
    private final TextView yearLabelView;
    private final WheelView monthWheelView;
    private final TextView monthLabelView;
    private final WheelView dayWheelView;
    private final TextView dayLabelView;
    private DateEntity startValue;
    private DateEntity endValue;
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        super(context);
        yearWheelView = addWheelView();
        yearLabelView = addLabelView();
        monthWheelView = addWheelView();
        monthLabelView = addLabelView();
        dayWheelView = addWheelView();
        dayLabelView = addLabelView();
        WheelFormatter twoDigits = new WheelFormatter() {
            @Override
            public String formatItem(Object item) {
                return twoDigits((Integer) item);
            }
        };
        monthWheelView.setFormatter(twoDigits);
        dayWheelView.setFormatter(twoDigits);
        yearWheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                fillMonths(getSelectedYear(), getSelectedMonth(), getSelectedDay());
                dateSelected();
            }
        });
        monthWheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                fillDays(getSelectedYear(), getSelectedMonth(), getSelectedDay());
                dateSelected();
            }
        });
        dayWheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                dateSelected();
            }
        });
        setRange(DateEntity.today(), DateEntity.yearOnFuture(30), DateEntity.today());
    }

    /** 0: year, month and day; 1: year and month; 2: month and day. */
    public void setDateMode(int dateMode) {
        int yearVisibility = dateMode == 2 || dateMode == -1 ? View.GONE : View.VISIBLE;
        int monthVisibility = dateMode == -1 ? View.GONE : View.VISIBLE;
        int dayVisibility = dateMode == 1 || dateMode == -1 ? View.GONE : View.VISIBLE;
        yearWheelView.setVisibility(yearVisibility);
        yearLabelView.setVisibility(yearVisibility);
        monthWheelView.setVisibility(monthVisibility);
        monthLabelView.setVisibility(monthVisibility);
        dayWheelView.setVisibility(dayVisibility);
        dayLabelView.setVisibility(dayVisibility);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabelView.setText(year);
        monthLabelView.setText(month);
        dayLabelView.setText(day);
    }

    /** The choosable dates run from start to end; the wheels start on defaultValue, or on start. */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        // In this stub, a null start or end throws a NullPointerException a few lines down, and an
        // end before the start is accepted without any check. AndroidPicker instead replaces a
        // null start with today and a null end with the date thirty years on, and throws
        // IllegalArgumentException when the end comes before the start.
        this.startValue = startValue;
        this.endValue = endValue;
        DateEntity value = defaultValue == null ? startValue : defaultValue;
        List<Integer> years = range(startValue.getYear(), endValue.getYear(), 1);
        yearWheelView.setData(years);
        yearWheelView.setDefaultPosition(positionOf(years, value.getYear()));
        fillMonths(getSelectedYear(), value.getMonth(), value.getDay());
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public int getSelectedYear() {
        return intItem(yearWheelView, startValue.getYear());
    }

    public int getSelectedMonth() {
        return intItem(monthWheelView, startValue.getMonth());
    }

    public int getSelectedDay() {
        return intItem(dayWheelView, startValue.getDay());
    }

    private void fillMonths(int year, int month, int day) {
        int min = year == startValue.getYear() ? startValue.getMonth() : 1;
        int max = year == endValue.getYear() ? endValue.getMonth() : 12;
        List<Integer> months = range(min, max, 1);
        monthWheelView.setData(months);
        monthWheelView.setDefaultPosition(positionOf(months, month));
        fillDays(year, getSelectedMonth(), day);
    }

    private void fillDays(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int daysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean startMonth = year == startValue.getYear() && month == startValue.getMonth();
        boolean endMonth = year == endValue.getYear() && month == endValue.getMonth();
        int min = startMonth ? startValue.getDay() : 1;
        int max = endMonth ? Math.min(endValue.getDay(), daysOfMonth) : daysOfMonth;
        List<Integer> days = range(min, max, 1);
        dayWheelView.setData(days);
        dayWheelView.setDefaultPosition(positionOf(days, day));
    }

    private void dateSelected() {
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }
}
