/*
 * Opens a consent dialog that allows confirmation only after its check box is ticked, and ticks
 * the box automatically after a six-second countdown. showConnectDialog swaps in a new Handler,
 * closes any dialog still held, inflates the layout and wires both buttons to the listener. It
 * then starts a thread that sends six countdown messages, one per second, to the Handler captured
 * for that show. The Handler applies a message only while it is still the current handler. Unlike
 * dismiss(), the buttons close the window directly, so the fields keep the closed dialog and its
 * views until the next dismiss call.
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

public class SelfTestDialog {

    private Dialog tipDialog;
    /**
     * Created on the first getInstace call and returned afterwards, so all shows share these
     * fields.
     */
    private static SelfTestDialog instace = null;
    /**
     * Static, and replaced on each show; MyHandler ignores messages unless it is the handler held
     * here.
     */
    private static Handler myHandler;
    private OnTipItemClickListener listener;
    private TextView chang_seconds_text;
    private CheckBox checkBox;

    /**
     * elapsedRealtime of the last cancel click, used by the 500 ms debounce in showConnectDialog.
     */
    private long clickTiem = 0;

    public static SelfTestDialog getInstace() {
        if (instace == null) {
            synchronized (SelfTestDialog.class) {
                if (instace == null) {
                    instace = new SelfTestDialog();
                }
            }
        }
        return instace;
    }

    /**
     * Call this from a Looper thread, because the Handler made here binds to the caller's Looper
     * and receives this show's ticks.
     */
    public void showConnectDialog(Context context) {
        // Replaced before dismiss, so countdown messages still queued for an earlier show fail the
        // identity check in MyHandler.
        myHandler = new MyHandler();
        dismiss();


        // For example, a cancel at 5000 ms and a show at 5400 gives 400 < 500, so no new dialog
        // opens, although the old one has already been closed.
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
                clickTiem = SystemClock.elapsedRealtime();
                // Closes the window without clearing tipDialog, so the field still holds this
                // dialog until dismiss() runs, which then only sets it to null.
                tipDialog.dismiss();
                if (listener != null) {
                    listener.cancleClick();
                }
            }
        });

        tv_sava_dialog_confirg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the box is ticked, the click only shows a toast and the dialog stays open.
                if (!checkBox.isChecked()) {
                    Toast.makeText(MyApplication.getAppContext(), "请先阅读，并勾选同意", Toast.LENGTH_SHORT).show();
                } else {
                    // Like cancel, this closes the window directly; the countdown for this show
                    // can keep updating its views, since the handler stays current until the next
                    // show.
                    tipDialog.dismiss();
                    if (listener != null) {
                        listener.sureClick();
                    }
                }
            }
        });

        // Key code 84 is consumed and ignored; other keys pass through, and setCancelable(false)
        // keeps back from closing the dialog.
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
        // Must follow show(), because the dialog creates its own content on first show, and that
        // content would replace a view set earlier.
        tipDialog.getWindow().setContentView(tipView);

        //获取屏幕高宽
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = tipDialog.getWindow().getAttributes();
        // A display 1080 pixels wide yields (int)(1080 * 0.90) = 972.
        p.width = (int) ((d.getWidth()) * 0.90);    //宽度为屏幕90%
        tipDialog.getWindow().setAttributes(p);

        // 每秒发送一次倒计时，到0时自动勾选
        final Handler handler = myHandler;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sends 5, 4, 3, 2, 1 and 0 after one-second sleeps, about six seconds in all
                // before the box is ticked.
                for (int i = 5; i >= 0; i--) {
                    try {
                        Thread.sleep(1000);
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = i;
                        // Sending to the handler captured at show time keeps older threads' ticks
                        // away from the newest dialog.
                        handler.sendMessage(msg);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupt ends the loop, and the remaining countdown messages are
                        // never sent.
                        break;
                    }
                }
            }
        }).start();

    }

    /**
     * Closes the held dialog if it is still showing and forgets it. The label and box fields are
     * left set, so MyHandler relies on its identity check alone.
     */
    public void dismiss() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = null;
        }
    }

    public SelfTestDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Same as showConnectDialog.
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
     * Bound to the Looper of the thread that created it in showConnectDialog, so view updates
     * happen on that thread.
     */
    private class MyHandler extends Handler {

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // Only a handler replaced by a newer show bails out here; after a button or dismiss
            // close, messages still reach the closed dialog's views.
            if (this != myHandler) {
                return;
            }
            switch (msg.what) {
                case 1:

                    break;
                case 2:
                    Integer chang_seconds = (Integer) msg.obj;
                    // 3 becomes "(3s)"; at 0 the label is emptied and the box is checked, which
                    // lets confirm go through.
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
