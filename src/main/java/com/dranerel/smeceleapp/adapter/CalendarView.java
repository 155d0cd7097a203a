package com.dranerel.smeceleapp.adapter;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 日历控件: the month grid of CalendarViewSingleItem under the name the maintenance tab's layout
 * and binding use.
 */
public class CalendarView extends CalendarViewSingleItem {
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
