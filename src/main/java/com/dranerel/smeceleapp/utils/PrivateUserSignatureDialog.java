/*
 * Shows a notice page from the app's assets in a WebView inside a dialog, and enables confirmation
 * only once a check box is ticked. The box is ticked automatically after a six-second countdown.
 * Each showConnectDialog call creates a new Handler, closes and destroys the previous dialog and
 * WebView, then loads the page and wires the buttons to the listener. A background thread tags
 * each countdown message with the countdownId current at show time. The Handler applies a message
 * only while that id still matches, and dismiss bumps the id to cancel older countdowns.
 * MyWebViewClient blocks some link kinds and handles load and certificate errors.
 */
package com.dranerel.smeceleapp.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;

public class PrivateUserSignatureDialog {

    private Dialog tipDialog;
    private WebView web_view;
    /**
     * Reassigned to the asset page URL on each show before it is loaded.
     */
    private String url = "";
    private static PrivateUserSignatureDialog instace = null;
    /**
     * Static, and replaced on each show; the countdown thread reads it at every send, so messages
     * always go to the newest handler.
     */
    private static Handler myHandler;
    private OnTipItemClickListener listener;
    private TextView chang_seconds_text;
    private CheckBox checkBox;

    private long clickTiem = 0;

    /**
     * Incremented by every dismiss call. A countdown message is applied only if the id it carries
     * equals this value, so any dismiss, including the one at the start of a show, cancels older
     * countdowns.
     */
    private int countdownId = 0;

    public static PrivateUserSignatureDialog getInstace() {
        if (instace == null) {
            synchronized (PrivateUserSignatureDialog.class) {
                if (instace == null) {
                    instace = new PrivateUserSignatureDialog();
                }
            }
        }
        return instace;
    }

    /**
     * Call on a Looper thread; the new MyHandler binds to it, and all countdown updates run there.
     */
    public void showConnectDialog(Context context) {
        // Created before dismiss, and dismiss bumps countdownId, so the id captured below is
        // already new for this show.
        myHandler = new MyHandler();
        dismiss();


        // A show within 500 ms of a cancel click returns here. By then dismiss has run, so the old
        // dialog is closed and its countdown no longer matches.
        if ((SystemClock.elapsedRealtime() - clickTiem) < 500) {
            return;
        }
        tipDialog = new AlertDialog.Builder(context).create();
        tipDialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View tipView = inflater.inflate(R.layout.private_user_signature_dialog, null, false);
        TextView tv_sava_dialog_cancel = tipView.findViewById(R.id.tv_sava_dialog_cancel);
        TextView tv_sava_dialog_confirg = tipView.findViewById(R.id.tv_sava_dialog_confirg);

        checkBox = tipView.findViewById(R.id.policy_lock_ele_checkbox);
        chang_seconds_text = tipView.findViewById(R.id.chang_seconds_text);

        web_view = tipView.findViewById(R.id.private_policy_page_webview);
        // Settings are applied before the client is set and the page is loaded, so the first load
        // already uses them.
        initView();
        // Installed before loadUrl so the first navigation and any error from it go through
        // MyWebViewClient.
        web_view.setWebViewClient(new MyWebViewClient());
        url = "file:///android_asset/html/page_signature_user_notice.html";
        // Loads a page bundled under the app's assets, so no network request is needed.
        web_view.loadUrl(url);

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
                // Confirm is refused with a toast until the box is ticked, by the user or by the
                // countdown.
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

        // Key code 84 is swallowed; any other key returns false and is handled normally, while
        // back cannot cancel because of setCancelable(false).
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
        // Placed after show() so the custom view replaces the content the dialog creates on first
        // show.
        tipDialog.getWindow().setContentView(tipView);

        //获取屏幕高宽
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = tipDialog.getWindow().getAttributes();
        // For example, a 1440-pixel-wide display gives (int)(1440 * 0.90) = 1296 pixels.
        p.width = (int) ((d.getWidth()) * 0.90);    //宽度为屏幕90%
        tipDialog.getWindow().setAttributes(p);

        // 每秒发送一次倒计时，到0时自动勾选
        final int id = countdownId;
        // id is the countdownId value right after this show's dismiss call. Suppose the first show
        // raises it to 1 and confirm later raises it to 2: the messages still carry 1 and are
        // skipped.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Values 5 to 0 go out one second apart, so the automatic tick comes about six
                // seconds after the show.
                for (int i = 5; i >= 0; i--) {
                    try {
                        Thread.sleep(1000);
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = i;
                        msg.arg1 = id;
                        // The static field is read at each send, so after another show the ticks
                        // go to the newest handler, which drops ticks from an earlier show.
                        myHandler.sendMessage(msg);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupt stops the countdown, so the box is only ticked by the user.
                        break;
                    }
                }
            }
        }).start();

    }

    /**
     * Tears down the WebView and clears the views even when no dialog is held; the countdownId
     * bump keeps any queued message from touching the cleared views.
     */
    public void dismiss() {
        countdownId++;
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = null;
        }
        // destroy() releases the WebView, which cannot be used afterwards, so each show finds and
        // loads a new one from its own layout.
        if (web_view != null) {
            web_view.destroy();
            web_view = null;
        }
        checkBox = null;
        chang_seconds_text = null;
    }

    public PrivateUserSignatureDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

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
     * The handler of the latest show receives every countdown message, because the sender reads
     * the static field; it uses arg1 to tell which show sent each one.
     */
    private class MyHandler extends Handler {

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:

                    break;
                case 2:
                    // A mismatch means dismiss ran after that countdown started. Skipping here
                    // also avoids using the label and box, which dismiss has set to null.
                    if (msg.arg1 != countdownId) {
                        break;
                    }
                    Integer chang_seconds = (Integer) msg.obj;
                    // Positive values show as "(n s)" without the space, for example "(2s)"; 0
                    // clears the text and ticks the box.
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

    // 拦截跳转
    private class MyWebViewClient extends WebViewClient {

        /**
         * On newer API levels the system calls this overload; it forwards the request's URL string
         * so that both overloads share one rule.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels loading of any URL that contains "tel:" or "mailto:" and does
            // nothing else with it. Every other URL keeps loading in the WebView.
            return url.contains("tel:") || url.contains("mailto:");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On a load error the view switches to an empty page instead of showing the error
            // content.
            view.loadUrl("about:blank");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();   // 证书错误时不继续加载
        }
    }

    /**
     * Configures the WebView: JavaScript and DOM storage on, default caching, and pinch zoom
     * without on-screen buttons. It also enables text autosizing and fit-to-width layout.
     */
    private void initView() {
        WebSettings mWebSettings = web_view.getSettings();

        // JavaScript is enabled for the bundled notice page that this dialog loads.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setDomStorageEnabled(true);

        //是否支持缩放，为true时下面的设置才生效；
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setSupportZoom(true);
        //是否显示缩放按钮，默认显示
        mWebSettings.setDisplayZoomControls(false);

        // TEXT_AUTOSIZING lets the WebView enlarge text to keep it readable at the chosen zoom.
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        //让webview设置大的视图端口
        mWebSettings.setUseWideViewPort(true);
        //让webview缩小到fit the screen，可以实现自适应屏幕
        mWebSettings.setLoadWithOverviewMode(true);

    }

}
