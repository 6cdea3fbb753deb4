/*
 * Handles touch in three stages. Down records the starting x. Each move reports the step since the
 * previous event. Up or cancel compares the whole drag from the down point with a third of the
 * screen width. Positions use raw screen coordinates, so the readings do not shift with the view's
 * own position.
 */
package com.pelvivel.outapp.lockscreen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.SlideListener;

/**
 * "Slide to unlock" bar. Dragging right reports each step; letting go past a third of the screen unlocks,
 * earlier it reports the way back.
 */
public class SlideHorLockView extends AppCompatTextView {
    private SlideListener slideListener;
    private float downX;
    private float lastX;

    public SlideHorLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    /** At the top the hint sits at the left, at the bottom in the middle. */
    public void setTop(boolean isTop) {
        setGravity(isTop ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down is what makes the view receive the following move and up
                // events.
                downX = lastX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Truncated to int, so a move from 100.7 to 110.2 reports 9. A drag to the left
                // gives a negative value.
                int dx = (int) (event.getRawX() - lastX);
                lastX = event.getRawX();
                if (slideListener != null) {
                    slideListener.onSlide(dx, false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (slideListener != null) {
                    // Measured from the down point rather than by adding up the truncated steps.
                    // On a screen 1080 px wide the release must be more than 360 px to the right
                    // of the start. A cancel is judged the same way as a release.
                    if (event.getRawX() - downX > getResources().getDisplayMetrics().widthPixels / 3f) {
                        slideListener.onSlideFinished(true);
                    } else {
                        // A zero step with the back flag set tells the listener the drag fell
                        // short.
                        slideListener.onSlide(0, true);
                    }
                }
                // The gesture is consumed even when no listener is set.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
