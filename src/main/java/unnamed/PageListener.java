/*
 * Three callbacks for a WebView page: loaded with its URL, failed with error details, or a URL
 * passed on.
 */
package unnamed;

import android.webkit.WebView;

/**
 * Told by AdWebViewClient how a page went: finished, failed, or a link it hands on (onShould).
 */
public interface PageListener {
    void onFinish(String url);

    void onError(WebView view, int errorCode, String description, String failingUrl);

    void onShould(WebView view, String url);
}
