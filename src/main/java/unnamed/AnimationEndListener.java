/*
 * Forwards the end of an animator run to the optional animationListener held in the config of the
 * FloatWindowController it was built with.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener extends AnimatorListenerAdapter {
   public final FloatWindowController owner;

   public AnimationEndListener(FloatWindowController controller) {
      this.owner = controller;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      super.onAnimationEnd(animator);
      // The config is read again at each end, so a listener set after construction is still used.
      if(FloatWindowController.getConfig(this.owner).animationListener != null) {
         FloatWindowController.getConfig(this.owner).animationListener.onAnimationFinished();
      }

   }
}
