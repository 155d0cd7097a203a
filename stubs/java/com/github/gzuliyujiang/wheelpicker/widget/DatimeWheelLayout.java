/*
 * Stand-in for AndroidPicker's DatimeWheelLayout, which no registry serves: date wheels beside
 * time wheels, kept inside a range. On the range's first day the times start at the range's
 * start time, on its last day they end at its end time, on other days they run 00:00:00 to
 * 23:59:59.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class DatimeWheelLayout extends LinearLayout {
    private final DateWheelLayout dateWheelLayout;
    private final TimeWheelLayout timeWheelLayout;
    private DatimeEntity startValue;
    private DatimeEntity endValue;

    public DatimeWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dateWheelLayout = new DateWheelLayout(context);
        timeWheelLayout = new TimeWheelLayout(context);
        addView(dateWheelLayout, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3));
        addView(timeWheelLayout, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3));
        dateWheelLayout.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                limitTimes(TimeEntity.target(timeWheelLayout.getSelectedHour(),
                        timeWheelLayout.getSelectedMinute(), timeWheelLayout.getSelectedSecond()));
            }
        });
        setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
    }

    public void setDateMode(int dateMode) {
        dateWheelLayout.setDateMode(dateMode);
    }

    public void setTimeMode(int timeMode) {
        timeWheelLayout.setTimeMode(timeMode);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        dateWheelLayout.setDateLabel(year, month, day);
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        timeWheelLayout.setTimeLabel(hour, minute, second);
    }

    public void setSelectedTextColor(int color) {
        dateWheelLayout.setSelectedTextColor(color);
        timeWheelLayout.setSelectedTextColor(color);
    }

    /** The wheels start on the range's start. */
    public void setRange(DatimeEntity startValue, DatimeEntity endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        dateWheelLayout.setRange(startValue.getDate(), endValue.getDate(), startValue.getDate());
        limitTimes(startValue.getTime());
    }

    public DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    public TimeWheelLayout getTimeWheelLayout() {
        return timeWheelLayout;
    }

    private void limitTimes(TimeEntity time) {
        int year = dateWheelLayout.getSelectedYear();
        int month = dateWheelLayout.getSelectedMonth();
        int day = dateWheelLayout.getSelectedDay();
        TimeEntity start = sameDay(startValue.getDate(), year, month, day)
                ? startValue.getTime() : TimeEntity.target(0, 0, 0);
        TimeEntity end = sameDay(endValue.getDate(), year, month, day)
                ? endValue.getTime() : TimeEntity.target(23, 59, 59);
        timeWheelLayout.setRange(start, end, time);
    }

    private static boolean sameDay(DateEntity date, int year, int month, int day) {
        return date.getYear() == year && date.getMonth() == month && date.getDay() == day;
    }
}
