package com.dranerel.smeceleapp.adapter;

/**
 * The app's day/night choice. Screens read currentTheme when they draw their background:
 * 0 is day (pic_background), 1 is night (pic_background_night). UserSetActivity switches it and
 * keeps the choice in the default preferences under "modeNight".
 */
public class MyThemeManager {
    //当前主题 0日间 1夜间
    public static int currentTheme = 0;
}
