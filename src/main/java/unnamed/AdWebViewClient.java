/*
 * Turns a WebView into an ad-aware news page client: it drives a progress indicator, reports page
 * events to a PageListener and decides which link clicks stay in the WebView and which go to other
 * apps. When an AdCallBack is present, each finished page triggers JavaScript queries whose
 * results go to the AdCallBack and to callback objects that receive this client. runScripts and
 * the requestXxxPosition methods send JavaScript through the same LWWebView. The setters and
 * enableHotAd must run before navigation, because shouldOverrideUrlLoading reads the flags they
 * set on every click.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

import androidx.annotation.RequiresApi;

import com.pelvivel.webpage.jsbridge.AdCallBack;
import com.pelvivel.webpage.web.coolindicator.CoolIndicator;
import com.pelvivel.webpage.web.webview.LWWebView;

import java.util.List;

public class AdWebViewClient extends WebViewClient {
    public static final int DEFAULT_TYPE = 0;
    public Context context;
    public PageListener listener;
    public CoolIndicator indicator;
    /**
     * When true, every link click is consumed by this client: tel: links start a dial intent, and
     * other links are passed to the listener instead of being loaded.
     */
    public boolean forceExternal;
    /**
     * Only consulted in forceExternal mode; when true, the consumed URL is also loaded into the
     * same WebView.
     */
    public boolean loadInPlace;
    public AdCallBack adCallBack;
    public LWWebView webView;
    public boolean adDisplayed = false;
    /**
     * Set only by enableHotAd; turns on redirecting matching hosts to
     * adCallBack.nativeGoWebpageActvity.
     */
    public boolean hotAdEnabled = false;
    public boolean relatedAdRequested;
    public String currentUrl;
    public View adView;
    public View relatedAdView;

    /**
     * Leaves adCallBack null, so the ad scripts in onPageFinished and the child-view clearing in
     * onPageStarted never run for this instance.
     */
    public AdWebViewClient(Context context, LWWebView browser, PageListener listener, CoolIndicator indicator) {
        this.context = context;
        this.listener = listener;
        this.webView = browser;
        this.indicator = indicator;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.e("webviweUrl", "url ==" + url);
        if (listener != null) {
            // onFinish is reported only when the page reports 100 percent progress, so a finish
            // event seen at a lower progress is not passed on.
            if (view.getProgress() == 100) {
                listener.onFinish(url);
            }
        }
        if (this.indicator != null) {
            indicator.complete();
        }
        // queryPageInfo runs before exeHotAndInfoJs; both need webView, which is set by the
        // constructors that take an LWWebView.
        if (null != adCallBack ) {
            queryPageInfo();

            adCallBack.exeHotAndInfoJs(this , webView , url);

        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (this.indicator != null) {
            indicator.start();
        }

        // Only in ad mode, every child view is removed from the LWWebView before the new page
        // starts.
        if (null != webView && null != adCallBack) {
            webView.removeAllViews();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (listener != null) {
            listener.onError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The base handler deals with the error first; on API 21 and above the WebView is then set
        // to never load mixed HTTP content on HTTPS pages.
        super.onReceivedSslError(view, handler, error);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Checked before forceExternal, so matching hosts are handed to adCallBack even in
        // external mode; the flag is set only by enableHotAd, and adCallBack is set only by the
        // five-argument constructor.
        if (url.contains("yidianzixun.com") && isHotAdEnabled()) {
            adCallBack.nativeGoWebpageActvity(context , url);
            return true;
        }

        if (forceExternal) {
            if (!TextUtils.isEmpty(url) && url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
                return true;
            }
            if (listener != null) {
                listener.onShould(view, url);
            }
            if (loadInPlace) {
                view.loadUrl(url);
            }
            // Always true in this mode, so the WebView never navigates by itself; loadInPlace
            // triggers a separate load instead.
            return true;
        }

        if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://")) {
            return super.shouldOverrideUrlLoading(view, url);
        } else if (url.toLowerCase().equals("weixin://")) {
            openWeChat(context);
            return true;
        } else {
            // Any other scheme is offered to other apps as a browsable VIEW intent; clearing the
            // component and selector leaves the target to be chosen from the URI and category
            // alone.
            try {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        intent.setSelector(null);
                    }
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    context.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    try {
                        ShadowToast.show(Toast.makeText(context, "请安装此应用！", Toast.LENGTH_SHORT));
                    } catch (WindowManager.BadTokenException e1) {

                    }
                    e.printStackTrace();

                    return true;
                }
            } catch (Throwable e) {
                return true;
            }
        }
    }

    private Uri parseUri(String uri) {
        try {
            return Uri.parse(uri);
        } catch (Exception e) {
            return null;
        }
    }

    private void markAdDisplayed() {
        adDisplayed = true;
    }

    public void setLoadInPlace(boolean loadInplace) {
        this.loadInPlace = loadInplace;
    }

    /**
     * Checks the installed package list first, then starts that package's launcher activity
     * directly; FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start it.
     */
    private void openWeChat(Context context) {
        if (!isWeChatInstalled(context)) {
            ShadowToast.show(Toast.makeText(this.context, "检查到您手机没有安装微信，请安装后使用该功能！", Toast.LENGTH_SHORT));
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ShadowToast.show(Toast.makeText(this.context, "检查到您手机没有安装微信，请安装后使用该功能！", Toast.LENGTH_SHORT));
        }
    }

    public void setRelatedAdView(View relatedAdView) {
        this.relatedAdView = relatedAdView;
    }

    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    public void enableHotAd() {
        hotAdEnabled = true;
    }

    public void setForceExternal(boolean forceExternal) {
        this.forceExternal = forceExternal;
    }

    /**
     * Scans the package list linearly and returns false when the PackageManager gives back no
     * list.
     */
    public static boolean isWeChatInstalled(Context mContext) {
        List<PackageInfo> list = mContext.getPackageManager().getInstalledPackages(0);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets no webView and no adCallBack, so runScripts and the position requests can't be used
     * with an instance made this way.
     */
    public AdWebViewClient(Context context, PageListener listener, CoolIndicator indicator, boolean forceExternal) {
        this.context = context;
        this.listener = listener;
        this.indicator = indicator;
        this.forceExternal = forceExternal;
    }

    /**
     * 执行执行JS显示广告代码
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void runScripts(Integer[] idents, final View headerView, final View normalLayoutView,
                           final View writingLayoutView) {
        // Builds a JavaScript array call from the ids; for example {3, 7} gives "3,7," and then
        // ";execs([3,7]);", while an empty array gives ";execs([]);".
        String result = "";
        int count = idents.length;
        for (int i = 0; i < count; i++) {
            result += idents[i].intValue() + ",";
        }

        String script;
        if (TextUtils.isEmpty(result)) {
            script = ";execs([]);";
        } else {
            result = result.substring(0, result.length() - 1) + "]);";
            script = ";execs([" + result;
        }

        // The layout script is sent together with the execs call; AdExecCallback receives this
        // client, the call text and the three views.
        webView.evaluateJavascript(
                "javaScript: " + NewsPageScripts.adLayoutScript + script,
                new AdExecCallback(this, script, headerView, normalLayoutView, writingLayoutView));
    }

    public boolean isHotAdEnabled() {
        return hotAdEnabled;
    }

    //请求广告的位置
    public void requestAdPosition(final View headerLayout) {
        // A null header leaves adView unchanged; below API 19 adView is stored but no script runs,
        // because evaluateJavascript is missing there.
        if (headerLayout == null) {
            return;
        }
        this.adView = headerLayout;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The script returns the offsetTop of the element with id imedia-article, in CSS
            // pixels, and AdPositionCallback receives that result together with the header view.
            String javascript = "javaScript: function getAdPosition() {\n" +
                    "        var advertisement = document.getElementById(\"imedia-article\");\n" +
                    "        return advertisement.offsetTop;\n" +
                    "    };getAdPosition()";

            webView.evaluateJavascript(javascript, new AdPositionCallback(this, headerLayout));
        }
    }

    public AdWebViewClient(Context context, LWWebView browser, PageListener listener, CoolIndicator indicator, AdCallBack adCallBack) {
        this.context = context;
        this.listener = listener;
        this.webView = browser;
        this.indicator = indicator;
        this.adCallBack = adCallBack;
    }

    public boolean isAdDisplayed() {
        return adDisplayed;
    }

    //请求相关新闻广告的位置
    public void requestRelatedPosition(final View relatedNewsView) {
        // The flag is set before the null check, so a call with a null view still marks the
        // related ad as requested.
        relatedAdRequested = true;
        if (relatedNewsView == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The same lookup as requestAdPosition but for the element with id
            // relative-news-container, with the result going to RelatedPositionCallback.
            String javascript = "javaScript: function getAdPosition() {\n" +
                    "        var advertisement = document.getElementById(\"relative-news-container\");\n" +
                    "        return advertisement.offsetTop;\n" +
                    "    };getAdPosition()";

            webView.evaluateJavascript(javascript, new RelatedPositionCallback(this, relatedNewsView));
        }
    }

    /**
     * Called from onPageFinished only when adCallBack is set; RecommendAndMediaCallback receives
     * the script result with this client.
     */
    private void queryPageInfo() {
        String javascript = NewsPageScripts.recommendAndMediaScript;
        webView.evaluateJavascript(javascript, new RecommendAndMediaCallback(this));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request != null) {
            Uri uri = request.getUrl();
            if (uri != null) {
                String url = uri.toString();
                // An empty URL string skips all custom handling.
                if (TextUtils.isEmpty(url)) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                if (url.contains("yidianzixun.com") && isHotAdEnabled()) {
                    adCallBack.nativeGoWebpageActvity(context , url);
                    return true;
                }
                // Delegates to the String overload so that both API levels follow the same
                // external-mode rules, including the tel: check.
                if (forceExternal) {
                    return shouldOverrideUrlLoading(view, url);
                }

                if (url.toLowerCase().startsWith("http://") ||
                        url.toLowerCase().startsWith("https://")) {
                    return super.shouldOverrideUrlLoading(view, request);
                } else if (url.toLowerCase().equals("weixin://")) {
                    openWeChat(context);
                    return true;
                } else {
                    try {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            // Calls setSelector without a version check, since this overload is
                            // only used on API 21 and above.
                            intent.setSelector(null);
                            Uri content_url = Uri.parse(url);

                            intent.setData(content_url);
                            context.startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            try {
                                ShadowToast.show(Toast.makeText(context, "请安装此应用！", Toast.LENGTH_SHORT));
                            } catch (WindowManager.BadTokenException e1) {

                            }
                            e.printStackTrace();
                            return true;
                        }
                    } catch (Throwable e) {
                        return true;
                    }
                }
            }

        }

        // A null request or URI falls through to the default behaviour.
        return super.shouldOverrideUrlLoading(view, request);
    }

}
