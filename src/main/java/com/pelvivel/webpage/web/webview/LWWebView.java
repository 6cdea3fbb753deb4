package com.pelvivel.webpage.web.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The web module's WebView: scripts and DOM storage on, as the news-page scripts and the JS bridge need.
 */
public class LWWebView extends WebView {
    @SuppressLint("SetJavaScriptEnabled")
    public LWWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
