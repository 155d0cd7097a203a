/*
 * Stand-in for AndroidPicker's WheelView, which no registry serves: a simple wheel, a scrolling
 * column of five visible items, one TextView each. Tapping an item selects it, centres it, draws
 * it in the selected colour and tells the listener.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ScrollView {
    private static final int VISIBLE_ITEMS = 5;

    private final LinearLayout itemsLayout;
    private final int itemHeight;
    private List<?> data = new ArrayList<>();
    private WheelFormatter formatter;
    private int currentPosition;
    private int textColor = 0xFF888888;
    private int selectedTextColor = 0xFF000000;
    private OnWheelChangedListener onWheelChangedListener;

    public WheelView(Context context) {
        super(context);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                context.getResources().getDisplayMetrics());
        setVerticalScrollBarEnabled(false);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        // Blank room above the first item and below the last, so that either can be centred.
        int room = itemHeight * (VISIBLE_ITEMS / 2);
        itemsLayout.setPadding(0, room, 0, room);
        addView(itemsLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(itemHeight * VISIBLE_ITEMS, MeasureSpec.EXACTLY));
    }

    /** Replaces the items; the first one becomes the selection. */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = 0;
        itemsLayout.removeAllViews();
        for (int i = 0; i < this.data.size(); i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setSingleLine(true);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setDefaultPosition(position);
                    if (onWheelChangedListener != null) {
                        onWheelChangedListener.onWheelSelected(WheelView.this, position);
                    }
                }
            });
            itemsLayout.addView(item, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
        refreshItems();
    }

    public List<?> getData() {
        return data;
    }

    /** Selects the item at this position without telling the listener. */
    public void setDefaultPosition(int position) {
        if (data.isEmpty()) {
            currentPosition = 0;
            return;
        }
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        refreshItems();
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, currentPosition * itemHeight);
            }
        });
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return (T) getItem(currentPosition);
    }

    /** The item at this position, counted round the wheel; null when the wheel is empty. */
    @SuppressWarnings("unchecked")
    public <T> T getItem(int position) {
        int size = data.size();
        if (size == 0) {
            return null;
        }
        int index = ((position % size) + size) % size;
        return (T) data.get(index);
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        refreshItems();
    }

    /** The text of the item at this position (counted round the wheel), "" when there is none. */
    public String formatItem(int position) {
        return formatItem(getItem(position));
    }

    private String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        return item.toString();
    }

    public void setTextColor(int color) {
        textColor = color;
        refreshItems();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        refreshItems();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    private void refreshItems() {
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            TextView item = (TextView) itemsLayout.getChildAt(i);
            item.setText(formatItem(data.get(i)));
            item.setTextColor(i == currentPosition ? selectedTextColor : textColor);
        }
    }
}
