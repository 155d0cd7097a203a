/*
 * Stand-in for AndroidPicker's TimeFormatter, which no registry serves: the text the time wheels
 * show for an hour, a minute and a second.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}
