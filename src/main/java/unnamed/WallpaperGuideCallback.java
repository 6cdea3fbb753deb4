/*
 * Answers the wallpaper guide dialog for the home activity. onConfirm starts the live wallpaper
 * chooser for result with request code 22. If starting it throws, for instance because no activity
 * handles the intent, the public dialog flag is cleared just as onCancel clears it, so the flag is
 * not left set.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Intent;

import com.pelvivel.beauty.home.ui.activity.HomeActivity;

/**
 * The wallpaper guide's answer: going on opens the system wallpaper chooser (result 22), declining frees
 * Home's dialog flag.
 */
public class WallpaperGuideCallback {
    public final HomeActivity activity;

    public WallpaperGuideCallback(HomeActivity activity) {
        this.activity = activity;
    }

    public void onConfirm() {
        try {
            activity.startActivityForResult(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), 22);
        } catch (Exception e) {
            activity.setPublicDialogShow(false);
        }
    }

    public void onCancel() {
        activity.setPublicDialogShow(false);
    }
}
