/*
 * Shows one shared, non-cancelable update prompt at three quarters of the screen width. It is
 * filled with button labels, a message and extra info text set through chained setters before
 * create(). Each show first dismisses the dialog still held, and a show within 500 ms of the last
 * cancel press is refused. Cancel and confirm both close the dialog and report to the registered
 * listener through cancleClick or sureClick.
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

public class VersionUpdateDialog {
    private Dialog tipDialog;
    private static VersionUpdateDialog instace;
    private long clickTiem = 0;
    private String sure;
    private String cancle;
    private String message;
    private String info_text_str;

    private OnTipItemClickListener listener;

    public static VersionUpdateDialog getInstace() {
        if (instace == null) {
            synchronized (VersionUpdateDialog.class) {
                if (instace == null) {
                    instace = new VersionUpdateDialog();
                }
            }
        }
        return instace;
    }

    public void showConnectDialog(Context context) {
        dismiss();
        // Only cancel stamps the time, so reopening right after confirm is not throttled; a
        // request 400 ms after cancel (400 < 500) shows nothing.
        if (SystemClock.elapsedRealtime() - clickTiem < 500) {
            return;
        }
        tipDialog = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle).create();
        tipDialog.setCanceledOnTouchOutside(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.version_update_dialog, null, false);
        TextView tv_title = contentView.findViewById(R.id.tv_sava_dialog_title);
        TextView tv_mes = contentView.findViewById(R.id.tv_sava_dialog_message);
        TextView tv_cancel = contentView.findViewById(R.id.tv_sava_dialog_cancel);
        TextView tv_confg = contentView.findViewById(R.id.tv_sava_dialog_confirg);
        TextView info_text = contentView.findViewById(R.id.info_text);
        // Lets links in the message text respond to taps.
        tv_mes.setMovementMethod(LinkMovementMethod.getInstance());
        // All four strings must be set before showing, since each is read with isEmpty(); an empty
        // one leaves the layout's own text in place.
        if(!cancle.isEmpty()){
            tv_cancel.setText(cancle);
        }
        if(!sure.isEmpty()){
            tv_confg.setText(sure);
        }
        if(!message.isEmpty()){
            tv_mes.setText(message);
        }
        if(!info_text_str.isEmpty()){
            info_text.setText(info_text_str);
        }

        // Looks up the same cancel view already held in tv_cancel.
        contentView.findViewById(R.id.tv_sava_dialog_cancel).setOnClickListener(v -> {
            clickTiem = SystemClock.elapsedRealtime();
            dismiss();
            if (listener != null) {
                listener.cancleClick();
            }
        });
        tv_confg.setOnClickListener(v -> {
            // Dismisses before notifying, so a listener that shows the dialog again starts from a
            // cleared field.
            dismiss();
            if (listener != null) {
                listener.sureClick();
            }
        });

        tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
                // Key code 84 is consumed; other keys get default handling, and back cannot close
                // the dialog because it is not cancelable.
                if(keyCode == 84)
                {
                    return true;
                }
                return false;
            }
        });


        tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tipDialog.show();
        tipDialog.setCancelable(false);
        tipDialog.getWindow().setContentView(contentView);
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = tipDialog.getWindow().getAttributes();
        // The width is 0.75 of the display width, truncated: 1440 px gives 1080.
        params.width = (int) (d.getWidth() * 0.75);
        tipDialog.getWindow().setAttributes(params);
    }

    /**
     * Hides a visible dialog and drops the reference whenever one is held, so the next show builds
     * a fresh dialog.
     */
    public void dismiss() {
        if (tipDialog != null) {
            if (tipDialog.isShowing())
                tipDialog.dismiss();
            tipDialog = null;
        }
    }

    public VersionUpdateDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public VersionUpdateDialog sure(String str) {
        this.sure = str;
        return this;
    }

    public VersionUpdateDialog cancle(String str) {
        this.cancle = str;
        return this;
    }

    public VersionUpdateDialog message(String str) {
        this.message = str;
        return this;
    }

    public VersionUpdateDialog infoText(String str) {
        this.info_text_str = str;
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
