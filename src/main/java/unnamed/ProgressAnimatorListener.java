/*
 * On each animation frame, moves the host's floating window horizontally: the animated int becomes
 * the new X, and a configured position listener, if there is one, is told that X together with the
 * Y from getAnimEndY.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DragTouchListener owner;

    public ProgressAnimatorListener(DragTouchListener owner){
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce Integer values, as ValueAnimator.ofInt does.
        int value = (int) animation.getAnimatedValue();
        FloatWindowController.getPositionHelper(owner.host).setX(value);
        if (FloatWindowController.getConfig(owner.host).positionListener != null) FloatWindowController.getConfig(owner.host).positionListener.onPositionChanged(value, (int) FloatWindowController.getAnimEndY(owner.host));
    }
}
