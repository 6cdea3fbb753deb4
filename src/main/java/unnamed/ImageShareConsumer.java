/*
 * Takes one loaded bitmap per share; type selects the share target and is passed through
 * unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * Shares the loaded wallpaper bitmap (with a small thumbnail) to the platform of the share type, then hides the
 * loading view.
 */
public class ImageShareConsumer implements Consumer<Bitmap> {
    public final WallpaperDetailActivity activity;
    public final int type;

    public ImageShareConsumer(WallpaperDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void accept(Bitmap bitmap) {
        // The thumbnail is 150 wide, with its height scaled to keep the ratio and at least 1. A
        // 1080×1920 bitmap gives 150×266, since 150*1920/1080 is 266 in integer division.
        share(bitmap, Bitmap.createScaledBitmap(bitmap, 150, Math.max(1, 150 * bitmap.getHeight() / bitmap.getWidth()), true));
        activity.hideLoadingView();
    }

    /**
     * Can be overridden; results go to the shared ShareFileCallback.
     */
    protected void share(Bitmap bitmap, Bitmap thumb) {
        ShareUtils.shareImageBitmap(activity, bitmap, thumb, type, ShareFileCallback.INSTANCE);
    }
}
