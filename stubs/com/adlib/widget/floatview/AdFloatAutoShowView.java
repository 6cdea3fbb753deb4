// Stand-in for AdLib's floating ad (com.adlib.widget.floatview.AdFloatAutoShowView): puts the ad view in a corner
// of its activity's content and tells the callback whether that worked.
package com.adlib.widget.floatview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdFloatAutoShowView {
    public interface Callback {
        void onSuccess();

        void onFailure();
    }

    public static void show(View adView, Callback callback) {
        if (adView == null || adView.getParent() != null || !(adView.getContext() instanceof Activity)) {
            callback.onFailure();
            return;
        }
        ViewGroup content = ((Activity) adView.getContext()).findViewById(android.R.id.content);
        int size = (int) (120 * adView.getResources().getDisplayMetrics().density);
        content.addView(adView, new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        callback.onSuccess();
    }
}
