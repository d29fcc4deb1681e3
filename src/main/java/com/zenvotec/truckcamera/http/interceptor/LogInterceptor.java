/*
 * An OkHttp interceptor that times each call and logs its method, URL, status, elapsed
 * milliseconds and the start of the body, then returns the response untouched.
 */
package com.zenvotec.truckcamera.http.interceptor;

import com.zenvotec.truckcamera.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 打印请求地址和返回内容；返回内容用 peekBody 读，不消耗 body
 */

public class LogInterceptor implements Interceptor {

    /**
     * This is 64 * 1024 = 65536 bytes; a longer body appears cut off in the log.
     */
    private static final long MAX_LOG_BYTES = 64 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        LogUtil.d("http " + request.method() + " " + request.url() + " -> " + response.code()
                + " (" + (System.currentTimeMillis() - start) + "ms)\n"
                + response.peekBody(MAX_LOG_BYTES).string());
        return response;
    }
}
