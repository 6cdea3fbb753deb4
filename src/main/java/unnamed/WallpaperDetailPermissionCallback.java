/*
 * Answers the storage-permission dialog on the wallpaper detail page. Both buttons report a click
 * under the same dialog label and page key, differing only in the event name. Only the open button
 * then calls WallpaperDetailLauncher with the activity; cancel just reports.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;
import com.pelvivel.photo.picker.dialog.StoragePermissionDialog;

public final class WallpaperDetailPermissionCallback implements StoragePermissionDialog.StorageListener {
    public final WallpaperDetailActivity activity;

    public WallpaperDetailPermissionCallback(WallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpen() {
        StatsReporter.INSTANCE.reportClick(
                StatsReporter.PermissionTexts.INSTANCE.getPermissionDialogLabel(),
                StatsReporter.WallpaperKeys.INSTANCE.getWallpaperPageKey(),
                StatsReporter.ClickEventNames.INSTANCE.getInstantOpenClick()
        );
        // Runs after the report, so the open click is recorded before the launch.
        WallpaperDetailLauncher.launch(this.activity);
    }

    @Override
    public void onCancel() {
        StatsReporter.INSTANCE.reportClick(
                StatsReporter.PermissionTexts.INSTANCE.getPermissionDialogLabel(),
                StatsReporter.WallpaperKeys.INSTANCE.getWallpaperPageKey(),
                StatsReporter.ClickEventNames.INSTANCE.getDiscardClick()
        );
    }
}
