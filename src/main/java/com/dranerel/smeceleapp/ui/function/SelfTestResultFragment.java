/*
 * Shows a self-test report for one elevator inside a WebView and lets the user pick the elevator
 * and the day to view. On view creation it loads a local HTML report page and fetches the elevator
 * list. It then fetches the dates that have results within the MyApplication start/end range, and
 * finally the result for the chosen day, with each request running on the ThreadPoolUtils pool.
 * Every network callback posts a Message to MyHandler, which does the view work on the main thread
 * and starts the next request. Code 25 (list) starts the date request, 34 (dates) builds the
 * calendar dialog, and 2 (result) pushes the data into the page through setData. The current
 * elevator name, its id and the chosen log date are kept both in fields and in MyApplication
 * statics, and a local broadcast with action "FunctionFragment" can switch the elevator and
 * restart the date request.
 */
package com.dranerel.smeceleapp.ui.function;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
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

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.internal.$Gson$Types;
import com.haibin.calendarview.Calendar;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.domain.SelfTestGetDateDomain;
import com.dranerel.smeceleapp.eledomain.EleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.dranerel.smeceleapp.utils.CustomCalendarDialog;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

// 定义一个名为SelfTestResultFragment的类
public class SelfTestResultFragment extends Fragment {
    // 定义一个textView变量
    private TextView textView;
    // 定义一个eleId变量
    private String eleId;
    // 定义一个dateStart变量
    private String dateStart;
    // 定义一个dateEnd变量
    private String dateEnd;
    // 定义一个logDate变量
    private String logDate;
    // 定义一个SharedPreferences变量
    private SharedPreferences spfMain;
    // 定义一个SharedPreferences的Editor变量
    private SharedPreferences.Editor editorMain;
    // 定义一个views变量
    private View views;
    // 定义一个deviceName变量
    private String deviceName;
    // 定义一个webView变量
    private WebView webView;
    // 定义一个日历对话框
    private CustomCalendarDialog dialog;
    // 定义一个isDark变量
    private boolean isDark;
    // 定义一个日期选择器
    TextView date_picker;
    // 定义一个ImageView变量
    private ImageView iv_ing;
    // 定义一个AnimationSet变量
    private AnimationSet animationSet;

    // 定义一个LocalBroadcastManager变量
    private LocalBroadcastManager broadcastManager;

    // 定义一个Handler变量
    private Handler myHandler;

