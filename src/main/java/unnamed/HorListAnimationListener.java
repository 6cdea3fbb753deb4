/*
 * Animation listener for the swipe layout's horizontal list. Only the end event does anything: it
 * clears the animation from the layout's recycler view, reached through the layout's static
 * accessor.
 */
package unnamed;

import android.view.animation.Animation;

import com.pelvivel.beauty.wallpaper.swipe.SwipeHorRecyclerViewLayout;

/**
 * End of the horizontal list's spring-back: its position was reset before the animation, so only the finished animation
 * is cleared from it.
 */
public final class HorListAnimationListener implements Animation.AnimationListener {
    public final SwipeHorRecyclerViewLayout layout;

    public HorListAnimationListener(SwipeHorRecyclerViewLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view is looked up again at each end rather than kept, and the start and repeat
        // events are ignored.
        SwipeHorRecyclerViewLayout.getRecyclerViewOf(layout).clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
