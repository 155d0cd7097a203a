package com.dranerel.smeceleapp.utils.timePicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器: one column of the date dialog (year, month, day, hour or minute). The selected text
 * is drawn large in the middle, its neighbours above and below smaller and paler. A drag moves the
 * texts; on release they settle on the nearest one, which the listener then receives. With loop
 * on, the first text follows the last one.
 */
public class PickerView extends View {

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    //文字间距与最小文字大小之比
    private static final float MARGIN_ALPHA = 2.8f;
    //中间上下各画几项
    private static final int SHOW_COUNT = 3;

    private List<String> dataList = new ArrayList<>();
    private int selectedIndex = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxTextSize = 80;
    private float minTextSize = 40;
    private static final int MAX_TEXT_ALPHA = 255;
    private static final int MIN_TEXT_ALPHA = 120;
    private final int textColor = Color.parseColor("#333333");

    private int viewHeight;
    private int viewWidth;
    //手指拖动的距离,向下为正,始终在半个间距以内
    private float moveLength = 0;
    private float lastDownY;
    private boolean canScroll = true;
    private boolean isLoop = true;
    private ValueAnimator settleAnimator;
    private OnSelectListener onSelectListener;

    public PickerView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    /**
     * Replaces the texts and selects the first one.
     */
    public void setData(List<String> data) {
        dataList = data != null ? data : new ArrayList<String>();
        selectedIndex = 0;
        moveLength = 0;
        invalidate();
    }

    /**
     * Selects by index, without calling the listener.
     */
    public void setSelected(int index) {
        if (index < 0 || index >= dataList.size()) return;
        selectedIndex = index;
        moveLength = 0;
        invalidate();
    }

    /**
     * Selects the first text equal to this one; an unknown text changes nothing.
     */
    public void setSelected(String text) {
        setSelected(dataList.indexOf(text));
    }

    /**
     * false: touches are ignored, e.g. when the column has a single value.
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * true: scrolling past the last text goes on with the first, and back.
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        // Seven text heights fit the view; the neighbours shrink to less than half.
        maxTextSize = viewHeight / 7f;
        minTextSize = maxTextSize / 2.2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = dataList.size();
        if (size == 0 || viewHeight == 0) return;
        float spacing = MARGIN_ALPHA * minTextSize;
        drawText(canvas, selectedIndex, moveLength);
        // In loop mode a short list is not drawn twice around the middle.
        int count = isLoop ? Math.min(SHOW_COUNT, (size - 1) / 2) : SHOW_COUNT;
        for (int i = 1; i <= count; i++) {
            int up = selectedIndex - i;
            int down = selectedIndex + i;
            if (isLoop) {
                up = (up % size + size) % size;
                down = down % size;
            }
            if (up >= 0) {
                drawText(canvas, up, moveLength - i * spacing);
            }
            if (down < size) {
                drawText(canvas, down, moveLength + i * spacing);
            }
        }
    }

    /**
     * Draws one text at this offset from the middle; the further away, the smaller and paler.
     */
    private void drawText(Canvas canvas, int index, float offset) {
        float scale = parabola(viewHeight / 4f, offset);
        paint.setTextSize((maxTextSize - minTextSize) * scale + minTextSize);
        paint.setColor(textColor);
        paint.setAlpha((int) ((MAX_TEXT_ALPHA - MIN_TEXT_ALPHA) * scale + MIN_TEXT_ALPHA));
        float x = viewWidth / 2f;
        float y = viewHeight / 2f + offset;
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        float baseline = y - (fm.bottom / 2f + fm.top / 2f);
        canvas.drawText(dataList.get(index), x, baseline, paint);
    }

    /**
     * 1 at x = 0, falling to 0 at x = zero and beyond.
     */
    private float parabola(float zero, float x) {
        float f = (float) (1 - Math.pow(x / zero, 2));
        return f < 0 ? 0 : f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                lastDownY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getY() - lastDownY);
                lastDownY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
        }
        return true;
    }

    /**
     * Moves the texts; each time the offset passes half a spacing the selection steps to the
     * neighbour. Without loop the ends stop the move.
     */
    private void moveBy(float dy) {
        float spacing = MARGIN_ALPHA * minTextSize;
        int size = dataList.size();
        if (spacing <= 0) return;
        moveLength += dy;
        while (moveLength > spacing / 2) {
            if (isLoop) {
                selectedIndex = (selectedIndex - 1 + size) % size;
            } else if (selectedIndex > 0) {
                selectedIndex--;
            } else {
                moveLength = spacing / 2;
                break;
            }
            moveLength -= spacing;
        }
        while (moveLength < -spacing / 2) {
            if (isLoop) {
                selectedIndex = (selectedIndex + 1) % size;
            } else if (selectedIndex < size - 1) {
                selectedIndex++;
            } else {
                moveLength = -spacing / 2;
                break;
            }
            moveLength += spacing;
        }
    }

    /**
     * Slides the selected text back to the middle, then reports it.
     */
    private void settle() {
        settleAnimator = ValueAnimator.ofFloat(moveLength, 0);
        settleAnimator.setDuration(200);
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveLength = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) return;
                moveLength = 0;
                invalidate();
                if (onSelectListener != null && selectedIndex < dataList.size()) {
                    onSelectListener.onSelect(PickerView.this, dataList.get(selectedIndex));
                }
            }
        });
        settleAnimator.start();
    }
}
