/*
 * Loads a bundled HTML report page into a WebView, passes the report data and theme flag into it
 * through a JavaScript setData call, then after a fixed delay captures the whole rendered page as
 * a bitmap. The bitmap is saved as a JPEG in the app's external files directory and copied into
 * the device gallery. A dialog then lets the user close the hosting activity. Inputs are read from
 * static fields on MyApplication when the view is built. A local broadcast can change the shown
 * device name and the element id, and onDestroyView cancels the pending capture and unregisters
 * that receiver.
 */
package com.dranerel.smeceleapp.ui.function;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.ui.common.CommonDialog;
import com.dranerel.smeceleapp.ui.common.LoadingDialog;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.dranerel.smeceleapp.utils.CustomCalendarDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Every path through saveImage that reaches the success dialog or a capture failure ends by
 * finishing the hosting activity, so this fragment acts as a one-shot export screen.
 */
public class SelfTestResultCopyFragment extends Fragment {
    private View views;
    private AnimationSet animationSet;
    private ImageView iv_ing;
    private LocalBroadcastManager broadcastManager;
    /**
     * Sent as the second argument of setData; it is false only when MyThemeManager.currentTheme is
     * 0.
     */
    private boolean isDark;
    private SharedPreferences spfMain;
    private SharedPreferences.Editor editorMain;
    private WebView webView;
    private String deviceName;
    private String logDate;
    private TextView textView;
    private String dateStart;
    private String dateEnd;
    /**
     * Kept equal to MyApplication.eleId1 and rewritten whenever the receiver accepts a new device
     * name.
     */
    private String eleId;
    /**
     * Holds the delayed capture task so onDestroyView can remove it before it touches a destroyed
     * view.
     */
    private Handler myHandler;
    TextView date_picker;
    private CustomCalendarDialog dialog;

    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("all")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // must be enabled before the WebView is inflated so the whole page can be captured
        WebView.enableSlowWholeDocumentDraw();
        // Passing false for attachToRoot is required because the fragment manager attaches the
        // returned view itself.
        views = inflater.inflate(R.layout.fragment_self_test_result_copy, container, false);

        // These values are a snapshot of MyApplication's static fields taken once at creation;
        // later changes to those fields are not picked up, apart from the element changes the
        // receiver handles.
        logDate = MyApplication.logDate;

        textView = views.findViewById(R.id.text_single_ele_name);
        dateStart = MyApplication.startTime;
        dateEnd = MyApplication.endTime;

        webView = views.findViewById(R.id.self_test_report_page_webview_copy);

        spfMain = PreferenceManager.getDefaultSharedPreferences(getActivity());

        eleId = MyApplication.eleId1;

        date_picker = views.findViewById(R.id.date_picker);

