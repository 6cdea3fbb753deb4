/*
 * Downloads into the app's external wallpaper directory, or into filesDir when external storage is
 * unavailable and getExternalFilesDir returns null, with the file named from the url.
 */
package unnamed

import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity
import java.io.File

/**
 * Downloads the wallpaper at url into the app's files; WallpaperDetailDownloadListener then has the screen set it
 * as the phone's wallpaper.
 */
class SetWallpaperAction(private val activity: WallpaperDetailActivity, private val url: String) : () -> Unit {
    override fun invoke() {
        val file = File(activity.getExternalFilesDir("wallpaper") ?: activity.filesDir, FileNameUtils.getFileName(url))
        DownloadManager.enqueueOrAttach(url, file, WallpaperDetailDownloadListener(activity))
    }
}
