/*
 * The task runs some time after it was posted, so it first checks that the activity is neither
 * finishing nor destroyed and then does nothing. Otherwise the guide call runs before the upgrade
 * check.
 */
package unnamed;

import com.pelvivel.beauty.home.ui.activity.HomeActivity;

/**
 * Home's deferred start, after the first layout: the wallpaper guide, then the upgrade check.
 */
public class DelayedInitTask implements Runnable {
    public final HomeActivity activity;

    public DelayedInitTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.gotoWallpaperGuide();
        activity.checkVersionInfo();
    }
}
