package com.pelvivel.beauty.wallpaper.swipe;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.OnSwipePageChangeListener;

/**
 * 分页滑动适配器，同时接收页面切换回调
 */
public abstract class SwipePageAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements OnSwipePageChangeListener {

}
