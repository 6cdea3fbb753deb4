/*
 * Lazily creates one OkHttpClient with 15-second connect and read timeouts, plus a Retrofit on top
 * whose base URL can be swapped at runtime. Every request passes through intercept, which hands
 * off to a replaceable InterceptHandler. Every Retrofit this class builds shares the same client,
 * so a base URL swap keeps the connections, the timeouts and the hook.
 */
package com.pelvivel.base.network.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.InterceptHandler;

/**
 * 持有 OkHttpClient 与 Retrofit 的单例；updateBaseUrl 换地址后重建 Retrofit。
 */
public final class OkHttpWrapper {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile OkHttpWrapper instance;

    private final OkHttpClient client;
    private volatile Retrofit retrofit;
    private volatile InterceptHandler interceptHandler;

    private OkHttpWrapper() {
        // The method reference is bound to this instance, so a handler set later takes effect
        // without rebuilding the client.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(this::intercept)
                .build();
        // The first base URL is read from server.url when the singleton is created; a later change
        // to the property needs updateBaseUrl.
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


    /** The app's request hook (BaseMainApp sets HeaderInterceptor); without one requests go out as they are. */
    public void setInterceptHandler(InterceptHandler handler) {
        interceptHandler = handler;
    }

    private Response intercept(Interceptor.Chain chain) throws IOException {
        // Read once into a local, so a concurrent setInterceptHandler cannot swap handlers between
        // rewriting the request and processing the response.
        InterceptHandler handler = interceptHandler;
        if (handler == null) {
            return chain.proceed(chain.request());
        }
        Request request = handler.intercept(chain, chain.request());
        // The Domain-Name header of the rewritten request is passed to processResponse with the
        // response; video requests, for example, carry Domain-Name: video.
        return handler.processResponse(request.header("Domain-Name"), chain, chain.proceed(request));
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public synchronized void updateBaseUrl(String baseUrl) {
        // Rebuilds only when the text differs, so repeated calls with the same address cost
        // nothing. Because retrofit is volatile, getRetrofit returns either the old or the new
        // instance, never one half built.
        if (!retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = build(baseUrl);
        }
    }

    /**
     * Gson conversion and the RxJava2 adapter let API interfaces return Observables of JSON-mapped
     * types, which is what BaseObserver consumes.
     */
    private Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
