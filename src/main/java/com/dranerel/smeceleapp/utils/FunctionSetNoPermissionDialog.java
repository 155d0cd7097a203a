/*
 * Shows one two-button prompt at a time from a shared instance, with message and button texts set
 * through chained setters before the call. showConnectDialog closes any earlier dialog and skips
 * showing within 500 ms of a cancel. It then fills the layout from the stored strings and wires
 * each button to close the dialog and call the listener. Strings and listener stay on the instance
 * between shows, so a value set by one caller reappears for the next unless replaced.
 */
package com.dranerel.smeceleapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dranerel.smeceleapp.R;

/**
 * One shared prompt for a function the back end reports as not bought or not opened. The caller
 * decides what its buttons do ("开通"/"反馈" usually lead to DemandFeedbackActivity, "忽略" just
 * closes). Set message, sure and cancle before showing: an empty string keeps the layout's text.
 */
public class FunctionSetNoPermissionDialog {
    private String message;
    private String sure;
    private String cancle;

    private OnTipItemClickListener listener;
    private static FunctionSetNoPermissionDialog instace;
    private Dialog tipDialog;
    /**
     * Elapsed-time stamp of the last cancel tap; confirm never sets it.
     */
    private long clickTiem = 0;

    public static FunctionSetNoPermissionDialog getInstace() {
        if (instace == null) {
            synchronized (FunctionSetNoPermissionDialog.class) {
                if (instace == null) {
                    instace = new FunctionSetNoPermissionDialog();
                }
            }
        }
        return instace;
    }

    public void showConnectDialog(Context mContext) {
        // Closes any open dialog even when the debounce below returns. A cancel at 5 000 ms and a
        // call at 5 200 ms give 200 < 500, leaving no dialog shown.
        dismiss();
        //防止重复点击
        if (SystemClock.elapsedRealtime() - clickTiem < 500) {
            return;
        }
        tipDialog = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle).create();
        tipDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.function_set_no_permission_dialog, null, false);
        TextView tv_message = view.findViewById(R.id.tv_sava_dialog_message);
        TextView tv_cancle = view.findViewById(R.id.tv_sava_dialog_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sava_dialog_confirg);
        // Makes clickable spans in the message text respond to taps.
        tv_message.setMovementMethod(LinkMovementMethod.getInstance());
        // Each of the three strings must be non-null here, since isEmpty is called on it.
        if (!cancle.isEmpty()) {
            tv_cancle.setText(cancle);
        }
        if (!sure.isEmpty()) {
            tv_sure.setText(sure);
        }
        if (!message.isEmpty()) {
            tv_message.setText(message);
        }
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTiem = SystemClock.elapsedRealtime();
                // Uses dismiss() so the field is already cleared when the listener runs, and the
                // listener may show the prompt again.
                dismiss();
                if (listener != null) {
                    listener.cancleClick();
                }
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm leaves clickTiem alone, so showing again right after confirm is not
                // debounced.
                dismiss();
                if (listener != null) {
                    listener.sureClick();
                }
            }
        });
        tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == 84) {//keyCode==84放大镜  KEYCODE_SEARCH
                    return true;
                }
                return false;
            }
        });

        tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tipDialog.show();
        // With setCancelable(false) and outside touches off, only the two buttons close the
        // prompt.
        tipDialog.setCancelable(false);
        // Set after show so it replaces the content the AlertDialog installs when it is first
        // shown.
        tipDialog.getWindow().setContentView(view);
        Display d = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = tipDialog.getWindow().getAttributes();
        // Three quarters of the display width: a 1440-pixel display gives 1080.
        p.width = (int) (d.getWidth() * 0.75);
        tipDialog.getWindow().setAttributes(p);
    }

    /**
     * Nulls the field at once, so the next show always builds a fresh dialog.
     */
    public void dismiss() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = null;
        }
    }

    /**
     * Kept across shows until replaced; passing null stops the callbacks.
     */
    public FunctionSetNoPermissionDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public FunctionSetNoPermissionDialog sure(String sure) {
        this.sure = sure;
        return this;
    }

    public FunctionSetNoPermissionDialog cancle(String cancle) {
        this.cancle = cancle;
        return this;
    }

    public FunctionSetNoPermissionDialog message(String message) {
        this.message = message;
        return this;
    }

    public void create(Context context) {
        showConnectDialog(context);
    }

    public interface OnTipItemClickListener {
        void sureClick();

        void cancleClick();
    }
}
