/*
 * Shows a one-button, non-cancellable result dialog from a single shared instance. Callers set the
 * button text, message and listener through the chaining setters, then call create or
 * showConnectDialog; these settings stay on the singleton and carry over to every later dialog
 * until they are replaced. Only one dialog is held at a time: showing a new one first dismisses
 * the previous one, and a show call within 500 ms of the last accepted one is ignored.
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

public class OperateResultDialog {
    private OnTipItemClickListener listener;
    private Dialog tipDialog;
    private String sure;
    private String cancle;
    private String message;
    /**
     * Elapsed-realtime milliseconds of the last accepted show, used for the 500 ms debounce.
     */
    private long clickTiem = 0l;
    private static OperateResultDialog instace;

    public static OperateResultDialog getInstace() {
        if (null == instace) {
            synchronized (OperateResultDialog.class) {
                if (null == instace) {
                    instace = new OperateResultDialog();
                }
            }
        }
        return instace;
    }

    public void showConnectDialog(final Context context) {
        // For example, shows at 1000 ms and 1300 ms: the second returns here and the first dialog
        // stays up; elapsedRealtime is unaffected by wall-clock changes.
        if (SystemClock.elapsedRealtime() - clickTiem < 500) {
            return;
        }
        clickTiem = SystemClock.elapsedRealtime();
        dismiss();
        tipDialog = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle).create();
        tipDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.operate_result_dialog, null, false);
        TextView tv_sava_dialog_title = view.findViewById(R.id.tv_sava_dialog_title);
        TextView tv_sava_dialog_message = view.findViewById(R.id.tv_sava_dialog_message);
        TextView tv_sava_dialog_confirg = view.findViewById(R.id.tv_sava_dialog_confirg);
        //加可以点击
        tv_sava_dialog_message.setMovementMethod(LinkMovementMethod.getInstance());
        // A null or empty value leaves the layout's own default text in place.
        if (sure != null && !sure.isEmpty()) {
            tv_sava_dialog_confirg.setText(sure);
        }
        if (message != null && !message.isEmpty()) {
            tv_sava_dialog_message.setText(message);
        }
        tv_sava_dialog_confirg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the listener, so tipDialog is already null when sureClick
                // runs, and a new dialog shown from sureClick is not closed by this click.
                OperateResultDialog.this.dismiss();
                if (listener != null) {
                    listener.sureClick();
                }
            }
        });

        tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Swallows the search key; every other key, including back, goes to default
                // handling, which setCancelable(false) stops from closing the dialog.
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                }
                return false;
            }
        });


        tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tipDialog.show();
        //不可取消
        tipDialog.setCancelable(false);
        // The custom view and width are applied after show(), once AlertDialog has installed its
        // own layout, so they replace that layout rather than being overwritten by it.
        tipDialog.getWindow().setContentView(view);
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = tipDialog.getWindow().getAttributes();
        // Width is 75% of the display width, truncated; a 1080 px wide display gives 810 px.
        p.width = (int) (d.getWidth() * 0.75);
        tipDialog.getWindow().setAttributes(p);
    }

    public void dismiss() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = null;
        }
    }


    /**
     * All the setters return this for chaining; the values are kept on the shared instance across
     * dialogs.
     */
    public OperateResultDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public OperateResultDialog sure(String s) {
        sure = s;
        return this;
    }

    public OperateResultDialog cancle(String s) {
        cancle = s;
        return this;
    }

    public OperateResultDialog message(String s) {
        message = s;
        return this;
    }

    public void create(final Context context) {
        this.showConnectDialog(context);
    }


    public interface OnTipItemClickListener {
        void sureClick();

    }
}
