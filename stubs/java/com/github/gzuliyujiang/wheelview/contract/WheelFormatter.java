/*
 * Stand-in for AndroidPicker's WheelFormatter, which no registry serves: turns a wheel item into
 * the text the wheel shows.
 */
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
