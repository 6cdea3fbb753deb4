/*
 * A single animator at a time moves the view's translationX over 300 ms. Showing moves it to 0,
 * and hiding moves it to half the current width, for example 100 px for a view 200 px wide. A hide
 * requested while an animation runs is not started; it is recorded in pendingAction instead. The
 * static accessors read and change that state from outside the instance, and runPendingAction
 * replays the stored hide.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 悬浮胶囊：列表滚动时向右滑出一半，停下后滑回；动画进行中的变化等它结束后再做。
 */
public final class SlideAnimator {
    private final View targetView;
    private ObjectAnimator animator;
    private boolean pendingAction;
    private boolean show = true;

    public SlideAnimator(View root) {
        this.targetView = root;
    }

    public void onFloatChange(boolean show) {
        if (this.show == show) {
            return;
        }
        this.show = show;
        if (animator != null && animator.isRunning()) {
            // A slide-in runs to its end first; a slide-out gives way at once.
            pendingAction = !show;
            if (pendingAction) {
                return;
            }
            animator.cancel();
        }
        animator = ObjectAnimator.ofFloat(targetView, "translationX", show ? 0f : targetView.getWidth() / 2f);
        if (show) {
            animator.addListener(new AnimatorEndResetListener(this));
        }
        animator.setDuration(300).start();
    }

    static View getTargetView(SlideAnimator owner) {
        return owner.targetView;
    }

    static boolean hasPendingAction(SlideAnimator owner) {
        return owner.pendingAction;
    }

    static void setPendingAction(SlideAnimator owner, boolean pending) {
        owner.pendingAction = pending;
    }

    static void runPendingAction(SlideAnimator owner) {
        // Setting show to true first gets past the equality check at the top of onFloatChange,
        // because recording the hide already left show false.
        owner.show = true;
        owner.onFloatChange(false);
    }
}
