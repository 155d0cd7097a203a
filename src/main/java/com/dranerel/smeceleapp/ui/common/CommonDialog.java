/*
 * Shows one shared confirm/cancel dialog whose title, message and button labels come from chained
 * setters and stay on the instance until changed. Callers set text and a listener, then call
 * create or showConnectDialog with a Context. Each button closes the dialog first and then calls
 * the listener. Each show closes the previous dialog, and dismiss drops the reference so the next
 * show builds a fresh window.
 */
package com.dranerel.smeceleapp.ui.common;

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

public class CommonDialog {

    /**
     * Created lazily and shared by all callers, so text and a listener set by one caller carry
     * over to the next unless overwritten.
     */
    private static CommonDialog instace;
    private Dialog tipDialog;
    private OnTipItemClickListener listener;
    private String sure = "";
    private String cancle = "";
    private long clickTiem = 0;
    private String message = "";
    private String title = "";

    /**
     * The lock is taken only while the instance is still null, and the second check stops two
     * threads that both passed the first from each creating one.
     */
    public static CommonDialog getInstace() {
        if (instace == null) {
            synchronized (CommonDialog.class) {
                if (instace == null) {
                    instace = new CommonDialog();
                }
            }
        }
        return instace;
    }

    public void showConnectDialog(Context context) {
        // The current dialog is closed even when the check below then returns, so a call within
        // 500 ms of a cancel tap leaves nothing on screen.
        dismiss();
        // clickTiem is set only by the cancel button, so this blocks a reopen within half a second
        // of cancelling; a confirm tap starts no such window.
        if (SystemClock.elapsedRealtime() - clickTiem < 500) {//防止重复点击
            return;
        }
        tipDialog = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle).create();
        tipDialog.setCanceledOnTouchOutside(false);
        View v = LayoutInflater.from(context).inflate(R.layout.common_dialog, null, false);
        TextView title = (TextView) v.findViewById(R.id.tv_sava_dialog_title);
        TextView tv_sava_dialog_message = (TextView) v.findViewById(R.id.tv_sava_dialog_message);
        TextView tv_sava_dialog_cancel = (TextView) v.findViewById(R.id.tv_sava_dialog_cancel);
        TextView tv_sava_dialog_confirg = (TextView) v.findViewById(R.id.tv_sava_dialog_confirg);
        //设置点击跳转
        tv_sava_dialog_message.setMovementMethod(LinkMovementMethod.getInstance());

        // Empty strings keep the layout's default text. These values are never reset here, so a
        // label set once stays for later dialogs; all four must be non-null because isEmpty is
        // called on them.
        if (!cancle.isEmpty()) {
            tv_sava_dialog_cancel.setText(cancle);
        }
        if (!sure.isEmpty()) {
            tv_sava_dialog_confirg.setText(sure);
        }
        if (!message.isEmpty()) {
            tv_sava_dialog_message.setText(message);
        }
        if (!this.title.isEmpty()) {
            title.setText(this.title);
        }
        //取消
        v.findViewById(R.id.tv_sava_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTiem = SystemClock.elapsedRealtime();
                CommonDialog.this.dismiss();
                if (listener != null) {
                    listener.cancleClick();
                }
            }
        });
        //确定
        tv_sava_dialog_confirg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog.this.dismiss();
                if (listener != null) {
                    listener.sureClick();
                }
            }
        });
        // Consumes the search key while the dialog is up; every other key passes on.
        tipDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                }
                return false;
            }
        });
        tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tipDialog.show();
        tipDialog.setCancelable(false);
        // The content view is set after show so it replaces what AlertDialog installs when first
        // shown; setCancelable(false) plus the touch-outside setting mean neither back nor an
        // outside tap closes it.
        tipDialog.getWindow().setContentView(v);
        //获取屏幕的大小
        WindowManager m = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = tipDialog.getWindow().getAttributes();
        // 70% of the default display width, e.g. 1080 px gives 756 px.
        p.width = (int) (d.getWidth() * 0.7);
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

    public CommonDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    //点击事件
    public interface OnTipItemClickListener {
        //确定
        void sureClick();

        //取消
        void cancleClick();
    }

    //确定文字
    public CommonDialog sure(String sure) {
        this.sure = sure;
        return this;
    }

    //取消文字
    public CommonDialog cancle(String cancle) {
        this.cancle = cancle;
        return this;
    }

    //内容信息
    public CommonDialog message(String message) {
        this.message = message;
        return this;
    }

    //设置标题
    public CommonDialog title(String title) {
        this.title = title;
        return this;
    }

    public void create(Context context) {
        showConnectDialog(context);
    }
}
