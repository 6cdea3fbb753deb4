/*
 * FrameLayout that wraps a vertical paging RecyclerView over a hint TextView and adds an elastic
 * overscroll at the top and bottom. onInterceptTouchEvent records the down point and action index,
 * then takes over vertical drags past an end of the list. onTouchEvent moves the list and the hint
 * by a damped offset. Any other event springs both back with 300 ms animations. setAdapter makes
 * the adapter the page listener of the SwipePagerLayoutManager.
 */
package com.pelvivel.beauty.wallpaper.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.VerListAnimationListener;
import unnamed.VerTipAnimationListener;

public class SwipeVerRecyclerViewLayout extends FrameLayout {
    public static final int BACKGROUND_COLOR = 0xFF000000;
    public static final float TEXT_SIZE = 12;
    public static final int TEXT_COLOR = 0xFF999999;
    public static final float DRAG_DAMPING = 2.5f;

    /**
     * Gap in pixels between the hint and the list edge it trails, and the extra distance it
     * travels off-screen when springing back.
     */
    public static final float OVERSCROLL_OFFSET = 138f;
    /**
     * Action index recorded at ACTION_DOWN; onTouchEvent ignores events that carry a different
     * index.
     */
    public int pointerIndex;

    public RecyclerView recyclerView;
    public TextView tipView;
    public SwipePagerLayoutManager layoutManager;
    public float startX = -1;
    public float startY = -1;
    public float lastY = -1;
    /**
     * Set only when a move has displaced the list, and only then does a release animate.
     */
    public boolean released;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public static RecyclerView getRecyclerViewOf(SwipeVerRecyclerViewLayout v){
        return v.recyclerView;
    }
    public static TextView getHintViewOf(SwipeVerRecyclerViewLayout v){
        return v.tipView;
    }

    public SwipeVerRecyclerViewLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public SwipeVerRecyclerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SwipeVerRecyclerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                pointerIndex = ev.getActionIndex();
                startX = ev.getRawX();
                startY = ev.getRawY();
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - startX;
                float dy = ev.getRawY() - startY;
                if(Math.abs(dy)>Math.abs(dx)){
                    if(dy > 0 && !recyclerView.canScrollVertically(-1)){
                        return true;
                    }
                    if(dy < 0 && !recyclerView.canScrollVertically(1)){
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void scrollToPosition(int currentIndex){
        layoutManager.scrollToPositionWithOffset(currentIndex,0);
    }

    /**
     * The hint is added before the list, so the list covers it until displaced; it spans the full
     * width, centred horizontally.
     */
    private void initViews() {
        setBackgroundColor(BACKGROUND_COLOR);
        tipView = new TextView(getContext());
        tipView.setTextSize(TEXT_SIZE);
        tipView.setTextColor(TEXT_COLOR);
        tipView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(tipView,LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        recyclerView = new SwipeNestRecyclerView(getContext());
        addView(recyclerView,LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutManager = new SwipePagerLayoutManager(getContext(), RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The adapter also becomes the page-change listener, so it is in place before the first page
     * view is reported.
     */
    public void setAdapter(SwipePageAdapter adapter){
        recyclerView.setAdapter(adapter);
        layoutManager.setOnPageChangeListener(adapter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events with another action index, such as a second finger going down, go straight to the
        // superclass, so they neither move the list nor trigger the spring-back.
        if(event.getActionIndex() != pointerIndex)return super.onTouchEvent(event);
        if(startY == -1){
            startY = event.getRawY();
        }
        if(lastY == -1){
            lastY = event.getRawY();
        }
        switch (event.getAction()){
            // 除移动以外的事件都回弹
            default:
                startY = -1;
                lastY = -1;
                if(released){
                    TranslateAnimation translateAnimation;
                    // A positive y means the list was pulled down, so the hint leaves past the
                    // top; otherwise it leaves past the bottom, overshooting by OVERSCROLL_OFFSET.
                    if(recyclerView.getY() > 0){
                        translateAnimation  = new TranslateAnimation(0,0,tipView.getY(),-OVERSCROLL_OFFSET-tipView.getHeight());
                    }else{
                        translateAnimation  = new TranslateAnimation(0,0,tipView.getY(),getHeight()+OVERSCROLL_OFFSET);
                    }
                    translateAnimation.setDuration(300);
                    translateAnimation.setAnimationListener(new VerTipAnimationListener(this));
                    // Positions are reset to 0 before each animation starts with a from-delta
                    // equal to the old offset, so each view appears to slide back from where it
                    // was released.
                    tipView.setY(0);
                    tipView.startAnimation(translateAnimation);
                    translateAnimation  = new TranslateAnimation(0,0,recyclerView.getY(),0);
                    translateAnimation.setDuration(300);
                    translateAnimation.setAnimationListener(new VerListAnimationListener(this));
                    recyclerView.setY(0);
                    recyclerView.startAnimation(translateAnimation);

                    released = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is the total drag since startY, not the step since the previous move.
                float offsetY = event.getRawY() - startY;
                if(offsetY > 0){
                    //下拉的时候
                    if(!recyclerView.canScrollVertically(-1)){
                        tipView.setText("刷新");
                        tipView.setY(offsetY/DRAG_DAMPING-OVERSCROLL_OFFSET);
                        recyclerView.setY(offsetY/DRAG_DAMPING);
                        released = true;
                    }
                }else if(offsetY < 0){
                    // Example at the bottom: a 500 px push up gives list y = -200 and hint y =
                    // height - 200 + 138 = height - 62. The hint enters the view only beyond 345
                    // px of drag.
                    if(!recyclerView.canScrollVertically(1)){
                        tipView.setText("更多");
                        tipView.setY(getHeight()+offsetY/DRAG_DAMPING+OVERSCROLL_OFFSET);
                        recyclerView.setY(offsetY/DRAG_DAMPING);
                        released = true;
                    }
                }
                lastY = event.getRawY();
                break;
        }
        return super.onTouchEvent(event);

    }
}
