/*
 * Presents a consent dialog whose confirm button works only after its check box is ticked, and
 * ticks the box automatically at the end of a countdown. Each showConnectDialog call swaps in a
 * fresh Handler and closes any earlier window. It then inflates the layout, hooks both buttons to
 * the listener and launches a thread that sends six one-second countdown messages to that Handler.
 * In dispatchMessage, the Handler ignores countdown messages unless it is still the current
 * handler and the views are still set. A single shared instance holds all of this state.
 */
package com.dranerel.smeceleapp.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;

public class PrivateSelfTestDialog {

    private Dialog tipDialog;
    /**
     * Built on first use by getInstace and handed back on every later call, so one set of fields
     * serves every show.
     */
    private static PrivateSelfTestDialog instace = null;
    /**
     * Static, and swapped at each show; MyHandler checks its own identity against it before
     * touching views.
     */
    private static Handler myHandler;
    private OnTipItemClickListener listener;
    private TextView chang_seconds_text;
    private CheckBox checkBox;

    /**
     * elapsedRealtime of the last cancel click; a show within 500 ms of it returns without opening
     * a window.
     */
    private long clickTiem = 0;

    public static PrivateSelfTestDialog getInstace() {
        if (instace == null) {
            synchronized (PrivateSelfTestDialog.class) {
                if (instace == null) {
                    instace = new PrivateSelfTestDialog();
                }
            }
        }
        return instace;
    }

    /**
     * Must run on a thread with a Looper, since the MyHandler made here binds to the caller's
     * Looper and applies this show's countdown.
     */
    public void showConnectDialog(Context context) {
        // Swapped before dismiss so countdown messages from the previous show no longer match the
        // current handler.
        myHandler = new MyHandler();
        dismiss();


        // For example, a cancel at 20000 ms followed by a show at 20200 gives 200 < 500 and
        // returns early, after the old dialog has already been closed.
        if ((SystemClock.elapsedRealtime() - clickTiem) < 500) {
            return;
        }
        tipDialog = new AlertDialog.Builder(context).create();
        tipDialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View tipView = inflater.inflate(R.layout.private_self_test_dialog, null, false);
        TextView tv_sava_dialog_cancel = tipView.findViewById(R.id.tv_sava_dialog_cancel);
        TextView tv_sava_dialog_confirg = tipView.findViewById(R.id.tv_sava_dialog_confirg);

        checkBox = tipView.findViewById(R.id.policy_lock_ele_checkbox);
        chang_seconds_text = tipView.findViewById(R.id.chang_seconds_text);

        tv_sava_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the cancel time that the debounce check in showConnectDialog reads.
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
                // The toast asks the user to read and tick the box first; the dialog stays open.
                if (!checkBox.isChecked()) {
                    Toast.makeText(MyApplication.getAppContext(), "请先阅读，并勾选同意", Toast.LENGTH_SHORT).show();
                } else {
                    dismiss();
                    if (listener != null) {
                        listener.sureClick();
                    }
                }
            }
        });

        // Key code 84 is consumed so it has no effect; other keys return false for normal
        // handling.
        tipDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == 84) {
                return true;
            }
            return false;
        });

        // 设置背景透明
        tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tipDialog.show();
        tipDialog.setCancelable(false);
        // Applied after show() so the custom view replaces the content the dialog builds when it
        // is first shown.
        tipDialog.getWindow().setContentView(tipView);

        //获取屏幕高宽
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = tipDialog.getWindow().getAttributes();
        // For example, 720 pixels wide gives (int)(720 * 0.90) = 648 pixels.
        p.width = (int) ((d.getWidth()) * 0.90);    //宽度为屏幕90%
        tipDialog.getWindow().setAttributes(p);

        // 每秒发送一次倒计时，到0时自动勾选
        final Handler handler = myHandler;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sends 5 down to 0, one per second after an initial sleep, so the final 0 arrives
                // about six seconds after the show.
                for (int i = 5; i >= 0; i--) {
                    try {
                        Thread.sleep(1000);
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = i;
                        // Each thread sends to the handler that was current when it started, so
                        // ticks from an older thread go to that older handler.
                        handler.sendMessage(msg);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // On interrupt the loop stops, so no later messages are sent and the box
                        // is not auto-ticked.
                        break;
                    }
                }
            }
        }).start();

    }

    /**
     * A no-op when no dialog is held. Otherwise it closes the window and sets the label and box to
     * null, which the countdown check relies on.
     */
    public void dismiss() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = null;
            chang_seconds_text = null;
            checkBox = null;
        }
    }

    public PrivateSelfTestDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Delegates directly to showConnectDialog.
     */
    public void create(Context context) {
        showConnectDialog(context);
    }


    /**
     * 自定义弹出框点击事件
     *
     */
    public interface OnTipItemClickListener {
        void sureClick();

        void cancleClick();
    }

    /**
     * Overrides dispatchMessage, so every message is handled here directly on the Looper that the
     * handler was created on.
     */
    private class MyHandler extends Handler {

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // Only what = 2 comes from the shown countdown thread; 1 and 3 are empty, and any
            // other value just prints.
            switch (msg.what) {
                case 1:

                    break;
                case 2:
                    // Ticks sent to an earlier handler, or arriving after dismiss, are ignored.
                    if (this != myHandler || checkBox == null) {
                        break;
                    }
                    Integer chang_seconds = (Integer) msg.obj;
                    // A positive value such as 4 shows "(4s)"; 0 blanks the label and ticks the
                    // box, which enables confirming.
                    if (chang_seconds > 0) {
                        chang_seconds_text.setText("(" + chang_seconds + "s)");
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
