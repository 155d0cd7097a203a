/*
 * Builds and shows a confirm/cancel dialog with an editable text field, held by one lazily created
 * shared instance. Callers chain sure(), cancle() and setOnTipItemClickListener(), then call
 * create() or showConnectDialog(). Each show first dismisses any dialog still held, then inflates
 * the layout into a non-cancelable AlertDialog sized to three quarters of the display width. Both
 * buttons dismiss and forward to the listener; getInfo reads the field from the most recent show,
 * so it fits inside sureClick.
 */
package com.dranerel.smeceleapp.ui.service;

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
import androidx.appcompat.widget.AppCompatEditText;

import com.dranerel.smeceleapp.R;

public class RepairFeedBackDialog {
    private static RepairFeedBackDialog instace;
    private Dialog tipDialog;
    private OnTipItemClickListener listener;
    private String sure;
    private String cancle;
    private AppCompatEditText dialogTxt;
    /**
     * Set only by the cancel button. A show requested within 500 ms of a cancel is dropped.
     */
    private long clickTiem = 0;

    /**
     * Creates the instance on first use. The second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static RepairFeedBackDialog getInstace() {
        if (instace == null) {
            synchronized (RepairFeedBackDialog.class) {
                if (instace == null) {
                    instace = new RepairFeedBackDialog();
                }
            }
        }
        return instace;
    }

    public void showConnectDialog(Context context) {
        dismiss();
        // Example: cancel tapped at 10,000 ms elapsed and a show requested at 10,300 gives 300 <
        // 500, so the call returns without reopening. Any old dialog has already been dismissed at
        // this point.
        if (SystemClock.elapsedRealtime() - clickTiem < 500) {
            return;
        }

        tipDialog = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle).create();
        tipDialog.setCanceledOnTouchOutside(false);

        View view = LayoutInflater.from(context).inflate(R.layout.repair_feedback_dialog, null, false);
        TextView tvTitle = view.findViewById(R.id.tv_sava_dialog_title);
        dialogTxt = view.findViewById((R.id.tv_sava_dialog_message));
        TextView tvCancle = view.findViewById(R.id.tv_sava_dialog_cancel);
        TextView tvOk = view.findViewById(R.id.tv_sava_dialog_confirg);
        dialogTxt.setMovementMethod(LinkMovementMethod.getInstance());

        // Both labels must be set through cancle() and sure() before showing; an empty string
        // keeps the layout's default text.
        if (!cancle.isEmpty()) {
            tvCancle.setText(cancle);
        }
        if (!sure.isEmpty()) {
            tvOk.setText(sure);
        }

        view.findViewById(R.id.tv_sava_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTiem = SystemClock.elapsedRealtime();
                dismiss();
                if (listener != null) {
                    listener.cancleClick();
                }
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not update clickTiem, so a show right after confirming is not
                // throttled.
                dismiss();
                if (listener != null) {
                    listener.sureClick();
                }
            }
        });
        tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the search key; every other key gets the dialog's
                // default handling.
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tipDialog.show();
        tipDialog.setCancelable(false);
        tipDialog.getWindow().setContentView(view);

        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = tipDialog.getWindow().getAttributes();
        // Example: on a display 1080 px wide, the dialog becomes (int)(1080 * 0.75) = 810 px wide.
        p.width = (int) (d.getWidth() * 0.75);
        tipDialog.getWindow().setAttributes(p);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the edit field in the dialog bring up the soft
        // keyboard.
        tipDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public void dismiss() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // Dropping the reference makes a second dismiss, or a later show, a no-op for the old
            // dialog.
            tipDialog = null;
        }
    }

    public RepairFeedBackDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public RepairFeedBackDialog sure(String sure) {
        this.sure = sure;
        return this;
    }

    public RepairFeedBackDialog cancle(String cancle) {
        this.cancle = cancle;
        return this;
    }

    /**
     * dialogTxt is replaced on every show, so this returns the text typed in the latest dialog.
     */
    public String getInfo() {
        return this.dialogTxt.getText().toString();
    }

    public interface OnTipItemClickListener {
        void sureClick();

        void cancleClick();
    }

    public void create(Context context) {
        showConnectDialog(context);
    }
}
