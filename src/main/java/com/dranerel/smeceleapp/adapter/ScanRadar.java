package com.dranerel.smeceleapp.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形占比图: a grey ring, and over it an arc that starts at twelve o'clock and runs clockwise for
 * stopAngle degrees. The arc takes the colour of android:color in the layout.
 */
public class ScanRadar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    //扫过的角度 0-360
    private float stopAngle = 0;

    public ScanRadar(Context context) {
        super(context);
        init(context, null);
    }

    public ScanRadar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ScanRadar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        int arcColor = Color.parseColor("#1982F3");
        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.color});
            arcColor = arr.getColor(0, arcColor);
            arr.recycle();
        }
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.parseColor("#E9E7E7"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(arcColor);
    }

    /**
     * Sets the arc's sweep in degrees, e.g. 90 for a quarter, and redraws.
     */
    public void setStopAngle(float stopAngle) {
        this.stopAngle = stopAngle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        // The ring is a tenth of the view wide, drawn inside the bounds.
        float stroke = size / 10;
        ringPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = (size - stroke) / 2;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        if (stopAngle > 0) {
            canvas.drawArc(oval, -90, stopAngle, false, arcPaint);
        }
    }
}
