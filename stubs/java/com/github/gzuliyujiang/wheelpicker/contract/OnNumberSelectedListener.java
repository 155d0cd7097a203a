/*
 * Stand-in for AndroidPicker's OnNumberSelectedListener, which no registry serves: told each
 * number the user selects on the wheel, before OK.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberSelectedListener {
    void onNumberSelected(int position, Number item);
}
