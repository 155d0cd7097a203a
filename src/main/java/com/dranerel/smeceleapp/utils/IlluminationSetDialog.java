/*
 * Shows one consent dialog at a time from a shared instance; its confirm button only goes through
 * once the checkbox is ticked. showConnectDialog closes any earlier dialog, inflates the layout
 * and wires both buttons to the registered OnTipItemClickListener. It then starts a background
 * thread that posts a countdown to MyHandler on the caller's looper, and the handler shows the
 * remaining seconds and ticks the box at zero. A call made within 500 ms of a cancel tap shows
 * nothing new. dismiss() closes and forgets the current dialog.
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

public class IlluminationSetDialog {
    /**
     * Static and replaced on every showConnectDialog call, so it always names the newest dialog's
     * handler; MyHandler compares itself with it to ignore ticks from older countdown threads.
     */
    private static Handler myHandler;
    private static IlluminationSetDialog instace=null;
    private Dialog tipDialog;
    /**
     * elapsedRealtime of the last cancel tap; it stays 0 until then, so the first showing is never
     * blocked.
     */
    private long clickTiem=0;
    private OnTipItemClickListener listener;
    private CheckBox checkBox;
    private TextView chang_seconds_text;

    /**
     * Lazily creates the shared instance; the second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static IlluminationSetDialog getInstace(){
        if (instace==null){
            synchronized (IlluminationSetDialog.class){
                if (instace==null){
                    instace=new IlluminationSetDialog();
                }

            }
        }
        return instace;


    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread
     * calling showConnectDialog, which must have one; it updates views, so that thread must be the
     * UI thread.
     */
    private class MyHandler extends Handler {
        public MyHandler(){
            super();
        }
        // 倒计时结束前显示剩余秒数，结束后自动勾选
        @Override
        public void dispatchMessage(Message msg) {
           switch (msg.what){
               case 1:
                   break;
               case 2:
                   // A handler left from an earlier dialog no longer equals myHandler, and
                   // checkBox is null once the dialog has closed, so late ticks in either case are
                   // dropped.
                   if (this != myHandler || checkBox == null) break;
                   Integer showTime = (Integer) msg.obj;
                   if(showTime > 0){
                       chang_seconds_text.setText("(" + showTime + "s)");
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

    public interface OnTipItemClickListener {
        void sureClick();
        void cancleClick();
    }

    public void showConnectDialog(Context context) {
        // Replaced before anything else so the previous countdown stops reaching the screen, even
        // if this call returns early below.
        myHandler = new MyHandler();
        dismiss();
        // Within 500 ms of a cancel tap no new dialog is built; e.g. cancel at 10000 ms and a call
        // at 10300 ms gives 300 < 500.
        if((SystemClock.elapsedRealtime()-clickTiem)<500){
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

        View contentView = LayoutInflater.from(context).inflate(R.layout.private_illumination_set_dialog, null, false);
        TextView cancleTv = contentView.findViewById(R.id.tv_sava_dialog_cancel);
        TextView sureTv = (TextView) contentView.findViewById(R.id.tv_sava_dialog_confirg);
        checkBox = contentView.findViewById(R.id.policy_lock_ele_checkbox);
        chang_seconds_text = contentView.findViewById(R.id.chang_seconds_text);

        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Records the tap before dismissing so showConnectDialog can refuse an immediate
                // reopen.
                clickTiem= SystemClock.elapsedRealtime();
                tipDialog.dismiss();
                if(listener!=null){
                    listener.cancleClick();
                }
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Confirm is accepted only with the box ticked, by the user or by the countdown
                // reaching zero; otherwise a toast asks the user to read and tick first.
                if(checkBox.isChecked()){
                    tipDialog.dismiss();
                    if(listener!=null){
                        listener.sureClick();
                    }
                }else {
                    Toast.makeText(MyApplication.getAppContext(), "请先阅读，并勾选同意", Toast.LENGTH_SHORT).show();

                }
            }
        });
        tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the search key so it does nothing while the dialog is up; every other
                // key gets default handling.
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
        tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tipDialog.show();
        // With cancelable false and touch-outside off, Back and outside taps do not close the
        // dialog, leaving only the two buttons.
        tipDialog.setCancelable(false);
        // Set after show(), once the AlertDialog has built its window content, so the inflated
        // layout replaces it.
        tipDialog.getWindow().setContentView(contentView);
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = tipDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // E.g. a 1080-pixel-wide display gives 972.
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        tipDialog.getWindow().setAttributes(p);
        // Sends i = 5..0, one per second: "(5s)" after 1 s, "(1s)" after 5 s, and 0 after 6 s
        // clears the text and ticks the box. Each send goes to the handler created for this
        // dialog.
        final Handler handler = myHandler;
        new Thread(new Runnable() {
            @Override
            public void run() {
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

    /**
     * Nulls tipDialog whether or not it was showing; the dismiss listener treats a null tipDialog
     * as a cue to clear the views and listener.
     */
    public void dismiss(){
        if(tipDialog!=null){
            if(tipDialog.isShowing()){
                tipDialog.dismiss();
            }
            tipDialog=null;

        }

    }
    /**
     * Returns this for chaining; the dismiss listener clears this field when its dialog closes.
     */
    public IlluminationSetDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Same as showConnectDialog.
     */
    public void create(Context context){
        showConnectDialog(context);
    }

}
