/*
 * Null yields an empty name, and a URL without '/' comes back whole; fileName is an alias.
 */
package unnamed

/**
 * The file name a download URL is saved under: what follows its last '/'.
 */
object FileNameUtils {
    @JvmStatic
    fun getFileName(url: String?): String = url.orEmpty().substringAfterLast('/')

    @JvmStatic
    fun fileName(url: String?): String = getFileName(url)
}
