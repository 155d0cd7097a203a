/*
 * Shows one consent dialog that can only be confirmed once its check box is ticked, and ticks that
 * box itself after a six-second countdown. showConnectDialog closes any earlier dialog, builds a
 * new window from a layout and wires its two buttons to the registered listener. It then starts a
 * background thread that posts one countdown message per second to a Handler made for that show.
 * The Handler updates the seconds label and checks the box on the last message. It drops messages
 * once a newer show has replaced it or dismiss has cleared the views.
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

public class PrivateOpenDoorHoldSetDialog {

    private Dialog tipDialog;
    /**
     * Created on the first getInstace call and returned by every later call, so the dialog,
     * listener and view fields below belong to whichever show ran last.
     */
    private static PrivateOpenDoorHoldSetDialog instace = null;
    /**
     * Static, and replaced at the start of each show; MyHandler compares itself with this field to
     * tell whether its show is still the current one.
     */
    private static Handler myHandler;
    private OnTipItemClickListener listener;
    private TextView chang_seconds_text;
    /**
     * Filled from the inflated layout on each show and set to null by dismiss; a null here tells
     * MyHandler that the dialog is closed.
     */
    private CheckBox checkBox;

    /**
     * Time of the last cancel click on the elapsedRealtime clock, used to skip a show that starts
     * within 500 ms of it.
     */
    private long clickTiem = 0;

    public static PrivateOpenDoorHoldSetDialog getInstace() {
        if (instace == null) {
            synchronized (PrivateOpenDoorHoldSetDialog.class) {
                if (instace == null) {
                    instace = new PrivateOpenDoorHoldSetDialog();
                }
            }
        }
        return instace;
    }

    /**
     * Call this on a thread with a Looper. The new Handler binds to that thread and receives this
     * show's countdown ticks.
     */
    public void showConnectDialog(Context context) {
        // Replaced before dismiss, so any countdown message still queued for the earlier show
        // reaches a handler that is no longer current and is ignored.
        myHandler = new MyHandler();
        dismiss();


        // Debounce after a cancel: a cancel at 10000 ms and a show at 10300 gives 300 < 500, so
        // nothing is shown, while a show at 10600 gives 600 and goes on. The handler swap and
        // dismiss above have already run in both cases.
        if ((SystemClock.elapsedRealtime() - clickTiem) < 500) {
            return;
        }
        tipDialog = new AlertDialog.Builder(context).create();
        tipDialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View tipView = inflater.inflate(R.layout.private_open_door_hold_set_dialog, null, false);
        TextView tv_sava_dialog_cancel = tipView.findViewById(R.id.tv_sava_dialog_cancel);
        TextView tv_sava_dialog_confirg = tipView.findViewById(R.id.tv_sava_dialog_confirg);

        checkBox = tipView.findViewById(R.id.policy_lock_ele_checkbox);
        chang_seconds_text = tipView.findViewById(R.id.chang_seconds_text);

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
                // Confirming is refused with a toast until the box is ticked, either by the user
                // or by the countdown reaching 0.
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

        // Returning true consumes key code 84 so the dialog ignores it; any other key gets normal
        // handling, where setCancelable(false) below stops the back key from closing the dialog.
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
        // Set after show(), because the dialog builds its own content when first shown and would
        // replace a view set earlier.
        tipDialog.getWindow().setContentView(tipView);

        //获取屏幕高宽
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = tipDialog.getWindow().getAttributes();
        // A 1080-pixel-wide display gives (int)(1080 * 0.90) = 972 pixels; the height is left as
        // the window had it.
        p.width = (int) ((d.getWidth()) * 0.90);    //宽度为屏幕90%
        tipDialog.getWindow().setAttributes(p);

        // 每秒发送一次倒计时，到0时自动勾选
        final Handler handler = myHandler;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Six messages carry 5, 4, 3, 2, 1 and 0, each after a one-second sleep, so the
                // box is ticked about six seconds after the dialog appears.
                for (int i = 5; i >= 0; i--) {
                    try {
                        Thread.sleep(1000);
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = i;
                        // Ticks go to the handler of this show, which ignores them once a newer
                        // show has replaced it.
                        handler.sendMessage(msg);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupt ends the countdown early, and the box then stays unticked
                        // unless the user ticks it.
                        break;
                    }
                }
            }
        }).start();

    }

    /**
     * Does nothing when no dialog is held. Otherwise it closes the window if it is still showing
     * and clears the view fields, which turns any later countdown message into a no-op.
     */
    public void dismiss() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = null;
            checkBox = null;
            chang_seconds_text = null;
        }
    }

    public PrivateOpenDoorHoldSetDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Same as calling showConnectDialog directly.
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
     * The no-argument Handler constructor binds to the Looper of the thread that runs
     * showConnectDialog, so label and box updates run on that thread.
     */
    private class MyHandler extends Handler {

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            if (this != myHandler || checkBox == null) {
                return;
            }
            // The countdown thread only sends what = 2; cases 1 and 3 do nothing, and any other
            // value just prints a line.
            switch (msg.what) {
                case 1:

                    break;
                case 2:
                    Integer chang_seconds = (Integer) msg.obj;
                    // Values 5 to 1 show as, for example, "(3s)"; 0 clears the label and ticks the
                    // box.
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