        editorMain = spfMain.edit();
        views.findViewById(R.id.date_pick_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.show();
                }
            }
        });
        // Opens SearchActivity with the extra page_type set to 4 and plays a left-slide
        // transition.
        views.findViewById(R.id.ele_pick_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new  Intent(getActivity() ,SearchActivity.class);
                intent.putExtra("page_type",4);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        //页面设置
        refreshPage();
        //加载页面
        webView.loadUrl("file:///android_asset/report/self-test-results_download.html");
        //获取主题
        if (MyThemeManager.currentTheme == 0) {
            // Any theme value other than 0 is treated as dark.
            isDark = false;
        } else {
            isDark = true;
        }
        //页面监听
        webView.setWebChromeClient(new WebChromeClient() {
            // Returning true marks each page console message as handled after logging it at error
            // level.
            public boolean onConsoleMessage(ConsoleMessage cm) {
                Log.e("WebView", cm.message());
                return true;
            }
        });

        // Through onPageFinished, this client is what triggers getContent, so the data reaches the
        // page only after the HTML has loaded.
        webView.setWebViewClient(new MyWebViewClient());
        registerReceiver();
        textView.setText(MyApplication.deviceName);
        date_picker.setText(MyApplication.logDate);

        // Created before the capture, this loading dialog is dismissed only after the image has
        // been inserted into the gallery.
        LoadingDialog.getInstace().create(getActivity());

        // The capture is started by time alone, 5000 ms after the view is built, so the page
        // should finish loading and setData should render within that window. Nothing here waits
        // on the page itself. Leaving the screen first cancels it (onDestroyView).
        myHandler = new Handler();
        myHandler.postDelayed(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // An exception thrown while capturing finishes the hosting activity instead of
                // leaving the user on a half-finished screen.
                try {
                    if (webView != null){
                        saveImage();
                    }
                } catch (Exception e) {
                    requireActivity().finish();
                    e.printStackTrace();
                }
            }
        }, 5000);

        return views;

    }

    @SuppressWarnings("WrongConstant")
    public void saveImage() {
        // Because of the slow whole-document draw enabled earlier, the Picture covers the full
        // page height and not just the visible part.
        Picture snapShot = webView.capturePicture();
        Bitmap bmp;
        try {
            // ARGB_8888 takes 4 bytes per pixel, so a 1080 x 5000 page needs about 21.6 MB.
            // OutOfMemoryError is caught here so that a very tall page shows a toast and closes
            // the screen instead of crashing.
            bmp = Bitmap.createBitmap(snapShot.getWidth(), snapShot.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();

            Toast.makeText(getActivity(), "导出失败", Toast.LENGTH_SHORT).show();

            requireActivity().finish();
            return;
        }

        Canvas canvas = new Canvas(bmp);
        snapShot.draw(canvas);


        // The file name is fixed, so each export replaces the previous file in the app-specific
        // external directory.
        String file0 = MyApplication.getAppContext().getExternalFilesDir("").getAbsolutePath() + "/_self_Test_report.jpg";
        File file1 = new File(file0);

        if (file1.exists()) {
            //delete the previous same name file
            file1.delete();
        }

        try {
            FileOutputStream fos = new FileOutputStream(file1.getAbsoluteFile());
            // JPEG at quality 90 drops the alpha channel, so the page's transparent background
            // becomes opaque in the saved image.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();

            try {
                // Copies the saved file into the system image store under a timestamped title.
                // Both dialog buttons finish the activity, so the screen closes whichever one is
                // pressed.
                MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), file1.getAbsolutePath(),
                        System.currentTimeMillis() + "_self_Test_report.jpg", null);
                LoadingDialog.getInstace().dismiss();

                CommonDialog.getInstace()
                        .sure("确定")
                        .cancle("取消")
                        .message("图片导出成功，请在相册/图库中查看")
                        .setOnTipItemClickListener(new CommonDialog.OnTipItemClickListener() {
                            @Override
                            public void cancleClick() {
                                requireActivity().finish();
                            }

                            @Override
                            public void sureClick() {
                                requireActivity().finish();
                            }
                        })
                        .create(getActivity());


            } catch (FileNotFoundException e) {
                Toast.makeText(getActivity(), "导出失败", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
            // A media-scan broadcast for the file's path is sent after the gallery insert,
            // including when the insert branch reported a failure.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(new File(file1.getPath()));
            mediaScanIntent.setData(contentUri);
            getActivity().sendBroadcast(mediaScanIntent);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "导出失败", Toast.LENGTH_SHORT).show();

        }

    }


    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            getContent();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Sends the newer request-based callback to the string overload, so both API paths
            // behave the same way.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every link navigation inside this same
            // WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            System.out.println("");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling the handler stops loading any page whose certificate fails validation.
            handler.cancel(); // 拒绝证书无效的页面
        }
    }

    //页面设置
    private void refreshPage() {
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on, or the setData call in getContent cannot run.
        webSettings.setJavaScriptEnabled(true);  //允许js代码
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);

        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // The wide viewport and overview mode together fit the page to the view width, which sets
        // the width of the captured bitmap.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        //设置编码
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        //设置背景透明
        webView.setBackgroundColor(0);
        if (webView.getBackground() != null) {
            webView.getBackground().setAlpha(0);
        }
    }

    //向页面传递数据
    private void getContent() {
        if (webView != null) {
            // dataInfo is inserted as raw source text, so it must already be a valid JavaScript
            // expression such as JSON object text. isDark becomes the literal true or false. For
            // example, dataInfo "{a:1}" with a light theme gives javascript:setData({a:1},false).
            String call = "javascript:setData(" + MyApplication.dataInfo + "," + isDark + ")";
            // The return value of setData is ignored, so the callback does nothing.
            webView.evaluateJavascript(call, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
    }

    //更新页面广播
    private void registerReceiver() {
        // Registered while the view is built; onDestroyView unregisters it, and the null check
        // there covers the case where registration never happened.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter filter = new IntentFilter();
        filter.addAction("FunctionFragment");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, filter);
    }


    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @SuppressLint({"UseCompatLoadingForDrawables", "ClickableViewAccessibility"})
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts whose change extra is exactly "yes" are acted on. If the device name
            // is not a key in the element map, the lookup yields null and String.valueOf stores
            // the text "null" as the element id.
            if ("yes".equals(intent.getStringExtra("change"))) {
                deviceName = intent.getStringExtra("eleLocalName");
                textView.setText(deviceName);
                MyApplication.eleId1 = String.valueOf((Integer) ListEleBasicInfoDomain.getEleMapEleId().get(deviceName));
                eleId = MyApplication.eleId1;
            }
        }
    };

    //加载中动画设置
    private void loadIng() {
        views.findViewById(R.id.loading_area).setVisibility(View.VISIBLE);
        views.findViewById(R.id.loading_area).setOnClickListener(null);
        views.findViewById(R.id.loading_area).setOnTouchListener(null);

        iv_ing = (ImageView) views.findViewById(R.id.iv_ing);

        animationSet = new AnimationSet(true);
        // The spinner turns from 0 to 150 degrees about its own centre in 500 ms, then jumps back
        // to 0 and repeats forever with a linear rate.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 150, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setDuration(500);
        LinearInterpolator interpolator = new LinearInterpolator();
        animationSet.setInterpolator(interpolator);
        animationSet.addAnimation(rotateAnimation);
        iv_ing.startAnimation(animationSet);


    }

    //结束动画
    private void endLoadIng() {
        // Hides only the overlay; the rotation animation on iv_ing is not cancelled here.
        views.findViewById(R.id.loading_area).setVisibility(View.GONE);

    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending task on this handler, including the 5000 ms capture,
        // so saveImage never runs after the view is gone.
        myHandler.removeCallbacksAndMessages(null);
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        super.onDestroyView();
    }
}
