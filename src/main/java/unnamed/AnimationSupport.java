/*
 * Before Android O there is no system check, so animations always play. From O on,
 * ValueAnimator.areAnimatorsEnabled answers false when the animator duration scale is off.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;

/** Whether the screensaver plays its Lottie animations: not when the user switched animations off. */
public class AnimationSupport {
    public static boolean supports(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || ValueAnimator.areAnimatorsEnabled();
    }
}
