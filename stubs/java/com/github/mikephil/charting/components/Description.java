/*
 * Stand-in for MPAndroidChart's Description, which no registry serves: the chart's description
 * and whether it is shown.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
