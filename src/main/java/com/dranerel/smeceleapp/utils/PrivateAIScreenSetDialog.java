/*
 * Shows a non-cancellable agreement dialog with a checkbox and cancel and confirm buttons, from a
 * single shared instance. Confirm closes the dialog and calls sureClick only when the checkbox is
 * ticked; otherwise a toast asks the user to read and agree first. Each show starts a background
 * thread that sends countdown values 5 down to 0, one per second, to a freshly created MyHandler,
 * which writes the seconds left into the dialog and ticks the checkbox at zero. The static handler
 * and the view fields are shared between the show, dismiss and handler code, and the handler
 * checks them before each update.
 */
package com.dranerel.smeceleapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;

public class PrivateAIScreenSetDialog {
    private OnTipItemClickListener listener;

    private Dialog tipDialog;

    /**
     * Set only when cancel is clicked, so the 500 ms guard in showConnectDialog applies to shows
     * that follow a cancel.
     */
    private long clickTiem = 0l;
    private static PrivateAIScreenSetDialog instace;
    private CheckBox checkBox;

    private TextView chang_seconds_text;
    private static Handler myHandler;
    public static PrivateAIScreenSetDialog getInstace() {
        if (null == instace) {
            synchronized (PrivateAIScreenSetDialog.class) {
                if (null == instace) {
                    instace = new PrivateAIScreenSetDialog();
                }
            }
        }
        return instace;
    }
    public void showConnectDialog(final Context context) {
        // The no-argument Handler binds to the calling thread's Looper, so this method must be
        // called on a thread that has one, and the countdown updates run there; replacing
        // myHandler first makes any older countdown's messages fail the identity check in
        // MyHandler.
        myHandler = new MyHandler();
        dismiss();
        // The dismiss above has already run, so a show within 500 ms of a cancel closes any open
        // dialog and then shows nothing.
        if (SystemClock.elapsedRealtime() - clickTiem < 500) {
            return;
        }
        tipDialog = new AlertDialog.Builder(context).create();
        tipDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.private_ai_screen_dialog, null, false);
        TextView tv_sava_dialog_cancel = view.findViewById(R.id.tv_sava_dialog_cancel);
        TextView tv_sava_dialog_confirg = view.findViewById(R.id.tv_sava_dialog_confirg);
        checkBox = (CheckBox)view.findViewById(R.id.policy_lock_ele_checkbox);
        chang_seconds_text = view.findViewById(R.id.chang_seconds_text);
        tv_sava_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTiem = SystemClock.elapsedRealtime();
                dismiss();
                if (listener != null) {
                    listener.cancleClick();
                }
            }
        });

        tv_sava_dialog_confirg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box can be ticked by the user or by the countdown reaching zero; until then
                // confirm keeps the dialog open.
                if(!checkBox.isChecked()) {
                    Toast.makeText(MyApplication.getAppContext(), "请先阅读，并勾选同意", Toast.LENGTH_SHORT).show();
                }else{
                    dismiss();
                    if (listener != null) {
                        listener.sureClick();
                    }
                }
            }
        });

        tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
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
        //不可取消
        tipDialog.setCancelable(false);
        tipDialog.getWindow().setContentView(view);
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = tipDialog.getWindow().getAttributes();
        // Width is 90% of the display width, truncated; a 1080 px wide display gives 972 px.
        p.width = (int) (d.getWidth() * 0.9);
        tipDialog.getWindow().setAttributes(p);

        // 倒计时结束后自动勾选同意
        final Handler countdownHandler = myHandler;
        // Holding the handler in a local makes this thread keep posting to its own handler even
        // after myHandler is replaced by a later show.
        new Thread(new Runnable() {
            public void run() {
                // Each value is sent after a one-second sleep: 5 arrives about 1 s after showing,
                // 1 at about 5 s, and 0 at about 6 s; the thread runs to the end even if the
                // dialog is dismissed.
                for (int i=5;i>=0;i--) {
                    try {
                        Thread.sleep(1000);
                        Message msg = new Message();
                        msg.what=2;
                        msg.obj=i;
                        countdownHandler.sendMessage(msg);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
        }).start();
    }

    public void dismiss() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = null;
            // Clearing the view references makes MyHandler ignore any countdown messages that
            // arrive after dismissal.
            chang_seconds_text = null;
            checkBox = null;
        }
    }


    public PrivateAIScreenSetDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }


    public void create(final Context context) {
        this.showConnectDialog(context);
    }



    public interface OnTipItemClickListener {
        void sureClick();

        void cancleClick();
    }

    /**
     * Overrides dispatchMessage, so messages are handled directly here; only what == 2 triggers an
     * update, 1 and 3 do nothing, and any other code just prints a line.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg)
        {

            switch (msg.what)
            {

                case 1:
                    break;
                case 2:
                    // Skips messages from a replaced handler or ones arriving after dismiss has
                    // cleared the views.
                    if (this != myHandler || chang_seconds_text == null || checkBox == null) {
                        break;
                    }
                    Integer i=(Integer)msg.obj;
                    // For example, 3 shows "(3s)"; 0 clears the label and ticks the checkbox,
                    // which lets confirm through.
                    if(i>0) {
                        chang_seconds_text.setText("(" + i + "s)");
                    }else{
                        chang_seconds_text.setText("");
                        checkBox.setChecked(true);
                    }
                    break;
                case 3:
                    break;
                default:
                    System.out.println("nothing to do");
            }
        }
    }

}
