/*
 * Shows the wallpaper guide dialog at most once while its preference flag survives, and routes the
 * user's answer to a WallpaperGuideCallback.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Once, while the system wallpaper is not the app's, offers to set it; true when the guide was shown.
 */
public final class WallpaperGuideHelper {
    private static final String SHOWN = "wallpaper_guide_shown";

    public static boolean show(Activity activity, WallpaperGuideCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE);
        // When isGranted is true the method returns before writing the flag, so the guide can
        // still appear on a later call.
        if (prefs.getBoolean(SHOWN, false) || SettingsPermissionChecker.isGranted(activity)) {
            return false;
        }
        // The flag is written before the dialog appears, so a dismissed or interrupted dialog is
        // never offered again; apply writes it asynchronously.
        prefs.edit().putBoolean(SHOWN, true).apply();
        // Not cancelable, so only a button closes the dialog, and each button calls the callback.
        new AlertDialog.Builder(activity).setTitle("设置桌面壁纸").setMessage("把好看的壁纸设为手机桌面壁纸")
                .setCancelable(false)
                .setPositiveButton("去设置", (d, w) -> callback.onConfirm())
                .setNegativeButton("暂不", (d, w) -> callback.onCancel())
                .show();
        return true;
    }
}
