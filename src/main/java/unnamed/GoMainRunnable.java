/*
 * Holds the hot-launch activity. When run, it reads the activity's ad flag once and either goes to
 * the main screen or returns without effect.
 */
package unnamed;

import com.pelvivel.beauty.launcher.ui.HotWelcomeActivity;

/**
 * 热启动 7 秒超时：直接进入首页
 */
public final class GoMainRunnable implements Runnable {
    public final HotWelcomeActivity activity;

    public GoMainRunnable(HotWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Not while the hot_kp ad is on screen: its close goes on through the handler.
        if (!activity.isShowAD()) {
            activity.goToMainActivity();
        }
    }
}
