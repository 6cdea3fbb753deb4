/*
 * Animation listener for the swipe layout's hint view. Only the end event acts, clearing the
 * animation from the hint view that the layout's static accessor returns.
 */
package unnamed;

import android.view.animation.Animation;

import com.pelvivel.beauty.wallpaper.swipe.SwipeHorRecyclerViewLayout;

/**
 * End of the horizontal tip's spring-back: its position was reset before the animation, so only the finished animation
 * is cleared from it.
 */
public final class HorTipAnimationListener implements Animation.AnimationListener {
    public final SwipeHorRecyclerViewLayout layout;

    public HorTipAnimationListener(SwipeHorRecyclerViewLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The hint view is fetched fresh at each end, and nothing happens at start or repeat.
        SwipeHorRecyclerViewLayout.getHintViewOf(layout).clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
