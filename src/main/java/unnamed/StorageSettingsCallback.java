/*
 * Holds the detail screen and passes it to WallpaperDetailLauncher when the user chooses open.
 * Cancel has an empty body, so nothing else happens on that path.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;
import com.pelvivel.photo.picker.dialog.StoragePermissionDialog;

/**
 * The set-wallpaper permission dialog: open goes to the app's settings page, cancel leaves it.
 */
public final class StorageSettingsCallback implements StoragePermissionDialog.StorageListener {
    public final WallpaperDetailActivity activity;

    public StorageSettingsCallback(WallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpen() {
        WallpaperDetailLauncher.launch(activity);
    }

    @Override
    public void onCancel() {
    }
}
