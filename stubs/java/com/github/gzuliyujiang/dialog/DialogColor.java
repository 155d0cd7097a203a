/*
 * Stand-in for AndroidPicker's DialogColor, which no registry serves: the colours that every
 * picker dialog of the stand-in uses once it is handed to DialogConfig.setDialogColor.
 */
package com.github.gzuliyujiang.dialog;

public class DialogColor {
    int cancelTextColor = 0xFF666666;
    int okTextColor = 0xFF0081FF;
    int contentBackgroundColor = 0xFFFFFFFF;

    public DialogColor cancelTextColor(int color) {
        cancelTextColor = color;
        return this;
    }

    public DialogColor okTextColor(int color) {
        okTextColor = color;
        return this;
    }

    public DialogColor contentBackgroundColor(int color) {
        contentBackgroundColor = color;
        return this;
    }
}
