/*
 * Stand-in for AndroidPicker's CalendarPicker, which no registry serves: a dialog holding a
 * CalendarView of the months of the range. Once a range is chosen (or preselected), OK hands its
 * first and last day (at 00:00) to the listener; with only a first day chosen OK does nothing.
 */
package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;

import com.github.gzuliyujiang.calendarpicker.core.CalendarView;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.dialog.ModalDialog;

import java.util.Date;

public class CalendarPicker extends ModalDialog {
    private final CalendarView calendarView;
    private OnRangeDatePickListener onRangeDatePickListener;

    public CalendarPicker(Activity activity) {
        super(activity);
        calendarView = new CalendarView(activity);
        setBodyView(calendarView);
    }

    public void setColorScheme(ColorScheme colorScheme) {
        calendarView.setColorScheme(colorScheme);
    }

    /** Only days from minDate to maxDate can be chosen. */
    public void setRangeDate(Date minDate, Date maxDate) {
        calendarView.setRange(minDate, maxDate);
    }

    /** Preselects the days of these two moments as the range. */
    public void setSelectedDate(long startTimeInMillis, long endTimeInMillis) {
        calendarView.setSelected(new Date(startTimeInMillis), new Date(endTimeInMillis));
    }

    public void setOnRangeDatePickListener(OnRangeDatePickListener listener) {
        onRangeDatePickListener = listener;
    }

    @Override
    protected void onOk() {
        Date startDate = calendarView.getStartDate();
        Date endDate = calendarView.getEndDate();
        if (startDate == null || endDate == null) {
            return;
        }
        dismiss();
        if (onRangeDatePickListener != null) {
            onRangeDatePickListener.onRangeDatePicked(startDate, endDate);
        }
    }
}
