/*
 * Adds no behaviour of its own and exposes only the single-Context constructor, so it is created
 * in code rather than inflated from XML.
 */
package com.pelvivel.beauty.wallpaper.swipe;

import android.content.Context;

import com.pelvivel.beauty.wallpaper.widgets.RecyclerViewAtViewPager;

/**
 * RecyclerViewAtViewPager under the name the swipe layouts use: the list keeps the gesture while it can still scroll.
 */
public class SwipeNestRecyclerView extends RecyclerViewAtViewPager {

    public SwipeNestRecyclerView(Context context) {
        super(context);
    }
}
