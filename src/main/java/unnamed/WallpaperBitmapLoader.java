/*
 * Subclass of ImageBitmapLoader that overrides only url, returning the wallpaper's cover;
 * everything else, sizing included, stays with the superclass.
 */
package unnamed;

import android.app.Activity;

import com.pelvivel.beauty.wallpaper.entity.WallpaperImage;

/**
 * ImageBitmapLoader for a live wallpaper: loads its video cover.
 */
public final class WallpaperBitmapLoader extends ImageBitmapLoader {
    public WallpaperBitmapLoader(Activity activity, WallpaperImage image, int width, int height) {
        super(activity, image, width, height);
    }

    @Override
    protected String url() {
        return image.getCover();
    }
}
