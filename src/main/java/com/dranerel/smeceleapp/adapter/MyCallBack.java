/*
 * OkHttp callback whose failure path records the failed request and uploads it as a crash log.
 * onFailure flags the network as down through MainActivity. It then builds text from the request
 * and the exception's stack trace, writes that to a timestamped file under the app's external
 * files directory, and posts it as JSON to the log service. onResponse only logs, so subclasses
 * that need the body override it.
 */
package com.dranerel.smeceleapp.adapter;

import android.util.Log;

import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.domain.CrashLogDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCallBack implements Callback {
    public static final String TAG = "CrashHandler";
    /**
     * Shared by the crash timestamp and the file name, both at seconds precision.
     */
    private DateFormat formatter2 =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("TAG", "MyCallBack:" +
                "HTTPS:onFailure");
        System.out.println(e.getMessage());
        System.out.println(call.request().url());//拿到失败的请求链接
        MainActivity.HasNet = false;
        MainActivity.setNetworkFalse();
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        String   info = sw.toString();
        // The request description comes first, then the full stack trace; this text is both saved
        // and uploaded.
        String trace = call.request().toString()+info;
        saveCrashInfo2File(trace);
        String url = MyApplication.appUrlAddress + "/api/zhdt-log-service/v1/log/crashLog/insertCrashLog";
        CrashLogDomain messageUp = new CrashLogDomain();
        messageUp.setPhone(MyApplication.phone);
        messageUp.setCrashTime(formatter2.format(new Date()));
        messageUp.setPlatform("Android");
        messageUp.setCrashLog(trace);
        String json = GsonManager.getInstance().toJson(messageUp);
        // The anonymous subclass overrides onFailure with plain logging, so a failed upload does
        // not start another save-and-upload cycle.
        OkHttpUtil.getInstance().doPostJson(url, json, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "  " +
                        "HTTPS:onFailure");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                Log.e("TAG", "HTTPS:onResponse");

                String json=response.body().string();
                try {
                    JSONObject jsonObj = null;
                    try{
                        jsonObj  =  new JSONObject(json);
                    }catch(Exception e){
                        return;
                    }
                    HttpRecordDomain domain = new HttpRecordDomain();
                    // getString throws JSONException when a key is missing, which the outer catch
                    // turns into a printed stack trace.
                    domain.setMessage(jsonObj.getString("message"));
                    domain.setCode(jsonObj.getString("code"));
                    // Only code "2000" goes on to read requestid and data; any other code returns
                    // early.
                    if(!domain.getCode().equals("2000"))
                    {
                        return;
                    }
                    domain.setRequestid(jsonObj.getString("requestid"));
                    domain.setData(jsonObj.getString("data"));
                    System.out.println(domain.getData());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {

        Log.e("TAG", "HTTPS:onResponse");
    }


    private String saveCrashInfo2File(String ex){

        StringBuffer sb = new StringBuffer();
        sb.append(ex);
        // Any exception inside, including a null from getExternalFilesDir when external storage is
        // unavailable, is logged and makes the method return null instead of the file name.
        try {

            long timestamp = System.currentTimeMillis();
            String time = formatter2.format(new Date());
            // The name joins the formatted time and the millisecond timestamp, so two failures
            // within the same second still get separate files.
            String fileName = "crash-" + time + "-" + timestamp + ".txt";
            //获取放置crash日志文件的位置
            String path= MyApplication.getAppContext().getApplicationContext().getExternalFilesDir("").getAbsolutePath() + "/crashinfo/";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            FileOutputStream fos = new FileOutputStream(path + fileName);
            try {
                // getBytes uses the platform default charset; finally closes the stream even if
                // the write fails.
                fos.write(sb.toString().getBytes());
            } finally {
                fos.close();
            }
            //保存发生crash的错误日志
            return fileName;

        } catch (Exception e) {
            Log.e(TAG, "an error occured while writing file...", e);
        }
        return null;
    }



}
