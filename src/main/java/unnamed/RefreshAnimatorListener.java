/*
 * Writes the view's refreshing field directly from animator callbacks. Cancel clears it too, and
 * on Android a cancel is followed by end, so clearing it twice does no harm. Repeats change
 * nothing, so a repeating animation keeps the field true throughout.
 */
package unnamed;

import android.animation.Animator;

import com.andview.refreshview.view.RefreshView;

/**
 * Keeps the view's refreshing flag: set while the refresh animation runs, cleared when it ends or is cancelled.
 */
public final class RefreshAnimatorListener implements Animator.AnimatorListener {
    public final RefreshView view;

    public RefreshAnimatorListener(RefreshView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.refreshing = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.refreshing = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        view.refreshing = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
