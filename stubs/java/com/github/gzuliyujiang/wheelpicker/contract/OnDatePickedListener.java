/*
 * Stand-in for AndroidPicker's OnDatePickedListener, which no registry serves: told the date
 * picked when OK is tapped.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
