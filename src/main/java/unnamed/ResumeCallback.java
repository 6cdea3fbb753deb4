/*
 * Runnable that asks the system to dispatch window insets again, either to an activity's decor
 * view or to a fragment's root view.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 回到前台后让页面重新取窗口边距（沉浸式状态栏下的留白）。
 */
public final class ResumeCallback implements Runnable {
    public final Fragment fragment;

    public ResumeCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    /** The detail page hands in itself: its window takes the insets again. */
    public Activity activity;

    public ResumeCallback(Activity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The activity branch runs first because the activity constructor sets fragment to null.
        if (activity != null) {
            activity.getWindow().getDecorView().requestApplyInsets();
            return;
        }
        if (fragment.isResumed() && fragment.getView() != null) {
            fragment.getView().requestApplyInsets();
        }
    }
}
