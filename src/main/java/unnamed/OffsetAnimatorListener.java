/*
 * On every animation frame this reads the int values named "x" and "y" and moves the owner's host
 * to that position. It then notifies the configured position listener, if there is one.
 */
package unnamed;

import android.animation.ValueAnimator;

public class OffsetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DragTouchListener owner;

    public OffsetAnimatorListener(DragTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must define int properties named "x" and "y"; a missing name yields null,
        // and unboxing that null throws.
        int x = (int) animation.getAnimatedValue("x");
        int y = (int) animation.getAnimatedValue("y");

        DragHost.getPositionHelper(this.owner.host).setPosition(x, y);
        if (DragHost.getConfig(this.owner.host).positionListener != null) {
            DragHost.getConfig(this.owner.host).positionListener.onPositionChanged(x, y);
        }

    }
}
