/*
 * Moves the lock activity's content view sideways as the user drags, and unlocks once the slide
 * ends, whatever isFinish says.
 */
package unnamed;

import com.pelvivel.outapp.lockscreen.sp1.LockActivity;

public class LockSlideListener implements SlideListener {

    public final LockActivity activity;

    public LockSlideListener(LockActivity lockActivity) {
        this.activity = lockActivity;
    }

    @Override
    public void onSlideFinished(boolean isFinish) {
        activity.onSlideToUnlock();
    }

    @Override
    public void onSlide(int dx, boolean isBack) {
        // A back slide resets the left edge to 0 and keeps the right edge. A forward step shifts
        // both edges by dx, but is skipped if the left edge would go below 0, e.g. left 10 with dx
        // -15.
        if (isBack) {
            activity.llContent.layout(0, activity.llContent.getTop(),
                    activity.llContent.getRight(), activity.llContent.getBottom());
        } else if (activity.llContent.getLeft() + dx >= 0) {
            activity.llContent.layout(activity.llContent.getLeft() + dx, activity.llContent.getTop(),
                    activity.llContent.getRight() + dx, activity.llContent.getBottom());
        }

    }
}
