/*
 * Stand-in for AndroidPicker's calendar ColorScheme, which no registry serves: the colours a
 * CalendarView draws its days, week names and month titles in.
 */
package com.github.gzuliyujiang.calendarpicker.core;

public class ColorScheme {
    private int dayNormalTextColor = 0xFF333333;
    private int weekTextColor = 0xFF333333;
    private int monthTitleTextColor = 0xFF333333;

    public ColorScheme dayNormalTextColor(int color) {
        dayNormalTextColor = color;
        return this;
    }

    public int dayNormalTextColor() {
        return dayNormalTextColor;
    }

    public ColorScheme weekTextColor(int color) {
        weekTextColor = color;
        return this;
    }

    public int weekTextColor() {
        return weekTextColor;
    }

    public ColorScheme monthTitleTextColor(int color) {
        monthTitleTextColor = color;
        return this;
    }

    public int monthTitleTextColor() {
        return monthTitleTextColor;
    }
}
