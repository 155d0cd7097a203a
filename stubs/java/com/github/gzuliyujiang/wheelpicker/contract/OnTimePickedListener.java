/*
 * Stand-in for AndroidPicker's OnTimePickedListener, which no registry serves: told the time
 * picked when OK is tapped.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimePickedListener {
    void onTimePicked(int hour, int minute, int second);
}
