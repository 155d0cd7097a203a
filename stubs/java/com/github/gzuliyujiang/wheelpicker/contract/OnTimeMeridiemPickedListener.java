/*
 * Stand-in for AndroidPicker's OnTimeMeridiemPickedListener, which no registry serves: told the
 * time picked when OK is tapped, and whether it is before noon.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimeMeridiemPickedListener {
    void onTimePicked(int hour, int minute, int second, boolean isAnteMeridiem);
}
