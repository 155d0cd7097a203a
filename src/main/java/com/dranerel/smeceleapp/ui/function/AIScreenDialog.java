/*
 * Shows a custom alert dialog with a title, message and two buttons through one shared, lazily
 * created instance. Callers set texts with the chained sure, cancle, message and title setters and
 * optionally a listener, then call create or showConnectDialog; these values stay on the shared
 * instance for later shows until overwritten. Each show first dismisses any open dialog, and each
 * button dismisses before calling the listener.
 */
package com.dranerel.smeceleapp.ui.function;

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

public class AIScreenDialog {
    /**
     * Created on the first getInstace call under double-checked locking and reused afterwards.
     */
    private static AIScreenDialog instace = null;
    private Dialog tipDialog;
    private long clickTiem = 0;
    private OnTipItemClickListener listener;

    private String sure;
    private String cancle;
    private String message;
    private String title;

    public static AIScreenDialog getInstace(){
        if (null==instace){
            synchronized (AIScreenDialog.class){
                if (null==instace){
                    instace =  new AIScreenDialog();
                }
            }
        }
        return instace;
    }

    public void showConnectDialog(Context context) {
        // Runs before the time check, so an open dialog is closed even when the new one is then
        // suppressed.
        dismiss();
        // Do not reopen within 500 ms of the last cancel click
        long timedifference = SystemClock.elapsedRealtime() - clickTiem;
        // Example: a cancel at 10,000 ms and a call at 10,300 ms give 300, so nothing is shown;
        // only the cancel button sets the timestamp, not the confirm button.
        if (timedifference < 500) {
            return;
        }

        tipDialog = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle).create();
        tipDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.ai_screen_dialog, null, false);

        TextView titleTextView = ((TextView) view.findViewById(R.id.tv_sava_dialog_title));
        TextView textView = ((TextView) view.findViewById(R.id.tv_sava_dialog_message));
        TextView cancel = ((TextView) view.findViewById(R.id.tv_sava_dialog_cancel));
        TextView sure = ((TextView) view.findViewById(R.id.tv_sava_dialog_confirg));
        TextView dialogTitle = ((TextView) view.findViewById(R.id.dialog_content_title));

        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // All four texts must be set before showing, since isEmpty is called on each; an empty
        // string keeps the layout's default text.
        if(!cancle.isEmpty()){
            cancel.setText(cancle);
        }

        if(!this.sure.isEmpty()){
            sure.setText(this.sure);
        }

        if(!message.isEmpty()){
            // The message is prefixed with two wide space characters as a first-line indent.
            textView.setText("　　"+message);
        }

        if(!title.isEmpty()){
            dialogTitle.setText(title);
        }

        view.findViewById(R.id.tv_sava_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickTiem = SystemClock.elapsedRealtime();
                dismiss();
                if (listener != null) {
                    listener.cancleClick();
                }
            }
        });
        view.findViewById(R.id.tv_sava_dialog_confirg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.sureClick();
                }
            }
        });

        tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the search key; other keys pass through, though back cannot close the
                // dialog because it is made non-cancelable below.
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tipDialog.show();
        tipDialog.setCancelable(false);
        // Set after show, so it replaces the content the alert dialog installs while showing.
        tipDialog.getWindow().setContentView(view);
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams attributes = tipDialog.getWindow().getAttributes();
        // Width is 70% of the display width, for example 0.7 × 1080 = 756 pixels; the cast drops
        // any fraction.
        attributes.width = ((int) (0.7d * defaultDisplay.getWidth()));
        tipDialog.getWindow().setAttributes(attributes);
    }


    public interface OnTipItemClickListener {
        void cancleClick();

        void sureClick();
    }

    public void dismiss() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // Cleared even when already hidden, so the next show always builds a new dialog.
            tipDialog = null;
        }
    }
    public  AIScreenDialog setOnTipItemClickListener(OnTipItemClickListener l) {
        this.listener = l;
        return this;
    }

    public AIScreenDialog sure(String sure) {
        this.sure = sure;
        return this;
    }

    public AIScreenDialog cancle(String cancle) {
        this.cancle = cancle;
        return this;
    }

    public AIScreenDialog message(String message){
        this.message = message;
        return this;
    }

    public AIScreenDialog title(String title){
        this.title = title;
        return this;
    }

    /**
     * Same as showConnectDialog; ends the builder chain.
     */
    public void create(Context context) {
        showConnectDialog(context);
    }
}
