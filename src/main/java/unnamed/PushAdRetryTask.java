/*
 * When run, it calls requestPushAd only while Home is neither finishing nor destroyed, so a run
 * left over after the screen closed does nothing.
 */
package unnamed;

import com.pelvivel.beauty.home.ui.activity.HomeActivity;

/**
 * Asks for the push ad again after a failed load.
 */
public class PushAdRetryTask implements Runnable {
    public final HomeActivity activity;

    public PushAdRetryTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.requestPushAd();
        }
    }
}
