/*
 * When run, moves from the welcome screen to the main screen, unless the activity is finishing or
 * its isShowAD flag is set.
 */
package unnamed;

import com.pelvivel.beauty.launcher.ui.WelcomeActivity;

/**
 * 直接跳过欢迎页
 */
public final class WelcomeJumpRunnable implements Runnable {
    public final WelcomeActivity activity;

    public WelcomeJumpRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()&&!activity.isShowAD) {
            activity.goToMainActivity();
        }

    }
}
