/*
 * Sends asynchronous HTTP requests through one shared static OkHttpClient whose read, write and
 * connect timeouts are each 60 seconds. Each public request method builds a Request with its own
 * body and header set, fetches the client from getOkHttpClient and enqueues the call, so the
 * Callback runs on an OkHttp background thread rather than the caller's thread.
 * setTokengetOkHttpClient and removeTokengetOkHttpClient swap the shared client for one with or
 * without a TokenInterceptor, and only calls made after the swap use the new client. A URL that
 * does not contain "http" is dropped and its callback is never called.
 */
package com.dranerel.smeceleapp.utils;

import com.dranerel.smeceleapp.MyApplication;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpUtil {
    private static OkHttpUtil okHttpUtil;
    private static OkHttpClient okHttpClient;

    /**
     * Lazily creates the single instance under a class lock; the instance has no fields of its
     * own, so every request goes through the static client.
     */
    public static OkHttpUtil getInstance() {
        if (okHttpUtil == null) {
            synchronized (OkHttpUtil.class) {
                if (okHttpUtil == null) {
                    okHttpUtil = new OkHttpUtil();
                }
            }
        }
        return okHttpUtil;
    }

    /**
     * Builds the plain client on first use only; once either swap method has run, the field is
     * non-null and that client is returned unchanged.
     */
    private static synchronized OkHttpClient getOkHttpClient() {
        if (null == okHttpClient) {
            okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public void doGet(String url, Callback callback) {
        // Rejected URLs return here without enqueueing, so the caller gets neither onResponse nor
        // onFailure; a null url throws a NullPointerException from contains.
        if (!url.contains("http") && !url.contains("https")) {
            return;
        }
        Request request = new Request.Builder()
                .get()
                .url(url)
                .addHeader("platform", "MOBILE")//平台请求
                .addHeader("User-Agent", "android")//设备类型
                .addHeader("appType", "ANDROID")//应用类型
                .build();
        OkHttpClient client = getOkHttpClient();
        client.newCall(request).enqueue(callback);
    }

    /**
     * Builds exactly the same GET request as doGet; reading or saving the response body is left to
     * the callback.
     */
    public void doGetDownLoad(String url, Callback callback) {
        if (!url.contains("http") && !url.contains("https")) {
            return;
        }
        Request request = new Request.Builder()
                .get()
                .url(url)
                .addHeader("platform", "MOBILE")//平台请求
                .addHeader("User-Agent", "android")//设备类型
                .addHeader("appType", "ANDROID")//应用类型
                .build();
        OkHttpClient client = getOkHttpClient();
        client.newCall(request).enqueue(callback);
    }

    public void doPost(String url, Map<String, String> param, Callback callback) {
        if (!url.contains("http") && !url.contains("https")) {
            return;
        }
        RequestBody body;
        FormBody.Builder builder = new FormBody.Builder();
        // Each map entry becomes one urlencoded form field; a null map throws a
        // NullPointerException at keySet before anything is sent.
        for (String key : param.keySet()) {
            builder.add(key, param.get(key));
        }
        body = builder.build();
        Request.Builder builder2 = new Request.Builder();
        Request request = builder2.post(body).url(url).addHeader("platform", "MOBILE").addHeader("User-Agent", "android").addHeader("appType", "ANDROID").build();
        OkHttpClient client = getOkHttpClient();
        client.newCall(request).enqueue(callback);

    }

    /**
     * Posts an empty form body with only the platform and refresh_token headers, without
     * User-Agent or appType; the token is read from MyApplication when this method runs, not when
     * the response arrives.
     */
    public void doPost2(String url, Callback callback) {
        if (!url.contains("http") && !url.contains("https")) {
            return;
        }
        RequestBody body;
        FormBody.Builder builder = new FormBody.Builder();
        body = builder.build();
        Request.Builder builder2 = new Request.Builder();
        Request request = builder2.post(body).url(url).addHeader("platform", "MOBILE").addHeader("refresh_token",MyApplication.appRefreshToken).build();
        OkHttpClient client = getOkHttpClient();
        client.newCall(request).enqueue(callback);

    }
    /**
     * Same empty POST as doPost2, plus an Authorization header taken from MyApplication.appToken
     * at call time.
     */
    public void doPost3(String url, Callback callback) {
        if (!url.contains("http") && !url.contains("https")) {
            return;
        }
        RequestBody body;
        FormBody.Builder builder = new FormBody.Builder();
        body = builder.build();
        Request.Builder builder2 = new Request.Builder();
        Request request = builder2.post(body).url(url).addHeader("platform", "MOBILE").addHeader("Authorization",MyApplication.appToken).addHeader("refresh_token",MyApplication.appRefreshToken).build();
        OkHttpClient client = getOkHttpClient();
        client.newCall(request).enqueue(callback);

    }

    /**
     * The json string is sent unchanged as the body, typed as UTF-8 JSON, with the three standard
     * client headers.
     */
    public void doPostJson(String url, String json, Callback callback) {
        if (!url.contains("http") && !url.contains("https")) {
            return;
        }
        RequestBody body;
        body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Request.Builder builder2 = new Request.Builder();
        Request request = builder2
                .post(body)
                .url(url)
                .addHeader("platform", "MOBILE")//平台请求
                .addHeader("User-Agent", "android")//设备类型
                .addHeader("appType", "ANDROID")//应用类型
                .build();
        OkHttpClient client = getOkHttpClient();
        client.newCall(request).enqueue(callback);

    }

    /**
     * Like doPostJson, but also sends app_version and sys_version, read from MyApplication when
     * the request is built.
     */
    public void doPostJson2(String url, String json, Callback callback) {
        if (!url.contains("http") && !url.contains("https")) {
            return;
        }
        RequestBody body;
        body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Request.Builder builder2 = new Request.Builder();
        Request request = builder2
                .post(body)
                .url(url)
                .addHeader("platform", "MOBILE")//平台请求
                .addHeader("User-Agent", "android")//设备类型
                .addHeader("appType", "ANDROID")//应用类型
                .addHeader("app_version", MyApplication.currentVersion)//app Version
                .addHeader("sys_version", MyApplication.sysVersion)//系统版本
                .build();
        OkHttpClient client = getOkHttpClient();
        client.newCall(request).enqueue(callback);

    }

    public void doPostUpload(String url, Map<String, String> param, String filePath, Callback callback) {
        if (!url.contains("http") && !url.contains("https")) {
            return;
        }
        MultipartBody body2;
        // The file part is always named "file", and its filename is the current epoch milliseconds
        // followed by "_medical_report.jpg", whatever the real file's name or type; the param
        // entries are added as text parts after it.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), new File(filePath));
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("file",
                System.currentTimeMillis() + "_medical_report.jpg", body);
        for (String key : param.keySet()) {

            builder.addFormDataPart(key, param.get(key));
        }
        body2 = builder.build();

        Request.Builder builder2 = new Request.Builder();
        Request request = builder2
                .post(body2)
                .url(url)
                .addHeader("platform", "MOBILE")//平台请求
                .addHeader("User-Agent", "android")//设备类型
                .addHeader("appType", "ANDROID")//应用类型
                .build();
        OkHttpClient client = getOkHttpClient();
        client.newCall(request).enqueue(callback);
    }

    /**
     * Replaces the shared client with one that runs TokenInterceptor on every request; calls
     * already enqueued keep running on the previous client.
     */
    public static synchronized void setTokengetOkHttpClient(){
        okHttpClient = null;
        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .build();
    }

    /**
     * Replaces the shared client with one without the interceptor, using the same 60-second
     * timeouts as getOkHttpClient.
     */
    public static void removeTokengetOkHttpClient(){
        okHttpClient = null;
        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
    }
}
