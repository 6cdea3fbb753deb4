/*
 * Takes the script result as a JSON number array and turns each entry into a placement through
 * AdPositionCallback.place. It then asks the client to place the header ad again. Views that are
 * null use up no entry, and extra entries are ignored.
 */
package unnamed;

import android.view.View;
import android.webkit.ValueCallback;

/**
 * Gets the list-item tops (CSS px) that NewsPageScripts.adLayoutScript returned for the ad gaps it opened
 * (110 px above each chosen item) and lays the list ads into those gaps: normal first, then writing. Each
 * gap pushes the items below it, so the i-th gap sits i * 110 px below the top it was measured at. The
 * header ad is then placed again, as the gaps moved the block it sits on.
 */
public class AdExecCallback implements ValueCallback<String> {
    public static final int GAP = 110;

    public final AdWebViewClient client;
    public final String script;
    public final View headerView;
    public final View normalLayoutView;
    public final View writingLayoutView;

    public AdExecCallback(AdWebViewClient client, String script, View headerView, View normalLayoutView,
                          View writingLayoutView) {
        this.client = client;
        this.script = script;
        this.headerView = headerView;
        this.normalLayoutView = normalLayoutView;
        this.writingLayoutView = writingLayoutView;
    }

    @Override
    public void onReceiveValue(String value) {
        Logger.d("webviweUrl", script + " -> " + value);
        // tops may be null, and the loop's check below then treats it as no placements at all.
        double[] tops = GsonUtils.fromJson(value, double[].class);
        int i = 0;
        for (View view : new View[] {normalLayoutView, writingLayoutView}) {
            // i advances only when a view takes a top, so with no normal view the writing view
            // gets tops[0] with no offset. Example: tops [200, 500] put normal at 200 and writing
            // at 500 + 1 × 110 = 610.
            if (view != null && tops != null && i < tops.length) {
                AdPositionCallback.place(client, view, String.valueOf(tops[i] + i * GAP));
                i++;
            }
        }
        if (headerView != null) {
            client.requestAdPosition(headerView);
        }
    }
}
