package com.pelvivel.base.network.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 持有 OkHttpClient 与 Retrofit 的单例；updateBaseUrl 换地址后重建 Retrofit。
 */
public final class OkHttpWrapper {
    private static volatile OkHttpWrapper instance;

    private final OkHttpClient client;
    private volatile Retrofit retrofit;

    private OkHttpWrapper() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        retrofit = build(ApiManage.getBaseURL());
    }

    public static OkHttpWrapper getInstance() {
        if (instance == null) {
            synchronized (OkHttpWrapper.class) {
                if (instance == null) {
                    instance = new OkHttpWrapper();
                }
            }
        }
        return instance;
    }


    public Retrofit getRetrofit() {
        return retrofit;
    }

    public synchronized void updateBaseUrl(String baseUrl) {
        if (!retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = build(baseUrl);
        }
    }

    private Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
