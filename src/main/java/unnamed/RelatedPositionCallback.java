/*
 * Passes the script's raw result string, together with the client and the ad view, to
 * AdPositionCallback.place, which works on that value; nothing is converted here.
 */
package unnamed;

import android.view.View;
import android.webkit.ValueCallback;

/**
 * Gets the top of the page's related-news block and lays the related-news ad over the page there.
 */
public class RelatedPositionCallback implements ValueCallback<String> {
    public final AdWebViewClient client;
    public final View relatedNewsView;

    public RelatedPositionCallback(AdWebViewClient client, View relatedNewsView) {
        this.client = client;
        this.relatedNewsView = relatedNewsView;
    }

    @Override
    public void onReceiveValue(String value) {
        AdPositionCallback.place(client, relatedNewsView, value);
    }
}
