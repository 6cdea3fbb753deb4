/*
 * Upgrade dialog callback bound to the home activity; it overrides only the no-upgrade and stopped
 * outcomes, each writing one debug line under the activity's TAG, and leaves every other callback
 * to UpgradeDialogCallback.
 */
package unnamed;

import com.pelvivel.beauty.home.ui.activity.HomeActivity;

/**
 * Home's upgrade-check callback: logs how the check ended.
 */
public class VersionCheckCallback extends UpgradeDialogCallback {
    public final HomeActivity activity;

    public VersionCheckCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoUpgrade() {
        Logger.d(activity.TAG, "!--->checkVersionInfo---no upgrade--");
    }

    @Override
    public void onStopped() {
        Logger.d(activity.TAG, "!--->checkVersionInfo---download stopped--");
    }
}
