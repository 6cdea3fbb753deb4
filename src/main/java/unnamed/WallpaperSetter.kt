/*
 * Sets the home wallpaper from a bitmap through WallpaperManager.setBitmap. Only an IOException is
 * caught and logged as a warning; any other exception, such as a SecurityException without the
 * wallpaper permission, reaches the caller.
 */
package unnamed

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import java.io.IOException

/** Sets a bitmap as the phone's (home screen) wallpaper through WallpaperManager. */
object WallpaperSetter {
    fun setWallpaper(context: Context, bitmap: Bitmap) {
        try {
            WallpaperManager.getInstance(context).setBitmap(bitmap)
        } catch (e: IOException) {
            Logger.w("WallpaperSetter", "set wallpaper failed: $e")
        }
    }
}
