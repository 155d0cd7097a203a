package com.dranerel.smeceleapp.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 轮播图ViewPager: hands every touch event to its touch listener before handling it, so the host
 * can pause the carousel while the finger is down and tell a tap from a swipe.
 */
public class MyViewPager extends ViewPager {
    private OnViewPagerTouchListener mTouchListener = null;
    private OnItemClickListener mOnItemClickListener = null;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Events are passed on here rather than in onTouchEvent, so the listener also sees the ones a
     * page's own views consume.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mTouchListener != null) {
            mTouchListener.onPagerTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void SetOnViewPagerTouchListener(OnViewPagerTouchListener listener) {
        this.mTouchListener = listener;
    }

    /**
     * Kept for the host: the host works out a tap in onPagerTouch and calls the listener itself.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnViewPagerTouchListener {
        void onPagerTouch(MotionEvent event);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
