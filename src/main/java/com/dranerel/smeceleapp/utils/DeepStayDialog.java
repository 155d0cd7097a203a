/*
 * Shows one notice dialog at a time from a shared instance and reports the button taps to a
 * listener. showConnectDialog closes any earlier dialog and inflates the layout given to the
 * constructor. It also starts a background thread that posts a countdown to a handler on the
 * calling thread. That handler updates the seconds text and, at zero, checks the agreement box;
 * confirm refuses to close until the box is checked. The view fields belong to the dialog now
 * shown: each show replaces them, and a dismiss listener clears them once that dialog closes.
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

/**
 * One shared notice shown before the deep-stay settings (DeepStayActivity, pref
 * hasReadDeepSetPrivateDialog) can be used. Confirm stays blocked until the agreement box is
 * checked, which the 5..0 countdown does by itself. HomeEleDialog and ESRunningSetDialog are the
 * same notice on their own layouts.
 */
public class DeepStayDialog {
    /**
     * Each subclass keeps its own instance field, so each layout gets its own shared dialog.
     */
    private static DeepStayDialog instace;
    private final int layout;
    private Dialog tipDialog;
    /**
     * Elapsed-time stamp of the last cancel tap; only cancel sets it, so confirm never blocks a
     * following show.
     */
    private long clickTiem = 0;
    private OnTipItemClickListener listener;
    /**
     * Replaced on each show. Countdown messages from an earlier show still reach their old
     * handler, which then ignores them.
     */
    private Handler myHandler;
    private TextView chang_seconds_text;
    private CheckBox checkBox;
    /**
     * Call setOnTipItemClickListener before each create, because the dismiss listener clears the
     * listener when a dialog closes.
     */
    public static DeepStayDialog getInstace() {
        if (instace == null) {
            synchronized (DeepStayDialog.class) {
                if (instace == null) {
                    instace = new DeepStayDialog(R.layout.private_deep_set_dialog);
                }
            }
        }
        return instace;
    }

    /**
     * Protected so subclasses can pass their own layout; the layout stays fixed for the life of
     * the instance.
     */
    protected DeepStayDialog(int layout) {
        this.layout = layout;
    }

    public void showConnectDialog(Context context) {
        // Created before anything else, so any message still queued for the previous handler is
        // dropped from here on. A Handler built this way binds to the calling thread's Looper, so
        // call this from a thread that has one, normally the UI thread.
        myHandler = new MyHandler();
        // Runs before the debounce check, so a call within 500 ms of a cancel closes the open
        // dialog and shows nothing. A cancel at 10 000 ms and a call at 10 300 ms give 300 < 500,
        // and the method returns; a call at 10 600 ms shows the dialog.
        dismiss();
        //防止重复点击
        if (SystemClock.elapsedRealtime() - clickTiem < 500) {
            return;
        }
        tipDialog = new AlertDialog.Builder(context).create();
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Drop the views and listener once closed, unless a newer dialog has taken their place.
                if (tipDialog == null || tipDialog == dialog) {
                    tipDialog = null;
                    checkBox = null;
                    chang_seconds_text = null;
                    listener = null;
                }
            }
        });


        View window_view = LayoutInflater.from(context).inflate(layout, null, false);
        TextView tv_sava_dialog_cancel = window_view.findViewById(R.id.tv_sava_dialog_cancel);
        TextView tv_sava_dialog_confirg = window_view.findViewById(R.id.tv_sava_dialog_confirg);
        checkBox = window_view.findViewById(R.id.policy_lock_ele_checkbox);
        chang_seconds_text=window_view.findViewById(R.id.chang_seconds_text);

        tv_sava_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTiem = SystemClock.elapsedRealtime();
                tipDialog.dismiss();
                if (listener != null) {
                    listener.cancleClick();
                }
            }
        });
        tv_sava_dialog_confirg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unchecked box only raises the toast: the dialog stays open and the listener
                // is not called.
                if (!checkBox.isChecked()) {
                    Toast.makeText(MyApplication.getAppContext(), "请先阅读，并勾选同意", Toast.LENGTH_SHORT).show();
                    return;
                }
                tipDialog.dismiss();
                if (listener != null) {
                    listener.sureClick();
                }
            }
        });
        tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == 84) {//keyCode==84放大镜  KEYCODE_SEARCH
                    return true;
                }
                return false;
            }
        });
        tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tipDialog.show();
        // With setCancelable(false) and outside touches off, the back key and taps outside do not
        // close it; only the two buttons do.
        tipDialog.setCancelable(false);
        // Set after show so it replaces the content the AlertDialog installs when it is first
        // shown.
        tipDialog.getWindow().setContentView(window_view);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams params = tipDialog.getWindow().getAttributes();
        // Nine tenths of the display width: a 1080-pixel-wide display gives 972.
        params.width = (int) (defaultDisplay.getWidth() * 0.9);
        tipDialog.getWindow().setAttributes(params);

        // Captured now, so this thread keeps posting to the handler of the dialog it was started
        // for, even after a later show replaces myHandler.
        final Handler handler = myHandler;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 秒表秒数
                int times = 5;
                // Sleeps before each send, so it posts 5, 4, 3, 2, 1 and 0 one second apart.
                // "(5s)" appears after one second, and the box is checked about six seconds after
                // showing.
                while (times >= 0) {
                    try {
                        Thread.sleep(1000);
                        Message msg = new Message();
                        msg.what = 2;// 消息(一个整形值)
                        msg.obj = times; // 消息(一个Object值)
                        handler.sendMessage(msg);
                        times--;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
        }).start();

    }


    /**
     * Does nothing when no dialog is set. Otherwise it nulls tipDialog at once, before the dismiss
     * listener runs.
     */
    public void dismiss() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) tipDialog.dismiss();
            tipDialog = null;
        }
    }

    public DeepStayDialog setOnTipItemClickListener(OnTipItemClickListener l) {
        listener = l;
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
            // Drops messages from an earlier show's thread, and those that arrive after the dialog
            // closed and its views were cleared.
            if (this != myHandler || checkBox == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    Integer times = (Integer) msg.obj;
                    // The last message, 0, blanks the text and checks the box, which unblocks
                    // confirm.
                    if (times > 0) {
                        chang_seconds_text.setText("(" + times + "s)");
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