    //创建广播
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        // Runs on the main thread, since LocalBroadcastManager delivers on the main looper; it
        // acts only when the "change" extra equals "yes", so other broadcasts on this action are
        // ignored.
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("yes".equals(intent.getStringExtra("change"))) {
                // The new elevator is identified by its local name, which is also the key used in
                // the name-to-id map below.
                deviceName = intent.getStringExtra("eleLocalName");
                MyApplication.deviceName = deviceName;

                if (textView != null) {
                    textView.setText(deviceName);
                }


                // String.valueOf turns a name that is missing from the map into the text "null",
                // which then goes into the request URL as the eleId.
                MyApplication.eleId1 = String.valueOf(ListEleBasicInfoDomain.getEleMapEleId().get(deviceName));
                eleId = String.valueOf(ListEleBasicInfoDomain.getEleMapEleId().get(deviceName));
                MyApplication.eleId1 = eleId;
                // Fetching the dates again rebuilds the calendar dialog for the new elevator
                // through case 34; the previously chosen logDate is kept until a new day is
                // picked.
                ThreadPoolUtils.execute(new MyRunnableGetResultDateInfo());
            }
        }
    };

    // 重写onCreateView方法，当创建视图时调用
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 加载自检结果片段的布局
        views = inflater.inflate(R.layout.fragment_self_test_result, container, false);
        // 初始化logDate变量
        logDate = "";

        // 获取text_single_ele_name文本框
        textView = (TextView) views.findViewById(R.id.text_single_ele_name);

        // 初始化dateStart和dateEnd变量
        dateStart = MyApplication.startTime;
        // The date range is copied once here, so later changes to MyApplication.startTime or
        // endTime only reach the date request after the view is recreated.
        dateEnd = MyApplication.endTime;
        // 获取webview组件
        webView = views.findViewById(R.id.self_test_report_page_webview);
        // 获取默认的SharedPreferences
        spfMain = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // 获取日期选择器
        date_picker = views.findViewById(R.id.date_picker);
        // 获取系统默认的编辑器
        editorMain = spfMain.edit();
        // 设置日期选择器的点击事件
        views.findViewById(R.id.date_pick_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog stays null until case 34 has built it from the server's dates, so a tap
                // before that does nothing.
                if (dialog != null) {
                    dialog.show();
                }
            }
        });
        //设置电梯选择点击的事件
        views.findViewById(R.id.ele_pick_area).setOnClickListener(new View.OnClickListener() {
            // Opens SearchActivity with page_type 4 and a left slide transition; this fragment
            // does not wait for a result from it.
            @Override
            public void onClick(View v) {
                // 定义一个Intent，用于跳转到SearchActivity
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // 设置Intent的页面类型为4
                intent.putExtra("page_type", 4);
                // 启动Intent
                startActivity(intent);
                // 设置页面切换的动画效果
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        // 刷新页面
        refreshPage();
        // 延迟5秒
        new Handler().postDelayed(new Runnable() {
            public void run() {
            }
        }, 5000);
        // 初始化Handler
        myHandler = new MyHandler();
        // 注册接收器
        registerReceiver();
        // 获取电梯列表
        ThreadPoolUtils.execute(new MyRunnableEleList());

        // 返回视图
        return views;
    }

    //刷新webview界面
    private void refreshPage() {
        // 获取webview组件的WebSettings对象
        WebSettings webSettings = webView.getSettings();
        // 设置webview组件的javascript对象
        webSettings.setJavaScriptEnabled(true);
        // 设置webview组件的文件访问权限
        webSettings.setAllowFileAccess(true);

        // 设置webview组件的布局算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // 设置webview组件的宽屏模式
        webSettings.setUseWideViewPort(true);
        // 设置webview组件的窗口概览模式
        webSettings.setLoadWithOverviewMode(true);

        // 设置默认编码为utf-8
        webSettings.setDefaultTextEncodingName("utf-8");
        // 设置背景为透明
        webView.setBackgroundColor(0);

        // 如果背景不为空，则设置背景的透明度为0
        if (webView.getBackground() != null) {
            // setBackgroundColor(0) installs a fully transparent color drawable, and its alpha is
            // also forced to 0 so the fragment's own background shows through the page.
            webView.getBackground().setAlpha(0);
        }
        // 设置javascript对象为真
        webView.getSettings().setJavaScriptEnabled(true);

        // 加载自检结果报告页面
        webView.loadUrl("file:///android_asset/report/self-test-results(2).html");

        // 如果当前主题为0，则设置为false
        if (MyThemeManager.currentTheme == 0) {
            // Theme 0 is treated as light and any other value as dark; isDark is later passed as
            // the second argument of the page's setData.
            isDark = false;
        } else {
            isDark = true;
        }
        // 设置自检结果报告页面的数据
        webView.loadUrl("javascript:setData()");

        // 设置webview的控制台消息监听器
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                // Page console output is logged at error level under the tag WebView, and
                // returning true marks the message as handled.
                Log.e("WebView", cm.message());
                return true;
            }
        });

        // 设置webview的客户端
        webView.setWebViewClient(new MyWebViewClient());
    }

    //注册接收物
    private void registerReceiver() {
        // 获取LocalBroadcastManager的实例
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        // 创建一个IntentFilter对象
        IntentFilter intentFilter = new IntentFilter();
        // 添加一个名为"FunctionFragment"的广播动作
        intentFilter.addAction("FunctionFragment");
        // 注册我们创建的广播接收器
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    //开始loading动画
    private void loadIng() {
        // 1. 设置加载动画的可见性
        views.findViewById(R.id.loading_area).setVisibility(View.VISIBLE);
        // 2. 设置加载动画的点击事件
        views.findViewById(R.id.loading_area).setOnClickListener(null);
        // The null click listener above still marks the overlay clickable, so while it is visible
        // it consumes taps instead of letting them reach the views underneath.
        views.findViewById(R.id.loading_area).setOnTouchListener(null);
        // 3. 获取加载动画的ImageView
        iv_ing = views.findViewById(R.id.iv_ing);
        // 4. 设置加载动画的动画
        animationSet = new AnimationSet(true);
        // Rotates from 0 to 150 degrees around the image centre (0.5f of its own width and height)
        // every 500 ms; a repeat count of -1 repeats forever, so the spin continues until
        // endLoadIng hides the overlay.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 150, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setDuration(500);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        // The set shares one linear interpolator, so each turn runs at a steady speed with no
        // easing at its ends.
        animationSet.setInterpolator(linearInterpolator);
        animationSet.addAnimation(rotateAnimation);
        // 5. 启动加载动画
        iv_ing.startAnimation(animationSet);
    }

    // loading结束
    private void endLoadIng() {
        // Only hides the overlay; the rotation started on iv_ing is not cancelled here.
        views.findViewById(R.id.loading_area).setVisibility(View.GONE);
    }

    // 将服务器返回的数据解析后重新序列化为JSON字面量
    private static String toJsonLiteral(String data) {
        // Turns the raw data string into a JavaScript literal for the setData call in case 2; a
        // null input yields the literal null.
        if (data == null) {
            return "null";
        }
        try {
            // JSONTokener reads a single value, so an object or array comes back re-serialised;
            // for example, the text [1, 2] becomes [1,2].
            Object value = new JSONTokener(data).nextValue();
            if (value instanceof JSONObject || value instanceof JSONArray) {
                return value.toString();
            }
            if (value instanceof Number || value instanceof Boolean) {
                return String.valueOf(value);
            }
            // A plain string value is re-quoted with JSONObject.quote, so quotes and backslashes
            // inside it are escaped before it is placed in the script.
            if (value instanceof String) {
                return JSONObject.quote((String) value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached on a parse error and for values that match none of the types above, such as the
        // JSON null value, so the page then receives null.
        return "null";
    }

    //重写生命周期
    @Override
    public void onDestroyView() {
        // The guard skips unregistering when registerReceiver never ran; unregistering here stops
        // broadcasts from updating this fragment after its view is gone.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        super.onDestroyView();
    }

    // myhandler内部类
    private class MyHandler extends Handler {
        /**
         * 分发消息
         *
         * @param msg 消息对象
         */
        @Override
        public void dispatchMessage(Message msg) {
            // 根据消息的what属性，进行不同的处理
            switch (msg.what) {
                // Code 1 is accepted and ignored; the failure codes 3, 22 and 32 sent by the
                // request callbacks have no case and reach default, so a failed request only
                // prints a line.
                case 1:
                    break;
                // Case 2 ends the chain: it keeps the result in MyApplication.dataInfo, removes
                // the loading overlay and reveals the WebView that onPageFinished hid.
                case 2:
                    // 获取自检结果数据
                    MyApplication.dataInfo = (String) msg.obj;
                    // 隐藏加载中的界面
                    endLoadIng();
                    // 显示默认的报告界面
                    views.findViewById(R.id.self_test_report_page_webview).setVisibility(View.VISIBLE);
                    // 判断webview组件是否为空
                    if (webView != null) {
                        // 构造需要加载的内容
                        String urlNow = "javascript:setData(" + toJsonLiteral(MyApplication.dataInfo) + "," + isDark + ")";
                        // 加载webview组件的内容
                        webView.evaluateJavascript(urlNow, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                //此处为js返回的结果
                            }
                        });
                    }
                    break;
                // Case 25 runs after the elevator list is stored: it selects the first elevator,
                // resolves its id and starts the date request.
                case 25:
                    // With a null or empty list, deviceName keeps its earlier value, which can be
                    // null, and the id lookup below then yields the text "null".
                    if (ListEleBasicInfoDomain.getEleListFunction() != null && ListEleBasicInfoDomain.getEleListFunction().size() > 0) {
                        deviceName = ListEleBasicInfoDomain.getEleListFunction().get(0).getEleLocalName();
                    }
                    textView.setText(deviceName);
                    eleId = String.valueOf(ListEleBasicInfoDomain.getEleMapEleId().get(deviceName));
                    MyApplication.deviceName = deviceName;
                    // The selection is also stored in MyApplication.deviceName and eleId1, as the
                    // broadcast receiver does.
                    MyApplication.eleId1 = eleId;
                    //获取电梯列表成功之后获取结果日期
                    ThreadPoolUtils.execute(new MyRunnableGetResultDateInfo());
                    break;
                // Case 34 receives the data field of the date request as text, for example
                // {"d1":"1","d2":"0"}, and turns it into one SelfTestGetDateDomain per entry for
                // the calendar.
                case 34:
                    Log.e("TAG", "返回数据的  查看线程名称: " + Thread.currentThread().getId());
                    String string = (String) msg.obj;
                    // Removing braces and quotes flattens the example to d1:1,d2:0, which the
                    // comma split turns into d1:1 and d2:0; this works only for a flat object
                    // whose keys and values contain no commas or colons.
                    String str = string.replace("{", "");
                    String str1 = str.replace("}", "");
                    String two = str1.replace("\"", "");
                    String three = two.replace("\"", "");
                    //根据","分割数组
                    String cutday = ",";
                    // Empty data {} leaves an empty string, and splitting it still yields one
                    // element, so the list then holds a single entry with an empty date.
                    List<String> sourcelist = Arrays.asList(three.split(cutday));
                    List<SelfTestGetDateDomain> stringList = new ArrayList<>();
                    SelfTestGetDateDomain dateAndData;
                    for (int i = 0; i < sourcelist.size(); i++) {
                        String dateString = sourcelist.get(i);
                        //再分割 ： 前面的是日期，获取有几个日期能看到
                        String cutdate = ":";
                        List<String> date = Arrays.asList(dateString.split(cutdate));
                        dateAndData = new SelfTestGetDateDomain();
                        // An entry without a colon makes date.get(1) throw; the exception is
                        // caught, so that entry keeps its date, gets no level, and is still added.
                        try {
                            dateAndData.setDate(date.get(0));
                            dateAndData.setLevel(date.get(1));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        stringList.add(dateAndData);
                    }
                    Log.e("TAG", "dispatchMessage: " + stringList.size());
                    // getActivity() is null once the fragment is detached, in which case no new
                    // dialog is built and the previous one, if any, stays.
                    if (getActivity() != null) {
                        dialog = new CustomCalendarDialog(getActivity(), stringList, new CustomCalendarDialog.OnDateSelectedListener() {
                            @Override
                            public void onDateSelected(Calendar calendar) {
                                Log.e("11111111", "onDateSelected: " + calendar.getDay() );
                                // The label shows year, month and day with Chinese unit
                                // characters, while logDate below uses the zero-padded form sent
                                // in the result request.
                                date_picker.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");

                                // DecimalFormat("00") pads to two digits, so month 3 and day 7
                                // give 03 and 07, and logDate becomes the year followed by -03-07.
                                DecimalFormat df = new DecimalFormat("00");
                                String emptyDay = df.format(calendar.getDay());
                                String emptyMonth = df.format(calendar.getMonth());
                                logDate = calendar.getYear() + "-" + emptyMonth + "-" + emptyDay;
                                MyApplication.logDate = calendar.getYear() + "-" + emptyMonth + "-" + emptyDay;
                                // The field must be set before this request starts, because
                                // MyRunnableGetResultInfo reads logDate when it builds its URL.
                                ThreadPoolUtils.execute(new MyRunnableGetResultInfo());
                                // Reloading the page makes onPageFinished hide the WebView and
                                // start the result request again, so the page stays hidden until
                                // case 2 delivers data.
                                webView.reload();
                            }
                        });
                    }
                    break;
                default:
                    // Every code without its own case ends here, including all failure codes.
                    System.out.println("nothing to do");
            }
        }
    }

    // 获取结果日期
    private class MyRunnableGetResultDateInfo implements Runnable {

        /**
         * 运行方法
         */
        @Override
        public void run() {
            // Logs the pool thread's id, to compare with the id that case 34 logs on the handler's
            // thread.
            Log.e("TAG", "查看在线程池中线程名称: " + Thread.currentThread().getId());
            // 请求url
            String requestUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/check/constant/movement/result/status?eleId=" + eleId + "&dateStart=" + dateStart + "&dateEnd=" + dateEnd;
            // eleId, dateStart and dateEnd are read when this runs. The callback never touches
            // views; it only posts messages to myHandler, which handles them on the main thread
            // where it was created.
            OkHttpUtil.getInstance().doGet(requestUrl, new MyCallBack() {

                /**
                 * 失败
                 *
                 * @param call 使用call进行请求
                 * @param e    错误
                 */
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure sends code 3 here, unlike the 32 used for bad responses
                    // below; both end in MyHandler's default branch.
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    msg.what = 3;
                    myHandler.sendMessage(msg);
                    // The failure is then passed on to MyCallBack's own onFailure.
                    super.onFailure(call, e);
                }

                /**
                 * 响应
                 *
                 * @param call     请求
                 * @param response 响应
                 * @throws IOException 异常问题
                 */
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    // 原始数据返回
                    String rawResult = response.body().string();
                    try {
                        JSONObject jsonObj = null;
                        try {
                            // A body that is not a JSON object is reported as code 32 instead of
                            // reaching the field reads.
                            jsonObj = new JSONObject(rawResult);
                        } catch (Exception e) {
                            Message msg = new Message();
                            // 请求异常
                            msg.what = 32;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObj.getString("code"));
                        // Only code 2000 counts as success. A code of 4005 logs the user out and
                        // 4010 refreshes the token, both without sending a message, so nothing
                        // here retries the request.
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            if (httpRecordDomain.getCode().equals("4005")) {
                                MainActivity.logout();
                                return;
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                                return;
                            }
                            Message msg = new Message();
                            // 请求异常
                            msg.what = 32;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        // A missing message, data or requestid throws JSONException, which is only
                        // printed and sends no message.
                        httpRecordDomain.setMessage(jsonObj.getString("message"));
                        try {
                            // total is optional and becomes null when it is missing or not an int.
                            httpRecordDomain.setTotal(jsonObj.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        // getString turns a nested JSON object into its text, which is why case 34
                        // receives braces and quotes to strip.
                        httpRecordDomain.setData(jsonObj.getString("data"));
                        httpRecordDomain.setRequestid(jsonObj.getString("requestid"));
                        Message msg = new Message();
                        //获取结果日期成功
                        msg.what = 34;
                        msg.obj = httpRecordDomain.getData();
                        myHandler.sendMessage(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    // 获取到电梯列表页面
    private class MyRunnableEleList implements Runnable {

        /**
         * 运行方法
         */
        @Override
        public void run() {
            // Requests the elevator list for MyApplication.projectId with module=constantMovement.
            String requestUrl = MyApplication.appUrlAddress + "/api/zhdt-view-service/v1/elevator/get-auth-all-ele-list?projectId=" + MyApplication.projectId + "&module=constantMovement";
            OkHttpUtil.getInstance().doGet(requestUrl, new MyCallBack() {

                /**
                 * 失败
                 *
                 * @param call 使用call进行请求
                 * @param e    错误
                 */
                @Override
                public void onFailure(Call call, IOException e) {
                    // Every failure path of this request uses code 22.
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    msg.what = 22;
                    myHandler.sendMessage(msg);
                    super.onFailure(call, e);
                }

                /**
                 * 响应
                 *
                 * @param call     请求
                 * @param response 响应
                 * @throws IOException 异常问题
                 */
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    // 原始数据返回
                    String rawResult = response.body().string();
                    try {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = new JSONObject(rawResult);
                        } catch (Exception e) {
                            Message msg = new Message();
                            // 请求异常
                            msg.what = 22;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObj.getString("code"));
                        // The same rules apply as in the date request: only 2000 succeeds, 4005
                        // and 4010 stop without a message, and any other code sends 22.
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            if (httpRecordDomain.getCode().equals("4005")) {
                                MainActivity.logout();
                                return;
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                                return;
                            }
                            Message msg = new Message();
                            // 请求异常
                            msg.what = 22;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        httpRecordDomain.setMessage(jsonObj.getString("message"));
                        try {
                            httpRecordDomain.setTotal(jsonObj.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObj.getString("data"));
                        httpRecordDomain.setRequestid(jsonObj.getString("requestid"));
                        System.out.println("项目电梯列表：" + httpRecordDomain.getData());
                        // Gson needs a runtime ParameterizedType for
                        // ArrayList<EleBasicInfoDomain>; a raw ArrayList class would lose the
                        // element type and produce generic maps.
                        ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, EleBasicInfoDomain.class);
                        ArrayList<EleBasicInfoDomain> eleBasicInformationDomainList = GsonManager.getInstance().<ArrayList>fromJson(httpRecordDomain.getData(), type);
                        // The list is stored in ListEleBasicInfoDomain before code 25 is sent,
                        // because case 25 reads it back from there on the main thread.
                        ListEleBasicInfoDomain.setEleListFunction(eleBasicInformationDomainList);
                        Message msg = new Message();
                        //获取电梯列表成功
                        msg.what = 25;
                        myHandler.sendMessage(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    // 从服务器获取自检结果信息
    private class MyRunnableGetResultInfo implements Runnable {

        /**
         * 运行方法
         */
        @Override
        public void run() {
            // logDate is empty until a day is picked in the calendar, so the request started by
            // the first onPageFinished carries an empty logDate.
            String requestUrl = MyApplication.appUrlAddress + "/api/zhdt-setup-service/v1/check/constant/movement/result?eleId=" + eleId + "&logDate=" + logDate;
            OkHttpUtil.getInstance().doGet(requestUrl, new MyCallBack() {

                /**
                 * 失败
                 *
                 * @param call 使用call进行请求
                 * @param e    错误
                 */
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure, a non-JSON body and any unhandled non-success code all
                    // use code 3 in this request.
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    msg.what = 3;
                    myHandler.sendMessage(msg);
                    super.onFailure(call, e);
                }

                /**
                 * 响应
                 *
                 * @param call     请求
                 * @param response 响应
                 * @throws IOException 异常问题
                 */
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    // 原始数据返回
                    String rawResult = response.body().string();
                    try {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = new JSONObject(rawResult);
                        } catch (Exception e) {
                            Message msg = new Message();
                            // 请求异常
                            msg.what = 3;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObj.getString("code"));
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            if (httpRecordDomain.getCode().equals("4005")) {
                                MainActivity.logout();
                                return;
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                                return;
                            }
                            Message msg = new Message();
                            // 请求异常
                            msg.what = 3;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        httpRecordDomain.setMessage(jsonObj.getString("message"));
                        try {
                            httpRecordDomain.setTotal(jsonObj.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jsonObj.getString("data"));
                        httpRecordDomain.setRequestid(jsonObj.getString("requestid"));
                        Message msg = new Message();
                        //获取自检结果成功
                        msg.what = 2;
                        msg.obj = httpRecordDomain.getData();
                        myHandler.sendMessage(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    // web客户端
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after each load of the report page, including the reload that follows a day
            // pick. Hiding the WebView keeps it out of sight until case 2 shows it with data, and
            // the result request starts only after the page has loaded, so case 2's setData call
            // runs against the loaded page.
            super.onPageFinished(view, url);
            // 隐藏webview
            webView.setVisibility(View.GONE);
            ThreadPoolUtils.execute(new MyRunnableGetResultInfo());
        }

        /**
         * 重写加载url
         *
         * @param view    视图
         * @param request 请求
         * @return 真假
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Delegates to the String overload, so both callback versions keep navigation inside
            // this WebView.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        /**
         * 重写加载url
         *
         * @param view 视图
         * @param url  url
         * @return 真假
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view and returning true keeps any link the page follows
            // inside this WebView instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        /**
         * 重写接收错误
         *
         * @param view        视图
         * @param errorCode   错误码
         * @param description 描述
         * @param failingUrl  失败url
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A load error only prints an empty line; the loading overlay and page visibility are
            // left unchanged.
            System.out.println();
        }

        /**
         * 重写接收ssl错误，证书无效时取消加载
         *
         * @param view    视图
         * @param handler 处理器
         * @param error   错误
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops any load whose certificate fails validation instead of letting it
            // continue.
            handler.cancel();
        }
    }
}
