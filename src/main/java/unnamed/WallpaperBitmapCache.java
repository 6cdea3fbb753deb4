/*
 * LruCache of Bitmaps keyed by string that measures entries in bytes, so maxSize works as a byte
 * budget.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.pelvivel.beauty.home.wallpaper.view.XnWallpaperView;

public class WallpaperBitmapCache extends LruCache<String, Bitmap> {

    public final XnWallpaperView wallpaperView;

    public WallpaperBitmapCache(XnWallpaperView wallpaperView, int maxSize) {
        super(maxSize);
        this.wallpaperView = wallpaperView;
    }

    @Override
    public int sizeOf(String key, Bitmap value) {
        // For example, a 1080×1920 ARGB_8888 bitmap has 4320 row bytes, so it counts as 4320 ×
        // 1920 = 8,294,400.
        return value.getRowBytes() * value.getHeight();
    }
}
