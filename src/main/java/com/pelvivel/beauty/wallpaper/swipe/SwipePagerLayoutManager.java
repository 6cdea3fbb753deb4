/*
 * LinearLayoutManager that pairs with a PagerSnapHelper and reports page selection to an
 * OnSwipePageChangeListener. The first child view to attach is reported once as the initial page.
 * After that, each time scrolling goes idle, the snapped view's position is compared with
 * currentPosition and reported only when it has changed. The listener is dereferenced without a
 * check on first attach, so it has to be set before then.
 */
package com.pelvivel.beauty.wallpaper.swipe;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.OnSwipePageChangeListener;

public class SwipePagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    public OnSwipePageChangeListener onSwipePageChangeListener;
    public  int currentPosition;
    public boolean haveSelect;
    public final PagerSnapHelper pagerSnapHelper;

    /**
     * The orientation is applied after super(context), which builds a vertical manager by default.
     */
    public SwipePagerLayoutManager(Context context, int orientation) {
        super(context);
        setOrientation(orientation);
        pagerSnapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        view.addOnChildAttachStateChangeListener(this);
        pagerSnapHelper.attachToRecyclerView(view);
        super.onAttachedToWindow(view);
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {

    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // haveSelect is only ever set and never cleared, so this path reports only the first child
        // that attaches.
        if(!haveSelect){
            haveSelect = true;
            currentPosition = getPosition(view);
            onSwipePageChangeListener.onPageSelected(currentPosition,view);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
            // Example: settling from page 2 onto page 3 reports 3, while a drag that snaps back to
            // page 2 finds currentPosition already 2 and reports nothing. Nothing happens when
            // there is no snap view or no listener.
            case RecyclerView.SCROLL_STATE_IDLE:
                View snapView = pagerSnapHelper.findSnapView(this);
                if (snapView != null && onSwipePageChangeListener!=null) {
                    int currentIndex = getPosition(snapView);
                    if(currentPosition!=currentIndex)
                        {
                        currentPosition = currentIndex;
                        onSwipePageChangeListener.onPageSelected(currentPosition, snapView);
                    }
                }
                break;
            default:
                break;
        }
        super.onScrollStateChanged(state);
    }


    public void setOnPageChangeListener(OnSwipePageChangeListener onSwipePageChangeListener){
        this.onSwipePageChangeListener = onSwipePageChangeListener;
    }
}
