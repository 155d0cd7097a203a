package com.dranerel.smeceleapp.utils.timePicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dranerel.smeceleapp.databinding.DialogDatePickerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 时间选择对话框: a bottom dialog (dialog_date_picker) with one PickerView column each for year,
 * month, day, hour and minute, limited to a begin and an end time. Each column only offers the
 * values that keep the whole choice inside those limits, and a column is rebuilt whenever a column
 * left of it changes. Confirm hands the chosen time to the callback.
 */
public class CustomDatePicker {

    public interface Callback {
        /**
         * @param timestamp the chosen time in milliseconds, seconds at 0
         */
        void onTimeSelected(long timestamp);
    }

    //列: 年 月 日 时 分
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final Callback callback;
    private final Dialog dialog;
    private final PickerView[] columns;
    private final int[] beginValues = new int[FIELDS.length];
    private final int[] endValues = new int[FIELDS.length];
    //当前选中的值, same order as FIELDS; month 0-based as in Calendar
    private final int[] values = new int[FIELDS.length];

    /**
     * @param beginTimestamp earliest time that can be chosen, in milliseconds
     * @param endTimestamp   latest time that can be chosen; must not be before the earliest
     */
    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        this.callback = callback;
        Calendar begin = Calendar.getInstance();
        begin.setTimeInMillis(beginTimestamp);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endTimestamp);
        for (int i = 0; i < FIELDS.length; i++) {
            beginValues[i] = begin.get(FIELDS[i]);
            endValues[i] = end.get(FIELDS[i]);
        }

        DialogDatePickerBinding binding = DialogDatePickerBinding.inflate(LayoutInflater.from(context));
        columns = new PickerView[]{binding.dpvYear, binding.dpvMonth, binding.dpvDay,
                binding.dpvHour, binding.dpvMinute};

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(values[0], values[1], values[2], values[3], values[4], 0);
                dialog.dismiss();
                if (CustomDatePicker.this.callback != null) {
                    CustomDatePicker.this.callback.onTimeSelected(chosen.getTimeInMillis());
                }
            }
        });

        for (int i = 0; i < columns.length; i++) {
            final int index = i;
            columns[i].setIsLoop(false);
            columns[i].setOnSelectListener(new PickerView.OnSelectListener() {
                @Override
                public void onSelect(View view, String selected) {
                    int value = Integer.parseInt(selected);
                    values[index] = FIELDS[index] == Calendar.MONTH ? value - 1 : value;
                    fillColumns(index + 1);
                }
            });
        }
    }

    /**
     * Shows the dialog with this time selected; a time outside the limits is moved to the nearest
     * limit.
     */
    public void show(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = calendar.get(FIELDS[i]);
        }
        if (compare(values, beginValues) < 0) {
            System.arraycopy(beginValues, 0, values, 0, FIELDS.length);
        } else if (compare(values, endValues) > 0) {
            System.arraycopy(endValues, 0, values, 0, FIELDS.length);
        }
        fillColumns(0);
        dialog.show();
    }

    /**
     * Rebuilds the columns from this one on, keeping each selection where it is still allowed and
     * moving it to the nearest allowed value otherwise.
     */
    private void fillColumns(int from) {
        for (int i = from; i < FIELDS.length; i++) {
            boolean atBegin = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atBegin &= values[j] == beginValues[j];
                atEnd &= values[j] == endValues[j];
            }
            int min = atBegin ? beginValues[i] : lowest(i);
            int max = atEnd ? endValues[i] : highest(i);
            if (values[i] < min) {
                values[i] = min;
            }
            if (values[i] > max) {
                values[i] = max;
            }
            List<String> data = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                data.add(label(i, v));
            }
            columns[i].setData(data);
            columns[i].setSelected(values[i] - min);
            // A column with a single value cannot be moved.
            columns[i].setCanScroll(data.size() > 1);
        }
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }

    private int lowest(int index) {
        switch (FIELDS[index]) {
            case Calendar.DAY_OF_MONTH:
                return 1;
            case Calendar.YEAR:
                return beginValues[0];
            default:
                return 0;
        }
    }

    private int highest(int index) {
        switch (FIELDS[index]) {
            case Calendar.YEAR:
                return endValues[0];
            case Calendar.MONTH:
                return 11;
            case Calendar.DAY_OF_MONTH:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1], 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case Calendar.HOUR_OF_DAY:
                return 23;
            default:
                return 59;
        }
    }

    /**
     * Year as 4 digits, the others as 2; months are shown 1-12.
     */
    private String label(int index, int value) {
        if (FIELDS[index] == Calendar.YEAR) {
            return String.valueOf(value);
        }
        if (FIELDS[index] == Calendar.MONTH) {
            value++;
        }
        return String.format(Locale.CHINA, "%02d", value);
    }
}
