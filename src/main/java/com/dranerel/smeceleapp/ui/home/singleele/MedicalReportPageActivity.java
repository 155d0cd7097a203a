/*
 * Loads a local HTML report page into a WebView, picking a day or night file by theme, and fills
 * it with data fetched for one eleId and date range. Control runs onCreate, then loadUrl, then
 * MyWebViewClient.onPageFinished, which starts seven Runnables through ThreadPoolUtils. Each
 * Runnable makes one GET through OkHttpUtil, and its callback posts a message to myHandler: a
 * section code on success, 3 on failure. The handler stores each result in a MyApplication static
 * string and, for six of the seven sections, passes it to a JavaScript function in the page.
 * onCreate and finish both reset those shared strings; the page can call back through a bridge
 * named test to open web pages, and a header button shown after five seconds opens
 * MedicalReportPageCopyActivity with the same range.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.ActivityMedicalReportPageBinding;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.ui.common.CommonDialog;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from its instance fields, state lives in the two static handles below and in the
 * MyApplication report strings, which this screen writes and resets.
 */
public class MedicalReportPageActivity extends BaseActivity {

    /**
     * eleId, startTime and endTime come from the launching Intent's extras. Every request sends
     * all three, and the header button parses the two dates again.
     */
    private String eleId = "";
    private String startTime = "";
    private String endTime = "";

    private ActivityMedicalReportPageBinding binding;
    /**
     * Set from the binding in onCreate; the handler checks it for null before each JavaScript
     * call.
     */
    private WebView web_view;

    /**
     * Set in onCreate and cleared in onDestroy only while they still point at this instance, so
     * other classes can reach the live screen through them.
     */
    public static MedicalReportPageActivity medicalReportPageActivity;
    public static Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires this call before any WebView is created in the process, which is why it
        // precedes inflating the layout that holds the WebView. It makes the WebView draw the
        // whole document rather than only its visible part, at a cost in memory and speed.
        WebView.enableSlowWholeDocumentDraw();

        super.onCreate(savedInstanceState);
        binding = ActivityMedicalReportPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        medicalReportPageActivity = this;
        mContext = this.getBaseContext();
        getSupportActionBar().hide();

        // Theme 0 selects the day background; any other value selects the night one. The same test
        // below picks which HTML file is loaded, so the page and the background always match.
        if(MyThemeManager.currentTheme == 0)
            findViewById(R.id.activity_medical_report_page).setBackground(getResources().getDrawable(R.drawable.pic_background));
        else
            findViewById(R.id.activity_medical_report_page).setBackground(getResources().getDrawable(R.drawable.pic_background_night));

        // Every shared report field is cleared before the new requests start, so a value left by
        // an earlier report is never read while this one loads. finish() repeats the same reset on
        // the way out.
        MyApplication.dataBasicInfo = "";
        MyApplication.dataIntelligentSelfTest = "";
        MyApplication.dataEnergyConsumption = "";
        MyApplication.dataRunLoad = "";
        MyApplication.dataTrafficEfficiency = "";
        MyApplication.dataFailureData = "";
        MyApplication.dataHealthEvaluation = "";

        Intent intent = getIntent();
        // A missing extra leaves the field null, and string concatenation then puts the text
        // "null" into the request URLs. The start and end values must be in yyyy-MM-dd form for
        // the header button's parse to work.
        eleId = intent.getStringExtra("eleId");
        startTime = intent.getStringExtra("start");
        endTime = intent.getStringExtra("end");

        web_view = binding.medicalReportPageWebview;

        // Settings and the JavaScript bridge are applied before the first load, so page script
        // runs with JavaScript and DOM storage enabled and can call test.hello from its first
        // line.
        initView();

        // The client has to be installed before loadUrl, because its onPageFinished is what starts
        // all the data requests for this load.
        web_view.setWebViewClient(new MyWebViewClient());
        if(MyThemeManager.currentTheme == 0){
            web_view.loadUrl("file:///android_asset/report/medical-report.html");
        }else{
            web_view.loadUrl("file:///android_asset/report/medical-report-black.html");
        }

