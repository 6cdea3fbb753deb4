/*
 * Animation listener for the vertical swipe layout that acts only when the animation ends,
 * reaching the layout's recycler view through the static getRecyclerViewOf accessor; start and
 * repeat are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.pelvivel.beauty.wallpaper.swipe.SwipeVerRecyclerViewLayout;

/**
 * End of the vertical list's spring-back: its position was reset before the animation, so only the finished animation
 * is cleared from it.
 */
public final class VerListAnimationListener implements Animation.AnimationListener {
    public final SwipeVerRecyclerViewLayout layout;

    public VerListAnimationListener(SwipeVerRecyclerViewLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // clearAnimation detaches the finished Animation so the view no longer applies its
        // transformation when drawn.
        SwipeVerRecyclerViewLayout.getRecyclerViewOf(layout).clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
