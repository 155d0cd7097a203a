/*
 * Stand-in for AndroidPicker's NumberPicker, which no registry serves: a dialog with one wheel of
 * whole numbers. Its wheel layout tells its listener each number the user selects.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

public class NumberPicker extends OptionPicker {

    public NumberPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected OptionWheelLayout createWheelLayout() {
        return new NumberWheelLayout(activity);
    }

    @Override
    public NumberWheelLayout getWheelLayout() {
        return (NumberWheelLayout) wheelLayout;
    }

    public void setRange(int min, int max, int step) {
        getWheelLayout().setRange(min, max, step);
    }

    public void setDefaultValue(Object value) {
        getWheelLayout().setDefaultValue(value);
    }

    public void setFormatter(WheelFormatter formatter) {
        getWheelView().setFormatter(formatter);
    }
}
