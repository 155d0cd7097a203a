/*
 * Renders a medical report page in a WebView from bundled HTML, fills it with report data, then
 * saves the rendered page as a JPEG and adds it to the device gallery. onCreate loads the light or
 * dark asset depending on the current theme. When the page finishes loading, the client pushes the
 * period and the app-wide report data into page JavaScript functions. A fixed 3000 ms delay then
 * triggers saveImage, which draws the full page into a bitmap, writes it to the app's external
 * files directory, queues a background upload of that file with the chosen date range, and inserts
 * it into MediaStore. Failures close the activity at once; success closes it only after the user
 * answers the dialog.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.ActivityMedicalReportCopyPageBinding;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.ui.common.CommonDialog;
import com.dranerel.smeceleapp.ui.common.LoadingDialog;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicalReportPageCopyActivity extends BaseActivity {
    private ActivityMedicalReportCopyPageBinding binding;

    private static Handler myHandler;
    private WebView web_view_copy;
    private AnimationSet animationSet;
    private ImageView iv_ing;

    private String period = "";
    private String start = "";
    private String end = "";
    public static MedicalReportPageCopyActivity medicalReportPageActivity;
    public static Context mContext;

    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any WebView is created, so it comes ahead of super.onCreate and the
        // inflate. Without it the WebView draws only near the visible viewport, and capturePicture
        // would miss the off-screen parts of the report.
        WebView.enableSlowWholeDocumentDraw();
        super.onCreate(savedInstanceState);
        binding = ActivityMedicalReportCopyPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // saveImage and the dialog callbacks close the screen through these static references.
        medicalReportPageActivity = this;
        mContext = getBaseContext();
        Intent intent = getIntent();
        // Each extra is null when the caller leaves it out. period goes to the page; start and end
        // are only sent as beginDate and endDate in the upload record.
        period = intent.getStringExtra("period");
        start = intent.getStringExtra("start");
        end = intent.getStringExtra("end");

        web_view_copy = binding.medicalReportPageWebviewCopy;

        initViewCopy();
        // The client is set before loadUrl so its onPageFinished is in place for the first load
        // and can inject the data.
        web_view_copy.setWebViewClient(new MyWebViewClientCopy());

        if (MyThemeManager.currentTheme == 0) {
            web_view_copy.loadUrl("file:///android_asset/report/medical-report-download.html");
        } else {
            web_view_copy.loadUrl("file:///android_asset/report/medical-report-download-black.html");
        }
        // The loading dialog stays up until the gallery insert succeeds. onDestroy also dismisses
        // it in case the activity closes first.
        LoadingDialog.getInstace().create(this);

        // The capture waits a fixed 3000 ms and is not tied to onPageFinished, so it records
        // whatever the page has drawn by then. finish() nulls web_view_copy, so backing out within
        // the delay skips the capture.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //准备工作完成
                try {
                    if (web_view_copy != null) {
                        saveImage();
                    }
                } catch (Exception e) {
                    // Any exception escaping saveImage closes the activity instead of leaving the
                    // loading dialog on screen.
                    e.printStackTrace();
                    finish();
                }
            }
        }, 3000);
        // The handler is static and is created after the delayed post. finish() clears its queued
        // messages and callbacks.
        myHandler = new MyHandler();
    }

    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    break;
                }
                case 2: {
                    break;
                }
                case 3: {
                    break;
                }
                default: {
                    System.out.println("nothing to do");
                }
            }
        }
    }


    public void saveImage() {
        //保存截图
        Picture picture = web_view_copy.capturePicture();
        Bitmap b = null;
        try {
            // The bitmap covers the whole page picture at 4 bytes per pixel. A 1080 x 8000 page
            // needs 1080*8000*4 = 34,560,000 bytes, about 33 MB. OutOfMemoryError is an Error, not
            // an Exception, which is why it is named in the multi-catch.
            b = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            Toast.makeText(this,"导出失败" ,Toast.LENGTH_SHORT).show();
            medicalReportPageActivity.finish();
            return;
        }
        Canvas c = new Canvas(b);
        picture.draw(c);
        // The file name is fixed, so each export replaces the last one. MyRunnableRecord rebuilds
        // the same path to find the file it uploads.
        String medicalUrl = MyApplication.getAppContext().getExternalFilesDir("").getAbsolutePath() + "/medical_report.jpg" ;
        File file = new File(medicalUrl);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file.getAbsoluteFile());
            // The stream is closed before the upload is queued, so the worker thread reads a
            // complete JPEG. Quality 90 trades a little detail for a smaller file.
            b.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            // The upload record is queued before the gallery insert, so it is sent even when the
            // insert then fails.
            ThreadPoolUtils.execute(new MyRunnableRecord());
            try {
                // insertImage copies the file into the media store under a title prefixed with the
                // current milliseconds, so repeated exports do not share a title. It declares
                // FileNotFoundException, which the inner catch handles.
                MediaStore.Images.Media.insertImage(MedicalReportPageCopyActivity.this.getContentResolver(),
                        file.getAbsolutePath(), System.currentTimeMillis() + "_medical_report.jpg", null);
                LoadingDialog.getInstace().dismiss();
                // Both buttons close the activity; the dialog only confirms the result.
                CommonDialog.getInstace().sure("确定").cancle("取消").message("图片导出成功，请在相册/图库中查看").setOnTipItemClickListener(new CommonDialog.OnTipItemClickListener() {
                    @Override
                    public void cancleClick() {
                        medicalReportPageActivity.finish();
                    }
                    @Override
                    public void sureClick() {
                        medicalReportPageActivity.finish();
                    }
                }).create(MedicalReportPageCopyActivity.this);

            } catch (FileNotFoundException e) {
                Toast.makeText(this,"导出失败" ,Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                medicalReportPageActivity.finish();
            }
            // 最后通知图库更新
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext() ,"导出失败", Toast.LENGTH_SHORT).show();
            medicalReportPageActivity.finish();
        }
    }

    /**
     * 初始化view
     */
    @SuppressLint("JavascriptInterface")
    private void initViewCopy() {
        // JavaScript must be enabled for the evaluateJavascript calls in getContent to run the
        // page functions.
        WebSettings settings = web_view_copy.getSettings();
        web_view_copy.getSettings().setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        // 设置此属性，可任意比例缩放
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        //排版适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        //wap页面必须设置这两项
        settings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //设置默认编码
        web_view_copy.getSettings().setDefaultTextEncodingName("utf-8");
        // Colour 0 is fully transparent, so the page's own background decides what the capture
        // shows behind the content.
        web_view_copy.setBackgroundColor(0); // 设置背景色
        if (web_view_copy.getBackground() != null) {
            web_view_copy.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        }
    }

    /**
     * Maps three fixed message tokens to external web pages opened with an ACTION_VIEW intent. Any
     * other message is ignored.
     */
    class AndroidtoJs {
        @JavascriptInterface
        public void hello(String msg) {
            if (msg.equals("url1")) {
                Uri uri = Uri.parse("https://www.elevator-vendor.example/service/info/149");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                MedicalReportPageCopyActivity.this.startActivity(intent);
            } else if (msg.equals("url2")) {
                Uri uri = Uri.parse("https://www.elevator-vendor.example/service/index#service");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                MedicalReportPageCopyActivity.this.startActivity(intent);
            }
            if (msg.equals("url3")) {
                Uri uri = Uri.parse("https://www.elevator-vendor.example/service/ensure#service");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                MedicalReportPageCopyActivity.this.startActivity(intent);
            }
        }
    }


    private class MyWebViewClientCopy extends WebViewClient {
        @Override   //页面加载完成，发送数据
        public void onPageFinished(WebView view, String url) {
            // Runs for every page that finishes loading, so each navigation in this WebView sends
            // the report data again.
            MedicalReportPageCopyActivity.this.getContent();
            super.onPageFinished(view, url);
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // On API 24 and later the request form is reduced to its URL string and handled by the
            // older overload, so both paths behave the same.
            return this.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is loaded inside this WebView; returning true stops the system from
            // handing the URL to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            System.out.println();

        }

        // 证书校验失败时拒绝加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }


    private void getContent() {
        if (web_view_copy != null) {
            // JSONObject.put with a null value removes the key. A missing period extra therefore
            // sends {} rather than a null field.
            JSONObject j = new JSONObject();
            try {
                j.put("period", period);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            String dataJson = j.toString();
            System.out.println(dataJson);
            // For period "month" this builds javascript:reportPeriod({"period":"month"}). The page
            // gets the object itself, not a quoted string.
            String call_back = "javascript:reportPeriod(" + dataJson + ")";
            web_view_copy.evaluateJavascript(call_back, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });


            // The MyApplication fields are joined in as raw text, so each must already be valid
            // JavaScript such as JSON text. A null field becomes the literal argument null. The
            // calls are issued in this order on the UI thread, and their results are ignored.
            String call_back2 = "javascript:basicInfo(" + MyApplication.dataBasicInfo + ")";
            web_view_copy.evaluateJavascript(call_back2, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });

            String call_back21 = "javascript:intelligentSelfTest(" + MyApplication.dataIntelligentSelfTest + ")";
            web_view_copy.evaluateJavascript(call_back21, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });

            String call_back3 = "javascript:energyConsumption(" + MyApplication.dataEnergyConsumption + ")";
            web_view_copy.evaluateJavascript(call_back3, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
            String call_back4 = "javascript:runLoad(" + MyApplication.dataRunLoad + ")";
            web_view_copy.evaluateJavascript(call_back4, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
            String call_back5 = "javascript:trafficEfficiency(" + MyApplication.dataTrafficEfficiency + ")";
            web_view_copy.evaluateJavascript(call_back5, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
            String call_back6 = "javascript:failureData(" + MyApplication.dataFailureData + ")";
            web_view_copy.evaluateJavascript(call_back6, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
            String call_back7 = "javascript:healthEvaluation(" + MyApplication.dataHealthEvaluation + ")";
            web_view_copy.evaluateJavascript(call_back7, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });

        }
    }


    // 显示加载动画
    private void loadIng() {
        findViewById(R.id.loading_area).setVisibility(View.VISIBLE);
        // Clearing these listeners does not stop the area from receiving touches.
        findViewById(R.id.loading_area).setOnClickListener(null);
        findViewById(R.id.loading_area).setOnTouchListener(null);
        iv_ing = findViewById(R.id.iv_ing);
        animationSet = new AnimationSet(true);
        // The icon turns 0 to 150 degrees about its centre every 500 ms and repeats without end.
        // With a linear interpolator it sweeps evenly and then snaps back to the start.
        RotateAnimation ra = new RotateAnimation(0, 150, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        ra.setRepeatCount(Animation.INFINITE);
        ra.setStartOffset(0);
        ra.setDuration(500);
        LinearInterpolator l = new LinearInterpolator();
        animationSet.setInterpolator(l);
        animationSet.addAnimation(ra);
        iv_ing.startAnimation(animationSet);
    }

    private void endLoadIng() {
        findViewById(R.id.loading_area).setVisibility(View.GONE);
    }


    @Override
    public void finish() {
        // The handler is static, so its pending messages are dropped here before the activity
        // goes.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        if (web_view_copy != null) {
            // Nulling the field makes the delayed capture and getContent skip their work if they
            // run after finishing.
            web_view_copy = null;
        }

        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are singletons, so they are dismissed here so they are not left tied to a
        // destroyed activity.
        LoadingDialog.getInstace().dismiss();
        CommonDialog.getInstace().dismiss();
        if (web_view_copy != null) {
            web_view_copy = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes through finish() so it gets the same handler and WebView cleanup.
        finish();
    }

    private class MyRunnableRecord implements Runnable {
        @Override
        public void run() {
            // Runs on a pool thread. It uploads the saved JPEG together with form fields for the
            // click time, the begin and end dates and the platform.
            String url = MyApplication.appUrlAddress+"/api/zhdt-view-service/v1/ele-medical-report/pdf-export-record";
            String medicalUrl = MyApplication.getAppContext().getExternalFilesDir("").getAbsolutePath() + "/medical_report.jpg" ;

            Map<String, String> param = new HashMap<>();
            // simpleDateFormat1 is only used on this worker thread. It gives values in the form
            // yyyy-MM-dd HH:mm:ss.
            param.put("clickTime",simpleDateFormat1.format(new Date()));
            param.put("beginDate",start);
            param.put("endDate",end);
            param.put("platform","android");

            OkHttpUtil.getInstance().doPostUpload(url, param, medicalUrl ,new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    // The body can be read only once, so it is kept in result before parsing.
                    String result = response.body().string();
                    JSONObject jsonObject = null;
                    try {
                        try {
                            // A body that is not a JSON object is logged and ignored.
                            jsonObject = new JSONObject(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        HttpRecordDomain upgradeDomain = new HttpRecordDomain();
                        upgradeDomain.setCode(jsonObject.getString("code"));

                        // Only code "2000" counts as success; any other code stops processing
                        // after a log line.
                        if(!upgradeDomain.getCode().equals("2000")){
                            System.out.println("导出记录上传失败");
                            return;
                        }

                        upgradeDomain.setMessage(jsonObject.getString("message"));
                        try {
                            // total is optional: a missing or non-integer value leaves it null. A
                            // missing message, data or requestid throws JSONException, which the
                            // outer catch logs.
                            upgradeDomain.setTotal(jsonObject.getInt("total"));
                        } catch (Exception e) {
                            upgradeDomain.setTotal(null);
                        }
                        upgradeDomain.setData(jsonObject.getString("data"));
                        upgradeDomain.setRequestid(jsonObject.getString("requestid"));

                        System.out.println(upgradeDomain.getMessage());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

}
