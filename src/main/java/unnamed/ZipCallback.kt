/*
 * One-method contract for extracting an archive; targetPath may be null.
 */
package unnamed

/** Extracts a downloaded zip archive into a folder. */
interface ZipCallback {
    fun extract(zipFilePath: String, targetPath: String?)
}
