/*
 * Lets a WebView scroll inside scrollable containers. On a touch down it walks up a few ancestors
 * and asks the first ViewGroup that can scroll, in either direction, not to intercept touches, so
 * the web content gets the drag. When the web content reaches a scroll edge, reported as clamped
 * in onOverScrolled, the same ancestor is allowed to intercept again and the outer container takes
 * over.
 */
package com.dranerel.smeceleapp.adapter;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

/**
 * 解决WebView在ScrollView中，上拉与，滑动冲突
 **/

public class GGNoScrollWebView extends WebView{
    /**
     * The depth is decremented at each step and the search stops below 0, so at most four
     * ancestors are checked.
     */
    int MAX_PARENT_DEPTH = 3;

    public GGNoScrollWebView(Context context) {
        super(context);
    }

    public GGNoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GGNoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the start of a gesture claims the touch stream.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = findViewParentIfNeeds(
                    this, MAX_PARENT_DEPTH);
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(event);
    }


    /**
     * Returns the first ancestor that is a ViewGroup and can scroll either way; a non-ViewGroup
     * parent or a null parent ends the search with null.
     */
    private ViewParent findViewParentIfNeeds(View v, int depth) {
        if (depth < 0) return null;

        ViewParent parent = v.getParent();
        if (parent == null) {
            return null;
        }
        if (parent instanceof ViewGroup) {
            if (canScrollVertically((View) parent)
                    || canScrollHorizontally((View) parent)) {
                return parent;
            }
        } else {
            return null;
        }

        return findViewParentIfNeeds((View) parent, --depth);
    }

    private boolean canScrollHorizontally(View parent) {
        // Tries 100 px each way, so any remaining scroll range in either direction counts.
        return parent.canScrollHorizontally(100 ) || parent.canScrollHorizontally(-100);
    }

    private boolean canScrollVertically(View parent) {
        //android 5.0以上和以下代码处理不同
        if (Build.VERSION.SDK_INT < 21) {
            return false;
        } else {
            //当viewGroup可以竖直滚动时，进入方法体
            return  parent.canScrollVertically(100) || parent.canScrollVertically(-100);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {

        // Logs every over-scroll at error level.
        Log.e("onOverScrolled","scrollX=" + scrollX + ";scrollY=" + scrollY + ";clampedX=" + clampedX + ";clampedY=" + clampedY );

        // A clamped axis means the web content hit its edge on that axis, so the parent may take
        // the gesture.
        if(clampedX || clampedY){
            ViewParent parent = findViewParentIfNeeds(
                    this, MAX_PARENT_DEPTH);
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

}
