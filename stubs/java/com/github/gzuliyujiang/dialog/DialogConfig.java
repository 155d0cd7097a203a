/*
 * Stand-in for AndroidPicker's DialogConfig, which no registry serves: the style and colours
 * that the picker dialogs created afterwards take. Style 0 shows a dialog at the bottom of the
 * screen across its width; any other style shows it in the middle.
 */
package com.github.gzuliyujiang.dialog;

public class DialogConfig {
    static int dialogStyle = 0;
    static DialogColor dialogColor = new DialogColor();

    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }

    public static void setDialogColor(DialogColor color) {
        dialogColor = color == null ? new DialogColor() : color;
    }
}
