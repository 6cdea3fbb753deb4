/*
 * Receives the string that the script's evaluation returns and only logs it; no page state and no
 * ad layout change here.
 */
package unnamed;

import android.webkit.ValueCallback;

/**
 * Result of installing the page watchers (NewsPageScripts.recommendAndMediaScript). The watchers answer
 * later, through the page's js_bridge; this only logs that they are in.
 */
public class RecommendAndMediaCallback implements ValueCallback<String> {
    public final AdWebViewClient client;

    public RecommendAndMediaCallback(AdWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onReceiveValue(String value) {
        Logger.d("webviweUrl", "page watchers in: " + value);
    }
}
