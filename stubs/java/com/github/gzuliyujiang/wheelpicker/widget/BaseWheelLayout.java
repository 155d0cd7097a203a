/*
 * Stand-in for AndroidPicker's BaseWheelLayout, which no registry serves: a row of wheels, each
 * followed by its label, that share the selected text colour.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout {
    private final List<WheelView> wheelViews = new ArrayList<>();

    public BaseWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    protected final WheelView addWheelView() {
        WheelView wheelView = new WheelView(getContext());
        addView(wheelView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheelViews.add(wheelView);
        return wheelView;
    }

    protected final TextView addLabelView() {
        TextView labelView = new TextView(getContext());
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(labelView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return labelView;
    }

    public void setSelectedTextColor(int color) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setSelectedTextColor(color);
        }
    }

    /** Integers from min to max (both included) in steps of step. */
    static List<Integer> range(int min, int max, int step) {
        List<Integer> values = new ArrayList<>();
        for (int i = min; i <= max; i += Math.max(step, 1)) {
            values.add(i);
        }
        return values;
    }

    /** Position of the first value not below target; the last position when all are below. */
    static int positionOf(List<Integer> values, int target) {
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i) >= target) {
                return i;
            }
        }
        return Math.max(values.size() - 1, 0);
    }

    static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    static int intItem(WheelView wheelView, int fallback) {
        Integer item = wheelView.getCurrentItem();
        return item == null ? fallback : item;
    }
}
