/*
 * Builds one Retrofit ApiService on first request. The private constructor sets up an OkHttp
 * client with 60-second timeouts, connection retry and header and log interceptors, then wraps
 * that client in Retrofit with Gson conversion and RxJava2 call adapters. The result is stored in
 * a static field, so callers only ever use getApiService.
 */
package com.zenvotec.truckcamera.http;

import com.zenvotec.truckcamera.http.interceptor.HeaderInterceptor;
import com.zenvotec.truckcamera.http.interceptor.LogInterceptor;
import com.zenvotec.truckcamera.util.AppSpUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {

    /**
     * Static so the throwaway instance made in getApiService can publish the service; the base URL
     * from AppSpUtil is read only once, when this is first built.
     */
    private static ApiService mApiService;
    private OkHttpClient mOkHttpClient;


    private ApiManager() {
        // Must run before initRetrofit, which hands mOkHttpClient to the Retrofit builder.
        initOkHttp();
        initRetrofit();
    }


    public static synchronized ApiService getApiService() {
        if (mApiService == null) {
            new ApiManager();
        }
        return mApiService;
    }

    private void initOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new HeaderInterceptor());

        addLogInterceptor(builder);

        mOkHttpClient = builder.build();

    }

    private void initRetrofit() {
        mApiService = new Retrofit.Builder()
                .baseUrl(AppSpUtil.getServerAddress())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(mOkHttpClient)
                .build()
                .create(ApiService.class);
    }


    private void addLogInterceptor(OkHttpClient.Builder builder) {
        builder.addInterceptor(new LogInterceptor());
    }
}
