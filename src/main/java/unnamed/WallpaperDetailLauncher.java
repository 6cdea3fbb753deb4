/*
 * Builds an application-details settings intent whose data is a package uri for this app and
 * starts it; openAppDetail makes the same call. Nothing is caught, so a missing settings screen
 * reaches the caller as an exception.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings, where the user can grant the permissions refused before.
 */
public final class WallpaperDetailLauncher {
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public static void openAppDetail(Activity activity) {
        launch(activity);
    }
}
