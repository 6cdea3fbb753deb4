/*
 * Runs only while the activity is alive: a finishing or destroyed activity skips initPermission,
 * so a delayed request never reaches a closed screen.
 */
package unnamed;

import com.pelvivel.beauty.home.ui.activity.HomeActivity;

/**
 * Asks Home's runtime permissions a while after it opened.
 */
public class DelayedPermissionTask implements Runnable {
    public final HomeActivity activity;

    public DelayedPermissionTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.initPermission();
        }
    }
}
