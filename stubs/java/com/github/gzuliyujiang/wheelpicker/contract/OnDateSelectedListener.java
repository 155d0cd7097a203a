/*
 * Stand-in for AndroidPicker's OnDateSelectedListener, which no registry serves: told each date
 * the user selects on the wheels, before OK.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
