/*
 * Only share is overridden. The bitmap and thumb it is given go to ShareUtils.shareVideoDefault
 * together with the image's video URL and the share type, and ShareFileCallback.INSTANCE takes the
 * outcome. The video URL is read at share time.
 */
package unnamed;

import android.graphics.Bitmap;

import com.pelvivel.beauty.wallpaper.entity.WallpaperImage;
import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;

/**
 * ImageShareConsumer for a live wallpaper: shares its video, with the loaded cover as picture.
 */
public final class DynamicShareConsumer extends ImageShareConsumer {
    public final WallpaperImage image;

    public DynamicShareConsumer(WallpaperDetailActivity activity, WallpaperImage image, int type) {
        super(activity, type);
        this.image = image;
    }

    @Override
    protected void share(Bitmap bitmap, Bitmap thumb) {
        ShareUtils.shareVideoDefault(activity, bitmap, thumb, image.getVideoUrl(), type, ShareFileCallback.INSTANCE);
    }
}
