package com.pelvivel.webpage.web;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.webpage.jsbridge.AdCallBack;
import com.pelvivel.webpage.jsbridge.JsBridge;
import com.pelvivel.webpage.web.webview.LWWebView;
import com.tool.melon.video.R;

import unnamed.AdWebViewClient;
import unnamed.Logger;
import unnamed.PageListener;
import unnamed.RouterUtils;

/**
 * The web module's page (RouterUtils.open: extras "url" and "title"): loads the url with the news-page ad
 * client and the page's js_bridge.
 */
@Route(path = "/web/web_activity")
public class WebpageActivity extends AppCompatActivity implements AdCallBack, PageListener {
    private LWWebView webView;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity_webpage);
        titleView = findViewById(R.id.web_title);
        titleView.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.web_back).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.web_view);
        AdWebViewClient client = new AdWebViewClient(this, webView, this, findViewById(R.id.web_indicator), this);
        webView.setWebViewClient(client);
        webView.addJavascriptInterface(new JsBridge(client, webView), JsBridge.NAME);
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    /** A loaded page's further news (yidianzixun) opens in a page of its own, with its own ads. */
    @Override
    public void exeHotAndInfoJs(AdWebViewClient client, LWWebView view, String url) {
        client.enableHotAd();
    }

    @Override
    public void nativeGoWebpageActvity(Context context, String url) {
        RouterUtils.open(url, null);
    }

    @Override
    public void onFinish(String url) {
        if (TextUtils.isEmpty(titleView.getText())) {
            titleView.setText(webView.getTitle());
        }
    }

    @Override
    public void onError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.w("webviweUrl", "load failed " + errorCode + " " + description + ": " + failingUrl);
    }

    /** Only a client in forceExternal mode hands links on; this page's client loads them itself. */
    @Override
    public void onShould(WebView view, String url) {
    }
}
