/*
 * Stand-in for AndroidPicker's OnOptionPickedListener, which no registry serves: told the
 * position and item picked when OK is tapped.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
