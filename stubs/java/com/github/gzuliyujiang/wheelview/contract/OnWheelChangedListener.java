/*
 * Stand-in for AndroidPicker's OnWheelChangedListener, which no registry serves: told which
 * item the user picked on a wheel.
 */
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    void onWheelSelected(WheelView view, int position);
}