        // Goes through onBackPressed, which this class routes to finish(), so the title-bar back
        // clears the shared data the same way the system back does.
        binding.activityMedicalReportPageTitleAreaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.appTitleAreaUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy screen gets three extras: a period string built from both dates and the
                // two raw strings. To build the period, each yyyy-MM-dd value is parsed with
                // simpleDateFormat1 and rewritten with slashes by simpleDateFormat2, and the two
                // are joined by an em dash.
                Intent intent = new Intent(MedicalReportPageActivity.this, MedicalReportPageCopyActivity.class);
                Date start = null;
                Date end = null;
                try {
                    start = simpleDateFormat1.parse(startTime);
                    end = simpleDateFormat1.parse(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                intent.putExtra("period", simpleDateFormat2.format(start) + "—" + simpleDateFormat2.format(end));
                intent.putExtra("start", startTime);
                intent.putExtra("end", endTime);
                startActivity(intent);
            }
        });

        // A Handler made with no arguments on the main thread binds to the main looper. So after
        // 5000 ms, five seconds, the header button is made visible on the UI thread; until then it
        // keeps the visibility the layout gives it.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                if(binding.appTitleAreaUser != null)
                    binding.appTitleAreaUser.setVisibility(View.VISIBLE);
            }
        }, 5000);

        // Assigned last in onCreate, but it is only used by the request callbacks. Those start
        // from onPageFinished, which runs on the main thread after onCreate has returned, so the
        // handler exists before any request begins.
        myHandler = new MyHandler();
    }

    /**
     * Keeps navigation inside this WebView, starts the seven data requests whenever a page
     * finishes loading, and stops pages that have certificate errors.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) { // 静态页面加载完成回调，开始回调数据
            super.onPageFinished(view, url);

            // Each finished load starts all seven requests again, so a link followed inside the
            // WebView fetches every section anew. The requests run independently and can complete
            // in any order; the message code of each result, not arrival order, picks the page
            // function it goes to.
            ThreadPoolUtils.execute(new MyRunnableBasicInfo());
            ThreadPoolUtils.execute(new MyRunnableIntelligentSelfTest());
            ThreadPoolUtils.execute(new MyRunnableEnergyConsumption());
            ThreadPoolUtils.execute(new MyRunnableRunLoad());
            ThreadPoolUtils.execute(new MyRunnableTrafficEfficiency());
            ThreadPoolUtils.execute(new MyRunnableFailureData());
            ThreadPoolUtils.execute(new MyRunnableHealthEvaluation());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request-based callback turns the URL into a string and hands it to the string
            // overload, so both callback paths behave the same way.
            String url = request.getUrl().toString();
            return this.shouldOverrideUrlLoading(view, url);
        }

        // 使网页在本WebView中显示
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView the host handled the URL after loading it here, so
            // links inside the page never open in an outside app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A load error only prints an empty line. The page stays as it is and nothing is
            // retried.
            System.out.println();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling ends the load of any page whose certificate check fails instead of going
            // on past the error.
            handler.cancel();
        }
    }

    /**
     * Configures the WebView for the local page. It turns on JavaScript and DOM storage, allows
     * pinch zoom without the on-screen buttons, and uses a wide viewport fitted to the screen with
     * text autosizing. It also sets UTF-8 as the default text encoding and makes the background
     * fully transparent so the activity's picture shows through.
     */
    private void initView() {
        WebSettings settings = web_view.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        web_view.getSettings().setDefaultTextEncodingName("utf-8");
        web_view.setBackgroundColor(0); // 透明

        if (web_view.getBackground() != null)
            web_view.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255

        // Page script sees an AndroidtoJs instance as the global object test; only its methods
        // annotated with @JavascriptInterface can be called from JavaScript.
        web_view.addJavascriptInterface(new AndroidtoJs(), "test");

    }
    /**
     * Each instance has its own, so the results of a report reach the page that asked for them.
     */
    private Handler myHandler = null;


    /**
     * simpleDateFormat1 reads the yyyy-MM-dd extras and simpleDateFormat2 writes the slash form
     * for the period extra. SimpleDateFormat is not thread-safe, and both are used only from the
     * click handler on the main thread.
     */
    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy/MM/dd");

    String ss = "";

    /**
     * Bridge object exposed to page script as test. The WebView calls its methods on a background
     * thread of its own, not the UI thread. hello only builds an ACTION_VIEW Intent and starts it,
     * which passes the link to whichever app handles web URLs.
     */
    class AndroidtoJs {
        //    定义JS需要调用的方法，被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void hello(String msg) {
            // Each of the three strings url1, url2 and url3 maps to one fixed web page, and any
            // other string does nothing. The third check is a separate if rather than an else-if,
            // but the strings are distinct, so one call opens at most one page.
            if(msg.equals("url1")) {
                Uri uri = Uri.parse("https://www.vendor.example/service/info/149");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } else if(msg.equals("url2")) {
                Uri uri = Uri.parse("https://www.vendor.example/service/index#service");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
            if(msg.equals("url3")) {
                Uri uri = Uri.parse("https://www.vendor.example/service/ensure#service");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        }
    }

    /**
     * Also reached from onBackPressed and from both back paths. It empties the handler queue and
     * the shared report strings before the activity is actually finished.
     */
    @Override
    public void finish() {
        // Removes result messages that are already queued, so none is handled once closing has
        // begun. Messages posted after this point are stopped by the isFinishing check in
        // dispatchMessage.
        if(myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }

        // The reset runs after the queue was emptied, so a result that was already queued cannot
        // overwrite the cleared fields.
        MyApplication.dataBasicInfo = "";
        MyApplication.dataIntelligentSelfTest = "";
        MyApplication.dataEnergyConsumption = "";
        MyApplication.dataRunLoad = "";
        MyApplication.dataTrafficEfficiency = "";
        MyApplication.dataFailureData = "";
        MyApplication.dataHealthEvaluation = "";
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // A newer instance sets both statics in its own onCreate. Clearing them only while they
        // still point here keeps this screen's destruction from wiping that newer screen's
        // handles.
        if (medicalReportPageActivity == this) {
            medicalReportPageActivity = null;
            mContext = null;
        }
        // Dismisses the shared dialog singleton, which may have been shown over this screen.
        CommonDialog.getInstace().dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes straight to finish() instead of the default handling, so the reset of the
        // shared data runs for every exit by back.
        finish();
    }

    /**
     * Created with no arguments on the main thread, so it runs there; the network callbacks can
     * post here and the WebView is only touched on the UI thread. The codes map to requests as
     * follows: 2 basic info, 4 self test, 5 energy consumption, 9 run load, 16 traffic efficiency,
     * 8 failure data, 25 health evaluation. Code 3 marks any failed request and, like 1, is
     * ignored, so that section of the page simply stays unfilled.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // A closed report's late results would refill the shared report data after finish.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 1: {
                    break;
                }
                case 2: {
                    // msg.obj holds the raw text of the response's data field. It is stored in the
                    // shared field before the page call, so the value is kept even when web_view
                    // is null.
                    String dataBasicInfo = (String) msg.obj;
                    MyApplication.dataBasicInfo = dataBasicInfo;
                    if(web_view != null) {
                        // The text is put into the call unquoted, so it must itself be valid
                        // JavaScript, which holds when data is a JSON object or array. For
                        // example, data {"a":1} gives javascript:basicInfo({"a":1}). The leading
                        // javascript: is parsed as a statement label, so the call still runs.
                        String sss = "javascript:basicInfo(" + MyApplication.dataBasicInfo  + ")";
                        // The empty callback discards whatever the page function returns; the
                        // screen takes nothing back from the page.
                        web_view.evaluateJavascript(sss, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    }
                    break;
                }
                case 3: {

                    break;
                }
                case 4: {
                    // Same store-then-call pattern as code 2, sending the self-test data to the
                    // page's intelligentSelfTest function.
                    String dataIntelligentSelfTest = (String) msg.obj;
                    MyApplication.dataIntelligentSelfTest = dataIntelligentSelfTest;
                    if(web_view != null) {
                        String sss = "javascript:intelligentSelfTest(" + MyApplication.dataIntelligentSelfTest  + ")";
                        web_view.evaluateJavascript(sss, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    }
                    break;
                }
                case 5: {
                    // Energy consumption results go to the page's energyConsumption function. Like
                    // every other section, the page function receives the data text alone and
                    // nothing of the server's message or total.
                    String dataEnergyConsumption = (String) msg.obj;
                    MyApplication.dataEnergyConsumption = dataEnergyConsumption;
                    if(web_view != null) {
                        String sss = "javascript:energyConsumption(" + MyApplication.dataEnergyConsumption  + ")";
                        web_view.evaluateJavascript(sss, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    }
                    break;
                }
                case 9: {
                    // Code 9 comes from MyRunnableRunLoad. The codes are not consecutive, so a new
                    // section needs a code not yet used by any case here.
                    String dataRunLoad = (String) msg.obj;
                    MyApplication.dataRunLoad = dataRunLoad;
                    if(web_view != null) {
                        String sss = "javascript:runLoad(" + MyApplication.dataRunLoad  + ")";
                        web_view.evaluateJavascript(sss, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    }
                    break;
                }
                case 16: {
                    // Code 16 comes from MyRunnableTrafficEfficiency; its data is handed to
                    // trafficEfficiency unchanged.
                    String dataTrafficEfficiency = (String) msg.obj;
                    MyApplication.dataTrafficEfficiency = dataTrafficEfficiency;
                    if(web_view != null) {
                        String sss = "javascript:trafficEfficiency(" + MyApplication.dataTrafficEfficiency  + ")";
                        web_view.evaluateJavascript(sss, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    }
                    break;
                }
                case 8: {
                    // Code 8 comes from MyRunnableFailureData and feeds the page's failureData
                    // function in the same way.
                    String dataFailureData = (String) msg.obj;
                    MyApplication.dataFailureData = dataFailureData;
                    if(web_view != null) {
                        String sss = "javascript:failureData(" + MyApplication.dataFailureData  + ")";
                        web_view.evaluateJavascript(sss, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    }
                    break;
                }
                case 25: {
                    // For code 25 the result is only stored in the shared field; no page function
                    // is called for it here.
                    String dataHealthEvaluation = (String) msg.obj;
                    MyApplication.dataHealthEvaluation = dataHealthEvaluation;
                    break;
                }
                default: {
                    // Any code not listed above only prints a line and changes nothing.
                    System.out.println("nothing to do");
                }
                break;
            }
        }
    }

    /**
     * Builds the query URL from the shared base address and this screen's id and range, then makes
     * one GET through the OkHttpUtil singleton. The callback turns the outcome into at most one
     * message for myHandler: code 2 with the data text on success, 3 on failure.
     */
    private class MyRunnableBasicInfo implements Runnable {
        @Override
        public void run() {
            // The values are joined without URL encoding, so they are sent exactly as they arrived
            // in the extras.
            String httpsUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/ele-medical-report/getReportInfo?" +
                    "eleId=" + eleId
                    + "&beginDate=" + startTime
                    + "&endDate=" + endTime;

            OkHttpUtil.getInstance().doGet(httpsUrl,
                    new MyCallBack() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("TAG", "  HTTPS:onFailure");
                            // A transport failure posts code 3 before passing on to MyCallBack's
                            // own failure handling, which runs after the post.
                            Message msg = new Message();
                            msg.what = 3;

                            myHandler.sendMessage(msg);
                            super.onFailure(call, e);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Log.e("TAG", "HTTPS:onResponse");

                            // string() reads the whole body into memory and can be called only
                            // once per response.
                            String data = response.body().string();

                            try {

                                JSONObject jsonObject = null;
                                try {
                                    // Any body that is not a JSON object, such as an empty body or
                                    // an HTML error page, ends here and posts failure code 3.
                                    jsonObject = new JSONObject(data);
                                } catch (Exception e) {
                                    Message msg = new Message();
                                    msg.what = 3;

                                    myHandler.sendMessage(msg);
                                    return;
                                }

                                HttpRecordDomain httpRecordDomain = new HttpRecordDomain();

                                String code = jsonObject.getString("code");
                                httpRecordDomain.setCode(code);
                                // Only code 2000 counts as success. 4005 and 4010 call into
                                // MainActivity and return without posting, so this request leaves
                                // its section unfilled; every other code posts 3. A response with
                                // no code field throws JSONException, which the outer catch
                                // prints, and nothing is posted.
                                if (!httpRecordDomain.getCode().equals("2000")) {
                                    if (httpRecordDomain.getCode().equals("4005")) {
//                                            用户失效，重新输入用户名密码
                                        MainActivity.logout();
                                    } else if (httpRecordDomain.getCode().equals("4010")) {
//                                            token失效，刷新token
                                        MainActivity.refreashToken();
                                    } else {
                                        Message msg = new Message();
                                        msg.what = 3;

                                        myHandler.sendMessage(msg);
                                        return;
                                    }
                                    return;
                                }

                                String message = jsonObject.getString("message");
                                httpRecordDomain.setMessage(message);
                                try {
                                    // total is optional. If it is missing or not a number, the
                                    // record gets null instead of the whole response failing.
                                    int total = jsonObject.getInt("total");
                                    httpRecordDomain.setTotal(total);
                                }catch (Exception e) {
                                    httpRecordDomain.setTotal(null);
                                }

                                // data and requestid are required like message. If any of them is
                                // missing, getString throws JSONException, the outer catch prints
                                // it, and no message is posted, so the section stays unfilled
                                // without even a failure code.
                                String domainData = jsonObject.getString("data");
                                httpRecordDomain.setData(domainData);
                                String requestid = jsonObject.getString("requestid");
                                httpRecordDomain.setRequestid(requestid);

                                Message msg = new Message();
                                msg.what = 2;      // 正常

                                // Only the data text travels in the message. The message, total
                                // and requestid set on the record are not read again.
                                msg.obj = httpRecordDomain.getData();

                                myHandler.sendMessage(msg);
                            } catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
            );
        }
    }

    /**
     * Same request-and-parse flow as MyRunnableBasicInfo, against the comprehensive-query path of
     * the self-test service; success posts code 4.
     */
    private class MyRunnableIntelligentSelfTest implements Runnable {
        @Override
        public void run() {
            // Sends the same eleId, beginDate and endDate parameters as the basic-info request,
            // read from the fields when run() executes.
            String httpsUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/ele-medical-report/intelligent-self-test/comprehensive-query?" +
                    "eleId=" + eleId
                    + "&beginDate=" + startTime
                    + "&endDate=" + endTime;

            OkHttpUtil.getInstance().doGet(httpsUrl,
                    new MyCallBack() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("TAG", "  HTTPS:onFailure");
                            Message msg = new Message();
                            msg.what = 3;

                            myHandler.sendMessage(msg);
                            super.onFailure(call, e);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Log.e("TAG", "HTTPS:onResponse");

                            String data = response.body().string();

                            try {

                                JSONObject jsonObject = null;
                                try {
                                    // A body that is not a JSON object posts code 3, the same code
                                    // used for transport failures, so the handler cannot tell the
                                    // two apart.
                                    jsonObject = new JSONObject(data);
                                } catch (Exception e) {
                                    Message msg = new Message();
                                    msg.what = 3;

                                    myHandler.sendMessage(msg);
                                    return;
                                }

                                HttpRecordDomain httpRecordDomain = new HttpRecordDomain();

                                String code = jsonObject.getString("code");
                                httpRecordDomain.setCode(code);
                                // The session codes are handled the same way as in the basic-info
                                // request. After a logout or token refresh this result is dropped
                                // rather than retried.
                                if (!httpRecordDomain.getCode().equals("2000")) {
                                    if (httpRecordDomain.getCode().equals("4005")) {
//                                            用户失效，重新输入用户名密码
                                        MainActivity.logout();
                                    } else if (httpRecordDomain.getCode().equals("4010")) {
//                                            token失效，刷新token
                                        MainActivity.refreashToken();
                                    } else {
                                        Message msg = new Message();
                                        msg.what = 3;

                                        myHandler.sendMessage(msg);
                                        return;
                                    }
                                    return;
                                }

                                String message = jsonObject.getString("message");
                                httpRecordDomain.setMessage(message);
                                try {
                                    int total = jsonObject.getInt("total");
                                    httpRecordDomain.setTotal(total);
                                }catch (Exception e) {
                                    httpRecordDomain.setTotal(null);
                                }

                                String domainData = jsonObject.getString("data");
                                httpRecordDomain.setData(domainData);
                                String requestid = jsonObject.getString("requestid");
                                httpRecordDomain.setRequestid(requestid);

                                Message msg = new Message();
                                // Code 4 routes the data to intelligentSelfTest in the handler.
                                msg.what = 4;      // 正常

                                msg.obj = httpRecordDomain.getData();

                                myHandler.sendMessage(msg);
                            } catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
            );
        }
    }

    /**
     * Same flow as the other requests, except that the URL also carries projectId; success posts
     * code 5.
     */
    private class MyRunnableEnergyConsumption implements Runnable {
        @Override
        public void run() {
            // projectId is read from MyApplication when run() executes, so it is the shared value
            // at the moment the page finished loading, not when the screen opened.
            String httpsUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/ele-medical-report/energy-consumption/query?" +
                    "eleId=" + eleId
                    + "&beginDate=" + startTime
                    + "&endDate=" + endTime
                    + "&projectId=" + MyApplication.projectId;

            OkHttpUtil.getInstance().doGet(httpsUrl,
                    new MyCallBack() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("TAG", "  HTTPS:onFailure");
                            Message msg = new Message();
                            msg.what = 3;

                            myHandler.sendMessage(msg);
                            super.onFailure(call, e);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Log.e("TAG", "HTTPS:onResponse");

                            String data = response.body().string();

                            try {

                                JSONObject jsonObject = null;
                                try {
                                    // Parsing the body is the first check. Only a JSON object with
                                    // code 2000 goes on to the payload fields.
                                    jsonObject = new JSONObject(data);
                                } catch (Exception e) {
                                    Message msg = new Message();
                                    msg.what = 3;

                                    myHandler.sendMessage(msg);
                                    return;
                                }

                                HttpRecordDomain httpRecordDomain = new HttpRecordDomain();

                                String code = jsonObject.getString("code");
                                httpRecordDomain.setCode(code);
                                if (!httpRecordDomain.getCode().equals("2000")) {
                                    if (httpRecordDomain.getCode().equals("4005")) {
//                                            用户失效，重新输入用户名密码
                                        MainActivity.logout();
                                    } else if (httpRecordDomain.getCode().equals("4010")) {
//                                            token失效，刷新token
                                        MainActivity.refreashToken();
                                    } else {
                                        Message msg = new Message();
                                        msg.what = 3;

                                        myHandler.sendMessage(msg);
                                        return;
                                    }
                                    return;
                                }

                                String message = jsonObject.getString("message");
                                httpRecordDomain.setMessage(message);
                                try {
                                    int total = jsonObject.getInt("total");
                                    httpRecordDomain.setTotal(total);
                                }catch (Exception e) {
                                    httpRecordDomain.setTotal(null);
                                }

                                String domainData = jsonObject.getString("data");
                                httpRecordDomain.setData(domainData);
                                String requestid = jsonObject.getString("requestid");
                                httpRecordDomain.setRequestid(requestid);

                                Message msg = new Message();
                                // Code 5 makes the handler call energyConsumption.
                                msg.what = 5;      // 正常

                                msg.obj = httpRecordDomain.getData();

                                myHandler.sendMessage(msg);
                            } catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
            );
        }
    }

    /**
     * Same flow against the run-load path; success posts code 9. No project parameter is sent,
     * unlike the energy request.
     */
    private class MyRunnableRunLoad implements Runnable {
        @Override
        public void run() {
            String httpsUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/ele-medical-report/run-load/query?" +
                    "eleId=" + eleId
                    + "&beginDate=" + startTime
                    + "&endDate=" + endTime;

            OkHttpUtil.getInstance().doGet(httpsUrl,
                    new MyCallBack() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("TAG", "  HTTPS:onFailure");
                            Message msg = new Message();
                            msg.what = 3;

                            myHandler.sendMessage(msg);
                            super.onFailure(call, e);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Log.e("TAG", "HTTPS:onResponse");

                            String data = response.body().string();

                            try {

                                JSONObject jsonObject = null;
                                try {
                                    // A non-JSON body yields code 3, and the handler's case 3 does
                                    // nothing, so the run-load section simply stays unfilled.
                                    jsonObject = new JSONObject(data);
                                } catch (Exception e) {
                                    Message msg = new Message();
                                    msg.what = 3;

                                    myHandler.sendMessage(msg);
                                    return;
                                }

                                HttpRecordDomain httpRecordDomain = new HttpRecordDomain();

                                String code = jsonObject.getString("code");
                                httpRecordDomain.setCode(code);
                                if (!httpRecordDomain.getCode().equals("2000")) {
                                    if (httpRecordDomain.getCode().equals("4005")) {
//                                            用户失效，重新输入用户名密码
                                        MainActivity.logout();
                                    } else if (httpRecordDomain.getCode().equals("4010")) {
//                                            token失效，刷新token
                                        MainActivity.refreashToken();
                                    } else {
                                        Message msg = new Message();
                                        msg.what = 3;

                                        myHandler.sendMessage(msg);
                                        return;
                                    }
                                    return;
                                }

                                String message = jsonObject.getString("message");
                                httpRecordDomain.setMessage(message);
                                try {
                                    // Omitting total does not block delivery; the record gets null
                                    // and parsing goes on.
                                    int total = jsonObject.getInt("total");
                                    httpRecordDomain.setTotal(total);
                                }catch (Exception e) {
                                    httpRecordDomain.setTotal(null);
                                }

                                String domainData = jsonObject.getString("data");
                                httpRecordDomain.setData(domainData);
                                String requestid = jsonObject.getString("requestid");
                                httpRecordDomain.setRequestid(requestid);

                                Message msg = new Message();
                                // Code 9 must match case 9 in MyHandler, which calls runLoad.
                                msg.what = 9;      // 正常

                                msg.obj = httpRecordDomain.getData();

                                myHandler.sendMessage(msg);
                            } catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
            );
        }
    }

    /**
     * Same flow against the traffic-efficiency path; success posts code 16.
     */
    private class MyRunnableTrafficEfficiency implements Runnable {
        @Override
        public void run() {
            String httpsUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/ele-medical-report/traffic-efficiency/query?" +
                    "eleId=" + eleId
                    + "&beginDate=" + startTime
                    + "&endDate=" + endTime;

            OkHttpUtil.getInstance().doGet(httpsUrl,
                    new MyCallBack() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("TAG", "  HTTPS:onFailure");
                            Message msg = new Message();
                            msg.what = 3;

                            myHandler.sendMessage(msg);
                            super.onFailure(call, e);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Log.e("TAG", "HTTPS:onResponse");

                            String data = response.body().string();

                            try {

                                JSONObject jsonObject = null;
                                try {
                                    // A body that cannot be parsed as a JSON object posts code 3
                                    // and stops here.
                                    jsonObject = new JSONObject(data);
                                } catch (Exception e) {
                                    Message msg = new Message();
                                    msg.what = 3;

                                    myHandler.sendMessage(msg);
                                    return;
                                }

                                HttpRecordDomain httpRecordDomain = new HttpRecordDomain();

                                String code = jsonObject.getString("code");
                                httpRecordDomain.setCode(code);
                                // A non-2000 code stops this request before the payload is read,
                                // so an error response never reaches the page.
                                if (!httpRecordDomain.getCode().equals("2000")) {
                                    if (httpRecordDomain.getCode().equals("4005")) {
//                                            用户失效，重新输入用户名密码
                                        MainActivity.logout();
                                    } else if (httpRecordDomain.getCode().equals("4010")) {
//                                            token失效，刷新token
                                        MainActivity.refreashToken();
                                    } else {
                                        Message msg = new Message();
                                        msg.what = 3;

                                        myHandler.sendMessage(msg);
                                        return;
                                    }
                                    return;
                                }

                                String message = jsonObject.getString("message");
                                httpRecordDomain.setMessage(message);
                                try {
                                    int total = jsonObject.getInt("total");
                                    httpRecordDomain.setTotal(total);
                                }catch (Exception e) {
                                    httpRecordDomain.setTotal(null);
                                }

                                String domainData = jsonObject.getString("data");
                                httpRecordDomain.setData(domainData);
                                String requestid = jsonObject.getString("requestid");
                                httpRecordDomain.setRequestid(requestid);

                                Message msg = new Message();
                                // Code 16 is matched by the handler's trafficEfficiency case.
                                msg.what = 16;      // 正常

                                msg.obj = httpRecordDomain.getData();

                                myHandler.sendMessage(msg);
                            } catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
            );
        }
    }

    /**
     * Same flow against the failure-data path; success posts code 8.
     */
    private class MyRunnableFailureData implements Runnable {
        @Override
        public void run() {
            String httpsUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/ele-medical-report/failure-data/query?" +
                    "eleId=" + eleId
                    + "&beginDate=" + startTime
                    + "&endDate=" + endTime;

            OkHttpUtil.getInstance().doGet(httpsUrl,
                    new MyCallBack() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("TAG", "  HTTPS:onFailure");
                            Message msg = new Message();
                            msg.what = 3;

                            myHandler.sendMessage(msg);
                            super.onFailure(call, e);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Log.e("TAG", "HTTPS:onResponse");

                            String data = response.body().string();

                            try {

                                JSONObject jsonObject = null;
                                try {
                                    // A parse failure posts code 3, the same as an HTTP-level
                                    // failure.
                                    jsonObject = new JSONObject(data);
                                } catch (Exception e) {
                                    Message msg = new Message();
                                    msg.what = 3;

                                    myHandler.sendMessage(msg);
                                    return;
                                }

                                HttpRecordDomain httpRecordDomain = new HttpRecordDomain();

                                String code = jsonObject.getString("code");
                                httpRecordDomain.setCode(code);
                                if (!httpRecordDomain.getCode().equals("2000")) {
                                    if (httpRecordDomain.getCode().equals("4005")) {
//                                            用户失效，重新输入用户名密码
                                        MainActivity.logout();
                                    } else if (httpRecordDomain.getCode().equals("4010")) {
//                                            token失效，刷新token
                                        MainActivity.refreashToken();
                                    } else {
                                        Message msg = new Message();
                                        msg.what = 3;

                                        myHandler.sendMessage(msg);
                                        return;
                                    }
                                    return;
                                }

                                String message = jsonObject.getString("message");
                                httpRecordDomain.setMessage(message);
                                try {
                                    int total = jsonObject.getInt("total");
                                    httpRecordDomain.setTotal(total);
                                }catch (Exception e) {
                                    httpRecordDomain.setTotal(null);
                                }

                                // The data field is taken as text whatever its JSON type. An
                                // object or array arrives as its JSON form, which the handler
                                // splices into the failureData call.
                                String domainData = jsonObject.getString("data");
                                httpRecordDomain.setData(domainData);
                                String requestid = jsonObject.getString("requestid");
                                httpRecordDomain.setRequestid(requestid);

                                Message msg = new Message();
                                // Code 8 is matched by the handler's failureData case.
                                msg.what = 8;      // 正常

                                msg.obj = httpRecordDomain.getData();

                                myHandler.sendMessage(msg);
                            } catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
            );
        }
    }

    /**
     * Same flow against the health-evaluation path; success posts code 25, whose handler case only
     * stores the result in MyApplication.dataHealthEvaluation.
     */
    private class MyRunnableHealthEvaluation implements Runnable {
        @Override
        public void run() {
            String httpsUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/ele-medical-report/health-evaluation/query?" +
                    "eleId=" + eleId
                    + "&beginDate=" + startTime
                    + "&endDate=" + endTime;

            OkHttpUtil.getInstance().doGet(httpsUrl,
                    new MyCallBack() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("TAG", "  HTTPS:onFailure");
                            Message msg = new Message();
                            msg.what = 3;

                            myHandler.sendMessage(msg);
                            super.onFailure(call, e);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Log.e("TAG", "HTTPS:onResponse");

                            String data = response.body().string();

                            try {

                                JSONObject jsonObject = null;
                                try {
                                    // A body that is not a JSON object posts code 3, and the
                                    // shared health field keeps the empty value set in onCreate.
                                    jsonObject = new JSONObject(data);
                                } catch (Exception e) {
                                    Message msg = new Message();
                                    msg.what = 3;

                                    myHandler.sendMessage(msg);
                                    return;
                                }

                                HttpRecordDomain httpRecordDomain = new HttpRecordDomain();

                                String code = jsonObject.getString("code");
                                httpRecordDomain.setCode(code);
                                if (!httpRecordDomain.getCode().equals("2000")) {
                                    if (httpRecordDomain.getCode().equals("4005")) {
//                                            用户失效，重新输入用户名密码
                                        MainActivity.logout();
                                    } else if (httpRecordDomain.getCode().equals("4010")) {
//                                            token失效，刷新token
                                        MainActivity.refreashToken();
                                    } else {
                                        Message msg = new Message();
                                        msg.what = 3;

                                        myHandler.sendMessage(msg);
                                        return;
                                    }
                                    return;
                                }

                                String message = jsonObject.getString("message");
                                httpRecordDomain.setMessage(message);
                                try {
                                    int total = jsonObject.getInt("total");
                                    httpRecordDomain.setTotal(total);
                                }catch (Exception e) {
                                    httpRecordDomain.setTotal(null);
                                }

                                // data must be present; without it getString throws and no message
                                // is posted.
                                String domainData = jsonObject.getString("data");
                                httpRecordDomain.setData(domainData);
                                String requestid = jsonObject.getString("requestid");
                                httpRecordDomain.setRequestid(requestid);

                                Message msg = new Message();
                                // Code 25 is the only success code whose handler case makes no
                                // page call.
                                msg.what = 25;      // 正常

                                msg.obj = httpRecordDomain.getData();

                                myHandler.sendMessage(msg);
                            } catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
            );
        }
    }

}
