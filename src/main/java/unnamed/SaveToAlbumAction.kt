/*
 * Names a cache file after the url and hands the url, the file and a listener to
 * DownloadManager.enqueueOrAttach; url is nullable in the constructor, but invoke throws a
 * NullPointerException when it is null.
 */
package unnamed

import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity
import java.io.File

/**
 * Saves the wallpaper at url to the photo album: downloads it into the app's cache, then SaveAlbumTaskListener
 * copies it into the album.
 */
class SaveToAlbumAction(@JvmField val activity: WallpaperDetailActivity, private val url: String?) : () -> Unit {
    override fun invoke() {
        val file = File(activity.cacheDir, FileNameUtils.getFileName(url))
        DownloadManager.enqueueOrAttach(url!!, file, SaveAlbumTaskListener(this, file))
    }
}
