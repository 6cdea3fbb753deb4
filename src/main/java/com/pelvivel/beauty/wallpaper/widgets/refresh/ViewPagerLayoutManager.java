/*
 * Turns a LinearLayoutManager into a one-page-at-a-time pager. Attaching to a RecyclerView
 * installs the snap helper and the child attach listener. Both scroll overrides record the latest
 * delta in mDrift. When scrolling goes idle, the snapped page is reported with mDrift >= 0 as its
 * second argument.
 */
package com.pelvivel.beauty.wallpaper.widgets.refresh;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.PageChangeListener;
import unnamed.ViewPagerAttachListener;

/**
 * 一页一屏的列表：PagerSnapHelper 让滑动停在整页上；停下且只剩一个子 View 时报告选中的页（isBottom 同 mDrift >= 0，与页面释放一致），
 * 子 View 的挂上/移走由 ViewPagerAttachListener 报告（初始化完成、页面释放）。mDrift 记最近一次滑动的方向。
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    public PageChangeListener mOnViewPagerListener;
    public int mDrift;
    private final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    private final ViewPagerAttachListener attachListener = new ViewPagerAttachListener(this);

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        pagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View snapView = pagerSnapHelper.findSnapView(this);
            // Requiring exactly one child skips the report while two pages are still partly on
            // screen; without a listener nothing is reported.
            if (snapView != null && mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onPageSelected(getPosition(snapView), mDrift >= 0);
            }
        }
        super.onScrollStateChanged(state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stores the requested delta before scrolling, positive toward later items. E.g. a last dy
        // of 40 reports true at idle and a last dy of -40 reports false; a zero delta counts as
        // forward.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public void setOnViewPagerListener(PageChangeListener listener) {
        mOnViewPagerListener = listener;
    }
}
