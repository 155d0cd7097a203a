/*
 * Adds an Authorization header holding the app-wide token to each outgoing OkHttp request and
 * passes the rebuilt request on.
 */
package com.dranerel.smeceleapp.utils;

import com.dranerel.smeceleapp.MyApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // A null token is sent as an empty header value, so the header is never omitted.
        String token = MyApplication.appToken != null ?  MyApplication.appToken : "";
        Request request = chain.request()
                .newBuilder()
                .addHeader("Authorization", token)
                .build();
        return chain.proceed(request);
    }
}
