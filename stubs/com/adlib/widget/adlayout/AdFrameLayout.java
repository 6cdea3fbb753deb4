// Stand-in for AdLib's ad frame (com.adlib.widget.adlayout.AdFrameLayout): a plain FrameLayout.
package com.adlib.widget.adlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdFrameLayout extends FrameLayout {
    public AdFrameLayout(Context context) {
        super(context);
    }

    public AdFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
