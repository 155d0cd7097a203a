package com.dranerel.smeceleapp.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止滑动的ViewPager: with noScroll the pages change only through setCurrentItem (tabs, bottom
 * bar), never by a swipe; without scrollAnim they change at once, without the sliding animation.
 */
public class NoScrollViewPager extends ViewPager {
    //true时不能左右滑动
    private boolean noScroll = false;
    //false时切换页面没有滑动动画
    private boolean scrollAnim = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public void setScrollAnim(boolean scrollAnim) {
        this.scrollAnim = scrollAnim;
    }

    /**
     * With noScroll the pager neither takes the gesture from its pages nor handles it, so taps
     * still reach the views inside the page.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) return false;
        return super.onTouchEvent(ev);
    }

    /**
     * TabLayout and the callers go through this one-argument form.
     */
    @Override
    public void setCurrentItem(int item) {
        if (scrollAnim) {
            super.setCurrentItem(item);
        } else {
            super.setCurrentItem(item, false);
        }
    }
}
