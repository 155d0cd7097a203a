/*
 * Keeps an enclosing scroll container from taking over a ListView's gesture. On a down event it
 * asks its parent not to intercept; on up or cancel it allows interception again. Either way, the
 * ListView's own interception logic decides the result.
 */
package com.dranerel.smeceleapp.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * ListView嵌套到ScrollView中时的滑动冲突处理
 **/

public class ListViewInScrollView extends ListView {
    public ListViewInScrollView(Context context) {
        super(context);
    }

    public ListViewInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewInScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                setParentScrollAble(false);
                break;
            case MotionEvent.ACTION_UP:
                setParentScrollAble(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                setParentScrollAble(true);
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 是否把滚动事件交给父scrollview
     *
     * @param flag true时父布局可拦截滚动事件
     */
    private void setParentScrollAble(boolean flag) {
        // ViewGroup passes this request on up its ancestor chain.
        getParent().requestDisallowInterceptTouchEvent(!flag);
    }

}
