/*
 * Shows the consent dialog from one shared instance: the chained setters store the button words,
 * message and listener, then create or showConnectDialog builds a new dialog from them. Any dialog
 * still open is closed first, so at most one is on screen. Each tap goes to the listener: the two
 * buttons close the dialog and report, while the two message links report and leave it open.
 */
package com.dranerel.smeceleapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dranerel.smeceleapp.R;

/**
 * The user agreement and privacy policy consent shown at first start. 《隐私政策》 and 《用户协议》
 * in the message are links that call userClick and termsClick and leave the dialog open; only the
 * two buttons close it, neither an outside tap nor the back key does.
 */
public class PrivateDialog {
    // Shown when message is empty.
    private static final String PRIVATE_MESSAGE = "感谢您使用本应用！我们非常重视您的个人信息和隐私保护。"
            + "在您使用本应用前，请仔细阅读《用户协议》和《隐私政策》，了解我们收集、使用和保护您个人信息的方式。"
            + "点击“同意”即表示您已阅读并同意上述协议和政策的全部内容。";
    private static final String USER_LINK = "《隐私政策》";
    private static final String TERMS_LINK = "《用户协议》";

    private Dialog tipDialog;
    /**
     * One instance per process, so the words and listener set for one show stay for the next until
     * changed.
     */
    private static PrivateDialog instace;
    /**
     * elapsedRealtime of the last cancel tap; the confirm button does not update it.
     */
    private long clickTiem = 0;
    private String sure;
    private String cancle;
    private String message;

    private OnTipItemClickListener listener;

    public static PrivateDialog getInstace() {
        if (instace == null) {
            synchronized (PrivateDialog.class) {
                if (instace == null) {
                    instace = new PrivateDialog();
                }
            }
        }
        return instace;
    }

    public void showConnectDialog(Context context) {
        // Runs before the 500 ms check, so a call that then returns early still closes an open
        // dialog.
        dismiss();
        //防止重复点击
        if (SystemClock.elapsedRealtime() - clickTiem < 500) {
            return;
        }
        tipDialog = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle).create();
        tipDialog.setCanceledOnTouchOutside(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.private_dialog, null, false);
        TextView tv_mes = contentView.findViewById(R.id.tv_sava_dialog_message);
        TextView tv_cancel = contentView.findViewById(R.id.tv_sava_dialog_cancel);
        TextView tv_confg = contentView.findViewById(R.id.tv_sava_dialog_confirg);
        // An empty string keeps the layout's own button text.
        if (!cancle.isEmpty()) {
            tv_cancel.setText(cancle);
        }
        if (!sure.isEmpty()) {
            tv_confg.setText(sure);
        }
        // The links inside the message open the agreement pages.
        String text = message.isEmpty() ? PRIVATE_MESSAGE : message;
        SpannableString spannable = new SpannableString(text);
        // The 《隐私政策》 text calls userClick and the 《用户协议》 text calls termsClick.
        setLink(spannable, text, USER_LINK, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.userClick();
                }
            }
        });
        setLink(spannable, text, TERMS_LINK, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.termsClick();
                }
            }
        });
        tv_mes.setText(spannable);
        // Without this movement method, taps on the ClickableSpans never reach their onClick.
        tv_mes.setMovementMethod(LinkMovementMethod.getInstance());

        tv_cancel.setOnClickListener(v -> {
            // Only a cancel tap starts the 500 ms window, so a create call right after a cancel
            // shows nothing.
            clickTiem = SystemClock.elapsedRealtime();
            // The dialog is closed and forgotten before the listener runs, so a listener that
            // calls create again keeps its new dialog open.
            dismiss();
            if (listener != null) {
                listener.cancleClick();
            }
        });
        tv_confg.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.sureClick();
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

        // A transparent window background leaves only the layout's own drawable visible.
        tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tipDialog.show();
        tipDialog.setCancelable(false);
        // Set after show, this replaces the AlertDialog's own content with the inflated layout.
        tipDialog.getWindow().setContentView(contentView);
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = tipDialog.getWindow().getAttributes();
        // The dialog is three quarters of the display width; for example, a 1080 px wide display
        // gives 810 px.
        params.width = (int) (d.getWidth() * 0.75);
        tipDialog.getWindow().setAttributes(params);
    }

    private void setLink(SpannableString spannable, String text, String link, ClickableSpan span) {
        // Only the first occurrence is linked; a message without the link text gets no span for
        // it.
        int start = text.indexOf(link);
        if (start >= 0) {
            spannable.setSpan(span, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void dismiss() {
        if (tipDialog != null) {
            // tipDialog is cleared whether or not it was still showing, so a later call does
            // nothing.
            if (tipDialog.isShowing())
                tipDialog.dismiss();
            tipDialog = null;
        }
    }

    public PrivateDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Each setter returns this, so the calls can be chained before create.
     */
    public PrivateDialog sure(String str) {
        this.sure = str;
        return this;
    }

    public PrivateDialog cancle(String str) {
        this.cancle = str;
        return this;
    }

    public PrivateDialog message(String str) {
        this.message = str;
        return this;
    }

    public void create(Context context) {
        showConnectDialog(context);
    }

    /**
     * sureClick and cancleClick come after the dialog has closed; userClick and termsClick come
     * while it stays open.
     */
    public interface OnTipItemClickListener {
        void sureClick();

        void cancleClick();

        void userClick();

        void termsClick();
    }
}
