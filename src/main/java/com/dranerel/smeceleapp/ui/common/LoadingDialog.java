/*
 * Shows one shared, non-cancellable, full-width dialog with a spinning image. showConnectDialog
 * replaces any current dialog unless it was called less than 500 ms earlier, and dismiss closes it
 * and drops the reference.
 */
package com.dranerel.smeceleapp.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.dranerel.smeceleapp.R;

public class LoadingDialog {

    private static LoadingDialog instace;
    private Dialog tipDialog;
    private String message;
    private long clickTiem = 0;
    private ImageView iv_ing;
    private AnimationSet animationSet;

    public static LoadingDialog getInstace() {
        if (instace == null) {
            synchronized (LoadingDialog.class) {
                if (instace == null) {
                    instace = new LoadingDialog();
                }
            }
        }
        return instace;
    }

    public void showConnectDialog(Context context) {
        // The timestamp is taken on every accepted show and checked before dismissing, so a second
        // call within half a second is ignored and the dialog already up stays.
        if (SystemClock.elapsedRealtime() - clickTiem < 500) {//防止重复点击
            return;
        }
        clickTiem = SystemClock.elapsedRealtime();
        dismiss();
        tipDialog = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle).create();
        tipDialog.setCanceledOnTouchOutside(false);
        View v = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null, false);
        iv_ing = (ImageView) v.findViewById(R.id.iv_ing);

        // 启动旋转动画
        animationSet = new AnimationSet(true);
        // Turns the image from 0 to 150 degrees about its centre in 500 ms; repeat count -1 means
        // forever, and each cycle jumps back to 0.
        RotateAnimation rotateAnimation1 = new RotateAnimation(0, +150,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation1.setRepeatCount(-1);
        rotateAnimation1.setStartOffset(0);
        rotateAnimation1.setDuration(500);
        LinearInterpolator interpolator = new LinearInterpolator();
        // AnimationSet(true) shares this interpolator with its children, giving constant turning
        // speed.
        animationSet.setInterpolator(interpolator);
        animationSet.addAnimation(rotateAnimation1);
        iv_ing.startAnimation(animationSet);

        tipDialog.setOnKeyListener(new Dialog.OnKeyListener() {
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
        // Back and outside taps are both ignored, so dismiss is the only way to close it.
        tipDialog.setCancelable(false);
        tipDialog.getWindow().setContentView(v);
        //获取屏幕的大小
        WindowManager m = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = tipDialog.getWindow().getAttributes();
        // Full display width, e.g. 1080 px stays 1080 px.
        p.width = (int) (d.getWidth() * 1.0);
        tipDialog.getWindow().setAttributes(p);
    }

    public void dismiss() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = null;
        }
    }

    public void create(Context context) {
        showConnectDialog(context);
    }
}
