package com.pelvivel.webpage.jsbridge;

import android.content.Context;

import com.pelvivel.webpage.web.webview.LWWebView;

import unnamed.AdWebViewClient;

/**
 * What the page's ad client asks of its host: the news-page ad scripts once a page has loaded, and a news
 * link opened in a page of its own.
 */
public interface AdCallBack {
    void exeHotAndInfoJs(AdWebViewClient client, LWWebView webView, String url);

    void nativeGoWebpageActvity(Context context, String url);
}
