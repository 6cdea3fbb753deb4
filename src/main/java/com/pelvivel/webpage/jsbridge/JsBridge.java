package com.pelvivel.webpage.jsbridge;

import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.pelvivel.webpage.web.webview.LWWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import unnamed.AdWebViewClient;
import unnamed.JsBridgeMessages;

/**
 * The page's window.js_bridge. The news-page watchers (NewsPageScripts) report here and get the page's
 * ads laid in; H5 pages ask it for the device's info. Calls come on the bridge's thread; the work is done
 * on the web view's.
 */
public class JsBridge {
    public static final String NAME = "js_bridge";
    /** News-list items the list ads go before: the 3rd, then the 6th. */
    private static final int[] AD_INDEXES = {2, 5};

    private final AdWebViewClient client;
    private final LWWebView webView;
    private View normalAdView;
    private View writingAdView;

    public JsBridge(AdWebViewClient client, LWWebView webView) {
        this.client = client;
        this.webView = webView;
    }

    /** The ads for the news list, when the host has them. */
    public void setListAdViews(View normalAdView, View writingAdView) {
        this.normalAdView = normalAdView;
        this.writingAdView = writingAdView;
    }

    @JavascriptInterface
    public void returnListSize(int size) {
        webView.post(() -> {
            List<Integer> indexes = new ArrayList<>();
            for (View view : new View[] {normalAdView, writingAdView}) {
                if (view != null && indexes.size() < AD_INDEXES.length && AD_INDEXES[indexes.size()] < size) {
                    indexes.add(AD_INDEXES[indexes.size()]);
                }
            }
            if (!indexes.isEmpty()) {
                client.runScripts(indexes.toArray(new Integer[0]), client.adView, normalAdView, writingAdView);
            }
        });
    }

    @JavascriptInterface
    public void recommendElementBorn() {
        webView.post(() -> client.requestRelatedPosition(client.relatedAdView));
    }

    @JavascriptInterface
    public void mediaElementBorn() {
        webView.post(() -> client.requestAdPosition(client.adView));
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        return onWebViewThread(() -> JsBridgeMessages.buildDeviceInfoJson(webView.getContext(), webView));
    }

    @JavascriptInterface
    public String getLogInfo(String requestId, int logType) {
        return onWebViewThread(() -> JsBridgeMessages.buildLogJson(webView, requestId, logType));
    }

    private String onWebViewThread(Callable<String> call) {
        FutureTask<String> task = new FutureTask<>(call);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            webView.post(task);
        }
        try {
            return task.get();
        } catch (Exception e) {
            return null;
        }
    }
}
