/*
 * Shows a non-cancelable agreement dialog at 90% of the screen width whose confirm button works
 * only once its checkbox is ticked. Each show starts a background thread that posts the remaining
 * count once a second to a handler on the calling thread. The handler writes the count into a
 * label and ticks the box when it reaches zero. The static handler field marks the current show,
 * and dismiss() clears the view fields, so countdown messages from an earlier or closed dialog are
 * dropped. Cancel stamps the time, and a show within 500 ms of that stamp is refused.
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

public class UpPeakSetDialog {
    private Dialog tipDialog;
    private static UpPeakSetDialog instace;
    private TextView chang_seconds_text;
    private long clickTiem = 0;
    private OnTipItemClickListener listener;
    private CheckBox checkBox;

    public static UpPeakSetDialog getInstace() {
        if (instace == null) {
            synchronized (IlluminationSetDialog.class) {
                if (instace == null) {
                    instace = new UpPeakSetDialog();
                }
            }
        }
        return instace;
    }

    /**
     * Replaced on every show; MyHandler treats countdown messages that reach any other handler
     * instance as stale.
     */
    private static Handler myHandler;

    public void showConnectDialog(Context context) {
        // Created before the debounce check, so even a refused show makes a running countdown's
        // messages stale. The no-argument Handler binds to the calling thread's Looper, so this
        // method must run on a looper thread such as the main thread.
        myHandler = new MyHandler();
        dismiss();
        if (SystemClock.elapsedRealtime() - clickTiem < 500) {
            return;
        }
        tipDialog = new AlertDialog.Builder(context).create();
        tipDialog.setCanceledOnTouchOutside(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.private_up_peak_set_dialog, null, false);
        TextView cancel = contentView.findViewById(R.id.tv_sava_dialog_cancel);
        TextView confg = contentView.findViewById(R.id.tv_sava_dialog_confirg);
        checkBox = contentView.findViewById(R.id.policy_lock_ele_checkbox);
        chang_seconds_text = contentView.findViewById(R.id.chang_seconds_text);
        cancel.setOnClickListener(v -> {
            clickTiem = SystemClock.elapsedRealtime();
            dismiss();
            if (listener != null) {
                listener.cancleClick();
            }
        });
        confg.setOnClickListener(v -> {
            // Confirm is blocked with a short toast until the box is ticked; the countdown ticks
            // it when it reaches zero.
            if (!checkBox.isChecked()) {
                Toast.makeText(MyApplication.getAppContext(), "请先阅读，并勾选同意", Toast.LENGTH_SHORT).show();
                return;
            }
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
                if(keyCode == 84)
                {
                    return true;
                }
                return false;
            }
        });


        tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tipDialog.show();
        // Back key and outside touches never close the dialog; only the two buttons do.
        tipDialog.setCancelable(false);
        tipDialog.getWindow().setContentView(contentView);
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = tipDialog.getWindow().getAttributes();
        params.width = (int) (d.getWidth() * 0.9);
        tipDialog.getWindow().setAttributes(params);

        // Counts down from 5 seconds, then checks the agreement box
        final Handler handler = myHandler;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each message follows a one-second sleep: 5 arrives at about 1 s, 1 at 5 s, and 0
                // at 6 s ticks the box. dismiss() never stops the thread; its later messages are
                // simply ignored.
                for (int i = 5; i >= 0; i--) {
                    try {
                        Thread.sleep(1000);
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = i;
                        handler.sendMessage(msg);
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
            if (tipDialog.isShowing())
                tipDialog.dismiss();
            tipDialog = null;
            chang_seconds_text = null;
            checkBox = null;
        }
    }

    public UpPeakSetDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void create(Context context) {
        showConnectDialog(context);
    }


    public interface OnTipItemClickListener {
        void sureClick();

        void cancleClick();
    }

    private class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    // The staleness test covers only the countdown message: messages that reach a
                    // replaced handler or arrive after dismiss() cleared the views are ignored,
                    // while other message kinds reach their cases unchecked.
                    if (this != myHandler || chang_seconds_text == null || checkBox == null) {
                        break;
                    }
                    // A positive count shows as a bracketed label, e.g. 3 gives "(3s)", and zero
                    // clears the label.
                    int s = (int) msg.obj;
                    if (s > 0) {
                        chang_seconds_text.setText("(" + s + "s)");
                    } else {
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
