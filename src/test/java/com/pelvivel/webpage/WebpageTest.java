/*
 * Covers WebpageActivity with its AdWebViewClient and JsBridge. The first test follows a "sanfang"
 * push from HomeActivity to the web page, then calls the bridge's callbacks by hand. It answers
 * each evaluated script through the ShadowWebView's last callback, since Robolectric runs no page
 * script. Placed ad views take AbsoluteLayout y positions equal to the page's numbers times the
 * display density. The second test covers handing links to the listener under forceExternal, and
 * the mixed-content setting after a certificate error.
 */
package com.pelvivel.webpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.webpage.jsbridge.JsBridge;
import com.pelvivel.webpage.web.WebpageActivity;
import com.pelvivel.webpage.web.webview.LWWebView;
import com.tool.melon.video.R;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import server.StandInServer;
import unnamed.AdWebViewClient;
import unnamed.PageListener;

/** J24: a "sanfang" push on Home opens the web page, which loads its url; the page's bridge lays the ads in. */
@RunWith(RobolectricTestRunner.class)
public class WebpageTest {
    @Test
    public void pushOpensThePageAndTheBridgeLaysTheAdsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer server = StandInServer.start();
        try {
            String url = server.url() + "/news/1.html";
            // ARouter keeps the Application of the first test in this JVM: it starts pages from this one.
            Field arouterContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            // The field is private and static, so access is opened and the value set with a null
            // target.
            arouterContext.setAccessible(true);
            arouterContext.set(null, app);
            Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                    .putExtra("type", "sanfang").putExtra("url", url).putExtra("title", "资讯")).setup();
            // HomeActivity may start other activities first; nextStartedPage skips them.
            Intent opened = nextStartedPage(app);
            WebpageActivity page = Robolectric.buildActivity(WebpageActivity.class, opened).setup().get();
            LWWebView web = page.findViewById(R.id.web_view);
            ShadowWebView shadow = shadowOf(web);
            // The page loads the pushed url as soon as it is set up.
            assertEquals(url, shadow.getLastLoadedUrl());
            assertEquals("资讯", ((TextView) page.findViewById(R.id.web_title)).getText().toString());

            // The page's media block is there: the header ad goes over it, at its top.
            AdWebViewClient client = (AdWebViewClient) shadow.getWebViewClient();
            JsBridge bridge = (JsBridge) shadow.getJavascriptInterface(JsBridge.NAME);
            View header = new View(page);
            // The header view is handed over before mediaElementBorn, so the bridge has a view to
            // place.
            client.setAdView(header);
            bridge.mediaElementBorn();
            // The bridge's work is posted to the main looper, so it is idled before the script is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shadow.getLastEvaluatedJavascript().contains("imedia-article"));
            // The answer stands for the media block's top. At a density of 2.0, 240 would place
            // the header at y 480.
            shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("240");
            float density = page.getResources().getDisplayMetrics().density;
            assertSame(web, header.getParent());
            assertEquals((int) (240 * density), ((AbsoluteLayout.LayoutParams) header.getLayoutParams()).y);
            assertTrue(client.isAdDisplayed());

            // The news list has 8 items: its ad opens a gap before the 3rd, and the header is placed again.
            View listAd = new View(page);
            // Only one list ad view is given; the second is null.
            bridge.setListAdViews(listAd, null);
            bridge.returnListSize(8);
            shadowOf(Looper.getMainLooper()).idle();
            // Eight items with the ad before the third: the zero-based gap index is 2.
            assertTrue(shadow.getLastEvaluatedJavascript().endsWith(";execs([2]);"));
            shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("[500]");
            // 500 from the page becomes y (int)(500 * density).
            assertEquals((int) (500 * density), ((AbsoluteLayout.LayoutParams) listAd.getLayoutParams()).y);
            // Once the list ad is placed, the header's position script is evaluated again.
            assertTrue(shadow.getLastEvaluatedJavascript().contains("imedia-article"));

            // A further news link loads in this page until the finished page turns hot ads on, then opens a page of its own.
            String news = "https://www.yidianzixun.com/article/1";
            // false lets the web view load the link itself.
            assertFalse(client.shouldOverrideUrlLoading(web, request(news)));
            client.onPageFinished(web, url);
            // Now the client overrides the load and starts a new WebpageActivity with the link in
            // its url extra.
            assertTrue(client.shouldOverrideUrlLoading(web, request(news)));
            assertEquals(news, nextStartedPage(app).getStringExtra("url"));
        } finally {
            // No @After here, so the server is stopped in finally even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void forceExternalHandsLinksOnAndACertificateErrorAllowsNoMixedContent() {
        // Built without extras, only to reach its web view client.
        WebpageActivity page = Robolectric.buildActivity(WebpageActivity.class).setup().get();
        LWWebView web = page.findViewById(R.id.web_view);
        AdWebViewClient client = (AdWebViewClient) shadowOf(web).getWebViewClient();
        List<String> handedOn = new ArrayList<>();
        // Records only the urls handed on through onShould.
        client.setListener(new PageListener() {
            @Override
            public void onFinish(String url) {
            }

            @Override
            public void onError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onShould(WebView view, String url) {
                handedOn.add(url);
            }
        });
        client.setForceExternal(true);
        // With forceExternal, the url is passed to the listener and the client starts no activity
        // itself.
        assertTrue(client.shouldOverrideUrlLoading(web, request("market://details?id=a.b")));
        assertEquals(List.of("market://details?id=a.b"), handedOn);
        assertNull(shadowOf(page).getNextStartedActivity());

        SslError error = new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, "https://a.b/");
        // After a certificate error, the web view's settings must never allow mixed content.
        client.onReceivedSslError(web, new SslErrorHandler(), error);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        // Passes as long as handling the error does not throw.
        new AdWebViewClient(page, client.listener, null, true).onReceivedSslError(web, new SslErrorHandler(), error);  // built without a web view
    }

    private static WebResourceRequest request(String url) {
        // Answers only getUrl; every other method returns null, and one with a primitive return
        // type would throw. The client under test must therefore ask for nothing but the URL.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : null);
    }

    private static Intent nextStartedPage(Application app) {
        Intent opened;
        // Takes started intents in order until one is for WebpageActivity. An empty queue returns
        // null and ends in a NullPointerException, so the page must have been started.
        do {
            opened = shadowOf(app).getNextStartedActivity();
        } while (!opened.getComponent().getClassName().equals(WebpageActivity.class.getName()));
        return opened;
    }
}
