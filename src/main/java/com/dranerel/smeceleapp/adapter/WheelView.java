package com.dranerel.smeceleapp.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件: a vertical list of strings showing three rows, the middle one being the
 * selection. After the finger lets go and the list stops, it snaps to the nearest row and tells
 * the listener.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        /**
         * @param selectedIndex index in the list given to setItems
         */
        void onSelected(int selectedIndex, String item);
    }

    //选中项上下各显示的条数
    private static final int OFFSET = 1;
    //滚动停止检测间隔(毫秒)
    private static final int CHECK_DELAY = 50;

    private LinearLayout views;
    //首尾各补OFFSET个空行,使第一项和最后一项也能滚到中间
    private final List<String> items = new ArrayList<>();
    //items中的下标
    private int selectedIndex = OFFSET;
    private int itemHeight = 0;
    private int initialY;
    private final Paint linePaint = new Paint();
    private OnWheelViewListener onWheelViewListener;

    /**
     * Runs until two checks CHECK_DELAY apart see the same scroll position, then snaps to the
     * nearest row.
     */
    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int newY = getScrollY();
            if (initialY != newY) {
                initialY = newY;
                postDelayed(scrollerTask, CHECK_DELAY);
                return;
            }
            if (itemHeight == 0) return;
            int row = initialY / itemHeight;
            if (initialY % itemHeight > itemHeight / 2) {
                row++;
            }
            selectedIndex = row + OFFSET;
            smoothScrollTo(0, row * itemHeight);
            if (onWheelViewListener != null && selectedIndex < items.size()) {
                onWheelViewListener.onSelected(selectedIndex - OFFSET, items.get(selectedIndex));
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        linePaint.setColor(Color.parseColor("#83CDE6"));
        linePaint.setStrokeWidth(dip(1));
    }

    /**
     * Replaces the rows and shows the first one as selected.
     */
    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < OFFSET; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < OFFSET; i++) {
            items.add("");
        }
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        selectedIndex = OFFSET;
        scrollTo(0, 0);
        refreshItemView(0);
        requestLayout();
    }

    /**
     * Scrolls the row at this index of the setItems list to the middle. The listener is not called.
     */
    public void setSeletion(int position) {
        final int row = position;
        selectedIndex = position + OFFSET;
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, row * itemHeight);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) dip(15);
        tv.setPadding(padding, padding, padding, padding);
        if (itemHeight == 0) {
            int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            tv.measure(spec, spec);
            itemHeight = tv.getMeasuredHeight();
        }
        return tv;
    }

    /**
     * The middle row at scroll position y gets the selected colour, the others grey.
     */
    private void refreshItemView(int y) {
        if (itemHeight == 0) return;
        int position = y / itemHeight + OFFSET;
        if (y % itemHeight > itemHeight / 2) {
            position++;
        }
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView itemView = (TextView) views.getChildAt(i);
            if (i == position) {
                itemView.setTextColor(Color.parseColor("#0288CE"));
            } else {
                itemView.setTextColor(Color.parseColor("#BBBBBB"));
            }
        }
    }

    /**
     * Exactly 2 * OFFSET + 1 rows high once a row's height is known.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * (OFFSET * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            initialY = getScrollY();
            postDelayed(scrollerTask, CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Two lines above and below the middle row. The canvas is scrolled with the content, so they
     * are drawn at the scroll position.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (itemHeight == 0) return;
        float top = getScrollY() + itemHeight * OFFSET;
        float bottom = top + itemHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
    }

    private float dip(int dp) {
        return dp * getResources().getDisplayMetrics().density;
    }
}
