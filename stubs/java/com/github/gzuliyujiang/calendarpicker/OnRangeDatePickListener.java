/*
 * Stand-in for AndroidPicker's OnRangeDatePickListener, which no registry serves: told the first
 * and last day of the range picked when OK is tapped.
 */
package com.github.gzuliyujiang.calendarpicker;

import java.util.Date;

public interface OnRangeDatePickListener {
    void onRangeDatePicked(Date startDate, Date endDate);
}
