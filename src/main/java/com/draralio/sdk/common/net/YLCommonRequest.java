/*
 * Builds a GET URL from a parameter map and sends it on the IO dispatcher with HttpURLConnection;
 * a 200 body is parsed as YLAdConfigEntity and passed to onSuccess. Callbacks always run on that
 * background thread, never the main one, and any non-200 status or exception goes to onError
 * instead.
 */
package com.draralio.sdk.common.net;

import com.draralio.sdk.common.executor.Dispatcher;
import com.draralio.sdk.common.executor.handler.YLCoroutineScope;
import com.draralio.sdk.ylad.entity.YLAdConfigEntity;
import com.google.gson.Gson;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** GET requests of the SDK, run on the IO dispatcher; the JSON answer goes to the callback as a YLAdConfigEntity. */
public class YLCommonRequest {
    public static final YLCommonRequest request = new YLCommonRequest();

    public void requestGet(String url, Map<String, String> params, YLICallBack callBack) {
        // The query is built on the caller's thread before dispatch: {a=1, b=x y} gives
        // ?a=1&b=x+y, since form encoding turns spaces into "+". Empty params add nothing to the
        // URL, and a null key or value throws here, before any request is made.
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            query.append(query.length() == 0 ? '?' : '&').append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        YLCoroutineScope.instance.execute(Dispatcher.IO, () -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url + query).openConnection();
                int code = conn.getResponseCode();
                // Any status other than 200, including other 2xx codes, is reported with the HTTP
                // code and reason phrase.
                if (code != HttpURLConnection.HTTP_OK) {
                    callBack.onError(code, conn.getResponseMessage(), null);
                    return;
                }
                try (InputStream in = conn.getInputStream()) {
                    String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    callBack.onSuccess(new Gson().fromJson(body, YLAdConfigEntity.class));
                }
            } catch (Exception e) {
                // -1 marks failures that have no HTTP status, such as connection or read errors or
                // JSON that Gson cannot parse; an exception thrown inside onSuccess also ends up
                // here.
                callBack.onError(-1, String.valueOf(e), null);
            }
        });
    }
}
