/*
 * Resolves album files by name in the public DCIM directory. isInAlbum derives the name from the
 * URL through FileNameUtils, the same naming used when saving. saveToAlbum copies the file into
 * that directory and broadcasts a media scan so galleries list it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import java.io.File

/**
 * The photo album (DCIM): where a wallpaper is saved under the name its URL gives, and whether it is there already.
 */
object AlbumHelper {
    @JvmStatic
    fun getFile(name: String): File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name)

    @JvmStatic
    fun getAlbumFile(name: String): File = getFile(name)

    @JvmStatic
    fun isInAlbum(url: String?): Boolean = getFile(FileNameUtils.getFileName(url)).exists()

    /** Copies file into the album (unless it is there already) and has the media scanner add it. */
    @JvmStatic
    fun saveToAlbum(context: Context, file: File?) {
        // A null or missing file is skipped with no error.
        if (file == null || !file.exists()) return
        val target = getFile(file.name)
        // The copy is skipped only when the source already is the album file. Otherwise an album
        // file with the same name is overwritten.
        if (target.absolutePath != file.absolutePath) {
            file.copyTo(target, true)
        }
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)))
    }
}
