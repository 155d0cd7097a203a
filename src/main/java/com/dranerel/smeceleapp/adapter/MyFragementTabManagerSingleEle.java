/*
 * Process-wide static holder for one int, the current view index, readable and settable from
 * anywhere; it starts at 0.
 */
package com.dranerel.smeceleapp.adapter;

public class MyFragementTabManagerSingleEle {
    public static int currentView;

    public static int getCurrentView() {
        return currentView;
    }

    public static void setCurrentView(int currentView) {
        MyFragementTabManagerSingleEle.currentView = currentView;
    }
}
