/*
 * RecyclerView that decides, for each gesture, whether its parent may intercept touches. On down
 * it blocks the parent. On each move it keeps the gesture only if it can still scroll in the main
 * direction of the drag. On up or cancel it lets the parent intercept again.
 */
package com.pelvivel.beauty.wallpaper.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAtViewPager extends RecyclerView {

    /**
     * Touch-down point; every later move is measured against it.
     */
    public int startX, startY;

    public RecyclerViewAtViewPager(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int offsetX = (int) ev.getX();
                int offsetY = (int) ev.getY();

                // The axis with the larger travel wins. A drag 30 px left and 5 px down counts as
                // horizontal, and startX - offsetX = 30 asks whether the list can scroll further
                // that way; if not, the parent may take over.
                if (Math.abs(offsetX - startX) > Math.abs(offsetY - startY))
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - offsetX));
                else
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - offsetY));
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
