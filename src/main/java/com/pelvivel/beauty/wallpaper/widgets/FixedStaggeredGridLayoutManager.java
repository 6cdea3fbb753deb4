/*
 * Wraps the staggered grid's layout pass in a catch for IndexOutOfBoundsException and logs it
 * instead of crashing; any other exception still propagates.
 */
package com.pelvivel.beauty.wallpaper.widgets;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流布局：数据变化与布局错开时 onLayoutChildren 可能越界，吞掉这一次布局而不崩溃。
 */
public class FixedStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public FixedStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("FixedStaggeredGrid", "onLayoutChildren", e);
        }
    }
}
