package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorEndListener extends AnimatorListenerAdapter {
    public final DragTouchListener host;

    public AnimatorEndListener(DragTouchListener listener) {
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
