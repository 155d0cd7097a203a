/*
 * Stand-in for MPAndroidChart's YAxis, which no registry serves: a y axis's settings.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean inverted;

    public void setInverted(boolean enabled) {
        inverted = enabled;
    }
}
