package com.pelvivel.webpage.web.coolindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Thin page-load bar over the web page: start() when a page starts, complete() when it has finished.
 */
public class CoolIndicator extends ProgressBar {
    public CoolIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    /** Page started: shown, running. */
    public void start() {
        setProgress(10);
        setVisibility(View.VISIBLE);
    }

    /** Page finished: full, then hidden. */
    public void complete() {
        setProgress(100);
        setVisibility(View.GONE);
    }
}
