/*
 * On each animator frame, every dot goes to RefreshView.animateDot together with its index and the
 * current fraction; the single invalidate afterwards redraws all moved dots once per frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.andview.refreshview.view.RefreshView;

import java.util.List;

/**
 * Each frame of the refresh animation moves every dot to the cycle's fraction, then redraws.
 */
public final class RefreshUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RefreshView view;

    public RefreshUpdateListener(RefreshView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        List<?> dots = RefreshView.getDots(view);
        for (int i = 0; i < dots.size(); i++) {
            RefreshView.animateDot(view, (RefreshView.Dot) dots.get(i), i, animation.getAnimatedFraction());
        }
        view.invalidate();
    }
}
