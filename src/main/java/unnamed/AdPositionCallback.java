/*
 * Answers the script that measures the media block by placing the header ad there. AdExecCallback
 * also uses place for the list ads. Only a successful placement sets the client's adDisplayed
 * flag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.AbsoluteLayout;

/**
 * Gets the top of the page's media block ("imedia-article", in CSS px) and lays the header ad over the
 * page there; the client then counts its ad as shown. A page without the block answers "null": no ad.
 */
public class AdPositionCallback implements ValueCallback<String> {
    public final AdWebViewClient client;
    public final View headerLayout;

    public AdPositionCallback(AdWebViewClient client, View headerLayout) {
        this.client = client;
        this.headerLayout = headerLayout;
    }

    @Override
    public void onReceiveValue(String value) {
        if (place(client, headerLayout, value)) {
            client.adDisplayed = true;
        }
    }

    /** Puts view into the page's web view at the given CSS top; false when the page gave no number. */
    static boolean place(AdWebViewClient client, View view, String cssTop) {
        double top;
        // The text "null" fails parsing with NumberFormatException, and a null value throws
        // NullPointerException. Both return false, so no view is added.
        try {
            top = Double.parseDouble(cssTop);
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
        // A view can have only one parent, so it is detached first. This lets the same view be
        // placed again when the page layout moves.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // CSS px times density gives device px, with the fraction cut off. For example, top 120 at
        // density 3 becomes y 360.
        float density = client.webView.getResources().getDisplayMetrics().density;
        client.webView.addView(view, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, (int) (top * density)));
        return true;
    }
}
