/*
 * Handles the share-dialog buttons on the wallpaper detail screen. The friend and WeChat buttons
 * send share actions 2 and 1, download fetches the current item's URL, and close only logs. Each
 * of the first three reports a click with the wallpaper-detail page, a key formatted from
 * wallpaperId and its own event name.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.entity.WallpaperImage;
import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;
import com.pelvivel.beauty.wallpaper.widgets.ShareDialog;

public final class ShareDialogListener implements ShareDialog.OnShareClickListener {
    public final WallpaperDetailActivity activity;
    public final Integer wallpaperId;

    public ShareDialogListener(WallpaperDetailActivity activity, Integer wallpaperId) {
        this.activity = activity;
        this.wallpaperId = wallpaperId;
    }

    @Override
    public void onFriendShareClick() {
        // 2 here and 1 in onWxShareClick are the only action codes this listener sends.
        this.activity.sendShareAction(2);
        // wallpaperId is an Integer and is passed to format as it is, null included.
        StatsReporter.INSTANCE.reportClick(StatsReporter.PermissionTexts.INSTANCE.getWallpaperDetail(), StatsReporter.INSTANCE.format(StatsReporter.WallpaperKeys.INSTANCE.getWallpaperPageFormat(), this.wallpaperId), StatsReporter.ClickEventNames.INSTANCE.getMomentsShareClick());
    }

    @Override
    public void onDownloadClick() {
        // The item at the current position is cast to WallpaperImage; any other item type throws
        // ClassCastException before the download starts.
        Object item = this.activity.getAdapter().getItem(this.activity.getCurrentPosition());
        WallpaperImage wallpaperImage = (WallpaperImage) item;
        String downloadUrl = wallpaperImage.getDownloadUrl();
        this.activity.downloadFileToDownload(downloadUrl);
        StatsReporter.INSTANCE.reportClick(StatsReporter.PermissionTexts.INSTANCE.getWallpaperDetail(), StatsReporter.INSTANCE.format(StatsReporter.WallpaperKeys.INSTANCE.getWallpaperPageFormat(), this.wallpaperId), StatsReporter.ClickEventNames.INSTANCE.getDownloadShareClick());
    }

    @Override
    public void onWxShareClick() {
        this.activity.sendShareAction(1);
        StatsReporter.INSTANCE.reportClick(StatsReporter.PermissionTexts.INSTANCE.getWallpaperDetail(), StatsReporter.INSTANCE.format(StatsReporter.WallpaperKeys.INSTANCE.getWallpaperPageFormat(), this.wallpaperId), StatsReporter.ClickEventNames.INSTANCE.getWechatShareClick());
    }

    @Override
    public void onCloseClick() {
        // Close sends no stats event, unlike the other three buttons.
        Logger.log(this.activity.TAG, "closed");
    }
}
