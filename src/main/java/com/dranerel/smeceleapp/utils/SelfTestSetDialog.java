/*
 * Shows one shared pop-up from the self-test settings layout at three quarters of the screen
 * width. It can be closed by its close view, the back key or a touch outside. A lazily built
 * instance keeps the current dialog, so every show first dismisses the one still held. Pressing
 * close stamps the time and reports cancleClick to the registered listener. A show asked for
 * within 500 ms of that stamp is dropped, so a quick repeat tap does not reopen the dialog.
 */
package com.dranerel.smeceleapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.dranerel.smeceleapp.R;

public class SelfTestSetDialog {
    private Dialog tipDialog;
    private static SelfTestSetDialog instace;
    private long clickTiem = 0;
    private String sure;
    private String cancle;
    private String message;
    private OnTipItemClickListener listener;

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner one stops two threads that both saw null from each building an instance.
     */
    public static SelfTestSetDialog getInstace() {
        if (instace == null) {
            synchronized (SelfTestSetDialog.class) {
                if (instace == null) {
                    instace = new SelfTestSetDialog();
                }
            }
        }
        return instace;
    }

    public void showConnectDialog(Context context) {
        dismiss();
        // The previous dialog has already been dismissed here, so a request 300 ms after a close
        // press (300 < 500) ends with nothing on screen.
        if (SystemClock.elapsedRealtime() - clickTiem < 500) {
            return;
        }
        tipDialog = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle).create();
        tipDialog.setCanceledOnTouchOutside(true);
        // Closes by back key or outside touch bypass dismiss(), so this clears the field for them;
        // the identity check keeps a late callback from an older dialog from clearing a newer one.
        tipDialog.setOnDismissListener(dialog -> {
            if (tipDialog == dialog) {
                tipDialog = null;
            }
        });
        View contentView = LayoutInflater.from(context).inflate(R.layout.private_self_test_set_dialog, null, false);
        contentView.findViewById(R.id.close).setOnClickListener(v -> {
            clickTiem = SystemClock.elapsedRealtime();
            dismiss();
            if (listener != null) {
                listener.cancleClick();
            }
        });

        tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
                if(keyCode == 84)
                {
                    return true;
                }
                return false;
            }
        });


        tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tipDialog.show();
        tipDialog.setCancelable(true);
        tipDialog.getWindow().setContentView(contentView);
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = tipDialog.getWindow().getAttributes();
        // The width is 75% of the display width, truncated: a 1080 px display gives 810.
        params.width = (int) (d.getWidth() * 0.75);
        tipDialog.getWindow().setAttributes(params);
    }

    public void dismiss() {
        if (tipDialog != null) {
            if (tipDialog.isShowing())
                tipDialog.dismiss();
            tipDialog = null;
        }
    }

    public SelfTestSetDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public SelfTestSetDialog sure(String str) {
        this.sure = str;
        return this;
    }

    public SelfTestSetDialog cancle(String str) {
        this.cancle = str;
        return this;
    }

    public SelfTestSetDialog message(String str) {
        this.message = str;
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
