/*
 * Finishes an animation on DragHost. It releases the host's current animator and then notifies the
 * controller's callback, so the callback sees the host with no animator set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorCleanupListener extends AnimatorListenerAdapter {
    public final DragHost host;

    public AnimatorCleanupListener(DragHost dragHost) {
        this.host = dragHost;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // Detach every listener and drop the animator, so it keeps no hold on host and the next
        // animation starts from null.
        if (DragHost.getAnimator(this.host) != null) {
            DragHost.getAnimator(this.host).removeAllUpdateListeners();
            DragHost.getAnimator(this.host).removeAllListeners();
            DragHost.setAnimator(this.host, null);
        }
        // Runs whether or not an animator was still set.
        if (DragHost.getController(this.host).callback != null) {
            // The callback is optional; when it is null, nobody is told.
            DragHost.getController(this.host).callback.onAnimationFinished();
        }
    }
}
