/*
 * Stand-in for AndroidPicker's NumberWheelLayout, which no registry serves: one wheel of whole
 * numbers that tells its listener each number the user selects.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;

public class NumberWheelLayout extends OptionWheelLayout {
    private OnNumberSelectedListener onNumberSelectedListener;

    public NumberWheelLayout(Context context) {
        super(context);
    }

    /** The numbers min, min + step, ... up to max. */
    public void setRange(int min, int max, int step) {
        setData(range(min, max, step));
    }

    /** Starts the wheel on the item equal to value, if there is one. */
    public void setDefaultValue(Object value) {
        int position = getWheelView().getData().indexOf(value);
        if (position >= 0) {
            setDefaultPosition(position);
        }
    }

    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) {
        onNumberSelectedListener = listener;
    }

    @Override
    protected void onOptionSelected(int position, Object item) {
        if (onNumberSelectedListener != null) {
            onNumberSelectedListener.onNumberSelected(position, (Number) item);
        }
    }
}
