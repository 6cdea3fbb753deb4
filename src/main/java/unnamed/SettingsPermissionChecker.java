/*
 * True only when a live wallpaper is set and it belongs to this package; getWallpaperInfo returns
 * null for a static image wallpaper, so that case reads as false, just as a missing wallpaper
 * service does.
 */
package unnamed;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;

/**
 * Whether the system wallpaper is now this app's.
 */
public final class SettingsPermissionChecker {
    public static boolean isGranted(Context context) {
        WallpaperInfo info;
        try {
            info = WallpaperManager.getInstance(context).getWallpaperInfo();
        } catch (LinkageError noWallpaperService) {
            // A runtime without the wallpaper service's classes (the JVM host) has no wallpaper of the app's.
            return false;
        }
        return info != null && context.getPackageName().equals(info.getPackageName());
    }
}
