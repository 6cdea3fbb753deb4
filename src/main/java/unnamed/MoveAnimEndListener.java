/*
 * An Animator listener that, when a drag's move animation ends, tells the float window's optional
 * state listener, found through FloatWindowController from the DragTouchListener's own host.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class MoveAnimEndListener extends AnimatorListenerAdapter {
    public final DragTouchListener host;

    public MoveAnimEndListener(DragTouchListener listener) {
        host = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The state listener is optional; without one, the end of the move animation goes
        // unreported.
        if (FloatWindowController.getConfig(host.host).stateListener != null) {
            FloatWindowController.getConfig(host.host).stateListener.onMoveAnimEnd();
        }
    }
}
