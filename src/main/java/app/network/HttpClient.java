/*
 * Sends the uuid request as a JSON POST through a shared, lazily built OkHttpClient and parses the
 * reply into XNResponse<XNUuidBean>. getClient builds the client once with a delegating hostname
 * verifier, no retry on connection failure, a 10-second connect timeout and a URL-rewriting
 * interceptor. postUuidRequest returns null when the client is missing or anything during the
 * call, body read or parse throws, so callers must handle null.
 */
package app.network;

import com.google.gson.reflect.TypeToken;
import com.quatatec.plus.statistic.bean.XNResponse;
import com.quatatec.plus.statistic.bean.XNUuidBean;

import java.util.concurrent.TimeUnit;

import app.util.JsonUtil;
import app.util.Logger;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * http请求
 */
public final class HttpClient {

    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");

    public OkHttpClient client = null;

    public static HttpClient instance;

    /**
     * Creates the single instance on the first call.
     */
    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public final OkHttpClient getClient() {
        // If building throws, client stays null and the next call tries to build it again.
        if (client == null) {
            OkHttpClient okHttpClient = null;

            try {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.hostnameVerifier(new SafeHostnameVerifier());
                builder.retryOnConnectionFailure(false);
                builder.connectTimeout(10L, TimeUnit.SECONDS);
                // The setting server.url, when given, points every statistics host at that server.
                builder.addInterceptor(chain -> {
                    String base = System.getProperty("server.url");
                    if (base == null) {
                        return chain.proceed(chain.request());
                    }
                    HttpUrl to = HttpUrl.get(base);
                    // Only scheme, host and port are replaced, so the request's path and query
                    // stay as given.
                    HttpUrl url = chain.request().url().newBuilder()
                            .scheme(to.scheme()).host(to.host()).port(to.port()).build();
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                });
                okHttpClient = builder.build();
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            client = okHttpClient;
        }

        return client;
    }

    /**
     * post请求
     *
     * @param url  http url
     * @param json 上报的参数
     * @return 返回XNResponse 或 空
     */
    public XNResponse<XNUuidBean> postUuidRequest(String url, String json) {
        OkHttpClient client = getClient();
        if (client == null) {
            return null;
        }

        Logger.info("网络请求UUID = " + json);

        RequestBody formBody = RequestBody.create(json, JSON_MEDIA_TYPE);

        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();

        // The response is closed by try-with-resources. The status code is not checked, and any
        // body that arrives is parsed.
        try (Response response = client.newCall(request).execute()) {
            String responseJson = response.body().string();

            Logger.success("网络请求UUID成功 = " + responseJson);

            return JsonUtil.fromJson(responseJson, new TypeToken<XNResponse<XNUuidBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();

            Logger.info("网络请求UUID错误  = " + e.toString());
        }

        return null;
    }
}
