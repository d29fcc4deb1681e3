/*
 * An OkHttp interceptor whose only step hands the current request to the next link of the chain
 * and returns its response.
 */
package com.zenvotec.truckcamera.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 请求头：服务器不要求额外的请求头，请求原样发出
 */

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
