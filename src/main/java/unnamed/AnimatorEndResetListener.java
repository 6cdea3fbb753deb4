/*
 * When an animation ends, this listener moves the owner's target view back to zero horizontal
 * translation. If the owner has an action pending, it clears that flag and then runs the action.
 * Start, cancel and repeat events do nothing.
 */
package unnamed;

import android.animation.Animator;

public class AnimatorEndResetListener implements Animator.AnimatorListener {

    public final SlideAnimator owner;

    public AnimatorEndResetListener(SlideAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        // The null check skips the reset when the owner currently has no target view.
        if (SlideAnimator.getTargetView(owner) != null) {
            SlideAnimator.getTargetView(owner).setTranslationX(0);
        }
        if (SlideAnimator.hasPendingAction(owner)) {
            SlideAnimator.setPendingAction(owner, false);
            SlideAnimator.runPendingAction(owner);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
