/*
 * Creates API implementations from OkHttpWrapper's current Retrofit; an API created before
 * updateBaseUrl keeps using the old base URL.
 */
package com.pelvivel.base.network.http;

/**
 * 由当前的 Retrofit 生成接口实现。
 */
public final class ApiCreator {
    private ApiCreator() {
    }

    public static <T> T createApi(Class<T> api) {
        return OkHttpWrapper.getInstance().getRetrofit().create(api);
    }
}
