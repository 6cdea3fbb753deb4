/*
 * FrameLayout that wraps a horizontal paging RecyclerView over a hint TextView and adds an elastic
 * overscroll at both ends. onInterceptTouchEvent records the down point and takes over horizontal
 * drags that the list cannot scroll any further. onTouchEvent then shifts the list and the hint by
 * a damped offset. Any non-move event springs both back with 300 ms animations. initViews builds
 * the children and the SwipePagerLayoutManager; setAdapter also makes the adapter the page-change
 * listener.
 */
package com.pelvivel.beauty.wallpaper.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.HorListAnimationListener;
import unnamed.HorTipAnimationListener;

public class SwipeHorRecyclerViewLayout extends FrameLayout {
    public static final int BACKGROUND_COLOR = 0xFF000000;
    public static final float TEXT_SIZE = 12;
    public static final int TEXT_COLOR = 0xFF999999;
    /**
     * Finger travel is divided by this, so the list moves 40% of the drag distance.
     */
    public static final float DRAG_DAMPING = 2.5f;

    /**
     * Gap in pixels between the hint and the list edge it trails, and the extra distance the hint
     * travels off-screen on release.
     */
    public static final float OVERSCROLL_OFFSET = 150f;

    public RecyclerView recyclerView;
    public TextView tipView;
    public SwipePagerLayoutManager layoutManager;
    /**
     * -1 marks an unset reference point, and onTouchEvent then uses the first event it sees.
     */
    public float startX = -1;
    public float startY = -1;
    public float lastX = -1;
    public float firstX = -1;
    /**
     * True only after a move has actually displaced the list, so only an overscrolled gesture
     * triggers the spring-back.
     */
    public boolean released;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public static RecyclerView getRecyclerViewOf(SwipeHorRecyclerViewLayout v){
        return v.recyclerView;
    }
    public static TextView getHintViewOf(SwipeHorRecyclerViewLayout v){
        return v.tipView;
    }

    public SwipeHorRecyclerViewLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public SwipeHorRecyclerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SwipeHorRecyclerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                startX = ev.getRawX();
                firstX = ev.getRawX();
                startY = ev.getRawY();
                lastX = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - startX;
                float dy = ev.getRawY() - startY;
                if(Math.abs(dx)>Math.abs(dy)){
                    if(dx > 0 && !recyclerView.canScrollHorizontally(-1)){
                        return true;
                    }
                    if(dx < 0 && !recyclerView.canScrollHorizontally(1)){
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Jumps straight to the page with offset 0, so its start lines up with the start of the list.
     */
    public void scrollToPosition(int currentIndex){
        layoutManager.scrollToPositionWithOffset(currentIndex,0);
    }

    /**
     * The hint is added first, so the full-size list draws over it and hides it until the list is
     * displaced. A width of one em wraps the hint into a single column that fills the height,
     * centred vertically.
     */
    private void initViews() {
        setBackgroundColor(BACKGROUND_COLOR);
        tipView = new TextView(getContext());
        tipView.setTextSize(TEXT_SIZE);
        tipView.setTextColor(TEXT_COLOR);
        tipView.setGravity(Gravity.CENTER_VERTICAL);
        tipView.setEms(1);
        addView(tipView,LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        recyclerView = new SwipeNestRecyclerView(getContext());
        addView(recyclerView,LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutManager = new SwipePagerLayoutManager(getContext(), RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The adapter doubles as the page-change listener, and setting both here puts the listener in
     * place before the first page view attaches and is reported.
     */
    public void setAdapter(SwipePageAdapter adapter){
        recyclerView.setAdapter(adapter);
        layoutManager.setOnPageChangeListener(adapter);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(startX == -1){
            startX = event.getRawX();
        }
        if(firstX == -1){
            firstX = event.getRawX();
        }
        switch (event.getAction()){
            // 除移动以外的事件都回弹
            default:
                startY = -1;
                lastX = -1;
                if(released){
                    TranslateAnimation translateAnimation;
                    // A positive x means the list was pulled right at its start, so the hint exits
                    // past the left edge; otherwise it exits past the right edge, overshooting by
                    // OVERSCROLL_OFFSET.
                    if(recyclerView.getX() > 0){
                        translateAnimation  = new TranslateAnimation(tipView.getX(),-OVERSCROLL_OFFSET-tipView.getWidth(),0,0);
                    }else{
                        translateAnimation  = new TranslateAnimation(tipView.getX(),getWidth()+OVERSCROLL_OFFSET,0,0);
                    }
                    translateAnimation.setDuration(300);
                    translateAnimation.setAnimationListener(new HorTipAnimationListener(this));
                    // Each view is put back at 0 before its animation starts. The from-delta
                    // equals its old offset, so the view appears to slide from where the finger
                    // left it back to rest.
                    tipView.setX(0);
                    tipView.startAnimation(translateAnimation);
                    translateAnimation  = new TranslateAnimation(recyclerView.getX(),0,0,0);
                    translateAnimation.setDuration(300);
                    translateAnimation.setAnimationListener(new HorListAnimationListener(this));
                    recyclerView.setX(0);
                    recyclerView.startAnimation(translateAnimation);

                    // Cleared so that a later up or cancel with no new overscroll does not animate
                    // again.
                    released = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is the total drag since startX, not the step since the previous move.
                float offsetX = event.getRawX() - startX;
                Log.d("VideoPlayRecyclerView2", "onTouchEvent: "+offsetX+","+!recyclerView.canScrollHorizontally(-1)+", "+!recyclerView.canScrollHorizontally(1));
                // Example at the start: a 300 px drag to the right moves the list to 300/2.5 = 120
                // and the hint to 120 - 150 = -30, just left of the list's edge.
                if(offsetX > 0){
                    //向右拖动的时候
                    if(!recyclerView.canScrollHorizontally(-1)){
                        tipView.setText("");
                        tipView.setX(offsetX/DRAG_DAMPING-OVERSCROLL_OFFSET);
                        recyclerView.setX(offsetX/DRAG_DAMPING);
                        released = true;
                    }
                }else if(offsetX < 0){
                    // Example at the end: a 500 px drag to the left moves the list to -200 and the
                    // hint to width - 200 + 150 = width - 50. Under 375 px of drag the hint stays
                    // beyond the right edge.
                    if(!recyclerView.canScrollHorizontally(1)){
                        tipView.setText("已经到底啦");
                        tipView.setX(getWidth()+offsetX/DRAG_DAMPING+OVERSCROLL_OFFSET);
                        recyclerView.setX(offsetX/DRAG_DAMPING);
                        released = true;
                    }
                }
                lastX = event.getRawX();
                break;
        }
        return super.onTouchEvent(event);

    }
}
