package com.pelvivel.webpage.web.coolindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Thin page-load bar over the web page: c() when a page starts, b() when it has finished.
 */
public class CoolIndicator extends ProgressBar {
    public CoolIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    /** Page started: shown, running. */
    public void c() {
        setProgress(10);
        setVisibility(View.VISIBLE);
    }

    /** Page finished: full, then hidden. */
    public void b() {
        setProgress(100);
        setVisibility(View.GONE);
    }
}
