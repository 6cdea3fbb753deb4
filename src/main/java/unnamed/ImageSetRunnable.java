/*
 * Decodes the file at full size and passes it to WallpaperManager, which replaces the system
 * wallpaper.
 */
package unnamed;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;

import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;

import java.io.File;
import java.io.IOException;

/**
 * Sets the downloaded image file as the phone's wallpaper (run on its own thread).
 */
public final class ImageSetRunnable implements Runnable {
    public final WallpaperDetailActivity activity;
    public final File file;

    public ImageSetRunnable(WallpaperDetailActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void run() {
        try {
            // decodeFile returns null for a missing or unreadable file, and that null goes
            // straight to setBitmap.
            WallpaperManager.getInstance(activity).setBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        } catch (IOException e) {
            // Only IOException is caught and logged; the user is not told.
            Logger.w("ImageSetRunnable", "set wallpaper failed: " + e);
        }
    }
}
