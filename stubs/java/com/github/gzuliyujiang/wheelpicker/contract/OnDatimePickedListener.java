/*
 * Stand-in for AndroidPicker's OnDatimePickedListener, which no registry serves: told the date
 * and time picked when OK is tapped.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
