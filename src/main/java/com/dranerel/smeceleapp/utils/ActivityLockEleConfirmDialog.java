/*
 * Shows one shared confirmation dialog with a message and two buttons, and reports which button
 * was pressed. Callers get the shared instance from getInstace, set the texts with message, sure
 * and cancle, set the listener with setOnTipItemClickListener, and then call create or
 * showConnectDialog with a Context. Texts and listener are stored on the singleton, so they carry
 * over between calls until replaced. Only one dialog is tracked at a time, in tipDialog.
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

public class ActivityLockEleConfirmDialog {
    private String message;
    private String sure;
    private String cancle;

    private OnTipItemClickListener listener;
    /**
     * Created lazily by getInstace; the second null test inside the class lock stops two threads
     * from each building an instance.
     */
    private static ActivityLockEleConfirmDialog instace;
    private Dialog tipDialog;
    /**
     * SystemClock.elapsedRealtime of the last cancel tap; showConnectDialog will not open a new
     * dialog within 500 ms of it. It starts at 0, so the first call is not held back by this
     * check.
     */
    private long clickTiem = 0;

    public static ActivityLockEleConfirmDialog getInstace() {
        if (instace == null) {
            synchronized (ActivityLockEleConfirmDialog.class) {
                if (instace == null) {
                    instace = new ActivityLockEleConfirmDialog();
                }
            }
        }
        return instace;
    }


    /**
     * 连接提示框
     */
    public void showConnectDialog(Context mContext) {
        // Runs before the time check, so a call made within 500 ms of a cancel still closes the
        // current dialog but shows none.
        dismiss();
        if (SystemClock.elapsedRealtime() - clickTiem < 500) {
            return;
        }
        tipDialog = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle).create();
        tipDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_lock_ele_confirm_dialog, null, false);
        final TextView tv_title = view.findViewById(R.id.tv_sava_dialog_title);//暂无意义
        TextView tv_message = view.findViewById(R.id.tv_sava_dialog_message);
        TextView tv_cancle = view.findViewById(R.id.tv_sava_dialog_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sava_dialog_confirg);
        tv_message.setMovementMethod(LinkMovementMethod.getInstance());
        // message, sure and cancle must all be set before a dialog is shown, because isEmpty is
        // called on each of them; an empty string keeps the text from the layout.
        if (!cancle.isEmpty()) {
            tv_cancle.setText(cancle);
        }
        if (!sure.isEmpty()) {
            tv_sure.setText(sure);
        }
        if (!message.isEmpty()) {
            tv_message.setText(message);
        }
        view.findViewById(R.id.tv_sava_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the cancel path records the time, so the 500 ms guard follows a cancel but
                // not a confirm.
                clickTiem = SystemClock.elapsedRealtime();
                tipDialog.dismiss();
                if (listener != null) {
                    listener.cancleClick();
                }
            }
        });
        view.findViewById(R.id.tv_sava_dialog_confirg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                if (listener != null) {
                    listener.sureClick();
                }
            }
        });
        tipDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes key code 84 so the dialog does not act on it; every other key goes on
                // to default handling.
                if (keyCode == 84) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tipDialog.show();
        // With back-key cancel off and setCanceledOnTouchOutside(false), only the two buttons or
        // dismiss close the dialog.
        tipDialog.setCancelable(false);
        // The inflated view is set on the window after show, so it replaces the AlertDialog's own
        // content.
        tipDialog.getWindow().setContentView(view);
        Display d = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = tipDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // For example, a 1080-pixel-wide default display gives a dialog width of 756.
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7
        tipDialog.getWindow().setAttributes(p);
    }


    /**
     * Does nothing when no dialog is tracked; otherwise it closes the dialog if visible and clears
     * the reference, so the next show builds a fresh dialog.
     */
    public void dismiss() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = null;
        }
    }

    public ActivityLockEleConfirmDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public ActivityLockEleConfirmDialog sure(String sure) {
        this.sure = sure;
        return this;
    }
    public ActivityLockEleConfirmDialog cancle(String cancle) {
        this.cancle = cancle;
        return this;
    }
    public ActivityLockEleConfirmDialog message(String message) {
        this.message = message;
        return this;
    }
    /**
     * Same as showConnectDialog; the texts and listener set on the singleton beforehand are the
     * ones used.
     */
    public void create(Context mContext) {
        showConnectDialog(mContext);
    }

    public interface OnTipItemClickListener {

        void sureClick();

        void cancleClick();

    }
}
