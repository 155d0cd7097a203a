/*
 * Stand-in for AndroidPicker's TimeWheelLayout, which no registry serves: 24-hour hour, minute
 * and second wheels kept inside a range (00:00:00 to 23:59:59 until one is set). The minutes
 * offered depend on the hour and the seconds on the hour and minute. Time mode 0 hides the second
 * wheel, 1 shows it. Setting a range puts the wheels back on its start, so a default value is set
 * after the range.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class TimeWheelLayout extends BaseWheelLayout {
    private final WheelView hourWheelView;
    private final TextView hourLabelView;
    private final WheelView minuteWheelView;
    private final TextView minuteLabelView;
    private final WheelView secondWheelView;
    private final TextView secondLabelView;
    private TimeEntity startValue = TimeEntity.target(0, 0, 0);
    private TimeEntity endValue = TimeEntity.target(23, 59, 59);
    private int hourStep = 1;
    private int minuteStep = 1;
    private int secondStep = 1;
    private boolean resetWhenLinkage = true;
    private TimeFormatter timeFormatter = new TimeFormatter() {
        @Override
        public String formatHour(int hour) {
            return twoDigits(hour);
        }

        @Override
        public String formatMinute(int minute) {
            return twoDigits(minute);
        }

        @Override
        public String formatSecond(int second) {
            return twoDigits(second);
        }
    };

    public TimeWheelLayout(Context context) {
        super(context);
        hourWheelView = addWheelView();
        hourLabelView = addLabelView();
        minuteWheelView = addWheelView();
        minuteLabelView = addLabelView();
        secondWheelView = addWheelView();
        secondLabelView = addLabelView();
        hourWheelView.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(Object item) {
                return timeFormatter.formatHour((Integer) item);
            }
        });
        minuteWheelView.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(Object item) {
                return timeFormatter.formatMinute((Integer) item);
            }
        });
        secondWheelView.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(Object item) {
                return timeFormatter.formatSecond((Integer) item);
            }
        });
        hourWheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                if (resetWhenLinkage) {
                    fillMinutes(getSelectedHour(), 0, 0);
                } else {
                    fillMinutes(getSelectedHour(), getSelectedMinute(), getSelectedSecond());
                }
            }
        });
        minuteWheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                fillSeconds(getSelectedHour(), getSelectedMinute(),
                        resetWhenLinkage ? 0 : getSelectedSecond());
            }
        });
        setTimeMode(0);
        setRange(startValue, endValue, null);
    }

    /** 0: hour and minute; 1: hour, minute and second. */
    public void setTimeMode(int timeMode) {
        // In this stub, modes 2 and 3 only decide whether the second wheel shows: the hours stay 0
        // to 23 and no AM/PM wheel appears. In AndroidPicker, modes 2 and 3 are 12-hour modes that
        // add a meridiem wheel.
        int secondVisibility = timeMode == 1 || timeMode == 3 ? View.VISIBLE : View.GONE;
        int visibility = timeMode == -1 ? View.GONE : View.VISIBLE;
        hourWheelView.setVisibility(visibility);
        hourLabelView.setVisibility(visibility);
        minuteWheelView.setVisibility(visibility);
        minuteLabelView.setVisibility(visibility);
        secondWheelView.setVisibility(timeMode == -1 ? View.GONE : secondVisibility);
        secondLabelView.setVisibility(timeMode == -1 ? View.GONE : secondVisibility);
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        hourLabelView.setText(hour);
        minuteLabelView.setText(minute);
        secondLabelView.setText(second);
    }

    public void setRange(TimeEntity startValue, TimeEntity endValue) {
        setRange(startValue, endValue, null);
    }

    /** The choosable times run from start to end; the wheels start on defaultValue, or on start. */
    public void setRange(TimeEntity startValue, TimeEntity endValue, TimeEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        TimeEntity value = defaultValue == null ? startValue : defaultValue;
        List<Integer> hours = range(startValue.getHour(), endValue.getHour(), hourStep);
        hourWheelView.setData(hours);
        hourWheelView.setDefaultPosition(positionOf(hours, value.getHour()));
        fillMinutes(getSelectedHour(), value.getMinute(), value.getSecond());
    }

    public void setDefaultValue(TimeEntity defaultValue) {
        setRange(startValue, endValue, defaultValue);
    }

    public void setTimeStep(int hourStep, int minuteStep, int secondStep) {
        this.hourStep = hourStep;
        this.minuteStep = minuteStep;
        this.secondStep = secondStep;
        setRange(startValue, endValue,
                TimeEntity.target(getSelectedHour(), getSelectedMinute(), getSelectedSecond()));
    }

    public void setTimeFormatter(TimeFormatter timeFormatter) {
        this.timeFormatter = timeFormatter;
        // The wheels read the formatter when they draw their items, so they are filled again.
        setRange(startValue, endValue,
                TimeEntity.target(getSelectedHour(), getSelectedMinute(), getSelectedSecond()));
    }

    /** Whether choosing another hour (or minute) puts the lower wheels back on their first item. */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public int getSelectedHour() {
        return intItem(hourWheelView, startValue.getHour());
    }

    public int getSelectedMinute() {
        return intItem(minuteWheelView, startValue.getMinute());
    }

    public int getSelectedSecond() {
        return intItem(secondWheelView, startValue.getSecond());
    }

    public boolean isAnteMeridiem() {
        return getSelectedHour() < 12;
    }

    private void fillMinutes(int hour, int minute, int second) {
        int min = hour == startValue.getHour() ? startValue.getMinute() : 0;
        int max = hour == endValue.getHour() ? endValue.getMinute() : 59;
        List<Integer> minutes = range(min, max, minuteStep);
        minuteWheelView.setData(minutes);
        minuteWheelView.setDefaultPosition(positionOf(minutes, minute));
        fillSeconds(hour, getSelectedMinute(), second);
    }

    private void fillSeconds(int hour, int minute, int second) {
        boolean startMinute = hour == startValue.getHour() && minute == startValue.getMinute();
        boolean endMinute = hour == endValue.getHour() && minute == endValue.getMinute();
        int min = startMinute ? startValue.getSecond() : 0;
        int max = endMinute ? endValue.getSecond() : 59;
        List<Integer> seconds = range(min, max, secondStep);
        secondWheelView.setData(seconds);
        secondWheelView.setDefaultPosition(positionOf(seconds, second));
    }
}
